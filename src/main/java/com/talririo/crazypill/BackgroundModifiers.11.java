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

/*
 * Static helpers that build falling balloon movement sequences for a sprite,
 * attach a looping modifier to it, and schedule the next balloon with a timer.
 */
public class BackgroundModifiers extends BaseGameActivity {
	
	
	/**
	 * All these methods are static synchronized, so they share the class lock and two spawns never
	 * build paths at once. The listener and timer callbacks lock only their own instance. This
	 * variant uses five legs drifting right, each eased with quint-out: the balloon slows into
	 * every waypoint and starts the next leg fast.
	 */
	protected static final synchronized void QuintdiagonalrightbottomBalloonModifiers(final Context context, final Sprite sprite, float iSpeed,  int iRange1, int iDirection, float iTime, final MenuScene winLoseScene){
		
		
	
		// Each leg gets a fifth of iSpeed, so iSpeed is the whole trip time in seconds; with
		// iSpeed 10 every leg takes 2 seconds. The start Y is below the bottom edge by OriginY
		// plus the sprite height, so the balloon enters from off screen. Each leg moves X 100 to
		// the right, so iRange1 40 ends at 540.
		final MoveModifier balloonMove = new MoveModifier(iSpeed/5f, iRange1, iRange1+100, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()) , BaseFunctions.CANVAS_HEIGHT*2f/5f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove2 = new MoveModifier(iSpeed/5f, iRange1+100, iRange1+200, BaseFunctions.CANVAS_HEIGHT*2f/5f, BaseFunctions.CANVAS_HEIGHT*3f /5f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove3 = new MoveModifier(iSpeed/5f, iRange1+200, iRange1+300, BaseFunctions.CANVAS_HEIGHT*3f /5f, BaseFunctions.CANVAS_HEIGHT*1f/4f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove4 = new MoveModifier(iSpeed/5f, iRange1+300, iRange1+400, BaseFunctions.CANVAS_HEIGHT*1f/4f, BaseFunctions.CANVAS_HEIGHT*1f/3f, EaseQuintOut.getInstance());
		// The end Y is above the top edge by OriginY plus the sprite height, so the balloon is off
		// screen before the path finishes. The Y waypoints do not rise steadily: with
		// CANVAS_HEIGHT 800 they are 320, 480, 200 and about 267.
		final MoveModifier balloonMove5 = new MoveModifier(iSpeed/5f, iRange1+400, iRange1+500,  BaseFunctions.CANVAS_HEIGHT*1f/3f, -BaseFunctions.OriginY - sprite.getHeight(), EaseQuintOut.getInstance());
		
			
			// The listener is attached to the loop, not to the sequence. So it runs once the whole
			// path is done, not after each leg.
			final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove,balloonMove2,balloonMove3, balloonMove4, balloonMove5), 0, new IEntityModifier.IEntityModifierListener() {
		
								public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
								}
			
								public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
									// Any exception from the cast, the list lookup or resetSprite
									// ends at the empty catch below. By then the combo reset above
									// may already have happened.
									try {
										// Only a balloon still visible when its path runs out
										// resets the combo counter. A sprite hidden before the end
										// leaves the counter as it is.
										if (pEntity.isVisible()) {
											if (SpriteSheet.isCampaign)
												Campaign.gBalloonComboCounter = 0;
											else
												Casual.gBalloonComboCounter = 0;
										}
            
										// Every finished path recycles the sprite, visible or not.
										// If the sprite is not in the list, indexOf gives -1 and
										// that value is passed on unchanged.
										if (SpriteSheet.isCampaign)
											Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
										else
											Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
									} catch (final Exception e) {
									}
								}
			
							});
			
						// The path starts on the sprite's next update, and this method does not
						// wait for it. The timer below does not depend on this path either: the
						// next spawn comes iTime seconds after this call whether or not this
						// balloon has finished. The timer goes on whatever scene the engine shows
						// now, and the context must be a BaseGameActivity or the cast throws.
						sprite.registerEntityModifier(balloonFall);
						
        //Schedule the next balloon after the delay.
			    	((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(iTime, new ITimerCallback() { 
			    		public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 	
			    			// The mode flag is read when the timer fires, not when this method
			    			// ran. If the mode changes in between, the next spawn goes to the
			    			// other class.
			    			if (SpriteSheet.isCampaign) {
			    				Campaign.getBalloon(context, winLoseScene);
			    			} else {
			    				Casual.getBalloon(context, winLoseScene);
			    			}	
			    		}
			    	}));
					
	}

	
	/**
	 * This is the same five-leg path mirrored: X falls by 100 per leg, so iRange1 600 ends at 100.
	 * Linear easing keeps each leg at constant speed.
	 */
	protected static final synchronized void diagonalleftbottomBalloonModifiers(final Context context, final Sprite sprite, float iSpeed, int iRange1, int iDirection, float iTime, final MenuScene winLoseScene){
		 final MoveModifier balloonMove = new MoveModifier(iSpeed/5f, iRange1, iRange1-100, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()) , BaseFunctions.CANVAS_HEIGHT*2f/5f, EaseLinear.getInstance());
		 final MoveModifier balloonMove2 = new MoveModifier(iSpeed/5f, iRange1-100, iRange1-200, BaseFunctions.CANVAS_HEIGHT*2f/5f, BaseFunctions.CANVAS_HEIGHT*3f/5f, EaseLinear.getInstance());
		 final MoveModifier balloonMove3 = new MoveModifier(iSpeed/5f, iRange1-200, iRange1-300, BaseFunctions.CANVAS_HEIGHT*3f/5f, BaseFunctions.CANVAS_HEIGHT*1f/4f,  EaseLinear.getInstance());
		 final MoveModifier balloonMove4 = new MoveModifier(iSpeed/5f, iRange1-300, iRange1-400, BaseFunctions.CANVAS_HEIGHT*1f/4f, BaseFunctions.CANVAS_HEIGHT*1f/3f, EaseLinear.getInstance());
		 final MoveModifier balloonMove5 = new MoveModifier(iSpeed/5f, iRange1-400, iRange1-500,  BaseFunctions.CANVAS_HEIGHT*1f/3f, -BaseFunctions.OriginY - sprite.getHeight(), EaseLinear.getInstance());
		
			
			final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove,balloonMove2,balloonMove3, balloonMove4, balloonMove5), 0, new IEntityModifier.IEntityModifierListener() {
		
								public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
								}
			
								public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
									try {
										if (pEntity.isVisible()) {
											if (SpriteSheet.isCampaign)
												Campaign.gBalloonComboCounter = 0;
											else
												Casual.gBalloonComboCounter = 0;
										}
            
										if (SpriteSheet.isCampaign)
											Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
										else
											Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
									} catch (final Exception e) {
									}
								}
			
							});
			
						sprite.registerEntityModifier(balloonFall);
						
        //Schedule the next balloon after the delay.
			    	((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(iTime, new ITimerCallback() { 
			    		public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 	
			    			if (SpriteSheet.isCampaign) {
			    				Campaign.getBalloon(context, winLoseScene);
			    			} else {
			    				Casual.getBalloon(context, winLoseScene);
			    			}	
			    		}
			    	}));
						
	}
	
	/**
	 * This is the leftward five-leg path with quint-out easing on every leg.
	 */
	protected static final synchronized void QuintdiagonalleftbottomBalloonModifiers(final Context context, final Sprite sprite, float iSpeed, int iRange1, int iDirection, float iTime, final MenuScene winLoseScene){
		
		 final MoveModifier balloonMove = new MoveModifier(iSpeed/5f, iRange1, iRange1-100, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()) , BaseFunctions.CANVAS_HEIGHT*2f/5f, EaseQuintOut.getInstance());
		 final MoveModifier balloonMove2 = new MoveModifier(iSpeed/5f, iRange1-100, iRange1-200, BaseFunctions.CANVAS_HEIGHT*2f/5f, BaseFunctions.CANVAS_HEIGHT*3f/5f, EaseQuintOut.getInstance());
		 final MoveModifier balloonMove3 = new MoveModifier(iSpeed/5f, iRange1-200, iRange1-300, BaseFunctions.CANVAS_HEIGHT*3f/5f, BaseFunctions.CANVAS_HEIGHT*1f/4f,  EaseQuintOut.getInstance());
		 final MoveModifier balloonMove4 = new MoveModifier(iSpeed/5f, iRange1-300, iRange1-400, BaseFunctions.CANVAS_HEIGHT*1f/4f, BaseFunctions.CANVAS_HEIGHT*1f/3f, EaseQuintOut.getInstance());
		 final MoveModifier balloonMove5 = new MoveModifier(iSpeed/5f, iRange1-400, iRange1-500,  BaseFunctions.CANVAS_HEIGHT*1f/3f, -BaseFunctions.OriginY - sprite.getHeight(), EaseQuintOut.getInstance());
		
			
			final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove,balloonMove2,balloonMove3, balloonMove4, balloonMove5), 0, new IEntityModifier.IEntityModifierListener() {
		
								public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
								}
			
								public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
									try {
										if (pEntity.isVisible()) {
											if (SpriteSheet.isCampaign)
												Campaign.gBalloonComboCounter = 0;
											else
												Casual.gBalloonComboCounter = 0;
										}
            
										if (SpriteSheet.isCampaign)
											Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
										else
											Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
									} catch (final Exception e) {
									}
								}
			
							});
			
						sprite.registerEntityModifier(balloonFall);
						
        //Schedule the next balloon after the delay.
			    	((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(iTime, new ITimerCallback() { 
			    		public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 	
			    			if (SpriteSheet.isCampaign) {
			    				Campaign.getBalloon(context, winLoseScene);
			    			} else {
			    				Casual.getBalloon(context, winLoseScene);
			    			}	
			    		}
			    	}));
					
	}
	
	/**
	 * Fourteen-leg wave path. Each leg takes iSpeed/14, so iSpeed 14 gives one second per leg. X
	 * swings in a four-leg cycle: iRange, plus 100, back to iRange, minus 50, back to iRange.
	 */
	protected static final synchronized void wavecounterclockwisebottomBalloonModifiers(final Context context, final Sprite sprite, float iSpeed, int iRange, int iDirection, float iTime, final MenuScene winLoseScene){
	
		// The Y waypoints in eighths of the canvas height run 7, 5, 6, 7, 5, 3, 4, 5, 3, 1, 2, 3,
		// 1. Legs climb two eighths and sink one, so the balloon bobs while rising; with
		// CANVAS_HEIGHT 800 the first waypoints are 700, 500, 600, 700.
		final MoveModifier balloonMove = new MoveModifier(iSpeed/14f, iRange, iRange+100, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()) , BaseFunctions.CANVAS_HEIGHT*7f/8f, EaseLinear.getInstance());
		final MoveModifier balloonMove2 = new MoveModifier(iSpeed/14f, iRange+100, iRange, BaseFunctions.CANVAS_HEIGHT*7f/8f, BaseFunctions.CANVAS_HEIGHT*5f /8f, EaseLinear.getInstance());
		final MoveModifier balloonMove3 = new MoveModifier(iSpeed/14f, iRange, iRange-50, BaseFunctions.CANVAS_HEIGHT*5f /8f, BaseFunctions.CANVAS_HEIGHT*6f/8f, EaseLinear.getInstance());
		final MoveModifier balloonMove4 = new MoveModifier(iSpeed/14f, iRange-50, iRange, BaseFunctions.CANVAS_HEIGHT*6f/8f, BaseFunctions.CANVAS_HEIGHT*7f/8f, EaseLinear.getInstance());
		final MoveModifier balloonMove5 = new MoveModifier(iSpeed/14f, iRange, iRange+100,  BaseFunctions.CANVAS_HEIGHT*7f/8f, BaseFunctions.CANVAS_HEIGHT*5f/8f, EaseLinear.getInstance());
		final MoveModifier balloonMove6 = new MoveModifier(iSpeed/14f, iRange+100, iRange, BaseFunctions.CANVAS_HEIGHT*5f/8f, BaseFunctions.CANVAS_HEIGHT*3f/8f, EaseLinear.getInstance()); 
		final MoveModifier balloonMove7 = new MoveModifier(iSpeed/14f, iRange, iRange-50, BaseFunctions.CANVAS_HEIGHT*3f/8f, BaseFunctions.CANVAS_HEIGHT*4f/8f, EaseLinear.getInstance());
		final MoveModifier balloonMove8 = new MoveModifier(iSpeed/14f, iRange-50, iRange, BaseFunctions.CANVAS_HEIGHT*4f/8f, BaseFunctions.CANVAS_HEIGHT*5f/8f, EaseLinear.getInstance());
		final MoveModifier balloonMove9 = new MoveModifier(iSpeed/14f, iRange, iRange+100,  BaseFunctions.CANVAS_HEIGHT*5f/8f, BaseFunctions.CANVAS_HEIGHT*3f/8f, EaseLinear.getInstance());
		final MoveModifier balloonMove10 = new MoveModifier(iSpeed/14f, iRange+100, iRange, BaseFunctions.CANVAS_HEIGHT*3f/8f, BaseFunctions.CANVAS_HEIGHT*1f/8f, EaseLinear.getInstance());
		final MoveModifier balloonMove11 = new MoveModifier(iSpeed/14f, iRange, iRange-50, BaseFunctions.CANVAS_HEIGHT*1f/8f, BaseFunctions.CANVAS_HEIGHT*2f /8f, EaseLinear.getInstance());
		final MoveModifier balloonMove12 = new MoveModifier(iSpeed/14f, iRange-50, iRange, BaseFunctions.CANVAS_HEIGHT*2f/8f, BaseFunctions.CANVAS_HEIGHT*3f/8f, EaseLinear.getInstance());
		final MoveModifier balloonMove13 = new MoveModifier(iSpeed/14f, iRange, iRange+100,  BaseFunctions.CANVAS_HEIGHT*3f /8f, BaseFunctions.CANVAS_HEIGHT*1f/8f, EaseLinear.getInstance());
		// The last leg ends above the top edge by OriginY plus the sprite height, matching the
		// start below the bottom edge.
		final MoveModifier balloonMove14 = new MoveModifier(iSpeed/14f, iRange+100, iRange, BaseFunctions.CANVAS_HEIGHT*1f/8f, -BaseFunctions.OriginY - sprite.getHeight(), EaseLinear.getInstance()); 
			
			
			// The legs run in the listed order, and each starts where the previous one ended.
			// Reordering them makes the balloon jump between waypoints.
			final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove,balloonMove2,balloonMove3, balloonMove4, balloonMove5, balloonMove6, balloonMove7, balloonMove8, balloonMove9, balloonMove10, balloonMove11, balloonMove12, balloonMove13, balloonMove14), 0, new IEntityModifier.IEntityModifierListener() {
		
								public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
								}
			
								public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
									try {
										if (pEntity.isVisible()) {
											if (SpriteSheet.isCampaign)
												Campaign.gBalloonComboCounter = 0;
											else
												Casual.gBalloonComboCounter = 0;
										}
            
										if (SpriteSheet.isCampaign)
											Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
										else
											Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
									} catch (final Exception e) {
									}
								}
			
							});
			
						sprite.registerEntityModifier(balloonFall);
						
        //Schedule the next balloon after the delay.
			    	((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(iTime, new ITimerCallback() { 
			    		public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 	
			    			if (SpriteSheet.isCampaign) {
			    				Campaign.getBalloon(context, winLoseScene);
			    			} else {
			    				Casual.getBalloon(context, winLoseScene);
			    			}	
			    		}
			    	}));
						
	}
			
	/**
	 * This is the same wave as the linear version, with quint-out easing on each leg. The balloon
	 * slows into each of the 14 waypoints.
	 */
	protected static final synchronized void QuintwavecounterclockwisebottomBalloonModifiers(final Context context, final Sprite sprite, float iSpeed, int iRange, int iDirection, float iTime, final MenuScene winLoseScene){
		
	
		// Because easing applies per leg, the balloon surges at the start of every leg rather than
		// once per trip.
		final MoveModifier balloonMove = new MoveModifier(iSpeed/14f, iRange, iRange+100, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()) , BaseFunctions.CANVAS_HEIGHT*7f/8f, EaseQuintOut.getInstance());  
		final MoveModifier balloonMove2 = new MoveModifier(iSpeed/14f, iRange+100, iRange, BaseFunctions.CANVAS_HEIGHT*7f/8f, BaseFunctions.CANVAS_HEIGHT*5f /8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove3 = new MoveModifier(iSpeed/14f, iRange, iRange-50, BaseFunctions.CANVAS_HEIGHT*5f /8f, BaseFunctions.CANVAS_HEIGHT*6f/8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove4 = new MoveModifier(iSpeed/14f, iRange-50, iRange, BaseFunctions.CANVAS_HEIGHT*6f/8f, BaseFunctions.CANVAS_HEIGHT*7f/8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove5 = new MoveModifier(iSpeed/14f, iRange, iRange+100,  BaseFunctions.CANVAS_HEIGHT*7f/8f, BaseFunctions.CANVAS_HEIGHT*5f/8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove6 = new MoveModifier(iSpeed/14f, iRange+100, iRange, BaseFunctions.CANVAS_HEIGHT*5f/8f, BaseFunctions.CANVAS_HEIGHT*3f/8f, EaseQuintOut.getInstance()); 
		final MoveModifier balloonMove7 = new MoveModifier(iSpeed/14f, iRange, iRange-50, BaseFunctions.CANVAS_HEIGHT*3f/8f, BaseFunctions.CANVAS_HEIGHT*4f/8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove8 = new MoveModifier(iSpeed/14f, iRange-50, iRange, BaseFunctions.CANVAS_HEIGHT*4f/8f, BaseFunctions.CANVAS_HEIGHT*5f/8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove9 = new MoveModifier(iSpeed/14f, iRange, iRange+100,  BaseFunctions.CANVAS_HEIGHT*5f/8f, BaseFunctions.CANVAS_HEIGHT*3f/8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove10 = new MoveModifier(iSpeed/14f, iRange+100, iRange, BaseFunctions.CANVAS_HEIGHT*3f/8f, BaseFunctions.CANVAS_HEIGHT*1f/8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove11 = new MoveModifier(iSpeed/14f, iRange, iRange-50, BaseFunctions.CANVAS_HEIGHT*1f/8f, BaseFunctions.CANVAS_HEIGHT*2f /8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove12 = new MoveModifier(iSpeed/14f, iRange-50, iRange, BaseFunctions.CANVAS_HEIGHT*2f/8f, BaseFunctions.CANVAS_HEIGHT*3f/8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove13 = new MoveModifier(iSpeed/14f, iRange, iRange+100,  BaseFunctions.CANVAS_HEIGHT*3f /8f, BaseFunctions.CANVAS_HEIGHT*1f/8f, EaseQuintOut.getInstance());
		final MoveModifier balloonMove14 = new MoveModifier(iSpeed/14f, iRange+100, iRange, BaseFunctions.CANVAS_HEIGHT*1f/8f, -BaseFunctions.OriginY - sprite.getHeight(), EaseQuintOut.getInstance()); 
			
			
			final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove,balloonMove2,balloonMove3, balloonMove4, balloonMove5, balloonMove6, balloonMove7, balloonMove8, balloonMove9, balloonMove10, balloonMove11, balloonMove12, balloonMove13, balloonMove14), 0, new IEntityModifier.IEntityModifierListener() {
		
								public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
								}
			
								public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
									try {
										if (pEntity.isVisible()) {
											if (SpriteSheet.isCampaign)
												Campaign.gBalloonComboCounter = 0;
											else
												Casual.gBalloonComboCounter = 0;
										}
            
										if (SpriteSheet.isCampaign)
											Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
										else
											Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
									} catch (final Exception e) {
									}
								}
			
							});
			
						sprite.registerEntityModifier(balloonFall);
						
        //Schedule the next balloon after the delay.
			    	((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(iTime, new ITimerCallback() { 
			    		public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 	
			    			if (SpriteSheet.isCampaign) {
			    				Campaign.getBalloon(context, winLoseScene);
			    			} else {
			    				Casual.getBalloon(context, winLoseScene);
			    			}	
			    		}
			    	}));
						
	}
		
}
