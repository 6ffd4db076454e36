/*
 * A touchable circle sprite whose press plays the bounce sound and vibration, starts a short
 * shrink animation on itself and posts a runnable that hides the bounce circle and both background
 * bitmaps before calling Launcher.pause with BackgroundModifiers.pauseScene2. Only ACTION_DOWN
 * does any work; up and move events are accepted and ignored.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class BounceCircleSprite extends AnimatedSprite {
	/**
	 * Serves both for the vibration call and as the BaseGameActivity that owns the engine, so it
	 * must be that activity or the casts below throw.
	 */
	private final Context context;
	
	BounceCircleSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}
	
	@Override
 	public synchronized boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    	switch(pSceneTouchEvent.getAction()) {
    		case TouchEvent.ACTION_DOWN:
    			MusicClass.SFXStatus("bounce");
    			BaseFunctions.vibrateStatus("vibrateButton", context);

    			// Scales from 1.6 down to 1 over 0.2 seconds; the listener's callbacks are empty,
    			// so the animation has no follow-up action.
    			this.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.2f, 1.6f, 1f), 0, new IEntityModifierListener () {

    				public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) { }

    				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {}
    			}));
    			((BaseGameActivity) context).runOnUpdateThread(new Runnable() {

    				// Runs later on the engine's update thread rather than inside touch handling;
    				// it resets the bounce circle to tile 0 and hides it with both backgrounds
    				// before pausing.
    				public synchronized void run() {
    					SpriteSheet.mBounceCircle.setCurrentTileIndex(0);
    					SpriteSheet.mBounceCircle.setVisible(false);
    					Background.bounceBitmap.setVisible(false);
    					Background.backgroundBitmap.setVisible(false);
    					Launcher.pause(context, BackgroundModifiers.pauseScene2);
    				}
    			});
    			break;
    		case TouchEvent.ACTION_UP:
    			break;
    		case TouchEvent.ACTION_MOVE:
    			break;
    	}
    	// Returning true marks every touch on this area as handled, including the ignored up and
    	// move events.
    	return true;
	}
}
