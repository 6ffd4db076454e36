/*
 * Chains the splash logo's second stage: when the logo's first modifier finishes while
 * MainMenu.splashPlaying is still set, it registers a spin-and-drop modifier on the stored sprite
 * and reports the end of that modifier to SplashEndListener.
 */
package com.talririo.crazypill;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationByModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBounceInOut;

class SplashLogoListener implements IEntityModifier.IEntityModifierListener{
	/**
	 * The follow-up motion is registered on this sprite, not on the pEntity passed to
	 * onModifierFinished.
	 */
	private final AnimatedSprite sprite;
	SplashLogoListener(final AnimatedSprite as) {
		this.sprite = as;
	}
	 @Override
	 public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {}
	 @Override
	 public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		 // A splash cancelled before the first stage ends gets no follow-up, so SplashEndListener
		 // never runs for it.
		 if(MainMenu.splashPlaying){
			 //SplashLogo Final
			 final LoopEntityModifier l_line_leave = new LoopEntityModifier(
					 new ParallelEntityModifier(
					 			new SequenceEntityModifier(new RotationByModifier(1.5f, 360),
					 			new RotationByModifier(1.6f, 360)),
					 			new MoveModifier(3, sprite.getX(), sprite.getX() , sprite.getY(), Coordinates.mainLogoOffY, EaseBounceInOut.getInstance())
					 ), 0, new SplashEndListener(this));				
				 sprite.registerEntityModifier(l_line_leave);
		 }
	 }
}
