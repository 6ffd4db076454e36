/*
 * Timer callback that BalloonPopTask schedules after a balloon press. When the timer fires, it
 * re-registers the balloon as a touch area of the current scene, but only if the sprite is still
 * visible. A balloon that was hidden during the delay therefore stays untouchable.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class BalloonRestoreTimer implements ITimerCallback {
    private final Object blackUserData;
    private final Context context;
    final com.talririo.crazypill.BalloonPopTask BalloonPopTask;
    BalloonRestoreTimer(com.talririo.crazypill.BalloonPopTask BalloonPopTask, Object blackUserData, Context context) {
        this.BalloonPopTask = BalloonPopTask;
        this.blackUserData = blackUserData;
        this.context = context;
    }

    public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
        // blackUserData is cast both to Sprite and to Scene.ITouchArea, so the object attached as
        // user data must be both.
        if (((Sprite) blackUserData).isVisible() == true) {
            ((BaseGameActivity) context).getEngine().getScene().registerTouchArea((Scene.ITouchArea) blackUserData);
        }
    }
}
