// Plain stand-in for the AndEngine entity modifier base (no rendering), written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/**
 * A modifier runs for its duration in engine update time, applying its value to the entity it is
 * registered on. The listener (only loops take one) hears the start and the end. A finished modifier
 * stays finished, and does nothing, until reset().
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private float mElapsed;
	private boolean mStarted, mFinished;
	/** Set by subclasses once their work is complete. */
	protected boolean mDone;
	protected IEntityModifierListener mListener;

	protected EntityModifier(final float pDuration) {
		mDuration = Math.max(0, pDuration);
	}

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mElapsed = 0;
		mStarted = mFinished = mDone = false;
	}

	/** Advances by up to pSecondsElapsed and returns the seconds used (less once it finishes). */
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onStarted(pEntity);
			if (mListener != null) {
				mListener.onModifierStarted(this, pEntity);
			}
		}
		final float used = onAdvance(pSecondsElapsed, pEntity);
		if (mDone) {
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pEntity);
			}
		}
		return used;
	}

	protected void onStarted(final Entity pEntity) {
	}

	/** Time-based by default: applies the completed fraction (0..1) through onApply. */
	protected float onAdvance(final float pSecondsElapsed, final Entity pEntity) {
		final float left = mDuration - mElapsed;
		final float used;
		if (pSecondsElapsed >= left) {
			used = left;
			mElapsed = mDuration;
		} else {
			used = pSecondsElapsed;
			mElapsed += used;
		}
		onApply(pEntity, mDuration == 0 ? 1 : mElapsed / mDuration);
		mDone = mElapsed >= mDuration;
		return used;
	}

	protected void onApply(final Entity pEntity, final float pPercent) {
	}

	protected static float lerp(final float pFrom, final float pTo, final float pPercent) {
		return pFrom + (pTo - pFrom) * pPercent;
	}
}
