// Plain stand-in for the AndEngine entity interface (no rendering), written from the game's calls.
package org.anddev.andengine.entity;

import org.anddev.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	boolean isVisible();
	void setVisible(boolean pVisible);
	float getX();
	float getY();
	void setPosition(float pX, float pY);
	void setScale(float pScale);
	float getScaleX();
	float getRotation();
	float getAlpha();
	void registerEntityModifier(IEntityModifier pModifier);
	boolean unregisterEntityModifier(IEntityModifier pModifier);
	void clearEntityModifiers();
	void attachChild(IEntity pEntity);
	boolean detachChild(IEntity pEntity);
	void sortChildren();
	IEntity getParent();
	int getChildCount();
	IEntity getChild(int pIndex);
	/** Runs one engine update of this entity and its children (called by the engine). */
	void onUpdate(float pSecondsElapsed);
}
