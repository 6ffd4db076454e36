/*
 * On the update thread, removes the sound-effects circle's touch area, flips settingsArray[1]
 * between soundeffectson and soundeffectsoff, shows the off marker when turning off, plays the
 * bounce sound again and marks settings for saving.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

class SfxCircleUnregisterRunnable implements Runnable {
	private final Context context;

	SfxCircleUnregisterRunnable(Context context) {
		this.context = context;
	}

	public synchronized void run() {	
		((BaseGameActivity) context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.mSFXCircle);

		// A value that is neither string leaves setting and marker unchanged, while the sound and
		// save flag still follow.
		if (BaseFunctions.settingsArray[1].equals("soundeffectson")) { 
			BaseFunctions.settingsArray[1] = "soundeffectsoff";
			SpriteSheet.mOffCircle.setVisible(true);
			Debug.i("SFX OFF");
		} else if (BaseFunctions.settingsArray[1].equals("soundeffectsoff")) { 
			BaseFunctions.settingsArray[1] = "soundeffectson";
			SpriteSheet.mOffCircle.setVisible(false);
			Debug.i("SFX ON");
		}
		MusicClass.SFXStatus("bounce");
		BaseFunctions.settingsSaveFlag = true;
	}
}
