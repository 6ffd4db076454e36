/*
 * When run, unregisters the shared yes button as a touch area of the engine scene's current child
 * scene; the context must be a BaseGameActivity for the cast.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class YesButtonUnregisterRunnable implements Runnable {
	final YesButtonSprite parent;
	private final Context context;

	YesButtonUnregisterRunnable(YesButtonSprite parent, Context context) {
		this.parent = parent;
		this.context = context;
	}

	@Override
	public synchronized void run() {
		((BaseGameActivity) this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.gYesButton);
	}
}
