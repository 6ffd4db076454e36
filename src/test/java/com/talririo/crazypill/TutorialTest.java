/*
 * Drives the game under Robolectric through GameHost by tapping scene points, pressing keys and
 * advancing time, then checks the tutorial's page titles, its balloon sprites and which activity
 * comes next. The helpers chain on the returned host, and each tap waits afterwards so that
 * transitions settle before anything is asserted. game_tutorial.txt decides whether the first game
 * opens the tutorial, so the pause-menu test writes it first to go straight into Casual.
 */
package com.talririo.crazypill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tutorial from the main menu, before the first game, and from the pause menu. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	// Centres of the buttons: main menu Tutorial (30,90) and Play (-30,-30), 280x180 at scale 0.5; Casual (390,210)
	// and Campaign (330,30) likewise; the tutorial's previous (117,325) and next (597,325) circles, 128x128;
	// the pause menu's info (189,350) and resume (189,30) circles, 128x128.
	static final float[] TUTORIAL = {170, 180}, PLAY = {110, 60}, CASUAL = {530, 300}, CAMPAIGN = {470, 120},
			PREV = {181, 389}, NEXT = {661, 389}, INFO = {253, 414}, RESUME = {253, 94};

	/**
	 * Waits pTime seconds after the tap, so a page turn or screen change has finished before the
	 * caller asserts.
	 */
	static GameHost tap(GameHost host, float[] at, float wait) {
		return host.tap(at[0], at[1]).waitSeconds(wait);
	}

	static String title() {
		// Returns null while the shared tutorial text sprite is hidden, so a missing title fails
		// the equality checks.
		return SpriteSheet.displayTutorialText.isVisible() ? ((Text) SpriteSheet.displayTutorialText).getText() : null;
	}

	/**
	 * Play opens the mode choice, which needs two seconds. Casual then needs three seconds to load
	 * either the game or the tutorial.
	 */
	static GameHost casual(GameHost host) {
		tap(host, PLAY, 2);
		return tap(host, CASUAL, 3);
	}

	@Test
	public void mainMenuTutorialTurnsPagesAndBackReturnsToMenu() {
		GameHost host = tap(GameHost.launch(10), TUTORIAL, 3);
		assertEquals(Tutorial.class, host.activity().getClass());
		assertEquals("HOW TO PLAY", title());
		tap(host, NEXT, 0.3f);
		assertEquals("Red balloon!", title());
		assertNotNull(host.find("gfx/game/redballoon.svg"));
		tap(host, NEXT, 0.3f);
		assertEquals("Blue balloon!", title());
		tap(host, PREV, 0.3f);
		assertEquals("Red balloon!", title());
		assertNull(host.find("gfx/game/blueballoon.svg"));
		host.key(KeyEvent.KEYCODE_BACK);
		assertEquals(MainMenu.class, host.activity().getClass());
		assertNotNull(host.find("gfx/mainmenu/tutorial.svg"));
		assertTrue(MusicClass.mMenuMusic.isPlaying());
	}

	@Test
	public void firstGameOpensTutorialOnceAndRecordsIt() throws Exception {
		GameHost host = casual(GameHost.launch(10));
		assertEquals(Tutorial.class, host.activity().getClass());
		// The record already exists when the tutorial opens, so it is written on the way in from
		// Casual.
		assertEquals("done\nshow2\nshow3\nshow4\nshow5\nshow6\nshow7\nshow8\nshow9\n", LauncherTest.read("game_tutorial.txt"));
		host.key(KeyEvent.KEYCODE_BACK);
		assertEquals(Casual.class, host.activity().getClass());
		host.waitSeconds(6).key(KeyEvent.KEYCODE_BACK).key(KeyEvent.KEYCODE_BACK).waitSeconds(2);
		assertEquals(MainMenu.class, host.activity().getClass());
		tap(host, CAMPAIGN, 4);
		host.tap(360, 200).waitSeconds(3).tap(140, 150).waitSeconds(4);
		// Campaign opens directly rather than the tutorial, which shows the recorded file
		// suppresses a second showing.
		assertEquals(Campaign.class, host.activity().getClass());
	}

	@Test
	public void pauseMenuInfoOpensTutorialAndBackReturnsToPausedGame() throws Exception {
		// Writing the record beforehand makes casual() land in Casual instead of Tutorial.
		LauncherTest.write("game_tutorial.txt", "done\nshow2\nshow3\nshow4\nshow5\nshow6\nshow7\nshow8\nshow9\n");
		GameHost host = casual(GameHost.launch(10));
		assertEquals(Casual.class, host.activity().getClass());
		host.waitSeconds(8).key(KeyEvent.KEYCODE_MENU).waitSeconds(1);
		Scene scene = host.activity().getEngine().getScene();
		Scene menu = scene.getChildScene();
		assertNotNull(menu);
		tap(host, INFO, 3);
		assertEquals(Tutorial.class, host.activity().getClass());
		assertEquals("HOW TO PLAY", title());
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(1);
		assertEquals(Casual.class, host.activity().getClass());
		// The same pause child scene must survive the round trip through the tutorial.
		assertSame(menu, scene.getChildScene());
		tap(host, RESUME, 1);
		assertNull(scene.getChildScene());
	}

	@Test
	public void backWhileLoadingWaitsPagesPairAndNextPastLastPageCloses() {
		// Back is pressed only 0.2 s after the tap, while the tutorial is still loading, yet
		// Tutorial must stay in front.
		GameHost host = tap(GameHost.launch(10), TUTORIAL, 0.2f);
		host.key(KeyEvent.KEYCODE_BACK).waitSeconds(3);
		assertEquals(Tutorial.class, host.activity().getClass());
		// PREV on the first page must not move, otherwise the NEXT that follows would not land on
		// page two.
		tap(host, PREV, 0.3f);
		tap(host, NEXT, 0.3f);
		assertEquals("Red balloon!", title());
		List<String> pages = new ArrayList<>();
		// Nineteen NEXT taps record pages 1 to 19 and reach page 20, the last.
		for (int page = 1; page < 20; page++) {
			pages.add(host.describe());
			tap(host, NEXT, 0.3f);
		}
		assertEquals("END TUTORIAL!", title());
		for (int page = 19; page >= 1; page--) {
			tap(host, PREV, 0.3f);
			assertEquals("page " + page, pages.get(page - 1), host.describe());
		}
		// Nineteen taps return to page 20, and the twentieth goes past it and closes the tutorial.
		for (int page = 1; page <= 20; page++) {
			tap(host, NEXT, 0.3f);
		}
		assertEquals(MainMenu.class, host.activity().getClass());
	}
}
