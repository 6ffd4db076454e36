/*
 * After the reload press animation, restores the reload circle to scale 1, restarts play and
 * closes the child menu. Campaign reloads its level; casual mode sets initialLoading and restarts
 * from levelOne.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class ReloadCircleSpriteModifierListener implements IEntityModifierListener {
	private final Context context;
	private final MenuScene winLoseScene;

	ReloadCircleSpriteModifierListener(Context context, MenuScene scene) {
		this.context = context;
		this.winLoseScene = scene;
	}

	public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) { }

	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
		try {
			SpriteSheet.mReloadCircle.setScale(1f);
			// The child scene's back() is reached only if the reload call returns normally; a
			// thrown exception is swallowed and the menu stays open.
			if(SpriteSheet.isCampaign) Campaign.reloadLevel(context, winLoseScene);
			else {
				Casual.initialLoading = true;
				Casual.levelOne(context, winLoseScene);
			}
			((BaseGameActivity) context).getEngine().getScene().getChildScene().back();

		}catch (Exception e){ }
	}
}
