// Plain stand-in for the AndEngine ease type, written from the game's calls.
package org.anddev.andengine.util.modifier.ease;

/** Maps the completed fraction of a modifier (0..1) to the fraction of the way travelled. */
public interface IEaseFunction {
	float ease(float pPercent);
}
