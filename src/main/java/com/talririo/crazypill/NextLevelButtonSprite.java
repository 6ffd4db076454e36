/*
 * Handles a tap on the next-level button: on ACTION_DOWN it plays the bounce sound, vibrates, runs
 * a pop whose NextLevelModifierListener advances the game with the win/lose scene when it ends,
 * and queues NextLevelUnregisterTask to drop wNextLevelCircle's touch area.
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

class NextLevelButtonSprite extends AnimatedSprite {
	private final Context context;
	private final MenuScene winLoseScene;
	NextLevelButtonSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTextureRegion, final Context pContext, final MenuScene pWinLoseScene) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = pContext;
		this.winLoseScene = pWinLoseScene;
	}

	@Override
	public synchronized boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {					
		switch(pSceneTouchEvent.getAction()){
		case TouchEvent.ACTION_DOWN:
			//announce what happened
			MusicClass.SFXStatus("bounce");
			BaseFunctions.vibrateStatus("vibrateButton", context);
			// Scale jumps to 1.6 and eases back to 1 over 0.2 seconds; the level change waits for
			// this pass to end.
			final ScaleModifier growSize = new ScaleModifier(0.2f, 1.6f, 1f);
			//grow
			this.registerEntityModifier(new LoopEntityModifier(growSize, 0, new NextLevelModifierListener(this, this.context, this.winLoseScene)));
			//unregister touch area
			((BaseGameActivity)this.context).runOnUpdateThread(new NextLevelUnregisterTask(this, this.context));
			break;
		}	
		// Every event is reported handled, including the actions the switch ignores.
		return true;
	}
}
