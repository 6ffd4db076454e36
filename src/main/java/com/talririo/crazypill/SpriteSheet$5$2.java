package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class SpriteSheet$5$2 implements Runnable {
	final SpriteSheet$5 parent;
	private final Context context;

	SpriteSheet$5$2(SpriteSheet$5 parent, Context context) {
		this.parent = parent;
		this.context = context;
	}

	/**
	 * Removes the No button from the quit dialog's touch areas, so a second tap cannot queue
	 * another return.
	 */
	@Override
	public synchronized void run() {
		((BaseGameActivity) this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.gNoButton);
	}
}
