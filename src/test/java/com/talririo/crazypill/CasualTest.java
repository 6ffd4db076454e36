package com.talririo.crazypill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.talririo.crazypillfree.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The casual marathon of waves, from the main menu's Casual button, with its pause menu, Back key and ads. */
@RunWith(RobolectricTestRunner.class)
public class CasualTest {

	/** Launches with the first-run tutorial seen, taps Play, then Casual; returns once wave 1's first balloon is out. */
	static GameHost startCasual() throws Exception {
		LauncherTest.write("game_tutorial.txt", "done\nshow2\nshow3\nshow4\nshow5\nshow6\nshow7\nshow8\nshow9\n");
		GameHost host = GameHost.launch(10);
		tap(host, SpriteSheet.mPlayButton).waitSeconds(2);
		return openCasual(host);
	}

	/** Taps Casual on the play screen; returns once wave 1's first balloon (of this Casual's sprites) is out. */
	static GameHost openCasual(GameHost host) {
		Sprite old = SpriteSheet.gRedBalloons[0];
		tap(host, SpriteSheet.mCasualButton);
		return waitFor(host, () -> SpriteSheet.gRedBalloons[0] != old && !balloons().isEmpty(), 15);
	}

	/** Taps the centre of a sprite (its position is its top-left; scaling is about the centre). */
	static GameHost tap(GameHost host, Sprite sprite) {
		return host.tap(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2);
	}

	static GameHost waitFor(GameHost host, BooleanSupplier done, float seconds) {
		for (float t = 0; !done.getAsBoolean() && t < seconds; t += 0.1f) {
			host.waitSeconds(0.1f);
		}
		assertTrue(done.getAsBoolean());
		return host;
	}

	/** The balloons in flight. */
	static List<Sprite> balloons() {
		List<Sprite> out = new ArrayList<>();
		for (Sprite[] pool : new Sprite[][] {SpriteSheet.gRedBalloons, SpriteSheet.gBlueBalloons}) {
			for (Sprite s : pool) {
				if (s != null && s.isVisible()) {
					out.add(s);
				}
			}
		}
		return out;
	}

	/** On screen, and above the trash, so that a pill it drops is not over the trash. */
	static boolean onScreen(Sprite s) {
		return s.isVisible() && s.getY() > -20 && s.getY() < 300 && s.getX() > -20 && s.getX() < 680;
	}

	/** Taps every balloon on screen until done. */
	static GameHost popUntil(GameHost host, BooleanSupplier done, float seconds) {
		return waitFor(host, () -> {
			for (Sprite s : balloons()) {
				if (onScreen(s) && !done.getAsBoolean()) {
					tap(host, s);
				}
			}
			return done.getAsBoolean();
		}, seconds);
	}

	static Sprite shownPill(Sprite[] pool) {
		for (Sprite s : pool) {
			if (s.isVisible() && s.getY() > -20) {
				return s;
			}
		}
		return null;
	}

	static String savedCasualBest() throws Exception {
		return LauncherTest.read("game_highscore.txt").split("\n")[Worldlevelmonitor.CASUAL_INDEX];
	}

	@Test
	public void wavesFollowTheLevelFilesOneBalloonAfterAnotherKeepingScoreAndHearts() throws Exception {
		GameHost host = startCasual();
		assertEquals("level1_01.lvl", LevelSelect.currentLevel);
		assertEquals(1, balloons().size());
		assertTrue(host.describe().contains("WAVE 1"));
		host.waitSeconds(2.5f);
		assertEquals(2, balloons().size());
		// All eight popped: the wave is over and the next one follows 5 s later.
		popUntil(host, () -> Casual.totalpatternsize == 8, 30);
		SpriteSheet.heartNumber = 2; // as if three were lost in wave 1
		int score = SpriteSheet.scoreNumber;
		assertTrue(score > 0);
		waitFor(host, () -> Casual.waveNumber == 2 && !balloons().isEmpty(), 10);
		assertEquals("level1_02.lvl", LevelSelect.currentLevel);
		assertTrue(host.describe().contains("WAVE 2"));
		assertEquals(score, SpriteSheet.scoreNumber);
		assertEquals(2, SpriteSheet.heartNumber);
		assertNull(host.activity().getEngine().getScene().getChildScene());
		// Wave 2 let go ends the marathon there; a new one, let go at once, names its own wave 1.
		waitFor(host, () -> "winLoseMenu".equals(Casual.CurrentActivity), 60).waitSeconds(3);
		assertTrue(host.describe().contains("Wave 2\""));
		tap(host, SpriteSheet.wReloadCircle);
		waitFor(host, () -> !balloons().isEmpty(), 5);
		waitFor(host, () -> "winLoseMenu".equals(Casual.CurrentActivity), 60).waitSeconds(0.5f);
		assertTrue(host.describe().contains("Wave 1\""));
	}

	@Test
	public void popsAndPillsScoreByTheBarsAndTheMultiplier() throws Exception {
		GameHost host = startCasual();
		// Level 1's orange bar starts at 5 of 30 s: multiplier 2 and trip level 1, one flash.
		assertEquals(2, Casual.multiplier);
		assertNotNull(host.find("gfx/background/flash1.svg"));
		Casual.greenPillPercent = 0;
		Casual.redPillPercent = 100; // every red pop drops a red pill
		popUntil(host, () -> SpriteSheet.scoreNumber > 0, 5);
		assertEquals(10, SpriteSheet.scoreNumber);
		tap(host, shownPill(SpriteSheet.gRedPills)).waitSeconds(1);
		assertEquals(110, SpriteSheet.scoreNumber);
		assertEquals(6, SpriteSheet.heartNumber);
		// Once the orange bar has run down: multiplier 1, no flash.
		waitFor(host, () -> Casual.multiplier == 1, 6);
		assertNull(host.find("gfx/background/flash1.svg"));
		Casual.redPillPercent = 0;
		Casual.poisonPillPercent = 100; // red pops drop poison pills
		popUntil(host, () -> shownPill(SpriteSheet.gPoisonPills) != null, 8);
		int score = SpriteSheet.scoreNumber;
		// A poison pill dragged to the trash earns 500.
		Sprite poison = shownPill(SpriteSheet.gPoisonPills);
		host.touch(MotionEvent.ACTION_DOWN, poison.getX() + 50, poison.getY() + 22).waitSeconds(0.1f);
		host.touch(MotionEvent.ACTION_MOVE, 57, 400).waitSeconds(0.1f);
		host.touch(MotionEvent.ACTION_UP, 57, 400).waitSeconds(0.1f);
		assertEquals(score + 500, SpriteSheet.scoreNumber);
		assertEquals(6, SpriteSheet.heartNumber);
		// One let go elsewhere is swallowed: -100 and a heart.
		popUntil(host, () -> shownPill(SpriteSheet.gPoisonPills) != null, 8);
		score = SpriteSheet.scoreNumber;
		tap(host, shownPill(SpriteSheet.gPoisonPills)).waitSeconds(1);
		assertEquals(score - 100, SpriteSheet.scoreNumber);
		assertEquals(5, SpriteSheet.heartNumber);
	}

	@Test
	public void streaksAddTheirBonusOnTopOfThePointsScored() throws Exception {
		GameHost host = startCasual();
		Casual.greenPillPercent = 0;
		Casual.poisonPillPercent = 0;
		Casual.redPillPercent = 100; // every red pop drops a red pill
		int score = 0;
		for (int i = 0; i < 5; i++) {
			popUntil(host, () -> shownPill(SpriteSheet.gRedPills) != null, 10);
			score = SpriteSheet.scoreNumber;
			tap(host, shownPill(SpriteSheet.gRedPills)).waitSeconds(1);
		}
		assertEquals(5, Casual.gPillComboCounter);
		assertEquals(score + 100 + 50, SpriteSheet.scoreNumber);
		Casual.redPillPercent = 0;
		Casual.gBalloonComboCounter = 8; // as if eight were popped in a row (a wave of level 5's size)
		popUntil(host, () -> Casual.gBalloonComboCounter == 9, 10);
		score = SpriteSheet.scoreNumber;
		popUntil(host, () -> Casual.gBalloonComboCounter == 10, 10);
		// The slot holds the tenth pop's points and the bonus.
		assertTrue(SpriteSheet.pointsNumber[Casual.scoreCounter] > 50);
		assertEquals(score + SpriteSheet.pointsNumber[Casual.scoreCounter], SpriteSheet.scoreNumber);
	}

	@Test
	public void aWaveBelowThePassMarkEndsTheMarathonWithItsHighScoreAndCircles() throws Exception {
		GameHost host = startCasual();
		popUntil(host, () -> SpriteSheet.scoreNumber > 0, 5);
		// A tap on the pause menu where the hidden next-level circle lies starts nothing at the end.
		host.key(KeyEvent.KEYCODE_MENU).tap(640, 394).key(KeyEvent.KEYCODE_MENU);
		// At most two of eight popped, below 60 %: the end screen follows the wave.
		waitFor(host, () -> "winLoseMenu".equals(Casual.CurrentActivity), 40).waitSeconds(5);
		int score = SpriteSheet.scoreNumber;
		String shown = host.describe();
		assertTrue(shown.contains("Marathon Finished!"));
		assertTrue(shown.contains(String.format("Score: %06d", score)));
		assertTrue(shown.contains(String.format("Highscore: %06d", score)));
		assertEquals(String.valueOf(score), savedCasualBest());
		// Pages: the stats, then back.
		tap(host, SpriteSheet.wNextCircle).waitSeconds(0.5f);
		assertNotNull(host.find("gfx/general/previous.svg"));
		assertTrue(host.describe().contains("x00" + Casual.gTotNumRed));
		tap(host, SpriteSheet.wPreviousCircle).waitSeconds(0.5f);
		assertNotNull(host.find("gfx/general/next.svg"));
		// Full version opens the store page.
		tap(host, SpriteSheet.wFullVersionCircle).waitSeconds(0.5f);
		assertEquals("market", host.external.get(0).getData().getScheme());
		// Reload starts the marathon again at wave 1.
		tap(host, SpriteSheet.wReloadCircle);
		waitFor(host, () -> !balloons().isEmpty(), 5);
		assertNull(host.activity().getEngine().getScene().getChildScene());
		assertEquals("level1_01.lvl", LevelSelect.currentLevel);
		assertEquals(0, SpriteSheet.scoreNumber);
		assertEquals(5, SpriteSheet.heartNumber);
	}

	@Test
	public void runningOutOfHeartsEndsTheMarathonAndAWorseScoreKeepsTheBest() throws Exception {
		StringBuilder best = new StringBuilder();
		for (int i = 0; i < Worldlevelmonitor.CASUAL_INDEX; i++) {
			best.append("0\n");
		}
		LauncherTest.write("game_highscore.txt", best.append("999\n").toString());
		GameHost host = startCasual();
		Casual.redPillPercent = 0;
		Casual.greenPillPercent = 0;
		Casual.poisonPillPercent = 100; // every red pop drops a poison pill
		// Five hearts: the sixth poison pill swallowed ends the marathon.
		waitFor(host, () -> {
			if (!"winLoseMenu".equals(Casual.CurrentActivity)) {
				popUntil(host, () -> shownPill(SpriteSheet.gPoisonPills) != null, 10);
				tap(host, shownPill(SpriteSheet.gPoisonPills)).waitSeconds(1);
			}
			return "winLoseMenu".equals(Casual.CurrentActivity);
		}, 30).waitSeconds(0.5f);
		assertEquals(0, SpriteSheet.heartNumber);
		String shown = host.describe();
		assertTrue(shown.contains("Marathon Finished!"));
		assertTrue(shown.contains("Highscore: 000999"));
		assertTrue(balloons().isEmpty());
		assertEquals("999", savedCasualBest());
		// Back, then the menu circle: the quit prompt; No goes back to the end screen, Yes to the main menu.
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(0.3f);
		assertNotNull(host.find("gfx/mainmenu/yes.svg"));
		tap(host, SpriteSheet.gNoButton).waitSeconds(0.5f);
		assertTrue(host.describe().contains("Marathon Finished!"));
		tap(host, SpriteSheet.wMenuCircle).waitSeconds(0.5f);
		tap(host, SpriteSheet.gYesButton).waitSeconds(1);
		assertEquals(MainMenu.class, host.activity().getClass());
		// A new marathon starts at wave 1 with its hearts, whatever the last one left.
		openCasual(host);
		assertEquals(5, SpriteSheet.heartNumber);
		assertNull(host.activity().getEngine().getScene().getChildScene());
		assertEquals("999", savedCasualBest());
	}

	@Test
	public void clearingTheLastReachableWaveWinsTheMarathon() throws Exception {
		GameHost host = startCasual();
		// Wave 1 stands in for the last level of the last reachable world.
		LevelSelect.currentLevelInt = Worldlevelmonitor.LEVELS - 1;
		LevelSelect.newWorldNumber = LevelSelect.numBackgrounds - 1;
		popUntil(host, () -> Casual.totalpatternsize == 8, 30);
		waitFor(host, () -> "winLoseMenu".equals(Casual.CurrentActivity), 10).waitSeconds(0.5f);
		String shown = host.describe();
		assertTrue(shown.contains("Marathon Cleared!"));
		assertTrue(shown.contains("Total Balloons Popped 100.0%"));
		assertEquals(String.valueOf(SpriteSheet.scoreNumber), savedCasualBest());
		// The next-level circle ends the game.
		tap(host, SpriteSheet.wNextLevelCircle).waitSeconds(1);
		assertEquals(MainMenu.class, host.activity().getClass());
	}

	@Test
	public void menuKeyPausesAndThePauseMenuCirclesWork() throws Exception {
		GameHost host = startCasual();
		host.key(KeyEvent.KEYCODE_MENU);
		Sprite balloon = balloons().get(0);
		float y = balloon.getY();
		host.waitSeconds(1);
		assertEquals(y, balloon.getY(), 0);
		tap(host, SpriteSheet.mMusicCircle);
		tap(host, SpriteSheet.mSFXCircle);
		assertEquals("musicoff", BaseFunctions.settingsArray[0]);
		assertEquals("soundeffectsoff", BaseFunctions.settingsArray[1]);
		// Resume saves the settings and play goes on.
		tap(host, SpriteSheet.mResumeCircle).waitSeconds(0.5f);
		assertNull(host.activity().getEngine().getScene().getChildScene());
		assertTrue(LauncherTest.read("game_settings.txt").startsWith("musicoff\nsoundeffectsoff\n"));
		assertTrue(balloon.getY() != y);
		// Menu again closes it.
		host.key(KeyEvent.KEYCODE_MENU).key(KeyEvent.KEYCODE_MENU);
		assertNull(host.activity().getEngine().getScene().getChildScene());
		// Main menu circle: the quit prompt at the first tap, at every opening (no hidden end-screen circle
		// takes the tap); No resumes.
		for (int i = 0; i < 2; i++) {
			host.key(KeyEvent.KEYCODE_MENU);
			tap(host, SpriteSheet.mMenuCircle).waitSeconds(0.5f);
			assertNotNull(host.find("gfx/mainmenu/yes.svg"));
			tap(host, SpriteSheet.gNoButton).waitSeconds(0.5f);
			assertNull(host.activity().getEngine().getScene().getChildScene());
		}
		// Info opens the tutorial; Back returns.
		host.key(KeyEvent.KEYCODE_MENU);
		tap(host, SpriteSheet.mInfoCircle).waitSeconds(3);
		assertEquals(Tutorial.class, host.activity().getClass());
		host.key(KeyEvent.KEYCODE_BACK).key(KeyEvent.KEYCODE_MENU);
		assertEquals(Casual.class, host.activity().getClass());
		assertNull(host.activity().getEngine().getScene().getChildScene());
		// Reload starts wave 1 again.
		popUntil(host, () -> SpriteSheet.scoreNumber > 0, 10);
		host.key(KeyEvent.KEYCODE_MENU);
		tap(host, SpriteSheet.mReloadCircle).waitSeconds(0.5f);
		assertNull(host.activity().getEngine().getScene().getChildScene());
		assertEquals(0, SpriteSheet.scoreNumber);
		assertTrue(balloons().isEmpty());
		waitFor(host, () -> !balloons().isEmpty(), 5);
	}

	@Test
	public void backKeyOpensTheQuitPromptClosesThePauseMenuAndQuits() throws Exception {
		GameHost host = startCasual();
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(0.3f);
		assertNotNull(host.find("gfx/mainmenu/yes.svg"));
		tap(host, SpriteSheet.gNoButton).waitSeconds(0.5f);
		assertNull(host.activity().getEngine().getScene().getChildScene());
		// From wave 9 on the pause menu shows its ad; Back closes both.
		LevelSelect.currentLevelInt = 8;
		host.key(KeyEvent.KEYCODE_MENU);
		assertEquals(View.VISIBLE, host.activity().findViewById(R.id.tablet_ad2).getVisibility());
		host.key(KeyEvent.KEYCODE_BACK);
		assertNull(host.activity().getEngine().getScene().getChildScene());
		assertEquals(View.GONE, host.activity().findViewById(R.id.tablet_ad2).getVisibility());
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(0.3f);
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertEquals(MainMenu.class, host.activity().getClass());
	}
}
