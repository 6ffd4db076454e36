/*
 * Runnable that OrangePillSprite queues on the engine's update thread. It casts the pill's user
 * data to a touch area and removes it from the current scene, so further presses are no longer
 * delivered to that area.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class OrangePillTask implements Runnable {
    private final Context context;
    private final Object orangePillData;
    final OrangePillSprite orangePillSprite;
    OrangePillTask(OrangePillSprite orangePillSprite, Context context, Object orangePillData) {
        this.orangePillSprite = orangePillSprite;
        this.context = context;
        this.orangePillData = orangePillData;
    }

    public synchronized void run() {
        ((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea((Scene.ITouchArea) orangePillData);
    }
}
