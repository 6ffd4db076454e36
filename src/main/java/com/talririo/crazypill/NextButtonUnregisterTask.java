/*
 * Runnable that removes wNextCircle from the current child scene's touch areas on the update
 * thread; PreviousModifierListener is what registers it again.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class NextButtonUnregisterTask implements Runnable {
	private final Context context;
	final Object nextButtonSprite;
	NextButtonUnregisterTask(final Object pData, final Context pContext){
		this.nextButtonSprite = pData;
		this.context = pContext;
	}

	public synchronized void run() {
		((BaseGameActivity)this.context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.wNextCircle);

	}
}
