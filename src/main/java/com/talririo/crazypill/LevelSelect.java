/*
 * Runs the menu that sits between the title screen and a level. It shows a world picker, then a
 * page of eight levels for the chosen world, and starts the Campaign activity with the chosen
 * level. Loading is split in two. Resource loading brings up only a loading screen. When loading
 * completes, the heavier textures and sprites load on the engine update thread, and LoadonFPS
 * waits for the frame rate to recover before it shows world select. The string CurrentActivity
 * holds the screen state ("WorldSelect", "LevelSelect" or "PlayingGame"), and the key and touch
 * handlers branch on it. Screen changes start slide animations and then hide sprites from timers,
 * most of them 0.75 s later.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.talririo.crazypillfree.R;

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
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Implements the scene area-touch listener so that touches on registered sprites reach
 * onAreaTouched; onLoadScene attaches it.
 */
public class LevelSelect extends LayoutGameActivity implements Scene.IOnAreaTouchListener  {
	/**
	 * Index into worldArray of the chosen level. It is set together with currentLevel just before
	 * Campaign starts and, being static, it outlives this activity.
	 */
	protected static int currentLevelInt;
	/**
	 * Level file names of the current world, chosen by loadLevelNamesSet. Its length is the
	 * wrap-around length used when paging through levels.
	 */
	protected static String[] worldArray = null;
	protected static int[] AchievementArray = null;
	/**
	 * The file name used until a level button sets a new one.
	 */
	protected static String currentLevel = "level1_01.lvl";
	/**
	 * Zero-based world index, where -1 means no world has been chosen yet. The code adds 1 to get
	 * the world numbers 1 to 5 that its branches test.
	 */
	protected static int newWorldNumber = -1;
	protected static int cinematicNumber = -1;
	/**
	 * Modulus for world paging. With 2, Next and Previous only alternate between worlds 1 and 2,
	 * even though branches exist for five.
	 */
	protected static int numBackgrounds = 2;
	public ScreenAdvertisement mAdvertisement;
	protected Camera mCamera;
	/**
	 * Registered with the engine in onLoadScene; LoadonFPS reads it to decide when loading has
	 * settled.
	 */
	protected FPSCounter fpsCounter = new FPSCounter();
	protected float minFPS = 5.0f;
	/**
	 * Every screen change registers its timers and touch areas on this scene.
	 */
	protected final Scene scene = new Scene(1);
	/**
	 * Screen state that the back key, touch handler and transitions branch on. It is null until
	 * the first world select appears, so the back key does nothing before then.
	 */
	protected String CurrentActivity = null;
	protected String PreviousActivity = null;
	/**
	 * First index of the eight-level page on screen. previousLevelNumber is the page being slid
	 * out.
	 */
	protected int newLevelNumber = 0;
	protected int previousLevelNumber = 0;
	protected boolean reloadingBackground = false;
	protected boolean unloadingBackground = true;
	/**
	 * World index before the last Next or Previous step. It is used to unload the old background
	 * and slide the old title out; -1 means there is none.
	 */
	protected int prevWorldNumber = -1;
	
	@Override
	public synchronized Engine onLoadEngine() {
				// Uses the camera shared through BaseFunctions so that all activities build the
				// engine the same way.
				mCamera = BaseFunctions.mCamera;
				
		return BaseFunctions.MainEngine(mCamera,this);
	}
	
	@Override
	public synchronized void onLoadResources() {	
		// API level 11 and above uses the tablet ad view from the layout; older versions use the
		// phone ad view.
		if (BaseFunctions.version >= 11) {
			mAdvertisement = new ScreenAdvertisement(this, R.id.tablet_ad);
		} else {
			mAdvertisement = new ScreenAdvertisement(this, R.id.phone_ad);
		}		
		// Kept hidden until onLoadComplete, which shows it over the loading screen.
		hideAd();
		// A fresh buffer manager for this activity; quitLevelSelect clears the active one on exit.
		BufferObjectManager.setActiveInstance(new BufferObjectManager());
		// Texture names given later resolve under the gfx/ asset folder, both for bitmap and for
		// SVG regions.
		TextureRegionFactory.setAssetBasePath("gfx/");
		SVGTextureRegionFactory.setAssetBasePath("gfx/");
		
		// Only the loading-screen textures load here, so the loading screen can appear before the
		// heavy menu assets load.
		Textures.levelSelectLoadingScreenTexture(this);
		mEngine.getTextureManager().loadTextures(
				Textures.lLoadTexture,
				Textures.lLoadingBackgroundTexture);
		
	}
	
	@Override
	public synchronized Scene onLoadScene() {
		// The FPSLogger only logs. The fpsCounter is the one that LoadonFPS reads.
		mEngine.registerUpdateHandler(new FPSLogger());
		mEngine.registerUpdateHandler(fpsCounter);
		
		scene.setOnAreaTouchListener(this);
		
		if(BaseFunctions.drawCanvas)BaseFunctions.drawCanvasArea(scene);
		
		return scene;
	}
	
	@Override
	public synchronized void onLoadComplete() {
		// The loading screen goes up first and stays visible while the update-thread task below
		// builds the menu.
		SpriteSheet.LevelSelectLoadingScreenOn(this);
		
		showAd();
		enableVibrator();
		// Texture and sprite creation runs on the engine update thread, so the scene changes
		// between engine updates and not from the UI thread.
		this.runOnUpdateThread(new Runnable() {
			public synchronized void run() {
				/* ================== */
				/* Loading Textures   */
				/* ================== */
				Textures.loadLevelSelectBackgroundTextures(LevelSelect.this);
				// Loads the background textures for all five worlds and both level-select
				// backgrounds at once, so switching worlds later only changes the scene
				// background.
				mEngine.getTextureManager().loadTextures(
						Textures.mBackgroundWorld1Texture,
						Textures.mBackgroundWorld2Texture,
						Textures.mBackgroundWorld3Texture,
						Textures.mBackgroundWorld4Texture,
						Textures.mBackgroundWorld5Texture,
						Textures.mBackgroundRedTexture,
						Textures.mBackgroundLevelSelect1Texture,
						Textures.mBackgroundLevelSelect2Texture);
				
				Textures.loadLevelSelectTextures(LevelSelect.this);
				mEngine.getTextureManager().loadTextures(
						Textures.lLevelSelectTexture);
				
				/* ================== */
				/* Create coordinates */
				/* ================== */
				Coordinates.loadLevelSelectCoordinates();
				
				/* ================== */
				/* Load BackGrounds   */
				/* ================== */				
				SpriteSheet.loadBackgroundSpritesWorld1(LevelSelect.this);
				
				SpriteSheet.loadBackgroundSpritesWorld2(LevelSelect.this);
				
				SpriteSheet.loadBackgroundSpritesWorld3(LevelSelect.this);
				
				SpriteSheet.loadBackgroundSpritesWorld4(LevelSelect.this);
				
				SpriteSheet.loadBackgroundSpritesWorld5(LevelSelect.this);
				
				/* ================== */
				/* Load sprites   */
				/* ================== */
				SpriteSheet.loadLevelSelectSprites(LevelSelect.this);
								
				
				// Re-sorts the top layer after all sprites are attached, so their z-order takes
				// effect.
				getEngine().getScene().getLastChild().sortChildren();					
				
				
				
				// Does not switch straight to world select. It waits until the frame rate shows
				// that the loading burst is over.
				LoadonFPS();
	        }
		});
	}
	
	/**
	 * Shows the ad only when ads are enabled, whereas hideAd hides it unconditionally.
	 */
	protected void showAd() {
		if (BaseFunctions.advertisementsOn) {
			mAdvertisement.showAdvertisement();
		}
	}
	
	protected void hideAd() {
		mAdvertisement.hideAdvertisement();
	}
	
	@Override
	public synchronized void onPauseGame() {			
		
		// Pauses the menu music only when the first setting is "musicon". A failing pause is
		// logged instead of being thrown out of the lifecycle callback.
		if(BaseFunctions.settingsArray[0].equals("musicon")){
			try {
				MusicClass.mMenuMusic.pause();
				Debug.i("Level Select: Pause MUSIC");
			} catch(Exception e) {
				Debug.i("FAILED Level Select: Pause MUSIC");
			}
		}
		
	}
	
	@Override
	public synchronized void onResumeGame() {
		Debug.i( "CurrentActivity: " + CurrentActivity);
		// Resumes the music chosen for whichever screen was showing.
		MusicClass.resumeMenuMusic(CurrentActivity);
		
	}
	
	/**
	 * Checks the frame rate every 0.5 s. While it is at or below minFPS it schedules itself again.
	 * Once it is above, the loading screen goes and world select comes in.
	 */
	protected synchronized void LoadonFPS() {
		// Each call registers a single 0.5 s timer. When the frame rate is still low, the callback
		// calls LoadonFPS again, which registers a new timer, so polling repeats until the rate is
		// high enough. For example, 3.0 and 5.0 both reschedule because the test is <=, while 5.1
		// goes on.
		scene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if(fpsCounter.getFPS() <= minFPS)
				{
					try{
						Debug.i( "Current FrameRate: "+fpsCounter.getFPS() );
						LoadonFPS();
					}catch(Exception e){}
				}
				else if (fpsCounter.getFPS() > minFPS)
				{
					Debug.i( "Current FrameRate: "+fpsCounter.getFPS());
					MusicClass.resumeMenuMusic("WorldSelect");
					// Reset to -1 so that loadNextWorld below steps it to 0 (world 1) and leaves
					// prevWorldNumber at -1, which means there is no previous title to slide out.
					newWorldNumber = -1;
					
					loadingBackgroundOut();					
					hideAd();
					
					loadNextWorld();
					// Sets world 1's background directly, which matches the index 0 that
					// loadNextWorld just produced.
					loadBackgroundWorld1();
					
					// After 0.75 s, once the loading screen has begun fading, the world select
					// slides in and its buttons become touchable. CurrentActivity must be set
					// first, because worldSelectIn calls equals on it.
					scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() {
						public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
							CurrentActivity = "WorldSelect";
							worldSelectIn();
							setButtonsTouchable();
				        }
					}));
					
					System.gc(); // Let Garbage Collector clean up memory
					Debug.i( "==MAIN MENU ACTIVITY STARTED==");
				}
				
			}
		}));
	}
	
	protected synchronized void loadingBackgroundOut() {
		// Starts the fade, then after 3 s makes the layer invisible, so the loading screen is
		// fully hidden even after its fade ends.
		BackgroundModifiers.fadeOut (SpriteSheet.layerLoadingScreen2);
		scene.registerUpdateHandler(new TimerHandler(3.0f, new ITimerCallback() {
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				SpriteSheet.layerLoadingScreen2.setVisible(false);
			}
		}));
	}
	
	protected synchronized void setButtonsTouchable() {
		// Touch areas are added on the update thread so the scene's touch list changes between
		// engine updates.
		this.runOnUpdateThread(new Runnable() {
			public synchronized void run() {
				// Only the three navigation buttons and the five world titles are registered here.
				// The level buttons are registered in loadSelectLevel and removed in
				// unloadSelectLevel.
				scene.registerTouchArea(SpriteSheet.lBackButtonSprite);
				scene.registerTouchArea(SpriteSheet.lNextButtonSprite);
				scene.registerTouchArea(SpriteSheet.lPreviousButtonSprite);
				
				scene.registerTouchArea(SpriteSheet.lWorld1TitleSprite);
				scene.registerTouchArea(SpriteSheet.lWorld2TitleSprite);
				scene.registerTouchArea(SpriteSheet.lWorld3TitleSprite);
				scene.registerTouchArea(SpriteSheet.lWorld4TitleSprite);
				scene.registerTouchArea(SpriteSheet.lWorld5TitleSprite);
			}
		});
	}
	
	@Override
	public synchronized boolean onKeyDown(int keyCode, KeyEvent event) {			
		try {
			// While the loading animation is visible, only the volume keys are handled. Every
			// other key falls through to return true and is swallowed.
			if(SpriteSheet.loadingAnimation2.isVisible()) {
				/* ================== */
				/*  volume Buttons  */
				/* ================== */
				if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) {						
					try {
						MusicClass.SFXStatus("bounce");
					}
					catch(Exception e){}
					// Passes the key to the default handler so the system still changes the
					// volume.
					return super.onKeyDown(keyCode, event);							
				}
				else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN){
					try {
						MusicClass.SFXStatus("bounce");
					}
					catch(Exception e){}
					return super.onKeyDown(keyCode, event);
				}
							
			}
			else
			{
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
					
					// Back from a level page returns to world select. From any other state it
					// leaves the activity.
					if(CurrentActivity != null && SpriteSheet.loadingAnimation2.isVisible() == false ) {
						if(CurrentActivity.equals("LevelSelect")) {
							MusicClass.SFXStatus("bounce");
							BaseFunctions.vibrateStatus("vibrateButton",this);
							
							worldSelectIn();						
							unloadSelectLevel();
						}
						else {
							quitLevelSelect();
						}				
					}else{
						Debug.i("Back Key is Disabled");
					}
				}
				/* ================== */
				/*  menu Buttons  */
				/* ================== */
				else if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {						
					// The menu key only plays a sound.
					MusicClass.SFXStatus("bounce");						
				}
				/* ================== */
				/*  volume Buttons  */
				/* ================== */
				else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) {						
					MusicClass.SFXStatus("bounce");
					return super.onKeyDown(keyCode, event);							
				}
				else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN){
					MusicClass.SFXStatus("bounce");
					return super.onKeyDown(keyCode, event);
				}
			}
		}catch (Exception e){}
		// Returning true consumes every key not passed on above, so the back key only leaves
		// through quitLevelSelect.
		return true;
	}	
		
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, 	final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Touches are ignored while the loading animation is visible, which blocks taps during
		// world and background switches.
		if(SpriteSheet.loadingAnimation2.isVisible() == false){
			
			// Only the down action is acted on, so a tap triggers each action once.
			if(pSceneTouchEvent.isActionDown()) {
								
				/* back Button */
				if (pTouchArea.equals(SpriteSheet.lBackButtonSprite)){
					BackgroundModifiers.buttonPressedCircle(SpriteSheet.lBackButtonSprite,this);							
					
					BaseFunctions.vibrateStatus("vibrateButton",this);
					MusicClass.SFXStatus("bounce");
					
					if(CurrentActivity.equals("LevelSelect")) {
						worldSelectIn();
						unloadSelectLevel();
					}
					else if(CurrentActivity.equals("WorldSelect")) {
						// Leaving world select waits 0.2 s after the press feedback and sound
						// start before finishing the activity.
						scene.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
							public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
								quitLevelSelect();
							}
						}));
					}							
				}				
				/* Next Level Button */
				else if (pTouchArea.equals(SpriteSheet.lNextButtonSprite))
				{
					BackgroundModifiers.buttonPressedCircle(SpriteSheet.lNextButtonSprite,this);
					MusicClass.SFXStatus("bounce");
					BaseFunctions.vibrateStatus("vibrateButton",this);
					
					// In world select, Next unloads the current background, steps the world index,
					// loads the new background and swaps the titles. On a level page it turns to
					// the next page of eight instead.
					if(CurrentActivity.equals("WorldSelect")) {
						unloadWorld();
						loadNextWorld();					
						loadWorld();					
						loadWorldNames();							
					}
					else if(CurrentActivity.equals("LevelSelect"))
					{
						loadNextLevelSet();
					}						
				}
				/* Previous Level Button */
				else if (pTouchArea.equals(SpriteSheet.lPreviousButtonSprite))
				{
					BackgroundModifiers.buttonPressedCircle(SpriteSheet.lPreviousButtonSprite,this);
					MusicClass.SFXStatus("bounce");
					BaseFunctions.vibrateStatus("vibrateButton",this);
					
					if(CurrentActivity.equals("WorldSelect")) {						
						unloadWorld();
						loadPrevWorld();					
						loadWorld();					
						loadWorldNames();
					}
					else if(CurrentActivity.equals("LevelSelect")){
						loadPrevLevelSet();
					}						
				}
				/* World Title Button  */
				else if (pTouchArea.equals(SpriteSheet.lWorld1TitleSprite)|| pTouchArea.equals(SpriteSheet.lWorld2TitleSprite))
				{
					BaseFunctions.vibrateStatus("vibrateButton",this);
					MusicClass.SFXStatus("bounce");
					
					loadSelectLevel();
				}
				else if (pTouchArea.equals(SpriteSheet.lWorld3TitleSprite)|| pTouchArea.equals(SpriteSheet.lWorld4TitleSprite)|| pTouchArea.equals(SpriteSheet.lWorld5TitleSprite))
				{
					BaseFunctions.vibrateStatus("vibrateButton",this);
					MusicClass.SFXStatus("bounce");
					
					loadSelectLevel();
				}
				/* Level Button  */
				else{							
					/* Play Level */
					for(int i=newLevelNumber;newLevelNumber+8 > i;i++) {
						if (pTouchArea.equals(SpriteSheet.lLevelSelectNumbersSprite[i]))
						{
							BaseFunctions.vibrateStatus("vibrateButton",this);
							MusicClass.SFXStatus("bounce");							
							
							// A locked level only logs and returns, and the menu stays as it is.
							if(Worldlevelmonitor.isWorldLocked[i].equals("locked")){
								Debug.i("LEVEL LOCKED = "+(i+1));
								return false;
							}
							// Static fields carry the chosen level file and its index to the game
							// activity.
							currentLevel = worldArray[i];
							currentLevelInt = i;
							// Setting "PlayingGame" before worldSelectOut makes it take the branch
							// that slides out the navigation buttons.
							CurrentActivity = "PlayingGame";
							worldSelectOut();
							unloadSelectLevel();							
							
							hideAd();
							
							// After 0.8 s, the game activity starts with NEW_TASK and CLEAR_TOP.
							// Passing 0,0 to overridePendingTransition turns off the switch
							// animation.
							scene.registerUpdateHandler(new TimerHandler(0.8f, new ITimerCallback() {
								public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
									System.gc(); // Let Garbage Collector clean up memory
									Intent startGame = new Intent(LevelSelect.this, Campaign.class);
									startGame.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									MusicClass.pauseMenuMusic();
									startActivity(startGame);
									overridePendingTransition(0,0);
									// show the loading animation
									SpriteSheet.loadingAnimation2.setVisible(true);
																		
									// 0.75 s after launch, the menu is put back in world select.
									// Because CurrentActivity is "PlayingGame", worldSelectIn
									// takes its else branch, which reloads the world and slides
									// the buttons in.
									scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() {
										public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
											unloadWorld();
											worldSelectIn();	
								        }
									}));
						        }
							}));
							
							return false;
						}
					}
				}
			}			
		}
		return false;
	}
		
	/**
	 * Coming from a level page, slides the level numbers out. From any other state, reloads the
	 * background and slides the three buttons in. Both paths then bring in the world title, end in
	 * "WorldSelect" and make the buttons visible. CurrentActivity must not be null here.
	 */
	protected synchronized void worldSelectIn() {
		
		SpriteSheet.loadingAnimation2.setVisible(true);
		
		if(CurrentActivity.equals("LevelSelect")){
			CurrentActivity = "WorldSelect";
			
			unloadLevelNumbers();
			
			hideAd();
			
			scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() {
				public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
					CurrentActivity.equals("WorldSelect");
		        }
			}));
		}
		else{
			SpriteSheet.lBackButtonSprite.clearEntityModifiers();
			SpriteSheet.lNextButtonSprite.clearEntityModifiers();
			SpriteSheet.lPreviousButtonSprite.clearEntityModifiers();
			
			// Unloads the background of prevWorldNumber, if there is one, and sets the background
			// of the current world.
			loadWorld();								
			
			Coordinates.levelSelectSlideIn(SpriteSheet.lBackButtonSprite);
			Coordinates.levelSelectSlideIn(SpriteSheet.lNextButtonSprite);
			Coordinates.levelSelectSlideIn(SpriteSheet.lPreviousButtonSprite);
		}
		loadWorldNames();
		CurrentActivity = "WorldSelect";

		SpriteSheet.lBackButtonSprite.setVisible(true);
		SpriteSheet.lNextButtonSprite.setVisible(true);
		SpriteSheet.lPreviousButtonSprite.setVisible(true);
		
		SpriteSheet.loadingAnimation2.setVisible(false);
	}
	
	/**
	 * On a level page, only the current world's title slides out, and all five titles are hidden
	 * 0.75 s later. Otherwise the three navigation buttons slide out and are hidden 0.75 s later.
	 */
	protected synchronized void worldSelectOut() {				
		PreviousActivity = "WorldSelect";
		
		if(CurrentActivity.equals("LevelSelect")){	
			if(newWorldNumber+1 == 1) {
				SpriteSheet.lWorld1TitleSprite.clearEntityModifiers();
				Coordinates.levelSelectSlideOut(SpriteSheet.lWorld1TitleSprite, this);
			}
			else if(newWorldNumber+1 == 2){
				SpriteSheet.lWorld2TitleSprite.clearEntityModifiers();
				Coordinates.levelSelectSlideOut(SpriteSheet.lWorld2TitleSprite, this);
			}
			else if(newWorldNumber+1 == 3){
				SpriteSheet.lWorld3TitleSprite.clearEntityModifiers();
				Coordinates.levelSelectSlideOut(SpriteSheet.lWorld3TitleSprite, this);
			}
			else if(newWorldNumber+1 == 4){
				SpriteSheet.lWorld4TitleSprite.clearEntityModifiers();
				Coordinates.levelSelectSlideOut(SpriteSheet.lWorld4TitleSprite, this);
			}
			else if(newWorldNumber+1 == 5){
				SpriteSheet.lWorld5TitleSprite.clearEntityModifiers();
				Coordinates.levelSelectSlideOut(SpriteSheet.lWorld5TitleSprite, this);
			}
			scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() {
				public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
					// Checks the state again, so that a Back pressed within the 0.75 s does not
					// hide titles that have just slid back in.
					if(CurrentActivity.equals("LevelSelect")) {
						SpriteSheet.lWorld1TitleSprite.setVisible(false);
						SpriteSheet.lWorld2TitleSprite.setVisible(false);
						SpriteSheet.lWorld3TitleSprite.setVisible(false);
						SpriteSheet.lWorld4TitleSprite.setVisible(false);
						SpriteSheet.lWorld5TitleSprite.setVisible(false);
				    }
		        }
			}));			
		}
		else{
			SpriteSheet.lBackButtonSprite.clearEntityModifiers();
			SpriteSheet.lNextButtonSprite.clearEntityModifiers();
			SpriteSheet.lPreviousButtonSprite.clearEntityModifiers();
			
			Coordinates.levelSelectSlideOut(SpriteSheet.lBackButtonSprite, this);
			Coordinates.levelSelectSlideOut(SpriteSheet.lNextButtonSprite, this);
			Coordinates.levelSelectSlideOut(SpriteSheet.lPreviousButtonSprite, this);
			
			scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() {
				public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
					SpriteSheet.lBackButtonSprite.setVisible(false);
					SpriteSheet.lNextButtonSprite.setVisible(false);
					SpriteSheet.lPreviousButtonSprite.setVisible(false);					
		        }
			}));
		}
		
	}
	
	protected synchronized void loadSelectLevel() {
		SpriteSheet.loadingAnimation2.setVisible(true);
		
		showAd();
		
		// The state changes before worldSelectOut, so it takes the branch that slides out the
		// title.
		if(CurrentActivity.equals("WorldSelect")){
			CurrentActivity = "LevelSelect";
			
			worldSelectOut();
		}
		
		// Registers every level sprite, not just the current page. The index filter in
		// onAreaTouched limits taps to the page on screen.
		this.runOnUpdateThread(new Runnable() {
			public synchronized void run() {
				for(int i=0;Textures.lTotalLevels > i;i++){
					scene.registerTouchArea(SpriteSheet.lLevelSelectNumbersSprite[i]);
				}
				Debug.i( "Registered Levels Touch Area");
			}
		});
		SpriteSheet.loadingAnimation2.setVisible(false);
		
		// Always opens on the first page. previousLevelNumber ends equal to it, so a later
		// unloadLevelNumbers slides page 0 out.
		newLevelNumber = 0;
		previousLevelNumber = -1;
		loadLevelNamesSet();			
		// Builds the level vector of the world before loadLevelNumbers reads
		// Worldlevelmonitor.mLevelSprites.
		Worldlevelmonitor.createLevelVector(newWorldNumber+1);
		previousLevelNumber = newLevelNumber;
		loadLevelNumbers();			
	}
	
	/**
	 * Picks the level-name and achievement arrays for world numbers 1 to 5. Any other number
	 * leaves the previous arrays in place.
	 */
	protected synchronized static void loadLevelNamesSet()
	{
		if(newWorldNumber+1 == 1) {
			worldArray = Worldlevelmonitor.World1Array;
			AchievementArray = Worldlevelmonitor.achievementHighscore1Array;
			Debug.i( "loaded levels of world 1");
		}
		else if(newWorldNumber+1 == 2) {
			worldArray = Worldlevelmonitor.World2Array;
			AchievementArray = Worldlevelmonitor.achievementHighscore2Array;
			Debug.i( "loaded levels of world 2");
		}
		else if (newWorldNumber+1 == 3) {
			worldArray = Worldlevelmonitor.World3Array;
			AchievementArray = Worldlevelmonitor.achievementHighscore3Array;
			Debug.i( "loaded levels of world 3");
		}
		else if (newWorldNumber+1 == 4) {
			worldArray = Worldlevelmonitor.World4Array;
			AchievementArray = Worldlevelmonitor.achievementHighscore4Array;
			Debug.i( "loaded levels of world 4");
		}
		else if (newWorldNumber+1 == 5) {
			worldArray = Worldlevelmonitor.World5Array;
			AchievementArray = Worldlevelmonitor.achievementHighscore5Array;
			Debug.i( "loaded levels of world 5");
		}
	}
	
	protected synchronized void loadNextLevelSet() {
		previousLevelNumber = newLevelNumber;
		// Wraps around the world's levels. For example, with 24 levels, page 16 plus 8 gives 24 %
		// 24 = 0. worldArray must not be null, which loadSelectLevel ensures.
		newLevelNumber += 8;
		newLevelNumber %= worldArray.length;
		
		if(previousLevelNumber > -1 ){
			unloadLevelNumbers();
		}		
		// Rebuilds the level vector before the new page is shown.
		Worldlevelmonitor.createLevelVector(newWorldNumber+1);
		loadLevelNumbers();
	}
	
	protected synchronized void loadPrevLevelSet() {
		previousLevelNumber = newLevelNumber;
		// With 24 levels, page 0 minus 8 gives -8, and adding 24 gives 16, the last page.
		newLevelNumber -= 8;
		if(newLevelNumber < 0) {
			newLevelNumber += worldArray.length;
		}
		if(previousLevelNumber > -1 ){
			unloadLevelNumbers();
		}		
		Worldlevelmonitor.createLevelVector(newWorldNumber+1);
		loadLevelNumbers();
	}
	
	protected synchronized void loadLevelNumbers() {
		// Makes each of the eight sprites visible and slides it in. A level without an addition
		// sprite throws, and the empty catch skips it.
		for(int i=newLevelNumber;newLevelNumber+8 > i;i++) {
			
			Worldlevelmonitor.mLevelSprites.get(i).setVisible(true);
			Coordinates.levelSelectSlideIn(Worldlevelmonitor.mLevelSprites.get(i));
			
			try{
				Worldlevelmonitor.mLevelAdditions[i].setVisible(true);
				Coordinates.levelSelectSlideIn(Worldlevelmonitor.mLevelAdditions[i]);
			}catch(Exception e){}
		}
	}
	
	protected synchronized void unloadLevelNumbers() {		
		// Slides the old page out at once. The hiding happens 0.75 s later, once the sprites have
		// moved off.
		for(int i=previousLevelNumber;previousLevelNumber+8 > i;i++) {
			Coordinates.levelSelectSlideOut(Worldlevelmonitor.mLevelSprites.get(i), this);
			
			try{
				Coordinates.levelSelectSlideOut(Worldlevelmonitor.mLevelAdditions[i], this);
			}catch(Exception e){}
			
		}
		
		scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() {
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				
				// Skips hiding when the old page and the new page are the same. With exactly 8
				// levels, Next gives (0+8) % 8 = 0, so the sprites that were just slid in stay
				// visible.
				if(previousLevelNumber != newLevelNumber){
					for(int i=previousLevelNumber;previousLevelNumber+8 > i;i++) {
						Worldlevelmonitor.mLevelSprites.get(i).setVisible(false);
						
						try{
							Worldlevelmonitor.mLevelAdditions[i].setVisible(false);
						}catch(Exception e){}
						
					}
				}
				else{
					return;
				}
	        }
		}));
	}

	protected synchronized void unloadSelectLevel() {
		PreviousActivity = "LevelSelect";
		// Removes the level touch areas on the update thread, so level buttons can't be tapped
		// outside the level page.
		this.runOnUpdateThread(new Runnable() {
			public synchronized void run() {
				for(int i=0;Textures.lTotalLevels > i;i++){
					scene.unregisterTouchArea(SpriteSheet.lLevelSelectNumbersSprite[i]);
				}
			}
		});
						
		for(int i=newLevelNumber;newLevelNumber+8 > i;i++) {
			Coordinates.levelSelectSlideOut(Worldlevelmonitor.mLevelSprites.get(i), this);
			
			try{
				Coordinates.levelSelectSlideOut(Worldlevelmonitor.mLevelAdditions[i], this);
			}catch(Exception e){}

		}
		
		scene.registerUpdateHandler(new TimerHandler(0.75f, new ITimerCallback() {
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
							
				// The hiding also runs on the update thread. It is skipped if the state has
				// returned to "LevelSelect" in the meantime.
				runOnUpdateThread(new Runnable() {
					public synchronized void run() {
						if(CurrentActivity != "LevelSelect") {
							for(int i=newLevelNumber;newLevelNumber+8 > i;i++) {
								Worldlevelmonitor.mLevelSprites.get(i).setVisible(false);
								
								try{
									Worldlevelmonitor.mLevelAdditions[i].setVisible(false);
								}catch(Exception e){}

							}
						}
						else{
							return;
						}
						
					}
				});
	        }
		}));
		
	}
	
	protected synchronized void loadNextWorld() {
		SpriteSheet.loadingAnimation2.setVisible(true);
		
		// Steps forward with wrap-around. With numBackgrounds 2, the index goes -1 to 0, 0 to 1
		// and 1 to 0, and the old value is kept for unloading.
		prevWorldNumber = newWorldNumber;
		newWorldNumber++;
		newWorldNumber %= numBackgrounds;		
	}
	
	protected synchronized void loadPrevWorld() {
		SpriteSheet.loadingAnimation2.setVisible(true);
		
		prevWorldNumber = newWorldNumber;
		// Steps back with wrap-around. With numBackgrounds 2, 0 becomes -1 and then 1.
		newWorldNumber--;
		if(newWorldNumber < 0){
			newWorldNumber += numBackgrounds;
		}
	}
	
	protected synchronized void loadWorld() {
		// Shows the loading animation. The loadBackgroundWorld method reached through
		// loadBackground hides it again once the background is set.
		SpriteSheet.loadingAnimation2.setVisible(true);
		
		// Skips unloading when there is no previous world, as on the first display.
		if(prevWorldNumber != -1)unloadBackground(prevWorldNumber+1);
		
		loadBackground(newWorldNumber+1);
	}
	
	protected synchronized void unloadWorld() {
		SpriteSheet.loadingAnimation2.setVisible(true);
		try{
			// A failure is logged rather than thrown, so the world switch that follows still runs.
			unloadBackground(newWorldNumber+1);
			Debug.i( "world Unloaded: "+newWorldNumber);
		}catch(Exception e){
			Debug.i( "CATCH world Unloaded: "+newWorldNumber);
		}
		
	}
	
	protected synchronized void loadWorldNames() {
		// The new title slides in from a 0.02 s timer, while the old title, chosen by
		// prevWorldNumber, starts sliding out at once below. Both are visible during the swap.
		scene.registerUpdateHandler(new TimerHandler(0.02f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if(newWorldNumber+1 == 1) {
					SpriteSheet.lWorld1TitleSprite.clearEntityModifiers();
					Coordinates.levelSelectSlideIn(SpriteSheet.lWorld1TitleSprite);
					SpriteSheet.lWorld1TitleSprite.setVisible(true);
				}
				else if(newWorldNumber+1 == 2){
					SpriteSheet.lWorld2TitleSprite.clearEntityModifiers();
					Coordinates.levelSelectSlideIn(SpriteSheet.lWorld2TitleSprite);
					SpriteSheet.lWorld2TitleSprite.setVisible(true);
				}
				else if(newWorldNumber+1 == 3){
					SpriteSheet.lWorld3TitleSprite.clearEntityModifiers();
					Coordinates.levelSelectSlideIn(SpriteSheet.lWorld3TitleSprite);
					SpriteSheet.lWorld3TitleSprite.setVisible(true);
				}
				else if(newWorldNumber+1 == 4){
					SpriteSheet.lWorld4TitleSprite.clearEntityModifiers();
					Coordinates.levelSelectSlideIn(SpriteSheet.lWorld4TitleSprite);
					SpriteSheet.lWorld4TitleSprite.setVisible(true);
				}
				else if(newWorldNumber+1 == 5){
					SpriteSheet.lWorld5TitleSprite.clearEntityModifiers();
					Coordinates.levelSelectSlideIn(SpriteSheet.lWorld5TitleSprite);
					SpriteSheet.lWorld5TitleSprite.setVisible(true);
				}
			}
		}));
		// Sets the outgoing title visible while it slides out. It stays visible afterwards until
		// worldSelectOut hides all titles.
		if(prevWorldNumber+1 == 1) {
			SpriteSheet.lWorld1TitleSprite.clearEntityModifiers();
			Coordinates.levelSelectSlideOut(SpriteSheet.lWorld1TitleSprite, this);
			SpriteSheet.lWorld1TitleSprite.setVisible(true);
		}
		else if(prevWorldNumber+1 == 2){
			SpriteSheet.lWorld2TitleSprite.clearEntityModifiers();
			Coordinates.levelSelectSlideOut(SpriteSheet.lWorld2TitleSprite, this);
			SpriteSheet.lWorld2TitleSprite.setVisible(true);
		}
		else if(prevWorldNumber+1 == 3){
			SpriteSheet.lWorld3TitleSprite.clearEntityModifiers();
			Coordinates.levelSelectSlideOut(SpriteSheet.lWorld3TitleSprite, this);
			SpriteSheet.lWorld3TitleSprite.setVisible(true);
		}
		else if(prevWorldNumber+1 == 4){
			SpriteSheet.lWorld4TitleSprite.clearEntityModifiers();
			Coordinates.levelSelectSlideOut(SpriteSheet.lWorld4TitleSprite, this);
			SpriteSheet.lWorld4TitleSprite.setVisible(true);
		}
		else if(prevWorldNumber+1 == 5){
			SpriteSheet.lWorld5TitleSprite.clearEntityModifiers();
			Coordinates.levelSelectSlideOut(SpriteSheet.lWorld5TitleSprite, this);
			SpriteSheet.lWorld5TitleSprite.setVisible(true);
		}
	}
	
	/**
	 * Maps a one-based world number to its background method. Any other number only logs.
	 */
	protected synchronized void loadBackground(int loadWorldNumber) {
		if(loadWorldNumber == 1) {
			loadBackgroundWorld1();
		}
		else if (loadWorldNumber == 2) {
			loadBackgroundWorld2();
		}
		else if (loadWorldNumber == 3) {
			loadBackgroundWorld3();
		}
		else if (loadWorldNumber == 4) {
			loadBackgroundWorld4();
		}
		else if (loadWorldNumber == 5) {
			loadBackgroundWorld5();
		}
		else {
			Debug.i( newWorldNumber+" Does not Exist! to Load");
		}
	}
	
	protected synchronized void unloadBackground(int unloadWorldNumber) {
		if(unloadWorldNumber == 1) {
			unloadBackgroundWorld1();
		}
		else if (unloadWorldNumber == 2) {
			unloadBackgroundWorld2();
		}
		else if (unloadWorldNumber == 3) {
			unloadBackgroundWorld3();
		}
		else if (unloadWorldNumber == 4) {
			unloadBackgroundWorld4();
		}
		else if (unloadWorldNumber == 5) {
			unloadBackgroundWorld5();
		}
		else {
			Debug.i( newWorldNumber+" Does not Exist to unload");
		}
	}
	
	/**
	 * Sets the world's background and hides the loading animation. The world 2 to 5 versions below
	 * work the same way with their own backgrounds.
	 */
	protected synchronized void loadBackgroundWorld1() {		
		scene.setBackground(SpriteSheet.World1Background);
		
		SpriteSheet.loadingAnimation2.setVisible(false);
	}
	
	protected synchronized void unloadBackgroundWorld1() {			
		
	}
	
	protected synchronized void loadBackgroundWorld2() {		
		scene.setBackground(SpriteSheet.World2Background);
		
		SpriteSheet.loadingAnimation2.setVisible(false);
	}
	
	protected synchronized void unloadBackgroundWorld2() {	
		
	}
	
	protected synchronized void loadBackgroundWorld3() {		
		scene.setBackground(SpriteSheet.World3Background);
		
		SpriteSheet.loadingAnimation2.setVisible(false);
	}
	
	protected synchronized void unloadBackgroundWorld3() {		
		
	}
	
	protected synchronized void loadBackgroundWorld4() {		
		scene.setBackground(SpriteSheet.World4Background);
		
		SpriteSheet.loadingAnimation2.setVisible(false);
	}
	
	protected synchronized void unloadBackgroundWorld4() {		
		
	}
	
	protected synchronized void loadBackgroundWorld5() {		
		scene.setBackground(SpriteSheet.World5Background);
		
		SpriteSheet.loadingAnimation2.setVisible(false);
	}
	
	protected synchronized void unloadBackgroundWorld5() {		
		
	}
	
	protected synchronized void quitLevelSelect() {
		// Clears the shared buffer manager and the child scene before finishing. Passing 0,0 to
		// overridePendingTransition turns off the exit animation.
		BufferObjectManager.getActiveInstance().clear();
		getEngine().getScene().clearChildScene();
		finish();
		overridePendingTransition(0, 0);
	}
	
	protected synchronized static void buttonPressed(final AnimatedSprite animatedsprite, Context context)
	{
		// Scales the sprite from 1.2 to 0.5 over 0.2 s. A timer of the same length then sets 0.5
		// directly, so the end scale is fixed. The context must be a BaseGameActivity, since it is
		// cast to one.
		animatedsprite.registerEntityModifier(new ScaleModifier(0.2f,1.2f,0.5f));
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				animatedsprite.setScale(0.5f);
			}
		}));
	}
	
	protected synchronized static void buttonPressed(final Sprite sprite, Context context)
	{
		// The same press effect for plain sprites: it scales from 2 to 1 over 0.2 s, and the timer
		// then sets 1.0.
		sprite.registerEntityModifier(new ScaleModifier(0.2f,2f,1f));
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				sprite.setScale(1.0f);
			}
		}));
	}

	@Override
	protected int getLayoutID() {
		// The layout holds the render surface and the phone and tablet ad views that
		// onLoadResources chooses between.
		return R.layout.main;
	}
	
	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.game_rendersurfaceview;
	}
}
