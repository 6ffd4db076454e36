/*
 * Sound-effects toggle button: a press plays sound and vibration, runs
 * BackgroundModifiers.buttonPressedChild on itself and posts SfxCircleUnregisterRunnable, which
 * does the actual toggling on the update thread.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class SfxCircleSprite extends AnimatedSprite {
	private final Context context;

	SfxCircleSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}
	
	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				// The toggle happens later in the runnable, so this call runs before
				// settingsArray[1] changes.
				MusicClass.SFXStatus("bounce");
				BaseFunctions.vibrateStatus("vibrateButton", context); 
				
				BackgroundModifiers.buttonPressedChild(this, context);
				((BaseGameActivity) context).runOnUpdateThread(new SfxCircleUnregisterRunnable(context));
				break;
			case TouchEvent.ACTION_UP:
				break;
			case TouchEvent.ACTION_MOVE:
				break;
		}
		return true;
	}
}
