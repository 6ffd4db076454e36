package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class SpriteSheet$34$2 implements Runnable {
	final SpriteSheet$34 parent;
	private final Context context;
	
	SpriteSheet$34$2(SpriteSheet$34 parent, Context context) {
		this.parent = parent;
		this.context = context;
	}

	/**
	 * Removes the info circle from the child scene's touch areas, so further taps on it are
	 * ignored.
	 */
	@Override
	public synchronized void run() {
		((BaseGameActivity) this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.mInfoCircle);
	}
}
