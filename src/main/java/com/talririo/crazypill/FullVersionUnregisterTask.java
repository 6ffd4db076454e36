/*
 * Runnable queued by FullVersionButtonSprite that removes wFullVersionCircle from the current
 * child scene's touch areas on the update thread; FullVersionModifierListener registers it again
 * after trying to open the store listing.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class FullVersionUnregisterTask implements Runnable {
	private final Context context;
	final FullVersionButtonSprite fullVersionButtonSprite;
	FullVersionUnregisterTask(final FullVersionButtonSprite pFullVersionButtonSprite, final Context pContext){
		this.fullVersionButtonSprite = pFullVersionButtonSprite;
		this.context = pContext;
	}

	public synchronized void run() {
		((BaseGameActivity)this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.wFullVersionCircle);
	}
}
