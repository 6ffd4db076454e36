/*
 * Animated tutorial button. A press vibrates, plays a bounce sound and starts a scale animation
 * whose finish, handled by TutorialButtonListener, opens the tutorial. It also queues
 * TutorialButtonUnregisterTask so no further presses arrive while that is in progress.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class TutorialButtonSprite extends AnimatedSprite {
    private final Context context;
    TutorialButtonSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
        super(pX, pY, pWidth, pHeight, pTextureRegion);
        this.context = context;
    }

    @Override
    public synchronized boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        switch(pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                BaseFunctions.vibrateStatus("vibrateButton", context);
                MusicClass.SFXStatus("bounce");
                // The scale runs from 1.2 down to 0.5 over 0.2 seconds, and the listener's finish
                // callback is what launches the tutorial.
                this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f, 1.2f, 0.5f), 0, new TutorialButtonListener(TutorialButtonSprite.this, context)));
                ((BaseGameActivity) context).runOnUpdateThread(new TutorialButtonUnregisterTask(TutorialButtonSprite.this, context));
                break;
        }
        return true;
    }
}
