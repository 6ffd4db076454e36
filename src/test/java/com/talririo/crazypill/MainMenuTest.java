/*
 * Launches the game through GameHost and drives the main menu by tapping the scene points listed
 * in the class comment and by pressing Back. The tests check which screen MainMenu.CurrentActivity
 * names, which sprites are visible, which touch areas the scene registers and what reaches the
 * settings and save files. Sound and music are observed through MusicClass, vibration through
 * Robolectric's vibrator shadow, and links and the store page through the intents GameHost keeps
 * in external. Most tests start from mainScreen(). The splash tests launch with shorter waits so
 * they can act while the splash still runs.
 */
package com.talririo.crazypill;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

/**
 * Main menu jobs, from the launcher. Button centres (top-left + half size; the 280x180 buttons and
 * the circles are shown at scale 0.5 about their centre): Play (110, 60), Tutorial (170, 180),
 * Settings (110, 300), About (170, 420); Campaign (470, 120), Casual (530, 300), Unlock full
 * (180, 120); Music (110, 60), SFX (170, 180), Vibrate (110, 300), Reset (590, 420), info circle
 * (370, 420); Yes (150, 350) and No (560, 350) in both prompts; AndEngine (610, 392), Facebook
 * (110, 390).
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * The touch areas registered on the front activity's current scene; their count tells which
	 * buttons can be tapped, four on the main screen and five on settings.
	 */
	static List<Scene.ITouchArea> areas(GameHost host) {
		return host.activity().getEngine().getScene().getTouchAreas();
	}

	/**
	 * Sums play counts over every loaded sound, so a test compares totals before and after a step
	 * instead of naming one sound.
	 */
	static int soundsPlayed() {
		int n = 0;
		for (Sound s : MusicClass.mSoundList) {
			n += s.getPlayCount();
		}
		return n;
	}

	/** The last vibration's length since ShadowVibrator.reset(), 0 if none. */
	static long vibrated() {
		return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	/** Launches and waits until the main screen is in and touchable. */
	static GameHost mainScreen() {
		// Six seconds: a two-second launch still shows the splash, and by six seconds it has ended
		// and the four main buttons are registered.
		return GameHost.launch(6);
	}

	static String lastLink(GameHost host) {
		// The data URI of the most recent external intent; this throws an index error if none was
		// kept.
		return host.external.get(host.external.size() - 1).getDataString();
	}

	@Test
	public void splashEndsThenMainScreenSlidesInWithMusic() {
		GameHost host = GameHost.launch(2);
		assertTrue(MainMenu.splashPlaying);
		assertTrue(SpriteSheet.splashAnimation.isVisible());
		assertFalse(SpriteSheet.loadingAnimation.isVisible());
		// No touch areas are registered while the splash plays.
		assertTrue(areas(host).isEmpty());
		assertFalse(MusicClass.mMenuMusic.isPlaying());
		host.waitSeconds(4);
		assertFalse(MainMenu.splashPlaying);
		assertFalse(SpriteSheet.splashAnimation.isVisible());
		// Although hidden, the splash sprite has come to rest at the logo's offset y.
		assertEquals(Coordinates.mainLogoOffY, SpriteSheet.splashAnimation.getY(), 0.5f);
		for (String button : new String[] {"play", "tutorial", "settings", "about"}) {
			assertNotNull(button, host.find("gfx/mainmenu/" + button + ".svg"));
		}
		assertEquals(Coordinates.mAboutButtonInY, SpriteSheet.mAboutButton.getY(), 0.5f);
		assertTrue(areas(host).containsAll(Arrays.asList(SpriteSheet.mPlayButton, SpriteSheet.mTutorialButton,
				SpriteSheet.mSettingsButton, SpriteSheet.mAboutButton)));
		assertTrue(MusicClass.mMenuMusic.isPlaying());
	}

	@Test
	public void tapDuringSplashBringsMainScreenAtOnce() {
		GameHost host = GameHost.launch(1.5f);
		assertTrue(MainMenu.splashPlaying);
		// (360, 240) is on no button; during the splash this tap brings the main screen in, with
		// its four areas 0.8 s later.
		host.tap(360, 240).waitSeconds(0.8f);
		assertEquals("MainScreen", MainMenu.CurrentActivity);
		assertEquals(4, areas(host).size());
		assertTrue(MusicClass.mMenuMusic.isPlaying());
		// Past the time the splash would have ended by itself: gone, and the main screen not brought in twice.
		host.waitSeconds(2);
		assertFalse(SpriteSheet.splashAnimation.isVisible());
		// Still four areas, so the splash's own timed end did not register the buttons a second
		// time.
		assertEquals(4, areas(host).size());
	}

	@Test
	public void tapRightAfterTheMainScreenCameInByItselfOpensPlay() {
		GameHost host = GameHost.launch(2);
		// Polls in 0.05 s steps, for up to five seconds, until the four buttons first register.
		for (int i = 0; i < 100 && areas(host).size() < 4; i++) {
			host.waitSeconds(0.05f);
		}
		// The logo is still leaving: the tap is Play's, not a skip of the splash.
		assertTrue(MainMenu.splashPlaying);
		host.tap(110, 60).waitSeconds(1.5f);
		assertEquals("PlayScreen", MainMenu.CurrentActivity);
		assertTrue(areas(host).contains(SpriteSheet.mCampaignButton));
	}

	@Test
	public void playShowsItsButtonsAndBackReturns() {
		GameHost host = mainScreen();
		host.tap(110, 60).waitSeconds(1);
		assertEquals("PlayScreen", MainMenu.CurrentActivity);
		assertNotNull(host.find("gfx/mainmenu/campaign.svg"));
		assertNotNull(host.find("gfx/mainmenu/casual.svg"));
		assertNotNull(host.find("gfx/mainmenu/unlockfull.svg"));
		// Settings is absent while the play screen shows, since find skips invisible and fully
		// transparent sprites.
		assertNull(host.find("gfx/mainmenu/settings.svg"));
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertEquals("MainScreen", MainMenu.CurrentActivity);
		assertNull(host.find("gfx/mainmenu/unlockfull.svg"));
		assertNotNull(host.find("gfx/mainmenu/settings.svg"));
		// Play is back at its slid-in y, so the main screen came back in.
		assertEquals(Coordinates.mPlayButtonInY, SpriteSheet.mPlayButton.getY(), 0.5f);
		assertTrue(areas(host).contains(SpriteSheet.mSettingsButton));
		assertFalse(areas(host).contains(SpriteSheet.mUnlockFullButton));
	}

	@Test
	public void unlockFullOpensTheStorePage() {
		GameHost host = mainScreen();
		host.tap(110, 60).waitSeconds(1);
		host.tap(180, 120).waitSeconds(0.3f);
		assertEquals(1, host.external.size());
		// The store request is a VIEW intent with no component, which GameHost keeps in external
		// instead of starting it.
		assertEquals(Intent.ACTION_VIEW, host.external.get(0).getAction());
		assertEquals("market://details?id=com.talririo.crazypill", lastLink(host));
	}

	@Test
	public void unlockFullWithNoStoreAppKeepsThePlayScreen() {
		GameHost host = mainScreen();
		// With activity checking on, Robolectric raises an error when no app handles an intent;
		// the test expects nothing in external and the menu still responding to Back.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		host.tap(110, 60).waitSeconds(1);
		host.tap(180, 120).waitSeconds(0.3f);
		assertTrue(host.external.isEmpty());
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertEquals("MainScreen", MainMenu.CurrentActivity);
	}

	@Test
	public void settingsTogglesAreSavedOnLeavingAndObeyed() throws Exception {
		GameHost host = mainScreen();
		host.tap(110, 300).waitSeconds(1);
		assertEquals("SettingsScreen", MainMenu.CurrentActivity);
		assertFalse(SpriteSheet.sMusicOff.isVisible());
		// Music (110, 60), SFX (170, 180) and Vibrate (110, 300) on the settings screen; tap()
		// adds its waits after each press.
		host.tap(110, 60).tap(170, 180).tap(110, 300);
		assertArrayEquals(new String[] {"musicoff", "soundeffectsoff", "vibrateoff", "ball1"}, BaseFunctions.settingsArray);
		assertTrue(SpriteSheet.sMusicOff.isVisible() && SpriteSheet.sSFXOff.isVisible() && SpriteSheet.sVibrateOff.isVisible());
		assertFalse(MusicClass.mMenuMusic.isPlaying());
		// Back from settings writes the changed settings to the file.
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertEquals("musicoff\nsoundeffectsoff\nvibrateoff\nball1\n", LauncherTest.read("game_settings.txt"));
		// Clears the vibrator shadow's record, so vibrated() reads 0 unless something vibrates
		// after this.
		ShadowVibrator.reset();
		int sounds = soundsPlayed();
		host.tap(110, 300).waitSeconds(1);
		assertEquals("SettingsScreen", MainMenu.CurrentActivity);
		// With vibrate and sound effects off, opening settings neither vibrates nor plays a sound.
		assertEquals(0, vibrated());
		assertEquals(sounds, soundsPlayed());
		assertFalse(MusicClass.mMenuMusic.isPlaying());
		// Each toggle flips back, and its marker with it; music comes back on.
		host.tap(110, 60).tap(170, 180).tap(110, 300);
		assertArrayEquals(new String[] {"musicon", "soundeffectson", "vibrateon", "ball1"}, BaseFunctions.settingsArray);
		assertFalse(SpriteSheet.sMusicOff.isVisible() || SpriteSheet.sSFXOff.isVisible() || SpriteSheet.sVibrateOff.isVisible());
		assertTrue(MusicClass.mMenuMusic.isPlaying());
		// Turning vibrate back on vibrates for BaseFunctions.vibrateButton milliseconds.
		assertEquals(BaseFunctions.vibrateButton, vibrated());
		assertTrue(soundsPlayed() > sounds);
	}

	@Test
	public void savedMusicOffKeepsTheMenuSilentAndShowsItsMarker() throws Exception {
		LauncherTest.write("game_settings.txt", "musicoff\nsoundeffectson\nvibrateon\nball1\n");
		GameHost host = mainScreen();
		assertFalse(MusicClass.mMenuMusic.isPlaying());
		host.tap(110, 300).waitSeconds(1);
		assertTrue(SpriteSheet.sMusicOff.isVisible());
		assertFalse(SpriteSheet.sSFXOff.isVisible());
		// Leaving without a change writes nothing (the flag is static: clear what an earlier test left).
		LauncherTest.write("game_settings.txt", "edited\n");
		BaseFunctions.settingsSaveFlag = false;
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertEquals("edited\n", LauncherTest.read("game_settings.txt"));
	}

	@Test
	public void resetYesRestoresDefaultLevelsAndHighscoresNoCloses() throws Exception {
		StringBuilder levels = new StringBuilder("3stars\n2stars\nunlocked\n");
		StringBuilder scores = new StringBuilder();
		// 121 rounds: levels gets 117 "locked" lines after its three, making 120 in all, and
		// scores gets three 500s and 118 zeros.
		for (int i = 0; i < 121; i++) {
			levels.append(i < 117 ? "locked\n" : "");
			scores.append(i < 3 ? "500\n" : "0\n");
		}
		LauncherTest.write("game_unlockedLevels.txt", levels.toString());
		LauncherTest.write("game_highscore.txt", scores.toString());
		LauncherTest.write("game_tutorial.txt", "done\nshow2\nshow3\nshow4\nshow5\nshow6\nshow7\nshow8\nshow9\n");
		GameHost host = mainScreen();
		// Entry 0 matches the seeded first line at launch and reads "unlocked" after the reset
		// below.
		assertEquals("3stars", Worldlevelmonitor.isWorldLocked[0]);
		host.tap(110, 300).waitSeconds(1);
		host.tap(590, 420).waitSeconds(1);
		assertNotNull(host.find("gfx/mainmenu/promptreset.svg"));
		assertNull(host.find("gfx/mainmenu/music.svg"));
		// No at (560, 350) closes the prompt and changes nothing.
		host.tap(560, 350).waitSeconds(1);
		assertNull(host.find("gfx/mainmenu/promptreset.svg"));
		assertNotNull(host.find("gfx/mainmenu/music.svg"));
		assertEquals("3stars", BaseFunctions.unlockedLevelsArray[0]);
		host.tap(590, 420).waitSeconds(1);
		host.tap(150, 350).waitSeconds(1);
		assertNull(host.find("gfx/mainmenu/promptreset.svg"));
		assertArrayEquals(Worldlevelmonitor.defaultLevelsArray, BaseFunctions.unlockedLevelsArray);
		assertEquals("unlocked", Worldlevelmonitor.isWorldLocked[0]);
		assertEquals("locked", Worldlevelmonitor.isWorldLocked[1]);
		assertEquals(String.join("\n", Worldlevelmonitor.defaultHighscoreArrayString) + "\n", LauncherTest.read("game_highscore.txt"));
		assertEquals(String.join("\n", Worldlevelmonitor.defaultLevelsArray) + "\n", LauncherTest.read("game_unlockedLevels.txt"));
		// Five areas: Music, SFX, Vibrate, Reset and the info circle are touchable again.
		assertEquals(5, areas(host).size());
		// Level 1, lost, shows and keeps a best of 0; a new start shows level 1 open and no stars.
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1).tap(110, 60).waitSeconds(2).tap(470, 120).waitSeconds(12);
		CampaignTest.hit(host, host.find("gfx/background/world1.svg")).waitSeconds(3);
		// Left untouched for 45 seconds, the level reaches its end screen.
		CampaignTest.hit(host, host.find("gfx/levels/level1.svg")).waitSeconds(45);
		assertTrue(CampaignTest.text(SpriteSheet.displayWinLoseText3), CampaignTest.text(SpriteSheet.displayWinLoseText3).contains("Highscore: 000000"));
		assertEquals("0", CampaignTest.file("game_highscore.txt")[0]);
		// A fresh launch rereads the files, so level select shows what the reset wrote.
		host = LevelSelectTest.tap(LevelSelectTest.levelSelect(null), LevelSelectTest.TITLE);
		assertFalse(SpriteSheet.lLevelLockedNumbersSprite[0].isVisible());
		assertTrue(SpriteSheet.lLevelLockedNumbersSprite[1].isVisible());
		assertNull(host.find("gfx/levels/3stars.svg"));
		assertNull(host.find("gfx/levels/2stars.svg"));
	}

	@Test
	public void infoCircleOverlayClosesOnTapOrBack() {
		GameHost host = mainScreen();
		host.tap(110, 300).waitSeconds(1);
		// The info circle at (370, 420) opens an overlay while no touch areas remain registered.
		host.tap(370, 420).waitSeconds(0.5f);
		assertNotNull(host.find("gfx/mainmenu/inforesetdisplayed.svg"));
		assertNull(host.find("gfx/mainmenu/reset.svg"));
		assertTrue(areas(host).isEmpty());
		// (600, 100) is on no button; the tap closes the overlay and restores the five areas.
		host.tap(600, 100).waitSeconds(0.5f);
		assertNull(host.find("gfx/mainmenu/inforesetdisplayed.svg"));
		assertNotNull(host.find("gfx/mainmenu/reset.svg"));
		assertEquals(5, areas(host).size());
		host.tap(370, 420).waitSeconds(0.5f);
		// Back with the overlay open closes it and stays on settings.
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(0.5f);
		assertNull(host.find("gfx/mainmenu/inforesetdisplayed.svg"));
		assertEquals("SettingsScreen", MainMenu.CurrentActivity);
		assertEquals(5, areas(host).size());
	}

	@Test
	public void aboutShowsCreditsAndLinkButtonsOpenTheirLinks() {
		GameHost host = mainScreen();
		host.tap(170, 420).waitSeconds(1.5f);
		assertTrue(SpriteSheet.aboutText.isVisible() && SpriteSheet.aboutText2.isVisible());
		assertTrue(SpriteSheet.aboutText2.getText().startsWith("CRAZY PILL\n"));
		assertNotNull(host.find("gfx/mainmenu/facebook.svg"));
		// Not touchable while they slide in.
		host.tap(610, 392);
		assertTrue(host.external.isEmpty());
		host.waitSeconds(2);
		// Two seconds later the slide is done, and the AndEngine button opens its link.
		host.tap(610, 392);
		assertEquals("http://www.andengine.org", lastLink(host));
		host.tap(110, 390);
		assertEquals("http://www.facebook.com/pages/Sample-Page/100000000000000?ref=ts", lastLink(host));
		// A second visit replays the slide and the links work again.
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertNull(host.find("gfx/mainmenu/andengine.svg"));
		host.tap(170, 420).waitSeconds(1.2f);
		// 1.2 s into the second visit the button is still above its end y, so the slide started
		// over.
		assertTrue(SpriteSheet.mAndEngineButton.getY() < Coordinates.mAndEngineInY - 1);
		host.waitSeconds(3);
		assertEquals(Coordinates.mAndEngineInY, SpriteSheet.mAndEngineButton.getY(), 0.5f);
		host.tap(610, 392);
		// Three links in all: two from the first visit and this one, while the early tap added
		// none.
		assertEquals(3, host.external.size());
	}

	@Test
	public void backOpensQuitPromptNoClosesYesQuits() {
		GameHost host = mainScreen();
		// Back on the main screen opens the quit prompt in place of the buttons.
		host.key(KeyEvent.KEYCODE_BACK);
		assertNotNull(host.find("gfx/mainmenu/quit.svg"));
		assertNull(host.find("gfx/mainmenu/play.svg"));
		host.tap(560, 350).waitSeconds(0.5f);
		assertNull(host.find("gfx/mainmenu/quit.svg"));
		assertNotNull(host.find("gfx/mainmenu/play.svg"));
		assertEquals(4, areas(host).size());
		// Yes at (150, 350) finishes MainMenu; GameHost drops it and, with nothing under it,
		// activity() returns null.
		host.key(KeyEvent.KEYCODE_BACK).tap(150, 350).waitSeconds(0.5f);
		assertNull(host.activity());
		assertFalse(MusicClass.mMenuMusic.isPlaying());
	}

	@Test
	public void backTwiceQuitsButBackIsSwallowedWhileLoading() {
		GameHost host = GameHost.launch(0.5f);
		// Half a second in, while loading, Back is ignored and the menu stays.
		host.key(KeyEvent.KEYCODE_BACK);
		assertNotNull(host.activity());
		// After loading, the first Back opens the quit prompt and the second quits.
		host.waitSeconds(6).key(KeyEvent.KEYCODE_BACK).key(KeyEvent.KEYCODE_BACK);
		assertNull(host.activity());
	}

	@Test
	public void menuButtonsStartTutorialLevelSelectAndCasual() throws Exception {
		// Every tutorial line is "done", while the level-select tests mark only the first.
		LauncherTest.write("game_tutorial.txt", "done\ndone\ndone\ndone\ndone\ndone\ndone\ndone\ndone\n");
		GameHost host = mainScreen();
		host.tap(170, 180).waitSeconds(0.5f);
		assertEquals(Tutorial.class, host.activity().getClass());
		// Each started activity is closed directly (its own Back is not this test's job).
		host.activity().finish();
		// waitSeconds notices the finish(), drops the activity and resumes the menu under it.
		host.waitSeconds(0.5f).tap(110, 60).waitSeconds(1);
		host.tap(470, 120).waitSeconds(0.5f);
		assertEquals(LevelSelect.class, host.activity().getClass());
		host.activity().finish();
		// Casual at (530, 300) on the play screen, which is still open after LevelSelect was
		// closed.
		host.waitSeconds(0.5f).tap(530, 300).waitSeconds(0.5f);
		assertEquals(Casual.class, host.activity().getClass());
	}
}
