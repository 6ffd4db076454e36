/*
 * Runs when the casual button's press animation finishes. It pauses the menu music and starts the
 * Casual activity, queues the button's touch area to be restored on the update thread, and turns
 * off the activity transition animation.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.content.Intent;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class CasualButtonSpriteModifierListener implements IEntityModifier.IEntityModifierListener {
	final CasualButtonSprite parent;
	private final Context context;

	CasualButtonSpriteModifierListener(CasualButtonSprite parent, Context context) {
		this.parent = parent;
		this.context = context;
	}
	
	//OnFinish
	@Override					  
	public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
		// Every exception is caught and dropped. One thrown before the re-register step leaves the
		// button without a touch area.
		try {	
			System.gc();
			
			Intent startGame = new Intent(this.context, Casual.class);
			// With CLEAR_TOP, if a Casual activity already sits in the task, the activities above
			// it are closed instead of a second instance being stacked.
			startGame.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			//Start Game
			MusicClass.pauseMenuMusic();
			((BaseGameActivity) this.context).startActivity(startGame);	
			
			//Re-enable Button
			((BaseGameActivity) this.context).runOnUpdateThread(new CasualButtonRegisterTouchRunnable(this, this.context));
	        
			//Remove Activity Transition
			((BaseGameActivity) this.context).overridePendingTransition(0, 0);

		} catch(Exception error) {};
	}
	@Override
	public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
}
