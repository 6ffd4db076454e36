/*
 * Puts SpriteSheet.mCasualButton back among the top-level scene's touch areas.
 * CasualButtonSpriteModifierListener queues it on the update thread once the press animation has
 * ended and the Casual activity has been started.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class CasualButtonRegisterTouchRunnable implements Runnable {
	final CasualButtonSpriteModifierListener parent;
	private final Context context;

	CasualButtonRegisterTouchRunnable(CasualButtonSpriteModifierListener parent, Context context) {
		this.parent = parent;
		this.context = context;
	}
	
	@Override
	public synchronized void run() {
		((BaseGameActivity) this.context).getEngine().getScene().registerTouchArea(SpriteSheet.mCasualButton);
	}
}
