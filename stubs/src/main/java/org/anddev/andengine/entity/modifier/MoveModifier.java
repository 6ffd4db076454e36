// Plain stand-in for the AndEngine move modifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/** Moves the top-left position from (fromX, fromY) to (toX, toY) along the ease curve. */
public class MoveModifier extends EntityModifier {
	private final float mFromX, mToX, mFromY, mToY;
	private final IEaseFunction mEase;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY,
			final IEaseFunction pEaseFunction) {
		super(pDuration);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
		mEase = pEaseFunction;
	}

	@Override
	protected void onApply(final Entity pEntity, final float pPercent) {
		final float p = mEase == null ? pPercent : mEase.ease(pPercent);
		pEntity.setPosition(lerp(mFromX, mToX, p), lerp(mFromY, mToY, p));
	}
}
