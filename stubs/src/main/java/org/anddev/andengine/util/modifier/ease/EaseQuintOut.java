// Plain stand-in for the AndEngine ease EaseQuintOut, written from the game's calls (the standard curve).
package org.anddev.andengine.util.modifier.ease;

/** Fast start, slowing to the end: 1 - (1 - t)^5. */
public class EaseQuintOut implements IEaseFunction {
	private static final EaseQuintOut INSTANCE = new EaseQuintOut();

	public static EaseQuintOut getInstance() {
		return INSTANCE;
	}

	public float ease(final float t) {
		final float u = 1 - t;
		return 1 - u * u * u * u * u;
	}
}
