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
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.util.modifier.ease.EaseBounceIn;
import org.anddev.andengine.util.modifier.ease.EaseElasticOut;
import org.anddev.andengine.util.modifier.ease.EaseQuintIn;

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
	    				 new MoveModifier(0.75f,tempObject.getX(),tempObject.getX(),tempObject.getY(),Coordinates.mainLogoDownY, EaseQuartIn.getInstance())),0,new SplashLogoListener(tempObject));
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
	

	//__________________________________________________________________________________________//

	/**
	 * Builds the falling-balloon movement for the background zigzag paths,
	 * with linear and quint-out easing variants, and resets the balloon
	 * when its fall ends.
	 */
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void zigzag1BalloonModifiers( 
																		final Context context, 
																		final Sprite sprite, 
																		final float intendedTime, 
																		final int intendedX, 
																		final int spriteIndex, 
																		final float pDelay,
																		final MenuScene winLoseScene )
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 8.0F, 
		 							intendedX, intendedX + 100,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 8.0F, 
		 							EaseLinear.getInstance()
		 				);

		// Each leg starts at the x and y where the previous leg ended, so changing one endpoint
		// means changing the next leg's start as well. Eight legs of intendedTime / 8 add up to
		// intendedTime. For example, intendedTime 8 gives 1 second per leg, and CANVAS_HEIGHT 800
		// gives 100 pixels of drop per leg.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 8.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		// x swings between intendedX and intendedX + 100: odd legs move right and even legs move
		// left. With an even leg count the balloon ends at intendedX.
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad5 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad6 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad7 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		// The last leg ends at CANVAS_HEIGHT + OriginY + sprite height, mirroring the first leg's
		// start at -OriginY - sprite height above the top.
		final IEntityModifier pRoad8 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseLinear.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4,
												pRoad5,
												pRoad6,
												pRoad7,
												pRoad8
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
										{
											// Nothing happens when the path starts; all balloon
											// state is handled on finish.
											@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
											{
											}

											// This listener is attached to the loop modifier, not
											// to a single leg, so it runs once the whole path is
											// done rather than at every turn.
											@Override
											public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // A balloon that is still visible when its fall ends
														 // counts as a miss and clears the combo counter.
														 // Only the counter for the active mode is cleared.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	// indexOf gives -1 when the sprite is not in
													 	// SpriteList. The cast and the reset both sit inside
													 	// the try, so any exception ends the callback
													 	// silently and leaves the balloon where it stopped.
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														Casual.resetSprite
														(
																context, 
																Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									// The timer is registered on the scene the engine holds at the
									// time of this call, and context must be a BaseGameActivity
									// for the cast above it.
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The next balloon is requested pDelay seconds after this
										// method runs, not after this balloon lands. With pDelay
										// below intendedTime, several balloons fall at once. The
										// mode is read when the timer fires, not when it was set.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}
			
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void Quintzigzag1BalloonModifiers
	(
				final Context context, 
				final Sprite sprite, 
				final float intendedTime, 
				final int intendedX, 
				final int spriteIndex, 
				final float pDelay,
				final MenuScene winLoseScene 
	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 8.0F, 
		 							intendedX, intendedX + 100,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 8.0F, 
		 							EaseQuintOut.getInstance()
		 				);

		// These are the same legs as in zigzag1BalloonModifiers, but EaseQuintOut is applied to
		// each leg separately. Each leg covers most of its distance early and slows near its end,
		// so the balloon decelerates into every turn and speeds off again. The total time is still
		// intendedTime.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 8.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad5 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad6 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad7 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		// The last leg ends below the bottom edge by the same margin the first leg started above
		// the top. It must stay in step with the zigzag1 version if both paths are to leave the
		// screen alike.
		final IEntityModifier pRoad8 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseQuintOut.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4,
												pRoad5,
												pRoad6,
												pRoad7,
												pRoad8
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
										{
											@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
											{
											}

											// On finish the combo and reset handling is the same
											// as on the linear path: a visible balloon clears the
											// active mode's counter, and any exception is dropped.
											@Override
											public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The spawn time is counted from this call, so the quint
										// easing changes only how the balloon moves, never when
										// the next one appears.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	
	
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void zigzag2BalloonModifiers( 
																		final Context context, 
																		final Sprite sprite, 
																		final float intendedTime, 
																		final int intendedX, 
																		final int spriteIndex, 
																		final float pDelay ,
																		final MenuScene winLoseScene
																	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 6.0F, 
		 							intendedX, intendedX + 150,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 6.0F, 
		 							EaseLinear.getInstance()
		 				);

		// Six legs of intendedTime / 6 with a 150-pixel swing. For example, intendedTime 6 with
		// CANVAS_HEIGHT 600 gives 1 second and 100 pixels of drop per leg. Each leg's start must
		// match the previous leg's end.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 6.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 6.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX, intendedX + 150,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 6.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 4.0F / 6.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad5 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX, intendedX + 150,
									BaseFunctions.CANVAS_HEIGHT * 4.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 5.0F / 6.0F, 
									EaseLinear.getInstance()
						);
		
		// The exit leg carries the sprite past the bottom by OriginY plus its height, matching the
		// entry offset above the top.
		final IEntityModifier pRoad6 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 5.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseLinear.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4,
												pRoad5,
												pRoad6
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
									 	{
									 		@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
									 		{
									 		}

									 		@Override
									 		public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // Only a balloon still visible at the end of its
														 // fall breaks the combo, and only the counter of the
														 // active mode is touched.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														// If the sprite is missing from SpriteList, the
														// index is -1. That value and any exception from the
														// reset are absorbed by the catch below.
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// This fires pDelay seconds after the call, independent of
										// how long this balloon takes to fall.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	
	
	
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void Quintzigzag2BalloonModifiers
	(
				final Context context, 
				final Sprite sprite, 
				final float intendedTime, 
				final int intendedX, 
				final int spriteIndex, 
				final float pDelay,
				final MenuScene winLoseScene
	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 6.0F, 
		 							intendedX, intendedX + 150,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 6.0F, 
		 							EaseQuintOut.getInstance()
		 				);

		// This is the quint-out version of the six-leg path. Each leg decelerates toward its own
		// end point, so the balloon pauses briefly at every 150-pixel turn. The total time stays
		// intendedTime.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 6.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 6.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX, intendedX + 150,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 6.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 4.0F / 6.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad5 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX, intendedX + 150,
									BaseFunctions.CANVAS_HEIGHT * 4.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 5.0F / 6.0F, 
									EaseQuintOut.getInstance()
						);
		
		// The end point must mirror the start offset so the balloon leaves the screen as fully as
		// it entered.
		final IEntityModifier pRoad6 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 5.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseQuintOut.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4,
												pRoad5,
												pRoad6
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
									 	{
									 		// Left empty because all work happens once the whole
									 		// path has finished.
									 		@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
									 		{
									 		}

									 		@Override
									 		public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // A balloon still visible at the end of its fall
														 // breaks the active mode's combo.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														// The index may be -1 if the sprite is not in
														// Casual.SpriteList, and any exception here just
														// ends the callback.
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The spawn request does not wait for this balloon, so
										// balloons overlap whenever pDelay is shorter than
										// intendedTime.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	
	
	
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void zigzag3BalloonModifiers
	(
				final Context context, 
				final Sprite sprite, 
				final float intendedTime, 
				final int intendedX, 
				final int spriteIndex, 
				final float pDelay,
				final MenuScene winLoseScene
	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 4.0F, 
		 							intendedX, intendedX + 200,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 4.0F, 
		 							EaseLinear.getInstance()
		 				);

		// Four legs of intendedTime / 4 with a 200-pixel swing give fewer, wider turns than the
		// other paths. For example, intendedTime 4 with CANVAS_HEIGHT 800 gives 1 second and 200
		// pixels of drop per leg.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX + 200, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 4.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 4.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX, intendedX + 200,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 4.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 4.0F, 
									EaseLinear.getInstance()
						);
		
		// The fourth leg both returns to intendedX and exits below the bottom edge, mirroring the
		// first leg's start above the top.
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX + 200, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 4.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseLinear.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
									 	{
									 		@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
									 		{
									 		}

									 		// This runs once per full four-leg path, not per leg,
									 		// because it is attached to the loop modifier.
									 		@Override
									 		public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // A visible balloon at the end of its fall breaks
														 // the combo, and only the active mode's counter is
														 // cleared.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														// A missing sprite gives index -1. Any exception in
														// the reset ends the callback silently with the
														// balloon not reset.
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The mode flag is read when the timer fires, so a mode
										// change during pDelay decides which class spawns the next
										// balloon.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	
	
	
	
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void Quintzigzag3BalloonModifiers
	(
				final Context context, 
				final Sprite sprite, 
				final float intendedTime, 
				final int intendedX, 
				final int spriteIndex, 
				final float pDelay,
				final MenuScene winLoseScene
	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 4.0F, 
		 							intendedX, intendedX + 200,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 4.0F, 
		 							EaseQuintOut.getInstance()
		 				);

		// This is the quint-out version of the four-leg path. With only four legs the slow-down
		// before each 200-pixel turn is longer and more visible than on the eight-leg path.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX + 200, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 4.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 4.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX, intendedX + 200,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 4.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 4.0F, 
									EaseQuintOut.getInstance()
						);
		
		// The exit offset below the bottom must stay equal to the entry offset above the top.
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX + 200, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 4.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseQuintOut.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
									 	{
									 		@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
									 		{
									 		}

									 		// This fires once the whole path has finished. The
									 		// combo and reset handling matches every other path
									 		// here.
									 		@Override
									 		public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // Only a balloon that is still visible when its fall
														 // ends clears the active mode's combo counter.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														// An index of -1 and any exception from the reset
														// are both swallowed by the catch below.
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The next balloon is requested pDelay seconds after this
										// method ran, whatever state this balloon is in by then.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	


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

	/**
	 * Static helpers that give a balloon sprite its path down the screen and schedule the next
	 * balloon. Each helper picks Campaign or Casual from SpriteSheet.isCampaign.
	 */

	// PROTECTED CROSS FUNCTIONS::
	protected static final synchronized void crossleftBalloonModifiers(
			final Context context, Sprite balloon, float aAnimationDuration,
			int originx, int originy, float delaystart,
			final MenuScene winLoseScene) {

		// Moves the balloon from just above the top edge to just below the bottom at constant
		// speed, drifting 700 to the left, then queues the next balloon after delaystart. The
		// context must be a BaseGameActivity because it is cast to one below. The start y always
		// comes from OriginY and the sprite height, not from originy.
		float checkTopLeft, checkBottomLeft;

		// Start and end lie a full sprite height beyond the canvas, so the balloon enters and
		// leaves wholly off screen. For example, OriginY 0, height 64 and CANVAS_HEIGHT 480 give y
		// from -64 to 544.
		checkTopLeft = (-BaseFunctions.OriginY - balloon.getHeight());
		checkBottomLeft = (BaseFunctions.OriginY + balloon.getHeight() + BaseFunctions.CANVAS_HEIGHT);

		MoveModifier balloonMove = new MoveModifier(aAnimationDuration, originx,
				originx - 700, checkTopLeft, checkBottomLeft, EaseLinear
						.getInstance());
		SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
				balloonMove);

		// When the balloon leaves the screen while still visible, the combo is broken
		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public synchronized void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {

				// Any exception from the lookup or the reset is caught and dropped, so the
				// callback always returns normally to the engine.
				try {

					// This is read before resetSprite runs, so it reflects the sprite at the end
					// of its path rather than whatever state the reset leaves.
					if ((pEntity.isVisible()) == true) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}

					// indexOf gives -1 if the sprite is not in the list, and resetSprite then
					// receives -1.
					if (SpriteSheet.isCampaign) {

						Campaign.resetSprite(context,
								Campaign.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					} else {

						Casual.resetSprite(context,
								Casual.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					}

				} catch (Exception e) {
				}
			}
		};
		// The listener is given to the loop rather than to the inner move, so it fires when the
		// loop itself finishes.
		LoopEntityModifier balloonFall = new LoopEntityModifier(
				sequenceModifier, 0, listener);

		balloon.registerEntityModifier(balloonFall);

		Scene scene;
		scene = ((BaseGameActivity) context).getEngine().getScene();
		final ITimerCallback myTimer = new ITimerCallback() {

			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {

				// isCampaign is read when the timer fires, not when it was scheduled, so the mode
				// at that moment decides whose getBalloon runs.
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}

			}
		};

		// This is registered on the scene, not on the balloon, so the next balloon comes after
		// delaystart seconds whether or not this one is still moving.
		TimerHandler balloonTimer = new TimerHandler(delaystart, myTimer);

		scene.registerUpdateHandler(balloonTimer);

	}

	// PROTECTED CROSS FUNCTIONS:: QUINT-OUT
	protected static final synchronized void QuintcrossleftBalloonModifiers(
			final Context context, Sprite balloon, float aAnimationDuration,
			int originx, int originy, float delaystart,
			final MenuScene winLoseScene) {

		// Same path as crossleftBalloonModifiers, but eased with EaseQuintOut: fast at first, then
		// slowing towards the bottom edge.
		float checkTopLeft, checkBottomLeft;

		checkTopLeft = (-BaseFunctions.OriginY - balloon.getHeight());
		checkBottomLeft = (BaseFunctions.OriginY + balloon.getHeight() + BaseFunctions.CANVAS_HEIGHT);

		MoveModifier balloonMove = new MoveModifier(aAnimationDuration, originx,
				originx - 700, checkTopLeft, checkBottomLeft, EaseQuintOut
						.getInstance());
		SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
				balloonMove);

		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public synchronized void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {

				try {

					// A balloon still visible when its path ends breaks the combo, as in the
					// linear version.
					if ((pEntity.isVisible()) == true) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}

					if (SpriteSheet.isCampaign) {

						Campaign.resetSprite(context,
								Campaign.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					} else {

						Casual.resetSprite(context,
								Casual.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					}

				} catch (Exception e) {
				}
			}
		};
		LoopEntityModifier balloonFall = new LoopEntityModifier(
				sequenceModifier, 0, listener);

		balloon.registerEntityModifier(balloonFall);

		Scene scene;
		scene = ((BaseGameActivity) context).getEngine().getScene();
		final ITimerCallback myTimer = new ITimerCallback() {

			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {

				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}

			}
		};

		TimerHandler balloonTimer = new TimerHandler(delaystart, myTimer);

		scene.registerUpdateHandler(balloonTimer);

	}

	// PROTECTED DIAGONAL FUNCTIONS:::::

	protected static final synchronized void diagonalrightBalloonModifiers(
			final Context context, Sprite balloon, float aAnimationDuration,
			int originx, int originy, float delaystart,
			final MenuScene winLoseScene) {
		// Zigzag in five legs. Each leg takes a fifth of aAnimationDuration and moves 100 to the
		// right, 500 in all. y goes from above the top to CANVAS_HEIGHT/3, /4, 3/5 and 2/5, then
		// below the bottom. With CANVAS_HEIGHT 480 the inner waypoints are 160, 120, 288 and 192.
		MoveModifier balloonMove = new MoveModifier(aAnimationDuration / 5.0F,
				originx, originx + 100, -BaseFunctions.OriginY - balloon.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 3.0F, EaseLinear.getInstance());
		// Each leg starts exactly where the previous one ended. Moving one endpoint means changing
		// the next leg's start too, or the balloon jumps.
		MoveModifier balloonMove2 = new MoveModifier(aAnimationDuration / 5.0F,
				originx + 100, originx + 200, BaseFunctions.CANVAS_HEIGHT / 3.0F,
				BaseFunctions.CANVAS_HEIGHT / 4.0F, EaseLinear.getInstance());
		MoveModifier balloonMove3 = new MoveModifier(aAnimationDuration / 5.0F,
				originx + 200, originx + 300, BaseFunctions.CANVAS_HEIGHT / 4.0F,
				(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F, EaseLinear
						.getInstance());
		MoveModifier balloonMove4 = new MoveModifier(aAnimationDuration / 5.0F,
				originx + 300, originx + 400,
				(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F,
				(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F, EaseLinear.getInstance());
		MoveModifier balloonMove5 = new MoveModifier(aAnimationDuration / 5.0F,
				originx + 400, originx + 500,
				(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()),
				EaseLinear.getInstance());

		// Legs run in the order given, and their durations add up to aAnimationDuration.
		SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
				balloonMove, balloonMove2, balloonMove3, balloonMove4,
				balloonMove5);

		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

			@Override
			public synchronized void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {

			}

			@Override
			public synchronized void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {

				try {
					// A balloon still visible when its path ends breaks the combo, as in
					// crossleftBalloonModifiers.
					if ((pEntity.isVisible()) == true) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}

					if (SpriteSheet.isCampaign) {

						Campaign.resetSprite(context,
								Campaign.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					} else {

						Casual.resetSprite(context,
								Casual.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					}
				} catch (Exception e) {
				}

			}
		};

		LoopEntityModifier balloonFall = new LoopEntityModifier(
				sequenceModifier, 0, listener);
		balloon.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene()
				.registerUpdateHandler(
						new TimerHandler(delaystart, new ITimerCallback() {

							@Override
							public synchronized void onTimePassed(
									final TimerHandler pTimerHandler) {

								if (SpriteSheet.isCampaign) {
									Campaign.getBalloon(context, winLoseScene);
								} else {
									Casual.getBalloon(context, winLoseScene);
								}

							}
						}));

	}
	
	// PROTECTED DIAGONAL FUNCTIONS:: QUINT-OUT
		protected static final synchronized void QuintdiagonalrightBalloonModifiers(
				final Context context, Sprite balloon, float aAnimationDuration,
				int originx, int originy, float delaystart,
				final MenuScene winLoseScene) {
			// Same waypoints as diagonalrightBalloonModifiers, but each leg is eased on its own.
			// The balloon slows into every waypoint rather than once over the whole path.
			MoveModifier balloonMove = new MoveModifier(aAnimationDuration / 5.0F,
					originx, originx + 100, -BaseFunctions.OriginY - balloon.getHeight(),
					BaseFunctions.CANVAS_HEIGHT / 3.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove2 = new MoveModifier(aAnimationDuration / 5.0F,
					originx + 100, originx + 200, BaseFunctions.CANVAS_HEIGHT / 3.0F,
					BaseFunctions.CANVAS_HEIGHT / 4.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove3 = new MoveModifier(aAnimationDuration / 5.0F,
					originx + 200, originx + 300, BaseFunctions.CANVAS_HEIGHT / 4.0F,
					(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F, EaseQuintOut
							.getInstance());
			MoveModifier balloonMove4 = new MoveModifier(aAnimationDuration / 5.0F,
					originx + 300, originx + 400,
					(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F,
					(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove5 = new MoveModifier(aAnimationDuration / 5.0F,
					originx + 400, originx + 500,
					(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F,
					BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()),
					EaseQuintOut.getInstance());

			SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
					balloonMove, balloonMove2, balloonMove3, balloonMove4,
					balloonMove5);

			IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

				@Override
				public synchronized void onModifierStarted(
						IModifier<IEntity> pModifier, IEntity pItem) {

				}

				@Override
				public synchronized void onModifierFinished(
						IModifier<IEntity> pEntityModifier, IEntity pEntity) {

					try {
						// A balloon still visible when its path ends breaks the combo, as in
						// crossleftBalloonModifiers.
						if ((pEntity.isVisible()) == true) {
							if (SpriteSheet.isCampaign) {
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}

						if (SpriteSheet.isCampaign) {

							Campaign.resetSprite(context,
									Campaign.SpriteList.indexOf((Sprite) pEntity),
									(Sprite) pEntity);

						} else {

							Casual.resetSprite(context,
									Casual.SpriteList.indexOf((Sprite) pEntity),
									(Sprite) pEntity);

						}
					} catch (Exception e) {
					}

				}
			};

			LoopEntityModifier balloonFall = new LoopEntityModifier(
					sequenceModifier, 0, listener);
			balloon.registerEntityModifier(balloonFall);

			((BaseGameActivity) context).getEngine().getScene()
					.registerUpdateHandler(
							new TimerHandler(delaystart, new ITimerCallback() {

								@Override
								public synchronized void onTimePassed(
										final TimerHandler pTimerHandler) {

									if (SpriteSheet.isCampaign) {
										Campaign.getBalloon(context, winLoseScene);
									} else {
										Casual.getBalloon(context, winLoseScene);
									}

								}
							}));

		}

	protected static final synchronized void diagonalleftBalloonModifiers(
			final Context context, Sprite balloon, float aAnimationDuration,
			int originx, int originy, float delaystart,
			final MenuScene winLoseScene) {
		// Mirror of diagonalrightBalloonModifiers: each leg moves 100 to the left, so the balloon
		// ends 500 left of originx.
		MoveModifier balloonMove = new MoveModifier(aAnimationDuration / 5.0F,
				originx, originx - 100, -BaseFunctions.OriginY - balloon.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 3.0F, EaseLinear.getInstance());
		// Each leg starts where the previous one ended. Keep these pairs in step when moving a
		// waypoint.
		MoveModifier balloonMove2 = new MoveModifier(aAnimationDuration / 5.0F,
				originx - 100, originx - 200, BaseFunctions.CANVAS_HEIGHT / 3.0F,
				BaseFunctions.CANVAS_HEIGHT / 4.0F, EaseLinear.getInstance());
		MoveModifier balloonMove3 = new MoveModifier(aAnimationDuration / 5.0F,
				originx - 200, originx - 300, BaseFunctions.CANVAS_HEIGHT / 4.0F,
				(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F, EaseLinear
						.getInstance());
		MoveModifier balloonMove4 = new MoveModifier(aAnimationDuration / 5.0F,
				originx - 300, originx - 400,
				(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F,
				(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F, EaseLinear.getInstance());
		MoveModifier balloonMove5 = new MoveModifier(aAnimationDuration / 5.0F,
				originx - 400, originx - 500,
				(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()),
				EaseLinear.getInstance());

		SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
				balloonMove, balloonMove2, balloonMove3, balloonMove4,
				balloonMove5);

		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

			@Override
			public synchronized void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {

			}

			@Override
			public synchronized void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {

				try {

					// A balloon still visible when its path ends breaks the combo, as in
					// crossleftBalloonModifiers.
					if ((pEntity.isVisible()) == true) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}

					if (SpriteSheet.isCampaign) {

						Campaign.resetSprite(context,
								Campaign.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					} else {

						Casual.resetSprite(context,
								Casual.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					}
				} catch (Exception e) {
				}

			}
		};

		LoopEntityModifier balloonFall = new LoopEntityModifier(
				sequenceModifier, 0, listener);
		balloon.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene()
				.registerUpdateHandler(
						new TimerHandler(delaystart, new ITimerCallback() {

							@Override
							public synchronized void onTimePassed(
									final TimerHandler pTimerHandler) {

								if (SpriteSheet.isCampaign) {
									Campaign.getBalloon(context, winLoseScene);
								} else {
									Casual.getBalloon(context, winLoseScene);
								}

							}
						}));

	}

	// PROTECTED DIAGONAL FUNCTIONS:: QUINT-OUT
		protected static final synchronized void QuintdiagonalleftBalloonModifiers(
				final Context context, Sprite balloon, float aAnimationDuration,
				int originx, int originy, float delaystart,
				final MenuScene winLoseScene) {
			// Mirror of QuintdiagonalrightBalloonModifiers, moving left, with each leg eased
			// separately.
			MoveModifier balloonMove = new MoveModifier(aAnimationDuration / 5.0F,
					originx, originx - 100, -BaseFunctions.OriginY - balloon.getHeight(),
					BaseFunctions.CANVAS_HEIGHT / 3.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove2 = new MoveModifier(aAnimationDuration / 5.0F,
					originx - 100, originx - 200, BaseFunctions.CANVAS_HEIGHT / 3.0F,
					BaseFunctions.CANVAS_HEIGHT / 4.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove3 = new MoveModifier(aAnimationDuration / 5.0F,
					originx - 200, originx - 300, BaseFunctions.CANVAS_HEIGHT / 4.0F,
					(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F, EaseQuintOut
							.getInstance());
			MoveModifier balloonMove4 = new MoveModifier(aAnimationDuration / 5.0F,
					originx - 300, originx - 400,
					(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F,
					(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove5 = new MoveModifier(aAnimationDuration / 5.0F,
					originx - 400, originx - 500,
					(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F,
					BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()),
					EaseQuintOut.getInstance());

			SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
					balloonMove, balloonMove2, balloonMove3, balloonMove4,
					balloonMove5);

			IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

				@Override
				public synchronized void onModifierStarted(
						IModifier<IEntity> pModifier, IEntity pItem) {

				}

				@Override
				public synchronized void onModifierFinished(
						IModifier<IEntity> pEntityModifier, IEntity pEntity) {

					try {

						// A balloon still visible when its path ends breaks the combo, as in
						// crossleftBalloonModifiers.
						if ((pEntity.isVisible()) == true) {
							if (SpriteSheet.isCampaign) {
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}

						if (SpriteSheet.isCampaign) {

							Campaign.resetSprite(context,
									Campaign.SpriteList.indexOf((Sprite) pEntity),
									(Sprite) pEntity);

						} else {

							Casual.resetSprite(context,
									Casual.SpriteList.indexOf((Sprite) pEntity),
									(Sprite) pEntity);

						}
					} catch (Exception e) {
					}

				}
			};

			LoopEntityModifier balloonFall = new LoopEntityModifier(
					sequenceModifier, 0, listener);
			balloon.registerEntityModifier(balloonFall);

			((BaseGameActivity) context).getEngine().getScene()
					.registerUpdateHandler(
							new TimerHandler(delaystart, new ITimerCallback() {

								@Override
								public synchronized void onTimePassed(
										final TimerHandler pTimerHandler) {

									if (SpriteSheet.isCampaign) {
										Campaign.getBalloon(context, winLoseScene);
									} else {
										Casual.getBalloon(context, winLoseScene);
									}

								}
							}));

		}

	/**
	 * Builds the looping balloon movement modifiers for the clockwise wave patterns.
	 */

	// creates the movement modifiers for an instance of the balloon sprite
	protected final static synchronized void waveclockwiseBalloonModifiers(
			final Context context, final Sprite sprite, final float timeIn,
			final int startingX, final int groupID, final float delay,
			final MenuScene winLoseScene) {

		// Each of the 14 segments below gets an equal share of timeIn, so one full pass takes
		// timeIn. With timeIn 7, each segment lasts 0.5.
		final float time = timeIn / 14.0F;
		// The start y is a full sprite height beyond -OriginY, so the balloon enters from out of
		// view. Each segment must start at the x and y where the one before it ends, or the
		// balloon jumps at the seam.
		MoveModifier MoveModifier1 = new MoveModifier(time, startingX,
				startingX + 100, -BaseFunctions.OriginY - sprite.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier2 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		// Segments 3-4, 7-8 and 11-12 move y back toward the start, so the balloon doubles back
		// before advancing again. With CANVAS_HEIGHT 800, the y waypoints run 100, 300, 200, 100,
		// 300, 500, 400, 300, 500, 700, 600, 500, 700, then past the far edge.
		MoveModifier MoveModifier3 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier4 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier5 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier6 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier7 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier8 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier9 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier10 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier11 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier12 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier13 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseLinear.getInstance());
		// The last target adds OriginY and the sprite height to CANVAS_HEIGHT, mirroring the start
		// offset, so the pass ends beyond the far edge before the finished listener runs.
		MoveModifier MoveModifier14 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				EaseLinear.getInstance());

		LoopEntityModifier sinLoopModifier = new LoopEntityModifier(
				new SequenceEntityModifier(MoveModifier1, MoveModifier2,
						MoveModifier3, MoveModifier4, MoveModifier5,
						MoveModifier6, MoveModifier7, MoveModifier8,
						MoveModifier9, MoveModifier10, MoveModifier11,
						MoveModifier12, MoveModifier13, MoveModifier14), 0,
						new IEntityModifier.IEntityModifierListener() {
							public synchronized void onModifierStarted(
									IModifier<IEntity> mod, IEntity item) {
							}

							// Only a sprite still visible here resets the combo counter. A hidden
							// one skips straight to the reset below.
							public synchronized void onModifierFinished(
									IModifier<IEntity> mod, IEntity item) {
								// The else below pairs with the isCampaign test, not with
								// isVisible, so add braces before putting more lines under either
								// if. The (Sprite) casts hold because this listener is only
								// registered on a Sprite. Any exception thrown in this block is
								// caught and dropped, so it never reaches the engine's update
								// loop.
								try {
									
									// if the balloon has gone to the lowest level on the canvas
									// that means that it got by the player, so reset the combo counter
									if (item.isVisible())
										if (SpriteSheet.isCampaign)
											Campaign.gBalloonComboCounter = 0;
										else
											Casual.gBalloonComboCounter = 0;
									
									// resets the sprite so that it can be used again
									if (SpriteSheet.isCampaign)
										Campaign.resetSprite(context, 
												Campaign.SpriteList.indexOf((Sprite) item),
												(Sprite) item);
									else
										Casual.resetSprite(context, 
												Casual.SpriteList.indexOf((Sprite) item), (Sprite) item);

								} catch (Exception e) {
								}
							}
						});
		// The modifier keeps the height this sprite had when it was built, so a sprite of another
		// size needs its own modifier. After this, the context is cast to BaseGameActivity to
		// reach the engine's current scene, so it must be that activity with a scene set.
		sprite.registerEntityModifier(sinLoopModifier);

		// the new balloon!!! after the given delay
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					// Fires once, delay seconds after this call, and spawns the next balloon
					// without waiting for this one to finish its pass.
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						// SpriteSheet.isCampaign is read when the timer fires, not when this
						// balloon was built. A mode switch in between sends the spawn to the other
						// mode.
						if (SpriteSheet.isCampaign)
							Campaign.getBalloon(context, winLoseScene);
						else
							Casual.getBalloon(context, winLoseScene);
					}
				}));

	}

	/**
	 * Same path, pass time and recycling as waveclockwiseBalloonModifiers, but every segment uses
	 * EaseQuintOut. The balloon covers most of each segment early and slows into every waypoint.
	 */
	protected final static synchronized void QuintwaveclockwiseBalloonModifiers(
			final Context context, final Sprite sprite, final float timeIn,
			final int startingX, final int groupID, final float delay,
			final MenuScene winLoseScene) {

		final float time = timeIn / 14.0F;
		// Easing applies per segment, not over the whole pass, so the speed surges again at the
		// start of each of the 14 segments.
		MoveModifier MoveModifier1 = new MoveModifier(time, startingX,
				startingX + 100, -BaseFunctions.OriginY - sprite.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier2 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier3 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier4 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier5 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier6 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier7 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier8 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier9 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier10 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier11 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier12 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier13 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier14 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				EaseQuintOut.getInstance());

		LoopEntityModifier sinLoopModifier = new LoopEntityModifier(
				new SequenceEntityModifier(MoveModifier1, MoveModifier2,
						MoveModifier3, MoveModifier4, MoveModifier5,
						MoveModifier6, MoveModifier7, MoveModifier8,
						MoveModifier9, MoveModifier10, MoveModifier11,
						MoveModifier12, MoveModifier13, MoveModifier14), 0,
						new IEntityModifier.IEntityModifierListener() {
							public synchronized void onModifierStarted(
									IModifier<IEntity> mod, IEntity item) {
							}

							public synchronized void onModifierFinished(
									IModifier<IEntity> mod, IEntity item) {
								// Same recycling as in waveclockwiseBalloonModifiers. Keep the
								// three copies in step, including the else pairing with
								// isCampaign.
								try {

									// if the balloon has gone to the lowest level on the canvas
									// that means that it got by the player, so reset the combo counter
									if (item.isVisible())
										if (SpriteSheet.isCampaign)
											Campaign.gBalloonComboCounter = 0;
										else
											Casual.gBalloonComboCounter = 0;
									
									// resets the sprite so that it can be used again
									if (SpriteSheet.isCampaign)
										Campaign.resetSprite(context, 
												Campaign.SpriteList.indexOf((Sprite) item),
												(Sprite) item);
									else
										Casual.resetSprite(context, 
												Casual.SpriteList.indexOf((Sprite) item), (Sprite) item);
								} catch (Exception e) {
								}
							}
						});
		sprite.registerEntityModifier(sinLoopModifier);

		// the new balloon!!!
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						// As above, the mode is read when the timer fires, not when this balloon
						// was built.
						if (SpriteSheet.isCampaign)
							Campaign.getBalloon(context, winLoseScene);
						else
							Casual.getBalloon(context, winLoseScene);
					}
				}));

	}

	/**
	 * Same path shape, linear easing and recycling as waveclockwiseBalloonModifiers, but the
	 * sideways swing is doubled: 200 right and 100 left of startingX instead of 100 and 50.
	 */
	protected final static synchronized void waveclockwisebigBalloonModifiers(
			final Context context, final Sprite sprite, final float timeIn,
			final int startingX, final int groupID, final float delay,
			final MenuScene winLoseScene) {

		final float time = timeIn / 14.0F;
		// The segment time is unchanged, so the wider swing moves the balloon sideways twice as
		// fast. With timeIn 7 it covers 200 across in 0.5.
		MoveModifier MoveModifier1 = new MoveModifier(time, startingX,
				startingX + 200, -BaseFunctions.OriginY - sprite.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier2 = new MoveModifier(time, startingX + 200,
				startingX, BaseFunctions.CANVAS_HEIGHT / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier3 = new MoveModifier(time, startingX,
				startingX - 100, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier4 = new MoveModifier(time, startingX - 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier5 = new MoveModifier(time, startingX,
				startingX + 200, BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier6 = new MoveModifier(time, startingX + 200,
				startingX, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier7 = new MoveModifier(time, startingX,
				startingX - 100, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier8 = new MoveModifier(time, startingX - 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier9 = new MoveModifier(time, startingX,
				startingX + 200, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier10 = new MoveModifier(time, startingX + 200,
				startingX, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier11 = new MoveModifier(time, startingX,
				startingX - 100, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier12 = new MoveModifier(time, startingX - 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier13 = new MoveModifier(time, startingX,
				startingX + 200, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier14 = new MoveModifier(time, startingX + 200,
				startingX, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				EaseLinear.getInstance());

		LoopEntityModifier sinLoopModifier = new LoopEntityModifier(
				new SequenceEntityModifier(MoveModifier1, MoveModifier2,
						MoveModifier3, MoveModifier4, MoveModifier5,
						MoveModifier6, MoveModifier7, MoveModifier8,
						MoveModifier9, MoveModifier10, MoveModifier11,
						MoveModifier12, MoveModifier13, MoveModifier14), 0,
						new IEntityModifier.IEntityModifierListener() {
							public synchronized void onModifierStarted(
									IModifier<IEntity> mod, IEntity item) {
							}

							public synchronized void onModifierFinished(
									IModifier<IEntity> mod, IEntity item) {
								// Same recycling as in waveclockwiseBalloonModifiers. Keep the
								// three copies in step, including the else pairing with
								// isCampaign.
								try {

									// if the balloon has gone to the lowest level on the canvas
									// that means that it got by the player, so reset the combo counter
									if (item.isVisible())
										if (SpriteSheet.isCampaign)
											Campaign.gBalloonComboCounter = 0;
										else
											Casual.gBalloonComboCounter = 0;
									
									// resets the sprite so that it can be used again
									if (SpriteSheet.isCampaign)
										Campaign.resetSprite(context, 
												Campaign.SpriteList.indexOf((Sprite) item),
												(Sprite) item);
									else
										Casual.resetSprite(context, 
												Casual.SpriteList.indexOf((Sprite) item), (Sprite) item);

								} catch (Exception e) {
								}
							}
						});
		sprite.registerEntityModifier(sinLoopModifier);

		// the new balloon!!!
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						// As above, the mode is read when the timer fires, not when this balloon
						// was built.
						if (SpriteSheet.isCampaign)
							Campaign.getBalloon(context, winLoseScene);
						else
							Casual.getBalloon(context, winLoseScene);
					}
				}));

	}


	// Static helpers that build looping balloon fall paths out of fourteen move segments, attach them
	// to a sprite, and schedule the next balloon through a timer.

	/**
	 * Builds a looping fall path of fourteen equal segments, attaches it to the sprite and
	 * schedules the next balloon. Each segment lasts Duration/14, so a Duration of 7 gives 0.5 s
	 * per segment. Every second segment returns x to direction, so direction is the path's resting
	 * x. Segments 0, 1, 4, 5, 8, 9, 12 and 13 swing 200 to the right and the rest swing 100 to the
	 * left. EaseQuintOut makes each segment slow down toward its end point.
	 */
	protected final static synchronized void QuintwaveclockwisebigBalloonModifiers(final Context context, final Sprite sprite,  final float Duration, final int direction, final int Xright, final float mBalloonDelay, final MenuScene winLoseScene) {
/*0*/	MoveModifier onVertex0Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 200, (-BaseFunctions.OriginY - sprite.getHeight()), (BaseFunctions.CANVAS_HEIGHT/8.0f), EaseQuintOut.getInstance());
/*1*/	MoveModifier onVertex1Up    = new MoveModifier(Duration/14, (0 + direction) + 200, (0 + direction), (BaseFunctions.CANVAS_HEIGHT/8.0f), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*2*/	MoveModifier onVertex2Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), EaseQuintOut.getInstance());
/*3*/	MoveModifier onVertex3Extra = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), (BaseFunctions.CANVAS_HEIGHT*1.0f/8), EaseQuintOut.getInstance());
/*4*/	MoveModifier onVertex4Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 200, (BaseFunctions.CANVAS_HEIGHT*1.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*5*/	MoveModifier onVertex5Up    = new MoveModifier(Duration/14, (0 + direction) + 200, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*6*/	MoveModifier onVertex6Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), EaseQuintOut.getInstance());
/*7*/	MoveModifier onVertex7Extra = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*8*/	MoveModifier onVertex8Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 200, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*9*/	MoveModifier onVertex9Up    = new MoveModifier(Duration/14, (0 + direction) + 200, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseQuintOut.getInstance());
/*10*/	MoveModifier onVertex10Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), EaseQuintOut.getInstance());
/*11*/	MoveModifier onVertex11Extra = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*12*/	MoveModifier onVertex12Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 200, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseQuintOut.getInstance());
/*13*/	MoveModifier onVertex13Up    = new MoveModifier(Duration/14, (0 + direction) + 200, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight())), EaseQuintOut.getInstance());
		// The y values step down in eighths of CANVAS_HEIGHT, with each pair of Extra segments
		// climbing back. For a height of 800 the stops are 100, 300, 200, 100, 300, 500, 400, 300,
		// 500, 700, 600, 500 and 700. The path starts at -OriginY minus the sprite height and ends
		// at CANVAS_HEIGHT plus OriginY plus the sprite height, so the balloon enters and leaves
		// fully off screen.
		LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(onVertex0Down, onVertex1Up, onVertex2Extra, onVertex3Extra, onVertex4Down, onVertex5Up, onVertex6Extra, onVertex7Extra, onVertex8Down, onVertex9Up, onVertex10Extra, onVertex11Extra, onVertex12Down, onVertex13Up), 0, new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pItem) {
			}
			@Override
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				// Any exception in this block is dropped, including a failed cast of pEntity to
				// Sprite. If the reset throws, a combo reset already made above still stands.
				try {
					// Only a balloon still visible when its path ends clears the combo counter. A
					// balloon already hidden leaves the counter unchanged.
					boolean wasBalloonVisible = pEntity.isVisible();
					if (wasBalloonVisible) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					// SpriteSheet.isCampaign is read when the path finishes, not when it was
					// built. If the mode flips mid-fall, the other mode's list and reset are used.
					// indexOf gives -1 for a sprite that is not in that list.
					if(SpriteSheet.isCampaign) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					}
				} catch(Exception e) { }
			}
		});
		// The path is attached before the timer is added. The cast needs context to be a
		// BaseGameActivity. Each call adds one timer to the engine's current scene, and that timer
		// calls getBalloon once after mBalloonDelay seconds. The new balloon's start time
		// therefore does not depend on when this balloon finishes its path.
		sprite.registerEntityModifier(balloonFall);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(mBalloonDelay, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				// The mode is checked when the timer fires, so a mode switch during the delay
				// sends the request to the other mode.
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Same path shape and timing as the other builders, but with EaseLinear, so x and y move at a
	 * constant rate within each segment. The swings are mirrored: 100 to the left on segments 0,
	 * 1, 4, 5, 8, 9, 12 and 13, and 50 to the right on the Extra segments. Each segment still
	 * lasts Duration/14.
	 */
	protected final static synchronized void wavecounterclockwiseBalloonModifiers(final Context context, final Sprite sprite,  final float Duration, final int direction, final int Xright, final float mBalloonDelay, final MenuScene winLoseScene) {
/*0*/	MoveModifier onVertex0Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (-BaseFunctions.OriginY - sprite.getHeight()), (BaseFunctions.CANVAS_HEIGHT/8.0f), EaseLinear.getInstance());
/*1*/	MoveModifier onVertex1Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT/8.0f), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseLinear.getInstance());
/*2*/	MoveModifier onVertex2Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), EaseLinear.getInstance());
/*3*/	MoveModifier onVertex3Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), (BaseFunctions.CANVAS_HEIGHT*1.0f/8), EaseLinear.getInstance());
/*4*/	MoveModifier onVertex4Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*1.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseLinear.getInstance());
/*5*/	MoveModifier onVertex5Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseLinear.getInstance());
/*6*/	MoveModifier onVertex6Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), EaseLinear.getInstance());
/*7*/	MoveModifier onVertex7Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseLinear.getInstance());
/*8*/	MoveModifier onVertex8Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseLinear.getInstance());
/*9*/	MoveModifier onVertex9Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseLinear.getInstance());
/*10*/	MoveModifier onVertex10Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), EaseLinear.getInstance());
/*11*/	MoveModifier onVertex11Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseLinear.getInstance());
/*12*/	MoveModifier onVertex12Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseLinear.getInstance());
/*13*/	MoveModifier onVertex13Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight())), EaseLinear.getInstance());
		// The y stops match the other paths, for example 100, 300, 200, 100 for a height of 800.
		// The balloon starts above the screen and ends below it, so the finished listener fires
		// after the sprite is out of view.
		LoopEntityModifier	balloonFall = new LoopEntityModifier(new SequenceEntityModifier(onVertex0Down, onVertex1Up, onVertex2Extra, onVertex3Extra, onVertex4Down, onVertex5Up, onVertex6Extra, onVertex7Extra, onVertex8Down, onVertex9Up, onVertex10Extra, onVertex11Extra, onVertex12Down, onVertex13Up), 0, new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pItem) {
			}
			@Override
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				// Exceptions are dropped here as in the other builders, so a failed reset gives no
				// sign.
				try {
					// A still-visible balloon at path end clears the combo counter of the active
					// mode.
					boolean wasBalloonVisible = pEntity.isVisible();
					if (wasBalloonVisible) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if(SpriteSheet.isCampaign) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					}
				} catch(Exception e) { }
			}
		});
		// context must be a BaseGameActivity for the timer registration below. The timer fires
		// once after mBalloonDelay and requests the next balloon.
		sprite.registerEntityModifier(balloonFall);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(mBalloonDelay, new ITimerCallback() {
			@Override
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
	 * This builder uses the counterclockwise offsets (100 left, then 50 right) with EaseQuintOut
	 * easing. Each of the fourteen segments decelerates into its stop, and each lasts Duration/14.
	 */
	protected final static synchronized void QuintwavecounterclockwiseBalloonModifiers(final Context context, final Sprite sprite,  final float Duration, final int direction, final int Xright, final float mBalloonDelay, final MenuScene winLoseScene) {
/*0*/	MoveModifier onVertex0Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (-BaseFunctions.OriginY - sprite.getHeight()), (BaseFunctions.CANVAS_HEIGHT/8.0f), EaseQuintOut.getInstance());
/*1*/	MoveModifier onVertex1Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT/8.0f), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*2*/	MoveModifier onVertex2Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), EaseQuintOut.getInstance());
/*3*/	MoveModifier onVertex3Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), (BaseFunctions.CANVAS_HEIGHT*1.0f/8), EaseQuintOut.getInstance());
/*4*/	MoveModifier onVertex4Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*1.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*5*/	MoveModifier onVertex5Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*6*/	MoveModifier onVertex6Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), EaseQuintOut.getInstance());
/*7*/	MoveModifier onVertex7Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*8*/	MoveModifier onVertex8Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*9*/	MoveModifier onVertex9Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseQuintOut.getInstance());
/*10*/	MoveModifier onVertex10Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), EaseQuintOut.getInstance());
/*11*/	MoveModifier onVertex11Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*12*/	MoveModifier onVertex12Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseQuintOut.getInstance());
/*13*/	MoveModifier onVertex13Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight())), EaseQuintOut.getInstance());
		LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(onVertex0Down, onVertex1Up, onVertex2Extra, onVertex3Extra, onVertex4Down, onVertex5Up, onVertex6Extra, onVertex7Extra, onVertex8Down, onVertex9Up, onVertex10Extra, onVertex11Extra, onVertex12Down, onVertex13Up), 0, new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pItem) {
			}
			@Override
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				try {
					// Only a balloon still visible at the end of the path resets the combo.
					boolean wasBalloonVisible = pEntity.isVisible();
					if (wasBalloonVisible) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if(SpriteSheet.isCampaign) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					}
				} catch(Exception e) { }
			}
		});
		// As in the other builders, one timer per call is added to the current scene, so the
		// balloon delay is counted from this call.
		sprite.registerEntityModifier(balloonFall);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(mBalloonDelay, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign){
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}

	/**
	 * Static helpers that set a balloon sprite on a looping path and schedule the next balloon after a
	 * delay. All calls go to Campaign or Casual, depending on SpriteSheet.isCampaign.
	 */

	/**
	 * Builds a 14-step wavy descent, each step lasting pModifierOffset/14, so the whole path takes
	 * pModifierOffset seconds. For example, 7 seconds gives 0.5 seconds per step. X swings between
	 * LimitRightX-200, LimitRightX and LimitRightX+100. Y starts fully above the top edge and ends
	 * fully below the bottom edge.
	 */
	protected static synchronized final void wavecounterclockwisebigBalloonModifiers(final Context context, final Sprite pCircleFace, final float pModifierOffset, final int LimitRightX, final int CoordinateIndex, final float pOtherModifierOffset,final MenuScene winLoseScene) {
		// The start Y is the sprite's height plus OriginY above the top, so the balloon enters
		// from off-screen. The stops are in eighths of CANVAS_HEIGHT. With a height of 800 they
		// are 100, 300, 200, 100, 300, 500, 400, 300, 500, 700, 600, 500, 700.
		final MoveModifier balloonMove1 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (-BaseFunctions.OriginY -pCircleFace.getHeight()), (BaseFunctions.CANVAS_HEIGHT*(float)1/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove2 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)1/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove3 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)2/8), EaseLinear.getInstance() );
		// Steps 3-4, 7-8 and 11-12 move Y back up by one eighth each. This makes the small
		// backward loops of the wave, while the net movement stays downward.
		final MoveModifier balloonMove4 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)2/8), (BaseFunctions.CANVAS_HEIGHT*(float)1/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove5 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)1/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove6 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove7 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)4/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove8 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)4/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove9 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove10 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)7/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove11 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)7/8), (BaseFunctions.CANVAS_HEIGHT*(float)6/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove12 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)6/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseLinear.getInstance() );
		final MoveModifier balloonMove13 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)7/8), EaseLinear.getInstance() );
		// The end Y mirrors the start, placing the sprite just past the bottom edge so it leaves
		// fully hidden.
		final MoveModifier balloonMove14 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)7/8), (BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY+pCircleFace.getHeight())), EaseLinear.getInstance() );

		// The steps run in the order given. Reordering them breaks the continuity, because each
		// step starts where the previous one ended.
		final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove1,balloonMove2,balloonMove3,balloonMove4,balloonMove5,balloonMove6,balloonMove7,balloonMove8,balloonMove9,balloonMove10,balloonMove11,balloonMove12,balloonMove13,balloonMove14),0 , new IEntityModifier.IEntityModifierListener() {
			
			// Each listener method synchronizes on its own anonymous instance. Listeners of
			// different balloons do not block each other, only the static methods share the class
			// lock.
			@Override
			synchronized public void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				
				// Any exception here is discarded, including a failed cast when the entity is not
				// a Sprite. The engine update never sees it.
				try {
					// Only a balloon that is still visible when its path ends resets the combo
					// counter of the active mode to 0. A hidden sprite leaves the counter as it
					// is.
					if(pEntity.isVisible()) {
						if(SpriteSheet.isCampaign)
						{
							Campaign.gBalloonComboCounter = 0;
						} 
						else 
						{
							Casual.gBalloonComboCounter = 0;
						}
					}
					
					// The mode is read when the path finishes, not when it is set up. A mode
					// change in between sends the sprite to the other mode's list. indexOf gives
					// -1 when the sprite is not in that list, and this value is passed on
					// unchanged.
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context,Campaign.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
					else
						Casual.resetSprite(context,Casual.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
				} catch (Exception e)
				{
				}
			}
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
			}
		});
		
		pCircleFace.registerEntityModifier(balloonFall);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(pOtherModifierOffset, new ITimerCallback()
		{
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) 
			{
				// This fires after pOtherModifierOffset seconds, independent of how far the path
				// has run. It asks the active mode for the next balloon.
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context,winLoseScene);
				else
					Casual.getBalloon(context,winLoseScene);
				
			}
		}));
	}

	/**
	 * Same path and timing as wavecounterclockwisebigBalloonModifiers, but with quintic ease-out.
	 * Each of the 14 steps starts fast and slows sharply near its end, so the balloon pauses at
	 * every turn.
	 */
	protected static synchronized final void QuintwavecounterclockwisebigBalloonModifiers(final Context context, final Sprite pCircleFace, final float pModifierOffset, final int LimitRightX, final int CoordinateIndex, final float pOtherModifierOffset,final MenuScene winLoseScene) {
		final MoveModifier balloonMove1 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (-BaseFunctions.OriginY -pCircleFace.getHeight()), (BaseFunctions.CANVAS_HEIGHT*(float)1/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove2 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)1/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove3 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)2/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove4 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)2/8), (BaseFunctions.CANVAS_HEIGHT*(float)1/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove5 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)1/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove6 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove7 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)4/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove8 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)4/8), (BaseFunctions.CANVAS_HEIGHT*(float)3/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove9 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)3/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove10 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)7/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove11 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX+100, (BaseFunctions.CANVAS_HEIGHT*(float)7/8), (BaseFunctions.CANVAS_HEIGHT*(float)6/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove12 = new MoveModifier(pModifierOffset/14, LimitRightX+100, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)6/8), (BaseFunctions.CANVAS_HEIGHT*(float)5/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove13 = new MoveModifier(pModifierOffset/14, LimitRightX, LimitRightX-200, (BaseFunctions.CANVAS_HEIGHT*(float)5/8), (BaseFunctions.CANVAS_HEIGHT*(float)7/8), EaseQuintOut.getInstance() );
		final MoveModifier balloonMove14 = new MoveModifier(pModifierOffset/14, LimitRightX-200, LimitRightX, (BaseFunctions.CANVAS_HEIGHT*(float)7/8), (BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY+pCircleFace.getHeight())), EaseQuintOut.getInstance() );

		final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove1,balloonMove2,balloonMove3,balloonMove4,balloonMove5,balloonMove6,balloonMove7,balloonMove8,balloonMove9,balloonMove10,balloonMove11,balloonMove12,balloonMove13,balloonMove14),0 , new IEntityModifier.IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				
				try {
					if(pEntity.isVisible()) {
						if(SpriteSheet.isCampaign)
						{
							Campaign.gBalloonComboCounter = 0;
						} 
						else 
						{
							Casual.gBalloonComboCounter = 0;
						}
					}
					
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context,Campaign.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
					else
						Casual.resetSprite(context,Casual.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
				} catch (Exception e)
				{
				}
			}
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
			}
		});
		
		pCircleFace.registerEntityModifier(balloonFall);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(pOtherModifierOffset, new ITimerCallback()
		{
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) 
			{
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context,winLoseScene);
				else
					Casual.getBalloon(context,winLoseScene);
				
			}
		}));
	}
	
	/**
	 * Moves the sprite straight up at X = LimitLeftX in pModifierOffset seconds, from fully below
	 * the bottom edge to fully above the top. For example, a height of 64, an OriginY of 0 and a
	 * CANVAS_HEIGHT of 800 give a run from 864 to -64.
	 */
	protected static synchronized final void straightbottomBalloonModifiers(final Context context, final Sprite pCircleFace, final float pModifierOffset, final int LimitLeftX, final int LimitRightX, final float pOtherModifierOffset,final MenuScene winLoseScene) {
		// Both X arguments are LimitLeftX, so there is no horizontal drift.
		final MoveModifier balloonMove = new MoveModifier(pModifierOffset, LimitLeftX, LimitLeftX, (BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY+pCircleFace.getHeight())), (-BaseFunctions.OriginY -pCircleFace.getHeight()), EaseLinear.getInstance() );
		
		final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove),0 , new IEntityModifier.IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				
				try {
					if(pEntity.isVisible()) {
						if(SpriteSheet.isCampaign)
						{
							Campaign.gBalloonComboCounter = 0;
						} 
						else 
						{
							Casual.gBalloonComboCounter = 0;
						}
					}
					
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context,Campaign.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
					else
						Casual.resetSprite(context,Casual.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
				} catch (Exception e)
				{
				}
			}
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
			}
		});
		pCircleFace.registerEntityModifier(balloonFall);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(pOtherModifierOffset, new ITimerCallback()
		{
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) 
			{
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context,winLoseScene);
				else
					Casual.getBalloon(context,winLoseScene);
				
			}
		}));
	}

	/**
	 * Same run as straightbottomBalloonModifiers with quintic ease-out. The balloon rises quickly
	 * from the bottom and slows to a crawl as it nears the top.
	 */
	protected static synchronized final void QuintstraightbottomBalloonModifiers(final Context context, final Sprite pCircleFace, final float pModifierOffset, final int LimitLeftX, final int LimitRightX, final float pOtherModifierOffset,final MenuScene winLoseScene) {
		// Total duration is still pModifierOffset. The easing only changes speed along the way,
		// not the end time.
		final MoveModifier balloonMove = new MoveModifier(pModifierOffset, LimitLeftX, LimitLeftX, (BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY+pCircleFace.getHeight())), (-BaseFunctions.OriginY -pCircleFace.getHeight()), EaseQuintOut.getInstance() );
		
		final LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(balloonMove),0 , new IEntityModifier.IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				
				try {
					if(pEntity.isVisible()) {
						if(SpriteSheet.isCampaign)
						{
							Campaign.gBalloonComboCounter = 0;
						} 
						else 
						{
							Casual.gBalloonComboCounter = 0;
						}
					}
					
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context,Campaign.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
					else
						Casual.resetSprite(context,Casual.SpriteList.indexOf((Sprite) pEntity),(Sprite) pEntity);
				} catch (Exception e)
				{
				}
			}
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
			}
		});
		pCircleFace.registerEntityModifier(balloonFall);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(pOtherModifierOffset, new ITimerCallback()
				{
					@Override
					synchronized public void onTimePassed(TimerHandler pTimerHandler) 
					{
						if(SpriteSheet.isCampaign)
							Campaign.getBalloon(context,winLoseScene);
						else
							Casual.getBalloon(context,winLoseScene);
						
					}
				}));
	}

	/**
	 * Static helpers that start a balloon's rise from below the screen to above it and schedule the
	 * next balloon. Each one casts the context to BaseGameActivity to reach the engine and its current
	 * scene, so callers must pass the game activity.
	 */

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

	

	/**
	 * Static helpers that attach a move path and a spawn timer to balloon sprites. Every builder locks
	 * on this class, so two balloons are never set up at once. The context passed in must be a
	 * BaseGameActivity, because it is cast to one to reach the current scene.
	 */

	// ===========================================================
	// Balloon modifiers
	// ===========================================================
	// Each method builds a looping chain of move steps for a balloon sprite,
	// resets the sprite when a loop ends and fetches the next balloon after a delay.
	// parameter start xLeft
	protected final static synchronized void zigzag2bottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6;

		// Y runs from CANVAS_HEIGHT + OriginY + sprite height down to -OriginY - sprite height, so
		// the path starts and ends with the sprite fully past the canvas edges. The inner stops
		// split CANVAS_HEIGHT into equal sixths. With CANVAS_HEIGHT 480 and time 6 each leg lasts
		// 1 second, the inner legs cover 80 px of y each, and x swings 150 px.
		balloonMove1 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				BaseFunctions.CANVAS_HEIGHT * 5 / 6f,
				EaseLinear.getInstance());
		balloonMove2 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 5 / 6f, BaseFunctions.CANVAS_HEIGHT * 4 / 6f,
				EaseLinear.getInstance());
		balloonMove3 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT * 4 / 6f, BaseFunctions.CANVAS_HEIGHT * 3 / 6f,
				EaseLinear.getInstance());
		balloonMove4 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 3 / 6f, BaseFunctions.CANVAS_HEIGHT * 2 / 6f,
				EaseLinear.getInstance());
		balloonMove5 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT * 2 / 6f, BaseFunctions.CANVAS_HEIGHT * 1 / 6f,
				EaseLinear.getInstance());
		// The last leg returns x to xLeft, so each pass ends at the same x it started from.
		balloonMove6 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 6f, -BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());

		// The loop count passed is 0, and the listener is attached to the loop modifier. Its
		// callbacks therefore report the whole chain, not the single move steps.
		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4, balloonMove5,
						balloonMove6), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					// This method is synchronized on this anonymous listener object only. It does
					// not serialize against listeners of other balloons, nor against the
					// class-level lock of the static methods.
					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							// A sprite still visible when its whole path has run resets that
							// mode's combo counter. Sprites already hidden by then leave the
							// counter unchanged, and both kinds are reset below.
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            // SpriteSheet.isCampaign is read when the path finishes, not when it
                            // is built, so a mode switch in between sends the sprite to the other
                            // mode's list and counter.
                            if (SpriteSheet.isCampaign) {
                                // The slot index is looked up by identity in the mode's list.
                                // List.indexOf gives -1 when this sprite is not in it, and
                                // resetSprite then receives that -1.
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		// This timer is independent of the path above. The next balloon is requested after
		// getBaloonTime seconds whether or not this one has finished, so spawn pacing comes from
		// getBaloonTime and path length comes from time.
		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
						new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
									TimerHandler pTimerHandler) {
                                // The mode is read when the timer fires, so the next balloon comes
                                // from whichever mode is active then, not the one this balloon was
                                // spawned in.
                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }
							}
						
			}));
	}
	
	/**
	 * Same path as zigzag2bottomBalloonModifiers, but with quintic ease-out on each leg.
	 */
	protected final static synchronized void Quintzigzag2bottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6;

		// The ease applies per leg, not to the whole path. Each of the six legs starts fast and
		// slows near its own stop, so the balloon visibly pauses at every turn.
		balloonMove1 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				BaseFunctions.CANVAS_HEIGHT * 5 / 6f,
				EaseQuintOut.getInstance());
		balloonMove2 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 5 / 6f, BaseFunctions.CANVAS_HEIGHT * 4 / 6f,
				EaseQuintOut.getInstance());
		balloonMove3 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT * 4 / 6f, BaseFunctions.CANVAS_HEIGHT * 3 / 6f,
				EaseQuintOut.getInstance());
		balloonMove4 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 3 / 6f, BaseFunctions.CANVAS_HEIGHT * 2 / 6f,
				EaseQuintOut.getInstance());
		balloonMove5 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT * 2 / 6f, BaseFunctions.CANVAS_HEIGHT * 1 / 6f,
				EaseQuintOut.getInstance());
		balloonMove6 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 6f, -BaseFunctions.OriginY - sprite.getHeight(),
				EaseQuintOut.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4, balloonMove5,
						balloonMove6), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
						new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
									TimerHandler pTimerHandler) {

                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }
								
							}
						}));
	}

	/**
	 * Four-leg zigzag with a 200 px swing. Each leg takes time / 4 and covers a quarter of
	 * CANVAS_HEIGHT.
	 */
	protected static final synchronized void zigzag3bottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4;

		// With CANVAS_HEIGHT 480 and time 8, each leg lasts 2 seconds. The inner stops fall at
		// 360, 240 and 120, and x alternates between xLeft and xLeft + 200.
		balloonMove1 = new MoveModifier(time / 4, xLeft, xLeft + 200,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				BaseFunctions.CANVAS_HEIGHT * 3 / 4f,
				EaseLinear.getInstance());
		balloonMove2 = new MoveModifier(time / 4, xLeft + 200, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 3 / 4f, BaseFunctions.CANVAS_HEIGHT * 2 / 4f,
				EaseLinear.getInstance());
		balloonMove3 = new MoveModifier(time / 4, xLeft, xLeft + 200,
				BaseFunctions.CANVAS_HEIGHT * 2 / 4f, BaseFunctions.CANVAS_HEIGHT * 1 / 4f,
				EaseLinear.getInstance());
		balloonMove4 = new MoveModifier(time / 4, xLeft + 200, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 4f, -BaseFunctions.OriginY - sprite.getHeight(),
						EaseLinear.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
                        new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
                                    TimerHandler pTimerHandler) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }
							}
						}));
	}
	
	/**
	 * Same four-leg path as zigzag3bottomBalloonModifiers, with quintic ease-out on every leg.
	 */
	protected static final synchronized void Quintzigzag3bottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4;

		balloonMove1 = new MoveModifier(time / 4, xLeft, xLeft + 200,
                BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
                BaseFunctions.CANVAS_HEIGHT * 3 / 4f,
				EaseQuintOut.getInstance());
		balloonMove2 = new MoveModifier(time / 4, xLeft + 200, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 3 / 4f, BaseFunctions.CANVAS_HEIGHT * 2 / 4f,
				EaseQuintOut.getInstance());
		balloonMove3 = new MoveModifier(time / 4, xLeft, xLeft + 200,
				BaseFunctions.CANVAS_HEIGHT * 2 / 4f, BaseFunctions.CANVAS_HEIGHT * 1 / 4f,
				EaseQuintOut.getInstance());
		balloonMove4 = new MoveModifier(time / 4, xLeft + 200, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 4f, -BaseFunctions.OriginY - sprite.getHeight(),
                EaseQuintOut.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						}

						catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,new ITimerCallback() {
                    @Override
                    public synchronized void onTimePassed(
                            TimerHandler pTimerHandler) {

                        if (SpriteSheet.isCampaign) {
                            Campaign.getBalloon(context, winLoseScene);
                        } else {
                            Casual.getBalloon(context, winLoseScene);
                        }
                    }
			}));
	}

	/**
	 * Eight-leg curve that bends left of xLeft and comes back. The x offsets run 0, -150, -180,
	 * -230, -250, then mirror back to 0, so the widest point is 250 px left at half height.
	 */
	protected final static synchronized void curveleftbottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6, balloonMove7, balloonMove8;

		// The first leg takes 150 px of the 250 px bend while later legs move 20 to 50 px each.
		// The curve therefore swings out fast near the start edge and flattens toward the middle.
		balloonMove1 = new MoveModifier(time / 8, xLeft, xLeft - 150,
                BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
                BaseFunctions.CANVAS_HEIGHT * 7 / 8f,
				EaseLinear.getInstance());
		balloonMove2 = new MoveModifier(time / 8, xLeft - 150, xLeft - 180,
				BaseFunctions.CANVAS_HEIGHT * 7 / 8f, BaseFunctions.CANVAS_HEIGHT * 6 / 8f,
				EaseLinear.getInstance());
		balloonMove3 = new MoveModifier(time / 8, xLeft - 180, xLeft - 230,
				BaseFunctions.CANVAS_HEIGHT * 6 / 8f, BaseFunctions.CANVAS_HEIGHT * 5 / 8f,
				EaseLinear.getInstance());
		balloonMove4 = new MoveModifier(time / 8, xLeft - 230, xLeft - 250,
				BaseFunctions.CANVAS_HEIGHT * 5 / 8f, BaseFunctions.CANVAS_HEIGHT * 4 / 8f,
				EaseLinear.getInstance());
		// From here the offsets mirror the first four legs. Keep both halves matched if the bend
		// changes, or the path stops ending at xLeft.
		balloonMove5 = new MoveModifier(time / 8, xLeft - 250, xLeft - 230,
				BaseFunctions.CANVAS_HEIGHT * 4 / 8f, BaseFunctions.CANVAS_HEIGHT * 3 / 8f,
				EaseLinear.getInstance());
		balloonMove6 = new MoveModifier(time / 8, xLeft - 230, xLeft - 180,
				BaseFunctions.CANVAS_HEIGHT * 3 / 8f, BaseFunctions.CANVAS_HEIGHT * 2 / 8f,
				EaseLinear.getInstance());
		balloonMove7 = new MoveModifier(time / 8, xLeft - 180, xLeft - 150,
				BaseFunctions.CANVAS_HEIGHT * 2 / 8f, BaseFunctions.CANVAS_HEIGHT * 1 / 8f,
				EaseLinear.getInstance());
		// Each of the eight legs lasts time / 8, e.g. 1 second when time is 8, and covers an
		// eighth of CANVAS_HEIGHT.
		balloonMove8 = new MoveModifier(time / 8, xLeft - 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 8f, -BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4, balloonMove5, balloonMove6,
						balloonMove7, balloonMove8), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
                        new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
                                    TimerHandler pTimerHandler) {

                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }
								
							}
						}));

	}
	
	/**
	 * Same eight-leg curve as curveleftbottomBalloonModifiers, but narrower. The offsets are 0,
	 * -50, -80, -120, -150 and back, so the widest point is 150 px left of xLeft.
	 */
	protected final static synchronized void curveleftbottomshortBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6, balloonMove7, balloonMove8;

		// Callers must keep xLeft at least 150 px from the left edge if the balloon is to stay
		// fully on the canvas at the bend.
		balloonMove1 = new MoveModifier(time / 8, xLeft, xLeft - 50,
                BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
                BaseFunctions.CANVAS_HEIGHT * 7 / 8f,
				EaseLinear.getInstance());
		balloonMove2 = new MoveModifier(time / 8, xLeft - 50, xLeft - 80,
				BaseFunctions.CANVAS_HEIGHT * 7 / 8f, BaseFunctions.CANVAS_HEIGHT * 6 / 8f,
				EaseLinear.getInstance());
		balloonMove3 = new MoveModifier(time / 8, xLeft - 80, xLeft - 120,
				BaseFunctions.CANVAS_HEIGHT * 6 / 8f, BaseFunctions.CANVAS_HEIGHT * 5 / 8f,
				EaseLinear.getInstance());
		balloonMove4 = new MoveModifier(time / 8, xLeft - 120, xLeft - 150,
				BaseFunctions.CANVAS_HEIGHT * 5 / 8f, BaseFunctions.CANVAS_HEIGHT * 4 / 8f,
				EaseLinear.getInstance());
		balloonMove5 = new MoveModifier(time / 8, xLeft - 150, xLeft - 120,
				BaseFunctions.CANVAS_HEIGHT * 4 / 8f, BaseFunctions.CANVAS_HEIGHT * 3 / 8f,
				EaseLinear.getInstance());
		balloonMove6 = new MoveModifier(time / 8, xLeft - 120, xLeft - 80,
				BaseFunctions.CANVAS_HEIGHT * 3 / 8f, BaseFunctions.CANVAS_HEIGHT * 2 / 8f,
				EaseLinear.getInstance());
		balloonMove7 = new MoveModifier(time / 8, xLeft - 80, xLeft - 50,
				BaseFunctions.CANVAS_HEIGHT * 2 / 8f, BaseFunctions.CANVAS_HEIGHT * 1 / 8f,
				EaseLinear.getInstance());
		balloonMove8 = new MoveModifier(time / 8, xLeft - 50, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 8f, -BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4, balloonMove5, balloonMove6,
						balloonMove7, balloonMove8), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
                        new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
                                    TimerHandler pTimerHandler) {

                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }

							}
						}));

	}


	/**
	 * This class holds only static helpers. Each method starts one balloon on its path and schedules
	 * the request for the next balloon. The methods are static synchronized, so they lock on this
	 * class and never run two at once. Each listener and timer callback locks only on its own
	 * anonymous object, so those callbacks do not wait on each other.
	 */


	//----------------------------------------------------------------
	//                     EIGHT-STEP FLOAT ANIMATION
	//----------------------------------------------------------------
	/**
	 * Moves the balloon from below the screen to above it in eight equal steps,
	 * curving out to the right (up to x+250) and back to x.
	 * When a pass ends the sprite is reset; after the delay the next balloon is requested.
	 */
	protected static synchronized final void curverightbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		// Each of the eight steps lasts pDuration/8, e.g. 1 second for a pDuration of 8. The first
		// and last steps also cover the OriginY and sprite-height margin beyond the edges, so the
		// balloon moves faster there. With a canvas height of 800 the y targets are 700, 600 and
		// so on down to 100. x goes x, x+150, x+180, x+230, x+250 and back the same way.
		final MoveModifier mMoveModifier1 = new MoveModifier(pDuration/8, x, x+150, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()),BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F ,EaseLinear.getInstance());
		final MoveModifier mMoveModifier2 = new MoveModifier(pDuration/8, x+150, x+180, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier3 = new MoveModifier(pDuration/8, x+180, x+230,BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier4 = new MoveModifier(pDuration/8, x+230, x+250,BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier5 = new MoveModifier(pDuration/8, x+250, x+230, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F , BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier6 = new MoveModifier(pDuration/8, x+230, x+180, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier7 = new MoveModifier(pDuration/8, x+180, x+150,BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F,BaseFunctions.CANVAS_HEIGHT/8.0F,EaseLinear.getInstance());
		final MoveModifier mMoveModifier8 = new MoveModifier(pDuration/8, x+150, x, BaseFunctions.CANVAS_HEIGHT/8.0F ,-BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		// The sprite's height is read when the steps are built, so a later size change does not
		// move the start or end points. This listener belongs to the loop, so it sees the end of
		// the whole sequence rather than of each step.
		final LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier (new SequenceEntityModifier(mMoveModifier1,mMoveModifier2,mMoveModifier3,mMoveModifier4,mMoveModifier5,mMoveModifier6,mMoveModifier7,mMoveModifier8),0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				// The mode flag is read when the pass ends, not when the path was built, so a mode
				// change in between sends the reset to the other mode's counter and sprite list.
				// Only a sprite still visible at the end counts as missed. A hidden one is reset
				// without touching the combo counter.
				try{
					// a balloon that got away breaks the combo
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					// The sprite's position in that mode's SpriteList is looked up here and handed
					// to resetSprite together with the sprite itself.
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		// This timer does not wait for the movement. The next balloon is requested once delay has
		// passed, whether or not this one has finished its path. context must be a
		// BaseGameActivity, and the timer goes on whatever scene the engine shows at the time of
		// this call.
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			// Like the listener, this callback picks Campaign or Casual from the mode flag at the
			// moment it fires, not when it was scheduled.
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Like curverightbottomBalloonModifiers, but with a narrower curve (up to x+150).
	 */
	protected static synchronized final void curverightbottomshortBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		// This uses the same eight steps as the wide curve, but x goes x, x+50, x+80, x+120, x+150
		// and back, giving side steps of 50, 30, 40 and 30.
		final MoveModifier mMoveModifier1 = new MoveModifier(pDuration/8, x, x+50, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()),BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F ,EaseLinear.getInstance());
		final MoveModifier mMoveModifier2 = new MoveModifier(pDuration/8, x+50, x+80, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier3 = new MoveModifier(pDuration/8, x+80, x+120,BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier4 = new MoveModifier(pDuration/8, x+120, x+150,BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier5 = new MoveModifier(pDuration/8, x+150, x+120, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F , BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier6 = new MoveModifier(pDuration/8, x+120, x+80, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier7 = new MoveModifier(pDuration/8, x+80, x+50,BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F,BaseFunctions.CANVAS_HEIGHT/8.0F,EaseLinear.getInstance());
		final MoveModifier mMoveModifier8 = new MoveModifier(pDuration/8, x+50, x, BaseFunctions.CANVAS_HEIGHT/8.0F ,-BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		final LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier (new SequenceEntityModifier(mMoveModifier1,mMoveModifier2,mMoveModifier3,mMoveModifier4,mMoveModifier5,mMoveModifier6,mMoveModifier7,mMoveModifier8),0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	//----------------------------------------------------------------
	//                     STRAIGHT CROSS ANIMATION
	//----------------------------------------------------------------
	/**
	 * Moves the balloon in one straight line from below the screen to above it,
	 * ending 700 to the right of x.
	 */
	protected static synchronized final void crossrightbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		MoveModifier 		mMoveModifier;
		SequenceEntityModifier	mSequenceEntityModifier;
		LoopEntityModifier 	mLoopEntityModifier;
		
		// A single straight segment. Over pDuration the balloon drifts 700 to the right while
		// crossing the full height plus the margin at both edges; for a pDuration of 7 that is 100
		// per second sideways.
		mMoveModifier = new MoveModifier(pDuration, ((int)x),((int)x)+700,BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()) ,-BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		mSequenceEntityModifier = new SequenceEntityModifier(new IEntityModifier[]{mMoveModifier});
		mLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier,0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Like crossrightbottomBalloonModifiers, with a quint-out ease.
	 */
	protected static synchronized final void QuintcrossrightbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		MoveModifier 		mMoveModifier;
		SequenceEntityModifier	mSequenceEntityModifier;
		LoopEntityModifier	mLoopEntityModifier;
		
		// EaseQuintOut covers most of the distance early and slows toward the end, so the balloon
		// spends the latter part of pDuration near the top exit.
		mMoveModifier = new MoveModifier(pDuration, ((int)x),((int)x)+700,BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()), -BaseFunctions.OriginY-mSprite.getHeight(), EaseQuintOut.getInstance());
		mSequenceEntityModifier = new SequenceEntityModifier(new IEntityModifier[]{mMoveModifier});
		mLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier,0,new IEntityModifierListener() {

			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Moves the balloon in one straight line from below the screen to above it,
	 * ending 700 to the left of x.
	 */
	protected static synchronized final void crossleftbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		MoveModifier 		mMoveModifier;
		SequenceEntityModifier	mSequenceEntityModifier;
		LoopEntityModifier	mLoopEntityModifier;
		
		// This mirrors the right-hand cross, with x ending at x-700. A start x under 700 puts the
		// end point left of zero.
		mMoveModifier = new MoveModifier(pDuration, ((int)x),((int)x)-700,BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()), -BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		mSequenceEntityModifier = new SequenceEntityModifier(new IEntityModifier[]{mMoveModifier});
		mLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier,0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Like crossleftbottomBalloonModifiers, with a quint-out ease.
	 */
	protected static synchronized final void QuintcrossleftbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		MoveModifier 		mMoveModifier;
		SequenceEntityModifier	mSequenceEntityModifier;
		LoopEntityModifier	mLoopEntityModifier;
		
		// This mirrors the quint right cross, with the same fast-early, slow-late timing toward
		// x-700.
		mMoveModifier = new MoveModifier(pDuration, ((int)x),((int)x)-700, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()),-BaseFunctions.OriginY-mSprite.getHeight() , EaseQuintOut.getInstance());
		mSequenceEntityModifier = new SequenceEntityModifier(new IEntityModifier[]{mMoveModifier});
		mLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier,0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Moves the balloon in five equal steps of +100 on x, zigzagging up and down
	 * on y before leaving above the screen.
	 */
	protected static synchronized final void diagonalrightbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		// Each step lasts pDuration/5, but y does not fall steadily. With a canvas height of 600
		// the targets are 240, 360, 150 and 200, then off the top, so the second and fourth steps
		// move the balloon back down.
		final MoveModifier 			mMoveModifier1 = new MoveModifier(pDuration/5, x, x+100, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()),BaseFunctions.CANVAS_HEIGHT*2.0F/5.0F ,EaseLinear.getInstance());
		final MoveModifier 			mMoveModifier2 = new MoveModifier(pDuration/5, x+100, x+200, BaseFunctions.CANVAS_HEIGHT*2.0F/5.0F ,BaseFunctions.CANVAS_HEIGHT*3.0F/5.0F, EaseLinear.getInstance());
		final MoveModifier 			mMoveModifier3 = new MoveModifier(pDuration/5, x+200, x+300, BaseFunctions.CANVAS_HEIGHT*3.0F/5.0F ,BaseFunctions.CANVAS_HEIGHT/4.0F, EaseLinear.getInstance());
		final MoveModifier 			mMoveModifier4 = new MoveModifier(pDuration/5, x+300, x+400, BaseFunctions.CANVAS_HEIGHT/4.0F ,BaseFunctions.CANVAS_HEIGHT/3.0F,EaseLinear.getInstance());
		final MoveModifier 			mMoveModifier5 = new MoveModifier(pDuration/5, x+400, x+500, BaseFunctions.CANVAS_HEIGHT/3.0F, -BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		final LoopEntityModifier 	mLoopEntityModifier = new LoopEntityModifier (new SequenceEntityModifier(mMoveModifier1,mMoveModifier2,mMoveModifier3,mMoveModifier4,mMoveModifier5) ,0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}

	/*
	 * Static helpers that build falling balloon movement sequences for a sprite,
	 * attach a looping modifier to it, and schedule the next balloon with a timer.
	 */
	
	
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
		

	/**
	 * Builds looping balloon movement sequences for a sprite. Each finished pass
	 * resets the sprite, and a timer requests the next balloon after a delay.
	 */

	/**
	 * Moves the sprite up the screen in a wave that swings right by 200 and left by 100 around
	 * rand, with linear easing. Being static synchronized, calls to any of these builders lock on
	 * the class and run one at a time.
	 */
	protected static final synchronized void wavecounterclockwisebigbottomBalloonModifiers(
			final Context context, final Sprite sprite, final float duration,
			final int rand, final int randPosition, final float delay, final MenuScene winLoseScene) {
		// There are fourteen segments of duration/14 each, so one pass takes the full duration;
		// for a duration of 7, each segment lasts 0.5 seconds. The start y is the canvas height
		// plus OriginY plus the sprite height, so the balloon begins wholly below the bottom edge.
		MoveModifier Mover1 =  new MoveModifier(
				duration/14, rand, rand + 200,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover2 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		// Each segment starts where the previous one ended, in both x and y. Segments 3 and 4 let
		// the balloon sink two eighths before it climbs again. X swings out to +200 and back, then
		// to -100 and back, so every fourth segment ends at rand.
		MoveModifier Mover3 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover4 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover5 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover6 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover7 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover8 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover9 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover10 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover11 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover12 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover13 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseLinear.getInstance());
		// The end y is minus OriginY minus the sprite height, so the pass ends with the balloon
		// wholly above the top edge and x back at rand.
		MoveModifier Mover14 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				- BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());
		// The loop is given a count of 0; when the sequence finishes, the listener below resets
		// the sprite through the active mode.
		LoopEntityModifier Mover = new LoopEntityModifier(
						new SequenceEntityModifier(
								Mover1, Mover2, Mover3, Mover4,
								Mover5, Mover6, Mover7, Mover8,
								Mover9, Mover10, Mover11, Mover12,
								Mover13, Mover14),
						0, new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						// Nothing
					}

					@Override
					public synchronized void onModifierFinished(
							final IModifier<IEntity> pEntityModifier,
							final IEntity pEntity) {
						// Any exception here is dropped without a trace, including a
						// ClassCastException for an entity that is not a Sprite. The engine update
						// carries on, and the sprite is simply not reset.
						try {
							// Only a sprite that is still visible at the end of its path clears
							// the active mode's combo counter; a hidden one leaves the counter
							// unchanged.
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign)
									Campaign.gBalloonComboCounter = 0;
								else
									Casual.gBalloonComboCounter = 0;
							}
							
							// SpriteSheet.isCampaign is read when the pass finishes, not when the
							// modifiers were built, so the mode current at that moment does the
							// reset. The index comes from that mode's SpriteList; indexOf gives -1
							// for a sprite not in it, and that value is passed on as is.
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							} else {
								Casual.resetSprite(context, Casual.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							}
						} catch (Exception e) {
						}
					}
				});
		// The timer is registered on the scene, not the sprite, so the next balloon is requested
		// after delay seconds whatever happens to this one. The context must be a BaseGameActivity
		// with a current scene; otherwise the cast or the call fails after the modifier is already
		// on the sprite.
		sprite.registerEntityModifier(Mover);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					@Override
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						// A TimerHandler built with these two arguments does not auto-reset, so
						// each call of this method requests one balloon. The mode is read when the
						// timer fires.
						if (SpriteSheet.isCampaign) {
							Campaign.getBalloon(context, winLoseScene);
						} else {
							Casual.getBalloon(context, winLoseScene);
						}
					}
				}));
	}
	
	/**
	 * Same path and timing as the linear wave above, but every segment uses EaseQuintOut. The
	 * balloon starts each segment fast and slows into its waypoint, so it seems to pause at each
	 * turn.
	 */
	protected static final synchronized void QuintwavecounterclockwisebigbottomBalloonModifiers(
			final Context context, final Sprite sprite, final float duration,
			final int rand, final int randPosition, final float delay, final MenuScene winLoseScene) {
		MoveModifier Mover1 =  new MoveModifier(
				duration/14, rand, rand + 200,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover2 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover3 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover4 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover5 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover6 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover7 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover8 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover9 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover10 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover11 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover12 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover13 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover14 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				- BaseFunctions.OriginY - sprite.getHeight(),
				EaseQuintOut.getInstance());
		LoopEntityModifier Mover = new LoopEntityModifier(
						new SequenceEntityModifier(
								Mover1, Mover2, Mover3, Mover4,
								Mover5, Mover6, Mover7, Mover8,
								Mover9, Mover10, Mover11, Mover12,
								Mover13, Mover14),
						0, new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						// Nothing
					}

					@Override
					public synchronized void onModifierFinished(
							final IModifier<IEntity> pEntityModifier,
							final IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign)
									Campaign.gBalloonComboCounter = 0;
								else
									Casual.gBalloonComboCounter = 0;
							}
							
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							} else {
								Casual.resetSprite(context, Casual.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							}
						} catch (Exception e) {
						}
					}
				});
		sprite.registerEntityModifier(Mover);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					@Override
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						if (SpriteSheet.isCampaign) {
							Campaign.getBalloon(context, winLoseScene);
						} else {
							Casual.getBalloon(context, winLoseScene);
						}
					}
				}));
	}
	
	/**
	 * Same vertical path and timing as the counterclockwise variants, but x swings left by 100
	 * first and then right by 50, with linear easing.
	 */
	protected static final synchronized void waveclockwisebottomBalloonModifiers(
			final Context context, final Sprite sprite, final float duration,
			final int rand, final int randPosition, final float delay, final MenuScene winLoseScene) {
		// The first swing goes to rand - 100; the later swings alternate with rand + 50, and every
		// fourth segment ends at rand.
		MoveModifier Mover1 =  new MoveModifier(
				duration/14, rand, rand - 100,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover2 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover3 = new MoveModifier(
				duration/14, rand, rand + 50,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover4 = new MoveModifier(
				duration/14, rand + 50, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover5 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover6 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover7 = new MoveModifier(
				duration/14, rand, rand + 50,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover8 = new MoveModifier(
				duration/14, rand + 50, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover9 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover10 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover11 = new MoveModifier(
				duration/14, rand, rand + 50,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover12 = new MoveModifier(
				duration/14, rand + 50, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover13 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover14 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				- BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());
		LoopEntityModifier Mover = new LoopEntityModifier(
						new SequenceEntityModifier(
								Mover1, Mover2, Mover3, Mover4,
								Mover5, Mover6, Mover7, Mover8,
								Mover9, Mover10, Mover11, Mover12,
								Mover13, Mover14),
						0, new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						// Nothing
					}

					@Override
					public synchronized void onModifierFinished(
							final IModifier<IEntity> pEntityModifier,
							final IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign)
									Campaign.gBalloonComboCounter = 0;
								else
									Casual.gBalloonComboCounter = 0;
							}
							
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							} else {
								Casual.resetSprite(context, Casual.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							}
						} catch (Exception e) {
						}
					}
				});
		sprite.registerEntityModifier(Mover);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					@Override
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						if (SpriteSheet.isCampaign) {
							Campaign.getBalloon(context, winLoseScene);
						} else {
							Casual.getBalloon(context, winLoseScene);
						}
					}
				}));
	}

	/**
	 * Static helpers that give a balloon sprite a movement path, reset it when the path ends, and
	 * schedule the next balloon. Every method is static synchronized, so all of them share one lock on
	 * this class. The listener and timer methods lock only on their own anonymous objects.
	 */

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


	/**
	 * Each method lays out one balloon's left-to-right path as a chain of equal-time move legs with a
	 * zigzag in Y, then schedules the next balloon. The methods are static synchronized, so they lock
	 * on this class and two paths are never built at the same time.
	 */
	
	//Creates the zigzag movement of a balloon as it moves across the screen horizontally
	//-------------------------------------------------------------------------------------------------------------------------------
	protected final static synchronized void Quintzigzagltr1BalloonModifiers(final Context context, Sprite obj, float durtn, int picID, int spawn, float nextSpawn, MenuScene scene) 
	{		
		// Eight equal legs share the whole crossing time, so for durtn 8 each leg takes 1 second.
		// The X stops are eighths of CANVAS_WIDTH, so the leg count, this divisor and the X
		// fractions must change together.
		float durationS1 = durtn / 8;
        float durationS2 = durtn / 8;
        float durationS3 = durtn / 8;
        float durationS4 = durtn / 8;
        float durationS5 = durtn / 8;
        float durationS6 = durtn / 8;
        float durationS7 = durtn / 8;
        float durationS8 = durtn / 8;
		
		// The first leg starts left of 0 by OriginX plus the sprite's width. The last leg ends the
		// same distance past CANVAS_WIDTH, so the path is symmetric about the canvas.
		float startXS1 = -BaseFunctions.OriginX - obj.getWidth();
	    float endXS1 = BaseFunctions.CANVAS_WIDTH / 8f;
	    // Every leg starts at the X where the previous one ended. Changing one end without the
	    // next start makes the balloon jump between legs.
	    float startXS2 = BaseFunctions.CANVAS_WIDTH / 8f;
	    float endXS2 = BaseFunctions.CANVAS_WIDTH * 2f/8;
        float startXS3 = BaseFunctions.CANVAS_WIDTH * 2f/8;
	    float endXS3 = BaseFunctions.CANVAS_WIDTH * 3f/8;
	    float startXS4 = BaseFunctions.CANVAS_WIDTH * 3f/8;
	    float endXS4 = BaseFunctions.CANVAS_WIDTH * 4f/8;
	    float startXS5 = BaseFunctions.CANVAS_WIDTH * 4f/8;
	    float endXS5 = BaseFunctions.CANVAS_WIDTH * 5f/8;
	    float startXS6 = BaseFunctions.CANVAS_WIDTH * 5f/8;
	    float endXS6 = BaseFunctions.CANVAS_WIDTH * 6f/8;
	    float startXS7 = BaseFunctions.CANVAS_WIDTH * 6f/8;
	    float endXS7 = BaseFunctions.CANVAS_WIDTH * 7f/8;
	    float startXS8 = BaseFunctions.CANVAS_WIDTH * 7f/8;
	    // The first and last legs cover the extra off-canvas distance in the same time as the
	    // inner legs, so the balloon moves faster on them. For a width of 480, a sprite width of
	    // 64 and OriginX 0, leg one runs from -64 to 60 while an inner leg spans 60.
	    float endXS8 = (BaseFunctions.OriginX + obj.getWidth() + BaseFunctions.CANVAS_WIDTH);
	    
	    // Y alternates between spawn and spawn + 100, so each pair of legs makes one full zigzag
	    // and the last leg lands back on spawn. For spawn 300 the stops are 300, 400, 300, and so
	    // on, ending at 300.
	    float startYS1 = spawn;
	    float endYS1 = spawn + 100;
	    float startYS2 = spawn + 100;
	    float endYS2 = spawn;
        float startYS3 = spawn;
	    float endYS3 = spawn + 100;
	    float startYS4 = spawn + 100;
	    float endYS4 = spawn;
	    float startYS5 = spawn;
	    float endYS5 = spawn + 100;
	    float startYS6 = spawn + 100;
	    float endYS6 = spawn;
        float startYS7 = spawn;
	    float endYS7 = spawn + 100;
	    float startYS8 = spawn + 100;
	    float endYS8 = spawn;
        
		// EaseQuintOut makes each leg start fast and slow down toward its end, so the balloon
		// lingers near every peak and trough.
		EaseQuintOut easeList1 = EaseQuintOut.getInstance();
		MoveModifier ballon1 = new MoveModifier(durationS1, startXS1, endXS1, startYS1, endYS1, easeList1);
		EaseQuintOut easeList2 = EaseQuintOut.getInstance();
		MoveModifier ballon2 = new MoveModifier(durationS2, startXS2, endXS2, startYS2, endYS2, easeList2);
		EaseQuintOut easeList3 = EaseQuintOut.getInstance();
        MoveModifier ballon3 = new MoveModifier(durationS3, startXS3, endXS3, startYS3, endYS3, easeList3);
		EaseQuintOut easeList4 = EaseQuintOut.getInstance();
		MoveModifier ballon4 = new MoveModifier(durationS4, startXS4, endXS4, startYS4, endYS4, easeList4);
		EaseQuintOut easeList5 = EaseQuintOut.getInstance();
		MoveModifier ballon5 = new MoveModifier(durationS5, startXS5, endXS5, startYS5, endYS5, easeList5);
		EaseQuintOut easeList6 = EaseQuintOut.getInstance();
		MoveModifier ballon6 = new MoveModifier(durationS6, startXS6, endXS6, startYS6, endYS6, easeList6);
		EaseQuintOut easeList7 = EaseQuintOut.getInstance();
		MoveModifier ballon7 = new MoveModifier(durationS7, startXS7, endXS7, startYS7, endYS7, easeList7);
		EaseQuintOut easeList8 = EaseQuintOut.getInstance();
		MoveModifier ballon8 = new MoveModifier(durationS8, startXS8, endXS8, startYS8, endYS8, easeList8);
						
		// The legs run in the order given. Reordering them breaks the continuous X and Y stops.
		SequenceEntityModifier ballonSet = new SequenceEntityModifier(ballon1 , ballon2, ballon3, ballon4, ballon5, ballon6, ballon7, ballon8);
		
        IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener (){
            @Override
            public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                // Unused method
            }
            @Override
            public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
            	try {
            		// A balloon still visible when its path ends resets the current mode's combo
            		// counter to 0. One already hidden leaves the counter as it is.
            		if (pEntity.isVisible()) {
            			// isCampaign is read when the path finishes, not when it was built, so the
            			// mode at that moment picks which counter and sprite list are used.
            			if (SpriteSheet.isCampaign)
						{
	            			Campaign.gBalloonComboCounter = 0;
						}
						else
						{
							Casual.gBalloonComboCounter = 0;
						}
	            	}
            		
            		//checks what type of game and then calls the correct methods as each mode works differently.
					if (SpriteSheet.isCampaign)
					{
						// indexOf gives -1 when the sprite is not in SpriteList, and that -1 is
						// passed on to resetSprite as is. A failed cast or any other exception
						// from this block is swallowed by the catch below.
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					}
					else
					{
						
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
					}
					
				}
				//any failure while resetting the sprite is ignored so the game will not crash
				catch(Exception e)
				{
					
				}
            }
        };
		
        //wraps the movement in a loop modifier whose listener resets the sprite when it finishes
		LoopEntityModifier looper2 = new LoopEntityModifier(ballonSet,0,listener);
		// Registering the loop starts the movement. The listener above runs when it completes and
		// is the only place here that recycles the sprite.
		obj.registerEntityModifier(looper2);	
		
		// context must be a BaseGameActivity. Any other Context throws ClassCastException here,
		// outside the try, after the modifier is already registered on the sprite. The timer goes
		// on the engine's current scene, not on the MenuScene passed in, which is only handed on
		// to getBalloon.
		Scene inScene =(( BaseGameActivity) context).getEngine().getScene();
	
		//nextSpawn holds how long until the next balloon will spawn.
		inScene.registerUpdateHandler((new TimerHandler(nextSpawn , new ITimerCallback()
			 { 			
			                     
		        // This fires once, nextSpawn seconds after registration, and it does not depend on
		        // this balloon's path. The next balloon spawns whether or not this one has
		        // finished or been reset.
		        public synchronized void onTimePassed(final TimerHandler pTimerHandler)
				{
		        	if (SpriteSheet.isCampaign)
					{
		        		Campaign.getBalloon(context, scene);
					}
					else
					{
						Casual.getBalloon(context, scene);
					}
		        }
		}))); 
	}	

	//Creates the zigzag movement of a balloon as it moves across the screen horizontally
	//-------------------------------------------------------------------------------------------------------------------------------
	protected final static synchronized void zigzagltr2BalloonModifiers(final Context context, Sprite obj, float durtn, int picID, int spawn, float nextSpawn, MenuScene scene) 
	{		
		// Six equal legs of durtn / 6 each. The X stops are sixths of CANVAS_WIDTH, e.g. 80, 160,
		// 240, 320, 400 for a width of 480.
		float durationS1 = durtn / 6;
        float durationS2 = durtn / 6;
        float durationS3 = durtn / 6;
        float durationS4 = durtn / 6;
        float durationS5 = durtn / 6;
        float durationS6 = durtn / 6;
        
		float startXS1 = -BaseFunctions.OriginX - obj.getWidth();
	    float endXS1 = BaseFunctions.CANVAS_WIDTH / 6f;
	    float startXS2 = BaseFunctions.CANVAS_WIDTH / 6f;
	    float endXS2 = BaseFunctions.CANVAS_WIDTH * 2f/6;
        float startXS3 = BaseFunctions.CANVAS_WIDTH * 2f/6;
	    float endXS3 = BaseFunctions.CANVAS_WIDTH * 3f/6;
	    float startXS4 = BaseFunctions.CANVAS_WIDTH * 3f/6;
	    float endXS4 = BaseFunctions.CANVAS_WIDTH * 4f/6;
	    float startXS5 = BaseFunctions.CANVAS_WIDTH * 4f/6;
	    float endXS5 = BaseFunctions.CANVAS_WIDTH * 5f/6;
	    float startXS6 = BaseFunctions.CANVAS_WIDTH * 5f/6;
	    float endXS6 = (BaseFunctions.OriginX + obj.getWidth() + BaseFunctions.CANVAS_WIDTH);
	    
	    // The amplitude here is 150, giving three full zigzags that end back at spawn.
	    float startYS1 = spawn;
	    float endYS1 = spawn + 150;
	    float startYS2 = spawn + 150;
	    float endYS2 = spawn;
        float startYS3 = spawn;
	    float endYS3 = spawn + 150;
	    float startYS4 = spawn + 150;
	    float endYS4 = spawn;
	    float startYS5 = spawn;
	    float endYS5 = spawn + 150;
	    float startYS6 = spawn + 150;
	    float endYS6 = spawn;
        
		// EaseLinear keeps a constant speed within each leg, so the balloon changes speed or
		// direction only at leg ends.
		EaseLinear easeList1 = EaseLinear.getInstance();
		MoveModifier ballon1 = new MoveModifier(durationS1, startXS1, endXS1, startYS1, endYS1, easeList1);
		EaseLinear easeList2 = EaseLinear.getInstance();
		MoveModifier ballon2 = new MoveModifier(durationS2, startXS2, endXS2, startYS2, endYS2, easeList2);
		EaseLinear easeList3 = EaseLinear.getInstance();
        MoveModifier ballon3 = new MoveModifier(durationS3, startXS3, endXS3, startYS3, endYS3, easeList3);
		EaseLinear easeList4 = EaseLinear.getInstance();
		MoveModifier ballon4 = new MoveModifier(durationS4, startXS4, endXS4, startYS4, endYS4, easeList4);
		EaseLinear easeList5 = EaseLinear.getInstance();
		MoveModifier ballon5 = new MoveModifier(durationS5, startXS5, endXS5, startYS5, endYS5, easeList5);
		EaseLinear easeList6 = EaseLinear.getInstance();
		MoveModifier ballon6 = new MoveModifier(durationS6, startXS6, endXS6, startYS6, endYS6, easeList6);
						
		SequenceEntityModifier ballonSet = new SequenceEntityModifier(ballon1 , ballon2, ballon3, ballon4, ballon5, ballon6);
		
        // Finish handling is the same as on the eight-leg path: the combo resets only if the
        // sprite is still visible, then the sprite is reset through the current mode.
        IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener (){
            @Override
            public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                // Unused method
            }
          @Override
          public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
        	try {
        		if (pEntity.isVisible()) {
        			if (SpriteSheet.isCampaign)
					{
            			Campaign.gBalloonComboCounter = 0;
					}
					else
					{
						Casual.gBalloonComboCounter = 0;
					}
            	}
        		
        		//checks what type of game and then calls the correct methods as each mode works differently.
				if (SpriteSheet.isCampaign)
				{
					Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
				}
				else
				{
					
					Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
				}
			}
			//any failure while resetting the sprite is ignored so the game will not crash
			catch(Exception e)
			{
				
			}
          }
        };
        
		LoopEntityModifier looper2 = new LoopEntityModifier(ballonSet,0,listener);
		obj.registerEntityModifier(looper2);	
		
		Scene inScene =(( BaseGameActivity) context).getEngine().getScene();
	
		//nextSpawn holds how long until the next balloon will spawn.
		inScene.registerUpdateHandler((new TimerHandler(nextSpawn , new ITimerCallback()
			 { 
		        public synchronized void onTimePassed(final TimerHandler pTimerHandler)
				{
		        	if (SpriteSheet.isCampaign)
					{
						Campaign.getBalloon(context, scene);
					}
					else
					{
						Casual.getBalloon(context, scene);
					}
		        }
		}))); 
	}	
	
	//Creates the zigzag movement of a balloon as it moves across the screen horizontally
	//-------------------------------------------------------------------------------------------------------------------------------
	protected final static synchronized void Quintzigzagltr2BalloonModifiers(final Context context, Sprite obj, float durtn, int picID, int spawn, float nextSpawn, MenuScene scene) 
	{		
		// This is the same six-leg path with a 150 amplitude as zigzagltr2BalloonModifiers,
		// differing only in its EaseQuintOut easing.
		float durationS1 = durtn / 6;
        float durationS2 = durtn / 6;
        float durationS3 = durtn / 6;
        float durationS4 = durtn / 6;
        float durationS5 = durtn / 6;
        float durationS6 = durtn / 6;
        
		float startXS1 = -BaseFunctions.OriginX - obj.getWidth();
	    float endXS1 = BaseFunctions.CANVAS_WIDTH / 6f;
	    float startXS2 = BaseFunctions.CANVAS_WIDTH / 6f;
	    float endXS2 = BaseFunctions.CANVAS_WIDTH * 2f/6;
        float startXS3 = BaseFunctions.CANVAS_WIDTH * 2f/6;
	    float endXS3 = BaseFunctions.CANVAS_WIDTH * 3f/6;
	    float startXS4 = BaseFunctions.CANVAS_WIDTH * 3f/6;
	    float endXS4 = BaseFunctions.CANVAS_WIDTH * 4f/6;
	    float startXS5 = BaseFunctions.CANVAS_WIDTH * 4f/6;
	    float endXS5 = BaseFunctions.CANVAS_WIDTH * 5f/6;
	    float startXS6 = BaseFunctions.CANVAS_WIDTH * 5f/6;
	    float endXS6 = (BaseFunctions.OriginX + obj.getWidth() + BaseFunctions.CANVAS_WIDTH);
	 
	    float startYS1 = spawn;
	    float endYS1 = spawn + 150;
	    float startYS2 = spawn + 150;
	    float endYS2 = spawn;
        float startYS3 = spawn;
	    float endYS3 = spawn + 150;
	    float startYS4 = spawn + 150;
	    float endYS4 = spawn;
	    float startYS5 = spawn;
	    float endYS5 = spawn + 150;
	    float startYS6 = spawn + 150;
	    float endYS6 = spawn;
        
		EaseQuintOut easeList1 = EaseQuintOut.getInstance();
		MoveModifier ballon1 = new MoveModifier(durationS1, startXS1, endXS1, startYS1, endYS1, easeList1);
		EaseQuintOut easeList2 = EaseQuintOut.getInstance();
		MoveModifier ballon2 = new MoveModifier(durationS2, startXS2, endXS2, startYS2, endYS2, easeList2);
		EaseQuintOut easeList3 = EaseQuintOut.getInstance();
        MoveModifier ballon3 = new MoveModifier(durationS3, startXS3, endXS3, startYS3, endYS3, easeList3);
		EaseQuintOut easeList4 = EaseQuintOut.getInstance();
		MoveModifier ballon4 = new MoveModifier(durationS4, startXS4, endXS4, startYS4, endYS4, easeList4);
		EaseQuintOut easeList5 = EaseQuintOut.getInstance();
		MoveModifier ballon5 = new MoveModifier(durationS5, startXS5, endXS5, startYS5, endYS5, easeList5);
		EaseQuintOut easeList6 = EaseQuintOut.getInstance();
		MoveModifier ballon6 = new MoveModifier(durationS6, startXS6, endXS6, startYS6, endYS6, easeList6);
						
		SequenceEntityModifier ballonSet = new SequenceEntityModifier(ballon1 , ballon2, ballon3, ballon4, ballon5, ballon6);
		
        IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener (){
            @Override
            public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                // Unused method
            }
          @Override
          public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
        	try {
        		if (pEntity.isVisible()) {
        			if (SpriteSheet.isCampaign)
					{
            			Campaign.gBalloonComboCounter = 0;
					}
					else
					{
						Casual.gBalloonComboCounter = 0;
					}
            	}
        		
        		//checks what type of game and then calls the correct methods as each mode works differently.
				if (SpriteSheet.isCampaign)
				{
					Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
				}
				else
				{
					
					Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
				}
			}
			//any failure while resetting the sprite is ignored so the game will not crash
			catch(Exception e)
			{
				
			}
          }
        };
        
		LoopEntityModifier looper2 = new LoopEntityModifier(ballonSet,0,listener);
		obj.registerEntityModifier(looper2);	
		
		Scene inScene =(( BaseGameActivity) context).getEngine().getScene();
	
		//nextSpawn holds how long until the next balloon will spawn.
		inScene.registerUpdateHandler((new TimerHandler(nextSpawn , new ITimerCallback()
			 { 
		        public synchronized void onTimePassed(final TimerHandler pTimerHandler)
				{
		        	if (SpriteSheet.isCampaign)
					{
						Campaign.getBalloon(context, scene);
					}
					else
					{
						Casual.getBalloon(context, scene);
					}
		        }
		}))); 
	}	
	
	//Creates the zigzag movement of a balloon as it moves across the screen horizontally
	//-------------------------------------------------------------------------------------------------------------------------------
	protected final static synchronized void zigzagltr3BalloonModifiers(final Context context, Sprite obj, float durtn, int picID, int spawn, float nextSpawn, MenuScene scene) 
	{		
		// Four equal legs of durtn / 4 each. The X stops are quarters of CANVAS_WIDTH, e.g. 120,
		// 240, 360 for a width of 480.
		float durationS1 = durtn / 4;
        float durationS2 = durtn / 4;
        float durationS3 = durtn / 4;
        float durationS4 = durtn / 4;
       
		float startXS1 = -BaseFunctions.OriginX - obj.getWidth();
	    float endXS1 = BaseFunctions.CANVAS_WIDTH / 4f;
	    float startXS2 = BaseFunctions.CANVAS_WIDTH / 4f;
	    float endXS2 = BaseFunctions.CANVAS_WIDTH * 2f/4;
        float startXS3 = BaseFunctions.CANVAS_WIDTH * 2f/4;
	    float endXS3 = BaseFunctions.CANVAS_WIDTH * 3f/4;
	    float startXS4 = BaseFunctions.CANVAS_WIDTH * 3f/4;
		float endXS4 = (BaseFunctions.OriginX + obj.getWidth() + BaseFunctions.CANVAS_WIDTH);
		
		// The amplitude here is 200, giving two full zigzags that end back at spawn.
		float startYS1 = spawn;
	    float endYS1 = spawn + 200;
	    float startYS2 = spawn + 200;
	    float endYS2 = spawn;
        float startYS3 = spawn;
	    float endYS3 = spawn + 200;
	    float startYS4 = spawn + 200;
	    float endYS4 = spawn;
        
		// Linear easing gives this four-leg path a steady speed within each leg.
		EaseLinear easeList1 = EaseLinear.getInstance();
		MoveModifier ballon1 = new MoveModifier(durationS1, startXS1, endXS1, startYS1, endYS1, easeList1);
		EaseLinear easeList2 = EaseLinear.getInstance();
		MoveModifier ballon2 = new MoveModifier(durationS2, startXS2, endXS2, startYS2, endYS2, easeList2);
		EaseLinear easeList3 = EaseLinear.getInstance();
        MoveModifier ballon3 = new MoveModifier(durationS3, startXS3, endXS3, startYS3, endYS3, easeList3);
		EaseLinear easeList4 = EaseLinear.getInstance();
		MoveModifier ballon4 = new MoveModifier(durationS4, startXS4, endXS4, startYS4, endYS4, easeList4);
				
		SequenceEntityModifier ballonSet = new SequenceEntityModifier(ballon1 , ballon2, ballon3, ballon4);
		
        IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener (){
            @Override
            public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                // Unused method
            }
          @Override
          public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
        	try {
        		if (pEntity.isVisible()) {
        			if (SpriteSheet.isCampaign)
					{
            			Campaign.gBalloonComboCounter = 0;
					}
					else
					{
						Casual.gBalloonComboCounter = 0;
					}
            	}
        		
        		//checks what type of game and then calls the correct methods as each mode works differently.
				if (SpriteSheet.isCampaign)
				{
					Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
				}
				else
				{
					
					Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
				}
			}
			//any failure while resetting the sprite is ignored so the game will not crash
			catch(Exception e)
			{
				
			}
          }
        };
        
		LoopEntityModifier looper2 = new LoopEntityModifier(ballonSet,0,listener);
		obj.registerEntityModifier(looper2);	
		
		Scene inScene =(( BaseGameActivity) context).getEngine().getScene();
	
		//nextSpawn holds how long until the next balloon will spawn.
		inScene.registerUpdateHandler((new TimerHandler(nextSpawn , new ITimerCallback()
			 { 
		        public synchronized void onTimePassed(final TimerHandler pTimerHandler)
				{
		        	if (SpriteSheet.isCampaign)
					{
						Campaign.getBalloon(context, scene);
					}
					else
					{
						Casual.getBalloon(context, scene);
					}
		        }
		}))); 
	}
	
	//Creates the zigzag movement of a balloon as it moves across the screen horizontally
	//-------------------------------------------------------------------------------------------------------------------------------
	protected final static synchronized void Quintzigzagltr3BalloonModifiers(final Context context, Sprite obj, float durtn, int picID, int spawn, float nextSpawn, MenuScene scene) 
	{		
		// This is the same four-leg path with a 200 amplitude as zigzagltr3BalloonModifiers,
		// differing only in its EaseQuintOut easing.
		float durationS1 = durtn / 4;
        float durationS2 = durtn / 4;
        float durationS3 = durtn / 4;
        float durationS4 = durtn / 4;
       
		float startXS1 = -BaseFunctions.OriginX - obj.getWidth();
	    float endXS1 = BaseFunctions.CANVAS_WIDTH / 4f;
	    float startXS2 = BaseFunctions.CANVAS_WIDTH / 4f;
	    float endXS2 = BaseFunctions.CANVAS_WIDTH * 2f/4;
        float startXS3 = BaseFunctions.CANVAS_WIDTH * 2f/4;
	    float endXS3 = BaseFunctions.CANVAS_WIDTH * 3f/4;
	    float startXS4 = BaseFunctions.CANVAS_WIDTH * 3f/4;
		float endXS4 = (BaseFunctions.OriginX + obj.getWidth() + BaseFunctions.CANVAS_WIDTH);
		
		float startYS1 = spawn;
	    float endYS1 = spawn + 200;
	    float startYS2 = spawn + 200;
	    float endYS2 = spawn;
        float startYS3 = spawn;
	    float endYS3 = spawn + 200;
	    float startYS4 = spawn + 200;
	    float endYS4 = spawn;
        
		EaseQuintOut easeList1 = EaseQuintOut.getInstance();
		MoveModifier ballon1 = new MoveModifier(durationS1, startXS1, endXS1, startYS1, endYS1, easeList1);
		EaseQuintOut easeList2 = EaseQuintOut.getInstance();
		MoveModifier ballon2 = new MoveModifier(durationS2, startXS2, endXS2, startYS2, endYS2, easeList2);
		EaseQuintOut easeList3 = EaseQuintOut.getInstance();
        MoveModifier ballon3 = new MoveModifier(durationS3, startXS3, endXS3, startYS3, endYS3, easeList3);
		EaseQuintOut easeList4 = EaseQuintOut.getInstance();
		MoveModifier ballon4 = new MoveModifier(durationS4, startXS4, endXS4, startYS4, endYS4, easeList4);
				
		SequenceEntityModifier ballonSet = new SequenceEntityModifier(ballon1 , ballon2, ballon3, ballon4);
		
        IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener (){
            @Override
            public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                // Unused method
            }
          @Override
          public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
        	try {
        		if (pEntity.isVisible()) {
        			if (SpriteSheet.isCampaign)
					{
            			Campaign.gBalloonComboCounter = 0;
					}
					else
					{
						Casual.gBalloonComboCounter = 0;
					}
            	}
        		
        		//checks what type of game and then calls the correct methods as each mode works differently.
				if (SpriteSheet.isCampaign)
				{
					Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
				}
				else
				{
					Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity),(Sprite)pEntity);
				}
			}
			//any failure while resetting the sprite is ignored so the game will not crash
			catch(Exception e)
			{
				
			}
          }
        };
        
		LoopEntityModifier looper2 = new LoopEntityModifier(ballonSet,0,listener);
		obj.registerEntityModifier(looper2);	
		
		Scene inScene =(( BaseGameActivity) context).getEngine().getScene();
	
		//nextSpawn holds how long until the next balloon will spawn.
		inScene.registerUpdateHandler((new TimerHandler(nextSpawn , new ITimerCallback()
			 { 
		        public synchronized void onTimePassed(final TimerHandler pTimerHandler)
				{
		        	if (SpriteSheet.isCampaign)
					{
						Campaign.getBalloon(context, scene);
					}
					else
					{
						Casual.getBalloon(context, scene);
					}
		        }
		}))); 
	}	

	// Helpers that build a balloon's eight-segment left-to-right movement path, attach it to the
	// sprite, reset the sprite once the path is done and schedule the next balloon spawn.
	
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

	/**
	 * Static helpers that give a balloon sprite its looping flight path and schedule the next balloon.
	 * Both methods are static synchronized, so they share one lock on this class.
	 */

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

	/**
	 * Holds only static helpers. Each takes the running activity as a Context and casts it back to
	 * BaseGameActivity to reach the engine's current scene, so any other Context type fails that cast.
	 */

	/**************************
	 * BALLOON WAVE_FALL MODIFIERS
	 **************************/
	// Wave Fall Counter Clockwise Left-to-Right
	protected static final synchronized void wavecounterclockwiseltrBalloonModifiers(final Context context, final Sprite ballon, final float mSpeed, final int mWave, final int y, final float delay, final MenuScene winLoseScene) {
		// The balloon is recycled only in onModifierFinished, so that is where its pass is treated
		// as over.
		ballon.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new MoveModifier(mSpeed/14, -BaseFunctions.OriginX - ballon.getWidth(), BaseFunctions.CANVAS_WIDTH/8.0F, y, y + 100, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y + 100, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*2.0F/8.0F, y, y - 50, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*2.0F/8.0F, BaseFunctions.CANVAS_WIDTH*1.0F/8.0F, y - 50, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*1.0F/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y, y + 100, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y + 100, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*4.0F/8.0F, y, y - 50, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*4.0F/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y - 50, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y, y + 100, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, y + 100, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, BaseFunctions.CANVAS_WIDTH*6.0F/8.0F, y, y - 50, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*6.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y - 50, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, y, y + 100, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, BaseFunctions.OriginY + ballon.getHeight() + BaseFunctions.CANVAS_WIDTH, y + 100, y, EaseLinear.getInstance())),
			0,
			new IEntityModifier.IEntityModifierListener() {
				@Override
				public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				}

				@Override
				public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
					// Any exception here is swallowed. That includes a failed cast, or an index of
					// -1 from indexOf when the sprite is not in the list.
					try {
						// A balloon that leaves the screen still visible breaks the combo
						if (pEntity.isVisible()) {
							if (SpriteSheet.isCampaign) {
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}
						// The isCampaign flag is read when the path ends, not when it was
						// registered. A mode change mid-flight therefore sends the sprite to the
						// other list.
						if (SpriteSheet.isCampaign) 
							Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
						else 
							Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					} catch(Exception e) {
						// Do nothing
					}
				}
			}));

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {
			// Fires once after delay seconds, whether or not this balloon is still flying. Each
			// call therefore queues the next spawn on the scene that is current now.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context, winLoseScene);
				else
					Casual.getBalloon(context, winLoseScene);
			}
		}));
				
	}
	
	/**
	 * Follows the same path and timing as the linear version. Each leg eases out, so the balloon
	 * slows into every turning point.
	 */
	protected static final synchronized void QuintwavecounterclockwiseltrBalloonModifiers(final Context context, final Sprite ballon, final float mSpeed, final int mWave, final int y, final float delay, final MenuScene winLoseScene) {
		ballon.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new MoveModifier(mSpeed/14, -BaseFunctions.OriginX - ballon.getWidth(), BaseFunctions.CANVAS_WIDTH/8.0F, y, y + 100, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y + 100, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*2.0F/8.0F, y, y - 50, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*2.0F/8.0F, BaseFunctions.CANVAS_WIDTH*1.0F/8.0F, y - 50, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*1.0F/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y, y + 100, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y + 100, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*4.0F/8.0F, y, y - 50, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*4.0F/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y - 50, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y, y + 100, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, y + 100, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, BaseFunctions.CANVAS_WIDTH*6.0F/8.0F, y, y - 50, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*6.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y - 50, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, y, y + 100, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, BaseFunctions.OriginY + ballon.getHeight() + BaseFunctions.CANVAS_WIDTH, y + 100, y, EaseQuintOut.getInstance())),
			0,
			new IEntityModifier.IEntityModifierListener() {
				@Override
				public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				}

				@Override
				public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
					// Any exception here is swallowed, including a failed cast or an index of -1
					// from indexOf.
					try {
						// A balloon that leaves the screen still visible breaks the combo
						if (pEntity.isVisible()) {
							if (SpriteSheet.isCampaign) {
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}
						// The isCampaign flag is read at finish time, not when the modifier was
						// registered.
						if (SpriteSheet.isCampaign) 
							Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
						else 
							Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					} catch(Exception e) {
						// Do nothing
					}
				}
			}));

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {
			// Fires once after delay seconds and queues the next spawn, whatever state this
			// balloon is in.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context, winLoseScene);
				else
					Casual.getBalloon(context, winLoseScene);
			}
		}));
				
	}
	

	// Builds the movement sequences for balloons that travel in a wave path or in a
	// straight line, attaches a looping listener that resets each balloon when its
	// sequence ends, and schedules the next balloon with a timer.

    /**
     * Sends a balloon along a 14-leg wave from left to right, resets it when the path ends, and
     * schedules the next balloon after updatetime seconds. The context must be a BaseGameActivity
     * whose engine already has a scene. lastX is not read.
     */
    protected final static synchronized void wavecounterclockwisebigltrBalloonModifiers(final Context context, Sprite btn, float movetime, int lastX, int lastY, float updatetime, final MenuScene m){
        // Every leg takes movetime/14, so the whole wave lasts movetime. For example, movetime 7
        // gives 0.5 s per leg. Y cycles lastY, lastY+200, lastY, lastY-100, lastY, so each group
        // of four legs is one up-and-down swing around lastY.
        final MoveModifier w0 = new MoveModifier(movetime/14, -(BaseFunctions.OriginX+btn.getWidth()), BaseFunctions.CANVAS_WIDTH/8, lastY, lastY+200, EaseLinear.getInstance());
        // X waypoints are fractions of CANVAS_WIDTH. With a width of 800 they run 100, 300, 200,
        // 100, 300, 500, 400, 300, 500, 700, 600, 500, 700. The backward steps make the path loop
        // back before it moves on. Each leg must start where the previous one ended, or the sprite
        // jumps.
        final MoveModifier w1 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY+200, lastY, EaseLinear.getInstance());
        final MoveModifier w2 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*2/8, lastY, lastY-100, EaseLinear.getInstance());
        final MoveModifier w3 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*2/8, BaseFunctions.CANVAS_WIDTH*1/8, lastY-100, lastY, EaseLinear.getInstance());
        final MoveModifier w4 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*1/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY, lastY+200, EaseLinear.getInstance());
        final MoveModifier w5 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY+200, lastY, EaseLinear.getInstance());
        final MoveModifier w6 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*4/8, lastY, lastY-100, EaseLinear.getInstance());
        final MoveModifier w7 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*4/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY-100, lastY, EaseLinear.getInstance());
        final MoveModifier w8 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY, lastY+200, EaseLinear.getInstance());
        final MoveModifier w9 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*7/8, lastY+200, lastY, EaseLinear.getInstance());
        final MoveModifier w10 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*7/8, BaseFunctions.CANVAS_WIDTH*6/8, lastY, lastY-100, EaseLinear.getInstance());
        final MoveModifier w11 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*6/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY-100, lastY, EaseLinear.getInstance());
        final MoveModifier w12 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*7/8, lastY, lastY+200, EaseLinear.getInstance());
        // The final leg carries the balloon past CANVAS_WIDTH and returns Y to lastY.
        final MoveModifier w13 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*7/8, BaseFunctions.OriginY+btn.getHeight()+BaseFunctions.CANVAS_WIDTH, lastY+200, lastY, EaseLinear.getInstance());

        // The legs run strictly in order, so reordering them breaks the continuity of the path.
        final SequenceEntityModifier moveMod = new SequenceEntityModifier(w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13);

        // This listener runs when the loop modifier finishes, once the balloon has completed its
        // path.
        final LoopEntityModifier m0 = new LoopEntityModifier(moveMod, 0,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        // Any exception here is discarded so it never escapes into the engine's
                        // update. This includes a failed cast to Sprite or a failure in
                        // resetSprite.
                        try{
                            // A balloon that is still visible when its path ends breaks the combo,
                            // so the counter of the active mode goes back to zero.
                            if(iEntity.isVisible())
                            {
                                if(SpriteSheet.isCampaign)
                                    Campaign.gBalloonComboCounter = 0;
                                else
                                    Casual.gBalloonComboCounter = 0;
                            }

                            // isCampaign selects which mode's sprite list and reset routine own
                            // this balloon. indexOf returns -1 if the sprite is not in that list.
                            if(SpriteSheet.isCampaign)
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                            else
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                        }catch (Exception e){}
                    }
                });

        // The path starts on the sprite's next update. The timer below runs on its own schedule,
        // independent of when the path ends.
        btn.registerEntityModifier(m0);

        ((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(updatetime, new ITimerCallback() {
            // Fires after updatetime seconds of scene updates and asks the active mode for the
            // next balloon. Spawning therefore overlaps balloons already in flight.
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
                if(SpriteSheet.isCampaign)
                    Campaign.getBalloon(context, m);
                else
                    Casual.getBalloon(context, m);
            }
        }));
    }

    /**
     * Same wave and reset as the linear version, but every leg uses EaseQuintOut. Each leg starts
     * fast and slows sharply into its waypoint, so the balloon seems to pause at every turn.
     */
    protected final static synchronized void QuintwavecounterclockwisebigltrBalloonModifiers(final Context context, Sprite btn, float movetime, int lastX, int lastY, float updatetime,final MenuScene m){
        final MoveModifier w0 = new MoveModifier(movetime/14, -(BaseFunctions.OriginX+btn.getWidth()), BaseFunctions.CANVAS_WIDTH/8, lastY, lastY+200, EaseQuintOut.getInstance());
        final MoveModifier w1 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY+200, lastY, EaseQuintOut.getInstance());
        final MoveModifier w2 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*2/8, lastY, lastY-100, EaseQuintOut.getInstance());
        final MoveModifier w3 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*2/8, BaseFunctions.CANVAS_WIDTH*1/8, lastY-100, lastY, EaseQuintOut.getInstance());
        final MoveModifier w4 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*1/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY, lastY+200, EaseQuintOut.getInstance());
        final MoveModifier w5 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY+200, lastY, EaseQuintOut.getInstance());
        final MoveModifier w6 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*4/8, lastY, lastY-100, EaseQuintOut.getInstance());
        final MoveModifier w7 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*4/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY-100, lastY, EaseQuintOut.getInstance());
        final MoveModifier w8 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY, lastY+200, EaseQuintOut.getInstance());
        final MoveModifier w9 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*7/8, lastY+200, lastY, EaseQuintOut.getInstance());
        final MoveModifier w10 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*7/8, BaseFunctions.CANVAS_WIDTH*6/8, lastY, lastY-100, EaseQuintOut.getInstance());
        final MoveModifier w11 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*6/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY-100, lastY, EaseQuintOut.getInstance());
        final MoveModifier w12 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*7/8, lastY, lastY+200, EaseQuintOut.getInstance());
        final MoveModifier w13 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*7/8, BaseFunctions.OriginY+btn.getHeight()+BaseFunctions.CANVAS_WIDTH, lastY+200, lastY, EaseQuintOut.getInstance());

        final SequenceEntityModifier moveMod = new SequenceEntityModifier(w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13);

        final LoopEntityModifier m0 = new LoopEntityModifier(moveMod, 0,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        try{
                            if(iEntity.isVisible())
                            {
                                if(SpriteSheet.isCampaign)
                                    Campaign.gBalloonComboCounter = 0;
                                else
                                    Casual.gBalloonComboCounter = 0;
                            }

                            if(SpriteSheet.isCampaign)
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                            else
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                        }catch (Exception e){}
                    }
                });

        btn.registerEntityModifier(m0);

        ((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(updatetime, new ITimerCallback() {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
                if(SpriteSheet.isCampaign)
                    Campaign.getBalloon(context, m);
                else
                    Casual.getBalloon(context, m);
            }
        }));
    }

    /**
     * Sends a balloon straight from right to left at constant height lastY over movetime seconds.
     * Reset on finish and next-balloon scheduling work as in the wave variants.
     */
    protected final static synchronized void straightrtlBalloonModifiers(final Context context, Sprite btn, float movetime, int lastX, int lastY, float updatetime, final MenuScene m){
        // Starts one sprite width (plus OriginX) beyond the right edge and ends the same distance
        // left of zero, so the balloon enters and leaves fully off screen. For example, with a
        // width of 800, a sprite 64 wide and OriginX 0, X runs from 864 to -64.
        final MoveModifier w0 = new MoveModifier(movetime, BaseFunctions.OriginX+btn.getWidth()+BaseFunctions.CANVAS_WIDTH, -BaseFunctions.OriginX-btn.getWidth(), lastY, lastY, EaseLinear.getInstance());
        // A single-leg sequence keeps the same loop-and-listener structure as the wave paths.
        final SequenceEntityModifier moveMod = new SequenceEntityModifier(w0);

        final LoopEntityModifier m0 = new LoopEntityModifier(moveMod, 0,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        try{
                            if(iEntity.isVisible())
                            {
                                if(SpriteSheet.isCampaign)
                                    Campaign.gBalloonComboCounter = 0;
                                else
                                    Casual.gBalloonComboCounter = 0;
                            }

                            if(SpriteSheet.isCampaign)
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                            else
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                        }catch (Exception e){}
                    }
                });

        btn.registerEntityModifier(m0);

        ((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(updatetime, new ITimerCallback() {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
                if(SpriteSheet.isCampaign)
                    Campaign.getBalloon(context, m);
                else
                    Casual.getBalloon(context, m);
            }
        }));
    }

    /**
     * Straight right-to-left path with EaseQuintOut. The balloon crosses most of the screen early
     * and then slows steeply as it approaches the left edge.
     */
    protected final static synchronized void QuintstraightrtlBalloonModifiers(final Context context, Sprite btn, float movetime, int lastX, int lastY, float updatetime, final MenuScene m){
        final MoveModifier w0 = new MoveModifier(movetime, BaseFunctions.OriginX+btn.getWidth()+BaseFunctions.CANVAS_WIDTH, -BaseFunctions.OriginX-btn.getWidth(), lastY, lastY, EaseQuintOut.getInstance());
        final SequenceEntityModifier moveMod = new SequenceEntityModifier(w0);
        final LoopEntityModifier m0 = new LoopEntityModifier(moveMod, 0,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        try{
                            if(iEntity.isVisible())
                            {
                                if(SpriteSheet.isCampaign)
                                    Campaign.gBalloonComboCounter = 0;
                                else
                                    Casual.gBalloonComboCounter = 0;
                            }

                            if(SpriteSheet.isCampaign)
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                            else
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                        }catch (Exception e){}
                    }
                });


        btn.registerEntityModifier(m0);
        ((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(updatetime, new ITimerCallback() {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
                if(SpriteSheet.isCampaign)
                    Campaign.getBalloon(context, m);
                else
                    Casual.getBalloon(context, m);
            }
        }));
    }

	/**
	 * Builds the balloon flight paths. Each method registers a path on the given sprite, and the path
	 * resets the sprite when it ends. It also registers a timer on the current scene that asks the
	 * active mode for the next balloon.
	 */
	/**
	 * Flies a balloon right to left in a narrow zigzag, swinging 25 px between y and y+25, and
	 * schedules the next balloon after delay seconds. SpriteSheet.isCampaign is read when each
	 * callback runs, not when this method is called, so the mode whose lists and counters are used
	 * can differ from the one active at launch.
	 */
	protected static final synchronized void zigzagnarrowrtlBalloonModifiers(final Context context, final Sprite s, float speed, final int i, final int y, float delay, final MenuScene gameOverScene){
		// There are twelve legs of equal duration speed/12, so the whole crossing takes speed
		// seconds. The cast applies before *11/12, so each fraction is computed in float. Example
		// with width 480 and speed 6: the path starts at 480+OriginX+width, then steps through
		// 440, 400 … 40, each leg lasts 0.5 s, and y alternates between y and y+25. The first and
		// last legs cover more ground in the same time, so they are faster.
		MoveModifier modifier = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginX+s.getWidth()), (float)BaseFunctions.CANVAS_WIDTH*11/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier2 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*11/12, (float)BaseFunctions.CANVAS_WIDTH*10/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier3 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*10/12, (float)BaseFunctions.CANVAS_WIDTH*9/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier4 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*9/12, (float)BaseFunctions.CANVAS_WIDTH*8/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier5 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*8/12, (float)BaseFunctions.CANVAS_WIDTH*7/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier6 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*7/12, (float)BaseFunctions.CANVAS_WIDTH*6/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier7 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*6/12, (float)BaseFunctions.CANVAS_WIDTH*5/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier8 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*5/12, (float)BaseFunctions.CANVAS_WIDTH*4/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier9 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*4/12, (float)BaseFunctions.CANVAS_WIDTH*3/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier10 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*3/12, (float)BaseFunctions.CANVAS_WIDTH*2/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier11 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*2/12, (float)BaseFunctions.CANVAS_WIDTH*1/12, y, y+25, EaseLinear.getInstance());
		// The path ends OriginX plus the sprite width past the left edge, mirroring the start
		// beyond the right edge.
		MoveModifier modifier12 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*1/12, (float)-BaseFunctions.OriginX-s.getWidth(), y+25, y, EaseLinear.getInstance());
		// The whole zigzag is a single sequence. Once it ends, the listener below resets the
		// sprite, so what happens to the balloon after it leaves the screen is decided there.
		LoopEntityModifier balloonModifier = new LoopEntityModifier(new SequenceEntityModifier(modifier, modifier2, modifier3, modifier4, modifier5, modifier6, modifier7, modifier8, modifier9, modifier10, modifier11, modifier12), 0,
	            new IEntityModifier.IEntityModifierListener() {
	                    @Override
	                    public synchronized void onModifierStarted(
	                                    IModifier<IEntity> pModifier, IEntity pItem) {
	                    		
	                    }
	
	                    @Override
	                    public synchronized void onModifierFinished(
	                                    IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	                    	try {
		                    	// The else pairs with the inner if. An invisible balloon therefore
		                    	// leaves both combo counters untouched. Only a balloon that is
		                    	// still visible when its path ends resets the counter of the
		                    	// active mode.
		                    	if(pEntity.isVisible()) if(SpriteSheet.isCampaign) Campaign.gBalloonComboCounter = 0; else Casual.gBalloonComboCounter = 0;
		                    	// The sprite's position in that mode's SpriteList is passed along,
		                    	// and indexOf gives -1 for a sprite not in the list. Any exception
		                    	// thrown in this block is swallowed, so a failed reset never
		                    	// reaches the engine's update loop.
		                    	if(SpriteSheet.isCampaign) Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity); else Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
	                    	} catch(Exception e) {
	                    	}
	                    }
	            });
		// The context passed in must be a BaseGameActivity, because the timer registration below
		// casts it.
		s.registerEntityModifier(balloonModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {                     
	        // Fires delay seconds after it is registered on the current scene, independent of this
	        // balloon's flight. The next balloon is requested whether or not this one gets popped.
	        public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 
	        	if(SpriteSheet.isCampaign) Campaign.getBalloon(context, gameOverScene); else Casual.getBalloon(context, gameOverScene);
	        }
		}));
	}
	/**
	 * Same path, durations and callbacks as zigzagnarrowrtlBalloonModifiers, but every leg uses
	 * EaseQuintOut. The balloon rushes at the start of each leg and slows into each turn, while
	 * the total crossing time is still speed.
	 */
	protected static final synchronized void QuintzigzagnarrowrtlBalloonModifiers(final Context context, final Sprite s, float speed, final int i, final int y, float delay, final MenuScene gameOverScene){
		MoveModifier modifier = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginX+s.getWidth()), (float)BaseFunctions.CANVAS_WIDTH*11/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier2 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*11/12, (float)BaseFunctions.CANVAS_WIDTH*10/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier3 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*10/12, (float)BaseFunctions.CANVAS_WIDTH*9/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier4 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*9/12, (float)BaseFunctions.CANVAS_WIDTH*8/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier5 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*8/12, (float)BaseFunctions.CANVAS_WIDTH*7/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier6 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*7/12, (float)BaseFunctions.CANVAS_WIDTH*6/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier7 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*6/12, (float)BaseFunctions.CANVAS_WIDTH*5/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier8 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*5/12, (float)BaseFunctions.CANVAS_WIDTH*4/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier9 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*4/12, (float)BaseFunctions.CANVAS_WIDTH*3/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier10 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*3/12, (float)BaseFunctions.CANVAS_WIDTH*2/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier11 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*2/12, (float)BaseFunctions.CANVAS_WIDTH*1/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier12 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*1/12, (float)-BaseFunctions.OriginX-s.getWidth(), y+25, y, EaseQuintOut.getInstance());
		LoopEntityModifier balloonModifier = new LoopEntityModifier(new SequenceEntityModifier(modifier, modifier2, modifier3, modifier4, modifier5, modifier6, modifier7, modifier8, modifier9, modifier10, modifier11, modifier12), 0,
	            new IEntityModifier.IEntityModifierListener() {
	                    @Override
	                    public synchronized void onModifierStarted(
	                                    IModifier<IEntity> pModifier, IEntity pItem) {
	                    		
	                    }
	
	                    @Override
	                    public synchronized void onModifierFinished(
	                                    IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	                    	try{
	                    		if(pEntity.isVisible()) if(SpriteSheet.isCampaign) Campaign.gBalloonComboCounter = 0; else Casual.gBalloonComboCounter = 0;
		                    	if(SpriteSheet.isCampaign) Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity); else Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
	                    	} catch(Exception e) {
	                    	}
	                    }
	            });
		s.registerEntityModifier(balloonModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {                     
	        public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 
	        	if(SpriteSheet.isCampaign) Campaign.getBalloon(context, gameOverScene); else Casual.getBalloon(context, gameOverScene);
	        }
		}));
	}
	/**
	 * A wider zigzag: eight legs of speed/8 each, swinging 100 px between y and y+100. Example
	 * with width 480 and speed 4: after the entry leg, x steps through 420, 360 … 60, and each leg
	 * lasts 0.5 s. The callbacks match zigzagnarrowrtlBalloonModifiers.
	 */
	protected static final synchronized void zigzagrtl1BalloonModifiers(final Context context, final Sprite s, float speed, final int i, final int y, float delay, final MenuScene gameOverScene){
		MoveModifier modifier = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginX+s.getWidth()), (float)BaseFunctions.CANVAS_WIDTH*7/8, y, y+100, EaseLinear.getInstance());
		MoveModifier modifier2 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*7/8, (float)BaseFunctions.CANVAS_WIDTH*6/8, y+100, y, EaseLinear.getInstance());
		MoveModifier modifier3 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*6/8, (float)BaseFunctions.CANVAS_WIDTH*5/8, y, y+100, EaseLinear.getInstance());
		MoveModifier modifier4 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*5/8, (float)BaseFunctions.CANVAS_WIDTH*4/8, y+100, y, EaseLinear.getInstance());
		MoveModifier modifier5 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*4/8, (float)BaseFunctions.CANVAS_WIDTH*3/8, y, y+100, EaseLinear.getInstance());
		MoveModifier modifier6 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*3/8, (float)BaseFunctions.CANVAS_WIDTH*2/8, y+100, y, EaseLinear.getInstance());
		MoveModifier modifier7 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*2/8, (float)BaseFunctions.CANVAS_WIDTH*1/8, y, y+100, EaseLinear.getInstance());
		MoveModifier modifier8 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*1/8, (float)-BaseFunctions.OriginX-s.getWidth(), y+100, y, EaseLinear.getInstance());
		LoopEntityModifier balloonModifier = new LoopEntityModifier(new SequenceEntityModifier(modifier, modifier2, modifier3, modifier4, modifier5, modifier6, modifier7, modifier8), 0,
	            new IEntityModifier.IEntityModifierListener() {
	                    @Override
	                    public synchronized void onModifierStarted(
	                                    IModifier<IEntity> pModifier, IEntity pItem) {
	                    		
	                    }
	
	                    @Override
	                    public synchronized void onModifierFinished(
	                                    IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	                    	try{
		                    	if(pEntity.isVisible()) if(SpriteSheet.isCampaign) Campaign.gBalloonComboCounter = 0; else Casual.gBalloonComboCounter = 0;
		                    	if(SpriteSheet.isCampaign) Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity); else Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
	                    	} catch(Exception e) {
	                    	}
	                    }
	            });
		s.registerEntityModifier(balloonModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {                     
	        public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 
	        	if(SpriteSheet.isCampaign) Campaign.getBalloon(context, gameOverScene); else Casual.getBalloon(context, gameOverScene);
	        }
		}));
	}
	/**
	 * Same eight-leg, 100 px path as zigzagrtl1BalloonModifiers, with EaseQuintOut on every leg,
	 * so each leg decelerates into its turn. The total time is still speed.
	 */
	protected static final synchronized void Quintzigzagrtl1BalloonModifiers(final Context context, final Sprite s, float speed, final int i, final int y, float delay, final MenuScene gameOverScene){
		MoveModifier modifier = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginX+s.getWidth()), (float)BaseFunctions.CANVAS_WIDTH*7/8, y, y+100, EaseQuintOut.getInstance());
		MoveModifier modifier2 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*7/8, (float)BaseFunctions.CANVAS_WIDTH*6/8, y+100, y, EaseQuintOut.getInstance());
		MoveModifier modifier3 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*6/8, (float)BaseFunctions.CANVAS_WIDTH*5/8, y, y+100, EaseQuintOut.getInstance());
		MoveModifier modifier4 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*5/8, (float)BaseFunctions.CANVAS_WIDTH*4/8, y+100, y, EaseQuintOut.getInstance());
		MoveModifier modifier5 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*4/8, (float)BaseFunctions.CANVAS_WIDTH*3/8, y, y+100, EaseQuintOut.getInstance());
		MoveModifier modifier6 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*3/8, (float)BaseFunctions.CANVAS_WIDTH*2/8, y+100, y, EaseQuintOut.getInstance());
		MoveModifier modifier7 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*2/8, (float)BaseFunctions.CANVAS_WIDTH*1/8, y, y+100, EaseQuintOut.getInstance());
		MoveModifier modifier8 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*1/8, (float)-BaseFunctions.OriginX-s.getWidth(), y+100, y, EaseQuintOut.getInstance());
		LoopEntityModifier balloonModifier = new LoopEntityModifier(new SequenceEntityModifier(modifier, modifier2, modifier3, modifier4, modifier5, modifier6, modifier7, modifier8), 0,
	            new IEntityModifier.IEntityModifierListener() {
	                    @Override
	                    public synchronized void onModifierStarted(
	                                    IModifier<IEntity> pModifier, IEntity pItem) {
	                    		
	                    }
	
	                    @Override
	                    public synchronized void onModifierFinished(
	                                    IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	                    	try{
		                    	if(pEntity.isVisible()) if(SpriteSheet.isCampaign) Campaign.gBalloonComboCounter = 0; else Casual.gBalloonComboCounter = 0;
		                    	if(SpriteSheet.isCampaign) Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity); else Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
	                    	} catch(Exception e) {
	                    	}
	                    }
	            });
		s.registerEntityModifier(balloonModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {                     
	        public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 
	        	if(SpriteSheet.isCampaign) Campaign.getBalloon(context, gameOverScene); else Casual.getBalloon(context, gameOverScene);
	        }
		}));
	}

	/**
	 * Static path builders that move a balloon sprite from right to left across the canvas. After a
	 * delay, each one asks the active mode, Campaign or Casual, for the next balloon.
	 */
	
	
	/**
	 * Six legs of speed/6 seconds each, so the whole crossing takes speed seconds; with speed 3,
	 * each leg lasts 0.5 s. The context must be a BaseGameActivity, or the cast below throws
	 * ClassCastException. A static synchronized method locks on the BackgroundModifiers class,
	 * while the listener and timer callbacks lock on their own instances.
	 */
	protected static final synchronized void zigzagrtl2BalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Zigzag from right to left in six legs, swinging between y and y + 150
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 5.0f/6.0f, (y), (y + 150), EaseLinear.getInstance());
		
		// Each leg starts at the x and y where the previous leg ended; moving one endpoint without
		// the next makes the balloon jump. With CANVAS_WIDTH 480, the waypoints are x = 400, 320,
		// 240, 160, 80.
		MoveModifier move10 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/6.0f, (y + 150), (y), EaseLinear.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/6.0f, (y), (y + 150), EaseLinear.getInstance());
		
		MoveModifier move30 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/6.0f, (y + 150), (y), EaseLinear.getInstance());
		
		MoveModifier move40 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/6.0f, (y), (y + 150), EaseLinear.getInstance());
		
		// The path runs from CANVAS_WIDTH + OriginX + width to -OriginX - width, so the sprite is
		// fully off screen at both ends. It finishes back at y, the height it started from.
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/6.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 150), (y), EaseLinear.getInstance());
		
		
		LoopEntityModifier fallingStar;
		// The listener runs when the whole loop modifier finishes, not at the end of each leg. The
		// same listener and timer appear in all five methods, so a change to one belongs in every
		// copy.
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, move30, move40, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				// Any exception from the casts, the list lookup or resetSprite is dropped here. If
				// resetSprite throws, the combo counter may already be zero.
				try {
					// A balloon that is still visible when its path ends has crossed the screen
					// without being hidden, so the active mode's combo counter drops to zero.
					if (pEntity.isVisible() == true) {
						// The mode flag is read when the path ends, not when it was built. A mode
						// switch in between sends the sprite to the other mode's counter and list.
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					// resetSprite runs whether or not the balloon was visible. SpriteList.indexOf
					// returns -1 when the sprite is not in the list, and that -1 is passed on as
					// is.
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		// The path and the spawn timer start together. The next balloon is requested after
		// Interval seconds, whether or not this one has finished its path.
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Quint-out eases each leg separately, so the balloon slows almost to a stop at every waypoint
	 * instead of gliding through. Leg timing and endpoints match the linear version, at speed/6
	 * seconds per leg.
	 */
	protected static final synchronized void Quintzigzagrtl2BalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Same path as zigzagrtl2BalloonModifiers, eased with quint-out on each leg
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 5.0f/6.0f, (y), (y + 150), EaseQuintOut.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/6.0f, (y + 150), (y), EaseQuintOut.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/6.0f, (y), (y + 150), EaseQuintOut.getInstance());
		
		MoveModifier move30 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/6.0f, (y + 150), (y), EaseQuintOut.getInstance());
		
		MoveModifier move40 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/6.0f, (y), (y + 150), EaseQuintOut.getInstance());
		
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/6.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 150), (y), EaseQuintOut.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, move30, move40, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Four legs of speed/4 seconds each keep the total crossing at speed seconds. With
	 * CANVAS_WIDTH 480, the waypoints are x = 360, 240, 120, and each swing covers 200 px of
	 * height.
	 */
	protected static final synchronized void zigzagrtl3BalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Zigzag from right to left in four legs, swinging between y and y + 200
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 3.0f/4.0f, (y), (y + 200), EaseLinear.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/4.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/4.0f, (y + 200), (y), EaseLinear.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/4.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/4.0f, (y), (y + 200), EaseLinear.getInstance());
		
		// The last leg climbs from y + 200 back to y, so the vertical swing alternates on every
		// leg and ends where it began.
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/4.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 200), (y), EaseLinear.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Leg timing is speed/4 seconds, as in the linear version; only the easing differs, with a
	 * pause near each of the three waypoints.
	 */
	protected static final synchronized void Quintzigzagrtl3BalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Same path as zigzagrtl3BalloonModifiers, eased with quint-out on each leg
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 3.0f/4.0f, (y), (y + 200), EaseQuintOut.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/4.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/4.0f, (y + 200), (y), EaseQuintOut.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/4.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/4.0f, (y), (y + 200), EaseQuintOut.getInstance());
		
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/4.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 200), (y), EaseQuintOut.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Eight legs of speed/8 seconds each. The y offsets 0, 150, 180, 230, 250, 230, 180, 150, 0
	 * mirror around the middle waypoint, so the dip is symmetric. The first and last legs change
	 * height by 150 while the inner legs change by 20 to 50, so the balloon drops and climbs
	 * steeply at the edges and flattens near the bottom.
	 */
	protected static final synchronized void curvedownrtlBalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Curve down to y + 250 and back up to y, from right to left in eight legs
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 7.0f/8.0f, (y), (y + 150), EaseLinear.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 7.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 6.0f/8.0f, (y + 150), (y + 180), EaseLinear.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 6.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/8.0f, (y + 180), (y + 230), EaseLinear.getInstance());
		
		MoveModifier move30 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/8.0f, (y + 230), (y + 250), EaseLinear.getInstance());
		
		// This leg turns the balloon back upward; each offset from here on must match its partner
		// in the first half to keep the curve symmetric.
		MoveModifier move40 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/8.0f, (y + 250), (y + 230), EaseLinear.getInstance());
		
		MoveModifier move50 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/8.0f, (y + 230), (y + 180), EaseLinear.getInstance());
		
		MoveModifier move60 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/8.0f, (y + 180), (y + 150), EaseLinear.getInstance());
		
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/8.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 150), (y), EaseLinear.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, move30, move40, move50, move60, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Same eight-leg shape as curvedownrtlBalloonModifiers, with offsets 0, 50, 80, 120, 150, 120,
	 * 80, 50, 0. With CANVAS_WIDTH 480, each leg spans 60 px of x.
	 */
	protected static final synchronized void curvedownnarrowrtlBalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Curve down to y + 150 and back up to y, from right to left in eight legs
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 7.0f/8.0f, (y), (y + 50), EaseLinear.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 7.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 6.0f/8.0f, (y + 50), (y + 80), EaseLinear.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 6.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/8.0f, (y + 80), (y + 120), EaseLinear.getInstance());
		
		MoveModifier move30 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/8.0f, (y + 120), (y + 150), EaseLinear.getInstance());
		
		// The lowest point, y + 150, is reached at CANVAS_WIDTH * 4/8, the middle of the canvas.
		MoveModifier move40 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/8.0f, (y + 150), (y + 120), EaseLinear.getInstance());
		
		MoveModifier move50 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/8.0f, (y + 120), (y + 80), EaseLinear.getInstance());
		
		MoveModifier move60 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/8.0f, (y + 80), (y + 50), EaseLinear.getInstance());
		
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/8.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 50), (y), EaseLinear.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, move30, move40, move50, move60, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}

	/**
	 * Holds only static path builders that use no instance state. Each one moves one balloon from
	 * beyond the right edge to beyond the left edge and schedules the next spawn.
	 */

	/**
	 * Eight segments of duration / 8 each, so one full crossing takes exactly duration seconds.
	 * With CANVAS_WIDTH 800 the x waypoints are 700, 600, 500, 400, 300, 200, 100. With yCoord 400
	 * the y waypoints are 250, 220, 170, 150, 170, 220, 250, and the path ends back at 400.
	 */
	protected static final synchronized void curveuprtlBalloonModifiers(final Context context /* reference to the caller's context */, Sprite Balloon /* reference to the Balloon 
			sprite being operated on */ , float duration /* avg duration of a path */, final int resource /* index of balloon appearance */,
			final int yCoord /* Balloon appearance vertical position */, float spawnDelayTime /* duration before another balloon appears */, final MenuScene gamePopUpMenu /* reference to active menu 
			window which is displayed */) {
		/* Define the modifiers paths of MoveModifiers and then attach them a mLoopEntityModifier */
		MoveModifier l1FrogFrogRight = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + Balloon
				.getWidth())), (BaseFunctions.CANVAS_WIDTH) * 7f / 8, yCoord, yCoord - 150, EaseLinear.getInstance());
		// Each segment must start at the x and y where the previous one ended. A mismatch makes
		// the balloon jump between segments.
		MoveModifier l1FrogFrogRightUp = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 7f / 8,
				(BaseFunctions.CANVAS_WIDTH) * 6f / 8, yCoord - 150, yCoord - 180, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold2 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 6f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord - 180, yCoord - 230, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold3 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 4f / 8, yCoord - 230, yCoord - 250, EaseLinear.getInstance());
		// The middle waypoint at CANVAS_WIDTH * 4 / 8 with yCoord - 250 is the extreme of the arc.
		// The y offsets mirror around it: 150, 180, 230, 250, 230, 180, 150.
		MoveModifier l1FrogFrogold4 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 4f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord - 250, yCoord - 230, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold5 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 2f / 8, yCoord - 230, yCoord - 180, EaseLinear.getInstance());
		MoveModifier l1FrogFrogLeftDown = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 2f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord - 180, yCoord - 150, EaseLinear.getInstance());
		// The end x is the start x mirrored around zero. The balloon leaves the screen at the same
		// distance it entered from, and returns to its spawn height yCoord.
		MoveModifier l1FrogLeftAppearDown = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, -(BaseFunctions.OriginX + Balloon
				.getWidth()), yCoord - 150, yCoord, EaseLinear.getInstance());

		// The onModifierFinished listener is where the balloon is recycled. Any change to how this
		// modifier ends changes when recycling happens.
		final LoopEntityModifier curveuprtlmLoopEntityModifiersLoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(
				l1FrogFrogRight, l1FrogFrogRightUp, l1FrogFrogold2, l1FrogFrogold3, l1FrogFrogold4, l1FrogFrogold5, l1FrogFrogLeftDown,
				l1FrogLeftAppearDown), 0, new IEntityModifier.IEntityModifierListener() {
			/* Chain the paths into a LoopEntityModifier */
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			// This runs once the whole sequence is done, not after each segment.
			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
				// Any exception from the cast, the list lookup or resetSprite is dropped here. The
				// balloon is then neither recycled nor reported.
				try {
					/* Recycle the balloon and remove combo when the balloons reach the end of the path */
					if (pItem.isVisible()) {
						// Only a balloon still visible at the end of its path clears the combo
						// counter. An invisible one is recycled without touching the combo.
						if (SpriteSheet.isCampaign)
							Campaign.gBalloonComboCounter = 0;
						else
							Casual.gBalloonComboCounter = 0;
					}
					// SpriteSheet.isCampaign picks which list and resetSprite are used. If pItem
					// is not in that list, indexOf passes -1 through to resetSprite.
					if (SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
				} catch (Exception e) {
				}
			}
		});

		// The context must be a BaseGameActivity with a current scene, or the cast or getScene
		// call below fails.
		Balloon.registerEntityModifier(curveuprtlmLoopEntityModifiersLoopEntityModifier);
		/* Attach the mLoopEntityModifier to the balloon */

		/* Spawn a new balloon after spawnDelayTime seconds */
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spawnDelayTime, new ITimerCallback() {
			// This TimerHandler is built without auto-reset, so it fires once after
			// spawnDelayTime. That timing is independent of this balloon's path. The next balloon
			// appears even while this one is still crossing.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				// Reads SpriteSheet.isCampaign when the timer fires, not when it was scheduled.
				if (SpriteSheet.isCampaign)
					Campaign.getBalloon(context, gamePopUpMenu);
				else
					Casual.getBalloon(context, gamePopUpMenu);
			}
		}));
	}

	/**
	 * Same eight-segment shape and timing as curveuprtlBalloonModifiers, but a flatter arc. With
	 * yCoord 400 the y waypoints are 350, 320, 280, 250, 280, 320, 350, and the path ends at 400.
	 * The extreme is 150 above the spawn height instead of 250.
	 */
	protected static final synchronized void curveupnarrowrtlBalloonModifiers(final Context Context /* reference to the caller's context */, Sprite Balloon /* reference to the Balloon 
			sprite being operated on */ , float duration /* avg duration of a path */, final int resource /* index of balloon appearance */,
			final int yCoord /* Balloon appearance vertical position */, float spawnDelayTime /* duration before another balloon appears */, final MenuScene gamePopUpMenu /* reference to active menu 
			window which is displayed */) {
		/* Define the modifiers paths of MoveModifiers and then attach them a mLoopEntityModifier */

		MoveModifier l1FrogFrogRight = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + Balloon
				.getWidth())), (BaseFunctions.CANVAS_WIDTH) * 7f / 8, yCoord, yCoord - 50, EaseLinear.getInstance());
		MoveModifier l1FrogFrogRightUp = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 7f / 8,
				(BaseFunctions.CANVAS_WIDTH) * 6f / 8, yCoord - 50, yCoord - 80, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold2 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 6f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord - 80, yCoord - 120, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold3 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 4f / 8, yCoord - 120, yCoord - 150, EaseLinear.getInstance());
		// Middle waypoint of the arc; the offsets 50, 80, 120, 150 mirror around it.
		MoveModifier l1FrogFrogold4 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 4f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord - 150, yCoord - 120, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold5 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 2f / 8, yCoord - 120, yCoord - 80, EaseLinear.getInstance());
		MoveModifier l1FrogFrogLeftDown = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 2f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord - 80, yCoord - 50, EaseLinear.getInstance());
		// The exit mirrors the entry x and returns to yCoord, as in the wider curve.
		MoveModifier l1FrogLeftAppearDown = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, -(BaseFunctions.OriginX + Balloon
				.getWidth()), yCoord - 50, yCoord, EaseLinear.getInstance());

		// Recycling happens in the listener exactly as in curveuprtlBalloonModifiers.
		final LoopEntityModifier curveupnarrowrtlmLoopEntityModifiersLoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(
				l1FrogFrogRight, l1FrogFrogRightUp, l1FrogFrogold2, l1FrogFrogold3, l1FrogFrogold4, l1FrogFrogold5, l1FrogFrogLeftDown,
				l1FrogLeftAppearDown), 0, new IEntityModifier.IEntityModifierListener() {
			/* Chain the paths into a LoopEntityModifier */
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
				try {
					/* Recycle the balloon and remove combo when the balloons reach the end of the path */
					if (pItem.isVisible()) {
						if (SpriteSheet.isCampaign)
							Campaign.gBalloonComboCounter = 0;
						else
							Casual.gBalloonComboCounter = 0;
					}
					// If pItem is not in the selected list, indexOf gives -1, which is passed to
					// resetSprite.
					if (SpriteSheet.isCampaign)
						Campaign.resetSprite(Context, Campaign.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
					else
						Casual.resetSprite(Context, Casual.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
				} catch (Exception e) {
				}
			}
		});

		Balloon.registerEntityModifier(curveupnarrowrtlmLoopEntityModifiersLoopEntityModifier);
		/* Attach the mLoopEntityModifier to the balloon */

		/* Spawn a new balloon after spawnDelayTime seconds */
		((BaseGameActivity) Context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spawnDelayTime, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign)
					Campaign.getBalloon(Context, gamePopUpMenu);
				else
					Casual.getBalloon(Context, gamePopUpMenu);
			}
		}));
	}

	/**
	 * Fourteen segments of duration / 14 each, so the total crossing time is still duration. The x
	 * waypoints in eighths of CANVAS_WIDTH run 7, 5, 6, 7, 5, 3, 4, 5, 3, 1, 2, 3, 1, then off
	 * screen. The segments that move right form three loops. y swings between yCoord - 100 and
	 * yCoord + 50. With yCoord 400 that is 300 to 450.
	 */
	protected static final synchronized void wavecounterclockwisertlBalloonModifiers(final Context Context /* reference to the caller's context */,
			Sprite Balloon /* reference to the Balloon sprite being
															 * operated on */, float duration /* avg duration of a path */
			, final int resource /* index of balloon appearance */, final int yCoord /* Balloon appearance vertical position */,
			float spawnDelayTime /* duration before another balloon appears */, final MenuScene gamePopUpMenu /* reference to active menu window
			 * which is displayed */) {
		/* Define the modifiers paths of MoveModifiers and then attach them a mLoopEntityModifier */

		MoveModifier l1FrogFrogRight = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + Balloon
				.getHeight())), (BaseFunctions.CANVAS_WIDTH) * 7f / 8, yCoord, yCoord - 100, EaseLinear.getInstance());
		MoveModifier l1FrogFrogRightUp = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 7f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord - 100, yCoord, EaseLinear.getInstance());
		// Here x moves right again (5/8 to 6/8) while y goes below the spawn height. This forms
		// the first backward loop.
		MoveModifier l1FrogFrogold2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH) * 6f
				/ 8, yCoord, yCoord + 50, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold3 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 6f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 7f / 8, yCoord + 50, yCoord, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold4 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 7f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord, yCoord - 100, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold5 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord - 100, yCoord, EaseLinear.getInstance());
		// Second backward loop, from 3/8 to 5/8 through yCoord + 50.
		MoveModifier l1FrogFrogLeftDown = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 4f / 8, yCoord, yCoord + 50, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold6 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 4f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord + 50, yCoord, EaseLinear.getInstance());
		MoveModifier l1FrogLeftAppearDown = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord, yCoord - 100, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold7 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord - 100, yCoord, EaseLinear.getInstance());
		// Third backward loop, from 1/8 to 3/8 through yCoord + 50.
		MoveModifier l1FrogFrogold8 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 2f / 8, yCoord, yCoord + 50, EaseLinear.getInstance());
		MoveModifier l1FrogFrogLeftDown2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 2f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord + 50, yCoord, EaseLinear.getInstance());
		MoveModifier l1FrogLeftAppearDown2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord, yCoord - 100, EaseLinear.getInstance());
		// Only the final segment leaves the screen, so the balloon is on screen for all 14
		// segments except the first and last.
		MoveModifier l1FrogLeftAppearDown3 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, -(BaseFunctions.OriginX + Balloon
				.getWidth()), yCoord - 100, yCoord, EaseLinear.getInstance());

		// The argument order here defines the path. Reordering segments breaks the chain of
		// matching endpoints.
		final LoopEntityModifier wavecounterclockwisemLoopEntityModifiersLoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(
				l1FrogFrogRight, l1FrogFrogRightUp, l1FrogFrogold2, l1FrogFrogold3, l1FrogFrogold4, l1FrogFrogold5, l1FrogFrogLeftDown,
				l1FrogFrogold6, l1FrogLeftAppearDown, l1FrogFrogold7, l1FrogFrogold8, l1FrogFrogLeftDown2, l1FrogLeftAppearDown2,
				l1FrogLeftAppearDown3), 0, new IEntityModifier.IEntityModifierListener() {
			/* Chain the paths into a LoopEntityModifier */
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
				try {
					/* Recycle the balloon and remove combo when the balloons reach the end of the path */
					if (pItem.isVisible()) {
						if (SpriteSheet.isCampaign)
							Campaign.gBalloonComboCounter = 0;
						else
							Casual.gBalloonComboCounter = 0;
					}
					// Recycling and the -1 case from indexOf behave as in the other paths.
					if (SpriteSheet.isCampaign)
						Campaign.resetSprite(Context, Campaign.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
					else
						Casual.resetSprite(Context, Casual.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
				} catch (Exception e) {
				}
			}
		});

		Balloon.registerEntityModifier(wavecounterclockwisemLoopEntityModifiersLoopEntityModifier);
		/* Attach the mLoopEntityModifier to the balloon */

		/* Spawn a new balloon after spawnDelayTime seconds */
		((BaseGameActivity) Context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spawnDelayTime, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign)
					Campaign.getBalloon(Context, gamePopUpMenu);
				else
					Casual.getBalloon(Context, gamePopUpMenu);
			}
		}));
	}

	/**
	 * Same 14 waypoints and timing as wavecounterclockwisertlBalloonModifiers. Each segment uses
	 * EaseQuintOut instead of EaseLinear. The balloon moves fast at the start of every segment and
	 * slows almost to a stop at each waypoint.
	 */
	protected static final synchronized void QuintwavecounterclockwisertlBalloonModifiers(final Context Context /* reference to the caller's context */,
			Sprite Balloon /* reference to the Balloon sprite being
															 * operated on */, float duration /* avg duration of a path */
			, final int resource /* index of Balloon appearance */,
			final int yCoord /* Balloon appearance vertical position */, float spawnDelayTime /* duration before another Balloon appears */,
			final MenuScene gamePopUpMenu /* reference to active menu window which is displayed */) {
		/* Define the modifiers paths of MoveModifiers and then attach them a mLoopEntityModifier */

		MoveModifier l1FrogFrogRight = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + Balloon
				.getHeight())), (BaseFunctions.CANVAS_WIDTH) * 7f / 8, yCoord, yCoord - 100, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogRightUp = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 7f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord - 100, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH) * 6f
				/ 8, yCoord, yCoord + 50, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold3 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 6f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 7f / 8, yCoord + 50, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold4 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 7f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord, yCoord - 100, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold5 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord - 100, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogLeftDown = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 4f / 8, yCoord, yCoord + 50, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold6 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 4f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord + 50, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogLeftAppearDown = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord, yCoord - 100, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold7 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord - 100, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold8 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 2f / 8, yCoord, yCoord + 50, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogLeftDown2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 2f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord + 50, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogLeftAppearDown2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord, yCoord - 100, EaseQuintOut.getInstance());
		MoveModifier l1FrogLeftAppearDown3 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, -(BaseFunctions.OriginX + Balloon
				.getWidth()), yCoord - 100, yCoord, EaseQuintOut.getInstance());

		// Recycling happens in the listener, as in the other three paths.
		final LoopEntityModifier QuintwavecounterclockwisertlmLoopEntityModifiersLoopEntityModifier = new LoopEntityModifier(
				new SequenceEntityModifier(l1FrogFrogRight, l1FrogFrogRightUp, l1FrogFrogold2, l1FrogFrogold3, l1FrogFrogold4,
						l1FrogFrogold5, l1FrogFrogLeftDown, l1FrogFrogold6, l1FrogLeftAppearDown, l1FrogFrogold7, l1FrogFrogold8,
						l1FrogFrogLeftDown2, l1FrogLeftAppearDown2, l1FrogLeftAppearDown3), 0, new IEntityModifier.IEntityModifierListener() {
			/* Chain the paths into a LoopEntityModifier */
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			// The listener's synchronized methods lock on this anonymous listener only. Listeners
			// of different balloons do not exclude each other when they write the shared combo
			// counters.
			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
				try {
					/* Recycle the balloon and remove combo when the balloons reach the end of the path */
					if (pItem.isVisible()) {
						if (SpriteSheet.isCampaign)
							Campaign.gBalloonComboCounter = 0;
						else
							Casual.gBalloonComboCounter = 0;
					}
					if (SpriteSheet.isCampaign)
						Campaign.resetSprite(Context, Campaign.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
					else
						Casual.resetSprite(Context, Casual.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
				} catch (Exception e) {
				}
			}
		});

		Balloon.registerEntityModifier(QuintwavecounterclockwisertlmLoopEntityModifiersLoopEntityModifier);
		/* Attach the mLoopEntityModifier to the balloon */

		/* Spawn a new balloon after spawnDelayTime seconds */
		((BaseGameActivity) Context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spawnDelayTime, new ITimerCallback() {
			// Fires once after spawnDelayTime, regardless of how far this balloon has travelled.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign)
					Campaign.getBalloon(Context, gamePopUpMenu);
				else
					Casual.getBalloon(Context, gamePopUpMenu);
			}
		}));
	}

	/**
	 * Holds balloon movement helpers. Each method builds a looping
	 * fall path for a balloon sprite, with a different easing and vertical pattern, and
	 * schedules the balloon to be spawned again after a delay.
	 */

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
	

	/**
	 * Static helpers build the balloon flight paths and the pill-collect animation. They route results
	 * to Campaign or Casual by SpriteSheet.isCampaign. All methods are static synchronized and share
	 * the class lock.
	 */

	// Moves the balloon right to left along a wave path split into fourteen equal steps.
	protected final static synchronized void QuintwaveclockwisertlBalloonModifiers(final Context context, final Sprite thisSprite, float thisSpeed, final int spriteLocation, final int y, final float spriteDelay, final MenuScene winLoseScene) {

		// Each of the fourteen steps lasts thisSpeed / 14, so the whole flight takes thisSpeed
		// seconds; with thisSpeed 7 each step is 0.5 s. Every step must start where the previous
		// one ended, or the balloon jumps.
		MoveModifier mod1 = new MoveModifier(thisSpeed / 14f, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + (thisSprite.getHeight()))), BaseFunctions.CANVAS_WIDTH * 7f/8, y, y + 100, EaseQuintOut.getInstance());
		// With CANVAS_WIDTH 800 the x stops run 700, 500, 600, 700, 500, 300, 400, 500, 300, 100,
		// 200, 300, 100. Each four-step group nets 2/8 of the width leftwards while y swings
		// between y + 100 and y - 50.
		MoveModifier mod2 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 7f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y + 100, y,  EaseQuintOut.getInstance());
		MoveModifier mod3 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 6f/8, y, y -50, EaseQuintOut.getInstance());
		MoveModifier mod4 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 6f/8, BaseFunctions.CANVAS_WIDTH * 7f/8, y - 50, y, EaseQuintOut.getInstance());
		MoveModifier mod5 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 7f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y, y +100, EaseQuintOut.getInstance());
		
		MoveModifier mod6 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y + 100, y, EaseQuintOut.getInstance());
		MoveModifier mod7 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH * 4f/8, y, y -50, EaseQuintOut.getInstance());
		MoveModifier mod8 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 4f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y - 50, y, EaseQuintOut.getInstance());
		MoveModifier mod9 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y, y +100, EaseQuintOut.getInstance());
		
		MoveModifier mod10 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH * 1f/8, y + 100, y, EaseQuintOut.getInstance());
		MoveModifier mod11 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 1f/8, BaseFunctions.CANVAS_WIDTH * 2f/8, y, y -50, EaseQuintOut.getInstance());
		MoveModifier mod12 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 2f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y - 50, y, EaseQuintOut.getInstance());
		MoveModifier mod13 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH* 1f/8, y, y +100, EaseQuintOut.getInstance());
		// The last step ends at -OriginX minus the sprite width, a full sprite width past
		// -OriginX.
		MoveModifier mod14 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 1f/8, (-BaseFunctions.OriginX - thisSprite.getWidth()), y + 100, y, EaseQuintOut.getInstance());
		
		// The listener sits on the loop around the sequence, so it runs only after all fourteen
		// steps.
		LoopEntityModifier loop = new LoopEntityModifier(
				new SequenceEntityModifier
				(mod1, mod2, mod3, mod4, mod5, mod6, mod7, mod8, mod9, mod10, mod11, mod12, mod13, mod14),
				0,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// Any exception here, including a failed cast or an error inside
						// resetSprite, is swallowed, so a balloon can silently stay unrecycled.
						try {
							// A balloon still visible when its path ends resets the active mode's
							// combo counter.
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign) {
									Campaign.gBalloonComboCounter = 0;
								}else {
									Casual.gBalloonComboCounter = 0;
								}
							}
							// The mode is read when the path ends, not when it was built. indexOf
							// gives -1 for a sprite missing from the list, and that value is
							// passed on as is.
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}else {
								Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}
						}catch (Exception e) {
						}
					}
				});

		// context must be a BaseGameActivity, because the next statement casts it to reach the
		// engine's current scene.
		thisSprite.registerEntityModifier(loop);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spriteDelay, new ITimerCallback() {
			// Fires spriteDelay seconds after registration whether or not this balloon has
			// finished, so the next spawn is paced by spriteDelay alone.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				}else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}

	/**
	 * This is the same fourteen-step path as above, but with linear easing and twice the vertical
	 * swing, from y + 200 to y - 100.
	 */
	protected final static synchronized void waveclockwisebigrtlBalloonModifiers(final Context context,final Sprite thisSprite, float thisSpeed, final int spriteLocation, final int y, final float spriteDelay, final MenuScene winLoseScene) {

		MoveModifier mod1 = new MoveModifier(thisSpeed / 14f, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + (thisSprite.getHeight()))), BaseFunctions.CANVAS_WIDTH *7f/8, y, y + 200, EaseLinear.getInstance());
		MoveModifier mod2 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 7f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y + 200, y, EaseLinear.getInstance());
		MoveModifier mod3 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 6f/8, y, y -100, EaseLinear.getInstance());
		MoveModifier mod4 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 6f/8, BaseFunctions.CANVAS_WIDTH * 7f/8, y - 100, y, EaseLinear.getInstance());
		MoveModifier mod5 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 7f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y, y +200, EaseLinear.getInstance());
		
		MoveModifier mod6 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y + 200, y, EaseLinear.getInstance());
		MoveModifier mod7 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH * 4f/8, y, y -100, EaseLinear.getInstance());
		MoveModifier mod8 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 4f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y - 100, y, EaseLinear.getInstance());
		MoveModifier mod9 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y, y +200, EaseLinear.getInstance());
		
		MoveModifier mod10 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH * 1f/8, y + 200, y, EaseLinear.getInstance());
		MoveModifier mod11 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 1f/8, BaseFunctions.CANVAS_WIDTH * 2f/8, y, y -100, EaseLinear.getInstance());
		MoveModifier mod12 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 2f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y - 100, y, EaseLinear.getInstance());
		MoveModifier mod13 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH* 1f/8, y, y +200, EaseLinear.getInstance());
		MoveModifier mod14 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 1f/8, (-BaseFunctions.OriginX - thisSprite.getWidth()), y + 200, y, EaseLinear.getInstance());

		LoopEntityModifier loop = new LoopEntityModifier(
				new SequenceEntityModifier
				(mod1, mod2, mod3, mod4, mod5, mod6, mod7, mod8, mod9, mod10, mod11, mod12, mod13, mod14),
				0,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign) {
									Campaign.gBalloonComboCounter = 0;
								}else {
									Casual.gBalloonComboCounter = 0;
								}
							}
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}else {
								Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}
						}catch (Exception e) {
						}
					}
				});
		

		thisSprite.registerEntityModifier(loop);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spriteDelay, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				}else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}

	/**
	 * This has the same path and swing as waveclockwisebigrtl, but with EaseQuintOut, so each step
	 * covers most of its distance early and slows into its end point.
	 */
	protected final static synchronized void QuintwaveclockwisebigrtlBalloonModifiers(final Context context,final Sprite thisSprite, float thisSpeed, final int spriteLocation, final int y, final float spriteDelay, final MenuScene winLoseScene) {

		MoveModifier mod1 = new MoveModifier(thisSpeed / 14f, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + (thisSprite.getHeight()))), (BaseFunctions.CANVAS_WIDTH *7f)/8, y, y + 200, EaseQuintOut.getInstance());
		MoveModifier mod2 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 7f)/8), ((BaseFunctions.CANVAS_WIDTH * 5f)/8), y + 200, y,  EaseQuintOut.getInstance());
		MoveModifier mod3 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 5f)/8), ((BaseFunctions.CANVAS_WIDTH * 6f)/8), y, y -100, EaseQuintOut.getInstance());
		MoveModifier mod4 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 6f)/8), ((BaseFunctions.CANVAS_WIDTH * 7f)/8), y - 100, y, EaseQuintOut.getInstance());
		MoveModifier mod5 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 7f)/8), ((BaseFunctions.CANVAS_WIDTH * 5f)/8), y, y +200, EaseQuintOut.getInstance());
		
		MoveModifier mod6 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 5f)/8), ((BaseFunctions.CANVAS_WIDTH * 3f)/8), y + 200, y, EaseQuintOut.getInstance());
		MoveModifier mod7 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 3f)/8), ((BaseFunctions.CANVAS_WIDTH * 4f)/8), y, y -100, EaseQuintOut.getInstance());
		MoveModifier mod8 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 4f)/8), ((BaseFunctions.CANVAS_WIDTH * 5f)/8), y - 100, y, EaseQuintOut.getInstance());
		MoveModifier mod9 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 5f)/8), ((BaseFunctions.CANVAS_WIDTH * 3f)/8), y, y +200, EaseQuintOut.getInstance());
		
		MoveModifier mod10 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 3f)/8), ((BaseFunctions.CANVAS_WIDTH * 1f)/8), y + 200, y, EaseQuintOut.getInstance());
		MoveModifier mod11 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 1f)/8), ((BaseFunctions.CANVAS_WIDTH * 2f)/8), y, y -100, EaseQuintOut.getInstance());
		MoveModifier mod12 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 2f)/8), ((BaseFunctions.CANVAS_WIDTH * 3f)/8), y - 100, y, EaseQuintOut.getInstance());
		MoveModifier mod13 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 3f)/8), ((BaseFunctions.CANVAS_WIDTH * 1f)/8), y, y +200, EaseQuintOut.getInstance());
		MoveModifier mod14 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 1f)/8), (-BaseFunctions.OriginX - thisSprite.getWidth()), y + 200, y, EaseQuintOut.getInstance());

		LoopEntityModifier loop = new LoopEntityModifier(
				new SequenceEntityModifier
				(mod1, mod2, mod3, mod4, mod5, mod6, mod7, mod8, mod9, mod10, mod11, mod12, mod13, mod14),
				0,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign) {
									Campaign.gBalloonComboCounter = 0;
								}else {
									Casual.gBalloonComboCounter = 0;
								}
							}
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}else {
								Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}
						}catch (Exception e) {
						}
					}
				});

		thisSprite.registerEntityModifier(loop);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spriteDelay, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				}else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	
	


	/**
	 * Plays the collect animation on a pill and applies its effect when the animation ends. colour
	 * must not be null, since it is compared with equals throughout.
	 */
	protected final static synchronized void pillsFloatModifiers(final Context context,final Sprite thisSprite, final String colour, final MenuScene winLoseScene) {
		
		// Player collected point Modifier
		if (!colour.equals("poison")) {
			// Poison never counts toward the combo. The check runs immediately, before the 0.8 s
			// animation.
			if (SpriteSheet.isCampaign) {
				Campaign.checkPillCombo(context);
			}else {
				Casual.checkPillCombo(context);
			}
		}
		// Two quick 0.1 s pulses to 1.35 are followed by a slower 0.2 s one that shrinks to 0, for
		// 0.8 s in total.
		SequenceEntityModifier seq1 = new SequenceEntityModifier
		(
				new ScaleModifier(0.1f, 1f, 1.35f),
				new ScaleModifier(0.1f, 1.35f, 1f),
				new ScaleModifier(0.1f, 1f, 1.35f),
				new ScaleModifier(0.1f, 1.35f, 1f),
				new ScaleModifier(0.2f, 1f, 1.35f),
				new ScaleModifier(0.2f, 1.35f, 0f)
				

				);
		// The pill's effect is applied only in this finish listener, so it lands after the
		// animation rather than at collection.
		LoopEntityModifier pillCollected = new LoopEntityModifier(seq1, 0,
			new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				if (SpriteSheet.isCampaign) {
					if (colour.equals("orange")) {
						Campaign.orangePill(context);
					}else if (colour.equals("green")) {
						Campaign.greenPill(context);
					}else if (colour.equals("purple")) {
						Campaign.purplePill(context);
					}else if (colour.equals("poison")) {
						Campaign.poisonPill(context, pEntity.getX(), pEntity.getY(), winLoseScene);
					}else if (colour.equals("red")) {
						Campaign.redPill(context, pEntity.getX(), pEntity.getY(), winLoseScene);
					}else if (colour.equals("blue")) {
						Campaign.bluePill(context);
					}else {
						// An unknown colour only logs; the sound, parking and reset steps below
						// still run.
						Debug.i("Colour not defined in pill");
					}
				}else {
					if (colour.equals("orange")) {
						Casual.orangePill(context);
					}else if (colour.equals("green")) {
						Casual.greenPill(context);
					}else if (colour.equals("purple")) {
						Casual.purplePill(context);
					}else if (colour.equals("poison")) {
						Casual.poisonPill(context, pEntity.getX(), pEntity.getY(), winLoseScene);
					}else if (colour.equals("red")) {
						Casual.redPill(context, pEntity.getX(), pEntity.getY(), winLoseScene);
					}else if (colour.equals("blue")) {
						Casual.bluePill(context);
					}else {
						Debug.i("Colour not defined in pill");
					}
				}
				MusicClass.SFXStatus("swallow");
				// The poison and red handlers above read the pill's x and y, so they must run
				// before the pill is parked at (0, -200).
				pEntity.setPosition(0, -200);
				// Scale goes back to 1 because the last pulse left the pill at 0.
				pEntity.setScale(1f);
				pEntity.unregisterEntityModifier(seq1);
				
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea((Scene.ITouchArea)pEntity);
			}
		});
		
		thisSprite.registerEntityModifier(pillCollected);
    }

	/**
	 * Every helper is static synchronized, so calls from any thread take turns on the class lock.
	 */

	protected final static synchronized void pillsSpinModifiers(final Context context, final Sprite sprite) {
		
		// Clearing first and resetting scale to 1 keeps repeat calls from stacking loops or
		// starting from a mid-pulse scale.
		sprite.clearEntityModifiers();
		sprite.setScale(1);
		
		final LoopEntityModifier spinMod = new LoopEntityModifier(
					new ParallelEntityModifier(
					new SequenceEntityModifier(	
					new ScaleModifier(.1f,1,1.1f),
					new ScaleModifier(.1f,1.1f,1),
					new DelayModifier(1.5f),				
					new ScaleModifier(.1f,1,1.1f),
					new ScaleModifier(.1f,1.1f,1)),
					new RotationByModifier(3 + 2*BaseFunctions.randomSeed.nextFloat(), 360)));

		sprite.registerEntityModifier(spinMod);

	}
	
	protected final static synchronized void pillsSpinModifiers2(final Sprite sprite) {
		sprite.clearEntityModifiers();
		sprite.setScale(1);
		
		final LoopEntityModifier spinMod = new LoopEntityModifier(
					new ParallelEntityModifier(
					new SequenceEntityModifier(	
					new ScaleModifier(.1f,1,1.1f),
					new ScaleModifier(.1f,1.1f,1),
					new DelayModifier(1.5f),				
					new ScaleModifier(.1f,1,1.1f),
					new ScaleModifier(.1f,1.1f,1)),
					new RotationByModifier(3, 360)));

		sprite.registerEntityModifier(spinMod);

	}
	
	protected final static synchronized void pillClear(final Context context, final Sprite[] sprite) { 
		int i;
		for (i = 0; i < sprite.length; i++) {
			sprite[i].clearEntityModifiers();
			// Parks the pill at (0, -200), the same spot the float effects use for hidden text.
			sprite[i].setPosition(0, -200);
			sprite[i].setVisible(false);
			((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea(sprite[i]);

		}
	}
	
	protected final static synchronized void pillSet(final Context context, final Sprite[] sprite) { 
		int i;
		for (i = 0; i < sprite.length; i++) {
			pillsSpinModifiers(context, sprite[i]);			
			((BaseGameActivity) context).getEngine().getScene().registerTouchArea(sprite[i]);
		}
	}

	protected final static synchronized void scoreFloatModifiers(Context context, IEntity pEntity) {
		
		pEntity.clearEntityModifiers(); 
		final SequenceEntityModifier scale = new SequenceEntityModifier(
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f));
		

		// A loop count of 0 plays the sequence once and then calls the listener, which puts the
		// entity back at its resting 0.8 scale.
		LoopEntityModifier scoreBounce = new LoopEntityModifier(new SequenceEntityModifier(scale),0,
				new IEntityModifier.IEntityModifierListener() { 

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						
						pEntity.setScale(.8f);

					}

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
			
				});

		pEntity.registerEntityModifier(scoreBounce);
	}
	
	protected final static synchronized void heartModifier(Context context, IEntity pEntity) {
				
		pEntity.clearEntityModifiers(); 
		
		ParallelEntityModifier scale;
		
		//set scale
		if(pEntity == (ChangeableText) SpriteSheet.heartText){
			scale = new ParallelEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(.1f,.6f,1f),
				new DelayModifier(.5f),
				new ScaleModifier(.1f,1f,.6f),
				new ScaleModifier(.1f,.6f,.9f),
				new ScaleModifier(.1f,.9f,.6f),
				new ScaleModifier(.1f,.6f,.9f),
				new ScaleModifier(.1f,.9f,.6f)),
				
				//set move
				new SequenceEntityModifier(
				new MoveModifier(.01f, pEntity.getX(), pEntity.getX(), 44,54,EaseLinear.getInstance()),
				new DelayModifier(.69f),
				new MoveModifier(.1f, pEntity.getX(), pEntity.getX(), 54,44,EaseLinear.getInstance()))
				);
		}else if(pEntity == (ChangeableText) SpriteSheet.heartText2){
			scale = new ParallelEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(.1f,.6f,1f),
				new DelayModifier(.5f),
				new ScaleModifier(.1f,1f,.6f),
				new ScaleModifier(.1f,.6f,.9f),
				new ScaleModifier(.1f,.9f,.6f),
				new ScaleModifier(.1f,.6f,.9f),
				new ScaleModifier(.1f,.9f,.6f)),
				
				//set move
				new SequenceEntityModifier(
				new MoveModifier(.01f, pEntity.getX(), pEntity.getX(), 46,56,EaseLinear.getInstance()),
				new DelayModifier(.69f),
				new MoveModifier(.1f, pEntity.getX(), pEntity.getX(), 56,46,EaseLinear.getInstance()))
				);			
		}else{
			scale = new ParallelEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(.1f,1f,1.4f),
				new DelayModifier(.5f),
				new ScaleModifier(.1f,1.4f,1f),
				new ScaleModifier(.1f,1f,1.2f),
				new ScaleModifier(.1f,1.2f,1f),
				new ScaleModifier(.1f,1f,1.1f),
				new ScaleModifier(.1f,1.1f,1f)));
		}
		//set score bounce
		LoopEntityModifier heartBounce = new LoopEntityModifier(scale ,0,
				new IEntityModifier.IEntityModifierListener() { 

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// Must match the resting scales the branches above start from: 0.6 for the
						// two heart texts, 1 for anything else. A third heart text would need
						// adding both here and above.
						if(pEntity == (ChangeableText) SpriteSheet.heartText || pEntity == (ChangeableText) SpriteSheet.heartText2){
							pEntity.setScale(.6f);
						}else{
							pEntity.setScale(1);
						}
					}

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
					}

				});

		pEntity.registerEntityModifier(heartBounce);
		
	}
	
	protected final static synchronized void pointsFloatModifiers(Context context, Text text, final float originX, final float originY) {
		
		text.clearEntityModifiers(); 
		
		// Y decreasing moves the text up 25 units. The scale steps total 0.3 + 0.9 + 0.5 = 1.7 s,
		// matching the move.
		final MoveModifier pointsMove = new MoveModifier(1.7f, originX, originX, originY, originY - 25, EaseLinear.getInstance());
		final SequenceEntityModifier scale = new SequenceEntityModifier(
				new ScaleModifier(.3f,0,.8f),
				new DelayModifier(.9f),
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f),
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f),
				new ScaleModifier(.1f,.8f,0));

		//register to set text to invisible when done
		LoopEntityModifier pointsFloatUp = new LoopEntityModifier(
				new ParallelEntityModifier(scale, pointsMove)
						
				,0, 
				new IEntityModifier.IEntityModifierListener() { 

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// Hides the text and parks it off to (0, -200) once it has shrunk to 0.
						pEntity.setVisible(false);
						pEntity.setScale(.8f);
						pEntity.setPosition(0, -200);

					}

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
					}

				});

		text.registerEntityModifier(pointsFloatUp);
	}
	
protected final static synchronized void pointsFloatDownModifiers(Context context, Text text, final float originX, final float originY) {
		
		text.clearEntityModifiers();  
		
		final MoveModifier pointsMove = new MoveModifier(1.7f, originX, originX, originY, originY + 25, EaseLinear.getInstance());
		final SequenceEntityModifier scale = new SequenceEntityModifier(
				new ScaleModifier(.3f,0,.8f),
				new DelayModifier(.9f),
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f),
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f),
				new ScaleModifier(.1f,.8f,0));

		//register to set text to invisible when done
		LoopEntityModifier pointsFloatDown = new LoopEntityModifier(
				new ParallelEntityModifier(scale, pointsMove)
						
				,0, 
				new IEntityModifier.IEntityModifierListener() { 

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// Scale is not reset here and stays at 0. The next run's first step starts
						// from 0 anyway.
						pEntity.setVisible(false);
						pEntity.setPosition(0, -200);

					}

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
					}

				});

		text.registerEntityModifier(pointsFloatDown);
	}	

protected final static synchronized void gainHeartFloatDownModifiers(Context context, Text text, final float originX, final float originY) {
	
	text.clearEntityModifiers();  
	
	// Travels 50 units up, from 25 below the origin to 25 above, in 1.1 s. The scale steps also
	// add up to 1.1 s.
	final MoveModifier pointsMove = new MoveModifier(1.1f, originX, originX, originY + 25, originY - 25, EaseLinear.getInstance());
	final SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.3f,0,1.2f),
			new DelayModifier(.2f),
			new ScaleModifier(.1f,1.2f,1f),
			new ScaleModifier(.1f,1f,1.1f),
			new ScaleModifier(.1f,1.1f,1f),
			new ScaleModifier(.1f,1f,1.1f),
			new ScaleModifier(.2f,1.1f,0));

	//register to set text to invisible when done
	LoopEntityModifier heartFloatDown = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(heartFloatDown);
}

protected final static synchronized void loseHeartFloatDownModifiers(Context context, Text text, final float originX, final float originY) {
	
	text.clearEntityModifiers();  
	
	// Travels 50 units down over 1.1 s.
	final MoveModifier pointsMove = new MoveModifier(1.1f, originX, originX, originY, originY +50, EaseLinear.getInstance());
	final SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.3f,0,1.2f),
			new DelayModifier(.2f),
			new ScaleModifier(.1f,1.2f,1f),
			new ScaleModifier(.1f,1f,1.1f),
			new ScaleModifier(.1f,1.1f,1f),
			new ScaleModifier(.1f,1f,1.1f),
			new ScaleModifier(.2f,1.1f,0));

	//register to set text to invisible when done
	LoopEntityModifier heartFloatDown = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(heartFloatDown);
}

protected final static synchronized void comboSuperPillFloatModifiers(Context context, Text text, int foreground) {
	
	text.clearEntityModifiers();  
	MoveModifier pointsMove;
	// Any value other than 1 takes the second branch. The foreground path sits 2 units left and
	// ends 2 units lower: 70 up instead of 72.
	if(foreground==1){
		pointsMove = new MoveModifier(1.7f, 130-BaseFunctions.OriginX-2, 130-BaseFunctions.OriginX-2,
				BaseFunctions.CANVAS_HEIGHT/3f + 2,
				BaseFunctions.CANVAS_HEIGHT/3f - 68, EaseLinear.getInstance());
	}else{
		pointsMove = new MoveModifier(1.7f, 130-BaseFunctions.OriginX, 130-BaseFunctions.OriginX,
				BaseFunctions.CANVAS_HEIGHT/3f + 2,
				BaseFunctions.CANVAS_HEIGHT/3f - 70, EaseLinear.getInstance());
	}
	// The scale sequence lasts 5.2 s against the 1.7 s move, so the text holds near its end point
	// for most of its life.
	final SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.4f,0,1f),
			new DelayModifier(4f),
			new ScaleModifier(.2f,1f,.7f),
			new ScaleModifier(.2f,.7f,.8f),
			new ScaleModifier(.2f,.8f,.7f),
			new ScaleModifier(.1f,.7f,.8f),
			new ScaleModifier(.1f,.8f,0));

	//register to set text to invisible when done
	LoopEntityModifier pointsFloatUp = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setScale(.8f);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(pointsFloatUp);
}

protected final static synchronized void comboBalloonFloatModifiers(Context context, Text text, int foreground) {
	
	text.clearEntityModifiers();  
	MoveModifier pointsMove;
	// Both branches rise 70 units. The foreground one is offset 2 left and 2 down.
	if(foreground==1){
		pointsMove = new MoveModifier(1.7f, 130-BaseFunctions.OriginX-2, 130-BaseFunctions.OriginX-2,
				BaseFunctions.CANVAS_HEIGHT/3f + 82,
				BaseFunctions.CANVAS_HEIGHT/3f + 12, EaseLinear.getInstance());
	}else{
		pointsMove = new MoveModifier(1.7f, 130-BaseFunctions.OriginX, 130-BaseFunctions.OriginX,
				BaseFunctions.CANVAS_HEIGHT/3f + 80,
				BaseFunctions.CANVAS_HEIGHT/3f + 10, EaseLinear.getInstance());
	}
	final SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.4f,0,.9f),
			new DelayModifier(4f),
			new ScaleModifier(.2f,.9f,.7f),
			new ScaleModifier(.2f,.7f,.8f),
			new ScaleModifier(.2f,.8f,.7f),
			new ScaleModifier(.1f,.7f,.8f),
			new ScaleModifier(.1f,.8f,0));

	//register to set text to invisible when done
	LoopEntityModifier pointsFloatUp = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setScale(.8f);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(pointsFloatUp);
}

protected final static synchronized void goalFloatModifiers(Context context, Text text, int foreground) {
	
	text.clearEntityModifiers();  
	MoveModifier pointsMove;
	// Both branches rise 50 units, a fifth of the canvas height down. The foreground one is offset
	// 2 left and 2 down.
	if(foreground==1){
		pointsMove = new MoveModifier(1.7f, 75-BaseFunctions.OriginX-2, 75-BaseFunctions.OriginX-2,
				BaseFunctions.CANVAS_HEIGHT/5f + 52,
				BaseFunctions.CANVAS_HEIGHT/5f +2, EaseLinear.getInstance());
	}else{
		pointsMove = new MoveModifier(1.7f, 75-BaseFunctions.OriginX, 75-BaseFunctions.OriginX,
				BaseFunctions.CANVAS_HEIGHT/5f + 50,
				BaseFunctions.CANVAS_HEIGHT/5f + 0, EaseLinear.getInstance());
	}
	SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.4f,0,.9f),
			new DelayModifier(4f),
			new ScaleModifier(.2f,.9f,.7f),
			new ScaleModifier(.2f,.7f,.8f),
			new ScaleModifier(.2f,.8f,.7f),
			new ScaleModifier(.1f,.7f,.8f),
			new ScaleModifier(.1f,.8f,0));

	//register to set text to invisible when done
	LoopEntityModifier pointsFloatUp = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setScale(.8f);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(pointsFloatUp);
}

protected final static synchronized void flashSpinModifiers(Context context, AnimatedSprite animatedsprite) {
	
	// Nothing is cleared first, so calling this again on the same sprite adds a second rotation
	// and pulse on top of the running ones. The 5 s turn and 4 s pulse loop on their own, so they
	// drift apart.
	LoopEntityModifier spinMod = new LoopEntityModifier(
			new RotationByModifier(5f, 360));
	LoopEntityModifier expansion = new LoopEntityModifier(
			new SequenceEntityModifier (
			new ScaleModifier(2f,.7f,1.1f),
			new ScaleModifier(2f,1.1f,.7f)));
	animatedsprite.registerEntityModifier(spinMod);
	animatedsprite.registerEntityModifier(expansion);

}

protected final static synchronized void flashSpin2Modifiers(Context context, AnimatedSprite sprite) {
	
	LoopEntityModifier spinMod = new LoopEntityModifier(
			new RotationByModifier(5f + 3*BaseFunctions.randomSeed.nextFloat(), -360)); 
	LoopEntityModifier moveMod = new LoopEntityModifier(
			new SequenceEntityModifier (
					new MoveModifier(3 + 2*BaseFunctions.randomSeed.nextFloat() , sprite.getX(), sprite.getX(), sprite.getY(),
							sprite.getY() + 100, EaseLinear.getInstance()),
					new MoveModifier(3 + 2*BaseFunctions.randomSeed.nextFloat() , sprite.getX(), sprite.getX(),
							sprite.getY() + 100, sprite.getY(), EaseLinear.getInstance())
					));
	sprite.registerEntityModifier(spinMod);
	sprite.registerEntityModifier(moveMod);

}



	/**
	 * Static helpers that attach looping AndEngine modifiers to arrays of background sprites. Each
	 * pattern's finish listener calls its own method again, which clears the sprite's modifiers and
	 * registers fresh ones, so every pass uses new random values. All methods are static synchronized,
	 * so they lock the same class object.
	 */


	// initiate balloon modifier
	/**
	 * zigzag falling balloons
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void BalloonModifier(final Context context,
			final AnimatedSprite sprite) {

		// xPos lies in [0, 720). The zigzag swings to xPos + 100, so a balloon can reach x = 820.
		float xPos = 720.0f * BaseFunctions.randomSeed.nextFloat();
		// This is a duration in seconds, from 5 to 11. Each of the eight legs below takes speed/8,
		// so a whole fall lasts speed seconds.
		float speed = 5.0f + 6.0f * BaseFunctions.randomSeed.nextFloat();

		// Needed because this method is re-entered from the loop's own finish listener. Without
		// clearing, modifiers from every pass would pile up on the sprite.
		sprite.clearEntityModifiers();
	
		// component moves, chained and looped by the modifier below
		MoveModifier balloon0 = new MoveModifier(speed/8, xPos, xPos + 100, -BaseFunctions.OriginY-sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT/8.0f, EaseLinear.getInstance());
		// Each leg covers one eighth of CANVAS_HEIGHT and reverses direction in x. The first leg
		// starts OriginY + height above the top and the last ends the same distance below the
		// bottom, so the balloon enters and leaves off screen.
		MoveModifier balloon1 = new MoveModifier(speed/8, xPos + 100, xPos, BaseFunctions.CANVAS_HEIGHT/8.0f, BaseFunctions.CANVAS_HEIGHT*2/8.0f, EaseLinear.getInstance());
		MoveModifier balloon2 = new MoveModifier(speed/8, xPos, xPos + 100, BaseFunctions.CANVAS_HEIGHT*2/8.0f, BaseFunctions.CANVAS_HEIGHT*3/8.0f, EaseLinear.getInstance());
		MoveModifier balloon3 = new MoveModifier(speed/8, xPos + 100, xPos, BaseFunctions.CANVAS_HEIGHT*3/8.0f, BaseFunctions.CANVAS_HEIGHT*4/8.0f, EaseLinear.getInstance());
		MoveModifier balloon4 = new MoveModifier(speed/8, xPos, xPos + 100, BaseFunctions.CANVAS_HEIGHT*4/8.0f, BaseFunctions.CANVAS_HEIGHT*5/8.0f, EaseLinear.getInstance());
		MoveModifier balloon5 = new MoveModifier(speed/8, xPos + 100, xPos, BaseFunctions.CANVAS_HEIGHT*5/8.0f, BaseFunctions.CANVAS_HEIGHT*6/8.0f, EaseLinear.getInstance());
		MoveModifier balloon6 = new MoveModifier(speed/8, xPos, xPos + 100, BaseFunctions.CANVAS_HEIGHT*6/8.0f, BaseFunctions.CANVAS_HEIGHT*7/8.0f, EaseLinear.getInstance());
		MoveModifier balloon7 = new MoveModifier(speed/8, xPos +100, xPos, BaseFunctions.CANVAS_HEIGHT*7/8.0f,  BaseFunctions.CANVAS_HEIGHT +(BaseFunctions.OriginY + sprite.getHeight()),EaseLinear.getInstance());

		// adds above modifiers into a sequential chain and loop to repopulate on
		// modifier completion
		IEntityModifier balloonloop = new SequenceEntityModifier(balloon0, balloon1, balloon2, balloon3, balloon4, balloon5, balloon6, balloon7);
		LoopEntityModifier balloonfall = new LoopEntityModifier(balloonloop, 0, new BalloonTripListener(context));

		// registers modifier
		sprite.registerEntityModifier(balloonfall);
		
	}

	// initiate pill modifier
	/**
	 * pills fall from the top while spinning and pulsing
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void PillTripModifier(final Context context,
			final AnimatedSprite sprite) {

		float xPos = 720.0f * BaseFunctions.randomSeed.nextFloat();
		// A duration in seconds, from 5 to 11, so a larger value makes the pill fall more slowly.
		float yVelocity = 5.0f + 6.0f * BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();


		// One 360 degree turn every 2 to 6 seconds.
		LoopEntityModifier pillrotate = new LoopEntityModifier(new RotationByModifier(2 + 4 * BaseFunctions.randomSeed.nextFloat(), 360));
		// One cycle lasts 1.9 s: two 0.2 s pulses to 1.1x, separated by a 1.5 s pause.
		LoopEntityModifier pillExpansion = new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(.1f, 1, 1.1f), 
				new ScaleModifier(.1f, 1.1f, 1), 
				new DelayModifier(1.5f), 
				new ScaleModifier(.1f, 1, 1.1f), 
				new ScaleModifier(.1f, 1.1f, 1)));
		
			// End x is between xPos/2 and xPos, so pills drift left. EaseQuintIn lingers near the
			// top and then accelerates. Only this loop has the listener, so the restart happens
			// when the fall ends, and it also clears the spin and pulse loops.
			LoopEntityModifier pillMove = new LoopEntityModifier(
								new MoveModifier(yVelocity, xPos,  xPos/2+xPos/2*BaseFunctions.randomSeed.nextFloat(), (float) -BaseFunctions.OriginY,BaseFunctions.CANVAS_HEIGHT +(BaseFunctions.OriginY + sprite.getHeight()),EaseQuintIn.getInstance()),
									0, new PillTripListener(context));
			sprite.registerEntityModifier(pillrotate);
			sprite.registerEntityModifier(pillExpansion);
			sprite.registerEntityModifier(pillMove);

	}

	// initiate poke modifier
	/**
	 * rolling pokemon
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void PokeTripModifier(final Context context,
			final AnimatedSprite sprite) {

		// Computed before the new scale is set below, so it uses the width scale left from the
		// previous pass. Range is [width/2, 720).
		float xPos =(720.0f-sprite.getWidthScaled()/2)* BaseFunctions.randomSeed.nextFloat()+sprite.getWidthScaled()/2;
		// Duration of the roll, from 4 to 7 seconds.
		float yVelocity = 4.0f +3* BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));


		LoopEntityModifier pokerotate = new LoopEntityModifier(new RotationByModifier(1+3*BaseFunctions.randomSeed.nextFloat(), -360));
		// Enters from x = -width/2 below the bottom edge and rolls up to a random height in [0,
		// CANVAS_HEIGHT - 250).
		LoopEntityModifier pokeMove = new LoopEntityModifier(
				new MoveModifier(yVelocity, 0-sprite.getWidthScaled()/2,  xPos, (float) BaseFunctions.CANVAS_HEIGHT +(BaseFunctions.OriginY + sprite.getHeight()),(BaseFunctions.CANVAS_HEIGHT-250)*BaseFunctions.randomSeed.nextFloat(),EaseLinear.getInstance()),
				0, new PokeTripListener(context));
			
			// registers modifier
			sprite.registerEntityModifier(pokerotate);
			sprite.registerEntityModifier(pokeMove);
	}

	// initiate star modifier
	/**
	 * stars bounce in from the left, then bounce off to the right
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void StarTripModifier(final Context context,
			final AnimatedSprite sprite) {

		// Computed before the new scale is set below, so it uses the width scale left from the
		// previous pass.
		float xPos = sprite.getWidthScaled()/2 + 720.0f * BaseFunctions.randomSeed.nextFloat();
		float yPos = 440.0f * BaseFunctions.randomSeed.nextFloat();
		float yVelocity = 5.0f + 6.0f * BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();

		// randomizes picture scaling
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));
		// Each half takes yVelocity/2 seconds, from 2.5 to 5.5. The star bounces in from past the
		// left edge to xPos, then bounces out beyond CANVAS_WIDTH + OriginX, staying at height
		// yPos in [0, 440).
		IEntityModifier starmovement = new SequenceEntityModifier (
				new MoveModifier(yVelocity/2, 0-sprite.getWidthScaled(), xPos, yPos, yPos,EaseBounceOut.getInstance()),
				new MoveModifier(yVelocity/2, xPos, BaseFunctions.CANVAS_WIDTH+BaseFunctions.OriginX, yPos, yPos, EaseBounceIn.getInstance()));

				LoopEntityModifier starMove = new LoopEntityModifier(
										starmovement, 
										0, new StarTripListener(context));
			
		// registers modifier
		sprite.registerEntityModifier(starMove);
	}

	// initiate mushroom modifier
	/**
	 * mushrooms drop in and bounce to a random height
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void  MushroomTripModifier(final Context context,
			final AnimatedSprite sprite) {
		float xPos =(720.0f-sprite.getWidthScaled()/2)* BaseFunctions.randomSeed.nextFloat()+sprite.getWidthScaled()/2;
		// Landing height in [80, 380).
		float yTopPos = 80+ 300*BaseFunctions.randomSeed.nextFloat();
		float yVelocity = 5.0f +3* BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();

		// randomizes picture scaling
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));

		LoopEntityModifier mushroomrotate = new LoopEntityModifier(new RotationByModifier(1+3*BaseFunctions.randomSeed.nextFloat(), -360));
		// A straight vertical drop ending in a bounce, then a 1 s rest. The restart then picks a
		// new x, so the mushroom reappears elsewhere.
		LoopEntityModifier mushroomMove = new LoopEntityModifier(new SequenceEntityModifier(
				new MoveModifier(yVelocity, xPos , xPos,  -(sprite.getHeightScaled() + BaseFunctions.OriginY), yTopPos, EaseBounceOut.getInstance()),
				new DelayModifier(1f)),
				0, new MushroomTripListener(context));
			
			// registers modifier
			sprite.registerEntityModifier(mushroomrotate);
			sprite.registerEntityModifier(mushroomMove);
	}

	// initiate face modifier
	/**
	 *  faces move across the screen
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void FaceTripModifier(final Context context,
			final AnimatedSprite sprite) {

		float yPos =  440.0f * BaseFunctions.randomSeed.nextFloat();
		float xVelocity = 3.0f + 4.0f * BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();

		// randomizes picture scaling
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));

		LoopEntityModifier rotate = new LoopEntityModifier(new RotationByModifier(1+3*BaseFunctions.randomSeed.nextFloat(), -360));
		// Moves right to left, from past the right edge to past the left edge, at a fixed y in [0,
		// 440), taking 3 to 7 seconds.
		IEntityModifier facemovement = new LoopEntityModifier(new SequenceEntityModifier(
				new MoveModifier(xVelocity, BaseFunctions.CANVAS_WIDTH+BaseFunctions.OriginX,  0-(sprite.getWidthScaled()+BaseFunctions.OriginX), yPos ,yPos,EaseLinear.getInstance())),
				0, new FaceTripListener(context));
		
			// registers modifier
			sprite.registerEntityModifier(rotate);
			sprite.registerEntityModifier(facemovement);
	}

	// initiate flower modifier
	/**
	 * flowers bloom on the grass within a certain y range
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void FlowerTripModifier(final Context context,
			final AnimatedSprite sprite) {

		// Range is [0, 720 - width/2), without the width/2 offset used by the other patterns.
		float xPos =  (720.0f-sprite.getWidthScaled()/2)* BaseFunctions.randomSeed.nextFloat();
		float Velocity = 5.0f  +3*BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();
		// Placed directly rather than moved in. y falls in [250, 350).
		sprite.setPosition(xPos, 250 + 100*BaseFunctions.randomSeed.nextFloat());
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));

		// The start scale is read back after setScale, so growth begins at the new scale of 0.5 to
		// 1. X and Y grow independently by up to 2 each, so a flower can stretch unevenly. Growth
		// takes 5 to 8 s, then holds for 3 s. The restart then snaps it back to a fresh smaller
		// scale.
		LoopEntityModifier flowerExpand = new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(Velocity, sprite.getScaleX(), sprite.getScaleX()+ 2*BaseFunctions.randomSeed.nextFloat(), sprite.getScaleY(), sprite.getScaleY()+2*BaseFunctions.randomSeed.nextFloat()), new DelayModifier(3f)), 0, new FlowerTripListener(context));
		
			// registers modifier
			sprite.registerEntityModifier(flowerExpand);
		
	}

	// initiate rupee modifier
	/**
	 * rupees drop in and bounce elastically to a random height
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void RupeeTripModifier(final Context context,
			final AnimatedSprite sprite) {

		// Range is [width/2, 720), computed with the previous pass's scale, since the new scale is
		// set below.
		float xPos =(720.0f-sprite.getWidthScaled()/2)* BaseFunctions.randomSeed.nextFloat()+sprite.getWidthScaled()/2;
		float yVelocity = 4.0f + 3.0f * BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));


		LoopEntityModifier rupeerotate = new LoopEntityModifier(new RotationByModifier(2 + 2 * BaseFunctions.randomSeed.nextFloat(), 360));
		
			// Falls from above the top to a height in [0, CANVAS_HEIGHT - 250). EaseElasticOut
			// overshoots and wobbles before settling.
			LoopEntityModifier rupeeMove = new LoopEntityModifier(
								new MoveModifier(yVelocity, xPos,  xPos, (float) -BaseFunctions.OriginY - sprite.getHeight(),(BaseFunctions.CANVAS_HEIGHT-250)*BaseFunctions.randomSeed.nextFloat(),EaseElasticOut.getInstance()),
									0, new RupeeTripListener(context));
			// registers modifier
			sprite.registerEntityModifier(rupeerotate);
			sprite.registerEntityModifier(rupeeMove);
	}
	
	/**
	 * Stops and hides every sprite in the array. Position and scale are left as they are. A null
	 * element throws.
	 */
	protected static final synchronized void clearTripModifiers(final AnimatedSprite[] sprites){
		for (int i = 0; i < sprites.length; i++){
			sprites[i].clearEntityModifiers();
			sprites[i].setVisible(false);
		}
	}
	
	// initiate trip modifiers; fewer sprites are started the further the world is from the number of backgrounds
		protected static final synchronized void enableTripModifiers(Context context, final AnimatedSprite[] sprites) {
			// Only the first length - |numBackgrounds - world| sprites are started. For example,
			// 10 sprites with numBackgrounds 8 and world 5 gives 7. When the gap reaches the array
			// length, the count is zero or negative and none start. The world comes from Campaign
			// or Casual, depending on isCampaign.
			if (SpriteSheet.isCampaign) {
				// Arrays are matched by reference, so only the exact arrays held by SpriteSheet
				// select a pattern. Any other array starts nothing.
				if (sprites ==  SpriteSheet.dBalloonSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++) {
							BalloonModifier(context, sprites[i]);
						}
				}else if (sprites == SpriteSheet.dPokeSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++) {
								PokeTripModifier(context, sprites[i]);
							}
						}else if (sprites == SpriteSheet.dFaceSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									FaceTripModifier(context, sprites[i]);	
								}
						}else if (sprites == SpriteSheet.dFlowerSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									FlowerTripModifier(context, sprites[i]);
								}
								
						}else if (sprites == SpriteSheet.dMushroomSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									MushroomTripModifier(context, sprites[i]);
								}
						} else if (sprites == SpriteSheet.dPillsSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									PillTripModifier(context, sprites[i]);
								}
								
						} else if (sprites== SpriteSheet.dRupeeSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									RupeeTripModifier(context, sprites[i]);
								}
								
						} else if (sprites == SpriteSheet.dStarSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									StarTripModifier(context, sprites[i]);
								}	
					}	
			} else {
				if (sprites ==  SpriteSheet.dBalloonSprites){
					for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++) {
						BalloonModifier(context, sprites[i]);
					}
				}else if (sprites == SpriteSheet.dPokeSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++) {
						PokeTripModifier(context, sprites[i]);
					}
				}else if (sprites == SpriteSheet.dFaceSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							FaceTripModifier(context, sprites[i]);	
						}
				}else if (sprites == SpriteSheet.dFlowerSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							FlowerTripModifier(context, sprites[i]);
						}
				}else if (sprites == SpriteSheet.dMushroomSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							MushroomTripModifier(context, sprites[i]);
						}
				} else if (sprites == SpriteSheet.dPillsSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							PillTripModifier(context, sprites[i]);
						}
			} else if (sprites == SpriteSheet.dRupeeSprites){
					for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							RupeeTripModifier(context, sprites[i]);
					}			
			} else if (sprites == SpriteSheet.dStarSprites) {
					for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++) {
						StarTripModifier(context, sprites[i]);
					}
			}
		}
}	
		
		
	
		/**
		 * Disperse star modifier
		 * param x
		 * param y
		 * param sprites
		 * param context
		 */
		protected static synchronized void celebrate(int x, int y, final AnimatedSprite[] sprites, final Context context){
			// Overwritten for every index by the quadrant choice below.
			int posNegX =1;
			int posNegY =1;
			for (int i = 0; i < sprites.length; i++){
				// Set before any modifier is registered. All stars are registered in this same
				// call, so the flag is already true when the first star finishes. An empty array
				// never sets it, so no fade runs, but the sound below still plays.
				if (i == sprites.length -1)
						fadeflag =true;	
					float xPos = x;
					float yPos = y;
					float Velocity = (float) (1.0f+ .75f * BaseFunctions.randomSeed.nextFloat());
					float flipPartial = (.5f +.5f*BaseFunctions.randomSeed.nextFloat()) ;
					float flipPartialTwo = (.5f +.5f*BaseFunctions.randomSeed.nextFloat()) ;
					// each star of four flies into a different quadrant
					if (i% 4 == 0){
						posNegX = 1;
						posNegY = 1;
					} else if (i%4 ==1){
						posNegX =1 ;
						posNegY = -1;
					} else if (i%4 == 2){
						posNegX =-1;
						posNegY =-1;
					} else if (i%4==3){
						posNegX=-1;
						posNegY= 1;
					}
					// Each star travels up to 350 along each axis within its quadrant over 1 to
					// 1.75 s. Meanwhile it rotates from a start of 90 to 180 degrees to an end of
					// 270 to 540 degrees.
					LoopEntityModifier celebrateLoop = new LoopEntityModifier(new ParallelEntityModifier(
							new MoveModifier(Velocity,
							xPos, xPos +posNegX* (350*BaseFunctions.randomSeed.nextFloat()), yPos, yPos+posNegY* (350*BaseFunctions.randomSeed.nextFloat()),EaseQuintOut.getInstance()),
							       new RotationModifier(Velocity, 180*flipPartial, 540*flipPartialTwo)), 0, new IEntityModifier.IEntityModifierListener(){

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pEntityModifier, IEntity pEntity) {
												// Whichever star finishes first starts the fade for
												// the whole array and clears the flag, so the fade
												// is set up once per celebrate call.
												if (fadeflag){
													fadeStarCelebrate(sprites, context);
													fadeflag = false;
												}
											}

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												
											}
										});				
					sprites[i].registerEntityModifier(celebrateLoop);
					sprites[i].setVisible(true);	
					}
			     			       
				// The win or lose sound is chosen from the completion percentage of the current
				// mode.
				if (SpriteSheet.isCampaign){ 			     
						if (Worldlevelmonitor.getWin(Campaign.completionPercentage)){
							MusicClass.SFXStatus("wingame");
						}	else{
							MusicClass.SFXStatus("losegame");
						}	
				} else {
					if (Worldlevelmonitor.getWin(Casual.completionPercentage)){
								MusicClass.SFXStatus("wingame");
						}	else{
								MusicClass.SFXStatus("losegame");
						}	
				}
		}
		
		/**
		 * fades celebratory stars
		 * param sprites
		 * param context
		 */
		protected static synchronized void fadeStarCelebrate(final AnimatedSprite[] sprites, final Context context){
			//fade star aftermodifier
			for (int i = 0; i < sprites.length; i++){
				// The scale pulses grow from 1.1 to 1.35, and the last step shrinks to 0. Eight
				// 0.3 s steps take 2.4 s, while the alpha fade runs in parallel for 3 s, so each
				// star's loop lasts 3 s.
				LoopEntityModifier celebrateLoop2 = new LoopEntityModifier(new ParallelEntityModifier(
						new SequenceEntityModifier(
							new ScaleModifier(.3f, 1.0f, 1.1f), 
							new ScaleModifier(.3f, 1.1f, 1.0f), 
							new ScaleModifier(.3f, 1.0f, 1.2f), 
							new ScaleModifier(.3f, 1.2f, 1.0f), 
							new ScaleModifier(.3f, 1.0f, 1.3f), 
							new ScaleModifier(.3f, 1.3f, 1.0f),
							new ScaleModifier(.3f, 1.0f, 1.35f), 
							new ScaleModifier(.3f, 1.35f, 0.0f)),
							new AlphaModifier(3, 1, 0)),0, 
						new IEntityModifier.IEntityModifierListener(){

									@Override
									public void onModifierFinished(IModifier<IEntity> pEntityModifier,
											IEntity pEntity) {
										// Runs once per star, since every star in the array has
										// its own listener.
										SpriteSheet.hideCelebrateStars(context);
									}

									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
									} 
								});				
					
					// Registered without clearing, so it runs alongside the star's earlier burst
					// loop.
					sprites[i].registerEntityModifier(celebrateLoop2);
			}
		}
		
		@Override
	    public Engine onLoadEngine() {
	        return null;
	    }

	    @Override
	    public void onLoadResources() {
	    }

	    @Override
	    public Scene onLoadScene() {
	        return null;
	    }

	    @Override
	    public void onLoadComplete() {
	    }


}
