/*
 * Finish callback for the info circle's press animation: it resets the info circle to scale 1 and
 * opens the tutorial through Campaign or Casual, chosen by SpriteSheet.isCampaign.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.util.modifier.IModifier;

class InfoCircleSpriteModifierListener implements IEntityModifierListener {
	private final Context context;

	InfoCircleSpriteModifierListener(Context context) {
		this.context = context;
	}

	public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) { }

	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) { 
		// Exceptions are dropped silently, so a failing tutorial call leaves no trace.
		try {
			SpriteSheet.mInfoCircle.setScale(1f);
			if(SpriteSheet.isCampaign) Campaign.invokeTutorialClass(context);
			else Casual.invokeTutorialClass(context);

		}catch(Exception e) { }
	}
}
