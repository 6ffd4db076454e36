/*
 * Launches the game. The activity measures the display and fits the fixed 720x480 design canvas
 * into a camera with the screen's aspect ratio. It then builds the AndEngine engine and loads each
 * saved text file from app-private storage into static arrays, one entry per line, writing
 * defaults where a file cannot be read. After that it hands control to the main menu activity and
 * finishes. The static fields keep the screen geometry, the touch scale factors and the loaded
 * save data for the rest of the process. The static helpers (file read/write, array conversion,
 * engine building, vibration and timer wrapping) are shared with other code. findResolution must
 * run before the camera and engine are built, and settingsArray must be loaded before
 * vibrateStatus is called.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * AndEngine's BaseGameActivity calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete
 * in that order, so the geometry is settled before any file is loaded.
 */
public class BaseFunctions extends BaseGameActivity {

	protected static final float BACKGROUND_SCALE = 480;
	/**
	 * Vibration lengths in milliseconds, passed to Engine.vibrate by vibrateStatus. Each is chosen
	 * by a type string spelled exactly like the constant's name.
	 */
	protected static final int vibrateCharge = 5;
	protected static final int vibrateTouch = 110;
	protected static final int vibratePop =150;
	protected static final int vibrateNormal = 60;
	protected static final int vibrateButton = 100;
	protected static final int vibrateWin = 400;
	protected static final float buttonScaleSmall = 0.5f;
	protected static final float buttonScaleBig = 1.2f;
	protected static final float buttonScaleJumbo = 1.5f;
	protected static final float buttonScaleTime = 0.10f;
	protected static final float slideDuration = 0.75f;
	protected static final float starDuration = 2.5f;
	protected static final String AboutMessage = "CRAZY PILL\n BY JORDAN ELLERY (C)\n2011-2012 BY JORDAN ELLERY \nALL RIGHTS RESERVED.\nUSE OF THIS SOFTWARE IS\nSUBJECT TO JORDAN ELLERY'S\nTERM OF USE AND PRIVACY POLICY. \n POWERED BY ANDENGINE\nDEDICATED TO ALL WHO DARES TO DREAM.\n\nMusic By Kevin macleod\nhttp://incompetech.com\nCreative Commons";

	/**
	 * CANVAS_* is the fixed design area. CAMERA_* starts equal to it, and findResolution widens
	 * one of the two camera dimensions to match the screen.
	 */
	protected static float CANVAS_WIDTH = 720;
	protected static float CANVAS_HEIGHT = 480;
	protected static float CAMERA_WIDTH = CANVAS_WIDTH;
	protected static float CAMERA_HEIGHT = CANVAS_HEIGHT;
	/**
	 * Computed once at class load as 720/480 = 1.5. It is not updated when findResolution changes
	 * a camera dimension, so its ratio tests always compare against the design ratio.
	 */
	protected static float CAMERA_RATIO = (float)CAMERA_WIDTH/(float)CAMERA_HEIGHT;
	/**
	 * Offsets and scale factors set by findResolution that relate native screen pixels to canvas
	 * units.
	 */
	protected static float OFFSETMOVEX= 0;
	protected static float OFFSETMOVEY= 0;
	/**
	 * Margin, in camera units, by which the camera starts left of or above the canvas origin.
	 */
	protected static int OriginX;
	protected static int OriginY;
	protected static float CONVERTMOVEX;
	protected static float CONVERTMOVEY;
	protected static float NATIVE_WIDTH;
	protected static float NATIVE_HEIGHT;
	protected static float NATIVE_RATIO;
	/**
	 * The geometry lives in statics that outlive this activity, so the check lets findResolution
	 * run once per process.
	 */
	protected static boolean resolutionChecked = false;
	/**
	 * API level 11 is Honeycomb. findResolution uses a different horizontal factor from that level
	 * on.
	 */
	protected static final int version = Build.VERSION.SDK_INT;
	protected static boolean drawCanvas = false;
	protected static boolean advertisementsOn = true;

	protected static int alphaShadow = 160;

	protected static Calendar time = Calendar.getInstance();
	/**
	 * Seeded from the millisecond plus second fields at class load, so the seed lies between 0 and
	 * 1058.
	 */
	protected static Random randomSeed = new Random(BaseFunctions.time.get(Calendar.MILLISECOND) + BaseFunctions.time.get(Calendar.SECOND));

	/**
	 * Line order matters: index 2 is the vibrate flag that vibrateStatus reads.
	 */
	final String[] defaultSettings = {"musicon", "soundeffectson","vibrateon", "ball1"};
	static String[] settingsArray;
	
	/**
	 * File names opened with openFileInput and openFileOutput, so they live in the app's private
	 * files directory.
	 */
	static final String game_settings = "game_settings.txt";
	static final String game_extras = "game_extras.txt";
	static final String game_points = "game_points.txt";
	static final String game_unlockedLevels = "game_unlockedLevels.txt";
	static final String game_highscore = "game_highscore.txt";
	static final String game_secrets = "game_secrets.txt";
	static final String game_tutorial = "game_tutorial.txt";
	/**
	 * Sixteen entries, one line each in game_extras.txt.
	 */
	static final String[] defaultExtras = {"locked","locked","locked","locked","locked", "locked","locked","locked","locked","locked",
		 		"locked","locked","locked","locked","locked","locked"};	
	static final String[] defaultPoints = {"0","0","0"};
	static final String[] defaultunlockedLevelsFile = Worldlevelmonitor.defaultLevelsArray;
	static final String[] defaultHighscoreFile = Worldlevelmonitor.defaultHighscoreArrayString;
	static final String[] defaultSecretsFile = {"0","0","0"};
	static final String[] defaultTutorialFile = {"show1","show2", "show3", "show4", "show5", "show6", "show7", "show8", "show9"};
	static String[] extrasArray;
	static String[] pointsArrayString;
	static int[] pointsArray;
	static String[] unlockedLevelsArray;
	static String[] secretsArray;
	static String[] tutorialArray;
	static String[] highscoreArrayString;
	static int[] highscoreArray;
	static boolean settingsSaveFlag = false;
	static boolean extrasSaveFlag = false;
	static boolean pointsSaveFlag = false;

	/**
	 * Hold the most recently built engine of each kind.
	 */
	protected static Engine MainEngine;
	protected static Engine MultiTouchEngine;
	public static Camera mCamera;
	/**
	 * A scene made with a single layer. drawCanvasArea attaches to it through getLastChild.
	 */
	protected final Scene scene = new Scene(1);
	protected final float splashDuration = 0;

	@Override
	public Engine onLoadEngine() {
		// findResolution sets CAMERA_WIDTH or CAMERA_HEIGHT and OriginX/OriginY, so it must run
		// before the camera is created.
		if(!resolutionChecked)
			findResolution();
		// The camera's left and top edges are moved to minus the origin. For an 800x480 display,
		// OriginX = 40 and the width becomes 800, so the camera spans x = -40 to 760 and the
		// canvas sits in the middle.
		mCamera = new Camera(-OriginX, -OriginY, CAMERA_WIDTH, CAMERA_HEIGHT);
		return MainEngine(mCamera, this);
	}
	
	@Override
	public void onLoadResources() {
	}

	@Override
	public Scene onLoadScene() {
		// Logs the frame rate through the engine's update loop.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		return scene;
	}

	@Override
	public void onLoadComplete() {
		Debug.i("INITIALIZING RESOURCES...");
		// Every file follows the same pattern. readFile returns null when the file is missing,
		// unreadable or holds at most one character. In that case defaults are written and the
		// file is read again. If that write fails, the second read is null as well.
		settingsArray = readFile(this, game_settings, defaultSettings);
		if(settingsArray == null){
			writeDefault(this, game_settings, defaultSettings);
			settingsArray = readFile(this, game_settings, defaultSettings);
		}
		extrasArray = readFile(this, game_extras, defaultExtras);
		if(extrasArray == null){
			writeDefault(this, game_extras, defaultExtras);
			extrasArray = readFile(this, game_extras, defaultExtras);
		}
		pointsArrayString = readFile(this, game_points, defaultPoints);
		// The conversion runs before the null check. A null string array converts to null, and the
		// conversion is redone after defaults are written. Every line must parse as a decimal
		// integer.
		pointsArray = convertArrayToInt(pointsArrayString);
		if(pointsArrayString == null){
			writeDefault(this, game_points, defaultPoints);
			pointsArrayString = readFile(this, game_points, defaultPoints);
			pointsArray = convertArrayToInt(pointsArrayString);
		}
		unlockedLevelsArray = readFile(this, game_unlockedLevels, defaultunlockedLevelsFile);
		if(unlockedLevelsArray == null){
			writeDefault(this, game_unlockedLevels, defaultunlockedLevelsFile);
			unlockedLevelsArray = readFile(this, game_unlockedLevels, defaultunlockedLevelsFile);
		}

		highscoreArrayString = readFile(this, game_highscore, defaultHighscoreFile);
		highscoreArray = convertArrayToInt(highscoreArrayString);
		if(highscoreArrayString == null){
			writeDefault(this, game_highscore, defaultHighscoreFile);
			highscoreArrayString = readFile(this, game_highscore, defaultHighscoreFile);
			highscoreArray = convertArrayToInt(highscoreArrayString);
		}
		secretsArray = readFile(this, game_secrets, defaultSecretsFile);
		if(secretsArray == null){
			writeDefault(this, game_secrets, defaultSecretsFile);
			secretsArray = readFile(this, game_secrets, defaultSecretsFile);
		}
		tutorialArray = readFile(this, game_tutorial, defaultTutorialFile);
		if(tutorialArray == null){
			writeDefault(this, game_tutorial, defaultTutorialFile);
			tutorialArray = readFile(this, game_tutorial, defaultTutorialFile);
		}
		// Runs only after all seven arrays are filled, just before control passes to the menu.
		Worldlevelmonitor.splitWorldArray();
		loadMain();
	}

	private void loadMain(){
		// Starts the menu with no transition animation, then finishes this loader activity so the
		// back stack does not return to it.
		Intent mainMenu = new Intent(this, MainMenu.class);
		startActivity(mainMenu);
		overridePendingTransition(0, 0);
		finish();
	}

	protected void findResolution()
	{
		WindowManager w = getWindowManager(); 
		Display d = w.getDefaultDisplay(); 
		int width = d.getWidth();
		int height = d.getHeight();

		// The larger side is taken as the width, because the engine runs in landscape whichever
		// orientation the display reports here.
		if(width >= height){
			BaseFunctions.NATIVE_WIDTH = width;
			BaseFunctions.NATIVE_HEIGHT = height;
		}else{
			BaseFunctions.NATIVE_WIDTH = height;
			BaseFunctions.NATIVE_HEIGHT = width;
		}

		// A ratio equal to 1.5 takes the first branch, which gives OriginX = 0, leaves the camera
		// at 720 wide and sets CONVERTMOVEX = 720 / NATIVE_WIDTH.
		BaseFunctions.NATIVE_RATIO = BaseFunctions.NATIVE_WIDTH / BaseFunctions.NATIVE_HEIGHT;
		if(BaseFunctions.NATIVE_RATIO >= BaseFunctions.CAMERA_RATIO){
			// This handles screens wider than 3:2. The extra camera width, 480 * (NATIVE_RATIO -
			// 1.5), is split equally on both sides. For 800x480, the ratio is 1.6667, so OriginX =
			// (int)(480 * 0.1667 / 2) = 40 and CAMERA_WIDTH = 800.
			OriginX = Math.abs((int)(BaseFunctions.CAMERA_HEIGHT * (BaseFunctions.NATIVE_RATIO - BaseFunctions.CAMERA_RATIO) / 2));
			OriginY = 0;
			BaseFunctions.CAMERA_WIDTH = BaseFunctions.CAMERA_HEIGHT * BaseFunctions.NATIVE_RATIO;
			BaseFunctions.OFFSETMOVEX = -OriginX;
			// For 800x480 this gives 720 / (800 - 40 * 1.6667) = 720 / 733.3, about 0.982, and
			// CONVERTMOVEY = 480 / 480 = 1.
			BaseFunctions.CONVERTMOVEX = BaseFunctions.CANVAS_WIDTH / (BaseFunctions.NATIVE_WIDTH - OriginX * BaseFunctions.NATIVE_RATIO);
			BaseFunctions.CONVERTMOVEY = BaseFunctions.CANVAS_HEIGHT / BaseFunctions.NATIVE_HEIGHT;		
			if(BaseFunctions.version >= 11){
				BaseFunctions.OFFSETMOVEX = -OriginX;
				// On API 11 and above the origin is subtracted twice. For 800x480 this gives 720 /
				// (800 - 133.3) = 1.08.
				BaseFunctions.CONVERTMOVEX = BaseFunctions.CANVAS_WIDTH / (BaseFunctions.NATIVE_WIDTH -  OriginX * 2 * BaseFunctions.NATIVE_RATIO);
				BaseFunctions.CONVERTMOVEY = BaseFunctions.CANVAS_HEIGHT / BaseFunctions.NATIVE_HEIGHT;
				Debug.i("ANDROID HONEYCOMB DETECTED");
			}else{
				Debug.i("ANDROID VERSION: " + version);
			}
		}
		else if(BaseFunctions.NATIVE_RATIO <= BaseFunctions.CAMERA_RATIO){
			OriginX = 0;
			// This handles screens narrower than 3:2. For 1024x768, the ratio is 1.3333, so
			// OriginY = (int)|720 * (1.3333 - 1.5) / 4| = 30. CAMERA_HEIGHT becomes 720 / 1.3333 =
			// 540, so the camera spans y = -30 to 510.
			OriginY = Math.abs((int)(BaseFunctions.CAMERA_WIDTH * (BaseFunctions.NATIVE_RATIO - BaseFunctions.CAMERA_RATIO) / 4));
			BaseFunctions.CAMERA_HEIGHT = BaseFunctions.CAMERA_WIDTH / BaseFunctions.NATIVE_RATIO;
			BaseFunctions.OFFSETMOVEX = -OriginX;
			BaseFunctions.CONVERTMOVEX = BaseFunctions.CANVAS_WIDTH / (BaseFunctions.NATIVE_WIDTH - OriginX * BaseFunctions.NATIVE_RATIO);
			BaseFunctions.OFFSETMOVEY = -OriginY;
			// For 1024x768 this gives 480 / (768 - 30) = 0.650. CONVERTMOVEX stays 720 / 1024
			// because OriginX is 0.
			BaseFunctions.CONVERTMOVEY = BaseFunctions.CANVAS_HEIGHT / (BaseFunctions.NATIVE_HEIGHT - OriginY);
		}
		resolutionChecked = true;		
	}

	protected static void drawCanvasArea(Scene scene){
		// The canvas outline is drawn twice on the same coordinates: four 2-pixel lines, then four
		// 1-pixel black lines. The thin lines are attached later, so they draw on top.
		final Line canvasBorderEdge1 = new Line(0, 0, 0, CANVAS_HEIGHT, 2);
		final Line canvasBorderEdge2 = new Line(0, CANVAS_HEIGHT, CANVAS_WIDTH, CANVAS_HEIGHT, 2);
		final Line canvasBorderEdge3 = new Line(CANVAS_WIDTH, CANVAS_HEIGHT, CANVAS_WIDTH, 0, 2);
		final Line canvasBorderEdge4 = new Line(CANVAS_WIDTH, 0, 0, 0, 2);
		final Line canvasBorderEdge5 = new Line(0, 0, 0, CANVAS_HEIGHT, 1);
		final Line canvasBorderEdge6 = new Line(0, CANVAS_HEIGHT, CANVAS_WIDTH, CANVAS_HEIGHT, 1);
		final Line canvasBorderEdge7 = new Line(CANVAS_WIDTH, CANVAS_HEIGHT, CANVAS_WIDTH, 0, 1);
		final Line canvasBorderEdge8 = new Line(CANVAS_WIDTH, 0, 0, 0, 1);

		canvasBorderEdge1.setColor(256, 256, 256);
		canvasBorderEdge2.setColor(256, 256, 256);
		canvasBorderEdge3.setColor(256, 256, 256);
		canvasBorderEdge4.setColor(256, 256, 256);

		canvasBorderEdge5.setColor(0, 0, 0);
		canvasBorderEdge6.setColor(0, 0, 0);
		canvasBorderEdge7.setColor(0, 0, 0);
		canvasBorderEdge8.setColor(0, 0, 0);

		// getLastChild needs the scene to have at least one child. A Scene built with a layer
		// count, as this class builds it, has one.
		scene.getLastChild().attachChild(canvasBorderEdge1);
		scene.getLastChild().attachChild(canvasBorderEdge2);
		scene.getLastChild().attachChild(canvasBorderEdge3);
		scene.getLastChild().attachChild(canvasBorderEdge4);
		scene.getLastChild().attachChild(canvasBorderEdge5);
		scene.getLastChild().attachChild(canvasBorderEdge6);
		scene.getLastChild().attachChild(canvasBorderEdge7);
		scene.getLastChild().attachChild(canvasBorderEdge8);
	}

	public static Engine MainEngine(Camera camera, Context context) {
		EngineOptions engineOptions;

		// Fullscreen landscape. RatioResolutionPolicy keeps the surface at the camera's aspect
		// ratio. Touch events are delivered on the update thread, so handlers run in step with
		// scene updates.
		engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(BaseFunctions.CAMERA_WIDTH, BaseFunctions.CAMERA_HEIGHT), camera).setNeedsMusic(true)
				.setNeedsSound(true);
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		MainEngine = new Engine(engineOptions);
		return MainEngine;
	}

	public static Engine MultiTouchEngine(Camera camera, Context context) {
		EngineOptions engineOptions;

		engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(BaseFunctions.CAMERA_WIDTH, BaseFunctions.CAMERA_HEIGHT), camera).setNeedsMusic(true)
				.setNeedsSound(true);
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		// Same options as MainEngine. The multi-touch controller is set only when the device
		// reports support.
		MultiTouchEngine = new Engine(engineOptions);
		try {
			if (MultiTouch.isSupported(context)) {
				MultiTouchEngine .setTouchController(new MultiTouchController());
				MultiTouch.isSupportedDistinct(context);
			}
		} catch (final MultiTouchException e) {
			// Falls back to single touch
		}
		return MultiTouchEngine;
	}

	// Write a default file of Info [THIS WILL OVERWRITE EXISTING FILE!]
	protected synchronized static void writeDefault(Context context,  final String filename, final String[] dataFile){
		// openFileOutput in MODE_PRIVATE replaces the file's contents. Each entry is written as
		// its bytes followed by '\n', which is the line format readFile splits on. Errors are only
		// logged, so a caller learns of a failure only by reading the file back.
		try {
			final String[] defaultSettings = dataFile;
			FileOutputStream fOut = context.openFileOutput(filename,Context.MODE_PRIVATE);
			for(int i = 0; defaultSettings.length > i; i++){
				final byte[] newDefaultSettingsData = (defaultSettings[i] + '\n').getBytes();
				fOut.write(newDefaultSettingsData);
			}
			fOut.flush();
			fOut.close();
			Debug.i("writeDefault: " + filename + " Saved");
		} catch (Exception e) {
			Debug.i("writeDefault: Problem Writing File, " + filename + " NOT Saved");
		}
	}

	// Generic file loader function used to load (works well if files are small)
	protected synchronized static String[] readFile (Context mCon ,String mFile ,String[] defaultfile) {
		// The file is read one byte at a time, and each '\n' is counted. The final -1 is also cast
		// to a char and appended, so the buffer always ends with one extra character. Text after
		// the last newline never becomes an entry. For example, "a\nbc\n" yields a buffer of 6
		// characters, a lineCount of 2 and the result ["a", "bc"]. An empty file leaves only the
		// extra character (length 1) and returns null. A missing file throws in openFileInput and
		// returns null.
		String[] returnData;
		try {
			BufferedInputStream fileBuf = new BufferedInputStream(mCon.openFileInput(mFile));
			StringBuffer fileData = new StringBuffer();
			StringBuilder myS = new StringBuilder();
			int data;
			int lineCount = 0;
			char tempC = 0;
			do{
				data = fileBuf.read();
				// Each byte becomes a char on its own, so only single-byte text reads back
				// unchanged.
				tempC = (char) data;
				if(tempC == ('\n'))lineCount++;
				fileData.append(tempC);

			}while(data != -1);

			fileBuf.close();
			myS.append(fileData.toString());

			// Split the content into one entry per line
			if(myS.length() > 1){
				// One slot per newline, filled in file order.
				returnData = new String[lineCount];
				Debug.i("READING " + mFile + "...\n");
				for(int i = 0; i < lineCount; i++){
					int pos;
					if((pos = myS.indexOf("\n")) == -1) return returnData;
					returnData[i] = (String) myS.toString().subSequence(0, pos);
					// Deleting the line together with its newline puts the next line at the front
					// for the next indexOf.
					myS.delete(0, pos+1);
				}
			}else{
				Debug.i("Nothing In File: " + mFile.toString());
				returnData = null;
			}
			return returnData;
		} catch (Exception e) {
			Debug.i("readFile: FAILED READING FILE: " + mFile);
			return null;
		}
	}

	// Write a file of Info [THIS WILL OVERWRITE EXISTING FILE!]
	protected synchronized static void overwriteFile(Context context,  final String filename, final String[] dataFile){
		// Writes the same byte format as writeDefault, so readFile reads back what is saved here.
		// Failures are logged, not thrown.
		try {
			final String[] defaultSettings = dataFile;
			FileOutputStream fOut = context.openFileOutput(filename,Context.MODE_PRIVATE);
			for(int i = 0; defaultSettings.length > i; i++){
				final byte[] newDefaultSettingsData = (defaultSettings[i] + '\n').getBytes();
				fOut.write(newDefaultSettingsData);
			}
			fOut.flush();
			fOut.close();
			Debug.i("overwriteFile: " + filename + " Saved");
		} catch (Exception e) {
			Debug.i("overwriteFile: Problem Writing File, " + filename + " NOT Saved");
		}
	}

	// Converts a String Array to Integer Array
	protected synchronized static int[] convertArrayToInt(String[] stringarray) {
		// A null input yields null, which lets onLoadComplete convert before checking.
		// Integer.parseInt turns each entry into a number; for example, "0" becomes 0.
		if( stringarray != null){
			int[] numberarray = new int[stringarray.length];
			for(int i = 0; stringarray.length > i; i++)
				numberarray[i] = Integer.parseInt(stringarray[i]);
			return numberarray;
		}else return null;
	}

	// Converts a Integer Array to String Array
	protected synchronized static String[] convertArrayToString(int[] numberarray) {
		// The inverse of convertArrayToInt, using decimal text. A null array throws
		// NullPointerException when its length is read.
		String[] stringarray = new String[numberarray.length];
		for(int i = 0; numberarray.length > i; i++){
			stringarray[i] = Integer.toString(numberarray[i]);
		}
		return stringarray;
	}

	// Default function for input when using KEYS in Android
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Every branch falls through to return false, which reports the key as not handled.
		// super.onKeyDown is not called.
		if (pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			// Back key press is ignored here
		}else if (pKeyCode == KeyEvent.KEYCODE_VOLUME_UP && pEvent.getAction() == KeyEvent.ACTION_DOWN){
			Debug.i("Volume Up! ");			
		}else if (pKeyCode == KeyEvent.KEYCODE_VOLUME_DOWN && pEvent.getAction() == KeyEvent.ACTION_DOWN){
			Debug.i("Volume Down! ");			
		}
		return false;
	}

	// Checks the Settings setting for vibrate status
	protected synchronized static void vibrateStatus(String vibratetype, Context context) {
		// Only "vibrateon" leads to a vibration; any other flag value, or an unmatched type
		// string, does nothing. The context must be a BaseGameActivity, or the cast throws
		// ClassCastException.
		if (BaseFunctions.settingsArray[2].equals("vibrateoff")){
			return;
		}else if (BaseFunctions.settingsArray[2].equals("vibrateon")){
			if(vibratetype.equals("vibrateCharge"))
				((BaseGameActivity)context).getEngine().vibrate(BaseFunctions.vibrateCharge);
			else if (vibratetype.equals("vibrateTouch"))
				((BaseGameActivity)context).getEngine().vibrate(BaseFunctions.vibrateTouch);
			else if (vibratetype.equals("vibratePop"))
				((BaseGameActivity)context).getEngine().vibrate(BaseFunctions.vibratePop);
			else if (vibratetype.equals("vibrateNormal"))
				((BaseGameActivity)context).getEngine().vibrate(BaseFunctions.vibrateNormal);
			else if (vibratetype.equals("vibrateButton"))
				((BaseGameActivity)context).getEngine().vibrate(BaseFunctions.vibrateButton);
			else if (vibratetype.equals("vibrateWin"))
				((BaseGameActivity)context).getEngine().vibrate(BaseFunctions.vibrateWin);
		}
	}

	/**
	 * Wraps a one-shot timer callback so that its handler also leaves the scene when it fires.
	 */
	protected static synchronized ITimerCallback unregisterAfter(final Scene scene, final ITimerCallback callback) {
		return new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The handler is removed from the given scene before the wrapped callback runs.
				// The callback therefore sees it already detached, and it gets no further updates
				// from that scene.
				scene.unregisterUpdateHandler(pTimerHandler);
				callback.onTimePassed(pTimerHandler);
			}
		};
	}
}
