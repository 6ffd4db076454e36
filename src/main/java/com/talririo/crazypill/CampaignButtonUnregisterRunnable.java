/*
 * Removes the campaign button from the current scene's touch areas; posted to the update thread
 * from the button's touch handler so it takes no taps while its animation plays.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class CampaignButtonUnregisterRunnable implements Runnable {
	private final Context context;

	CampaignButtonUnregisterRunnable(Context context) {
		this.context = context;
	}

	public synchronized void run() {
		((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea(SpriteSheet.mCampaignButton);
	}
}
