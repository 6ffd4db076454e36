/*
 * Gives a red sprite its touch back after the 0.05 s pause that RedTouchRunnable starts. The
 * engine's scene is looked up when the timer fires, so the sprite is registered on whichever scene
 * is shown at that moment.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class RedTouchAreaCallback implements ITimerCallback {
	final RedTouchRunnable parent;
	/**
	 * Must be both a Sprite and a Scene.ITouchArea, or the casts in onTimePassed throw.
	 */
	private final Object redUserData;
	private final Context context;

	RedTouchAreaCallback(RedTouchRunnable parent, Object redUserData, Context context) {
		this.parent = parent;
		this.redUserData = redUserData;
		this.context = context;
	}
	
	@Override
    public synchronized void onTimePassed(TimerHandler pTimerHandler) {
    	// Re-registers only a sprite that is still visible, so one hidden during the 0.05 s gap
    	// stays untouchable.
    	if(((Sprite) redUserData).isVisible()) {
    		((BaseGameActivity) this.context).getEngine().getScene().registerTouchArea((Scene.ITouchArea) redUserData);
    	}
    }
}
