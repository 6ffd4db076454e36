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
 * Static helpers that give a balloon sprite its looping flight path and schedule the next balloon.
 * Both methods are static synchronized, so they share one lock on this class.
 */
public class BackgroundModifiers extends BaseGameActivity{

	// Moves the balloon left to right in a clockwise wave, then schedules the next balloon after StartDelay.
	protected final static synchronized void waveclockwiseltrBalloonModifiers(final Context context, Sprite balloonSprite,final float duration, int SpriteIndex, int BeginY, float StartDelay, MenuScene WinLoseScene) {
		// Each of the 14 legs lasts duration/14, so the whole path takes duration; for example, a
		// duration of 7 gives 0.5 s per leg. The path starts a sprite's width left of -OriginX, so
		// the balloon enters from off screen.
		MoveModifier balloonMoveMod1	= new MoveModifier((float) duration/14, -BaseFunctions.OriginX - balloonSprite.getWidth(),			BaseFunctions.CANVAS_WIDTH/8.0F, 				  		 BeginY, 		BeginY - 100, EaseLinear.getInstance());
		// Every leg must start at the X and Y where the previous leg ends, or the balloon jumps. Y
		// always cycles BeginY, BeginY - 100, BeginY, BeginY + 50, BeginY.
		MoveModifier balloonMoveMod2	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH/8.0F, 								BaseFunctions.CANVAS_WIDTH*3.0F/8,		  		 		 BeginY - 100, 	BeginY, 	  EaseLinear.getInstance());
		MoveModifier balloonMoveMod3	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*3.0F/8, 				  	BaseFunctions.CANVAS_WIDTH*2.0F/8,			  			 BeginY, 		BeginY + 50, EaseLinear.getInstance());
		MoveModifier balloonMoveMod4	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*2.0F/8,				  			BaseFunctions.CANVAS_WIDTH/8.0F,	                 BeginY + 50, 	BeginY, 	  EaseLinear.getInstance());
		// In each group of four legs, X moves forward two eighths of the canvas and then back one
		// eighth twice, drawing one loop. Legs 5 to 8 go 1/8, 3/8, 5/8, 4/8, 3/8, a net gain of
		// 2/8.
		MoveModifier balloonMoveMod5	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*1.0F/8,				  			BaseFunctions.CANVAS_WIDTH*3.0F/8,			  			 BeginY, 	    BeginY - 100, EaseLinear.getInstance());
		MoveModifier balloonMoveMod6	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*3.0F/8,				  			BaseFunctions.CANVAS_WIDTH*5.0F/8,			  			 BeginY - 100,  BeginY, 	  EaseLinear.getInstance());
		MoveModifier balloonMoveMod7	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*5.0F/8,				  			BaseFunctions.CANVAS_WIDTH*4.0F/8,			  			 BeginY, 	    BeginY + 50,  EaseLinear.getInstance());
		MoveModifier balloonMoveMod8	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*4.0F/8,				  			BaseFunctions.CANVAS_WIDTH*3.0F/8,			  			 BeginY + 50,  BeginY, 	  EaseLinear.getInstance());
		MoveModifier balloonMoveMod9	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*3.0F/8,				  			BaseFunctions.CANVAS_WIDTH*5.0F/8,			  			 BeginY, 	    BeginY - 100,  EaseLinear.getInstance());
		MoveModifier balloonMoveMod10	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*5.0F/8,				  			BaseFunctions.CANVAS_WIDTH*7.0F/8,			  			 BeginY - 100,  BeginY, 	   EaseLinear.getInstance());
		MoveModifier balloonMoveMod11	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*7.0F/8,				  			BaseFunctions.CANVAS_WIDTH*6.0F/8,			  			 BeginY, 	    BeginY + 50,  EaseLinear.getInstance());
		MoveModifier balloonMoveMod12	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*6.0F/8,				  			BaseFunctions.CANVAS_WIDTH*5.0F/8,			  			 BeginY + 50,  BeginY, 	  EaseLinear.getInstance());
		MoveModifier balloonMoveMod13	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*5.0F/8,				  			BaseFunctions.CANVAS_WIDTH*7.0F/8,			  			 BeginY, 	    BeginY - 100,  EaseLinear.getInstance());
		// The end X of the last leg is CANVAS_WIDTH plus OriginY plus the sprite height.
		MoveModifier balloonMoveMod14	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*7.0F/8,				  			BaseFunctions.OriginY + balloonSprite.getHeight() + (float) BaseFunctions.CANVAS_WIDTH,BeginY - 100,  BeginY, 	  EaseLinear.getInstance());

		// The listener is on the loop modifier, so the combo check and sprite reset run when the
		// loop reports it has finished.
		LoopEntityModifier balloonLoop = new LoopEntityModifier(new SequenceEntityModifier( new IEntityModifier[] {
				balloonMoveMod1, 
				balloonMoveMod2,
				balloonMoveMod3,
				balloonMoveMod4,
				balloonMoveMod5,
				balloonMoveMod6,
				balloonMoveMod7,
				balloonMoveMod8,
				balloonMoveMod9,
				balloonMoveMod10,
				balloonMoveMod11,
				balloonMoveMod12,
				balloonMoveMod13,
				balloonMoveMod14}
			),0,
			new IEntityModifier.IEntityModifierListener(){
				@Override
				public synchronized void onModifierStarted(
						final IModifier<IEntity> pModifier,
						final IEntity pItem) {
				}
				@Override
				public synchronized void onModifierFinished(
						final IModifier<IEntity> pEntityModifier,
						final IEntity pEntity) {
					// Any exception here is swallowed, including a failed cast of pEntity to
					// Sprite. A step after the failing one is then skipped without notice.
					try{
						// A balloon that got through still visible breaks the combo
						if( pEntity.isVisible() ){
							if ( SpriteSheet.isCampaign ){
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}

						// Visibility is read before resetSprite runs, so it reflects the state at
						// the end of the path. indexOf returns -1 when the sprite is not in
						// SpriteList, and that -1 is passed to resetSprite as is.
						if ( SpriteSheet.isCampaign ){
							Campaign.resetSprite(context, Campaign.SpriteList.indexOf(((Sprite)pEntity)),((Sprite)pEntity));
						}else{
							Casual.resetSprite(context, Casual.SpriteList.indexOf(((Sprite)pEntity)),((Sprite)pEntity));
						}
					}catch (Exception e){
					}
				}
			}
		);

		balloonSprite.registerEntityModifier(balloonLoop);

		// context must be a BaseGameActivity. A failed cast here is not caught.
		Scene scene 	= ((BaseGameActivity)context).getEngine().getScene();

		final ITimerCallback timerCallbackBalloon = new ITimerCallback(){
			@Override
			public synchronized void onTimePassed(
					final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign){	
					Campaign.getBalloon(context, WinLoseScene );
				}else{
					Casual.getBalloon(context, WinLoseScene );
				}
			}
		};

		// This TimerHandler has no auto-reset, so it fires once, StartDelay seconds after the path
		// is set. The next balloon is requested whether or not this one has finished or been
		// popped.
		scene.registerUpdateHandler(new TimerHandler(StartDelay, timerCallbackBalloon));
	}

	// Same wave path as above, eased with EaseQuintOut.
	protected final static synchronized void QuintwaveclockwiseltrBalloonModifiers(final Context context, Sprite balloonSprite,final float duration, int SpriteIndex, int BeginY, float StartDelay, MenuScene WinLoseScene) {
		// This path is the same as the linear version, but with EaseQuintOut on every leg. Each
		// leg slows into its end point, and the total time is still duration.
		MoveModifier balloonMoveMod1	= new MoveModifier((float) duration/14, -BaseFunctions.OriginX - balloonSprite.getWidth(),			BaseFunctions.CANVAS_WIDTH/8.0F, 				  		 BeginY, 		BeginY - 100, EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod2	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH/8.0F, 								BaseFunctions.CANVAS_WIDTH*3.0F/8,		  		 		 BeginY - 100, 	BeginY, 	  EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod3	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*3.0F/8, 				  	BaseFunctions.CANVAS_WIDTH*2.0F/8,			  			 BeginY, 		BeginY + 50, EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod4	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*2.0F/8,				  			BaseFunctions.CANVAS_WIDTH/8.0F,	                 BeginY + 50, 	BeginY, 	  EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod5	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*1.0F/8,				  			BaseFunctions.CANVAS_WIDTH*3.0F/8,			  			 BeginY, 	    BeginY - 100, EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod6	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*3.0F/8,				  			BaseFunctions.CANVAS_WIDTH*5.0F/8,			  			 BeginY - 100,  BeginY, 	  EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod7	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*5.0F/8,				  			BaseFunctions.CANVAS_WIDTH*4.0F/8,			  			 BeginY, 	    BeginY + 50,  EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod8	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*4.0F/8,				  			BaseFunctions.CANVAS_WIDTH*3.0F/8,			  			 BeginY + 50,  BeginY, 	  EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod9	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*3.0F/8,				  			BaseFunctions.CANVAS_WIDTH*5.0F/8,			  			 BeginY, 	    BeginY - 100,  EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod10	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*5.0F/8,				  			BaseFunctions.CANVAS_WIDTH*7.0F/8,			  			 BeginY - 100,  BeginY, 	   EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod11	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*7.0F/8,				  			BaseFunctions.CANVAS_WIDTH*6.0F/8,			  			 BeginY, 	    BeginY + 50,  EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod12	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*6.0F/8,				  			BaseFunctions.CANVAS_WIDTH*5.0F/8,			  			 BeginY + 50,  BeginY, 	  EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod13	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*5.0F/8,				  			BaseFunctions.CANVAS_WIDTH*7.0F/8,			  			 BeginY, 	    BeginY - 100,  EaseQuintOut.getInstance());
		MoveModifier balloonMoveMod14	= new MoveModifier((float) duration/14, BaseFunctions.CANVAS_WIDTH*7.0F/8,				  			BaseFunctions.OriginY + balloonSprite.getHeight() + (float) BaseFunctions.CANVAS_WIDTH,BeginY - 100,  BeginY, 	  EaseQuintOut.getInstance());

		LoopEntityModifier balloonLoop = new LoopEntityModifier(new SequenceEntityModifier( new IEntityModifier[] {
				balloonMoveMod1, 
				balloonMoveMod2,
				balloonMoveMod3,
				balloonMoveMod4,
				balloonMoveMod5,
				balloonMoveMod6,
				balloonMoveMod7,
				balloonMoveMod8,
				balloonMoveMod9,
				balloonMoveMod10,
				balloonMoveMod11,
				balloonMoveMod12,
				balloonMoveMod13,
				balloonMoveMod14}
			),0,
			new IEntityModifier.IEntityModifierListener(){
				@Override
				public synchronized void onModifierStarted(
						final IModifier<IEntity> pModifier,
						final IEntity pItem) {
				}
				@Override
				public synchronized void onModifierFinished(
						final IModifier<IEntity> pEntityModifier,
						final IEntity pEntity) {
					// Exceptions are swallowed here just as in the linear version. The visibility
					// check also comes before resetSprite, as it does there.
					try{
						// A balloon that got through still visible breaks the combo
						if( pEntity.isVisible() ){
							if ( SpriteSheet.isCampaign ){
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}

						if ( SpriteSheet.isCampaign ){
							Campaign.resetSprite(context, Campaign.SpriteList.indexOf(((Sprite)pEntity)),((Sprite)pEntity));
						}else{
							Casual.resetSprite(context, Casual.SpriteList.indexOf(((Sprite)pEntity)),((Sprite)pEntity));
						}
					}catch (Exception e){
					}
				}
			}
		);

		balloonSprite.registerEntityModifier(balloonLoop);

		Scene scene 	= ((BaseGameActivity)context).getEngine().getScene();

		final ITimerCallback timerCallbackBalloon = new ITimerCallback(){
			@Override
			public synchronized void onTimePassed(
					final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign){	
					Campaign.getBalloon(context, WinLoseScene );
				}else{
					Casual.getBalloon(context, WinLoseScene );
				}
			}
		};

		// This fires once, StartDelay seconds after the path is set, whatever happens to this
		// balloon.
		scene.registerUpdateHandler(new TimerHandler(StartDelay, timerCallbackBalloon));
	}

	
}
