/*
 * Timer callback that puts a pressed orange sprite back to scale 1.0 when the timer queued by
 * OrangeTouchRunnable fires.
 */
package com.talririo.crazypill;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;

class OrangeScaleResetCallback implements ITimerCallback{
	
	final OrangeTouchRunnable owner;
	/**
	 * Must hold a Sprite, or the cast in onTimePassed throws ClassCastException.
	 */
	private final Object orangeUserData;
	
	OrangeScaleResetCallback(OrangeTouchRunnable owner, Object orangeUserData){
		this.owner = owner;
		this.orangeUserData = orangeUserData;
	}

	@Override
	public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
		((Sprite) orangeUserData).setScale(1.00f);
	}
}
