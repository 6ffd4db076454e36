/*
 * No button of the quit dialog. A press hides the ad of the running mode and plays a 0.2 second
 * scale from 1.6 to 1. It also queues NoButtonUnregisterRunnable so the button leaves the child
 * scene's touch areas. The two MenuScene fields are only passed on to
 * NoButtonSpriteModifierListener, which closes the dialog when the animation ends.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class NoButtonSprite extends AnimatedSprite {
	private final Context context;
	private final MenuScene quitGameScene;
	private final MenuScene winLoseScene;

	NoButtonSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context, MenuScene quitGameScene, MenuScene winLoseScene) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
		this.quitGameScene = quitGameScene;
		this.winLoseScene = winLoseScene;
	}

	@Override
	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,	float pTouchAreaLocalY)
	{	
	    switch (pSceneTouchEvent.getAction())
	    {
	        // SpriteSheet.isCampaign picks Campaign or Casual for hiding the ad. Unlike the Yes
	        // button, no vibration happens at the press; the listener gives it when the animation
	        // ends.
	        case TouchEvent.ACTION_DOWN:	        
	        	//Hide Ad
	        	if(SpriteSheet.isCampaign) {
	        		Campaign.hideAd();
	        	} else {
	        		Casual.hideAd();
	        	}
	        	
	        	//Resize Button
	        	this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f , 1.6f, 1f ), 0, new NoButtonSpriteModifierListener(this, context, quitGameScene, winLoseScene)));
	        	
	        	//Prevent Double Button Action
	        	((BaseGameActivity) context).runOnUpdateThread(new NoButtonUnregisterRunnable(this, context));
	    
	        	break;
	        default: break;
	    }
	    // True for every action, so the touch is always treated as handled.
	    return true;
	}
}
