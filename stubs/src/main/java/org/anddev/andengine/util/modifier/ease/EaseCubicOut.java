// Plain stand-in for the AndEngine ease EaseCubicOut, written from the game's calls (the standard curve).
package org.anddev.andengine.util.modifier.ease;

/** Fast start, slowing to the end: 1 - (1 - t)^3. */
public class EaseCubicOut implements IEaseFunction {
	private static final EaseCubicOut INSTANCE = new EaseCubicOut();

	public static EaseCubicOut getInstance() {
		return INSTANCE;
	}

	public float ease(final float t) {
		final float u = 1 - t;
		return 1 - u * u * u;
	}
}
