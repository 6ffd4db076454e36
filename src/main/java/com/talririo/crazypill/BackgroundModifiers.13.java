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

/**
 * Static helpers that give a balloon sprite a movement path, reset it when the path ends, and
 * schedule the next balloon. Every method is static synchronized, so all of them share one lock on
 * this class. The listener and timer methods lock only on their own anonymous objects.
 */
public class BackgroundModifiers extends BaseGameActivity{

	//wave clockwise
    protected final static synchronized void QuintwaveclockwisebottomBalloonModifiers(final Context context, final Sprite balloon, final float time, final int x, final int y, final float delay, final MenuScene winLoseScene){
        // Y starts OriginY plus one balloon height below the bottom edge and, in moveRight7, ends
        // the same margin above the top, so the balloon enters and leaves fully off screen. With
        // CANVAS_HEIGHT 800 the stops are 700, 500, 600, 700, 500, 300, 400, 500, 300, 100, 200,
        // 300, 100: two eighths up, then one down and one more down, repeated with a net climb. X
        // goes to x - 100, back to x, to x + 50, back to x on every pair. EaseQuintOut makes each
        // step start fast and slow into its end point.
        MoveModifier moveFallDown1 = new MoveModifier(time / 14f, x, x - 100, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()), BaseFunctions.CANVAS_HEIGHT * 7f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight1 = new MoveModifier(time / 14f, x - 100, x, BaseFunctions.CANVAS_HEIGHT * 7f/8f, BaseFunctions.CANVAS_HEIGHT * 5f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown2 = new MoveModifier(time / 14f, x,  x + 50, BaseFunctions.CANVAS_HEIGHT * 5f/8f, BaseFunctions.CANVAS_HEIGHT * 6f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight2 = new MoveModifier(time / 14f, x  + 50, x, BaseFunctions.CANVAS_HEIGHT * 6f/8f, BaseFunctions.CANVAS_HEIGHT * 7f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown3 = new MoveModifier(time / 14f, x,  x - 100, BaseFunctions.CANVAS_HEIGHT * 7f/8f, BaseFunctions.CANVAS_HEIGHT * 5f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight3 = new MoveModifier(time / 14f, x  - 100, x, BaseFunctions.CANVAS_HEIGHT * 5f/8f, BaseFunctions.CANVAS_HEIGHT * 3f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown4 = new MoveModifier(time / 14f, x,  x + 50, BaseFunctions.CANVAS_HEIGHT * 3f/8f, BaseFunctions.CANVAS_HEIGHT * 4f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight4 = new MoveModifier(time / 14f, x +50, x  , BaseFunctions.CANVAS_HEIGHT * 4f/8f, BaseFunctions.CANVAS_HEIGHT * 5f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown5 = new MoveModifier(time / 14f, x, x - 100, BaseFunctions.CANVAS_HEIGHT * 5f/8f,  BaseFunctions.CANVAS_HEIGHT * 3f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight5 = new MoveModifier(time / 14f, x - 100, x, BaseFunctions.CANVAS_HEIGHT * 3f/8f, BaseFunctions.CANVAS_HEIGHT * 1f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown6 = new MoveModifier(time / 14f, x, x  + 50, BaseFunctions.CANVAS_HEIGHT * 1f/8f,  BaseFunctions.CANVAS_HEIGHT * 2f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight6 = new MoveModifier(time / 14f, x +50, x  , BaseFunctions.CANVAS_HEIGHT * 2f/8f, BaseFunctions.CANVAS_HEIGHT * 3f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown7 = new MoveModifier(time / 14f, x, x - 100,  BaseFunctions.CANVAS_HEIGHT * 3f/8f, BaseFunctions.CANVAS_HEIGHT / 8f, EaseQuintOut.getInstance());
        MoveModifier moveRight7= new MoveModifier(time / 14f, x - 100, x, BaseFunctions.CANVAS_HEIGHT / 8f, -BaseFunctions.OriginY - balloon.getHeight(), EaseQuintOut.getInstance());
        // Fourteen steps of time / 14 each make one pass last exactly time seconds; time 14 gives
        // 1 second per step. The finish listener runs once the loop modifier itself ends, not
        // after each step.
        final LoopEntityModifier moveFall = new LoopEntityModifier(new SequenceEntityModifier(moveFallDown1, moveRight1, moveFallDown2, moveRight2,moveFallDown3, moveRight3,moveFallDown4, moveRight4,moveFallDown5, moveRight5,moveFallDown6, moveRight6, moveFallDown7, moveRight7), 0, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) { 
                    	// Any exception from the reset or the list lookup is caught and dropped,
                    	// so it never reaches the engine's update loop. A combo reset that already
                    	// ran stays in effect.
                    	try { 
	                    	// A balloon that is still visible when its path ends has left the
	                    	// screen without being hidden, so the active mode's combo counter goes
	                    	// back to 0. The sprite is reset either way.
	                    	if (pEntity.isVisible()) {
								// isCampaign picks which mode's counter and sprite list are used,
								// and it is read at finish time.
								if (SpriteSheet.isCampaign) {
	                        		Campaign.gBalloonComboCounter = 0;
	                           } else {
	                        		Casual.gBalloonComboCounter = 0;
	                           }
	                    	}
	                        if (SpriteSheet.isCampaign) {
	                        	// The cast holds because this listener is only attached to a
	                        	// Sprite. indexOf returns -1 when the sprite is not in SpriteList,
	                        	// and that -1 is passed to resetSprite unchanged.
	                        	Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
	                        } else {
	                        	Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
	                        }
                    	} catch (Exception e) {
                    	}
                    }
        });
        // The path starts running on the next engine update. The context must be a
        // BaseGameActivity, or the cast on the next line throws before the timer is set.
        balloon.registerEntityModifier(moveFall);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback()
        {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler)
            {
                // This runs once, delay seconds after registration on the scene current at that
                // moment, and asks the active mode for the next balloon. It does not depend on
                // this balloon's path having finished. isCampaign is read when the timer fires,
                // not when the method was called.
                if (SpriteSheet.isCampaign) {
                        Campaign.getBalloon(context, winLoseScene);
                } else {
                        Casual.getBalloon(context, winLoseScene);
                }
            }
        }));
    }
    
    /**
     * Same vertical path as the first wave method, but the sideways swing is doubled to x - 200
     * and x + 100, and linear easing gives constant speed inside each step.
     */
    protected final static synchronized void waveclockwisebigbottomBalloonModifiers(final Context context, final Sprite balloon, final float time, final int x, final int y, final float delay, final MenuScene winLoseScene){
        MoveModifier moveFallDown1 = new MoveModifier(time / 14f, x, x - 200, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()), BaseFunctions.CANVAS_HEIGHT * 7f/8f, EaseLinear.getInstance());
        MoveModifier moveRight1 = new MoveModifier(time / 14f, x - 200, x, BaseFunctions.CANVAS_HEIGHT * 7f/8f, BaseFunctions.CANVAS_HEIGHT * 5f/8f, EaseLinear.getInstance());
        MoveModifier moveFallDown2 = new MoveModifier(time / 14f, x,  x + 100, BaseFunctions.CANVAS_HEIGHT * 5f/8f, BaseFunctions.CANVAS_HEIGHT * 6f/8f, EaseLinear.getInstance());
        MoveModifier moveRight2 = new MoveModifier(time / 14f, x  + 100, x, BaseFunctions.CANVAS_HEIGHT * 6f/8f, BaseFunctions.CANVAS_HEIGHT * 7f/8f, EaseLinear.getInstance());
        MoveModifier moveFallDown3 = new MoveModifier(time / 14f, x,  x - 200, BaseFunctions.CANVAS_HEIGHT * 7f/8f, BaseFunctions.CANVAS_HEIGHT * 5f/8f, EaseLinear.getInstance());
        MoveModifier moveRight3 = new MoveModifier(time / 14f, x  - 200, x, BaseFunctions.CANVAS_HEIGHT * 5f/8f, BaseFunctions.CANVAS_HEIGHT * 3f/8f, EaseLinear.getInstance());
        MoveModifier moveFallDown4 = new MoveModifier(time / 14f, x,  x + 100, BaseFunctions.CANVAS_HEIGHT * 3f/8f, BaseFunctions.CANVAS_HEIGHT * 4f/8f, EaseLinear.getInstance());
        MoveModifier moveRight4 = new MoveModifier(time / 14f, x +100, x  , BaseFunctions.CANVAS_HEIGHT * 4f/8f, BaseFunctions.CANVAS_HEIGHT * 5f/8f, EaseLinear.getInstance());
        MoveModifier moveFallDown5 = new MoveModifier(time / 14f, x, x - 200, BaseFunctions.CANVAS_HEIGHT * 5f/8f,  BaseFunctions.CANVAS_HEIGHT * 3f/8f, EaseLinear.getInstance());
        MoveModifier moveRight5 = new MoveModifier(time / 14f, x - 200, x, BaseFunctions.CANVAS_HEIGHT * 3f/8f, BaseFunctions.CANVAS_HEIGHT * 1f/8f, EaseLinear.getInstance());
        MoveModifier moveFallDown6 = new MoveModifier(time / 14f, x, x  + 100, BaseFunctions.CANVAS_HEIGHT * 1f/8f,  BaseFunctions.CANVAS_HEIGHT * 2f/8f, EaseLinear.getInstance());
        MoveModifier moveRight6 = new MoveModifier(time / 14f, x + 100, x  , BaseFunctions.CANVAS_HEIGHT * 2f/8f, BaseFunctions.CANVAS_HEIGHT * 3f/8f, EaseLinear.getInstance());
        MoveModifier moveFallDown7 = new MoveModifier(time / 14f, x, x - 200,  BaseFunctions.CANVAS_HEIGHT * 3f/8f, BaseFunctions.CANVAS_HEIGHT / 8f, EaseLinear.getInstance());
        MoveModifier moveRight7= new MoveModifier(time / 14f, x - 200, x, BaseFunctions.CANVAS_HEIGHT / 8f, -BaseFunctions.OriginY - balloon.getHeight(), EaseLinear.getInstance());
        final LoopEntityModifier moveFall = new LoopEntityModifier(new SequenceEntityModifier(moveFallDown1, moveRight1, moveFallDown2, moveRight2,moveFallDown3, moveRight3,moveFallDown4, moveRight4,moveFallDown5, moveRight5,moveFallDown6, moveRight6, moveFallDown7, moveRight7), 0, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) { 
                    	try {
                    		if (pEntity.isVisible()) {
		                		// A balloon that is still visible when the path ends resets the
		                		// active mode's combo counter. The sprite is reset whether or not
		                		// it was visible.
		                		if (SpriteSheet.isCampaign) {
		                        	Campaign.gBalloonComboCounter = 0;
		                        } else {
		                        	Casual.gBalloonComboCounter = 0;
		                        }
                    		}

	                        if (SpriteSheet.isCampaign) {
	                        	Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
	                        } else {
	                        	Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
	                        }
					    } catch (Exception e) {
					    }
                    }
        });
        balloon.registerEntityModifier(moveFall);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback()
        {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler)
            {
            	// This runs once after delay seconds and spawns the next balloon, independent of
            	// this one's path.
            	if (SpriteSheet.isCampaign) {
                        Campaign.getBalloon(context, winLoseScene);
                } else {
                        Casual.getBalloon(context, winLoseScene);
                }            }
        }));
    }
    
    /**
     * Doubled swing of the first wave method (x - 200, x + 100) with EaseQuintOut easing, so each
     * step decelerates into its end point.
     */
    protected final static synchronized void QuintwaveclockwisebigbottomBalloonModifiers(final Context context, final Sprite balloon, final float time, final int x, final int y, final float delay, final MenuScene winLoseScene){
        MoveModifier moveFallDown1 = new MoveModifier(time / 14f, x, x - 200, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()), BaseFunctions.CANVAS_HEIGHT * 7f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight1 = new MoveModifier(time / 14f, x - 200, x, BaseFunctions.CANVAS_HEIGHT * 7f/8f, BaseFunctions.CANVAS_HEIGHT * 5f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown2 = new MoveModifier(time / 14f, x,  x + 100, BaseFunctions.CANVAS_HEIGHT * 5f/8f, BaseFunctions.CANVAS_HEIGHT * 6f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight2 = new MoveModifier(time / 14f, x  + 100, x, BaseFunctions.CANVAS_HEIGHT * 6f/8f, BaseFunctions.CANVAS_HEIGHT * 7f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown3 = new MoveModifier(time / 14f, x,  x - 200, BaseFunctions.CANVAS_HEIGHT * 7f/8f, BaseFunctions.CANVAS_HEIGHT * 5f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight3 = new MoveModifier(time / 14f, x  - 200, x, BaseFunctions.CANVAS_HEIGHT * 5f/8f, BaseFunctions.CANVAS_HEIGHT * 3f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown4 = new MoveModifier(time / 14f, x,  x + 100, BaseFunctions.CANVAS_HEIGHT * 3f/8f, BaseFunctions.CANVAS_HEIGHT * 4f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight4 = new MoveModifier(time / 14f, x +100, x  , BaseFunctions.CANVAS_HEIGHT * 4f/8f, BaseFunctions.CANVAS_HEIGHT * 5f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown5 = new MoveModifier(time / 14f, x, x - 200, BaseFunctions.CANVAS_HEIGHT * 5f/8f,  BaseFunctions.CANVAS_HEIGHT * 3f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight5 = new MoveModifier(time / 14f, x - 200, x, BaseFunctions.CANVAS_HEIGHT * 3f/8f, BaseFunctions.CANVAS_HEIGHT * 1f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown6 = new MoveModifier(time / 14f, x, x  + 100, BaseFunctions.CANVAS_HEIGHT * 1f/8f,  BaseFunctions.CANVAS_HEIGHT * 2f/8f, EaseQuintOut.getInstance());
        MoveModifier moveRight6 = new MoveModifier(time / 14f, x + 100, x  , BaseFunctions.CANVAS_HEIGHT * 2f/8f, BaseFunctions.CANVAS_HEIGHT * 3f/8f, EaseQuintOut.getInstance());
        MoveModifier moveFallDown7 = new MoveModifier(time / 14f, x, x - 200,  BaseFunctions.CANVAS_HEIGHT * 3f/8f, BaseFunctions.CANVAS_HEIGHT / 8f, EaseQuintOut.getInstance());
        MoveModifier moveRight7= new MoveModifier(time / 14f, x - 200, x, BaseFunctions.CANVAS_HEIGHT / 8f, -BaseFunctions.OriginY - balloon.getHeight(), EaseQuintOut.getInstance());
        final LoopEntityModifier moveFall = new LoopEntityModifier(new SequenceEntityModifier(moveFallDown1, moveRight1, moveFallDown2, moveRight2,moveFallDown3, moveRight3,moveFallDown4, moveRight4,moveFallDown5, moveRight5,moveFallDown6, moveRight6, moveFallDown7, moveRight7), 0, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) { 
                    	try {
                    		if (pEntity.isVisible()) {
		                		// A balloon that is still visible when the path ends resets the
		                		// active mode's combo counter. The sprite is reset whether or not
		                		// it was visible.
		                		if (SpriteSheet.isCampaign) {
		                        		Campaign.gBalloonComboCounter = 0;
		                        } else {
		                        		Casual.gBalloonComboCounter = 0;
		                        }
                    		}

	                        if (SpriteSheet.isCampaign) {
	                        	Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
	                        } else {
	                        	Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
	                        }
					    } catch (Exception e) {
					    }
                    }
        });
        balloon.registerEntityModifier(moveFall);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback()
        {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler)
            {
                    // This runs once after delay seconds and spawns the next balloon, independent
                    // of this one's path.
                    if (SpriteSheet.isCampaign) {
                        Campaign.getBalloon(context, winLoseScene);
                } else {
                        Casual.getBalloon(context, winLoseScene);
                }
            }
        }));
    }
    
    /**
     * One crossing from left to right at fixed height y, lasting the full time. The balloon starts
     * OriginX plus its width left of the screen and ends the same margin past the right edge, so
     * it is never cut off at either end.
     */
    protected final static synchronized void straightltrBalloonModifiers(final Context context, final Sprite balloon, final float time, final int x, final int y, final float delay, final MenuScene winLoseScene) {
    	// With CANVAS_WIDTH 480, OriginX 0 and width 64, X runs from -64 to 544.
    	MoveModifier moveRight = new MoveModifier(time, -BaseFunctions.OriginX - balloon.getWidth(), BaseFunctions.OriginX + balloon.getWidth() + (float) BaseFunctions.CANVAS_WIDTH, y, y, EaseLinear.getInstance());
        // A sequence of one step, so the finish logic is the same as in the wave methods.
        final LoopEntityModifier moveFall = new LoopEntityModifier(new SequenceEntityModifier(moveRight), 0, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) { 
                    	try {
                    		// A balloon that is still visible when it reaches the far side resets
                    		// the active mode's combo counter. The sprite is reset either way.
                    		if (pEntity.isVisible()) {
		                		if (SpriteSheet.isCampaign) {
		                        	Campaign.gBalloonComboCounter = 0;
		                        } else {
		                        	Casual.gBalloonComboCounter = 0;
		                        }
                    		}
	                        if (SpriteSheet.isCampaign) {
	                        	Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
	                        } else {
	                        	Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
	                        }
                    	} catch (Exception e) {
                    	}
                    }
        });
        balloon.registerEntityModifier(moveFall);
		// The scene current at call time receives the timer. The cast requires the context to be a
		// BaseGameActivity.
		Scene scene = ((BaseGameActivity)context).getEngine().getScene();
		scene.registerUpdateHandler(new TimerHandler(delay, new ITimerCallback()
        {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler)
            {
            	if (SpriteSheet.isCampaign) {
                    Campaign.getBalloon(context, winLoseScene);
            } else {
                    Casual.getBalloon(context, winLoseScene);
            }
            }
        }));
    }
            	
}
