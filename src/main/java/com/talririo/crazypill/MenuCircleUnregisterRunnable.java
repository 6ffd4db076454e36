/*
 * Removes the menu circle from the touch areas of the current scene's child scene, so a child
 * scene must be attached when this runs on the update thread.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class MenuCircleUnregisterRunnable implements Runnable {
	private final Context context;

	MenuCircleUnregisterRunnable(Context context) {
		this.context = context;
	}

	public synchronized void run() {
		((BaseGameActivity) context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.mMenuCircle);

	}
}
