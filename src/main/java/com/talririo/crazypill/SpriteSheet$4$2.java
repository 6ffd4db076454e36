package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class SpriteSheet$4$2 implements Runnable {
	final SpriteSheet$4 parent;
	private final Context context;

	SpriteSheet$4$2(SpriteSheet$4 parent, Context context) {
		this.parent = parent;
		this.context = context;
	}
	
	/**
	 * Removes the casual button from the engine scene's touch areas until SpriteSheet$4$1$1
	 * restores it.
	 */
	@Override
	public synchronized void run() {
		((BaseGameActivity) this.context).getEngine().getScene().unregisterTouchArea(SpriteSheet.mCasualButton);
	}
}
