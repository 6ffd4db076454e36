/*
 * Handles a tap on a blue pill: on ACTION_DOWN it vibrates, enlarges the sprite to 1.25, starts
 * the float modifiers for the "blue" pill with the win/lose scene, then queues a
 * BluePillUnregisterTask so the pill's touch area is removed from the main scene on the update
 * thread instead of inside this touch callback.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class BluePillSprite extends Sprite {
	private final Context context;
	private final MenuScene winLoseScene;
	BluePillSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final Context pContext, final MenuScene pWinLoseScene){
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = pContext;
		this.winLoseScene = pWinLoseScene;
	}

	@Override
	public synchronized boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {					
		switch(pSceneTouchEvent.getAction()){
		// Only ACTION_DOWN does anything; other actions fall through but still count as handled.
		// The area to drop comes from getUserData, so that user data must hold a Scene.ITouchArea
		// or the task's cast fails.
		case TouchEvent.ACTION_DOWN:
			//announce what happened
			BaseFunctions.vibrateStatus("vibratePop", context);
			//enlarge pill
			this.setScale(1.25f);
			BackgroundModifiers.pillsFloatModifiers(context, this, "blue", this.winLoseScene);
			//tell program to drop the touch area
			final Object data = getUserData();
			//unregister touch area
			((BaseGameActivity)context).runOnUpdateThread(new BluePillUnregisterTask(this, this.context, data));
			break;
		}	
		return true;
	}
}
