/*
 * Schedules CampaignRegisterTouchCallback to fire once, 0.25 s later, on the engine's current
 * scene; that callback re-enables the win/lose menu buttons.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class CampaignClearTouchRunnable implements Runnable {
	private final Context context;
	/**
	 * The menu whose touch areas are changed, which is a different scene from the one the timer is
	 * registered on.
	 */
	private final MenuScene scene;

	CampaignClearTouchRunnable(final Context mContext, final MenuScene menuScene) {
		this.context = mContext;
		this.scene = menuScene;
	}

	@Override
	public synchronized void run() {
				
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.25f, new CampaignRegisterTouchCallback(this, scene)));
	}

}
