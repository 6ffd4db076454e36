/*
 * Timer callback that gives a blue sprite its touch area back after the short pause set by
 * BlueTouchRunnable, so the sprite answers taps again.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class BlueTouchAreaCallback implements ITimerCallback{
	
	final BlueTouchRunnable owner;
	private final Object blueUserData;
	private final Context context;
	
	BlueTouchAreaCallback(BlueTouchRunnable owner, Object blueUserData, Context context){
		this.owner = owner;
		this.blueUserData = blueUserData;
		this.context = context;
	}
	
	@Override
	public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
        // Re-registers only while visible, so a sprite hidden during the 0.05 second pause stays
        // untouchable; the user data must be both a Sprite and a Scene.ITouchArea for the casts to
        // succeed.
        if (((Sprite) blueUserData).isVisible()){
            ((BaseGameActivity)context).getEngine().getScene().registerTouchArea((Scene.ITouchArea) blueUserData);
        }
	}
}
