// Plain stand-in for the AndEngine delay modifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

/** Does nothing for its duration. */
public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration);
	}
}
