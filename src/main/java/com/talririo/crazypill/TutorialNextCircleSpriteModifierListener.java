/*
 * When the next circle's press animation ends, it sets SpriteSheet.tNextCircle back to scale 1 and
 * then calls Tutorial.nextTutorial.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.util.modifier.IModifier;

class TutorialNextCircleSpriteModifierListener implements IEntityModifier.IEntityModifierListener {
	final TutorialNextCircleSprite parent;
	private final Context context;

	TutorialNextCircleSpriteModifierListener(TutorialNextCircleSprite parent, Context context) {
		this.parent = parent;
		this.context = context;
	}
	
	//OnFinish
	@Override					  
	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
		// Exceptions from either step are dropped. If the setScale call throws, the tutorial does
		// not advance.
		try {
			SpriteSheet.tNextCircle.setScale(1);
			Tutorial.nextTutorial(this.context);
		} catch(Exception error) {};
	}
	@Override
	public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
}
