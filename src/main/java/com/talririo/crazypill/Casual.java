/*
 * Runs a wave-based balloon-popping mode as an AndEngine activity. Lifecycle callbacks load
 * textures and three menu scenes, then LoadonFPS waits for the frame rate to pass minFPS before
 * parsing the first level file into parallel static entry lists. getBalloon releases entries from
 * per-colour sprite pools, and pops feed decrement, addScore and the pill methods. Meanwhile the
 * loadGameTimer callback drains two charge bars that set hit strength and score multiplier. At
 * each wave end, completion decides between the next level file, a win after the last world, or
 * the lose menu. Most state is static and shared with helper classes, and much work is queued on
 * the engine's update thread.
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

public class Casual extends LayoutGameActivity {
	/**
	 * onKeyDown reads this: while it is null the back key only plays a sound. The code here sets
	 * it to "winLoseMenu" when a result screen opens and to "PlayingGame" when the menu key closes
	 * the pause menu. onResumeGame passes it to MusicClass.resumeGameMusic.
	 */
	protected static String CurrentActivity = null; //Current Activity/Menu Status
	/**
	 * The five prompt flags from here to promptTutorial gate the charge-bar callback built in
	 * loadGameTimer: it changes nothing while any of them is true. LoadonFPS sets promptReload
	 * true once the first level has been requested.
	 */
	protected static boolean promptQuit = false; //Quit Status
	protected static boolean promptMenu = false;//Menu Status
	protected static boolean promptReload = false;//Reload Status
	protected static boolean promptFinish = false;//Game Over Status
	protected static boolean promptTutorial = false;//Tutorial Status
	/**
	 * Only loadNextLevel sets this true, when the last world wraps. reloadLevel, getBalloon's
	 * missed-goal path and poisonPill's game-over path set it false. registerWinLoseTouch uses it
	 * to pick the cleared or finished text and to decide whether to unlock the next level.
	 */
	protected static boolean win = false;//Win Status
	/**
	 * Built by showGoal from the wave number and Worldlevelmonitor.getGoal().
	 */
	protected static String goalText; //Goal Text for Popup
	/**
	 * Read from the world attribute of the level element each time a level file is parsed. The
	 * three showAd methods only show an ad while it is above 1 or the level index has passed 8.
	 */
	protected static int world;//Stores current world Number
	/**
	 * While this is true, loadLevel runs resetLevel after parsing and the heart entity sets the
	 * starting hearts. loadLevel clears it afterwards, and LoadonFPS sets it true again before the
	 * first load of a run.
	 */
	protected static boolean initialLoading = true;//Initial loading screen status.
	protected static boolean backgroundOut = false; //initial loading screen fade out status.
	protected static boolean screen1 = true;
	static int greenFrameNumber, orangeFrameNumber; //Current Frame Number
    /**
     * Set by updateTimer when it registers the repeating game timer, and cleared by finishGame.
     */
    protected static boolean timerRunning = false; //Timer running?
	protected Camera mCamera; //Global Camera
	protected MenuScene testScene; //MenuScene
	protected MenuScene winLoseScene; //MenuScene
	protected MenuScene menuScene; //MenuScene
	protected MenuScene quitGameScene; //MenuScene
	/**
	 * Built by loadGameTimer and registered by updateTimer on a repeating TimerHandler. finishGame
	 * sets it to null, so loadGameTimer must run again before the next updateTimer.
	 */
	static ITimerCallback gameTimer; //Game Timer
	
	//Ads
	public static ScreenAdvertisement mAdvertisement; //Startup Ad
	public static ScreenAdvertisement mAdvertisement2; //Pause Menu Ad
	public static ScreenAdvertisement mAdvertisement3; //Win Lose Ad
	
	//FPS
	protected FPSCounter fpsCounter = new FPSCounter();  
	protected FPSLogger fpsLogger = new FPSLogger();   
	/**
	 * Frame-rate floor for LoadonFPS: with 5, a reading of 5.0 keeps the game waiting and 5.1
	 * starts loading.
	 */
	protected float minFPS = 5;
	
	//Game Data
	static float timeHandler = 0.05f; 
	/**
	 * Remaining green charge, in the same units as timeHandler. greenPill and purplePill add to
	 * it, and the timer clamps it to greenBarMaxTime before draining it.
	 */
	static float greenBarCurrentTime = 0;
	static float greenBarMaxTime = 15;
	static float greenBarStartTime = 0;
	/**
	 * Amount greenPill adds; purplePill adds half. With 5 they add 5 and 2.5.
	 */
	static float greenBarPotentcy = 5;
	static int greenPreviousFrameNumber = 0;
	/**
	 * Hit strength, set on each timer tick from the green bar: 3 above half of greenBarMaxTime, 2
	 * at or below half while charge remains, and 1 when the bar is empty. decrement takes the
	 * amount to subtract as an argument; bluePill passes 10.
	 */
	static int strength = 1;
	/**
	 * Remaining orange charge. orangePill adds orangeBarPotentcy and purplePill adds half of it.
	 * Its share of orangeBarMaxTime picks multiplier and tripLevel on each tick.
	 */
	static float orangeBarCurrentTime = 0;
	static float orangeBarMaxTime = 20;
	static float orangeBarStartTime = 0; 
	static float orangeBarPotentcy = 5;
	static int orangePreviousFrameNumber = 0;
	/**
	 * Score multiplier from the orange bar, from 1 to 5. addScore multiplies each balloon's base
	 * points by it, so a green balloon's 50 becomes 150 at multiplier 3.
	 */
	static int multiplier = 1;
	/**
	 * Orange bar stage, from 0 to 4. The timer shows that many flash sprites and keeps the last
	 * shown stage in checkTrip, so sprites and sounds change only when the stage changes.
	 */
	static int tripLevel = 0;
	static int checkTrip = 0;
	/**
	 * True while the orange bar is above its lowest stage. When it differs from checkhyperMusic,
	 * the timer calls MusicClass.gameMusicStatus once and copies the value across.
	 */
	protected static boolean hyperMusic = false;
	protected static boolean checkhyperMusic = false;
	protected static float delayTime;
	protected static float blinkTime;
	
	//Game Data Holders
	protected static ArrayList<Sprite> SpriteList;
	/**
	 * Pattern, Colour, Time, BallonX, BalloonY, Delay and DefaultHitCounter are parallel lists
	 * filled by addBalloon, one index per balloon entry of the level file. The removal loops
	 * delete the same index from each of them and from hitCounter, so all eight must stay the same
	 * length.
	 */
	protected static ArrayList<String> Pattern;
	protected static ArrayList<String> Colour;
	protected static ArrayList<Float> Time;
	protected static ArrayList<Integer> BallonX;
	protected static ArrayList<Integer> BalloonY;
	protected static ArrayList<Float> Delay;
	/**
	 * Starting hit count per entry, taken from addBalloon's colour table. hitCounter holds the
	 * running count that decrement lowers.
	 */
	protected static ArrayList<Integer> DefaultHitCounter;
	
	//Level Loader Tags
	protected static final String TAG_WORLD = "world";
	protected static final String TAG_PATTERN = "pattern";
	protected static final String TAG_COLOUR = "colour";
	protected static final String TAG_TYPE = "type";
	protected static final String TAG_ENTITY = "entity";
	protected static final String TAG_ATTRIBUTE_X = "x";
	protected static final String TAG_ATTRIBUTE_Y = "y";
	protected static final String TAG_ATTRIBUTE_T = "t";
	protected static final String TAG_ATTRIBUTE_D = "d";
	protected static final String TAG_ATTRIBUTE_TYPE = "type";
	
	/**
	 * Declared as Object but holding strings; String.equals in the entity loader still matches
	 * them by content against the type attribute.
	 */
	protected static final Object TAG_BALLOON = "balloon";
	protected static final Object TAG_HEART = "heart";
	protected static final Object TAG_GREEN= "greenbar";
	protected static final Object TAG_ORANGE = "orangebar"; 
	protected static final Object TAG_RED_PILL = "redpill";
	protected static final Object TAG_BLUE_PILL = "bluepill";
	protected static final Object TAG_ORANGE_PILL = "orangepill";
	protected static final Object TAG_GREEN_PILL = "greenpill";
	protected static final Object TAG_PURPLE_PILL = "purplepill";
	protected static final Object TAG_POISON_PILL = "poisonpill";
	
	//Level Loader Variables
	protected static ArrayList<Integer> hitCounter = new ArrayList<Integer>();
	/**
	 * Shared loader. loadLevelResources registers the level and entity callbacks on it, and
	 * loadLevel feeds it a level file name each time.
	 */
	protected static LevelLoader levelLoader = new LevelLoader();
	/**
	 * Set when loadNextLevel wraps past the last background. From then on loadNextLevel shows the
	 * win screen instead of loading a level, until resetLevel clears the flag.
	 */
	protected static boolean lastlevel = false;
	/**
	 * Current wave, starting at 1. getBalloon's end-of-wave timer raises it when the goal is met,
	 * and it appears in the goal popup and the result title.
	 */
	protected static int waveNumber = 1;
	/**
	 * Guard for reloadLevel: a call made while this is true only logs. This class sets it true
	 * before posting CasualClearRunnable and never sets it back to false.
	 */
	protected static boolean reloading = false;
	protected static boolean unloading = true;
	/**
	 * Index of the next level entry getBalloon will release. Once it passes the last entry,
	 * getBalloon switches to waiting for the wave to end.
	 */
	protected static int currentBalloonNumber = 0;
	/**
	 * Ring indices into each colour's balloon sprite pool. getBalloon starts its search for a
	 * hidden sprite at these and wraps them at the pool length.
	 */
	protected static int gRedCounter = 0;
	protected static int gBlueCounter = 0;
	protected static int gOrangeCounter = 0;
	protected static int gGreenCounter = 0;
	protected static int gYellowCounter = 0;
	protected static int gPinkCounter = 0;
	protected static int gPurpleCounter = 0;
	protected static int gWhiteCounter = 0;
	protected static int gBlackCounter = 0;
	/**
	 * Counters raised on each call of checkBalloonCombo and checkPillCombo; every fifth call looks
	 * for a milestone bonus.
	 */
	protected static int gBalloonComboCounter = 0;
	protected static int gPillComboCounter = 0;
	/**
	 * Share of the current wave's entries that were popped, in percent: 15 popped of 20 entries
	 * gives 75.0.
	 */
	protected static float completionPercentage = 0;
	/**
	 * Share over the whole run: the gTotNum balloon totals divided by totalpatternsize. Only the
	 * cleared text uses it.
	 */
	protected static float totalCompletionPercentage = 0;
	/**
	 * Sum of the entry counts of every finished wave. getBalloon adds Pattern.size() at each wave
	 * end, and resetLevel sets it to 0.
	 */
	protected static float totalpatternsize = 0;
	
	//Wave Level Variables
	protected static int gNumRed = 0;
	protected static int gNumBlue = 0;
	protected static int gNumOrange = 0;
	protected static int gNumGreen = 0;
	protected static int gNumYellow = 0;
	protected static int gNumPink = 0;
	protected static int gNumPurple = 0;
	protected static int gNumWhite = 0;
	protected static int gNumBlack = 0;
	protected static int gNumRedPill= 0;
	protected static int gNumBluePill = 0;
	protected static int gNumOrangePill = 0;
	protected static int gNumGreenPill = 0;
	protected static int gNumPurplePill = 0;
	protected static int gNumBlackPill = 0;
	
	//Total Wave Variables
	protected static int gTotNumRed = 0;
	protected static int gTotNumBlue = 0;
	protected static int gTotNumOrange = 0;
	protected static int gTotNumGreen = 0;
	protected static int gTotNumYellow = 0;
	protected static int gTotNumPink = 0;
	protected static int gTotNumPurple = 0;
	protected static int gTotNumWhite = 0;
	protected static int gTotNumBlack = 0;
	protected static int gTotNumRedPill= 0;
	protected static int gTotNumBluePill = 0;
	protected static int gTotNumOrangePill = 0;
	protected static int gTotNumGreenPill = 0;
	protected static int gTotNumPurplePill = 0;
	protected static int gTotNumBlackPill = 0;
	
	/**
	 * Ring index into gBallonPopBalloonsSprites, used by popAnimation.
	 */
	protected static int popCounter = 0;
	/**
	 * Ring index shared by addScore, the pill methods and the combo checks for the pointsNumber,
	 * pointsText and displayScoreText slots. It wraps at the length of gBallonPopBalloonsSprites,
	 * so those arrays need at least that many entries.
	 */
	protected static int scoreCounter = 0;
	/**
	 * Horizontal shift for floating points text, chosen from the text length in addScore.
	 */
	protected static int offsetTextX = 0; 
	/**
	 * Roll from 0 to 99 that addScore uses to choose which pill type a popped balloon may drop.
	 */
	protected static int pillRandomizer = 0;
	/**
	 * Ring index into the combo and goal text slots, advanced by showGoal and by both combo
	 * checks.
	 */
	protected static int comboTextCounter = 0;
	protected static boolean balloonComboFlag = false;
	/**
	 * Pill settings from the level file. randomizePill drops a pill of a type when a 0 to 99 roll
	 * is below its value, so 8 means 8 in 100. addScore also uses these values as relative weights
	 * when it picks the type.
	 */
	protected static float redPillPercent = 0;
	protected static float bluePillPercent = 0;
	protected static float orangePillPercent = 0;
	protected static float greenPillPercent = 0;
	protected static float purplePillPercent = 0;
	protected static float poisonPillPercent = 0;
	/**
	 * Ring indices into each pill sprite pool. dropPill advances the index before using it, so the
	 * first pill of a type uses slot 1.
	 */
	protected static int redPillCounter = 0;
	protected static int bluePillCounter = 0;
	protected static int orangePillCounter = 0;
	protected static int greenPillCounter = 0;
	protected static int purplePillCounter = 0;
	protected static int poisonPillCounter = 0;
	/**
	 * Second roll from 0 to 99 in randomizePill, compared with the chosen pill type's percent.
	 */
	protected static int dropPercent = 0;
	/**
	 * First SpriteList index for the sweep loops in bluePill, levelOne, finishGame and
	 * poisonPill's game over. bluePill moves it to the list's current size.
	 */
	protected static int spriteArrayCheckPoint = 0;
	protected static boolean pillComboFlag = false;
	
	/**
	 * Root scene for this activity, created with a layer count of 1. Every menu is shown as a
	 * child scene on it.
	 */
	protected final Scene scene = new Scene(1);
	
	/**
	 * May start the tutorial activity on first launch before anything loads, clears the campaign
	 * flag for this mode, and builds the multi-touch engine around the shared camera from
	 * BaseFunctions.
	 */
	@Override
	public synchronized Engine onLoadEngine() {
		invokeInitialTutorial(this);
		SpriteSheet.isCampaign = false;

		mCamera = BaseFunctions.mCamera;
		return BaseFunctions.MultiTouchEngine(mCamera,this);	
	}

	@Override
	public synchronized void onLoadResources() {
		// On API 11 and up the first two slots use the tablet ids; the third slot uses phone_ad3
		// either way.
		if(BaseFunctions.version >= 11) {
			mAdvertisement = new ScreenAdvertisement(this, R.id.tablet_ad3);
			mAdvertisement2 = new ScreenAdvertisement(this, R.id.tablet_ad2);
			mAdvertisement3 = new ScreenAdvertisement(this, R.id.phone_ad3);
		}
		else {
			mAdvertisement = new ScreenAdvertisement(this, R.id.phone_ad);
			mAdvertisement2 = new ScreenAdvertisement(this, R.id.phone_ad2);
			mAdvertisement3 = new ScreenAdvertisement(this, R.id.phone_ad3);
		}
		// Hidden straight away so no ad shows over the loading screen; onLoadComplete shows the
		// startup ad.
		hideAd();

		//Buffer Size;
		BufferObjectManager.setActiveInstance(new BufferObjectManager());

		//Asset Path
		TextureRegionFactory.setAssetBasePath("gfx/");
		// Both factories must point at gfx/ before any Textures call creates regions.
		SVGTextureRegionFactory.setAssetBasePath("gfx/");
		
		// Only the loading-screen textures load here; the rest waits for loadTextures on the
		// update thread.
		Textures.campaignLoadingScreenTexture(this);
		mEngine.getTextureManager().loadTextures(Textures.campaignLoadTexture, Textures.campaignLoadingBackgroundTexture);		
	}
	
	/**
	 * Registers a new FPSLogger and the fpsCounter field. LoadonFPS reads fpsCounter, so it must
	 * be registered before that polling starts. With touch-area binding on, a touch that starts on
	 * an area keeps being delivered to that area.
	 */
	@Override
	public synchronized Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		mEngine.registerUpdateHandler(fpsCounter);
		
		scene.setTouchAreaBindingEnabled(true);
		return scene;
	}
	
	/**
	 * Shows the startup ad, turns on vibration and the loading screen, then queues texture loading
	 * and music setup on the update thread. loadTextures ends by starting LoadonFPS.
	 */
	@Override
	public synchronized void onLoadComplete() {
		showAd();
		enableVibrator();
		
		SpriteSheet.CampaignLoadingScreenOn(this);
		// Queued rather than run here, so this callback returns before the long loading work
		// starts.
		runOnUpdateThread(new Runnable(){
            @Override
            public synchronized void run() {
        		loadTextures(Casual.this);
        		MusicClass.initializeGameMusic(Casual.this);
            }			
		});
	}

	/**
	 * Builds the gameplay fonts and textures and uploads them, then creates the menu textures, the
	 * HUD and distraction sprites, and the menu scenes. createMenuScene attaches sprites made by
	 * these calls, so it must come after them.
	 */
	protected synchronized void loadTextures(Context context) {
		Textures.loadGameFontTextures(this);
		Textures.loadHUDTextures(this);
		Textures.loadGameTextures(this);
		Textures.loadGameplayBackgroundTextures(this);
		
		// Every texture built by the Textures calls above is uploaded here, before the fonts that
		// sit on them are loaded.
		mEngine.getTextureManager().loadTextures(Textures.gGameFontTexture,Textures.gGameFontTexture2,Textures.gComboFontTexture,Textures.gComboFontTexture2,Textures.gHUDTexture, Textures.gHUDTexture2, Textures.gHUDTexture3, Textures.gHUDTexture4,Textures.gPillTexture,Textures.gPillTexture2, Textures.gBalloonTexture,Textures.gBalloonPopTexture,Textures.gStarsWinTexture);	
		mEngine.getTextureManager().loadTextures(Textures.gBackgroundTexture6,Textures.gBackgroundTexture7,Textures.gBackgroundTexture8,Textures.gBackgroundTexture9,Textures.gBackgroundTexture10,Textures.gBackgroundTexture11);		
		mEngine.getFontManager().loadFonts(Textures.gGameFont,Textures.gGameShadow,Textures.gComboFont, Textures.gComboShadow);
		loadMenuTextures();	
		SpriteSheet.loadHUDSprites(this);
		SpriteSheet.loadDistractionSprites(this);
		createMenuScene();

		((BaseGameActivity) context).getEngine().getScene().getLastChild().sortChildren();
		// Starts the frame-rate wait that leads to the first level.
		LoadonFPS(this,winLoseScene);
	}

	/**
	 * For world numbers 1 to 5, uploads that world's background texture, builds its sprites and
	 * makes it the scene background. Any other number does nothing.
	 */
	protected static synchronized void loadBackgroundTextures(int worldNumber, Context context) {
		if(worldNumber == 1) {
			((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture1);
			SpriteSheet.loadGamePlayBackgroundSpritesWorld1(context);
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld1Background);
		}
		else if(worldNumber == 2) {
			((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture2);
			SpriteSheet.loadGamePlayBackgroundSpritesWorld2(context);
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld2Background);
		}
		else if(worldNumber == 3) {
			((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture3);
			SpriteSheet.loadGamePlayBackgroundSpritesWorld3(context);
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld3Background);
		}
		else if(worldNumber == 4) {
			((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture4);
			SpriteSheet.loadGamePlayBackgroundSpritesWorld4(context);
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld4Background);
		}
		else if(worldNumber == 5) {
			((BaseGameActivity) context).getEngine().getTextureManager().loadTexture(Textures.gBackgroundTexture5);
			SpriteSheet.loadGamePlayBackgroundSpritesWorld5(context);
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld5Background);
		}
	}
	
	/**
	 * Queues freeing of the background texture and sprites for world 1 to 5 on the update thread,
	 * so the work happens after the current update. Other numbers free nothing. The worldNumber
	 * and context used are the ones captured at the call.
	 */
	protected static synchronized void unloadBackgroundTextures(int worldNumber, Context context) {
		((BaseGameActivity) context).runOnUpdateThread(new Runnable(){
			@Override
			public synchronized void run() {
	    		if(worldNumber == 1) {
	    			((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture1);
	    			SpriteSheet.unloadGamePlayBackgroundSpritesWorld1(context);
	    		}
	    		else if(worldNumber == 2) {
	    			((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture2);
	    			SpriteSheet.unloadGamePlayBackgroundSpritesWorld2(context);
	    		}
	    		else if(worldNumber == 3) {
	    			((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture3);
	    			SpriteSheet.unloadGamePlayBackgroundSpritesWorld3(context);
	    		}
	    		else if(worldNumber == 4) {
	    			((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture4);
	    			SpriteSheet.unloadGamePlayBackgroundSpritesWorld4(context);
	    		}
	    		else if(worldNumber == 5) {
	    			((BaseGameActivity) context).getEngine().getTextureManager().unloadTexture(Textures.gBackgroundTexture5);
	    			SpriteSheet.unloadGamePlayBackgroundSpritesWorld5(context);
	    		}
			}
		});
	}
	
	/**
	 * Makes worldNumber's background current, then frees the background named by
	 * LevelSelect.newWorldNumber and stores worldNumber - 1 there. Example: when loadNextLevel has
	 * just moved newWorldNumber from 0 to 1 and the next level file names world 2, this frees
	 * world 1 and leaves newWorldNumber at 1.
	 */
	protected static synchronized void loadBackground(int worldNumber, Context context) {
		loadBackgroundTextures(worldNumber,context);
		
		if(worldNumber == 1) {
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld1Background);
					}
		else if(worldNumber == 2) {
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld2Background);
		}
		else if(worldNumber == 3) {
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld3Background);
		}
		else if(worldNumber == 4) {
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld4Background);
		}
		else if(worldNumber == 5) {
			((BaseGameActivity) context).getEngine().getScene().setBackground(SpriteSheet.gWorld5Background);
		}	
		// Any exception here is ignored, so a failed unload still leaves the new background shown.
		try{
		unloadBackgroundTextures(LevelSelect.newWorldNumber,context);
		LevelSelect.newWorldNumber = worldNumber - 1;
		}
		catch(Exception e){}
	}
	
	/**
	 * Hands the top loading layer to BackgroundModifiers.fadeOut and hides it 3 seconds later. The
	 * timer sits on the engine's scene, so clearing that scene's update handlers within those 3
	 * seconds skips the hide.
	 */
	protected static synchronized void loadingBackgroundOut(Context context) {
		BackgroundModifiers.fadeOut(SpriteSheet.layerLoadingScreen3);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(3,new ITimerCallback(){
			@Override
			public synchronized void onTimePassed(TimerHandler pTimerHandler) {
					SpriteSheet.layerLoadingScreen3.setVisible(false);
			}
		}));
	}
	
	/**
	 * Polls the frame rate with one-shot 0.1 s timers. While the rate is at or below minFPS, each
	 * timer re-arms the wait by calling LoadonFPS again. Otherwise it loads world 1's background,
	 * hides the loading animation and starts the first level one second later. A rate stuck at 5
	 * or below keeps the game on the loading screen.
	 */
	protected synchronized void LoadonFPS(final Context context, final MenuScene winLoseScene) {
		scene.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback(){
			@Override
			public synchronized void onTimePassed(TimerHandler pTimerHandler) {
				if(fpsCounter.getFPS() <= minFPS) {
					try{
						Debug.i("Current FrameRate: " + fpsCounter.getFPS());
						LoadonFPS(context,winLoseScene);
						}
					catch(Exception e){}	
				}
				else if(fpsCounter.getFPS() > minFPS) {
					Debug.i("Current FrameRate: " + fpsCounter.getFPS());
					// Starts the run at world index 0; loadBackgroundTextures takes the 1-based
					// world number, hence the + 1.
					LevelSelect.newWorldNumber = 0;
					loadBackgroundTextures(LevelSelect.newWorldNumber + 1,context);
					SpriteSheet.loadingAnimation3.setVisible(false);

					// One second after the rate recovers, the run is set up in this order: music,
					// initialLoading, the timer callback, level index 0 and its name list, then
					// the level file.
					scene.registerUpdateHandler(new TimerHandler(1,new ITimerCallback(){
						@Override
						public synchronized void onTimePassed(TimerHandler pTimerHandler) {
		        			runOnUpdateThread(new Runnable(){
		        				@Override
		        				public synchronized void run() {
		        					MusicClass.gameMusicStatus();
		        				}
		        			});
							
		    	 			// Must be true before loadLevelResources, so that loadLevel resets the
		    	 			// run totals and the heart entity sets the starting hearts.
		    	 			initialLoading = true;
		    	 			// Builds the charge-bar callback; updateTimer registers it, so this
		    	 			// must come first.
		    	 			loadGameTimer();
		    	 			LevelSelect.currentLevelInt = 0;
		    	 			LevelSelect.loadLevelNamesSet();	
		    	 			// Reads the level name from the set that loadLevelNamesSet just
		    	 			// prepared for world index 0.
		    	 			LevelSelect.currentLevel = LevelSelect.worldArray[LevelSelect.currentLevelInt];
		    		
		    	 			loadLevelResources(context,winLoseScene);
		    	 			Debug.i("Current Level " + LevelSelect.currentLevel);
		    	 			if(BaseFunctions.drawCanvas == true) {
		    	 				BaseFunctions.drawCanvasArea(scene);
		    				} 
		    	 			// Pauses the charge-bar callback, which skips all its work while this
		    	 			// flag is true.
		    	 			promptReload = true;
		    	 			System.gc();
						}}));           	
					Debug.i("==GAMEPLAY ACTIVITY STARTED==");
				}
			}			
		}));
	}
	
	/**
	 * Creates and uploads the quit dialog, menu circle, shade and win-lose textures plus three
	 * font sizes, then loads the menu coordinates. loadTextures runs it before createMenuScene
	 * builds the sprites that use them.
	 */
	protected synchronized void loadMenuTextures() {
		Textures.gameQuitTexture(this);
		mEngine.getTextureManager().loadTextures(Textures.gameQuitTexture1, Textures.gameQuitTexture2);
		Textures.loadMenuCircleTextures(this);
		mEngine.getTextureManager().loadTextures(Textures.gMenuCircle1Texture,Textures.gMenuCircle2Texture,Textures.gMenuCircle3Texture,Textures.gMenuCircle4Texture,Textures.gShadeTexture,Textures.gMenuTexture,Textures.gWinLoseMenuTexture,Textures.wGameFontTexture,Textures.wGameFontTexture2,Textures.wGameFontTexture3,Textures.wGameFontTexture4,Textures.wGameFontTexture5,Textures.wGameFontTexture6);
		mEngine.getFontManager().loadFonts(Textures.wGameShadow23, Textures.wGameFont23,Textures.wGameShadow30, Textures.wGameFont30,Textures.wGameShadow40, Textures.wGameFont40);	
		Coordinates.loadMenuCoordinates();
	}
	
	/**
	 * Builds the pause menu, result and quit scenes on the shared camera with their backgrounds
	 * off, and attaches their sprites in draw order. It hides the three win stars, gives every
	 * stats icon the sway modifiers, and finally lets SpriteSheet build the gameplay sprites with
	 * the result scene.
	 */
	protected synchronized void createMenuScene() {
		winLoseScene = new MenuScene(BaseFunctions.mCamera);
		menuScene = new MenuScene(BaseFunctions.mCamera);
		quitGameScene = new MenuScene(BaseFunctions.mCamera);	
		testScene = new MenuScene(BaseFunctions.mCamera);
		testScene.setBackgroundEnabled(false);
		
		SpriteSheet.loadGameMenuSprites(this,quitGameScene,winLoseScene,menuScene);
		SpriteSheet.loadGameMenu2Sprites();
		SpriteSheet.loadQuitGameSprite(this,quitGameScene,winLoseScene,menuScene);
		
		menuScene.setBackgroundEnabled(false);
		// Attached first, so the shade is drawn beneath the menu sprite and circles.
		menuScene.attachChild(SpriteSheet.mShade);
		menuScene.attachChild(SpriteSheet.mMenuSprite);
		menuScene.attachChild(SpriteSheet.mResumeCircle);
		menuScene.attachChild(SpriteSheet.mReloadCircle);
		menuScene.attachChild(SpriteSheet.mMusicCircle);
		menuScene.attachChild(SpriteSheet.mSFXCircle);
		menuScene.attachChild(SpriteSheet.mMenuCircle);
		menuScene.attachChild(SpriteSheet.mInfoCircle);
		// The two off circles are attached but are not touch areas; registerMenuTouch only toggles
		// their visibility from the settings.
		menuScene.attachChild(SpriteSheet.mOffCircle);
		menuScene.attachChild(SpriteSheet.mOffCircle2);
		
		winLoseScene.setBackgroundEnabled(false);
		winLoseScene.attachChild(SpriteSheet.wShade);
		winLoseScene.attachChild(SpriteSheet.wWinLoseMenuSprite);
		winLoseScene.attachChild(SpriteSheet.wMenuCircle);
		winLoseScene.attachChild(SpriteSheet.wReloadCircle);
		winLoseScene.attachChild(SpriteSheet.wNextLevelCircle);
		winLoseScene.attachChild(SpriteSheet.wFullVersionCircle);
		winLoseScene.attachChild(SpriteSheet.wPreviousCircle);
		winLoseScene.attachChild(SpriteSheet.wNextCircle);
		// Only slot 0 of each star array is used on this screen; the stars start hidden.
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
		winLoseScene.attachChild(SpriteSheet.displayStatsText);
		winLoseScene.attachChild(SpriteSheet.displayStatsText2);
		winLoseScene.attachChild(SpriteSheet.displayWinLoseText);
		winLoseScene.attachChild(SpriteSheet.displayWinLoseText2);
		winLoseScene.attachChild(SpriteSheet.displayWinLoseText3);
		winLoseScene.attachChild(SpriteSheet.displayWinLoseText4);
		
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
		
		quitGameScene.setBackgroundEnabled(false);
		quitGameScene.attachChild(SpriteSheet.gQuitSprite);
		quitGameScene.attachChild(SpriteSheet.gNoButton);
		quitGameScene.attachChild(SpriteSheet.gYesButton);
		
		SpriteSheet.loadGamePlaySprites(this,winLoseScene);
	}
	
	/**
	 * Shows the off markers to match settingsArray: "musicoff" in slot 0 shows mOffCircle2, and
	 * "soundeffectsoff" in slot 1 shows mOffCircle. Then it queues registration of the six menu
	 * circles. onKeyDown undoes this with unregisterMenuTouch before it closes the menu.
	 */
	protected static synchronized void registerMenuTouch(final Context context,final MenuScene scene) {
		
		if(BaseFunctions.settingsArray[0].equals("musicoff")) {
			SpriteSheet.mOffCircle2.setVisible(true);
		}
		else {
			SpriteSheet.mOffCircle2.setVisible(false);
		}
		if(BaseFunctions.settingsArray[1].equals("soundeffectsoff")) {
			SpriteSheet.mOffCircle.setVisible(true);
		}
		else {
			SpriteSheet.mOffCircle.setVisible(false);
		}
		
		((BaseGameActivity) context).runOnUpdateThread(new Runnable(){
			@Override
			public synchronized void run() {
				// Touch areas are added on the update thread.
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
	 * Queues removal of the same six touch areas that registerMenuTouch adds.
	 */
	protected synchronized void unregisterMenuTouch(final Context context,final MenuScene scene) {
		((BaseGameActivity) context).runOnUpdateThread(new Runnable(){
			@Override
			public synchronized void run() {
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
	 * Queues the quit dialog's two buttons as touch areas. onKeyDown calls this whenever it opens
	 * quitGameScene, and calls unregisterQuitTouch before finishGame.
	 */
	protected static synchronized void registerQuitTouch(final Context context,final MenuScene scene) {
		((BaseGameActivity) context).runOnUpdateThread(new Runnable(){
			@Override
			public synchronized void run() {
				scene.registerTouchArea(SpriteSheet.gNoButton);
				scene.registerTouchArea(SpriteSheet.gYesButton);
			}
		});
	}
	
	protected static synchronized void unregisterQuitTouch(final Context context,final MenuScene scene) {
		((BaseGameActivity) context).runOnUpdateThread(new Runnable(){
			@Override
			public synchronized void run() {
				scene.unregisterTouchArea(SpriteSheet.gNoButton);
				scene.unregisterTouchArea(SpriteSheet.gYesButton);
			}
		});
	}
	
	/**
	 * Fills and shows the result screen: stats grid from the run totals, wave title, completion
	 * percent, high score, and the cleared or finished text chosen by win. The high score and
	 * unlocked levels are saved before the text is built, and only a win unlocks the next level.
	 * Touch areas are registered by the queued CasualClearTouchRunnable.
	 */
	protected static synchronized void registerWinLoseTouch(final Context context,final MenuScene scene) {
		Debug.i("Register Win Lose Touch");
		// Three rows of five counts, zero-padded to three digits: 7 prints as x007, and counts of
		// 1000 or more widen their column.
		SpriteSheet.statsText = String.format("x%03d           x%03d           x%03d         x%03d         x%03d%n" +
				"%n" +
				"%n" +
				"x%03d           x%03d           x%03d         x%03d         x%03d%n" +
				"%n" +
				"%n" +
				"x%03d           x%03d           x%03d         x%03d         x%03d     ",
				gTotNumRed,gTotNumGreen,gTotNumPurple, gTotNumOrangePill, gTotNumRedPill,
				gTotNumBlue,gTotNumYellow,gTotNumWhite, gTotNumGreenPill, gTotNumBluePill,
				gTotNumOrange,gTotNumPink,gTotNumBlack, gTotNumPurplePill, gTotNumBlackPill);
		((ChangeableText) SpriteSheet.displayStatsText).setText(SpriteSheet.statsText);
		((ChangeableText) SpriteSheet.displayStatsText2).setText(SpriteSheet.statsText);
		((ChangeableText) SpriteSheet.displayWinLoseText).setText(SpriteSheet.winLoseText);
		((ChangeableText) SpriteSheet.displayWinLoseText2).setText(SpriteSheet.winLoseText);	
		// The nine wave balloon counts divided by the current entry count: 15 popped of 20 gives
		// 75.0. On the win path loadNextLevel has already emptied Pattern, and the win text uses
		// totalCompletionPercentage instead.
		completionPercentage = ((float)(gNumRed + gNumGreen + gNumPurple +gNumBlue + gNumYellow + gNumWhite + gNumOrange + gNumPink + gNumBlack)/(float)Pattern.size()) * 100;	
		
		// Keeps the larger of this score and the stored high score; the else branch writes the
		// stored value back as an int.
		if(SpriteSheet.scoreNumber > Worldlevelmonitor.getHighScore()) {  
			Worldlevelmonitor.setHighScore(SpriteSheet.scoreNumber);
		}
		else {
			Worldlevelmonitor.setHighScore((int)Worldlevelmonitor.getHighScore());
		}		
		Worldlevelmonitor.checkHighScore(completionPercentage);
		
		// The high-score and unlocked-level arrays are written after Worldlevelmonitor updates
		// them. A failed write is only printed, and the result screen still shows.
		Worldlevelmonitor.combineWorldArray();
		try {
			BaseFunctions.highscoreArrayString = BaseFunctions.convertArrayToString(BaseFunctions.highscoreArray);	
			BaseFunctions.overwriteFile(context, "game_highscore.txt", BaseFunctions.highscoreArrayString);
			BaseFunctions.overwriteFile(context, "game_unlockedLevels.txt", BaseFunctions.unlockedLevelsArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(win) {
			// Run totals over every finished wave's entries: 90 popped of 120 gives 75.0.
			totalCompletionPercentage = ((float)(gTotNumRed + gTotNumGreen + gTotNumPurple +gTotNumBlue + gTotNumYellow + gTotNumWhite + gTotNumOrange + gTotNumPink + gTotNumBlack)/(float)totalpatternsize) * 100;

			// The score is zero-padded to six digits, so 1234 shows as 001234, and the percent has
			// one decimal.
			SpriteSheet.winLoseText2 = String.format("        Score: %06d %n" + "%n" + "Total Balloons Popped %.1f%% %n" + "%n" + "     Marathon Cleared! %n" + "%n" + "     Highscore: %06d%n" + "                       ", SpriteSheet.scoreNumber, totalCompletionPercentage, (int)Worldlevelmonitor.getHighScore());
			((ChangeableText) SpriteSheet.displayWinLoseText3).setText(SpriteSheet.winLoseText2);	
			((ChangeableText) SpriteSheet.displayWinLoseText4).setText(SpriteSheet.winLoseText2);	
			
			// Only a cleared run unlocks the next level.
			Worldlevelmonitor.unlockNextLevel(context);
			
		}
		else {
			SpriteSheet.winLoseText2 = String.format("        Score: %06d %n" + "%n" + "Total Balloons Popped %.1f%% %n" + "%n" + "     Marathon Finished! %n" + "%n" + "     Highscore: %06d%n" + "                       ", SpriteSheet.scoreNumber, completionPercentage, (int)Worldlevelmonitor.getHighScore());
			((ChangeableText) SpriteSheet.displayWinLoseText3).setText(SpriteSheet.winLoseText2);	
			((ChangeableText) SpriteSheet.displayWinLoseText4).setText(SpriteSheet.winLoseText2);	
		}
		
		SpriteSheet.showWinScreen();
		
		//Register Scene
		((BaseGameActivity) context).runOnUpdateThread(new CasualClearTouchRunnable(context, scene));
		
	}
	
	/**
	 * Queues removal of the six result-screen buttons. loadNextLevel, getBalloon and poisonPill
	 * call this just before registerWinLoseTouch, so registrations from an earlier showing are
	 * queued for removal first.
	 */
	protected static synchronized void unregisterWinLoseTouch(final Context context,final MenuScene scene) {
		((BaseGameActivity) context).runOnUpdateThread(new Runnable(){
			@Override
			public synchronized void run() {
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
	 * Resumes the music that matches the current CurrentActivity value.
	 */
	@Override
	public synchronized void onResumeGame() {
		MusicClass.resumeGameMusic(Casual.CurrentActivity);
		Debug.i("GAME Resumed");
	}
	
	@Override
	public synchronized void onPauseGame() {	
		MusicClass.pauseAllGameMusic();
		Debug.i("Paused");
	}
	
	/**
	 * Shows the startup ad only when ads are on and the player is past world 1 or past its eighth
	 * level. In world 1, level index 7 gives 8 > 8, so no ad; index 8 shows it.
	 */
	protected static void showAd() {
		if(BaseFunctions.advertisementsOn == true && (Casual.world > 1 || LevelSelect.currentLevelInt + 1 > 8)) {
			mAdvertisement.showAdvertisement(); 
		}
	}
	
	/**
	 * Same gate as showAd, for the pause-menu slot that the menu key opens.
	 */
	protected static void showAd2() {
		if(BaseFunctions.advertisementsOn == true && (Casual.world > 1 || LevelSelect.currentLevelInt + 1 > 8)) {
			mAdvertisement2.showAdvertisement(); 
		}
	}

	/**
	 * Same gate, for the slot shown while a wave ends in getBalloon.
	 */
	protected static void showAd3() {
		if(BaseFunctions.advertisementsOn == true && (Casual.world > 1 || LevelSelect.currentLevelInt + 1 > 8)) {
			mAdvertisement3.showAdvertisement(); 
		}
	}
	
	/**
	 * Hides all three slots with no gate; the slots must already exist.
	 */
	protected static void hideAd() {
		mAdvertisement.hideAdvertisement();
		mAdvertisement2.hideAdvertisement();
		mAdvertisement3.hideAdvertisement();
	}
		
	/**
	 * Starts the tutorial activity as a new task with no transition animation; the context must be
	 * a BaseGameActivity.
	 */
	protected static void invokeTutorialClass(Context context) {
	    Intent startTutorial = new Intent(context, Tutorial.class);
	    startTutorial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    ((BaseGameActivity) context).startActivity(startTutorial);
	    ((BaseGameActivity) context).overridePendingTransition(0,0);
	}	
	
	/**
	 * Launches the tutorial once: "show1" in slot 0 is replaced by "done" before the launch, and
	 * the array is written to game_tutorial.txt. If the launch or the write throws, only a failure
	 * is logged. The slot in memory already reads "done", so the tutorial does not show again
	 * while this process lives.
	 */
	protected synchronized void invokeInitialTutorial(Context context) {
		if(BaseFunctions.tutorialArray[0].equals("show1")) {
			BaseFunctions.tutorialArray[0] = "done";
			try {
		    	invokeTutorialClass(context);
				BaseFunctions.overwriteFile(this,"game_tutorial.txt", BaseFunctions.tutorialArray);
				Debug.i("TUTORIAL OVERWRITE SUCCESSFUL");
			} catch(Exception e) {
				Debug.i("TUTORIAL OVERWRITE FAILED");
			}
		}
	}
	
	/**
	 * Tears the game down on the update thread and closes the activity. It clears the scene's
	 * update handlers, pills and trip sprites, hides visible balloons from the checkpoint on, and
	 * empties the entry lists and SpriteList. It then resets the music, background and timer
	 * state, clears the shared buffer manager and the child scene, and finishes without a
	 * transition.
	 */
	protected static synchronized void finishGame(final Context context) {
		((BaseGameActivity) context).runOnUpdateThread(new Runnable() {
			// The scene's update handlers are cleared first, which stops the game timer and any
			// pending wave timers before the lists they read are emptied.
			@Override
			public synchronized void run() {
				((BaseGameActivity) context).getEngine().getScene().clearUpdateHandlers();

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
				
					// Hides balloons still on screen and parks them at (0, -200). The try absorbs
					// the NullPointerException from slots that resetSprite set to null.
					for(int i = spriteArrayCheckPoint; i < SpriteList.size(); i++) {	
						try{
						if(SpriteList.get(i).isVisible()) {
							SpriteList.get(i).clearEntityModifiers();
							SpriteList.get(i).clearUpdateHandlers();
							SpriteList.get(i).setVisible(false);
							SpriteList.get(i).setPosition(0, -200);
						}
						}catch(Exception e) {

						}
					}
					// Walks backwards so each index stays valid as the lists shrink. All eight
					// lists need at least Pattern.size() entries, or a remove throws.
					for(int i = Pattern.size() - 1; i >= 0; i--) {
						Pattern.remove(i);
						Colour.remove(i);
						Time.remove(i);
						BallonX.remove(i);
						BalloonY.remove(i);
						Delay.remove(i);
						DefaultHitCounter.remove(i);
						hitCounter.remove(i);
					}	
				
				// SpriteList is emptied in its own loop because it only holds the entries released
				// so far, so it can be shorter than the entry lists.
				for(int i = SpriteList.size() - 1; i >= 0; i--) {
					SpriteList.remove(i);
				}
				
				hyperMusic = false;
				backgroundOut = false;	
				timerRunning = false;
				// Cleared, so the next run's LoadonFPS must build a new callback with
				// loadGameTimer.
				gameTimer = null;	
				// Clears the shared buffer manager installed in onLoadResources.
				BufferObjectManager.getActiveInstance().clear();

				((BaseGameActivity) context).getEngine().getScene().clearChildScene();
				((BaseGameActivity) context).finish();
				((BaseGameActivity) context).overridePendingTransition(0,0);			
			}
		});
	}
	
	/**
	 * Builds the charge-bar callback that updateTimer runs every timeHandler seconds. Each
	 * unpaused tick sets strength from the green bar, and multiplier, tripLevel, music and flash
	 * sprites from the orange bar. It then clamps each bar to its maximum, drains it by
	 * timeHandler and redraws its charge bar. A bar that fell below zero is reset to 0 with its
	 * effect off.
	 */
	protected static synchronized void loadGameTimer() {
			gameTimer = new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler){
					// Any open prompt freezes both bars and their effects.
					if(promptQuit == false && promptMenu == false && promptReload == false && promptFinish == false && promptTutorial == false) {
						// Strength is picked before the clamp, so a bar over its maximum still
						// counts as above half. With max 15, charge 9 gives 3 and charge 5 gives
						// 2.
						if (greenBarCurrentTime > 0) {
							if(greenBarCurrentTime > greenBarMaxTime / 2) {
								strength = 3;

							}
							else {
								strength = 2;
							}
							if(greenBarCurrentTime > greenBarMaxTime) {
								greenBarCurrentTime = greenBarMaxTime;
							}
							greenBarCurrentTime -= timeHandler;
							updateChargeBar(SpriteSheet.gGreenChargeBar, greenBarCurrentTime, greenBarMaxTime, greenFrameNumber, greenPreviousFrameNumber);
						}
						else {
							// Reached once the last drain took the bar to 0 or below. The charge
							// is set back to exactly 0, so the next green pill adds from there.
							strength = 1;
							greenBarCurrentTime = 0;
						}
						
						// With the default max of 20: above 15 gives multiplier 5, above 10 gives
						// 4, above 5 gives 3, and above 0.05 gives 2. An orangebar entity raises
						// the max to 30, moving the cut-offs to 22.5, 15 and 7.5.
						if(orangeBarCurrentTime >= 0) {
							if(orangeBarCurrentTime > ((orangeBarMaxTime * 3) / 4)) {
								multiplier = 5;
								tripLevel = 4;
								hyperMusic = true;
							}
							else if(orangeBarCurrentTime > (orangeBarMaxTime / 2)) {
								multiplier = 4;
								tripLevel = 3;
								hyperMusic = true;
							}
							else if(orangeBarCurrentTime > (orangeBarMaxTime / 4)) {
								multiplier = 3;
								tripLevel = 2;
								hyperMusic = true;
							}
							else if(orangeBarCurrentTime > (timeHandler)) {
								multiplier = 2;
								tripLevel = 1;
								hyperMusic = true;
							}
							else {
								hyperMusic = false;
								multiplier = 1;
								tripLevel = 0;
							}
							
							// MusicClass is called only when the state changes, so the music
							// switches once per transition rather than on every tick.
							if(checkhyperMusic != hyperMusic) {
								MusicClass.gameMusicStatus();
								checkhyperMusic = hyperMusic;
							}
							// The flash sprites change only when the stage changes, and the sound
							// plays only when the stage rises: 2 to 3 plays "happy3", but 3 to 2
							// plays nothing. Stage 4 can only be reached from below, so its sound
							// needs no check.
							if(checkTrip != tripLevel) {
								if(tripLevel == 1) {
									if(checkTrip < tripLevel) {
										MusicClass.SFXStatus("happy");
									}
									SpriteSheet.dFlash1Sprite.setVisible(true);
									SpriteSheet.dFlash2Sprite.setVisible(false);
									SpriteSheet.dFlash3Sprite.setVisible(false);
									SpriteSheet.dFlash4Sprite.setVisible(false);
								}
								else if(tripLevel == 2) {
									if(checkTrip < tripLevel) {
										MusicClass.SFXStatus("happy2");
									}
									SpriteSheet.dFlash1Sprite.setVisible(true);
									SpriteSheet.dFlash2Sprite.setVisible(true);
									SpriteSheet.dFlash3Sprite.setVisible(false);
									SpriteSheet.dFlash4Sprite.setVisible(false);
								}
								else if(tripLevel == 3) {
									if(checkTrip < tripLevel) {
										MusicClass.SFXStatus("happy3");
									}
									SpriteSheet.dFlash1Sprite.setVisible(true);
									SpriteSheet.dFlash2Sprite.setVisible(true);
									SpriteSheet.dFlash3Sprite.setVisible(true);
									SpriteSheet.dFlash4Sprite.setVisible(false);
								}
								else if(tripLevel == 4) {
									MusicClass.SFXStatus("happy4");
									SpriteSheet.dFlash1Sprite.setVisible(true);
									SpriteSheet.dFlash2Sprite.setVisible(true);
									SpriteSheet.dFlash3Sprite.setVisible(true);
									SpriteSheet.dFlash4Sprite.setVisible(true);
								}
								else {
									SpriteSheet.dFlash1Sprite.setVisible(false);
									SpriteSheet.dFlash2Sprite.setVisible(false);
									SpriteSheet.dFlash3Sprite.setVisible(false);
									SpriteSheet.dFlash4Sprite.setVisible(false);
								}
								checkTrip = tripLevel;
							}			
							// A pill can push the charge past the maximum, and the excess is
							// dropped here: 18 + 5 with max 20 becomes 20.
							if(orangeBarCurrentTime > orangeBarMaxTime) {
								orangeBarCurrentTime = orangeBarMaxTime;
							}
							// Draining after the clamp and before the redraw means the bar shows
							// the charge left after this tick.
							orangeBarCurrentTime -= timeHandler;
							updateChargeBar(SpriteSheet.gOrangeChargeBar, orangeBarCurrentTime, orangeBarMaxTime, orangeFrameNumber, orangePreviousFrameNumber);
						}
						else{
							multiplier = 1;
							orangeBarCurrentTime = 0;
						}
					}
				}
			};
	}
	
	/**
	 * Registers gameTimer on a repeating timer with period timeHandler, so loadGameTimer must have
	 * built it first. Each call registers another handler, and two handlers would drain the bars
	 * twice as fast.
	 */
	protected static void updateTimer(Context context) {
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(timeHandler, true, gameTimer));
	    timerRunning = true;
	}

	/**
	 * Negative scores are reset to 0 before display: a poison pill at 50 points gives -50, which
	 * shows as 000000. The score is zero-padded to six digits plus a line separator, and both
	 * score texts get the same string and float modifier.
	 */
	protected static void updateScore(final Context context) {
		if(SpriteSheet.scoreNumber < 0) {
			resetScore();
		}
		
		SpriteSheet.scoreString = String.format("%06d%n",SpriteSheet.scoreNumber);
		((ChangeableText) SpriteSheet.scoreText).setText(SpriteSheet.scoreString);
		((ChangeableText) SpriteSheet.scoreText2).setText(SpriteSheet.scoreString);
		BackgroundModifiers.scoreFloatModifiers(context, ((ChangeableText) SpriteSheet.scoreText));
		BackgroundModifiers.scoreFloatModifiers(context, ((ChangeableText) SpriteSheet.scoreText2));
	}
	
	/**
	 * Writes the heart count into both heart texts and runs the heart modifier on the icon and on
	 * both texts.
	 */
	protected static synchronized void updateHeart(final Context context, final MenuScene winLoseScene) {
		SpriteSheet.heartString = String.format("%d%n",SpriteSheet.heartNumber);
		((ChangeableText) SpriteSheet.heartText).setText(SpriteSheet.heartString);
		((ChangeableText) SpriteSheet.heartText2).setText(SpriteSheet.heartString);
		BackgroundModifiers.heartModifier(context,SpriteSheet.gameHeart);
		BackgroundModifiers.heartModifier(context, ((ChangeableText) SpriteSheet.heartText));
		BackgroundModifiers.heartModifier(context, ((ChangeableText) SpriteSheet.heartText2));
	}
	
	/**
	 * Picks the bar tile from the share of charge left and, only when the tile changed, animates
	 * from the tile before it to that tile. The previousFrameNumber argument is a copy, so the
	 * stored value goes into the green or orange field matched by sprite identity. Example: charge
	 * 7.5 of max 15 gives floor(0.5 * 32) = 16, so tile 15 gets 0 ms and tile 16 gets 300 ms,
	 * without looping.
	 */
	protected static synchronized void updateChargeBar(AnimatedSprite animatedsprite, float currenttime, float maxtime, int frameNumber, int previousFrameNumber) {
		//The charge bar has 32 frames
		int frame = (int) Math.floor(currenttime / maxtime * 32);
		if(frame != previousFrameNumber) {
			if(animatedsprite == SpriteSheet.gGreenChargeBar) {
				greenPreviousFrameNumber = frame;
			}
			else if(animatedsprite == SpriteSheet.gOrangeChargeBar) {
				orangePreviousFrameNumber = frame;
			}
			// A negative charge gives a negative tile, which is stored above but not animated.
			if(frame >= 0) {
				long[] durations = new long[2];
				durations[1] = 300;
				animatedsprite.animate(durations, frame - 1, frame, false);
			}
		}
	}
	
	/**
	 * Registers the parsers for the level file, runs a warm-up of the scoring and poison paths,
	 * and loads the level one second later. The level element sets world, the wave title and the
	 * background. Each entity element adds a balloon or sets hearts, bar settings or a pill
	 * percent.
	 */
	protected synchronized void loadLevelResources(final Context context, final MenuScene winLoseScene) {
		levelLoader.setAssetBasePath("level/");
		levelLoader.registerEntityLoader("level", new LevelLoader.IEntityLoader() {
			@Override
			public synchronized void onLoadEntity(final String pEntityName, final Attributes pAttributes) {
				// The world number drives loadBackground here and the ad gate in showAd.
				world = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_WORLD);
				SpriteSheet.winLoseText = String.format("         Wave %d",waveNumber);
				loadBackground(world,context);
			}
		});
			
			levelLoader.registerEntityLoader(TAG_ENTITY, new LevelLoader.IEntityLoader() { //Parse
				@Override
				public synchronized void onLoadEntity(final String pEntityName, final Attributes pAttributes){
					// All seven attributes are required on every entity, including hearts, bars
					// and pills that ignore some of them; a missing one throws.
					final String pattern = SAXUtils.getAttributeOrThrow(pAttributes, TAG_PATTERN);
					final String colour = SAXUtils.getAttributeOrThrow(pAttributes, TAG_COLOUR);
					final float t = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_ATTRIBUTE_T);
					final int x = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ATTRIBUTE_X);
					final int y = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ATTRIBUTE_Y);
					final float d = SAXUtils.getFloatAttributeOrThrow(pAttributes, TAG_ATTRIBUTE_D);
					final String type = SAXUtils.getAttributeOrThrow(pAttributes, TAG_ATTRIBUTE_TYPE);
					
					// A balloon stores all six values in the entry lists through addBalloon.
					if(type.equals(TAG_BALLOON)) {
						addBalloon(pattern, colour, t, x, y, d);
					}
					else if(type.equals(TAG_HEART)) {
						// Only the first level of a run sets the starting hearts to 5, and
						// resetLevel applies that count after parsing. Later levels ignore the
						// heart entity, so the current heart count carries over.
						if(initialLoading) {
							SpriteSheet.initialHeartNumber = 5;
							updateHeart(context,winLoseScene);
						}
					}
					else if(type.equals(TAG_GREEN)) {
						// A greenbar entity replaces the default maximum of 15 with 30 and sets a
						// potency of 5; its attribute values are ignored.
						greenBarMaxTime = 30;
						greenBarStartTime = 10;
						greenBarPotentcy = 5;
					}
					else if(type.equals(TAG_ORANGE)) {
						// An orangebar entity likewise raises the maximum from 20 to 30, with
						// potency 5.
						orangeBarMaxTime = 30;
						orangeBarStartTime = 5;
						orangeBarPotentcy = 5;
					}
					else if(type.equals(TAG_RED_PILL)) {
						// Red and blue pill chances are fixed at 8 and 10. Only the orange, green,
						// purple and poison entries read their chance from the x attribute, so
						// x=15 means a 15 in 100 drop.
						redPillPercent = 8;
					}
					else if(type.equals(TAG_BLUE_PILL)) {
						bluePillPercent = 10;
					}
					else if(type.equals(TAG_ORANGE_PILL)) {
						orangePillPercent = x;
					}
					else if(type.equals(TAG_GREEN_PILL)) {
						greenPillPercent = x;
					}
					else if(type.equals(TAG_PURPLE_PILL)) {
						purplePillPercent = x;
					}
					else if(type.equals(TAG_POISON_PILL)) {
						poisonPillPercent = x;	
					}
				}
			});
			
		//Runs the score and poison pill paths once before the level loads; the timer below resets the score
		try {		
			// Needs at least 50 red balloon sprites; with fewer, the loop stops at the array end
			// and the exception is swallowed. The off-screen poison pill also takes a heart, so
			// hearts left at 0 by an earlier game are restored first: at 0 it would end the game
			// and clear the timer below. resetLevel on the first load restores hearts, and it and
			// reloadLevel clear the counters raised here.
			SpriteSheet.heartNumber = SpriteSheet.initialHeartNumber;
			for (int i = 0; i < 50; i++) {
				addScore(this,"red",SpriteSheet.gRedBalloons[i]);
			}
			poisonPill(this, 0,-200, winLoseScene);
		}
		catch (Exception e) {
		}finally {
			((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(1,new ITimerCallback(){
				@Override
				public synchronized void onTimePassed(TimerHandler pTimerHandler) {
					resetScore();
					updateScore(context);	 
					loadLevel(LevelSelect.currentLevel,context,winLoseScene);
				}
			}));
		}
	}
		
	/**
	 * Replaces the entry lists and SpriteList with empty ones, parses the level file through
	 * levelLoader, and resets the run if this is its first level. It then starts the wave through
	 * reloadLevel, fades the loading layer and hides the ads. Any exception is only logged, and
	 * the remaining steps are skipped.
	 */
	protected static synchronized void loadLevel(String levelName,Context context, MenuScene winLoseScene) {
		try {
			SpriteList = new ArrayList<Sprite>();
			Pattern = new ArrayList<String>();
			Colour = new ArrayList<String>();
			Time = new ArrayList<Float>();
			BallonX = new ArrayList<Integer>();
			BalloonY = new ArrayList<Integer>();
			Delay = new ArrayList<Float>();
			DefaultHitCounter = new ArrayList<Integer>();

			// Parsing runs the callbacks registered in loadLevelResources, which append to the
			// lists just created.
			levelLoader.loadLevelFromAsset(context, levelName);

	 		// initialLoading must still be true during parsing so the heart entity applies; it is
	 		// cleared only after resetLevel has copied the starting hearts.
	 		if(initialLoading == true) {
	 			resetLevel(context, winLoseScene);
	 			initialLoading = false;
	 		}
	 		reloadLevel(context, winLoseScene);
	 		loadingBackgroundOut(context);
	 		hideAd();
	 	}
	 	catch(Exception e) {
	 		Debug.i("Problem" + e);
	 	}
		
	}
	
	/**
	 * Empties the entry lists and moves to the next level name; past the last name of a world, it
	 * moves to the next world. When the world index wraps past numBackgrounds, the run is won and
	 * the result screen opens instead of a level. Example with 10 names and 5 backgrounds: index 9
	 * becomes 10 and wraps to 0, and world index 4 becomes 5, wraps to 0 and sets lastlevel.
	 */
	protected static synchronized void loadNextLevel(final Context context, final MenuScene winLoseScene) {
		if(Pattern.size() > 0) {
			for(int i = Pattern.size() - 1; i >= 0; i--) {
				Pattern.remove(i);
				Colour.remove(i);
				Time.remove(i);
				BallonX.remove(i);
				BalloonY.remove(i);
				Delay.remove(i);
				DefaultHitCounter.remove(i);
				hitCounter.remove(i);
			}
		}
		
		LevelSelect.currentLevelInt++;
	
		if(LevelSelect.currentLevelInt >= LevelSelect.worldArray.length) {
			LevelSelect.currentLevelInt = LevelSelect.currentLevelInt % LevelSelect.worldArray.length;
			LevelSelect.newWorldNumber++;			
			if(LevelSelect.newWorldNumber >= LevelSelect.numBackgrounds) {
				LevelSelect.newWorldNumber = LevelSelect.newWorldNumber % LevelSelect.numBackgrounds;
				lastlevel = true;
			}
			// Reloads the level names for the new world index before worldArray is read again.
			LevelSelect.loadLevelNamesSet();
		}	
		if(lastlevel) {
			win = true;
			loadBackground(LevelSelect.newWorldNumber,context);
			// The result screen below is set as a child that is modal only for touch, so the game
			// scene keeps drawing and updating under it.
			CurrentActivity = "winLoseMenu"; 
			unregisterWinLoseTouch(context,winLoseScene);
			registerWinLoseTouch(context,winLoseScene);	
			((BaseGameActivity) context).getEngine().getScene().setChildScene(winLoseScene, false, false, true);
		}
		else {
			LevelSelect.currentLevel = LevelSelect.worldArray[LevelSelect.currentLevelInt];
			loadLevel(LevelSelect.currentLevel,context,winLoseScene);
			Debug.i("CURRENT LEVEL: " + LevelSelect.currentLevel + "Current I " + LevelSelect.currentLevelInt);
		}
	}
	
	/**
	 * Restarts the run at world 0, level 0: hides balloons from the checkpoint on, empties the
	 * entry lists and SpriteList, reloads the names and loads the first level. It does not set
	 * initialLoading, so loadLevel resets the run totals only if that flag is already true.
	 */
	protected static synchronized void levelOne(final Context context, final MenuScene winLoseScene) {
			for(int i = spriteArrayCheckPoint; i < SpriteList.size(); i++) {	
				try{
				if(SpriteList.get(i).isVisible()) {
					SpriteList.get(i).clearEntityModifiers();
					SpriteList.get(i).clearUpdateHandlers();
					SpriteList.get(i).setVisible(false);
					SpriteList.get(i).setPosition(0, -200);
				}
				}catch(Exception e) {

				}
			}
			// Same backward removal as in finishGame.
			for(int i = Pattern.size() - 1; i >= 0; i--) {
				Pattern.remove(i);
				Colour.remove(i);
				Time.remove(i);
				BallonX.remove(i);
				BalloonY.remove(i);
				Delay.remove(i);
				DefaultHitCounter.remove(i);
				hitCounter.remove(i);
			}	
		
		for(int i = SpriteList.size() - 1; i >= 0; i--) {
			SpriteList.remove(i);
		}

		// The world and level indices return to 0 before the names for world 0 are loaded.
		LevelSelect.newWorldNumber = 0;
		LevelSelect.currentLevelInt = 0;
		LevelSelect.loadLevelNamesSet();

		LevelSelect.currentLevel = LevelSelect.worldArray[LevelSelect.currentLevelInt];
		loadLevel(LevelSelect.currentLevel, context, winLoseScene);
	
		Debug.i("CURRENT LEVEL: " + LevelSelect.currentLevel + "Current I " + LevelSelect.currentLevelInt);
	}
	
	/**
	 * Sets the score, the per-colour pool indices, the run totals and the total entry count to 0,
	 * and restores the hearts. It also clears lastlevel, sets the wave back to 1, and runs
	 * pillClear then pillSet on every pill pool. loadLevel calls it once per run, after the first
	 * level file is parsed.
	 */
	protected static synchronized void resetLevel(Context context, MenuScene winLoseScene) {
		resetScore();
		updateScore(context);
		SpriteSheet.heartNumber = SpriteSheet.initialHeartNumber;
		updateHeart(context,winLoseScene);
		gRedCounter = 0;
		gBlueCounter = 0;
		gOrangeCounter = 0;
		gGreenCounter = 0;
		gYellowCounter = 0;
		gPinkCounter = 0;
		gPurpleCounter = 0;
		gWhiteCounter = 0;
		gBlackCounter = 0;
		gTotNumRed = 0;
		gTotNumBlue = 0;
		gTotNumOrange = 0;
		gTotNumGreen = 0;
		gTotNumYellow = 0;
		gTotNumPink = 0;
		gTotNumPurple = 0;
		gTotNumWhite = 0;
		gTotNumBlack = 0;
		gTotNumRedPill= 0;
		gTotNumBluePill = 0;
		gTotNumOrangePill = 0;
		gTotNumGreenPill = 0;
		gTotNumPurplePill = 0;
		gTotNumBlackPill = 0;
		lastlevel = false;
		waveNumber = 1;
		// The level loader named the last run's wave in the title before this reset.
		SpriteSheet.winLoseText = String.format("         Wave %d",waveNumber);
		totalpatternsize = 0;
				
		BackgroundModifiers.pillClear(context, SpriteSheet.gOrangePills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gGreenPills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gPurplePills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gRedPills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gBluePills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gPoisonPills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gOrangePills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gGreenPills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gPurplePills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gRedPills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gBluePills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gPoisonPills);
	}
	
	/**
	 * Shows the loading animation. Unless a reload is already in progress, it then marks one as
	 * started, clears win, sets screen1, clears hyperMusic and queues CasualClearRunnable on the
	 * update thread. The animation shows even when the guard skips the rest, and while it is
	 * visible onKeyDown only passes volume keys on.
	 */
	protected static synchronized void reloadLevel(final Context context, final MenuScene winLoseScene) {
		SpriteSheet.loadingAnimation3.setVisible(true);
		if(reloading == true) {
			Debug.i("Already Reloading...");
		}
		else {
			unloading = true;
			reloading = true;
			win = false;
			screen1 = true;
			hyperMusic = false;

			((BaseGameActivity) context).runOnUpdateThread(new CasualClearRunnable(context, winLoseScene));
		}
	}
	
	/**
	 * Advances the shared text ring and shows the goal popup: wave 3 with a goal of 70 reads "WAVE
	 * 3 ... 70 percent to Pass".
	 */
	protected static synchronized void showGoal(Context context) {
    	comboTextCounter++;
    	if(comboTextCounter >= SpriteSheet.displayComboText.length) {
    		comboTextCounter = comboTextCounter % SpriteSheet.displayComboText.length;
    	}
    	
		goalText = String.format("        WAVE %d    %n  %d percent to Pass",waveNumber,Worldlevelmonitor.getGoal());
		((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(goalText);
		((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(goalText);
		BackgroundModifiers.goalFloatModifiers(context, SpriteSheet.displayComboText[comboTextCounter], 0);
		BackgroundModifiers.goalFloatModifiers(context, SpriteSheet.displayComboText2[comboTextCounter], 1);
		SpriteSheet.displayComboText[comboTextCounter].setVisible(true);
		SpriteSheet.displayComboText2[comboTextCounter].setVisible(true);
	}

	/**
	 * Appends one level entry to the six data lists and its starting hit count to both hit-count
	 * lists. Red and blue take 1 hit, orange and yellow 2, purple 3, pink 4, green 5, white 7 and
	 * black 8. colour must be one of these seven, since only then do the hit-count lists grow
	 * along with the others.
	 */
	protected static synchronized void addBalloon(String pattern, String colour, float time, int x, int y, float delay) {					
		Pattern.add(pattern);
		Colour.add(colour);
		Time.add(time);
		BallonX.add(x);
		BalloonY.add(y);
		Delay.add(delay);
		
		if(colour.equals("red") || colour.equals("blue")) {
			DefaultHitCounter.add(1);
			hitCounter.add(1);
		}
		else if(colour.equals("orange") || colour.equals("yellow")) {
			DefaultHitCounter.add(2);
			hitCounter.add(2);
		}
		else if(colour.equals("purple")) {
			DefaultHitCounter.add(3);
			hitCounter.add(3);
		}
		else if(colour.equals("pink")) {
			DefaultHitCounter.add(4);
			hitCounter.add(4);
		}
		else if(colour.equals("green")) {
			DefaultHitCounter.add(5);
			hitCounter.add(5);
		}
		else if(colour.equals("white")) {
			DefaultHitCounter.add(7);
			hitCounter.add(7);
		}
		else if(colour.equals("black")) {
			DefaultHitCounter.add(8);
			hitCounter.add(8);
		}
	}
	
	/**
	 * Sends out the next balloon of the wave, or, once all entries are out, waits for the wave to
	 * end. CasualGoalTimerCallback calls it for the first entry; each balloon's pattern timer then
	 * calls it for the next, and the call after the last entry starts the waiting.
	 */
	protected static synchronized void getBalloon(final Context context, final MenuScene winLoseScene) {
		// All entries are out. While the last released entry's slot is still non-null, getBalloon
		// checks again every 1.5 s; resetSprite sets that slot to null when its balloon pops.
		if(currentBalloonNumber > Pattern.size() - 1) {			
			if(SpriteList.get(currentBalloonNumber - 1) != null) {
    			((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback(){
        		@Override
        		public synchronized void onTimePassed(TimerHandler pTimerHandler) {
       				getBalloon(context,winLoseScene);
        		}}));
			}	
			else {
		   			// First wave result, computed before the celebrate and ad step and computed
		   			// again after the 5-second wait.
		   			completionPercentage = ((float)(gNumRed + gNumGreen + gNumPurple +gNumBlue + gNumYellow + gNumWhite + gNumOrange + gNumPink + gNumBlack)/(float)Pattern.size()) * 100;
		   			// Added once per wave end, so totalCompletionPercentage covers every finished
		   			// wave.
		   			totalpatternsize += (float)Pattern.size();
		   			// The celebration sprites play at (360, 200), and the wave-end ad shows during
		   			// the 5-second pause.
		   			BackgroundModifiers.celebrate(360, 200,SpriteSheet.gGameCelebrateSprites ,context);
					showAd3();
		   	
		   			((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(5, new ITimerCallback(){
		   				@Override
		   				public synchronized void onTimePassed(TimerHandler pTimerHandler) {
				    		hideAd();
				    		// Recomputed after the pause: with 20 entries and 18 popped it is
				    		// 90.0. That value goes to Worldlevelmonitor.getWin, which decides
				    		// between the next level and the lose screen.
				    		completionPercentage = ((float)(gNumRed + gNumGreen + gNumPurple +gNumBlue + gNumYellow + gNumWhite + gNumOrange + gNumPink + gNumBlack)/(float)Pattern.size()) * 100;
		    				BaseFunctions.vibrateStatus("vibrateWin", context);
		    				if (Worldlevelmonitor.getWin(completionPercentage)) {
		    					// A passed wave raises the wave number before the next level file
		    					// builds its title from it.
		    					waveNumber++;
		    					loadNextLevel(context, winLoseScene);
		    	
		    				} 
		    				else {
		    		   			// A missed goal ends the run with the lose version of the result
		    		   			// screen.
		    		   			win = false;
		    					CurrentActivity = "winLoseMenu";
		    					unregisterWinLoseTouch(context,winLoseScene);
		    					registerWinLoseTouch(context,winLoseScene);
		    					((BaseGameActivity) context).getEngine().getScene().setChildScene(winLoseScene, false, false, true);
		    				}	
		   				}
		   			}));	
			}
		} 
		else {	
			// Red entry: finds a hidden red sprite and records it in SpriteList at this entry's
			// index. It makes the sprite visible and touchable, resets its modifiers and rotation,
			// adds sway, and starts the entry's path through getPattern. The other colour branches
			// repeat these steps on their own pools.
			if(Colour.get(currentBalloonNumber).equals("red")) {
				// Skips sprites still on screen, wrapping at the pool end. If every red sprite is
				// visible this loop never ends, so the pool must be larger than the number of red
				// balloons on screen at once.
				while(SpriteSheet.gRedBalloons[gRedCounter].isVisible()) {
					Debug.i("RED BalloonIsAlreadyVisible");
					gRedCounter++;
					if(gRedCounter >= SpriteSheet.gRedBalloons.length) {
						gRedCounter = gRedCounter % SpriteSheet.gRedBalloons.length;
					}
				}
				SpriteList.add(SpriteSheet.gRedBalloons[gRedCounter]);
				SpriteSheet.gRedBalloons[gRedCounter].setUserData(SpriteSheet.gRedBalloons[gRedCounter]);
				SpriteSheet.gRedBalloons[gRedCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gRedBalloons[gRedCounter]);
				// Old modifiers are cleared before the sway and the path are added, so a reused
				// sprite does not keep its previous path.
				SpriteSheet.gRedBalloons[gRedCounter].clearEntityModifiers();
				SpriteSheet.gRedBalloons[gRedCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gRedBalloons[gRedCounter]);
				getPattern(context, Pattern.get(currentBalloonNumber),SpriteSheet.gRedBalloons[gRedCounter], Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber),Delay.get(currentBalloonNumber), winLoseScene);
				
				// The index moves past the sprite just used, so the next search starts after it.
				gRedCounter++;
				if(gRedCounter >= SpriteSheet.gRedBalloons.length) {
					gRedCounter = gRedCounter % SpriteSheet.gRedBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("blue")) {
				// Same steps on the blue pool, with the same need for at least one hidden sprite.
				while(SpriteSheet.gBlueBalloons[gBlueCounter].isVisible()) {
					Debug.i("BLUE BalloonIsAlreadyVisible");
					gBlueCounter++;
					if(gBlueCounter >= SpriteSheet.gBlueBalloons.length) {
						gBlueCounter = gBlueCounter % SpriteSheet.gBlueBalloons.length;
					}
				}
				SpriteList.add(SpriteSheet.gBlueBalloons[gBlueCounter]);
				SpriteSheet.gBlueBalloons[gBlueCounter].setUserData(SpriteSheet.gBlueBalloons[gBlueCounter]);
				SpriteSheet.gBlueBalloons[gBlueCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gBlueBalloons[gBlueCounter]);
				SpriteSheet.gBlueBalloons[gBlueCounter].clearEntityModifiers();
				SpriteSheet.gBlueBalloons[gBlueCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gBlueBalloons[gBlueCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber),SpriteSheet.gBlueBalloons[gBlueCounter], Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber),Delay.get(currentBalloonNumber), winLoseScene);
				
				gBlueCounter++;
				if(gBlueCounter >= SpriteSheet.gBlueBalloons.length) {
					gBlueCounter= gBlueCounter % SpriteSheet.gBlueBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("orange")) {
				// Same steps on the orange pool.
				while(SpriteSheet.gOrangeBalloons[gOrangeCounter].isVisible()) {
					Debug.i("ORANGE BalloonIsAlreadyVisible");
					gOrangeCounter++;
					if(gOrangeCounter >= SpriteSheet.gOrangeBalloons.length) {
						gOrangeCounter = gOrangeCounter % SpriteSheet.gOrangeBalloons.length;
					}
				}
				SpriteList.add(SpriteSheet.gOrangeBalloons[gOrangeCounter]);
				SpriteSheet.gOrangeBalloons[gOrangeCounter].setUserData(SpriteSheet.gOrangeBalloons[gOrangeCounter]);
				SpriteSheet.gOrangeBalloons[gOrangeCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gOrangeBalloons[gOrangeCounter]);
				SpriteSheet.gOrangeBalloons[gOrangeCounter].clearEntityModifiers();
				SpriteSheet.gOrangeBalloons[gOrangeCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gOrangeBalloons[gOrangeCounter]);
				getPattern(context, Pattern.get(currentBalloonNumber),SpriteSheet.gOrangeBalloons[gOrangeCounter], Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber),Delay.get(currentBalloonNumber), winLoseScene);
								
				gOrangeCounter++;
				if(gOrangeCounter >= SpriteSheet.gOrangeBalloons.length) {
					gOrangeCounter = gOrangeCounter % SpriteSheet.gOrangeBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("green")) {
				// Same steps on the green pool.
				while(SpriteSheet.gGreenBalloons[gGreenCounter].isVisible()) {
					Debug.i("GREEN BalloonIsAlreadyVisible");
					gGreenCounter++;
					if(gGreenCounter >= SpriteSheet.gGreenBalloons.length) {
						gGreenCounter = gGreenCounter % SpriteSheet.gGreenBalloons.length;
					}
				}
				SpriteList.add(SpriteSheet.gGreenBalloons[gGreenCounter]);
				SpriteSheet.gGreenBalloons[gGreenCounter].setUserData(SpriteSheet.gGreenBalloons[gGreenCounter]);
				SpriteSheet.gGreenBalloons[gGreenCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gGreenBalloons[gGreenCounter]);
				SpriteSheet.gGreenBalloons[gGreenCounter].clearEntityModifiers();
				SpriteSheet.gGreenBalloons[gGreenCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gGreenBalloons[gGreenCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber),SpriteSheet.gGreenBalloons[gGreenCounter], Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber),Delay.get(currentBalloonNumber), winLoseScene);
				
				gGreenCounter++;
				if(gGreenCounter >= SpriteSheet.gGreenBalloons.length) {
					gGreenCounter = gGreenCounter % SpriteSheet.gGreenBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("yellow")) {
				// Same steps on the yellow pool.
				while(SpriteSheet.gYellowBalloons[gYellowCounter].isVisible()) {
					Debug.i("YELLOW BalloonIsAlreadyVisible");
					gYellowCounter++;
					if(gYellowCounter >= SpriteSheet.gYellowBalloons.length) {
						gYellowCounter = gYellowCounter % SpriteSheet.gYellowBalloons.length;
					}
				}
				SpriteList.add(SpriteSheet.gYellowBalloons[gYellowCounter]);
				SpriteSheet.gYellowBalloons[gYellowCounter].setUserData(SpriteSheet.gYellowBalloons[gYellowCounter]);
				SpriteSheet.gYellowBalloons[gYellowCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gYellowBalloons[gYellowCounter]);
				SpriteSheet.gYellowBalloons[gYellowCounter].clearEntityModifiers();
				SpriteSheet.gYellowBalloons[gYellowCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gYellowBalloons[gYellowCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber),SpriteSheet.gYellowBalloons[gYellowCounter], Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber),Delay.get(currentBalloonNumber), winLoseScene);
				
				gYellowCounter++;
				if(gYellowCounter >= SpriteSheet.gYellowBalloons.length) {
					gYellowCounter = gYellowCounter % SpriteSheet.gYellowBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("pink")) {
				// Same steps on the pink pool.
				while(SpriteSheet.gPinkBalloons[gPinkCounter].isVisible()) {
					Debug.i("Pink BalloonIsAlreadyVisible");
					gPinkCounter++;
					if(gPinkCounter >= SpriteSheet.gPinkBalloons.length) {
						gPinkCounter = gPinkCounter % SpriteSheet.gPinkBalloons.length;
					}
				}
				SpriteList.add(SpriteSheet.gPinkBalloons[gPinkCounter]);
				SpriteSheet.gPinkBalloons[gPinkCounter].setUserData(SpriteSheet.gPinkBalloons[gPinkCounter]);
				SpriteSheet.gPinkBalloons[gPinkCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gPinkBalloons[gPinkCounter]);
				SpriteSheet.gPinkBalloons[gPinkCounter].clearEntityModifiers();
				SpriteSheet.gPinkBalloons[gPinkCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gPinkBalloons[gPinkCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber),SpriteSheet.gPinkBalloons[gPinkCounter], Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber),Delay.get(currentBalloonNumber), winLoseScene);
				
				gPinkCounter++;
				if(gPinkCounter >= SpriteSheet.gPinkBalloons.length) {
					gPinkCounter = gPinkCounter % SpriteSheet.gPinkBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("purple")) {
				// Same steps on the purple pool.
				while(SpriteSheet.gPurpleBalloons[gPurpleCounter].isVisible()) {
					Debug.i("Purple BalloonIsAlreadyVisible");
					gPurpleCounter++;
					if(gPurpleCounter >= SpriteSheet.gPurpleBalloons.length) {
						gPurpleCounter = gPurpleCounter % SpriteSheet.gPurpleBalloons.length;
					}
				}
				SpriteList.add(SpriteSheet.gPurpleBalloons[gPurpleCounter]);
				SpriteSheet.gPurpleBalloons[gPurpleCounter].setUserData(SpriteSheet.gPurpleBalloons[gPurpleCounter]);
				SpriteSheet.gPurpleBalloons[gPurpleCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gPurpleBalloons[gPurpleCounter]);
				SpriteSheet.gPurpleBalloons[gPurpleCounter].clearEntityModifiers();
				SpriteSheet.gPurpleBalloons[gPurpleCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gPurpleBalloons[gPurpleCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber),SpriteSheet.gPurpleBalloons[gPurpleCounter], Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber),Delay.get(currentBalloonNumber), winLoseScene);
				
				gPurpleCounter++;
				if(gPurpleCounter >= SpriteSheet.gPurpleBalloons.length) {
					gPurpleCounter = gPurpleCounter % SpriteSheet.gPurpleBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("white")) {
				// Same steps on the white pool.
				while(SpriteSheet.gWhiteBalloons[gWhiteCounter].isVisible()) {
					Debug.i("White BalloonIsAlreadyVisible");
					gWhiteCounter++;
					if(gWhiteCounter >= SpriteSheet.gWhiteBalloons.length) {
						gWhiteCounter = gWhiteCounter % SpriteSheet.gWhiteBalloons.length;
					}
				}
				SpriteList.add(SpriteSheet.gWhiteBalloons[gWhiteCounter]);
				SpriteSheet.gWhiteBalloons[gWhiteCounter].setUserData(SpriteSheet.gWhiteBalloons[gWhiteCounter]);
				SpriteSheet.gWhiteBalloons[gWhiteCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gWhiteBalloons[gWhiteCounter]);
				SpriteSheet.gWhiteBalloons[gWhiteCounter].clearEntityModifiers();
				SpriteSheet.gWhiteBalloons[gWhiteCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gWhiteBalloons[gWhiteCounter]);
				
				getPattern(context, Pattern.get(currentBalloonNumber),SpriteSheet.gWhiteBalloons[gWhiteCounter], Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber),Delay.get(currentBalloonNumber), winLoseScene);
				
				gWhiteCounter++;
				if(gWhiteCounter >= SpriteSheet.gWhiteBalloons.length) {
					gWhiteCounter = gWhiteCounter % SpriteSheet.gWhiteBalloons.length;
				}
			}
			else if(Colour.get(currentBalloonNumber).equals("black")) {
				// Same steps on the black pool.
				while(SpriteSheet.gBlackBalloons[gBlackCounter].isVisible()) {
					Debug.i("Black BalloonIsAlreadyVisible");
					gBlackCounter++;
					if(gBlackCounter >= SpriteSheet.gBlackBalloons.length) {
						gBlackCounter = gBlackCounter % SpriteSheet.gBlackBalloons.length;
					}
				}
				SpriteList.add(SpriteSheet.gBlackBalloons[gBlackCounter]);
				SpriteSheet.gBlackBalloons[gBlackCounter].setUserData(SpriteSheet.gBlackBalloons[gBlackCounter]);
				SpriteSheet.gBlackBalloons[gBlackCounter].setVisible(true);
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.gBlackBalloons[gBlackCounter]);
				SpriteSheet.gBlackBalloons[gBlackCounter].clearEntityModifiers();
				SpriteSheet.gBlackBalloons[gBlackCounter].setRotation(0);
				BackgroundModifiers.balloonSwayModifiers(SpriteSheet.gBlackBalloons[gBlackCounter]);
				getPattern(context, Pattern.get(currentBalloonNumber),SpriteSheet.gBlackBalloons[gBlackCounter], Time.get(currentBalloonNumber), BallonX.get(currentBalloonNumber), BalloonY.get(currentBalloonNumber),Delay.get(currentBalloonNumber), winLoseScene);
								
				gBlackCounter++;
				if(gBlackCounter >= SpriteSheet.gBlackBalloons.length) {
					gBlackCounter = gBlackCounter % SpriteSheet.gBlackBalloons.length;
				}
			}	
			// Advances to the next entry whatever its colour. An entry whose colour matches no
			// branch adds no sprite, which puts SpriteList out of step with the entry indices.
			currentBalloonNumber++;	
		}
	}
	
	/**
	 * Maps a pattern name from the level file to the BackgroundModifiers method that moves the
	 * sprite, passing the entry's time, start x and y, delay and the result scene unchanged. Names
	 * must match exactly, including case, and an unmatched name makes no call. Level names and
	 * method names differ in places: "zigzagone" calls zigzag1BalloonModifiers and "zigzag1ltr"
	 * calls zigzagltr1BalloonModifiers, so a new pattern needs both sides checked.
	 */
	protected static synchronized void getPattern(Context context, String pattern, Sprite sprite, float time, int x, int y, float delay, MenuScene winLoseScene) {
		if(pattern.equals("straight")) {
			BackgroundModifiers.straightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Cubicstraight")) {
			BackgroundModifiers.CubicstraightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagnarrow")) {
			BackgroundModifiers.zigzagnarrowBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagnarrow")) {
			BackgroundModifiers.QuintzigzagnarrowBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagone")) {
			BackgroundModifiers.zigzag1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagone")) {
			BackgroundModifiers.Quintzigzag1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagtwo")) {
			BackgroundModifiers.zigzag2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagtwo")) {
			BackgroundModifiers.Quintzigzag2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagthree")) {
			BackgroundModifiers.zigzag3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagthree")) {
			BackgroundModifiers.Quintzigzag3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveright")) {
			BackgroundModifiers.curverightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curverightshort")) {
			BackgroundModifiers.curverightshortBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveleft")) {
			BackgroundModifiers.curveleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveleftshort")) {
			BackgroundModifiers.curveleftshortBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("crossright")) {
			BackgroundModifiers.crossrightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintcrossright")) {
			BackgroundModifiers.QuintcrossrightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("crossleft")) {
			BackgroundModifiers.crossleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintcrossleft")) {
			BackgroundModifiers.QuintcrossleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("diagonalright")) {
			BackgroundModifiers.diagonalrightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintdiagonalright")) {
			BackgroundModifiers.QuintdiagonalrightBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("diagonalleft")) {
			BackgroundModifiers.diagonalleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintdiagonalleft")) {
			BackgroundModifiers.QuintdiagonalleftBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwise")) {
			BackgroundModifiers.waveclockwiseBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwise")) {
			BackgroundModifiers.QuintwaveclockwiseBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebig")) {
			BackgroundModifiers.waveclockwisebigBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebig")) {
			BackgroundModifiers.QuintwaveclockwisebigBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwise")) {
			BackgroundModifiers.wavecounterclockwiseBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwise")) {
			BackgroundModifiers.QuintwavecounterclockwiseBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebig")) {
			BackgroundModifiers.wavecounterclockwisebigBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebig")) {
			BackgroundModifiers.QuintwavecounterclockwisebigBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("straightBottom")) {
			BackgroundModifiers.straightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("QuintstraightBottom")) {
			BackgroundModifiers.QuintstraightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagnarrowbottom")) {
			BackgroundModifiers.zigzagnarrowbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagnarrowbottom")) {
			BackgroundModifiers.QuintzigzagnarrowbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagonebottom")) {
			BackgroundModifiers.zigzag1bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagonebottom")) {
			BackgroundModifiers.Quintzigzag1bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagtwobottom")) {
			BackgroundModifiers.zigzag2bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagtwobottom")) {
			BackgroundModifiers.Quintzigzag2bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagthreebottom")) {
			BackgroundModifiers.zigzag3bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagthreebottom")) {
			BackgroundModifiers.Quintzigzag3bottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curverightbottom")) {
			BackgroundModifiers.curverightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curverightbottomshort")) {
			BackgroundModifiers.curverightbottomshortBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveleftbottom")) {
			BackgroundModifiers.curveleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveleftbottomshort")) {
			BackgroundModifiers.curveleftbottomshortBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("crossrightbottom")) {
			BackgroundModifiers.crossrightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintcrossrightbottom")) {
			BackgroundModifiers.QuintcrossrightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("crossleftbottom")) {
			BackgroundModifiers.crossleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintcrossleftbottom")) {
			BackgroundModifiers.QuintcrossleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("diagonalrightbottom")) {
			BackgroundModifiers.diagonalrightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintdiagonalrightbottom")) {
			BackgroundModifiers.QuintdiagonalrightbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("diagonalleftbottom")) {
			BackgroundModifiers.diagonalleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintdiagonalleftbottom")) {
			BackgroundModifiers.QuintdiagonalleftbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebottom")) {
			BackgroundModifiers.wavecounterclockwisebottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebottom")) {
			BackgroundModifiers.QuintwavecounterclockwisebottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebigbottom")) {
			BackgroundModifiers.wavecounterclockwisebigbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebigbottom")) {
			BackgroundModifiers.QuintwavecounterclockwisebigbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebottom")) {
			BackgroundModifiers.waveclockwisebottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebottom")) {
			BackgroundModifiers.QuintwaveclockwisebottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebigbottom")) {
			BackgroundModifiers.waveclockwisebigbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebigbottom")) {
			BackgroundModifiers.QuintwaveclockwisebigbottomBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("straightltr")) {
			BackgroundModifiers.straightltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintstraightltr")) {
			BackgroundModifiers.QuintstraightltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagnarrowltr")) {
			BackgroundModifiers.zigzagnarrowltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagnarrowltr")) {
			BackgroundModifiers.QuintzigzagnarrowltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag1ltr")) {
			BackgroundModifiers.zigzagltr1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag1ltr")) {
			BackgroundModifiers.Quintzigzagltr1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag2ltr")) {
			BackgroundModifiers.zigzagltr2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag2ltr")) {
			BackgroundModifiers.Quintzigzagltr2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag3ltr")) {
			BackgroundModifiers.zigzagltr3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag3ltr")) {
			BackgroundModifiers.Quintzigzagltr3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curvedownltr")) {
			BackgroundModifiers.curvedownltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curvedownnarrowltr")) {
			BackgroundModifiers.curvedownnarrowltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveupltr")) {
			BackgroundModifiers.curveupltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveupnarrowltr")) {
			BackgroundModifiers.curveupnarrowltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwiseltr")) {
			BackgroundModifiers.waveclockwiseltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwiseltr")) {
			BackgroundModifiers.QuintwaveclockwiseltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebigltr")) {
			BackgroundModifiers.waveclockwisebigltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebigltr")) {
			BackgroundModifiers.QuintwaveclockwisebigltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwiseltr")) {
			BackgroundModifiers.wavecounterclockwiseltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwiseltr")) {
			BackgroundModifiers.QuintwavecounterclockwiseltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebigltr")) {
			BackgroundModifiers.wavecounterclockwisebigltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebigltr")) {
			BackgroundModifiers.QuintwavecounterclockwisebigltrBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("straightrtl")) {
			BackgroundModifiers.straightrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintstraightrtl")) {
			BackgroundModifiers.QuintstraightrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzagnarrowrtl")) {
			BackgroundModifiers.zigzagnarrowrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzagnarrowrtl")) {
			BackgroundModifiers.QuintzigzagnarrowrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag1rtl")) {
			BackgroundModifiers.zigzagrtl1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag1rtl")) {
			BackgroundModifiers.Quintzigzagrtl1BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag2rtl")) {
			BackgroundModifiers.zigzagrtl2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag2rtl")) {
			BackgroundModifiers.Quintzigzagrtl2BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("zigzag3rtl")) {
			BackgroundModifiers.zigzagrtl3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintzigzag3rtl")) {
			BackgroundModifiers.Quintzigzagrtl3BalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curvedownrtl")) {
			BackgroundModifiers.curvedownrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curvedownnarrowrtl")) {
			BackgroundModifiers.curvedownnarrowrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveuprtl")) {
			BackgroundModifiers.curveuprtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("curveupnarrowrtl")) {
			BackgroundModifiers.curveupnarrowrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisertl")) {
			BackgroundModifiers.wavecounterclockwisertlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisertl")) {
			BackgroundModifiers.QuintwavecounterclockwisertlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("wavecounterclockwisebigrtl")) {
			BackgroundModifiers.wavecounterclockwisebigrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwavecounterclockwisebigrtl")) {
			BackgroundModifiers.QuintwavecounterclockwisebigrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisertl")) {
			BackgroundModifiers.waveclockwisertlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisertl")) {
			BackgroundModifiers.QuintwaveclockwisertlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("waveclockwisebigrtl")) {
			BackgroundModifiers.waveclockwisebigrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
		else if(pattern.equals("Quintwaveclockwisebigrtl")) {
			BackgroundModifiers.QuintwaveclockwisebigrtlBalloonModifiers(context, sprite, time, x, y, delay, winLoseScene);
		}
	}
				
	/**
	 * Lowers the entry's running hit count by strength; at 0 or below the balloon pops. A pop
	 * plays a sound, vibrates, scores and maybe drops a pill through addScore, plays the pop
	 * animation, checks combos, then calls resetSprite. Example: purple starts at 3, so strength 2
	 * leaves 1 and squeaks, and a second hit gives -1 and pops. indexNumber must be valid in
	 * hitCounter, Colour and SpriteList.
	 */
	protected static synchronized void decrement(Context context, int indexNumber, Sprite sprite, int strength) {
		hitCounter.set(indexNumber, hitCounter.get(indexNumber) - strength);	
		if(hitCounter.get(indexNumber) <= 0) {
			MusicClass.SFXStatus("pop");
			BaseFunctions.vibrateStatus("vibratePop", context);
			// popAnimation reads the sprite's position now, and addScore's queued work reads it
			// later. That still works because resetSprite hides the sprite without moving it.
			addScore(context, Colour.get(indexNumber),sprite);
			popAnimation(context, sprite);
			checkBalloonCombo(context);
			resetSprite(context, indexNumber, sprite);
		}
		else {
			MusicClass.SFXStatus("squeak");
			BaseFunctions.vibrateStatus("vibrateTouch", context);
		}
	}

	/**
	 * Places the next pop sprite from the ring a quarter of the balloon's width to its left, at a
	 * random rotation from 0 to 360 degrees, and plays it once at 20 ms per frame. When the
	 * animation ends, the sprite hides itself and is parked at (0, -200).
	 */
	protected static synchronized void popAnimation(Context context, Sprite sprite) {
		SpriteSheet.gBallonPopBalloonsSprites[popCounter].setPosition((sprite.getX() - (sprite.getWidth()/4)),sprite.getY());
		SpriteSheet.gBallonPopBalloonsSprites[popCounter].animate(20, false, new AnimatedSprite.IAnimationListener() {
			@Override
			public synchronized void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				pAnimatedSprite.setVisible(false);
				pAnimatedSprite.setPosition(0,-200);
			}
		});
		SpriteSheet.gBallonPopBalloonsSprites[popCounter].setRotation(360 * BaseFunctions.randomSeed.nextFloat());
		SpriteSheet.gBallonPopBalloonsSprites[popCounter].setVisible(true);
		popCounter++;
		if(popCounter >= SpriteSheet.gBallonPopBalloonsSprites.length) {
			popCounter = popCounter % SpriteSheet.gBallonPopBalloonsSprites.length;
		}
	}
	
	/**
	 * Queues the scoring work on the Android UI thread. Inside, the work synchronizes on
	 * Casual.class, the same lock the static synchronized methods hold, so it does not interleave
	 * with them. It counts the pop, picks and maybe drops a pill, adds colour points times
	 * multiplier, and floats the points text at the balloon.
	 */
	protected static synchronized void addScore(final Context context,final String colour,final Sprite sprite) {
		((BaseGameActivity) context).runOnUiThread(new Runnable() {
			@Override
			public synchronized void run() {		
				synchronized(Casual.class){
				scoreCounter++;
				if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length) {
					scoreCounter = scoreCounter % SpriteSheet.gBallonPopBalloonsSprites.length;
				}
				// 0 to 99, compared with each colour's cumulative weights below.
				pillRandomizer = (int)(100 * BaseFunctions.randomSeed.nextFloat());
				if(colour.equals("red")) {

					gNumRed++;
					gTotNumRed++;
					// Base points by colour: red and blue 5, orange 15, yellow 25, pink 30, purple
					// 40, green 50, white 200, black 400.
					SpriteSheet.pointsNumber[scoreCounter] = (5 * multiplier);
					
					// Picks red, green or poison in proportion to their percents, then
					// randomizePill rolls for the drop. With 8, 10 and 2 the cut-offs are 40 and
					// 90: a roll up to 40 tries red, up to 90 green, and above that poison. If all
					// three are 0 the ratios are NaN, every comparison fails, and the poison
					// branch runs.
					if(pillRandomizer <= (redPillPercent / (redPillPercent + greenPillPercent + poisonPillPercent)) * 100) {
						randomizePill(context, "red", sprite);
					}
					else if(pillRandomizer <= (((redPillPercent + greenPillPercent) / (redPillPercent + greenPillPercent + poisonPillPercent)) * 100)) {
						randomizePill(context, "green", sprite);
					}
					else {
						randomizePill(context, "poison", sprite);
					}
				}
				
				else if(colour.equals("blue")) {		
					gNumBlue++;
					gTotNumBlue++;
					SpriteSheet.pointsNumber[scoreCounter] = (5 * multiplier);
					
					// Blue weighs blue, orange and poison the same way; with 10, 15 and 5 the
					// cut-offs are 33.3 and 83.3.
					if(pillRandomizer <= (bluePillPercent / (bluePillPercent + orangePillPercent + poisonPillPercent)) * 100) {
						randomizePill(context, "blue", sprite);
					}
					else if(pillRandomizer <= (((bluePillPercent + orangePillPercent)/(bluePillPercent + orangePillPercent + poisonPillPercent)) * 100)) {
						randomizePill(context, "orange", sprite);
					}
					else {
						randomizePill(context, "poison", sprite);
					}
				}
				else if(colour.equals("orange")) {	
					gNumOrange++;
					gTotNumOrange++;
					SpriteSheet.pointsNumber[scoreCounter] = (15 * multiplier);

					// Only orange and poison are weighted here: orange 15 and poison 5 give a
					// cut-off of 75.
					if(pillRandomizer <= (orangePillPercent/(orangePillPercent + poisonPillPercent)) * 100) {
						randomizePill(context, "orange", sprite);
					}
					else {
						randomizePill(context, "poison", sprite);
					}
				}
				else if(colour.equals("yellow")) {	
					gNumYellow++;
					gTotNumYellow++;
					SpriteSheet.pointsNumber[scoreCounter] = (25 * multiplier);
					
					if(pillRandomizer <= (orangePillPercent/(orangePillPercent + poisonPillPercent)) * 100) {
						randomizePill(context, "orange", sprite);
					}
					else {
						randomizePill(context, "black", sprite);
					}
				}
				else if(colour.equals("pink")) {	
					gNumPink++;
					gTotNumPink++;
					SpriteSheet.pointsNumber[scoreCounter] = (30 * multiplier);

					if(pillRandomizer <= (greenPillPercent/(greenPillPercent + poisonPillPercent)) * 100) {
						randomizePill(context, "green", sprite);
					}
					else {
						randomizePill(context, "black", sprite);
					}
				}
				else if(colour.equals("purple")) {	
					gNumPurple++;
					gTotNumPurple++;
					SpriteSheet.pointsNumber[scoreCounter] = (40 * multiplier);
				
					if(pillRandomizer <= (purplePillPercent/(purplePillPercent + poisonPillPercent)) * 100) {
						randomizePill(context, "purple", sprite);
					}
					else {
						randomizePill(context, "poison", sprite);
					}
				}
				else if(colour.equals("green")) {		
					gNumGreen++;
					gTotNumGreen++;
					SpriteSheet.pointsNumber[scoreCounter] = (50 * multiplier);

					if(pillRandomizer <= (greenPillPercent/(greenPillPercent + poisonPillPercent)) * 100) {
						randomizePill(context, "green", sprite);
					}
					else {
						randomizePill(context, "poison", sprite);
					}
				}
				else if(colour.equals("white")) {	
					gNumWhite++;
					gTotNumWhite++;
					SpriteSheet.pointsNumber[scoreCounter] = (200 * multiplier);

					// White pops drop one of five pills directly, with no second drop roll. The
					// roll is compared with running sums of the red, orange, green, purple and
					// blue weights.
					if(pillRandomizer <= (redPillPercent/(redPillPercent + orangePillPercent + greenPillPercent + purplePillPercent + bluePillPercent)) * 100) {
						dropPill(context, "red", sprite);
					}
					else if(pillRandomizer <= (((redPillPercent + orangePillPercent)/(redPillPercent + orangePillPercent + greenPillPercent + purplePillPercent + bluePillPercent)) * 100)) {
						dropPill(context, "orange", sprite);
					}
					else if(pillRandomizer <= (((redPillPercent + orangePillPercent + greenPillPercent)/(redPillPercent + orangePillPercent + greenPillPercent + purplePillPercent + bluePillPercent)) * 100)) {
						dropPill(context, "green", sprite);
					}
					else if(pillRandomizer <= (((redPillPercent + orangePillPercent + greenPillPercent + purplePillPercent)/(redPillPercent + orangePillPercent + greenPillPercent + purplePillPercent + bluePillPercent)) * 100)) {
						dropPill(context, "purple", sprite);	
					}
					else {
						dropPill(context, "blue", sprite);
					}
				}
				else if(colour.equals("black")) {	
					gNumBlack++;
					gTotNumBlack++;
					SpriteSheet.pointsNumber[scoreCounter] = (400 * multiplier);

					// Black pops drop red, orange, green or blue directly; only the poison share
					// goes through randomizePill's drop roll.
					if(pillRandomizer <= (redPillPercent/(redPillPercent + orangePillPercent + greenPillPercent + bluePillPercent + poisonPillPercent)) * 100) {
						dropPill(context, "red", sprite);
					}
					else if(pillRandomizer <= (((redPillPercent + orangePillPercent)/(redPillPercent + orangePillPercent + greenPillPercent + bluePillPercent + poisonPillPercent)) * 100)) {
						dropPill(context, "orange", sprite);
					}
					else if(pillRandomizer <= (((redPillPercent + orangePillPercent + greenPillPercent)/(redPillPercent + orangePillPercent + greenPillPercent + bluePillPercent + poisonPillPercent)) * 100)) {
						dropPill(context, "green", sprite);
					}
					else if(pillRandomizer <= (((redPillPercent + orangePillPercent + greenPillPercent + bluePillPercent)/(redPillPercent + orangePillPercent + greenPillPercent + bluePillPercent + poisonPillPercent)) * 100)) {
						dropPill(context, "blue", sprite);	 
					}
					else {
						randomizePill(context, "poison", sprite);
					}
				}

				// Adds this pop's points to the score and writes them into the current ring slot.
				SpriteSheet.scoreNumber += SpriteSheet.pointsNumber[scoreCounter];
				SpriteSheet.pointsText[scoreCounter] = String.format("%d%n",SpriteSheet.pointsNumber[scoreCounter]);
				((ChangeableText) SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
				((ChangeableText) SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
				// The length counts the line separator added by %n, one character on Android. So 5
				// has length 2 and shifts 20, 50 shifts 8, 150 shifts -6 and 1000 shifts -18.
				// Longer text keeps whatever shift was set last.
				if(SpriteSheet.pointsText[scoreCounter].length() == 2) {
					offsetTextX = 20;
				}
				else if(SpriteSheet.pointsText[scoreCounter].length() == 3) {
					offsetTextX = 8;
				}
				else if(SpriteSheet.pointsText[scoreCounter].length() == 4) {
					offsetTextX = -6;
				}
				else if(SpriteSheet.pointsText[scoreCounter].length() == 5) {
					offsetTextX = -18;
				}
				// Both copies float up from the balloon's position, one pixel apart in x and y.
				BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText[scoreCounter], ((sprite.getX() + (offsetTextX + 1))), (sprite.getY() + 30));
				BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], (sprite.getX() + offsetTextX), (sprite.getY() + 31));
				SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
				SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);
				updateScore(context);
				}
			}
		});
	}	
	
	/**
	 * Counts a pop; on every fifth it advances the text ring and checks for a milestone bonus. Any
	 * multiple of 500 gives 5000, and exactly 300, 200, 100, 75, 50, 25 and 10 give 4000, 3000,
	 * 1000, 400, 300, 250 and 50. Other multiples of 5, such as 15 or 400, give nothing but still
	 * advance the ring.
	 */
	protected static synchronized void checkBalloonCombo(final Context context) {
		gBalloonComboCounter++;
		if(gBalloonComboCounter % 5 == 0) {
    		// The slot's points before any bonus, kept so the score gains only the bonus: at count
    		// 25 a slot of 15 becomes 265 and the score grows by 250.
    		final int scored = SpriteSheet.pointsNumber[scoreCounter];
    		comboTextCounter++;
    		if(comboTextCounter >= SpriteSheet.displayComboText.length) {
    			comboTextCounter = comboTextCounter % SpriteSheet.displayComboText.length;
    		}
			if((gBalloonComboCounter % 500) == 0) {	
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText8);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText8);
				balloonComboFlag = true;
				// The bonus goes into the current points slot; the flag block below adds the
				// bonus alone to the score.
				SpriteSheet.pointsNumber[scoreCounter] += 5000;
			}
			else if((gBalloonComboCounter == 300)) {	
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText7);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText7);
				SpriteSheet.pointsNumber[scoreCounter] += 4000;
				balloonComboFlag = true;
			}
			else if((gBalloonComboCounter == 200)) {	
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText6);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText6);
				SpriteSheet.pointsNumber[scoreCounter] += 3000;
				balloonComboFlag = true;
			}
			else if((gBalloonComboCounter == 100)) {	
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText5);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText5);
				SpriteSheet.pointsNumber[scoreCounter] += 1000;
				balloonComboFlag = true;
			}
			else if((gBalloonComboCounter == 75)) {		
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText4);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText4);
				SpriteSheet.pointsNumber[scoreCounter] += 400;
				balloonComboFlag = true;
			}
			else if(gBalloonComboCounter == 50) {		
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText3);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText3);
				SpriteSheet.pointsNumber[scoreCounter] += 300;
				balloonComboFlag = true;
			}
			else if(gBalloonComboCounter == 25) {	
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText2);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText2);
				SpriteSheet.pointsNumber[scoreCounter] += 250;
				balloonComboFlag = true;
			}
			else if(gBalloonComboCounter == 10) {	
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboBalloonText1);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboBalloonText1);
				SpriteSheet.pointsNumber[scoreCounter] += 50;
				balloonComboFlag = true;
			}
			
			if(balloonComboFlag) {
				MusicClass.SFXStatus("heart");
				SpriteSheet.scoreNumber += SpriteSheet.pointsNumber[scoreCounter] - scored;
				BackgroundModifiers.comboBalloonFloatModifiers(context, SpriteSheet.displayComboText[comboTextCounter], 0);
				BackgroundModifiers.comboBalloonFloatModifiers(context, SpriteSheet.displayComboText2[comboTextCounter], 1);
				SpriteSheet.displayComboText[comboTextCounter].setVisible(true);
				SpriteSheet.displayComboText2[comboTextCounter].setVisible(true);
				updateScore(context);
				// Cleared after use, so the next fifth pop starts without a bonus.
				balloonComboFlag = false;
			}
		}	
	}
	
	/**
	 * Second-stage roll: a pill of pillType drops only when a 0 to 99 roll is below its percent,
	 * so 8 drops for rolls 0 to 7, 8 in 100. An unmatched type or a percent of 0 drops nothing.
	 */
	protected static synchronized void randomizePill(Context context, String pillType, Sprite sprite) {
		dropPercent = (int) (100 * BaseFunctions.randomSeed.nextFloat());
		
		if(pillType.equals("red")) {
			if(dropPercent < redPillPercent) {
				dropPill(context,"red",sprite);
			}
		}
		else if(pillType.equals("blue")) {
			if(dropPercent < bluePillPercent) {
				dropPill(context,"blue",sprite);
			}
		}
		else if(pillType.equals("orange")) {
			if(dropPercent < orangePillPercent) {
				dropPill(context,"orange",sprite);
			}
		}
		else if(pillType.equals("green")) {
			if(dropPercent < greenPillPercent) {
				dropPill(context,"green",sprite);
			}
		}
		else if(pillType.equals("purple")) {
			if(dropPercent < purplePillPercent) {
				dropPill(context,"purple",sprite);
			}
		}
		else if(pillType.equals("poison")) {
			if(dropPercent < poisonPillPercent) {
				dropPill(context,"poison",sprite);
			}
		}
	}
	
	/**
	 * Takes the next sprite from the pill type's ring, makes it visible and places it a quarter of
	 * the balloon's scaled width to the left and a quarter of its scaled height below. A pill
	 * still on screen in that slot is simply reused.
	 */
	protected static synchronized void dropPill(Context context, String pillType, Sprite sprite) {
		if(pillType.equals("red")) {
			redPillCounter++;
	    	if(redPillCounter >= SpriteSheet.gRedPills.length) {
	    		redPillCounter = redPillCounter % SpriteSheet.gRedPills.length;
	    	}
	    	SpriteSheet.gRedPills[redPillCounter].setVisible(true);
	    	SpriteSheet.gRedPills[redPillCounter].setPosition((sprite.getX() - (sprite.getWidthScaled()/4)),(sprite.getY() + (sprite.getHeightScaled()/4)));
		}
		else if(pillType.equals("blue")) {
			bluePillCounter++;
 		    if(bluePillCounter >= SpriteSheet.gBluePills.length) {
 		    	bluePillCounter = bluePillCounter % SpriteSheet.gBluePills.length;
 		    }
 		    SpriteSheet.gBluePills[bluePillCounter].setVisible(true);
 		    SpriteSheet.gBluePills[bluePillCounter].setPosition((sprite.getX() - (sprite.getWidthScaled()/4)),(sprite.getY() + (sprite.getHeightScaled()/4)));
		}
		else if(pillType.equals("orange")) {
			orangePillCounter++;
			if(orangePillCounter >= SpriteSheet.gOrangePills.length) {
				orangePillCounter = orangePillCounter % SpriteSheet.gOrangePills.length;
			}
			SpriteSheet.gOrangePills[orangePillCounter].setVisible(true);
			SpriteSheet.gOrangePills[orangePillCounter].setPosition((sprite.getX() - (sprite.getWidthScaled()/4)),(sprite.getY() + (sprite.getHeightScaled()/4)));
		}
		else if(pillType.equals("green")) {
			greenPillCounter++;
			if(greenPillCounter >= SpriteSheet.gGreenPills.length) {
				greenPillCounter = greenPillCounter % SpriteSheet.gGreenPills.length;
			}
			SpriteSheet.gGreenPills[greenPillCounter].setVisible(true);
			SpriteSheet.gGreenPills[greenPillCounter].setPosition((sprite.getX() - (sprite.getWidthScaled()/4)),(sprite.getY() + (sprite.getHeightScaled()/4)));
		}
		else if(pillType.equals("purple")) {
			purplePillCounter++;
			if(purplePillCounter >= SpriteSheet.gPurplePills.length) {
				purplePillCounter = purplePillCounter % SpriteSheet.gPurplePills.length;
			}
			SpriteSheet.gPurplePills[purplePillCounter].setVisible(true);
			SpriteSheet.gPurplePills[purplePillCounter].setPosition((sprite.getX() - (sprite.getWidthScaled()/4)),(sprite.getY() + (sprite.getHeightScaled()/4)));
		}
		else if(pillType.equals("poison")) {
			poisonPillCounter++;
			if(poisonPillCounter >= SpriteSheet.gPoisonPills.length) {
				poisonPillCounter = poisonPillCounter % SpriteSheet.gPoisonPills.length;
			}
			SpriteSheet.gPoisonPills[poisonPillCounter].setVisible(true);
			SpriteSheet.gPoisonPills[poisonPillCounter].setPosition((sprite.getX() - (sprite.getWidthScaled()/4)),(sprite.getY() + (sprite.getHeightScaled()/4)));
		}
	}
	
	/**
	 * Sets the score to 0; updateScore calls this for negative scores.
	 */
	protected static synchronized void resetScore() {
		SpriteSheet.scoreNumber = 0;
	}
	
	/**
	 * Hides the sprite and sets its SpriteList slot to null instead of removing it, keeping later
	 * indices aligned with the entry lists. The sweep loops catch the NullPointerException from
	 * these slots, and getBalloon's wait ends once the last slot is null.
	 */
	protected static synchronized void resetSprite(final Context context,int indexNumber, Sprite sprite) {
		sprite.setVisible(false);
		SpriteList.set(indexNumber, null);
	}
	
	/**
	 * Counts the pill and hits every visible balloon from the checkpoint on with strength 10. The
	 * largest starting hit count is 8, so each of them pops. The checkpoint then moves to
	 * SpriteList's size, and later sweeps skip these entries.
	 */
	protected static synchronized void bluePill(final Context context) {	
		gNumBluePill++;
		gTotNumBluePill++;
		for(int i = spriteArrayCheckPoint; i < SpriteList.size(); i++) {
			try{
			if(SpriteList.get(i).isVisible()) {
				decrement(context, i, SpriteList.get(i), 10);
			}
			} catch(Exception e) {
				
			} finally {
				// Set inside finally, so an exception from one entry still moves the checkpoint.
				spriteArrayCheckPoint = SpriteList.size();
			}
		}
	}
	
	/**
	 * Counts the pill and adds 100 points with a floating text at (x, y). Below 9 hearts it also
	 * adds one heart with a "+1" text at the heart display. This uses one or two ring slots.
	 */
	protected static synchronized void redPill(final Context context, float x, float y, MenuScene winLoseScene) {
		gNumRedPill++;
		gTotNumRedPill++;
		scoreCounter++;
		if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length) {
			scoreCounter = scoreCounter % SpriteSheet.gBallonPopBalloonsSprites.length;
		}
		MusicClass.SFXStatus("heart");
		SpriteSheet.pointsNumber[scoreCounter] = 100;
		SpriteSheet.scoreNumber += SpriteSheet.pointsNumber[scoreCounter];
		SpriteSheet.pointsText[scoreCounter] = String.format("%d%n",SpriteSheet.pointsNumber[scoreCounter]);
		((ChangeableText) SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
		((ChangeableText) SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
		BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText[scoreCounter], 1 + x,30 + y);
		BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], x, 31 + y);
		SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
		SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);
		updateScore(context);

		// 8 hearts become 9; at 9 nothing is added, capping the count.
		if(SpriteSheet.heartNumber < 9) {
			scoreCounter++;
			if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length) {
				scoreCounter = scoreCounter % SpriteSheet.gBallonPopBalloonsSprites.length;
			}
			SpriteSheet.pointsNumber[scoreCounter] = 1;
			SpriteSheet.pointsText[scoreCounter] = String.format("+%d%n",SpriteSheet.pointsNumber[scoreCounter]);
			((ChangeableText) SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
			((ChangeableText) SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
			BackgroundModifiers.gainHeartFloatDownModifiers(context, SpriteSheet.displayScoreText[scoreCounter], 61, 70);
			BackgroundModifiers.gainHeartFloatDownModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], 60, 71);
			SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
			SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);

			SpriteSheet.heartNumber++;
			updateHeart(context,winLoseScene);
		}

	}
	
	/**
	 * Counts the pill, takes 100 points, and lets updateScore clamp a negative score to 0. With
	 * hearts left it takes one; at 0 hearts it ends the run. So with 1 heart, one poison leaves 0
	 * and play continues, and the next poison ends the game.
	 */
	protected static void poisonPill(final Context context, float x, float y, MenuScene winLoseScene) {
		scoreCounter++;
		if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length) {
			scoreCounter = scoreCounter % SpriteSheet.gBallonPopBalloonsSprites.length;
		}
		
		gNumBlackPill++;
		gTotNumBlackPill++;
		MusicClass.SFXStatus("loseheart");
		SpriteSheet.pointsNumber[scoreCounter] = -100;
		SpriteSheet.scoreNumber += SpriteSheet.pointsNumber[scoreCounter];	
		SpriteSheet.pointsText[scoreCounter] = String.format("%d%n",SpriteSheet.pointsNumber[scoreCounter]);
		((ChangeableText) SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
		((ChangeableText) SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
		BackgroundModifiers.pointsFloatDownModifiers(context, SpriteSheet.displayScoreText[scoreCounter], 1 + x, 30 + y);
		BackgroundModifiers.pointsFloatDownModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], x, 31 + y);
		SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
		SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);
		updateScore(context);

		if(SpriteSheet.heartNumber > 0) {
			scoreCounter++;
			if(scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length) {
				scoreCounter = scoreCounter % SpriteSheet.gBallonPopBalloonsSprites.length;
			}
			SpriteSheet.pointsNumber[scoreCounter] = -1;
			SpriteSheet.pointsText[scoreCounter] = String.format("%d%n",SpriteSheet.pointsNumber[scoreCounter]);
			((ChangeableText) SpriteSheet.displayScoreText[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
			((ChangeableText) SpriteSheet.displayScoreText2[scoreCounter]).setText(SpriteSheet.pointsText[scoreCounter]);
			BackgroundModifiers.loseHeartFloatDownModifiers(context, SpriteSheet.displayScoreText[scoreCounter], 61, 70);
			BackgroundModifiers.loseHeartFloatDownModifiers(context, SpriteSheet.displayScoreText2[scoreCounter], 60, 71);
			SpriteSheet.displayScoreText[scoreCounter].setVisible(true);
			SpriteSheet.displayScoreText2[scoreCounter].setVisible(true);
			SpriteSheet.heartNumber--;
			updateHeart(context,winLoseScene);
		}
		else {
			// Game over. The queued update-thread work clears the scene's timers, pills, trip
			// sprites, celebration sprites, floating texts and balloons, then records a loss. The
			// result screen is opened right away, without waiting for that work.
			MusicClass.SFXStatus("losehorn");

			((BaseGameActivity) context).runOnUpdateThread(new Runnable(){
				@Override
				public synchronized void run() {
					((BaseGameActivity) context).getEngine().getScene().clearUpdateHandlers();
					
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
					
					for(int i = SpriteSheet.gGameCelebrateSprites.length - 1; i >= 0; i--) {
						SpriteSheet.gGameCelebrateSprites[i].setVisible(false);
					}
		    	 
					for(int i = 0; i < SpriteSheet.displayScoreText.length; i++) {
						SpriteSheet.displayScoreText[i].setVisible(false);
						SpriteSheet.displayScoreText2[i].setVisible(false);
		    	 	}
		    	 	 
					for(int i = 0; i < SpriteSheet.displayComboText.length; i++) {
						SpriteSheet.displayComboText[i].setVisible(false);
						SpriteSheet.displayComboText2[i].setVisible(false);
					}

					// Same sweep as in finishGame; null slots throw inside the try and are
					// skipped.
					for(int i = spriteArrayCheckPoint; i < SpriteList.size(); i++) {	
						try{
						if(SpriteList.get(i).isVisible()) {
							SpriteList.get(i).clearEntityModifiers();
							SpriteList.get(i).clearUpdateHandlers();
							SpriteList.get(i).setVisible(false);
							SpriteList.get(i).setPosition(0, -200);
						}
						}catch(Exception e) {

						}
					}

					Casual.win = false;
					Casual.CurrentActivity = "winLoseMenu";	
				}
			});
			unregisterWinLoseTouch(context,winLoseScene);
			registerWinLoseTouch(context,winLoseScene);
			((BaseGameActivity) context).getEngine().getScene().setChildScene(winLoseScene, false, false, true);
		}
	}
		
	/**
	 * Adds orangeBarPotentcy to the orange charge; the timer clamps any excess on its next tick,
	 * so 18 + 5 with max 20 becomes 20.
	 */
	protected static synchronized void orangePill(final Context context) {
		gNumOrangePill++;
		gTotNumOrangePill++;
		orangeBarCurrentTime += orangeBarPotentcy;
	}
	
	/**
	 * Same for the green charge, using greenBarPotentcy.
	 */
	protected static synchronized void greenPill(final Context context) {
		gNumGreenPill++;
		gTotNumGreenPill++;
		greenBarCurrentTime += greenBarPotentcy;
	}

	/**
	 * Adds half of each potency to both bars: with both at 5, each bar gains 2.5.
	 */
	protected static synchronized void purplePill(final Context context) {
		gNumPurplePill++;
		gTotNumPurplePill++;
		orangeBarCurrentTime += orangeBarPotentcy / 2;
		greenBarCurrentTime += greenBarPotentcy / 2;
	}
	
	/**
	 * Counts a pill; on every fifth it advances the text ring and checks for a bonus. The modulus
	 * tests run from the largest: multiples of 80 give 1000, of 70 give 500, of 60 give 400 and of
	 * 30 give 300, while exactly 20 gives 250 and exactly 5 gives 50. So 240 takes the 80 bonus
	 * although it is also a multiple of 60 and 30, and 210 takes 500.
	 */
	protected static synchronized void checkPillCombo(final Context context) {
		gPillComboCounter++;
		if(gPillComboCounter % 5 == 0) {
    		// As in checkBalloonCombo, these are the slot's points before the bonus.
    		final int scored = SpriteSheet.pointsNumber[scoreCounter];
    		comboTextCounter++;
    		if(comboTextCounter >= SpriteSheet.displayComboText.length) {
    			comboTextCounter = comboTextCounter % SpriteSheet.displayComboText.length;
    		}
			if((gPillComboCounter % 80) == 0) {	
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText6);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText6);
				pillComboFlag = true;
				SpriteSheet.pointsNumber[scoreCounter] += 1000;
			}
			else if((gPillComboCounter % 70) == 0) {	
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText5);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText5);
				SpriteSheet.pointsNumber[scoreCounter] += 500;
				pillComboFlag = true;
			}
			else if((gPillComboCounter % 60) == 0) {
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText4);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText4);
				SpriteSheet.pointsNumber[scoreCounter] += 400;
				pillComboFlag = true;
			}
			else if((gPillComboCounter % 30) == 0) {		
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText3);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText3);
				SpriteSheet.pointsNumber[scoreCounter] += 300;
				pillComboFlag = true;
			}
			else if(gPillComboCounter == 20) {		
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText2);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText2);
				SpriteSheet.pointsNumber[scoreCounter] += 250;
				pillComboFlag = true;
			}
			else if(gPillComboCounter == 5) {		
				((ChangeableText) SpriteSheet.displayComboText[comboTextCounter]).setText(SpriteSheet.comboPillText1);
				((ChangeableText) SpriteSheet.displayComboText2[comboTextCounter]).setText(SpriteSheet.comboPillText1);
				SpriteSheet.pointsNumber[scoreCounter] += 50;
				pillComboFlag = true;
			}
			
			// The score text is refreshed here and again after any bonus.
			updateScore(context);
			if(pillComboFlag) {
				MusicClass.SFXStatus("heart");
				// Adds only the bonus, since scored holds the slot's points from before it.
				SpriteSheet.scoreNumber += SpriteSheet.pointsNumber[scoreCounter] - scored;	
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
	 * Handles hardware keys. Any path that does not return earlier, and any exception, returns
	 * true, so the key is consumed. While the loading animation is visible only volume keys reach
	 * the system. Otherwise back and menu open, close or switch the child scenes, search returns
	 * false, and volume keys pass through with a sound.
	 */
	@Override
    public synchronized boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
		    if(SpriteSheet.loadingAnimation3.isVisible()) {
				if(keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
					MusicClass.SFXStatus("bounce");
					return super.onKeyDown(keyCode, event);

				}
				else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
					MusicClass.SFXStatus("bounce");
					return super.onKeyDown(keyCode, event);

				}
		    }
		    else {
				// Back: with no menu state it only plays a sound. From the quit dialog it leaves
				// the game, and from the pause menu it closes the menu. From the result screen or
				// from play it opens the quit dialog.
				if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
		    		if(CurrentActivity == null) {
		    			Debug.i("Back Key is Disabled");
		    			MusicClass.SFXStatus("bounce");
		    		}
		    		else {
						MusicClass.SFXStatus("bounce");
		    			if(scene.hasChildScene()) {
		    				if(scene.getChildScene() == quitGameScene) {
		    					unregisterQuitTouch(this,quitGameScene);
		    					finishGame(this);
		    				}
		    				else if(scene.getChildScene() == menuScene) {
		    					unregisterMenuTouch(this,menuScene);
		    					hideAd();
		    					menuScene.back();
		    				}
		    				else if(scene.getChildScene() == winLoseScene) {
		    					registerQuitTouch(this,quitGameScene);
		    					// The quit dialog replaces the result screen as the child scene,
		    					// modal for update and touch.
		    					scene.setChildScene(quitGameScene, false, true, true);
		    				}
		    			}
		    			else {
		    				// Here the scene is set before the touch areas are queued; the update
		    				// thread registers them after this call returns.
		    				scene.setChildScene(quitGameScene, false, true, true);
		    				registerQuitTouch(this,quitGameScene);
		    			}
		    		}
		    	 }
		    	else if(keyCode == KeyEvent.KEYCODE_SEARCH && event.getAction() == KeyEvent.ACTION_DOWN) {
		    		// Returning false leaves the search key to the system.
		    		return false;
		    	}
		    	else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
		    		try{
						MusicClass.SFXStatus("bounce");
				    }catch(Exception e){
					    	
				    }
		    		return super.onKeyDown(keyCode, event);
		    	}
		    	else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
		    			try{
		    				MusicClass.SFXStatus("bounce");
		    			}catch(Exception e){
					    	
		    			}
		    		return super.onKeyDown(keyCode, event);

		    	 }
		    	else if(keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
    				// Menu: closes the pause menu if it is open, saving settings when a save is
    				// pending. It does nothing on the result or quit screen, and otherwise opens
    				// the pause menu with its ad.
    				MusicClass.SFXStatus("bounce");
		    		if(scene.hasChildScene()) {
		    			if(scene.getChildScene() == menuScene) {
		    				CurrentActivity = "PlayingGame";
		    				unregisterMenuTouch(this,menuScene);
		    				// Settings are written only when flagged, and the flag is cleared only
		    				// after a successful write, so a failed write is tried again the next
		    				// time the menu closes.
		    				if(BaseFunctions.settingsSaveFlag) {
		    					try {
		    						BaseFunctions.overwriteFile(this,"game_settings.txt", BaseFunctions.settingsArray);
		    						BaseFunctions.settingsSaveFlag = false;
		    					} catch (Exception e) {
		    						Debug.i("FAILED TO SAVE SETTINGS+ "+ e);
		    					}
		    				}
		    				hideAd();
		    				getEngine().getScene().getChildScene().back();
		    			}
		    			else {
		    				Debug.i("Cant Go Back on Menu Pressed, you are in winlose/quit menu");
		    			}
		    		}
		    		else {
		    			showAd2();
		    			registerMenuTouch(this,menuScene);
		   				// Modal for update and touch, so the timers and balloon movement on the
		   				// game scene stop while the menu is open, though the scene is still drawn.
		   				scene.setChildScene(menuScene, false, true, true);
		    		}
		    		return true;
		    	}
		    }
		}catch(Exception e){
	    		
		}
    	return true;
    }

	/**
	 * Layout that LayoutGameActivity inflates; it must contain the view returned by
	 * getRenderSurfaceViewID.
	 */
	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}
	
	/**
	 * Id of the surface view in that layout that the engine renders into.
	 */
	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.game_rendersurfaceview;
	}
	
}
