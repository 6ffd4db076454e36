/*
 * Finish callback for the campaign button's shrink: it pauses menu music, starts LevelSelect,
 * queues the button's touch area to be re-registered and disables the transition animation. Any
 * exception is dropped silently, so a failure before the re-register step leaves the button with
 * no touch area.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.content.Intent;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class CampaignButtonSpriteModifierListener implements IEntityModifierListener {
	private final Context context;

	CampaignButtonSpriteModifierListener(Context context) {
		this.context = context;
	}

	public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pEntity) { }

	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
		try {
			System.gc();
			Intent startGame = new Intent(context, LevelSelect.class);
			// CLEAR_TOP brings an existing LevelSelect in the task forward instead of stacking
			// another copy.
			startGame.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			MusicClass.pauseMenuMusic();
			((BaseGameActivity) context).startActivity(startGame);
			((BaseGameActivity) context).runOnUpdateThread(new CampaignButtonRegisterTouchRunnable(context));
			((BaseGameActivity) context).overridePendingTransition(0, 0);
		}catch(Exception e) { }
	}
}
