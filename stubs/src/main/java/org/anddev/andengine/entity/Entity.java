// Plain stand-in for the AndEngine entity base (no rendering), written from the game's calls.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.EntityModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * A node of the scene tree. x and y are the top-left corner in the parent's coordinates; scale and
 * rotation are about the centre. Handler, modifier and child lists may be changed while they are
 * being updated: each update walks a snapshot and skips what was removed meanwhile; what was added
 * meanwhile starts on the next update.
 */
public class Entity implements IEntity {
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<IEntityModifier> mModifiers = new ArrayList<IEntityModifier>();
	private boolean mVisible = true;
	protected float mX, mY;
	private float mScaleX = 1, mScaleY = 1, mRotation, mAlpha = 1;
	private int mZIndex;
	private Object mUserData;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() { return mVisible; }
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }
	public float getX() { return mX; }
	public float getY() { return mY; }

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public void setScale(final float pScale) { setScale(pScale, pScale); }

	public void setScale(final float pScaleX, final float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public float getScaleX() { return mScaleX; }
	public float getScaleY() { return mScaleY; }
	public float getRotation() { return mRotation; }
	/** Degrees, absolute. */
	public void setRotation(final float pRotation) { mRotation = pRotation; }
	public float getAlpha() { return mAlpha; }
	/** Clamped to 0..1. */
	public void setAlpha(final float pAlpha) { mAlpha = Math.max(0, Math.min(1, pAlpha)); }
	/** Takes effect on the parent's next sortChildren(). */
	public void setZIndex(final int pZIndex) { mZIndex = pZIndex; }
	public Object getUserData() { return mUserData; }
	public void setUserData(final Object pUserData) { mUserData = pUserData; }

	public IEntity getParent() { return mParent; }
	public int getChildCount() { return mChildren.size(); }
	public IEntity getChild(final int pIndex) { return mChildren.get(pIndex); }

	/** Appends the entity (drawn on top); an entity that already has a parent is moved here. */
	public void attachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (child.mParent != null) {
			child.mParent.detachChild(child);
		}
		child.mParent = this;
		mChildren.add(child);
	}

	/** Returns false (and does nothing) if the entity is not a child of this one. */
	public boolean detachChild(final IEntity pEntity) {
		if (pEntity == null || !mChildren.remove(pEntity)) {
			return false;
		}
		((Entity) pEntity).mParent = null;
		return true;
	}

	/** Stable ascending sort of the children by z-index. */
	public void sortChildren() {
		Collections.sort(mChildren, (a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }
	public void registerEntityModifier(final IEntityModifier pModifier) { mModifiers.add(pModifier); }
	public boolean unregisterEntityModifier(final IEntityModifier pModifier) { return mModifiers.remove(pModifier); }
	public void clearEntityModifiers() { mModifiers.clear(); }

	public void onUpdate(final float pSecondsElapsed) {
		updateHandlersAndModifiers(pSecondsElapsed);
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** This entity's own update handlers, then its modifiers; finished one-shot timers and modifiers are dropped. */
	protected void updateHandlersAndModifiers(final float pSecondsElapsed) {
		if (!mUpdateHandlers.isEmpty()) {
			for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
				if (mUpdateHandlers.contains(handler)) {
					handler.onUpdate(pSecondsElapsed);
					if (handler instanceof TimerHandler && ((TimerHandler) handler).isDone()) {
						mUpdateHandlers.remove(handler);
					}
				}
			}
		}
		if (!mModifiers.isEmpty()) {
			for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mModifiers)) {
				if (mModifiers.contains(modifier)) {
					final EntityModifier m = (EntityModifier) modifier;
					m.onUpdate(pSecondsElapsed, this);
					if (m.isFinished()) {
						mModifiers.remove(modifier);
					}
				}
			}
		}
	}
}
