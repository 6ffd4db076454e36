/*
 * Tutorial "previous" circle. A press plays the bounce sound and gives vibration feedback, then
 * scales the sprite from 1.6 to 1 over 0.2 seconds. TutorialPreviousCircleSpriteModifierListener
 * steps the tutorial back when that animation ends.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

class TutorialPreviousCircleSprite extends AnimatedSprite {
	private final Context context;

	TutorialPreviousCircleSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY)
	{	
	    switch (pSceneTouchEvent.getAction())
	    {
	        // Nothing is unregistered here, so every further ACTION_DOWN during the animation adds
	        // another modifier and listener. True is returned for every action.
	        case TouchEvent.ACTION_DOWN:
	        	MusicClass.SFXStatus("bounce");
	        	BaseFunctions.vibrateStatus("vibrateButton", this.context);
	    
	        	//Resize Button
	        	this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f , 1.6f, 1f ), 0, new TutorialPreviousCircleSpriteModifierListener(this, context)));
	    
	        	break;
	        default: break;
	    }
	    return true;
	}
	
}
