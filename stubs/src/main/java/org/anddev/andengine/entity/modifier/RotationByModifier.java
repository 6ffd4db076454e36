// Plain stand-in for the AndEngine relative rotation modifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Turns by a number of degrees from wherever the entity is when the modifier starts. */
public class RotationByModifier extends EntityModifier {
	private final float mDelta;
	private float mStart;

	public RotationByModifier(final float pDuration, final float pDelta) {
		super(pDuration);
		mDelta = pDelta;
	}

	@Override
	protected void onStarted(final Entity pEntity) {
		mStart = pEntity.getRotation();
	}

	@Override
	protected void onApply(final Entity pEntity, final float pPercent) {
		pEntity.setRotation(mStart + mDelta * pPercent);
	}
}
