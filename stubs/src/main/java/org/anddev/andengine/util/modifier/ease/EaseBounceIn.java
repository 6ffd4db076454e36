// Plain stand-in for the AndEngine ease EaseBounceIn, written from the game's calls (the standard curve).
package org.anddev.andengine.util.modifier.ease;

/** The bounce-out curve mirrored in time: bounces away from the start. */
public class EaseBounceIn implements IEaseFunction {
	private static final EaseBounceIn INSTANCE = new EaseBounceIn();

	public static EaseBounceIn getInstance() {
		return INSTANCE;
	}

	public float ease(final float t) {
		return 1 - EaseBounceOut.bounceOut(1 - t);
	}
}
