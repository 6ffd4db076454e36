/*
 * Timer callback that puts a pressed blue sprite back to scale 1.0 when the timer queued by
 * BlueTouchRunnable fires.
 */
package com.talririo.crazypill;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;

class BlueScaleResetCallback implements ITimerCallback{
	
	final BlueTouchRunnable owner;
	/**
	 * Must hold a Sprite, or the cast in onTimePassed throws ClassCastException.
	 */
	private final Object blueUserData;
	
	BlueScaleResetCallback(BlueTouchRunnable owner, Object blueUserData){
		this.owner = owner;
		this.blueUserData = blueUserData;
	}

	@Override
	public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
		((Sprite) blueUserData).setScale(1.00f);
	}

}
