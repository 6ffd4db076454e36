/*
 * Creates every sprite, text and backdrop for the menus, level select, tutorial, gameplay HUD and
 * win/lose screens, and keeps each one in a static field so other classes can show, move or hide
 * it. The loader methods take regions from Textures and positions from Coordinates, and usually
 * hide what they create. They also set frame times, scales and z-indexes, then attach the entities
 * to the scene's last layer, except that the level-select and tutorial backdrops and the balloon
 * rain go to its first layer. Within a layer, attach order decides drawing order until the layer
 * is sorted, so overlays and loading screens are attached after the things they cover. World
 * backdrops are wrapped in AutoParallaxBackground objects instead of being attached, the gameplay
 * set has matching unload methods, and showWinScreen switches the win/lose page using isCampaign
 * and the Campaign or Casual state. Every method that attaches entities casts its Context to
 * BaseGameActivity.
 */
package com.talririo.crazypill;

import javax.microedition.khronos.opengles.GL10;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationByModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.text.TickerText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBounceOut;
import org.anddev.andengine.util.modifier.ease.EaseLinear;

/**
 * Every field and helper is static, so each sprite exists once for the whole process and other
 * classes reach it as SpriteSheet.name. Each loader reassigns its fields every time it runs.
 */
public class SpriteSheet extends BaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	protected final static int buttonSizeX = 280;
	/**
	 * Buttons are built at buttonSizeX by buttonSizeY and then scaled to 0.5. Scaling is about the
	 * sprite's centre, so the 280 by 180 box shows as 140 by 90, inset 70 pixels on the left and
	 * right and 45 on the top and bottom.
	 */
	protected final static int buttonSizeY = 180;
	
	/**
	 * Scale for the five world title sprites on level select, which take their full size from
	 * their regions.
	 */
	protected final static float buttonScaleSmall = 0.55f;
	/**
	 * Scale for the per-level number, star and lock sprites on level select.
	 */
	protected final static float levelScaleSmall = 0.5f;
	
	/**
	 * Side of the square circle buttons. Like the rectangular buttons they are scaled to 0.5, so
	 * 240 shows as 120.
	 */
	protected final static int circleSize = 240;
	
	/**
	 * Sizes the three main-menu pill arrays: each colour gets this many sprites, 15 in all.
	 */
	protected final static int mNumPills = 5;
	/**
	 * Per-colour count of level-select rain balloons; seven colours times 3 gives 21 falling
	 * sprites.
	 */
	protected final static int mNumBalloons = 3;

	/**
	 * Unscaled 0.7 factor kept with the other scale constants.
	 */
	protected final static float TitleScale = 0.7f;
	
	/**
	 * Main-menu backdrop: one static sprite plus two oversized layers that spin and pulse, all
	 * built in MainLoadingScreenOn.
	 */
	protected static Sprite mainBackground;
	protected static Sprite spinBackground1;
	protected static Sprite spinBackground2;

	/**
	 * Red counterparts of the main-menu backdrop, built by loadLevelSelectSprites on the scene's
	 * first layer.
	 */
	protected static Sprite mainBackgroundRed;
	protected static Sprite spinBackgroundRed1;
	protected static Sprite spinBackgroundRed2;
	
	/**
	 * Menu-side world backdrops. Each wraps one ParallaxEntity; the g-prefixed set below is the
	 * gameplay version, which also has unload methods.
	 */
	protected static AutoParallaxBackground World1Background;
	protected static AutoParallaxBackground World2Background;
	protected static AutoParallaxBackground World3Background;
	protected static AutoParallaxBackground World4Background;
	protected static AutoParallaxBackground World5Background;

	protected static AutoParallaxBackground gWorld1Background;
	protected static AutoParallaxBackground gWorld2Background;
	protected static AutoParallaxBackground gWorld3Background;
	protected static AutoParallaxBackground gWorld4Background;
	protected static AutoParallaxBackground gWorld5Background;
	
	/**
	 * Entities that bind each world sprite into its AutoParallaxBackground. The g-prefixed ones
	 * are detached from their backgrounds by the unload methods.
	 */
	protected static ParallaxBackground.ParallaxEntity bNewYorkBackground;
	protected static ParallaxBackground.ParallaxEntity bGizaBackground;
	protected static ParallaxBackground.ParallaxEntity bLouvreBackground;
	protected static ParallaxBackground.ParallaxEntity bTorontoBackground;
	protected static ParallaxBackground.ParallaxEntity bRioBackground;

	protected static ParallaxBackground.ParallaxEntity gNewYorkBackground;
	protected static ParallaxBackground.ParallaxEntity gGizaBackground;
	protected static ParallaxBackground.ParallaxEntity gLouvreBackground;
	protected static ParallaxBackground.ParallaxEntity gTorontoBackground;
	protected static ParallaxBackground.ParallaxEntity gRioBackground;

	/**
	 * Images drawn by the world entities. The loaders do not attach these to a scene layer; they
	 * reach the screen only through the parallax background.
	 */
	protected static Sprite newYorkBackground;
	protected static Sprite gizaBackground;
	protected static Sprite louvreBackground;
	protected static Sprite torontoBackground;
	protected static Sprite rioBackground;

	protected static Sprite gnewYorkBackground;
	protected static Sprite ggizaBackground;
	protected static Sprite glouvreBackground;
	protected static Sprite gtorontoBackground;
	protected static Sprite grioBackground;

	/**
	 * Tutorial backdrop in parallax form: the background, its single entity, and the sprite that
	 * entity draws.
	 */
	protected static AutoParallaxBackground gTutorialBackground;
	protected static ParallaxBackground.ParallaxEntity gTutorialBackgroundEntity;
	protected static Sprite gTutorialBackgroundSprite;
	
	/**
	 * Buttons for the main menu, the play menu and settings. All eleven are hidden when their
	 * loader creates them.
	 */
	protected static AnimatedSprite mPlayButton;
	protected static AnimatedSprite mTutorialButton;
	protected static AnimatedSprite mSettingsButton;
	protected static AnimatedSprite mAboutButton;
	protected static AnimatedSprite mCampaignButton;
	protected static AnimatedSprite mCasualButton;
	protected static AnimatedSprite mUnlockFullButton;
	protected static AnimatedSprite mMusicButton;
	protected static AnimatedSprite mSFXButton;
	protected static AnimatedSprite mVibrateButton;
	protected static AnimatedSprite mResetButton;
	
	/**
	 * Three main-menu balloons, each bobbing on its own endless float loop from floatModifier.
	 */
	protected static Sprite mBlueBalloon;
	protected static Sprite mPurpleBalloon;
	protected static Sprite mGreenBalloon;

	
	/**
	 * The arrays are allocated when the class loads, but every slot stays null until
	 * MainLoadingScreenOn fills it.
	 */
	protected static Sprite[] mBluePills = new Sprite[mNumPills];
	protected static Sprite[] mRedPills = new Sprite[mNumPills];
	protected static Sprite[] mOrangePills = new Sprite[mNumPills];
	
	/**
	 * Level-select rain balloons, filled by loadLevelSelectSprites and kept falling by
	 * rainPillsModifiers.
	 */
	protected static Sprite[] mRedBalloons = new Sprite[mNumBalloons];
	protected static Sprite[] mYellowBalloons = new Sprite[mNumBalloons];
	protected static Sprite[] mBlueBalloons = new Sprite[mNumBalloons];
	protected static Sprite[] mPinkBalloons = new Sprite[mNumBalloons];
	protected static Sprite[] mGreenBalloons = new Sprite[mNumBalloons];
	protected static Sprite[] mPurpleBalloons = new Sprite[mNumBalloons];
	protected static Sprite[] mOrangeBalloons = new Sprite[mNumBalloons];
	
	/**
	 * Main-menu title, created hidden.
	 */
	protected static Sprite mTitle;
	
	/**
	 * Main-menu quit prompt and its answer buttons; the in-game prompt uses the g-prefixed trio
	 * further down.
	 */
	protected static Sprite mQuitSprite;
	protected static AnimatedSprite mNoButton;
	protected static AnimatedSprite mYesButton;
	
	/**
	 * Confirm and cancel buttons of the settings reset prompt.
	 */
	protected static AnimatedSprite mYesResetButton;
	protected static AnimatedSprite mNoResetButton;

	
	/**
	 * Info panel of the reset prompt, plus the dimmer and slide-in panel of the in-game pause menu
	 * built by loadGameMenuSprites.
	 */
	protected static Sprite mResetInfoSprite;
	protected static Sprite mShade;
	protected static AnimatedSprite mMenuSprite;
	
	/**
	 * In-game pause-menu circles. Each is a touch-aware subclass given the context and, where it
	 * acts on one, a menu scene.
	 */
	protected static AnimatedSprite mResumeCircle;
	protected static AnimatedSprite mReloadCircle;
	protected static AnimatedSprite mMusicCircle;
	protected static AnimatedSprite mSFXCircle;
	protected static AnimatedSprite mMenuCircle;
	protected static AnimatedSprite mInfoCircle;
	
	/**
	 * Off markers for the SFX and music circles, sharing each circle's coordinates and size.
	 */
	protected static Sprite mOffCircle;
	protected static Sprite mOffCircle2;
	
	/**
	 * Settings reset prompt, its info circle and the face image shown with it.
	 */
	protected static Sprite mResetScreenSprite;
	protected static AnimatedSprite mInfoCircleButton;
	protected static Sprite mExcitedFaceSprite;

	/**
	 * Two copies of the about text: one in the shadow font and one in the main font, offset by a
	 * pixel.
	 */
	protected static Text aboutText;
	protected static Text aboutText2;
	
	/**
	 * About-screen buttons; the engine logo is a plain Sprite, so it has no frames to animate.
	 */
	protected static AnimatedSprite mFacebookButton;
	protected static Sprite mAndEngineButton;
	
	/**
	 * Settings off overlays, one each for music, SFX and vibrate.
	 */
	protected static AnimatedSprite sMusicOff;
	protected static AnimatedSprite sSFXOff;
	protected static AnimatedSprite sVibrateOff;

	
	/**
	 * Per-level arrays sized by Textures.lTotalLevels when the class loads; index i belongs to
	 * level i in every one of them.
	 */
	protected static AnimatedSprite[] lLevelSelectNumbersSprite = new AnimatedSprite[Textures.lTotalLevels];
	
	/**
	 * One-, two- and three-star sprites for each level on level select.
	 */
	protected static AnimatedSprite[] lLevel1StarsNumbersSprite= new AnimatedSprite[Textures.lTotalLevels];
	protected static AnimatedSprite[] lLevel2StarsNumbersSprite= new AnimatedSprite[Textures.lTotalLevels];
	protected static AnimatedSprite[] lLevel3StarsNumbersSprite= new AnimatedSprite[Textures.lTotalLevels];
	
	
	/**
	 * Level-select navigation buttons, all starting at the same coordinates.
	 */
	protected static AnimatedSprite lBackButtonSprite;
	protected static AnimatedSprite lNextButtonSprite;
	protected static AnimatedSprite lPreviousButtonSprite;
	
	/**
	 * Lock sprites for each level, drawn over the number sprites at the same starting point.
	 */
	protected static AnimatedSprite[] lLevelLockedNumbersSprite = new AnimatedSprite[Textures.lTotalLevels];

	/**
	 * World title sprites for level select, one per world, all at 0.55 scale.
	 */
	protected static Sprite lWorld1TitleSprite;
	
	protected static Sprite lWorld2TitleSprite;
	
	protected static Sprite lWorld3TitleSprite;
	
	protected static Sprite lWorld4TitleSprite;
	
	protected static Sprite lWorld5TitleSprite;
		
	/**
	 * One overlay and one animation per loading screen: 1 for the main menu, 2 for level select, 3
	 * for the campaign, 4 for the tutorial.
	 */
	protected static Sprite layerLoadingScreen;
	protected static Sprite layerLoadingScreen2;
	protected static Sprite layerLoadingScreen3;
	protected static Sprite layerLoadingScreen4;
	
	protected static AnimatedSprite loadingAnimation;
	protected static AnimatedSprite loadingAnimation2;
	protected static AnimatedSprite loadingAnimation3;
	protected static AnimatedSprite loadingAnimation4;
	
	/**
	 * Animated splash logo, built hidden with the main loading screen.
	 */
	protected static AnimatedSprite splashAnimation;

	/**
	 * Four 1024-pixel flash layers placed towards the four corners of the gameplay view.
	 */
	protected static AnimatedSprite dFlash1Sprite;
	protected static AnimatedSprite dFlash2Sprite;
	protected static AnimatedSprite dFlash3Sprite;
	protected static AnimatedSprite dFlash4Sprite;

	/**
	 * Gameplay distraction pools. Each slot gets its own copy of the texture region so that its
	 * frames animate independently.
	 */
	protected static AnimatedSprite[] dBalloonSprites = new AnimatedSprite[10];
	protected static AnimatedSprite[] dPokeSprites = new AnimatedSprite[5];
	protected static AnimatedSprite[] dFaceSprites = new AnimatedSprite[5];
	protected static AnimatedSprite[] dFlowerSprites = new AnimatedSprite[5];
	protected static AnimatedSprite[] dMushroomSprites = new AnimatedSprite[5];
	protected static AnimatedSprite[] dPillsSprites = new AnimatedSprite[10];
	protected static AnimatedSprite[] dRupeeSprites = new AnimatedSprite[5];
	protected static AnimatedSprite[] dStarSprites = new AnimatedSprite[5];

	/**
	 * Chooses which counters feed the stats text and the win screen: Campaign when true, Casual
	 * otherwise. Read by loadGameMenu2Sprites and showWinScreen.
	 */
	protected static boolean isCampaign = false;
	
	/**
	 * In-game quit prompt with its yes and no subclasses, built by loadQuitGameSprite.
	 */
	protected static AnimatedSprite gNoButton;
	protected static AnimatedSprite gYesButton;
	protected static Sprite gQuitSprite;
	
	/**
	 * Gameplay balloon pools by colour, 450 sprites in all; loadGamePlaySprites fills each from
	 * the last index down.
	 */
	protected static Sprite[] gRedBalloons = new Sprite[100];
	protected static Sprite[] gBlueBalloons = new Sprite[100];
	protected static Sprite[] gOrangeBalloons = new Sprite[40];
	protected static Sprite[] gGreenBalloons = new Sprite[40];
	protected static Sprite[] gYellowBalloons = new Sprite[30];
	protected static Sprite[] gPinkBalloons = new Sprite[30];
	protected static Sprite[] gPurpleBalloons = new Sprite[30];
	protected static Sprite[] gWhiteBalloons = new Sprite[40];
	protected static Sprite[] gBlackBalloons = new Sprite[40];
	
	/**
	 * Pop animations, a pool of 100 shown at twice their built size.
	 */
	protected static AnimatedSprite[] gBallonPopBalloonsSprites = new AnimatedSprite[100];

	/**
	 * Gameplay pill pools: three of each colour and 15 poison pills.
	 */
	protected static Sprite[] gBluePills = new Sprite[3];
	protected static Sprite[] gRedPills = new Sprite[3];
	protected static Sprite[] gOrangePills = new Sprite[3];
	protected static Sprite[] gGreenPills = new Sprite[3];
	protected static Sprite[] gPurplePills = new Sprite[3];
	protected static Sprite[] gPoisonPills = new Sprite[15];
	
	/**
	 * Tutorial showcase items, built by tutorialSprites and all hidden at first.
	 */
	protected static Sprite tBlueBalloons
	, tPurpleBalloons
	, tGreenBalloons
	, tRedBalloons
	, tBlackBalloons
	, tPinkBalloons
	, tWhiteBalloons
	, tYellowBalloons
	, tOrangeBalloons
	, tBluePills
	, tGreenPills
	, tOrangePills
	, tRedPills
	, tTrash
	, tgameHeart
	, tPoisonPills
	, tPurplePills
	, tGreenBar
	, tOrangeBar
	, tspinBackgroundRed1
	, tspinBackgroundRed2
	, tphoneBackground
	, tTutorialBackgroundRed;

	/**
	 * Tutorial charge bars, cycling frames every 300 ms.
	 */
	protected static AnimatedSprite tGreenChargeBar, tOrangeChargeBar;
	
	/**
	 * Tutorial labels in shadow and main fonts; their capacity comes from the space-filled strings
	 * they start with.
	 */
	protected static Text displayTutorialText
	, displayTutorialText2
	, displayTutorialText3
	, displayTutorialText4;
	
	/**
	 * Tutorial previous and next circles, the only tutorial items not hidden when built.
	 */
	protected static AnimatedSprite tPreviousCircle, tNextCircle;
	
	/**
	 * Space-filled starting text for the tutorial labels.
	 */
	protected static String tutorialString;
	protected static String tutorialString2;
	
	/**
	 * HUD bars drawn at the same spots as the charge bars.
	 */
	protected static Sprite gGreenBar, gOrangeBar;

	/**
	 * HUD trash sprite at the lower left.
	 */
	protected static Sprite gTrash;

	/**
	 * HUD charge bars, orange above green.
	 */
	protected static AnimatedSprite gGreenChargeBar, gOrangeChargeBar;
	
	/**
	 * Celebration pool of 30, reset as a group by hideCelebrateStars.
	 */
	protected static AnimatedSprite[] gGameCelebrateSprites = new AnimatedSprite[30];
	
	/**
	 * HUD heart icon placed beside the heart count.
	 */
	protected static Sprite gameHeart;

	/**
	 * HUD score in shadow and main copies, with the string both were built from.
	 */
	protected static Text scoreText;
	protected static Text scoreText2;
	protected static String scoreString;	
	/**
	 * Running score, printed as six zero-padded digits when the HUD is built.
	 */
	protected static int scoreNumber = 0;

	/**
	 * Starting lives, and the current count, which also starts at 1 and sets the first heart
	 * label.
	 */
	protected static int initialHeartNumber = 1;
	protected static int heartNumber = 1;

	/**
	 * HUD heart count in shadow and main copies, with its starting string.
	 */
	protected static Text heartText;
	protected static Text heartText2;
	protected static String heartString;	

	/**
	 * Floating score labels: 100 shadow and main pairs, declared as Text but filled with
	 * ChangeableText so their content can change.
	 */
	protected static Text[] displayScoreText = new ChangeableText[100];
	protected static Text[] displayScoreText2 = new ChangeableText[100];
	/**
	 * Backing strings and values for the floating labels, indexed like displayScoreText.
	 */
	protected static String[] pointsText = new String[100];
	protected static int[] pointsNumber = new int[100];
	
	/**
	 * Five combo labels in shadow and main fonts, built with the same starting text as the first
	 * five score labels.
	 */
	protected static Text[] displayComboText = new ChangeableText[5];
	protected static Text[] displayComboText2 = new ChangeableText[5];

	/**
	 * Pill combo captions, each padded to exactly 20 characters, so any of them fits the same
	 * label and stays aligned.
	 */
	protected static String comboPillText1 = "    HOOKED! +50     ";
	protected static String comboPillText2 = "    ADDICT! +100    ";
	protected static String comboPillText3 = "    JUNKIE! +200    ";
	protected static String comboPillText4 = "   SPACE CADET! +300";
	protected static String comboPillText5 = "CABINET RAIDER! +500";
	protected static String comboPillText6 = "   BI-WINNING! +1000";

	/**
	 * Balloon streak captions, also padded to 20 characters each; for example " 10x STREAK +50pts
	 * " is 1 + 3 + 1 + 6 + 1 + 6 + 2 characters.
	 */
	protected static String comboBalloonText1 = " 10x STREAK +50pts  ";
	protected static String comboBalloonText2 = " 25x STREAK +250pts ";
	protected static String comboBalloonText3 = " 50x STREAK +300pts ";
	protected static String comboBalloonText4 = " 75x STREAK +400pts ";
	protected static String comboBalloonText5 = "100x STREAK +1000pts";
	protected static String comboBalloonText6 = "200x STREAK +2000pts";
	protected static String comboBalloonText7 = "300x STREAK +3000pts";
	protected static String comboBalloonText8 = "500x STREAK +9000pts";
	
	/**
	 * Dimming shade behind the win/lose panel.
	 */
	protected static Sprite wShade;

	/**
	 * Icons for the stats page, one beside each count in the stats text.
	 */
	protected static Sprite wOrangePills
	, wPoisonPills
	, wPurplePills
	, wGreenPills
	, wBluePills
	, wRedPills
	, wBlackBalloons
	, wOrangeBalloons
	, wPinkBalloons
	, wRedBalloons
	, wPurpleBalloons
	, wGreenBalloons
	, wYellowBalloons
	, wBlueBalloons
	, wWhiteBalloons;
	
	/**
	 * Stats text with 15 counts, built by loadGameMenu2Sprites from the Campaign or Casual
	 * counters.
	 */
	protected static String statsText;

	protected static Text displayStatsText;
	protected static Text displayStatsText2;

	/**
	 * Heading and second-line strings for the win/lose panel, with their shadow and main text
	 * pairs.
	 */
	protected static String winLoseText;
	protected static String winLoseText2;
	
	protected static Text displayWinLoseText;
	protected static Text displayWinLoseText2;
	protected static Text displayWinLoseText3;
	protected static Text displayWinLoseText4;
	
	/**
	 * Win/lose panel and its buttons, built by loadGameMenuSprites.
	 */
	protected static AnimatedSprite wWinLoseMenuSprite;
	protected static AnimatedSprite wMenuCircle;
	protected static AnimatedSprite wReloadCircle;
	protected static AnimatedSprite wNextCircle;
	protected static AnimatedSprite wPreviousCircle;
	protected static AnimatedSprite wFullVersionCircle;
	protected static AnimatedSprite wNextLevelCircle;


	/**
	 * One-slot arrays holding the win screen's one-, two- and three-star sprites.
	 */
	protected static AnimatedSprite[] gGameWinStar1Sprites = new AnimatedSprite[1];
	protected static AnimatedSprite[] gGameWinStar2Sprites = new AnimatedSprite[1];
	protected static AnimatedSprite[] gGameWinStar3Sprites = new AnimatedSprite[1];

	
	
	/**
	 * Builds the main-menu backdrop, the floating balloons, the menu pills, the title, the splash
	 * logo and the first loading overlay with its animation, and attaches all of them to the
	 * scene's last layer.
	 */
	protected static synchronized void MainLoadingScreenOn(Context context) {

		// One full turn every 80 seconds. The second spinner runs 360 to 0 instead of -360 to 0,
		// so the two layers turn in opposite directions.
		final LoopEntityModifier backgroundSpinner = new LoopEntityModifier(
				new RotationModifier(
						80, 
						-360, 
						0));
		
		final LoopEntityModifier backgroundSpinner2 = new LoopEntityModifier(
				
				new RotationModifier(
						80, 
						360, 
						0));
		
		
		// Pulses the scale from 0.8 up to 1 and back down, 12 seconds each way, so one cycle takes
		// 24 seconds.
		final LoopEntityModifier backgroundExpansionModifier = new LoopEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(		
						12,
						0.8f,
						1),
				new ScaleModifier(		
						12,
						1,
						0.8f)));
		
		// set up the background
		
		mainBackground = new Sprite(
				-BaseFunctions.OriginX, 
				-BaseFunctions.OriginY,
				BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX*2,
				BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginY*2,
				Textures.mBackgroundTextureRegion);
		// It is placed at the negative origin offsets and widened by twice them, so it overhangs
		// the canvas by OriginX on both sides and by OriginY above. It starts hidden.
		mainBackground.setVisible(false);
		
		// A square 2.3 canvas widths on a side, offset up and to the left. It rotates and pulses
		// about its own centre, a layer much larger than the view.
		spinBackground1 = new Sprite(
				-280,
				-600,
				BaseFunctions.CANVAS_WIDTH*2.3f, 
				BaseFunctions.CANVAS_WIDTH*2.3f,
				Textures.mBackgroundTextureRegion2); 
		spinBackground1.registerEntityModifier(backgroundSpinner);
		spinBackground1.registerEntityModifier(backgroundExpansionModifier);
		spinBackground1.setVisible(false);
		
		spinBackground2 = new Sprite(		
				-280,
				-600,
				BaseFunctions.CANVAS_WIDTH*2.3f, 
				BaseFunctions.CANVAS_WIDTH*2.3f,
				Textures.mBackgroundTextureRegion3);
		spinBackground2.registerEntityModifier(backgroundSpinner2);
		// This is a fresh pulse loop rather than a second use of backgroundExpansionModifier. A
		// modifier tracks its own elapsed time, so sharing one between two sprites would advance
		// it twice per frame.
		spinBackground2.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(		
						12,
						0.8f,
						1),
				new ScaleModifier(		
						12,
						1,
						0.8f))));
		spinBackground2.setVisible(false);
		
		mBlueBalloon = new Sprite(	
				320, 
				0, 
				226,
				340,
				Textures.mblueBalloonTextureRegion);
		// Built at 226 by 340 and halved about its centre. floatModifier then bobs it between its
		// start and 85 pixels lower.
		mBlueBalloon.setScale(0.5f);
		mBlueBalloon.setVisible(false);
		// getX and getY return the 320 and 0 given above, so the bob is anchored at the
		// construction point.
		floatModifier(mBlueBalloon, mBlueBalloon.getX(),   mBlueBalloon.getY());
		
		mPurpleBalloon = new Sprite(	
				480, 
				0, 
				226,
				340,
				Textures.mpurpleBalloonTextureRegion);
		mPurpleBalloon.setScale(0.5f);
		mPurpleBalloon.setVisible(false);
		floatModifier(mPurpleBalloon, mPurpleBalloon.getX(), mPurpleBalloon.getY());
		
		mGreenBalloon = new Sprite(	
				420, 
				100, 
				226,
				340,
				Textures.mgreenBalloonTextureRegion);
		mGreenBalloon.setScale(0.5f);
		mGreenBalloon.setVisible(false);
		floatModifier(mGreenBalloon, mGreenBalloon.getX(), mGreenBalloon.getY());

		
		// Five pills per colour, parked at y -200 above the view. They are attached below, but
		// this method gives them no motion.
		for(int i = 0; i < mNumPills; i++){
			mBluePills[i] = new Sprite(	
					0, 
					-200, 
					100,
					45,
					Textures.mBluePillTextureRegion);
			mRedPills[i] = new Sprite(	
					0, 
					-200, 
					100,
					45,
					Textures.mRedPillTextureRegion);
			mOrangePills[i] = new Sprite(	
					0, 
					-200, 
					100,
					45,
					Textures.mOrangePillTextureRegion);
		}
		
		mTitle = new Sprite(	
				280, 
				80, 
				425,
				212,
				Textures.mtitleTextureRegion);
		// Hidden at creation, like the backdrop and balloons.
		mTitle.setVisible(false);
		
		layerLoadingScreen = new Sprite(    
				-BaseFunctions.OriginX - 10,
				-(BaseFunctions.OriginY)*1/3 - 10, 
				(1024),
				(512), 
				Textures.mLayerLoadingScreen);
		// Scales the 1024 by 512 overlay by camera height over 480, about its centre. A 480-high
		// camera keeps it at 1; a 720-high one enlarges it 1.5 times.
		layerLoadingScreen.setScale(BaseFunctions.CAMERA_HEIGHT/(480.0f)*1f);
		// Standard alpha blending, so the overlay's translucent pixels mix with the scene beneath
		// instead of replacing it.
		layerLoadingScreen.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		layerLoadingScreen.setVisible(false);
		
		
		
		// The left edge is two fifths of the canvas width minus 150, which is half the 300 width,
		// so the logo is centred on the two-fifths line. The y value subtracts 100, half of 200,
		// in the same way.
		splashAnimation = new AnimatedSprite(    
				(int) (BaseFunctions.CANVAS_WIDTH*2.0f/5.0f) - 150,
				(int) (BaseFunctions.CANVAS_HEIGHT*2.0f/5.0f - 100), 
				(300),
				(200), 
				Textures.splashLogoTextureRegion);
		// Advances one frame every 250 ms.
		splashAnimation.animate(250);
		splashAnimation.setVisible(false);
	
		// Placed at four fifths of the canvas width and one tenth of its height, by its left and
		// top edges.
		loadingAnimation = new AnimatedSprite(    
				 (int) (BaseFunctions.CANVAS_WIDTH*4.0f/5.0f),
				 (int) (BaseFunctions.CANVAS_HEIGHT*1.0f/10.0f), 
				(128),
				(64), 
				Textures.mLoadingTextureRegion);
		loadingAnimation.animate(250);
		loadingAnimation.setVisible(false);
		
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mainBackground);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(spinBackground1);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(spinBackground2);
		// Within the layer, later children draw over earlier ones. The backdrop therefore goes
		// first, then the pills, balloons and title, and the loading overlay, splash and loading
		// animation end up on top.
		for(int i = 0; i < mNumPills; i++){
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mBluePills[i]);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mRedPills[i]);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mOrangePills[i]);
		}
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mBlueBalloon);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mPurpleBalloon);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mGreenBalloon);

		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mTitle);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(layerLoadingScreen);

		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(splashAnimation);

		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(loadingAnimation);
	}
	
	/**
	 * Registers an endless bob. The sprite eases from y down to y + 85 over 8 to 10 seconds, back
	 * up over 5 to 8 seconds, then pauses 0.5 to 0.7 seconds, with x held still. The random draws
	 * happen once, here, so each sprite keeps its own timing on every loop. For example, a sprite
	 * at y 0 swings between 0 and 85.
	 */
	protected synchronized static void floatModifier(Sprite sprite,
			float x, float y) {
		// EaseBounceOut makes each leg settle with a bounce at its end point instead of stopping
		// evenly.
		final LoopEntityModifier loopFloatModifier = new LoopEntityModifier(new SequenceEntityModifier(
				new MoveModifier(
						(8 + (2*BaseFunctions.randomSeed.nextFloat())), 
						x, 
						x, 
						y,
						y + 85, 
				EaseBounceOut.getInstance()),
				new MoveModifier(
						(5 + (3*BaseFunctions.randomSeed.nextFloat())), 
						x, 
						x, 
						y + 85,
						y, 
				EaseBounceOut.getInstance()),
				new DelayModifier((float) (0.5 + (0.2*BaseFunctions.randomSeed.nextFloat())))));
		
		sprite.registerEntityModifier(loopFloatModifier);
	}

	/**
	 * Starts one randomised fall from above the view to below it. When the fall ends, the listener
	 * makes the sprite visible and calls this method again to register a new fall with fresh
	 * values. A sprite that was created hidden therefore appears only from its second fall on.
	 */
	final synchronized static protected void rainPillsModifiers(final Sprite sprite, final Context context) {
		// The fall takes 3 to 10 seconds, and the sway steps below are derived from that time.
		float time = (7*BaseFunctions.randomSeed.nextFloat() + 3.0f);
		// Start and end x are each random across the canvas width. y runs from the sprite's height
		// above the top margin to twice its width below the bottom margin. For example, a
		// 150-high, 100-wide balloon travels from -OriginY - 150 to CANVAS_HEIGHT + OriginY + 200.
		final MoveModifier PillMove = new MoveModifier(
				time,
				BaseFunctions.randomSeed.nextFloat()*BaseFunctions.CANVAS_WIDTH, 
				BaseFunctions.randomSeed.nextFloat()*BaseFunctions.CANVAS_WIDTH, 
				-BaseFunctions.OriginY - sprite.getHeight(),
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getWidth()*2.0f),
				EaseLinear.getInstance());
		// The sway runs alongside the move: tilt 10 to 15 degrees, back 20 to 30, then forward 10
		// to 15. Each step lasts a fifth of the fall time plus up to the whole fall time. A
		// parallel modifier lasts as long as its longest child, so if the sway outlasts the move,
		// the sprite waits below the view before it falls again.
		final LoopEntityModifier PillFall = new LoopEntityModifier(
				new SequenceEntityModifier(
						
						new ParallelEntityModifier(PillMove, 
			
			new SequenceEntityModifier(
					new RotationByModifier(time/5.0f + (BaseFunctions.randomSeed.nextFloat()*time) , (10 + 5*BaseFunctions.randomSeed.nextFloat())),
					new RotationByModifier(time/5.0f + (BaseFunctions.randomSeed.nextFloat()*time), (-20 - 10*BaseFunctions.randomSeed.nextFloat())),
					new RotationByModifier(time/5.0f + (BaseFunctions.randomSeed.nextFloat()*time), (10 + 5*BaseFunctions.randomSeed.nextFloat()))))),0,
						new IEntityModifier.IEntityModifierListener() {

							
							@Override
							synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
							}
							
							// This is the restart point for the rain. Because each fall is
							// registered anew, every pass draws new positions, durations and
							// angles.
							@Override
							synchronized public void onModifierFinished(
									IModifier<IEntity> pEntityModifier,
									IEntity pEntity) {
								
								// restart the fall with new random values
								sprite.setVisible(true);
							// Registers a new modifier on the same sprite, so the chain continues
							// for as long as the sprite keeps updating.
							rainPillsModifiers(sprite, context);
							}
							
						});
		sprite.registerEntityModifier(PillFall);
		
	}
	
	/**
	 * Creates the four main-menu buttons, all hidden at half scale, and attaches them to the last
	 * layer in play, tutorial, settings, about order.
	 */
	protected static synchronized void spritesMainScreen(final Context context){

		mPlayButton = new AnimatedSprite(    
				Coordinates.mPlayButtonOutX,
				 Coordinates.mPlayButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				Textures.mPlayButtonTextureRegion);
		mPlayButton.setScale(0.5f);
		
		// The tutorial button is a touch-aware subclass given the context. The cast needs the
		// Textures region to be a TiledTextureRegion; otherwise it throws ClassCastException.
		mTutorialButton = new TutorialButtonSprite(    
				 Coordinates.mTutorialButtonOutX,
				 Coordinates.mTutorialButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				(TiledTextureRegion) Textures.mTutorialButtonTextureRegion, context);
		mTutorialButton.setScale(0.5f);
		
		mSettingsButton = new AnimatedSprite(    
				Coordinates.mSettingsButtonOutX,
				 Coordinates.mSettingsButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				Textures.mSettingsButtonTextureRegion);
		mSettingsButton.setScale(0.5f);
		
		mAboutButton = new AnimatedSprite(    
				Coordinates.mAboutButtonOutX,
				 Coordinates.mAboutButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				Textures.mAboutButtonTextureRegion);
		mAboutButton.setScale(0.5f);
		
		mPlayButton.setVisible(false);
		mTutorialButton.setVisible(false);
		mSettingsButton.setVisible(false);
		mAboutButton.setVisible(false);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mPlayButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mTutorialButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mSettingsButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mAboutButton);

	}
	
	
	/**
	 * Builds the campaign and casual mode buttons and the animated unlock circle, all hidden. The
	 * circle is attached first, so both buttons draw over it.
	 */
	protected static synchronized void loadPlaySprites(final Context context){
	
		
		// Both mode buttons are subclasses that take the context, with the same TiledTextureRegion
		// cast requirement as the tutorial button.
		mCampaignButton = new CampaignButtonSprite(    
				Coordinates.mCampaignButtonOutX,
				Coordinates.mCampaignButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				(TiledTextureRegion) Textures.mCampaignTextureRegion, context);
		mCampaignButton.setScale(0.5f);
		
		
		mCasualButton = new CasualButtonSprite(    
				Coordinates.mCasualButtonOutX,
				Coordinates.mCasualButtonOutY, 
				buttonSizeX,
				buttonSizeY, 
				(TiledTextureRegion) Textures.mCasualTextureRegion, context);
		
		mCasualButton.setScale(0.5f);
		
		
		// A 240 circle shown at half scale that cycles its frames every 250 ms.
		mUnlockFullButton = new AnimatedSprite(    
				Coordinates.mUnlockFullCircleX,
				 Coordinates.mUnlockFullCircleY, 
				circleSize,
				circleSize, 
				Textures.mUnlockfullTextureRegion);
		mUnlockFullButton.setScale(0.5f);

		mUnlockFullButton.animate(250);

		mUnlockFullButton.setVisible(false);

		mCampaignButton.setVisible(false);
		mCasualButton.setVisible(false);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mUnlockFullButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mCampaignButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mCasualButton);
	}
	
	/**
	 * Builds the settings screen: four option buttons; an off overlay for music, SFX and vibrate;
	 * and the reset prompt with its info panel, info circle, face and yes/no buttons, all hidden.
	 */
	protected static synchronized void loadSettingsSprite(final Context context){
		
		mMusicButton = new AnimatedSprite(    
				Coordinates.mMusicButtonOutX,
				Coordinates.mMusicButtonOutY, 
				(buttonSizeX),
				(buttonSizeY),
				Textures.mMusicButtonTextureRegion);
		mMusicButton.setScale(0.5f);
				
		mSFXButton = new AnimatedSprite(    
				Coordinates.mSFXButtonOutX,
				 Coordinates.mSFXButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				Textures.mSFXButtonTextureRegion);
		
		mSFXButton.setScale(0.5f);
		
		mVibrateButton = new AnimatedSprite(    
				 Coordinates.mVibrateButtonOutX,
				 Coordinates.mVibrateButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				Textures.mVibrateButtonTextureRegion);
		
		mVibrateButton.setScale(0.5f);
		
		
		mResetButton = new AnimatedSprite(    
				Coordinates.mResetButtonOutX,
				Coordinates.mResetButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				Textures.mResetButtonTextureRegion);
		mResetButton.setScale(0.5f);


		mMusicButton.setVisible(false);
		mSFXButton.setVisible(false);
		mVibrateButton.setVisible(false);
		mResetButton.setVisible(false);

		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mMusicButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mSFXButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mVibrateButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mResetButton);
		
		// Each off overlay reuses its button's coordinates, size and scale, so when shown it
		// covers the button exactly. Because it is attached after the buttons, it draws above
		// them.
		sMusicOff = new AnimatedSprite(    
				Coordinates.mMusicButtonOutX,
				Coordinates.mMusicButtonOutY, 
				(buttonSizeX),
				(buttonSizeY),
				Textures.mOffButtonTextureRegion);
		sMusicOff.setScale(0.5f);
		
		sSFXOff = new AnimatedSprite(    
				Coordinates.mSFXButtonOutX,
				 Coordinates.mSFXButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				Textures.mOff2ButtonTextureRegion);
		sSFXOff.setScale(0.5f);
		
		sVibrateOff = new AnimatedSprite(    
				 Coordinates.mVibrateButtonOutX,
				 Coordinates.mVibrateButtonOutY, 
				(buttonSizeX),
				(buttonSizeY), 
				Textures.mOff3ButtonTextureRegion);
		sVibrateOff.setScale(0.5f);
		
		sMusicOff.setVisible(false);
		sSFXOff.setVisible(false);
		sVibrateOff.setVisible(false);

		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(sMusicOff);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(sSFXOff);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(sVibrateOff);

		// The reset prompt is 500 by 333, the same size as the quit prompts.
		mResetScreenSprite = new Sprite(    
				Coordinates.mResetScreenX,
				 Coordinates.mResetScreenY, 
				500, 
				333, 
				Textures.mPromptResetTextureRegion); 
		
		mResetScreenSprite.setVisible(false);
		
		mResetInfoSprite = new Sprite(    
				Coordinates.mResetInfoX,
				Coordinates.mResetInfoY, 
				240, 
				400, 
				Textures.mPromptInfoResetTextureRegion); 
		mResetInfoSprite.setVisible(false);
		
		
		// The info circle animates every 250 ms even while hidden, so it is mid-cycle when
		// revealed.
		mInfoCircleButton = new AnimatedSprite(    
				Coordinates.mInfoCircleX,
				Coordinates.mInfoCircleY, 
				(circleSize),
				(circleSize), 
				Textures.mInfoCircleButtonTextureRegion);
		
		
		mInfoCircleButton.setScale(0.5f);
		mInfoCircleButton.animate(250);
		mInfoCircleButton.setVisible(false);
		
		mExcitedFaceSprite = new Sprite(    
				Coordinates.mExcitedFaceX,
				Coordinates.mExcitedFaceY, 
				300, 
				300, 
				Textures.mExcitedFaceTextureRegion); 
		mExcitedFaceSprite.setVisible(false);
		
		// The yes and no buttons are 300 square at half scale, so they show as 150.
		mNoResetButton = new AnimatedSprite(    
				Coordinates.mNoResetX,
				Coordinates.mNoResetY, 
				300, 
				300, 
				Textures.mNoResetButtonTextureRegion);
		mNoResetButton.setScale(0.5f);
		mNoResetButton.animate(250);
		mNoResetButton.setVisible(false);
		
		mYesResetButton = new AnimatedSprite(    
				Coordinates.mYesResetX,
				Coordinates.mYesResetY, 
				300, 
				300, 
				Textures.mYesResetButtonTextureRegion);
		mYesResetButton.setScale(0.5f);
		mYesResetButton.animate(250);
		mYesResetButton.setVisible(false);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mResetScreenSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mResetInfoSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mInfoCircleButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mExcitedFaceSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mNoResetButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mYesResetButton);
	}


	/**
	 * Creates the scrolling credits as two ticker texts, plus the engine logo sprite and the
	 * animated mFacebookButton, all hidden and attached to the last layer.
	 */
	protected static synchronized void loadAboutSprites(final Context context){
		
		// TickerText reveals its text at 35 characters per second. This shadow copy sits one pixel
		// right and one pixel up from aboutText2 and is attached first, so the main copy draws
		// over it.
		aboutText = new TickerText(
				101,  
				19,  
				Textures.aLCDShadow,
				(	
			"CRAZY PILL\n" +
			" BY ALEX MORGAN (C)\n" +
			"2011-2012 BY ALEX MORGAN \n" +
			"ALL RIGHTS RESERVED.\n" +
			"USE OF THIS SOFTWARE IS\n" +
			"SUBJECT TO ALEX MORGAN'S\n" +
			"TERM OF USE AND PRIVACY POLICY. \n" +
			" POWERED BY ANDENGINE\n" +
			"DEDICATED TO ALL WHO DARES TO DREAM.\n" +
			"\n" +
			"Music By Kevin macleod\n" +
			"http://incompetech.com\n" +
			"Creative Commons"),
				HorizontalAlign.CENTER,
				35);
		
		aboutText2 = new TickerText(
				100,  
				20,  
				Textures.aLCDFont,
				(	
			"CRAZY PILL\n" +
			" BY ALEX MORGAN (C)\n" +
			"2011-2012 BY ALEX MORGAN \n" +
			"ALL RIGHTS RESERVED.\n" +
			"USE OF THIS SOFTWARE IS\n" +
			"SUBJECT TO ALEX MORGAN'S\n" +
			"TERM OF USE AND PRIVACY POLICY. \n" +
			" POWERED BY ANDENGINE\n" +
			"DEDICATED TO ALL WHO DARES TO DREAM.\n" +
			"\n" +
			"Music By Kevin macleod\n" +
			"http://incompetech.com\n" +
			"Creative Commons"),
				HorizontalAlign.CENTER,
				35);
	

		
		aboutText.setVisible(false);
		aboutText2.setVisible(false);
	
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(aboutText);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(aboutText2);

		mAndEngineButton = new Sprite(    
				Coordinates.mAndEngineInX,
				Coordinates.mAndEngineInY, 
				(120),
				(144), 
				Textures.mAndEngineButtonTextureRegion);

		mAndEngineButton.setVisible(false);
		
		
	
		// 220 square at half scale, with frames advancing every 250 ms.
		mFacebookButton = new AnimatedSprite(    
				Coordinates.mFacebookInX,
				Coordinates.mFacebookInY, 
				(220),
				(220), 
				Textures.mFacebookButtonTextureRegion);
		mFacebookButton.setScale(0.5f);
		mFacebookButton.animate(250);

		mFacebookButton.setVisible(false);
		
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mAndEngineButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mFacebookButton);
		
	}
	
	/**
	 * Builds the main-menu quit prompt with animated yes and no buttons, all hidden. The prompt is
	 * attached first, so the buttons draw over it.
	 */
	protected static synchronized void loadMainQuitSprites(Context context){
		
		mQuitSprite = new Sprite(    
				Coordinates.mQuitX,
				 Coordinates.mQuitY, 
				500, 
				333, 
				Textures.mQuitTextureRegion); 
		mQuitSprite.setVisible(false);
		
		mNoButton = new AnimatedSprite(    
				Coordinates.mNoButtonOutX,
				 Coordinates.mNoButtonOutY, 
				(300),
				(300), 
				Textures.mNoButtonTextureRegion);
		mNoButton.setScale(0.5f);
		mNoButton.animate(250);
		mNoButton.setVisible(false);
		
		mYesButton = new AnimatedSprite(    
				 Coordinates.mYesButtonOutX,
				 Coordinates.mYesButtonOutY, 
				(300),
				(300), 
				Textures.mYesButtonTextureRegion);
		mYesButton.setScale(0.5f);
		mYesButton.animate(250);
		mYesButton.setVisible(false);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mQuitSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mNoButton);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(mYesButton);
	}
	
	/**
	 * Adds the level-select loading overlay and its animation to the last layer. Unlike the
	 * main-menu overlay, it is neither scaled nor hidden.
	 */
	protected static synchronized void LevelSelectLoadingScreenOn(Context context) {
		
		layerLoadingScreen2 = new Sprite(    
				-BaseFunctions.OriginX - 10,
				-(BaseFunctions.OriginY)*1/3 - 10, 
				(1024),
				(500), 
				Textures.lLayerLoadingScreen);
		layerLoadingScreen2.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// A z-index only changes drawing order when the layer's children are next sorted. Until
		// then, being attached last keeps these two on top.
		layerLoadingScreen2.setZIndex(1);
	
		loadingAnimation2 = new AnimatedSprite(    
				 (int) (BaseFunctions.CANVAS_WIDTH*4.0f/5.0f),
				 (int) (BaseFunctions.CANVAS_HEIGHT*1.0f/10.0f), 
				(128),
				(64), 
				Textures.lLoadingTextureRegion);
		loadingAnimation2.setZIndex(1);
		loadingAnimation2.animate(250);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(layerLoadingScreen2);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(loadingAnimation2);
		
	}
	
	/**
	 * Builds the level-select screen. The red spinning backdrop and the balloon rain go on the
	 * first layer; the navigation buttons, world titles and per-level sprites go on the last. The
	 * first layer is drawn before the last, so the rain stays behind the buttons whatever their
	 * z-index.
	 */
	protected static synchronized void loadLevelSelectSprites(final Context context) {
		

		// Same spin and pulse timing as the main-menu backdrop: 80 seconds per turn and a
		// 24-second pulse.
		final LoopEntityModifier backgroundSpinner = new LoopEntityModifier(
				new RotationModifier(
						80, 
						-360, 
						0));
		
		final LoopEntityModifier backgroundSpinner2 = new LoopEntityModifier(
				
				new RotationModifier(
						80, 
						360, 
						0));
		
		final LoopEntityModifier backgroundExpansionModifier = new LoopEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(		
						12,
						0.8f,
						1),
				new ScaleModifier(		
						12,
						1,
						0.8f)));
		

		// Widened by three times the origin offsets, against twice for the main-menu backdrop.
		mainBackgroundRed = new Sprite(
				-BaseFunctions.OriginX, 
				-BaseFunctions.OriginY,
				BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX*3,
				BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginY*3,
				Textures.mRedTextureRegion);
		mainBackgroundRed.setZIndex(0);
		

		((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(mainBackgroundRed);

		spinBackgroundRed1 = new Sprite(
				-280,
				-600,
				2.3f*BaseFunctions.CANVAS_WIDTH, 
				2.3f*BaseFunctions.CANVAS_WIDTH,
				Textures.mRed1TextureRegion); 
		spinBackgroundRed1.registerEntityModifier(backgroundSpinner);
		spinBackgroundRed1.registerEntityModifier(backgroundExpansionModifier);
		spinBackgroundRed1.setZIndex(0);
		
		((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(spinBackgroundRed1);

		spinBackgroundRed2 = new Sprite(		
				-280,
				-600,
				2.3f*BaseFunctions.CANVAS_WIDTH, 
				2.3f*BaseFunctions.CANVAS_WIDTH,
				Textures.mRed2TextureRegion);
		spinBackgroundRed2.registerEntityModifier(backgroundSpinner2);
		// Again a separate pulse instance per sprite, since one modifier cannot be shared between
		// two sprites.
		spinBackgroundRed2.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(		
						12,
						0.8f,
						1),
				new ScaleModifier(		
						12,
						1,
						0.8f))));
		spinBackgroundRed2.setZIndex(0);
		

		((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(spinBackgroundRed2);

		// 21 balloons, three of each of seven colours, parked at y -300 and hidden.
		// rainPillsModifiers starts each one's first fall at once, and each balloon becomes
		// visible only when that fall ends.
		for(int i = 0; i < mNumBalloons; i++){
			mRedBalloons[i] = new Sprite(	
					0, 
					-300, 
					100,
					150,
					Textures.lRedBalloonTextureRegion);

			mBlueBalloons[i] = new Sprite(	
					0, 
					-300, 
					100,
					150,
					Textures.lBlueBalloonTextureRegion);

			mYellowBalloons[i] = new Sprite(	
					0, 
					-300, 
					100,
					150,
					Textures.lYellowBalloonTextureRegion);

			mOrangeBalloons[i] = new Sprite(	
					0, 
					-300, 
					100,
					150,
					Textures.lOrangeBalloonTextureRegion);

			mGreenBalloons[i] = new Sprite(	
					0, 
					-300, 
					100,
					150,
					Textures.lGreenBalloonTextureRegion);

			mPinkBalloons[i] = new Sprite(	
					0, 
					-300, 
					100,
					150,
					Textures.lPinkBalloonTextureRegion);

			mPurpleBalloons[i] = new Sprite(	
					0, 
					-300, 
					100,
					150,
					Textures.lPurpleBalloonTextureRegion);
			
			mRedBalloons[i].setVisible(false);
			mBlueBalloons[i].setVisible(false);
			mYellowBalloons[i].setVisible(false);
			mOrangeBalloons[i].setVisible(false);
			mGreenBalloons[i].setVisible(false);
			mPinkBalloons[i].setVisible(false);
			mPurpleBalloons[i].setVisible(false);
			
			rainPillsModifiers(mRedBalloons[i], context);
			rainPillsModifiers(mBlueBalloons[i], context);
			rainPillsModifiers(mYellowBalloons[i], context);
			rainPillsModifiers(mOrangeBalloons[i], context);
			rainPillsModifiers(mGreenBalloons[i], context);
			rainPillsModifiers(mPinkBalloons[i], context);
			rainPillsModifiers(mPurpleBalloons[i], context);
			
			((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(mRedBalloons[i]);
			((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(mBlueBalloons[i]);
			((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(mYellowBalloons[i]);
			((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(mOrangeBalloons[i]);
			((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(mGreenBalloons[i]);
			((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(mPinkBalloons[i]);
			((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(mPurpleBalloons[i]);

		}
		
		// All three navigation buttons start at the same offbackbutton coordinates and differ only
		// in region. Each animates every 250 ms.
		lBackButtonSprite = new AnimatedSprite(    
				 Coordinates.offbackbuttonX,
				 Coordinates.offbackbuttonY, 
				(128),
				(128), 
				Textures.lBackButtonTextureRegion);
		lBackButtonSprite.animate(250);
		lBackButtonSprite.setVisible(false);
		
		lNextButtonSprite = new AnimatedSprite(    
				 Coordinates.offbackbuttonX,
				 Coordinates.offbackbuttonY, 
				(128),
				(128), 
				Textures.lNextButtonTextureRegion);
		
		lNextButtonSprite.animate(250);
		lNextButtonSprite.setVisible(false);
		
		lPreviousButtonSprite = new AnimatedSprite(    
				Coordinates.offbackbuttonX,
				Coordinates.offbackbuttonY, 
				(128),
				(128), 
				Textures.lPreviousButtonTextureRegion);
		
		lPreviousButtonSprite.animate(250);
		lPreviousButtonSprite.setVisible(false);
		
		// This Sprite constructor takes its width and height from the region. The 0.55 scale is
		// then applied about the centre.
		lWorld1TitleSprite = new Sprite(
				Coordinates.offworldX,
				Coordinates.offworldY,
				Textures.lWorld1TextureRegion);
		lWorld1TitleSprite.setScale(buttonScaleSmall);
		lWorld1TitleSprite.setVisible(false);

		
		lWorld2TitleSprite = new Sprite(
				Coordinates.offworldX,
				Coordinates.offworldY,
				Textures.lWorld2TextureRegion);
		lWorld2TitleSprite.setScale(buttonScaleSmall);
		lWorld2TitleSprite.setVisible(false);

		lWorld3TitleSprite = new Sprite(
				Coordinates.offworldX,
				Coordinates.offworldY,
				Textures.lWorld3TextureRegion);
		lWorld3TitleSprite.setScale(buttonScaleSmall);
		lWorld3TitleSprite.setVisible(false);

		lWorld4TitleSprite = new Sprite(
				Coordinates.offworldX,
				Coordinates.offworldY,
				Textures.lWorld4TextureRegion);
		lWorld4TitleSprite.setScale(buttonScaleSmall);
		lWorld4TitleSprite.setVisible(false);

		lWorld5TitleSprite = new Sprite(
				Coordinates.offworldX,
				Coordinates.offworldY,
				Textures.lWorld5TextureRegion);
		lWorld5TitleSprite.setScale(buttonScaleSmall);
		lWorld5TitleSprite.setVisible(false);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lBackButtonSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lNextButtonSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lPreviousButtonSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lWorld1TitleSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lWorld2TitleSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lWorld3TitleSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lWorld4TitleSprite);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lWorld5TitleSprite);

		// For each level, one sprite per star count, all starting at the offIntialNumber point, at
		// half scale and hidden. The loop runs to Textures.lTotalLevels, the same value that sized
		// these arrays.
		for(int i = 0; Textures.lTotalLevels > i; i++){
			
		
			lLevel1StarsNumbersSprite[i] = new AnimatedSprite(    
					Coordinates.offIntialNumberX,
					Coordinates.offIntialNumberY, 
					Textures.lLevel1StarsTextureRegion);
			lLevel2StarsNumbersSprite[i] = new AnimatedSprite(    
					Coordinates.offIntialNumberX,
					Coordinates.offIntialNumberY, 
					Textures.lLevel2StarsTextureRegion);
			lLevel3StarsNumbersSprite[i] = new AnimatedSprite(    
					Coordinates.offIntialNumberX,
					Coordinates.offIntialNumberY, 
					Textures.lLevel3StarsTextureRegion);
			
			lLevel1StarsNumbersSprite[i].setScale(levelScaleSmall);
			lLevel2StarsNumbersSprite[i].setScale(levelScaleSmall);
			lLevel3StarsNumbersSprite[i].setScale(levelScaleSmall);
			
			lLevel1StarsNumbersSprite[i].animate(250);
			lLevel2StarsNumbersSprite[i].animate(250);
			lLevel3StarsNumbersSprite[i].animate(250);
			
			lLevel1StarsNumbersSprite[i].setVisible(false);
			lLevel2StarsNumbersSprite[i].setVisible(false);
			lLevel3StarsNumbersSprite[i].setVisible(false);
			
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lLevel1StarsNumbersSprite[i]);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lLevel2StarsNumbersSprite[i]);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lLevel3StarsNumbersSprite[i]);
		
		}
		
		// Number sprites take their region from lLevelNumbersTextureRegion[i], so level i shows
		// its own number.
		for(int i = 0; Textures.lTotalLevels > i; i++){
			
		
			lLevelSelectNumbersSprite[i] = new AnimatedSprite(    
					Coordinates.offIntialNumberX,
					Coordinates.offIntialNumberY, 
					Textures.lLevelNumbersTextureRegion[i]);
			lLevelSelectNumbersSprite[i].setScale(levelScaleSmall);
			lLevelSelectNumbersSprite[i].animate(250);
			lLevelSelectNumbersSprite[i].setVisible(false);
			
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lLevelSelectNumbersSprite[i]);
		}
		
		
		// Lock sprites are attached after the numbers at the same starting point, so when both are
		// visible the lock draws on top.
		for(int i = 0; Textures.lTotalLevels > i; i++){

			lLevelLockedNumbersSprite[i] = new AnimatedSprite(    
					Coordinates.offIntialNumberX,
					Coordinates.offIntialNumberY, 
					Textures.lLevelLockedTextureRegion);

			
			lLevelLockedNumbersSprite[i].setScale(levelScaleSmall);
			lLevelLockedNumbersSprite[i].animate(250);
			lLevelLockedNumbersSprite[i].setVisible(false);
			
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(lLevelLockedNumbersSprite[i]);
		}
	}
	
	/**
	 * Wraps the first world's image in a parallax background. The image is centred vertically on
	 * the canvas, then pushed down by four thirds of OriginY. For example, a canvas 480 high, an
	 * image 200 high and an OriginY of 30 give y = 240 - 100 + 40 = 180.
	 */
	protected static synchronized void loadBackgroundSpritesWorld1(final Context context) {
		
		newYorkBackground = new Sprite(		
				0,
				((BaseFunctions.CANVAS_HEIGHT/2f) - Textures.mWorld1part1TextureRegion.getHeight()/2) + BaseFunctions.OriginY*4/3,
				Textures.mWorld1part1TextureRegion);
					
		// Black clear colour and a parallax change of 1 per second. The entity's factor of 0
		// multiplies that change to nothing, so the image does not scroll.
		World1Background = new AutoParallaxBackground(0, 0, 0, 1f);
			bNewYorkBackground = new ParallaxBackground.ParallaxEntity(0, newYorkBackground);
				World1Background.attachParallaxEntity(bNewYorkBackground);
	}
	
	/**
	 * Same vertical placement as world 1, but the background is built with a change rate of 0.
	 */
	protected static synchronized void loadBackgroundSpritesWorld2(final Context context) {

		gizaBackground = new Sprite(		
				0,
				((BaseFunctions.CANVAS_HEIGHT/2f) - Textures.mWorld2part1TextureRegion.getHeight()/2)  + BaseFunctions.OriginY*4/3,
				Textures.mWorld2part1TextureRegion);
 
							bGizaBackground = new ParallaxBackground.ParallaxEntity(0, gizaBackground);
				World2Background = new AutoParallaxBackground(0, 0, 0, 0f);
					World2Background.attachParallaxEntity(bGizaBackground);
	}

	/**
	 * Same layout as world 2, for the third world's image.
	 */
	protected static synchronized void loadBackgroundSpritesWorld3(final Context context) {

		louvreBackground = new Sprite(		
				0,
				((BaseFunctions.CANVAS_HEIGHT/2f) -  Textures.mWorld3part1TextureRegion.getHeight()/2) + BaseFunctions.OriginY*4/3,
				Textures.mWorld3part1TextureRegion);
				
							bLouvreBackground = new ParallaxBackground.ParallaxEntity(0, louvreBackground);
				World3Background = new AutoParallaxBackground(0, 0, 0, 0f);
					World3Background.attachParallaxEntity(bLouvreBackground);
	}

	/**
	 * Same layout as world 2, for the fourth world's image.
	 */
	protected static synchronized void loadBackgroundSpritesWorld4(final Context context) {
			
		torontoBackground = new Sprite(		
				0,
				((BaseFunctions.CANVAS_HEIGHT/2f) -  Textures.mWorld4part1TextureRegion.getHeight()/2) + BaseFunctions.OriginY*4/3,
				Textures.mWorld4part1TextureRegion);
				
							bTorontoBackground = new ParallaxBackground.ParallaxEntity(0, torontoBackground);
				World4Background = new AutoParallaxBackground(0, 0, 0, 0f);
					World4Background.attachParallaxEntity(bTorontoBackground);
	}

	/**
	 * Same layout as world 2, for the fifth world's image.
	 */
	protected static synchronized void loadBackgroundSpritesWorld5(final Context context) {

		rioBackground = new Sprite(		
				0,
				((BaseFunctions.CANVAS_HEIGHT/2f) -  Textures.mWorld5part1TextureRegion.getHeight()/2) + BaseFunctions.OriginY*4/3,
				Textures.mWorld5part1TextureRegion);
				// Only this world image is also scaled by camera height over 480, about its
				// centre, as the main loading overlay is.
				rioBackground.setScale((BaseFunctions.CAMERA_HEIGHT/(480.0f))*1f);
				
							bRioBackground = new ParallaxBackground.ParallaxEntity(0, rioBackground);
				World5Background = new AutoParallaxBackground(0, 0, 0, 0f);
					World5Background.attachParallaxEntity(bRioBackground);
	}
	

/**
 * Builds the in-game quit prompt and its yes and no subclasses at z-index 4. None of them is
 * attached to a layer here.
 */
protected static synchronized void loadQuitGameSprite(final Context context,
		final MenuScene quitGameScene,
		final MenuScene winLoseScene,
		final MenuScene menuScene
	) {
		
		gQuitSprite = new Sprite(    
				Coordinates.mQuitX + BaseFunctions.OriginX,
				 Coordinates.mQuitY + BaseFunctions.OriginY, 
				500, 
				333, 
				Textures.gQuitTextureRegion); 
		gQuitSprite.setZIndex(4);
		// A 300-wide main-menu button shown at half scale covers a 150 box inset 75 from its
		// corner. Moving this 150 button by 75 and by the origin offsets puts it on that same
		// visible spot without scaling.
		gNoButton = new NoButtonSprite(    
				Coordinates.mNoButtonOutX + BaseFunctions.OriginX + 75,
				 Coordinates.mNoButtonOutY + BaseFunctions.OriginY + 75, 
				(150),
				(150), 
				(TiledTextureRegion) Textures.gNoButtonTextureRegion, context, quitGameScene, winLoseScene);
		
		gNoButton.animate(250);
		gNoButton.setZIndex(4);

		gYesButton = new YesButtonSprite(    
				Coordinates.mYesButtonOutX + BaseFunctions.OriginX + 75,
				 Coordinates.mYesButtonOutY + BaseFunctions.OriginY + 75, 
				(150),
				(150), 
				(TiledTextureRegion) Textures.gYesButtonTextureRegion, context);

		gYesButton.animate(250);
		gYesButton.setZIndex(4);
    }
    
	/**
	 * Adds the campaign loading overlay and its animation at z-index 6, above the HUD's 5.
	 */
	protected static synchronized void CampaignLoadingScreenOn(Context context) {
	     
	     layerLoadingScreen3 = new Sprite(    
	             -BaseFunctions.OriginX - 10,
	             -(BaseFunctions.OriginY)*1/3 - 10, 
	             (1024),
	             (500), 
	             Textures.campaignLayerLoadingScreen);
	     layerLoadingScreen3.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	     layerLoadingScreen3.setZIndex(6);
	 
	     loadingAnimation3 = new AnimatedSprite(    
	              (int) (BaseFunctions.CANVAS_WIDTH*4.0f/5.0f),
	              (int) (BaseFunctions.CANVAS_HEIGHT*1.0f/10.0f), 
	             (128),
	             (64), 
	             Textures.campaignLoadingTextureRegion);
	     loadingAnimation3.animate(250);
	     // The layer is sorted before these two are attached. Existing children are put in z-index
	     // order, and the new pair, attached last, draws over them now; z-index 6 keeps them on
	     // top after any later sort.
	     loadingAnimation3.setZIndex(6);
	     
	     ((BaseGameActivity) context).getEngine().getScene().getLastChild().sortChildren();
	     ((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(layerLoadingScreen3);
	     ((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(loadingAnimation3);
	     
	    }
	      
	
	/**
	 * Gameplay copy of the world-1 backdrop, with the same vertical placement, change rate of 1
	 * and factor of 0 as the menu version.
	 */
	protected static synchronized void loadGamePlayBackgroundSpritesWorld1(final Context context) {

		gnewYorkBackground = new Sprite(		
				0,
				((BaseFunctions.CANVAS_HEIGHT/2f) -  Textures.gBackgroundTextureRegion1.getHeight()/2 + BaseFunctions.OriginY*4/3),
				Textures.gBackgroundTextureRegion1);
					
		gWorld1Background = new AutoParallaxBackground(0, 0, 0, 1f);
			gNewYorkBackground = new ParallaxBackground.ParallaxEntity(0, gnewYorkBackground);
				gWorld1Background.attachParallaxEntity(gNewYorkBackground);
	}
	
	/**
	 * Detaches the world-1 gameplay sprite from the last layer, then its entity from the parallax
	 * background. Any exception from either step is caught and dropped. If the first step throws,
	 * the second is skipped, and a call made before loading returns normally.
	 */
	protected static synchronized void unloadGamePlayBackgroundSpritesWorld1(final Context context) {
		try {
				((BaseGameActivity) context).getEngine().getScene().getLastChild().detachChild(gnewYorkBackground);


				gWorld1Background.detachParallaxEntity(gNewYorkBackground);
		} catch (Exception e) {}
	}
	
	/**
	 * Gameplay copy of the world-2 backdrop, built with a change rate of 0.
	 */
	protected static synchronized void loadGamePlayBackgroundSpritesWorld2(final Context context) {

		ggizaBackground = new Sprite(		
				0, 
				((BaseFunctions.CANVAS_HEIGHT/2f) - Textures.gBackgroundTextureRegion2.getHeight()/2) + BaseFunctions.OriginY*4/3,
				Textures.gBackgroundTextureRegion2);
		
				gGizaBackground = new ParallaxBackground.ParallaxEntity(0, ggizaBackground);
			gWorld2Background = new AutoParallaxBackground(0, 0, 0, 0f);
				gWorld2Background.attachParallaxEntity(gGizaBackground);
	}
	
	/**
	 * Same two detach steps as the world-1 unload, for the world-2 pieces.
	 */
	protected static synchronized void unloadGamePlayBackgroundSpritesWorld2(final Context context) {
		try {
				((BaseGameActivity) context).getEngine().getScene().getLastChild().detachChild(ggizaBackground);


				gWorld2Background.detachParallaxEntity(gGizaBackground);
		} catch (Exception e) {}
	}

	/**
	 * Gameplay copy of the world-3 backdrop.
	 */
	protected static synchronized void loadGamePlayBackgroundSpritesWorld3(final Context context) {

		glouvreBackground = new Sprite(		
				0,
				((BaseFunctions.CANVAS_HEIGHT/2f) - Textures.gBackgroundTextureRegion3.getHeight()/2) + BaseFunctions.OriginY*4/3,
				Textures.gBackgroundTextureRegion3);

					gLouvreBackground = new ParallaxBackground.ParallaxEntity(0, glouvreBackground);
				gWorld3Background = new AutoParallaxBackground(0, 0, 0, 0f);
					gWorld3Background.attachParallaxEntity(gLouvreBackground);
		}
	
	/**
	 * Same two detach steps as the world-1 unload, for the world-3 pieces.
	 */
	protected static synchronized void unloadGamePlayBackgroundSpritesWorld3(final Context context) {
		try {
				((BaseGameActivity) context).getEngine().getScene().getLastChild().detachChild(glouvreBackground);


				gWorld3Background.detachParallaxEntity(gLouvreBackground);
		} catch (Exception e) {}
	}

	/**
	 * Gameplay copy of the world-4 backdrop.
	 */
	protected static synchronized void loadGamePlayBackgroundSpritesWorld4(final Context context) {

		gtorontoBackground = new Sprite(		
				0,
				((BaseFunctions.CANVAS_HEIGHT/2f) - Textures.gBackgroundTextureRegion4.getHeight()/2) + BaseFunctions.OriginY*4/3,
				Textures.gBackgroundTextureRegion4);

			gTorontoBackground = new ParallaxBackground.ParallaxEntity(0, gtorontoBackground);
				gWorld4Background = new AutoParallaxBackground(0, 0, 0, 0f);
					gWorld4Background.attachParallaxEntity(gTorontoBackground);
				}
	
	/**
	 * Same two detach steps as the world-1 unload, for the world-4 pieces.
	 */
	protected static synchronized void unloadGamePlayBackgroundSpritesWorld4(final Context context) {

		try {
				((BaseGameActivity) context).getEngine().getScene().getLastChild().detachChild(gtorontoBackground);


				gWorld4Background.detachParallaxEntity(gTorontoBackground);
		} catch (Exception e) {}
		}

	/**
	 * Gameplay copy of the world-5 backdrop. Unlike the menu version, it is not scaled.
	 */
	protected static synchronized void loadGamePlayBackgroundSpritesWorld5(final Context context) {

		grioBackground = new Sprite(		
				0,
				((BaseFunctions.CANVAS_HEIGHT/2f) - Textures.gBackgroundTextureRegion5.getHeight()/2) + BaseFunctions.OriginY*4/3,
				Textures.gBackgroundTextureRegion5);

			gRioBackground = new ParallaxBackground.ParallaxEntity(0, grioBackground);
				gWorld5Background = new AutoParallaxBackground(0, 0, 0, 0f);
					gWorld5Background.attachParallaxEntity(gRioBackground);
				}
	
	/**
	 * Same two detach steps as the world-1 unload, for the world-5 pieces.
	 */
	protected static synchronized void unloadGamePlayBackgroundSpritesWorld5(final Context context) {
		try {
				((BaseGameActivity) context).getEngine().getScene().getLastChild().detachChild(grioBackground);


				gWorld5Background.detachParallaxEntity(gRioBackground);
		} catch (Exception e) {}
		}
	
	/**
	 * Builds the hidden gameplay distractions: four large flash layers, and pools of animated
	 * stars, mushrooms, flowers, pokes, faces, rupees, pills and balloons. Each one is attached to
	 * the last layer.
	 */
	protected static synchronized void loadDistractionSprites(final Context context) {
		
///////////////////Background///////////////////////
		dFlash1Sprite = new AnimatedSprite(    
				-384, 
				-384, 
				1024, 
				1024, 
				Textures.gFlash1TextureRegion);
		dFlash1Sprite.setVisible(false);
		// The frame time is 50 to 79 ms, drawn separately for each flash, so the four drift out of
		// step.
		dFlash1Sprite.animate((long) (30*BaseFunctions.randomSeed.nextFloat() + 50));
		// Flashes 1 and 2 sit at z-index 0 with flashSpin2Modifiers. Flashes 3 and 4 sit at 3 with
		// flashSpinModifiers, level with the distraction pools.
		dFlash1Sprite.setZIndex(0);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dFlash1Sprite);
		BackgroundModifiers.flashSpin2Modifiers(context, dFlash1Sprite);

		// The four 1024 squares are offset by -384 or 80 on each axis, one towards each corner of
		// the view.
		dFlash2Sprite = new AnimatedSprite(    
				80, 
				-384, 
				1024, 
				1024, 
				Textures.gFlash2TextureRegion);
		dFlash2Sprite.setVisible(false);
		dFlash2Sprite.animate((long) (30*BaseFunctions.randomSeed.nextFloat() + 50));
		dFlash2Sprite.setZIndex(0);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dFlash2Sprite);
		BackgroundModifiers.flashSpin2Modifiers(context, dFlash2Sprite);
		
		dFlash3Sprite = new AnimatedSprite(    
				-384, 
				80, 
				1024, 
				1024, 
				Textures.gFlash3TextureRegion);
		dFlash3Sprite.setVisible(false);
		dFlash3Sprite.animate((long) (30*BaseFunctions.randomSeed.nextFloat() + 50));
		dFlash3Sprite.setZIndex(3);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dFlash3Sprite);
		BackgroundModifiers.flashSpinModifiers(context, dFlash3Sprite);

		dFlash4Sprite = new AnimatedSprite(    
				80, 
				80, 
				1024, 
				1024, 
				Textures.gFlash4TextureRegion);
		dFlash4Sprite.setVisible(false);
		dFlash4Sprite.animate((long) (30*BaseFunctions.randomSeed.nextFloat() + 50));
		dFlash4Sprite.setZIndex(3);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dFlash4Sprite);
		BackgroundModifiers.flashSpinModifiers(context, dFlash4Sprite);

		////////////////Distractions//////////////////////////
		for(int i = 0; i < dStarSprites.length; i++) {
			// Each star gets its own clone of the region: an AnimatedSprite advances the tile
			// index of its region, so a shared region would tie all the sprites to one frame. The
			// start x steps 50 pixels per index.
			dStarSprites[i] = new AnimatedSprite(    
					0 + i*50, 
					300, 
					150, 
					150, 
					Textures.gStarTextureRegion.clone());
			
			dStarSprites[i].setVisible(false);
			// Random scale from 0.5 up to 1, and a frame time of 50 to 59 ms.
			dStarSprites[i].setScale((float) (BaseFunctions.randomSeed.nextFloat()*0.5 + 0.5f));
			dStarSprites[i].animate((long) (10*BaseFunctions.randomSeed.nextFloat() + 50));
			dStarSprites[i].setZIndex(3);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dStarSprites[i]);
		}

		for(int i = 0; i < dMushroomSprites.length; i++) {
			dMushroomSprites[i] = new AnimatedSprite(    
					0 + i*50, 
					150, 
					150, 
					150, 
					Textures.gMushroonTextureRegion.clone());
			dMushroomSprites[i].setVisible(false);
			dMushroomSprites[i].setScale((float) (BaseFunctions.randomSeed.nextFloat()*0.5 + 0.5f));
			dMushroomSprites[i].animate((long) (10*BaseFunctions.randomSeed.nextFloat() + 50));
			dMushroomSprites[i].setZIndex(3);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dMushroomSprites[i]);
		}
		
		for(int i = 0; i < dFlowerSprites.length; i++) {
			dFlowerSprites[i] = new AnimatedSprite(    
					0 + i*50, 
					100, 
					150, 
					150, 
					Textures.gFlowerTextureRegion.clone());
			dFlowerSprites[i].setVisible(false);
			dFlowerSprites[i].setScale((float) (BaseFunctions.randomSeed.nextFloat()*0.5 + 0.5f));
			dFlowerSprites[i].animate((long) (10*BaseFunctions.randomSeed.nextFloat() + 50));
			dFlowerSprites[i].setZIndex(3);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dFlowerSprites[i]);
		}

		for(int i = 0; i < dPokeSprites.length; i++) {
			dPokeSprites[i] = new AnimatedSprite(    
					0 + i*50, 
					200, 
					150, 
					150, 
					Textures.gPokeTextureRegion.clone());
			dPokeSprites[i].setVisible(false);
			dPokeSprites[i].setScale((float) (BaseFunctions.randomSeed.nextFloat()*0.5 + 0.5f));
			dPokeSprites[i].animate((long) (10*BaseFunctions.randomSeed.nextFloat() + 50));
			dPokeSprites[i].setZIndex(3);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dPokeSprites[i]);
		}

		// Faces are the only pool left at scale 1; every other pool gets a random scale.
		for(int i = 0; i < dFaceSprites.length; i++) {
			dFaceSprites[i] = new AnimatedSprite(    
					0 + i*50, 
					50, 
					150, 
					150, 
					Textures.gFaceTextureRegion.clone());
			dFaceSprites[i].setVisible(false);
			dFaceSprites[i].animate((long) (10*BaseFunctions.randomSeed.nextFloat()+ 50));
			dFaceSprites[i].setZIndex(3);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dFaceSprites[i]);
		}

		for(int i = 0; i < dRupeeSprites.length; i++) {
			dRupeeSprites[i] = new AnimatedSprite(    
					0 + i*50, 
					250, 
					150, 
					171, 
					Textures.gRupeeTextureRegion.clone());
			dRupeeSprites[i].setVisible(false);
			dRupeeSprites[i].setScale((float) (BaseFunctions.randomSeed.nextFloat()*0.5 + 0.5f));
			dRupeeSprites[i].animate((long) (10*BaseFunctions.randomSeed.nextFloat() + 50));
			dRupeeSprites[i].setZIndex(3);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dRupeeSprites[i]);
		}

		// Ten pill distractions at 150 by 60, twice the size of the other pools.
		for(int i = 0; i < dPillsSprites.length; i++) {
			dPillsSprites[i] = new AnimatedSprite(    
					0 + i*50, 
					200, 
					150, 
					60, 
					Textures.gPillsTextureRegion.clone());
			dPillsSprites[i].setVisible(false);
			dPillsSprites[i].setScale((float) (BaseFunctions.randomSeed.nextFloat()*0.5 + 0.5f));
			dPillsSprites[i].animate((long) (10*BaseFunctions.randomSeed.nextFloat() + 50));
			dPillsSprites[i].setZIndex(3);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dPillsSprites[i]);
		}
		
		// Ten balloons at y -200, scaled from 1 to 1.4 instead of the 0.5 to 1 used above.
		for(int i = 0; i < dBalloonSprites.length; i++) {
			dBalloonSprites[i] = new AnimatedSprite(    
					0, 
					-200, 
					76, 
					115, 
					Textures.gBalloonTextureRegion.clone());
			dBalloonSprites[i].setVisible(false);
			dBalloonSprites[i].setScale((float) (1 + 0.4*BaseFunctions.randomSeed.nextFloat()));
			dBalloonSprites[i].animate((long) (10*BaseFunctions.randomSeed.nextFloat() + 50));
			dBalloonSprites[i].setZIndex(3);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(dBalloonSprites[i]);
		}
	}

	/**
	 * Builds the hidden gameplay pools: balloons of nine colours, pop animations, six pill kinds
	 * and the celebration sprites.
	 */
	protected static synchronized void loadGamePlaySprites(final Context context, final MenuScene winLoseScene) {
		
/////////////////Balloons//////////////////////////////
		for(int i = gRedBalloons.length - 1; i >= 0; i--){
			// Each balloon is a colour-specific touch subclass with its own region clone, 66 by
			// 100, parked at y -200. The pools fill from the last index down, so index 0 is
			// attached last and, among equal z-indexes, starts out drawn on top.
			gRedBalloons[i] = new RedTouchSprite(	
					0, 
					-200, 
					66,
					100,
					(TextureRegion) Textures.gRedBalloonTextureRegion.clone(), context);
			gRedBalloons[i].setVisible(false);
			gRedBalloons[i].setZIndex(1);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gRedBalloons[i]);
		}
		
		for(int i = gBlueBalloons.length - 1; i >= 0; i--){
			gBlueBalloons[i] = new BlueTouchSprite(	
					0, 
					-200, 
					66,
					100,
					(TextureRegion) Textures.gBlueBalloonTextureRegion.clone(), context);
			gBlueBalloons[i].setVisible(false);	
			gBlueBalloons[i].setZIndex(1);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gBlueBalloons[i]);
		}
		
		for(int i = gOrangeBalloons.length - 1; i >= 0; i--){
			gOrangeBalloons[i] = new OrangeTouchSprite(	
					0, 
					-200, 
					66,
					100,
					(TextureRegion) Textures.gOrangeBalloonTextureRegion.clone(), context);
			gOrangeBalloons[i].setVisible(false);
			gOrangeBalloons[i].setZIndex(1);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gOrangeBalloons[i]);
		}
		
		for(int i = gGreenBalloons.length - 1; i >= 0; i--){
			gGreenBalloons[i] = new GreenSprite(	
					0, 
					-200, 
					66,
					100,
					(TextureRegion) Textures.gGreenBalloonTextureRegion.clone(), context);
			gGreenBalloons[i].setVisible(false);
			gGreenBalloons[i].setZIndex(1);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gGreenBalloons[i]);
		}
		
		for(int i = gYellowBalloons.length - 1; i >= 0; i--){
			gYellowBalloons[i] = new YellowSprite(	
					0, 
					-200, 
					66,
					100,
					(TextureRegion) Textures.gYellowBalloonTextureRegion.clone(), context);
			gYellowBalloons[i].setVisible(false);
			gYellowBalloons[i].setZIndex(1);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gYellowBalloons[i]);
		}
		
		for(int i = gPinkBalloons.length - 1; i >= 0; i--){
			gPinkBalloons[i] = new PinkSprite(	
					0, 
					-200, 
					66,
					100,
					(TextureRegion) Textures.gPinkBalloonTextureRegion.clone(), context);
			gPinkBalloons[i].setVisible(false);
			gPinkBalloons[i].setZIndex(1);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gPinkBalloons[i]);
		}
		
		for(int i = gPurpleBalloons.length - 1; i >= 0; i--){
			gPurpleBalloons[i] = new PurpleSprite(	
					0, 
					-200, 
					66,
					100,
					(TextureRegion) Textures.gPurpleBalloonTextureRegion.clone(), context);
			gPurpleBalloons[i].setVisible(false);
			gPurpleBalloons[i].setZIndex(1);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gPurpleBalloons[i]);
		}
		
		for(int i = gWhiteBalloons.length - 1; i >= 0; i--){
			gWhiteBalloons[i] = new WhiteSprite(	
					0, 
					-200, 
					66,
					100,
					(TextureRegion) Textures.gWhiteBalloonTextureRegion.clone(), context);
			gWhiteBalloons[i].setVisible(false);
			gWhiteBalloons[i].setZIndex(1);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gWhiteBalloons[i]);
		}
		
		for(int i = gBlackBalloons.length - 1; i >= 0; i--){
			// Black balloons use BalloonTouchSprite, where each other colour has its own subclass.
			gBlackBalloons[i] = new BalloonTouchSprite(	
					0, 
					-200, 
					66,
					100,
					(TextureRegion) Textures.gBlackBalloonTextureRegion.clone(), context);
			gBlackBalloons[i].setVisible(false);
			gBlackBalloons[i].setZIndex(1);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gBlackBalloons[i]);
		}
				
		// 100 pop animations built at 100 square and doubled about their centre to show at 200.
		// They share one region without cloning.
		for(int i = gBallonPopBalloonsSprites.length - 1; i >= 0; i--){
			gBallonPopBalloonsSprites[i] = new AnimatedSprite(	
					0, 
					-200, 
					100,
					100,
					Textures.gBalloonPoppedTextureRegion);
			gBallonPopBalloonsSprites[i].setVisible(false);
			gBallonPopBalloonsSprites[i].setScale(2);
			gBallonPopBalloonsSprites[i].setZIndex(1);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gBallonPopBalloonsSprites[i]);
		}
		
/////////////////Pills//////////////////////	
		for(int i = 0; i < gOrangePills.length; i++){
			// Pills also take the win/lose scene, and their z-index of 4 places them above the
			// balloons' 1 once the layer is sorted.
			gOrangePills[i] = new OrangePillSprite(	
					0, 
					-200, 
					100,
					45,
					(TextureRegion) Textures.gOrangePillTextureRegion.clone(), context, winLoseScene);

			
			gOrangePills[i].setVisible(false);
			gOrangePills[i].setZIndex(4);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gOrangePills[i]);
			// Each pill stores itself as its own user data, so code holding only the entity's user
			// data gets the pill object back.
			gOrangePills[i].setUserData(gOrangePills[i]);
		}		
		
		for(int i = 0; i < gGreenPills.length; i++){
			gGreenPills[i] = new GreenPillSprite(	
					0, 
					-200, 
					100,
					45,
					(TextureRegion) Textures.gGreenPillTextureRegion.clone(), context, winLoseScene);

			gGreenPills[i].setVisible(false);
			gGreenPills[i].setZIndex(4);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gGreenPills[i]);
			gGreenPills[i].setUserData(gGreenPills[i]);

		}	
		
		for(int i = 0; i < gPurplePills.length; i++){
			gPurplePills[i] = new PurplePillSprite(	
					0, 
					-200, 
					100,
					45,
					(TextureRegion) Textures.gPurplePillTextureRegion.clone(), context, winLoseScene);

			gPurplePills[i].setVisible(false);
			gPurplePills[i].setZIndex(4);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gPurplePills[i]);
			gPurplePills[i].setUserData(gPurplePills[i]);
		}	

		// There are 15 poison pills against 3 of each other colour, and they use the black pill
		// region.
		for(int i = 0; i < gPoisonPills.length; i++){
			gPoisonPills[i] = new PoisonPillSprite(	
					0, 
					-200, 
					100,
					45,
					(TextureRegion) Textures.gBlackPillTextureRegion.clone(), context, winLoseScene);
			gPoisonPills[i].setVisible(false);
			gPoisonPills[i].setZIndex(4);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gPoisonPills[i]);

			gPoisonPills[i].setUserData(gPoisonPills[i]);
		}		
		
		for(int i = 0; i < gRedPills.length; i++){
			gRedPills[i] = new RedPillSprite(	
					0, 
					-200, 
					100,
					45,
					(TextureRegion) Textures.gRedPillTextureRegion.clone(), context, winLoseScene);
			gRedPills[i].setVisible(false);
			gRedPills[i].setZIndex(4);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gRedPills[i]);
			gRedPills[i].setUserData(gRedPills[i]);
		}
		
		for(int i = 0; i < gBluePills.length; i++){
			gBluePills[i] = new BluePillSprite(	
					0, 
					-200, 
					100,
					45,
					(TextureRegion) Textures.gBluePillTextureRegion.clone(), context, winLoseScene);
			gBluePills[i].setVisible(false);
			gBluePills[i].setZIndex(4);

			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gBluePills[i]);
			gBluePills[i].setUserData(gBluePills[i]);

		}	
		
		
		// 30 celebration sprites with alpha blending and a 100 ms frame time, faster than the 250
		// ms used for most animations here.
		for(int i = gGameCelebrateSprites.length - 1; i >= 0; i--){
			gGameCelebrateSprites[i] = new AnimatedSprite(	
					0, 
					-200, 
					75,
					75,
					Textures.gCelebrateWinTextureRegion.clone());
			
			gGameCelebrateSprites[i].setVisible(false);
			gGameCelebrateSprites[i].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			gGameCelebrateSprites[i].setScale(1);
			gGameCelebrateSprites[i].animate(100);
			gGameCelebrateSprites[i].setZIndex(4);
			((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gGameCelebrateSprites[i]);
		}
	}
	

	/**
	 * Queues a reset of every celebration sprite on the engine's update thread, so it runs between
	 * frames rather than while the engine is updating them. The method returns before the reset
	 * happens. Each sprite goes back to the hidden, full-size, opaque state at (0, -200) that
	 * loadGamePlaySprites gave it.
	 */
	protected static synchronized void hideCelebrateStars(final Context context) {
		((BaseGameActivity) context).runOnUpdateThread(new Runnable() {
			@Override
			public synchronized void run() {
		
///////////////Celebrate//////////////////////
				for(int i = 0; gGameCelebrateSprites.length > i; i++){
					gGameCelebrateSprites[i].setVisible(false);
					// Clearing modifiers before setting scale, alpha and position stops a running
					// tween from overwriting those values on the next update.
					gGameCelebrateSprites[i].clearEntityModifiers();
					gGameCelebrateSprites[i].setScale(1);
					gGameCelebrateSprites[i].setAlpha(1);
					gGameCelebrateSprites[i].setPosition(0, -200);
				}
			}});
	}

	
	/**
	 * Builds the HUD on the last layer at z-index 5: the heart icon and count, the score, the
	 * trash, the charge bars and bars, and the pools of floating score and combo labels.
	 */
	protected static synchronized void loadHUDSprites(final Context context) {
		
		// "%d%n" gives the count followed by a line separator. A ChangeableText built this way
		// holds at most as many characters as its starting text, so this string sets the heart
		// label's room.
		heartString = String.format("%d%n", heartNumber);
		// The shadow copy is at (57, 40) and the main copy at (55, 42), two pixels left and down
		// from it. The shadow is attached first, so it lies beneath.
		heartText = new ChangeableText(
				57,  
				40,  
				Textures.gGameShadow,
				heartString 
			);
		
		heartText2 = new ChangeableText(
				55, 
				42, 
				Textures.gGameFont,
				heartString);
		
		gameHeart = new Sprite(
				45,
				60, 
				50, 
				50, 
				Textures.gHeartTextureRegion);
		heartText.setScale(0.6f);
		heartText2.setScale(0.6f);
		
		gameHeart.setZIndex(5);
		heartText.setZIndex(5);
		heartText2.setZIndex(5);

		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gameHeart);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(heartText);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(heartText2);
		
		
		// Six zero-padded digits: a score of 0 reads 000000 and 1234 reads 001234.
		scoreString = String.format("%06d%n", scoreNumber);
		scoreText = new ChangeableText(    
				-9, 
				0, 
				Textures.gGameShadow,
				scoreString);
		scoreText2 = new ChangeableText(
				-11, 
				2, 
				Textures.gGameFont, 
				scoreString); 
		scoreText.setScale(0.8f);
		scoreText2.setScale(0.8f);
		
		scoreText.setZIndex(5);
		scoreText2.setZIndex(5);

		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(scoreText);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(scoreText2);
		
	    gTrash = new Sprite(    
	    		20, 
				350, 
				75, 
				101, 
				Textures.gGarbageTextureRegion);
	    gTrash.setZIndex(5);

	    ((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gTrash);
		
		// Charge bars and plain bars share positions, orange at y 20 and green at y 60, all 256 by
		// 30. Each plain bar is attached after its charge bar, so at equal z-index it starts out
		// drawn over it.
		gOrangeChargeBar = new AnimatedSprite(
				450,
				20,
				256,
				30,
				Textures.gOrangeChargeTextureRegion);
		gOrangeChargeBar.setZIndex(5);
   
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gOrangeChargeBar);

		gGreenChargeBar = new AnimatedSprite(
		450,
		60,
		256,
		30,
		Textures.gGreenChargeTextureRegion);
	 gGreenChargeBar.setZIndex(5);

	((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gGreenChargeBar);
	
	gOrangeBar = new Sprite(
			450,
			20,
			256,
			30,
			Textures.gOrangeBarTextureRegion);
	gOrangeBar.setZIndex(5);

	((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gOrangeBar);

	gGreenBar = new Sprite(
	450,
	60,
	256,
	30,
	Textures.gGreenBarTextureRegion);
	gGreenBar.setZIndex(5);

	((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(gGreenBar);


	// 100 hidden floating score labels parked at y -200. Each starts as a zero right-aligned in
	// six places plus a line separator and a long run of spaces, which sets how much text the
	// label can take later.
	for (int i = 0; i < displayScoreText.length; i++) {
		pointsNumber[i] = 0;
		pointsText[i] = String.format("%6d%n                                                                                                                           ",pointsNumber[i]);
		
    	
    	displayScoreText[i] = new ChangeableText(
    			0,
    			-200,  
    			Textures.gGameShadow,
    			pointsText[i]
    		);
    	displayScoreText2[i] = new ChangeableText(
    			0,
    			-200, 
    			Textures.gGameFont,
    			pointsText[i]
    			);

		displayScoreText[i].setZIndex(5);
		displayScoreText2[i].setZIndex(5);
    	
    	displayScoreText[i].setVisible(false);
    	displayScoreText2[i].setVisible(false);
    	
		displayScoreText[i].setZIndex(5);
		displayScoreText2[i].setZIndex(5);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(displayScoreText[i]);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(displayScoreText2[i]);
	}


	// Combo labels reuse the first five pointsText strings, so the score loop above has to run
	// first. Their room for text therefore matches the score labels'.
	for (int i = 0; i < displayComboText.length; i++) {
    	
    	displayComboText[i] = new ChangeableText(
    			0,
    			-200,  
    			Textures.gComboShadow, pointsText[i]);
    	displayComboText2[i] = new ChangeableText( 
    			0, 
    			-200, 
    			Textures.gComboFont, 
    			pointsText[i]);

    	displayComboText[i].setZIndex(5);
		displayComboText2[i].setZIndex(5);

    	
    	displayComboText[i].setVisible(false);
    	displayComboText2[i].setVisible(false);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(displayComboText[i]);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(displayComboText2[i]);
	
	}
	}

	
	/**
	 * Builds the in-game overlays: the win/lose shade, panel and buttons, the three star-rating
	 * sprites, and the pause shade, panel, circles and off markers. Nothing here is attached to a
	 * layer. The navigating buttons get the context and the menu scenes they act on.
	 */
	protected static synchronized void loadGameMenuSprites(final Context context,
		final MenuScene quitGameScene,
		final MenuScene winLoseScene,
		final MenuScene menuScene
		) {
		
		// The shade starts at the Coordinates shade point and covers the canvas plus three origin
		// widths and two origin heights. Alpha blending lets the game show through it.
		wShade = new Sprite(    				
				Coordinates.ShadeX,
				Coordinates.ShadeY,
				BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX*3, 
				BaseFunctions.CANVAS_HEIGHT + BaseFunctions.OriginY*2, 
				Textures.gShadeTextureRegion.clone());
		wShade.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// The panel is 720 by 400 and animates every 250 ms only once animate is called on it;
		// here it is just created.
		wWinLoseMenuSprite = new AnimatedSprite(    
				Coordinates.WinLoseX,
				 Coordinates.WinLoseY, 
				(720),
				(400), 
				Textures.gWinLoseMenuTextureRegion);
		
		// The menu and reload circles clone their regions, so their frames run apart from the
		// pause menu's copies of the same art.
		wMenuCircle = new QuitButtonSprite(    
				Coordinates.MenuCircleWinLoseX,
				Coordinates.MenuCircleWinLoseY, 
				128,
				128, 
				(TiledTextureRegion) Textures.gMenuCircleTextureRegion.clone(), context, quitGameScene, winLoseScene);
		wMenuCircle.animate(250);
		
		wReloadCircle = new ReloadButtonSprite(
				Coordinates.ReloadCircleWinLoseX,
				Coordinates.ReloadCircleWinLoseY, 
				(128),
				(128), 
				(TiledTextureRegion) Textures.gReloadCircleTextureRegion.clone(), context, winLoseScene);
		wReloadCircle.animate(250);
		
		// The next-level circle starts hidden; showWinScreen shows it only when the active mode's
		// win flag is set.
		wNextLevelCircle = new NextLevelButtonSprite(
				Coordinates.NextLevelCircleX,
				Coordinates.NextLevelCircleY, 
				(128),
				(128), 
				(TiledTextureRegion) Textures.gNextLevelCircleTextureRegion, context, winLoseScene);
		wNextLevelCircle.setVisible(false);
		wNextLevelCircle.animate(250);
		
		wFullVersionCircle = new FullVersionButtonSprite(
				Coordinates.UnlockFullWinLoseX, 
				Coordinates.UnlockFullWinLoseY,
				(128),
				(128),
				(TiledTextureRegion) Textures.gUnlockfullTextureRegion, context);
			wFullVersionCircle.animate(250);	
				
			// The previous circle starts hidden and the next circle starts visible, matching the
			// first page of the win screen.
			wPreviousCircle = new PreviousButtonSprite(
					Coordinates.BackWinLoseX, 
					Coordinates.BackWinLoseY,
					(128),
					(128),
					(TiledTextureRegion) Textures.gBackCircleTextureRegion, context);
				wPreviousCircle.setVisible(false);
				wPreviousCircle.animate(250);	
					
				wNextCircle = new AnimatedSprite(
						Coordinates.NextWinLoseX, 
						Coordinates.NextWinLoseY,
						(128),
						(128),
						Textures.gNextCircleTextureRegion){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX, float pTouchAreaLocalY) {
								// On a press, it plays the bounce sound and the button vibration
								// through their status helpers, starts a tween, and queues
								// NextButtonUnregisterTask on the update thread.
								switch(pSceneTouchEvent.getAction()){
								case TouchEvent.ACTION_DOWN:
									MusicClass.SFXStatus("bounce");
									BaseFunctions.vibrateStatus("vibrateButton", context);
									// The tween starts the button 1.6 times larger and shrinks it
									// to normal size in 0.2 s. It has a loop count of 0, and
									// NextButtonModifierListener receives its events.
									this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f, 1.6f, 1f), 0, new NextButtonModifierListener(this, context)));
									((BaseGameActivity) context).runOnUpdateThread(new NextButtonUnregisterTask(this, context));
									break;
								}
								// Returns true for moves and releases as well, so every touch on
								// the button is consumed.
								return true;
						}
						};
					wNextCircle.setVisible(true);
					wNextCircle.animate(250);	
				
	 // The one-, two- and three-star sprites are each cloned, shown at 0.7 scale at z-index 0, and
	 // placed at x 330. showWinScreen decides which one is visible.
	 gGameWinStar1Sprites[0] = new AnimatedSprite(
	    			330, 
	    			20,
	    			Textures.gLevel1StarsTextureRegion.clone());
	 
 gGameWinStar1Sprites[0].setScale(0.7f);

	    	gGameWinStar1Sprites[0].animate(250);
	    	gGameWinStar1Sprites[0].setZIndex(0);

	    	
	 gGameWinStar2Sprites[0] = new AnimatedSprite(
	    			330, 
	    			50,
	    			Textures.gLevel2StarsTextureRegion.clone());
		    	
	    	gGameWinStar2Sprites[0].setScale(0.7f);

		    	gGameWinStar2Sprites[0].animate(250);
		    	gGameWinStar2Sprites[0].setZIndex(0);

		    	
	 gGameWinStar3Sprites[0] = new AnimatedSprite(
	    			330, 
	    			40,
	    			Textures.gLevel3StarsTextureRegion.clone());
			    
	    	gGameWinStar3Sprites[0].setScale(0.7f);

			    	gGameWinStar3Sprites[0].animate(250);
			    	gGameWinStar3Sprites[0].setZIndex(0);

				// A second shade of the same size as wShade, with its own region clone, for the
				// pause menu.
				mShade = new Sprite(    				Coordinates.ShadeX,
						Coordinates.ShadeY,
						BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX*3, 
						BaseFunctions.CANVAS_HEIGHT + BaseFunctions.OriginY*2, 
						Textures.gShadeTextureRegion.clone());
				mShade.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				// The pause panel is 230 wide and the full canvas height.
				mMenuSprite = new AnimatedSprite(    
						Coordinates.MenuOnX,
						Coordinates.MenuOnY, 
						(230),
						BaseFunctions.CANVAS_HEIGHT, 
						Textures.gMenuTextureRegion.clone());
						mMenuSprite.animate(250);
				

				 // Resume, reload, music, SFX, menu and info circles are touch subclasses at 128
				 // square. The reload circle also gets the win/lose scene, and the menu circle the
				 // quit scene.
				 mResumeCircle = new ResumeCircleSprite(    
						 Coordinates.ResumeCircleX,
						 Coordinates.ResumeCircleY, 
						(128),
						(128), 
						(TiledTextureRegion) Textures.gResumeCircleTextureRegion, context);
						mResumeCircle.animate(250);
				
				mReloadCircle = new ReloadCircleSprite(
						Coordinates.ReloadCircleX,
						Coordinates.ReloadCircleY, 
						(128),
						(128), 
						(TiledTextureRegion) Textures.gReloadCircleTextureRegion, context, winLoseScene);
						mReloadCircle.animate(250);
		
						mMusicCircle = new MusicCircleSprite(    
								Coordinates.MusicCircleX,
								 Coordinates.MusicCircleY, 
								(128),
								(128), 
								(TiledTextureRegion) Textures.gMusicCircleTextureRegion, context);
							mMusicCircle.animate(250);
		
					mSFXCircle = new SfxCircleSprite(    
							 Coordinates.SFXCircleX,
							Coordinates.SFXCircleY, 
							(128),
							(128), 
							(TiledTextureRegion) Textures.gSFXCircleTextureRegion, context);
						mSFXCircle.animate(250);
		
					mMenuCircle = new MenuCircleSprite(    
							Coordinates.MenuCircleX,
							Coordinates.MenuCircleY, 
							(128),
							(128), 
							(TiledTextureRegion) Textures.gMenuCircleTextureRegion.clone(), context, quitGameScene);
							mMenuCircle.animate(250);
		
					mInfoCircle = new InfoCircleSprite(    
							Coordinates.InfoCircleX,
							Coordinates.InfoCircleY, 
							(128),
							(128),
							(TiledTextureRegion) Textures.gInfoCircleTextureRegion, context);
							mInfoCircle.animate(250);
		
							
							// The off markers reuse the SFX and music circle coordinates and the
							// 128 size, so each sits exactly over its circle. Both start hidden.
							mOffCircle = new Sprite(    
									 Coordinates.SFXCircleX,
									Coordinates.SFXCircleY, 
									(128),
									(128), 
									Textures.gOffCircleTextureRegion.clone());
							mOffCircle.setVisible(false);
							
							
							mOffCircle2 = new Sprite(    
									 Coordinates.MusicCircleX,
									Coordinates.MusicCircleY, 
									(128),
									(128), 
									Textures.gOffCircleTextureRegion.clone());
							mOffCircle2.setVisible(false);
	}
	
	/**
	 * Builds the win/lose texts and the stats page: a heading pair, a second-line pair, the stats
	 * text with 15 counts, and one icon per counted item, laid out so each count sits beside its
	 * icon. The stats text and every icon start hidden.
	 */
	protected static synchronized void loadGameMenu2Sprites() {
		// "World 24 - Level 24" plus 11 spaces is 30 characters, which gives the heading room for
		// a two-digit world and level.
		winLoseText = String.format("World %d - Level %d           ",24, 24);
		displayWinLoseText = new ChangeableText(
				242,  
				20,  
				Textures.wGameShadow40,
				winLoseText
			);
		
		displayWinLoseText2 = new ChangeableText(
				240, 
				22, 
				Textures.wGameFont40,
				winLoseText);
		
		
		// Spaces only, so the second line starts blank but has room for a long message.
		winLoseText2 = String.format("                                                                                                                                  ");
		displayWinLoseText3 = new ChangeableText(
				222, 
				85, 
				Textures.wGameShadow30,
				winLoseText2);
		
		displayWinLoseText4 = new ChangeableText(
				220, 
				87, 
				Textures.wGameFont30,
				winLoseText2); 
		
		// isCampaign must be set before this call. Campaign supplies the level's counts, Casual
		// the running totals, and the value read here only sets the starting text.
		if (isCampaign == true) {
		// Three rows of five zero-padded counts, with blank lines between rows. Row 1 is red,
		// green, purple, orange pill, red pill; row 2 is blue, yellow, white, green pill, blue
		// pill; row 3 is orange, pink, black, purple pill, black pill. This matches the icon grid
		// below. A count of 7 prints as x007.
		statsText = String.format("x%03d           x%03d           x%03d         x%03d         x%03d%n%n%nx%03d           x%03d           x%03d         x%03d         x%03d%n%n%nx%03d           x%03d           x%03d         x%03d         x%03d     ", 
				Campaign.gNumRed, Campaign.gNumGreen, Campaign.gNumPurple, Campaign.gNumOrangePill, Campaign.gNumRedPill, Campaign.gNumBlue, Campaign.gNumYellow, Campaign.gNumWhite, Campaign.gNumGreenPill, Campaign.gNumBluePill, Campaign.gNumOrange, Campaign.gNumPink, Campaign.gNumBlack, Campaign.gNumPurplePill, Campaign.gNumBlackPill);
		} else {
			statsText = String.format("x%03d           x%03d           x%03d         x%03d         x%03d%n%n%nx%03d           x%03d           x%03d         x%03d         x%03d%n%n%nx%03d           x%03d           x%03d         x%03d         x%03d     ", 
					Casual.gTotNumRed, Casual.gTotNumGreen, Casual.gTotNumPurple, Casual.gTotNumOrangePill, Casual.gTotNumRedPill, Casual.gTotNumBlue, Casual.gTotNumYellow, Casual.gTotNumWhite, Casual.gTotNumGreenPill, Casual.gTotNumBluePill, Casual.gTotNumOrange, Casual.gTotNumPink, Casual.gTotNumBlack, Casual.gTotNumPurplePill, Casual.gTotNumBlackPill);
		}
		// The stats shadow sits at (142, 80) and the main copy at (140, 82), the same two-pixel
		// offset as the heading pair.
		displayStatsText = new ChangeableText(
				142,  
				80,  
				Textures.wGameShadow23,
				statsText);
		
		displayStatsText2 = new ChangeableText(
				140, 
				82, 
				Textures.wGameFont23,
				statsText);
		

		// Icon grid: balloon columns at x 100, 237 and 374 with rows at y 60, 155 and 250; pill
		// columns at x 500 and 623 with rows at y 80, 175 and 270 for the shorter pill images.
		wRedBalloons = new Sprite(	
				100, 
				60, 
				60,
				80,
				Textures.gRedBalloonTextureRegion.clone());

		wBlueBalloons = new Sprite(	
				100, 
				155, 
				60,
				80,
				Textures.gBlueBalloonTextureRegion.clone());

		wOrangeBalloons = new Sprite(	
				100, 
				250, 
				60,
				80,
				Textures.gOrangeBalloonTextureRegion.clone());

		wGreenBalloons = new Sprite(	
				237, 
				60, 
				60,
				80,
				Textures.gGreenBalloonTextureRegion.clone());

		wYellowBalloons = new Sprite(	
				237, 
				155, 
				60,
				80,
				Textures.gYellowBalloonTextureRegion.clone());
		
		wPinkBalloons = new Sprite(	
				237, 
				250, 
				60,
				80,
				Textures.gPinkBalloonTextureRegion.clone());

		wPurpleBalloons = new Sprite(	
				374, 
				60, 
				60,
				80,
				Textures.gPurpleBalloonTextureRegion.clone());
	
		wWhiteBalloons = new Sprite(	
				374, 
				155, 
				60,
				80,
				Textures.gWhiteBalloonTextureRegion.clone());

		wBlackBalloons = new Sprite(	
				374, 
				250, 
				60,
				80,
				Textures.gBlackBalloonTextureRegion.clone());
		
		wOrangePills = new Sprite(	
				500, 
				80, 
				80,
				35,
				Textures.gOrangePillTextureRegion.clone());


		wGreenPills = new Sprite(	
				500, 
				175, 
				80,
				35,
				Textures.gGreenPillTextureRegion.clone());

		wPurplePills = new Sprite(	
				500, 
				270, 
				80,
				35,
				Textures.gPurplePillTextureRegion.clone());

		wRedPills = new Sprite(	
				623, 
				80, 
				80,
				35,
				Textures.gRedPillTextureRegion.clone());

		wBluePills = new Sprite(	
				623, 
				175, 
				80,
				35,
				Textures.gBluePillTextureRegion.clone());

		wPoisonPills = new Sprite(	
				623, 
				270, 
				80,
				35,
				Textures.gBlackPillTextureRegion.clone());
	
		displayStatsText.setVisible(false);
		displayStatsText2.setVisible(false);
		wRedBalloons.setVisible(false);
		wBlueBalloons.setVisible(false);
		wOrangeBalloons.setVisible(false);
		wGreenBalloons.setVisible(false);
		wYellowBalloons.setVisible(false);
		wPinkBalloons.setVisible(false);
		wPurpleBalloons.setVisible(false);
		wWhiteBalloons.setVisible(false);
		wBlackBalloons.setVisible(false);
		wBluePills.setVisible(false);
		wRedPills.setVisible(false);
		wOrangePills.setVisible(false);
		wGreenPills.setVisible(false);
		wPurplePills.setVisible(false);
		wPoisonPills.setVisible(false);
	}




	/**
	 * Switches the win/lose panel between its two pages for the active mode: Campaign when
	 * isCampaign is set, Casual otherwise. If that mode's screen1 is set, it shows the second text
	 * line, the next arrow and the star rating and hides the ad and the stats. Otherwise it shows
	 * the stats page with the previous arrow, no stars, and the ad when advertisements are on. On
	 * both pages the next-level circle shows only when that mode's win flag is set.
	 */
	protected static synchronized void showWinScreen() {
		

		// The pill icons are tilted 60 degrees on every call, before the page is chosen.
		wOrangePills.setRotation(60);
		wGreenPills.setRotation(60);
		wPurplePills.setRotation(60);
		wRedPills.setRotation(60);
		wBluePills.setRotation(60);
		wPoisonPills.setRotation(60);
		displayWinLoseText.setVisible(true);
		displayWinLoseText2.setVisible(true);
	
		if (isCampaign == true) {
			if (Campaign.screen1 == true) {
				Campaign.hideAd();
				wRedBalloons.setVisible(false);
				wBlueBalloons.setVisible(false);
				wOrangeBalloons.setVisible(false);
				wGreenBalloons.setVisible(false);
				wYellowBalloons.setVisible(false);
				wPinkBalloons.setVisible(false);
				wPurpleBalloons.setVisible(false);
				wWhiteBalloons.setVisible(false);
				wBlackBalloons.setVisible(false);
				wBluePills.setVisible(false);
				wRedPills.setVisible(false);
				wOrangePills.setVisible(false);
				wGreenPills.setVisible(false);
				wPurplePills.setVisible(false);
				wPoisonPills.setVisible(false);
				displayStatsText.setVisible(false);
				displayStatsText2.setVisible(false);
				displayWinLoseText3.setVisible(true);
				displayWinLoseText4.setVisible(true);
				wPreviousCircle.setVisible(false);
				wNextCircle.setVisible(true);

				gGameWinStar1Sprites[0].setVisible(false);
				gGameWinStar2Sprites[0].setVisible(false);
				gGameWinStar3Sprites[0].setVisible(false);
				
				
				// The result of checkHighScore for the completion percentage is compared in turn
				// with 3stars, 2stars and 1stars. Each match reveals one sprite, and any other
				// result leaves all three hidden.
				if (Worldlevelmonitor.checkHighScore(Campaign.completionPercentage).equals("3stars")){
					gGameWinStar3Sprites[0].setVisible(true);
					gGameWinStar3Sprites[0].setScale(0.7f);

				} else {
					if (Worldlevelmonitor.checkHighScore(Campaign.completionPercentage).equals("2stars")) {
						gGameWinStar2Sprites[0].setVisible(true);
						gGameWinStar2Sprites[0].setScale(0.7f);

					} else if (Worldlevelmonitor.checkHighScore(Campaign.completionPercentage).equals("1stars")){

						gGameWinStar1Sprites[0].setVisible(true);
						gGameWinStar1Sprites[0].setScale(0.7f);

					}
				}
				
				if (Campaign.win == true) {
					wNextLevelCircle.setVisible(true);
				} else {
					wNextLevelCircle.setVisible(false);
				}
			} else {
				// Stats page: whether the ad shows depends on BaseFunctions.advertisementsOn.
				if (BaseFunctions.advertisementsOn == true) {
				Campaign.showAd();
				} else {
					Campaign.hideAd();
				}
			wRedBalloons.setVisible(true);
			wBlueBalloons.setVisible(true);
			wOrangeBalloons.setVisible(true);
			wGreenBalloons.setVisible(true);
			wYellowBalloons.setVisible(true);
			wPinkBalloons.setVisible(true);
			wPurpleBalloons.setVisible(true);
			wWhiteBalloons.setVisible(true);
			wBlackBalloons.setVisible(true);
			wBluePills.setVisible(true);
			wRedPills.setVisible(true);
			wOrangePills.setVisible(true);
			wGreenPills.setVisible(true);
			wPurplePills.setVisible(true);
			wPoisonPills.setVisible(true);
			displayStatsText.setVisible(true);
			displayStatsText2.setVisible(true);
			displayWinLoseText3.setVisible(false);
			displayWinLoseText4.setVisible(false);
			wPreviousCircle.setVisible(true);
			wNextCircle.setVisible(false);

			gGameWinStar1Sprites[0].setVisible(false);
			gGameWinStar2Sprites[0].setVisible(false);
			gGameWinStar3Sprites[0].setVisible(false);
			
			if (Campaign.win == true) {
				wNextLevelCircle.setVisible(true);
			} else {
				wNextLevelCircle.setVisible(false);
			}
			}
		} else {
			// The casual branch mirrors the campaign one, using Casual's page flag, win flag,
			// rating input and ad calls.
			if (Casual.screen1 == true) {
				Casual.hideAd();
				wRedBalloons.setVisible(false);
				wBlueBalloons.setVisible(false);
				wOrangeBalloons.setVisible(false);
				wGreenBalloons.setVisible(false);
				wYellowBalloons.setVisible(false);
				wPinkBalloons.setVisible(false);
				wPurpleBalloons.setVisible(false);
				wWhiteBalloons.setVisible(false);
				wBlackBalloons.setVisible(false);
				wBluePills.setVisible(false);
				wRedPills.setVisible(false);
				wOrangePills.setVisible(false);
				wGreenPills.setVisible(false);
				wPurplePills.setVisible(false);
				wPoisonPills.setVisible(false);
				displayStatsText.setVisible(false);
				displayStatsText2.setVisible(false);
				displayWinLoseText3.setVisible(true);
				displayWinLoseText4.setVisible(true);
				wPreviousCircle.setVisible(false);
				wNextCircle.setVisible(true);

				gGameWinStar1Sprites[0].setVisible(false);
				gGameWinStar2Sprites[0].setVisible(false);
				gGameWinStar3Sprites[0].setVisible(false);
				
				
				if (Worldlevelmonitor.checkHighScore(Casual.completionPercentage).equals("3stars")){
					gGameWinStar3Sprites[0].setVisible(true);
					gGameWinStar3Sprites[0].setScale(0.7f);

				} else {
					if (Worldlevelmonitor.checkHighScore(Casual.completionPercentage).equals("2stars")) {
						gGameWinStar2Sprites[0].setVisible(true);
						gGameWinStar2Sprites[0].setScale(0.7f);

					} else if (Worldlevelmonitor.checkHighScore(Casual.completionPercentage).equals("1stars")){

						gGameWinStar1Sprites[0].setVisible(true);
						gGameWinStar1Sprites[0].setScale(0.7f);

					}
				}
				
				
				if (Casual.win == true) {
					wNextLevelCircle.setVisible(true);
				} else {
					wNextLevelCircle.setVisible(false);
				}
			} else {
				if (BaseFunctions.advertisementsOn == true) {
					Casual.showAd();
				} else {
					Casual.hideAd();
				}
			wRedBalloons.setVisible(true);
			wBlueBalloons.setVisible(true);
			wOrangeBalloons.setVisible(true);
			wGreenBalloons.setVisible(true);
			wYellowBalloons.setVisible(true);
			wPinkBalloons.setVisible(true);
			wPurpleBalloons.setVisible(true);
			wWhiteBalloons.setVisible(true);
			wBlackBalloons.setVisible(true);
			wBluePills.setVisible(true);
			wRedPills.setVisible(true);
			wOrangePills.setVisible(true);
			wGreenPills.setVisible(true);
			wPurplePills.setVisible(true);
			wPoisonPills.setVisible(true);
			displayStatsText.setVisible(true);
			displayStatsText2.setVisible(true);
			displayWinLoseText3.setVisible(false);
			displayWinLoseText4.setVisible(false);
			wPreviousCircle.setVisible(true);
			wNextCircle.setVisible(false);

			gGameWinStar1Sprites[0].setVisible(false);
			gGameWinStar2Sprites[0].setVisible(false);
			gGameWinStar3Sprites[0].setVisible(false);
			
			if (Casual.win == true) {
				wNextLevelCircle.setVisible(true);
			} else {
				wNextLevelCircle.setVisible(false);
			}
			}
		}
		}

	/**
	 * Builds the tutorial backdrop in two forms. One is a full-size sprite inside
	 * gTutorialBackground through a factor-0 entity. The other, on the scene's first layer, is a
	 * red backdrop, two counter-rotating pulsing layers and a swaying phone image.
	 */
	protected static synchronized void loadTutorialBackground(final Context context) {
		
		gTutorialBackgroundSprite = new Sprite(		
				-BaseFunctions.OriginX, 
				-BaseFunctions.OriginY, 
			 	BaseFunctions.CANVAS_WIDTH+BaseFunctions.OriginX*3, 
				BaseFunctions.CANVAS_WIDTH+ BaseFunctions.OriginY*3,
				Textures.tTutorialBackgroundTexureRegion);
		// A change rate of 1 multiplied by the entity's factor of 0 leaves the image in place, as
		// with the world-1 backdrop.
		gTutorialBackground = new AutoParallaxBackground(0, 0, 0, 1f);
		gTutorialBackgroundEntity = new ParallaxBackground.ParallaxEntity(0, gTutorialBackgroundSprite);
		
		gTutorialBackground.attachParallaxEntity(gTutorialBackgroundEntity);		

		final LoopEntityModifier backgroundSpinner = new LoopEntityModifier(
				new RotationModifier(
						80, 
						-360, 
						0));
		
		final LoopEntityModifier backgroundSpinner2 = new LoopEntityModifier(
				
				new RotationModifier(
						80, 
						360, 
						0));
		
		
		final LoopEntityModifier backgroundExpansionModifier = new LoopEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(		
						12,
						0.8f,
						1),
				new ScaleModifier(		
						12,
						1,
						0.8f)));
		
		// set up the background

		tTutorialBackgroundRed = new Sprite(
				-BaseFunctions.OriginX, 
				-BaseFunctions.OriginY,
				BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX*3,
				BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginY*3,
				Textures.tRedTextureRegion);
		tTutorialBackgroundRed.setZIndex(0);
		
		((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(tTutorialBackgroundRed);

		tspinBackgroundRed1 = new Sprite(
				-280,
				-600,
				2.3f*BaseFunctions.CANVAS_WIDTH, 
				2.3f*BaseFunctions.CANVAS_WIDTH,
				Textures.tRed1TextureRegion); 
		tspinBackgroundRed1.registerEntityModifier(backgroundSpinner);
		tspinBackgroundRed1.registerEntityModifier(backgroundExpansionModifier);
		tspinBackgroundRed1.setZIndex(0);
		
		((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(tspinBackgroundRed1);

		tspinBackgroundRed2 = new Sprite(		
				-280,
				-600,
				2.3f*BaseFunctions.CANVAS_WIDTH, 
				2.3f*BaseFunctions.CANVAS_WIDTH,
				Textures.tRed2TextureRegion);
		tspinBackgroundRed2.registerEntityModifier(backgroundSpinner2);
		// Separate pulse instance for the second layer, as on the other spinning backdrops.
		tspinBackgroundRed2.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(		
						12,
						0.8f,
						1),
				new ScaleModifier(		
						12,
						1,
						0.8f))));
		tspinBackgroundRed2.setZIndex(0);
		

		((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(tspinBackgroundRed2);
		
		// The phone image is 720 by 400 at (0, 40) and is attached last, so it draws over both
		// spinning layers.
		tphoneBackground = new Sprite(		
				0,
				40,
				720,
				400,
				Textures.tPhoneBackgroundTextureRegion);
		tphoneBackground.setZIndex(0);
		BackgroundModifiers.phoneSwayModifiers(tphoneBackground);

		((BaseGameActivity) context).getEngine().getScene().getFirstChild().attachChild(tphoneBackground);
	}
	
	/**
	 * Adds the tutorial loading overlay and its animation to the last layer at z-index 1, visible
	 * and unscaled, like the level-select version.
	 */
	protected static synchronized void tutorialLoadingScreenOn(final Context context ) {
		
		layerLoadingScreen4 = new Sprite(    
				-BaseFunctions.OriginX - 10,
				-(BaseFunctions.OriginY)*1/3 - 10, 
				(1024),
				(500), 
				Textures.tLayerLoadingScreen);
		layerLoadingScreen4.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		layerLoadingScreen4.setZIndex(1);
	
		loadingAnimation4 = new AnimatedSprite(    
				 (int) (BaseFunctions.CANVAS_WIDTH*4.0f/5.0f),
				 (int) (BaseFunctions.CANVAS_HEIGHT*1.0f/10.0f), 
				(128),
				(64), 
				Textures.tLoadingTextureRegion);
		loadingAnimation4.setZIndex(1);
		loadingAnimation4.animate(250);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(layerLoadingScreen4);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(loadingAnimation4);
		
	}
	
	/**
	 * Builds the tutorial items and controls: nine balloons, six pills, a heart, a trash can, two
	 * charge bars, two bars, four text labels and the next and previous circles. Every item except
	 * the two circles is created hidden.
	 */
	protected static synchronized void tutorialSprites(final Context context) {
		
		// Every balloon shares position (140, 130) and size 133 by 200, so any balloon that is
		// shown lands in the same spot.
		tRedBalloons = new Sprite(    
				 140, 
				 130, 
				(133),
				(200), 
				Textures.tRedBalloonTextureRegion.clone());
		tBlueBalloons = new Sprite(    
				  140, 
				  130, 
				(133),
				(200), 
				Textures.tBlueBalloonTextureRegion.clone());
		tOrangeBalloons = new Sprite(    
				  140, 
				  130, 
				(133),
				(200), 
				Textures.tOrangeBalloonTextureRegion.clone());
		tGreenBalloons = new Sprite(    
				   140, 
				   130, 
				(133),
				(200), 
				Textures.tGreenBalloonTextureRegion.clone());
		tYellowBalloons = new Sprite(    
				  140, 
				  130, 
				(133),
				(200), 
				Textures.tYellowBalloonTextureRegion.clone());
		tPinkBalloons = new Sprite(    
				 140, 
				 130, 
				(133),
				(200), 
				Textures.tPinkBalloonTextureRegion.clone());
		tPurpleBalloons = new Sprite(    
				 140, 
				  130, 
				(133),
				(200), 
				Textures.tPurpleBalloonTextureRegion.clone());
		tWhiteBalloons = new Sprite(    
				  140, 
				  130, 
				(133),
				(200), 
				Textures.tWhiteBalloonTextureRegion.clone());
		tBlackBalloons = new Sprite(    
				  140, 
				 130, 
				(133),
				(200), 
				Textures.tBlackBalloonTextureRegion.clone());
		// Every pill shares (100, 180) at 230 by 100, and all are tilted 60 degrees below.
		tOrangePills = new Sprite(    
				 100, 
				  180, 
				(230),
				(100), 
				Textures.tOrangePillTextureRegion.clone());
		tGreenPills = new Sprite(    
				  100, 
				  180, 
				(230),
				(100), 
				Textures.tGreenPillTextureRegion.clone());
		tPurplePills = new Sprite(    
				  100, 
				  180, 
				(230),
				(100), 
				Textures.tPurplePillTextureRegion.clone());
		tRedPills = new Sprite(    
				  100, 
				  180, 
				(230),
				(100), 
				Textures.tRedPillTextureRegion.clone());
		tBluePills = new Sprite(    
				  100, 
				  180, 
				(230),
				(100), 
				Textures.tBluePillTextureRegion.clone());
		tPoisonPills = new Sprite(    
				  100, 
				  180, 
				(230),
				(100), 
				Textures.tBlackPillTextureRegion.clone());	
		
		tRedBalloons.setVisible(false);
		tBlueBalloons.setVisible(false);
		tOrangeBalloons.setVisible(false);
		tGreenBalloons.setVisible(false);
		tYellowBalloons.setVisible(false);
		tPinkBalloons.setVisible(false);
		tPurpleBalloons.setVisible(false);
		tWhiteBalloons.setVisible(false);
		tBlackBalloons.setVisible(false);
		tOrangePills.setVisible(false);
		tGreenPills.setVisible(false);
		tPurplePills.setVisible(false);
		tRedPills.setVisible(false);
		tBluePills.setVisible(false);
		tPoisonPills.setVisible(false);
		
		tOrangePills.setRotation(60);
		tGreenPills.setRotation(60);
		tPurplePills.setRotation(60);
		tRedPills.setRotation(60);
		tBluePills.setRotation(60);
		tPoisonPills.setRotation(60);
		
		// Each tutorial item, pills included, gets its own sway through
		// BackgroundModifiers.balloonSwayModifiers.
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tRedBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tBlueBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tOrangeBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tGreenBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tYellowBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tPinkBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tPurpleBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tWhiteBalloons);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tBlackBalloons);
		
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tOrangePills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tGreenPills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tPurplePills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tRedPills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tBluePills);
		BackgroundModifiers.balloonSwayModifiers(SpriteSheet.tPoisonPills);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tRedBalloons);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tBlueBalloons);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tOrangeBalloons);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tGreenBalloons);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tYellowBalloons);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tPinkBalloons);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tPurpleBalloons);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tWhiteBalloons);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tBlackBalloons);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tOrangePills);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tGreenPills);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tPurplePills);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tRedPills);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tBluePills);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tPoisonPills);
		

		// next/previous circles
		
		tPreviousCircle = new TutorialPreviousCircleSprite( 
				BaseFunctions.CANVAS_WIDTH*2.0f/8.0f - Textures.tBackCircleTextureRegion.getWidth()/4,
				325, 
				(128),
				(128),
				(TiledTextureRegion) Textures.tBackCircleTextureRegion, context);
		// The previous circle's left edge is at a quarter of the canvas width and the next
		// circle's at eleven twelfths, each pulled left by a quarter of its region width.
		tPreviousCircle.animate(250);
		
		tNextCircle = new TutorialNextCircleSprite(     
				BaseFunctions.CANVAS_WIDTH*11.0f/12.0f - Textures.tNextCircleTextureRegion.getWidth()/4,
				325, 
				(128),
				(128),
				(TiledTextureRegion) Textures.tNextCircleTextureRegion, context);
		tNextCircle.animate(250);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tPreviousCircle);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tNextCircle);
		
		// The heart and the trash share the balloons' (140, 130) spot. The heart also sways; the
		// trash does not.
		tgameHeart = new Sprite(    
				140, 
				130, 
				150,
				150, 
				Textures.tHeartTextureRegion);
		 
		tgameHeart.setVisible(false);
		
		BackgroundModifiers.balloonSwayModifiers(tgameHeart);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tgameHeart);
		
		
		tTrash = new Sprite(    
				140,
				130, 
				(150),
				(200), 
				Textures.tGarbageTextureRegion);
		
		tTrash.setVisible(false);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tTrash);

		
		// The charge bars and plain bars share (140, 145) at 427 by 50, and the charge bars change
		// frame every 300 ms.
		tOrangeChargeBar = new AnimatedSprite(
				140,
				145,
				(427),
				(50),
				Textures.tOrangeChargeTextureRegion);
		tOrangeChargeBar.setVisible(false);
		tOrangeChargeBar.animate(300);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tOrangeChargeBar);

		tGreenChargeBar = new AnimatedSprite(
				140,
				145,
				(427),
				(50),
				Textures.tGreenChargeTextureRegion);
		tGreenChargeBar.setVisible(false);
		tGreenChargeBar.animate(300);
		
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tGreenChargeBar);
			

		tOrangeBar = new Sprite(    
				140,
				145,
				(427), 
				(50), 
				Textures.tOrangeBarTextureRegion);
		
		tOrangeBar.setVisible(false);

		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tOrangeBar);

		
		tGreenBar = new Sprite(    
				140,
				145,
				(427), 
				(50), 
				Textures.tGreenBarTextureRegion);
		
		tGreenBar.setVisible(false);

		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(tGreenBar);
		
		
		// Space-only strings that give the tutorial labels room for text set later.
		tutorialString = "                                                                                                               ";
		tutorialString2 = "                                                                                                             ";
		
		// All four labels start at (100, 100), hidden, and are attached in shadow, main, shadow,
		// main order.
		displayTutorialText = new ChangeableText(
				100, 
				100, 
				Textures.tShadow,
				tutorialString);
		
		displayTutorialText2 = new ChangeableText(
				100, 
				100, 
				Textures.tFont,
				tutorialString);
		
		
		displayTutorialText3 = new ChangeableText(
				100, 
				100, 
				Textures.tShadow2,
				tutorialString2);
		
		displayTutorialText4 = new ChangeableText(
				100, 
				100, 
				Textures.tFont2,
				tutorialString);

		displayTutorialText.setVisible(false);
		displayTutorialText2.setVisible(false);
		displayTutorialText3.setVisible(false);
		displayTutorialText4.setVisible(false);

		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(displayTutorialText);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(displayTutorialText2);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(displayTutorialText3);
		((BaseGameActivity) context).getEngine().getScene().getLastChild().attachChild(displayTutorialText4);

	}
		/**
		 * The lifecycle callbacks required by BaseGameActivity build nothing here and return null
		 * where a value is expected. The static members above do all the work of this class.
		 */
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
