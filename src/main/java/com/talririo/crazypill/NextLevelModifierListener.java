/*
 * Acts once the next-level button's pop ends: it resets wNextLevelCircle to scale 1, then in
 * campaign mode loads the next level with the win/lose scene, and otherwise ends the casual game
 * through Casual.finishGame.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.util.modifier.IModifier;

class NextLevelModifierListener  implements IEntityModifier.IEntityModifierListener{
	private final Context context;
	private final MenuScene winLoseScene;
	final NextLevelButtonSprite nextLevelButtonSprite;
	NextLevelModifierListener(final NextLevelButtonSprite pNextLevelButtonSprite, final Context pContext, final MenuScene pWinLoseScene){
		this.nextLevelButtonSprite = pNextLevelButtonSprite;
		this.context = pContext;
		this.winLoseScene = pWinLoseScene;
	}

	@Override
	public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		try{
			//shrink again
			SpriteSheet.wNextLevelCircle.setScale(1f);
			// Unlike the next and previous listeners, nothing here registers the button's touch
			// area again, so it stays inactive after NextLevelUnregisterTask runs.
			if(SpriteSheet.isCampaign == true){
				Campaign.loadNextLevel(this.context, this.winLoseScene);
			} else {
				Casual.finishGame(this.context);
			}
		} catch (final Exception e){

		}	
	}

	@Override
	public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
	}
}
