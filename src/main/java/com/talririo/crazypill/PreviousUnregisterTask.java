/*
 * Runnable queued by PreviousButtonSprite that removes wPreviousCircle from the current child
 * scene's touch areas on the update thread; NextButtonModifierListener is what registers it again.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class PreviousUnregisterTask implements Runnable {
	private final Context context;
	final PreviousButtonSprite previousButtonSprite;
	PreviousUnregisterTask(final PreviousButtonSprite pPreviousButtonSprite, final Context pContext){
		this.previousButtonSprite = pPreviousButtonSprite;
		this.context = pContext;
	}

	public synchronized void run() {
		((BaseGameActivity)this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.wPreviousCircle);
	}
}
