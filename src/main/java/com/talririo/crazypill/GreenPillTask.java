/*
 * Runnable that GreenPillSprite queues on the engine's update thread. It casts the pill's user
 * data to a touch area and removes it from the current scene, so further presses are no longer
 * delivered to that area.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class GreenPillTask implements Runnable {
    private final Context context;
    private final Object greenPillData;
    final GreenPillSprite greenPillSprite;
    GreenPillTask(GreenPillSprite greenPillSprite, Context context, Object greenPillData) {
        this.greenPillSprite = greenPillSprite;
        this.context = context;
        this.greenPillData = greenPillData;
    }

    public synchronized void run() {
        ((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea((Scene.ITouchArea) greenPillData);
    }
}
