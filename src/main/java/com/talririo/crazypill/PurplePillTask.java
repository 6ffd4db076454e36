/*
 * Runnable that PurplePillSprite queues on the engine's update thread. It casts the pill's user
 * data to a touch area and removes it from the current scene, so further presses are no longer
 * delivered to that area.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class PurplePillTask implements Runnable {
    private final Context context;
    private final Object purplePillData;
    final PurplePillSprite purplePillSprite;
    PurplePillTask(PurplePillSprite purplePillSprite, Context context, Object purplePillData) {
        this.purplePillSprite = purplePillSprite;
        this.context = context;
        this.purplePillData = purplePillData;
    }

    public synchronized void run() {
        ((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea((Scene.ITouchArea) purplePillData);
    }
}
