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
 * Each method lays out one balloon's left-to-right path as a chain of equal-time move legs with a
 * zigzag in Y, then schedules the next balloon. The methods are static synchronized, so they lock
 * on this class and two paths are never built at the same time.
 */
public class BackgroundModifiers extends BaseGameActivity {
	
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
}
