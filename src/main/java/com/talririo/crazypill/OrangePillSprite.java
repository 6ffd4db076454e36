/*
 * Orange pill sprite that responds to a press. It vibrates with the pop pattern, grows to 1.25
 * scale and starts the shared pill float modifiers keyed "orange" along with the win/lose menu
 * scene. It then queues an OrangePillTask that removes its touch area on the update thread.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class OrangePillSprite extends Sprite {
    private final Context context;
    private final MenuScene winLoseScene;
    OrangePillSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, Context context, MenuScene winLoseScene) {
        super(pX, pY, pWidth, pHeight, pTextureRegion);
        this.context = context;
        this.winLoseScene = winLoseScene;
    }

    @Override
    public synchronized boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        switch(pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                BaseFunctions.vibrateStatus("vibratePop", context);
                this.setScale(1.25f);
                BackgroundModifiers.pillsFloatModifiers(context, this, "orange", winLoseScene);
                // What gets unregistered is the user data, not this sprite, so the user data must
                // be the touch area registered for this pill.
                Object orangePillData = this.getUserData();
                ((BaseGameActivity) context).runOnUpdateThread(new OrangePillTask(OrangePillSprite.this, context, orangePillData));
                break;
        }
        // Returning true for every action marks the touch as consumed, even for moves and lifts.
        return true;
    }
}
