/*
 * Before removing the resume circle's touch area, writes settingsArray to game_settings.txt if a
 * music or sound toggle has set settingsSaveFlag.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

class ResumeCircleUnregisterRunnable implements Runnable {
	private final Context context;

	ResumeCircleUnregisterRunnable(Context context) {
		this.context = context;
	}

	public synchronized void run() {
		if (BaseFunctions.settingsSaveFlag) {
			try {
				BaseFunctions.overwriteFile(context, "game_settings.txt", BaseFunctions.settingsArray);
				// Cleared only after a successful write, so a failed save is tried again on the
				// next resume.
				BaseFunctions.settingsSaveFlag = false;
			}catch (Exception e) { 
				Debug.i("FAILED TO SAVE SFX+ "+e); 
			}
		}
		((BaseGameActivity) context).getEngine().getScene().getChildScene().unregisterTouchArea(SpriteSheet.mResumeCircle);
	}
}
