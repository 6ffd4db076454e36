/*
 * Runnable queued by BluePillSprite that removes a pill's touch area from the engine's main scene
 * on the update thread, taking the area from the sprite's user data rather than from the sprite
 * itself.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class BluePillUnregisterTask implements Runnable {
	private final Context context;
	private final Object bluePillData;
	final BluePillSprite bluePillSprite;
	BluePillUnregisterTask(final  BluePillSprite pBluePillSprite, final Context pContext, final Object pBluePillData){
		this.bluePillSprite = pBluePillSprite;
		this.context = pContext;
		this.bluePillData = pBluePillData;
	}

	public synchronized void run() {
		((BaseGameActivity)this.context).getEngine().getScene().unregisterTouchArea((Scene.ITouchArea) this.bluePillData);
	}
}
