/*
 * Runnable queued by ReloadButtonSprite that removes wReloadCircle from the current child scene's
 * touch areas on the update thread; ReloadModifierListener does not register it again.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class ReloadUnregisterTask implements Runnable {
	private final Context context;
	final ReloadButtonSprite reloadButtonSprite;
	ReloadUnregisterTask(final ReloadButtonSprite pReloadButtonSprite, final Context pContext){
		this.reloadButtonSprite = pReloadButtonSprite;
		this.context = pContext;
	}

	public synchronized void run() {
		((BaseGameActivity)this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.wReloadCircle);
	}
}
