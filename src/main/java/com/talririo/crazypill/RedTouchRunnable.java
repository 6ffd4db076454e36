/*
 * Handles a touched red sprite on the update thread. It takes the sprite out of the top-level
 * scene's touch areas, then registers two 0.05 second timers on that scene: one restores its
 * scale, the other runs RedTouchAreaCallback. redUserData is cast both to Scene.ITouchArea and to
 * Sprite, so it must be both.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class RedTouchRunnable implements Runnable {
	final RedTouchSprite parent;
	private final Context context;
	private final Object redUserData;
	
	RedTouchRunnable(RedTouchSprite parent, Context context, Object redUserData) {
		this.parent = parent;
		this.context = context;
		this.redUserData = redUserData;
	}
	
	@Override
	public synchronized void run() {
		//Remove Touch Area
		((BaseGameActivity) this.context).getEngine().getScene().unregisterTouchArea((Scene.ITouchArea) redUserData);
		
		// Both timers have the same duration and are registered in the same pass, so they come due
		// on the same engine update. Each one is wrapped by BaseFunctions.unregisterAfter together
		// with the scene.
		final Scene scene = ((BaseGameActivity) this.context).getEngine().getScene();
		//Reset Scale
		scene.registerUpdateHandler(new TimerHandler(0.05f, BaseFunctions.unregisterAfter(scene, new RedScaleResetCallback(this, redUserData))));
		
		//Timer
		scene.registerUpdateHandler(new TimerHandler(0.05f, BaseFunctions.unregisterAfter(scene, new RedTouchAreaCallback(this, redUserData, this.context))));
	}
}
