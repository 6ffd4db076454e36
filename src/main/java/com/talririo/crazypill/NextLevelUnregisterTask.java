/*
 * Runnable queued by NextLevelButtonSprite that removes wNextLevelCircle from the current child
 * scene's touch areas on the update thread, so later taps are no longer delivered to it while the
 * pop plays and the level changes.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class NextLevelUnregisterTask implements Runnable {
	private final Context context;
	final NextLevelButtonSprite nextLevelButtonSprite;
	NextLevelUnregisterTask(final NextLevelButtonSprite pNextLevelButtonSprite, final Context pContext){
		this.nextLevelButtonSprite = pNextLevelButtonSprite;
		this.context = pContext;
	}

	public synchronized void run() {
		((BaseGameActivity)this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.wNextLevelCircle);
	}
}
