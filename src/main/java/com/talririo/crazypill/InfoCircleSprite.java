/*
 * Info circle button. A press plays the bounce sound and gives vibration feedback, then grows the
 * sprite from scale 1.6 back to 1 over 0.2 seconds, with InfoCircleSpriteModifierListener watching
 * for the end. It also queues InfoCircleUnregisterRunnable on the update thread so the circle
 * leaves the child scene's touch areas.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class InfoCircleSprite extends AnimatedSprite {
	private final Context context;
	
	InfoCircleSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY)
	{	
	    switch (pSceneTouchEvent.getAction())
	    {
	        // Only the down event starts the action. Every other action falls through, but true is
	        // still returned, so each touch is consumed.
	        case TouchEvent.ACTION_DOWN:
	        	MusicClass.SFXStatus("bounce");
	        	BaseFunctions.vibrateStatus("vibrateButton", this.context);
	    
	        	//Resize Button
	        	this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f , 1.6f, 1f ), 0, new InfoCircleSpriteModifierListener(context)));
	        	
	        	//Prevent Double Button Action
	        	((BaseGameActivity) context).runOnUpdateThread(new InfoCircleUnregisterRunnable(this, context));
	    
	        	break;
	        default: break;
	    }
	    return true;
	}
}
