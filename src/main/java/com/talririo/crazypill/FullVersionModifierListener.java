/*
 * Finishes the full-version button's press: once the pop ends it resets wFullVersionCircle to
 * scale 1, asks Android to view the game's store listing with no transition animation, and
 * registers wFullVersionCircle on the current child scene again, undoing
 * FullVersionUnregisterTask.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class FullVersionModifierListener  implements IEntityModifier.IEntityModifierListener{
	private final Context context;
	final FullVersionButtonSprite fullVersionButtonSprite;
	FullVersionModifierListener(final FullVersionButtonSprite pFullVersionButtonSprite, final Context pContext){
		this.fullVersionButtonSprite = pFullVersionButtonSprite;
		this.context = pContext;
	}

	@Override
	public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		// An exception from the rescale or from the registration ends the method quietly, and the
		// touch area is then not restored.
		try{
			//shrink again
			SpriteSheet.wFullVersionCircle.setScale(1f);

			// Opened with ACTION_VIEW and no transition animation; the button is registered again
			// even if opening the listing throws.
			Uri uri = Uri.parse("market://details?id=com.talririo.crazypill");
			try{
				((BaseGameActivity) this.context).startActivity(new Intent(Intent.ACTION_VIEW, uri));
				((BaseGameActivity) this.context).overridePendingTransition(0, 0);
			} catch (final Exception e){

			}

			((BaseGameActivity) this.context).getEngine().getScene().getChildScene().registerTouchArea(SpriteSheet.wFullVersionCircle);
		} catch (final Exception e){

		}	
	}

	/**
	 * Nothing needs to happen when the pop starts.
	 */
	@Override
	public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
	}
}
