/*
 * Timer callback that sets a sprite, held only as an Object, back to scale 1 when its timer fires.
 */
package com.talririo.crazypill;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;

class BlackSpriteScaleReset implements ITimerCallback {
	final BalloonPopTask owner;
	/**
	 * Cast to Sprite only when the timer fires, so it must hold a Sprite by then.
	 */
	private final Object blackUserData;

	BlackSpriteScaleReset(BalloonPopTask owner, Object blackUserData) {
		this.owner = owner;
		this.blackUserData = blackUserData;
	}

	public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
		((Sprite) blackUserData).setScale(1f); // reset scale to normal size
	}
}
