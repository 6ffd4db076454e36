/*
 * Runs a tutorial screen on an AndEngine layout activity: it shows a loading screen, loads the
 * game's textures, fonts, sprites and music, and then steps the player through a fixed sequence of
 * captioned slides. onLoadEngine and onLoadResources prepare only the loading-screen art.
 * onLoadComplete shows that art and queues the heavy loading on the update thread. loadTextures
 * ends by starting LoadonFPS, which polls the frame rate until it recovers, fades the loading
 * layer out and, a second later, shows slide 0 and enables the previous and next touch areas.
 * Slide state lives in the static tutorialNumber and in static sprites and strings on SpriteSheet,
 * which nextTutorial and prevTutorial rewrite; slide 21 closes the activity through finishGame.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.view.KeyEvent;

import com.talririo.crazypillfree.R;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.svg.opengl.texture.region.SVGTextureRegionFactory;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Shares its state with the static helpers through static fields, so the values persist for as
 * long as the class stays loaded in the process, not just for one activity instance.
 */
public class Tutorial extends LayoutGameActivity {
	/**
	 * Stays null until the one-second start timer in LoadonFPS sets it to "tutorial". onKeyDown
	 * reads it to decide whether Back may close the screen, and onResumeGame passes it to
	 * MusicClass.resumeGameMusic.
	 */
	protected static String CurrentActivity = null;
	/**
	 * Filled in onLoadEngine from BaseFunctions.mCamera before the engine is built, so the engine
	 * and this field refer to the same camera.
	 */
	protected Camera mCamera;
	/**
	 * Registered as an update handler in onLoadScene. LoadonFPS reads getFPS from it to tell when
	 * loading has stopped stalling the update thread.
	 */
	protected FPSCounter fpsCounter = new FPSCounter();
	protected FPSLogger fpsLogger = new FPSLogger();
	/**
	 * Frame-rate threshold for LoadonFPS. A reading at or below 5.0 keeps the loading screen up,
	 * and anything above it lets the tutorial start. For example, a reading of 4.8 triggers
	 * another check, while 5.1 proceeds.
	 */
	protected float minFPS = 5.0f;
	/**
	 * Static prompt and state flags. In this class only promptReload is assigned, when the
	 * tutorial starts; the others keep these initial values unless other code changes them.
	 */
	protected static boolean promptQuit = false;
	protected static boolean promptMenu = false;
	protected static boolean promptReload = false;
	protected static boolean promptFinish = false;
	protected static boolean promptTutorial = false;
	protected static boolean win = false;
	protected static boolean initialLoading = true;
	/**
	 * A scene built with a single layer, created once per instance and returned from onLoadScene.
	 * LoadonFPS registers its polling and start timers on this object.
	 */
	protected final Scene scene = new Scene(1);
	protected static boolean backgroundOut = false;
	protected static float delayTime;
	protected static float blinkTime;
	/**
	 * Starts at -1 so that the first call to nextTutorial increments it to slide 0. The navigation
	 * methods clamp it to 0 through 21, and LoadonFPS resets it to -1 before showing the first
	 * slide, because the static value can survive from an earlier run.
	 */
	protected static int tutorialNumber = -1;
	
	/**
	 * Builds the engine through BaseFunctions.MainEngine, passing the shared camera and this
	 * activity. The camera field is assigned first so it is set before the engine uses it.
	 */
	public synchronized Engine onLoadEngine() {
		mCamera = BaseFunctions.mCamera;
		return BaseFunctions.MainEngine(mCamera, this);
	}
	
	public synchronized void onLoadResources() {
		// Installs a new BufferObjectManager as the active instance for this activity's vertex
		// buffers. finishGame later clears whichever instance is active at that moment.
		BufferObjectManager.setActiveInstance(new BufferObjectManager());
		// Both texture factories must resolve asset names relative to assets/gfx/ before any
		// Textures helper creates regions from files.
		TextureRegionFactory.setAssetBasePath("gfx/");
		SVGTextureRegionFactory.setAssetBasePath("gfx/");

		// Only the loading-screen textures are created and uploaded at this stage. Everything else
		// waits for loadTextures, so the loading art is ready as soon as the scene appears.
		Textures.tutorialLoadingScreenTexture(this);
		mEngine.getTextureManager().loadTextures(
				Textures.tLoadTexture,
				Textures.tLoadingBackgroundTexture);
	}

	public synchronized Scene onLoadScene() {
		// Registers a new FPSLogger for log output, plus fpsCounter, which LoadonFPS samples. The
		// counter has to be running before the polling begins, so that it has frames to measure.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		this.mEngine.registerUpdateHandler(fpsCounter);
		// With touch-area binding on, a touch that begins on the previous or next circle keeps
		// being delivered to that area while the finger moves.
		this.scene.setTouchAreaBindingEnabled(true);
		return this.scene;
	}
	
	public synchronized void onLoadComplete() {
		// The loading screen is put up before the heavy loading is queued, so it is in place while
		// the update thread is busy.
		SpriteSheet.tutorialLoadingScreenOn(this);
		// Turns on the engine's vibrator support, which is provided by BaseGameActivity.
		enableVibrator();
		// Posts the bulk loading to the engine's update thread, so texture uploads and scene
		// changes happen there rather than on the UI thread. While this work runs, frames stall,
		// and that is the drop LoadonFPS waits out.
		runOnUpdateThread(new Runnable() {
			public synchronized void run() {
				// Textures are loaded before the music is initialised. Both run in the same queued
				// job, in this order.
				loadTextures(Tutorial.this);
				MusicClass.initializeGameMusic(Tutorial.this);
			}
		});
	}
	
	/*
	 * TEXTURES SHOULD BE LOADED TO ENGINE HERE
	 */
	protected synchronized void loadTextures(final Context context) {
		// These Textures calls create the texture objects and regions. They must run before the
		// loadTextures call below, which hands those same objects to the engine's texture manager
		// for upload.
		Textures.tutorialbackgroundTexture(this);
		Textures.loadGameTextures(this);
		Textures.tutorialTextures(this);
		
		// Queues every game atlas, including the four font textures, for upload in one call. The
		// fonts loaded next are drawn from the font textures listed here, so this call has to come
		// first.
		mEngine.getTextureManager().loadTextures(
				Textures.tTutorialBackgroundTexture,
				Textures.tBackgroundRedTexture,
				Textures.tBackgroundLevelSelect1Texture,
				Textures.tBackgroundLevelSelect2Texture,
				Textures.tPhoneBackgroundTexture,
				Textures.tMenuCircle1Texture,
				Textures.tPillTexture,
				Textures.tPillTexture2,
				Textures.tBalloonTexture,
				Textures.tHUDTexture,
				Textures.tHUDTexture2,
				Textures.tHUDTexture3,
				Textures.tHUDTexture4,
				Textures.tFontTexture,
				Textures.tFontTexture2,
				Textures.tFontTexture3,
				Textures.tFontTexture4);
		
		// Loads the two font and shadow pairs used by the tutorial's text entities, which
		// SpriteSheet builds in the calls below.
		mEngine.getFontManager().loadFonts(
				Textures.tShadow,
				Textures.tFont,
				Textures.tShadow2,
				Textures.tFont2);
		// the background needs to be loaded first
		SpriteSheet.loadTutorialBackground(this);
		// Creates the slide sprites and text entities after the background exists. The
		// sortChildren call that follows then reorders them, so the background ends up behind
		// them.
		SpriteSheet.tutorialSprites(this);
		// after creating the background we need to move it to the back layer
		// or else it will cover up the sprites!
		((BaseGameActivity) context).getEngine().getScene().getLastChild()
			.sortChildren();
		// Starts the frame-rate poll as the final step, so the poll only begins after every
		// texture and sprite has been created.
		LoadonFPS(this);
	}
	
	/**
	 * Starts a fade-out modifier on the loading-screen layer, then uses a separate 3-second timer
	 * to make the layer invisible. The timer runs independently of the fade's own duration, so the
	 * layer is hidden 3 seconds after this call either way.
	 */
	protected synchronized static void loadingBackgroundOut(final Context context) {
		/*
		 * while the transition is running the timer is running
		 * when the time passes the loading screen layer is hidden
		 */
		BackgroundModifiers.fadeOut(SpriteSheet.layerLoadingScreen4);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(3, new ITimerCallback() {
			// Runs once on the update thread 3 seconds after the fade starts.
			public synchronized void onTimePassed(TimerHandler pTimerHandler) {
				SpriteSheet.layerLoadingScreen4.setVisible(false);
			}
		}));
	}
	
	/**
	 * Polls the frame rate using one-shot 0.1-second timers. Each expiry either calls LoadonFPS
	 * again, which registers a fresh timer, or starts the tutorial; the method never loops in
	 * place. For example, readings of 3, 4 and then 12 fps give two re-checks at roughly
	 * 0.1-second intervals, and the third tick proceeds.
	 */
	protected synchronized void LoadonFPS(final Context context) {
		scene.registerUpdateHandler(new TimerHandler(.1f, new ITimerCallback() {
			public synchronized void onTimePassed(TimerHandler pTimerHandler) {
				// A frame rate at or under minFPS is taken to mean the texture and sprite loading
				// started in onLoadComplete is still holding up the update thread, so the loading
				// screen stays up and the check runs again.
				if(fpsCounter.getFPS() <= minFPS) {
					try {
						// Logs the stalled frame rate before arming the next 0.1-second check.
						Debug.i("Current FrameRate: " + fpsCounter.getFPS());
						LoadonFPS(context);
					} catch (Exception e) {
						//Pass
					}
				} else if(fpsCounter.getFPS() > minFPS){
					// The frame rate has recovered, so the loading screen can go.
					Debug.i("Current FrameRate: " + fpsCounter.getFPS());
					// Starts the loading layer's fade and its 3-second hide timer.
					loadingBackgroundOut(context);
					// Hides the loading animation immediately. onKeyDown switches from its
					// loading-time key handling to its tutorial key handling based on this
					// sprite's visibility. Until the one-second timer below sets CurrentActivity,
					// Back still only plays a sound unless CurrentActivity already holds a value.
					SpriteSheet.loadingAnimation4.setVisible(false);
					((BaseGameActivity) context).getEngine().getScene().setBackground(
							SpriteSheet.gTutorialBackground);
					// WAIT A SECOND BEFORE STARTING THE TUTORIAL
					scene.registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {
						// Fires once, one second after the frame rate recovered, on the update
						// thread.
						public synchronized void onTimePassed(TimerHandler pTimerHandler) {
							// Queues music start and the registration of the previous and next
							// touch areas to run at a later update. The touch areas only take taps
							// after this has run.
							runOnUpdateThread(new Runnable() {
								public synchronized void run() {
									MusicClass.gameMusicStatus();
									((BaseGameActivity) context).getEngine().getScene().registerTouchArea(
											SpriteSheet.tPreviousCircle);
									((BaseGameActivity) context).getEngine().getScene().registerTouchArea(
											SpriteSheet.tNextCircle);
								}
							});
							// Resets the cursor so that the nextTutorial call below lands on slide
							// 0, whatever value the static field kept from before.
							tutorialNumber = -1;
							// Setting this value is what lets the Back key close the tutorial from
							// now on.
							CurrentActivity = "tutorial";
							Tutorial.nextTutorial(context);
							// Draws the canvas area only when BaseFunctions.drawCanvas is set.
							if(BaseFunctions.drawCanvas == true) {
								BaseFunctions.drawCanvasArea(scene);
							}
							// Marks promptReload once the tutorial has started.
							promptReload = true;
							// Asks the JVM for a garbage collection after loading finishes. The
							// JVM may ignore the request.
							System.gc();
						}
					}));
					// Logged as soon as the frame-rate check passes, about one second before the
					// first slide appears.
					Debug.i("==TUTORIAL ACTIVITY STARTED==");
				}
			}
		}));
	}
	
	/*
	 * This method will increment the tutorial by 1 and load the new one
	 */
	protected synchronized static void nextTutorial(final Context context) {
		// Advances one slide and caps the cursor at 21. For example, from 20 the cursor becomes 21
		// and finishGame runs. Any later call stays at 21 and reaches finishGame again.
		tutorialNumber = tutorialNumber + 1;
		if(tutorialNumber > 21) {
			tutorialNumber = 21;
		}
		// Each slide sets four text entities in two pairs. The first and second entities both get
		// the title, and the third and fourth both get the body text, placed 2 px apart (for
		// example 172,110 and 170,112), so the two copies draw as a layered pair. Slide 0 also
		// makes all four visible, since this is where the text first appears.
		if(tutorialNumber == 0) {
			SpriteSheet.displayTutorialText.setPosition(172, 110);
			SpriteSheet.displayTutorialText2.setPosition(170, 112);
			SpriteSheet.displayTutorialText3.setPosition(180, 180);
			SpriteSheet.displayTutorialText4.setPosition(178, 182);
			// String.format is called without arguments, only to turn each %n into the platform
			// line separator. This is how the multi-line body text is split.
			SpriteSheet.tutorialString = String.format("HOW TO PLAY");
			SpriteSheet.tutorialString2 = String.format(" The objective of %n"
					+ " Crazy Pill is to%npop balloons and%n     eat pills!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.displayTutorialText.setVisible(true);
			SpriteSheet.displayTutorialText2.setVisible(true);
			SpriteSheet.displayTutorialText3.setVisible(true);
			SpriteSheet.displayTutorialText4.setVisible(true);
		} else if (tutorialNumber == 1) {
			SpriteSheet.displayTutorialText.setPosition(192, 110);
			SpriteSheet.displayTutorialText2.setPosition(190, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("Red balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 1 health. %n"
					+ " will pop%nwith 1 touch!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);
			
			// Going forward, slide 1 only shows the red balloons, because the title slide has no
			// sprite to hide. From slide 2 through slide 19, each branch hides the previous
			// slide's sprite or sprites and shows its own.
			SpriteSheet.tRedBalloons.setVisible(true);
		} else if (tutorialNumber == 2) {
			SpriteSheet.displayTutorialText.setPosition(172, 110);
			SpriteSheet.displayTutorialText2.setPosition(170, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("Blue balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 1 health. %n"
					+ " will pop%nwith 1 touch!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			// Swaps the red balloons for the blue ones. Exactly one showcase sprite group stays
			// visible at a time.
			SpriteSheet.tRedBalloons.setVisible(false);
			SpriteSheet.tBlueBalloons.setVisible(true);
		} else if (tutorialNumber == 3) {
			SpriteSheet.displayTutorialText.setPosition(122, 110);
			SpriteSheet.displayTutorialText2.setPosition(120, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("Orange balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 2 health. %n"
					+ " will pop%nwith 2 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tBlueBalloons.setVisible(false);
			SpriteSheet.tOrangeBalloons.setVisible(true);
		} else if (tutorialNumber == 4) {
			SpriteSheet.displayTutorialText.setPosition(122, 110);
			SpriteSheet.displayTutorialText2.setPosition(120, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("yellow balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 2 health. %n"
					+ " will pop%nwith 2 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tOrangeBalloons.setVisible(false);
			SpriteSheet.tYellowBalloons.setVisible(true);
		} else if (tutorialNumber == 5) {
			SpriteSheet.displayTutorialText.setPosition(132, 110);
			SpriteSheet.displayTutorialText2.setPosition(130, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("purple balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 3 health. %n"
					+ " will pop%nwith 3 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tYellowBalloons.setVisible(false);
			SpriteSheet.tPurpleBalloons.setVisible(true);
		} else if (tutorialNumber == 6) {
			SpriteSheet.displayTutorialText.setPosition(172, 110);
			SpriteSheet.displayTutorialText2.setPosition(170, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("pink balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 4 health. %n"
					+ " will pop%nwith 4 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tPurpleBalloons.setVisible(false);
			SpriteSheet.tPinkBalloons.setVisible(true);
		} else if (tutorialNumber == 7) {
			SpriteSheet.displayTutorialText.setPosition(152, 110);
			SpriteSheet.displayTutorialText2.setPosition(150, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("green balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 5 health. %n"
					+ " will pop%nwith 5 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tPinkBalloons.setVisible(false);
			SpriteSheet.tGreenBalloons.setVisible(true);
		} else if (tutorialNumber == 8) {
			SpriteSheet.displayTutorialText.setPosition(152, 110);
			SpriteSheet.displayTutorialText2.setPosition(150, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("white balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 7 health. %n"
					+ " will pop%nwith 7 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tGreenBalloons.setVisible(false);
			SpriteSheet.tWhiteBalloons.setVisible(true);
		} else if (tutorialNumber == 9) {
			SpriteSheet.displayTutorialText.setPosition(152, 110);
			SpriteSheet.displayTutorialText2.setPosition(150, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("black balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 8 health. %n"
					+ " will pop%nwith 8 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tWhiteBalloons.setVisible(false);
			SpriteSheet.tBlackBalloons.setVisible(true);
		} else if (tutorialNumber == 10) {
			// From slide 10 on, the title moves up to y=90 to leave room for the longer,
			// multi-line pill descriptions.
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("orange pills!");
			SpriteSheet.tutorialString2 = String
					.format("       will mulitply%n        your score %n         per balloon%n"
							+ "      and put you%n  in hyper mode!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tBlackBalloons.setVisible(false);
			SpriteSheet.tOrangePills.setVisible(true);
		} else if (tutorialNumber == 11) {
			SpriteSheet.displayTutorialText.setPosition(202, 90);
			SpriteSheet.displayTutorialText2.setPosition(200, 92);
			SpriteSheet.displayTutorialText3.setPosition(112, 200);
			SpriteSheet.displayTutorialText4.setPosition(110, 202);
			SpriteSheet.tutorialString = String.format("hyper bar!");
			SpriteSheet.tutorialString2 = String
					.format("   keep it high! it will %n   increase your score %n"
							+ "multiplier but it will be %n     harder to see");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tOrangePills.setVisible(false);
			// The hyper-bar slide shows two sprites together, the charge bar and the bar, and
			// slide 12 hides both of them.
			SpriteSheet.tOrangeChargeBar.setVisible(true);
			SpriteSheet.tOrangeBar.setVisible(true);
		} else if (tutorialNumber == 12) {
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("green pills!");
			SpriteSheet.tutorialString2 = String
					.format("       will increase%n        your strength %n         "
							+ "and make it%n      easier to pop%n    balloons!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tOrangeChargeBar.setVisible(false);
			SpriteSheet.tOrangeBar.setVisible(false);
			SpriteSheet.tGreenPills.setVisible(true);
		} else if (tutorialNumber == 13) {
			SpriteSheet.displayTutorialText.setPosition(162, 90);
			SpriteSheet.displayTutorialText2.setPosition(160, 92);
			SpriteSheet.displayTutorialText3.setPosition(102, 200);
			SpriteSheet.displayTutorialText4.setPosition(100, 202);
			SpriteSheet.tutorialString = String.format("strength bar!");
			SpriteSheet.tutorialString2 = String
					.format("when it's half full it's 2x%n"
							+ "easier to pops balloon%n   and when it's above%n     half 3x easier");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tGreenPills.setVisible(false);
			// The strength-bar slide shows the green charge bar and the green bar together. Slide
			// 14 hides them when moving forward, and prevTutorial slide 12 hides them when moving
			// back.
			SpriteSheet.tGreenChargeBar.setVisible(true);
			SpriteSheet.tGreenBar.setVisible(true);
		} else if (tutorialNumber == 14) {
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(152, 160);
			SpriteSheet.displayTutorialText4.setPosition(150, 162);
			SpriteSheet.tutorialString = String.format("purple pills!");
			SpriteSheet.tutorialString2 = String.format("       will increase%n        both strength %n         "
					+ "and hyper bar%n       but is half as%n    effective!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tGreenChargeBar.setVisible(false);
			SpriteSheet.tGreenBar.setVisible(false);
			SpriteSheet.tPurplePills.setVisible(true);
		} else if (tutorialNumber == 15) {
			SpriteSheet.displayTutorialText.setPosition(212, 90);
			SpriteSheet.displayTutorialText2.setPosition(210, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("blue pills!");
			SpriteSheet.tutorialString2 = String.format("       destroys all%n"
					+ "        balloons on %n         the screen!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tPurplePills.setVisible(false);
			SpriteSheet.tBluePills.setVisible(true);
		} else if (tutorialNumber == 16) {
			SpriteSheet.displayTutorialText.setPosition(232, 90);
			SpriteSheet.displayTutorialText2.setPosition(230, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("red pills!");
			SpriteSheet.tutorialString2 = String
					.format("       adds 1 health");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tBluePills.setVisible(false);
			SpriteSheet.tRedPills.setVisible(true);
		} else if (tutorialNumber == 17) {
			SpriteSheet.displayTutorialText.setPosition(252, 90);
			SpriteSheet.displayTutorialText2.setPosition(250, 92);
			SpriteSheet.displayTutorialText3.setPosition(152, 160);
			SpriteSheet.displayTutorialText4.setPosition(150, 162);
			SpriteSheet.tutorialString = String.format("heart!");
			SpriteSheet.tutorialString2 = String.format("         shows how  %n"
					+ "        much health%n      you have. when%n    you run out the%n   round is over!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tRedPills.setVisible(false);
			// Shows the heart sprite, replacing the red pills from the previous slide.
			SpriteSheet.tgameHeart.setVisible(true);
		} else if (tutorialNumber == 18) {
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("poison pills!");
			SpriteSheet.tutorialString2 = String
					.format("      will lose 1 heart%n       don't eat this%n         drag and %n        drop it into %n   the trash bin!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tgameHeart.setVisible(false);
			SpriteSheet.tPoisonPills.setVisible(true);
		} else if (tutorialNumber == 19) {
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("trash bin!");
			SpriteSheet.tutorialString2 = String.format("        located at the%n"
					+ "         bottom left%n          corner of %n        the screen");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tPoisonPills.setVisible(false);
			SpriteSheet.tTrash.setVisible(true);
		} else if (tutorialNumber == 20) {
			SpriteSheet.displayTutorialText.setPosition(162, 110);
			SpriteSheet.displayTutorialText2.setPosition(160, 112);
			SpriteSheet.displayTutorialText3.setPosition(162, 180);
			SpriteSheet.displayTutorialText4.setPosition(160, 182);
			SpriteSheet.tutorialString = String.format("END TUTORIAL!");
			SpriteSheet.tutorialString2 = String.format("   enjoy the rest%n"
					+ "    of the game");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);
			
			// The closing slide hides the trash bin and shows no sprite, only the end text.
			SpriteSheet.tTrash.setVisible(false);
		} else if (tutorialNumber == 21) {
			// Slide 21 has no content of its own. It closes the activity, and tutorialNumber is
			// left at 21.
			finishGame(context);
		}
	}

	/*
	 * This method will decrement the tutorial by 1 and load the previous one
	 */
	protected synchronized static void prevTutorial(final Context context) {
		// Steps back one slide and floors the cursor at 0. From 0 it stays at 0 and redraws the
		// title slide.
		tutorialNumber = tutorialNumber - 1;
		if (tutorialNumber < 0) {
			tutorialNumber = 0;
		}
		// Going backward, slides 0 through 18 show their own sprite and hide the sprite of the
		// slide after them, which undoes what nextTutorial showed. For example, going from 2 to 1
		// shows the red balloons and hides the blue ones. Slide 0 also makes the four text
		// entities visible again.
		if (tutorialNumber == 0) {
			SpriteSheet.displayTutorialText.setPosition(172, 110);
			SpriteSheet.displayTutorialText2.setPosition(170, 112);
			SpriteSheet.displayTutorialText3.setPosition(180, 180);
			SpriteSheet.displayTutorialText4.setPosition(178, 182);
			SpriteSheet.tutorialString = String.format("HOW TO PLAY");
			SpriteSheet.tutorialString2 = String.format(" The objective of %n"
					+ " Crazy Pill is to%npop balloons and%n     eat pills!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.displayTutorialText.setVisible(true);
			SpriteSheet.displayTutorialText2.setVisible(true);
			SpriteSheet.displayTutorialText3.setVisible(true);
			SpriteSheet.displayTutorialText4.setVisible(true);
			
			// Hides the red balloons that slide 1 showed, which leaves only the title text on
			// screen.
			SpriteSheet.tRedBalloons.setVisible(false);
		} else if (tutorialNumber == 1) {
			SpriteSheet.displayTutorialText.setPosition(192, 110);
			SpriteSheet.displayTutorialText2.setPosition(190, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("Red balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 1 health. %n"
					+ " will pop%nwith 1 touch!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);
			
			SpriteSheet.tRedBalloons.setVisible(true);
			SpriteSheet.tBlueBalloons.setVisible(false);
		} else if (tutorialNumber == 2) {
			SpriteSheet.displayTutorialText.setPosition(172, 110);
			SpriteSheet.displayTutorialText2.setPosition(170, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("Blue balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 1 health. %n"
					+ " will pop%nwith 1 touch!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tBlueBalloons.setVisible(true);
			SpriteSheet.tOrangeBalloons.setVisible(false);
		} else if (tutorialNumber == 3) {
			SpriteSheet.displayTutorialText.setPosition(122, 110);
			SpriteSheet.displayTutorialText2.setPosition(120, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("Orange balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 2 health. %n"
					+ " will pop%nwith 2 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tOrangeBalloons.setVisible(true);
			SpriteSheet.tYellowBalloons.setVisible(false);
		} else if (tutorialNumber == 4) {
			SpriteSheet.displayTutorialText.setPosition(122, 110);
			SpriteSheet.displayTutorialText2.setPosition(120, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("yellow balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 2 health. %n"
					+ " will pop%nwith 2 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			// Slide 4 is reached backward from slide 5, so it hides the purple balloons and shows
			// the yellow ones.
			SpriteSheet.tPurpleBalloons.setVisible(false);
			SpriteSheet.tYellowBalloons.setVisible(true);
		} else if (tutorialNumber == 5) {
			SpriteSheet.displayTutorialText.setPosition(132, 110);
			SpriteSheet.displayTutorialText2.setPosition(130, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("purple balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 3 health. %n"
					+ " will pop%nwith 3 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tPinkBalloons.setVisible(false);
			SpriteSheet.tPurpleBalloons.setVisible(true);
		} else if (tutorialNumber == 6) {
			SpriteSheet.displayTutorialText.setPosition(172, 110);
			SpriteSheet.displayTutorialText2.setPosition(170, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("pink balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 4 health. %n"
					+ " will pop%nwith 4 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tGreenBalloons.setVisible(false);
			SpriteSheet.tPinkBalloons.setVisible(true);
		} else if (tutorialNumber == 7) {
			SpriteSheet.displayTutorialText.setPosition(152, 110);
			SpriteSheet.displayTutorialText2.setPosition(150, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("green balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 5 health. %n"
					+ " will pop%nwith 5 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tWhiteBalloons.setVisible(false);
			SpriteSheet.tGreenBalloons.setVisible(true);
		} else if (tutorialNumber == 8) {
			SpriteSheet.displayTutorialText.setPosition(152, 110);
			SpriteSheet.displayTutorialText2.setPosition(150, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("white balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 7 health. %n"
					+ " will pop%nwith 7 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tBlackBalloons.setVisible(false);
			SpriteSheet.tWhiteBalloons.setVisible(true);
		} else if (tutorialNumber == 9) {
			SpriteSheet.displayTutorialText.setPosition(152, 110);
			SpriteSheet.displayTutorialText2.setPosition(150, 112);
			SpriteSheet.displayTutorialText3.setPosition(282, 190);
			SpriteSheet.displayTutorialText4.setPosition(280, 192);
			SpriteSheet.tutorialString = String.format("black balloon!");
			SpriteSheet.tutorialString2 = String.format("  has 8 health. %n"
					+ " will pop%nwith 8 touches!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tOrangePills.setVisible(false);
			SpriteSheet.tBlackBalloons.setVisible(true);
		} else if (tutorialNumber == 10) {
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("orange pills!");
			SpriteSheet.tutorialString2 = String
					.format("       will mulitply%n        your score %n         per balloon%n"
							+ "      and put you%n  in hyper mode!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			// Coming back from the hyper-bar slide, hides both orange bars and shows the orange
			// pills again.
			SpriteSheet.tOrangeChargeBar.setVisible(false);
			SpriteSheet.tOrangeBar.setVisible(false);
			SpriteSheet.tOrangePills.setVisible(true);
		} else if (tutorialNumber == 11) {
			SpriteSheet.displayTutorialText.setPosition(202, 90);
			SpriteSheet.displayTutorialText2.setPosition(200, 92);
			SpriteSheet.displayTutorialText3.setPosition(112, 200);
			SpriteSheet.displayTutorialText4.setPosition(110, 202);
			SpriteSheet.tutorialString = String.format("hyper bar!");
			SpriteSheet.tutorialString2 = String
					.format("   keep it high! it will %n   increase your score %n"
							+ "multiplier but it will be %n     harder to see");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tOrangeChargeBar.setVisible(true);
			SpriteSheet.tOrangeBar.setVisible(true);
			SpriteSheet.tGreenPills.setVisible(false);
		} else if (tutorialNumber == 12) {
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("green pills!");
			SpriteSheet.tutorialString2 = String
					.format("       will increase%n        your strength %n         "
							+ "and make it%n      easier to pop%n    balloons!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tGreenChargeBar.setVisible(false);
			SpriteSheet.tGreenBar.setVisible(false);
			SpriteSheet.tGreenPills.setVisible(true);
		} else if (tutorialNumber == 13) {
			SpriteSheet.displayTutorialText.setPosition(162, 90);
			SpriteSheet.displayTutorialText2.setPosition(160, 92);
			SpriteSheet.displayTutorialText3.setPosition(102, 200);
			SpriteSheet.displayTutorialText4.setPosition(100, 202);
			SpriteSheet.tutorialString = String.format("strength bar!");
			SpriteSheet.tutorialString2 = String
					.format("when it's half full it's 2x%n"
							+ "easier to pops balloon%n   and when it's above%n     half 3x easier");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			// Coming back from slide 14, hides the purple pills and shows both green bars again.
			SpriteSheet.tPurplePills.setVisible(false);
			SpriteSheet.tGreenChargeBar.setVisible(true);
			SpriteSheet.tGreenBar.setVisible(true);
		} else if (tutorialNumber == 14) {
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(152, 160);
			SpriteSheet.displayTutorialText4.setPosition(150, 162);
			SpriteSheet.tutorialString = String.format("purple pills!");
			SpriteSheet.tutorialString2 = String.format("       will increase%n        both strength %n         "
					+ "and hyper bar%n       but is half as%n    effective!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tBluePills.setVisible(false);
			SpriteSheet.tPurplePills.setVisible(true);
		} else if (tutorialNumber == 15) {
			SpriteSheet.displayTutorialText.setPosition(212, 90);
			SpriteSheet.displayTutorialText2.setPosition(210, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("blue pills!");
			SpriteSheet.tutorialString2 = String.format("       destroys all%n"
					+ "        balloons on %n         the screen!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tRedPills.setVisible(false);
			SpriteSheet.tBluePills.setVisible(true);
		} else if (tutorialNumber == 16) {
			SpriteSheet.displayTutorialText.setPosition(232, 90);
			SpriteSheet.displayTutorialText2.setPosition(230, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("red pills!");
			SpriteSheet.tutorialString2 = String
					.format("       adds 1 health");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tgameHeart.setVisible(false);
			SpriteSheet.tRedPills.setVisible(true);
		} else if (tutorialNumber == 17) {
			SpriteSheet.displayTutorialText.setPosition(252, 90);
			SpriteSheet.displayTutorialText2.setPosition(250, 92);
			SpriteSheet.displayTutorialText3.setPosition(152, 160);
			SpriteSheet.displayTutorialText4.setPosition(150, 162);
			SpriteSheet.tutorialString = String.format("heart!");
			SpriteSheet.tutorialString2 = String.format("         shows how  %n"
					+ "        much health%n      you have. when%n    you run out the%n   round is over!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			SpriteSheet.tPoisonPills.setVisible(false);
			SpriteSheet.tgameHeart.setVisible(true);
		} else if (tutorialNumber == 18) {
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("poison pills!");
			SpriteSheet.tutorialString2 = String
					.format("      will lose 1 heart%n       don't eat this%n         drag and %n        drop it into %n   the trash bin!");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			// Coming back from slide 19, hides the trash bin and shows the poison pills.
			SpriteSheet.tPoisonPills.setVisible(true);
			SpriteSheet.tTrash.setVisible(false);
		} else if (tutorialNumber == 19) {
			SpriteSheet.displayTutorialText.setPosition(192, 90);
			SpriteSheet.displayTutorialText2.setPosition(190, 92);
			SpriteSheet.displayTutorialText3.setPosition(172, 160);
			SpriteSheet.displayTutorialText4.setPosition(170, 162);
			SpriteSheet.tutorialString = String.format("trash bin!");
			SpriteSheet.tutorialString2 = String.format("        located at the%n"
					+ "         bottom left%n          corner of %n        the screen");
			((ChangeableText) SpriteSheet.displayTutorialText).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText2).setText(
					SpriteSheet.tutorialString);
			((ChangeableText) SpriteSheet.displayTutorialText3).setText(
					SpriteSheet.tutorialString2);
			((ChangeableText) SpriteSheet.displayTutorialText4).setText(
					SpriteSheet.tutorialString2);

			// Slide 19 shows the trash bin again, which the closing slide hid. The branches end at
			// 19, so a cursor that becomes 20 here only changes the number and leaves the screen
			// as it is.
			SpriteSheet.tTrash.setVisible(true);
		}
	}
	
	public synchronized void onResumeGame() {
		// Passes the current screen tag to resumeGameMusic. The tag is still null if the game
		// resumes before the tutorial has started.
		MusicClass.resumeGameMusic(CurrentActivity);
		Debug.i("GAME Resumed");
	}
	
	public synchronized void onPauseGame() {
		MusicClass.pauseGameMusic();
		Debug.i("Paused");
	}
	
	/**
	 * Tears the screen down in this order: it clears the active buffer manager, clears the scene's
	 * child scene and finishes the activity. overridePendingTransition(0,0) then turns off the
	 * exit animation. Both slide 21 and the Back key reach this method.
	 */
	protected static synchronized void finishGame(final Context context) {
		BufferObjectManager.getActiveInstance().clear();
		((BaseGameActivity) context).getEngine().getScene().clearChildScene();
		((BaseGameActivity) context).finish();
		((BaseGameActivity) context).overridePendingTransition(0,0);
	}
	
	/**
	 * Handles keys in two modes, chosen by whether the loading animation is visible. While it is
	 * visible, only volume presses reach the system, each with a sound. After it is hidden, Back,
	 * Search, volume and Menu have their own handling. Any key not matched here, and any
	 * exception, ends in returning true, which consumes the key.
	 */
	public synchronized boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			// The loading animation stays visible until LoadonFPS sees the frame rate rise above
			// minFPS and hides it.
			if(SpriteSheet.loadingAnimation4.isVisible()) {
				// Volume presses during loading play a sound and go to the superclass, so the
				// system can still change the volume.
				if(keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
					MusicClass.SFXStatus("bounce");
					return super.onKeyDown(keyCode, event);
				} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
					MusicClass.SFXStatus("bounce");
					return super.onKeyDown(keyCode, event);
				}
			} else {
				/*
				 * The Back key only leaves the tutorial once it has started
				 */
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					// CurrentActivity can still be null in the one-second gap between the loading
					// screen hiding and the first slide appearing. In that case Back only plays a
					// sound, and true is returned in both branches so the system never handles
					// Back itself.
					if(CurrentActivity == null) {
						Debug.i("Back Key is Disabled");
						MusicClass.SFXStatus("bounce");
					} else {
						MusicClass.SFXStatus("bounce");
						finishGame(this);
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_SEARCH
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					// Search presses are passed to the superclass without a sound.
					return super.onKeyDown(keyCode, event);
				} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
					// A sound failure is swallowed here so that the volume press still reaches the
					// superclass.
					try {
						MusicClass.SFXStatus("bounce");
					} catch(Exception e) {
						//PASS
					}
					return super.onKeyDown(keyCode, event);
				} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
					try {
						MusicClass.SFXStatus("bounce");
					} catch(Exception e) {
						//PASS
					}
					return super.onKeyDown(keyCode, event);
				} else if (keyCode == KeyEvent.KEYCODE_MENU
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					// Menu is consumed with a sound and opens nothing.
					MusicClass.SFXStatus("bounce");
					return true;
				}
			}
		} catch(Exception e) {
			//PASS
		}
		// Keys not matched above, including key-up events, are consumed here, and so is any
		// exception from the handling.
		return true;
	}
	
	@Override
	protected int getLayoutID() {
		// The activity's content layout, which holds the render surface named by
		// getRenderSurfaceViewID.
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		// The view id inside R.layout.main that the engine renders into.
		return R.id.game_rendersurfaceview;
	}
}
