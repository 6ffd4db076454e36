/*
 * When the resume press animation finishes, calls back() on the current child scene to close the
 * pause menu. Unlike the other listeners it does not reset the circle's scale, since that
 * animation already ends at 1; errors are swallowed.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class ResumeCircleSpriteModifierListener implements IEntityModifierListener {
	private final Context context;

	ResumeCircleSpriteModifierListener(Context context) {
		this.context = context;
	}

	public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) { }

	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
		try {
			((BaseGameActivity) context).getEngine().getScene().getChildScene().back();
		} catch (Exception e) {

		}
	}
}
