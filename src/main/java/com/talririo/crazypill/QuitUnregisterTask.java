/*
 * Runnable queued by QuitButtonSprite that removes wMenuCircle from the current child scene's
 * touch areas on the update thread; QuitModifierListener does not register it again.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class QuitUnregisterTask implements Runnable {
	private final Context context;
	final QuitButtonSprite quitButtonSprite;
	QuitUnregisterTask(final QuitButtonSprite pQuitButtonSprite, final Context pContext){
		this.quitButtonSprite = pQuitButtonSprite;
		this.context = pContext;
	}

	public synchronized void run() {
		((BaseGameActivity)this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.wMenuCircle);
	}
}
