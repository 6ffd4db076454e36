// Plain stand-in for the AndEngine ease EaseLinear, written from the game's calls (the standard curve).
package org.anddev.andengine.util.modifier.ease;

/** Constant speed: t. */
public class EaseLinear implements IEaseFunction {
	private static final EaseLinear INSTANCE = new EaseLinear();

	public static EaseLinear getInstance() {
		return INSTANCE;
	}

	public float ease(final float t) {
		return t;
	}
}
