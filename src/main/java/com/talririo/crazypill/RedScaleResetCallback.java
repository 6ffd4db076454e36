/*
 * Timer callback that returns a touched red sprite to scale 1. RedTouchRunnable schedules it 0.05
 * seconds after the sprite leaves the touch areas. redUserData must be a Sprite, or the cast
 * throws.
 */
package com.talririo.crazypill;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;

class RedScaleResetCallback implements ITimerCallback {	
	final RedTouchRunnable parent;
	private final Object redUserData;
	
	RedScaleResetCallback(RedTouchRunnable parent, Object redUserData) {
		this.parent = parent;
		this.redUserData = redUserData;
	}
	
	@Override
    public synchronized void onTimePassed(TimerHandler pTimerHandler) {
        ((Sprite) redUserData).setScale(1);
    }
}
