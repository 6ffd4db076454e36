/*
 * When the yes button's modifier finishes, sets the shared yes button back to scale 1, ends the
 * game through Campaign or Casual as SpriteSheet.isCampaign says, then calls back() on the engine
 * scene's child scene.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class YesButtonSpriteModifierListener implements IEntityModifier.IEntityModifierListener {
	final YesButtonSprite parent;
	private final Context context;
	
	YesButtonSpriteModifierListener(YesButtonSprite parent, Context context) {
		this.parent = parent;
		this.context = context;
	}
	
	//OnFinish
	@Override					  
	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
		// All steps share one try, so an exception in one skips the steps after it; the context
		// must be a BaseGameActivity for the last step's cast.
		try {
			//Resize Button
			SpriteSheet.gYesButton.setScale(1);
			
			//Finish Game
			if(SpriteSheet.isCampaign == true) {
				Campaign.finishGame(this.context);
			} else {
				Casual.finishGame(this.context);
			}
			
			//Remove Previous Scene
			((BaseGameActivity) this.context).getEngine().getScene().getChildScene().back();
		} catch(Exception error) {};
	}
	@Override
	public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
}
