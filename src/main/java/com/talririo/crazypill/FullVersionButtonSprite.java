/*
 * Handles a tap on the full-version button: on ACTION_DOWN it plays the bounce sound, vibrates,
 * runs a short scale pop whose FullVersionModifierListener opens the store listing when it ends,
 * and queues FullVersionUnregisterTask so the button stops taking taps meanwhile.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class FullVersionButtonSprite extends AnimatedSprite {
	private final Context context;
	FullVersionButtonSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTextureRegion, final Context pContext) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = pContext;
	}

	@Override
	public synchronized boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {					
		switch(pSceneTouchEvent.getAction()){
		case TouchEvent.ACTION_DOWN:
			//announce what happened
			MusicClass.SFXStatus("bounce");
			BaseFunctions.vibrateStatus("vibrateButton", this.context);
			// Scale jumps to 1.6 and eases back to 1 over 0.2 seconds; the listener passed to the
			// LoopEntityModifier acts once this pass finishes.
			final ScaleModifier growSize = new ScaleModifier(0.2f, 1.6f, 1f);
			//grow
			this.registerEntityModifier(new LoopEntityModifier(growSize, 0, new FullVersionModifierListener(this, this.context)));
			//unregister touch area temporarily, it is registered again once the store page is opened
			((BaseGameActivity)this.context).runOnUpdateThread(new FullVersionUnregisterTask(this, this.context));
			break;
		}	
		// Returning true marks every event as handled, including the actions the switch ignores.
		return true;
	}
}
