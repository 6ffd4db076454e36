/*
 * Re-registers the campaign button as a touch area on the engine's current scene, undoing
 * CampaignButtonUnregisterRunnable; it is posted after the level-select activity has been started.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class CampaignButtonRegisterTouchRunnable implements Runnable {
	private final Context context;

	CampaignButtonRegisterTouchRunnable(Context context) {
		this.context = context;
	}

	public synchronized void run() {
		((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.mCampaignButton);
	}
}
