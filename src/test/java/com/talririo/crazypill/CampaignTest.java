/*
 * Plays campaign levels end to end through GameHost, which launches the game under Robolectric,
 * taps, sends keys and advances game time. play seeds the settings, tutorial and unlock files
 * through LauncherTest, installs Dice as BaseFunctions.randomSeed so the static roll and drop
 * fields steer every random choice, then taps through the menus into a level. The helpers stack:
 * onScreen finds a sprite in a pool, await polls for one, pop taps it until it hides, and pill
 * pops a balloon with a chosen roll and then taps the pill it drops. Tests then check the static
 * state of Campaign and SpriteSheet, the child scene and the saved files. roll and drop are static
 * and shared by all tests, so every test relies on play resetting them before the level starts.
 */
package com.talririo.crazypill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.talririo.crazypillfree.R;

import java.util.Random;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A campaign level from LevelSelect to its end screen, with its Back key and ads. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {

	/** The game's dice: roll picks the pill colour (and everything else), drop is randomizePill's second roll. */
	static float roll, drop;

	/**
	 * Overrides only nextFloat, so other Random methods such as nextInt still follow Random's own
	 * seeded sequence.
	 */
	static class Dice extends Random {
		@Override
		public float nextFloat() {
			// A fresh Throwable's stack trace shows the current callers. Only the method name is
			// compared, so a method called randomizePill in any class gets drop.
			for (StackTraceElement e : new Throwable().getStackTrace()) {
				if (e.getMethodName().equals("randomizePill")) {
					return drop;
				}
			}
			return roll;
		}
	}

	static GameHost play(int level) throws Exception {
		return play(1, level);
	}

	/** From the launcher through the main menu and level select into the given level. */
	static GameHost play(int world, int level) throws Exception {
		LauncherTest.write("game_settings.txt", "musicon\nsoundeffectson\nvibrateon\nball1\n");
		LauncherTest.write("game_tutorial.txt", "done\nshow2\nshow3\nshow4\nshow5\nshow6\nshow7\nshow8\nshow9\n");
		if (level > 1) {
			LauncherTest.write("game_unlockedLevels.txt", "unlocked\n".repeat(120));
		}
		// These are the defaults the helpers restore. Tests set drop to 0 just before a pop that
		// should leave a pill, and back to 1 after it.
		roll = 0;
		drop = 1;
		BaseFunctions.randomSeed = new Dice();
		GameHost host = GameHost.launch(10);
		hit(host, host.find("gfx/mainmenu/play.svg")).waitSeconds(3);
		hit(host, host.find("gfx/mainmenu/campaign.svg")).waitSeconds(8);
		// Each world past the first costs one tap on next. For world 2 the loop taps once.
		for (int w = 1; w < world; w++) {
			hit(host, host.find("gfx/general/next.svg")).waitSeconds(3);
		}
		hit(host, host.find("gfx/background/world" + world + ".svg")).waitSeconds(3);
		// Level buttons come eight to a page. Level 9 gives (9-1)/8 = 1 page turn, level 24 gives
		// 23/8 = 2, and levels 1 to 8 give none.
		for (int page = 1; page <= (level - 1) / 8; page++) {
			hit(host, host.find("gfx/general/next.svg")).waitSeconds(3);
		}
		return hit(host, host.find("gfx/levels/level" + level + ".svg")).waitSeconds(5);
	}

	/** Taps the middle of an entity (scaled ones scale about it). */
	static GameHost hit(GameHost host, IEntity e) {
		// Any entity that is not a Sprite is cast to AnimatedSprite, so any other type throws
		// ClassCastException. Example: a sprite at (100, 50) sized 80 by 40 is tapped at (140,
		// 70).
		boolean sprite = e instanceof Sprite;
		float w = sprite ? ((Sprite) e).getWidth() : ((AnimatedSprite) e).getWidth();
		float h = sprite ? ((Sprite) e).getHeight() : ((AnimatedSprite) e).getHeight();
		return host.tap(e.getX() + w / 2, e.getY() + h / 2);
	}

	/**
	 * Returns null while the level is in play with no overlay. Tests compare the result by
	 * equality with winLoseScene, menuScene or quitGameScene.
	 */
	static Object child(GameHost host) {
		return host.activity().getEngine().getScene().getChildScene();
	}

	/** The first visible sprite of the pool whose middle lies on screen, or null. */
	static Sprite onScreen(Sprite[] pool) {
		for (Sprite s : pool) {
			// A null slot gets a middle of (-1, -1), which fails the window test. For a non-null
			// sprite its middle must lie in x 10 to 709 and y 30 to 469. Example: x 700 and width
			// 40 give a middle at 720, so that sprite is skipped.
			float x = s == null ? -1 : s.getX() + s.getWidth() / 2, y = s == null ? -1 : s.getY() + s.getHeight() / 2;
			if (s != null && s.isVisible() && x >= 10 && x < 710 && y >= 30 && y < 470) {
				return s;
			}
		}
		return null;
	}

	/** Waits for a balloon or pill of the pool to be on screen. */
	static Sprite await(GameHost host, Sprite[] pool) {
		Sprite s = null;
		// Polls at most 200 times, 0.1 s apart, so it waits up to 20 s of game time before
		// assertNotNull fails.
		for (int i = 0; i < 200 && (s = onScreen(pool)) == null; i++) {
			host.waitSeconds(0.1f);
		}
		assertNotNull(s);
		return s;
	}

	/** Taps a balloon of the pool until it pops. */
	static Sprite pop(GameHost host, Sprite[] pool) {
		Sprite b = await(host, pool);
		// Stops after 10 taps. Tougher colours need several hits, as the orange balloon in
		// tapPopsBalloon shows.
		for (int i = 0; i < 10 && b.isVisible(); i++) {
			hit(host, b);
		}
		assertFalse(b.isVisible());
		return b;
	}

	/** Pops a balloon of the pool with the given dice, then taps the pill it drops. */
	static void pill(GameHost host, Sprite[] balloons, float dice, Sprite[] pills) {
		// The roll applies to the pop, where the balloon chooses the colour of its pill. drop 0
		// makes randomizePill let the pill fall.
		roll = dice;
		drop = 0;
		pop(host, balloons);
		// The defaults come back before the pill is tapped, so no pop that follows leaves a stray
		// pill.
		roll = 0;
		drop = 1;
		hit(host, await(host, pills)).waitSeconds(1);
	}

	/** Pops every balloon that comes on screen until the end screen shows. */
	static void popAll(GameHost host) {
		Sprite[][] pools = {SpriteSheet.gRedBalloons, SpriteSheet.gBlueBalloons, SpriteSheet.gOrangeBalloons, SpriteSheet.gGreenBalloons,
				SpriteSheet.gYellowBalloons, SpriteSheet.gPinkBalloons, SpriteSheet.gPurpleBalloons, SpriteSheet.gWhiteBalloons, SpriteSheet.gBlackBalloons};
		// Gives up after 1000 ticks of 0.1 s, or 100 s of game time. The loop ends as soon as any
		// child scene appears, which is the end screen.
		for (int i = 0; i < 1000 && child(host) == null; i++) {
			host.waitSeconds(0.1f);
			for (Sprite[] pool : pools) {
				// Each tick tries only the first sprite on screen from each pool, with up to 10
				// taps on it.
				Sprite b = onScreen(pool);
				for (int hits = 0; b != null && b.isVisible() && hits < 10; hits++) {
					hit(host, b);
				}
			}
		}
		host.waitSeconds(1);
	}

	static String text(Text t) {
		// Line breaks are removed so that contains can match phrases that wrap across lines on
		// screen.
		return t.getText().replace("\n", "");
	}

	static String[] file(String name) throws Exception {
		// Index 0 is level 1's entry. Tests read level 5 at index 4.
		return LauncherTest.read(name).split("\n");
	}

	@Test
	public void levelStartsWithHudGoalAndBalloonsInTurn() throws Exception {
		GameHost host = play(1);
		assertEquals(Campaign.class, host.activity().getClass());
		for (String hud : new String[] {"heart", "orangebar", "greenbar", "orangecharge", "greencharge"}) {
			assertNotNull(hud, host.find("gfx/game/" + hud + ".svg"));
		}
		assertEquals("3", text(SpriteSheet.heartText));
		assertEquals("000000", text(SpriteSheet.scoreText));
		String goal = SpriteSheet.displayComboText[Campaign.comboTextCounter].getText();
		// The goal text shows a pass mark of 60 % and a three-star mark of 90 %, which the star
		// tests below rely on.
		assertTrue(goal, goal.contains("60 percent to Pass") && goal.contains("90 percent for 3 Stars"));
		assertEquals(8, Campaign.Pattern.size());
		assertEquals(1, Campaign.currentBalloonNumber);
		Sprite first = Campaign.SpriteList.get(0);
		float y = first.getY();
		// After 1 s the first balloon is at x 10 and has risen, since its y went down. The second
		// one appears only after 2.5 s in total.
		host.waitSeconds(1);
		assertEquals(10, first.getX(), 0.01);
		assertTrue(first.getY() < y);
		assertEquals(1, Campaign.currentBalloonNumber);
		host.waitSeconds(1.5f);
		assertEquals(2, Campaign.currentBalloonNumber);
		Sprite second = Campaign.SpriteList.get(1);
		y = second.getY();
		host.waitSeconds(1);
		assertEquals(105, second.getX(), 0.01);
		// The second balloon, at x 105, moves the other way: its y grows.
		assertTrue(second.getY() > y);
	}

	@Test
	public void tapPopsBalloonAfterItsColoursHitsForItsPoints() throws Exception {
		GameHost host = play(4);
		pop(host, SpriteSheet.gRedBalloons);
		// A red balloon pops at the first tap and is worth 5.
		assertEquals(5, SpriteSheet.scoreNumber);
		Sprite orange = await(host, SpriteSheet.gOrangeBalloons);
		int index = Campaign.SpriteList.indexOf(orange);
		hit(host, orange);
		assertTrue(orange.isVisible());
		// The first hit on the orange balloon is only counted, at the balloon's index in
		// SpriteList, and the score stays the same.
		assertEquals(1, (int) Campaign.hitCounter.get(index));
		assertEquals(5, SpriteSheet.scoreNumber);
		hit(host, orange);
		assertFalse(orange.isVisible());
		assertNull(Campaign.SpriteList.get(index));
		// The second hit pops it: its SpriteList slot is nulled and 15 points are added, so 5 + 15
		// = 20.
		assertEquals(20, SpriteSheet.scoreNumber);
		assertEquals("000020", text(SpriteSheet.scoreText));
		assertEquals(1, Campaign.gNumOrange);
	}

	@Test
	public void redAndBluePills() throws Exception {
		GameHost host = play(5);
		pill(host, SpriteSheet.gRedBalloons, 0, SpriteSheet.gRedPills);
		// Roll 0 on a red balloon drops a red pill. The pop gives 5 and the pill 100, so the score
		// is 105, and the pill adds a heart (3 to 4).
		assertEquals(105, SpriteSheet.scoreNumber);
		assertEquals("4", text(SpriteSheet.heartText));
		drop = 0;
		pop(host, SpriteSheet.gBlueBalloons);
		drop = 1;
		Sprite bluePill = await(host, SpriteSheet.gBluePills);
		Sprite red = await(host, SpriteSheet.gRedBalloons);
		// The blue pill clears the red balloon that is on screen, which raises gNumRed to 2.
		hit(host, bluePill).waitSeconds(1);
		assertFalse(red.isVisible());
		assertEquals(1, Campaign.gNumBluePill);
		assertEquals(2, Campaign.gNumRed);
	}

	/**
	 * True as soon as any sprite in any of the eight trip-effect arrays is visible.
	 */
	static boolean tripShown() {
		for (AnimatedSprite[] trip : new AnimatedSprite[][] {SpriteSheet.dBalloonSprites, SpriteSheet.dPokeSprites, SpriteSheet.dFaceSprites,
				SpriteSheet.dFlowerSprites, SpriteSheet.dMushroomSprites, SpriteSheet.dPillsSprites, SpriteSheet.dRupeeSprites, SpriteSheet.dStarSprites}) {
			for (AnimatedSprite s : trip) {
				if (s.isVisible()) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void greenAndOrangeBarsSetStrengthMultiplierTripAndHyperMusic() throws Exception {
		GameHost host = play(5);
		assertFalse(MusicClass.mHyperMusic.isPlaying());
		// Roll 0.5 on a blue balloon gives an orange pill. It sets multiplier 2 and trip level 1,
		// shows the first flash and starts the hyper music.
		pill(host, SpriteSheet.gBlueBalloons, 0.5f, SpriteSheet.gOrangePills);
		assertEquals(2, Campaign.multiplier);
		assertEquals(1, Campaign.tripLevel);
		assertTrue(SpriteSheet.dFlash1Sprite.isVisible());
		assertTrue(MusicClass.mHyperMusic.isPlaying());
		int score = SpriteSheet.scoreNumber;
		pop(host, SpriteSheet.gRedBalloons);
		// With multiplier 2, a red pop scores 5 × 2 = 10.
		assertEquals(score + 5 * 2, SpriteSheet.scoreNumber);
		pill(host, SpriteSheet.gRedBalloons, 0.5f, SpriteSheet.gGreenPills);
		// Roll 0.5 on a red balloon gives a green pill, which sets strength 2. After that a single
		// tap pops an orange balloon, as gNumOrange shows below.
		assertEquals(2, Campaign.strength);
		roll = 0;
		drop = 0;
		hit(host, await(host, SpriteSheet.gOrangeBalloons));
		assertEquals(1, Campaign.gNumOrange);
		hit(host, await(host, SpriteSheet.gOrangePills));
		// A second orange pill raises the trip until one of the trip sprites shows. After 12 s
		// every bar effect has run out and each value is back at 1.
		pill(host, SpriteSheet.gBlueBalloons, 0.5f, SpriteSheet.gOrangePills);
		for (int i = 0; i < 100 && !tripShown(); i++) {
			host.waitSeconds(0.1f);
		}
		assertTrue(tripShown());
		host.waitSeconds(12);
		assertEquals(1, Campaign.multiplier);
		assertEquals(1, Campaign.strength);
		assertFalse(SpriteSheet.dFlash1Sprite.isVisible());
		assertFalse(MusicClass.mHyperMusic.isPlaying());
	}

	/** Pops a balloon that drops a poison pill (level 5: poison 6 %) and waits for the pill. */
	static Sprite poison(GameHost host) {
		roll = 0.9f;
		drop = 0;
		Sprite b = null;
		// The second onScreen runs only when no red balloon is found. Red or blue is used because
		// a single tap pops either one here.
		for (int i = 0; i < 200 && (b = onScreen(SpriteSheet.gRedBalloons)) == null && (b = onScreen(SpriteSheet.gBlueBalloons)) == null; i++) {
			host.waitSeconds(0.1f);
		}
		hit(host, b);
		roll = 0;
		drop = 1;
		return await(host, SpriteSheet.gPoisonPills);
	}

	/** Drags a pill from its middle to the given point and lets go. */
	static GameHost drag(GameHost host, Sprite pill, float x, float y) {
		// Down, move and up are each 0.1 s apart so the game sees a drag. It then waits 1 s for
		// the drop to be handled.
		host.touch(MotionEvent.ACTION_DOWN, pill.getX() + 50, pill.getY() + 22).waitSeconds(0.1f);
		host.touch(MotionEvent.ACTION_MOVE, x, y).waitSeconds(0.1f);
		host.touch(MotionEvent.ACTION_UP, x, y);
		return host.waitSeconds(1);
	}

	@Test
	public void poisonCostsAHeartOrScoresInTheTrash() throws Exception {
		GameHost host = play(5);
		Sprite pill = poison(host);
		int score = SpriteSheet.scoreNumber;
		IEntity trash = host.find("gfx/background/garbage.svg");
		// Dropped on the trash, poison scores +500 and costs no heart.
		drag(host, pill, trash.getX() + 30, trash.getY() + 30);
		assertFalse(pill.isVisible());
		assertEquals(score + 500, SpriteSheet.scoreNumber);
		assertEquals("3", text(SpriteSheet.heartText));
		drag(host, poison(host), 400, 200);
		// The +5 comes from the balloon that poison() pops. Swallowing the pill at (400, 200)
		// costs 100 points and one heart.
		assertEquals(score + 500 + 5 - 100, SpriteSheet.scoreNumber);
		assertEquals("2", text(SpriteSheet.heartText));
		assertEquals(1, Campaign.gNumBlackPill);
	}

	@Test
	public void poisonWithNoHeartLeftEndsTheLevelAndTheNextVisitStillLoads() throws Exception {
		GameHost host = play(5);
		// Each pill swallowed lowers the hearts by one, from 3 to 2, 1 and 0, without ending the
		// level. Only the fourth pill, swallowed with no heart left, shows the end screen.
		for (int hearts = 2; hearts >= 0; hearts--) {
			drag(host, poison(host), 400, 200);
			assertEquals(String.valueOf(hearts), text(SpriteSheet.heartText));
			assertNull(child(host));
		}
		drag(host, poison(host), 400, 200).waitSeconds(1);
		assertEquals(((Campaign) host.activity()).winLoseScene, child(host));
		assertTrue(text(SpriteSheet.displayWinLoseText3), text(SpriteSheet.displayWinLoseText3).contains("Level Failed!"));
		// Menu circle, then Yes, leads back to LevelSelect. Coming back into level 5 must start
		// fresh, with balloon number 1, 3 hearts and no child scene.
		hit(host, host.find("gfx/mainmenu/menucircle.svg")).waitSeconds(1);
		hit(host, host.find("gfx/mainmenu/yes.svg")).waitSeconds(2);
		assertEquals(LevelSelect.class, host.activity().getClass());
		hit(host, host.find("gfx/background/world1.svg")).waitSeconds(3);
		hit(host, host.find("gfx/levels/level5.svg")).waitSeconds(5);
		assertEquals(Campaign.class, host.activity().getClass());
		assertNull(child(host));
		assertEquals(1, Campaign.currentBalloonNumber);
		assertEquals("3", text(SpriteSheet.heartText));
	}

	/** Pops the given number of balloons of level 5's colours as they come. */
	static void popBalloons(GameHost host, int count) {
		// The increment clause waits 0.1 s after each pass over the three pools. The inner check
		// stops further pops once count is reached within a pass.
		for (int popped = 0; popped < count; host.waitSeconds(0.1f)) {
			for (Sprite[] pool : new Sprite[][] {SpriteSheet.gRedBalloons, SpriteSheet.gBlueBalloons, SpriteSheet.gOrangeBalloons}) {
				if (popped < count && onScreen(pool) != null) {
					pop(host, pool);
					popped++;
				}
			}
		}
	}

	@Test
	public void streaksAddTheirBonusOnTopOfThePointsScored() throws Exception {
		GameHost host = play(5);
		popBalloons(host, 9);
		int score = SpriteSheet.scoreNumber;
		popBalloons(host, 1);
		assertEquals(10, Campaign.gBalloonComboCounter);
		// The tenth pop in a row adds a streak bonus of 50 on top of 5 × multiplier.
		assertEquals(score + 5 * Campaign.multiplier + 50, SpriteSheet.scoreNumber);
		for (int i = 0; i < 100 && child(host) == null; i++) {
			host.waitSeconds(0.1f);
		}
		// Waits up to 10 s for the end screen, then 3 s more, and reloads the level from there.
		hit(host.waitSeconds(3), host.find("gfx/mainmenu/reloadcircle.svg")).waitSeconds(3);
		// Five red pills, each from a red balloon away from the left and bottom edges, so that its pill shows.
		for (int i = 1; i <= 5; i++) {
			Sprite red = null;
			for (int t = 0; t < 200 && ((red = onScreen(SpriteSheet.gRedBalloons)) == null || red.getX() < 100 || red.getY() > 300); t++) {
				host.waitSeconds(0.1f);
			}
			drop = 0;
			pop(host, SpriteSheet.gRedBalloons);
			drop = 1;
			score = SpriteSheet.scoreNumber;
			hit(host, await(host, SpriteSheet.gRedPills)).waitSeconds(1);
		}
		assertEquals(5, Campaign.gPillComboCounter);
		// The fifth red pill in a row gives 100 plus a bonus of 50. score was taken just before
		// that last pill.
		assertEquals(score + 100 + 50, SpriteSheet.scoreNumber);
	}

	@Test
	public void levelLostByHeartsAboveTheThreeStarMarkShowsAndSavesNoStar() throws Exception {
		GameHost host = play(5);
		for (int hearts = 2; hearts >= 0; hearts--) {
			// Three poison pills swallowed leave 0 hearts while the level goes on.
			drag(host, poison(host), 400, 200);
		}
		popBalloons(host, 5);
		roll = 0.9f;
		drop = 0;
		// Roll 0.9 with drop 0 makes this blue pop leave a poison pill. Swallowing it with no
		// heart left loses the level at 90.0 %, a completion that would otherwise earn three
		// stars.
		pop(host, SpriteSheet.gBlueBalloons);
		roll = 0;
		drop = 1;
		drag(host, await(host, SpriteSheet.gPoisonPills), 400, 200);
		host.waitSeconds(1);
		assertEquals(((Campaign) host.activity()).winLoseScene, child(host));
		String result = text(SpriteSheet.displayWinLoseText3);
		assertTrue(result, result.contains("Level Failed!") && result.contains("90.0%"));
		assertFalse(SpriteSheet.gGameWinStar1Sprites[0].isVisible() || SpriteSheet.gGameWinStar2Sprites[0].isVisible()
				|| SpriteSheet.gGameWinStar3Sprites[0].isVisible());
		assertEquals("unlocked", file("game_unlockedLevels.txt")[4]);
	}

	@Test
	public void wonLevelShowsStarsSavesAndUnlocksAndNextLevelLoadsTheNextFile() throws Exception {
		GameHost host = play(1);
		popAll(host);
		assertEquals(((Campaign) host.activity()).winLoseScene, child(host));
		String result = text(SpriteSheet.displayWinLoseText3);
		// All 8 balloons popped give 8 × 5 = 40 points and 100 %.
		assertTrue(result, result.contains("Score: 000040") && result.contains("100.0%") && result.contains("Level Cleared!")
				&& result.contains("Highscore: 000040"));
		assertNotNull(host.find("gfx/levels/3stars.svg"));
		assertEquals("40", file("game_highscore.txt")[0]);
		assertEquals("3stars", file("game_unlockedLevels.txt")[0]);
		assertEquals("unlocked", file("game_unlockedLevels.txt")[1]);
		assertEquals("locked", file("game_unlockedLevels.txt")[2]);
		// The next-level circle loads level 2 in the same activity. Its colours include blue and
		// the balloon count restarts at 1.
		hit(host, host.find("gfx/mainmenu/nextlevelcircle.svg")).waitSeconds(4);
		assertNull(child(host));
		assertEquals("World 1 - Level 02", SpriteSheet.winLoseText);
		assertTrue(Campaign.Colour.contains("blue"));
		assertEquals(1, Campaign.currentBalloonNumber);
	}

	@Test
	public void fullVersionCircleWithNoStoreAppCanBeTappedAgain() throws Exception {
		GameHost host = play(1);
		// Forty seconds without a tap lets every balloon go, so the level is lost and its end
		// screen is showing.
		host.waitSeconds(40);
		// With checkActivities(true), Robolectric makes startActivity throw when no activity
		// matches the intent. The circle must cope with that and still answer the next tap.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		hit(host, host.find("gfx/mainmenu/unlockfull.svg")).waitSeconds(0.5f);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		hit(host, host.find("gfx/mainmenu/unlockfull.svg")).waitSeconds(0.5f);
		// The second tap, with the check off, records the store intent as the first entry in
		// host.external.
		assertEquals("market://details?id=com.talririo.crazypill", host.external.get(0).getDataString());
	}

	@Test
	public void lostLevelScreenAndItsCircles() throws Exception {
		GameHost host = play(1);
		host.waitSeconds(40);
		Object screen = ((Campaign) host.activity()).winLoseScene;
		assertEquals(screen, child(host));
		assertTrue(text(SpriteSheet.displayWinLoseText3).contains("Level Failed!"));
		assertNull(host.find("gfx/mainmenu/nextlevelcircle.svg"));
		assertFalse(SpriteSheet.gGameWinStar1Sprites[0].isVisible());
		// A lost level saves a highscore of 0 and leaves level 2 locked.
		assertEquals("0", file("game_highscore.txt")[0]);
		assertEquals("locked", file("game_unlockedLevels.txt")[1]);
		// next shows the stats page and hides the result text. previous brings the result back.
		hit(host, host.find("gfx/general/next.svg")).waitSeconds(0.5f);
		assertTrue(SpriteSheet.displayStatsText.isVisible());
		assertFalse(SpriteSheet.displayWinLoseText3.isVisible());
		hit(host, host.find("gfx/general/previous.svg")).waitSeconds(0.5f);
		assertTrue(SpriteSheet.displayWinLoseText3.isVisible());
		hit(host, host.find("gfx/mainmenu/unlockfull.svg")).waitSeconds(0.5f);
		assertEquals("market://details?id=com.talririo.crazypill", host.external.get(0).getDataString());
		// The menu circle and the Back key both open the quit prompt, and No returns to the end
		// screen each time.
		hit(host, host.find("gfx/mainmenu/menucircle.svg")).waitSeconds(0.5f);
		assertEquals(((Campaign) host.activity()).quitGameScene, child(host));
		hit(host, host.find("gfx/mainmenu/no.svg")).waitSeconds(0.5f);
		assertEquals(screen, child(host));
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(0.5f);
		assertEquals(((Campaign) host.activity()).quitGameScene, child(host));
		hit(host, host.find("gfx/mainmenu/no.svg")).waitSeconds(0.5f);
		assertEquals(screen, child(host));
		// Reload restarts the level in play. From then on Back opens the quit prompt, and Yes
		// leaves to LevelSelect.
		hit(host, host.find("gfx/mainmenu/reloadcircle.svg")).waitSeconds(3);
		assertNull(child(host));
		assertEquals(1, Campaign.currentBalloonNumber);
		assertEquals("PlayingGame", Campaign.CurrentActivity);
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(0.5f);
		assertEquals(((Campaign) host.activity()).quitGameScene, child(host));
		hit(host, host.find("gfx/mainmenu/yes.svg")).waitSeconds(1);
		assertEquals(LevelSelect.class, host.activity().getClass());
	}

	static int ad(GameHost host, int id) {
		// Returns the View visibility constant of the ad view with the given id in the current
		// activity.
		return host.activity().findViewById(id).getVisibility();
	}

	@Test
	public void pauseMenuFreezesTheGameAndItsCircles() throws Exception {
		GameHost host = play(1);
		Campaign game = (Campaign) host.activity();
		assertTrue(MusicClass.mGameplayMusic.isPlaying());
		// The Menu key opens the pause menu. At level 1 its ad stays hidden, and a balloon's y
		// does not change during 1 s, so play is frozen.
		host.key(KeyEvent.KEYCODE_MENU);
		assertEquals(game.menuScene, child(host));
		assertEquals(View.GONE, ad(host, R.id.tablet_ad2));
		Sprite balloon = Campaign.SpriteList.get(0);
		float y = balloon.getY();
		host.waitSeconds(1);
		assertEquals(y, balloon.getY(), 0.01);
		hit(host, host.find("gfx/mainmenu/musiccircle.svg")).waitSeconds(0.5f);
		hit(host, host.find("gfx/mainmenu/sfxcircle.svg")).waitSeconds(0.5f);
		assertFalse(MusicClass.mGameplayMusic.isPlaying());
		assertTrue(SpriteSheet.mOffCircle.isVisible() && SpriteSheet.mOffCircle2.isVisible());
		hit(host, host.find("gfx/mainmenu/resumecircle.svg")).waitSeconds(0.5f);
		assertNull(child(host));
		// Resume writes the toggled settings to the file, keeping lines three and four as seeded.
		assertEquals("musicoff\nsoundeffectsoff\nvibrateon\nball1\n", LauncherTest.read("game_settings.txt"));
		assertTrue(balloon.getY() < y);
		host.key(KeyEvent.KEYCODE_MENU);
		// After a reload and 3 s, SpriteList holds a single balloon again.
		hit(host, host.find("gfx/mainmenu/reloadcircle.svg")).waitSeconds(3);
		assertNull(child(host));
		assertEquals(1, Campaign.SpriteList.size());
		host.key(KeyEvent.KEYCODE_MENU);
		// Info opens the tutorial activity. Back returns to the same Campaign instance with the
		// pause menu still open, and a second Back closes it.
		hit(host, host.find("gfx/mainmenu/infocircle.svg")).waitSeconds(2);
		assertEquals(Tutorial.class, host.activity().getClass());
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertEquals(game, host.activity());
		assertEquals(game.menuScene, child(host));
		host.key(KeyEvent.KEYCODE_BACK);
		assertNull(child(host));
		// The hidden end-screen circles catch no tap on the pause menu: the quit circle answers at every
		// opening, and a tap where the next-level circle lies starts nothing at the level's end.
		host.key(KeyEvent.KEYCODE_MENU).tap(640, 394).key(KeyEvent.KEYCODE_MENU);
		for (int i = 0; i < 2; i++) {
			host.key(KeyEvent.KEYCODE_MENU);
			hit(host, host.find("gfx/mainmenu/menucircle.svg")).waitSeconds(0.5f);
			assertEquals(game.quitGameScene, child(host));
			hit(host, host.find("gfx/mainmenu/no.svg")).waitSeconds(0.5f);
			assertNull(child(host));
		}
		// Waits up to 60 s for the level to end, then 5 s more for the end screen to settle.
		for (int i = 0; i < 600 && child(host) != game.winLoseScene; i++) {
			host.waitSeconds(0.1f);
		}
		host.waitSeconds(5);
		assertEquals(game.winLoseScene, child(host));
		assertEquals("World 1 - Level 01", SpriteSheet.winLoseText);
		// Nothing was started by the earlier tap at (640, 394), so host.external is still empty.
		assertTrue(host.external.isEmpty());
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(0.5f);
		assertEquals(game.quitGameScene, child(host));
		// At the end screen Back opens the quit prompt, and Back again leaves to LevelSelect.
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertEquals(LevelSelect.class, host.activity().getClass());
	}

	@Test
	public void adsShowFromLevelNineOnInThePauseMenuTheCelebrationAndTheStatsPage() throws Exception {
		GameHost host = play(9);
		// From level 9 on, tablet_ad3 is hidden during play, tablet_ad2 shows only while the pause
		// menu is open, and closing the menu with Menu or Back hides it.
		assertEquals(View.GONE, ad(host, R.id.tablet_ad3));
		host.key(KeyEvent.KEYCODE_MENU);
		assertEquals(View.VISIBLE, ad(host, R.id.tablet_ad2));
		host.key(KeyEvent.KEYCODE_MENU);
		assertEquals(View.GONE, ad(host, R.id.tablet_ad2));
		host.key(KeyEvent.KEYCODE_MENU).key(KeyEvent.KEYCODE_BACK);
		assertNull(child(host));
		assertEquals(View.GONE, ad(host, R.id.tablet_ad2));
		// phone_ad3 shows at the level's end for the celebration and is gone again within 6 s,
		// before the end screen is checked.
		for (int i = 0; i < 600 && ad(host, R.id.phone_ad3) == View.GONE; i++) {
			host.waitSeconds(0.1f);
		}
		assertEquals(View.VISIBLE, ad(host, R.id.phone_ad3));
		host.waitSeconds(6);
		assertEquals(View.GONE, ad(host, R.id.phone_ad3));
		assertEquals(((Campaign) host.activity()).winLoseScene, child(host));
		hit(host, host.find("gfx/general/next.svg")).waitSeconds(0.5f);
		// tablet_ad3 shows only on the stats page and hides again on the result page.
		assertEquals(View.VISIBLE, ad(host, R.id.tablet_ad3));
		hit(host, host.find("gfx/general/previous.svg")).waitSeconds(0.5f);
		assertEquals(View.GONE, ad(host, R.id.tablet_ad3));
	}

	/** Pops the given number of red balloons, lets the others go, and waits for the end screen. */
	static void popThenWait(GameHost host, int pops) {
		// Ticks that wait take 0.1 s. Ticks that pop add only pop's own tap time. The loop stops
		// at any child scene or after 500 ticks.
		for (int i = 0; i < 500 && child(host) == null; i++) {
			Sprite b = onScreen(SpriteSheet.gRedBalloons);
			if (b != null && pops > 0) {
				pops--;
				pop(host, SpriteSheet.gRedBalloons);
			} else {
				host.waitSeconds(0.1f);
			}
		}
		host.waitSeconds(1);
	}

	@Test
	public void starsFollowTheCompletionAndTheBestScoreAndStatusAreKept() throws Exception {
		GameHost host = play(1);
		// 6 of 8 popped is 75 %, past the pass mark but below 90 %, so 2 stars and a score of 6 ×
		// 5 = 30.
		popThenWait(host, 6);
		assertTrue(text(SpriteSheet.displayWinLoseText3).contains("75.0%"));
		assertNotNull(host.find("gfx/levels/2stars.svg"));
		assertEquals("2stars", file("game_unlockedLevels.txt")[0]);
		assertEquals("30", file("game_highscore.txt")[0]);
		hit(host, host.find("gfx/mainmenu/reloadcircle.svg")).waitSeconds(1);
		// 5 of 8 is 62.5 %, which still passes with 1 star and 25 points. The saved stars and
		// highscore keep the better run: 2stars and 30.
		popThenWait(host, 5);
		String result = text(SpriteSheet.displayWinLoseText3);
		assertTrue(result, result.contains("62.5%") && result.contains("Level Cleared!") && result.contains("Score: 000025")
				&& result.contains("Highscore: 000030"));
		assertNotNull(host.find("gfx/levels/1stars.svg"));
		assertNull(host.find("gfx/levels/2stars.svg"));
		assertEquals("2stars", file("game_unlockedLevels.txt")[0]);
		assertEquals("30", file("game_highscore.txt")[0]);
	}

	@Test
	public void purplePillFillsBothBarsAndIsCountedOnTheStatsPage() throws Exception {
		GameHost host = play(10);
		// Roll 0 on a purple balloon at level 10 gives a purple pill, which fills both bars:
		// multiplier and strength become 2.
		pill(host, SpriteSheet.gPurpleBalloons, 0, SpriteSheet.gPurplePills);
		assertEquals(2, Campaign.multiplier);
		assertEquals(2, Campaign.strength);
		for (int i = 0; i < 600 && child(host) == null; i++) {
			host.waitSeconds(0.1f);
		}
		hit(host.waitSeconds(1), host.find("gfx/general/next.svg")).waitSeconds(0.5f);
		// The fourteenth whitespace-separated token on the stats page is the count of purple pills
		// taken, x001.
		assertEquals("x001", SpriteSheet.displayStatsText.getText().trim().split("\\s+")[13]);
	}

	@Test
	public void nextLevelAfterTheLastLevelEndsTheCampaignAndALaterNextLevelLoads() throws Exception {
		// World 2, level 24 is reached with one world turn and two page turns. Winning it sets
		// Campaign.win.
		GameHost host = play(2, 24);
		assertEquals("World 2 - Level 24", SpriteSheet.winLoseText);
		popAll(host);
		assertTrue(Campaign.win);
		// The next-level circle after this level leaves for LevelSelect instead of loading a
		// level.
		hit(host, host.find("gfx/mainmenu/nextlevelcircle.svg")).waitSeconds(2);
		assertEquals(LevelSelect.class, host.activity().getClass());
		hit(host, host.find("gfx/background/world1.svg")).waitSeconds(3);
		hit(host, host.find("gfx/levels/level1.svg")).waitSeconds(5);
		popAll(host);
		// After that, a win on level 1 must still load level 2 from the next-level circle, so the
		// last level's ending does not carry over to later levels.
		hit(host, host.find("gfx/mainmenu/nextlevelcircle.svg")).waitSeconds(4);
		assertEquals(Campaign.class, host.activity().getClass());
		assertEquals("World 1 - Level 02", SpriteSheet.winLoseText);
		assertEquals(1, Campaign.currentBalloonNumber);
	}
}
