package com.talririo.crazypill;

import android.content.Context;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationByModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBounceOut;
import org.anddev.andengine.util.modifier.ease.EaseCubicOut;
import org.anddev.andengine.util.modifier.ease.EaseLinear;
import org.anddev.andengine.util.modifier.ease.EaseQuartIn;
import org.anddev.andengine.util.modifier.ease.EaseQuintOut;

/**
 * Shared rotation, movement and fade modifiers, plus helpers that build sway, fall and timed
 * balloon animations for sprites.
 */
public class BackgroundModifiers extends BaseGameActivity{
	
	
	/**
	 * The two full turns last 0.75 + 1.5 = 2.25 s, which matches the 2.25 s move in moveFacebook,
	 * so the spin and the bounce end together.
	 */
	protected static final SequenceEntityModifier rotateseq = new SequenceEntityModifier(new RotationModifier(0.75f, 0, 360), new RotationModifier(1.5f, 0, 360));	
	/**
	 * 0.75 + 1.125 = 1.875 s, which matches the move in parmoveAndEngine.
	 */
	protected static final SequenceEntityModifier rotateseq2 = new SequenceEntityModifier(new RotationModifier(0.75f, 0, 360), new RotationModifier(1.125f, 0, 360));
	/**
	 * These are single static instances, and each rotation sequence is a child of its parallel
	 * modifier. Every entity they are registered on shares the same elapsed state, so replaying
	 * one needs reset().
	 */
	protected static final ParallelEntityModifier moveFacebook = new ParallelEntityModifier(new MoveModifier(2.25f, Coordinates.mFacebookOutX, Coordinates.mFacebookInX, Coordinates.mFacebookOutY, Coordinates.mFacebookInY, 
            EaseBounceOut.getInstance()), rotateseq);
	protected static final ParallelEntityModifier parmoveAndEngine = new ParallelEntityModifier(new MoveModifier(1.875f, Coordinates.mAndEngineOutX, Coordinates.mAndEngineInX, Coordinates.mAndEngineOutY, Coordinates.mAndEngineInY, 
            EaseBounceOut.getInstance()), rotateseq2);
	
	/**
	 * Alpha runs to 2, past fully opaque at 1. Both fades are shared static instances.
	 */
	static final AlphaModifier fadeIn = new AlphaModifier(0.75f, 0, 2);
	static final AlphaModifier fadeOut = new AlphaModifier(0.75f, 2, 0);
	
	protected static boolean fadeflag = false;

	protected static synchronized void logoOut(final AnimatedSprite tempObject){
		
		// The sprite squashes to half width and triple height in 0.2 s, then shrinks to half size
		// in 0.2 s. It then drops to mainLogoDownY with quart-in, speeding up as it falls. x is
		// fixed at its value when this is called.
		final LoopEntityModifier logoFall = new LoopEntityModifier(
	    		 new SequenceEntityModifier(
	    				 new ScaleModifier(0.2f,1,0.5f,1,3),
	    				 new ScaleModifier(0.2f,0.5f,0.5f,3,0.5f),
	    				 new MoveModifier(0.75f,tempObject.getX(),tempObject.getX(),tempObject.getY(),Coordinates.mainLogoDownY, EaseQuartIn.getInstance())),0,new IEntityModifier.IEntityModifierListener(){

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {}
						
						@Override
						public synchronized void onModifierFinished(
								IModifier<IEntity> pEntityModifier, IEntity pEntity) {
							try{
								// The follow-up runs only if MainMenu.doit is set when the fall
								// finishes. Exceptions from it are discarded.
								if(MainMenu.doit)
									doit(tempObject,true);
							}catch(Exception e){}
						}
	    	
	    		});
	    tempObject.registerEntityModifier(logoFall);
	} 
	
	protected static synchronized void splashForce(final AnimatedSprite tempObject){

		// The flag is cleared first so other code sees the splash as over while the logo is still
		// leaving.
		MainMenu.splashPlaying = false;
		// This removes any running logo animation, including the fall from logoOut, so that fall's
		// finish listener does not run after this exit.
		tempObject.clearEntityModifiers();
		
		// The logo moves to mainLogoOffY over 1.5 s, decelerating, and only then is the splash
		// hidden.
		final LoopEntityModifier logoFoceLeave = new LoopEntityModifier(
				new MoveModifier(1.5f,tempObject.getX(),tempObject.getX(),tempObject.getY(), Coordinates.mainLogoOffY, EaseQuintOut.getInstance()),0,
				new IEntityModifier.IEntityModifierListener(){
					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						SpriteSheet.splashAnimation.setVisible(false);
						Debug.i("SPLASH FORCED");
					}
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {}	
		});
    	
	    tempObject.registerEntityModifier(logoFoceLeave);
	}
	 
	protected static synchronized void fadeIn(IEntity tempObject){
		 
		 // Rewinds the shared modifier so a repeat call plays the fade from the start instead of
		 // registering an already finished one.
		 fadeIn.reset();
		 tempObject.registerEntityModifier(fadeIn);
		 
	 }
	 
	protected static synchronized void fadeOut(IEntity tempObject){
		 
		 fadeOut.reset();
		 tempObject.registerEntityModifier(fadeOut);
	 }
	
	/**
	 * Starts an endless sway loop; each call adds one more modifier to the sprite.
	 */
	protected static final synchronized void balloonSwayModifiers(Sprite tempObject){
		
		// AB lies in [0, 5), so each balloon gets its own swing of 10 to 15 degrees each side.
		final float AB = (float) (5*BaseFunctions.randomSeed.nextFloat());
		
		// The turns are +(10+AB), -(20+2AB) and +(10+AB) degrees. They sum to zero, so every 8 s
		// loop ends at the starting angle and the sway never drifts. With AB = 2 the turns are
		// +12, -24 and +12.
		SequenceEntityModifier balloonSwaySeq = new SequenceEntityModifier(new RotationByModifier(2f,(10+AB)),new RotationByModifier(4f,(-20-2*AB)),new RotationByModifier(2f,(10+AB)));
		LoopEntityModifier balloonSway = new LoopEntityModifier(balloonSwaySeq);
		
		tempObject.registerEntityModifier(balloonSway);
	}
	
	protected static final synchronized void phoneSwayModifiers(Sprite tempObject){
		
		final float AB = (float) (5*BaseFunctions.randomSeed.nextFloat());
		
		// This uses the same zero-sum pattern as the balloon sway, with a smaller swing of 3 to 8
		// degrees each side.
		SequenceEntityModifier balloonSwaySeq = new SequenceEntityModifier(new RotationByModifier(2f,(3+AB)),new RotationByModifier(4f,(-6-2*AB)),new RotationByModifier(2f,(3+AB)));
		LoopEntityModifier balloonSway = new LoopEntityModifier(balloonSwaySeq);
		
		tempObject.registerEntityModifier(balloonSway);
	}
	
	protected static synchronized void buttonPressedChild(final IEntity tempObject, final Context mContext){
    	
		// The scale pops to 1.6 and shrinks back to 1 over 0.2 s. The 0.2 s timer below fires as
		// it ends.
		tempObject.registerEntityModifier(new ScaleModifier(0.2f,1.6f,1f));

        ((BaseGameActivity) mContext).getEngine().getScene().getChildScene().registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
        {
                public void onTimePassed(final TimerHandler pTimerHandler) 
                {

                	// Scale is forced to exactly 1 and the button is registered again as a touch
                	// area of the child scene. This requires mContext to be a BaseGameActivity, a
                	// child scene to be set, and tempObject to implement Scene.ITouchArea.
                	tempObject.setScale(1f);
            		((BaseGameActivity) mContext).getEngine().getScene().getChildScene().registerTouchArea((Scene.ITouchArea) tempObject);
                }
        }));
	}
			  
	protected static synchronized void buttonPressedCircle(final IEntity tempObject, final Context mContext){
    	
		tempObject.registerEntityModifier(new ScaleModifier(0.2f,1.6f,1f));

        ((BaseGameActivity) mContext).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
        {
                public void onTimePassed(final TimerHandler pTimerHandler) 
                {

                	// This is the same pop as buttonPressedChild, but the timer is on the main
                	// scene and touch areas are left alone.
                	tempObject.setScale(1f); 
                	
                }
        }));
	}
	
	/**
	 * Sends the sprite once across the screen in a straight line, then schedules the next balloon
	 * after minTime seconds.
	 */
	protected static final synchronized void straightBalloonModifiers(final Context mContext, Sprite tempObject, final float speed, int randomposition, int randomtime, final float minTime, final MenuScene mNonActive){
		
		// The sprite starts OriginY plus its own height above the top edge and ends the same
		// distance past CANVAS_HEIGHT. With OriginY 0, height 64 and CANVAS_HEIGHT 800, y runs
		// from -64 to 864.
		final float oStart = -BaseFunctions.OriginY-tempObject.getHeight();
		final float oEnd = BaseFunctions.OriginY+tempObject.getHeight()+(float)BaseFunctions.CANVAS_HEIGHT;
		
		// speed is the duration in seconds, so a larger value gives a slower balloon. x stays at
		// randomposition for the whole flight.
		MoveModifier balloonSwaySeq = new MoveModifier(speed,randomposition,randomposition,oStart,oEnd, EaseLinear.getInstance());

		
		// A loop count of 0 plays the move once, and the listener runs when the sprite has crossed
		// the screen.
		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				
	    		 new SequenceEntityModifier(
	    				 
	    				 balloonSwaySeq), 0, new IEntityModifier.IEntityModifierListener() {
						@Override
						public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
						
						@Override
						public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
							try{

								// A balloon still visible at the end of its flight resets the
								// combo counter of the active mode. resetSprite runs either way.
								if(pEntity.isVisible())
								{
									if(SpriteSheet.isCampaign)
										Campaign.gBalloonComboCounter = 0;
									else
										Casual.gBalloonComboCounter = 0;
								}
								
								// indexOf returns -1 for a sprite not in the list, and that value
								// is passed on as is. Any exception from either branch is
								// swallowed here.
								if(SpriteSheet.isCampaign)
									Campaign.resetSprite(mContext, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
								else
									Casual.resetSprite(mContext, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
							}
							catch(Exception ex){}
						}
	    	
	    		});
	    tempObject.registerEntityModifier(balloonFall);
	    
	    ((BaseGameActivity) mContext).getEngine().getScene().registerUpdateHandler(new TimerHandler(minTime, new ITimerCallback() 
        {
	    		// This is a one-shot timer. minTime seconds after this call, the next balloon is
	    		// requested, however long this flight takes.
	    		@Override
                public synchronized void onTimePassed(final TimerHandler pTimerHandler) 
                {
	    			if(SpriteSheet.isCampaign)
	    				Campaign.getBalloon(mContext, mNonActive);
	    			else
	    				Casual.getBalloon(mContext, mNonActive);
                }
        }));
	}
	
	protected static final synchronized void CubicstraightBalloonModifiers(final Context mContext, Sprite tempObject, final float speed, int randomposition, int randomtime, final float minTime, final MenuScene mNonActive){
		
		final float oStart = -BaseFunctions.OriginY-tempObject.getHeight();
		final float oEnd = BaseFunctions.OriginY+tempObject.getHeight()+(float)BaseFunctions.CANVAS_HEIGHT;
		
		// Cubic ease-out over the whole path makes the sprite fast near the top and slow as it
		// nears the bottom.
		MoveModifier balloonSwaySeq = new MoveModifier(speed,randomposition,randomposition,oStart,oEnd, EaseCubicOut.getInstance());

		
		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				
	    		 new SequenceEntityModifier(
	    				 
	    				 balloonSwaySeq), 0, new IEntityModifier.IEntityModifierListener() {
						@Override
						public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
						
						@Override
						public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
							try{

								if(pEntity.isVisible())
								{
									if(SpriteSheet.isCampaign)
										Campaign.gBalloonComboCounter = 0;
									else
										Casual.gBalloonComboCounter = 0;
								}
								if(SpriteSheet.isCampaign)
									Campaign.resetSprite(mContext, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
								else
									Casual.resetSprite(mContext, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
							}
							catch(Exception ex){}
						}
	    	
	    		});
	    tempObject.registerEntityModifier(balloonFall);
	    
	    ((BaseGameActivity) mContext).getEngine().getScene().registerUpdateHandler(new TimerHandler(minTime, new ITimerCallback() 
        {
	    		@Override
                public synchronized void onTimePassed(final TimerHandler pTimerHandler) 
                {
	    			
	    			if(SpriteSheet.isCampaign)
	    				Campaign.getBalloon(mContext, mNonActive);
	    			else
	    				Casual.getBalloon(mContext, mNonActive);
                }
        }));
	}
	
	/**
	 * This is the straight flight split into a narrow zigzag, with the same end handling and the
	 * same next-balloon timer.
	 */
	protected static final synchronized void zigzagnarrowBalloonModifiers(final Context mContext, Sprite tempObject, final float speed, int randomposition, int randomtime, final float minTime, final MenuScene mNonActive){		

		// Twelve legs of speed/12 s each keep the full path at speed seconds. x alternates between
		// randomposition and randomposition+25, and y advances CANVAS_HEIGHT/12 per leg, about
		// 66.7 px for a height of 800. The first leg starts above the top edge and the last ends
		// past the bottom, so those two legs cover more distance in the same time. The even leg
		// count returns x to randomposition.
		MoveModifier balloonSwaySeq1 = new MoveModifier(speed/12,randomposition,randomposition+25,-BaseFunctions.OriginY-tempObject.getHeight(),BaseFunctions.CANVAS_HEIGHT/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq2 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT/12f,BaseFunctions.CANVAS_HEIGHT*2f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq3 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*2f/12f,BaseFunctions.CANVAS_HEIGHT*3f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq4 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*3f/12f,BaseFunctions.CANVAS_HEIGHT*4f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq5 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*4f/12f,BaseFunctions.CANVAS_HEIGHT*5f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq6 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*5f/12f,BaseFunctions.CANVAS_HEIGHT*6f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq7 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*6f/12f,BaseFunctions.CANVAS_HEIGHT*7f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq8 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*7f/12f,BaseFunctions.CANVAS_HEIGHT*8f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq9 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*8f/12f,BaseFunctions.CANVAS_HEIGHT*9f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq10 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*9f/12f,BaseFunctions.CANVAS_HEIGHT*10f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq11 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*10f/12f,BaseFunctions.CANVAS_HEIGHT*11f/12f, EaseLinear.getInstance());
		MoveModifier balloonSwaySeq12 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*11f/12f,BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+tempObject.getHeight()), EaseLinear.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(

	    		 new SequenceEntityModifier(
	    				 
	    				 balloonSwaySeq1, balloonSwaySeq2, balloonSwaySeq3, balloonSwaySeq4, balloonSwaySeq5, balloonSwaySeq6, balloonSwaySeq7, balloonSwaySeq8,
	    				 balloonSwaySeq9, balloonSwaySeq10, balloonSwaySeq11, balloonSwaySeq12), 0, new IEntityModifier.IEntityModifierListener() {
						@Override
						public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
						
						@Override
						public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
							try{

								if(pEntity.isVisible())
								{
									if(SpriteSheet.isCampaign)
										Campaign.gBalloonComboCounter = 0;
									else
										Casual.gBalloonComboCounter = 0;
								}		
								if(SpriteSheet.isCampaign)
									Campaign.resetSprite(mContext, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
								else
									Casual.resetSprite(mContext, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
							}
							catch(Exception ex){}
						}
	    	
	    		});
		
	    tempObject.registerEntityModifier(balloonFall);
	    
	    ((BaseGameActivity) mContext).getEngine().getScene().registerUpdateHandler(new TimerHandler(minTime, new ITimerCallback() 
        {
	    		@Override
                public synchronized void onTimePassed(final TimerHandler pTimerHandler) 
                {
	    			
	    			if(SpriteSheet.isCampaign)
	    				Campaign.getBalloon(mContext, mNonActive);
	    			else
	    				Casual.getBalloon(mContext, mNonActive);
                }
        }));
	}
	
	protected static final synchronized void QuintzigzagnarrowBalloonModifiers(final Context mContext, Sprite tempObject, final float speed, int randomposition, int randomtime, final float minTime, final MenuScene mNonActive){		

		// Quint ease-out is applied to each leg separately, so the sprite surges and slows twelve
		// times rather than once over the flight.
		MoveModifier balloonSwaySeq1 = new MoveModifier(speed/12,randomposition,randomposition+25,-BaseFunctions.OriginY-tempObject.getHeight(),BaseFunctions.CANVAS_HEIGHT/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq2 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT/12f,BaseFunctions.CANVAS_HEIGHT*2f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq3 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*2f/12f,BaseFunctions.CANVAS_HEIGHT*3f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq4 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*3f/12f,BaseFunctions.CANVAS_HEIGHT*4f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq5 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*4f/12f,BaseFunctions.CANVAS_HEIGHT*5f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq6 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*5f/12f,BaseFunctions.CANVAS_HEIGHT*6f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq7 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*6f/12f,BaseFunctions.CANVAS_HEIGHT*7f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq8 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*7f/12f,BaseFunctions.CANVAS_HEIGHT*8f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq9 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*8f/12f,BaseFunctions.CANVAS_HEIGHT*9f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq10 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*9f/12f,BaseFunctions.CANVAS_HEIGHT*10f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq11 = new MoveModifier(speed/12,randomposition,randomposition+25,BaseFunctions.CANVAS_HEIGHT*10f/12f,BaseFunctions.CANVAS_HEIGHT*11f/12f, EaseQuintOut.getInstance());
		MoveModifier balloonSwaySeq12 = new MoveModifier(speed/12,randomposition+25,randomposition,BaseFunctions.CANVAS_HEIGHT*11f/12f,BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+tempObject.getHeight()), EaseQuintOut.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(

	    		 new SequenceEntityModifier(
	    				 
	    				 balloonSwaySeq1, balloonSwaySeq2, balloonSwaySeq3, balloonSwaySeq4, balloonSwaySeq5, balloonSwaySeq6, balloonSwaySeq7, balloonSwaySeq8,
	    				 balloonSwaySeq9, balloonSwaySeq10, balloonSwaySeq11, balloonSwaySeq12), 0, new IEntityModifier.IEntityModifierListener() {
						@Override
						public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
						
						@Override
						public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
							try{
								if(pEntity.isVisible())
								{
									if(SpriteSheet.isCampaign)
										Campaign.gBalloonComboCounter = 0;
									else
										Casual.gBalloonComboCounter = 0;
								}		
								if(SpriteSheet.isCampaign)
									Campaign.resetSprite(mContext, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
								else
									Casual.resetSprite(mContext, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite) pEntity);
								}
							catch(Exception ex){}
						}
	    	
	    		});
		
	    tempObject.registerEntityModifier(balloonFall);
	    
	    ((BaseGameActivity) mContext).getEngine().getScene().registerUpdateHandler(new TimerHandler(minTime, new ITimerCallback() 
        {
	    		@Override
                public synchronized void onTimePassed(final TimerHandler pTimerHandler) 
                {
	    			
	    			if(SpriteSheet.isCampaign)
	    				Campaign.getBalloon(mContext, mNonActive);
	    			else
	    				Casual.getBalloon(mContext, mNonActive);
                }
        }));
	}
	
}
