// Plain stand-in for the AndEngine ease EaseBounceOut, written from the game's calls (the standard curve).
package org.anddev.andengine.util.modifier.ease;

/** Arrives and bounces three times with shrinking height, as a ball dropped on the end value. */
public class EaseBounceOut implements IEaseFunction {
	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}

	public float ease(final float t) {
		return bounceOut(t);
	}

	/** Four parabolic arcs on [0, 1/2.75], [1/2.75, 2/2.75], [2/2.75, 2.5/2.75], [2.5/2.75, 1], each ending at 1. */
	static float bounceOut(final float t) {
		final float k = 7.5625f, d = 2.75f;
		if (t < 1 / d) {
			return k * t * t;
		} else if (t < 2 / d) {
			final float u = t - 1.5f / d;
			return k * u * u + 0.75f;
		} else if (t < 2.5f / d) {
			final float u = t - 2.25f / d;
			return k * u * u + 0.9375f;
		}
		final float u = t - 2.625f / d;
		return k * u * u + 0.984375f;
	}
}
