/*
 * A touchable sprite that, on a press, grows to scale 1.25 and asks Campaign or Casual (picked by
 * SpriteSheet.isCampaign) to decrement it. It then removes its user data as a scene touch area,
 * and two one-shot 0.05 second timers restore scale 1 and register the touch area again.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.view.MotionEvent;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class WhiteSprite extends Sprite {

	/**
	 * Cast to BaseGameActivity to reach the engine and scene, so it must be one; it is also passed
	 * on to decrement.
	 */
	private final Context context;

	WhiteSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, Context context) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.context = context;
	}

	@Override
	public synchronized boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				setScale(1.25f); // scale up so user knows he touched the sprite

				final Object whiteUserData = this.getUserData();

				// decrement the touched sprite in the current game mode
				try {
					// indexOf gives -1 if this sprite is not in the mode's list, and that value is
					// passed on as is; any exception is caught and ignored, so the steps below
					// still run.
					if (SpriteSheet.isCampaign)
						Campaign.decrement(context, Campaign.SpriteList.indexOf(this), this, Campaign.strength);
					else // is casual
						Casual.decrement(context, Casual.SpriteList.indexOf(this), this, Casual.strength);
				} catch (Exception e) {
				}

				((BaseGameActivity) context).runOnUpdateThread(new Runnable() {

					// Runs on the engine update thread; the user data must be a Sprite that can
					// serve as a touch area, and it is removed first so presses are ignored until
					// the second timer.
					public synchronized void run() {

						((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea((ITouchArea) whiteUserData); // prevent rapid touching of sprite
						((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.05f, new ITimerCallback() { // reset scale after a .05 second pause
									public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
										((Sprite) whiteUserData).setScale(1f); // reset scale to normal size
										((BaseGameActivity) context).getEngine().getScene().unregisterUpdateHandler(pTimerHandler);
									}
								}));
						((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(0.05f, new ITimerCallback() { // re-enable touch area after a .05 second pause
									public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
										((BaseGameActivity) context).getEngine().getScene().unregisterUpdateHandler(pTimerHandler);
										// Both timers unregister themselves, so each fires once; a
										// sprite hidden during the pause gets no touch area back.
										if (((Sprite) whiteUserData).isVisible())
											((BaseGameActivity) context).getEngine().getScene().registerTouchArea((ITouchArea) whiteUserData); // enable touching of sprite again
									}
								}));
					}
				});

				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				break;
		}
		// Every action is reported as handled, even move and up, which do nothing.
		return true;
	}
}
