/*
 * Runnable that TutorialButtonSprite queues on the update thread at press time. It removes
 * SpriteSheet.mTutorialButton from the current scene's touch areas until
 * TutorialButtonRegisterTask adds it back.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.ui.activity.BaseGameActivity;

class TutorialButtonUnregisterTask implements Runnable {
    private final Context context;
    final com.talririo.crazypill.TutorialButtonSprite TutorialButtonSprite;
    TutorialButtonUnregisterTask(com.talririo.crazypill.TutorialButtonSprite TutorialButtonSprite, Context context) {
        this.TutorialButtonSprite = TutorialButtonSprite;
        this.context = context;
    }

    public synchronized void run() {
        ((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea(SpriteSheet.mTutorialButton);
    }
}
