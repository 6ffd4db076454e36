/*
 * Runnable that PoisonPillSprite queues on the engine's update thread after a release away from
 * the trash. It casts the pill's user data to a touch area and removes it from the current scene.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class PoisonPillTask implements Runnable {
    private final Context context;
    private final Object poisonPillData;
    final PoisonPillSprite poisonPillSprite;
    PoisonPillTask(PoisonPillSprite poisonPillSprite, Context context, Object poisonPillData) {
        this.poisonPillSprite = poisonPillSprite;
        this.context = context;
        this.poisonPillData = poisonPillData;
    }

    public void run() {
        ((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea((Scene.ITouchArea) poisonPillData);
    }
}
