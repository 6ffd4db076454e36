/*
 * Timer callback that gives an orange sprite its touch area back after the short pause set by
 * OrangeTouchRunnable, so the sprite answers taps again.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class OrangeTouchAreaCallback implements ITimerCallback{
	
	final OrangeTouchRunnable owner;
	private final Object orangeUserData;
	private final Context context;
	
	OrangeTouchAreaCallback(OrangeTouchRunnable owner, Object orangeUserData, Context context){
		this.owner = owner;
		this.orangeUserData = orangeUserData;
		this.context = context;
	}
	
	@Override
	public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
		// Re-registers only while visible, so a sprite hidden during the 0.05 second pause stays
		// untouchable; the user data must be both a Sprite and a Scene.ITouchArea for the casts to
		// succeed.
		if (((Sprite) orangeUserData).isVisible()){
			((BaseGameActivity)context).getEngine().getScene().registerTouchArea((Scene.ITouchArea) orangeUserData);
		}
	}
}
