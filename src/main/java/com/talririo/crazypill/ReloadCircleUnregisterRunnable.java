/*
 * Removes the reload circle from the current child scene's touch areas; posted to the update
 * thread from its press handler and needs a child scene to be attached when it runs.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class ReloadCircleUnregisterRunnable implements Runnable {
	private final Context context;

	ReloadCircleUnregisterRunnable(Context context) {
		this.context = context;
	}

	public synchronized void run() {
		((BaseGameActivity) context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.mReloadCircle);

	}
}
