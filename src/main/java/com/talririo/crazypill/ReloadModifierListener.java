/*
 * Restarts play after the reload button's pop: it resets wReloadCircle's scale, reloads the
 * current campaign level or restarts casual play from levelOne, then calls back() on the current
 * child scene to dismiss it.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class ReloadModifierListener  implements IEntityModifier.IEntityModifierListener{
	private final Context context;
	private final MenuScene winLoseScene;
	final ReloadButtonSprite reloadButtonSprite;
	ReloadModifierListener(final ReloadButtonSprite pReloadButtonSprite, final Context pContext, final MenuScene pWinLoseScene){
		this.reloadButtonSprite = pReloadButtonSprite;
		this.context = pContext;
		this.winLoseScene = pWinLoseScene;
	}

	@Override
	public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		try{
			//shrink again
			SpriteSheet.wReloadCircle.setScale(1f);
			// The reload runs while the child scene is still attached; back() is reached only if
			// the reload does not throw.
			if(SpriteSheet.isCampaign == true){
				Campaign.reloadLevel(this.context, this.winLoseScene);
			} else {
				// initialLoading is raised before levelOne runs, so that call already sees it set.
				Casual.initialLoading = true;
				Casual.levelOne(this.context, this.winLoseScene);
			}
			((BaseGameActivity)this.context).getEngine().getScene().getChildScene().back();
		} catch (final Exception e){

		}	
	}

	@Override
	public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
	}
}
