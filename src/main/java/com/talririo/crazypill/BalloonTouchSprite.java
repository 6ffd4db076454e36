/*
 * Balloon sprite that reacts to a press. It grows to 1.25 scale and has either Campaign or Casual
 * mode (chosen by SpriteSheet.isCampaign) apply that mode's strength to this balloon. It then
 * queues a BalloonPopTask so the touch-area list is changed on the engine's update thread.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class BalloonTouchSprite extends Sprite {
    private final Context context;
    BalloonTouchSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, Context context) {
        super(pX, pY, pWidth, pHeight, pTextureRegion);
        this.context = context;
    }

    @Override
    public synchronized boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        switch(pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                this.setScale(1.25f);
                // The user data is read here, at press time, and passed to BalloonPopTask and
                // BalloonRestoreTimer, which cast it to Sprite and Scene.ITouchArea.
                Object blackUserData = this.getUserData();
                try {
                    if (SpriteSheet.isCampaign == true) {
                        // The balloon is identified by its position in the mode's SpriteList, and
                        // indexOf gives -1 if it is absent. Any exception from decrement is
                        // swallowed, so the pop task below is still queued.
                        Campaign.decrement(context, Campaign.SpriteList.indexOf(this), this, Campaign.strength);
                    } else {
                        Casual.decrement(context, Casual.SpriteList.indexOf(this), this, Casual.strength);
                    }
                }
                catch (Exception ex) {
                }
                ((BaseGameActivity) context).runOnUpdateThread(new BalloonPopTask(BalloonTouchSprite.this, context, blackUserData));
                break;
        }
        // Every action is reported as handled, including moves and lifts that do nothing here.
        return true;
    }
}
