/*
 * Listener on the tutorial button's scale animation. When the animation finishes, it pauses the
 * menu music and launches the Tutorial activity without a transition animation. It also queues
 * TutorialButtonRegisterTask, which undoes the unregistering done at press time.
 */
package com.talririo.crazypill;

import android.content.Context;
import android.content.Intent;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

class TutorialButtonListener implements IEntityModifier.IEntityModifierListener {
    private final Context context;
    final TutorialButtonSprite TutorialButtonSprite;
    TutorialButtonListener(TutorialButtonSprite TutorialButtonSprite, Context context) {
        this.TutorialButtonSprite = TutorialButtonSprite;
        this.context = context;
    }

    /**
     * Nothing needs to happen when the animation starts.
     */
    public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final org.anddev.andengine.entity.IEntity pItem) {
    }

    public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
        // Any exception in this sequence is swallowed, and it also skips every later step,
        // including re-registering the button.
        try {
            System.gc();
            Intent i = new Intent(context, Tutorial.class);
            // NEW_TASK permits a start from a non-activity context; CLEAR_TOP closes any
            // activities above an existing Tutorial instance in the task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MusicClass.pauseMenuMusic();
            ((BaseGameActivity) context).startActivity(i);
            ((BaseGameActivity) context).runOnUpdateThread(new TutorialButtonRegisterTask(TutorialButtonListener.this, context));
            ((BaseGameActivity) context).overridePendingTransition(0, 0);
        } catch (Exception ex) {
        }
    }
}
