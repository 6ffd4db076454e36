/*
 * Tears down a finished campaign round so it can be replayed. It removes every update handler from
 * the engine's current scene, stops pill and background modifiers, and hides celebration, score
 * and combo text. It then resets the score and parks the round's sprites from the checkpoint
 * onward. Finally it schedules CampaignResetTimerCallback to run once 0.25 s later. That callback
 * rebuilds the round and then schedules CampaignGoalTimerCallback, so the three steps always run
 * in that order. The context must be a BaseGameActivity, or the casts fail.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Holds only the context and the win/lose menu, and passes both on to the reset callback.
 */
class CampaignClearRunnable implements Runnable {
	private final Context context;
	private final MenuScene winLoseScene;

	CampaignClearRunnable(final Context mContext, final MenuScene menuScene) {
		this.context = mContext;
		this.winLoseScene = menuScene;
	}

	@Override
	public synchronized void run() {

		int i;

		((BaseGameActivity) context).getEngine().getScene().clearUpdateHandlers();

		BackgroundModifiers.pillClear(context, SpriteSheet.gOrangePills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gGreenPills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gPurplePills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gRedPills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gBluePills);
		BackgroundModifiers.pillClear(context, SpriteSheet.gPoisonPills);
		
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dStarSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dMushroomSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dFlowerSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dPokeSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dFaceSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dRupeeSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dPillsSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dBalloonSprites);

		// Only visibility changes here, so walking the array backwards gives the same result as
		// walking it forwards.
		for (i = SpriteSheet.gGameCelebrateSprites.length - 1; i >= 0; i--) 
			SpriteSheet.gGameCelebrateSprites[i].setVisible(false);

		// The loop is bounded by displayScoreText alone, so displayScoreText2 must be at least as
		// long, or indexing it throws.
		for (i = 0; i < SpriteSheet.displayScoreText.length; i++) {
			SpriteSheet.displayScoreText[i].setVisible(false);
			SpriteSheet.displayScoreText2[i].setVisible(false);
		}

		for (i = 0; i < SpriteSheet.displayComboText.length; i++) {
			SpriteSheet.displayComboText[i].setVisible(false);
			SpriteSheet.displayComboText2[i].setVisible(false);
		}

		// The score is reset before updateScore so that the display shows the cleared value rather
		// than the old round's total.
		Campaign.resetScore();
		Campaign.updateScore(context);

		// Only entries from spriteArrayCheckPoint to the end are visited, and only visible ones
		// are touched. An exception on one entry is swallowed, so the rest are still processed.
		for (i = Campaign.spriteArrayCheckPoint; i < Campaign.SpriteList.size(); i++) {
			try {
				if (Campaign.SpriteList.get(i).isVisible()) {

					// Modifiers and handlers are cleared first so a running animation cannot move
					// or re-show the sprite after it is hidden.
					Campaign.SpriteList.get(i).clearEntityModifiers();
					Campaign.SpriteList.get(i).clearUpdateHandlers();
					Campaign.SpriteList.get(i).setVisible(false);
					// y = -200 puts the sprite above the top edge of the screen, out of view and
					// away from touches.
					Campaign.SpriteList.get(i).setPosition(0, -200);

				} // end if
			} // end try 
			catch (Exception e) {
			}
		}

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.25f, new CampaignResetTimerCallback(this, context, winLoseScene)));
	}

}
