package com.talririo.crazypill;

import android.content.Context;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;
import org.anddev.andengine.util.modifier.ease.EaseQuintOut;

public class BackgroundModifiers extends BaseGameActivity{

	/**
	 * Sends a balloon along a looping wave that moves left to right, using linear easing. When the
	 * path ends, the listener resets the sprite. A timer then spawns the next balloon after delay
	 * seconds.
	 */
	protected static final synchronized void waveclockwisebigltrBalloonModifiers(final Context context, final Sprite balloon, float duration, int indexer, int yElement, float delay, final MenuScene winLoseScene){
		// Waypoints of a looping wave path across the screen, 14 equal-time segments
		final float x1 = -BaseFunctions.OriginX -balloon.getWidth();final float y1 = yElement;
		// Each loop goes up 200, forward to the next 3/8 mark, then down 100 and back one and two
		// eighths before going on. The x marks run 1/8, 3/8, 2/8, 1/8, 3/8, 5/8 and so on, so the
		// net progress is 2/8 of the canvas per loop.
		final float x2 = BaseFunctions.CANVAS_WIDTH/8f;final float y2 = yElement-200;
		final float x3 = BaseFunctions.CANVAS_WIDTH*3f/8;final float y3 = yElement;
		final float x4 = BaseFunctions.CANVAS_WIDTH*2f/8;final float y4 = yElement+100;
		final float x5 = BaseFunctions.CANVAS_WIDTH*1f/8;final float y5 = yElement;
		final float x6 = BaseFunctions.CANVAS_WIDTH*3f/8;final float y6 = yElement-200;
		final float x7 = BaseFunctions.CANVAS_WIDTH*5f/8;final float y7 = yElement;
		final float x8 = BaseFunctions.CANVAS_WIDTH*4f/8;final float y8 = yElement+100;
		final float x9 = BaseFunctions.CANVAS_WIDTH*3f/8;final float y9 = yElement;
		final float x10 = BaseFunctions.CANVAS_WIDTH*5f/8;final float y10 = yElement-200;
		final float x11 = BaseFunctions.CANVAS_WIDTH*7f/8;final float y11 = yElement;
		final float x12 = BaseFunctions.CANVAS_WIDTH*6f/8;final float y12 = yElement+100;
		final float x13 = BaseFunctions.CANVAS_WIDTH*5f/8;final float y13 = yElement;
		final float x14 = BaseFunctions.CANVAS_WIDTH*7f/8;final float y14 = yElement-200;
		final float x15 = BaseFunctions.OriginY+balloon.getHeight()+BaseFunctions.CANVAS_WIDTH;final float y15= yElement;
		
		// Each segment takes duration/14, so the full path lasts exactly duration. For example,
		// duration 7 gives 0.5 seconds per segment.
		final MoveModifier descentOne = new MoveModifier(duration/14, x1, x2, y1, y2, EaseLinear.getInstance());
		final MoveModifier ascentOne = new MoveModifier(duration/14, x2, x3, y2, y3, EaseLinear.getInstance());
		final MoveModifier descentTwo = new MoveModifier(duration/14, x3, x4, y3, y4, EaseLinear.getInstance());
		final MoveModifier ascentTwo = new MoveModifier(duration/14, x4, x5, y4, y5, EaseLinear.getInstance());
		
		final MoveModifier descentThree = new MoveModifier(duration/14, x5, x6, y5, y6, EaseLinear.getInstance());
		final MoveModifier ascentThree = new MoveModifier(duration/14, x6, x7, y6, y7, EaseLinear.getInstance());
		final MoveModifier descentFour = new MoveModifier(duration/14, x7, x8, y7, y8, EaseLinear.getInstance());
		final MoveModifier ascentFour = new MoveModifier(duration/14, x8, x9, y8, y9, EaseLinear.getInstance());
		
		final MoveModifier descentFive = new MoveModifier(duration/14, x9, x10, y9, y10, EaseLinear.getInstance());
		final MoveModifier ascentFive = new MoveModifier(duration/14, x10, x11, y10, y11, EaseLinear.getInstance());
		final MoveModifier descentSix = new MoveModifier(duration/14, x11, x12, y11, y12, EaseLinear.getInstance());
		final MoveModifier ascentSix = new MoveModifier(duration/14, x12, x13, y12, y13, EaseLinear.getInstance());
		
		final MoveModifier descentSeven = new MoveModifier(duration/14, x13, x14, y13, y14, EaseLinear.getInstance());
		final MoveModifier ascentSeven = new MoveModifier(duration/14, x14, x15, y14, y15, EaseLinear.getInstance());
		
		// The order here is the order of travel. Each segment must start where the one before it
		// ends, or the balloon will jump.
		final IEntityModifier [] waveEntityMovement = new IEntityModifier [] {descentOne, ascentOne, descentTwo, ascentTwo,
				descentThree, ascentThree, descentFour, ascentFour, descentFive,
				ascentFive, descentSix, ascentSix, descentSeven, ascentSeven};
		
		SequenceEntityModifier sequence = new SequenceEntityModifier(waveEntityMovement);
		
		final LoopEntityModifier fallingWave = new LoopEntityModifier(sequence, 0,
		        new IEntityModifier.IEntityModifierListener() {
		            public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
		
		            }

					// Runs once the whole wave path has played out. A balloon still visible at
					// that point resets the combo counter of the active mode, Campaign or Casual
					// as chosen by SpriteSheet.isCampaign.
					public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
						try{
							if(pItem.isVisible()){
								if(SpriteSheet.isCampaign){
									Campaign.gBalloonComboCounter = 0;
								}
								else{
									Casual.gBalloonComboCounter = 0;
								}
							}
							if(SpriteSheet.isCampaign){
								// indexOf gives -1 when the sprite is not in the list, and that
								// value is passed to resetSprite unchanged.
								int index = Campaign.SpriteList.indexOf((Sprite)pItem);
								Campaign.resetSprite(context, index, (Sprite)pItem);
							}
							else{
								int index = Casual.SpriteList.indexOf((Sprite)pItem);
								Casual.resetSprite(context, index, (Sprite)pItem);
						}
						}
						catch(Exception e){
							return;
						}
		            }
		        });
		
		balloon.registerEntityModifier(fallingWave);
		
		Scene engineScene = ((BaseGameActivity) context).getEngine().getScene();
		// The next balloon is spawned after delay seconds, whatever this balloon is doing. The
		// spawn runs on a timer, not when this path ends. The cast requires context to be a
		// BaseGameActivity.
		engineScene.registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
					public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
						if(SpriteSheet.isCampaign){
							Campaign.getBalloon(context, winLoseScene);
							}
						else{Casual.getBalloon(context, winLoseScene);}
					}
				}));
		}
	
	/**
	 * Uses the same path and timing as waveclockwisebigltrBalloonModifiers. The difference is that
	 * every segment uses EaseQuintOut, so the balloon moves fast at the start of each segment and
	 * slows into each waypoint.
	 */
	protected static final synchronized void QuintwaveclockwisebigltrBalloonModifiers(final Context context, final Sprite balloon, float duration, int indexer, int yElement, float delay, final MenuScene winLoseScene){
		final float x1 = -BaseFunctions.OriginX -balloon.getWidth();final float y1 = yElement;
		final float x2 = BaseFunctions.CANVAS_WIDTH/8f;final float y2 = yElement-200;
		final float x3 = BaseFunctions.CANVAS_WIDTH*3f/8;final float y3 = yElement;
		final float x4 = BaseFunctions.CANVAS_WIDTH*2f/8;final float y4 = yElement+100;
		final float x5 = BaseFunctions.CANVAS_WIDTH*1f/8;final float y5 = yElement;
		final float x6 = BaseFunctions.CANVAS_WIDTH*3f/8;final float y6 = yElement-200;
		final float x7 = BaseFunctions.CANVAS_WIDTH*5f/8;final float y7 = yElement;
		final float x8 = BaseFunctions.CANVAS_WIDTH*4f/8;final float y8 = yElement+100;
		final float x9 = BaseFunctions.CANVAS_WIDTH*3f/8;final float y9 = yElement;
		final float x10 = BaseFunctions.CANVAS_WIDTH*5f/8;final float y10 = yElement-200;
		final float x11 = BaseFunctions.CANVAS_WIDTH*7f/8;final float y11 = yElement;
		final float x12 = BaseFunctions.CANVAS_WIDTH*6f/8;final float y12 = yElement+100;
		final float x13 = BaseFunctions.CANVAS_WIDTH*5f/8;final float y13 = yElement;
		final float x14 = BaseFunctions.CANVAS_WIDTH*7f/8;final float y14 = yElement-200;
		final float x15 = BaseFunctions.OriginY+balloon.getHeight()+BaseFunctions.CANVAS_WIDTH;final float y15= yElement;
		
		// Easing applies per segment, not to the whole path. Each of the 14 legs starts quickly
		// and settles, while the total time stays at duration.
		final MoveModifier descentOne = new MoveModifier(duration/14, x1, x2, y1, y2, EaseQuintOut.getInstance());
		final MoveModifier ascentOne = new MoveModifier(duration/14, x2, x3, y2, y3, EaseQuintOut.getInstance());
		final MoveModifier descentTwo = new MoveModifier(duration/14, x3, x4, y3, y4, EaseQuintOut.getInstance());
		final MoveModifier ascentTwo = new MoveModifier(duration/14, x4, x5, y4, y5, EaseQuintOut.getInstance());
		
		final MoveModifier descentThree = new MoveModifier(duration/14, x5, x6, y5, y6, EaseQuintOut.getInstance());
		final MoveModifier ascentThree = new MoveModifier(duration/14, x6, x7, y6, y7, EaseQuintOut.getInstance());
		final MoveModifier descentFour = new MoveModifier(duration/14, x7, x8, y7, y8, EaseQuintOut.getInstance());
		final MoveModifier ascentFour = new MoveModifier(duration/14, x8, x9, y8, y9, EaseQuintOut.getInstance());
		
		final MoveModifier descentFive = new MoveModifier(duration/14, x9, x10, y9, y10, EaseQuintOut.getInstance());
		final MoveModifier ascentFive = new MoveModifier(duration/14, x10, x11, y10, y11, EaseQuintOut.getInstance());
		final MoveModifier descentSix = new MoveModifier(duration/14, x11, x12, y11, y12, EaseQuintOut.getInstance());
		final MoveModifier ascentSix = new MoveModifier(duration/14, x12, x13, y12, y13, EaseQuintOut.getInstance());
		
		final MoveModifier descentSeven = new MoveModifier(duration/14, x13, x14, y13, y14, EaseQuintOut.getInstance());
		final MoveModifier ascentSeven = new MoveModifier(duration/14, x14, x15, y14, y15, EaseQuintOut.getInstance());
		
		final IEntityModifier [] waveEntityMovement = new IEntityModifier [] {descentOne, ascentOne, descentTwo, ascentTwo,
				descentThree, ascentThree, descentFour, ascentFour, descentFive,
				ascentFive, descentSix, ascentSix, descentSeven, ascentSeven};
		
		SequenceEntityModifier sequence = new SequenceEntityModifier(waveEntityMovement);
		
		final LoopEntityModifier fallingWave = new LoopEntityModifier(sequence, 0,
		        new IEntityModifier.IEntityModifierListener() {
		            public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
		
		            }

					// The combo reset and sprite reset follow the same rules as the linear
					// variant.
					public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
						try{
							if(pItem.isVisible()){
								if(SpriteSheet.isCampaign){
									Campaign.gBalloonComboCounter = 0;
								}
								else{
									Casual.gBalloonComboCounter = 0;
								}
							}
							if(SpriteSheet.isCampaign){
								int index = Campaign.SpriteList.indexOf((Sprite)pItem);
								Campaign.resetSprite(context, index, (Sprite)pItem);
							}
							else{
								int index = Casual.SpriteList.indexOf((Sprite)pItem);
								Casual.resetSprite(context, index, (Sprite)pItem);
						}
						}
						catch(Exception e){
							return;
						}
		            }
		        });
		
		balloon.registerEntityModifier(fallingWave);
		
		Scene engineScene = ((BaseGameActivity) context).getEngine().getScene();
		// The spawn timer is independent of the path, as in the linear variant.
		engineScene.registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
					public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
						if(SpriteSheet.isCampaign){
							Campaign.getBalloon(context, winLoseScene);
							}
						else{Casual.getBalloon(context, winLoseScene);}
					}
				}));
		}
}
