// Plain stand-in for the AndEngine modifier interface, written from the game's calls.
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	/** Rewinds the modifier and any modifiers nested in it. */
	void reset();
}
