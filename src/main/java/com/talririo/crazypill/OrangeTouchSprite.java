/*
 * Tappable orange sprite that, on a press, grows to scale 1.25, runs the campaign or casual
 * decrement for its index in that mode's SpriteList, then hands the cooldown to
 * OrangeTouchRunnable on the update thread.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class OrangeTouchSprite extends Sprite{
	
    private final Context context;

	OrangeTouchSprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                setScale(1.25f);
                // The user data, not this sprite, is what the runnable and its timers unregister,
                // rescale and re-register.
                final Object orangeUserData = getUserData();
                // Any exception from the decrement is caught and dropped, so the runnable below is
                // still queued and the sprite is still rearmed.
                try {
                    if (SpriteSheet.isCampaign)
                        Campaign.decrement(context, Campaign.SpriteList.indexOf(this), this, Campaign.strength);
                    else
                        Casual.decrement(context, Casual.SpriteList.indexOf(this), this, Casual.strength);
                } catch (Exception ignored){}
                ((BaseGameActivity)context).runOnUpdateThread(new OrangeTouchRunnable(this, context, orangeUserData));
                break;
		} 
		// Returns true for every action, including moves and releases that do nothing, so each
		// touch on this area counts as handled.
		return true;
	}
}
