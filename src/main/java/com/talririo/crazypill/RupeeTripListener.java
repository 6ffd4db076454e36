/*
 * When a rupee sprite's modifier finishes, hides the sprite and schedules a RupeeTripCallback for
 * it after a random delay, so that callback decides whether the sprite shows again.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class RupeeTripListener implements IEntityModifier.IEntityModifierListener {
	private final Context context;

	RupeeTripListener(final Context context) {
		this.context = context;
	}

	@Override
	public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
	}

	@Override
	public synchronized void onModifierFinished(
			final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		pEntity.setVisible(false);
		// The context must be a BaseGameActivity, since that is the only route to the engine's
		// current scene; another Context throws ClassCastException.
		final Scene scene = ((BaseGameActivity) context).getEngine().getScene();
		// Delay is 1 + 3 × nextFloat() seconds, shorter than most of the trip listeners, so
		// nextFloat() of 0.5 gives 2.5 seconds; the callback is wrapped by
		// BaseFunctions.unregisterAfter with the scene.
		scene
				.registerUpdateHandler(
						new TimerHandler(1 + 3f * BaseFunctions.randomSeed
								.nextFloat(),
								BaseFunctions.unregisterAfter(scene, new RupeeTripCallback(this, context,
										pEntity))));
	}
}
