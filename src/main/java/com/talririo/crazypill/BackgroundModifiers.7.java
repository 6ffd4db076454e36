package com.talririo.crazypill;

import android.content.Context;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;
import org.anddev.andengine.util.modifier.ease.EaseQuintOut;

/**
 * Static helpers that set a balloon sprite on a looping path and schedule the next balloon after a
 * delay. All calls go to Campaign or Casual, depending on SpriteSheet.isCampaign.
 */
public class BackgroundModifiers extends BaseGameActivity {

	/**
	 * Builds a 14-step wavy descent, each step lasting pModifierOffset/14, so the whole path takes
	 * pModifierOffset seconds. For example, 7 seconds gives 0.5 seconds per step. X swings between
	 * LimitRightX-200, LimitRightX and LimitRightX+100. Y starts fully above the top edge and ends
	 * fully below the bottom edge.
	 */
	protected static synchronized final void wavecounterclockwisebigBalloonModifiers(final Context context, final Sprite pCircleFace, final float pModifierOffset, final int LimitRightX, final int CoordinateIndex, final float pOtherModifierOffset,final MenuScene winLoseScene) {
		// The start Y is the sprite's height plus OriginY above the top, so the balloon enters
		// from off-screen. The stops are in eighths of CANVAS_HEIGHT. With a height of 800 they
		// are 100, 300, 200, 100, 300, 500, 400, 300, 500, 700, 600, 500, 700.
		final MoveModifier balloonMove1 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (-BaseFunctions.OriginY -pCircleFace.getHeight()), (BaseFunctions.CANVAS_HEIGHT*(float)1/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove2 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)1/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove3 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)2/8), EaseLinear.getInstance() );
		// Steps 3-4, 7-8 and 11-12 move Y back up by one eighth each. This makes the small
		// backward loops of the wave, while the net movement stays downward.
		final MoveModifier balloonMove4 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)2/8), (BaseFunctions.CANVAS_HEIGHT*(float)1/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove5 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)1/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove6 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove7 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)4/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove8 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)4/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove9 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove10 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)7/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove11 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)7/8), (BaseFunctions.CANVAS_HEIGHT*(float)6/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove12 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)6/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove13 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)7/8), EaseLinear.getInstance() );
		// The end Y mirrors the start, placing the sprite just past the bottom edge so it leaves
		// fully hidden.
		final MoveModifier balloonMove14 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)7/8), (BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY+pCircleFace.getHeight())), EaseLinear.getInstance() );

		// The steps run in the order given. Reordering them breaks the continuity, because each
		// step starts where the previous one ended.
		final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove1,balloonMove2,balloonMove3,balloonMove4,balloonMove5,balloonMove6,balloonMove7,balloonMove8,balloonMove9,balloonMove10,balloonMove11,balloonMove12,balloonMove13,balloonMove14),0 , new IEntityModifier.IEntityModifierListener() {
			
			// Each listener method synchronizes on its own anonymous instance. Listeners of
			// different balloons do not block each other, only the static methods share the class
			// lock.
			@Override
			synchronized public void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				
				// Any exception here is discarded, including a failed cast when the entity is not
				// a Sprite. The engine update never sees it.
				try {
					// Only a balloon that is still visible when its path ends resets the combo
					// counter of the active mode to 0. A hidden sprite leaves the counter as it
					// is.
					if(pEntity.isVisible()) {
						if(SpriteSheet.isCampaign)
						{
							Campaign.gBalloonComboCounter = 0;
						} 
						else 
						{
							Casual.gBalloonComboCounter = 0;
						}
					}
					
					// The mode is read when the path finishes, not when it is set up. A mode
					// change in between sends the sprite to the other mode's list. indexOf gives
					// -1 when the sprite is not in that list, and this value is passed on
					// unchanged.
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context,Campaign.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
					else
						Casual.resetSprite(context,Casual.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
				} catch (Exception e)
				{
				}
			}
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
			}
		});
		
		pCircleFace.registerEntityModifier(balloonFall);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(pOtherModifierOffset, new ITimerCallback()
		{
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) 
			{
				// This fires after pOtherModifierOffset seconds, independent of how far the path
				// has run. It asks the active mode for the next balloon.
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context,winLoseScene);
				else
					Casual.getBalloon(context,winLoseScene);
				
			}
		}));
	}

	/**
	 * Same path and timing as wavecounterclockwisebigBalloonModifiers, but with quintic ease-out.
	 * Each of the 14 steps starts fast and slows sharply near its end, so the balloon pauses at
	 * every turn.
	 */
	protected static synchronized final void QuintwavecounterclockwisebigBalloonModifiers(final Context context, final Sprite pCircleFace, final float pModifierOffset, final int LimitRightX, final int CoordinateIndex, final float pOtherModifierOffset,final MenuScene winLoseScene) {
		final MoveModifier balloonMove1 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (-BaseFunctions.OriginY -pCircleFace.getHeight()), (BaseFunctions.CANVAS_HEIGHT*(float)1/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove2 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)1/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove3 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)2/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove4 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)2/8), (BaseFunctions.CANVAS_HEIGHT*(float)1/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove5 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)1/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove6 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove7 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)4/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove8 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)4/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove9 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove10 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)7/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove11 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)7/8), (BaseFunctions.CANVAS_HEIGHT*(float)6/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove12 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)6/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove13 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)7/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove14 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)7/8), (BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY+pCircleFace.getHeight())), EaseQuintOut.getInstance() );

		final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove1,balloonMove2,balloonMove3,balloonMove4,balloonMove5,balloonMove6,balloonMove7,balloonMove8,balloonMove9,balloonMove10,balloonMove11,balloonMove12,balloonMove13,balloonMove14),0 , new IEntityModifier.IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				
				try {
					if(pEntity.isVisible()) {
						if(SpriteSheet.isCampaign)
						{
							Campaign.gBalloonComboCounter = 0;
						} 
						else 
						{
							Casual.gBalloonComboCounter = 0;
						}
					}
					
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context,Campaign.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
					else
						Casual.resetSprite(context,Casual.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
				} catch (Exception e)
				{
				}
			}
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
			}
		});
		
		pCircleFace.registerEntityModifier(balloonFall);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(pOtherModifierOffset, new ITimerCallback()
		{
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) 
			{
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context,winLoseScene);
				else
					Casual.getBalloon(context,winLoseScene);
				
			}
		}));
	}
	
	/**
	 * Moves the sprite straight up at X = LimitLeftX in pModifierOffset seconds, from fully below
	 * the bottom edge to fully above the top. For example, a height of 64, an OriginY of 0 and a
	 * CANVAS_HEIGHT of 800 give a run from 864 to -64.
	 */
	protected static synchronized final void straightbottomBalloonModifiers(final Context context, final Sprite pCircleFace, final float pModifierOffset, final int LimitLeftX, final int LimitRightX, final float pOtherModifierOffset,final MenuScene winLoseScene) {
		// Both X arguments are LimitLeftX, so there is no horizontal drift.
		final MoveModifier balloonMove = new MoveModifier(pModifierOffset, LimitLeftX, LimitLeftX, (BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY+pCircleFace.getHeight())), (-BaseFunctions.OriginY -pCircleFace.getHeight()), EaseLinear.getInstance() );
		
		final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove),0 , new IEntityModifier.IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				
				try {
					if(pEntity.isVisible()) {
						if(SpriteSheet.isCampaign)
						{
							Campaign.gBalloonComboCounter = 0;
						} 
						else 
						{
							Casual.gBalloonComboCounter = 0;
						}
					}
					
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context,Campaign.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
					else
						Casual.resetSprite(context,Casual.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
				} catch (Exception e)
				{
				}
			}
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
			}
		});
		pCircleFace.registerEntityModifier(balloonFall);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(pOtherModifierOffset, new ITimerCallback()
		{
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) 
			{
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context,winLoseScene);
				else
					Casual.getBalloon(context,winLoseScene);
				
			}
		}));
	}

	/**
	 * Same run as straightbottomBalloonModifiers with quintic ease-out. The balloon rises quickly
	 * from the bottom and slows to a crawl as it nears the top.
	 */
	protected static synchronized final void QuintstraightbottomBalloonModifiers(final Context context, final Sprite pCircleFace, final float pModifierOffset, final int LimitLeftX, final int LimitRightX, final float pOtherModifierOffset,final MenuScene winLoseScene) {
		// Total duration is still pModifierOffset. The easing only changes speed along the way,
		// not the end time.
		final MoveModifier balloonMove = new MoveModifier(pModifierOffset, LimitLeftX, LimitLeftX, (BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY+pCircleFace.getHeight())), (-BaseFunctions.OriginY -pCircleFace.getHeight()), EaseQuintOut.getInstance() );
		
		final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove),0 , new IEntityModifier.IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				
				try {
					if(pEntity.isVisible()) {
						if(SpriteSheet.isCampaign)
						{
							Campaign.gBalloonComboCounter = 0;
						} 
						else 
						{
							Casual.gBalloonComboCounter = 0;
						}
					}
					
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context,Campaign.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
					else
						Casual.resetSprite(context,Casual.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
				} catch (Exception e)
				{
				}
			}
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
			}
		});
		pCircleFace.registerEntityModifier(balloonFall);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(pOtherModifierOffset, new ITimerCallback()
				{
					@Override
					synchronized public void onTimePassed(TimerHandler pTimerHandler) 
					{
						if(SpriteSheet.isCampaign)
							Campaign.getBalloon(context,winLoseScene);
						else
							Casual.getBalloon(context,winLoseScene);
						
					}
				}));
	}
}
