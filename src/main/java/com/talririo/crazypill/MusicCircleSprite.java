/*
 * Music toggle: a press plays sound and vibration, runs BackgroundModifiers.buttonPressedChild on
 * itself, queues removal of its touch area and flips settingsArray[0] between musicon and
 * musicoff, showing the second off marker when music goes off. It then reapplies the music state
 * and flags settings for saving.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class MusicCircleSprite extends AnimatedSprite {
	private final Context context;

	MusicCircleSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			MusicClass.SFXStatus("bounce");
			BaseFunctions.vibrateStatus("vibrateButton", context); 
			BackgroundModifiers.buttonPressedChild(this, context);
			
			((BaseGameActivity) context).runOnUpdateThread(new MusicCircleUnregisterRunnable(context));
			
			// Any other stored value matches neither branch, leaving setting and marker unchanged,
			// though gameMusicStatus and the save flag still run.
			if (BaseFunctions.settingsArray[0].equals("musicon")) { 
				BaseFunctions.settingsArray[0] = "musicoff";
				SpriteSheet.mOffCircle2.setVisible(true);
			} else if (BaseFunctions.settingsArray[0].equals("musicoff")) { 
				BaseFunctions.settingsArray[0] = "musicon";
				SpriteSheet.mOffCircle2.setVisible(false);
			}
			MusicClass.gameMusicStatus();
			// The write to game_settings.txt happens later, in ResumeCircleUnregisterRunnable.
			BaseFunctions.settingsSaveFlag = true;
			break;
		case TouchEvent.ACTION_UP:
			break;
		case TouchEvent.ACTION_MOVE:
			break;
		}
		return true;
	}
}
