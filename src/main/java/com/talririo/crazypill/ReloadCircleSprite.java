/*
 * Reload button on the win/lose menu: a press plays sound and vibration, starts the 1.6-to-1
 * shrink whose listener reloads the level, and posts removal of its own touch area from the child
 * scene so it takes no more taps in the meantime.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class ReloadCircleSprite extends AnimatedSprite {
	private final Context context;
	/**
	 * The win/lose menu this button sits on; forwarded to the listener, which hands it to the
	 * reload call.
	 */
	private final MenuScene winLoseScene;

	ReloadCircleSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context, MenuScene scene) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
		this.winLoseScene = scene;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			MusicClass.SFXStatus("bounce");
			BaseFunctions.vibrateStatus("vibrateButton", context); 
			this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f, 1.6f, 1f), 0, new ReloadCircleSpriteModifierListener(context, winLoseScene)));

			((BaseGameActivity) context).runOnUpdateThread(new ReloadCircleUnregisterRunnable(context));
			break;
		case TouchEvent.ACTION_UP:
			break;
		case TouchEvent.ACTION_MOVE:
			break;
		}
		return true;
	}
}
