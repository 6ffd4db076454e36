/*
 * Runnable that RedPillSprite queues on the engine's update thread. It casts the pill's user data
 * to a touch area and removes it from the current scene, so no further presses reach that area.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class RedPillTask implements Runnable {
    private final Context context;
    private final Object redPillData;
    final RedPillSprite redPillSprite;
    RedPillTask(RedPillSprite redPillSprite, Context context, Object redPillData) {
        this.redPillSprite = redPillSprite;
        this.context = context;
        this.redPillData = redPillData;
    }

    public synchronized void run() {
        ((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea((Scene.ITouchArea) redPillData);
    }
}
