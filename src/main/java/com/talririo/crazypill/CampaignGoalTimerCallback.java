/*
 * Last step of the campaign restart chain, run 1.5 s after the reset: it shows the level goal and
 * then starts the balloons.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.menu.MenuScene;

class CampaignGoalTimerCallback implements ITimerCallback {

	private final Context context;
	private final MenuScene winLoseScene;
	final CampaignResetTimerCallback owner;

	CampaignGoalTimerCallback(CampaignResetTimerCallback owner, Context mContext, MenuScene menuScene) {
		this.owner = owner;
		this.context = mContext;
		this.winLoseScene = menuScene;
	}

	/**
	 * The goal is shown before getBalloon is called, and the menu scene is passed on for use later
	 * in play.
	 */
	public synchronized void onTimePassed(TimerHandler pTimerHandler) {

		Campaign.showGoal(context);
		Campaign.getBalloon(context, winLoseScene);
	}
}
