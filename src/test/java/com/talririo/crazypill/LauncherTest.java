/*
 * Runs the launcher under Robolectric through GameHost and checks the save files it leaves in the
 * app's files directory. One test starts with no files and checks that all seven exist with
 * default text and that the main menu is in front after a second. The other seeds an edited
 * settings file and an empty points file first. It checks that the edit is kept, both on disk and
 * in BaseFunctions.settingsArray, and that the empty file is rewritten. read and write work on the
 * files directly, so tests can seed input before launch and inspect output after it.
 */
package com.talririo.crazypill;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher reads or creates the seven save files, then opens the main menu. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	static final String[] FILES = {"game_settings.txt", "game_extras.txt", "game_points.txt", "game_unlockedLevels.txt",
			"game_highscore.txt", "game_secrets.txt", "game_tutorial.txt"};

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(context().getFilesDir(), name).toPath()));
	}

	static void write(String name, String text) throws Exception {
		try (FileOutputStream out = context().openFileOutput(name, Context.MODE_PRIVATE)) {
			out.write(text.getBytes());
		}
	}

	@Test
	public void freshInstallWritesDefaultsAndOpensMainMenu() throws Exception {
		GameHost host = GameHost.launch(1);
		for (String name : FILES) {
			assertTrue(name, new File(context().getFilesDir(), name).isFile());
		}
		assertEquals("musicon\nsoundeffectson\nvibrateon\nball1\n", read("game_settings.txt"));
		assertEquals("show1\nshow2\nshow3\nshow4\nshow5\nshow6\nshow7\nshow8\nshow9\n", read("game_tutorial.txt"));
		String[] levels = read("game_unlockedLevels.txt").split("\n");
		// String.split drops the trailing empty string after the last newline, so the length is
		// exactly the number of lines, here 120.
		assertEquals(120, levels.length);
		assertEquals("locked", levels[1]);
		assertTrue(!levels[0].equals("locked"));
		assertEquals(MainMenu.class, host.activity().getClass());
	}

	@Test
	public void editedSettingsAreKeptAndEmptyFileGetsDefaults() throws Exception {
		write("game_settings.txt", "musicoff\nsoundeffectson\nvibrateoff\nball1\n");
		write("game_points.txt", "");
		GameHost.launch(1);
		assertEquals("musicoff\nsoundeffectson\nvibrateoff\nball1\n", read("game_settings.txt"));
		assertArrayEquals(new String[] {"musicoff", "soundeffectson", "vibrateoff", "ball1"}, BaseFunctions.settingsArray);
		assertEquals("0\n0\n0\n", read("game_points.txt"));
	}
}
