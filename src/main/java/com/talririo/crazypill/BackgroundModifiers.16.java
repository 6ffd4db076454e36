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

// Helpers that build a balloon's eight-segment left-to-right movement path, attach it to the
// sprite, reset the sprite once the path is done and schedule the next balloon spawn.
public class BackgroundModifiers extends BaseGameActivity {
	
	/**
	 * Starts one balloon on a downward arc and schedules the next spawn. The eight legs each last
	 * speed / 8, so the whole crossing takes speed seconds. For example, speed 4 gives 0.5 s per
	 * leg. The legs are built fresh for each call, so every sprite gets its own modifier chain.
	 */
	protected static final synchronized void curvedownltrBalloonModifiers(final Context context, final Sprite tempSprite, final float speed, final int count, final int Y, final float delay, final MenuScene winlosescene) {
		// X is split into eighths of CANVAS_WIDTH. With CANVAS_WIDTH 800 the leg boundaries fall
		// at x = 100, 200 … 700. Only the first leg starts off the left edge, one sprite width
		// past -OriginX.
		final MoveModifier tempMM1 = new MoveModifier(speed / 8, -BaseFunctions.OriginX - tempSprite.getWidth(), BaseFunctions.CANVAS_WIDTH/8.0F, Y, Y+150, EaseLinear.getInstance());
		final MoveModifier tempMM2 = new MoveModifier(speed / 8, (BaseFunctions.CANVAS_WIDTH/8.0F), 2*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+150, Y+180, EaseLinear.getInstance());
		final MoveModifier tempMM3 = new MoveModifier(speed / 8, 2*(BaseFunctions.CANVAS_WIDTH/8.0F), 3*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+180, Y+230, EaseLinear.getInstance());
		final MoveModifier tempMM4 = new MoveModifier(speed / 8, 3*(BaseFunctions.CANVAS_WIDTH/8.0F), 4*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+230, Y+250, EaseLinear.getInstance());
		final MoveModifier tempMM5 = new MoveModifier(speed / 8, 4*(BaseFunctions.CANVAS_WIDTH/8.0F), 5*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+250, Y+230, EaseLinear.getInstance());
		final MoveModifier tempMM6 = new MoveModifier(speed / 8, 5*(BaseFunctions.CANVAS_WIDTH/8.0F), 6*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+230, Y+180, EaseLinear.getInstance());
		final MoveModifier tempMM7 = new MoveModifier(speed / 8, 6*(BaseFunctions.CANVAS_WIDTH/8.0F), 7*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+180, Y+150, EaseLinear.getInstance());
		// The last leg ends one sprite width past CANVAS_WIDTH + OriginX, mirroring the first
		// leg's start. The Y offsets run 0, 150, 180, 230, 250, 230, 180, 150, 0, so Y = 200 gives
		// a dip to 450 at mid-screen and a return to 200.
		final MoveModifier tempMM8 = new MoveModifier(speed / 8, 7*(BaseFunctions.CANVAS_WIDTH/8.0F), BaseFunctions.OriginX + tempSprite.getWidth() + BaseFunctions.CANVAS_WIDTH, Y+150, Y, EaseLinear.getInstance());
		
        // Order matters because each leg starts where the previous one ended. Reordering or
        // dropping a leg makes the sprite jump.
        final SequenceEntityModifier tempSEM = new SequenceEntityModifier(tempMM1, tempMM2, tempMM3, tempMM4, tempMM5, tempMM6, tempMM7, tempMM8);
        
		final IEntityModifier.IEntityModifierListener tempIML = new IEntityModifier.IEntityModifierListener() {
		    @Override
		    public synchronized void onModifierStarted(IModifier<IEntity> modifier, IEntity pItem) { }
		    
		    @Override
		    public synchronized void onModifierFinished(IModifier<IEntity> modifier, IEntity pItem) {
		    	try {
		    		// A balloon still visible when its path ends resets the combo counter of the
		    		// current mode. One no longer visible leaves the counter unchanged.
		    		if (pItem.isVisible()) {
		    			if (SpriteSheet.isCampaign) {
		    				Campaign.gBalloonComboCounter = 0;
		    			} else {
		    				Casual.gBalloonComboCounter = 0;
		    			}
		    		}
		    		// The mode is read when the path finishes, not when it was built. A mode
		    		// switch mid-flight therefore resets the sprite in the other mode's list.
		    		if (SpriteSheet.isCampaign) {
		    			// The sprite is found by identity in SpriteList. If it is not in the list,
		    			// indexOf yields -1 and that index is passed on.
		    			Campaign.resetSprite(context, Campaign.SpriteList.indexOf(((Sprite)pItem)), ((Sprite)pItem));
		    		} else {
		    			Casual.resetSprite(context, Casual.SpriteList.indexOf(((Sprite)pItem)), ((Sprite)pItem));
		    		}
		    	} catch(Exception e) { }
		    }
		};
		
		// This listener is the only place the sprite gets reset after its path completes.
		final LoopEntityModifier tempLEM = new LoopEntityModifier(tempSEM, 0, tempIML);
		
		tempSprite.registerEntityModifier(tempLEM);
		
    	// The context must be a BaseGameActivity, otherwise the cast throws. The timer attaches to
    	// whichever scene is current at call time.
    	final Scene mScene = ((BaseGameActivity)context).getEngine().getScene();
    	final ITimerCallback mITC = new ITimerCallback(){
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winlosescene);
				} else {
					Casual.getBalloon(context, winlosescene);
				}
			}
    	};  
    	// The spawn timer runs independently of the path. After delay seconds it fires once and
    	// requests the next balloon, so spawns overlap whenever delay is shorter than speed.
    	mScene.registerUpdateHandler(new TimerHandler(delay, mITC));
	}
	
	/**
	 * Same as the wide downward arc, but shallower. The Y offsets run 0, 50, 80, 120, 150, 120,
	 * 80, 50, 0, peaking 150 below Y at mid-screen.
	 */
	protected static final synchronized void curvedownnarrowltrBalloonModifiers(final Context context, final Sprite tempSprite, final float speed, final int count, final int Y, final float delay, final MenuScene winlosescene) {
		final MoveModifier tempMM1 = new MoveModifier(speed / 8, -BaseFunctions.OriginX - tempSprite.getWidth(), BaseFunctions.CANVAS_WIDTH/8.0F, Y, Y+50, EaseLinear.getInstance());
		final MoveModifier tempMM2 = new MoveModifier(speed / 8, (BaseFunctions.CANVAS_WIDTH/8.0F), 2*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+50, Y+80, EaseLinear.getInstance());
		final MoveModifier tempMM3 = new MoveModifier(speed / 8, 2*(BaseFunctions.CANVAS_WIDTH/8.0F), 3*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+80, Y+120, EaseLinear.getInstance());
		final MoveModifier tempMM4 = new MoveModifier(speed / 8, 3*(BaseFunctions.CANVAS_WIDTH/8.0F), 4*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+120, Y+150, EaseLinear.getInstance());
		final MoveModifier tempMM5 = new MoveModifier(speed / 8, 4*(BaseFunctions.CANVAS_WIDTH/8.0F), 5*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+150, Y+120, EaseLinear.getInstance());
		final MoveModifier tempMM6 = new MoveModifier(speed / 8, 5*(BaseFunctions.CANVAS_WIDTH/8.0F), 6*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+120, Y+80, EaseLinear.getInstance());
		final MoveModifier tempMM7 = new MoveModifier(speed / 8, 6*(BaseFunctions.CANVAS_WIDTH/8.0F), 7*(BaseFunctions.CANVAS_WIDTH/8.0F), Y+80, Y+50, EaseLinear.getInstance());
		final MoveModifier tempMM8 = new MoveModifier(speed / 8, 7*(BaseFunctions.CANVAS_WIDTH/8.0F), BaseFunctions.OriginX + tempSprite.getWidth() + BaseFunctions.CANVAS_WIDTH, Y+50, Y, EaseLinear.getInstance());
		
        final SequenceEntityModifier tempSEM = new SequenceEntityModifier(tempMM1, tempMM2, tempMM3, tempMM4, tempMM5, tempMM6, tempMM7, tempMM8);
        
		final IEntityModifier.IEntityModifierListener tempIML = new IEntityModifier.IEntityModifierListener() {
		    @Override
		    public synchronized void onModifierStarted(IModifier<IEntity> modifier, IEntity pItem) { }
		    
		    @Override
		    public synchronized void onModifierFinished(IModifier<IEntity> modifier, IEntity pItem) {
		    	try {
		    		if (pItem.isVisible()) {
		    			if (SpriteSheet.isCampaign) {
		    				Campaign.gBalloonComboCounter = 0;
		    			} else {
		    				Casual.gBalloonComboCounter = 0;
		    			}
		    		}
		    		// The mode is read at finish time, as in the other paths.
		    		if (SpriteSheet.isCampaign) {
		    			Campaign.resetSprite(context, Campaign.SpriteList.indexOf(((Sprite)pItem)), ((Sprite)pItem));
		    		} else {
		    			Casual.resetSprite(context, Casual.SpriteList.indexOf(((Sprite)pItem)), ((Sprite)pItem));
		    		}
		    	} catch(Exception e) { }
		    }
		};
		final LoopEntityModifier tempLEM = new LoopEntityModifier(tempSEM, 0, tempIML);
		
		tempSprite.registerEntityModifier(tempLEM);
		
    	// The context must be a BaseGameActivity. The timer attaches to the scene current at this
    	// call.
    	final Scene mScene = ((BaseGameActivity)context).getEngine().getScene();
    	final ITimerCallback mITC = new ITimerCallback(){
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winlosescene);
				} else {
					Casual.getBalloon(context, winlosescene);
				}
			}
    	};  
    	mScene.registerUpdateHandler(new TimerHandler(delay, mITC));
	}
	
	/**
	 * Mirror of the wide downward arc. Y offsets are subtracted, so with Y = 400 the sprite rises
	 * to 150 at mid-screen and returns to 400.
	 */
	protected static final synchronized void curveupltrBalloonModifiers(final Context context, final Sprite tempSprite, final float speed, final int count, final int Y, final float delay, final MenuScene winlosescene) {
		final MoveModifier tempMM1 = new MoveModifier(speed / 8, -BaseFunctions.OriginX - tempSprite.getWidth(), BaseFunctions.CANVAS_WIDTH/8.0F, Y, Y-150, EaseLinear.getInstance());
		final MoveModifier tempMM2 = new MoveModifier(speed / 8, (BaseFunctions.CANVAS_WIDTH/8.0F), 2*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-150, Y-180, EaseLinear.getInstance());
		final MoveModifier tempMM3 = new MoveModifier(speed / 8, 2*(BaseFunctions.CANVAS_WIDTH/8.0F), 3*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-180, Y-230, EaseLinear.getInstance());
		final MoveModifier tempMM4 = new MoveModifier(speed / 8, 3*(BaseFunctions.CANVAS_WIDTH/8.0F), 4*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-230, Y-250, EaseLinear.getInstance());
		final MoveModifier tempMM5 = new MoveModifier(speed / 8, 4*(BaseFunctions.CANVAS_WIDTH/8.0F), 5*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-250, Y-230, EaseLinear.getInstance());
		final MoveModifier tempMM6 = new MoveModifier(speed / 8, 5*(BaseFunctions.CANVAS_WIDTH/8.0F), 6*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-230, Y-180, EaseLinear.getInstance());
		final MoveModifier tempMM7 = new MoveModifier(speed / 8, 6*(BaseFunctions.CANVAS_WIDTH/8.0F), 7*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-180, Y-150, EaseLinear.getInstance());
		// The end X is the same as in the other paths: one sprite width past CANVAS_WIDTH +
		// OriginX.
		final MoveModifier tempMM8 = new MoveModifier(speed / 8, 7*(BaseFunctions.CANVAS_WIDTH/8.0F), BaseFunctions.OriginX + tempSprite.getWidth() + BaseFunctions.CANVAS_WIDTH, Y-150, Y, EaseLinear.getInstance());
		
        final SequenceEntityModifier tempSEM = new SequenceEntityModifier(tempMM1, tempMM2, tempMM3, tempMM4, tempMM5, tempMM6, tempMM7, tempMM8);
        
		final IEntityModifier.IEntityModifierListener tempIML = new IEntityModifier.IEntityModifierListener() {
		    @Override
		    public synchronized void onModifierStarted(IModifier<IEntity> modifier, IEntity pItem) { }
		    
		    @Override
		    public synchronized void onModifierFinished(IModifier<IEntity> modifier, IEntity pItem) {
		    	try {
		    		if (pItem.isVisible()) {
		    			if (SpriteSheet.isCampaign) {
		    				Campaign.gBalloonComboCounter = 0;
		    			} else {
		    				Casual.gBalloonComboCounter = 0;
		    			}
		    		}
		    		// The mode is read at finish time, as in the other paths.
		    		if (SpriteSheet.isCampaign) {
		    			Campaign.resetSprite(context, Campaign.SpriteList.indexOf(((Sprite)pItem)), ((Sprite)pItem));
		    		} else {
		    			Casual.resetSprite(context, Casual.SpriteList.indexOf(((Sprite)pItem)), ((Sprite)pItem));
		    		}
		    	} catch(Exception e) { }
		    }
		};
		final LoopEntityModifier tempLEM = new LoopEntityModifier(tempSEM, 0, tempIML);
		
		tempSprite.registerEntityModifier(tempLEM);
		
    	// The context must be a BaseGameActivity. The timer attaches to the scene current at this
    	// call.
    	final Scene mScene = ((BaseGameActivity)context).getEngine().getScene();
    	final ITimerCallback mITC = new ITimerCallback(){
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winlosescene);
				} else {
					Casual.getBalloon(context, winlosescene);
				}
			}
    	};  
    	mScene.registerUpdateHandler(new TimerHandler(delay, mITC));
	}
	
	/**
	 * Mirror of the shallow downward arc. It peaks 150 above Y at mid-screen, with offsets 0, -50,
	 * -80, -120, -150 and back.
	 */
	protected static final synchronized void curveupnarrowltrBalloonModifiers(final Context context, final Sprite tempSprite, final float speed, final int count, final int Y, final float delay, final MenuScene winlosescene) {
		final MoveModifier tempMM1 = new MoveModifier(speed / 8, -BaseFunctions.OriginX - tempSprite.getWidth(), BaseFunctions.CANVAS_WIDTH/8.0F, Y, Y-50, EaseLinear.getInstance());
		final MoveModifier tempMM2 = new MoveModifier(speed / 8, (BaseFunctions.CANVAS_WIDTH/8.0F), 2*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-50, Y-80, EaseLinear.getInstance());
		final MoveModifier tempMM3 = new MoveModifier(speed / 8, 2*(BaseFunctions.CANVAS_WIDTH/8.0F), 3*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-80, Y-120, EaseLinear.getInstance());
		final MoveModifier tempMM4 = new MoveModifier(speed / 8, 3*(BaseFunctions.CANVAS_WIDTH/8.0F), 4*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-120, Y-150, EaseLinear.getInstance());
		final MoveModifier tempMM5 = new MoveModifier(speed / 8, 4*(BaseFunctions.CANVAS_WIDTH/8.0F), 5*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-150, Y-120, EaseLinear.getInstance());
		final MoveModifier tempMM6 = new MoveModifier(speed / 8, 5*(BaseFunctions.CANVAS_WIDTH/8.0F), 6*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-120, Y-80, EaseLinear.getInstance());
		final MoveModifier tempMM7 = new MoveModifier(speed / 8, 6*(BaseFunctions.CANVAS_WIDTH/8.0F), 7*(BaseFunctions.CANVAS_WIDTH/8.0F), Y-80, Y-50, EaseLinear.getInstance());
		final MoveModifier tempMM8 = new MoveModifier(speed / 8, 7*(BaseFunctions.CANVAS_WIDTH/8.0F), BaseFunctions.OriginX + tempSprite.getWidth() + BaseFunctions.CANVAS_WIDTH, Y-50, Y, EaseLinear.getInstance());
		
        final SequenceEntityModifier tempSEM = new SequenceEntityModifier(tempMM1, tempMM2, tempMM3, tempMM4, tempMM5, tempMM6, tempMM7, tempMM8);
        
		final IEntityModifier.IEntityModifierListener tempIML = new IEntityModifier.IEntityModifierListener() {
		    @Override
		    public synchronized void onModifierStarted(IModifier<IEntity> modifier, IEntity pItem) { }
		    
		    @Override
		    public synchronized void onModifierFinished(IModifier<IEntity> modifier, IEntity pItem) {
		    	try {
		    		if (pItem.isVisible()) {
		    			if (SpriteSheet.isCampaign) {
		    				Campaign.gBalloonComboCounter = 0;
		    			} else {
		    				Casual.gBalloonComboCounter = 0;
		    			}
		    		}
		    		// The mode is read at finish time, as in the other paths.
		    		if (SpriteSheet.isCampaign) {
		    			Campaign.resetSprite(context, Campaign.SpriteList.indexOf(((Sprite)pItem)), ((Sprite)pItem));
		    		} else {
		    			Casual.resetSprite(context, Casual.SpriteList.indexOf(((Sprite)pItem)), ((Sprite)pItem));
		    		}
		    	} catch(Exception e) { }
		    }
		};
		final LoopEntityModifier tempLEM = new LoopEntityModifier(tempSEM, 0, tempIML);
		
		tempSprite.registerEntityModifier(tempLEM);
		
    	// The context must be a BaseGameActivity. The timer attaches to the scene current at this
    	// call.
    	final Scene mScene = ((BaseGameActivity)context).getEngine().getScene();
    	final ITimerCallback mITC = new ITimerCallback(){
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winlosescene);
				} else {
					Casual.getBalloon(context, winlosescene);
				}
			}
    	};  
    	mScene.registerUpdateHandler(new TimerHandler(delay, mITC));
	}
}
