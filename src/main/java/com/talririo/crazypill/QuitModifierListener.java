/*
 * Opens the quit prompt after the quit button's pop: it resets wMenuCircle's scale, has Campaign
 * or Casual (by SpriteSheet.isCampaign) register the quit scene's touches and unregister the
 * win/lose scene's, then shows the quit scene as a child and clears both promptQuit flags.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class QuitModifierListener  implements IEntityModifier.IEntityModifierListener{
	private final Context context;
	private final MenuScene quitGameScene;
	private final MenuScene winLoseScene;
	final QuitButtonSprite quitButtonSprite;
	QuitModifierListener(final QuitButtonSprite pQuitButtonSprite, final Context pContext, final MenuScene pQuitGameScene, final MenuScene pWinLoseScene){
		this.quitButtonSprite = pQuitButtonSprite;
		this.context = pContext;
		this.quitGameScene = pQuitGameScene;
		this.winLoseScene = pWinLoseScene;
	}

	@Override
	public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		try{
			//shrink again
			SpriteSheet.wMenuCircle.setScale(1f);
			// Touches move from the win/lose scene to the quit scene before it is shown;
			// setChildScene below keeps the main scene drawn behind it but stops its updates and
			// touches.
			if(SpriteSheet.isCampaign == true){
				Campaign.registerQuitTouch(this.context, this.quitGameScene);
				Campaign.unregisterWinLoseTouch(this.context, this.winLoseScene);
			} else {
				Casual.registerQuitTouch(this.context, this.quitGameScene);
				Casual.unregisterWinLoseTouch(this.context, this.winLoseScene);
			}
			((BaseGameActivity)this.context).getEngine().getScene().setChildScene(this.quitGameScene,false,true,true);
			// If any step above throws, the catch skips these lines and promptQuit stays true in
			// both classes.
			Campaign.promptQuit = false;
			Casual.promptQuit = false;
		} catch (final Exception e){

		}	
	}

	@Override
	public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
	}
}
