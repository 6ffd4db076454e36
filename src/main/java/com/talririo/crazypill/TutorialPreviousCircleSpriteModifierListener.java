/*
 * When the previous circle's press animation ends, it sets SpriteSheet.tPreviousCircle back to
 * scale 1 and then calls Tutorial.prevTutorial.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.util.modifier.IModifier;

class TutorialPreviousCircleSpriteModifierListener implements IEntityModifier.IEntityModifierListener {
	final TutorialPreviousCircleSprite parent;
	private final Context context;
	
	TutorialPreviousCircleSpriteModifierListener(TutorialPreviousCircleSprite parent, Context context) {
		this.parent = parent;
		this.context = context;
	}
	
	//OnFinish
	@Override					  
	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
		// Exceptions from either step are dropped. If resetting the scale throws, the tutorial
		// does not go back.
		try {
			SpriteSheet.tPreviousCircle.setScale(1);
			Tutorial.prevTutorial(this.context);
		} catch(Exception error) {};
	}
	@Override
	public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
}
