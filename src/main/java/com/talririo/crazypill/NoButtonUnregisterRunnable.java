/*
 * Queued on the update thread by a No press. It removes SpriteSheet.gNoButton from the current
 * child scene's touch areas, so a second tap during the animation cannot start the action again.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class NoButtonUnregisterRunnable implements Runnable {
	final NoButtonSprite parent;
	private final Context context;

	NoButtonUnregisterRunnable(NoButtonSprite parent, Context context) {
		this.parent = parent;
		this.context = context;
	}

	@Override
	public synchronized void run() {
		((BaseGameActivity) this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.gNoButton);
	}
}
