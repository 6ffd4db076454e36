/*
 * Creates, packs and stores every SVG-rendered texture region and font that the menus, level
 * select, campaign gameplay and tutorial draw, keeping each one in a protected static field. Each
 * loader method follows the same steps. It allocates fixed-size BuildableTexture atlases, queues
 * SVG assets onto them at a chosen pixel size (some split into a grid of tiles), and then calls
 * build with a BlackPawn packer. A packing failure is only logged. Font loaders instead render a
 * TTF into a plain Texture, usually as a shadow-and-fill pair. All loaders are static synchronized
 * on the class, so they run one at a time, and each call replaces the objects the fields held
 * before.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.graphics.Color;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.extension.svg.opengl.texture.region.SVGTextureRegionFactory;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.builder.ITextureBuilder;
import org.anddev.andengine.opengl.texture.region.BaseTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Extends the AndEngine game activity but gives it no engine or scene of its own. The useful part
 * is the set of static fields and loaders, which other code reaches through the class or through
 * subclasses, since everything is protected.
 */
public class Textures extends BaseGameActivity {
	
	/**
	 * Level select, tutorial, and mainmenu pills
	 */
	protected static BuildableTexture mBluePillTexture, mRedPillTexture, mOrangePillTexture;
	/**
	 * Assigned only in mainLoadingScreenTexture, and each region sits alone on its own 128×64
	 * atlas (mBluePillTexture and the others above). The gameplay and tutorial pills use separate
	 * g and t regions rendered at 256×100 instead.
	 */
	protected static BaseTextureRegion mBluePillTextureRegion, mRedPillTextureRegion, mOrangePillTextureRegion;	
	
	/**
	 * Mainmenu textures
	 */
	protected static BuildableTexture mLoadTexture, mLoadingBackgroundTexture, mAndEngineTexture;
	/**
	 * mBackground, mBackground2 and mBackground3 each get a whole 1024×1024 atlas, because each
	 * SVG is rendered at the full 1024×1024 and leaves no room for a second source.
	 */
	protected static BuildableTexture mBackground;
	protected static BaseTextureRegion mBackgroundTextureRegion;
	protected static BuildableTexture mBackground2;
	protected static BaseTextureRegion mBackgroundTextureRegion2;
	protected static BuildableTexture mBackground3;
	protected static BaseTextureRegion mBackgroundTextureRegion3;
	protected static BuildableTexture mBackground4;
	/**
	 * All three balloons share the 1024×256 mBackground4 atlas. Side by side they take 3×340 =
	 * 1020 of the 1024 columns and 226 of the 256 rows, so there is little slack if a size is
	 * raised.
	 */
	protected static BaseTextureRegion mblueBalloonTextureRegion, mpurpleBalloonTextureRegion, mgreenBalloonTextureRegion;
	protected static BuildableTexture mBackground5;
	/**
	 * Rendered at 500×250 onto the 512×256 mBackground5 atlas, which leaves 12 columns and 6 rows
	 * spare.
	 */
	protected static BaseTextureRegion mtitleTextureRegion;
	/**
	 * Point size for the about-screen ARBUCKLE fonts; in this class it is read only by
	 * loadAboutTextures.
	 */
	protected static final float FONT_SIZE = 23;
	/**
	 * Shadow and fill versions of one font at the same size. The shadow is black with alpha
	 * BaseFunctions.alphaShadow, so it can be drawn under the fill text as a drop shadow.
	 */
	protected static Font aLCDFont, aLCDShadow;
	/**
	 * Plain Textures rather than BuildableTextures: FontFactory draws glyphs into them directly,
	 * so build is never called on them.
	 */
	protected static Texture aLCDFontTexture, aLCDFontTexture2;
	/**
	 * These atlases are filled by different loaders. splashTexture is filled by
	 * mainLoadingScreenTexture, mButtonTexture1–6 by mainScreenTexture, mPlayTexture and
	 * mPlayTexture2 by loadPlayTextures, mSettingsTexture–6 by loadSettingsTextures, and
	 * mFacebookTexture by loadAboutTextures.
	 */
	protected static BuildableTexture splashTexture, mButtonTexture1, mButtonTexture2, mButtonTexture3, mButtonTexture4, mButtonTexture5, 
	mButtonTexture6, mPlayTexture, mPlayTexture2, mSettingsTexture, mSettingsTexture2, mSettingsTexture3, mSettingsTexture4, 
	mSettingsTexture5, mSettingsTexture6, mFacebookTexture;
	/**
	 * splashLogoTextureRegion is a 3×2 tiled region and mFacebookButtonTextureRegion is 2×2 tiled.
	 * The fields are typed as BaseTextureRegion, so code that needs tile access has to cast them.
	 */
	protected static BaseTextureRegion splashLogoTextureRegion, mAndEngineButtonTextureRegion, mFacebookButtonTextureRegion;
    /**
     * Set by mainLoadingScreenTexture: mLoadingTextureRegion is a 2×2 tiled 256×128 render, and
     * mLayerLoadingScreen is a 240×120 image on a 256×128 atlas.
     */
    protected static BaseTextureRegion mLoadingTextureRegion, mLayerLoadingScreen;
	
	/**
	 * Quit textures
	 */
	protected static BuildableTexture mainQuitTexture1, mainQuitTexture2;
	/**
	 * Filled by mainQuitTexture. gameQuitTexture renders the same three SVGs again into separate g
	 * fields with their own atlases, so the two sets can be loaded and replaced independently.
	 */
	protected static BaseTextureRegion mQuitTextureRegion, mNoButtonTextureRegion, mYesButtonTextureRegion;
	
	/**
	 * Level select textures
	 */
	protected static BuildableTexture [] lLevelSelectTexture = new BuildableTexture [12];
	/**
	 * Each of these 1024×1024 atlases holds one full-size level-select background,
	 * mRed1TextureRegion or mRed2TextureRegion.
	 */
	protected static BuildableTexture mBackgroundLevelSelect1Texture, mBackgroundLevelSelect2Texture;
	protected static BaseTextureRegion lBackButtonTextureRegion;
	/**
	 * Filled by loadLevelSelectBackgroundTextures. tutorialbackgroundTexture renders the same SVGs
	 * into tRed1TextureRegion and tRed2TextureRegion.
	 */
	protected static BaseTextureRegion mRed1TextureRegion, mRed2TextureRegion;
	/**
	 * Read once, when the class initialises, to size lLevelNumbersTextureRegion. The field is not
	 * final, but changing it later does not resize that array, and loadLevelSelectTextures assigns
	 * exactly indices 0 to 23 by hand.
	 */
	protected static int lTotalLevels = 24;
	/**
	 * Index k holds the level k+1 number button. It lives on atlas page lLevelSelectTexture[5 +
	 * k/4]; for example k = 12 (level 13) gives 5 + 3 = page 8.
	 */
	protected static BaseTextureRegion [] lLevelNumbersTextureRegion = new BaseTextureRegion [lTotalLevels];
	/**
	 * Level-select balloons are rendered small, at 100×150, onto atlas page 11. Gameplay and
	 * tutorial balloons use 170×255 renders on their own atlases.
	 */
	protected static BaseTextureRegion lBlueBalloonTextureRegion, lYellowBalloonTextureRegion, lGreenBalloonTextureRegion, lRedBalloonTextureRegion, 
	lWhiteBalloonTextureRegion, lOrangeBalloonTextureRegion, lPinkBalloonTextureRegion, lPurpleBalloonTextureRegion, lBlackBalloonTextureRegion;
	protected static BaseTextureRegion lNextButtonTextureRegion;
	protected static BaseTextureRegion lPreviousButtonTextureRegion;
	/**
	 * Worlds 1 to 4 fill page 3 as a 2×2 grid of 511×255 renders (1022×510 of the 1024×512 page),
	 * so world 5 has to go on page 4.
	 */
	protected static BaseTextureRegion lWorld1TextureRegion, lWorld2TextureRegion, lWorld3TextureRegion, lWorld4TextureRegion, lWorld5TextureRegion;
	/**
	 * Each world background is rendered at the full 1024×512, so it needs an atlas to itself. The
	 * same five SVGs are also rendered into gBackgroundTexture1–5 for gameplay.
	 */
	protected static BuildableTexture mBackgroundWorld1Texture, mBackgroundWorld2Texture, mBackgroundWorld3Texture, mBackgroundWorld4Texture, 
	mBackgroundWorld5Texture;
	/**
	 * Filled in loadLevelSelectBackgroundTextures, in the same order as
	 * mBackgroundWorld1Texture–5.
	 */
	protected static BaseTextureRegion mWorld1part1TextureRegion, mWorld2part1TextureRegion, mWorld3part1TextureRegion, mWorld4part1TextureRegion, 
	mWorld5part1TextureRegion;
	/**
	 * The three star regions and the lock region together fill page 2 as a 2×2 arrangement of
	 * 480×240 renders, 960×480 of 1024×512, and each region is itself split into 2×2 tiles.
	 */
	protected static BaseTextureRegion lLevel1StarsTextureRegion;
	protected static BaseTextureRegion lLevel2StarsTextureRegion;
	protected static BaseTextureRegion lLevel3StarsTextureRegion;
	protected static BaseTextureRegion lLevelLockedTextureRegion;
	/**
	 * Set by levelSelectLoadingScreenTexture. The loading strip is the same 2×2 tiled SVG used by
	 * the main-menu, campaign and tutorial loading screens.
	 */
	protected static BaseTextureRegion lLoadingTextureRegion, lLayerLoadingScreen;
	protected static BuildableTexture mBackgroundRedTexture, lLoadingBackgroundTexture;
	/**
	 * mRedTextureRegion is set in loadLevelSelectBackgroundTextures and mUnlockfullTextureRegion
	 * in loadPlayTextures, even though they share a declaration.
	 */
	protected static BaseTextureRegion mRedTextureRegion, mUnlockfullTextureRegion;
	protected static BuildableTexture lLoadTexture;
	/**
	 * Both are rendered at 400×285 onto the 1024×512 mPlayTexture, side by side using 800 columns.
	 */
	protected static BaseTextureRegion mCampaignTextureRegion, mCasualTextureRegion;
	/**
	 * All three render the same offbutton SVG. The first two share mSettingsTexture and the third
	 * goes on mSettingsTexture2, so each settings row gets its own region object.
	 */
	protected static BaseTextureRegion mOffButtonTextureRegion, mOff2ButtonTextureRegion, mOff3ButtonTextureRegion;
	protected static BaseTextureRegion mMusicButtonTextureRegion;
	/**
	 * mSFX and mMusic share mButtonTexture5, and mVibrate and mReset share mButtonTexture6. The
	 * four 512×512 buttons each take a whole 512×512 atlas.
	 */
	protected static BaseTextureRegion mSFXButtonTextureRegion, mVibrateButtonTextureRegion, mSettingsButtonTextureRegion, 
	mPlayButtonTextureRegion, mResetButtonTextureRegion, mTutorialButtonTextureRegion, mAboutButtonTextureRegion;
	/**
	 * The prompt and info images are rendered at their atlas's full size (1024×1024 and 512×1024),
	 * so each needs a dedicated atlas in loadSettingsTextures.
	 */
	protected static BaseTextureRegion mExcitedFaceTextureRegion, mPromptInfoResetTextureRegion, mPromptResetTextureRegion, 
	mInfoCircleButtonTextureRegion;
	
	/**
	 * Settings Menu Reset/Info Buttons
	 */
	protected static BaseTextureRegion mNoResetButtonTextureRegion;
	/**
	 * Both reset buttons share mSettingsTexture3: two 400×285 renders side by side, each split 2×2
	 * into 200×142.5-pixel tiles.
	 */
	protected static BaseTextureRegion mYesResetButtonTextureRegion;

	/**
	 * Campaign textures
	 * Loading screen, backgrounds, buttons and fonts
	 */
	protected static Font gGameFont, gGameShadow;
	/**
	 * 512×1024 gives the 50-point game font more glyph space than the 256×256 textures used for
	 * the smaller fonts.
	 */
	protected static Texture gGameFontTexture, gGameFontTexture2;
	/**
	 * Point size for the gameplay score and combo fonts, and for the first tutorial font pair; the
	 * second tutorial pair uses 35.
	 */
	protected static final int gameFontSize = 50;
	/**
	 * Loading-screen atlases are filled by campaignLoadingScreenTexture, and the quit atlases by
	 * gameQuitTexture.
	 */
	protected static BuildableTexture campaignLoadTexture, campaignLoadingBackgroundTexture, gameQuitTexture1, gameQuitTexture2;
	/**
	 * Textures 1–5 each hold one 1024×512 world background. Textures 6–9 each hold one 4×2 tiled
	 * flash animation. Textures 10 and 11 each hold four 511×255 decoration strips.
	 */
	protected static BuildableTexture gBackgroundTexture1, gBackgroundTexture2, gBackgroundTexture3, gBackgroundTexture4, gBackgroundTexture5, 
	gBackgroundTexture6, gBackgroundTexture7, gBackgroundTexture8, gBackgroundTexture9, gBackgroundTexture10, gBackgroundTexture11;
	/**
	 * Several loaders fill this shared list. Menu, circle and shade regions come from
	 * loadMenuCircleTextures, quit regions from gameQuitTexture, pills, balloons, pops and stars
	 * from loadGameTextures, HUD regions from loadHUDTextures, and backgrounds, flashes and
	 * decorations from loadGameplayBackgroundTextures.
	 */
	protected static BaseTextureRegion campaignLoadingTextureRegion, campaignLayerLoadingScreen, gMenuTextureRegion, gWinLoseMenuTextureRegion, gResumeCircleTextureRegion, gReloadCircleTextureRegion, gNextLevelCircleTextureRegion, 
	gMusicCircleTextureRegion, gSFXCircleTextureRegion, gMenuCircleTextureRegion, gInfoCircleTextureRegion, gOffCircleTextureRegion,
	gBackCircleTextureRegion, gNextCircleTextureRegion, gQuitTextureRegion, gNoButtonTextureRegion, gYesButtonTextureRegion, gShadeTextureRegion,
	gBluePillTextureRegion, gRedPillTextureRegion, gOrangePillTextureRegion, gGreenPillTextureRegion, gPurplePillTextureRegion, gBlackPillTextureRegion, gBlueBalloonTextureRegion, 
	gRedBalloonTextureRegion, gPurpleBalloonTextureRegion, gGreenBalloonTextureRegion, gOrangeBalloonTextureRegion, gYellowBalloonTextureRegion,
	gPinkBalloonTextureRegion, gWhiteBalloonTextureRegion, gBlackBalloonTextureRegion,
	gGreenBarTextureRegion, gOrangeBarTextureRegion, gHeartTextureRegion, gGreenChargeTextureRegion, gOrangeChargeTextureRegion,
	gBalloonPoppedTextureRegion, gCelebrateWinTextureRegion, gRupeeTextureRegion, gPillsTextureRegion, gFlowerTextureRegion, gMushroonTextureRegion, 
	gStarTextureRegion, gFaceTextureRegion, gPokeTextureRegion, gBalloonTextureRegion, gFlash1TextureRegion, gFlash2TextureRegion, 
	gFlash3TextureRegion, gFlash4TextureRegion, gGarbageTextureRegion, gLevel1StarsTextureRegion, gLevel2StarsTextureRegion, gLevel3StarsTextureRegion,
	gBackgroundTextureRegion1, gBackgroundTextureRegion2, gBackgroundTextureRegion3, gBackgroundTextureRegion4, gBackgroundTextureRegion5;
	/**
	 * Set in loadMenuCircleTextures on its own 512×512 atlas, separate from the menu's
	 * mUnlockfullTextureRegion.
	 */
	protected static BaseTextureRegion gUnlockfullTextureRegion;
	protected static Texture gComboFontTexture, gComboFontTexture2;
	/**
	 * Combo text pair: the shadow uses the shared black shadow alpha, and the fill is red with
	 * alpha 245, so it is slightly translucent.
	 */
	protected static Font gComboFont, gComboShadow;
	/**
	 * All filled in loadMenuCircleTextures. gMenuTexture holds the 4×1 tiled menu strip and
	 * gWinLoseMenuTexture the single-tile win/lose panel.
	 */
	protected static BuildableTexture gMenuCircle1Texture, gMenuCircle2Texture, gMenuCircle3Texture, gMenuCircle4Texture, gShadeTexture, gMenuTexture, gWinLoseMenuTexture;
	/**
	 * gPillTexture, gPillTexture2, gBalloonTexture, gBalloonPopTexture and gStarsWinTexture are
	 * filled by loadGameTextures; gHUDTexture to gHUDTexture4 are filled by loadHUDTextures.
	 */
	protected static BuildableTexture gPillTexture, gPillTexture2, gBalloonTexture, gBalloonPopTexture, gStarsWinTexture, gHUDTexture, gHUDTexture2, gHUDTexture3, gHUDTexture4;
	/**
	 * Pairs by size: textures 1/2 back the size-27 bologna fonts, 5/6 the size-30 bologna fonts,
	 * and 3/4 the size-40 dolphins fonts. The numbering does not follow the sizes.
	 */
	protected static Texture wGameFontTexture, wGameFontTexture2, wGameFontTexture3, wGameFontTexture4, wGameFontTexture5, wGameFontTexture6;
	/**
	 * The number in each name does not match its point size in every case: wGameShadow23 and
	 * wGameFont23 are created at size 27.
	 */
	protected static Font wGameFont23, wGameFont40, wGameShadow23, wGameShadow40, wGameFont30, wGameShadow30;
	
	/**
	 * Tutorial Textures
	 */
	protected static Font tFont, tShadow, tFont2, tShadow2;
	protected static Texture tFontTexture, tFontTexture2, tFontTexture3, tFontTexture4;
	/**
	 * Mostly duplicates of level-select and gameplay atlases, allocated again by the tutorial
	 * loaders. Tutorial assets can then be built and replaced without touching the campaign
	 * fields.
	 */
	protected static BuildableTexture tLoadTexture, tLoadingBackgroundTexture, tBackgroundRedTexture, tBackgroundLevelSelect1Texture, tBackgroundLevelSelect2Texture,
	tPhoneBackgroundTexture, tTutorialBackgroundTexture, tPillTexture, tPillTexture2, tBalloonTexture, tMenuCircle1Texture, tHUDTexture, tHUDTexture2, 
	tHUDTexture3, tHUDTexture4;
	/**
	 * Filled by tutorialLoadingScreenTexture, tutorialbackgroundTexture and tutorialTextures.
	 * These are separate region objects, even where they render the same SVG as a level-select or
	 * gameplay field.
	 */
	protected static BaseTextureRegion tRed1TextureRegion, tRed2TextureRegion, tRedTextureRegion, tLoadingTextureRegion, tLayerLoadingScreen, tPhoneBackgroundTextureRegion,
	tBackCircleTextureRegion, tNextCircleTextureRegion, 
	tTutorialBackgroundTexureRegion, tPurpleBalloonTextureRegion, tOrangeBalloonTextureRegion, tGreenBalloonTextureRegion, tBlueBalloonTextureRegion,
	tRedPillTextureRegion, tBluePillTextureRegion, tOrangePillTextureRegion, tPurplePillTextureRegion, tGreenPillTextureRegion, tBlackPillTextureRegion, 
	tRedBalloonTextureRegion, tWhiteBalloonTextureRegion, tBlackBalloonTextureRegion, tYellowBalloonTextureRegion, tPinkBalloonTextureRegion,
	tGreenBarTextureRegion, tOrangeBarTextureRegion, tHeartTextureRegion, tGreenChargeTextureRegion, tOrangeChargeTextureRegion, tGarbageTextureRegion;
	
	/**
	 * Builds the first screen's assets: three full-screen backgrounds, the balloon strip, the
	 * title, three pills, the splash logo and the loading indicator. Each call allocates fresh
	 * atlases and overwrites the fields, so regions taken from an earlier call stay tied to the
	 * old atlases.
	 */
	protected static synchronized void mainLoadingScreenTexture(Context context){
		mBackground = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// createFromAsset queues the SVG on the atlas at the given pixel size. No pixels are
		// placed until build runs below, so the region is not usable before then.
		mBackgroundTextureRegion = SVGTextureRegionFactory.createFromAsset(mBackground, context, "background/mainbackground.svg", 1024, 1024);
		mBackground2 = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
		mBackgroundTextureRegion2 = SVGTextureRegionFactory.createFromAsset(mBackground2, context, "background/mainbackground2.svg", 1024, 1024);
		mBackground3 = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
		mBackgroundTextureRegion3 = SVGTextureRegionFactory.createFromAsset(mBackground3, context, "background/mainbackground3.svg", 1024, 1024);
		// 1024 wide by 256 high is just enough for the three 340×226 balloons that follow, laid
		// out in one row.
		mBackground4 = new BuildableTexture(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
		mblueBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(mBackground4, context, "game/blueballoon.svg", 340, 226);
		mpurpleBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(mBackground4, context, "game/purpleballoon.svg", 340, 226);
		mgreenBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(mBackground4, context, "game/greenballoon.svg", 340, 226);
		mBackground5 = new BuildableTexture(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
		mtitleTextureRegion = SVGTextureRegionFactory.createFromAsset(mBackground5, context, "mainmenu/title.svg", 500, 250);
		
		mBluePillTexture = new BuildableTexture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBluePillTextureRegion = SVGTextureRegionFactory.createFromAsset(mBluePillTexture, context, "game/bluepill.svg", 128, 64);
		mRedPillTexture = new BuildableTexture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mRedPillTextureRegion = SVGTextureRegionFactory.createFromAsset(mRedPillTexture, context, "game/redpill.svg", 128, 64);
		mOrangePillTexture = new BuildableTexture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mOrangePillTextureRegion = SVGTextureRegionFactory.createFromAsset(mOrangePillTexture, context, "game/orangepill.svg", 128, 64);

		splashTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// createTiledFromAsset renders at 900×400 and cuts the result into 3 columns and 2 rows,
		// giving 6 tiles of 300×200.
		splashLogoTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(splashTexture, context, "mainmenu/talririo.svg", 900, 400, 3, 2);				
		mLoadTexture = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// A 2×2 grid over a 256×128 render yields four 128×64 frames.
		mLoadingTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mLoadTexture, context, "general/loading.svg", 256, 128, 2, 2);
		mLoadingBackgroundTexture = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Rendered at 240×120 so it fits inside the 256×128 atlas, unlike the 1024×500
		// loadingscreen SVG used by the other loading screens.
		mLayerLoadingScreen = SVGTextureRegionFactory.createFromAsset(mLoadingBackgroundTexture, context, "general/whiteloadingimage.svg", 240, 120);				
		
    	// Each build runs the BlackPawn packer with 1 pixel spacing to place the queued SVG
    	// sources on its atlas. If the sources do not fit, it throws
    	// TextureSourcePackingException.
    	try {
    		mBackground.build(new BlackPawnTextureBuilder(1));
    		mBackground2.build(new BlackPawnTextureBuilder(1));	
    		mBackground3.build(new BlackPawnTextureBuilder(1));
    		mBackground4.build(new BlackPawnTextureBuilder(1));
    		mBackground5.build(new BlackPawnTextureBuilder(1));
    		mBluePillTexture.build(new BlackPawnTextureBuilder(1));
    		mRedPillTexture.build(new BlackPawnTextureBuilder(1));
    		mOrangePillTexture.build(new BlackPawnTextureBuilder(1));
        	splashTexture.build(new BlackPawnTextureBuilder(1));
        	mLoadTexture.build(new BlackPawnTextureBuilder(1));
        	mLoadingBackgroundTexture.build(new BlackPawnTextureBuilder(1));
        } catch (final ITextureBuilder.TextureSourcePackingException e) {
            // The exception is logged and the method returns normally. Any atlas whose build call
            // comes after the failing one in this block is not built.
            Debug.e(e);
        }
    }	
	
	/**
	 * Builds the main-menu buttons. Each of the four square buttons fills its own 512×512 atlas,
	 * and the four 400×285 buttons are paired two per 1024×512 atlas.
	 */
	protected static synchronized void mainScreenTexture(Context context){
		/**
		 * Button textures for the mainmenu
		 */
		mButtonTexture1 = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mButtonTexture2 = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mButtonTexture3 = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mButtonTexture4 = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mButtonTexture5 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mButtonTexture6 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);	
		// Tiling of 1×1 makes a tiled region with a single tile covering the whole 512×512 render.
		mAboutButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mButtonTexture1, context, "mainmenu/about.svg", 512, 512, 1, 1);
		mTutorialButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mButtonTexture2, context, "mainmenu/tutorial.svg", 512, 512, 1, 1);
		mSettingsButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mButtonTexture3, context, "mainmenu/settings.svg", 512, 512, 1, 1);
		mPlayButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mButtonTexture4, context, "mainmenu/play.svg", 512, 512, 1, 1);
		// Two 400×285 renders placed side by side use 800 of mButtonTexture5's 1024 columns and
		// 285 of its 512 rows.
		mMusicButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mButtonTexture5, context, "mainmenu/music.svg", 400, 285, 1, 1);
		mSFXButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mButtonTexture5, context, "mainmenu/sfx.svg", 400, 285, 1, 1);
		mVibrateButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mButtonTexture6, context, "mainmenu/vibrate.svg", 400, 285, 1, 1);
		mResetButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mButtonTexture6, context, "mainmenu/reset.svg", 400, 285, 1, 1);

    	try {
    		mButtonTexture1.build(new BlackPawnTextureBuilder(1));
    		mButtonTexture2.build(new BlackPawnTextureBuilder(1));	
    		mButtonTexture3.build(new BlackPawnTextureBuilder(1));
    		mButtonTexture4.build(new BlackPawnTextureBuilder(1));
    		mButtonTexture5.build(new BlackPawnTextureBuilder(1));
    		mButtonTexture6.build(new BlackPawnTextureBuilder(1));
        } catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }

	/**
	 * Builds the play-mode choice buttons and the unlock image. Like the other loaders, it must
	 * finish before any of these regions is used, since build fills in their pixels.
	 */
	protected static synchronized void loadPlayTextures(Context context){
		mPlayTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);				
		mPlayTexture2 = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);	
		
		mCampaignTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mPlayTexture, context, "mainmenu/campaign.svg", 400, 285, 1, 1);
		mCasualTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mPlayTexture, context, "mainmenu/casual.svg", 400, 285, 1, 1);  
		// 512×512 split 2×2 gives four 256×256 tiles, and the render fills mPlayTexture2
		// completely.
		mUnlockfullTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mPlayTexture2, context, "mainmenu/unlockfull.svg", 512, 512, 2, 2);
		
		try {		
    		mPlayTexture.build(new BlackPawnTextureBuilder(1));
    		mPlayTexture2.build(new BlackPawnTextureBuilder(1));
	 	} catch (final ITextureBuilder.TextureSourcePackingException e) {
	 		Debug.e(e);
	 	}
	}
	
   	/**
   	 * Builds the settings screen. It pairs small 400×285 buttons on 1024×512 atlases and gives
   	 * each full-size prompt or face image its own atlas.
   	 */
   	protected static synchronized void loadSettingsTextures(Context context){
		mSettingsTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		mSettingsTexture2 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		mSettingsTexture3 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		mSettingsTexture4 = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		mSettingsTexture5 = new BuildableTexture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		mSettingsTexture6 = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		
   		mOffButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mSettingsTexture, context, "mainmenu/offbutton.svg", 400, 285, 1, 1);
   		mOff2ButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mSettingsTexture, context, "mainmenu/offbutton.svg", 400, 285, 1, 1);
   		mOff3ButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mSettingsTexture2, context, "mainmenu/offbutton.svg", 400, 285, 1, 1);
   		// This 512×512 render shares mSettingsTexture2 with the 400×285 off button, so the two
   		// side by side need 912 of the 1024 columns and the full 512 rows.
   		mInfoCircleButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mSettingsTexture2, context, "mainmenu/infocircle.svg", 512, 512, 2, 2);
   		mYesResetButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mSettingsTexture3, context, "mainmenu/yesreset.svg", 400, 285, 2, 2);
   		mNoResetButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mSettingsTexture3, context, "mainmenu/noreset.svg", 400, 285, 2, 2);
   		// Rendered at 1024×1024, it takes all of mSettingsTexture4.
   		mPromptResetTextureRegion = SVGTextureRegionFactory.createFromAsset(mSettingsTexture4, context, "mainmenu/promptreset.svg", 1024, 1024);
   		mPromptInfoResetTextureRegion = SVGTextureRegionFactory.createFromAsset(mSettingsTexture5, context, "mainmenu/inforesetdisplayed.svg", 512, 1024);
   		mExcitedFaceTextureRegion = SVGTextureRegionFactory.createFromAsset(mSettingsTexture6, context, "mainmenu/excitedface.svg", 512, 512);

    	try {
    		mSettingsTexture.build(new BlackPawnTextureBuilder(1));
       		mSettingsTexture2.build(new BlackPawnTextureBuilder(1));
       		mSettingsTexture3.build(new BlackPawnTextureBuilder(1));
       		mSettingsTexture4.build(new BlackPawnTextureBuilder(1));
       		mSettingsTexture5.build(new BlackPawnTextureBuilder(1));
       		mSettingsTexture6.build(new BlackPawnTextureBuilder(1));
		   } catch (final ITextureBuilder.TextureSourcePackingException e) {
		       Debug.e(e);
		}
    }
	
	/**
	 * Builds the about screen: an ARBUCKLE shadow/fill font pair at FONT_SIZE plus two image
	 * buttons. The fonts need no build step; only the two BuildableTextures are packed.
	 */
	protected static synchronized void loadAboutTextures(Context context){
		// FontFactory resolves the asset names passed to createFromAsset relative to this base
		// path. Each font loader sets it itself rather than relying on an earlier call.
		FontFactory.setAssetBasePath("font/");
		aLCDFontTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		aLCDFontTexture2 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The true argument turns antialiasing on. The shadow is black, with alpha taken from
        // BaseFunctions.alphaShadow.
        aLCDShadow = FontFactory.createFromAsset(aLCDFontTexture, context, "ARBUCKLE.TTF", FONT_SIZE, true, Color.argb(BaseFunctions.alphaShadow, 0, 0, 0));
        // The fill pair uses the same file and size as the shadow, so the glyph sizes match when
        // the text is drawn over its shadow.
        aLCDFont = FontFactory.createFromAsset(aLCDFontTexture2, context, "ARBUCKLE.TTF", FONT_SIZE, true, Color.rgb(255, 224, 0));
        
        mAndEngineTexture = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // A 426×512 render on a 512×512 atlas leaves 86 columns unused.
        mAndEngineButtonTextureRegion = SVGTextureRegionFactory.createFromAsset(mAndEngineTexture, context, "mainmenu/andengine.svg", 426, 512);
        mFacebookTexture = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mFacebookButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mFacebookTexture, context, "mainmenu/facebook.svg", 512, 512, 2, 2);

       	try {
       		mAndEngineTexture.build(new BlackPawnTextureBuilder(1));
       		mFacebookTexture.build(new BlackPawnTextureBuilder(1));
		   } catch (final ITextureBuilder.TextureSourcePackingException e) {
		       Debug.e(e);
		}
    }
	
	/**
	 * Builds the main-menu quit dialog: a full 1024×1024 panel plus yes and no buttons sharing one
	 * 1024×512 atlas.
	 */
	protected static synchronized void mainQuitTexture(Context context){
  	 	mainQuitTexture1 = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
   	 	mainQuitTexture2 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);			
   	 	
		mQuitTextureRegion = SVGTextureRegionFactory.createFromAsset(mainQuitTexture1, context, "mainmenu/quit.svg", 1024, 1024);
		// The 2×2 tiling splits each 400×285 button into four 200×142.5 tiles.
		mNoButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mainQuitTexture2, context, "mainmenu/no.svg", 400, 285, 2, 2);
		mYesButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(mainQuitTexture2, context, "mainmenu/yes.svg", 400, 285, 2, 2);
	
	 	try {
	 	 	mainQuitTexture1.build(new BlackPawnTextureBuilder(1));
   	 		mainQuitTexture2.build(new BlackPawnTextureBuilder(1));
		 } catch (final ITextureBuilder.TextureSourcePackingException e) {
			 Debug.e(e);
		}
    }

	/**
	 * Builds the level-select loading screen: the same 2×2 loading animation as the main menu plus
	 * a 1024×500 backdrop.
	 */
	protected static synchronized void levelSelectLoadingScreenTexture(Context context){
		lLoadTexture = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		lLoadingTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(lLoadTexture, context, "general/loading.svg", 256, 128, 2, 2);
		lLoadingBackgroundTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 500 rows are used of the 512-high atlas.
		lLayerLoadingScreen = SVGTextureRegionFactory.createFromAsset(lLoadingBackgroundTexture, context, "general/loadingscreen.svg", 1024, 500);				
		
    	try {
    		lLoadTexture.build(new BlackPawnTextureBuilder(1));
        	lLoadingBackgroundTexture.build(new BlackPawnTextureBuilder(1));
        } catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }	
	
	/**
	 * Builds the level-select backdrops: five world pictures each filling a 1024×512 atlas, a
	 * small red background, and two 1024×1024 level-select backgrounds.
	 */
	protected static synchronized void loadLevelSelectBackgroundTextures(Context context){
		mBackgroundWorld1Texture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundWorld2Texture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundWorld3Texture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundWorld4Texture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundWorld5Texture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundRedTexture = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundLevelSelect1Texture = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);	
		mBackgroundLevelSelect2Texture = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	
		mWorld1part1TextureRegion = SVGTextureRegionFactory.createFromAsset(mBackgroundWorld1Texture, context, "background/newyork.svg", 1024, 512);
		mWorld2part1TextureRegion = SVGTextureRegionFactory.createFromAsset(mBackgroundWorld2Texture, context, "background/giza.svg", 1024, 512);
		mWorld3part1TextureRegion = SVGTextureRegionFactory.createFromAsset(mBackgroundWorld3Texture, context, "background/louvre.svg", 1024, 512);
		mWorld4part1TextureRegion = SVGTextureRegionFactory.createFromAsset(mBackgroundWorld4Texture, context, "background/toronto.svg", 1024, 512);
		mWorld5part1TextureRegion = SVGTextureRegionFactory.createFromAsset(mBackgroundWorld5Texture, context, "background/rio.svg", 1024, 512);
		// A 256×128 render that fills mBackgroundRedTexture exactly.
		mRedTextureRegion = SVGTextureRegionFactory.createFromAsset(mBackgroundRedTexture, context, "background/mainbackgroundred.svg", 256, 128);
		mRed1TextureRegion = SVGTextureRegionFactory.createFromAsset(mBackgroundLevelSelect1Texture, context, "background/levelselectbg.svg", 1024, 1024);
		mRed2TextureRegion = SVGTextureRegionFactory.createFromAsset(mBackgroundLevelSelect2Texture, context, "background/levelselectbg2.svg", 1024, 1024);
		
    	try {
    		mBackgroundWorld1Texture.build(new BlackPawnTextureBuilder(1));	
    		mBackgroundWorld2Texture.build(new BlackPawnTextureBuilder(1));
    		mBackgroundWorld3Texture.build(new BlackPawnTextureBuilder(1));
    		mBackgroundWorld4Texture.build(new BlackPawnTextureBuilder(1));
    		mBackgroundWorld5Texture.build(new BlackPawnTextureBuilder(1));
    		mBackgroundRedTexture.build(new BlackPawnTextureBuilder(1));
    		mBackgroundLevelSelect1Texture.build(new BlackPawnTextureBuilder(1));
    		mBackgroundLevelSelect2Texture.build(new BlackPawnTextureBuilder(1));
    	} catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }
	
	/**
	 * Fills all twelve 1024×512 atlas pages in lLevelSelectTexture. Page 0 holds the back button,
	 * page 1 next/previous, page 2 stars and lock, pages 3–4 worlds, pages 5–10 level numbers
	 * (four each) and page 11 balloons.
	 */
	protected static synchronized void loadLevelSelectTextures(Context context){
		// One texture per page of level select assets
		for(int i=0; lLevelSelectTexture.length > i; i++){
			// Every page is allocated before any asset is queued, because the assignments below
			// pick pages by index and the build loop touches all twelve.
			lLevelSelectTexture[i] = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		}
		// 511 rather than 512 keeps the square render inside the 512-row page and leaves a pixel
		// for spacing. It is split 2×2, and the region has page 0 to itself.
		lBackButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[0], context, "general/backbutton.svg", 511, 511, 2, 2);
		// Next and previous sit side by side on page 1: 2×511 = 1022 of 1024 columns.
		lNextButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[1], context, "general/next.svg", 511, 511, 2, 2);
		lPreviousButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[1], context, "general/previous.svg", 511, 511, 2, 2);

		// Four 480×240 renders fit page 2 as two rows of two, 960×480.
		lLevel1StarsTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[2], context, "levels/1stars.svg", 480, 240, 2, 2);
		lLevel2StarsTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[2], context, "levels/2stars.svg", 480, 240, 2, 2);
		lLevel3StarsTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[2], context, "levels/3stars.svg", 480, 240, 2, 2);
		lLevelLockedTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[2], context, "levels/lock.svg", 480, 240, 2, 2);
		
		// Worlds 1–4 take page 3 as a 2×2 grid of 511×255 and fill 1022×510; world 5 therefore
		// starts page 4.
		lWorld1TextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[3], context, "background/world1.svg", 511, 255);
		lWorld2TextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[3], context, "background/world2.svg", 511, 255);
		lWorld3TextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[3], context, "background/world3.svg", 511, 255);
		lWorld4TextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[3], context, "background/world4.svg", 511, 255);
		lWorld5TextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[4], context, "background/world5.svg", 511, 255);

		// Numbers go four per page starting at page 5, so levels 1–4 share page 5 and levels 21–24
		// share page 10. Adding a level past 24 would need a twelfth page of numbers and a larger
		// lLevelSelectTexture array.
		lLevelNumbersTextureRegion[0] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[5], context, "levels/level1.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[1] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[5], context, "levels/level2.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[2] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[5], context, "levels/level3.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[3] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[5], context, "levels/level4.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[4] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[6], context, "levels/level5.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[5] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[6], context, "levels/level6.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[6] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[6], context, "levels/level7.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[7] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[6], context, "levels/level8.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[8] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[7], context, "levels/level9.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[9] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[7], context, "levels/level10.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[10] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[7], context, "levels/level11.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[11] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[7], context, "levels/level12.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[12] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[8], context, "levels/level13.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[13] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[8], context, "levels/level14.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[14] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[8], context, "levels/level15.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[15] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[8], context, "levels/level16.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[16] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[9], context, "levels/level17.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[17] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[9], context, "levels/level18.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[18] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[9], context, "levels/level19.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[19] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[9], context, "levels/level20.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[20] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[10], context, "levels/level21.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[21] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[10], context, "levels/level22.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[22] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[10], context, "levels/level23.svg", 480, 240, 2, 2);
		lLevelNumbersTextureRegion[23] = SVGTextureRegionFactory.createTiledFromAsset(lLevelSelectTexture[10], context, "levels/level24.svg", 480, 240, 2, 2);
		
		// Seven 100×150 balloons share page 11 in one row (700 of 1024 columns).
		lRedBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[11], context, "game/redballoon.svg", 100, 150);
		lBlueBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[11], context, "game/blueballoon.svg", 100, 150);
		lYellowBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[11], context, "game/yellowballoon.svg", 100, 150);
		lOrangeBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[11], context, "game/orangeballoon.svg", 100, 150);
		lGreenBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[11], context, "game/greenballoon.svg", 100, 150);
		lPinkBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[11], context, "game/pinkballoon.svg", 100, 150);
		lPurpleBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(lLevelSelectTexture[11], context, "game/purpleballoon.svg", 100, 150);
				
    	try {
       		// Builds pages in index order. A packing failure on one page leaves that page and all
       		// later pages unbuilt, because the exception ends the loop.
       		for(int i=0; lLevelSelectTexture.length > i; i++){
       			lLevelSelectTexture[i].build(new BlackPawnTextureBuilder(1));
       		}
		 } catch (final ITextureBuilder.TextureSourcePackingException e) {
			 Debug.e(e);
		}
	}	

    /**
     * Builds the in-game pause, win/lose and navigation UI, plus three shadow/fill pairs of
     * smaller game fonts (bologna at 27 and 30, dolphins at 40).
     */
    protected static synchronized void loadMenuCircleTextures(Context context) {
   	 	gMenuCircle1Texture = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
   	 	gMenuCircle2Texture = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);			
   	 	gMenuCircle3Texture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	 	gMenuCircle4Texture = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	 	gShadeTexture = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    gMenuTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    gWinLoseMenuTexture = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    
   	    // Six separate 256×256 textures, because each font in the three pairs renders into its own
   	    // texture.
   	    wGameFontTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    wGameFontTexture2 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    wGameFontTexture3 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    wGameFontTexture4 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    wGameFontTexture5 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    wGameFontTexture6 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // The base path is set after the font textures are created but before the createFromAsset
	    // calls, which is the point where it is read.
	    FontFactory.setAssetBasePath("font/");
	    
        wGameShadow23 = FontFactory.createFromAsset(wGameFontTexture, context, "bologna.ttf", 27, true, Color.argb(BaseFunctions.alphaShadow, 0, 0, 0));
        wGameFont23 = FontFactory.createFromAsset(wGameFontTexture2, context, "bologna.ttf", 27, true, Color.rgb(255, 224, 0));	   
        
        wGameShadow30 = FontFactory.createFromAsset(wGameFontTexture5, context, "bologna.ttf", 30, true, Color.argb(BaseFunctions.alphaShadow, 0, 0, 0));
        wGameFont30 = FontFactory.createFromAsset(wGameFontTexture6, context, "bologna.ttf", 30, true, Color.rgb(255, 224, 0));
        
        wGameShadow40 = FontFactory.createFromAsset(wGameFontTexture3, context, "dolphins.ttf", 40, true, Color.argb(BaseFunctions.alphaShadow, 0, 0, 0));
        wGameFont40 = FontFactory.createFromAsset(wGameFontTexture4, context, "dolphins.ttf", 40, true, Color.rgb(255, 224, 0));	 	     
   	    
   	    /**
		 * Next level button/back button textures for gameplay menu
		 */
   	    
   	    gMenuTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuTexture, context, "mainmenu/menu.svg", 1020, 512, 4, 1);
   	    // 1020 rather than 1024 on each side leaves slack in the 1024×1024 atlas.
   	    gWinLoseMenuTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gWinLoseMenuTexture, context, "mainmenu/winlosemenu.svg", 1020, 1020, 1, 1);
   	    
   	    // Four 510×510 circles fill gMenuCircle1Texture as a 2×2 grid using 1020×1020; each circle
   	    // is itself split into 2×2 tiles of 255×255.
   	    gResumeCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle1Texture, context, "mainmenu/resumecircle.svg", 510, 510, 2, 2);
   	    gReloadCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle1Texture, context, "mainmenu/reloadcircle.svg", 510, 510, 2, 2);
	    gMusicCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle1Texture, context, "mainmenu/musiccircle.svg", 510, 510, 2, 2);
	    gSFXCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle1Texture, context, "mainmenu/sfxcircle.svg", 510, 510, 2, 2);
	    gNextLevelCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle2Texture, context, "mainmenu/nextlevelcircle.svg", 510, 510, 2, 2);
	    gMenuCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle2Texture, context, "mainmenu/menucircle.svg", 510, 510, 2, 2);		
		gInfoCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle2Texture, context, "mainmenu/infocircle.svg", 510, 510, 2, 2);
		// The off circle is created untiled, unlike the three tiled circles sharing
		// gMenuCircle2Texture.
		gOffCircleTextureRegion = SVGTextureRegionFactory.createFromAsset(gMenuCircle2Texture, context, "mainmenu/offcircle.svg", 510, 510);
		// Reuses the level-select previous and next SVGs at 510×510, side by side on the 1024×512
		// gMenuCircle3Texture.
		gBackCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle3Texture, context, "general/previous.svg", 510, 510, 2, 2);
		gNextCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle3Texture, context, "general/next.svg", 510, 510, 2, 2);
		gUnlockfullTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gMenuCircle4Texture, context, "mainmenu/unlockfull.svg", 510, 510, 2, 2);
		// 240×120 on a 256×128 atlas, the same layout as the main-menu loading image.
		gShadeTextureRegion = SVGTextureRegionFactory.createFromAsset(gShadeTexture, context, "general/shade.svg", 240, 120);
		
    	try {
    		gMenuCircle1Texture.build(new BlackPawnTextureBuilder(1));
    		gMenuCircle2Texture.build(new BlackPawnTextureBuilder(1));	
    		gMenuCircle3Texture.build(new BlackPawnTextureBuilder(1));
    		gMenuCircle4Texture.build(new BlackPawnTextureBuilder(1));
    		gShadeTexture.build(new BlackPawnTextureBuilder(1));
    		gMenuTexture.build(new BlackPawnTextureBuilder(1));
    		gWinLoseMenuTexture.build(new BlackPawnTextureBuilder(1));
    	} catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }
    
	/**
	 * Builds the campaign loading screen. Unlike the level-select and tutorial versions, it
	 * renders the backdrop at 1024×512 and fills its atlas completely.
	 */
	protected static synchronized void campaignLoadingScreenTexture(Context context){
		campaignLoadTexture = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		campaignLoadingTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(campaignLoadTexture, context, "general/loading.svg", 256, 128, 2, 2);
		campaignLoadingBackgroundTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		campaignLayerLoadingScreen = SVGTextureRegionFactory.createFromAsset(campaignLoadingBackgroundTexture, context, "general/loadingscreen.svg", 1024, 512);				

    	try {
    		campaignLoadTexture.build(new BlackPawnTextureBuilder(1));
        	campaignLoadingBackgroundTexture.build(new BlackPawnTextureBuilder(1));
		 } catch (final ITextureBuilder.TextureSourcePackingException e) {
		       Debug.e(e);
		}
    }
	
	/**
	 * Builds the in-game quit dialog with the same SVGs and sizes as mainQuitTexture, but into
	 * separate g fields and atlases.
	 */
	protected static synchronized void gameQuitTexture(Context context){
		gameQuitTexture1 = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
		gameQuitTexture2 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
		
		gQuitTextureRegion = SVGTextureRegionFactory.createFromAsset(gameQuitTexture1, context, "mainmenu/quit.svg", 1024, 1024);
		gNoButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gameQuitTexture2, context, "mainmenu/no.svg", 400, 285, 2, 2);
		gYesButtonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gameQuitTexture2, context, "mainmenu/yes.svg", 400, 285, 2, 2);	
	 	
		try {
 	 		gameQuitTexture1.build(new BlackPawnTextureBuilder(1));
   	 		gameQuitTexture2.build(new BlackPawnTextureBuilder(1));
		 } catch (final ITextureBuilder.TextureSourcePackingException e) {
			 Debug.e(e);
		}
    }	
			
	/**
	 * Builds the gameplay visuals: five world backgrounds, four flash animations and eight
	 * decoration animations. Every atlas is 1024×512, and the tiled regions are all 4×2 grids.
	 */
	protected static synchronized void loadGameplayBackgroundTextures(Context context){		
		gBackgroundTexture1 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gBackgroundTexture2 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gBackgroundTexture3 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gBackgroundTexture4 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gBackgroundTexture5 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gBackgroundTexture6 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);	
		gBackgroundTexture7 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gBackgroundTexture8 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gBackgroundTexture9 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);		
		gBackgroundTexture10 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gBackgroundTexture11 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// gBackgroundTextureRegion1–5 follow the same world order as mWorld1part1TextureRegion–5
		// in level select.
		gBackgroundTextureRegion1 = SVGTextureRegionFactory.createFromAsset(gBackgroundTexture1, context, "background/newyork.svg", 1024, 512);
		gBackgroundTextureRegion2 = SVGTextureRegionFactory.createFromAsset(gBackgroundTexture2, context, "background/giza.svg", 1024, 512);
		gBackgroundTextureRegion3 = SVGTextureRegionFactory.createFromAsset(gBackgroundTexture3, context, "background/louvre.svg", 1024, 512);
		gBackgroundTextureRegion4 = SVGTextureRegionFactory.createFromAsset(gBackgroundTexture4, context, "background/toronto.svg", 1024, 512);
		gBackgroundTextureRegion5 = SVGTextureRegionFactory.createFromAsset(gBackgroundTexture5, context, "background/rio.svg", 1024, 512);
		// A 1024×512 render split into 4 columns and 2 rows gives eight 256×256 frames.
		gFlash1TextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture6, context, "background/flash1.svg", 1024, 512, 4, 2);
		gFlash2TextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture7, context, "background/flash2.svg", 1024, 512, 4, 2);
		gFlash3TextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture8, context, "background/flash3.svg", 1024, 512, 4, 2);
		gFlash4TextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture9, context, "background/flash4.svg", 1024, 512, 4, 2);
		// Four 511×255 decoration strips fill gBackgroundTexture10 as a 2×2 grid (1022×510). Each
		// strip is split 4×2 into about 128×128 frames; gBackgroundTexture11 holds the other four
		// the same way.
		gBalloonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture10, context, "background/balloon.svg", 511, 255, 4, 2);
		gPokeTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture10, context, "background/ball.svg", 511, 255, 4, 2);
		gFaceTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture10, context, "background/face.svg", 511, 255, 4, 2);
		gFlowerTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture10, context, "background/flower.svg", 511, 255, 4, 2);
		gMushroonTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture11, context, "background/mushroom.svg", 511, 255, 4, 2);
		gPillsTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture11, context, "background/pills.svg", 511, 255, 4, 2);
		gRupeeTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture11, context, "background/rupee.svg", 511, 255, 4, 2);
		gStarTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBackgroundTexture11, context, "background/star.svg", 511, 255, 4, 2);
		
    	try {
    		gBackgroundTexture1.build(new BlackPawnTextureBuilder(1));
            gBackgroundTexture2.build(new BlackPawnTextureBuilder(1));	
            gBackgroundTexture3.build(new BlackPawnTextureBuilder(1));
            gBackgroundTexture4.build(new BlackPawnTextureBuilder(1));
            gBackgroundTexture5.build(new BlackPawnTextureBuilder(1));
            gBackgroundTexture6.build(new BlackPawnTextureBuilder(1));
            gBackgroundTexture7.build(new BlackPawnTextureBuilder(1));
            gBackgroundTexture8.build(new BlackPawnTextureBuilder(1));
            gBackgroundTexture9.build(new BlackPawnTextureBuilder(1));
            gBackgroundTexture10.build(new BlackPawnTextureBuilder(1));
            gBackgroundTexture11.build(new BlackPawnTextureBuilder(1));
        } catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }
	
    /**
     * Renders the gameplay score and combo fonts at gameFontSize (50) on 512×1024 textures. It
     * builds no BuildableTexture, so it has no packing step or catch.
     */
    protected static synchronized void loadGameFontTextures(Context context) {
   	    FontFactory.setAssetBasePath("font/");
   	    gGameFontTexture = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    gGameFontTexture2 = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The shadow and fill use the same dolphins font and size so that the shadow lines up
        // under the text.
        gGameShadow = FontFactory.createFromAsset(gGameFontTexture, context, "dolphins.ttf", gameFontSize, true, Color.argb(BaseFunctions.alphaShadow, 0, 0, 0));
        gGameFont = FontFactory.createFromAsset(gGameFontTexture2, context, "dolphins.ttf", gameFontSize, true, Color.rgb(255, 224, 0));	   
    	
   		gComboFontTexture = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		gComboFontTexture2 = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        gComboShadow = FontFactory.createFromAsset(gComboFontTexture, context, "ARBUCKLE.TTF", gameFontSize, true, Color.argb(BaseFunctions.alphaShadow, 0, 0, 0));
        // The fill colour is red at alpha 245, while the other fills in this class are opaque
        // yellow.
        gComboFont = FontFactory.createFromAsset(gComboFontTexture2, context, "ARBUCKLE.TTF", gameFontSize, true, Color.argb(245, 255, 0, 0));	     
   	}
    
    /**
     * Builds the in-game HUD: two 512×60 bars, a heart, two tiled charge meters and a garbage
     * image.
     */
    protected static synchronized void loadHUDTextures(Context context) {
   	    gHUDTexture = new BuildableTexture(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    gHUDTexture2 = new BuildableTexture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    gHUDTexture3 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    gHUDTexture4 = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    
		// Two 512×60 bars stacked on the 512×128 gHUDTexture use 120 rows.
		gGreenBarTextureRegion = SVGTextureRegionFactory.createFromAsset(gHUDTexture, context, "game/greenbar.svg", 512, 60);
		gOrangeBarTextureRegion = SVGTextureRegionFactory.createFromAsset(gHUDTexture, context, "game/orangebar.svg", 512, 60);
		gHeartTextureRegion = SVGTextureRegionFactory.createFromAsset(gHUDTexture2, context, "game/heart.svg", 256, 256);
		// A 1024×240 render cut 4×8 gives 32 tiles of 256×30. With the orange meter stacked below,
		// the two use 480 of the 512 rows.
		gGreenChargeTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gHUDTexture3, context, "game/greencharge.svg", 1024, 240, 4, 8);
		gOrangeChargeTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gHUDTexture3, context, "game/orangecharge.svg", 1024, 240, 4, 8);
		// 380×512 uses the atlas's full height and 380 of its 512 columns.
		gGarbageTextureRegion = SVGTextureRegionFactory.createFromAsset(gHUDTexture4, context, "background/garbage.svg", 380, 512);
    	
    	try {
            gHUDTexture.build(new BlackPawnTextureBuilder(1));
            gHUDTexture2.build(new BlackPawnTextureBuilder(1));
            gHUDTexture3.build(new BlackPawnTextureBuilder(1));
            gHUDTexture4.build(new BlackPawnTextureBuilder(1));
        } catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }
    
    /**
     * Builds the gameplay sprites: six pills, nine balloons, a balloon-pop animation with the win
     * star burst, and the 1–3 star rating images.
     */
    protected static synchronized void loadGameTextures(Context context) {   	    
   		gPillTexture = new BuildableTexture(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		// Five 256×100 pills stacked on the 256×512 gPillTexture take 500 rows. A sixth would need
   		// 600, so purple goes on gPillTexture2 below.
   		gBluePillTextureRegion = SVGTextureRegionFactory.createFromAsset(gPillTexture, context, "game/bluepill.svg", 256, 100);
   		gRedPillTextureRegion = SVGTextureRegionFactory.createFromAsset(gPillTexture, context, "game/redpill.svg", 256, 100);
   		gOrangePillTextureRegion = SVGTextureRegionFactory.createFromAsset(gPillTexture, context, "game/orangepill.svg", 256, 100);
   		gGreenPillTextureRegion = SVGTextureRegionFactory.createFromAsset(gPillTexture, context, "game/greenpill.svg", 256, 100);
   		gBlackPillTextureRegion = SVGTextureRegionFactory.createFromAsset(gPillTexture, context, "game/poisonpill.svg", 256, 100);
   		
   		gPillTexture2 = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		gPurplePillTextureRegion = SVGTextureRegionFactory.createFromAsset(gPillTexture2, context, "game/purplepill.svg", 256, 100);  				
   
   		gBalloonTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		// The 1024×512 gBalloonTexture has room for two rows of six 170×255 balloons (1020×510),
   		// enough for the nine here.
   		gRedBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(gBalloonTexture, context, "game/redballoon.svg", 170, 255);
   		gBlueBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(gBalloonTexture, context, "game/blueballoon.svg", 170, 255);
   		gPurpleBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(gBalloonTexture, context, "game/purpleballoon.svg", 170, 255);
   		gGreenBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(gBalloonTexture, context, "game/greenballoon.svg", 170, 255);
   		gOrangeBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(gBalloonTexture, context, "game/orangeballoon.svg", 170, 255);
   		gYellowBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(gBalloonTexture, context, "game/yellowballoon.svg", 170, 255);
   		gPinkBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(gBalloonTexture, context, "game/pinkballoon.svg", 170, 255);
   		gWhiteBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(gBalloonTexture, context, "game/whiteballoon.svg", 170, 255);
   		gBlackBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(gBalloonTexture, context, "game/blackballoon.svg", 170, 255);   		
   	
	   	gBalloonPopTexture = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	   	// A 512×256 render split 4×2 gives eight 128×128 frames. The 512×255 star row below it
	   	// brings the height used to 511 of 512.
	   	gBalloonPoppedTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBalloonPopTexture, context, "game/balloonpopped.svg", 512, 256, 4, 2);
	   	gCelebrateWinTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gBalloonPopTexture, context, "game/star1.svg", 512, 255, 4, 1);
	   	
	   	gStarsWinTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	   	// The same three star SVGs as level select, at 480×240 and 2×2 tiling, packed onto their
	   	// own 1024×512 atlas as gameplay regions.
	   	gLevel1StarsTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gStarsWinTexture, context, "levels/1stars.svg", 480, 240, 2, 2);
	    gLevel2StarsTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gStarsWinTexture, context, "levels/2stars.svg", 480, 240, 2, 2);	
	    gLevel3StarsTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(gStarsWinTexture, context, "levels/3stars.svg", 480, 240, 2, 2);
	    
    	try {
    		gPillTexture.build(new BlackPawnTextureBuilder(1));
    		gPillTexture2.build(new BlackPawnTextureBuilder(1));	
    		gBalloonTexture.build(new BlackPawnTextureBuilder(1));
    		gBalloonPopTexture.build(new BlackPawnTextureBuilder(1));
    		gStarsWinTexture.build(new BlackPawnTextureBuilder(1));
        } catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }
    
    /**
     * Builds the tutorial loading screen with the same assets and sizes as
     * levelSelectLoadingScreenTexture, but into t fields.
     */
    protected static synchronized void tutorialLoadingScreenTexture(Context context){
		tLoadTexture = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		tLoadingTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(tLoadTexture, context, "general/loading.svg", 256, 128, 2, 2);
		tLoadingBackgroundTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tLayerLoadingScreen = SVGTextureRegionFactory.createFromAsset(tLoadingBackgroundTexture, context, "general/loadingscreen.svg", 1024, 500);				
		
    	try {
    		tLoadTexture.build(new BlackPawnTextureBuilder(1));
        	tLoadingBackgroundTexture.build(new BlackPawnTextureBuilder(1));
        } catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }	
    
    /**
     * Builds the tutorial backdrops: the small white image, the red and level-select backgrounds
     * reused from level select, and a full 1024×512 phone picture.
     */
    protected static synchronized void tutorialbackgroundTexture(Context context){
    	tTutorialBackgroundTexture = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);	
		// The same 240×120 SVG as the main-menu loading image, on its own 256×128 atlas.
		tTutorialBackgroundTexureRegion = SVGTextureRegionFactory.createFromAsset(tTutorialBackgroundTexture, context, "general/whiteloadingimage.svg", 240, 120);
		
		tBackgroundRedTexture = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tBackgroundLevelSelect1Texture = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);	
		tBackgroundLevelSelect2Texture = new BuildableTexture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		tRedTextureRegion = SVGTextureRegionFactory.createFromAsset(tBackgroundRedTexture, context, "background/mainbackgroundred.svg", 256, 128);
		tRed1TextureRegion = SVGTextureRegionFactory.createFromAsset(tBackgroundLevelSelect1Texture, context, "background/levelselectbg.svg", 1024, 1024);
		tRed2TextureRegion = SVGTextureRegionFactory.createFromAsset(tBackgroundLevelSelect2Texture, context, "background/levelselectbg2.svg", 1024, 1024);
		
		tPhoneBackgroundTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);	
		tPhoneBackgroundTextureRegion = SVGTextureRegionFactory.createFromAsset(tPhoneBackgroundTexture, context, "background/phone.svg", 1024, 512);
    	
    	try {
    		tTutorialBackgroundTexture.build(new BlackPawnTextureBuilder(1));
    		tBackgroundRedTexture.build(new BlackPawnTextureBuilder(1));
    		tBackgroundLevelSelect1Texture.build(new BlackPawnTextureBuilder(1));
    		tBackgroundLevelSelect2Texture.build(new BlackPawnTextureBuilder(1));
    		tPhoneBackgroundTexture.build(new BlackPawnTextureBuilder(1));
        } catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }
    
    /**
     * Builds all tutorial sprites and both tutorial font pairs in one pass. It mirrors
     * loadGameTextures and loadHUDTextures and adds the back and next circles, but stores
     * everything in t fields and their own atlases.
     */
    protected static synchronized void tutorialTextures(Context context) {
    	// Set before the font calls further down, which resolve ARBUCKLE.TTF relative to this
    	// path.
    	FontFactory.setAssetBasePath("font/");

   		tPillTexture = new BuildableTexture(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		// Same layout as gPillTexture: five 256×100 pills on 256×512, with purple moved to
   		// tPillTexture2.
   		tBluePillTextureRegion = SVGTextureRegionFactory.createFromAsset(tPillTexture, context, "game/bluepill.svg", 256, 100);
   		tRedPillTextureRegion = SVGTextureRegionFactory.createFromAsset(tPillTexture, context, "game/redpill.svg", 256, 100);
   		tOrangePillTextureRegion = SVGTextureRegionFactory.createFromAsset(tPillTexture, context, "game/orangepill.svg", 256, 100);
   		tGreenPillTextureRegion = SVGTextureRegionFactory.createFromAsset(tPillTexture, context, "game/greenpill.svg", 256, 100);
   		tBlackPillTextureRegion = SVGTextureRegionFactory.createFromAsset(tPillTexture, context, "game/poisonpill.svg", 256, 100);
   		
   		tPillTexture2 = new BuildableTexture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		tPurplePillTextureRegion = SVGTextureRegionFactory.createFromAsset(tPillTexture2, context, "game/purplepill.svg", 256, 100);  				
   
   		tBalloonTexture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   		tRedBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(tBalloonTexture, context, "game/redballoon.svg", 170, 255);
   		tBlueBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(tBalloonTexture, context, "game/blueballoon.svg", 170, 255);
   		tPurpleBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(tBalloonTexture, context, "game/purpleballoon.svg", 170, 255);
   		tGreenBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(tBalloonTexture, context, "game/greenballoon.svg", 170, 255);
   		tOrangeBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(tBalloonTexture, context, "game/orangeballoon.svg", 170, 255);
   		tYellowBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(tBalloonTexture, context, "game/yellowballoon.svg", 170, 255);
   		tPinkBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(tBalloonTexture, context, "game/pinkballoon.svg", 170, 255);
   		tWhiteBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(tBalloonTexture, context, "game/whiteballoon.svg", 170, 255);
   		tBlackBalloonTextureRegion = SVGTextureRegionFactory.createFromAsset(tBalloonTexture, context, "game/blackballoon.svg", 170, 255);
   		
   		tMenuCircle1Texture = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // The two 510×510 circles sit side by side on the 1024×512 tMenuCircle1Texture.
	    tBackCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(tMenuCircle1Texture, context, "general/previous.svg", 510, 510, 2, 2);
	    tNextCircleTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(tMenuCircle1Texture, context, "general/next.svg", 510, 510, 2, 2);
	    
	    tHUDTexture = new BuildableTexture(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    tHUDTexture2 = new BuildableTexture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    tHUDTexture3 = new BuildableTexture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    tHUDTexture4 = new BuildableTexture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
   	    
	    tGreenBarTextureRegion = SVGTextureRegionFactory.createFromAsset(tHUDTexture, context, "game/greenbar.svg", 512, 60);
	    tOrangeBarTextureRegion = SVGTextureRegionFactory.createFromAsset(tHUDTexture, context, "game/orangebar.svg", 512, 60);
	    tHeartTextureRegion = SVGTextureRegionFactory.createFromAsset(tHUDTexture2, context, "game/heart.svg", 256, 256);
	    // Same 4×8 split into 256×30 tiles as the gameplay charge meters.
	    tGreenChargeTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(tHUDTexture3, context, "game/greencharge.svg", 1024, 240, 4, 8);
	    tOrangeChargeTextureRegion = SVGTextureRegionFactory.createTiledFromAsset(tHUDTexture3, context, "game/orangecharge.svg", 1024, 240, 4, 8);
	    tGarbageTextureRegion = SVGTextureRegionFactory.createFromAsset(tHUDTexture4, context, "background/garbage.svg", 380, 512);
   		
		tFontTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tFontTexture2 = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The large pair uses gameFontSize (50), and the second pair below uses 35. Each of the
        // four fonts gets its own 512×512 texture.
        tShadow = FontFactory.createFromAsset(tFontTexture, context, "ARBUCKLE.TTF", gameFontSize, true, Color.argb(BaseFunctions.alphaShadow, 0, 0, 0));
        tFont = FontFactory.createFromAsset(tFontTexture2, context, "ARBUCKLE.TTF", gameFontSize, true, Color.rgb(255, 224, 0));	   
		
		tFontTexture3 = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tFontTexture4 = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        tShadow2 = FontFactory.createFromAsset(tFontTexture3, context, "ARBUCKLE.TTF", 35, true, Color.argb(BaseFunctions.alphaShadow, 0, 0, 0));
        tFont2 = FontFactory.createFromAsset(tFontTexture4, context, "ARBUCKLE.TTF", 35, true, Color.rgb(255, 224, 0));	   
   	    
    	try {
    		// Only the BuildableTextures are packed here; the four font textures were filled by
    		// FontFactory and need no build.
    		tMenuCircle1Texture.build(new BlackPawnTextureBuilder(1));
    		tPillTexture.build(new BlackPawnTextureBuilder(1));
    		tPillTexture2.build(new BlackPawnTextureBuilder(1));	
    		tBalloonTexture.build(new BlackPawnTextureBuilder(1));
    		tHUDTexture.build(new BlackPawnTextureBuilder(1));
            tHUDTexture2.build(new BlackPawnTextureBuilder(1));
            tHUDTexture3.build(new BlackPawnTextureBuilder(1));
            tHUDTexture4.build(new BlackPawnTextureBuilder(1));
        } catch (final ITextureBuilder.TextureSourcePackingException e) {
            Debug.e(e);
        }
    }
	
	@Override
	public Engine onLoadEngine() {
		// Returns null instead of creating an engine; the class supplies only the static loaders
		// and fields.
		return null;
	}

	@Override
	public void onLoadResources() {
		
	}

	@Override
	public Scene onLoadScene() {
		// Returns null and creates no scene, in keeping with the activity callbacks above.
		return null;
	}

	@Override
	public void onLoadComplete() {
		
	}
}
