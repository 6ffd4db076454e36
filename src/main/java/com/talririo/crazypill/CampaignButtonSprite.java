/*
 * Campaign button sprite: a press vibrates, plays the bounce sound, starts a shrink animation and
 * posts removal of its own touch area, which keeps further taps from reaching it until the
 * listener re-registers it. When the animation ends, CampaignButtonSpriteModifierListener opens
 * level select.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class CampaignButtonSprite extends AnimatedSprite {
	private final Context context;

	CampaignButtonSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			BaseFunctions.vibrateStatus("vibrateButton", context);
			MusicClass.SFXStatus("bounce");

			// Shrinks from 1.2 to 0.5 over 0.2 seconds, so unlike the circle buttons it ends at
			// half size instead of returning to 1.
			this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f, 1.2f, 0.5f), 0, new CampaignButtonSpriteModifierListener(context)));

			((BaseGameActivity) context).runOnUpdateThread(new CampaignButtonUnregisterRunnable(context));
			break;
		case TouchEvent.ACTION_UP:
			break;
		case TouchEvent.ACTION_MOVE:
			break;
		}
		return true;
	}
}
