// Plain stand-in for the AndEngine ease EaseElasticOut, written from the game's calls (the standard curve).
package org.anddev.andengine.util.modifier.ease;

/** Overshoots and settles like a spring: 2^(-10t) * sin((10t - 0.75) * 2pi/3) + 1. */
public class EaseElasticOut implements IEaseFunction {
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}

	public float ease(final float t) {
		if (t <= 0 || t >= 1) {
			return t <= 0 ? 0 : 1;
		}
		return (float) (Math.pow(2, -10 * t) * Math.sin((t * 10 - 0.75) * (2 * Math.PI / 3)) + 1);
	}
}
