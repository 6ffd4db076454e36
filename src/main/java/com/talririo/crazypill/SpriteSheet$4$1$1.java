package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class SpriteSheet$4$1$1 implements Runnable {
	final SpriteSheet$4$1 parent;
	private final Context context;

	SpriteSheet$4$1$1(SpriteSheet$4$1 parent, Context context) {
		this.parent = parent;
		this.context = context;
	}
	
	/**
	 * Adds the casual button back to the engine scene's touch areas, undoing the removal made when
	 * it was tapped.
	 */
	@Override
	public synchronized void run() {
		((BaseGameActivity) this.context).getEngine().getScene().registerTouchArea(SpriteSheet.mCasualButton);
	}
}
