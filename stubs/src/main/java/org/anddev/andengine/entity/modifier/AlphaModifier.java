// Plain stand-in for the AndEngine alpha modifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Fades between two alphas; the entity clamps the applied value to 0..1. */
public class AlphaModifier extends EntityModifier {
	private final float mFrom, mTo;

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration);
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected void onApply(final Entity pEntity, final float pPercent) {
		pEntity.setAlpha(lerp(mFrom, mTo, pPercent));
	}
}
