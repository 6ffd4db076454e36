/*
 * Completes a press of the previous button: after the pop it resets wPreviousCircle's scale, sets
 * screen1 on Campaign or Casual according to SpriteSheet.isCampaign, calls showWinScreen and
 * registers wNextCircle again.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class PreviousModifierListener  implements IEntityModifier.IEntityModifierListener{
	private final Context context;
	final PreviousButtonSprite previousButtonSprite;
	PreviousModifierListener(final PreviousButtonSprite pPreviousButtonSprite, final Context pContext){
		this.previousButtonSprite = pPreviousButtonSprite;
		this.context = pContext;
	}

	@Override
	public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		try{
			//shrink again
			SpriteSheet.wPreviousCircle.setScale(1f);
			//set up screens
			if(SpriteSheet.isCampaign == true){
				Campaign.screen1 = true;
			} else {
				Casual.screen1 = true;
			}
			// Mirror of NextButtonModifierListener, which clears screen1 and registers previous;
			// here the previous button itself stays removed by PreviousUnregisterTask.
			SpriteSheet.showWinScreen();
			//re register the next button
			((BaseGameActivity)this.context).getEngine().getScene().getChildScene().registerTouchArea(SpriteSheet.wNextCircle);
		} catch (final Exception e){

		}	
	}

	@Override
	public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
	}
}
