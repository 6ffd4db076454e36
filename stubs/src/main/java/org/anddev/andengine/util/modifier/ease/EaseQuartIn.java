// Plain stand-in for the AndEngine ease EaseQuartIn, written from the game's calls (the standard curve).
package org.anddev.andengine.util.modifier.ease;

/** Slow start: t^4. */
public class EaseQuartIn implements IEaseFunction {
	private static final EaseQuartIn INSTANCE = new EaseQuartIn();

	public static EaseQuartIn getInstance() {
		return INSTANCE;
	}

	public float ease(final float t) {
		return t * t * t * t;
	}
}
