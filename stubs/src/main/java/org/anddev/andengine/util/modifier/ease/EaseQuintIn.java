// Plain stand-in for the AndEngine ease EaseQuintIn, written from the game's calls (the standard curve).
package org.anddev.andengine.util.modifier.ease;

/** Slow start: t^5. */
public class EaseQuintIn implements IEaseFunction {
	private static final EaseQuintIn INSTANCE = new EaseQuintIn();

	public static EaseQuintIn getInstance() {
		return INSTANCE;
	}

	public float ease(final float t) {
		return t * t * t * t * t;
	}
}
