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
 * Holds balloon movement helpers. Each method builds a looping
 * fall path for a balloon sprite, with a different easing and vertical pattern, and
 * schedules the balloon to be spawned again after a delay.
 */
public class BackgroundModifiers extends BaseGameActivity {

	//#########################################################
	//#################### GAME MODIFIERS #####################
	//#########################################################

	/**
	 * wavecounterclockwisebigrtlBalloonModifiers
	 * 
	 * Function creates a list of modifiers for creating wave of unwanted balloons and sends them
	 * through the scene in a counter clockwise direction, right to left.
	 * 
	 * @param context
	 * @param sprite
	 * @param dur
	 * @param n
	 * @param baseY
	 * @param timegap
	 */
	protected final static synchronized void wavecounterclockwisebigrtlBalloonModifiers(final Context context, final Sprite sprite, final float dur, final int n, final int baseY, final float timegap, final MenuScene winLoseScene){
		//Create balloon modifiers
		MoveModifier balloonMove=new MoveModifier(dur/14,BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginY+sprite.getHeight()), BaseFunctions.CANVAS_WIDTH*7.0f/8, baseY, baseY-200, EaseLinear.getInstance());
		// Each of the 14 segments lasts dur/14, so one pass takes dur; for example, dur 7 gives
		// 0.5 s per segment. Each segment must start at the x,y where the previous one ended, or
		// the balloon jumps. With CANVAS_WIDTH 800 the x waypoints are 700, 500, 600, 700, 500,
		// 300, 400, 500, 300, 100, 200, 300, 100. After each leftward run the balloon steps back
		// right, so it drifts left in loops. Y cycles baseY-200, baseY, baseY+100, baseY.
		MoveModifier balloonMove2=new MoveModifier(dur/14,BaseFunctions.CANVAS_WIDTH*7.0f/8, BaseFunctions.CANVAS_WIDTH*5.0f/8, baseY-200, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove3=new MoveModifier(dur/14,BaseFunctions.CANVAS_WIDTH*5.0f/8, BaseFunctions.CANVAS_WIDTH*6.0f/8, baseY, baseY+100, EaseLinear.getInstance());
		MoveModifier balloonMove4=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*6.0f/8, BaseFunctions.CANVAS_WIDTH*7.0f/8, baseY+100, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove5=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*7.0f/8, BaseFunctions.CANVAS_WIDTH*5.0f/8, baseY, baseY-200, EaseLinear.getInstance());
		MoveModifier balloonMove6=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*5.0f/8, BaseFunctions.CANVAS_WIDTH*3.0f/8, baseY-200, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove7=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*3.0f/8, BaseFunctions.CANVAS_WIDTH*4.0f/8, baseY, baseY+100, EaseLinear.getInstance());
		MoveModifier balloonMove8=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*4.0f/8, BaseFunctions.CANVAS_WIDTH*5.0f/8, baseY+100, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove9=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*5.0f/8, BaseFunctions.CANVAS_WIDTH*3.0f/8, baseY, baseY-200, EaseLinear.getInstance());
		MoveModifier balloonMove10=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*3.0f/8, BaseFunctions.CANVAS_WIDTH*1.0f/8, baseY-200, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove11=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*1.0f/8, BaseFunctions.CANVAS_WIDTH*2.0f/8, baseY, baseY+100, EaseLinear.getInstance());
		MoveModifier balloonMove12=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*2.0f/8, BaseFunctions.CANVAS_WIDTH*3.0f/8, baseY+100, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove13=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*3.0f/8, BaseFunctions.CANVAS_WIDTH*1.0f/8, baseY, baseY-200, EaseLinear.getInstance());
		// The last segment ends past the left edge by the sprite's width, so the balloon is wholly
		// off screen when the sequence ends, with y back at baseY.
		MoveModifier balloonMove14=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*1.0f/8, -BaseFunctions.OriginX-sprite.getWidth(),baseY-200, baseY, EaseLinear.getInstance());
		
		
		
		//Create a looping sequence of all wave movements
		LoopEntityModifier balloonFall=new LoopEntityModifier(new SequenceEntityModifier(balloonMove, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6, balloonMove7, balloonMove8, balloonMove9, balloonMove10, balloonMove11, balloonMove12, balloonMove13,balloonMove14), 0, 
			new IEntityModifier.IEntityModifierListener() {
				// Runs when the looped sequence finishes. It is synchronized only on this
				// anonymous listener, so it does not serialize with other balloons' listeners or
				// with the static builders, which hold the class lock.
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity){
					try{
						// A balloon still visible when its path ends sets the current mode's combo
						// counter back to 0.
						if(pEntity.isVisible()){
							if(SpriteSheet.isCampaign){
								Campaign.gBalloonComboCounter=0;
							}else{
								Casual.gBalloonComboCounter=0;
							}
						}
						// isCampaign is read here, when the path ends, not when the path was
						// built. The index comes from List.indexOf, which gives -1 if the sprite
						// is not in that mode's SpriteList. Any exception in this block is
						// swallowed, including a failed cast, and the sprite is then left unreset
						// with no trace.
						if(SpriteSheet.isCampaign){
							Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
						}else{
							Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
						}
					}catch(Exception e){
					}
				}             
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem){
				}   
		});	
	
		// The path is registered before the timer below. If context is not a BaseGameActivity, the
		// cast throws after this line: the balloon still moves, but no next spawn is scheduled.
		sprite.registerEntityModifier(balloonFall);
	
		(((BaseGameActivity) context).getEngine()).getScene().registerUpdateHandler( new TimerHandler(timegap, new ITimerCallback(){
			// Fires timegap seconds after registration and asks the mode current at that moment
			// for the next balloon. Spawn spacing comes from timegap alone, not dur, so when
			// timegap is less than dur several balloons are on screen at once.
			public synchronized void onTimePassed(final TimerHandler pTimerHandler){
				if(SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
			}));
	
	}
	
	/**
	 * QuintwavecounterclockwisebigrtlBalloonModifiers
	 * 
	 * Function creates a list of modifiers for creating wave of unwanted balloons and sends them
	 * through the scene in a counter clockwise direction, right to left. (with quint-out easing)
	 * 
	 * @param context
	 * @param sprite
	 * @param dur
	 * @param n
	 * @param baseY
	 * @param timegap
	 * @param winLoseScene 
	 */
	protected final static synchronized void QuintwavecounterclockwisebigrtlBalloonModifiers(final Context context, final Sprite sprite, final float dur, final int n, final int baseY, final float timegap, final MenuScene winLoseScene){
		//Create balloon modifiers
		MoveModifier balloonMove=new MoveModifier(dur/14,BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginY+sprite.getHeight()), BaseFunctions.CANVAS_WIDTH*7.0f/8, baseY, baseY-200, EaseQuintOut.getInstance());
		// Same waypoints and dur/14 timing as the linear wave. EaseQuintOut applies within each
		// segment, so the balloon starts each segment fast and nearly stops at its end. The motion
		// pulses, but the total time is still dur.
		MoveModifier balloonMove2=new MoveModifier(dur/14,BaseFunctions.CANVAS_WIDTH*7.0f/8, BaseFunctions.CANVAS_WIDTH*5.0f/8, baseY-200, baseY, EaseQuintOut.getInstance());
		MoveModifier balloonMove3=new MoveModifier(dur/14,BaseFunctions.CANVAS_WIDTH*5.0f/8, BaseFunctions.CANVAS_WIDTH*6.0f/8, baseY, baseY+100, EaseQuintOut.getInstance());
		MoveModifier balloonMove4=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*6.0f/8, BaseFunctions.CANVAS_WIDTH*7.0f/8, baseY+100, baseY, EaseQuintOut.getInstance());
		MoveModifier balloonMove5=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*7.0f/8, BaseFunctions.CANVAS_WIDTH*5.0f/8, baseY, baseY-200, EaseQuintOut.getInstance());
		MoveModifier balloonMove6=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*5.0f/8, BaseFunctions.CANVAS_WIDTH*3.0f/8, baseY-200, baseY, EaseQuintOut.getInstance());
		MoveModifier balloonMove7=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*3.0f/8, BaseFunctions.CANVAS_WIDTH*4.0f/8, baseY, baseY+100, EaseQuintOut.getInstance());
		MoveModifier balloonMove8=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*4.0f/8, BaseFunctions.CANVAS_WIDTH*5.0f/8, baseY+100, baseY, EaseQuintOut.getInstance());
		MoveModifier balloonMove9=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*5.0f/8, BaseFunctions.CANVAS_WIDTH*3.0f/8, baseY, baseY-200, EaseQuintOut.getInstance());
		MoveModifier balloonMove10=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*3.0f/8, BaseFunctions.CANVAS_WIDTH*1.0f/8, baseY-200, baseY, EaseQuintOut.getInstance());
		MoveModifier balloonMove11=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*1.0f/8, BaseFunctions.CANVAS_WIDTH*2.0f/8, baseY, baseY+100, EaseQuintOut.getInstance());
		MoveModifier balloonMove12=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*2.0f/8, BaseFunctions.CANVAS_WIDTH*3.0f/8, baseY+100, baseY, EaseQuintOut.getInstance());
		MoveModifier balloonMove13=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*3.0f/8, BaseFunctions.CANVAS_WIDTH*1.0f/8, baseY, baseY-200, EaseQuintOut.getInstance());
		MoveModifier balloonMove14=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*1.0f/8, -BaseFunctions.OriginX-sprite.getWidth(),baseY-200, baseY, EaseQuintOut.getInstance());

		//Create a looping sequence of all wave movements
		LoopEntityModifier balloonFall=new LoopEntityModifier(new SequenceEntityModifier(balloonMove, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6, balloonMove7, balloonMove8, balloonMove9, balloonMove10, balloonMove11, balloonMove12, balloonMove13,balloonMove14), 0, 
			new IEntityModifier.IEntityModifierListener() {
				// Same recycling rules as the linear wave: the combo resets if the balloon is
				// still visible, then resetSprite runs on the mode chosen at finish time, and
				// exceptions are swallowed.
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity){
					try{
						if(pEntity.isVisible()){
							if(SpriteSheet.isCampaign){
								Campaign.gBalloonComboCounter=0;
							}else{
								Casual.gBalloonComboCounter=0;
							}
						}
						if(SpriteSheet.isCampaign){
							Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
						}else{
							Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
						}
					}catch(Exception e){
					}	
				}        
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem){
				}
		});	
		
		sprite.registerEntityModifier(balloonFall);
		(((BaseGameActivity) context).getEngine()).getScene().registerUpdateHandler(new TimerHandler(timegap, new ITimerCallback(){
			public synchronized void onTimePassed(final TimerHandler pTimerHandler){
				if(SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * waveclockwisertlBalloonModifiers
	 * 
	 * Function creates a list of modifiers for creating wave of unwanted balloons and sends them
	 * through the scene in a clockwise direction, right to left.
	 * 
	 * @param context
	 * @param sprite
	 * @param dur
	 * @param n
	 * @param baseY
	 * @param timegap
	 * @param winLoseScene 
	 */
	protected final static synchronized void waveclockwisertlBalloonModifiers(final Context context, final Sprite sprite, final float dur, final int n, final int baseY, final float timegap, final MenuScene winLoseScene){
		// Same x waypoints and dur/14 timing as the counterclockwise wave. Here y first goes to
		// baseY+100 and the small loops reach baseY-50, so the vertical swing is mirrored and
		// smaller on one side. Every segment pair still returns to baseY, which keeps consecutive
		// segments joined.
		MoveModifier balloonMove=new MoveModifier(dur/14,BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginY+sprite.getHeight()), BaseFunctions.CANVAS_WIDTH*7.0f/8, baseY, baseY+100, EaseLinear.getInstance());
		MoveModifier balloonMove2=new MoveModifier(dur/14,BaseFunctions.CANVAS_WIDTH*7.0f/8, BaseFunctions.CANVAS_WIDTH*5.0f/8, baseY+100, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove3=new MoveModifier(dur/14,BaseFunctions.CANVAS_WIDTH*5.0f/8, BaseFunctions.CANVAS_WIDTH*6.0f/8, baseY, baseY-50, EaseLinear.getInstance());
		MoveModifier balloonMove4=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*6.0f/8, BaseFunctions.CANVAS_WIDTH*7.0f/8, baseY-50, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove5=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*7.0f/8, BaseFunctions.CANVAS_WIDTH*5.0f/8, baseY, baseY+100, EaseLinear.getInstance());
		MoveModifier balloonMove6=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*5.0f/8, BaseFunctions.CANVAS_WIDTH*3.0f/8, baseY+100, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove7=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*3.0f/8, BaseFunctions.CANVAS_WIDTH*4.0f/8, baseY, baseY-50, EaseLinear.getInstance());
		MoveModifier balloonMove8=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*4.0f/8, BaseFunctions.CANVAS_WIDTH*5.0f/8, baseY-50, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove9=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*5.0f/8, BaseFunctions.CANVAS_WIDTH*3.0f/8, baseY, baseY+100, EaseLinear.getInstance());
		MoveModifier balloonMove10=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*3.0f/8, BaseFunctions.CANVAS_WIDTH*1.0f/8, baseY+100, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove11=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*1.0f/8, BaseFunctions.CANVAS_WIDTH*2.0f/8, baseY, baseY-50, EaseLinear.getInstance());
		MoveModifier balloonMove12=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*2.0f/8, BaseFunctions.CANVAS_WIDTH*3.0f/8, baseY-50, baseY, EaseLinear.getInstance());
		MoveModifier balloonMove13=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*3.0f/8, BaseFunctions.CANVAS_WIDTH*1.0f/8, baseY, baseY+100, EaseLinear.getInstance());
		// Exits past the left edge by the sprite's width, ending at baseY.
		MoveModifier balloonMove14=new MoveModifier(dur/14, BaseFunctions.CANVAS_WIDTH*1.0f/8, -BaseFunctions.OriginX-sprite.getWidth(),baseY+100, baseY, EaseLinear.getInstance());
		
		//Create a looping sequence of all wave movements
		LoopEntityModifier balloonFall=new LoopEntityModifier(new SequenceEntityModifier(balloonMove, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6, balloonMove7, balloonMove8, balloonMove9, balloonMove10, balloonMove11, balloonMove12, balloonMove13,balloonMove14), 0, new IEntityModifier.IEntityModifierListener() {
			// Same as the other waves: reset the combo if the balloon is still visible, recycle
			// the sprite in the mode current at finish time, and swallow any exception.
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				try{
					if(pEntity.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}
					}
					if(SpriteSheet.isCampaign){
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					}else{
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					}
				}catch(Exception e){
				}
			}             
			public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem){
			}
		});
		sprite.registerEntityModifier(balloonFall);
		(((BaseGameActivity) context).getEngine()).getScene().registerUpdateHandler(new TimerHandler(timegap, new ITimerCallback(){
			// One-shot spawn of the next balloon after timegap seconds, independent of how long
			// this path takes.
			public synchronized void onTimePassed(final TimerHandler pTimerHandler){
				if(SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));	
	}
	
}
