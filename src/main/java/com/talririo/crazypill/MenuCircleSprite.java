/*
 * Menu circle button: a press raises promptQuit in both Campaign and Casual, plays sound and
 * vibration, starts the 1.6-to-1 shrink and posts removal of its own touch area from the child
 * scene. The listener then registers the quit prompt's touches, shows quitGameScene and clears
 * promptQuit again.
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

class MenuCircleSprite extends AnimatedSprite {
	private final Context context;
	/**
	 * The quit confirmation menu, passed through to the listener, which attaches it as the child
	 * scene.
	 */
	private final MenuScene quitGameScene;

	MenuCircleSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context, MenuScene scene) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
		this.quitGameScene = scene;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			// Both flags are set because the active mode is only checked later, in the listener,
			// which also resets both.
			Campaign.promptQuit = true;
			Casual.promptQuit = true;
			MusicClass.SFXStatus("bounce");
			BaseFunctions.vibrateStatus("vibrateButton", context); 
			this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f, 1.6f, 1f), 0, new MenuCircleSpriteModifierListener(context, quitGameScene)));

			((BaseGameActivity) context).runOnUpdateThread(new MenuCircleUnregisterRunnable(context));

			break;
		case TouchEvent.ACTION_UP:
			break;
		case TouchEvent.ACTION_MOVE:
			break;
		}
		return true;
	}
}
