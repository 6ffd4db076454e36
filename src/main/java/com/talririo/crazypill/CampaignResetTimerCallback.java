/*
 * Second step of the campaign restart chain, run 0.25 s after CampaignClearRunnable. It restarts
 * the timer, pills and background modifiers, and restores hit counters from their defaults. It
 * then empties the sprite list, zeroes every balloon and pill counter, and restores hearts, bar
 * timers, strength, trip level and the playing state. It ends by scheduling
 * CampaignGoalTimerCallback once, 1.5 s later. All of this is shared static state in Campaign and
 * SpriteSheet, so it must run after the clear step has stopped the old handlers.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

class CampaignResetTimerCallback implements ITimerCallback {

	private final Context context;
	private final MenuScene winLoseScene;
	final CampaignClearRunnable owner;

	CampaignResetTimerCallback(CampaignClearRunnable owner, Context mContext, MenuScene menuScene) {
		this.owner = owner;
		this.context = mContext;
		this.winLoseScene = menuScene;
	}

	public synchronized void onTimePassed(TimerHandler pTimerHandler) {

		int i;

		// The timer is restarted first, before pills and modifiers are set up.
		Campaign.updateTimer(context);
		
		// Restarts all six pill groups that CampaignClearRunnable stopped.
		BackgroundModifiers.pillSet(context, SpriteSheet.gOrangePills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gGreenPills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gPurplePills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gRedPills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gBluePills);
		BackgroundModifiers.pillSet(context, SpriteSheet.gPoisonPills);
		
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dBalloonSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dPokeSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dFaceSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dFlowerSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dMushroomSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dPillsSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dRupeeSprites);
		BackgroundModifiers.enableTripModifiers(context, SpriteSheet.dStarSprites);

		// Copies the defaults position by position. hitCounter must already hold at least
		// DefaultHitCounter.size() entries, because set cannot grow the list.
		for (i = 0; i < Campaign.DefaultHitCounter.size(); i++)
			Campaign.hitCounter.set(i, Campaign.DefaultHitCounter.get(i));

		try {
			// Removes from the end, which empties the list. If a removal throws, the exception is
			// only logged and the remaining entries stay in the list.
			for (i = Campaign.SpriteList.size() - 1; i >= 0; i--)
				Campaign.SpriteList.remove(i);
		} // end try 
		catch (Exception e) {
			Debug.i("does not exist");
		} // end catch 

		// Once the list is empty, the checkpoint goes back to 0 so the next clear scans from the
		// first entry.
		Campaign.spriteArrayCheckPoint = 0;
		Campaign.currentBalloonNumber = 0;
		Campaign.gRedCounter = 0;
		Campaign.gBlueCounter = 0;
		Campaign.gOrangeCounter = 0;
		Campaign.gGreenCounter = 0;
		Campaign.gYellowCounter = 0;
		Campaign.gPinkCounter = 0;
		Campaign.gPurpleCounter = 0;
		Campaign.gWhiteCounter = 0;
		Campaign.gBlackCounter = 0;
		Campaign.gBalloonComboCounter = 0;

		Campaign.gNumRed = 0;
		Campaign.gNumBlue = 0;
		Campaign.gNumOrange = 0;
		Campaign.gNumGreen = 0;
		Campaign.gNumYellow = 0;
		Campaign.gNumPink = 0;
		Campaign.gNumPurple = 0;
		Campaign.gNumWhite = 0;
		Campaign.gNumBlack = 0;

		Campaign.gNumRedPill = 0;
		Campaign.gNumBluePill = 0;
		Campaign.gNumOrangePill = 0;
		Campaign.gNumGreenPill = 0;
		Campaign.gNumPurplePill = 0;
		Campaign.gNumBlackPill = 0;
		Campaign.gPillComboCounter = 0;

		// Hearts are restored before updateHeart, so the display and any heart check see the full
		// count.
		SpriteSheet.heartNumber = SpriteSheet.initialHeartNumber;
		Campaign.updateHeart(context, winLoseScene);

		// Each bar restarts at its start time plus timeHandler. For example, a start time of 10
		// with timeHandler at 5 gives 15.
		Campaign.orangeBarCurrentTime = Campaign.orangeBarStartTime + Campaign.timeHandler;
		Campaign.greenBarCurrentTime = Campaign.greenBarStartTime + Campaign.timeHandler;
		Campaign.strength = 1;
		Campaign.tripLevel = 1;
		Campaign.CurrentActivity = "PlayingGame";
		Campaign.reloading = false;
		Campaign.promptReload = false;
		Campaign.reloading = false;

		// The loading animation is hidden and the ad removed before the goal appears.
		SpriteSheet.loadingAnimation3.setVisible(false);
		Campaign.hideAd();
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(1.5f, new CampaignGoalTimerCallback(this, context, winLoseScene)));
	}
}
