/*
 * Completes a press of the next button on the win screen: after the pop it resets wNextCircle's
 * scale, clears screen1 on Campaign or Casual depending on SpriteSheet.isCampaign, calls
 * showWinScreen and registers wPreviousCircle.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class NextButtonModifierListener  implements IEntityModifier.IEntityModifierListener{
	private final Context context;
	final Object nextButtonSprite;
	NextButtonModifierListener(final Object pData, final Context pContext){
		this.nextButtonSprite = pData;
		this.context = pContext;
	}

	@Override
	public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		try{
			//shrink arrow back to normal size			
			SpriteSheet.wNextCircle.setScale(1f);
			//set up screens
			if(SpriteSheet.isCampaign == true){
				Campaign.screen1 = false;
			} else {
				Casual.screen1 = false;
			}
			// The next button stays removed by NextButtonUnregisterTask, so only previous takes
			// taps afterwards; PreviousModifierListener does the mirror image.
			SpriteSheet.showWinScreen();
			//re register the previous button
			((BaseGameActivity)this.context).getEngine().getScene().getChildScene().registerTouchArea(SpriteSheet.wPreviousCircle);
		} catch (final Exception e){

		}	
	}

	@Override
	public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
	}
}
