/*
 * Removes the music circle from the current child scene's touch areas; posted to the update thread
 * from the music toggle's press handler.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class MusicCircleUnregisterRunnable implements Runnable {
	private final Context context;

	MusicCircleUnregisterRunnable(Context context) {
		this.context = context;
	}

	public synchronized void run() {
		((BaseGameActivity) context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.mMusicCircle);
	}
}
