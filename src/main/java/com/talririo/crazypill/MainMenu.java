/*
 * Runs the game's menu activity on AndEngine. It loads the splash and loading screen, then loads
 * the remaining menu textures, sounds and sprites on the update thread, and waits for the frame
 * rate to rise before leaving the splash. The menu is one scene whose sub-screens (main, play,
 * settings, about) are sprites slid in and out. CurrentActivity names the sub-screen shown,
 * PreviousActivity the one last left, and transitioningMenuScreens blocks a new screen change
 * until the current one's delayed handler registers its touch areas. Button taps reach
 * onAreaTouched and the back key reaches onKeyDown, and both route to the screen and prompt
 * methods; settings toggles change the shared BaseFunctions.settingsArray, which is written to a
 * file when the settings screen is left.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.svg.opengl.texture.region.SVGTextureRegionFactory;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class MainMenu extends BaseGameActivity implements Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {
	
	/**
	 * Taken from BaseFunctions in onLoadEngine, so the engine built there and this reference share
	 * one camera.
	 */
	protected Camera 		mCamera;
	/**
	 * Registered as an update handler in onLoadScene; LoadonFPS reads its rate to decide when the
	 * splash may end.
	 */
	protected FPSCounter 	fpsCounter 		= new FPSCounter();
	/**
	 * Frame rate the engine must exceed before the splash leaves; at or below it, LoadonFPS checks
	 * again every second.
	 */
	protected float 		minFPS 			= 10;	
	/**
	 * Name of the sub-screen shown: null until the main screen first comes in, then "MainScreen",
	 * "PlayScreen", "SettingsScreen" or "AboutScreen". Several checks compare it with ==, which
	 * matches only because every value assigned here is one of these literals, which Java interns;
	 * a string built at runtime would not match.
	 */
	protected static String CurrentActivity = null;
	protected final Scene 	scene 			= new Scene(1);
	/**
	 * Set when the splash logo starts leaving and cleared when a tap skips it; onSceneTouchEvent
	 * treats a tap as a skip only while it is true.
	 */
	protected static boolean splashPlaying;
	/**
	 * Sub-screen last left through a ...ScreenOut method; MainScreenIn uses it to slide that
	 * screen's header button back from its special position.
	 */
	protected String PreviousActivity = null;
	
	/**
	 * Seconds between the frame-rate check passing and the main screen coming in on its own.
	 */
	float 	splashDuration		= 2.7f;
	/**
	 * Becomes true once the main screen has been brought in from the splash, by timer or by tap,
	 * so only one of the two paths runs MainScreenIn.
	 */
	boolean promptMainScreen 	= false;
	/**
	 * Guard for screen changes: each ...ScreenIn sets it, and it is cleared only when the delayed
	 * handler makes the new screen's buttons touchable, so back presses and taps during a slide
	 * are ignored.
	 */
	protected boolean transitioningMenuScreens = false;
	
	/**
	 * True while the reset info panel is open; it is cleared by SettingsScreenIn's delayed
	 * handler, not at the moment the panel hides.
	 */
	protected boolean promptResetInfo 	= false;
	/**
	 * True while the reset confirmation is open; like promptResetInfo, it is cleared only once the
	 * settings buttons are touchable again.
	 */
	protected boolean promptReset 		= false;
	/**
	 * True while the quit confirmation is shown; only promptQuitOptions toggles it.
	 */
	protected boolean promptQuit 		= false;
	
	/**
	 * Builds the engine through BaseFunctions with the shared camera, keeping the camera in
	 * mCamera as well.
	 */
	@Override
	public synchronized Engine onLoadEngine() {
		mCamera = BaseFunctions.mCamera;
		return BaseFunctions.MainEngine(mCamera, this);
	}

	/**
	 * Runs before onLoadScene. A fresh BufferObjectManager is made active, and both texture
	 * factories get the "gfx/" base path before any texture region is created from assets. Only
	 * what the splash, loading screen and falling pills need is loaded here; the menu textures
	 * follow in onLoadComplete.
	 */
	@Override
	public synchronized void onLoadResources() {
		BufferObjectManager.setActiveInstance(new BufferObjectManager());	
		TextureRegionFactory.setAssetBasePath("gfx/");
	    SVGTextureRegionFactory.setAssetBasePath("gfx/");
		Textures.mainLoadingScreenTexture(this);	
		Coordinates.loadSplashCoordinates();
		
		// Handed to the texture manager now so the backgrounds, pills, splash and loading screen
		// can be drawn while the rest loads.
		this.mEngine.getTextureManager().loadTextures(Textures.mBackground, 
				Textures.mBackground2, Textures.mBackground3, Textures.mBackground4, 
				Textures.mBackground5, Textures.mBluePillTexture, 
				Textures.mRedPillTexture, Textures.mOrangePillTexture,
				Textures.splashTexture, Textures.mLoadTexture, Textures.mLoadingBackgroundTexture);
		
	}

	/**
	 * FPSLogger only writes the rate to the log; fpsCounter is the one LoadonFPS reads. Both scene
	 * listeners point at this activity, so button touches come to onAreaTouched and scene touches
	 * to onSceneTouchEvent.
	 */
	@Override
	public synchronized Scene onLoadScene() {	
		this.mEngine.registerUpdateHandler(new FPSLogger());
		this.mEngine.registerUpdateHandler(fpsCounter);
		scene.setOnAreaTouchListener(this);
		scene.setOnSceneTouchListener(this);
		return scene;
	}

	/**
	 * Shows the loading screen at once, then queues the heavy loading onto the engine's update
	 * thread while the loading animation plays. When that work ends, LoadonFPS starts watching the
	 * frame rate.
	 */
	@Override
	public synchronized void onLoadComplete() {
		
		this.enableVibrator();
		
		
		SpriteSheet.MainLoadingScreenOn(this);
		/*make sprites - VISIBLE*/
		SpriteSheet.layerLoadingScreen.setVisible(true);
		SpriteSheet.splashAnimation.setVisible(true);
		SpriteSheet.loadingAnimation.setVisible(true);	
		
		// Everything below runs on the update thread, queued by runOnUpdateThread.
		this.runOnUpdateThread(new Runnable() {
			public synchronized void run() {
					/*Main Background Elements*/
				SpriteSheet.mainBackground.setVisible(true);
				SpriteSheet.spinBackground1.setVisible(true);
				SpriteSheet.spinBackground2.setVisible(true);
				SpriteSheet.mBlueBalloon.setVisible(true);
				SpriteSheet.mPurpleBalloon.setVisible(true);
				SpriteSheet.mGreenBalloon.setVisible(true);
				SpriteSheet.mTitle.setVisible(true);
				// Five pills of each colour: running modifiers are cleared and the pill hidden
				// before rainPillsModifiers starts it again, so no pill carries two sets of
				// modifiers. Each pill array must hold at least five entries.
				for (int i=0;i< 5;i++){
					SpriteSheet.mBluePills[i].clearEntityModifiers();
					SpriteSheet.mRedPills[i].clearEntityModifiers();
					SpriteSheet.mOrangePills[i].clearEntityModifiers();
					SpriteSheet.mBluePills[i].setVisible(false);
					SpriteSheet.mRedPills[i].setVisible(false);
					SpriteSheet.mOrangePills[i].setVisible(false);
					SpriteSheet.rainPillsModifiers(SpriteSheet.mBluePills[i], MainMenu.this);
					SpriteSheet.rainPillsModifiers(SpriteSheet.mRedPills[i], MainMenu.this);
					SpriteSheet.rainPillsModifiers(SpriteSheet.mOrangePills[i], MainMenu.this);
				}
				
				
				/*load textures first*/
				Textures.mainScreenTexture(MainMenu.this);
				// The Textures and MusicClass calls create the menu textures, music and sounds.
				// The texture manager loads the textures in three batches afterwards, and the
				// fonts are loaded only after all three batches.
				Textures.mainQuitTexture(MainMenu.this);
				Textures.loadPlayTextures(MainMenu.this);
				Textures.loadAboutTextures(MainMenu.this);
				Textures.loadSettingsTextures(MainMenu.this);
				MusicClass.initializeMenuMusic(MainMenu.this);
				MusicClass.initializeSound(MainMenu.this);
				
				MainMenu.this.mEngine.getTextureManager().loadTextures(Textures.mButtonTexture1, Textures.mButtonTexture2,
						Textures.mButtonTexture3, Textures.mButtonTexture4, Textures.mButtonTexture5, Textures.mButtonTexture6);
				
				MainMenu.this.mEngine.getTextureManager().loadTextures(Textures.mPlayTexture, Textures.mPlayTexture2, 
						Textures.mainQuitTexture1, Textures.mainQuitTexture2, Textures.aLCDFontTexture, 
						Textures.aLCDFontTexture2, Textures.mAndEngineTexture, Textures.mFacebookTexture);
				
				MainMenu.this.mEngine.getTextureManager().loadTextures(Textures.mSettingsTexture, Textures.mSettingsTexture2, 
						Textures.mSettingsTexture3, Textures.mSettingsTexture4, Textures.mSettingsTexture5, Textures.mSettingsTexture6);
								
				
				MainMenu.this.mEngine.getFontManager().loadFonts(Textures.aLCDFont, Textures.aLCDShadow);
					
				
				/*load sprite coordinates*/
				Coordinates.loadMainScreenCoordinates();
				
				/*load sprites*/
				SpriteSheet.spritesMainScreen(MainMenu.this);
				SpriteSheet.loadMainQuitSprites(MainMenu.this);
				SpriteSheet.loadPlaySprites(MainMenu.this);
				SpriteSheet.loadSettingsSprite(MainMenu.this);
				SpriteSheet.loadAboutSprites(MainMenu.this);
				
				Debug.i("LOADING MAIN...");

				// Only when BaseFunctions.drawCanvas is set is the canvas area drawn on the scene;
				// the frame-rate wait starts in either case.
				if(BaseFunctions.drawCanvas)
					{BaseFunctions.drawCanvasArea(scene);}
				// Called last, so the frame-rate check only begins after every menu asset above
				// has loaded on this thread.
				LoadonFPS();	
			}
		});	
	}
	
	
	/*waits until the frame rate rises above minFPS before leaving the splash*/
	protected synchronized void LoadonFPS(){
		
		// Each call registers a one-second timer. When it fires, it either calls LoadonFPS again
		// for another second or ends the wait. Example: with minFPS 10, a reading of 8 logs the
		// rate and retries; a reading of 30 hides the loading animation, starts the splash and
		// loading-screen fades, and schedules the main screen splashDuration (2.7) seconds later.
		// Any exception while retrying is swallowed.
		scene.registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback() 
        {   
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) 
            {
            	if (fpsCounter.getFPS() <= minFPS) {   	
            		try {
            			Debug.i("Current FrameRate: " + fpsCounter.getFPS());
						LoadonFPS();
	            	    } catch (final Exception e) {
	            		}
            	}
            	else if(fpsCounter.getFPS() > minFPS){
            		// Hiding the loading animation also changes onKeyDown: from here on, back and
            		// menu keys are handled instead of only volume keys.
            		SpriteSheet.loadingAnimation.setVisible(false);	
       				
           			// splashOut sets splashPlaying, which from this point lets a tap skip ahead.
           			splashOut();
           			loadingBackgroundOut();
           			

           			scene.registerUpdateHandler(new TimerHandler(splashDuration, new ITimerCallback() 
           			{
           				public synchronized void onTimePassed(final TimerHandler pTimerHandler){
           					// A tap during the splash sets promptMainScreen and brings the main
           					// screen in at once, so this delayed entry is skipped. Otherwise it
           					// sets the flag itself, so a later tap is no longer taken as a skip.
           					if (!promptMainScreen) {
           						promptMainScreen = true;
           						MainScreenIn();
           						MusicClass.menuMusicStatus();
           					}
           				}
           			}));

           				Debug.i("==MAIN MENU ACTIVITY STARTED==");

            		} 
            	} 
        }));
	}
	
	/**
	 * Marks the splash as playing before the logo's out animation starts, so a tap from here on
	 * counts as a skip in onSceneTouchEvent.
	 */
	protected synchronized void splashOut(){
 			splashPlaying = true;
 			BackgroundModifiers.logoOut(SpriteSheet.splashAnimation);
	}
	
	/**
	 * Starts the loading screen's fade and hides the layer ten seconds later.
	 */
	protected synchronized void loadingBackgroundOut(){
		BackgroundModifiers.fadeOut(SpriteSheet.layerLoadingScreen);
		
			scene.registerUpdateHandler(new TimerHandler(10.0f, new ITimerCallback() 
   			{
   				public synchronized void onTimePassed(final TimerHandler pTimerHandler){
   					SpriteSheet.layerLoadingScreen.setVisible(false);			
   				}
   			}));
		
 	}
	/**
	 * The layer is made visible before fadeIn starts, since a hidden layer would not show the
	 * fade.
	 */
	protected synchronized void loadingBackgroundIn(){
		SpriteSheet.layerLoadingScreen.setVisible(true);
		BackgroundModifiers.fadeIn(SpriteSheet.layerLoadingScreen);

 	}
	
	
	/**
	 * Pauses menu music only when settingsArray[0] is "musicon"; any exception from the pause is
	 * logged and ignored.
	 */
	@Override
	public synchronized void onPauseGame()	{
		if (BaseFunctions.settingsArray[0].equals("musicon")){
			try {
				MusicClass.mMenuMusic.pause();
    				}
			catch (Exception e){
				Debug.i("MainMenu: Pause MUSIC");
			}
		}

	}
	
	/**
	 * MusicClass.resumeMenuMusic decides from the current sub-screen name, which is still null if
	 * the main screen has not come in yet.
	 */
	@Override
	public synchronized void onResumeGame()	{
		Debug.i("CurrentActivity: " + CurrentActivity);
		MusicClass.resumeMenuMusic(CurrentActivity);
	}

	

	/**
	 * Only touch-down events act. Buttons that change screen play the vibrate and bounce feedback
	 * and the press animation at once, then run their action 0.2 seconds later, the same length as
	 * buttonPressed's scale animation; each such timer unregisters itself when it fires. The three
	 * settings toggles act at once. Returns false for every touch, whether or not a button
	 * matched.
	 */
	public synchronized boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {		
		if(pSceneTouchEvent.isActionDown()) {
			
			// CurrentActivity is set at the tap, before PlayScreenIn runs 0.2 seconds later.
			if (pTouchArea.equals(SpriteSheet.mPlayButton)){
					CurrentActivity = "PlayScreen";
					BaseFunctions.vibrateStatus("vibrateButton",this);			
					MusicClass.SFXStatus("bounce");
					buttonPressed(SpriteSheet.mPlayButton,MainMenu.this);			
					scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
					{
		   				public void onTimePassed(final TimerHandler pTimerHandler){
		   					scene.unregisterUpdateHandler(pTimerHandler);
		   					PlayScreenIn();
		   					}
						}));	
			}
			
			else if(pTouchArea.equals(SpriteSheet.mSettingsButton)){
						CurrentActivity = "SettingsScreen";
						BaseFunctions.vibrateStatus("vibrateButton",this);					
						MusicClass.SFXStatus("bounce");			
						buttonPressed(SpriteSheet.mSettingsButton,MainMenu.this);
						scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
						{
			   				public void onTimePassed(final TimerHandler pTimerHandler){
			   					scene.unregisterUpdateHandler(pTimerHandler);
			   					SettingsScreenIn();
								}
						}));	
			}		

			
			else if(pTouchArea.equals(SpriteSheet.mAboutButton)){
						CurrentActivity = "AboutScreen";
						BaseFunctions.vibrateStatus("vibrateButton",this);			
						MusicClass.SFXStatus("bounce");					
		   				buttonPressed(SpriteSheet.mAboutButton,MainMenu.this);
						scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
						{
			   				public void onTimePassed(final TimerHandler pTimerHandler){			   					
			   					scene.unregisterUpdateHandler(pTimerHandler);
			   					AboutScreenIn();
							}
						}));	
			}
			else if(pTouchArea.equals(SpriteSheet.mUnlockFullButton)){		
				BaseFunctions.vibrateStatus("vibrateButton",this);			
				MusicClass.SFXStatus("bounce");	
				buttonPressed(SpriteSheet.mUnlockFullButton,MainMenu.this);
				scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
				{
	   				public void onTimePassed(final TimerHandler pTimerHandler){
	   					scene.unregisterUpdateHandler(pTimerHandler);
	   					// Opens the store listing for this package, with the activity transition
	   					// animation turned off; on a device with no store app nothing opens.
	   					Uri uri = Uri.parse("market://details?id=com.talririo.crazypill");
	   					try{
	   						startActivity(new Intent(Intent.ACTION_VIEW, uri));
	   						MainMenu.this.overridePendingTransition(0, 0);
	   					} catch (final Exception e){
	   					}
					}
				}));	
				
			}	
			else if(pTouchArea.equals(SpriteSheet.mMusicButton)){
					// Music toggle: changeMusic flips the setting and its off marker, and
					// settingsSaveFlag tells SettingsScreenOut to write game_settings.txt when the
					// screen is left.
					BaseFunctions.vibrateStatus("vibrateButton",this);		
					changeMusic();
					BaseFunctions.settingsSaveFlag = true;
					buttonPressed(SpriteSheet.mMusicButton,MainMenu.this);
			}
			else if(pTouchArea.equals(SpriteSheet.mSFXButton)){
					BaseFunctions.vibrateStatus("vibrateButton",this);		
					changeSFX();
					BaseFunctions.settingsSaveFlag = true;
					buttonPressed(SpriteSheet.mSFXButton,MainMenu.this);
					MusicClass.SFXStatus("bounce");
			}
			else if(pTouchArea.equals(SpriteSheet.mVibrateButton)){
					changeVibrate();
					BaseFunctions.vibrateStatus("vibrateButton",this);				
					MusicClass.SFXStatus("bounce");				
					buttonPressed(SpriteSheet.mVibrateButton,MainMenu.this);					
					BaseFunctions.settingsSaveFlag = true;
			}

			else if(pTouchArea.equals(SpriteSheet.mInfoCircleButton)){	
						// The info button is unregistered while the panel is open, so the toggling
						// promptResetInfo can only open the panel from here.
						BaseFunctions.vibrateStatus("vibrateButton",this);		
						MusicClass.SFXStatus("bounce");	
						buttonPressed(SpriteSheet.mInfoCircleButton,MainMenu.this);
						scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
						{
			   				public void onTimePassed(final TimerHandler pTimerHandler){
			   					scene.unregisterUpdateHandler(pTimerHandler);
			   					promptResetInfo();
			   					}
					}));	
			}	
			else if(pTouchArea.equals(SpriteSheet.mYesResetButton)){
				BaseFunctions.vibrateStatus("vibrateButton",this);	
				MusicClass.SFXStatus("bounce");
				buttonPressed(SpriteSheet.mYesResetButton,MainMenu.this);
				// The reset only runs while the reset prompt is open. Any exception while copying
				// defaults or writing the level and highscore files is logged, and the prompt
				// closes either way.
				if (promptReset){
					try {
						// Copies the defaults element by element into unlockedLevelsArray, so that
						// array must be at least as long as the defaults. A shorter one throws
						// into the catch below and leaves the reset partly done. High scores are
						// then rebuilt from defaultHighscoreFile, and both files are rewritten.
						for (int i=0; i < Worldlevelmonitor.defaultLevelsArray.length; i++){
							BaseFunctions.unlockedLevelsArray[i] = Worldlevelmonitor.defaultLevelsArray[i];
						}
						BaseFunctions.highscoreArray = BaseFunctions.convertArrayToInt(BaseFunctions.defaultHighscoreFile);
						Worldlevelmonitor.splitWorldArray();
						BaseFunctions.overwriteFile(this, "game_unlockedLevels.txt", BaseFunctions.unlockedLevelsArray);
						BaseFunctions.overwriteFile(this, "game_highscore.txt",
								BaseFunctions.defaultHighscoreFile);
						Debug.i("RESET SUCCESSFUL");
					} catch (Exception e){
						Debug.i("RESET FAILED");
					}
					
					// promptReset is still true here, so promptResetOptions takes its closing
					// branch and returns to settings.
					scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
					{
		   				public void onTimePassed(final TimerHandler pTimerHandler){
		   					scene.unregisterUpdateHandler(pTimerHandler);
		   					promptResetOptions();
						}
					}));	
					
				}
				
			}
			else if(pTouchArea.equals(SpriteSheet.mNoResetButton)){
				// The no button is touchable only while promptReset is true, so promptResetOptions
				// closes the prompt and returns to settings.
				BaseFunctions.vibrateStatus("vibrateButton",this);		
				MusicClass.SFXStatus("bounce");
				buttonPressed(SpriteSheet.mNoResetButton,MainMenu.this);
				scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
				{
	   				public void onTimePassed(final TimerHandler pTimerHandler){
	   					scene.unregisterUpdateHandler(pTimerHandler);
	   					promptResetOptions();
					}
				}));	
				
				
			}
			else if(pTouchArea.equals(SpriteSheet.mResetButton)){
					// With promptReset false, promptResetOptions opens the confirmation screen.
					BaseFunctions.vibrateStatus("vibrateButton",this);		
					MusicClass.SFXStatus("bounce");
					buttonPressed(SpriteSheet.mResetButton,MainMenu.this);
					scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
					{
		   				public void onTimePassed(final TimerHandler pTimerHandler){
		   					scene.unregisterUpdateHandler(pTimerHandler);
		   					promptResetOptions();
							}
					}));				
			}
			else if(pTouchArea.equals(SpriteSheet.mYesButton)){			
				// promptQuit is read when the delay ends, not at the tap; the activity finishes
				// only if the quit prompt is still open then.
				buttonPressed(SpriteSheet.mYesButton,MainMenu.this);
				BaseFunctions.vibrateStatus("vibrateButton",this);
				MusicClass.SFXStatus("bounce");
				
				scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
				{
	   				public void onTimePassed(final TimerHandler pTimerHandler){
	   					scene.unregisterUpdateHandler(pTimerHandler);
	   					if (promptQuit){
							finish();
						}
					}
				}));
			}			
			
			else if(pTouchArea.equals(SpriteSheet.mNoButton)){			
				// Checked after the delay as well; without the check, promptQuitOptions would
				// toggle a closed prompt open again.
				buttonPressed(SpriteSheet.mNoButton,MainMenu.this);			
				BaseFunctions.vibrateStatus("vibrateButton",this);				
				MusicClass.SFXStatus("bounce");				
				scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
				{
	   				public void onTimePassed(final TimerHandler pTimerHandler){
	   					scene.unregisterUpdateHandler(pTimerHandler);
	   					if (promptQuit){
	   						promptQuitOptions();
						}
					}
				}));					
			}
			else if(pTouchArea.equals(SpriteSheet.mAndEngineButton)){
				// Opens the URL in a viewing app at once, with no press delay and the transition
				// animation turned off.
				BaseFunctions.vibrateStatus("vibrateButton",this);	
				MusicClass.SFXStatus("bounce");
				buttonPressed(SpriteSheet.mAndEngineButton,MainMenu.this);
				Uri uri = Uri.parse("http://www.andengine.org");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				MainMenu.this.overridePendingTransition(0, 0);
								
			}
			else if(pTouchArea.equals(SpriteSheet.mFacebookButton)){
				// Same as the button above, for the page in the URL below.
				BaseFunctions.vibrateStatus("vibrateButton",this);
				MusicClass.SFXStatus("bounce");
				buttonPressed(SpriteSheet.mFacebookButton,MainMenu.this);				
				Uri uri = Uri.parse("http://www.facebook.com/pages/Sample-Page/100000000000000?ref=ts");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				MainMenu.this.overridePendingTransition(0, 0);
				
			}
			
		}
		return false;
	}

	/**
	 * Only touch-down acts. Apart from the splash skip, a tap anywhere while the reset info panel
	 * is open closes it through promptResetInfo, so the panel needs no close button.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()){
			// A tap while the splash runs, before the main screen has come in, skips it. splashForce
			// is applied to the splash animation, and the main screen comes in now instead of after
			// splashDuration.
			if(splashPlaying == true && !promptMainScreen) { 
				splashPlaying = false;
				BackgroundModifiers.splashForce(SpriteSheet.splashAnimation);
				promptMainScreen = true;
				MainScreenIn();
				MusicClass.menuMusicStatus();
			}
			else if (promptResetInfo){
				promptResetInfo();
			}
		}
		return false;
	}
	
	/**
	 * Key handling has two phases. While the loading animation is visible, only volume keys go on
	 * to the default handling, with a bounce; every other key is consumed. After loading, back
	 * steps back one level: it does nothing before the main screen exists, then closes reset info,
	 * then reset confirm, then opens or confirms the quit prompt, or slides the play, settings or
	 * about screen out. Volume keys still reach super, and menu only plays the bounce. Every other
	 * key, and any exception, returns true, so the system never sees them.
	 */
	@Override
	public synchronized boolean onKeyDown(int keyCode, KeyEvent event) {
		try{
		if (SpriteSheet.loadingAnimation.isVisible()){
			 if(keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
				 MusicClass.SFXStatus("bounce");
				 return super.onKeyDown(keyCode, event);	
			 }
			 else if (keyCode ==KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
				 MusicClass.SFXStatus("bounce");
				 return super.onKeyDown(keyCode, event);
			}
		}
		else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {	
				// CurrentActivity is null until MainScreenIn first runs, so back does nothing
				// between the end of loading and the main screen's entry.
				if (CurrentActivity == null){
					Debug.i("Back Key is Disabled");
					MusicClass.SFXStatus("bounce");
				}
				else if (promptResetInfo){
					promptResetInfo();
				}
				else if (promptReset){
					promptResetOptions();	
				}
				else if (CurrentActivity.equals("MainScreen") && !promptQuit) {
					MusicClass.SFXStatus("bounce");
					promptQuitOptions();
				}
				else if (CurrentActivity.equals("MainScreen") && promptQuit) {
					this.finish();
				}
				else if (CurrentActivity == "PlayScreen"){	
					MusicClass.SFXStatus("bounce");
					PlayScreenOut();
					}
				else if (CurrentActivity == "SettingsScreen"){
					MusicClass.SFXStatus("bounce");		
					SettingsScreenOut();
				   }
				else if (CurrentActivity == "AboutScreen"){
						MusicClass.SFXStatus("bounce");	
						AboutScreenOut();
				}
				
		}
			else{
				if(keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) {						
					 try{
						 MusicClass.SFXStatus("bounce");	
					 }catch(Exception e){
					 }
					 return super.onKeyDown(keyCode, event);	
				 }
				 else if (keyCode ==KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
					 try{
						 MusicClass.SFXStatus("bounce");
					 }catch(Exception e){
					 }
						
					 return super.onKeyDown(keyCode, event);
					}
				else if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
					MusicClass.SFXStatus("bounce");
					return true;
				}
			}
		}catch (Exception e) {
		}
		return true;
		}


	/*MAIN SCREEN*/
	protected synchronized void MainScreenIn(){
		// Ignored while another transition runs. The header button of the screen named by
		// PreviousActivity slides back from where its sub-screen put it, and the other header
		// buttons slide in normally. Touch areas are registered 0.75 seconds later on the update
		// thread, only if the main screen is still current, and the guard is released at that
		// point.
		if (!transitioningMenuScreens){
			transitioningMenuScreens = true;
			CurrentActivity = "MainScreen";
			
			if(PreviousActivity == "PlayScreen"){
				Coordinates.mainScreenSlideOutSpecial(SpriteSheet.mPlayButton, MainMenu.this);
			}
			else {
				Coordinates.mainScreenSlideIn(SpriteSheet.mPlayButton);
			}
			
			if(PreviousActivity == "SettingsScreen"){
				Coordinates.mainScreenSlideOutSpecial(SpriteSheet.mSettingsButton, MainMenu.this);
			}
			else {
				Coordinates.mainScreenSlideIn(SpriteSheet.mSettingsButton);
			}
			
			if(PreviousActivity == "AboutScreen"){
				Coordinates.mainScreenSlideOutSpecial(SpriteSheet.mAboutButton, MainMenu.this);
			}
			else {
				Coordinates.mainScreenSlideIn(SpriteSheet.mAboutButton);
			}
			
			// The tutorial button always slides in normally, as none of the sub-screens here moves
			// it to a special place.
			Coordinates.mainScreenSlideIn(SpriteSheet.mTutorialButton);
			scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() 
			{
					public synchronized void onTimePassed(final TimerHandler pTimerHandler){
						scene.unregisterUpdateHandler(pTimerHandler);
						MainMenu.this.runOnUpdateThread(new Runnable()
								{
								public synchronized void run(){
									if ((CurrentActivity == "MainScreen") && transitioningMenuScreens){
				   						scene.registerTouchArea(SpriteSheet.mPlayButton);
				   						scene.registerTouchArea(SpriteSheet.mTutorialButton);
				   						scene.registerTouchArea(SpriteSheet.mSettingsButton);
				   						scene.registerTouchArea(SpriteSheet.mAboutButton);
				   						transitioningMenuScreens = false;
									}
								}
								});	
					}
				}));	
		}
	}
	
	
	/*PLAY-SCREEN*/
	protected synchronized void PlayScreenIn(){		
		// Same pattern as MainScreenIn: guard, touch cleared, main buttons slide out while the
		// play button moves to its special place and the campaign and casual buttons slide in. The
		// unlock button is visible at once but becomes touchable with the others only after 0.75
		// seconds, and only if the play screen is still current.
		if (!transitioningMenuScreens){
			transitioningMenuScreens = true;
			CurrentActivity = "PlayScreen";
			UnregisterAllTouch();
			Coordinates.mainScreenSlideOut(SpriteSheet.mTutorialButton, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.mSettingsButton, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.mAboutButton, MainMenu.this);
			Coordinates.mainScreenSlideInSpecial(SpriteSheet.mPlayButton, MainMenu.this);	
			Coordinates.mainScreenSlideIn(SpriteSheet.mCampaignButton);
			Coordinates.mainScreenSlideIn(SpriteSheet.mCasualButton);
			SpriteSheet.mUnlockFullButton.setVisible(true);			
			scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() 
			{
					public synchronized void onTimePassed(final TimerHandler pTimerHandler){
						scene.unregisterUpdateHandler(pTimerHandler);
						if ((CurrentActivity == "PlayScreen") && transitioningMenuScreens){
							MainMenu.this.runOnUpdateThread(new Runnable()
							{
							public synchronized void run(){
								scene.registerTouchArea(SpriteSheet.mUnlockFullButton);
								scene.registerTouchArea(SpriteSheet.mCampaignButton);
								scene.registerTouchArea(SpriteSheet.mCasualButton);
								transitioningMenuScreens = false;	
							}
							});
							
						}
					}
				}));	
			
			}
	}
	
	
	protected synchronized void PlayScreenOut(){
		// Does not set transitioningMenuScreens itself; MainScreenIn, called last, sets it and
		// sets CurrentActivity back to "MainScreen". The guard makes a back press during a slide
		// do nothing.
		if (!transitioningMenuScreens){
			PreviousActivity = "PlayScreen";
			UnregisterAllTouch();
			SpriteSheet.mUnlockFullButton.setVisible(false);	
			Coordinates.mainScreenSlideOut(SpriteSheet.mCampaignButton, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.mCasualButton, MainMenu.this);
			MainScreenIn();
	}
		
	}
	/*PLAY-SCREEN*/
	

	
	
	
	
	/*SETTING-SCREEN*/
	protected synchronized void SettingsScreenIn(){
		if (!transitioningMenuScreens){
			transitioningMenuScreens = true;
			CurrentActivity = "SettingsScreen";
			UnregisterAllTouch();
			
			// Two entries. Coming from the main screen, the settings buttons slide in. Returning
			// from the reset info or reset confirm panel, which SetAllInvisble had hidden, the
			// buttons are only made visible where they are.
			if(promptReset ==false && promptResetInfo == false){
				Coordinates.mainScreenSlideOut(SpriteSheet.mPlayButton, MainMenu.this);
				Coordinates.mainScreenSlideOut(SpriteSheet.mTutorialButton, MainMenu.this);
				Coordinates.mainScreenSlideOut(SpriteSheet.mAboutButton, MainMenu.this);
				Coordinates.mainScreenSlideInSpecial(SpriteSheet.mSettingsButton, MainMenu.this);
				Coordinates.mainScreenSlideIn(SpriteSheet.mMusicButton);
				Coordinates.mainScreenSlideIn(SpriteSheet.mSFXButton);
				Coordinates.mainScreenSlideIn(SpriteSheet.mVibrateButton);
				Coordinates.mainScreenSlideIn(SpriteSheet.mResetButton);
				Coordinates.mainScreenSlideIn(SpriteSheet.sMusicOff);
				Coordinates.mainScreenSlideIn(SpriteSheet.sSFXOff);
				Coordinates.mainScreenSlideIn(SpriteSheet.sVibrateOff);
				// The info button is shown at once but registered for touch with the others only
				// after 0.75 seconds.
				SpriteSheet.mInfoCircleButton.setVisible(true);
				
				scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() 
			    	{
			   		public synchronized void onTimePassed(final TimerHandler pTimerHandler)
			   		{
			   			scene.unregisterUpdateHandler(pTimerHandler);
			   			if ((CurrentActivity == "SettingsScreen") && transitioningMenuScreens)
			   			{
			   				MainMenu.this.runOnUpdateThread(new Runnable(){
			   					
		   					public synchronized void run(){
		   					scene.registerTouchArea(SpriteSheet.mInfoCircleButton);
							scene.registerTouchArea(SpriteSheet.mMusicButton);
							scene.registerTouchArea(SpriteSheet.mSFXButton);
							scene.registerTouchArea(SpriteSheet.mVibrateButton);
							scene.registerTouchArea(SpriteSheet.mResetButton);
							transitioningMenuScreens = false;
							// The prompt flags are cleared only here, once the settings buttons
							// are touchable again; until then, back and scene taps still treat the
							// panel as open.
							promptReset = false;
							promptResetInfo = false;
		   					}
			   				});
		   				}
			   		}
			   	}));	
			}
			else{
				// Each off marker is shown only when its setting holds the matching "off" value,
				// since SetAllInvisble hid all three. Example: settingsArray[1] equal to
				// "soundeffectsoff" shows sSFXOff, and any other value hides it. Touch returns
				// after 0.3 seconds.
				SpriteSheet.mSettingsButton.setVisible(true);
				SpriteSheet.mInfoCircleButton.setVisible(true);
				SpriteSheet.mMusicButton.setVisible(true);
				SpriteSheet.mSFXButton.setVisible(true);
				SpriteSheet.mVibrateButton.setVisible(true);
				SpriteSheet.mResetButton.setVisible(true);
				if(BaseFunctions.settingsArray[0].equals("musicoff")){

					SpriteSheet.sMusicOff.setVisible(true);
				}
				else{
					SpriteSheet.sMusicOff.setVisible(false);
				}
				
				if (BaseFunctions.settingsArray[1].equals("soundeffectsoff")){
					SpriteSheet.sSFXOff.setVisible(true);
				}
				else{
					SpriteSheet.sSFXOff.setVisible(false);
				}
				
				if (BaseFunctions.settingsArray[2].equals("vibrateoff")){
					SpriteSheet.sVibrateOff.setVisible(true);
				}
				else{
					SpriteSheet.sVibrateOff.setVisible(false);
				}
				
				scene.registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback() 
			    	{
			   		public synchronized void onTimePassed(final TimerHandler pTimerHandler)
			   		{
			   			scene.unregisterUpdateHandler(pTimerHandler);
			   			if ((CurrentActivity == "SettingsScreen") && transitioningMenuScreens)
			   			{
			   				MainMenu.this.runOnUpdateThread(new Runnable(){
			   					
		   					public synchronized void run(){
		   					scene.registerTouchArea(SpriteSheet.mInfoCircleButton);
							scene.registerTouchArea(SpriteSheet.mMusicButton);
							scene.registerTouchArea(SpriteSheet.mSFXButton);
							scene.registerTouchArea(SpriteSheet.mVibrateButton);
							scene.registerTouchArea(SpriteSheet.mResetButton);
							transitioningMenuScreens = false;
							promptReset = false;
							promptResetInfo = false;
		   					}
			   				});
		   				}
			   		}
			   	}));	
				
			}
			
		}
	}
	
	/**
	 * Toggles on promptResetInfo and runs on the update thread. Opening sets the flag, clears
	 * every touch area directly, shows the panel and hides the menu and settings sprites;
	 * SetAllInvisble does not touch the panel sprites. Closing hides the panel and calls
	 * SettingsScreenIn while the flag is still true, which takes its redisplay branch.
	 */
	protected synchronized void promptResetInfo(){
		MainMenu.this.runOnUpdateThread(new Runnable()
		{
		public synchronized void run(){
			if(promptResetInfo == false){
				promptResetInfo = true;
				UnregisterAllTouchNoThread();
				SpriteSheet.mExcitedFaceSprite.setVisible(true);
				SpriteSheet.mResetInfoSprite.setVisible(true);
				SetAllInvisble();
			}
			else{
				SpriteSheet.mExcitedFaceSprite.setVisible(false);
				SpriteSheet.mResetInfoSprite.setVisible(false);
				SettingsScreenIn();
			}
		}
		});	
		
	}
	
	/**
	 * Toggles on promptReset and runs on the update thread. Opening hides everything, shows the
	 * confirmation screen and makes yes and no touchable after 0.5 seconds. Closing waits 0.25
	 * seconds, hides those sprites and calls SettingsScreenIn with the flag still true, so
	 * settings are redisplayed in place.
	 */
	protected synchronized void promptResetOptions(){
		MainMenu.this.runOnUpdateThread(new Runnable()
		{
		public synchronized void run(){
			if(promptReset == false){
				promptReset = true;
				UnregisterAllTouchNoThread();
				SetAllInvisble();
				SpriteSheet.mResetScreenSprite.setVisible(true);
				SpriteSheet.mYesResetButton.setVisible(true);
				SpriteSheet.mNoResetButton.setVisible(true);
				scene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() 
			    	{
			   		public void onTimePassed(final TimerHandler pTimerHandler)
			   		{
			   			scene.unregisterUpdateHandler(pTimerHandler);
			   			scene.registerTouchArea(SpriteSheet.mYesResetButton);
			   			scene.registerTouchArea(SpriteSheet.mNoResetButton);
			   		}
			   	}));	
			}
			else{
				scene.registerUpdateHandler(new TimerHandler(0.25f, new ITimerCallback() 
			    	{
			   		public void onTimePassed(final TimerHandler pTimerHandler)
			   		{
			   			scene.unregisterUpdateHandler(pTimerHandler);
			   			SpriteSheet.mResetScreenSprite.setVisible(false);
			   			SpriteSheet.mYesResetButton.setVisible(false);
			   			SpriteSheet.mNoResetButton.setVisible(false);
						SettingsScreenIn();
						
			   		}
			   	}));	
			}
		}
		});
	}
	
	
	
	
	
	/**
	 * Writes game_settings.txt only if a toggle set settingsSaveFlag. The flag is cleared only
	 * after a successful write, so a failed write is tried again the next time settings are left.
	 * The settings sprites then slide out, and MainScreenIn brings the main buttons back, sliding
	 * the settings button in from its special place.
	 */
	protected synchronized void SettingsScreenOut(){	
		if (!transitioningMenuScreens){
			PreviousActivity = "SettingsScreen";	
			UnregisterAllTouch();
			SpriteSheet.mInfoCircleButton.setVisible(false);
			if (BaseFunctions.settingsSaveFlag){
				try {
					BaseFunctions.overwriteFile(this, "game_settings.txt", BaseFunctions.settingsArray);
						Debug.i("Settings File Saved");
						BaseFunctions.settingsSaveFlag = false;
					}catch (Exception e){
						Debug.i("Settings File Not Saved");
					}
			}
			Coordinates.mainScreenSlideOut(SpriteSheet.mMusicButton, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.mSFXButton, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.mVibrateButton, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.mResetButton, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.sMusicOff, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.sSFXOff, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.sVibrateOff, MainMenu.this);
			MainScreenIn();
		}
	}
	
	
	
	
	/**
	 * Flips settingsArray[0] between "musicon" and "musicoff"; any value other than "musicon"
	 * becomes "musicon". The new value is stored before menuMusicStatus runs, and sMusicOff is
	 * shown only when music is off; an exception while setting the marker is logged. Static, so it
	 * reads only shared state.
	 */
	protected synchronized static void changeMusic(){
		
		if (BaseFunctions.settingsArray[0].equals("musicon")){		
			 BaseFunctions.settingsArray[0] = "musicoff";
			 MusicClass.menuMusicStatus();
			 Debug.i("music off");
		}
		else{
			 BaseFunctions.settingsArray[0] = "musicon";
			 MusicClass.menuMusicStatus();
			 Debug.i("music on");
		}
		
		 try {
		 if (BaseFunctions.settingsArray[0].equals("musicoff")){	
			 SpriteSheet.sMusicOff.setVisible(true);
		 }
		 else if(BaseFunctions.settingsArray[0].equals("musicon")){
			 SpriteSheet.sMusicOff.setVisible(false);	 
		 }
		 }catch(Exception e){
			 Debug.i("Error" + e);
		 }
		 
	}
	
	/**
	 * Same toggle for settingsArray[1], between "soundeffectson" and "soundeffectsoff", with
	 * sSFXOff as its marker; music is not touched.
	 */
	protected synchronized static void changeSFX(){
		
		if (BaseFunctions.settingsArray[1].equals("soundeffectson")){		
			 BaseFunctions.settingsArray[1] = "soundeffectsoff";
			 Debug.i("settings off");
		}
		else{
			 BaseFunctions.settingsArray[1] = "soundeffectson";
			 Debug.i("settings on");
		}
		
		 try {
		 if (BaseFunctions.settingsArray[1].equals("soundeffectsoff")){	
			 SpriteSheet.sSFXOff.setVisible(true);
		 }
		 else if(BaseFunctions.settingsArray[1].equals("soundeffectson")){
			 SpriteSheet.sSFXOff.setVisible(false);	 
		 }
		 }catch(Exception e){
			 Debug.i("Error" + e);
		 }
	}
	
	/**
	 * Same toggle for settingsArray[2], between "vibrateon" and "vibrateoff", with sVibrateOff as
	 * its marker.
	 */
	protected synchronized void changeVibrate(){
		
		if (BaseFunctions.settingsArray[2].equals("vibrateon")){		
			 BaseFunctions.settingsArray[2] = "vibrateoff";
			 Debug.i("vibrate off");
		}
		else{
			 BaseFunctions.settingsArray[2] = "vibrateon";
			 Debug.i("vibrate on");
		}
		
		 try {
		 if (BaseFunctions.settingsArray[2].equals("vibrateoff")){	
			 SpriteSheet.sVibrateOff.setVisible(true);
		 }
		 else if(BaseFunctions.settingsArray[2].equals("vibrateon")){
			 SpriteSheet.sVibrateOff.setVisible(false);	 
		 }
		 }catch(Exception e){
			 Debug.i("Error" + e);
		 }
	} 
	/*SETTING-SCREEN*/
	
	
	
	
	
	/*ABOUT-SCREEN*/
	protected synchronized void AboutScreenIn(){
		// Guarded like the other screens. After 0.75 seconds, if the about screen is still
		// current, the texts are reset and shown, the two link buttons start their move modifiers
		// and the guard is released at once, so back works while the links move. The links become
		// touchable 2.25 seconds later, 3 seconds after entry, only if the about screen is still
		// shown.
		if (!transitioningMenuScreens){
			transitioningMenuScreens = true;
			CurrentActivity = "AboutScreen";
			UnregisterAllTouch();
			Coordinates.mainScreenSlideOut(SpriteSheet.mPlayButton, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.mTutorialButton, MainMenu.this);
			Coordinates.mainScreenSlideOut(SpriteSheet.mSettingsButton, MainMenu.this);
			Coordinates.mainScreenSlideInSpecial(SpriteSheet.mAboutButton, MainMenu.this);
			scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() 
			{
					public synchronized void onTimePassed(final TimerHandler pTimerHandler){
						scene.unregisterUpdateHandler(pTimerHandler);
						if ((CurrentActivity == "AboutScreen") && transitioningMenuScreens){
							SpriteSheet.aboutText.reset();
							SpriteSheet.aboutText2.reset();
							SpriteSheet.aboutText.setVisible(true);	
							SpriteSheet.aboutText2.setVisible(true);
							
							// The same modifier objects are registered on every visit;
							// AboutScreenOut resets them and clears them from the buttons so the
							// next visit starts them from the beginning.
							SpriteSheet.mAndEngineButton.registerEntityModifier(BackgroundModifiers.parmoveAndEngine);
							SpriteSheet.mFacebookButton.registerEntityModifier(BackgroundModifiers.moveFacebook);
							scene.registerUpdateHandler(new TimerHandler(2.25f, new ITimerCallback() 
			   				{
			   					public synchronized void onTimePassed(final TimerHandler pTimerHandler)
								{
			   						scene.unregisterUpdateHandler(pTimerHandler);
			   						if (CurrentActivity == "AboutScreen"){
			   							scene.registerTouchArea(SpriteSheet.mAndEngineButton);
			   							scene.registerTouchArea(SpriteSheet.mFacebookButton);
			   						}
								}
							}));
							
							SpriteSheet.mAndEngineButton.setVisible(true);
							SpriteSheet.mFacebookButton.setVisible(true);	
							transitioningMenuScreens = false;
						}
					}
				}));	
			
			
		}
	}
	
	/**
	 * Undoes AboutScreenIn without a slide: the modifiers are reset and removed, and the texts and
	 * links are hidden at once. MainScreenIn then slides the about button back from its special
	 * place.
	 */
	protected synchronized void AboutScreenOut(){
		if (!transitioningMenuScreens){
			PreviousActivity = "AboutScreen";
			UnregisterAllTouch();
			BackgroundModifiers.parmoveAndEngine.reset();
			BackgroundModifiers.moveFacebook.reset();
			SpriteSheet.mAndEngineButton.clearEntityModifiers();
			SpriteSheet.mFacebookButton.clearEntityModifiers();
			SpriteSheet.aboutText.setVisible(false);
			SpriteSheet.aboutText2.setVisible(false);
			SpriteSheet.mAndEngineButton.setVisible(false);
			SpriteSheet.mFacebookButton.setVisible(false);
			MainScreenIn();
		}
	}
	/*ABOUT*/

	
	
	protected synchronized void promptQuitOptions(){
		// Toggles on promptQuit. Opening hides the four main buttons, queues the unregister of all
		// buttons, then queues the yes/no registration; both run on the update thread in that
		// order, so yes and no end up as the only touchable buttons. UnregisterAllTouch does not
		// cover yes and no, so closing unregisters them itself before restoring the main buttons.
		// Visibility changes at once, and touch changes on the next update.
		if (promptQuit == false){		
			SpriteSheet.mPlayButton.setVisible(false);
			SpriteSheet.mTutorialButton.setVisible(false);
			SpriteSheet.mSettingsButton.setVisible(false);
			SpriteSheet.mAboutButton.setVisible(false);
			UnregisterAllTouch();
			this.runOnUpdateThread(new Runnable()
			{
				public synchronized void run()
				{
					scene.registerTouchArea(SpriteSheet.mYesButton);
					scene.registerTouchArea(SpriteSheet.mNoButton);
				}
			});
				
				SpriteSheet.mQuitSprite.setVisible(true);
				SpriteSheet.mYesButton.setVisible(true);
				SpriteSheet.mNoButton.setVisible(true);
				promptQuit = true;
			}

			else if (promptQuit == true){
				SpriteSheet.mQuitSprite.setVisible(false);	
				SpriteSheet.mYesButton.setVisible(false);
				SpriteSheet.mNoButton.setVisible(false);
				SpriteSheet.mPlayButton.setVisible(true);
				SpriteSheet.mTutorialButton.setVisible(true);
				SpriteSheet.mSettingsButton.setVisible(true);
				SpriteSheet.mAboutButton.setVisible(true);
				this.runOnUpdateThread(new Runnable()
				{
					public synchronized void run()
					{
						scene.unregisterTouchArea(SpriteSheet.mYesButton);	
						scene.unregisterTouchArea(SpriteSheet.mNoButton);		
						scene.registerTouchArea(SpriteSheet.mPlayButton);
						scene.registerTouchArea(SpriteSheet.mTutorialButton);
						scene.registerTouchArea(SpriteSheet.mSettingsButton);
						scene.registerTouchArea(SpriteSheet.mAboutButton);
					}
				});
		
				promptQuit = false;
			}
	}
	
	
	/**
	 * Queued form of UnregisterAllTouchNoThread for callers that are not on the update thread.
	 */
	protected synchronized void UnregisterAllTouch(){
		this.runOnUpdateThread(new Runnable()
		{
		public synchronized void run(){
			UnregisterAllTouchNoThread();
		}
		});
	}
	
	/**
	 * Removes every main, play, settings, about and reset button from the scene's touch areas; the
	 * quit yes and no buttons are not in this list and are handled by promptQuitOptions. It is
	 * called directly only from code already running on the update thread.
	 */
	protected synchronized void UnregisterAllTouchNoThread(){
		scene.unregisterTouchArea(SpriteSheet.mUnlockFullButton);
		scene.unregisterTouchArea(SpriteSheet.mPlayButton);
		scene.unregisterTouchArea(SpriteSheet.mTutorialButton);
		scene.unregisterTouchArea(SpriteSheet.mSettingsButton);
		scene.unregisterTouchArea(SpriteSheet.mAboutButton);
		scene.unregisterTouchArea(SpriteSheet.mMusicButton);
		scene.unregisterTouchArea(SpriteSheet.mSFXButton);
		scene.unregisterTouchArea(SpriteSheet.mVibrateButton);
		scene.unregisterTouchArea(SpriteSheet.mResetButton);
		scene.unregisterTouchArea(SpriteSheet.mAndEngineButton);
		scene.unregisterTouchArea(SpriteSheet.mFacebookButton);	
		scene.unregisterTouchArea(SpriteSheet.mInfoCircleButton);	
		scene.unregisterTouchArea(SpriteSheet.mYesResetButton);	
		scene.unregisterTouchArea(SpriteSheet.mNoResetButton);
	}
	
	/**
	 * Hides the main, settings, about and reset-confirmation sprites. The reset info panel and the
	 * quit prompt sprites are not in the list, so callers show or hide those separately.
	 */
	protected synchronized void SetAllInvisble(){
		SpriteSheet.mPlayButton.setVisible(false);
		SpriteSheet.mTutorialButton.setVisible(false);
		SpriteSheet.mSettingsButton.setVisible(false);
		SpriteSheet.mAboutButton.setVisible(false);
		SpriteSheet.mMusicButton.setVisible(false);
		SpriteSheet.mSFXButton.setVisible(false);
		SpriteSheet.mVibrateButton.setVisible(false);
		SpriteSheet.sMusicOff.setVisible(false);
		SpriteSheet.sSFXOff.setVisible(false);
		SpriteSheet.sVibrateOff.setVisible(false);
		SpriteSheet.mResetButton.setVisible(false);
		SpriteSheet.mAndEngineButton.setVisible(false);
		SpriteSheet.mFacebookButton.setVisible(false);
		SpriteSheet.mInfoCircleButton.setVisible(false);
		SpriteSheet.mResetScreenSprite.setVisible(false);
		SpriteSheet.mYesResetButton.setVisible(false);
		SpriteSheet.mNoResetButton.setVisible(false);
	}
	
	
	/**
	 * Press animation for animated buttons. ScaleModifier takes duration, start scale and end
	 * scale, so the button shrinks from 1.2 to 0.5 over 0.2 seconds. A 0.2 second timer on the
	 * engine's current scene then sets 0.5 again and removes itself. context must be a
	 * BaseGameActivity, or the cast throws.
	 */
	protected synchronized static void buttonPressed(final AnimatedSprite animatedsprite, Context context  ) {
		final float pTimerMoveBigCycle = 0.2f;
		final float pScale = 1.2f;
		final float pAlpha = .5f;
		
		animatedsprite.registerEntityModifier(new ScaleModifier(pTimerMoveBigCycle, pScale, pAlpha));
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
		{
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{	
				((BaseGameActivity) context).getEngine().getScene().unregisterUpdateHandler(pTimerHandler);
				animatedsprite.setScale(0.5f);
			}
		}));	 
	}
	
	/**
	 * Same press animation for plain sprites, scaling from 2 down to 1 and leaving the sprite at
	 * scale 1.
	 */
	protected synchronized static void buttonPressed(final Sprite sprite, Context context ) {
		final float pTimerMoveBigCycle = 0.2f;
		final float pScale = 2f;
		final float pAlpha = 1f;
		
		sprite.registerEntityModifier(new ScaleModifier(pTimerMoveBigCycle, pScale, pAlpha));
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() 
		{
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{	
				((BaseGameActivity) context).getEngine().getScene().unregisterUpdateHandler(pTimerHandler);
				sprite.setScale(1.0f);
			}
		}));	 
	}

}
