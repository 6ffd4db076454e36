package com.talririo.crazypill;

import android.content.Context;

import java.util.Vector;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.util.Debug;

/**
 * Progress registry: level names, level status (locked, open, stars) and best scores.
 * BaseFunctions.unlockedLevelsArray and highscoreArray hold one entry per level, world-major
 * (index = world*24 + level, both zero-based); highscoreArray has one more entry at the end, the
 * casual marathon's best. splitWorldArray copies them into the per-world arrays here, which the
 * game then works on; combineWorldArray copies them back for saving.
 */
public class Worldlevelmonitor {

	protected static final int WORLDS = 5;
	protected static final int LEVELS = 24;
	/**
	 * Percent of balloons popped to pass a level (one star) and for three stars. Two stars lie
	 * halfway between.
	 */
	protected static final int GOAL_PERCENT = 60;
	protected static final int ACHIEVEMENT_PERCENT = 90;

	protected static final String LOCKED = "locked";
	/**
	 * Any status other than "locked" can be played; this one marks an open level without stars.
	 */
	protected static final String UNLOCKED = "unlocked";
	/**
	 * Index of the casual marathon's best score in highscoreArray, after the campaign levels.
	 */
	protected static final int CASUAL_INDEX = WORLDS * LEVELS;

	/**
	 * Defaults of game_unlockedLevels.txt (only the first level open) and game_highscore.txt
	 * (all zero, plus the casual best).
	 */
	protected static final String[] defaultLevelsArray = new String[WORLDS * LEVELS];
	protected static final String[] defaultHighscoreArrayString = new String[WORLDS * LEVELS + 1];

	protected static final String[] World1Array = levelNames(1);
	protected static final String[] World2Array = levelNames(2);
	protected static final String[] World3Array = levelNames(3);
	protected static final String[] World4Array = levelNames(4);
	protected static final String[] World5Array = levelNames(5);

	/**
	 * Status of each level, one row per world.
	 */
	private static final String[][] levelStatus = new String[WORLDS][LEVELS];
	/**
	 * Best score of each level, one row per world. The achievementHighscore arrays are these rows.
	 */
	private static final int[][] levelHighscore = new int[WORLDS][LEVELS];
	protected static final int[] achievementHighscore1Array = levelHighscore[0];
	protected static final int[] achievementHighscore2Array = levelHighscore[1];
	protected static final int[] achievementHighscore3Array = levelHighscore[2];
	protected static final int[] achievementHighscore4Array = levelHighscore[3];
	protected static final int[] achievementHighscore5Array = levelHighscore[4];
	protected static int casualHighscore = 0;

	/**
	 * Set by createLevelVector for the world shown in level select: the status row of that world,
	 * its level number sprites, and per level its lock or star sprite (null when open without
	 * stars).
	 */
	protected static String[] isWorldLocked = levelStatus[0];
	protected static Vector<AnimatedSprite> mLevelSprites = new Vector<AnimatedSprite>();
	protected static AnimatedSprite[] mLevelAdditions = new AnimatedSprite[LEVELS];

	static {
		for(int i = 0; defaultLevelsArray.length > i; i++)
			defaultLevelsArray[i] = (i == 0) ? UNLOCKED : LOCKED;
		for(int i = 0; defaultHighscoreArrayString.length > i; i++)
			defaultHighscoreArrayString[i] = "0";
		for(int i = 0; defaultLevelsArray.length > i; i++)
			levelStatus[i / LEVELS][i % LEVELS] = defaultLevelsArray[i];
	}

	/**
	 * "level<W>_<NN>.lvl" for the 24 levels of world W.
	 */
	private static String[] levelNames(int world) {
		final String[] names = new String[LEVELS];
		for(int i = 0; LEVELS > i; i++)
			names[i] = "level" + world + "_" + (i + 1 < 10 ? "0" : "") + (i + 1) + ".lvl";
		return names;
	}

	/**
	 * Copies BaseFunctions.unlockedLevelsArray and highscoreArray into the per-world arrays.
	 * Missing entries take their defaults.
	 */
	protected static synchronized void splitWorldArray() {
		final String[] status = BaseFunctions.unlockedLevelsArray;
		final int[] scores = BaseFunctions.highscoreArray;
		for(int i = 0; CASUAL_INDEX > i; i++){
			levelStatus[i / LEVELS][i % LEVELS] = (status != null && status.length > i && status[i] != null) ? status[i] : defaultLevelsArray[i];
			levelHighscore[i / LEVELS][i % LEVELS] = (scores != null && scores.length > i) ? scores[i] : 0;
		}
		casualHighscore = (scores != null && scores.length > CASUAL_INDEX) ? scores[CASUAL_INDEX] : 0;
		Debug.i("splitWorldArray: progress loaded");
	}

	/**
	 * Copies the per-world arrays back into BaseFunctions.unlockedLevelsArray and highscoreArray,
	 * ready to be written.
	 */
	protected static synchronized void combineWorldArray() {
		if(BaseFunctions.unlockedLevelsArray == null || BaseFunctions.unlockedLevelsArray.length < CASUAL_INDEX)
			BaseFunctions.unlockedLevelsArray = new String[CASUAL_INDEX];
		if(BaseFunctions.highscoreArray == null || BaseFunctions.highscoreArray.length < CASUAL_INDEX + 1)
			BaseFunctions.highscoreArray = new int[CASUAL_INDEX + 1];
		for(int i = 0; CASUAL_INDEX > i; i++){
			BaseFunctions.unlockedLevelsArray[i] = levelStatus[i / LEVELS][i % LEVELS];
			BaseFunctions.highscoreArray[i] = levelHighscore[i / LEVELS][i % LEVELS];
		}
		BaseFunctions.highscoreArray[CASUAL_INDEX] = casualHighscore;
	}

	/**
	 * Picks the status row and sprites of world (1 to 5) for level select.
	 */
	protected static synchronized void createLevelVector(int world) {
		final int w = Math.max(0, Math.min(WORLDS - 1, world - 1));
		isWorldLocked = levelStatus[w];
		mLevelSprites.clear();
		for(int i = 0; LEVELS > i; i++){
			mLevelSprites.add(SpriteSheet.lLevelSelectNumbersSprite[i]);
			final AnimatedSprite[] choices = {SpriteSheet.lLevelLockedNumbersSprite[i], SpriteSheet.lLevel1StarsNumbersSprite[i],
					SpriteSheet.lLevel2StarsNumbersSprite[i], SpriteSheet.lLevel3StarsNumbersSprite[i]};
			final String status = isWorldLocked[i];
			if(status.equals(LOCKED)) mLevelAdditions[i] = choices[0];
			else if(status.equals("1stars")) mLevelAdditions[i] = choices[1];
			else if(status.equals("2stars")) mLevelAdditions[i] = choices[2];
			else if(status.equals("3stars")) mLevelAdditions[i] = choices[3];
			else mLevelAdditions[i] = null;
			// A marker left from another world is hidden.
			for(AnimatedSprite sprite : choices)
				if(sprite != null && sprite != mLevelAdditions[i]) sprite.setVisible(false);
		}
	}

	protected static int getGoal() {
		return GOAL_PERCENT;
	}

	protected static int getAchievement() {
		return ACHIEVEMENT_PERCENT;
	}

	/**
	 * True when the completion percentage reaches the goal.
	 */
	protected static boolean getWin(float percentage) {
		return percentage >= GOAL_PERCENT;
	}

	/**
	 * Stars for a completion percentage: "3stars" from ACHIEVEMENT_PERCENT, "2stars" from halfway
	 * between goal and achievement, "1stars" from GOAL_PERCENT, else "0stars". A lost campaign
	 * level (Campaign.win false, also by hearts) gives "0stars" and records nothing. In a won
	 * campaign level a better result is recorded in its status; calling it again changes nothing.
	 */
	protected static synchronized String checkHighScore(float percentage) {
		final String stars;
		if(SpriteSheet.isCampaign && !Campaign.win) stars = "0stars";
		else if(percentage >= ACHIEVEMENT_PERCENT) stars = "3stars";
		else if(percentage >= (GOAL_PERCENT + ACHIEVEMENT_PERCENT) / 2f) stars = "2stars";
		else if(percentage >= GOAL_PERCENT) stars = "1stars";
		else stars = "0stars";
		final int index = currentLevelIndex();
		if(index >= 0 && starCount(stars) > starCount(levelStatus[index / LEVELS][index % LEVELS])){
			levelStatus[index / LEVELS][index % LEVELS] = stars;
			Debug.i("checkHighScore: level " + index + " now " + stars);
		}
		return stars;
	}

	/**
	 * Best score of the current campaign level, or the casual marathon's best.
	 */
	protected static synchronized int getHighScore() {
		if(!SpriteSheet.isCampaign) return casualHighscore;
		final int index = currentLevelIndex();
		return (index >= 0) ? levelHighscore[index / LEVELS][index % LEVELS] : 0;
	}

	protected static synchronized void setHighScore(int score) {
		if(!SpriteSheet.isCampaign){
			casualHighscore = score;
			return;
		}
		final int index = currentLevelIndex();
		if(index >= 0) levelHighscore[index / LEVELS][index % LEVELS] = score;
	}

	/**
	 * Opens the level after the current campaign level (the first of the next world after a
	 * world's last) and saves game_unlockedLevels.txt. The casual marathon opens nothing.
	 */
	protected static synchronized void unlockNextLevel(Context context) {
		final int next = currentLevelIndex() + 1;
		if(next > 0 && CASUAL_INDEX > next && levelStatus[next / LEVELS][next % LEVELS].equals(LOCKED)){
			levelStatus[next / LEVELS][next % LEVELS] = UNLOCKED;
			Debug.i("unlockNextLevel: level " + next + " unlocked");
		}
		combineWorldArray();
		BaseFunctions.overwriteFile(context, BaseFunctions.game_unlockedLevels, BaseFunctions.unlockedLevelsArray);
	}

	/**
	 * Save-array index of the level being played in the campaign, or -1 (casual, or out of range).
	 */
	private static int currentLevelIndex() {
		final int world = LevelSelect.newWorldNumber;
		final int level = LevelSelect.currentLevelInt;
		if(!SpriteSheet.isCampaign || world < 0 || world >= WORLDS || level < 0 || level >= LEVELS) return -1;
		return world * LEVELS + level;
	}

	private static int starCount(String status) {
		if(status.equals("3stars")) return 3;
		if(status.equals("2stars")) return 2;
		if(status.equals("1stars")) return 1;
		return 0;
	}
}
