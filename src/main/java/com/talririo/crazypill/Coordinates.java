/*
 * Stores the screen positions for the splash, main menu, level select and in-game menu graphics as
 * static int fields, and moves sprites between those positions with AndEngine modifiers. The load
 * methods work out the positions from the canvas size, the origin offsets in BaseFunctions and
 * texture region sizes in Textures. They must run after those textures exist and before any slide
 * method, because a field that was never set reads as 0. Each slide method matches its sprite by
 * reference against SpriteSheet fields, picks the stored target for that sprite and registers a
 * 0.75 s eased MoveModifier. Every static method is synchronized on the Coordinates class, so two
 * loads or slides never run at once, though the moves themselves play out later as the scene
 * updates.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.ease.EaseQuintOut;

/**
 * All position fields and helpers are static, so the whole process shares one set of positions,
 * and reloading a group overwrites it for every caller.
 */
public class Coordinates extends BaseGameActivity {

	// == SPLASH GRAPHIC COORDINATES ==
	protected static int
	mainLogoDownY, mainLogoOffY;

	protected static synchronized void loadSplashCoordinates(){//START
		// Sprite positions are top-left corners, so this leaves only the top third of the logo
		// above the bottom edge; with canvas height 480 and a 300-tall logo, Y is 380 and 100
		// units show.
		Coordinates.mainLogoDownY = (int) (BaseFunctions.CANVAS_HEIGHT - Textures.splashLogoTextureRegion.getHeight()/3);
		// Puts the logo above the top edge, past the origin offset, by the texture's width;
		// OriginY 0 and width 256 give -256.
		Coordinates.mainLogoOffY = 0 - BaseFunctions.OriginY - Textures.splashLogoTextureRegion.getWidth();
	
	}//END

	// == MAIN MENU GRAPHIC COORDINATES & FUNCTIONS ==
	protected static int
	
	mPlayButtonInX2, mPlayButtonInY2,
	mSettingsButtonInX2, mSettingsButtonInY2,
	mAboutButtonInX2, mAboutButtonInY2,

	mPlayButtonInX, mPlayButtonInY,
	mPlayButtonOutX, mPlayButtonOutY,

	mTutorialButtonInX, mTutorialButtonInY,
	mTutorialButtonOutX, mTutorialButtonOutY,

	mSettingsButtonInX, mSettingsButtonInY,
	mSettingsButtonOutX, mSettingsButtonOutY,

	mAboutButtonInX, mAboutButtonInY,
	mAboutButtonOutX, mAboutButtonOutY,

	mCampaignButtonInX, mCampaignButtonInY,
	mCampaignButtonOutX, mCampaignButtonOutY,

	mCasualButtonInX, mCasualButtonInY,
	mCasualButtonOutX, mCasualButtonOutY,

	mMusicButtonInX, mMusicButtonInY,
	mMusicButtonOutX, mMusicButtonOutY,

	mSFXButtonInX, mSFXButtonInY,
	mSFXButtonOutX, mSFXButtonOutY,

	mVibrateButtonInX, mVibrateButtonInY,
	mVibrateButtonOutX, mVibrateButtonOutY,

	mResetButtonInX, mResetButtonInY,
	mResetButtonOutX, mResetButtonOutY,

	mQuitX, mQuitY,
	
	mNoButtonOutX, mNoButtonOutY,
	mYesButtonOutX, mYesButtonOutY,
	
	mFacebookInX, mFacebookInY,
	mFacebookOutX, mFacebookOutY,
	
	mAndEngineInX, mAndEngineInY,
	mAndEngineOutX, mAndEngineOutY,
	
	mExcitedFaceX, mExcitedFaceY,
	
	mResetScreenX, mResetScreenY,
	mResetInfoX, mResetInfoY,

	mInfoCircleX, mInfoCircleY,
	mUnlockFullCircleX, mUnlockFullCircleY,
	
	mNoResetX, mNoResetY, mYesResetX, mYesResetY;

	/**
	 * Each main-menu button has an In target on screen and an Out target off screen, looked up by
	 * mainScreenSlideIn and mainScreenSlideOut; the X2/Y2 trio is the other layout used by
	 * mainScreenSlideInSpecial. Most values are multiples of 30, but four of them read texture
	 * sizes, so Textures must already be loaded.
	 */
	protected static synchronized void loadMainScreenCoordinates(){//START

		Coordinates.mPlayButtonInX2 = 30;
		// Alternate play position three fifths of the way down the canvas, which is 288 on a
		// 480-high canvas.
		Coordinates.mPlayButtonInY2 = (int) (BaseFunctions.CANVAS_HEIGHT*3/5);
		
		Coordinates.mSettingsButtonInX2 = (int) (BaseFunctions.CANVAS_WIDTH*7/10);
		Coordinates.mSettingsButtonInY2 = 30 * 3;
		
		// A fixed X, while the other two alternates use canvas fractions; settings lands at 800 *
		// 7 / 10 = 560 on an 800-wide canvas.
		Coordinates.mAboutButtonInX2 = 400;
		Coordinates.mAboutButtonInY2 = (int) (BaseFunctions.CANVAS_HEIGHT*2/3);
		
		// Play and Music have the same In and Out values, and so do Tutorial and SFX, and Settings
		// and Vibrate. Buttons from the two screens therefore take the same slots and leave the
		// same way.
		Coordinates.mPlayButtonInX = -30;
		Coordinates.mPlayButtonInY = -30;
		Coordinates.mPlayButtonOutX = mPlayButtonInX;
		// Out Y is 200 past the bottom edge plus the origin offset; with canvas height 480 and
		// OriginY 0 this is 680, so the 0.75 s move carries the button fully off the bottom.
		Coordinates.mPlayButtonOutY = (int) (BaseFunctions.CANVAS_HEIGHT + BaseFunctions.OriginY + 200);

		Coordinates.mTutorialButtonInX = 30;
		Coordinates.mTutorialButtonInY = 30 * 3;
		// Out X is 200 past the right edge, for example 800 + 0 + 200 = 1000, so Tutorial leaves
		// to the right and keeps its Y.
		Coordinates.mTutorialButtonOutX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + 200);
		Coordinates.mTutorialButtonOutY = mTutorialButtonInY;

		Coordinates.mSettingsButtonInX = -30;
		Coordinates.mSettingsButtonInY = 30 * 7;
		// Left off-screen target: the button's full width to the left of OriginX. Width 300 and
		// OriginX 0 give -300, so the right edge ends at the screen's left edge.
		Coordinates.mSettingsButtonOutX = (int) (0 - (Textures.mSettingsButtonTextureRegion.getWidth() - BaseFunctions.OriginX));
		Coordinates.mSettingsButtonOutY = mSettingsButtonInY;

		Coordinates.mAboutButtonInX = 30;
		Coordinates.mAboutButtonInY = 30 * 11;
		Coordinates.mAboutButtonOutX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + 200);
		Coordinates.mAboutButtonOutY = mAboutButtonInY;

		// Campaign leaves downward like Play, and Casual leaves to the right at its own Y.
		Coordinates.mCampaignButtonInX = 30 * 11;
		Coordinates.mCampaignButtonInY = 30;
		Coordinates.mCampaignButtonOutX = mCampaignButtonInX;
		Coordinates.mCampaignButtonOutY = (int) (BaseFunctions.CANVAS_HEIGHT + BaseFunctions.OriginY + 200);

		Coordinates.mCasualButtonInX = 30 * 13;
		Coordinates.mCasualButtonInY = 30 * 7;
		Coordinates.mCasualButtonOutX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + 200);
		Coordinates.mCasualButtonOutY = mCasualButtonInY;
		
		Coordinates.mMusicButtonInX = -30;
		Coordinates.mMusicButtonInY = -30;
		Coordinates.mMusicButtonOutX = mMusicButtonInX;
		Coordinates.mMusicButtonOutY = (int) (BaseFunctions.CANVAS_HEIGHT + BaseFunctions.OriginY + 200);

		Coordinates.mSFXButtonInX = 30;
		Coordinates.mSFXButtonInY = 30 * 3;
		Coordinates.mSFXButtonOutX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + 200);
		Coordinates.mSFXButtonOutY = mSFXButtonInY;

		Coordinates.mVibrateButtonInX = -30;
		Coordinates.mVibrateButtonInY = 30 * 7;
		Coordinates.mVibrateButtonOutX = (int) (0 - (Textures.mVibrateButtonTextureRegion.getWidth() - BaseFunctions.OriginX));
		Coordinates.mVibrateButtonOutY = mVibrateButtonInY;

		// Reset is the only settings-screen button whose In position differs from its main-screen
		// counterpart: (450, 330) rather than About's (30, 330).
		Coordinates.mResetButtonInX = 30 * 15;
		Coordinates.mResetButtonInY = 30 * 11;
		Coordinates.mResetButtonOutX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + 200);
		Coordinates.mResetButtonOutY = mResetButtonInY;

		// 30 * 11 - 220 is 110. The reset prompt at mResetScreenX uses the same X, and both
		// prompts place their No and Yes buttons at X 410 and X 0 on Y 200.
		Coordinates.mQuitX = 30 * 11 - 220;
		Coordinates.mQuitY = 30;
		
		Coordinates.mNoButtonOutX = 30 * 11 + 80;
		Coordinates.mNoButtonOutY = 200;

		Coordinates.mYesButtonOutX = 0;
		Coordinates.mYesButtonOutY = 200;
		
		// These two link buttons use one X for In and Out, so they slide only vertically; their
		// Out Y puts them one texture height above the top edge.
		Coordinates.mFacebookInX = 0;
		Coordinates.mFacebookInY = 280;
		Coordinates.mFacebookOutX = 0;
		Coordinates.mFacebookOutY = (int) (0 - BaseFunctions.OriginY - Textures.mFacebookButtonTextureRegion.getHeight());
		
		Coordinates.mAndEngineInX = 550;
		Coordinates.mAndEngineInY = 320;
		Coordinates.mAndEngineOutX = 550;
		Coordinates.mAndEngineOutY = (int) (0 - BaseFunctions.OriginY - Textures.mAndEngineButtonTextureRegion.getHeight());
	
		// mExcitedFaceY works out to 30 * 3 + 10 = 100.
		Coordinates.mExcitedFaceX = 350;
		Coordinates.mExcitedFaceY = 30 * 3 + 10;
		
		Coordinates.mResetScreenX = 30 * 11 - 220;
		Coordinates.mResetScreenY = 20;
		
		Coordinates.mNoResetX = 30 * 11 + 80;
		Coordinates.mNoResetY = 200;
		Coordinates.mYesResetX = 0;
		Coordinates.mYesResetY = 200;
		
		Coordinates.mResetInfoX = 40;
		Coordinates.mResetInfoY = 30 * 1;
		
		Coordinates.mInfoCircleX = 250;
		Coordinates.mInfoCircleY = 30 * 10;
		
		Coordinates.mUnlockFullCircleX = 60;
		Coordinates.mUnlockFullCircleY = 0;
	}//END
	
	/**
	 * Slides a main-menu sprite from where it is now to its In position. clearEntityModifiers
	 * first cancels any slide still running, so a quick out-then-in does not leave two
	 * MoveModifiers pulling the sprite different ways.
	 */
	protected static synchronized void mainScreenSlideIn(AnimatedSprite animatedSprite){//START
		
		animatedSprite.clearEntityModifiers();
		// Made visible before moving, so a sprite hidden by an earlier slide-out reappears; for
		// the off overlays the visibility may be changed again below.
		animatedSprite.setVisible(true);
		
		float inX = 0;
		float inY = 0;
				
		// Matching is by reference against SpriteSheet fields, so those fields must already hold
		// the sprites in the scene. A sprite that matches no branch keeps inX and inY at 0 and
		// slides to (0, 0).
		if (animatedSprite == SpriteSheet.mPlayButton){
			inX = Coordinates.mPlayButtonInX;
			inY = Coordinates.mPlayButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mTutorialButton){
			inX = Coordinates.mTutorialButtonInX;
			inY = Coordinates.mTutorialButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mSettingsButton){
			inX = Coordinates.mSettingsButtonInX;
			inY = Coordinates.mSettingsButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mAboutButton){
			inX = Coordinates.mAboutButtonInX;
			inY = Coordinates.mAboutButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mCampaignButton){
			inX = Coordinates.mCampaignButtonInX;
			inY = Coordinates.mCampaignButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mCasualButton){
			inX = Coordinates.mCasualButtonInX;
			inY = Coordinates.mCasualButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mMusicButton || animatedSprite == SpriteSheet.sMusicOff){
			
			// Each off overlay shares its button's target and sits on it. It is shown only when
			// this call is for the overlay and settingsArray[0] holds the off word; otherwise it
			// is hidden. A later call for the plain button hides the overlay, so the button must
			// be slid in before its overlay.
			if (BaseFunctions.settingsArray[0].equals("musicoff") && animatedSprite == SpriteSheet.sMusicOff){
				SpriteSheet.sMusicOff.setVisible(true);
			}
			else SpriteSheet.sMusicOff.setVisible(false);
			
			inX = Coordinates.mMusicButtonInX;
			inY = Coordinates.mMusicButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mSFXButton || animatedSprite == SpriteSheet.sSFXOff){
			
			// Same rule for sound effects at index 1; the entry must be non-null, since equals is
			// called on it.
			if (BaseFunctions.settingsArray[1].equals("soundeffectsoff") && animatedSprite == SpriteSheet.sSFXOff){
				SpriteSheet.sSFXOff.setVisible(true);
			}
			else SpriteSheet.sSFXOff.setVisible(false);
			
			inX = Coordinates.mSFXButtonInX;
			inY = Coordinates.mSFXButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mVibrateButton || animatedSprite == SpriteSheet.sVibrateOff){
			
			// Same rule for vibrate at index 2.
			if (BaseFunctions.settingsArray[2].equals("vibrateoff") && animatedSprite == SpriteSheet.sVibrateOff){
				SpriteSheet.sVibrateOff.setVisible(true);
			}
			else SpriteSheet.sVibrateOff.setVisible(false);
			
			inX = Coordinates.mVibrateButtonInX;
			inY = Coordinates.mVibrateButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mResetButton){
			inX = Coordinates.mResetButtonInX;
			inY = Coordinates.mResetButtonInY;
		}
		
		// Only the three overlays tilt, from 0 to -20 degrees over the same 0.75 s as the move.
		// The next slide call clears the rotation modifier but leaves the angle it reached.
		if (animatedSprite == SpriteSheet.sVibrateOff || animatedSprite == SpriteSheet.sSFXOff || animatedSprite == SpriteSheet.sMusicOff){
			
			final RotationModifier tilt = new RotationModifier(0.75f, 0, -20);			
			animatedSprite.registerEntityModifier(tilt);
		}

		// Starting from getX/getY means an interrupted slide carries on from where it stopped
		// rather than jumping. EaseQuintOut covers most of the distance early and settles slowly.
		animatedSprite.registerEntityModifier(new MoveModifier(0.75f, animatedSprite.getX(), inX, animatedSprite.getY(), inY, EaseQuintOut.getInstance()));
	}//END
	
	/**
	 * Uses the same lookup as mainScreenSlideIn with Out targets, then hides the sprite. Overlays
	 * share their button's Out target, so a button and its overlay leave together. context must be
	 * the running BaseGameActivity, because it is cast to reach the engine's scene; an unmatched
	 * sprite moves to (0, 0) and is hidden.
	 */
	protected static synchronized void mainScreenSlideOut(final AnimatedSprite animatedSprite, Context context){//START
		
		animatedSprite.clearEntityModifiers();
		
		float inX = 0;
		float inY = 0;
		
		if (animatedSprite == SpriteSheet.mPlayButton){
			inX = Coordinates.mPlayButtonOutX;
			inY = Coordinates.mPlayButtonOutY;
		}
		else if (animatedSprite == SpriteSheet.mTutorialButton){
			inX = Coordinates.mTutorialButtonOutX;
			inY = Coordinates.mTutorialButtonOutY;
		}
		else if (animatedSprite == SpriteSheet.mSettingsButton){
			inX = Coordinates.mSettingsButtonOutX;
			inY = Coordinates.mSettingsButtonOutY;
		}
		else if (animatedSprite == SpriteSheet.mAboutButton){
			inX = Coordinates.mAboutButtonOutX;
			inY = Coordinates.mAboutButtonOutY;
		}
		else if (animatedSprite == SpriteSheet.mCampaignButton){
			inX = Coordinates.mCampaignButtonOutX;
			inY = Coordinates.mCampaignButtonOutY;
		}
		else if (animatedSprite == SpriteSheet.mCasualButton){
			inX = Coordinates.mCasualButtonOutX;
			inY = Coordinates.mCasualButtonOutY;
		}
		else if (animatedSprite == SpriteSheet.mMusicButton || animatedSprite == SpriteSheet.sMusicOff){
			inX = Coordinates.mMusicButtonOutX;
			inY = Coordinates.mMusicButtonOutY;
		}
		else if (animatedSprite == SpriteSheet.mSFXButton || animatedSprite == SpriteSheet.sSFXOff){
			inX = Coordinates.mSFXButtonOutX;
			inY = Coordinates.mSFXButtonOutY;
		}
		else if (animatedSprite == SpriteSheet.mVibrateButton || animatedSprite == SpriteSheet.sVibrateOff){
			inX = Coordinates.mVibrateButtonOutX;
			inY = Coordinates.mVibrateButtonOutY;
		}
		else if (animatedSprite == SpriteSheet.mResetButton){	
			inX = Coordinates.mResetButtonOutX;
			inY = Coordinates.mResetButtonOutY;
		}			
		
		// Kept in a final local so the anonymous callback below can unregister itself from the
		// same scene it was added to.
		final Scene scene = ((BaseGameActivity) context).getEngine().getScene();
		scene.registerUpdateHandler
        ( new TimerHandler(0.75f, new ITimerCallback()
        {
            // This handler is registered on the scene, not on the sprite, so clearEntityModifiers
            // in a later slide-in does not cancel it. The sprite is hidden 0.75 s after this call
            // whatever happens to it in between, and the handler then unregisters itself. The
            // synchronized here locks the anonymous handler object, not the Coordinates class.
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
            	// Unregistering makes the timer one-shot; without it the handler would stay
            	// registered on the scene and keep being updated.
            	scene.unregisterUpdateHandler(pTimerHandler);
            	animatedSprite.setVisible(false);
            }
                }));	

		// The timer and the move both last 0.75 s, so the sprite is hidden about when it reaches
		// its Out position.
		animatedSprite.registerEntityModifier(new MoveModifier(0.75f, animatedSprite.getX(), inX, animatedSprite.getY(), inY, EaseQuintOut.getInstance()));
	}//END
	
	/**
	 * Moves play, settings or about to the alternate X2/Y2 layout and, 0.2 s in, scales it from
	 * 0.5 to 1.5 over 0.2 s. The sprite ends enlarged while the 0.75 s move is still running, and
	 * any other sprite goes to (0, 0).
	 */
	protected static synchronized void mainScreenSlideInSpecial(final AnimatedSprite animatedSprite, Context context){//START

		animatedSprite.clearEntityModifiers();
		animatedSprite.setVisible(true);
		
		float inX = 0;
		float inY = 0;
		
		if (animatedSprite == SpriteSheet.mPlayButton){
			inX = Coordinates.mPlayButtonInX2;
			inY = Coordinates.mPlayButtonInY2;
		}
		else if (animatedSprite == SpriteSheet.mSettingsButton){
			inX = Coordinates.mSettingsButtonInX2;
			inY = Coordinates.mSettingsButtonInY2;
		}
		else if (animatedSprite == SpriteSheet.mAboutButton){
			inX = Coordinates.mAboutButtonInX2;
			inY = Coordinates.mAboutButtonInY2;
		}
		
		animatedSprite.registerEntityModifier(new MoveModifier(0.75f, animatedSprite.getX(), inX, animatedSprite.getY(), inY, EaseQuintOut.getInstance()));
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler
        ( new TimerHandler(0.2f, new ITimerCallback()
        {
            // The callback is added to the scene, not the sprite, so a slide call made in the
            // first 0.2 s does not stop it. It still fires, unregisters itself and starts the
            // scale.
            public void onTimePassed(final TimerHandler pTimerHandler) {
        		((BaseGameActivity) context).getEngine().getScene().unregisterUpdateHandler(pTimerHandler);
        		// The scale snaps to 0.5 when this starts, whatever the sprite's scale was before.
        		animatedSprite.registerEntityModifier(new ScaleModifier(0.2f, 0.5f, 1.5f));
            }
                }));	

	}//END
	
	/**
	 * Goes back from mainScreenSlideInSpecial: shrinks the sprite from 1.5 to 0.5 over 0.2 s, then
	 * moves it from the X2/Y2 layout to its regular In position. The target is an In position, so
	 * the sprite stays on screen and visible; unmatched sprites move to (0, 0).
	 */
	protected static synchronized void mainScreenSlideOutSpecial(final AnimatedSprite animatedSprite, Context context){//START

		animatedSprite.clearEntityModifiers();
		animatedSprite.setVisible(true);
		
		float inX = 0;
		float inY = 0;
		
		if (animatedSprite == SpriteSheet.mPlayButton){
			inX = Coordinates.mPlayButtonInX;
			inY = Coordinates.mPlayButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mSettingsButton){
			inX = Coordinates.mSettingsButtonInX;
			inY = Coordinates.mSettingsButtonInY;
		}
		else if (animatedSprite == SpriteSheet.mAboutButton){
			inX = Coordinates.mAboutButtonInX;
			inY = Coordinates.mAboutButtonInY;
		}
		
		animatedSprite.registerEntityModifier(new ScaleModifier(0.2f, 1.5f, 0.5f));

		// inX and inY are assigned more than once, so Java will not let the anonymous class
		// capture them; these final copies carry the target into the callback.
		final float finalX = inX;
		final float finalY = inY;
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler
        ( new TimerHandler(0.2f, new ITimerCallback()
        {
            public void onTimePassed(final TimerHandler pTimerHandler) {
            	((BaseGameActivity) context).getEngine().getScene().unregisterUpdateHandler(pTimerHandler);
            	// Sets the end scale directly, so the sprite is exactly 0.5 even if the
            	// ScaleModifier above was cleared or had not finished when the timer fired.
            	animatedSprite.setScale(0.5f);
        		animatedSprite.registerEntityModifier(new MoveModifier(0.75f, animatedSprite.getX(), finalX, animatedSprite.getY(), finalY, EaseQuintOut.getInstance()));
            }
                }));	
	}//END
	
	
	// == LEVEL SELECT GRAPHIC COORDINATES AND FUNCTIONS ==
	protected static int 
	offInitialbackbuttonX, offInitialbackbuttonY,
	offbackbuttonX, offbackbuttonY,
	onbackbuttonX, onbackbuttonY,
	offInitialnextbuttonX, offInitialnextbuttonY,
	offnextbuttonX, offnextbuttonY,
	onnextbuttonX, onnextbuttonY,
	offpreviousbuttonX, offpreviousbuttonY,
	onpreviousbuttonX, onpreviousbuttonY,
	offInitialselectworldtitleX, offInitialselectworldtitleY,
	offselectworldtitleX, offselectworldtitleY,
	onselectworldtitleX, onselectworldtitleY,
	offInitialselectleveltitleX, offInitialselectleveltitleY,
	offselectleveltitleX, offselectleveltitleY,
	onselectleveltitleX, onselectleveltitleY,
	offInitialworldX, offInitialworldY,
	offworldX, offworldY,
	onworldX, onworldY,
	offIntialNumberX, offIntialNumberY, 
	offFinalNumberX, offFinalNumberY,
	onlevelbox1X, onlevelbox1Y,
	onlevelbox2X, onlevelbox2Y,
	onlevelbox3X, onlevelbox3Y,
	onlevelbox4X, onlevelbox4Y,
	onlevelbox5X, onlevelbox5Y,
	onlevelbox6X, onlevelbox6Y,
	onlevelbox7X, onlevelbox7Y,
	onlevelbox8X, onlevelbox8Y;
	
	/**
	 * Level-select targets come in sets: offInitial is where a sprite enters from, on is where it
	 * rests, and off is where it leaves to. Most subtract a quarter of the texture width or height
	 * from a canvas fraction. Every level box uses the size of lLevelNumbersTextureRegion[0], so
	 * that entry must be loaded first.
	 */
	protected static synchronized void loadLevelSelectCoordinates(){//START

		// Back enters from above the top edge, at one eighth of the width; with an 800-wide canvas
		// and a 160-wide texture, X is 100 - 40 = 60.
		Coordinates.offInitialbackbuttonX = (int) (BaseFunctions.CANVAS_WIDTH*1/8) - Textures.lBackButtonTextureRegion.getWidth()/4;
		Coordinates.offInitialbackbuttonY = 0 - BaseFunctions.OriginY - Textures.lBackButtonTextureRegion.getHeight()/4;
		// Back, next and previous all leave to a quarter texture width past the right edge at 0.9
		// of the height, so all three exit to the right. For example, 800 + 0 + 40 = 840.
		Coordinates.offbackbuttonX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + Textures.lBackButtonTextureRegion.getWidth()/4);
		Coordinates.offbackbuttonY = (int) (BaseFunctions.CANVAS_HEIGHT*0.9f) - Textures.lBackButtonTextureRegion.getHeight()/4;
		Coordinates.onbackbuttonX = (int) (BaseFunctions.CANVAS_WIDTH*0.58f) - Textures.lBackButtonTextureRegion.getWidth()/4;
		// Buttons rest at 0.97 of the height: 480 * 0.97f is 465.6, cast to 465 before the quarter
		// height is taken off.
		Coordinates.onbackbuttonY = (int) (BaseFunctions.CANVAS_HEIGHT*0.97f) - Textures.lBackButtonTextureRegion.getHeight()/4;
		
		
		// Next enters from below the bottom edge, at seven eighths of the width.
		Coordinates.offInitialnextbuttonX = (int) (BaseFunctions.CANVAS_WIDTH*7/8) - Textures.lNextButtonTextureRegion.getWidth()/4;
		Coordinates.offInitialnextbuttonY = (int) (BaseFunctions.CANVAS_HEIGHT + BaseFunctions.OriginY + Textures.lNextButtonTextureRegion.getHeight()/4);
		Coordinates.offnextbuttonX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + Textures.lNextButtonTextureRegion.getWidth()/4);
		Coordinates.offnextbuttonY = (int) (BaseFunctions.CANVAS_HEIGHT*0.9f) - Textures.lNextButtonTextureRegion.getHeight()/4;
		// 11.0f/12 keeps the fraction in floating point; an 800-wide canvas gives 733 before the
		// quarter width is taken off.
		Coordinates.onnextbuttonX = (int) (BaseFunctions.CANVAS_WIDTH*11.0f/12) - Textures.lNextButtonTextureRegion.getWidth()/4;
		Coordinates.onnextbuttonY = (int) (BaseFunctions.CANVAS_HEIGHT*0.97f) - Textures.lNextButtonTextureRegion.getHeight()/4;
		
		
		Coordinates.offpreviousbuttonX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + Textures.lPreviousButtonTextureRegion.getWidth()/4);
		Coordinates.offpreviousbuttonY = (int) (BaseFunctions.CANVAS_HEIGHT*0.9f) - Textures.lPreviousButtonTextureRegion.getHeight()/4;
		// Previous rests at two eighths of the width, left of back at 0.58 and next at 11/12, on
		// the same row.
		Coordinates.onpreviousbuttonX = (int) (BaseFunctions.CANVAS_WIDTH*2.0f/8) - Textures.lPreviousButtonTextureRegion.getWidth()/4;
		Coordinates.onpreviousbuttonY = (int) (BaseFunctions.CANVAS_HEIGHT*0.97f) - Textures.lPreviousButtonTextureRegion.getHeight()/4;
			
		// The world title enters half its width past the left edge and rests centred. onworldX is
		// half the canvas minus half the title, so 400 - 150 = 250 for an 800-wide canvas and a
		// 300-wide title. All three world positions share Y at one tenth of the height.
		Coordinates.offInitialworldX = 0 - BaseFunctions.OriginX - Textures.lWorld1TextureRegion.getWidth()/2;
		Coordinates.offInitialworldY = (int) (BaseFunctions.CANVAS_HEIGHT*0.1f);
		Coordinates.offworldX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + Textures.lWorld1TextureRegion.getWidth()/4);
		Coordinates.offworldY = (int) (BaseFunctions.CANVAS_HEIGHT*0.1f);
		Coordinates.onworldX = (int) (BaseFunctions.CANVAS_WIDTH/2) - Textures.lWorld1TextureRegion.getWidth()/2;
		Coordinates.onworldY = (int) (BaseFunctions.CANVAS_HEIGHT*0.1f);
		
		// offIntialNumber is the single entry point, above the top and to the right, for
		// everything levelSelectSlideIn(AnimatedSprite) moves. offFinalNumber lies left of the
		// screen by twice OriginX plus a full number width, so OriginX 0 and width 100 give -100.
		Coordinates.offIntialNumberX = (int) (BaseFunctions.CANVAS_WIDTH + BaseFunctions.OriginX + Textures.lLevelNumbersTextureRegion[0].getWidth()/4);
		Coordinates.offIntialNumberY = 0 - BaseFunctions.OriginY - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;
		Coordinates.offFinalNumberX = 0 - BaseFunctions.OriginX*2 - Textures.lLevelNumbersTextureRegion[0].getWidth();
		Coordinates.offFinalNumberY = 0 - BaseFunctions.OriginY - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;

		// Eight boxes sit in two rows of four, with X stepping by 1.75 ninths of the width: 1,
		// 2.75, 4.5 and 6.25 on the first row, then 3, 4.75, 6.5 and 8.25. Y alternates 0.25/0.3,
		// then 0.55/0.5. For box 1 with width 800 and a 100-wide number, 800/9 truncates to 88,
		// and minus 25 gives 63.
		Coordinates.onlevelbox1X = (int) (BaseFunctions.CANVAS_WIDTH/9) - Textures.lLevelNumbersTextureRegion[0].getWidth()/4;
		Coordinates.onlevelbox1Y = (int) (BaseFunctions.CANVAS_HEIGHT*0.25f) - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;
		
		// 2.75 and 4.5 are double literals, so these products are worked out in double before the
		// int cast.
		Coordinates.onlevelbox2X = (int) (BaseFunctions.CANVAS_WIDTH*(2.75)/9) - Textures.lLevelNumbersTextureRegion[0].getWidth()/4;
		Coordinates.onlevelbox2Y = (int) (BaseFunctions.CANVAS_HEIGHT*0.3f) - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;
		
		Coordinates.onlevelbox3X = (int) (BaseFunctions.CANVAS_WIDTH*4.5/9) - Textures.lLevelNumbersTextureRegion[0].getWidth()/4;
		Coordinates.onlevelbox3Y = (int) (BaseFunctions.CANVAS_HEIGHT*0.25f) - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;
		
		Coordinates.onlevelbox4X = (int) (BaseFunctions.CANVAS_WIDTH*(6.25)/9) - Textures.lLevelNumbersTextureRegion[0].getWidth()/4;
		Coordinates.onlevelbox4Y = (int) (BaseFunctions.CANVAS_HEIGHT*0.3f) - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;
		
		// Second row; box 5 starts further right than box 1, at three ninths rather than one.
		Coordinates.onlevelbox5X = (int) (BaseFunctions.CANVAS_WIDTH*3.0f/9) - Textures.lLevelNumbersTextureRegion[0].getWidth()/4;
		Coordinates.onlevelbox5Y = (int) (BaseFunctions.CANVAS_HEIGHT*0.55f) - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;
		
		Coordinates.onlevelbox6X = (int) (BaseFunctions.CANVAS_WIDTH*(4.75)/9) - Textures.lLevelNumbersTextureRegion[0].getWidth()/4;
		Coordinates.onlevelbox6Y = (int) (BaseFunctions.CANVAS_HEIGHT*0.5f) - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;
		
		Coordinates.onlevelbox7X = (int) (BaseFunctions.CANVAS_WIDTH*(6.5)/9) - Textures.lLevelNumbersTextureRegion[0].getWidth()/4;
		Coordinates.onlevelbox7Y = (int) (BaseFunctions.CANVAS_HEIGHT*0.55f) - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;
				
		Coordinates.onlevelbox8X = (int) (BaseFunctions.CANVAS_WIDTH*(8.25)/9) - Textures.lLevelNumbersTextureRegion[0].getWidth()/4;
		Coordinates.onlevelbox8Y = (int) (BaseFunctions.CANVAS_HEIGHT*0.5f) - Textures.lLevelNumbersTextureRegion[0].getHeight()/4;
	
}//END
	
	/**
	 * Overload for plain sprites, chosen by the argument's declared type. Only the five world
	 * title sprites have a target; anything else slides to (0, 0). The move starts at
	 * offInitialworldX/Y rather than the current position, so the title jumps there on the next
	 * update. Unlike the AnimatedSprite overload, it does not clear earlier modifiers or set
	 * visibility.
	 */
	protected static synchronized void levelSelectSlideIn(Sprite sprite){//START

		float inX = 0;
		float inY = 0;
		
		if (sprite == SpriteSheet.lWorld1TitleSprite || sprite == SpriteSheet.lWorld2TitleSprite || sprite == SpriteSheet.lWorld3TitleSprite || sprite == SpriteSheet.lWorld4TitleSprite || sprite == SpriteSheet.lWorld5TitleSprite) {
			inX = Coordinates.onworldX;
			inY = Coordinates.onworldY;
		}
		// Register Title In
		sprite.registerEntityModifier(new MoveModifier(0.75f, offInitialworldX, inX, offInitialworldY, inY, EaseQuintOut.getInstance()));
}//END
	
	/**
	 * Eases a world title from its current position to offworld, past the right edge; other
	 * sprites go to (0, 0). Earlier modifiers are not cleared, so a call made during the slide-in
	 * leaves both moves registered.
	 */
	protected static synchronized void levelSelectSlideOut(Sprite sprite, Context context){//START

		float inX = 0;
		float inY = 0;
		
		if (sprite == SpriteSheet.lWorld1TitleSprite || sprite == SpriteSheet.lWorld2TitleSprite || sprite == SpriteSheet.lWorld3TitleSprite || sprite == SpriteSheet.lWorld4TitleSprite || sprite == SpriteSheet.lWorld5TitleSprite) {
			inX = Coordinates.offworldX;
			inY = Coordinates.offworldY;
		}
		// Register Title Out
		sprite.registerEntityModifier(new MoveModifier(0.75f, sprite.getX(), inX, sprite.getY(), inY, EaseQuintOut.getInstance()));
}//END
	
	/**
	 * Places the three buttons and the level boxes. The five number arrays (select, locked, one to
	 * three stars) are matched by index: k, k + 8 and k + 16 all go to box k + 1, so three pages
	 * share the same eight boxes. For example, lLevel2StarsNumbersSprite[13] matches the sixth
	 * branch and rests at onlevelbox6.
	 */
	protected static synchronized void levelSelectSlideIn(AnimatedSprite animatedSprite){//START

		animatedSprite.clearEntityModifiers();
		animatedSprite.setVisible(true);
				
		float inX = 0;
		float inY = 0;
			
		// Every sprite, the buttons included, starts its move at offIntialNumberX/Y whatever its
		// current position, and an unmatched sprite ends at (0, 0). Once the chain reaches the
		// arrays, each one needs at least 24 entries or the comparisons throw.
		if (animatedSprite == SpriteSheet.lBackButtonSprite) {
			inX = Coordinates.onbackbuttonX;
			inY = Coordinates.onbackbuttonY;
		}
		else if (animatedSprite == SpriteSheet.lNextButtonSprite) {
			inX = Coordinates.onnextbuttonX;
			inY = Coordinates.onnextbuttonY;
		}
		else if (animatedSprite == SpriteSheet.lPreviousButtonSprite) {
			inX = Coordinates.onpreviousbuttonX;
			inY = Coordinates.onpreviousbuttonY;
		}
		else if (animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[0] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[8] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[16]||
				animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[0] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[8] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[16]||
				animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[0] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[8] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[16]||
				animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[0] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[8] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[16]||
				animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[0] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[8] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[16]) {
			inX = Coordinates.onlevelbox1X;
			inY = Coordinates.onlevelbox1Y;
		}
		else if (animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[1] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[9] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[17]||
				animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[1] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[9] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[17]||
				animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[1] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[9] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[17]||
				animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[1] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[9] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[17]||
				animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[1] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[9] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[17]) {
			inX = Coordinates.onlevelbox2X;
			inY = Coordinates.onlevelbox2Y;
		}
		else if (animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[2] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[10] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[18]||
				animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[2] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[10] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[18]||
				animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[2] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[10] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[18]||
				animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[2] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[10] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[18]||
				animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[2] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[10] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[18]) {
			inX = Coordinates.onlevelbox3X;
			inY = Coordinates.onlevelbox3Y;
		}
		else if (animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[3] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[11] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[19]||
				animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[3] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[11] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[19]||
				animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[3] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[11] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[19]||
				animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[3] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[11] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[19]||
				animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[3] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[11] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[19]) {
			inX = Coordinates.onlevelbox4X;
			inY = Coordinates.onlevelbox4Y;
		}
		else if (animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[4] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[12] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[20]||
				animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[4] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[12] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[20]||
				animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[4] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[12] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[20]||
				animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[4] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[12] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[20]||
				animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[4] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[12] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[20]) {
			inX = Coordinates.onlevelbox5X;
			inY = Coordinates.onlevelbox5Y;
		}
		else if (animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[5] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[13] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[21]||
				animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[5] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[13] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[21]||
				animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[5] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[13] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[21]||
				animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[5] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[13] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[21]||
				animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[5] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[13] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[21]) {
			inX = Coordinates.onlevelbox6X;
			inY = Coordinates.onlevelbox6Y;
		}
		else if (animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[6] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[14] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[22]||
				animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[6] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[14] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[22]||
				animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[6] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[14] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[22]||
				animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[6] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[14] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[22]||
				animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[6] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[14] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[22]) {
			inX = Coordinates.onlevelbox7X;
			inY = Coordinates.onlevelbox7Y;
		}
		else if (animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[7] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[15] || animatedSprite == SpriteSheet.lLevelSelectNumbersSprite[23]||
				animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[7] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[15] || animatedSprite == SpriteSheet.lLevelLockedNumbersSprite[23]||
				animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[7] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[15] || animatedSprite == SpriteSheet.lLevel1StarsNumbersSprite[23]||
				animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[7] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[15] || animatedSprite == SpriteSheet.lLevel2StarsNumbersSprite[23]||
				animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[7] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[15] || animatedSprite == SpriteSheet.lLevel3StarsNumbersSprite[23]) {
			inX = Coordinates.onlevelbox8X;
			inY = Coordinates.onlevelbox8Y;
		}
		
		
		// Register Box In
		animatedSprite.registerEntityModifier(new MoveModifier(0.75f, offIntialNumberX, inX, offIntialNumberY, inY, EaseQuintOut.getInstance()));
}//END
	
	/**
	 * Each button leaves to its own off target. Every other animated sprite, meaning any level box
	 * on any page, leaves to offFinalNumberX/Y left of the screen. The sprite is set visible and,
	 * unlike in mainScreenSlideOut, is never hidden afterwards, so it stays drawn at its
	 * off-screen spot.
	 */
	protected static synchronized void levelSelectSlideOut(AnimatedSprite animatedSprite, Context context){//START

		animatedSprite.clearEntityModifiers();
		animatedSprite.setVisible(true);
		
		float inX = 0;
		float inY = 0;
			
		if (animatedSprite == SpriteSheet.lBackButtonSprite) {
			inX = Coordinates.offbackbuttonX;
			inY = Coordinates.offbackbuttonY;
		}
		else if (animatedSprite == SpriteSheet.lNextButtonSprite) {
			inX = Coordinates.offnextbuttonX;
			inY = Coordinates.offnextbuttonY;
		}
		else if (animatedSprite == SpriteSheet.lPreviousButtonSprite) {
			inX = Coordinates.offpreviousbuttonX;
			inY = Coordinates.offpreviousbuttonY;
		}
		else {
			inX = Coordinates.offFinalNumberX;
			inY = Coordinates.offFinalNumberY;
		}
		

			// Register Box Out
		animatedSprite.registerEntityModifier(new MoveModifier(0.75f, animatedSprite.getX(), inX, animatedSprite.getY(), inY, EaseQuintOut.getInstance()));
		
}//END
	
	protected static synchronized void levelSelectSlideInSpecial(AnimatedSprite animatedSprite, Context context){//START

		
}//END

	protected static synchronized void levelSelectSlideOutSpecial(AnimatedSprite animatedSprite, Context context){//START

	
}//END
	
	// == MENU ==
	protected static int
	ShadeX, ShadeY,
	MenuOnX, MenuOnY,
	MenuOffX, MenuOffY,
	ReloadCircleX, ReloadCircleY,
	MusicCircleX, MusicCircleY,
	MenuCircleX, MenuCircleY,
	ResumeCircleX, ResumeCircleY,
	SFXCircleX, SFXCircleY,
	InfoCircleX, InfoCircleY,
	WinLoseX, WinLoseY,
	MenuCircleWinLoseX, MenuCircleWinLoseY,
	ReloadCircleWinLoseX, ReloadCircleWinLoseY,
	NextLevelCircleX, NextLevelCircleY,
	UnlockFullWinLoseX, UnlockFullWinLoseY,
	BackWinLoseX, BackWinLoseY,
	NextWinLoseX, NextWinLoseY;
	
	/**
	 * In-game menu and win/lose positions are plain offsets from OriginX/OriginY, so they need no
	 * textures and can load at any time. The left column (Reload, Music, Menu) sits at X 0, Y 10,
	 * 170 and 330, and the right column (Resume, SFX, Info) at X 150, each 20 lower.
	 */
	protected static synchronized void loadMenuCoordinates(){//START
		// The shade stays at absolute 0, the only menu position not offset by the origin.
		Coordinates.ShadeX = 0;
		Coordinates.ShadeY = 0;
		
		Coordinates.MenuOnX = BaseFunctions.OriginX + 10;
		Coordinates.MenuOnY = BaseFunctions.OriginY + 0;
		
		Coordinates.ReloadCircleX = BaseFunctions.OriginX + 0;
		Coordinates.ReloadCircleY = BaseFunctions.OriginY + 10;
		
		Coordinates.MusicCircleX = BaseFunctions.OriginX + 0;
		Coordinates.MusicCircleY = BaseFunctions.OriginY + 170;
		
		Coordinates.MenuCircleX = BaseFunctions.OriginX + 0;
		Coordinates.MenuCircleY = BaseFunctions.OriginY + 330;
		
		Coordinates.ResumeCircleX = BaseFunctions.OriginX + 150;
		Coordinates.ResumeCircleY = BaseFunctions.OriginY + 30;
		
		Coordinates.SFXCircleX = BaseFunctions.OriginX + 150;
		Coordinates.SFXCircleY = BaseFunctions.OriginY + 190;
		
		Coordinates.InfoCircleX = BaseFunctions.OriginX + 150;
		Coordinates.InfoCircleY = BaseFunctions.OriginY + 350;
		
		Coordinates.WinLoseX = BaseFunctions.OriginX + 0;
		Coordinates.WinLoseY = BaseFunctions.OriginY + 0;
		
		// The win/lose circles run along Y 330 at X 16, 156, 296, 436 and 576, steps of 140.
		Coordinates.MenuCircleWinLoseX = BaseFunctions.OriginX + 296;
		Coordinates.MenuCircleWinLoseY = BaseFunctions.OriginY + 330;
		
		Coordinates.ReloadCircleWinLoseX = BaseFunctions.OriginX + 436;
		Coordinates.ReloadCircleWinLoseY = BaseFunctions.OriginY + 330;
		
		Coordinates.NextLevelCircleX = BaseFunctions.OriginX + 576;
		Coordinates.NextLevelCircleY = BaseFunctions.OriginY + 330;
		
		Coordinates.UnlockFullWinLoseX = BaseFunctions.OriginX + 16;
		Coordinates.UnlockFullWinLoseY = BaseFunctions.OriginY + 330;
		
		Coordinates.BackWinLoseX = BaseFunctions.OriginX + 156;
		Coordinates.BackWinLoseY = BaseFunctions.OriginY + 330;
		
		// NextWinLose shares BackWinLose's spot, both at (156, 330) with origin 0, so the two
		// overlap if shown together.
		Coordinates.NextWinLoseX = BaseFunctions.OriginX + 156;
		Coordinates.NextWinLoseY = BaseFunctions.OriginY + 330;

		
	}//END
	
	/**
	 * Overrides of the AndEngine game lifecycle taken on by extending BaseGameActivity; none of
	 * the static helpers above calls them.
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
