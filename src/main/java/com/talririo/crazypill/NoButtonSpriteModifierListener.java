/*
 * Completes a No press on the quit dialog after the button's animation ends. It gives vibration
 * feedback, resets SpriteSheet.gNoButton to scale 1, and returns to where the player was. Campaign
 * and Casual go through the same steps using their own static helpers, chosen by
 * SpriteSheet.isCampaign. The quit dialog's touch areas are removed in both branches.
 * CurrentActivity then decides between showing the win/lose scene again and resuming play.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class NoButtonSpriteModifierListener implements IEntityModifier.IEntityModifierListener {
	final NoButtonSprite parent;
	private final Context context;
	private final MenuScene quitGameScene;
	private final MenuScene winLoseScene;

	NoButtonSpriteModifierListener(NoButtonSprite parent, Context context, MenuScene quitGameScene, MenuScene winLoseScene) {
		this.parent = parent;
		this.context = context;
		this.quitGameScene = quitGameScene;
		this.winLoseScene = winLoseScene;
	}

	//OnFinish
	@Override					  
	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
		// Any exception is swallowed, so a failure leaves the scenes as far as the steps had got.
		try {
			
			//Sounds Or Vibration
			BaseFunctions.vibrateStatus("vibrateButton", this.context);
			
			//Resize Button
			SpriteSheet.gNoButton.setScale(1);
			
			//Remove Previous Scene
			if(SpriteSheet.isCampaign == true) {
				Campaign.unregisterQuitTouch(this.context, this.quitGameScene);	//Have To.						
				// When the dialog was opened over the win/lose menu, that menu's touches are
				// re-registered. It is then set back as the child scene, with drawing and updating
				// not modal and touch modal.
				if(Campaign.CurrentActivity.equals("winLoseMenu")) {
					Campaign.unregisterWinLoseTouch(this.context, this.winLoseScene); 	//Must Have This To Prevent Multiple Instances.
					Campaign.registerWinLoseTouch(this.context, this.winLoseScene);		//Must Register Again.
					((BaseGameActivity) this.context).getEngine().getScene().setChildScene(this.winLoseScene, false, false, true); //Show Last Scene
				} else {
					// Otherwise play resumes. CurrentActivity becomes "PlayingGame" and back()
					// clears the current child scene.
					Campaign.CurrentActivity = "PlayingGame";
					((BaseGameActivity) this.context).getEngine().getScene().getChildScene().back();
				}
			} else {
				Casual.unregisterQuitTouch(this.context, this.quitGameScene);	//Have To.
				if(Casual.CurrentActivity.equals("winLoseMenu")) {
					Casual.unregisterWinLoseTouch(this.context, this.winLoseScene); 	//Must Have This To Prevent Multiple Instances.
					Casual.registerWinLoseTouch(this.context, this.winLoseScene);		//Must Register Again.
					((BaseGameActivity) this.context).getEngine().getScene().setChildScene(this.winLoseScene, false, false, true); //Show Last Scene
				} else {
					Casual.CurrentActivity = "PlayingGame";
					((BaseGameActivity) this.context).getEngine().getScene().getChildScene().back();
				}
			}
		} catch(Exception error) {};
	}
	@Override
	public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
}
