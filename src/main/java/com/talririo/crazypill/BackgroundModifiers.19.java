package com.talririo.crazypill;

import android.content.Context;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;
import org.anddev.andengine.util.modifier.ease.EaseQuintOut;

/**
 * Holds only static helpers. Each takes the running activity as a Context and casts it back to
 * BaseGameActivity to reach the engine's current scene, so any other Context type fails that cast.
 */
public class BackgroundModifiers extends BaseGameActivity {

	/**************************
	 * BALLOON WAVE_FALL MODIFIERS
	 **************************/
	// Wave Fall Counter Clockwise Left-to-Right
	protected static final synchronized void wavecounterclockwiseltrBalloonModifiers(final Context context, final Sprite ballon, final float mSpeed, final int mWave, final int y, final float delay, final MenuScene winLoseScene) {
		// The balloon is recycled only in onModifierFinished, so that is where its pass is treated
		// as over.
		ballon.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new MoveModifier(mSpeed/14, -BaseFunctions.OriginX - ballon.getWidth(), BaseFunctions.CANVAS_WIDTH/8.0F, y, y + 100, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y + 100, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*2.0F/8.0F, y, y - 50, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*2.0F/8.0F, BaseFunctions.CANVAS_WIDTH*1.0F/8.0F, y - 50, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*1.0F/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y, y + 100, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y + 100, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*4.0F/8.0F, y, y - 50, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*4.0F/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y - 50, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y, y + 100, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, y + 100, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, BaseFunctions.CANVAS_WIDTH*6.0F/8.0F, y, y - 50, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*6.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y - 50, y, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, y, y + 100, EaseLinear.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, BaseFunctions.OriginY + ballon.getHeight() + BaseFunctions.CANVAS_WIDTH, y + 100, y, EaseLinear.getInstance())),
			0,
			new IEntityModifier.IEntityModifierListener() {
				@Override
				public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				}

				@Override
				public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
					// Any exception here is swallowed. That includes a failed cast, or an index of
					// -1 from indexOf when the sprite is not in the list.
					try {
						// A balloon that leaves the screen still visible breaks the combo
						if (pEntity.isVisible()) {
							if (SpriteSheet.isCampaign) {
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}
						// The isCampaign flag is read when the path ends, not when it was
						// registered. A mode change mid-flight therefore sends the sprite to the
						// other list.
						if (SpriteSheet.isCampaign) 
							Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
						else 
							Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					} catch(Exception e) {
						// Do nothing
					}
				}
			}));

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {
			// Fires once after delay seconds, whether or not this balloon is still flying. Each
			// call therefore queues the next spawn on the scene that is current now.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context, winLoseScene);
				else
					Casual.getBalloon(context, winLoseScene);
			}
		}));
				
	}
	
	/**
	 * Follows the same path and timing as the linear version. Each leg eases out, so the balloon
	 * slows into every turning point.
	 */
	protected static final synchronized void QuintwavecounterclockwiseltrBalloonModifiers(final Context context, final Sprite ballon, final float mSpeed, final int mWave, final int y, final float delay, final MenuScene winLoseScene) {
		ballon.registerEntityModifier(new LoopEntityModifier(
			new SequenceEntityModifier(new MoveModifier(mSpeed/14, -BaseFunctions.OriginX - ballon.getWidth(), BaseFunctions.CANVAS_WIDTH/8.0F, y, y + 100, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y + 100, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*2.0F/8.0F, y, y - 50, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*2.0F/8.0F, BaseFunctions.CANVAS_WIDTH*1.0F/8.0F, y - 50, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*1.0F/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y, y + 100, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y + 100, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*4.0F/8.0F, y, y - 50, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*4.0F/8.0F, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, y - 50, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*3.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y, y + 100, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, y + 100, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, BaseFunctions.CANVAS_WIDTH*6.0F/8.0F, y, y - 50, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*6.0F/8.0F, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, y - 50, y, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*5.0F/8.0F, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, y, y + 100, EaseQuintOut.getInstance()),
								new MoveModifier(mSpeed/14, BaseFunctions.CANVAS_WIDTH*7.0F/8.0F, BaseFunctions.OriginY + ballon.getHeight() + BaseFunctions.CANVAS_WIDTH, y + 100, y, EaseQuintOut.getInstance())),
			0,
			new IEntityModifier.IEntityModifierListener() {
				@Override
				public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				}

				@Override
				public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
					// Any exception here is swallowed, including a failed cast or an index of -1
					// from indexOf.
					try {
						// A balloon that leaves the screen still visible breaks the combo
						if (pEntity.isVisible()) {
							if (SpriteSheet.isCampaign) {
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}
						// The isCampaign flag is read at finish time, not when the modifier was
						// registered.
						if (SpriteSheet.isCampaign) 
							Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
						else 
							Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
					} catch(Exception e) {
						// Do nothing
					}
				}
			}));

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {
			// Fires once after delay seconds and queues the next spawn, whatever state this
			// balloon is in.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign)
					Campaign.getBalloon(context, winLoseScene);
				else
					Casual.getBalloon(context, winLoseScene);
			}
		}));
				
	}
	
};
