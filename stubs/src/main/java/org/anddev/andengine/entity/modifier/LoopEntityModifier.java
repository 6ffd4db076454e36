// Plain stand-in for the AndEngine loop modifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/**
 * Repeats its modifier: forever (one-argument form), or pLoopCount times, where 0 (like 1) plays it
 * once. The listener hears onModifierStarted(loop, entity) when the loop starts and
 * onModifierFinished(loop, entity) once the last pass ends.
 */
public class LoopEntityModifier extends EntityModifier {
	private static final int FOREVER = -1;
	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoopsDone;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		this(pModifier, FOREVER, null);
	}

	public LoopEntityModifier(final IEntityModifier pModifier, final int pLoopCount, final IEntityModifierListener pListener) {
		super(0);
		mModifier = pModifier;
		mLoopCount = pLoopCount < 0 ? FOREVER : Math.max(1, pLoopCount);
		mListener = pListener;
	}

	@Override
	public void reset() {
		super.reset();
		mLoopsDone = 0;
		mModifier.reset();
	}

	@Override
	protected void onStarted(final Entity pEntity) {
		mModifier.reset();
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final Entity pEntity) {
		final EntityModifier modifier = (EntityModifier) mModifier;
		float left = pSecondsElapsed;
		while (true) {
			final float used = modifier.onUpdate(left, pEntity);
			left -= used;
			if (!modifier.isFinished()) {
				break;
			}
			mLoopsDone++;
			if (mLoopCount != FOREVER && mLoopsDone >= mLoopCount) {
				mDone = true;
				break;
			}
			modifier.reset();
			if (left <= 0 || used <= 0) {
				break; // the next pass begins on the next update (and a zero-length pass cannot spin)
			}
		}
		return pSecondsElapsed - left;
	}
}
