// Plain stand-in for the AndEngine ease EaseBounceInOut, written from the game's calls (the standard curve).
package org.anddev.andengine.util.modifier.ease;

/** Bounce-in over the first half, bounce-out over the second. */
public class EaseBounceInOut implements IEaseFunction {
	private static final EaseBounceInOut INSTANCE = new EaseBounceInOut();

	public static EaseBounceInOut getInstance() {
		return INSTANCE;
	}

	public float ease(final float t) {
		return t < 0.5f ? (1 - EaseBounceOut.bounceOut(1 - 2 * t)) / 2 : (1 + EaseBounceOut.bounceOut(2 * t - 1)) / 2;
	}
}
