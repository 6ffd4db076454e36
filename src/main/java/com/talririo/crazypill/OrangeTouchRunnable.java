/*
 * Runnable, run on the engine update thread after an orange tap, that removes the sprite from the
 * scene's touch areas and then queues two 0.05 second timers: one resets its scale, the other
 * re-registers its touch area.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class OrangeTouchRunnable implements Runnable {
	
	final OrangeTouchSprite owner;
	private final Context context;
	private final Object orangeUserData;

	OrangeTouchRunnable(OrangeTouchSprite owner, Context context, Object orangeUserData) {
		this.owner = owner;
		this.context = context;
		this.orangeUserData = orangeUserData;
	}

    @Override
    public synchronized void run() {
        ((BaseGameActivity)context).getEngine().getScene().unregisterTouchArea((Scene.ITouchArea) orangeUserData);
        final Scene scene = ((BaseGameActivity)context).getEngine().getScene();
        // Both timers share the same 0.05 s delay, so for about 50 ms the sprite stays at 1.25
        // scale and ignores further taps.
        scene.registerUpdateHandler(new TimerHandler(0.05f, BaseFunctions.unregisterAfter(scene, new OrangeScaleResetCallback(this, orangeUserData))));
        scene.registerUpdateHandler(new TimerHandler(0.05f, BaseFunctions.unregisterAfter(scene, new OrangeTouchAreaCallback(this, orangeUserData, context))));
    }
}
