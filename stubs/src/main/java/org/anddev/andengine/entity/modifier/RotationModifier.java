// Plain stand-in for the AndEngine rotation modifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Rotates from one absolute angle to another (degrees). */
public class RotationModifier extends EntityModifier {
	private final float mFrom, mTo;

	public RotationModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration);
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected void onApply(final Entity pEntity, final float pPercent) {
		pEntity.setRotation(lerp(mFrom, mTo, pPercent));
	}
}
