/*
 * Second step of the casual restart chain, run 0.25 s after CasualClearRunnable. It restarts the
 * timer and background modifiers, restores hit counters from defaults, empties the sprite list,
 * zeroes combo and per-colour counters, and restores state, bar timers, strength and trip level.
 * Unlike the campaign reset, it does not set pills or reset hearts. It ends by scheduling
 * CasualGoalTimerCallback once, 1.5 s later.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

class CasualResetTimerCallback implements ITimerCallback {

	private final Context context;
	private final MenuScene winLoseScene;

	final CasualClearRunnable owner;

	CasualResetTimerCallback(CasualClearRunnable owner, Context mContext, MenuScene menuScene) {
		this.owner = owner;
		this.context = mContext;
		this.winLoseScene = menuScene;
	}

	public synchronized void onTimePassed(TimerHandler pTimerHandler) {

		int i;

		Casual.updateTimer(context);		

		// Re-enables all eight background sprite groups that the clear step stopped.
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dBalloonSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dPokeSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dFaceSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dFlowerSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dMushroomSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dPillsSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dRupeeSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dStarSprites);

		// Copies defaults index by index, so hitCounter must already hold at least as many entries
		// as DefaultHitCounter.
		for (i = 0; i < Casual.DefaultHitCounter.size(); i++)
			Casual.hitCounter.set(i, Casual.DefaultHitCounter.get(i));

		try {
			// Removing from the end empties the list. If a removal throws, it is only logged and
			// the rest of the list is left as it is.
			for (i = Casual.SpriteList.size() - 1; i >= 0; i--)
				Casual.SpriteList.remove(i);
		} // end try 
		catch (Exception e) {
			Debug.i("does not exist");
		} // end catch 

		// With the list empty, the checkpoint returns to 0 so the next clear scans every entry.
		Casual.spriteArrayCheckPoint = 0;
		Casual.currentBalloonNumber = 0;
		Casual.gBalloonComboCounter = 0;

		Casual.gPillComboCounter = 0;
		Casual.gNumRed = 0;
		Casual.gNumBlue = 0;
		Casual.gNumOrange = 0;
		Casual.gNumGreen = 0;
		Casual.gNumYellow = 0;
		Casual.gNumPink = 0;
		Casual.gNumPurple = 0;
		Casual.gNumWhite = 0;
		Casual.gNumBlack = 0;

		Casual.gNumRedPill = 0;
		Casual.gNumBluePill = 0;
		Casual.gNumOrangePill = 0;
		Casual.gNumGreenPill = 0;
		Casual.gNumPurplePill = 0;
		Casual.gNumBlackPill = 0;

		Casual.CurrentActivity = "PlayingGame";
		Casual.reloading = false;
		Casual.promptReload = false;
		Casual.reloading = false;

		// Each bar restarts at its start time plus timeHandler. For example, a start time of 20
		// with timeHandler at 3 gives 23.
		Casual.orangeBarCurrentTime = Casual.orangeBarStartTime + Casual.timeHandler;
		Casual.greenBarCurrentTime = Casual.greenBarStartTime + Casual.timeHandler;
		Casual.strength = 1;
		Casual.tripLevel = 1;

		// The loading animation and the ad are hidden before the goal is shown.
		SpriteSheet.loadingAnimation3.setVisible(false);
		Casual.hideAd();
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(1.5f, new CasualGoalTimerCallback(this, context, winLoseScene)));
	}
}
