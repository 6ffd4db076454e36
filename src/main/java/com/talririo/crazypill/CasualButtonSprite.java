/*
 * Casual-mode start button. A press gives feedback through BaseFunctions.vibrateStatus and
 * MusicClass.SFXStatus, then shrinks the sprite from scale 1.2 to 0.5 over 0.2 seconds. It also
 * queues the button's removal from touch handling, so CasualButtonSpriteModifierListener can
 * launch the game once the animation ends.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class CasualButtonSprite extends AnimatedSprite {
	private final Context context;
	
	CasualButtonSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY)
	{	
	    switch (pSceneTouchEvent.getAction())
	    {
	        // Only ACTION_DOWN acts. The unregister step goes through runOnUpdateThread, so the
	        // touch-area list is changed outside the touch dispatch that is running. The step
	        // removes SpriteSheet.mCasualButton, not this instance.
	        case TouchEvent.ACTION_DOWN:
	        	BaseFunctions.vibrateStatus("vibrateButton", this.context);
	        	MusicClass.SFXStatus("bounce");
	    
	        	//Resize Button
	        	this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f , 1.2f, 0.5f ), 0, new CasualButtonSpriteModifierListener(this, context)));
	        	
	        	//Prevent Double Button Action
	        	((BaseGameActivity) context).runOnUpdateThread(new CasualButtonUnregisterRunnable(this, context));
	    
	        	break;
	        default: break;
	    }
	    // True is returned for every action, so each touch counts as handled.
	    return true;
	}
}
