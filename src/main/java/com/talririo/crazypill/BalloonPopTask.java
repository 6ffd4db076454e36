/*
 * Runs on the engine's update thread after a balloon press. It removes the balloon's user data
 * from the current scene's touch areas, then attaches two 0.05-second timers to that scene:
 * BlackSpriteScaleReset and BalloonRestoreTimer. The user data is cast to Scene.ITouchArea, so it
 * must be the object that was registered with the scene.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class BalloonPopTask implements Runnable {
    private final Context context;
    private final Object blackUserData;
    final BalloonTouchSprite BallonTouchSprite;
    BalloonPopTask(BalloonTouchSprite BallonTouchSprite, Context context, Object blackUserData) {
        this.BallonTouchSprite = BallonTouchSprite;
        this.context = context;
        this.blackUserData = blackUserData;
    }

    public synchronized void run() {
        // Take the balloon out of touch handling, then restore it shortly afterwards if it is still visible
        ((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea((Scene.ITouchArea) blackUserData);
        // Both timers are attached to this scene, so they only tick while this scene is being
        // updated.
        final Scene scene = ((BaseGameActivity) context).getEngine().getScene();
        scene.registerUpdateHandler(new TimerHandler(0.05f, BaseFunctions.unregisterAfter(scene, new BlackSpriteScaleReset(BalloonPopTask.this, blackUserData))));
        // Both timers have the same delay and are registered in the same call, so the restore
        // check comes due on the same update as the scale reset.
        scene.registerUpdateHandler(new TimerHandler(0.05f, BaseFunctions.unregisterAfter(scene, new BalloonRestoreTimer(BalloonPopTask.this, blackUserData, context))));
    }
}
