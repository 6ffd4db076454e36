/*
 * Loads and controls the game's audio: a rotating list of gameplay tracks, a separate hyper-mode
 * track, one menu track and a bank of sound effects loaded from the "mfx/" assets. All state sits
 * in static fields shared by static synchronized methods, so calls from any thread take turns on
 * the class lock. BaseFunctions.settingsArray[0] ("musicon"/"musicoff") gates music and
 * settingsArray[1] gates effects. The initialize methods must run before the play, pause and
 * resume methods, whose exceptions are caught and mostly logged. Completion listeners route back
 * through the status methods, so a finished track re-checks the settings before anything plays
 * next.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Vector;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class MusicClass extends BaseGameActivity {

	// Game Music
	protected static Music mGameplayMusic;
	/**
	 * Single hyper-mode track. It is played while Campaign.hyperMusic or Casual.hyperMusic is set,
	 * and the normal gameplay track is paused meanwhile.
	 */
	protected static Music mHyperMusic;
	/**
	 * Gameplay track file names. mMusicList is loaded in this order, and songNumber indexes both
	 * this array and that list.
	 */
	protected static String[] Musiclist = {
		"Silly_Fun_Theme_A.ogg",
		"The_Cannery.ogg",
		"Silly_Fun_Theme_B.ogg",
		"Pinball_Spring.ogg",
		"Pixel_Peeker_Polka.ogg" };
	protected static String Musiclist2 = "Spazzmatica_Polka.ogg";
	/**
	 * Loaded Music objects, one per Musiclist entry and in the same order. It is cleared and
	 * refilled on each initializeGameMusic call.
	 */
	protected static Vector<Music> mMusicList = new Vector<Music>();
	/**
	 * Index of the track the next playGameMusic call will start. nextSong keeps it within 0 to
	 * Musiclist.length - 1.
	 */
	protected static int songNumber = 0;
	/**
	 * Attached to each gameplay track as it starts. When the track ends with music on, it calls
	 * gameMusicStatus, which starts the following track.
	 */
	protected static MediaPlayer.OnCompletionListener mGameMusicListener = new MediaPlayer.OnCompletionListener() { 
		public synchronized  void onCompletion(MediaPlayer mediaPlayer) { 
			if (BaseFunctions.settingsArray[0].equals("musicon")){
			gameMusicStatus();
		}} 
	};

	// Menu Music
	protected static Music mMenuMusic;						// Music Files
	protected static String MenuMusic = "Spazzmatica_Polka.ogg";
	/**
	 * Attached by playMenuMusic. When the menu track ends with music on, it goes back through
	 * menuMusicStatus, which calls play again.
	 */
	protected static MediaPlayer.OnCompletionListener mMenuMusicListener = new MediaPlayer.OnCompletionListener() {
		public synchronized void onCompletion(MediaPlayer mediaPlayer) {
			if (BaseFunctions.settingsArray[0].equals("musicon")) {
				menuMusicStatus();
			}
		}
	};

	// SFX
	protected static Sound SFX;
	/**
	 * Effect file names. loadNextSound refers to these by position, so reordering or inserting
	 * entries changes which file each sound name plays. The list covers indices 0 to 40.
	 */
	protected static String[] SFXlist = { "bounce.ogg", "bouncetwo.ogg",
			"bouncethree.ogg", "bouncefour.ogg", "pickup.ogg", "drop.ogg",
			"gamewin.ogg", "fail.ogg", "garbage.ogg", "heart.ogg",
			"loseheart.ogg", "pop1.ogg", "pop2.ogg", "pop3.ogg", "pop4.ogg",
			"pop5.ogg", "squeak1.ogg", "squeak2.ogg", "squeak3.ogg",
			"squeak4.ogg", "squeak5.ogg", "swallow1.ogg", "swallow2.ogg",
			"swallow3.ogg", "swallow4.ogg", "swallow5.ogg", "happy.ogg",
			"happy2.ogg", "happy3.ogg", "level2happy.ogg", "level2happy2.ogg",
			"level2happy3.ogg", "level3happy.ogg", "level3happy2.ogg",
			"level3happy3.ogg", "level4happy.ogg", "level4happy2.ogg",
			"level4happy3.ogg", "level4happy4.ogg", "level4happy5.ogg",
			"losehorn.ogg" };
	protected static Vector<Sound> mSoundList = new Vector<Sound>();
	/**
	 * Index into mSoundList chosen by loadNextSound and read by playSound. An unrecognised sound
	 * name leaves it unchanged, so the previous effect plays again.
	 */
	protected static int soundNumber = 0;

	/*****************************************************************************************************************
	** GAME MUSIC																								**
	******************************************************************************************************************/

	// Initialize Music Pieces
	protected static synchronized void initializeGameMusic(Context activityContext) {

		// The context must be a BaseGameActivity whose engine is already created. Any failure is
		// caught below, and the list may be left partly filled.
		MusicFactory.setAssetBasePath("mfx/");
		mMusicList.clear();
		try {
			for (int i = 0; Musiclist.length > i; i++) {
				mMusicList.add(MusicFactory.createMusicFromAsset(((BaseGameActivity)activityContext).getEngine().getMusicManager(),
							activityContext, Musiclist[i]));
				Debug.i("song uploaded: " + Musiclist[i]);
			}
			mHyperMusic = MusicFactory.createMusicFromAsset(((BaseGameActivity)activityContext).getEngine().getMusicManager(),
					activityContext, Musiclist2);
			Debug.i("song uploaded: " + Musiclist2);
			// songNumber may already be past 0 from earlier play. This only sets the current track
			// and does not start it.
			mGameplayMusic = mMusicList.get(songNumber);
			Debug.i("Gameplay Music Initialized!");

		} catch (Exception e) {
			Debug.i("Game Music NOT Initialized!");
		}
	}

	// Control the actual music
	protected static synchronized void gameMusicStatus() {

		try {
			// Only the exact strings "musicon" and "musicoff" act here. Any other value does
			// nothing.
			if (BaseFunctions.settingsArray[0].equals("musicon")) {
				playGameMusic();
				Debug.i("Music is playing");
			} else if (BaseFunctions.settingsArray[0].equals("musicoff")) {

				// If Normal Music is playing, turn it off
				if (mGameplayMusic.isPlaying()) {
					mGameplayMusic.pause();
					// Rewinding after the pause means the track starts from the beginning the next
					// time it plays.
					mGameplayMusic.seekTo(0);
				}

				// If HyperMode Music is playing, turn it off
				if (mHyperMusic.isPlaying()) {
					mHyperMusic.pause();
					mHyperMusic.seekTo(0);
				}

				Debug.i("Music Successfully Stopped");
			}
		} catch (Exception e2) {
		}
	}

	// Start Music
	protected static synchronized void playGameMusic() {

		// Campaign and casual modes follow the same logic and differ only in which class's
		// hyperMusic flag is read.
		if(SpriteSheet.isCampaign){
				
			if (Campaign.hyperMusic) {
				
				// Spice things up! Switch to the hyper mode music.
				try {
					// Pause Previous Music If It is On
					if (mGameplayMusic.isPlaying()) {
						// pauseGameMusic pauses only when music is on. The normal track keeps its
						// position so it can be resumed later.
						pauseGameMusic();
				}
					mHyperMusic.play();
				} catch (Exception e3) {
					Debug.i("HyperMusic Failed");
			}
				
		} else {

				// If HyperMode Music is On, turn it off and resume normal music
				if (mHyperMusic.isPlaying()) {
					mHyperMusic.pause();
					// The hyper track is rewound so it starts over the next time hyper mode
					// begins.
					mHyperMusic.seekTo(0);

					try {
						resumeGameMusic("PlayingGame");
				} catch (Exception e3) {
						Debug.i("Resume Game Music After Hyper Mode Failed");
					}

				} else {
					try {
						// The current track is taken before advancing. With songNumber 4 it plays
						// Pixel_Peeker_Polka.ogg and leaves songNumber at 0 for the next call.
						mGameplayMusic = mMusicList.get(songNumber);
				nextSong();
						mGameplayMusic.play();
						// Continue with the next song when this one finishes
						mGameplayMusic.setOnCompletionListener(mGameMusicListener); 
					} catch (Exception e) {
						Debug.i("Music Failed to Activate");
		}
	}
			}		
		} else {
			
			if (Casual.hyperMusic) {
				
				// Spice things up! Switch to the hyper mode music.
				try {
					// Pause Previous Music If It is On
					if (mGameplayMusic.isPlaying()) {
						pauseGameMusic();
					}

					mHyperMusic.play();

				} catch (Exception e3) {
					Debug.i("HyperMusic Failed");
				}

			} else {

				// If HyperMode Music is On, turn it off and resume normal music
				if (mHyperMusic.isPlaying()) {
					mHyperMusic.pause();
					mHyperMusic.seekTo(0);

					try {
						resumeGameMusic("PlayingGame");
					} catch (Exception e3) {
						Debug.i("Resume Game Music After Hyper Mode Failed");
					}

				} else {
					try {
						// A new gameplay track is started here only when hyper mode is off and the
						// hyper track is not playing.
						mGameplayMusic = mMusicList.get(songNumber);

						nextSong();

						mGameplayMusic.play();
						// Continue with the next song when this one finishes
						mGameplayMusic.setOnCompletionListener(mGameMusicListener); 

					} catch (Exception e) {
						Debug.i("Music Failed to Activate");
					}
				}
			}
	}
			
	}

	// Pause Music
	protected static synchronized void pauseGameMusic() {
		try {
			if (BaseFunctions.settingsArray[0].equals("musicon")) {
				mGameplayMusic.pause();
				Debug.i("Music was Paused");
			}
		} catch (Exception e2) {
		}
	}

	// Pause ALL Music
	protected static synchronized void pauseAllGameMusic() {
		try {
			if (BaseFunctions.settingsArray[0].equals("musicon")) {
				// Both tracks are paused without rewinding. If mGameplayMusic is null, the
				// exception skips the hyper pause as well.
				mGameplayMusic.pause();
				mHyperMusic.pause();

				Debug.i("All Music was Paused");
			}
		} catch (Exception e2) {
		}
	}

	// Resume Music
	protected static synchronized void resumeGameMusic(String currentActivity) {
		try {
			// A null argument does nothing. Any other value is not examined further.
			if (currentActivity == null) {

			} else {
				String Settings = BaseFunctions.settingsArray[0]; // Check the global settings
				if (Settings.equals("musicon")) {
					// The mode flag decides which track resumes, so the flag must match the track
					// that was paused.
					if(SpriteSheet.isCampaign){
						if (Campaign.hyperMusic) {
						mHyperMusic.resume();
					} else {
						mGameplayMusic.resume();
					}
				} else {
						if (Casual.hyperMusic) {
							mHyperMusic.resume();
				} else {
					mGameplayMusic.resume();
				}
					}
					Debug.i("Music was Resumed");
				}
			}
		} catch (Exception e2) {
		}
	}

	// Cycle through background music
	protected static synchronized void nextSong() {
		songNumber++;
		// The count wraps over the five tracks, for example 4 goes to 5 and then 5 % 5 = 0.
		songNumber = songNumber % Musiclist.length;
	}

	/*****************************************************************************************************************
	** MENU MUSIC																								**
	******************************************************************************************************************/

	// Initialize Music Pieces
	protected static synchronized void initializeMenuMusic(
			Context activityContext) {

		MusicFactory.setAssetBasePath("mfx/");

		try {
			mMenuMusic = MusicFactory
					.createMusicFromAsset(((BaseGameActivity)activityContext).getEngine().getMusicManager(),
							activityContext, MenuMusic);
			Debug.i("Menu Music Initialized!");
		} catch (Exception e) {
			Debug.i("Menu Music NOT Initialized!");
		}
	}

	protected static synchronized void menuMusicStatus() {

		try {
			if (BaseFunctions.settingsArray[0].equals("musicon")) {
				playMenuMusic();
				Debug.i("Music is playing");
			} else if (BaseFunctions.settingsArray[0].equals("musicoff")) {
				// The menu track is paused and rewound so it restarts from the beginning.
				if (mMenuMusic.isPlaying()) {
					mMenuMusic.pause();
					mMenuMusic.seekTo(0);
				}
				Debug.i("Menu Music Successfully Stopped");
			} else {
				// Logs a settings value that is neither "musicon" nor "musicoff". No music
				// changes.
				Debug.i("Settings array: " + BaseFunctions.settingsArray[0]);
			}
		} catch (Exception e2) {
		}
	}

	// Start Music
	protected static synchronized void playMenuMusic() {
		try {
			// This plays the one menu track loaded by initializeMenuMusic. If that load failed,
			// the null reference is caught and logged.
			mMenuMusic.play();
			// Check the settings again when the menu music finishes
			mMenuMusic.setOnCompletionListener(mMenuMusicListener);
		} catch (Exception e) {
			Debug.i("Music Failed to Activate");
		}
	}

	// Pause Music
	protected static synchronized void pauseMenuMusic() {
		try {
			if (BaseFunctions.settingsArray[0].equals("musicon")) {
				mMenuMusic.pause();
				Debug.i("Music was Paused");
			}
		} catch (Exception e2) {
		}
	}

	// Reseume Music
	protected static synchronized void resumeMenuMusic(String currentActivity) {
		try {
			if (currentActivity == null) {

			} else {
				String Settings = BaseFunctions.settingsArray[0]; // Check the global settings
				if (Settings.equals("musicon")) {
					mMenuMusic.resume();
					Debug.i("Music was Resumed");
				}
			}

		} catch (Exception e2) {

		}
	}

/*****************************************************************************************************************
** SFX																											**
*****************************************************************************************************************/
	
	//Initialize Sounds
	protected static synchronized void initializeSound(Context activityContext){
		
		// Effects share the "mfx/" folder with the music. Creation order follows SFXlist, which
		// keeps list indices equal to array positions.
		SoundFactory.setAssetBasePath("mfx/");
		mSoundList.clear();
		try {
			
			// Run through list and assign them using getSoundManager (from Base)
			for (int i=0; SFXlist.length>i; i++){
				mSoundList.add(SoundFactory.createSoundFromAsset(((BaseGameActivity)activityContext).getEngine().getSoundManager(),
						activityContext, SFXlist[i]));
			}
			// Sets a default effect. playSound replaces it before each play.
			SFX = mSoundList.get(0);
			Debug.i("Sounds Initialized!");

		} catch (Exception e) {
			Debug.i("Sounds Not Initialized");
		}
		
	}
	
	//Check Settings and Play Sound or Not Based on Preferences
	protected static synchronized void SFXStatus(String sound){
		try {
			if (BaseFunctions.settingsArray[1].equals("soundeffectson")) {
				// The order matters because loadNextSound sets soundNumber, which playSound then
				// reads. A null sound name throws in loadNextSound and the exception is ignored
				// silently.
				loadNextSound(sound);
				playSound();
			} else if (BaseFunctions.settingsArray[1].equals("soundeffectsoff")) { // Unnecessary, but oh well
				} 
			} catch (Exception e2){
		}
	}
	
	//Load the appropriate sound into the sound field
	//Assign SoundID for each different file -- Random numbers generated for ones that have multiple
	protected static synchronized void loadNextSound(String sound){
		
		if (sound.equals("bounce")){			// 0 - 3
			// nextFloat returns a value in [0, 1). For example, 0.5 gives (int) 2.0 = 2, which is
			// bouncethree.ogg.
			soundNumber = (int) (BaseFunctions.randomSeed.nextFloat()*4);
		
		} else if (sound.equals("pickup")){		// 4
			soundNumber = 4;
		
		} else if (sound.equals("drop")){		// 5
			soundNumber = 5;
		
		} else if (sound.equals("wingame")){	// 6
			soundNumber = 6;
		
		} else if (sound.equals("losegame")){	// 7
			soundNumber = 7;
		
		} else if (sound.equals("garbage")){	// 8
			soundNumber = 8;
		
		} else if (sound.equals("heart")){		// 9
			soundNumber = 9;
		
		} else if (sound.equals("loseheart")){	//10
			soundNumber = 10;
		
		} else if (sound.equals("pop")){		// 11 - 15
			// The ceiling of a [0, 1) value times 5 is added to 10, for example 0.3 * 5 = 1.5,
			// ceil 2, giving index 12 (pop2.ogg).
			soundNumber = (int) (10+Math.ceil(BaseFunctions.randomSeed.nextFloat()*5));
		
		} else if (sound.equals("squeak")){		// 16 - 20
			// For example, 0.1 * 5 = 0.5, ceil 1, giving 16 (squeak1.ogg).
			soundNumber = (int) (15+Math.ceil(BaseFunctions.randomSeed.nextFloat()*5));
			
		} else if (sound.equals("swallow")){	// 21 - 25
			// For example, 0.99 * 5 = 4.95, ceil 5, giving 25 (swallow5.ogg).
			soundNumber = (int) (20+Math.ceil(BaseFunctions.randomSeed.nextFloat()*5));
			
		} else if (sound.equals("happy")){		// 26 - 28
			// For example, 0.5 * 3 = 1.5, ceil 2, giving 27 (happy2.ogg).
			soundNumber = (int) (25+Math.ceil(BaseFunctions.randomSeed.nextFloat()*3));
			
		} else if (sound.equals("happy2")){		// 29 - 31
			// For example, 0.7 * 3 = 2.1, ceil 3, giving 31 (level2happy3.ogg).
			soundNumber = (int) (28+Math.ceil(BaseFunctions.randomSeed.nextFloat()*3));
			
		} else if (sound.equals("happy3")){		// 32 - 34
			// For example, 0.2 * 3 = 0.6, ceil 1, giving 32 (level3happy.ogg).
			soundNumber = (int) (31+Math.ceil(BaseFunctions.randomSeed.nextFloat()*3));
			
		} else if (sound.equals("happy4")){		// 35 - 39
			// For example, 0.9 * 5 = 4.5, ceil 5, giving 39 (level4happy5.ogg).
			soundNumber = (int) (34+Math.ceil(BaseFunctions.randomSeed.nextFloat()*5));
			
		}else if (sound.equals("losehorn")){	//40
			soundNumber = 40;
			
		}
	}
	
	//Play the Sound
	protected static synchronized void playSound(){
		try {
			// An index outside the loaded list, such as after a partial load, is caught and logged
			// instead of being thrown.
			SFX = (mSoundList.get(soundNumber));
			SFX.play();
		} catch (Exception e2){
			Debug.i("SoundFX CRASH");
		}
		
	}
	
	/**
	 * These implement BaseGameActivity's lifecycle with no engine, resources or scene of their
	 * own. The audio work happens in the static methods, which receive the running activity as a
	 * Context.
	 */
	public Engine onLoadEngine() {
		return null;
	}
	
	public void onLoadResources() {
	
	}
	
	public Scene onLoadScene() {
		return null;
	}
	
	public void onLoadComplete() {
	
	}

}
