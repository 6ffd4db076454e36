/*
 * Runs when its timer expires: passes the stored sprite to BackgroundModifiers.FlowerTripModifier,
 * then makes it visible only when the active mode's tripLevel exceeds 2.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

class FlowerTripCallback implements ITimerCallback {
	private final Context context;
	private final IEntity entity;

	FlowerTripCallback(final FlowerTripListener flowerTripListener,
			final Context context, final IEntity entity) {
		this.context = context;
		this.entity = entity;
	}

	@Override
	public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
		// The entity must be an AnimatedSprite; any other IEntity throws ClassCastException here.
		BackgroundModifiers.FlowerTripModifier(context, (AnimatedSprite) entity);

		// SpriteSheet.isCampaign picks Campaign or Casual tripLevel; for example tripLevel 2
		// leaves the sprite as it was, while 3 shows it.
		if (SpriteSheet.isCampaign) {
			if (Campaign.tripLevel > 2)
				entity.setVisible(true);
		} else {
			if (Casual.tripLevel > 2)
				entity.setVisible(true);
		}
	}
}
