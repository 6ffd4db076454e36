package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class CasualButtonUnregisterRunnable implements Runnable {
	final CasualButtonSprite parent;
	private final Context context;

	CasualButtonUnregisterRunnable(CasualButtonSprite parent, Context context) {
		this.parent = parent;
		this.context = context;
	}
	
	/**
	 * Removes the casual button from the engine scene's touch areas until CasualButtonRegisterTouchRunnable
	 * restores it.
	 */
	@Override
	public synchronized void run() {
		((BaseGameActivity) this.context).getEngine().getScene().unregisterTouchArea(SpriteSheet.mCasualButton);
	}
}
