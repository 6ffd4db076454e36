/*
 * Runnable queued on the update thread once the tutorial button's press animation ends. It
 * registers SpriteSheet.mTutorialButton as a touch area of the current scene again, reversing
 * TutorialButtonUnregisterTask.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class TutorialButtonRegisterTask implements Runnable {
    private final Context context;
    final TutorialButtonListener TutorialButtonListener;
    TutorialButtonRegisterTask(TutorialButtonListener TutorialButtonListener, Context context) {
        this.TutorialButtonListener = TutorialButtonListener;
        this.context = context;
    }

    public synchronized void run() {
        ((BaseGameActivity) context).getEngine().getScene().registerTouchArea(SpriteSheet.mTutorialButton);
    }
}
