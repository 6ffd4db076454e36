// Plain stand-in for the AndEngine parallel modifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Runs its modifiers together; lasts as long as the longest. */
public class ParallelEntityModifier extends EntityModifier {
	private final IEntityModifier[] mModifiers;

	public ParallelEntityModifier(final IEntityModifier... pModifiers) {
		super(0);
		mModifiers = pModifiers;
	}

	@Override
	public void reset() {
		super.reset();
		for (final IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}

	@Override
	protected void onStarted(final Entity pEntity) {
		for (final IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		boolean all = true;
		for (final IEntityModifier m : mModifiers) {
			final EntityModifier modifier = (EntityModifier) m;
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pEntity));
			all &= modifier.isFinished();
		}
		mDone = all;
		return used;
	}
}
