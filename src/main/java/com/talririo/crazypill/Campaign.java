/*
 * Runs a campaign level of a balloon-popping game as an AndEngine activity. Once textures and
 * menus load and the frame rate passes minFPS, a level file fills parallel lists of balloon
 * pattern, colour, time, position, delay and hit count. getBalloon spawns those entries one per
 * call from per-colour sprite pools, and decrement turns hits into pops, points, pill drops and
 * combos. A repeating game timer drains two charge bars that set hit strength and score
 * multiplier, and pills refill them. Nearly all state is static and shared with SpriteSheet,
 * BackgroundModifiers, LevelSelect and the clear runnables, and finishGame tears a level down by
 * clearing those fields and lists.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.talririo.crazypillfree.R;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.svg.opengl.texture.region.SVGTextureRegionFactory;
import org.anddev.andengine.level.LevelLoader;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

/**
 * Extends LayoutGameActivity, so the engine callbacks onLoadEngine, onLoadResources, onLoadScene
 * and onLoadComplete run in that order, and the render view is found through the two layout ids
 * returned at the end of the class.
 */
public class Campaign extends LayoutGameActivity   {
	/**
	 * XML element name for one level object; loadLevelResources registers its loader under the
	 * literal "entity", not through this constant.
	 */
	protected static final String TAG_ENTITY = "entity"; //object
	protected static final String TAG_ATTRIBUTE_TYPE = "type"; //balloon, heart, greenbar, orangebar, redpill, bluepill, orangepill, greenpill, purplepill, poisonpill
	protected static final String TAG_ATTRIBUTE_X = "x";
	protected static final String TAG_ATTRIBUTE_Y = "y";
	protected static final String TAG_ATTRIBUTE_T = "t"; //speed
	protected static final String TAG_ATTRIBUTE_D = "d";
	/**
	 * Attribute names read in loadLevelResources. TAG_TYPE and TAG_ATTRIBUTE_TYPE both hold
	 * "type", and only TAG_TYPE is read there.
	 */
	protected static final String TAG_WORLD = "world";
	protected static final String TAG_PATTERN = "pattern";
	protected static final String TAG_COLOUR = "colour";
	protected static final String TAG_TYPE = "type";
	
	//values modifiable from the level file
	protected static final Object TAG_BALLOON = "balloon"; //x=#startPixels y=#endPixels t=#speed d=#delay
	/**
	 * Declared as Object but holding strings; loadLevelResources compares with type.equals(...),
	 * and String.equals accepts an Object, so matching is by text.
	 */
	protected static final Object TAG_HEART = "heart"; //x=#initialHearts
	protected static final Object TAG_GREEN = "greenbar"; //x=#timeStart y=#timeMax d=#potentcy
	protected static final Object TAG_ORANGE = "orangebar"; //x=#timeStart y=#timeMax d=potentcy
	//percentages of Pills, All in 0-100%
	protected static final Object TAG_RED_PILL = "redpill"; //x=#percentage
	/**
	 * Each pill x plays two roles: a relative weight when addScore picks which pill kind to try,
	 * and an absolute chance out of 100 when randomizePill rolls whether that kind actually drops.
	 */
	protected static final Object TAG_BLUE_PILL = "bluepill"; //x=#percentage
	protected static final Object TAG_ORANGE_PILL = "orangepill"; //x=#percentage
	protected static final Object TAG_GREEN_PILL = "greenpill"; //x=#percentage
	protected static final Object TAG_PURPLE_PILL = "purplepill"; //x=#percentage
	protected static final Object TAG_POISON_PILL = "poisonpill"; //x=#percentage
	
	/**
	 * Three ad views created in onLoadResources; static so the static showAd, showAd2, showAd3 and
	 * hideAd can reach them, and hideAd needs all three set before it runs.
	 */
	public static ScreenAdvertisement mAdvertisement;
	public static ScreenAdvertisement mAdvertisement2;
	public static ScreenAdvertisement mAdvertisement3;
	/**
	 * Tracks the active overlay: null keeps the back key disabled in onKeyDown, "winLoseMenu" is
	 * set when the result screen opens and "PlayingGame" when the pause menu is closed with the
	 * menu key.
	 */
	protected static String CurrentActivity = null;
	/**
	 * Any of these being true makes the game timer return at once, freezing both charge bars;
	 * LoadonFPS sets promptReload to true after it queues the level resources.
	 */
	protected static boolean promptQuit=false, promptMenu=false, promptReload=false, promptFinish=false, promptTutorial=false;
	/**
	 * win is decided after the last balloon in getBalloon and read by registerWinLoseTouch;
	 * reloadLevel sets win false and screen1 true, updateTimer sets timerRunning, and finishGame
	 * clears it together with backgroundOut.
	 */
	protected static boolean win=false, initialLoading = true, backgroundOut=false, screen1=true, timerRunning=false;
	/**
	 * Callback built by loadGameTimer, registered as a repeating handler by updateTimer and set to
	 * null by finishGame.
	 */
	static ITimerCallback gameTimer;
	
	//Texts that needed to be manipulated
	protected static String goalText;
	/**
	 * Both the game timer's period in seconds and the charge a bar loses per tick, so a bar drains
	 * 0.05 every 0.05 s, one unit per second; it is also the lowest orange charge that still
	 * counts as trip level 1.
	 */
	static float timeHandler = .05f;
	
	//Charge Bar
	static float greenBarCurrentTime = 0, greenBarMaxTime = 15, greenBarStartTime=0, greenBarPotentcy=5;
	/**
	 * strength is the hits taken off a balloon per touch, set by the game timer to 1, 2 or 3 from
	 * the green charge; the previous frame numbers let updateChargeBar animate only when the shown
	 * frame changes.
	 */
	static int greenFrameNumber, greenPreviousFrameNumber = 0, strength=1;
	/**
	 * Orange bar with the same layout as the green one; its charge sets the score multiplier and
	 * trip level instead of strength.
	 */
	static float orangeBarCurrentTime = 0, orangeBarMaxTime = 20, orangeBarStartTime=0, orangeBarPotentcy=5;
	/**
	 * multiplier scales balloon points in addScore; tripLevel 0 to 4 follows the orange charge and
	 * checkTrip holds the level last shown, so flash sprites and sounds change only when the level
	 * changes.
	 */
	static int orangeFrameNumber, orangePreviousFrameNumber = 0, multiplier=1, tripLevel=0, checkTrip=0;
	/**
	 * hyperMusic is the music state the orange bar asks for, checkhyperMusic the one last passed
	 * to MusicClass, so gameMusicStatus runs once per change.
	 */
	protected static boolean hyperMusic=false, checkhyperMusic=false;
	
	//Balloon Creation
	protected static ArrayList<Sprite> SpriteList;
	/**
	 * Pattern, Colour, Time, BallonX, BalloonY, Delay, DefaultHitCounter and hitCounter are
	 * parallel lists indexed by balloon number in level order and filled by addBalloon; SpriteList
	 * gets one sprite per balloon spawned by getBalloon, in the same order, and a slot becomes
	 * null when its balloon pops.
	 */
	protected static ArrayList<String> Pattern, Colour;
	/**
	 * hitCounter is created once here, while loadLevel replaces the other lists; it is emptied by
	 * the removal loops in finishGame and loadNextLevel rather than replaced.
	 */
	protected static ArrayList<Integer> hitCounter = new ArrayList<Integer>(), DefaultHitCounter, BallonX, BalloonY;
	protected static ArrayList<Float> Time, Delay;
	/**
	 * Static so the entity loaders registered in loadLevelResources stay on the same loader that
	 * loadLevel later runs.
	 */
	protected static LevelLoader levelLoader = new LevelLoader();
	/**
	 * World number read from the level element; loadBackground receives it and showAd tests it.
	 */
	protected static int world;
	/**
	 * Set by loadNextLevel when the world index wraps past LevelSelect.numBackgrounds, and cleared
	 * again in that method before the game finishes.
	 */
	protected static boolean lastlevel=false;
	
	//prevent re-loading while loading
	protected static boolean reloading=false, unloading=true;
	/**
	 * Index of the next Pattern entry getBalloon will spawn; once it passes the last index
	 * getBalloon switches to waiting for the level's end.
	 */
	protected static int currentBalloonNumber=0;
	/**
	 * Per-colour cursors into SpriteSheet's balloon pools; getBalloon moves each past visible
	 * sprites and wraps at its pool length.
	 */
	protected static int gRedCounter=0, gBlueCounter=0, gOrangeCounter=0, gGreenCounter=0, gYellowCounter=0, gPinkCounter=0, gPurpleCounter=0, gWhiteCounter=0, gBlackCounter=0;
	/**
	 * Pop counts per balloon colour; their sum over Pattern.size() gives completionPercentage, and
	 * they fill the stats text. gBalloonComboCounter counts pops for checkBalloonCombo.
	 */
	protected static int gNumRed=0, gNumBlue=0, gNumOrange=0, gNumGreen=0, gNumYellow=0, gNumPink=0, gNumPurple=0, gNumWhite=0, gNumBlack=0, gBalloonComboCounter = 0;
	/**
	 * Pill counts for the stats text, where gNumBlackPill counts poison pills; gPillComboCounter
	 * is advanced by checkPillCombo.
	 */
	protected static int gNumRedPill=0, gNumBluePill=0, gNumOrangePill=0, gNumGreenPill=0, gNumPurplePill=0, gNumBlackPill=0, gPillComboCounter = 0;
	/**
	 * completionPercentage is the popped share of the level's balloons times 100; 18 pops of 24
	 * balloons gives 75.0.
	 */
	protected static float lastBalloonTime =0, completionPercentage=0;
	
	//Score Variables
	protected static int popCounter=0, scoreCounter = 0;
	/**
	 * offsetTextX shifts the floating points text left as its digits grow; pillRandomizer is
	 * addScore's 0 to 99 roll; comboTextCounter cycles through combo text slots shared by both
	 * combo checks and showGoal.
	 */
	protected static int offsetTextX=0, pillRandomizer=0, comboTextCounter = 0;
	/**
	 * Set when a combo milestone is reached and cleared after its bonus is applied.
	 */
	protected static boolean balloonComboFlag=false, pillComboFlag = false;
	
	//Pill Info
	protected static float redPillPercent=0, bluePillPercent=0, orangePillPercent=0;
	protected static float greenPillPercent=0, purplePillPercent=0, poisonPillPercent=0;
	/**
	 * Cursors into each pill sprite pool; dropPill increments before use, so the first pill shown
	 * is index 1 and index 0 comes only after wrapping.
	 */
	protected static int redPillCounter=0, bluePillCounter=0, orangePillCounter=0;
	protected static int greenPillCounter=0, purplePillCounter=0, poisonPillCounter=0;
	/**
	 * Last roll made by randomizePill, from 0 to 99.
	 */
	protected static int dropPercent=0;
	/**
	 * First SpriteList index scanned by bluePill, finishGame and the loss path of poisonPill;
	 * bluePill moves it up to the list size.
	 */
	protected static int spriteArrayCheckPoint = 0;

	/**
	 * Read by LoadonFPS to wait for a usable frame rate; onLoadScene registers it as an update
	 * handler so it measures frames.
	 */
	protected FPSCounter fpsCounter = new FPSCounter();
	protected FPSLogger fpsLogger = new FPSLogger();
	protected Camera mCamera;
	/**
	 * LoadonFPS keeps waiting while the measured rate is at or below this value.
	 */
	protected float minFPS = 5f;
	/**
	 * The one game scene returned by onLoadScene; menus show over it as child scenes, and
	 * loadTextures sorts the children of its last child.
	 */
	protected final Scene scene = new Scene(1);
	/**
	 * menuScene is the pause menu, winLoseScene the result screen and quitGameScene the quit
	 * prompt; onKeyDown tells them apart by comparing the current child scene by reference.
	 */
	protected MenuScene menuScene;
	protected MenuScene winLoseScene;
	protected MenuScene quitGameScene;
	protected MenuScene testScene;
	

	/**
	 * First engine callback: the first-run tutorial check and its save happen before the engine
	 * exists, then the camera and multi-touch engine come from BaseFunctions.
	 */
	@Override
	public synchronized Engine onLoadEngine() {
		invokeInitialTutorial(this);
		SpriteSheet.isCampaign = true;
		mCamera = BaseFunctions.mCamera;
		return BaseFunctions.MultiTouchEngine(mCamera, this);
	}

	/**
	 * Creates the three ad views and hides them, sets texture asset paths and loads only the
	 * loading-screen textures; game textures wait for onLoadComplete.
	 */
	@Override
	public synchronized void onLoadResources()   {
		// Version 11 or above picks the layout ids named for tablets for the first two ads; the
		// third ad uses the same id either way.
		if(BaseFunctions.version >= 11){
		 mAdvertisement = new ScreenAdvertisement(this, R.id.tablet_ad3);
		 mAdvertisement2 = new ScreenAdvertisement(this, R.id.tablet_ad2);
		 mAdvertisement3 = new ScreenAdvertisement(this, R.id.phone_ad3);
		}
		else{
		 mAdvertisement = new ScreenAdvertisement(this, R.id.phone_ad);
		 mAdvertisement2 = new ScreenAdvertisement(this, R.id.phone_ad2);
		 mAdvertisement3 = new ScreenAdvertisement(this, R.id.phone_ad3);
		}
		hideAd();
	    // A new BufferObjectManager becomes the active one for this activity; finishGame clears
	    // the active instance before the activity ends.
	    BufferObjectManager.setActiveInstance(new BufferObjectManager());
        /* Textures. */
        TextureRegionFactory.setAssetBasePath("gfx/");
        // Both texture factories resolve asset names under gfx/.
        SVGTextureRegionFactory.setAssetBasePath("gfx/");
		// Only the loading-screen textures are created and loaded now, so the loading screen can
		// show in onLoadComplete while the rest loads.
		Textures.campaignLoadingScreenTexture(this);
		this.mEngine.getTextureManager().loadTextures(Textures.campaignLoadTexture, Textures.campaignLoadingBackgroundTexture);
	}

	@Override
	public synchronized Scene onLoadScene() {
        // Registers a new FPSLogger and the fpsCounter field; the counter is what LoadonFPS reads.
        this.mEngine.registerUpdateHandler(new FPSLogger());
        this.mEngine.registerUpdateHandler(fpsCounter);
  	    //Keep touches bound to the area they started on
	    this.scene.setTouchAreaBindingEnabled(true);
	    return this.scene;
	}

	@Override
	public synchronized void onLoadComplete() {
		// Runs after the scene is set: shows an ad, turns on vibration and the loading screen,
		// then posts the texture and music loading.
		showAd();
		this.enableVibrator();
		SpriteSheet.CampaignLoadingScreenOn(this);
		//load other resources
		this.runOnUpdateThread(new Runnable() {
		public synchronized void run() {
		// Posted to the update thread, so this work runs after onLoadComplete returns while the
		// loading screen is up.
		loadTextures(Campaign.this);
		MusicClass.initializeGameMusic(Campaign.this);
		}
	    });
	}
	
	/**
	 * Loads fonts, HUD, gameplay and background textures, then menu textures, sprites and the
	 * overlay scenes; LoadonFPS comes last, so the level starts only after all of these are in
	 * place.
	 */
	protected synchronized void loadTextures(final Context context){
		Textures.loadGameFontTextures(this);
		Textures.loadHUDTextures(this);
		Textures.loadGameTextures(this);
		Textures.loadGameplayBackgroundTextures(this);
		
		this.mEngine.getTextureManager().loadTextures(Textures.gGameFontTexture, Textures.gGameFontTexture2, Textures.gComboFontTexture, Textures.gComboFontTexture2,
			Textures.gHUDTexture, Textures.gHUDTexture2, Textures.gHUDTexture3, Textures.gHUDTexture4,
			Textures.gPillTexture, Textures.gPillTexture2, Textures.gBalloonTexture, Textures.gBalloonPopTexture, Textures.gStarsWinTexture);
		
		// The six textures gBackgroundTexture6 to 11 load once here; the per-world textures 1 to 5
		// load one at a time in loadBackgroundTextures.
		this.mEngine.getTextureManager().loadTextures(Textures.gBackgroundTexture6,
			Textures.gBackgroundTexture7,  Textures.gBackgroundTexture8,  Textures.gBackgroundTexture9,
			Textures.gBackgroundTexture10,  Textures.gBackgroundTexture11);
		// Fonts load after their textures have been handed to the texture manager just above.
		this.mEngine.getFontManager().loadFonts(Textures.gGameFont, Textures.gGameShadow, Textures.gComboFont, Textures.gComboShadow);

		loadMenuTextures();
		SpriteSheet.loadHUDSprites(this);
		SpriteSheet.loadDistractionSprites(this);
		// createMenuScene builds winLoseScene, which LoadonFPS receives two lines on.
		createMenuScene();
		((BaseGameActivity) context).getEngine().getScene().getLastChild().sortChildren();
		// Passes the winLoseScene field, which is set only once createMenuScene has run above;
		// called earlier it would pass null.
		LoadonFPS(this, winLoseScene);
	}

	/**
	 * Loads one world's background texture and sprites and sets them as the scene background;
	 * numbers outside 1 to 5 do nothing. LoadonFPS calls it with LevelSelect.newWorldNumber plus
	 * 1, and loadBackground with the level file's world.
	 */
	protected synchronized static void loadBackgroundTextures(int worldNumber, Context context) {
		    if(worldNumber == 1){
		    	((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture1);
		    	SpriteSheet.loadGamePlayBackgroundSpritesWorld1(context);
		    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld1Background);
		    }
		    else if(worldNumber == 2){
		    	((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture2);
		    	SpriteSheet.loadGamePlayBackgroundSpritesWorld2(context); 
		    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld2Background);
		    }
		    else if(worldNumber == 3){
		    	((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture3);
		    	SpriteSheet.loadGamePlayBackgroundSpritesWorld3(context);
		    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld3Background);
		    } 
		    else if(worldNumber == 4){
		    	((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture4);
		    	SpriteSheet.loadGamePlayBackgroundSpritesWorld4(context);
		    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld4Background);
		    }
		    else if(worldNumber == 5){
		    	((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture5);
		    	SpriteSheet.loadGamePlayBackgroundSpritesWorld5(context);
		    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld5Background);
		    }	    
	}
	
	/**
	 * Posts the unload of one world's texture and sprites to the update thread, so it runs between
	 * engine updates rather than inside the calling code; numbers outside 1 to 5 do nothing.
	 */
	protected synchronized static void unloadBackgroundTextures(final int worldNumber,final Context context) {
		((BaseGameActivity) context).runOnUpdateThread(new Runnable() {
		           public synchronized void run(){
		        		    if(worldNumber == 1){
		        		    	((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture1);
		        		    	SpriteSheet.unloadGamePlayBackgroundSpritesWorld1(context);
		        		    }
		        		    else if(worldNumber == 2){
		        		    	((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture2);
		        		    	SpriteSheet.unloadGamePlayBackgroundSpritesWorld2(context); 
		        		    }
		        		    else if(worldNumber == 3){
		        		    	((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture3);
		        		    	SpriteSheet.unloadGamePlayBackgroundSpritesWorld3(context);
		        		    } 
		        		    else if(worldNumber == 4){
		        		    	((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture4);
		        		    	SpriteSheet.unloadGamePlayBackgroundSpritesWorld4(context);
		        		    }
		        		    else if(worldNumber == 5){
		        		    	((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture5);
		        		    	SpriteSheet.unloadGamePlayBackgroundSpritesWorld5(context);
		        		    }
		        	}
		     });
	}
	
	/**
	 * Loads and shows the level's world background, unloads the world whose number equals the old
	 * LevelSelect.newWorldNumber, then stores worldNumber minus 1. Example: after world 1,
	 * loadNextLevel raises the index from 0 to 1; a level of world 2 then loads world 2, unloads
	 * world 1 and stores 1.
	 */
	protected synchronized static void loadBackground(int worldNumber, Context context) {
		loadBackgroundTextures(worldNumber, context);
	    if(worldNumber == 1){
	    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld1Background);
	    }
	    else if(worldNumber == 2){
	    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld2Background);
	    }
	    else if(worldNumber == 3){
	    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld3Background);
	    } 
	    else if(worldNumber == 4){
	    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld4Background);
	    }
	    else if(worldNumber == 5){
	    	((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld5Background);
	    }
	    // Any exception from queuing the unload or setting the index is swallowed, so the level
	    // load carries on.
	    try{
	    	unloadBackgroundTextures(LevelSelect.newWorldNumber, context);
	    	LevelSelect.newWorldNumber=worldNumber-1;
	    }
	    catch(Exception e){}
    }
	
	protected synchronized static void loadingBackgroundOut(Context context) {
		 // Fades the loading-screen layer, then a one-shot timer hides it 3 s later.
		 BackgroundModifiers.fadeOut(SpriteSheet.layerLoadingScreen3);
		 ((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(3f,
				new ITimerCallback()
	        	{
				public synchronized void onTimePassed(final TimerHandler pTimerHandler){
					SpriteSheet.layerLoadingScreen3.setVisible(false);
	            }
	        }));
	}
	
	/**
	 * Polls the frame rate 0.1 s later through a one-shot handler: at or below minFPS it calls
	 * itself to poll again; above it, it loads the first world background, hides the loading
	 * animation and a second later starts the level. Example: readings of 4 and then 30 give one
	 * retry, then the load.
	 */
	protected synchronized void LoadonFPS(final Context context, final MenuScene winLoseScene){
		scene.registerUpdateHandler(new TimerHandler(.1f,
			new ITimerCallback(){
			public synchronized void onTimePassed(TimerHandler pTimerHandler){
		    if (fpsCounter.getFPS() <= minFPS) {

		    	try{
		    	  Debug.i("Current FrameRate: " + fpsCounter.getFPS());
		    	  // The new one-shot handler replaces this one, so polling continues every 0.1 s
		    	  // until the rate rises.
		    	  LoadonFPS(context, winLoseScene);
		    	}
		    	catch(Exception e){
		    	}
		      } 
		      else if (fpsCounter.getFPS() > minFPS) {
		    	  Debug.i("Current FrameRate: " + fpsCounter.getFPS());
		    	  // newWorldNumber is a zero-based world index, so adding 1 gives the world number
		    	  // loadBackgroundTextures matches.
		    	  loadBackgroundTextures(LevelSelect.newWorldNumber+1, context);
		    	  // onKeyDown checks this sprite's visibility, so from here on keys are handled as
		    	  // in play.
		    	  SpriteSheet.loadingAnimation3.setVisible(false);
		    	  // The level starts one second after the frame rate is accepted.
		    	  scene.registerUpdateHandler(new TimerHandler(1f,
					new ITimerCallback(){
					public synchronized void onTimePassed(TimerHandler pTimerHandler){
						 Campaign.this.runOnUpdateThread(new Runnable() {
						           public synchronized void run() {
						        	   // Music status is applied on the update thread.
						        	   MusicClass.gameMusicStatus();
						        }
					     });
						initialLoading = true; 
						// The game timer callback is rebuilt here, but it ticks only once
						// updateTimer registers it.
						loadGameTimer();
						// Passes the result scene LoadonFPS was given, which loadTextures took
						// after createMenuScene.
						loadLevelResources(context, winLoseScene);
						Debug.i("Current Level " + LevelSelect.currentLevel);
						if(BaseFunctions.drawCanvas)
							BaseFunctions.drawCanvasArea(scene);
						// promptReload true keeps the game timer returning at once until something
						// clears the flag.
						promptReload = true;
						System.gc();
					}
		    	  }));
		    	  Debug.i("==GAMEPLAY ACTIVITY STARTED==");
		      } 
			}	
			}));
		  }
	
	/**
	 * Creates and loads the quit-prompt, menu-circle, shade, menu and result-screen textures and
	 * their fonts, then menu coordinates; loadTextures calls it before createMenuScene.
	 */
	protected synchronized void loadMenuTextures(){
		Textures.gameQuitTexture(this);
		this.mEngine.getTextureManager().loadTextures(Textures.gameQuitTexture1, Textures.gameQuitTexture2);
		Textures.loadMenuCircleTextures(this);
		this.mEngine.getTextureManager().loadTextures(Textures.gMenuCircle1Texture, Textures.gMenuCircle2Texture, Textures.gMenuCircle3Texture, Textures.gMenuCircle4Texture, 
			Textures.gShadeTexture, Textures.gMenuTexture, Textures.gWinLoseMenuTexture, Textures.wGameFontTexture, 
			Textures.wGameFontTexture2, Textures.wGameFontTexture3,  Textures.wGameFontTexture4,  Textures.wGameFontTexture5,  Textures.wGameFontTexture6);
		this.mEngine.getFontManager().loadFonts(Textures.wGameShadow23, Textures.wGameFont23, Textures.wGameShadow30, Textures.wGameFont30, Textures.wGameShadow40, Textures.wGameFont40);
		Coordinates.loadMenuCoordinates();
	}
	
	/**
	 * Builds the overlay scenes with backgrounds off so the game shows through, loads their
	 * sprites and attaches them; children draw in attach order, so the shade goes first and
	 * buttons, markers and texts after.
	 */
	protected synchronized  void createMenuScene(){
		//initialize scene and loadSprites
		winLoseScene = new MenuScene(BaseFunctions.mCamera);
		menuScene = new MenuScene(BaseFunctions.mCamera);
		quitGameScene = new MenuScene(BaseFunctions.mCamera);
		testScene = new MenuScene(BaseFunctions.mCamera);
		testScene.setBackgroundEnabled(false);
		
		// The three overlay scenes are handed to SpriteSheet before any children are attached
		// here.
		SpriteSheet.loadGameMenuSprites(this, quitGameScene, winLoseScene, menuScene);
		SpriteSheet.loadGameMenu2Sprites();
		SpriteSheet.loadQuitGameSprite(this, quitGameScene, winLoseScene, menuScene);
		
		menuScene.setBackgroundEnabled(false);
		menuScene.attachChild(SpriteSheet.mShade);
		menuScene.attachChild(SpriteSheet.mMenuSprite);
		menuScene.attachChild(SpriteSheet.mResumeCircle);
		menuScene.attachChild(SpriteSheet.mReloadCircle);
		menuScene.attachChild(SpriteSheet.mMusicCircle);
		menuScene.attachChild(SpriteSheet.mSFXCircle);
		menuScene.attachChild(SpriteSheet.mMenuCircle);
		menuScene.attachChild(SpriteSheet.mInfoCircle);
		menuScene.attachChild(SpriteSheet.mOffCircle);
		// The two off markers are attached after the circles so they draw over them;
		// registerMenuTouch sets their visibility from the settings.
		menuScene.attachChild(SpriteSheet.mOffCircle2);
		
		winLoseScene.setBackgroundEnabled(false);
		winLoseScene.attachChild(SpriteSheet.wShade);
		winLoseScene.attachChild(SpriteSheet.wWinLoseMenuSprite);
		winLoseScene.attachChild(SpriteSheet.wMenuCircle);
		winLoseScene.attachChild(SpriteSheet.wReloadCircle);
		winLoseScene.attachChild(SpriteSheet.wFullVersionCircle);
		winLoseScene.attachChild(SpriteSheet.wNextLevelCircle);
		winLoseScene.attachChild(SpriteSheet.wPreviousCircle);
		winLoseScene.attachChild(SpriteSheet.wNextCircle);
		
		// Only the first sprite of each win-star array is attached, and each starts hidden.
		winLoseScene.attachChild(SpriteSheet.gGameWinStar1Sprites[0]);
		winLoseScene.attachChild(SpriteSheet.gGameWinStar2Sprites[0]);
		winLoseScene.attachChild(SpriteSheet.gGameWinStar3Sprites[0]);

		SpriteSheet.gGameWinStar1Sprites[0].setVisible(false);
		SpriteSheet.gGameWinStar2Sprites[0].setVisible(false);
		SpriteSheet.gGameWinStar3Sprites[0].setVisible(false);
		
		winLoseScene.attachChild(SpriteSheet.wRedBalloons);
		winLoseScene.attachChild(SpriteSheet.wBlueBalloons);
		winLoseScene.attachChild(SpriteSheet.wOrangeBalloons);
		winLoseScene.attachChild(SpriteSheet.wGreenBalloons);
		winLoseScene.attachChild(SpriteSheet.wYellowBalloons);
		winLoseScene.attachChild(SpriteSheet.wPinkBalloons);
		winLoseScene.attachChild(SpriteSheet.wPurpleBalloons);
		winLoseScene.attachChild(SpriteSheet.wWhiteBalloons);
		winLoseScene.attachChild(SpriteSheet.wBlackBalloons);
		winLoseScene.attachChild(SpriteSheet.wBluePills);
		winLoseScene.attachChild(SpriteSheet.wRedPills);
		winLoseScene.attachChild(SpriteSheet.wOrangePills);
		winLoseScene.attachChild(SpriteSheet.wGreenPills);
		winLoseScene.attachChild(SpriteSheet.wPurplePills);
		winLoseScene.attachChild(SpriteSheet.wPoisonPills);
		
		
		// Each result text is attached as a pair, and the code elsewhere always sets both members
		// of a pair to the same string.
		winLoseScene.attachChild(SpriteSheet.displayStatsText);
		winLoseScene.attachChild(SpriteSheet.displayStatsText2);
		winLoseScene.attachChild(SpriteSheet.displayWinLoseText);
		winLoseScene.attachChild(SpriteSheet.displayWinLoseText2);
		winLoseScene.attachChild(SpriteSheet.displayWinLoseText3);
		winLoseScene.attachChild(SpriteSheet.displayWinLoseText4);
		
		// Each balloon and pill icon on the result screen gets the same sway modifiers that game
		// balloons get in getBalloon.
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wRedBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wBlueBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wOrangeBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wGreenBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wYellowBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wPinkBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wPurpleBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wWhiteBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wBlackBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wBluePills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wRedPills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wOrangePills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wGreenPills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wPurplePills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.wPoisonPills);
		
		
		// The quit prompt also keeps its background off so the game shows beneath it.
		quitGameScene.setBackgroundEnabled(false);
		quitGameScene.attachChild(SpriteSheet.gQuitSprite);
		quitGameScene.attachChild(SpriteSheet.gNoButton);
		quitGameScene.attachChild(SpriteSheet.gYesButton);
		
		// Gameplay sprites load last and also receive winLoseScene.
		SpriteSheet.loadGamePlaySprites(this, winLoseScene);
	}
	
	/**
	 * Shows the off markers from saved settings: index 0 equal to "musicoff" shows the marker over
	 * the music circle, index 1 equal to "soundeffectsoff" the one over the sound circle. The six
	 * circles' touch areas are registered on the update thread; the markers get none.
	 */
	protected synchronized static void registerMenuTouch(Context context, final MenuScene scene){
		if(BaseFunctions.settingsArray[0].equals("musicoff"))
			SpriteSheet.mOffCircle2.setVisible(true);
		else
			SpriteSheet.mOffCircle2.setVisible(false);
		if(BaseFunctions.settingsArray[1].equals("soundeffectsoff"))
			SpriteSheet.mOffCircle.setVisible(true);
		else
			SpriteSheet.mOffCircle.setVisible(false);
		((BaseGameActivity) context).runOnUpdateThread(new Runnable() {
        public synchronized void run(){
        scene.registerTouchArea(SpriteSheet.mResumeCircle);
        scene.registerTouchArea(SpriteSheet.mReloadCircle);
        scene.registerTouchArea(SpriteSheet.mMusicCircle);
        scene.registerTouchArea(SpriteSheet.mSFXCircle);
        scene.registerTouchArea(SpriteSheet.mMenuCircle);
        scene.registerTouchArea(SpriteSheet.mInfoCircle);
        }
		});
	}
	
	/**
	 * Removes the same six touch areas that registerMenuTouch adds, on the update thread;
	 * onKeyDown calls it before closing the menu.
	 */
	protected synchronized void unregisterMenuTouch(Context context, final MenuScene scene){
		((BaseGameActivity) context).runOnUpdateThread(new Runnable() {
            public synchronized void run(){
		scene.unregisterTouchArea(SpriteSheet.mResumeCircle);
		scene.unregisterTouchArea(SpriteSheet.mReloadCircle);
		scene.unregisterTouchArea(SpriteSheet.mMusicCircle);
		scene.unregisterTouchArea(SpriteSheet.mSFXCircle);
		scene.unregisterTouchArea(SpriteSheet.mMenuCircle);
		scene.unregisterTouchArea(SpriteSheet.mInfoCircle);
            }
		});
	}
	
	/**
	 * Registers the two quit-prompt buttons on the update thread; onKeyDown pairs it with showing
	 * quitGameScene.
	 */
	protected synchronized static void registerQuitTouch(Context context, final MenuScene scene){
		((BaseGameActivity) context).runOnUpdateThread(new Runnable() {
            public synchronized void run(){
        scene.registerTouchArea(SpriteSheet.gNoButton);
		scene.registerTouchArea(SpriteSheet.gYesButton);
            }
        });
	}
	
	/**
	 * Removes the quit buttons; onKeyDown calls it before finishGame when back is pressed on the
	 * prompt.
	 */
	protected synchronized static void unregisterQuitTouch(Context context, final MenuScene scene){
		((BaseGameActivity) context).runOnUpdateThread(new Runnable() {
            public synchronized void run(){
                scene.unregisterTouchArea(SpriteSheet.gNoButton);
    			scene.unregisterTouchArea(SpriteSheet.gYesButton);
            }
        });
		
	}

	/**
	 * Fills the result screen, updates and saves the high score and queues
	 * CampaignClearTouchRunnable for the screen's touches. getBalloon's level-end timer and
	 * poisonPill's loss path call it right after unregisterWinLoseTouch, so the two posted jobs
	 * run in that order.
	 */
	protected synchronized static void registerWinLoseTouch(Context context, final MenuScene scene){
		// Fifteen counters in three rows of five, each as x and three zero-padded digits, so 7 red
		// pops print x007; 1000 or more prints every digit.
		SpriteSheet.statsText = String.format("x%03d           x%03d           x%03d         x%03d         x%03d%n%n%nx%03d           x%03d           x%03d         x%03d         x%03d%n%n%nx%03d           x%03d           x%03d         x%03d         x%03d     ", gNumRed, gNumGreen, gNumPurple, gNumOrangePill, gNumRedPill, gNumBlue, gNumYellow, gNumWhite, gNumGreenPill, gNumBluePill, gNumOrange, gNumPink, gNumBlack, gNumPurplePill, gNumBlackPill);
		((ChangeableText)SpriteSheet.displayStatsText).setText(SpriteSheet.statsText);
		((ChangeableText)SpriteSheet.displayStatsText2).setText(SpriteSheet.statsText);
		
		((ChangeableText)SpriteSheet.displayWinLoseText).setText(SpriteSheet.winLoseText);
		((ChangeableText)SpriteSheet.displayWinLoseText2).setText(SpriteSheet.winLoseText);
		// Same pop share as in getBalloon; the float cast before dividing keeps the fraction, so
		// 18 of 24 gives 75.0 rather than 0.
		completionPercentage = ((float)(gNumRed+gNumGreen+gNumPurple+gNumBlue+gNumYellow+gNumWhite+gNumOrange+gNumPink+gNumBlack)/Pattern.size())*100;

			// Stores the current score when it beats the stored high score, otherwise writes back
			// the stored value cut to an int.
			if(SpriteSheet.scoreNumber > Worldlevelmonitor.getHighScore())
				Worldlevelmonitor.setHighScore(SpriteSheet.scoreNumber);
			else
				Worldlevelmonitor.setHighScore((int)Worldlevelmonitor.getHighScore());
			Worldlevelmonitor.checkHighScore(completionPercentage);
			Debug.i("completionPercentage " + completionPercentage + " SpriteSheet.scoreNumber " + SpriteSheet.scoreNumber + " (int)Worldlevelmonitor.getHighScore() "+ (int)Worldlevelmonitor.getHighScore());
			Worldlevelmonitor.combineWorldArray();
			// Writes high scores and unlocked levels to two files; a failure prints a stack trace
			// and the screen still opens.
			try{
				// highscoreArray is joined into one string before writing, while the
				// unlocked-levels array is passed as it is.
				BaseFunctions.highscoreArrayString = BaseFunctions.convertArrayToString(BaseFunctions.highscoreArray);
				BaseFunctions.overwriteFile(context, "game_highscore.txt", BaseFunctions.highscoreArrayString);
				BaseFunctions.overwriteFile(context, "game_unlockedLevels.txt", BaseFunctions.unlockedLevelsArray);
			}
			catch(Exception e){
				e.printStackTrace();
			}

		if(win){
			// %06d pads the score to six digits, so 1234 shows as 001234, and %.1f%% prints the
			// share with one decimal and a percent sign.
			SpriteSheet.winLoseText2 = String.format("        Score: %06d %n%nTotal Balloons Popped %.1f%% %n%n         Level Cleared! %n%n     Highscore: %06d%n                       ", SpriteSheet.scoreNumber, completionPercentage, (int)Worldlevelmonitor.getHighScore());
			((ChangeableText)SpriteSheet.displayWinLoseText3).setText(SpriteSheet.winLoseText2);
			((ChangeableText)SpriteSheet.displayWinLoseText4).setText(SpriteSheet.winLoseText2);
			// Only a win unlocks the next level.
			Worldlevelmonitor.unlockNextLevel(context);
		}
		else{
			SpriteSheet.winLoseText2 = String.format("        Score: %06d %n%nTotal Balloons Popped %.1f%% %n%n         Level Failed! %n%n     Highscore: %06d%n                       ", SpriteSheet.scoreNumber, completionPercentage, (int)Worldlevelmonitor.getHighScore());
			((ChangeableText)SpriteSheet.displayWinLoseText3).setText(SpriteSheet.winLoseText2);
			((ChangeableText)SpriteSheet.displayWinLoseText4).setText(SpriteSheet.winLoseText2);
		}

		// All result texts are set before showWinScreen runs.
		SpriteSheet.showWinScreen();
		((BaseGameActivity) context).runOnUpdateThread(new CampaignClearTouchRunnable(context, scene));
	}
	
	/**
	 * Removes the six result-screen circles' touch areas on the update thread; loadNextLevel calls
	 * it when leaving the screen, and both openers call it before registering again.
	 */
	protected synchronized static void unregisterWinLoseTouch(Context context, final MenuScene scene){
		((BaseGameActivity) context).runOnUpdateThread(new Runnable() {
            public synchronized void run(){
        		scene.unregisterTouchArea(SpriteSheet.wMenuCircle);
        		scene.unregisterTouchArea(SpriteSheet.wReloadCircle);
        		scene.unregisterTouchArea(SpriteSheet.wFullVersionCircle);
        		scene.unregisterTouchArea(SpriteSheet.wNextLevelCircle);
        		scene.unregisterTouchArea(SpriteSheet.wNextCircle);
        		scene.unregisterTouchArea(SpriteSheet.wPreviousCircle);
            }
        });
	}
	

	/**
	 * Passes CurrentActivity to MusicClass so the resumed music matches the current overlay; it
	 * can still be null here.
	 */
	@Override
	public synchronized void onResumeGame() {
	    MusicClass.resumeGameMusic(CurrentActivity);
		Debug.i("GAME Resumed");
	}

	@Override
	public synchronized void onPauseGame() {
		MusicClass.pauseAllGameMusic();
		Debug.i("Paused");
	}
	
	/**
	 * Shows the first ad only when ads are on and the player is past world 1 or on its level 9 or
	 * later; currentLevelInt is zero-based, so index 7 gives 8 > 8, false, and index 8 gives 9,
	 * true.
	 */
	protected static void showAd(){
		if(BaseFunctions.advertisementsOn){
			if(world > 1 || LevelSelect.currentLevelInt+1 > 8){
				mAdvertisement.showAdvertisement();
			}
		}
	}
	
	/**
	 * Same rule for the second ad, which onKeyDown shows when the pause menu opens.
	 */
	protected static void showAd2(){
		if(BaseFunctions.advertisementsOn){
			if(world > 1 || LevelSelect.currentLevelInt+1 > 8){
				mAdvertisement2.showAdvertisement();
			}
		}
	}
	
	/**
	 * Same rule for the third ad, shown during the level-end celebration in getBalloon.
	 */
	protected static void showAd3(){
		if(BaseFunctions.advertisementsOn){
			if(world > 1 || LevelSelect.currentLevelInt+1 > 8){
				mAdvertisement3.showAdvertisement();
			}
		}
	}
	
	/**
	 * Hides all three ads without checking the ads setting; onLoadResources must have created them
	 * first.
	 */
	protected static void hideAd(){
		mAdvertisement.hideAdvertisement();
		mAdvertisement2.hideAdvertisement();
		mAdvertisement3.hideAdvertisement();
	}
	
	/**
	 * Starts the tutorial activity in a new task and turns off the transition animation.
	 */
	protected static void invokeTutorialClass(Context context){
		final Intent startTutorial = new Intent(context, Tutorial.class);
		startTutorial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		((BaseGameActivity) context).startActivity(startTutorial);
		((BaseGameActivity) context).overridePendingTransition(0,0);
	}
	
	/**
	 * Shows the tutorial only while the first tutorial entry is "show1"; the entry becomes "done"
	 * before the start and save, so even when saving fails it does not show again while the static
	 * array lives.
	 */
	protected synchronized void invokeInitialTutorial(Context context){
		if(BaseFunctions.tutorialArray[0].equals("show1")){
			BaseFunctions.tutorialArray[0]="done";
			try{
				invokeTutorialClass(context);
				// The tutorial array is written to game_tutorial.txt after the tutorial activity
				// is started.
				BaseFunctions.overwriteFile(this,"game_tutorial.txt", BaseFunctions.tutorialArray);
				Debug.i("TUTORIAL OVERWRITE SUCCESSFUL");
			}
			catch(Exception e){
				Debug.i("TUTORIAL OVERWRITE FAILED");
			}
		}
	}
	
	/**
	 * Tears the level down on the update thread and closes the activity: stops scene timers,
	 * clears pills and trip effects, hides live balloons, empties the balloon lists, resets flags
	 * and buffers, then finishes without a transition.
	 */
	protected synchronized static void finishGame(final Context context){
		((BaseGameActivity) context).runOnUpdateThread(new Runnable() {
            public synchronized void run(){
        	((BaseGameActivity) context).getEngine().getScene().clearUpdateHandlers(); //clears timerhandlers.

        	// Pills, trip effects and live balloons are cleared before the lists are emptied,
        	// since the balloon loop reads SpriteList.
        	BackgroundModifiers.pillClear(context, SpriteSheet.gOrangePills);
        	BackgroundModifiers.pillClear(context, SpriteSheet.gGreenPills);
        	BackgroundModifiers.pillClear(context, SpriteSheet.gPurplePills);
        	BackgroundModifiers.pillClear(context, SpriteSheet.gRedPills);
        	BackgroundModifiers.pillClear(context, SpriteSheet.gBluePills);
        	BackgroundModifiers.pillClear(context, SpriteSheet.gPoisonPills);
        	
        	BackgroundModifiers.clearTripModifiers(SpriteSheet.dStarSprites);
        	BackgroundModifiers.clearTripModifiers(SpriteSheet.dMushroomSprites);
        	BackgroundModifiers.clearTripModifiers(SpriteSheet.dFlowerSprites);
        	BackgroundModifiers.clearTripModifiers(SpriteSheet.dPokeSprites);
        	BackgroundModifiers.clearTripModifiers(SpriteSheet.dFaceSprites);
        	BackgroundModifiers.clearTripModifiers(SpriteSheet.dRupeeSprites);
        	BackgroundModifiers.clearTripModifiers(SpriteSheet.dPillsSprites);
        	BackgroundModifiers.clearTripModifiers(SpriteSheet.dBalloonSprites);
        	
        	// Only balloons from spriteArrayCheckPoint on are touched; popped slots are null, and
        	// the exception they raise is swallowed.
        	for(int i = spriteArrayCheckPoint; i < SpriteList.size(); i++){
        	  try{
        	  if(SpriteList.get(i).isVisible()){
        		  	SpriteList.get(i).clearEntityModifiers();
       		    	SpriteList.get(i).clearUpdateHandlers();
        	    	SpriteList.get(i).setVisible(false);
        	    	// Hidden balloons are parked off-screen at y -200.
        	    	SpriteList.get(i).setPosition(0, -200);
        	  }
        	  }
        	  catch(Exception e){};
          }
        	
        	// Removes from the end, so each ArrayList removal takes the last element and nothing
        	// shifts; all eight lists need at least Pattern.size() entries or a removal throws.
        	for(int i = Pattern.size()-1; i >= 0; i--){
          		Pattern.remove(i);	Colour.remove(i);	Time.remove(i);
          		BallonX.remove(i);	BalloonY.remove(i);	Delay.remove(i); 
          		DefaultHitCounter.remove(i);	hitCounter.remove(i);
          	}

        	// SpriteList is emptied the same way; its entries are pooled sprites that remain in
        	// SpriteSheet's arrays.
        	for(int i = SpriteList.size()-1; i >= 0; i--){
        		SpriteList.remove(i);
        	}
        	
        	hyperMusic=false;
        	backgroundOut = false;
        	timerRunning = false;
			// With gameTimer null, a later updateTimer must follow loadGameTimer, as LoadonFPS
			// arranges.
			gameTimer=null;	
			// The active buffer manager set in onLoadResources is cleared before the activity
			// finishes.
			BufferObjectManager.getActiveInstance().clear();
        	((BaseGameActivity) context).getEngine().getScene().clearChildScene();
			((BaseGameActivity) context).finish();
			((BaseGameActivity) context).overridePendingTransition(0,0);
            }
		});
	}
	
	/**
	 * Builds the 0.05 s tick that drains both charge bars and turns their charge into hit
	 * strength, score multiplier, trip level, flash sprites and music.
	 */
	protected synchronized static void loadGameTimer(){
		gameTimer = new ITimerCallback(){
			public void onTimePassed(final TimerHandler pTimerHandler){	
				// Any open prompt or the reload flag stops the tick before the bars change, so
				// charge is frozen while a menu or reload is up.
				if(promptQuit || promptMenu || promptReload || promptFinish || promptTutorial)
						return;
				//Update Potency Bars
				if(greenBarCurrentTime > 0){
					// Above half the capacity gives strength 3, otherwise 2; with capacity 15, a
					// charge of 10 gives 3 and 5 gives 2.
					if(greenBarCurrentTime > greenBarMaxTime/2) strength = 3;
					else strength = 2;
					// Clamping before subtracting keeps a charge pushed past capacity by pills at
					// no more than capacity minus one tick.
					if(greenBarCurrentTime > greenBarMaxTime) greenBarCurrentTime = greenBarMaxTime;
					greenBarCurrentTime-=timeHandler;
					updateChargeBar(SpriteSheet.gGreenChargeBar, greenBarCurrentTime, greenBarMaxTime, greenFrameNumber, greenPreviousFrameNumber); //uses a different bar
				}
				else{
					// At or below 0 the green bar is empty: one hit per touch, and the charge is
					// pinned to 0.
					strength=1;
					greenBarCurrentTime = 0;
				}
				
				// The test is >= 0, so a bar at exactly 0 still runs this branch and drops to
				// -0.05, and the else branch sets it back to 0 next tick; an empty orange bar
				// alternates between those two values.
				if(orangeBarCurrentTime >= 0){
					// Quarters of the capacity choose the multiplier; with capacity 20, charges of
					// 16, 11, 6 and 0.1 give multipliers 5, 4, 3 and 2, and 0.05 or less gives 1.
					if(orangeBarCurrentTime > orangeBarMaxTime*3/4){
							multiplier = 5; tripLevel=4; hyperMusic=true;
					}
					else if(orangeBarCurrentTime > orangeBarMaxTime/2){
						multiplier = 4; tripLevel=3; hyperMusic=true;
					}
					else if(orangeBarCurrentTime > orangeBarMaxTime/4){
						multiplier = 3; tripLevel=2; hyperMusic=true;
					}
					else if(orangeBarCurrentTime > timeHandler){
						multiplier = 2; tripLevel=1; hyperMusic=true;
					}
					else{
						hyperMusic=false;
						multiplier = 1; tripLevel=0;
					}
					// Music switches only when hyperMusic changes, not on every tick.
					if(checkhyperMusic != hyperMusic){
						MusicClass.gameMusicStatus();
						checkhyperMusic=hyperMusic;
					}
					// Flashes and sounds change only with the trip level; levels 1 to 3 play their
					// sound only when rising, level 4 plays whenever it is entered, and the count
					// of visible flash sprites equals the level.
					if(checkTrip != tripLevel){
						if(tripLevel==1){
							if(checkTrip<tripLevel)MusicClass.SFXStatus("happy");
							SpriteSheet.dFlash1Sprite.setVisible(true);
							SpriteSheet.dFlash2Sprite.setVisible(false);
							SpriteSheet.dFlash3Sprite.setVisible(false);
							SpriteSheet.dFlash4Sprite.setVisible(false);
						}
						else if(tripLevel==2){
							if(checkTrip<tripLevel)MusicClass.SFXStatus("happy2");
							SpriteSheet.dFlash1Sprite.setVisible(true);
							SpriteSheet.dFlash2Sprite.setVisible(true);
							SpriteSheet.dFlash3Sprite.setVisible(false);
							SpriteSheet.dFlash4Sprite.setVisible(false);
						}
						else if(tripLevel==3){
							if(checkTrip<tripLevel)MusicClass.SFXStatus("happy3");
							SpriteSheet.dFlash1Sprite.setVisible(true);
							SpriteSheet.dFlash2Sprite.setVisible(true);
							SpriteSheet.dFlash3Sprite.setVisible(true);
							SpriteSheet.dFlash4Sprite.setVisible(false);
						}
						else if(tripLevel==4){
							MusicClass.SFXStatus("happy4");
							SpriteSheet.dFlash1Sprite.setVisible(true);
							SpriteSheet.dFlash2Sprite.setVisible(true);
							SpriteSheet.dFlash3Sprite.setVisible(true);
							SpriteSheet.dFlash4Sprite.setVisible(true);
						}
						else{
							SpriteSheet.dFlash1Sprite.setVisible(false);
							SpriteSheet.dFlash2Sprite.setVisible(false);
							SpriteSheet.dFlash3Sprite.setVisible(false);
							SpriteSheet.dFlash4Sprite.setVisible(false);
						}
						// Recording the level shown stops the branch from running again until the
						// level changes.
						checkTrip=tripLevel;
					}
					
					if(orangeBarCurrentTime > orangeBarMaxTime) orangeBarCurrentTime = orangeBarMaxTime;
					// The charge drains by one tick after clamping, before the bar is redrawn.
					orangeBarCurrentTime-=timeHandler;
					// updateChargeBar gets the frame fields by value and writes the new previous
					// frame back itself.
					updateChargeBar(SpriteSheet.gOrangeChargeBar, orangeBarCurrentTime, orangeBarMaxTime, orangeFrameNumber, orangePreviousFrameNumber); //uses a different bar
				}
				else{
					// Below 0 the multiplier falls to 1 and the charge is set back to 0.
					multiplier = 1;
					orangeBarCurrentTime = 0;
				}
			}
		};
	}
	
	/**
	 * Registers gameTimer as a repeating handler with period timeHandler; loadGameTimer must have
	 * run, and the scene's clearUpdateHandlers in finishGame and the loss path removes it.
	 */
	protected static void updateTimer(Context context){
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(timeHandler, true, gameTimer));
		// Records that the repeating tick is now registered; finishGame clears this flag.
		timerRunning = true;
	}
	
	/*
	 * Text Updaters
	 */
	protected static void updateScore(Context context){
		// A negative score, such as 60 after a poison pill's -100, is reset to 0 before display,
		// so the stored score is 0 rather than -40 afterwards.
		if(SpriteSheet.scoreNumber<0)resetScore();
		// Six zero-padded digits plus a newline; both score texts get the same string and the
		// float modifier.
		SpriteSheet.scoreString = String.format("%06d%n",SpriteSheet.scoreNumber);
		((ChangeableText)SpriteSheet.scoreText).setText(SpriteSheet.scoreString);
		((ChangeableText)SpriteSheet.scoreText2).setText(SpriteSheet.scoreString);
		BackgroundModifiers.scoreFloatModifiers(context, (ChangeableText) SpriteSheet.scoreText);
		BackgroundModifiers.scoreFloatModifiers(context, (ChangeableText) SpriteSheet.scoreText2);
	}
	
	/**
	 * Shows SpriteSheet.heartNumber on both heart texts and pulses the heart icon and texts;
	 * callers such as redPill and poisonPill change the count before calling.
	 */
	protected synchronized static void updateHeart(Context context, MenuScene winLoseScene){
		SpriteSheet.heartString = String.format("%d%n", SpriteSheet.heartNumber);
		((ChangeableText)SpriteSheet.heartText).setText(SpriteSheet.heartString);
		((ChangeableText)SpriteSheet.heartText2).setText(SpriteSheet.heartString);
		BackgroundModifiers.heartModifier(context,SpriteSheet.gameHeart);
		BackgroundModifiers.heartModifier(context, (ChangeableText) SpriteSheet.heartText);
		BackgroundModifiers.heartModifier(context, (ChangeableText) SpriteSheet.heartText2);
	}
	
	/**
	 * Maps charge to a frame from floor(current / max * 32) and animates a step from the frame
	 * below; framenumber is a copy, so the new previous frame is saved through the static field
	 * that matches the bar.
	 */
	protected synchronized static void updateChargeBar(AnimatedSprite bar, float currenttime, float maxtime, int framenumber, int previousFrameNumber){
		// Example: 7.5 of 15 gives floor(16.0) = 16, animated from frame 15 to 16; the same frame
		// next tick skips animation.
		framenumber = (int)Math.floor(currenttime/maxtime*32);
		if(framenumber != previousFrameNumber){
		if(bar == SpriteSheet.gGreenChargeBar) greenPreviousFrameNumber = framenumber; 
		else if(bar == SpriteSheet.gOrangeChargeBar) orangePreviousFrameNumber = framenumber; //update variables to keep track of frames
		
		// A charge just below 0, such as -0.05 of 20, gives floor(-0.08) = -1 and no animation.
		if(framenumber >=0){
			// The first frame shows for 0 ms and the target for 300 ms, and the false argument
			// keeps it from looping.
			long duration[] = {0, 300}; //duration of two frames to transition
		    bar.animate(duration, framenumber-1, framenumber, false);
		   }
	   }
	}
	
	/**
	 * Registers loaders for the level and entity elements, runs the pass described below, and a
	 * second later resets the score and loads LevelSelect.currentLevel.
	 */
	protected synchronized void loadLevelResources(final Context context, final MenuScene winLoseScene){
		levelLoader.setAssetBasePath("level/");
		// Loaders are registered again on each call, under the literal names "level" and "entity".
		levelLoader.registerEntityLoader("level", new LevelLoader.IEntityLoader() {
			public synchronized void onLoadEntity(final String pEntityName, Attributes pAttributes) {
				// The level element gives the world, which sets the result title, for example
				// World 2 - Level 05 for index 4, and loads that world's background.
				world = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_WORLD);
				SpriteSheet.winLoseText = String.format("World %d - Level %02d", world, LevelSelect.currentLevelInt+1);
				loadBackground(world, context);
			}
		});
		levelLoader.registerEntityLoader("entity", new LevelLoader.IEntityLoader() {
			public synchronized void onLoadEntity(final String pEntityName, Attributes pAttributes) {
				// Every entity must carry all seven attributes, since each read throws when one is
				// absent, even where the type uses only x.
				final String pattern = SAXUtils.getAttributeOrThrow(pAttributes, TAG_PATTERN);
				final String colour = SAXUtils.getAttributeOrThrow(pAttributes, TAG_COLOUR);
				final float t = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_ATTRIBUTE_T);
				final int x = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ATTRIBUTE_X);
				final int y = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ATTRIBUTE_Y);
				final float d = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_ATTRIBUTE_D);
				final String type = SAXUtils.getAttributeOrThrow(pAttributes, TAG_TYPE);
	
				// One type per entity; a type matching none of the branches is ignored.
				if(type.equals(TAG_BALLOON)){
					addBalloon(pattern, colour, t, x, y, d);
				}
				else if(type.equals(TAG_HEART)){
					// Sets the starting heart count; updateHeart then displays
					// SpriteSheet.heartNumber, not this value.
					SpriteSheet.initialHeartNumber=x;
					updateHeart(context, winLoseScene);
				}
				else if(type.equals(TAG_GREEN)){
					// greenbar: x is the start value, y the capacity, d the charge per green pill.
					greenBarStartTime=x; greenBarMaxTime=y; greenBarPotentcy=d; 
				}
				else if(type.equals(TAG_ORANGE)){
					// orangebar uses the same layout for the orange bar.
					orangeBarStartTime=x; orangeBarMaxTime=y; orangeBarPotentcy=d; 
				}
				else if(type.equals(TAG_RED_PILL)){
					// Each pill type stores its x as a percentage; y, t and d are read but not
					// used for these types.
					redPillPercent=x;
				}
				else if(type.equals(TAG_BLUE_PILL)){
					bluePillPercent=x;
				}
				else if(type.equals(TAG_ORANGE_PILL)){
					orangePillPercent=x;
				}
				else if(type.equals(TAG_GREEN_PILL)){
					greenPillPercent=x;
				}
				else if(type.equals(TAG_PURPLE_PILL)){
					purplePillPercent=x;
				}
				else if(type.equals(TAG_POISON_PILL)){
					poisonPillPercent=x;
				}
			}
		});
		
		//run the score and poison pill paths once before the level starts; the score is reset afterwards
		try{
			// Needs at least 50 sprites in gRedBalloons; each addScore only posts its work to the
			// UI thread.
			for(int x = 0; x < 50; x++){
				addScore(this, "red", SpriteSheet.gRedBalloons[x]);
			}
			// This runs the poison path once with the text placed off-screen at y -200. Hearts can
			// still be 0 from a level lost earlier, and the losing path would cancel the level
			// load, so they are restored first and the pass takes a heart; the level's reset
			// restores them again.
			SpriteSheet.heartNumber = SpriteSheet.initialHeartNumber;
			poisonPill(this,0,-200,winLoseScene);
		}
		catch(Exception e){
		}
		finally{
			((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(1f,
			new ITimerCallback(){
			// The one-shot 1 s handler clears the score the pass added, shows it and loads the
			// level.
			public synchronized void onTimePassed(TimerHandler pTimerHandler){
				resetScore();
				updateScore(context);
				loadLevel(LevelSelect.currentLevel, context, winLoseScene);
			    }
			}));
		}
	}
	
	/**
	 * Replaces seven level lists with empty ones, parses the named asset through the registered
	 * loaders, then starts the reset with reloadLevel, fades the loading screen and hides ads; a
	 * failure is only logged.
	 */
	protected synchronized static void loadLevel(String levelName, final Context context, final MenuScene winLoseScene){
		try{
			// A fresh SpriteList so spawn indexes start at 0 and line up with Pattern.
			SpriteList=new ArrayList<Sprite>();
			
			Pattern = new ArrayList<String>();
			Colour = new ArrayList<String>();
			Time = new ArrayList<Float>();
			BallonX = new ArrayList<Integer>();
			BalloonY = new ArrayList<Integer>();
			Delay = new ArrayList<Float>();
			DefaultHitCounter = new ArrayList<Integer>();

				// Parsing happens during this call, so addBalloon has filled the lists before
				// reloadLevel runs.
				levelLoader.loadLevelFromAsset(context, levelName);
				reloadLevel(context, winLoseScene);
		    	// The loading screen fades after the reset has been queued.
		    	loadingBackgroundOut(context);
		    	hideAd();
		  }
		  catch(Exception e){
				Debug.i("Problem"+e);
		  }
	}

	
	/**
	 * Leaves the result screen, empties the current level's lists, moves the level index on and
	 * loads the next level, or finishes the game after the last world.
	 */
	protected synchronized static void loadNextLevel(final Context context, final MenuScene winLoseScene){
		// Unregistering and back() close the result screen before the level state changes.
		unregisterWinLoseTouch(context, winLoseScene);
		((BaseGameActivity) context).getEngine().getScene().getChildScene().back();
		// Same end-first removal as finishGame; all eight lists must be at least Pattern.size()
		// long.
		if(Pattern.size() > 0){
			for(int i = Pattern.size()-1; i >= 0; i--){
				Pattern.remove(i); Colour.remove(i); Time.remove(i);
				BallonX.remove(i);  BalloonY.remove(i);  Delay.remove(i); 
				DefaultHitCounter.remove(i); hitCounter.remove(i);
			}
		}
		
		// Example with a world of 10 level names: index 9 becomes 10, wraps to 0 and the world
		// index rises; if that passes numBackgrounds it wraps too and lastlevel is set.
		LevelSelect.currentLevelInt+=1;
		if(LevelSelect.currentLevelInt >= LevelSelect.worldArray.length){
			LevelSelect.currentLevelInt %= LevelSelect.worldArray.length;
			LevelSelect.newWorldNumber+=1;
			if(LevelSelect.newWorldNumber >= LevelSelect.numBackgrounds){
				LevelSelect.newWorldNumber %= LevelSelect.numBackgrounds;	
				lastlevel=true;
			}
			// Runs whenever the world index changes; the lastlevel branch below calls it again.
			LevelSelect.loadLevelNamesSet();
		}
	
		// On the last level the world index goes back to 0 and the level names are reloaded before
		// the activity finishes. The flag is cleared so a later next level loads again.
		if(lastlevel){
			lastlevel=false;
			// With the index wrapped to 0, loadBackground matches no world, and the -1 it stores
			// is replaced by 0 on the next line.
			loadBackground(LevelSelect.newWorldNumber, context);
			LevelSelect.newWorldNumber=0;
			LevelSelect.loadLevelNamesSet();
			Debug.i("GAME OVER");
			finishGame(context);
		}
		else{
			// The name is read after loadLevelNamesSet has run for any world change.
			LevelSelect.currentLevel = LevelSelect.worldArray[LevelSelect.currentLevelInt];
			loadLevel(LevelSelect.currentLevel, context, winLoseScene);
			Debug.i("CURRENT LEVEL: " + LevelSelect.currentLevel + "Current I " + (LevelSelect.currentLevelInt));
		}
	}
	
	/**
	 * Shows the loading animation; unless a reload is under way, sets the reload flags, clears win
	 * and hyperMusic and posts CampaignClearRunnable with the result scene.
	 */
	protected synchronized static void reloadLevel(final Context context, final MenuScene winLoseScene){
		// The loading animation shows even when the request is ignored.
		SpriteSheet.loadingAnimation3.setVisible(true);
		if(reloading){
			Debug.i("Already Reloading...");
		}
		else{
			unloading = true;
			reloading = true;
			win = false;
			screen1 = true;
			hyperMusic = false;
			((BaseGameActivity) context).runOnUpdateThread(new CampaignClearRunnable(context, winLoseScene));
		}
	}
	
	
	/**
	 * Puts the goal text into the next combo text slot, floats both copies and shows them.
	 */
	protected synchronized static void showGoal(Context context){
		comboTextCounter++;
		if(comboTextCounter >= SpriteSheet.displayComboText.length){
			comboTextCounter %= SpriteSheet.displayComboText.length;
		}
		// With a goal of 60 and an achievement of 90, the text reads 60 percent to Pass and 90
		// percent for 3 Stars.
		goalText = String.format("       ----GOAL----%n  %d percent to Pass%n%d percent for 3 Stars%n       -----------------", Worldlevelmonitor.getGoal(), Worldlevelmonitor.getAchievement());
		((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(goalText);
		((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(goalText);
		BackgroundModifiers.goalFloatModifiers(context,SpriteSheet.displayComboText[comboTextCounter], 0);
		BackgroundModifiers.goalFloatModifiers(context,SpriteSheet.displayComboText2[comboTextCounter], 1);
		SpriteSheet.displayComboText[comboTextCounter].setVisible(true);
		SpriteSheet.displayComboText2[comboTextCounter].setVisible(true);
	}
	
	/**
	 * Appends one balloon to the six attribute lists and its hit count to both hit lists: red or
	 * blue 1, orange or yellow 2, purple 3, pink 4, green 5, white 7, black 8. DefaultHitCounter
	 * keeps the start value while hitCounter takes the hits. Any other colour string adds to the
	 * six attribute lists but to neither hit list.
	 */
	protected synchronized static void addBalloon(String pattern, String colour, float t, int x, int y, float d){
		Pattern.add(pattern); Colour.add(colour); Time.add(t);
		BallonX.add(x); 	BalloonY.add(y); 	Delay.add(d);
		if(colour.equals("red") || colour.equals("blue")){
			DefaultHitCounter.add(1);	hitCounter.add(1);
		}
		else if(colour.equals("orange") || colour.equals("yellow")){
			DefaultHitCounter.add(2); 	hitCounter.add(2);
		}
		else if(colour.equals("purple")){
			DefaultHitCounter.add(3); 	hitCounter.add(3);
		}
		else if(colour.equals("pink")){
			DefaultHitCounter.add(4); 	hitCounter.add(4);
		}
		else if(colour.equals("green")){
			DefaultHitCounter.add(5); 	hitCounter.add(5);
		}
		else if(colour.equals("white")){
			DefaultHitCounter.add(7);	hitCounter.add(7);
		}
		else if(colour.equals("black")){
			DefaultHitCounter.add(8); 	hitCounter.add(8);
		}
	}
	
	/**
	 * Spawns the balloon at currentBalloonNumber or, past the last entry, waits for the last
	 * balloon to pop and ends the level. Each spawn takes a hidden sprite from its colour's pool,
	 * adds it to SpriteList, makes it touchable, resets rotation and modifiers, adds sway and
	 * hands it to getPattern.
	 */
	protected synchronized static void getBalloon(final Context context, final MenuScene winLoseScene){
		// A non-null last SpriteList slot means the final balloon has not popped, so the check
		// repeats every 1.5 s.
		if(currentBalloonNumber > Pattern.size()-1){
			if(SpriteList.get(currentBalloonNumber-1)!=null){
				((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(1.5f,
					new ITimerCallback(){
					public synchronized void onTimePassed(TimerHandler pTimerHandler){
						getBalloon(context, winLoseScene);
					}
				}));
			}
			else{
				// Example: 20 pops of 25 balloons gives 80.0; it is computed again 5 s later for
				// the win test.
				completionPercentage = ((float)(gNumRed+gNumGreen+gNumPurple+gNumBlue+gNumYellow+gNumWhite+gNumOrange+gNumPink+gNumBlack)/Pattern.size())*100;
				BackgroundModifiers.celebrate(360, 200, SpriteSheet.gGameCelebrateSprites, context);
				showAd3();
					((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(5f,
						new ITimerCallback(){
						public synchronized void onTimePassed(TimerHandler pTimerHandler){
							// The third ad is hidden once the 5 s celebration ends.
							hideAd();
							completionPercentage = ((float)(gNumRed+gNumGreen+gNumPurple+gNumBlue+gNumYellow+gNumWhite+gNumOrange+gNumPink+gNumBlack)/Pattern.size())*100;
							// Worldlevelmonitor.getWin turns the percentage into a win or loss; a
							// loss also plays the losing horn.
							if(Worldlevelmonitor.getWin(completionPercentage)){
								win=true;
								}
							else {
								win=false;			
								MusicClass.SFXStatus("losehorn");
							}
							
							BaseFunctions.vibrateStatus("vibrateWin", context);
							// Marks the result screen as the active overlay for onKeyDown.
							CurrentActivity = "winLoseMenu";
							// Unregistering first queues removal of the result touch areas ahead
							// of the registration posted by registerWinLoseTouch.
							unregisterWinLoseTouch(context, winLoseScene);
							registerWinLoseTouch(context, winLoseScene);
							((BaseGameActivity) context).getEngine().getScene().setChildScene(winLoseScene, false, false, true);
						}
					}));
			}
		}
		else{
			// The nine colour branches differ only in the pool and cursor they use.
			if(Colour.get(currentBalloonNumber).equals("red")){
				// Skips sprites still visible from earlier spawns, wrapping at the pool end; the
				// pool must hold at least one hidden sprite for this scan to stop.
				while(SpriteSheet.gRedBalloons[gRedCounter].isVisible()){
					Debug.i("RED BalloonIsAlreadyVisible");
					gRedCounter++;
					if(gRedCounter >= SpriteSheet.gRedBalloons.length){
						gRedCounter %= SpriteSheet.gRedBalloons.length;
					}
				}
				
				// Added before getPattern, so the SpriteList index matches currentBalloonNumber
				// for decrement and resetSprite.
				SpriteList.add(SpriteSheet.gRedBalloons[gRedCounter]);
				// The sprite is stored as its own user data.
				SpriteSheet.gRedBalloons[gRedCounter].setUserData(SpriteSheet.gRedBalloons[gRedCounter]);
				SpriteSheet.gRedBalloons[gRedCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gRedBalloons[gRedCounter]);
				// Modifiers from the sprite's last use are cleared and rotation reset before the
				// new sway and path modifiers are added.
				SpriteSheet.gRedBalloons[gRedCounter].clearEntityModifiers();
				SpriteSheet.gRedBalloons[gRedCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gRedBalloons[gRedCounter]);
	
				getPattern(context, Pattern.get(currentBalloonNumber), SpriteSheet.gRedBalloons[gRedCounter],  Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber), Delay.get(currentBalloonNumber), winLoseScene);
				// The cursor moves past the chosen sprite so the next red spawn starts its scan at
				// the following one.
				gRedCounter++;
				if(gRedCounter >= SpriteSheet.gRedBalloons.length){
					gRedCounter %= SpriteSheet.gRedBalloons.length;
				}
	
			}
			else if(Colour.get(currentBalloonNumber).equals("blue")){

				while(SpriteSheet.gBlueBalloons[gBlueCounter].isVisible()){
					Debug.i("BLUE BalloonIsAlreadyVisible");
					gBlueCounter++;
					if(gBlueCounter >= SpriteSheet.gBlueBalloons.length){
						gBlueCounter %= SpriteSheet.gBlueBalloons.length;
					}
				}
				
				SpriteList.add(SpriteSheet.gBlueBalloons[gBlueCounter]);
				SpriteSheet.gBlueBalloons[gBlueCounter].setUserData(SpriteSheet.gBlueBalloons[gBlueCounter]);
				SpriteSheet.gBlueBalloons[gBlueCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gBlueBalloons[gBlueCounter]);
				SpriteSheet.gBlueBalloons[gBlueCounter].clearEntityModifiers();
				SpriteSheet.gBlueBalloons[gBlueCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gBlueBalloons[gBlueCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber), SpriteSheet.gBlueBalloons[gBlueCounter],  Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber), Delay.get(currentBalloonNumber), winLoseScene);
				gBlueCounter++;
				if(gBlueCounter >= SpriteSheet.gBlueBalloons.length){
					gBlueCounter %= SpriteSheet.gBlueBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("orange")){

				while(SpriteSheet.gOrangeBalloons[gOrangeCounter].isVisible()){
					Debug.i("ORANGE BalloonIsAlreadyVisible");
					gOrangeCounter++;
					if(gOrangeCounter >= SpriteSheet.gOrangeBalloons.length){
						gOrangeCounter %= SpriteSheet.gOrangeBalloons.length;
					}
				}
				
				SpriteList.add(SpriteSheet.gOrangeBalloons[gOrangeCounter]);
				SpriteSheet.gOrangeBalloons[gOrangeCounter].setUserData(SpriteSheet.gOrangeBalloons[gOrangeCounter]);
				SpriteSheet.gOrangeBalloons[gOrangeCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gOrangeBalloons[gOrangeCounter]);
				SpriteSheet.gOrangeBalloons[gOrangeCounter].clearEntityModifiers();
				SpriteSheet.gOrangeBalloons[gOrangeCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gOrangeBalloons[gOrangeCounter]);
			
				getPattern(context, Pattern.get(currentBalloonNumber), SpriteSheet.gOrangeBalloons[gOrangeCounter],  Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber), Delay.get(currentBalloonNumber), winLoseScene);
				gOrangeCounter++;
				if(gOrangeCounter >= SpriteSheet.gOrangeBalloons.length){
					gOrangeCounter %= SpriteSheet.gOrangeBalloons.length;
				}
			}
	
			else if(Colour.get(currentBalloonNumber).equals("green")){
	
				while(SpriteSheet.gGreenBalloons[gGreenCounter].isVisible()){
					Debug.i("GREEN BalloonIsAlreadyVisible");
					gGreenCounter++;
					if(gGreenCounter >= SpriteSheet.gGreenBalloons.length){
						gGreenCounter %= SpriteSheet.gGreenBalloons.length;
					}
				}
				
				SpriteList.add(SpriteSheet.gGreenBalloons[gGreenCounter]);
				SpriteSheet.gGreenBalloons[gGreenCounter].setUserData(SpriteSheet.gGreenBalloons[gGreenCounter]);
				SpriteSheet.gGreenBalloons[gGreenCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gGreenBalloons[gGreenCounter]);
				SpriteSheet.gGreenBalloons[gGreenCounter].clearEntityModifiers();
				SpriteSheet.gGreenBalloons[gGreenCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gGreenBalloons[gGreenCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber), SpriteSheet.gGreenBalloons[gGreenCounter],  Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber), Delay.get(currentBalloonNumber), winLoseScene);
				gGreenCounter++;
				if(gGreenCounter >= SpriteSheet.gGreenBalloons.length){
					gGreenCounter %= SpriteSheet.gGreenBalloons.length;
				}
			}
	
			else if(Colour.get(currentBalloonNumber).equals("yellow")){
	
				while(SpriteSheet.gYellowBalloons[gYellowCounter].isVisible()){
					Debug.i("YELLOW BalloonIsAlreadyVisible");
					gYellowCounter++;
					if(gYellowCounter >= SpriteSheet.gYellowBalloons.length){
						gYellowCounter %= SpriteSheet.gYellowBalloons.length;
					}
				}
				
				SpriteList.add(SpriteSheet.gYellowBalloons[gYellowCounter]);
				SpriteSheet.gYellowBalloons[gYellowCounter].setUserData(SpriteSheet.gYellowBalloons[gYellowCounter]);
				SpriteSheet.gYellowBalloons[gYellowCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gYellowBalloons[gYellowCounter]);
				SpriteSheet.gYellowBalloons[gYellowCounter].clearEntityModifiers();
				SpriteSheet.gYellowBalloons[gYellowCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gYellowBalloons[gYellowCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber), SpriteSheet.gYellowBalloons[gYellowCounter],  Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber), Delay.get(currentBalloonNumber), winLoseScene);
				gYellowCounter++;
				if(gYellowCounter >= SpriteSheet.gYellowBalloons.length){
					gYellowCounter %= SpriteSheet.gYellowBalloons.length;
				}
			}
	
			else if(Colour.get(currentBalloonNumber).equals("pink")){

				while(SpriteSheet.gPinkBalloons[gPinkCounter].isVisible()){
					Debug.i("Pink BalloonIsAlreadyVisible");
					gPinkCounter++;
					if(gPinkCounter >= SpriteSheet.gPinkBalloons.length){
						gPinkCounter %= SpriteSheet.gPinkBalloons.length;
					}
				}
				
				SpriteList.add(SpriteSheet.gPinkBalloons[gPinkCounter]);
				SpriteSheet.gPinkBalloons[gPinkCounter].setUserData(SpriteSheet.gPinkBalloons[gPinkCounter]);
				SpriteSheet.gPinkBalloons[gPinkCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gPinkBalloons[gPinkCounter]);
				SpriteSheet.gPinkBalloons[gPinkCounter].clearEntityModifiers();
				SpriteSheet.gPinkBalloons[gPinkCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gPinkBalloons[gPinkCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber), SpriteSheet.gPinkBalloons[gPinkCounter],  Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber), Delay.get(currentBalloonNumber), winLoseScene);
				gPinkCounter++;
				if(gPinkCounter >= SpriteSheet.gPinkBalloons.length){
					gPinkCounter %= SpriteSheet.gPinkBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("purple")){

				while(SpriteSheet.gPurpleBalloons[gPurpleCounter].isVisible()){
					Debug.i("Purple BalloonIsAlreadyVisible");
					gPurpleCounter++;
					if(gPurpleCounter >= SpriteSheet.gPurpleBalloons.length){
						gPurpleCounter %= SpriteSheet.gPurpleBalloons.length;
					}
				}
	
				SpriteList.add(SpriteSheet.gPurpleBalloons[gPurpleCounter]);
				SpriteSheet.gPurpleBalloons[gPurpleCounter].setUserData(SpriteSheet.gPurpleBalloons[gPurpleCounter]);
				SpriteSheet.gPurpleBalloons[gPurpleCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gPurpleBalloons[gPurpleCounter]);
				SpriteSheet.gPurpleBalloons[gPurpleCounter].clearEntityModifiers();
				SpriteSheet.gPurpleBalloons[gPurpleCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gPurpleBalloons[gPurpleCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber), SpriteSheet.gPurpleBalloons[gPurpleCounter],  Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber), Delay.get(currentBalloonNumber), winLoseScene);
				gPurpleCounter++;
				if(gPurpleCounter >= SpriteSheet.gPurpleBalloons.length){
					gPurpleCounter %= SpriteSheet.gPurpleBalloons.length;
				}
			}
	
			else if(Colour.get(currentBalloonNumber).equals("white")){

				while(SpriteSheet.gWhiteBalloons[gWhiteCounter].isVisible()){
					Debug.i("White BalloonIsAlreadyVisible");
					gWhiteCounter++;
					if(gWhiteCounter >= SpriteSheet.gWhiteBalloons.length){
						gWhiteCounter %= SpriteSheet.gWhiteBalloons.length;
					}
				}
				
				SpriteList.add(SpriteSheet.gWhiteBalloons[gWhiteCounter]);
				SpriteSheet.gWhiteBalloons[gWhiteCounter].setUserData(SpriteSheet.gWhiteBalloons[gWhiteCounter]);
				SpriteSheet.gWhiteBalloons[gWhiteCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gWhiteBalloons[gWhiteCounter]);
				SpriteSheet.gWhiteBalloons[gWhiteCounter].clearEntityModifiers();
				SpriteSheet.gWhiteBalloons[gWhiteCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gWhiteBalloons[gWhiteCounter]);
			
				getPattern(context, Pattern.get(currentBalloonNumber), SpriteSheet.gWhiteBalloons[gWhiteCounter],  Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber), Delay.get(currentBalloonNumber), winLoseScene);
				gWhiteCounter++;
				if(gWhiteCounter >= SpriteSheet.gWhiteBalloons.length){
					gWhiteCounter %= SpriteSheet.gWhiteBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("black")){
	
				while(SpriteSheet.gBlackBalloons[gBlackCounter].isVisible()){
					Debug.i("Black BalloonIsAlreadyVisible");
					gBlackCounter++;
					if(gBlackCounter >= SpriteSheet.gBlackBalloons.length){
						gBlackCounter %= SpriteSheet.gBlackBalloons.length;
					}
				}
				
				SpriteList.add(SpriteSheet.gBlackBalloons[gBlackCounter]);
				SpriteSheet.gBlackBalloons[gBlackCounter].setUserData(SpriteSheet.gBlackBalloons[gBlackCounter]);
				SpriteSheet.gBlackBalloons[gBlackCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gBlackBalloons[gBlackCounter]);
				SpriteSheet.gBlackBalloons[gBlackCounter].clearEntityModifiers();
				SpriteSheet.gBlackBalloons[gBlackCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gBlackBalloons[gBlackCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber), SpriteSheet.gBlackBalloons[gBlackCounter],  Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber), Delay.get(currentBalloonNumber), winLoseScene);
				gBlackCounter++;
				if(gBlackCounter >= SpriteSheet.gBlackBalloons.length){
					gBlackCounter %= SpriteSheet.gBlackBalloons.length;
				}
			}
			// Advanced once per spawning call, whichever colour branch ran.
			currentBalloonNumber++;
		}		
	}
	
	/**
	 * Chooses the BackgroundModifiers movement by exact, case-sensitive pattern name and passes
	 * every argument on; a name not listed starts no movement.
	 */
	protected synchronized static void getPattern(Context context, String pattern, Sprite sprite, float time,  int x, int y, float delay, MenuScene winLoseScene){
		if(pattern.equals("straight")){
			BackgroundModifiers.straightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Cubicstraight")){
			BackgroundModifiers.CubicstraightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagnarrow")){
			BackgroundModifiers.zigzagnarrowBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagnarrow")){
			BackgroundModifiers.QuintzigzagnarrowBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagone")){
			// The spelled-out number in the pattern name becomes a digit in the method name, so
			// zigzagone maps to zigzag1BalloonModifiers.
			BackgroundModifiers.zigzag1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagone")){
			BackgroundModifiers.Quintzigzag1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagtwo")){
			BackgroundModifiers.zigzag2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagtwo")){
			BackgroundModifiers.Quintzigzag2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagthree")){
			BackgroundModifiers.zigzag3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagthree")){
			BackgroundModifiers.Quintzigzag3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveright")){
			BackgroundModifiers.curverightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curverightshort")){
			BackgroundModifiers.curverightshortBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveleft")){
			BackgroundModifiers.curveleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveleftshort")){
			BackgroundModifiers.curveleftshortBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("crossright")){
			BackgroundModifiers.crossrightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintcrossright")){
			BackgroundModifiers.QuintcrossrightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("crossleft")){
			BackgroundModifiers.crossleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintcrossleft")){
			BackgroundModifiers.QuintcrossleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("diagonalright")){
			BackgroundModifiers.diagonalrightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintdiagonalright")){
			BackgroundModifiers.QuintdiagonalrightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("diagonalleft")){
			BackgroundModifiers.diagonalleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintdiagonalleft")){
			BackgroundModifiers.QuintdiagonalleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwise")){
			BackgroundModifiers.waveclockwiseBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwise")){
			BackgroundModifiers.QuintwaveclockwiseBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebig")){
			BackgroundModifiers.waveclockwisebigBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebig")){
			BackgroundModifiers.QuintwaveclockwisebigBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwise")){
			BackgroundModifiers.wavecounterclockwiseBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwise")){
			BackgroundModifiers.QuintwavecounterclockwiseBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebig")){
			BackgroundModifiers.wavecounterclockwisebigBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebig")){
			BackgroundModifiers.QuintwavecounterclockwisebigBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("straightBottom")){
			BackgroundModifiers.straightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("QuintstraightBottom")){
			BackgroundModifiers.QuintstraightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagnarrowbottom")){
			BackgroundModifiers.zigzagnarrowbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagnarrowbottom")){
			BackgroundModifiers.QuintzigzagnarrowbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagonebottom")){
			BackgroundModifiers.zigzag1bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagonebottom")){
			BackgroundModifiers.Quintzigzag1bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagtwobottom")){
			BackgroundModifiers.zigzag2bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagtwobottom")){
			BackgroundModifiers.Quintzigzag2bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagthreebottom")){
			BackgroundModifiers.zigzag3bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagthreebottom")){
			BackgroundModifiers.Quintzigzag3bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curverightbottom")){
			BackgroundModifiers.curverightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curverightbottomshort")){
			BackgroundModifiers.curverightbottomshortBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveleftbottom")){
			BackgroundModifiers.curveleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveleftbottomshort")){
			BackgroundModifiers.curveleftbottomshortBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("crossrightbottom")){
			BackgroundModifiers.crossrightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintcrossrightbottom")){
			BackgroundModifiers.QuintcrossrightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("crossleftbottom")){
			BackgroundModifiers.crossleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintcrossleftbottom")){
			BackgroundModifiers.QuintcrossleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("diagonalrightbottom")){
			BackgroundModifiers.diagonalrightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintdiagonalrightbottom")){
			BackgroundModifiers.QuintdiagonalrightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("diagonalleftbottom")){
			BackgroundModifiers.diagonalleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintdiagonalleftbottom")){
			BackgroundModifiers.QuintdiagonalleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebottom")){
			BackgroundModifiers.wavecounterclockwisebottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebottom")){
			BackgroundModifiers.QuintwavecounterclockwisebottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebigbottom")){
			BackgroundModifiers.wavecounterclockwisebigbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebigbottom")){
			BackgroundModifiers.QuintwavecounterclockwisebigbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebottom")){
			BackgroundModifiers.waveclockwisebottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebottom")){
			BackgroundModifiers.QuintwaveclockwisebottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebigbottom")){
			BackgroundModifiers.waveclockwisebigbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebigbottom")){
			BackgroundModifiers.QuintwaveclockwisebigbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("straightltr")){
			BackgroundModifiers.straightltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintstraightltr")){
			BackgroundModifiers.QuintstraightltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagnarrowltr")){
			BackgroundModifiers.zigzagnarrowltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagnarrowltr")){
			BackgroundModifiers.QuintzigzagnarrowltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag1ltr")){
			// In the ltr and rtl names the digit moves, so zigzag1ltr maps to
			// zigzagltr1BalloonModifiers.
			BackgroundModifiers.zigzagltr1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag1ltr")){
			BackgroundModifiers.Quintzigzagltr1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag2ltr")){
			BackgroundModifiers.zigzagltr2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag2ltr")){
			BackgroundModifiers.Quintzigzagltr2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag3ltr")){
			BackgroundModifiers.zigzagltr3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag3ltr")){
			BackgroundModifiers.Quintzigzagltr3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curvedownltr")){
			BackgroundModifiers.curvedownltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curvedownnarrowltr")){
			BackgroundModifiers.curvedownnarrowltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveupltr")){
			BackgroundModifiers.curveupltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveupnarrowltr")){
			BackgroundModifiers.curveupnarrowltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwiseltr")){
			BackgroundModifiers.waveclockwiseltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwiseltr")){
			BackgroundModifiers.QuintwaveclockwiseltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebigltr")){
			BackgroundModifiers.waveclockwisebigltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebigltr")){
			BackgroundModifiers.QuintwaveclockwisebigltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwiseltr")){
			BackgroundModifiers.wavecounterclockwiseltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwiseltr")){
			BackgroundModifiers.QuintwavecounterclockwiseltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebigltr")){
			BackgroundModifiers.wavecounterclockwisebigltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebigltr")){
			BackgroundModifiers.QuintwavecounterclockwisebigltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("straightrtl")){
			BackgroundModifiers.straightrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintstraightrtl")){
			BackgroundModifiers.QuintstraightrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagnarrowrtl")){
			BackgroundModifiers.zigzagnarrowrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagnarrowrtl")){
			BackgroundModifiers.QuintzigzagnarrowrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag1rtl")){
			BackgroundModifiers.zigzagrtl1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag1rtl")){
			BackgroundModifiers.Quintzigzagrtl1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag2rtl")){
			BackgroundModifiers.zigzagrtl2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag2rtl")){
			BackgroundModifiers.Quintzigzagrtl2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag3rtl")){
			BackgroundModifiers.zigzagrtl3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag3rtl")){
			BackgroundModifiers.Quintzigzagrtl3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curvedownrtl")){
			BackgroundModifiers.curvedownrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curvedownnarrowrtl")){
			BackgroundModifiers.curvedownnarrowrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveuprtl")){
			BackgroundModifiers.curveuprtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveupnarrowrtl")){
			BackgroundModifiers.curveupnarrowrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisertl")){
			BackgroundModifiers.wavecounterclockwisertlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisertl")){
			BackgroundModifiers.QuintwavecounterclockwisertlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebigrtl")){
			BackgroundModifiers.wavecounterclockwisebigrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebigrtl")){
			BackgroundModifiers.QuintwavecounterclockwisebigrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisertl")){
			BackgroundModifiers.waveclockwisertlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisertl")){
			BackgroundModifiers.QuintwaveclockwisertlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebigrtl")){
			BackgroundModifiers.waveclockwisebigrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebigrtl")){
			BackgroundModifiers.QuintwaveclockwisebigrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
	}
	
	
	/**
	 * Takes strength hits off the balloon at indexNumber and pops it at 0 or below. Example: a
	 * green balloon starts at 5; with strength 3 one touch leaves 2 and squeaks, and the next
	 * leaves -1 and pops.
	 */
	protected synchronized static void decrement(Context context,int indexNumber,Sprite hitSprite, int strength){
		// hitCounter is updated in place with set, so DefaultHitCounter keeps the start value.
		hitCounter.set(indexNumber, hitCounter.get(indexNumber)-strength);
		if(hitCounter.get(indexNumber)<=0){
			MusicClass.SFXStatus("pop");
			BaseFunctions.vibrateStatus("vibratePop", context);
			// Scoring and the pill roll come before resetSprite, which hides the sprite and nulls
			// its SpriteList slot.
			addScore(context, Colour.get(indexNumber), hitSprite);
			popAnimation(context, hitSprite);
			checkBalloonCombo(context);
			resetSprite(context, indexNumber, hitSprite);
		}
		else{
			// A hit that does not pop plays the squeak sound and the touch vibration.
			MusicClass.SFXStatus("squeak");
			BaseFunctions.vibrateStatus("vibrateTouch", context);
		}
	}
	
	/**
	 * Places the next pop-animation sprite over the balloon, shifted left by a quarter of its
	 * width, plays it once at 20 ms per frame with a random rotation, and hides and parks it when
	 * the animation ends; the cursor wraps at the pool length.
	 */
	protected synchronized static void popAnimation(Context context, Sprite sprite){
		SpriteSheet.gBallonPopBalloonsSprites[popCounter].setPosition( sprite.getX()-sprite.getWidth()/4, sprite.getY() ); 
		SpriteSheet.gBallonPopBalloonsSprites[popCounter].animate(20, false, new AnimatedSprite.IAnimationListener() {
    		public synchronized void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
    			pAnimatedSprite.setVisible(false);
    			pAnimatedSprite.setPosition(0, -200);
            }
        });
    	SpriteSheet.gBallonPopBalloonsSprites[popCounter].setRotation(BaseFunctions.randomSeed.nextFloat()*360);
		SpriteSheet.gBallonPopBalloonsSprites[popCounter].setVisible(true);
		popCounter++;
		if(popCounter >= SpriteSheet.gBallonPopBalloonsSprites.length){
			popCounter %= SpriteSheet.gBallonPopBalloonsSprites.length;
		}
	}
	
	/**
	 * Posts scoring to the UI thread: counts the pop, sets points by colour times multiplier,
	 * picks a pill, adds the points and floats the points text at the balloon.
	 */
	protected synchronized static void addScore(final Context context, final String colour,final Sprite sprite){
		((BaseGameActivity) context).runOnUiThread(new Runnable() {
			public synchronized void run(){
				// Locks on Campaign.class, the monitor that this class's static synchronized
				// methods hold, so the posted body does not run at the same time as them.
				synchronized(Campaign.class){
				scoreCounter++;
				// scoreCounter is advanced before use, so earlier slots keep floating while new
				// pops use the following ones.
				if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length){
					scoreCounter %= SpriteSheet.gBallonPopBalloonsSprites.length;
				}
				// One roll of 0 to 99 picks which pill kind is tried; randomizePill then rolls
				// again against that kind's own percentage.
				pillRandomizer = (int) ( BaseFunctions.randomSeed.nextFloat()*100);
				if(colour.equals("red")){
					gNumRed++;
					// Points by colour: red and blue 5, orange 15, yellow 25, pink 30, purple 40,
					// green 50, white 200, black 400, each times multiplier; a green pop at
					// multiplier 3 earns 150.
					SpriteSheet.pointsNumber[scoreCounter] = 5*multiplier;
					// Red, green and poison percentages act as weights; with 20, 10 and 10 the cut
					// points are 50 and 75, so a roll of 40 tries red, 60 green and 90 poison. If
					// all three are 0, the division gives NaN, both tests fail and poison is
					// tried, which randomizePill then never drops.
					if(pillRandomizer <= (redPillPercent/(redPillPercent+greenPillPercent+poisonPillPercent))*100){
						randomizePill(context, "red", sprite); 
					}
					else if(pillRandomizer <= ((redPillPercent+greenPillPercent)/(redPillPercent+greenPillPercent+poisonPillPercent))*100){
						randomizePill(context, "green", sprite); 
					}
					else{
						randomizePill(context, "poison", sprite); 
					}
				}
				else if(colour.equals("blue")){
					gNumBlue++;
					SpriteSheet.pointsNumber[scoreCounter] = 5*multiplier;
					// Blue balloons split between blue, orange and poison in the same way.
					if(pillRandomizer <= (bluePillPercent/(bluePillPercent+orangePillPercent+poisonPillPercent))*100){
						randomizePill(context, "blue", sprite); 
					}
					else if(pillRandomizer <= ((bluePillPercent+orangePillPercent)/(bluePillPercent+orangePillPercent+poisonPillPercent))*100){
						randomizePill(context, "orange", sprite); 
					}
					else{
						randomizePill(context, "poison", sprite); 
					}
				}		
				else if(colour.equals("orange")){
					gNumOrange++;
					SpriteSheet.pointsNumber[scoreCounter] = 15*multiplier;
					// Two-way split: with orange 30 and poison 10 the cut is 75, so rolls 0 to 75
					// try orange and 76 to 99 try poison.
					if(pillRandomizer <= (orangePillPercent/(orangePillPercent+poisonPillPercent))*100){
						randomizePill(context, "orange", sprite); 
					}
					else{
						randomizePill(context, "poison", sprite); 
					}
				}
				else if(colour.equals("yellow")){
					gNumYellow++;
					SpriteSheet.pointsNumber[scoreCounter] = 25*multiplier;
					if(pillRandomizer <= (orangePillPercent/(orangePillPercent+poisonPillPercent))*100){
						randomizePill(context, "orange", sprite); 
					}
					else{
						randomizePill(context, "black", sprite); 
					}
				}
				else if(colour.equals("pink")){
					gNumPink++;
					SpriteSheet.pointsNumber[scoreCounter] = 30*multiplier;
					if(pillRandomizer <= (greenPillPercent/(greenPillPercent+poisonPillPercent))*100){
						randomizePill(context, "green", sprite); 
					}
					else{
						randomizePill(context, "black", sprite); 
					}
				}		
				else if(colour.equals("purple")){
					gNumPurple++;
					SpriteSheet.pointsNumber[scoreCounter] = 40*multiplier;
					if(pillRandomizer <= (purplePillPercent/(purplePillPercent+poisonPillPercent))*100){
						randomizePill(context, "purple", sprite); 
					}
					else{
						randomizePill(context, "poison", sprite); 
					}
				}
				else if(colour.equals("green")){
					gNumGreen++;
					SpriteSheet.pointsNumber[scoreCounter] = 50*multiplier;
					if(pillRandomizer <= (greenPillPercent/(greenPillPercent+poisonPillPercent))*100){
						randomizePill(context, "green", sprite); 
					}
					else{
						randomizePill(context, "poison", sprite); 
					}
				}
				else if(colour.equals("white")){
					gNumWhite++;
					SpriteSheet.pointsNumber[scoreCounter] = 200*multiplier;
					// White and black pops call dropPill directly, so a pill always drops and the
					// weights only choose its kind, tested red first.
					if(pillRandomizer <= (redPillPercent/(redPillPercent+orangePillPercent+greenPillPercent+purplePillPercent+bluePillPercent))*100){
						dropPill(context, "red", sprite); 
					}
					else if(pillRandomizer <= ((redPillPercent+orangePillPercent)/(redPillPercent+orangePillPercent+greenPillPercent+purplePillPercent+bluePillPercent))*100){
						dropPill(context, "orange", sprite); 
					}
					else if(pillRandomizer <= ((redPillPercent+orangePillPercent+greenPillPercent)/(redPillPercent+orangePillPercent+greenPillPercent+purplePillPercent+bluePillPercent))*100){
						dropPill(context, "green", sprite); 
					}
					else if(pillRandomizer <= ((redPillPercent+orangePillPercent+greenPillPercent+purplePillPercent)/(redPillPercent+orangePillPercent+greenPillPercent+purplePillPercent+bluePillPercent))*100){
						dropPill(context, "purple", sprite); 
					}
					else{
						dropPill(context, "blue", sprite); 
					}
				}
				else if(colour.equals("black")){
					gNumBlack++;
					SpriteSheet.pointsNumber[scoreCounter] = 400*multiplier;
					if(pillRandomizer <= (redPillPercent/(redPillPercent+orangePillPercent+greenPillPercent+bluePillPercent+poisonPillPercent))*100){
						dropPill(context, "red", sprite); 
					}
					else if(pillRandomizer <= ((redPillPercent+orangePillPercent)/(redPillPercent+orangePillPercent+greenPillPercent+bluePillPercent+poisonPillPercent))*100){
						dropPill(context, "orange", sprite); 
					}
					else if(pillRandomizer <= ((redPillPercent+orangePillPercent+greenPillPercent)/(redPillPercent+orangePillPercent+greenPillPercent+bluePillPercent+poisonPillPercent))*100){
						dropPill(context, "green", sprite); 
					}
					else if(pillRandomizer <= ((redPillPercent+orangePillPercent+greenPillPercent+bluePillPercent)/(redPillPercent+orangePillPercent+greenPillPercent+bluePillPercent+poisonPillPercent))*100){
						dropPill(context, "blue", sprite); 
					}
					else{
						// Black's last share goes through randomizePill, so poison still has its
						// own chance of not dropping.
						randomizePill(context, "poison", sprite); 
					}
				}			
				// Base points are added here; checkBalloonCombo may raise this slot and then adds
				// only the difference.
				SpriteSheet.scoreNumber+=SpriteSheet.pointsNumber[scoreCounter];
				SpriteSheet.pointsText[scoreCounter] = String.format("%d%n", SpriteSheet.pointsNumber[scoreCounter]);
				((ChangeableText)SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
				((ChangeableText)SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);

				// The lengths count the newline from %n, so 5 gives length 2 and offset 20, 15
				// gives 8, 150 gives -6 and 1500 gives -18; longer texts keep the previous offset.
				if(SpriteSheet.pointsText[scoreCounter].length() == 2){offsetTextX = 20;}
				else if(SpriteSheet.pointsText[scoreCounter].length() == 3){ offsetTextX = 8;}
				else if(SpriteSheet.pointsText[scoreCounter].length() == 4){ offsetTextX = -6;}
				else if(SpriteSheet.pointsText[scoreCounter].length() == 5){ offsetTextX = -18;}
				// The two copies sit one pixel apart in both x and y.
				BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText[scoreCounter], sprite.getX()+(offsetTextX+1), sprite.getY()+30);
				BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], sprite.getX()+offsetTextX, sprite.getY()+31);
				SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
				SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);
				updateScore(context);
				}
			}
		});
	}
	
	/**
	 * Counts pops and on every fifth checks milestones 10, 25, 50, 75, 100, 200, 300 and each
	 * multiple of 500, adding 50, 250, 300, 400, 1000, 3000, 4000 or 5000 to the current points
	 * slot and showing a combo text. Example: a 25th pop with 10 in the slot makes it 260 and the
	 * score gains 250.
	 */
	protected synchronized static void checkBalloonCombo(Context context){
			gBalloonComboCounter++;
			if(gBalloonComboCounter % 5 ==0){
				final int scored = SpriteSheet.pointsNumber[scoreCounter];
				// Every fifth pop moves the combo text cursor, milestone or not.
				comboTextCounter++;
				if(comboTextCounter >= SpriteSheet.displayComboText.length){
					comboTextCounter %= SpriteSheet.displayComboText.length;
				}
				// Tested first, so 500, 1000 and later multiples of 500 take the largest bonus.
				if(gBalloonComboCounter%500==0){
					((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText8);
					((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText8);
					balloonComboFlag = true;
					SpriteSheet.pointsNumber[scoreCounter] += 5000;
				}
				else if(gBalloonComboCounter == 300){
					((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText7);
					((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText7);
					SpriteSheet.pointsNumber[scoreCounter] += 4000;
					balloonComboFlag = true;
				}
				else if(gBalloonComboCounter==200){
					((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText6);
					((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText6);
					SpriteSheet.pointsNumber[scoreCounter] += 3000;
					balloonComboFlag = true;
				}
				else if(gBalloonComboCounter == 100){
					((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText5);
					((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText5);
					SpriteSheet.pointsNumber[scoreCounter] += 1000;
					balloonComboFlag = true;
				}
				else if(gBalloonComboCounter == 75){
					((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText4);
					((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText4);
					SpriteSheet.pointsNumber[scoreCounter] += 400;
					balloonComboFlag = true;
				}
				else if(gBalloonComboCounter == 50){
					((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText3);
					((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText3);
					SpriteSheet.pointsNumber[scoreCounter] += 300;
					balloonComboFlag = true;
				}
				else if(gBalloonComboCounter == 25){
					((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText2);
					((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText2);
					SpriteSheet.pointsNumber[scoreCounter] += 250;
					balloonComboFlag = true;
				}
				else if(gBalloonComboCounter == 10){
					((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText1);
					((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText1);
					SpriteSheet.pointsNumber[scoreCounter] += 50;
					balloonComboFlag = true;
				}
	
				if(balloonComboFlag){
					MusicClass.SFXStatus("heart");
					// The bonus is added to the current score slot, and only the bonus is added to
					// the score, which already holds what was scored.
					SpriteSheet.scoreNumber+=SpriteSheet.pointsNumber[scoreCounter] - scored;
					BackgroundModifiers.comboBalloonFloatModifiers(context, SpriteSheet.displayComboText[comboTextCounter], 0);
					BackgroundModifiers.comboBalloonFloatModifiers(context, SpriteSheet.displayComboText2[comboTextCounter], 1);
					SpriteSheet.displayComboText[comboTextCounter].setVisible(true);
					SpriteSheet.displayComboText2[comboTextCounter].setVisible(true);
					updateScore(context);
					// Clearing the flag keeps a later non-milestone fifth pop from adding a bonus.
					balloonComboFlag = false;
				}
			}
		}
	
	/**
	 * Rolls 0 to 99 and drops the named pill only when the roll is below its percentage, so 25
	 * drops on rolls 0 to 24.
	 */
	protected synchronized static void randomizePill(Context context, String pillName, Sprite sprite){
		// nextFloat is below 1, so the roll never reaches 100 and a percentage of 100 always
		// drops.
		dropPercent = (int)(BaseFunctions.randomSeed.nextFloat()*100);
		if(pillName.equals("red")){
			if(dropPercent < redPillPercent) dropPill(context, "red", sprite); 
		}
		else if(pillName.equals("blue")){
			if(dropPercent < bluePillPercent) dropPill(context, "blue", sprite);
		}
		else if(pillName.equals("orange")){
			if(dropPercent < orangePillPercent) dropPill(context, "orange", sprite);
		}
		else if(pillName.equals("green")){
			if(dropPercent < greenPillPercent) dropPill(context, "green", sprite);
		}
		else if(pillName.equals("purple")){
			if(dropPercent < purplePillPercent) dropPill(context, "purple", sprite);
		}
		else if(pillName.equals("poison")){
			if(dropPercent < poisonPillPercent){ 
				Debug.i("drop percent " + dropPercent + " poisonPillPercent " + poisonPillPercent);
				dropPill(context, "poison", sprite);
			}
		}
	}
	
	/*
	 * Randomizer + Pill Drops
	 */
	
	protected synchronized static void dropPill(Context context, String pillName, Sprite sprite){
		// Each kind advances and wraps its pool cursor, then shows that pill left of the balloon
		// by a quarter of its scaled width and at its y plus a quarter of its scaled height.
		if(pillName.equals("red")){
			redPillCounter++;
			if(redPillCounter >= SpriteSheet.gRedPills.length){
				redPillCounter %= SpriteSheet.gRedPills.length;
			}
			SpriteSheet.gRedPills[redPillCounter].setVisible(true);
			SpriteSheet.gRedPills[redPillCounter].setPosition((sprite.getX() - sprite.getWidthScaled()/4), sprite.getY() + sprite.getHeightScaled()/4);
		}
		else if(pillName.equals("blue")){
			bluePillCounter++;
			if(bluePillCounter >= SpriteSheet.gBluePills.length){
				bluePillCounter %= SpriteSheet.gBluePills.length;
			}
			SpriteSheet.gBluePills[bluePillCounter].setVisible(true);
			SpriteSheet.gBluePills[bluePillCounter].setPosition((sprite.getX() -  sprite.getWidthScaled()/4) , sprite.getY() + sprite.getHeightScaled()/4 );
		}
		else if(pillName.equals("orange")){
			orangePillCounter++;
			if(orangePillCounter >= SpriteSheet.gOrangePills.length){
				orangePillCounter %= SpriteSheet.gOrangePills.length;
			}
			SpriteSheet.gOrangePills[orangePillCounter].setVisible(true);
			SpriteSheet.gOrangePills[orangePillCounter].setPosition((sprite.getX() - sprite.getWidthScaled()/4), sprite.getY() + sprite.getHeightScaled()/4);
		}
		else if(pillName.equals("green")){
			greenPillCounter++;
			if(greenPillCounter >= SpriteSheet.gGreenPills.length){
				greenPillCounter %= SpriteSheet.gGreenPills.length;
			}
			SpriteSheet.gGreenPills[greenPillCounter].setVisible(true);
			SpriteSheet.gGreenPills[greenPillCounter].setPosition( (sprite.getX() - sprite.getWidthScaled()/4), sprite.getY() + sprite.getHeightScaled()/4);
		}
		else if(pillName.equals("purple")){
			purplePillCounter++;
			if(purplePillCounter >= SpriteSheet.gPurplePills.length){
				purplePillCounter %= SpriteSheet.gPurplePills.length;
			}
			SpriteSheet.gPurplePills[purplePillCounter].setVisible(true);
			SpriteSheet.gPurplePills[purplePillCounter].setPosition( (sprite.getX() - sprite.getWidthScaled()/4), sprite.getY() + sprite.getHeightScaled()/4 );
		}
		else if(pillName.equals("poison")){
			poisonPillCounter++;
			if(poisonPillCounter >= SpriteSheet.gPoisonPills.length){
				poisonPillCounter %= SpriteSheet.gPoisonPills.length;
			}
			SpriteSheet.gPoisonPills[poisonPillCounter].setVisible(true);
			SpriteSheet.gPoisonPills[poisonPillCounter].setPosition( (sprite.getX() - sprite.getWidthScaled()/4),  sprite.getY() + sprite.getHeightScaled()/4 );
		}
	}
	
	protected synchronized static void resetScore(){
		SpriteSheet.scoreNumber = 0;
	}
	
	/**
	 * Hides the popped balloon and nulls its slot rather than removing it, so later SpriteList
	 * indexes stay aligned with Pattern and getBalloon can see that the last balloon popped.
	 */
	protected synchronized static void resetSprite(Context context,int indexNumber, Sprite hitSprite){
		hitSprite.setVisible(false);
		SpriteList.set(indexNumber,null);
	}
	
	/**
	 * Takes 10 hits off each visible balloon from spriteArrayCheckPoint on, which pops any colour
	 * since the highest start count is 8.
	 */
	protected synchronized static void bluePill (Context context) {
		gNumBluePill++;
		for(int i = spriteArrayCheckPoint; i < SpriteList.size(); i++){
	        try{
        	// A null slot from a popped balloon throws here, and the catch skips it.
        	if(SpriteList.get(i).isVisible()){
        		decrement(context,i,SpriteList.get(i), 10);
        	} 
    	}
    	catch(Exception e){}
    	finally{
    		// Runs after every index, so the checkpoint ends at the list size and later scans
    		// start after the balloons present now; with nothing from the checkpoint on, the loop
    		// never runs and the checkpoint stays.
    		spriteArrayCheckPoint = SpriteList.size();
    	}
    } 
	}
	
	/**
	 * Adds a fixed 100 points, not scaled by multiplier, at the given position, and while hearts
	 * are below 9 floats a +1 and adds a heart; it uses one score slot for the points and a second
	 * for the heart text.
	 */
	protected synchronized static void redPill (Context context, float x, float y, MenuScene winLoseScene) {
		gNumRedPill++;
		scoreCounter++;
	    if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length){
		   scoreCounter %= SpriteSheet.gBallonPopBalloonsSprites.length;
	   }
		MusicClass.SFXStatus("heart");
		SpriteSheet.pointsNumber[scoreCounter] = 100;

		SpriteSheet.scoreNumber+=SpriteSheet.pointsNumber[scoreCounter];
		SpriteSheet.pointsText[scoreCounter] = String.format("%d%n", SpriteSheet.pointsNumber[scoreCounter]);
		((ChangeableText)SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
		((ChangeableText)SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);

		BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText[scoreCounter], x+1, y+30);
		BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], x, y+31);
		SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
		SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);
		updateScore(context);
		// 8 hearts become 9, while at 9 no heart or +1 text is added.
		if(SpriteSheet.heartNumber < 9){
			scoreCounter++;
		    if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length){
			   scoreCounter %= SpriteSheet.gBallonPopBalloonsSprites.length;
			
		   }
			SpriteSheet.pointsNumber[scoreCounter] = 1;
			SpriteSheet.pointsText[scoreCounter] = String.format("+%d%n", SpriteSheet.pointsNumber[scoreCounter]);
			((ChangeableText)SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
			((ChangeableText)SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
			BackgroundModifiers.gainHeartFloatDownModifiers(context, SpriteSheet.displayScoreText[scoreCounter], 61, 70);
			BackgroundModifiers.gainHeartFloatDownModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], 60, 71);
			
			SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
			SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);
			
			SpriteSheet.heartNumber++;
			updateHeart(context, winLoseScene);
		}
	}
	
	/**
	 * Subtracts a fixed 100 points and, with hearts left, one heart; with none left the level is
	 * lost. Example: 1 heart becomes 0 and play goes on, and the next poison ends the level.
	 * Unlike the other pill handlers this method is not synchronized.
	 */
	protected static void poisonPill(final Context context, float x, float y, MenuScene winLoseScene) {
		scoreCounter++;
	    if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length){
		   scoreCounter %= SpriteSheet.gBallonPopBalloonsSprites.length;
		}
		gNumBlackPill++;
		MusicClass.SFXStatus("loseheart");
		SpriteSheet.pointsNumber[scoreCounter] = -100;

		// The score can go below 0 here; updateScore right after sets it back to 0.
		SpriteSheet.scoreNumber+=SpriteSheet.pointsNumber[scoreCounter];
		SpriteSheet.pointsText[scoreCounter] = String.format("%d%n", SpriteSheet.pointsNumber[scoreCounter]);
		((ChangeableText)SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
		((ChangeableText)SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);

		BackgroundModifiers.pointsFloatDownModifiers(context, SpriteSheet.displayScoreText[scoreCounter], x+1, y+30);
		BackgroundModifiers.pointsFloatDownModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], x, y+31);
		SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
		SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);
		updateScore(context);
		if(SpriteSheet.heartNumber > 0){
			scoreCounter++;
		    if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length){
			   scoreCounter %= SpriteSheet.gBallonPopBalloonsSprites.length;	
		   }
			SpriteSheet.pointsNumber[scoreCounter] = -1;
			SpriteSheet.pointsText[scoreCounter] = String.format("%d%n", SpriteSheet.pointsNumber[scoreCounter]);
			((ChangeableText)SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
			((ChangeableText)SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
			BackgroundModifiers.loseHeartFloatDownModifiers(context, SpriteSheet.displayScoreText[scoreCounter], 61, 70);
			BackgroundModifiers.loseHeartFloatDownModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], 60, 71);
			
			SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
			SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);
			
			SpriteSheet.heartNumber--;
			updateHeart(context, winLoseScene);
		}
		else{
			MusicClass.SFXStatus("losehorn");
			((BaseGameActivity) context).runOnUpdateThread(new Runnable() {			
				public synchronized void run(){
				((BaseGameActivity) context).getEngine().getScene().clearUpdateHandlers(); //clears timerhandlers.
			
				BackgroundModifiers.pillClear(context, SpriteSheet.gOrangePills);
				BackgroundModifiers.pillClear(context, SpriteSheet.gGreenPills);
				BackgroundModifiers.pillClear(context, SpriteSheet.gPurplePills);
				BackgroundModifiers.pillClear(context, SpriteSheet.gRedPills);
				BackgroundModifiers.pillClear(context, SpriteSheet.gBluePills);
				BackgroundModifiers.pillClear(context, SpriteSheet.gPoisonPills);
				
				BackgroundModifiers.clearTripModifiers(SpriteSheet.dStarSprites);
				BackgroundModifiers.clearTripModifiers(SpriteSheet.dMushroomSprites);
				BackgroundModifiers.clearTripModifiers(SpriteSheet.dFlowerSprites);
				BackgroundModifiers.clearTripModifiers(SpriteSheet.dPokeSprites);
				BackgroundModifiers.clearTripModifiers(SpriteSheet.dFaceSprites);
				BackgroundModifiers.clearTripModifiers(SpriteSheet.dRupeeSprites);
				BackgroundModifiers.clearTripModifiers(SpriteSheet.dPillsSprites);
				BackgroundModifiers.clearTripModifiers(SpriteSheet.dBalloonSprites);
				
				// Celebration sprites, floating score texts and combo texts are all hidden before
				// the result screen appears.
				for(int x = SpriteSheet.gGameCelebrateSprites.length-1; x >= 0; x--){ SpriteSheet.gGameCelebrateSprites[x].setVisible(false); }	
	
				for(int x = 0; x < SpriteSheet.displayScoreText.length; x++){
					SpriteSheet.displayScoreText[x].setVisible(false);
					SpriteSheet.displayScoreText2[x].setVisible(false);
				}
				for(int x = 0; x < SpriteSheet.displayComboText.length; x++){
					SpriteSheet.displayComboText[x].setVisible(false);
					SpriteSheet.displayComboText2[x].setVisible(false);
				}
				// Same balloon hiding as finishGame, from spriteArrayCheckPoint on.
				for(int i = spriteArrayCheckPoint; i < SpriteList.size(); i++){
		           try{
		        	 if(SpriteList.get(i).isVisible()){
		        		SpriteList.get(i).clearEntityModifiers();
		           		SpriteList.get(i).clearUpdateHandlers();
		            	SpriteList.get(i).setVisible(false);
		            	SpriteList.get(i).setPosition(0, -200);
		        	  }
		       	   }
		        	catch(Exception e){};
				}
				
				win=false;			
				// Marks the result screen as the active overlay for the back and menu keys.
				CurrentActivity = "winLoseMenu";
				}
			});
			// The unregister is queued before the registration posted by registerWinLoseTouch.
			unregisterWinLoseTouch(context, winLoseScene);
			registerWinLoseTouch(context, winLoseScene);
			((BaseGameActivity) context).getEngine().getScene().setChildScene(winLoseScene, false, false, true);
		} 
	}
 
	/**
	 * Adds orangeBarPotentcy to the orange charge; the game timer clamps it to capacity on its
	 * next tick.
	 */
	protected synchronized static void orangePill (Context context) {
		gNumOrangePill++;
		orangeBarCurrentTime+=orangeBarPotentcy;
	}
	
	/**
	 * Adds greenBarPotentcy to the green charge, clamped by the game timer the same way.
	 */
	protected synchronized static void greenPill (Context context) {
		gNumGreenPill++;
		greenBarCurrentTime+=greenBarPotentcy;
	}
	
	/**
	 * Adds half of each bar's potency to both bars; the potencies are floats, so 5 adds 2.5 to
	 * each.
	 */
	protected synchronized static void purplePill (Context context) {
		gNumPurplePill++;
		orangeBarCurrentTime+=orangeBarPotentcy/2;
		greenBarCurrentTime+=greenBarPotentcy/2;
	}
	
	/**
	 * Counts pills and on every fifth checks milestones 5, 25, 50, 60, 70 and 80, adding 50, 250,
	 * 300, 400, 500 or 1000 to the current points slot; the score gains only the difference, as in
	 * checkBalloonCombo, and counts past 80 bring no further bonus.
	 */
	protected synchronized static void checkPillCombo(Context context){
		gPillComboCounter++;
		if(gPillComboCounter % 5 ==0){
			final int scored = SpriteSheet.pointsNumber[scoreCounter];
			comboTextCounter++;
			if(comboTextCounter >= SpriteSheet.displayComboText.length){
				comboTextCounter %= SpriteSheet.displayComboText.length;
			}
			if(gPillComboCounter == 80){
				((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText6);
				((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText6);
				pillComboFlag = true;
				SpriteSheet.pointsNumber[scoreCounter] += 1000;
			}
			else if(gPillComboCounter == 70){
				((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText5);
				((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText5);
				SpriteSheet.pointsNumber[scoreCounter] += 500;
				pillComboFlag = true;
			}
			else if(gPillComboCounter==60){
				((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText4);
				((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText4);
				SpriteSheet.pointsNumber[scoreCounter] += 400;
				pillComboFlag = true;
			}
			else if(gPillComboCounter == 50){
				((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText3);
				((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText3);
				SpriteSheet.pointsNumber[scoreCounter] += 300;
				pillComboFlag = true;
			}
			else if(gPillComboCounter == 25){
				((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText2);
				((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText2);
				SpriteSheet.pointsNumber[scoreCounter] += 250;
				pillComboFlag = true;
			}
			else if(gPillComboCounter == 5){
				((ChangeableText)SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText1);
				((ChangeableText)SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText1);
				SpriteSheet.pointsNumber[scoreCounter] += 50;
				pillComboFlag = true;
			}
			// updateScore runs on every fifth pill, whether or not a milestone was reached.
			updateScore(context);
			if(pillComboFlag){
				MusicClass.SFXStatus("heart");
				// scored was read before the bonus, so only the bonus is added.
				SpriteSheet.scoreNumber+=SpriteSheet.pointsNumber[scoreCounter] - scored;
				BackgroundModifiers.comboSuperPillFloatModifiers(context, SpriteSheet.displayComboText[comboTextCounter], 0);
				BackgroundModifiers.comboSuperPillFloatModifiers(context, SpriteSheet.displayComboText2[comboTextCounter], 1);
				SpriteSheet.displayComboText[comboTextCounter].setVisible(true);
				SpriteSheet.displayComboText2[comboTextCounter].setVisible(true);
				updateScore(context);
				pillComboFlag = false;
			}
		}
	}

	/**
	 * During loading only the volume keys act; otherwise back opens or answers the quit prompt or
	 * closes the pause menu, menu toggles the pause menu, search is refused and volume keys pass
	 * through. Any exception is swallowed and the key counts as handled.
	 */
	@Override
	public synchronized boolean onKeyDown(final int keyCode, final KeyEvent event) {
		try{
				// While loading, keys other than volume fall to the final return true and are
				// consumed.
				if(SpriteSheet.loadingAnimation3.isVisible()){
					if (keyCode == KeyEvent.KEYCODE_VOLUME_UP  && event.getAction() == KeyEvent.ACTION_DOWN) {
						MusicClass.SFXStatus("bounce");
				        return super.onKeyDown(keyCode, event);
					}
					else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN  && event.getAction() == KeyEvent.ACTION_DOWN) {
						MusicClass.SFXStatus("bounce");
				        return super.onKeyDown(keyCode, event);
					}
				}
				
				else{
					if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
						// Before any overlay has set CurrentActivity, back only plays a sound.
						if(CurrentActivity == null){
							Debug.i("Back Key is Disabled");
							MusicClass.SFXStatus("bounce");
						}
						else{
							MusicClass.SFXStatus("bounce");
							// While promptQuit is true, back does nothing beyond the sound.
							if(!promptQuit){
							if(scene.hasChildScene()){
								if(scene.getChildScene() == quitGameScene){
									// Back pressed again on the quit prompt ends the game through
									// finishGame.
									unregisterQuitTouch(this, quitGameScene);
									finishGame(this);
								}
								else if(scene.getChildScene() == menuScene){
									// Back on the pause menu removes its touches, hides the ad and
									// returns to the game.
									unregisterMenuTouch(this, menuScene);
									hideAd();
									menuScene.back();
								}
								else if(scene.getChildScene() == winLoseScene){
									registerQuitTouch(Campaign.this, quitGameScene);
									// In AndEngine's setChildScene the flags after the scene are
									// modal draw, update and touch; with update modal the game
									// scene stops updating under the prompt, while winLoseScene is
									// shown with update not modal.
									scene.setChildScene(quitGameScene, false, true, true);
								}
							}
							else{
								// With no overlay open, back opens the quit prompt over the
								// running game.
								scene.setChildScene(quitGameScene, false, true, true);
							    registerQuitTouch(Campaign.this, quitGameScene);
							}
						}
							
					  }
					}
					else if (keyCode == KeyEvent.KEYCODE_SEARCH  && event.getAction() == KeyEvent.ACTION_DOWN) {
						// Returning false leaves the search key to the system.
						return false;
					}
					else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP  && event.getAction() == KeyEvent.ACTION_DOWN) {
						// Volume keys play the sound, ignoring any failure, and hand the key to
						// the superclass.
						try{ MusicClass.SFXStatus("bounce"); } catch(Exception e){}
				        return super.onKeyDown(keyCode, event);
					}
					else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN  && event.getAction() == KeyEvent.ACTION_DOWN) {
						try{ MusicClass.SFXStatus("bounce"); } catch(Exception e){}
				        return super.onKeyDown(keyCode, event);
					}
					else if (keyCode == KeyEvent.KEYCODE_MENU  && event.getAction() == KeyEvent.ACTION_DOWN) {
						MusicClass.SFXStatus("bounce");
						if(scene.hasChildScene()){
							if(scene.getChildScene() == menuScene){
								// Closing the pause menu with the menu key marks play as active
								// again.
								CurrentActivity = "PlayingGame";
								unregisterMenuTouch(this, menuScene);
								// Settings changed in the menu are saved to game_settings.txt when
								// it closes with the flag set; the flag stays set if saving fails,
								// so the next close tries again.
								if(BaseFunctions.settingsSaveFlag){
									try{
										BaseFunctions.overwriteFile(this,"game_settings.txt", BaseFunctions.settingsArray);
										BaseFunctions.settingsSaveFlag = false;
									}
									catch(Exception e){Debug.i("FAILED TO SAVE SETTINGS+ " + e);}
								}
								hideAd();
								((BaseGameActivity) this).getEngine().getScene().getChildScene().back();
							}
							else{
								Debug.i("Cant Go Back on Menu Pressed, you are in winlose/quit menu");
							}
						}
						else{
							// With no overlay, the menu key opens the pause menu, registering its
							// touches and showing the second ad.
							showAd2();
							registerMenuTouch(this, menuScene);
							scene.setChildScene(menuScene, false, true, true);
						}
					return true;
					}
				}
		}
		catch(Exception e){}
		// Reached by every key not returned earlier and after any exception, so those keys count
		// as handled.
		return true;
	}
	
	/**
	 * Layout resource that LayoutGameActivity inflates as the activity's content.
	 */
	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	/**
	 * Id of the render surface view inside that layout, where the engine draws.
	 */
	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.game_rendersurfaceview;
	}

}
