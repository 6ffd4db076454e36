/*
 * Yes button of the quit dialog. A press hides the ad of the running mode, gives vibration
 * feedback, and plays a 0.2 second scale from 1.6 to 1 that YesButtonSpriteModifierListener
 * watches. It also queues YesButtonUnregisterRunnable on the update thread to stop repeat presses.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class YesButtonSprite extends AnimatedSprite {
	private final Context context;
	
	YesButtonSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY)
	{	
	    switch (pSceneTouchEvent.getAction())
	    {
	        // SpriteSheet.isCampaign chooses Campaign or Casual for the ad. The vibration happens
	        // at the press here, while the No button vibrates only when its animation ends.
	        case TouchEvent.ACTION_DOWN:		        	
	        	//Hide Ad
	        	if(SpriteSheet.isCampaign) {
	        		Campaign.hideAd();
	        	} else {
	        		Casual.hideAd();
	        	}
	        	
	        	//Sounds Or Vibration
	        	BaseFunctions.vibrateStatus("vibrateButton", this.context);
	        	
	        	//Resize Button
	        	this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f , 1.6f, 1f ), 0, new YesButtonSpriteModifierListener(this, context)));
	        	
	        	//Prevent Double Button Action
	        	((BaseGameActivity) context).runOnUpdateThread(new YesButtonUnregisterRunnable(this, context));
	    
	        	break;
	        default: break;
	    }
	    // Every action is reported as handled.
	    return true;
	}
}
