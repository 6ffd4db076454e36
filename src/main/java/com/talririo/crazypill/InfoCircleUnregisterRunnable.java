/*
 * Queued on the update thread after an info circle press. It removes SpriteSheet.mInfoCircle from
 * the touch areas of the current child scene, so a child scene must be set when it runs.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class InfoCircleUnregisterRunnable implements Runnable {
	final InfoCircleSprite parent;
	private final Context context;
	
	InfoCircleUnregisterRunnable(InfoCircleSprite parent, Context context) {
		this.parent = parent;
		this.context = context;
	}

	@Override
	public synchronized void run() {
		((BaseGameActivity) this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.mInfoCircle);
	}
}
