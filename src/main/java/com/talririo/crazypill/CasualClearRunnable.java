/*
 * Tears down a finished casual round, following the same path as the campaign version but without
 * stopping pills or resetting the score. It removes every update handler from the engine's current
 * scene, stops background modifiers, and hides celebration, score and combo text. It then parks
 * visible sprites from Casual's checkpoint onward. It schedules CasualResetTimerCallback to run
 * once, 0.25 s later; the context must be a BaseGameActivity.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class CasualClearRunnable implements Runnable {
	private final Context context;
	private final MenuScene winLoseScene;

	CasualClearRunnable(final Context mContext, final MenuScene menuScene) {
		this.context = mContext;
		this.winLoseScene = menuScene;
	}

	@Override
	public synchronized void run() {
		
		int i;

		
		((BaseGameActivity) context).getEngine().getScene().clearUpdateHandlers();

		// Stops all eight background sprite groups, which CasualResetTimerCallback later
		// re-enables.
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dStarSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dMushroomSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dFlowerSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dPokeSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dFaceSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dRupeeSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dPillsSprites);
		BackgroundModifiers.clearTripModifiers(SpriteSheet.dBalloonSprites);

		for (i = SpriteSheet.gGameCelebrateSprites.length - 1; i >= 0; i--) 
			SpriteSheet.gGameCelebrateSprites[i].setVisible(false);

		// displayScoreText2 must be at least as long as displayScoreText, because only the first
		// array bounds the loop.
		for (i = 0; i < SpriteSheet.displayScoreText.length; i++) {
			SpriteSheet.displayScoreText[i].setVisible(false);
			SpriteSheet.displayScoreText2[i].setVisible(false);
		}

		for (i = 0; i < SpriteSheet.displayComboText.length; i++) {
			SpriteSheet.displayComboText[i].setVisible(false);
			SpriteSheet.displayComboText2[i].setVisible(false);
		}

		// Only visible entries from Casual.spriteArrayCheckPoint onward are cleared, hidden and
		// moved to y = -200, above the screen. Any exception on one entry is swallowed, so the
		// loop continues.
		for (i = Casual.spriteArrayCheckPoint; i < Casual.SpriteList.size(); i++) {
		    try {
		        if (Casual.SpriteList.get(i).isVisible()) {

		        	Casual.SpriteList.get(i).clearEntityModifiers();
		        	Casual.SpriteList.get(i).clearUpdateHandlers();
		        	Casual.SpriteList.get(i).setVisible(false);
		        	Casual.SpriteList.get(i).setPosition(0, -200);

		        } // end if
		    } // end try 
		    catch (Exception e) {
		    }
		}	

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.25f, new CasualResetTimerCallback(this, context, winLoseScene)));
	}

}
