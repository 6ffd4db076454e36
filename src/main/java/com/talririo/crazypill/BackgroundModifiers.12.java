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
 * Builds looping balloon movement sequences for a sprite. Each finished pass
 * resets the sprite, and a timer requests the next balloon after a delay.
 */
public class BackgroundModifiers extends BaseGameActivity {

	/**
	 * Moves the sprite up the screen in a wave that swings right by 200 and left by 100 around
	 * rand, with linear easing. Being static synchronized, calls to any of these builders lock on
	 * the class and run one at a time.
	 */
	protected static final synchronized void wavecounterclockwisebigbottomBalloonModifiers(
			final Context context, final Sprite sprite, final float duration,
			final int rand, final int randPosition, final float delay, final MenuScene winLoseScene) {
		// There are fourteen segments of duration/14 each, so one pass takes the full duration;
		// for a duration of 7, each segment lasts 0.5 seconds. The start y is the canvas height
		// plus OriginY plus the sprite height, so the balloon begins wholly below the bottom edge.
		MoveModifier Mover1 =  new MoveModifier(
				duration/14, rand, rand + 200,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover2 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		// Each segment starts where the previous one ended, in both x and y. Segments 3 and 4 let
		// the balloon sink two eighths before it climbs again. X swings out to +200 and back, then
		// to -100 and back, so every fourth segment ends at rand.
		MoveModifier Mover3 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover4 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover5 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover6 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover7 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover8 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover9 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover10 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover11 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover12 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover13 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseLinear.getInstance());
		// The end y is minus OriginY minus the sprite height, so the pass ends with the balloon
		// wholly above the top edge and x back at rand.
		MoveModifier Mover14 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				- BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());
		// The loop is given a count of 0; when the sequence finishes, the listener below resets
		// the sprite through the active mode.
		LoopEntityModifier Mover = new LoopEntityModifier(
						new SequenceEntityModifier(
								Mover1, Mover2, Mover3, Mover4,
								Mover5, Mover6, Mover7, Mover8,
								Mover9, Mover10, Mover11, Mover12,
								Mover13, Mover14),
						0, new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						// Nothing
					}

					@Override
					public synchronized void onModifierFinished(
							final IModifier<IEntity> pEntityModifier,
							final IEntity pEntity) {
						// Any exception here is dropped without a trace, including a
						// ClassCastException for an entity that is not a Sprite. The engine update
						// carries on, and the sprite is simply not reset.
						try {
							// Only a sprite that is still visible at the end of its path clears
							// the active mode's combo counter; a hidden one leaves the counter
							// unchanged.
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign)
									Campaign.gBalloonComboCounter = 0;
								else
									Casual.gBalloonComboCounter = 0;
							}
							
							// SpriteSheet.isCampaign is read when the pass finishes, not when the
							// modifiers were built, so the mode current at that moment does the
							// reset. The index comes from that mode's SpriteList; indexOf gives -1
							// for a sprite not in it, and that value is passed on as is.
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							} else {
								Casual.resetSprite(context, Casual.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							}
						} catch (Exception e) {
						}
					}
				});
		// The timer is registered on the scene, not the sprite, so the next balloon is requested
		// after delay seconds whatever happens to this one. The context must be a BaseGameActivity
		// with a current scene; otherwise the cast or the call fails after the modifier is already
		// on the sprite.
		sprite.registerEntityModifier(Mover);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					@Override
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						// A TimerHandler built with these two arguments does not auto-reset, so
						// each call of this method requests one balloon. The mode is read when the
						// timer fires.
						if (SpriteSheet.isCampaign) {
							Campaign.getBalloon(context, winLoseScene);
						} else {
							Casual.getBalloon(context, winLoseScene);
						}
					}
				}));
	}
	
	/**
	 * Same path and timing as the linear wave above, but every segment uses EaseQuintOut. The
	 * balloon starts each segment fast and slows into its waypoint, so it seems to pause at each
	 * turn.
	 */
	protected static final synchronized void QuintwavecounterclockwisebigbottomBalloonModifiers(
			final Context context, final Sprite sprite, final float duration,
			final int rand, final int randPosition, final float delay, final MenuScene winLoseScene) {
		MoveModifier Mover1 =  new MoveModifier(
				duration/14, rand, rand + 200,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover2 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover3 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover4 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover5 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover6 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover7 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover8 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover9 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover10 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover11 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover12 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover13 = new MoveModifier(
				duration/14, rand, rand + 200,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseQuintOut.getInstance());
		MoveModifier Mover14 = new MoveModifier(
				duration/14, rand + 200, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				- BaseFunctions.OriginY - sprite.getHeight(),
				EaseQuintOut.getInstance());
		LoopEntityModifier Mover = new LoopEntityModifier(
						new SequenceEntityModifier(
								Mover1, Mover2, Mover3, Mover4,
								Mover5, Mover6, Mover7, Mover8,
								Mover9, Mover10, Mover11, Mover12,
								Mover13, Mover14),
						0, new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						// Nothing
					}

					@Override
					public synchronized void onModifierFinished(
							final IModifier<IEntity> pEntityModifier,
							final IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign)
									Campaign.gBalloonComboCounter = 0;
								else
									Casual.gBalloonComboCounter = 0;
							}
							
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							} else {
								Casual.resetSprite(context, Casual.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							}
						} catch (Exception e) {
						}
					}
				});
		sprite.registerEntityModifier(Mover);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					@Override
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						if (SpriteSheet.isCampaign) {
							Campaign.getBalloon(context, winLoseScene);
						} else {
							Casual.getBalloon(context, winLoseScene);
						}
					}
				}));
	}
	
	/**
	 * Same vertical path and timing as the counterclockwise variants, but x swings left by 100
	 * first and then right by 50, with linear easing.
	 */
	protected static final synchronized void waveclockwisebottomBalloonModifiers(
			final Context context, final Sprite sprite, final float duration,
			final int rand, final int randPosition, final float delay, final MenuScene winLoseScene) {
		// The first swing goes to rand - 100; the later swings alternate with rand + 50, and every
		// fourth segment ends at rand.
		MoveModifier Mover1 =  new MoveModifier(
				duration/14, rand, rand - 100,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover2 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover3 = new MoveModifier(
				duration/14, rand, rand + 50,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover4 = new MoveModifier(
				duration/14, rand + 50, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 6.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover5 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 7.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover6 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover7 = new MoveModifier(
				duration/14, rand, rand + 50,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover8 = new MoveModifier(
				duration/14, rand + 50, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 4.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover9 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 5.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover10 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover11 = new MoveModifier(
				duration/14, rand, rand + 50,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover12 = new MoveModifier(
				duration/14, rand + 50, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 2.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover13 = new MoveModifier(
				duration/14, rand, rand - 100,
				(BaseFunctions.CANVAS_HEIGHT) * 3.0f/8.0f,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f, EaseLinear.getInstance());
		MoveModifier Mover14 = new MoveModifier(
				duration/14, rand - 100, rand,
				(BaseFunctions.CANVAS_HEIGHT) * 1.0f/8.0f,
				- BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());
		LoopEntityModifier Mover = new LoopEntityModifier(
						new SequenceEntityModifier(
								Mover1, Mover2, Mover3, Mover4,
								Mover5, Mover6, Mover7, Mover8,
								Mover9, Mover10, Mover11, Mover12,
								Mover13, Mover14),
						0, new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						// Nothing
					}

					@Override
					public synchronized void onModifierFinished(
							final IModifier<IEntity> pEntityModifier,
							final IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign)
									Campaign.gBalloonComboCounter = 0;
								else
									Casual.gBalloonComboCounter = 0;
							}
							
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							} else {
								Casual.resetSprite(context, Casual.SpriteList
										.indexOf(((Sprite) pEntity)), ((Sprite) pEntity));
							}
						} catch (Exception e) {
						}
					}
				});
		sprite.registerEntityModifier(Mover);
		
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					@Override
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						if (SpriteSheet.isCampaign) {
							Campaign.getBalloon(context, winLoseScene);
						} else {
							Casual.getBalloon(context, winLoseScene);
						}
					}
				}));
	}
}
