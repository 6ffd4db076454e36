/*
 * Resume button on the pause menu: a press hides the ad for the active mode, plays sound and
 * vibration, starts the 1.6-to-1 shrink whose listener closes the child menu, and posts
 * ResumeCircleUnregisterRunnable, which also saves pending settings.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class ResumeCircleSprite extends AnimatedSprite {
	private final Context context;

	ResumeCircleSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			// The ad is hidden at touch time, before the animation starts, rather than when the
			// menu closes.
			if (SpriteSheet.isCampaign)
				Campaign.hideAd();
			else
				Casual.hideAd();
			MusicClass.SFXStatus("bounce");
			BaseFunctions.vibrateStatus("vibrateButton", context);

			this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f, 1.6f, 1f), 0, new ResumeCircleSpriteModifierListener(context)));

			((BaseGameActivity) context).runOnUpdateThread(new ResumeCircleUnregisterRunnable(context));

			break;
		case TouchEvent.ACTION_UP:
			break;
		case TouchEvent.ACTION_MOVE:
			break;
		}
		return true;
	}
}
