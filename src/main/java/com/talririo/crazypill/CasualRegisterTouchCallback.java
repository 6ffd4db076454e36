/*
 * Makes the casual win/lose menu buttons touchable. Menu, reload and full-version are always
 * registered. Next-level follows Casual.win, and next or previous follows Casual.screen1.
 */
package com.talririo.crazypill;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.menu.MenuScene;

class CasualRegisterTouchCallback implements ITimerCallback {

	private final MenuScene scene;

	final CasualClearTouchRunnable owner;

	CasualRegisterTouchCallback(CasualClearTouchRunnable owner, MenuScene scene) {
		this.owner = owner;
		this.scene = scene;
	}

	public synchronized void onTimePassed(TimerHandler pTimerHandler) {
		scene.registerTouchArea(SpriteSheet.wMenuCircle);
		scene.registerTouchArea(SpriteSheet.wReloadCircle);
		scene.registerTouchArea(SpriteSheet.wFullVersionCircle);
		
		// After a loss the next-level button is explicitly unregistered, so it cannot stay active
		// from an earlier win.
		if (!Casual.win) {
			scene.unregisterTouchArea(SpriteSheet.wNextLevelCircle);
		}
		else {
			scene.registerTouchArea(SpriteSheet.wNextLevelCircle);
		}

		// Only one of next/previous is registered; the other is left as it already was.
		if (Casual.screen1) {
			scene.registerTouchArea(SpriteSheet.wNextCircle);
		}
		else {
			scene.registerTouchArea(SpriteSheet.wPreviousCircle);
		}
	}
}
