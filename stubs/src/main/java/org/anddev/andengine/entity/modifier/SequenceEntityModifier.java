// Plain stand-in for the AndEngine sequence modifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Runs its modifiers one after another (each rewound as it begins); lasts the sum of their durations. */
public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		super(0);
		mModifiers = pModifiers;
	}

	@Override
	public void reset() {
		super.reset();
		mCurrent = 0;
		for (final IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}

	@Override
	protected void onStarted(final Entity pEntity) {
		if (mModifiers.length > 0) {
			mModifiers[0].reset();
		}
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final Entity pEntity) {
		float left = pSecondsElapsed;
		while (mCurrent < mModifiers.length) {
			final EntityModifier modifier = (EntityModifier) mModifiers[mCurrent];
			left -= modifier.onUpdate(left, pEntity);
			if (!modifier.isFinished()) {
				break;
			}
			mCurrent++;
			if (mCurrent < mModifiers.length) {
				mModifiers[mCurrent].reset();
			}
		}
		mDone = mCurrent >= mModifiers.length;
		return pSecondsElapsed - left;
	}
}
