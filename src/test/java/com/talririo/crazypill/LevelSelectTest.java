/*
 * Drives level select end to end from a launched game. Each test seeds the progress and tutorial
 * files and taps Play, then Campaign, on the main menu. It waits through the loading screen, then
 * taps the world arrows, the world title, level numbers and Back at fixed scene points. The
 * assertions read the shared static sprites in SpriteSheet and the static fields of LevelSelect
 * and Campaign, so each check reads the state the taps just left. The last test plays level 1 to
 * its end screen by popping balloons. It then runs Campaign's level loader and pattern code
 * directly on every level file of both worlds.
 */
package com.talririo.crazypill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Level select (worlds, level pages, locks and stars, starting a level) and the level files. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	/**
	 * Scene-space {x, y} points for the arrows, Back and the world title on the level-select
	 * screen, passed to tap(GameHost, float[]).
	 */
	static final float[] NEXT = {661, 440}, PREVIOUS = {181, 440}, BACK = {418, 440}, TITLE = {360, 175};

	static void write(String name, String text) throws Exception {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, Context.MODE_PRIVATE)) {
			out.write(text.getBytes());
		}
	}

	/** game_unlockedLevels.txt text: the given statuses, then "locked" up to 120 levels. */
	static String progress(String... first) {
		StringBuilder text = new StringBuilder();
		// Always writes 120 lines, each ending in a newline, and ignores statuses past the 120th;
		// progress("3stars") gives "3stars" followed by 119 "locked" lines.
		for (int i = 0; i < 120; i++) {
			text.append(i < first.length ? first[i] : "locked").append('\n');
		}
		return text.toString();
	}

	/** Launches with the given progress (null: none), the first-run tutorial seen, and opens Campaign on the play screen. */
	static GameHost levelSelect(String progress) throws Exception {
		// With null the progress file is left as it is, so a test can seed it itself, as the
		// empty-file test does, or keep whatever the launcher writes.
		if (progress != null) {
			write("game_unlockedLevels.txt", progress);
		}
		// The first line is "done" and the rest match the fresh-install default, so only the first
		// tutorial entry differs from what the launcher writes.
		write("game_tutorial.txt", "done\nshow2\nshow3\nshow4\nshow5\nshow6\nshow7\nshow8\nshow9\n");
		// Ten seconds cover the splash and the main screen's slide-in; then Play at (110, 60) and
		// Campaign at (470, 120) on the play screen.
		GameHost host = GameHost.launch(10).tap(110, 60).waitSeconds(2).tap(470, 120).waitSeconds(1);
		assertEquals(LevelSelect.class, host.activity().getClass());
		// This is checked before the extra 11 seconds, while LevelSelect still shows its loading
		// screen; the wait that follows lets loading finish before tests touch the world screen.
		assertNotNull("loading screen first", host.find("gfx/general/loadingscreen.svg"));
		return host.waitSeconds(11);
	}

	static GameHost tap(GameHost host, float[] point) {
		return host.tap(point[0], point[1]).waitSeconds(1);
	}

	static GameHost tap(GameHost host, Sprite sprite) {
		// Taps the sprite's centre, its top-left plus half its size in scene coordinates; a
		// 100x150 sprite at (20, 30) is tapped at (70, 105).
		return host.tap(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2).waitSeconds(1);
	}

	static Object background(GameHost host) throws Exception {
		// Scene keeps its background in a private field, so reflection is used to compare it by
		// identity with the SpriteSheet background.
		Field field = Scene.class.getDeclaredField("mBackground");
		field.setAccessible(true);
		return field.get(host.activity().getEngine().getScene());
	}

	static void assertWorld(GameHost host, int world, Object background) throws Exception {
		Sprite title = (Sprite) host.find("gfx/background/world" + world + ".svg");
		assertNotNull("world " + world + " title", title);
		// A delta of 1 requires the title to have finished sliding to its on-screen x, not just to
		// be visible.
		assertEquals(Coordinates.onworldX, title.getX(), 1);
		// newWorldNumber counts from zero, while world counts from one.
		assertEquals(world - 1, LevelSelect.newWorldNumber);
		assertSame(background, background(host));
	}

	static String screen(GameHost host) {
		// CurrentActivity is a string naming the screen LevelSelect shows, such as "WorldSelect"
		// or "LevelSelect", not an Android activity.
		return ((LevelSelect) host.activity()).CurrentActivity;
	}

	@Test
	public void worldSelectCyclesTheTwoWorldsAndBackCloses() throws Exception {
		GameHost host = levelSelect(null);
		assertEquals("WorldSelect", screen(host));
		assertWorld(host, 1, SpriteSheet.World1Background);
		// NEXT from world 2 wraps to world 1, and PREVIOUS from world 1 wraps to world 2, so the
		// two worlds form a cycle.
		assertWorld(tap(host, NEXT), 2, SpriteSheet.World2Background);
		assertWorld(tap(host, NEXT), 1, SpriteSheet.World1Background);
		assertWorld(tap(host, PREVIOUS), 2, SpriteSheet.World2Background);
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertEquals(MainMenu.class, host.activity().getClass());
	}

	@Test
	public void levelPagesShowLocksAndStarsFromTheProgressFile() throws Exception {
		GameHost host = tap(levelSelect(progress("3stars", "1stars", "unlocked", "locked", "unlocked", "unlocked", "unlocked",
				"unlocked", "locked", "2stars")), TITLE);
		assertEquals("LevelSelect", screen(host));
		// The first page holds eight numbers, sprites 0 to 7; sprites 8 to 23 stay hidden until a
		// later page is shown.
		for (int i = 0; i < 24; i++) {
			assertEquals("level " + (i + 1), i < 8, SpriteSheet.lLevelSelectNumbersSprite[i].isVisible());
		}
		Sprite level1 = SpriteSheet.lLevelSelectNumbersSprite[0], level2 = SpriteSheet.lLevelSelectNumbersSprite[1];
		Sprite threeStars = (Sprite) host.find("gfx/levels/3stars.svg"), oneStar = (Sprite) host.find("gfx/levels/1stars.svg");
		assertEquals(level1.getX(), threeStars.getX(), 0.5f);
		assertEquals(level2.getX(), oneStar.getX(), 0.5f);
		assertFalse(SpriteSheet.lLevelLockedNumbersSprite[2].isVisible() || SpriteSheet.lLevel1StarsNumbersSprite[2].isVisible());
		assertTrue(SpriteSheet.lLevelLockedNumbersSprite[3].isVisible());
		// Level 10's two stars belong to page two, so no visible 2stars sprite exists on page one.
		assertNull(host.find("gfx/levels/2stars.svg"));

		tap(host, NEXT);
		assertTrue(SpriteSheet.lLevelSelectNumbersSprite[8].isVisible() && !level1.isVisible());
		// Page two shows level 9 locked and level 10 with two stars, at array indices 8 and 9.
		assertTrue(SpriteSheet.lLevelLockedNumbersSprite[8].isVisible() && SpriteSheet.lLevel2StarsNumbersSprite[9].isVisible());
		tap(host, PREVIOUS);
		assertTrue(level1.isVisible() && threeStars.isVisible() && !SpriteSheet.lLevelSelectNumbersSprite[8].isVisible());

		tap(host, BACK);
		assertEquals("WorldSelect", screen(host));
		assertWorld(host, 1, SpriteSheet.World1Background);
		// Back hides the level page's numbers and star sprites as well as bringing the world
		// screen back.
		assertFalse(level1.isVisible() || threeStars.isVisible());
	}

	@Test
	public void lockedLevelRefusesAndOpenLevelStartsCampaignOnItsFile() throws Exception {
		// Twenty-five entries: levels 1 to 24 locked and level 25 unlocked, so after one NEXT the
		// only open level is world 2's first.
		String[] open = new String[25];
		java.util.Arrays.fill(open, "locked");
		open[24] = "unlocked";
		GameHost host = tap(tap(levelSelect(progress(open)), NEXT), TITLE);
		// Sprite 1 is world 2's second level, which is still locked, so the tap must leave the
		// level page in front.
		tap(host, SpriteSheet.lLevelSelectNumbersSprite[1]);
		assertEquals(LevelSelect.class, host.activity().getClass());
		assertEquals("LevelSelect", screen(host));
		tap(host, SpriteSheet.lLevelSelectNumbersSprite[0]);
		assertEquals(Campaign.class, host.activity().getClass());
		assertEquals("level2_01.lvl", LevelSelect.currentLevel);
		// Eight seconds let Campaign load the level before its world is read.
		host.waitSeconds(8);
		assertEquals(2, Campaign.world);
		// After two Back presses from the level, the world screen still shows world 2.
		host.key(KeyEvent.KEYCODE_BACK).key(KeyEvent.KEYCODE_BACK).waitSeconds(2);
		assertEquals("WorldSelect", screen(host));
		assertWorld(host, 2, SpriteSheet.World2Background);
	}

	@Test
	public void emptyProgressFileOpensLevelOneAndEveryLevelFilePlaysToItsEnd() throws Exception {
		// An empty progress file must be rewritten as level 1 unlocked and 119 locked, which
		// progress("unlocked") builds for the comparison.
		write("game_unlockedLevels.txt", "");
		GameHost host = tap(levelSelect(null), TITLE);
		assertEquals(progress("unlocked"), new String(Files.readAllBytes(
				new File(RuntimeEnvironment.getApplication().getFilesDir(), "game_unlockedLevels.txt").toPath())));
		assertTrue(SpriteSheet.lLevelLockedNumbersSprite[1].isVisible() && !SpriteSheet.lLevelLockedNumbersSprite[0].isVisible());
		tap(host, SpriteSheet.lLevelSelectNumbersSprite[0]);
		Campaign campaign = (Campaign) host.activity();
		// Pops each balloon on screen, one at a time, until the level's end screen.
		for (int i = 0; i < 900 && campaign.getEngine().getScene().getChildScene() != campaign.winLoseScene; i++) {
			float[] at = null;
			// Iterates over a copy, or over an empty list when SpriteList is null; null entries
			// get -1 centres and are never chosen.
			for (Sprite s : Campaign.SpriteList == null ? new ArrayList<Sprite>() : new ArrayList<>(Campaign.SpriteList)) {
				float x = s == null ? -1 : s.getX() + s.getWidth() / 2, y = s == null ? -1 : s.getY() + s.getHeight() / 2;
				// Picks the first visible balloon whose centre lies in x 5..715 and y 5..475; a
				// centre at (712, 240) qualifies, (717, 240) does not.
				if (at == null && s != null && s.isVisible() && x > 5 && x < 715 && y > 5 && y < 475) {
					at = new float[] {x, y};
				}
			}
			if (at == null) {
				host.waitSeconds(0.1f);
			} else {
				// Down and up are sent separately, each followed by 0.05 s, half of what tap()
				// waits after each touch.
				host.touch(MotionEvent.ACTION_DOWN, at[0], at[1]).waitSeconds(0.05f);
				host.touch(MotionEvent.ACTION_UP, at[0], at[1]).waitSeconds(0.05f);
			}
		}
		assertSame(campaign.winLoseScene, campaign.getEngine().getScene().getChildScene());
		// Popping every balloon must leave completion at exactly 100 percent.
		assertEquals(100f, Campaign.completionPercentage, 0.01f);

		// Every level file of the two reachable worlds, read by Campaign's own loaders: its world tag, its hearts,
		// a hit count for each balloon's colour, and a flight for each balloon's pattern.
		Sprite probe = new Sprite(0, 0, 100, 150, SpriteSheet.gRedBalloons[0].getTextureRegion());
		for (String[] world : new String[][] {Worldlevelmonitor.World1Array, Worldlevelmonitor.World2Array}) {
			for (String file : world) {
				// Fresh lists before each file, so the sizes checked below count only this file's
				// balloons.
				Campaign.Pattern = new ArrayList<>();
				Campaign.Colour = new ArrayList<>();
				Campaign.Time = new ArrayList<>();
				Campaign.BallonX = new ArrayList<>();
				Campaign.BalloonY = new ArrayList<>();
				Campaign.Delay = new ArrayList<>();
				Campaign.DefaultHitCounter = new ArrayList<>();
				// Reset to 0, so the check that it is above zero shows this file set it.
				SpriteSheet.initialHeartNumber = 0;
				Campaign.levelLoader.loadLevelFromAsset(campaign, file);
				// Index 5 of a name like "level2_01.lvl" is the world digit: '2' - '0' gives 2.
				assertEquals(file, file.charAt(5) - '0', Campaign.world);
				assertTrue(file, SpriteSheet.initialHeartNumber > 0 && Campaign.Pattern.size() > 0);
				assertEquals(file, Campaign.Pattern.size(), Campaign.DefaultHitCounter.size());
				for (int i = 0; i < Campaign.Pattern.size(); i++) {
					// Clears the previous pattern's modifiers and parks the probe at (-999, -999),
					// so any position change after half a second of update shows this pattern set
					// it moving.
					probe.clearEntityModifiers();
					probe.setPosition(-999, -999);
					Campaign.getPattern(campaign, Campaign.Pattern.get(i), probe, Campaign.Time.get(i), Campaign.BallonX.get(i),
							Campaign.BalloonY.get(i), Campaign.Delay.get(i), campaign.winLoseScene);
					probe.onUpdate(0.5f);
					assertTrue(file + " " + Campaign.Pattern.get(i), probe.getX() != -999 || probe.getY() != -999);
				}
			}
		}
	}
}
