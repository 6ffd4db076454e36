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

public class BackgroundModifiers extends BaseGameActivity{

	/**
	 * Sends actSprite across the canvas on an eight-leg curve that bows right of middleLine,
	 * recycles it when the pass ends, and schedules the next balloon after delay seconds. Being
	 * static synchronized, this and the other helpers here all lock on the class.
	 */
	protected static final synchronized void curverightBalloonModifiers (final Context context, Sprite actSprite, float duration, int middleLine, int spriteIndex, float delay, MenuScene winLoseDialog){
		float spriteHeight = actSprite.getHeight() ;
		// Eight equal legs of duration/8 each, with y advancing CANVAS_HEIGHT/8 per leg. The start
		// sits a full sprite height beyond -OriginY, so the balloon enters from off screen. With
		// duration 8 and CANVAS_HEIGHT 800, each leg takes 1 second and covers 100 units of y.
		MoveModifier mod10 = new MoveModifier (duration/8, middleLine, middleLine + 150, -BaseFunctions.OriginY-spriteHeight, BaseFunctions.CANVAS_HEIGHT /8.0F,  EaseLinear.getInstance());
		MoveModifier mod11 = new MoveModifier (duration/8, middleLine+ 150, middleLine + 180, BaseFunctions.CANVAS_HEIGHT /8.0F, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F,  EaseLinear.getInstance());
		MoveModifier mod12 = new MoveModifier (duration/8, middleLine + 180, middleLine + 230, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod13 = new MoveModifier (duration/8, middleLine + 230, middleLine + 250, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, EaseLinear.getInstance());
		// The second half mirrors the first, so x returns to middleLine. The widest swing,
		// middleLine + 250, falls at half the canvas height.
		MoveModifier mod14 = new MoveModifier (duration/8, middleLine + 250, middleLine + 230, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F,  EaseLinear.getInstance());
		MoveModifier mod15 = new MoveModifier (duration/8, middleLine + 230, middleLine + 180, BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod16 = new MoveModifier (duration/8, middleLine + 180, middleLine + 150, BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F, EaseLinear.getInstance());
		// Ends a full sprite height past the far edge, mirroring the start, so the sprite is out
		// of view when the finish callback recycles it.
		MoveModifier mod17 = new MoveModifier (duration/8, middleLine + 150, middleLine, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + spriteHeight), EaseLinear.getInstance());

		// Each leg starts where the previous one ended. Reordering or dropping a leg makes the
		// sprite jump.
		SequenceEntityModifier mod20 =  new SequenceEntityModifier (mod10, mod11, mod12, mod13, mod14, mod15, mod16, mod17); 
		
		// Wraps the path so that the listener below gets the finish event for this sprite.
		LoopEntityModifier actModifier = new LoopEntityModifier (mod20, 0,  new IEntityModifier.IEntityModifierListener(){
			
			public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {	
			}			
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				// Runs when the pass ends. Only a balloon still visible at that point got all the
				// way across, so only then is the active mode's combo counter reset; the sprite is
				// recycled either way.
				try{
					if (pEntity.isVisible()){											
						// The mode flag is read when the callback fires, not when the modifier was
						// built, so switching modes mid-flight sends the reset to the other mode's
						// state.
						if (SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}										
						else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign){
						// indexOf gives -1 for a sprite that is not in the list, and that value is
						// passed to resetSprite unchanged.
						Campaign.resetSprite (context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
					else{
						Casual.resetSprite (context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
					
				}catch (Exception e){}
			}
		});
		
		// The scene lookup below casts context to BaseGameActivity, so any other Context throws
		// ClassCastException.
		actSprite.registerEntityModifier(actModifier);		
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			// Fires after delay seconds no matter how this balloon's flight goes, then asks the
			// active mode for the next balloon. The mode is read at firing time.
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				
				if (SpriteSheet.isCampaign){
					Campaign.getBalloon(context, winLoseDialog);
				}
				else{
					Casual.getBalloon(context, winLoseDialog);
				}
			}}));
	}
	
	/**
	 * Same eight-leg curve as curverightBalloonModifiers but narrower: the swing peaks at
	 * middleLine + 150 at half the canvas height and returns to middleLine at the far edge.
	 */
	protected static final synchronized void curverightshortBalloonModifiers (final Context context, Sprite actSprite, float duration, int middleLine, int spriteIndex, float delay, MenuScene winLoseDialog){
		float spriteHeight = actSprite.getHeight() ;
		MoveModifier mod10 = new MoveModifier (duration/8, middleLine, middleLine + 50, -BaseFunctions.OriginY-spriteHeight, BaseFunctions.CANVAS_HEIGHT /8.0F,  EaseLinear.getInstance());
		MoveModifier mod11 = new MoveModifier (duration/8, middleLine+ 50, middleLine + 80, BaseFunctions.CANVAS_HEIGHT /8.0F, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F,  EaseLinear.getInstance());
		MoveModifier mod12 = new MoveModifier (duration/8, middleLine + 80, middleLine + 120, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod13 = new MoveModifier (duration/8, middleLine + 120, middleLine + 150, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod14 = new MoveModifier (duration/8, middleLine + 150, middleLine + 120, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F,  EaseLinear.getInstance());
		MoveModifier mod15 = new MoveModifier (duration/8, middleLine + 120, middleLine + 80, BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod16 = new MoveModifier (duration/8, middleLine + 80, middleLine + 50, BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod17 = new MoveModifier (duration/8, middleLine + 50, middleLine, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + spriteHeight), EaseLinear.getInstance());
		
		SequenceEntityModifier mod20 =  new SequenceEntityModifier (mod10, mod11, mod12, mod13, mod14, mod15, mod16, mod17); 
		
		LoopEntityModifier actModifier = new LoopEntityModifier (mod20, 0,  new IEntityModifier.IEntityModifierListener(){			
			public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {			
			}			
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				try{
					if (pEntity.isVisible()){	
						if (SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}										
						else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign){
						Campaign.resetSprite (context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
					else{
						Casual.resetSprite (context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}						
				}catch (Exception e){}
			}
		});
		
		actSprite.registerEntityModifier(actModifier);		
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				
				if (SpriteSheet.isCampaign){
					Campaign.getBalloon(context, winLoseDialog);
				}
				else{
					Casual.getBalloon(context, winLoseDialog);
				}
			}}));
	}
	
	/**
	 * Mirror of curverightBalloonModifiers: x bows left of middleLine, widest at middleLine - 250
	 * at half the canvas height. Recycling and spawning work the same way.
	 */
	protected static final synchronized void curveleftBalloonModifiers (final Context context, Sprite actSprite, float duration, int middleLine, int spriteIndex, float delay, MenuScene winLoseDialog){
		float spriteHeight = actSprite.getHeight() ;
		MoveModifier mod10 = new MoveModifier (duration/8, middleLine, middleLine - 150, -BaseFunctions.OriginY-spriteHeight, BaseFunctions.CANVAS_HEIGHT /8.0F,  EaseLinear.getInstance());
		MoveModifier mod11 = new MoveModifier (duration/8, middleLine - 150, middleLine - 180, BaseFunctions.CANVAS_HEIGHT /8.0F, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F,  EaseLinear.getInstance());
		MoveModifier mod12 = new MoveModifier (duration/8, middleLine - 180, middleLine - 230, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod13 = new MoveModifier (duration/8, middleLine - 230, middleLine - 250, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod14 = new MoveModifier (duration/8, middleLine - 250, middleLine - 230, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F,  EaseLinear.getInstance());
		MoveModifier mod15 = new MoveModifier (duration/8, middleLine - 230, middleLine - 180, BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod16 = new MoveModifier (duration/8, middleLine - 180, middleLine - 150, BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod17 = new MoveModifier (duration/8, middleLine - 150, middleLine, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + spriteHeight), EaseLinear.getInstance());
		
		SequenceEntityModifier mod20 =  new SequenceEntityModifier (mod10, mod11, mod12, mod13, mod14, mod15, mod16, mod17); 
		
		LoopEntityModifier actModifier = new LoopEntityModifier (mod20, 0,  new IEntityModifier.IEntityModifierListener(){			
			public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {			
			}			
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				try{						
					if (pEntity.isVisible()){											
						if (SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}										
						else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign){
						Campaign.resetSprite (context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
					else{
						Casual.resetSprite (context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				}catch (Exception e){}
			}
		});
		
		actSprite.registerEntityModifier(actModifier);		
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				
				if (SpriteSheet.isCampaign){
					Campaign.getBalloon(context, winLoseDialog);
				}
				else{
					Casual.getBalloon(context, winLoseDialog);
				}
			}}));
	}
	
	/**
	 * Narrow left curve: x peaks at middleLine - 120 at half the canvas height, with legs 50, 80,
	 * 100 and 120 out and the same values back.
	 */
	protected static final synchronized void curveleftshortBalloonModifiers (final Context context, Sprite actSprite, float duration, int middleLine, int spriteIndex, float delay, MenuScene winLoseDialog){
		float spriteHeight = actSprite.getHeight();
		MoveModifier mod10 = new MoveModifier (duration/8, middleLine, middleLine - 50, -BaseFunctions.OriginY-spriteHeight, BaseFunctions.CANVAS_HEIGHT /8.0F,  EaseLinear.getInstance());
		MoveModifier mod11 = new MoveModifier (duration/8, middleLine - 50, middleLine - 80, BaseFunctions.CANVAS_HEIGHT /8.0F, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F,  EaseLinear.getInstance());
		MoveModifier mod12 = new MoveModifier (duration/8, middleLine - 80, middleLine - 100, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod13 = new MoveModifier (duration/8, middleLine - 100, middleLine - 120, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod14 = new MoveModifier (duration/8, middleLine - 120, middleLine - 100, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F,  EaseLinear.getInstance());
		MoveModifier mod15 = new MoveModifier (duration/8, middleLine - 100, middleLine - 80, BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod16 = new MoveModifier (duration/8, middleLine - 80, middleLine - 50, BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F, EaseLinear.getInstance());
		MoveModifier mod17 = new MoveModifier (duration/8, middleLine - 50, middleLine, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + spriteHeight), EaseLinear.getInstance());
		
		SequenceEntityModifier mod20 =  new SequenceEntityModifier (mod10, mod11, mod12, mod13, mod14, mod15, mod16, mod17); 
		
		LoopEntityModifier actModifier = new LoopEntityModifier (mod20, 0,  new IEntityModifier.IEntityModifierListener(){			
			public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {			
			}			
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				try{						
					if (pEntity.isVisible()){											
						if (SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}										
						else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign){
						Campaign.resetSprite (context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
					else{
						Casual.resetSprite (context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				}catch (Exception e){}
			}
		});
		
		actSprite.registerEntityModifier(actModifier);		
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				
				if (SpriteSheet.isCampaign){
					Campaign.getBalloon(context, winLoseDialog);
				}
				else{
					Casual.getBalloon(context, winLoseDialog);
				}
			}}));
	}

	/**
	 * Straight diagonal flight with the same recycle-and-spawn handling as the curve helpers.
	 */
	protected static final synchronized void crossrightBalloonModifiers (final Context context, Sprite actSprite, float duration, int middleLine, int spriteIndex, float delay, final MenuScene winLoseDialog){
		float spriteHeight = actSprite.getHeight();
		// One leg over the whole duration: x drifts 700 units right while y runs from one
		// off-screen edge to the other. With duration 4, x moves 175 units per second.
		MoveModifier mod10 = new MoveModifier (duration , middleLine, middleLine + 700, -BaseFunctions.OriginY-spriteHeight, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + spriteHeight),  EaseLinear.getInstance());
		
		// A single-element sequence, which keeps the same wrapping as the curve helpers.
		SequenceEntityModifier mod20 =  new SequenceEntityModifier (mod10); 
		
		LoopEntityModifier actModifier = new LoopEntityModifier (mod20, 0,  new IEntityModifier.IEntityModifierListener(){
			
			public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {			
			}
			
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				try{
					if (pEntity.isVisible()){											
						if (SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}										
						else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign){
						Campaign.resetSprite (context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
					else{
						Casual.resetSprite (context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
					
				}catch (Exception e){}
			}
		});
		
		actSprite.registerEntityModifier(actModifier);		
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				
				if (SpriteSheet.isCampaign){
					Campaign.getBalloon(context, winLoseDialog);
				}
				else{
					Casual.getBalloon(context, winLoseDialog);
				}
			}}));
	}
	
	/**
	 * Same path as crossrightBalloonModifiers, but EaseQuintOut applies to both x and y. The
	 * balloon covers most of the distance early and slows sharply near the far edge, so it lingers
	 * on screen before the finish callback.
	 */
	protected static final synchronized void QuintcrossrightBalloonModifiers (final Context context, Sprite actSprite, float duration, int middleLine, int spriteIndex, float delay, MenuScene winLoseDialog){
		
		float spriteHeight = actSprite.getHeight() ;
		MoveModifier mod10 = new MoveModifier (duration , middleLine, middleLine + 700, -BaseFunctions.OriginY-spriteHeight, BaseFunctions.CANVAS_HEIGHT  + (BaseFunctions.OriginY + spriteHeight),  EaseQuintOut.getInstance());
		
		SequenceEntityModifier mod20 =  new SequenceEntityModifier (mod10); 
		
		LoopEntityModifier actModifier = new LoopEntityModifier (mod20, 0,  new IEntityModifier.IEntityModifierListener(){
			
			public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {			
			}
			
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				try{
					if (pEntity.isVisible()){											
						if (SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter = 0;
						}										
						else{
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign){
						Campaign.resetSprite (context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
					else{
						Casual.resetSprite (context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
					
				}catch (Exception e){}
			}
		});
		
		actSprite.registerEntityModifier(actModifier);		
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				
				if (SpriteSheet.isCampaign){
					Campaign.getBalloon(context, winLoseDialog);
				}
				else{
					Casual.getBalloon(context, winLoseDialog);
				}
			}}));
	}
}
