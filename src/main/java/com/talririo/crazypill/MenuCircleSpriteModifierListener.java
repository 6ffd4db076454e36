/*
 * Runs after the menu circle's press animation: restores its scale to 1, lets Campaign or Casual
 * register the quit prompt's touch areas on quitGameScene, then shows that scene as the current
 * scene's child and clears promptQuit in both modes.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class MenuCircleSpriteModifierListener implements IEntityModifierListener {
	private final Context context;
	private final MenuScene quitGameScene;

	MenuCircleSpriteModifierListener(Context context, MenuScene scene) {
		this.context = context;
		this.quitGameScene = scene;
	}

	public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) { }

	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) { 
		try {
			SpriteSheet.mMenuCircle.setScale(1f);
			if(SpriteSheet.isCampaign) Campaign.registerQuitTouch(context, quitGameScene);
			else Casual.registerQuitTouch(context, quitGameScene);
			((BaseGameActivity) context).getEngine().getScene().setChildScene(quitGameScene, false, true, true);
			Campaign.promptQuit = false;
			Casual.promptQuit = false;
			
		}catch (Exception e) {

		}
	}
}
