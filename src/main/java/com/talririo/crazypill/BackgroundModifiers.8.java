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
 * Static helpers that start a balloon's rise from below the screen to above it and schedule the
 * next balloon. Each one casts the context to BaseGameActivity to reach the engine and its current
 * scene, so callers must pass the game activity.
 */
public class BackgroundModifiers extends BaseGameActivity {

	// ===========================================================
	// Balloon Modifiers
	// ===========================================================
	protected static final synchronized void zigzagnarrowbottomBalloonModifiers(final Context context,
																			 final Sprite sprite,
																			 final float duration,
																			 final int startOffsetX,
																			 final int differenceX,
																			 final float gap,
																			 final MenuScene winLoseScene) {

		// Twelve legs of duration/12 each. Y starts below the bottom edge (CANVAS_HEIGHT plus
		// OriginY plus sprite height) and climbs a twelfth of the canvas per leg. With
		// CANVAS_HEIGHT 480 and duration 12 the path is 480+OriginY+h, 440, 400 … 40, then
		// -OriginY-h, at one second per leg. The first and last legs cover the extra off-screen
		// distance in the same time, so they run faster than the rest.
		MoveModifier moveModifier1 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight()), BaseFunctions.CANVAS_HEIGHT*11.0f/12.0f, EaseLinear.getInstance());
		// X alternates between startOffsetX and startOffsetX+25. The number of legs is even, so
		// the sprite ends at the same x it started from.
		MoveModifier moveModifier2 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*11.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*10.0f/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier3 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*10.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*9.0f/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier4 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*9.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*8.0f/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier5 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*8.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*7.0f/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier6 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*7.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*6.0f/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier7 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*6.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*5.0f/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier8 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*5.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*4.0f/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier9 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*4.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*3.0f/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier10 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*3.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*2.0f/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier11 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*2.0f/12.0f, BaseFunctions.CANVAS_HEIGHT/12.0f, EaseLinear.getInstance());
		MoveModifier moveModifier12 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT/12.0f, -BaseFunctions.OriginY-sprite.getHeight(), EaseLinear.getInstance());

		// The finish listener handles the end of the flight, after the sprite has passed the top
		// edge. The game mode is read from SpriteSheet.isCampaign when the callback runs, not when
		// the flight is set up.
		LoopEntityModifier loopModifier = new LoopEntityModifier(new SequenceEntityModifier(moveModifier1,moveModifier2,moveModifier3,moveModifier4,moveModifier5,moveModifier6,
				moveModifier7,moveModifier8,moveModifier9,moveModifier10,moveModifier11,moveModifier12), 0, new IEntityModifier.IEntityModifierListener() {
			// The listener methods lock the anonymous listener object, not
			// BackgroundModifiers.class as the static setup method does, so they never wait on it.
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) { }
			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
				try { 
					
					// A balloon still visible when its run ends breaks the chain, so the active
					// mode's combo counter goes back to 0.
					if(pEntity.isVisible()) {
						//ResetBalloon Chain Counter here  
						if(SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0; 
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						// The reset runs whether or not the balloon was visible. The cast holds
						// because this listener is registered only on the sprite passed in.
						// indexOf gives -1 when the sprite is not in that mode's list.
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					}
				} catch (Exception e) { }
			} });

		// The flight and the timer below are independent. The next balloon is due gap seconds
		// after this call, however long this flight takes.
		sprite.registerEntityModifier(loopModifier);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(gap, new ITimerCallback()
		{
			// The two-argument TimerHandler does not reset itself, so this fires once, gap seconds
			// after it is registered on the current scene.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler)  {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context,winLoseScene);
				} else {
					Casual.getBalloon(context,winLoseScene);
				}
			} }));
	}

	protected static final synchronized void QuintzigzagnarrowbottomBalloonModifiers(final Context context,
																				  final Sprite sprite,
																				  final float duration,
																				  final int startOffsetX,
																				  final int differenceX,
																				  final float gap,
																				  final MenuScene winLoseScene) {

		// Same waypoints as the linear narrow path. EaseQuintOut applies within each leg, so the
		// sprite starts every leg fast and slows toward its end. The rise comes in surges instead
		// of at a steady speed.
		MoveModifier moveModifier1 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight()), BaseFunctions.CANVAS_HEIGHT*11.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier2 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*11.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*10.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier3 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*10.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*9.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier4 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*9.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*8.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier5 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*8.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*7.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier6 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*7.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*6.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier7 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*6.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*5.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier8 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*5.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*4.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier9 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*4.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*3.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier10 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT*3.0f/12.0f, BaseFunctions.CANVAS_HEIGHT*2.0f/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier11 = new MoveModifier (duration/12, startOffsetX, startOffsetX+25, BaseFunctions.CANVAS_HEIGHT*2.0f/12.0f, BaseFunctions.CANVAS_HEIGHT/12.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier12 = new MoveModifier (duration/12, startOffsetX+25, startOffsetX, BaseFunctions.CANVAS_HEIGHT/12.0f, -BaseFunctions.OriginY-sprite.getHeight(), EaseQuintOut.getInstance());

		// Same finish handling as the linear version: the combo counter is reset if the balloon is
		// still visible, then the sprite is reset in the active mode.
		LoopEntityModifier loopModifier = new LoopEntityModifier(new SequenceEntityModifier(moveModifier1,moveModifier2,moveModifier3,moveModifier4,moveModifier5,moveModifier6,
				moveModifier7,moveModifier8,moveModifier9,moveModifier10,moveModifier11,moveModifier12), 0, new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) { }
			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
				try { 

					if(pEntity.isVisible()) {
						//ResetBalloon Chain Counter here  
						if(SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0; 
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					}
				} catch (Exception e) { }
			} });

		sprite.registerEntityModifier(loopModifier);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(gap, new ITimerCallback()
		{
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler)  {
				if (SpriteSheet.isCampaign == true) { 
					Campaign.getBalloon(context,winLoseScene); 
				} else { 
					Casual.getBalloon(context,winLoseScene); 
				}
			} }));
	}

	protected static final synchronized void zigzag1bottomBalloonModifiers(final Context context,
																		final Sprite sprite,
																		final float duration,
																		final int startOffsetX,
																		final int differenceX,
																		final float gap,
																		final MenuScene winLoseScene) {

		//Rises from below the screen to above it, swinging 100 px right and back in eight steps
		MoveModifier moveModifier1 = new MoveModifier (duration/8, startOffsetX, startOffsetX+100, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight()), BaseFunctions.CANVAS_HEIGHT*7.0f/8.0f, EaseLinear.getInstance());
		// Eight legs of duration/8. With CANVAS_HEIGHT 480 the waypoints are 420, 360 … 60, so
		// each 60 px rise is paired with a 100 px swing, a much steeper zigzag than the 40 px rise
		// and 25 px swing of the narrow path. The leg count is even, so x ends at startOffsetX.
		MoveModifier moveModifier2 = new MoveModifier (duration/8, startOffsetX+100, startOffsetX, BaseFunctions.CANVAS_HEIGHT*7.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*6.0f/8.0f, EaseLinear.getInstance());
		MoveModifier moveModifier3 = new MoveModifier (duration/8, startOffsetX, startOffsetX+100, BaseFunctions.CANVAS_HEIGHT*6.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier moveModifier4 = new MoveModifier (duration/8, startOffsetX+100, startOffsetX, BaseFunctions.CANVAS_HEIGHT*5.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*4.0f/8.0f, EaseLinear.getInstance());
		MoveModifier moveModifier5 = new MoveModifier (duration/8, startOffsetX, startOffsetX+100, BaseFunctions.CANVAS_HEIGHT*4.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier moveModifier6 = new MoveModifier (duration/8, startOffsetX+100, startOffsetX, BaseFunctions.CANVAS_HEIGHT*3.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*2.0f/8.0f, EaseLinear.getInstance());
		MoveModifier moveModifier7 = new MoveModifier (duration/8, startOffsetX, startOffsetX+100, BaseFunctions.CANVAS_HEIGHT*2.0f/8.0f, BaseFunctions.CANVAS_HEIGHT/8.0f, EaseLinear.getInstance());
		// The last leg also covers OriginY plus the sprite height above the top edge, so it moves
		// faster than the others.
		MoveModifier moveModifier8 = new MoveModifier (duration/8, startOffsetX+100, startOffsetX, BaseFunctions.CANVAS_HEIGHT/8.0f, -BaseFunctions.OriginY-sprite.getHeight(), EaseLinear.getInstance());

		// The loop wraps the full eight-leg sequence. Adding or removing legs means keeping the
		// count even and the fractions stepping evenly down to the off-screen end point.
		LoopEntityModifier loopModifier = new LoopEntityModifier(new SequenceEntityModifier(moveModifier1,moveModifier2,moveModifier3,moveModifier4,moveModifier5,moveModifier6,moveModifier7,moveModifier8), 0,
				new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) { }
			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
				try { 

					// A balloon still visible after leaving the top counts as missed for the
					// chain.
					if(pEntity.isVisible()) {
						//ResetBalloon Chain Counter here 
						if(SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0; 
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					}
				} catch (Exception e) { }
			} });

		sprite.registerEntityModifier(loopModifier);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(gap, new ITimerCallback()
		{
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler)  {
				if (SpriteSheet.isCampaign == true) { 
					Campaign.getBalloon(context,winLoseScene); 
				} else { 
					Casual.getBalloon(context,winLoseScene);
				}
			}  }));
	}

	protected static final synchronized void Quintzigzag1bottomBalloonModifiers(final Context context,
																			 final Sprite sprite,
																			 final float duration,
																			 final int startOffsetX,
																			 final int differenceX,
																			 final float gap,
																			 final MenuScene winLoseScene) {

		//Rises from below the screen to above it, swinging 100 px right and back in eight steps
		MoveModifier moveModifier1 = new MoveModifier (duration/8, startOffsetX, startOffsetX+100, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight()), BaseFunctions.CANVAS_HEIGHT*7.0f/8.0f, EaseQuintOut.getInstance());
		// EaseQuintOut version of the eight-leg path: each leg decelerates on its own. The first
		// and last legs still carry the extra off-screen distance.
		MoveModifier moveModifier2 = new MoveModifier (duration/8, startOffsetX+100, startOffsetX, BaseFunctions.CANVAS_HEIGHT*7.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*6.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier3 = new MoveModifier (duration/8, startOffsetX, startOffsetX+100, BaseFunctions.CANVAS_HEIGHT*6.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*5.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier4 = new MoveModifier (duration/8, startOffsetX+100, startOffsetX, BaseFunctions.CANVAS_HEIGHT*5.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*4.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier5 = new MoveModifier (duration/8, startOffsetX, startOffsetX+100, BaseFunctions.CANVAS_HEIGHT*4.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*3.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier6 = new MoveModifier (duration/8, startOffsetX+100, startOffsetX, BaseFunctions.CANVAS_HEIGHT*3.0f/8.0f, BaseFunctions.CANVAS_HEIGHT*2.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier7 = new MoveModifier (duration/8, startOffsetX, startOffsetX+100, BaseFunctions.CANVAS_HEIGHT*2.0f/8.0f, BaseFunctions.CANVAS_HEIGHT/8.0f, EaseQuintOut.getInstance());
		MoveModifier moveModifier8 = new MoveModifier (duration/8, startOffsetX+100, startOffsetX, BaseFunctions.CANVAS_HEIGHT/8.0f, -BaseFunctions.OriginY-sprite.getHeight(), EaseQuintOut.getInstance());

		// Finish handling here matches the three methods above. A change to the combo or reset
		// rules has to be made in all four.
		LoopEntityModifier loopModifier = new LoopEntityModifier(new SequenceEntityModifier(moveModifier1,moveModifier2,moveModifier3,moveModifier4,moveModifier5,moveModifier6,moveModifier7,moveModifier8), 0,
				new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) { }
			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
				try { 

					// The visibility check runs before the reset, because the reset may change the
					// sprite's visibility.
					if(pEntity.isVisible()) {
						//ResetBalloon Chain Counter here 
						if(SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0; 
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					}
				} catch (Exception e) { }
			} });

		sprite.registerEntityModifier(loopModifier);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(gap, new ITimerCallback()
		{
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler)  {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context,winLoseScene);
				} else {
					Casual.getBalloon(context,winLoseScene);
				}
			} }));
	}

	
}
