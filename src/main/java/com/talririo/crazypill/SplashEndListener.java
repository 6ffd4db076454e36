/*
 * Ends the splash when the logo's looping motion finishes: if MainMenu.splashPlaying is still set,
 * it clears the flag, hides SpriteSheet.splashAnimation and logs the natural end.
 */
package com.talririo.crazypill;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.modifier.IModifier;

class SplashEndListener implements IEntityModifier.IEntityModifierListener {
	SplashEndListener(final SplashLogoListener splashLogoListener) {
	}

	@Override
	public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
	}

	@Override
	public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		// If the splash was already stopped elsewhere, the flag is false and nothing happens;
		// clearing it first makes any later finish event a no-op.
		if (MainMenu.splashPlaying) {
			MainMenu.splashPlaying = false;
			SpriteSheet.splashAnimation.setVisible(false);
			Debug.i("SPLASH ENDED NATURALLY");
		}
	}
}
