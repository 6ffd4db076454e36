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
 * Background objects motion path modifiers.
 * Everything here is dedicated for efficient use of background objects - methods here are used as parameters for background objects
 * 2D Moves are used for background objects. Depending on the involved objects, many motion variations are used. 
 * 
 * Each method contains basic definition of an object:
 * - duration of the motion, 
 * - starting X,Y and ending X,Y point, speed and movement style (straight, zigzag)
 * 
 */

public class BackgroundModifiers extends BaseGameActivity {

	/**
	 * Moves the balloon straight across at height aY, from fully off the left edge to fully off
	 * the right edge, over pDuration seconds. It also schedules the next balloon after aDelayTime.
	 * context must be a BaseGameActivity, or the cast below throws ClassCastException.
	 */
	protected synchronized static final void QuintstraightltrBalloonModifiers(final Context context, Sprite pSprite, float pDuration, int pSpriteIndex, int aY, float aDelayTime, MenuScene winLoseScene){
		final float startY = aY, endY = aY; 
		// The start is one sprite width plus OriginX left of the canvas, and the end mirrors it on
		// the right. For example, with OriginX 0, width 64 and CANVAS_WIDTH 800, x runs from -64
		// to 864, so the balloon enters and leaves fully hidden.
		final float startX = -BaseFunctions.OriginX-pSprite.getWidth();
		final float endX = BaseFunctions.OriginX + pSprite.getWidth() + (float) BaseFunctions.CANVAS_WIDTH;
  
		// QuintOut is applied to the whole crossing, so the balloon starts fast and slows down as
		// it nears the right edge.
		IEntityModifier mod1 = new MoveModifier(pDuration, startX, endX, startY, endY, EaseQuintOut.getInstance());

		IEntityModifier seqmod = new SequenceEntityModifier(mod1);
		
		IEntityModifier.IEntityModifierListener spriteModifierListener = new IEntityModifier.IEntityModifierListener() {
			//Entity Modifier Listener
			//------------------------------------------------------------------------
			public synchronized void onModifierStarted(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {


			}
			// This fires once the whole path ends, because the listener sits on the loop wrapper
			// and not on the MoveModifier.
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {

				// Exceptions from the cast, the lookup or the reset are dropped here. By then the
				// combo counter may already be zeroed.
				try
				{
					//Did you miss a balloon? Let's reset combo counter.
					if(pEntity.isVisible()){
						// isCampaign is read when the motion ends, not when it was scheduled, so
						// the counter of the mode active at that moment is the one cleared.
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					//Serve a sprite to be shown once again on the scene
					if(SpriteSheet.isCampaign){
						// indexOf returns -1 when the sprite is not in this mode's list, and that
						// -1 is passed on unchanged.
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity); 
					}else{
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					}
				}catch(Exception e){}
			}
		};
		
		// The loop count is 0. The listener is attached here so it reports the end of the full
		// sequence rather than each segment.
		LoopEntityModifier mod = new LoopEntityModifier(seqmod, 0, spriteModifierListener);
		pSprite.registerEntityModifier(mod);

		
		//After the delay, serve the next balloon
		Scene mySc = ((BaseGameActivity) context).getEngine().getScene();
		// The next balloon is chained off this call after aDelayTime, whether or not this balloon
		// is popped. With this two-argument constructor the TimerHandler does not auto-reset, so
		// it fires once.
		mySc.registerUpdateHandler(new TimerHandler(aDelayTime, new ITimerCallback() 								
		{
		    public synchronized void onTimePassed(final TimerHandler pTimerHandler) 

		              {

		                    if(SpriteSheet.isCampaign){
		                    	Campaign.getBalloon(context, winLoseScene);
		                    }else{
		                    	Casual.getBalloon(context, winLoseScene);
		                    }

		                    }

		             }));
		 
	}

	/*--------------------------------------------------------------------------------------------------------------------------------	
	 * Zigzag Effect
	 *-------------------------------------------------------------------------------------------------------------------------------*/
	protected synchronized static final void zigzagnarrowltrBalloonModifiers(final Context context, Sprite pSprite, float pDuration, int pSpriteIndex, int aY, float aDelayTime, MenuScene winLoseScene){


		// This is a zigzag of twelve linear segments whose y alternates between aY and aY+25. Each
		// segment starts where the previous one ended, so the sprite never jumps. The even segment
		// count brings it back to aY at the exit.
		final float startY1 = aY, endY1 = aY+25;
		final float startX1 = -BaseFunctions.OriginX-pSprite.getWidth();
		// Interior turning points sit at k*CANVAS_WIDTH/12. With 800 that is a step of about 66.7
		// px.
		final float endX1 = BaseFunctions.CANVAS_WIDTH/12.0f;

		final float startY2 = aY+25, endY2 = aY;
		final float startX2 = BaseFunctions.CANVAS_WIDTH/12.0f;
		final float endX2 = BaseFunctions.CANVAS_WIDTH*2.0f/12.0f;

		final float startY3 = aY, endY3 = aY+25;
		final float startX3 = BaseFunctions.CANVAS_WIDTH*2.0f/12.0f;
		final float endX3 = BaseFunctions.CANVAS_WIDTH*3.0f/12.0f;

		final float startY4 = aY+25, endY4 = aY;
		final float startX4 = BaseFunctions.CANVAS_WIDTH*3.0f/12.0f;
		final float endX4 = BaseFunctions.CANVAS_WIDTH*4.0f/12.0f;

		final float startY5 = aY, endY5 = aY+25;
		final float startX5 = BaseFunctions.CANVAS_WIDTH*4.0f/12.0f;
		final float endX5 = BaseFunctions.CANVAS_WIDTH*5.0f/12.0f;

		final float startY6 = aY+25, endY6 = aY;
		final float startX6 = BaseFunctions.CANVAS_WIDTH*5.0f/12.0f;
		final float endX6 = BaseFunctions.CANVAS_WIDTH*6.0f/12.0f;

		final float startY7 = aY, endY7 = aY+25;
		final float startX7 = BaseFunctions.CANVAS_WIDTH*6.0f/12.0f;
		final float endX7 = BaseFunctions.CANVAS_WIDTH*7.0f/12.0f;

		final float startY8 = aY+25, endY8 = aY;
		final float startX8 = BaseFunctions.CANVAS_WIDTH*7.0f/12.0f;
		final float endX8 = BaseFunctions.CANVAS_WIDTH*8.0f/12.0f;

		final float startY9 = aY, endY9 = aY+25;
		final float startX9 = BaseFunctions.CANVAS_WIDTH*8.0f/12.0f;
		final float endX9 = BaseFunctions.CANVAS_WIDTH*9.0f/12.0f;

		final float startY10 = aY+25, endY10 = aY;
		final float startX10 = BaseFunctions.CANVAS_WIDTH*9.0f/12.0f;
		final float endX10 = BaseFunctions.CANVAS_WIDTH*10.0f/12.0f;

		final float startY11 = aY, endY11 = aY+25;
		final float startX11 = BaseFunctions.CANVAS_WIDTH*10.0f/12.0f;
		final float endX11 = BaseFunctions.CANVAS_WIDTH*11.0f/12.0f;

		final float startY12 = aY+25, endY12 = aY;
		final float startX12 = BaseFunctions.CANVAS_WIDTH*11.0f/12.0f;
		// The first and last segments also cover the off-screen margin of sprite width plus
		// OriginX. They take the same time as the others, so they move faster. For example, with
		// OriginX 0, width 64 and canvas 800, segment 1 spans about 130.7 px while an interior
		// segment spans about 66.7 px.
		final float endX12 = BaseFunctions.OriginX+pSprite.getWidth()+(float) BaseFunctions.CANVAS_WIDTH;

  
		// Every segment gets pDuration/12, so the whole path still takes pDuration. For example, 6
		// s gives 0.5 s per segment.
		IEntityModifier mod1 = new MoveModifier(pDuration/12, startX1, endX1, startY1, endY1, EaseLinear.getInstance());
		IEntityModifier mod2 = new MoveModifier(pDuration/12, startX2, endX2, startY2, endY2, EaseLinear.getInstance());
		IEntityModifier mod3 = new MoveModifier(pDuration/12, startX3, endX3, startY3, endY3, EaseLinear.getInstance());
		IEntityModifier mod4 = new MoveModifier(pDuration/12, startX4, endX4, startY4, endY4, EaseLinear.getInstance());
		IEntityModifier mod5 = new MoveModifier(pDuration/12, startX5, endX5, startY5, endY5, EaseLinear.getInstance());
		IEntityModifier mod6 = new MoveModifier(pDuration/12, startX6, endX6, startY6, endY6, EaseLinear.getInstance());
		IEntityModifier mod7 = new MoveModifier(pDuration/12, startX7, endX7, startY7, endY7, EaseLinear.getInstance());
		IEntityModifier mod8 = new MoveModifier(pDuration/12, startX8, endX8, startY8, endY8, EaseLinear.getInstance());
		IEntityModifier mod9 = new MoveModifier(pDuration/12, startX9, endX9, startY9, endY9, EaseLinear.getInstance());
		IEntityModifier mod10 = new MoveModifier(pDuration/12, startX10, endX10, startY10, endY10, EaseLinear.getInstance());
		IEntityModifier mod11 = new MoveModifier(pDuration/12, startX11, endX11, startY11, endY11, EaseLinear.getInstance());
		IEntityModifier mod12 = new MoveModifier(pDuration/12, startX12, endX12, startY12, endY12, EaseLinear.getInstance());

		// The order in this sequence is the path order. Swapping entries makes the sprite jump
		// between segment end and start points.
		IEntityModifier seqmod = new SequenceEntityModifier(mod1,mod2,mod3,mod4,mod5,mod6,mod7,mod8,mod9,mod10,mod11,mod12);
		
		
		// Same miss check and sprite reset as the straight path.
		IEntityModifier.IEntityModifierListener spriteModifierListener = new IEntityModifier.IEntityModifierListener() {
			//Entity Modifier Listener
			//------------------------------------------------------------------------
			public synchronized void onModifierStarted(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {


			}
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {

				try
				{
					//Did you miss a balloon? Let's reset combo counter.
					if(pEntity.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					//Serve a sprite to be shown once again on the scene
					if(SpriteSheet.isCampaign){
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity); 
					}else{
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					}
				}catch(Exception e){}
			}
		};
		
		// Attached to the loop so the reset runs after all twelve segments, not after each one.
		LoopEntityModifier mod = new LoopEntityModifier(seqmod, 0, spriteModifierListener);
		pSprite.registerEntityModifier(mod);

		//After the delay, serve the next balloon
		Scene mySc = ((BaseGameActivity) context).getEngine().getScene();
		// Serves the next balloon once, after aDelayTime, as in the straight path.
		mySc.registerUpdateHandler(new TimerHandler(aDelayTime, new ITimerCallback() 								
		{
		    public synchronized void onTimePassed(final TimerHandler pTimerHandler) 

		              {
		                    if(SpriteSheet.isCampaign){
		                    	Campaign.getBalloon(context, winLoseScene);
		                    }else{
		                    	Casual.getBalloon(context, winLoseScene);
		                    }

		                    }

		             }));
		 
	}

	protected synchronized static final void QuintzigzagnarrowltrBalloonModifiers(final Context context, Sprite pSprite, float pDuration, int pSpriteIndex, int aY, float aDelayTime, MenuScene winLoseScene){


		// This uses the same twelve-segment, 25 px zigzag as the linear version. Here QuintOut
		// eases each segment separately, so the balloon slows at every peak and trough instead of
		// moving at a steady speed.
		final float startY1 = aY, endY1 = aY+25;
		final float startX1 = -BaseFunctions.OriginX-pSprite.getWidth();
		final float endX1 = BaseFunctions.CANVAS_WIDTH/12.0f;

		final float startY2 = aY+25, endY2 = aY;
		final float startX2 = BaseFunctions.CANVAS_WIDTH/12.0f;
		final float endX2 = BaseFunctions.CANVAS_WIDTH*2.0f/12.0f;

		final float startY3 = aY, endY3 = aY+25;
		final float startX3 = BaseFunctions.CANVAS_WIDTH*2.0f/12.0f;
		final float endX3 = BaseFunctions.CANVAS_WIDTH*3.0f/12.0f;

		final float startY4 = aY+25, endY4 = aY;
		final float startX4 = BaseFunctions.CANVAS_WIDTH*3.0f/12.0f;
		final float endX4 = BaseFunctions.CANVAS_WIDTH*4.0f/12.0f;

		final float startY5 = aY, endY5 = aY+25;
		final float startX5 = BaseFunctions.CANVAS_WIDTH*4.0f/12.0f;
		final float endX5 = BaseFunctions.CANVAS_WIDTH*5.0f/12.0f;

		final float startY6 = aY+25, endY6 = aY;
		final float startX6 = BaseFunctions.CANVAS_WIDTH*5.0f/12.0f;
		final float endX6 = BaseFunctions.CANVAS_WIDTH*6.0f/12.0f;

		final float startY7 = aY, endY7 = aY+25;
		final float startX7 = BaseFunctions.CANVAS_WIDTH*6.0f/12.0f;
		final float endX7 = BaseFunctions.CANVAS_WIDTH*7.0f/12.0f;

		final float startY8 = aY+25, endY8 = aY;
		final float startX8 = BaseFunctions.CANVAS_WIDTH*7.0f/12.0f;
		final float endX8 = BaseFunctions.CANVAS_WIDTH*8.0f/12.0f;

		final float startY9 = aY, endY9 = aY+25;
		final float startX9 = BaseFunctions.CANVAS_WIDTH*8.0f/12.0f;
		final float endX9 = BaseFunctions.CANVAS_WIDTH*9.0f/12.0f;

		final float startY10 = aY+25, endY10 = aY;
		final float startX10 = BaseFunctions.CANVAS_WIDTH*9.0f/12.0f;
		final float endX10 = BaseFunctions.CANVAS_WIDTH*10.0f/12.0f;

		final float startY11 = aY, endY11 = aY+25;
		final float startX11 = BaseFunctions.CANVAS_WIDTH*10.0f/12.0f;
		final float endX11 = BaseFunctions.CANVAS_WIDTH*11.0f/12.0f;

		final float startY12 = aY+25, endY12 = aY;
		final float startX12 = BaseFunctions.CANVAS_WIDTH*11.0f/12.0f;
		final float endX12 = BaseFunctions.OriginX+pSprite.getWidth()+(float) BaseFunctions.CANVAS_WIDTH;

  
		// The easing restarts with each segment. Each one begins fast and settles near its end
		// point.
		IEntityModifier mod1 = new MoveModifier(pDuration/12, startX1, endX1, startY1, endY1, EaseQuintOut.getInstance());
		IEntityModifier mod2 = new MoveModifier(pDuration/12, startX2, endX2, startY2, endY2, EaseQuintOut.getInstance());
		IEntityModifier mod3 = new MoveModifier(pDuration/12, startX3, endX3, startY3, endY3, EaseQuintOut.getInstance());
		IEntityModifier mod4 = new MoveModifier(pDuration/12, startX4, endX4, startY4, endY4, EaseQuintOut.getInstance());
		IEntityModifier mod5 = new MoveModifier(pDuration/12, startX5, endX5, startY5, endY5, EaseQuintOut.getInstance());
		IEntityModifier mod6 = new MoveModifier(pDuration/12, startX6, endX6, startY6, endY6, EaseQuintOut.getInstance());
		IEntityModifier mod7 = new MoveModifier(pDuration/12, startX7, endX7, startY7, endY7, EaseQuintOut.getInstance());
		IEntityModifier mod8 = new MoveModifier(pDuration/12, startX8, endX8, startY8, endY8, EaseQuintOut.getInstance());
		IEntityModifier mod9 = new MoveModifier(pDuration/12, startX9, endX9, startY9, endY9, EaseQuintOut.getInstance());
		IEntityModifier mod10 = new MoveModifier(pDuration/12, startX10, endX10, startY10, endY10, EaseQuintOut.getInstance());
		IEntityModifier mod11 = new MoveModifier(pDuration/12, startX11, endX11, startY11, endY11, EaseQuintOut.getInstance());
		IEntityModifier mod12 = new MoveModifier(pDuration/12, startX12, endX12, startY12, endY12, EaseQuintOut.getInstance());

		// The order here is the path order, as in the linear zigzag.
		IEntityModifier seqmod = new SequenceEntityModifier(mod1,mod2,mod3,mod4,mod5,mod6,mod7,mod8,mod9,mod10,mod11,mod12);
		
		
		// Same miss check and sprite reset as the straight path.
		IEntityModifier.IEntityModifierListener spriteModifierListener = new IEntityModifier.IEntityModifierListener() {
			//Entity Modifier Listener
			//------------------------------------------------------------------------
			public synchronized void onModifierStarted(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {


			}
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {

				try
				{
					//Did you miss a balloon? Let's reset combo counter.
					if(pEntity.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					//Serve a sprite to be shown once again on the scene
					if(SpriteSheet.isCampaign){
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity); 
					}else{
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					}
				}catch(Exception e){}
			}
		};
		
		// The listener is on the loop, so it fires after the twelfth segment only.
		LoopEntityModifier mod = new LoopEntityModifier(seqmod, 0, spriteModifierListener);
		pSprite.registerEntityModifier(mod);

		//After the delay, serve the next balloon
		Scene mySc = ((BaseGameActivity) context).getEngine().getScene();
		// Serves the next balloon once, after aDelayTime.
		mySc.registerUpdateHandler(new TimerHandler(aDelayTime, new ITimerCallback() 								
		{
		    public synchronized void onTimePassed(final TimerHandler pTimerHandler) 

		              {
		                    if(SpriteSheet.isCampaign){
		                    	Campaign.getBalloon(context, winLoseScene);
		                    }else{
		                    	Casual.getBalloon(context, winLoseScene);
		                    }

		                    }

		             }));
		 
	}

	protected synchronized static final void zigzagltr1BalloonModifiers(final Context context, Sprite pSprite, float pDuration, int pSpriteIndex, int aY, float aDelayTime, MenuScene winLoseScene){


		// This is a wider zigzag of eight linear segments with y alternating between aY and
		// aY+100. The even segment count returns the sprite to aY at the exit.
		final float startY1 = aY, endY1 = aY+100;
		final float startX1 = -BaseFunctions.OriginX-pSprite.getWidth();
		// Turning points sit at k*CANVAS_WIDTH/8. With 800 each step is 100 px across for 100 px
		// of rise, so the interior segments run at 45 degrees.
		final float endX1 = BaseFunctions.CANVAS_WIDTH/8.0f;

		final float startY2 = aY+100, endY2 = aY;
		final float startX2 = BaseFunctions.CANVAS_WIDTH/8.0f;
		final float endX2 = BaseFunctions.CANVAS_WIDTH*2.0f/8.0f;

		final float startY3 = aY, endY3 = aY+100;
		final float startX3 = BaseFunctions.CANVAS_WIDTH*2.0f/8.0f;
		final float endX3 = BaseFunctions.CANVAS_WIDTH*3.0f/8.0f;

		final float startY4 = aY+100, endY4 = aY;
		final float startX4 = BaseFunctions.CANVAS_WIDTH*3.0f/8.0f;
		final float endX4 = BaseFunctions.CANVAS_WIDTH*4.0f/8.0f;

		final float startY5 = aY, endY5 = aY+100;
		final float startX5 = BaseFunctions.CANVAS_WIDTH*4.0f/8.0f;
		final float endX5 = BaseFunctions.CANVAS_WIDTH*5.0f/8.0f;

		final float startY6 = aY+100, endY6 = aY;
		final float startX6 = BaseFunctions.CANVAS_WIDTH*5.0f/8.0f;
		final float endX6 = BaseFunctions.CANVAS_WIDTH*6.0f/8.0f;

		final float startY7 = aY, endY7 = aY+100;
		final float startX7 = BaseFunctions.CANVAS_WIDTH*6.0f/8.0f;
		final float endX7 = BaseFunctions.CANVAS_WIDTH*7.0f/8.0f;

		final float startY8 = aY+100, endY8 = aY;
		final float startX8 = BaseFunctions.CANVAS_WIDTH*7.0f/8.0f;
		// The last segment ends fully off the right edge, so it spans the margin too and runs
		// faster than the interior segments.
		final float endX8 = BaseFunctions.OriginX+pSprite.getWidth()+(float) BaseFunctions.CANVAS_WIDTH;
  
		// Each segment gets pDuration/8, keeping the total at pDuration. For example, 4 s gives
		// 0.5 s per segment.
		IEntityModifier mod1 = new MoveModifier(pDuration/8, startX1, endX1, startY1, endY1, EaseLinear.getInstance());
		IEntityModifier mod2 = new MoveModifier(pDuration/8, startX2, endX2, startY2, endY2, EaseLinear.getInstance());
		IEntityModifier mod3 = new MoveModifier(pDuration/8, startX3, endX3, startY3, endY3, EaseLinear.getInstance());
		IEntityModifier mod4 = new MoveModifier(pDuration/8, startX4, endX4, startY4, endY4, EaseLinear.getInstance());
		IEntityModifier mod5 = new MoveModifier(pDuration/8, startX5, endX5, startY5, endY5, EaseLinear.getInstance());
		IEntityModifier mod6 = new MoveModifier(pDuration/8, startX6, endX6, startY6, endY6, EaseLinear.getInstance());
		IEntityModifier mod7 = new MoveModifier(pDuration/8, startX7, endX7, startY7, endY7, EaseLinear.getInstance());
		IEntityModifier mod8 = new MoveModifier(pDuration/8, startX8, endX8, startY8, endY8, EaseLinear.getInstance());

		IEntityModifier seqmod = new SequenceEntityModifier(mod1,mod2,mod3,mod4,mod5,mod6,mod7,mod8);
		
		
		// Same miss check and sprite reset as the straight path.
		IEntityModifier.IEntityModifierListener spriteModifierListener = new IEntityModifier.IEntityModifierListener() {
			//Entity Modifier Listener
			//------------------------------------------------------------------------
			public synchronized void onModifierStarted(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {


			}
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {

				try
				{
					//Did you miss a balloon? Let's reset combo counter.
					if(pEntity.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					//Serve a sprite to be shown once again on the scene
					if(SpriteSheet.isCampaign){
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity); 
					}else{
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					}
				}catch(Exception e){}
			}
		};
		
		// The listener is on the loop, so it fires after the eighth segment only.
		LoopEntityModifier mod = new LoopEntityModifier(seqmod, 0, spriteModifierListener);
		pSprite.registerEntityModifier(mod);

		//After the delay, serve the next balloon
		Scene mySc = ((BaseGameActivity) context).getEngine().getScene();
		// Serves the next balloon once, after aDelayTime.
		mySc.registerUpdateHandler(new TimerHandler(aDelayTime, new ITimerCallback() 								
		{
		    public synchronized void onTimePassed(final TimerHandler pTimerHandler) 

		              {
		                    if(SpriteSheet.isCampaign){
		                    	Campaign.getBalloon(context, winLoseScene);
		                    }else{
		                    	Casual.getBalloon(context, winLoseScene);
		                    }

		                    }

		             }));
		 
	}

}
