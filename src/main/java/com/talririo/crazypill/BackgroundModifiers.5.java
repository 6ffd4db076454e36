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
 * Builds the looping balloon movement modifiers for the clockwise wave patterns.
 */
public class BackgroundModifiers extends BaseGameActivity {

	// creates the movement modifiers for an instance of the balloon sprite
	protected final static synchronized void waveclockwiseBalloonModifiers(
			final Context context, final Sprite sprite, final float timeIn,
			final int startingX, final int groupID, final float delay,
			final MenuScene winLoseScene) {

		// Each of the 14 segments below gets an equal share of timeIn, so one full pass takes
		// timeIn. With timeIn 7, each segment lasts 0.5.
		final float time = timeIn / 14.0F;
		// The start y is a full sprite height beyond -OriginY, so the balloon enters from out of
		// view. Each segment must start at the x and y where the one before it ends, or the
		// balloon jumps at the seam.
		MoveModifier MoveModifier1 = new MoveModifier(time, startingX,
				startingX + 100, -BaseFunctions.OriginY - sprite.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier2 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		// Segments 3-4, 7-8 and 11-12 move y back toward the start, so the balloon doubles back
		// before advancing again. With CANVAS_HEIGHT 800, the y waypoints run 100, 300, 200, 100,
		// 300, 500, 400, 300, 500, 700, 600, 500, 700, then past the far edge.
		MoveModifier MoveModifier3 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier4 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier5 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier6 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier7 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier8 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier9 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier10 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier11 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier12 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier13 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseLinear.getInstance());
		// The last target adds OriginY and the sprite height to CANVAS_HEIGHT, mirroring the start
		// offset, so the pass ends beyond the far edge before the finished listener runs.
		MoveModifier MoveModifier14 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				EaseLinear.getInstance());

		LoopEntityModifier sinLoopModifier = new LoopEntityModifier(
				new SequenceEntityModifier(MoveModifier1, MoveModifier2,
						MoveModifier3, MoveModifier4, MoveModifier5,
						MoveModifier6, MoveModifier7, MoveModifier8,
						MoveModifier9, MoveModifier10, MoveModifier11,
						MoveModifier12, MoveModifier13, MoveModifier14), 0,
						new IEntityModifier.IEntityModifierListener() {
							public synchronized void onModifierStarted(
									IModifier<IEntity> mod, IEntity item) {
							}

							// Only a sprite still visible here resets the combo counter. A hidden
							// one skips straight to the reset below.
							public synchronized void onModifierFinished(
									IModifier<IEntity> mod, IEntity item) {
								// The else below pairs with the isCampaign test, not with
								// isVisible, so add braces before putting more lines under either
								// if. The (Sprite) casts hold because this listener is only
								// registered on a Sprite. Any exception thrown in this block is
								// caught and dropped, so it never reaches the engine's update
								// loop.
								try {
									
									// if the balloon has gone to the lowest level on the canvas
									// that means that it got by the player, so reset the combo counter
									if (item.isVisible())
										if (SpriteSheet.isCampaign)
											Campaign.gBalloonComboCounter = 0;
										else
											Casual.gBalloonComboCounter = 0;
									
									// resets the sprite so that it can be used again
									if (SpriteSheet.isCampaign)
										Campaign.resetSprite(context, 
												Campaign.SpriteList.indexOf((Sprite) item),
												(Sprite) item);
									else
										Casual.resetSprite(context, 
												Casual.SpriteList.indexOf((Sprite) item), (Sprite) item);

								} catch (Exception e) {
								}
							}
						});
		// The modifier keeps the height this sprite had when it was built, so a sprite of another
		// size needs its own modifier. After this, the context is cast to BaseGameActivity to
		// reach the engine's current scene, so it must be that activity with a scene set.
		sprite.registerEntityModifier(sinLoopModifier);

		// the new balloon!!! after the given delay
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					// Fires once, delay seconds after this call, and spawns the next balloon
					// without waiting for this one to finish its pass.
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						// SpriteSheet.isCampaign is read when the timer fires, not when this
						// balloon was built. A mode switch in between sends the spawn to the other
						// mode.
						if (SpriteSheet.isCampaign)
							Campaign.getBalloon(context, winLoseScene);
						else
							Casual.getBalloon(context, winLoseScene);
					}
				}));

	}

	/**
	 * Same path, pass time and recycling as waveclockwiseBalloonModifiers, but every segment uses
	 * EaseQuintOut. The balloon covers most of each segment early and slows into every waypoint.
	 */
	protected final static synchronized void QuintwaveclockwiseBalloonModifiers(
			final Context context, final Sprite sprite, final float timeIn,
			final int startingX, final int groupID, final float delay,
			final MenuScene winLoseScene) {

		final float time = timeIn / 14.0F;
		// Easing applies per segment, not over the whole pass, so the speed surges again at the
		// start of each of the 14 segments.
		MoveModifier MoveModifier1 = new MoveModifier(time, startingX,
				startingX + 100, -BaseFunctions.OriginY - sprite.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier2 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier3 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier4 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier5 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier6 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier7 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier8 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier9 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier10 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier11 = new MoveModifier(time, startingX,
				startingX - 50, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier12 = new MoveModifier(time, startingX - 50,
				startingX, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier13 = new MoveModifier(time, startingX,
				startingX + 100, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseQuintOut.getInstance());
		MoveModifier MoveModifier14 = new MoveModifier(time, startingX + 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				EaseQuintOut.getInstance());

		LoopEntityModifier sinLoopModifier = new LoopEntityModifier(
				new SequenceEntityModifier(MoveModifier1, MoveModifier2,
						MoveModifier3, MoveModifier4, MoveModifier5,
						MoveModifier6, MoveModifier7, MoveModifier8,
						MoveModifier9, MoveModifier10, MoveModifier11,
						MoveModifier12, MoveModifier13, MoveModifier14), 0,
						new IEntityModifier.IEntityModifierListener() {
							public synchronized void onModifierStarted(
									IModifier<IEntity> mod, IEntity item) {
							}

							public synchronized void onModifierFinished(
									IModifier<IEntity> mod, IEntity item) {
								// Same recycling as in waveclockwiseBalloonModifiers. Keep the
								// three copies in step, including the else pairing with
								// isCampaign.
								try {

									// if the balloon has gone to the lowest level on the canvas
									// that means that it got by the player, so reset the combo counter
									if (item.isVisible())
										if (SpriteSheet.isCampaign)
											Campaign.gBalloonComboCounter = 0;
										else
											Casual.gBalloonComboCounter = 0;
									
									// resets the sprite so that it can be used again
									if (SpriteSheet.isCampaign)
										Campaign.resetSprite(context, 
												Campaign.SpriteList.indexOf((Sprite) item),
												(Sprite) item);
									else
										Casual.resetSprite(context, 
												Casual.SpriteList.indexOf((Sprite) item), (Sprite) item);
								} catch (Exception e) {
								}
							}
						});
		sprite.registerEntityModifier(sinLoopModifier);

		// the new balloon!!!
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						// As above, the mode is read when the timer fires, not when this balloon
						// was built.
						if (SpriteSheet.isCampaign)
							Campaign.getBalloon(context, winLoseScene);
						else
							Casual.getBalloon(context, winLoseScene);
					}
				}));

	}

	/**
	 * Same path shape, linear easing and recycling as waveclockwiseBalloonModifiers, but the
	 * sideways swing is doubled: 200 right and 100 left of startingX instead of 100 and 50.
	 */
	protected final static synchronized void waveclockwisebigBalloonModifiers(
			final Context context, final Sprite sprite, final float timeIn,
			final int startingX, final int groupID, final float delay,
			final MenuScene winLoseScene) {

		final float time = timeIn / 14.0F;
		// The segment time is unchanged, so the wider swing moves the balloon sideways twice as
		// fast. With timeIn 7 it covers 200 across in 0.5.
		MoveModifier MoveModifier1 = new MoveModifier(time, startingX,
				startingX + 200, -BaseFunctions.OriginY - sprite.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier2 = new MoveModifier(time, startingX + 200,
				startingX, BaseFunctions.CANVAS_HEIGHT / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier3 = new MoveModifier(time, startingX,
				startingX - 100, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier4 = new MoveModifier(time, startingX - 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier5 = new MoveModifier(time, startingX,
				startingX + 200, BaseFunctions.CANVAS_HEIGHT * 1.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier6 = new MoveModifier(time, startingX + 200,
				startingX, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier7 = new MoveModifier(time, startingX,
				startingX - 100, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier8 = new MoveModifier(time, startingX - 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier9 = new MoveModifier(time, startingX,
				startingX + 200, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier10 = new MoveModifier(time, startingX + 200,
				startingX, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier11 = new MoveModifier(time, startingX,
				startingX - 100, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier12 = new MoveModifier(time, startingX - 100,
				startingX, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier13 = new MoveModifier(time, startingX,
				startingX + 200, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, EaseLinear.getInstance());
		MoveModifier MoveModifier14 = new MoveModifier(time, startingX + 200,
				startingX, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				EaseLinear.getInstance());

		LoopEntityModifier sinLoopModifier = new LoopEntityModifier(
				new SequenceEntityModifier(MoveModifier1, MoveModifier2,
						MoveModifier3, MoveModifier4, MoveModifier5,
						MoveModifier6, MoveModifier7, MoveModifier8,
						MoveModifier9, MoveModifier10, MoveModifier11,
						MoveModifier12, MoveModifier13, MoveModifier14), 0,
						new IEntityModifier.IEntityModifierListener() {
							public synchronized void onModifierStarted(
									IModifier<IEntity> mod, IEntity item) {
							}

							public synchronized void onModifierFinished(
									IModifier<IEntity> mod, IEntity item) {
								// Same recycling as in waveclockwiseBalloonModifiers. Keep the
								// three copies in step, including the else pairing with
								// isCampaign.
								try {

									// if the balloon has gone to the lowest level on the canvas
									// that means that it got by the player, so reset the combo counter
									if (item.isVisible())
										if (SpriteSheet.isCampaign)
											Campaign.gBalloonComboCounter = 0;
										else
											Casual.gBalloonComboCounter = 0;
									
									// resets the sprite so that it can be used again
									if (SpriteSheet.isCampaign)
										Campaign.resetSprite(context, 
												Campaign.SpriteList.indexOf((Sprite) item),
												(Sprite) item);
									else
										Casual.resetSprite(context, 
												Casual.SpriteList.indexOf((Sprite) item), (Sprite) item);

								} catch (Exception e) {
								}
							}
						});
		sprite.registerEntityModifier(sinLoopModifier);

		// the new balloon!!!
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(delay, new ITimerCallback() {
					public synchronized void onTimePassed(
							final TimerHandler pTimerHandler) {
						// As above, the mode is read when the timer fires, not when this balloon
						// was built.
						if (SpriteSheet.isCampaign)
							Campaign.getBalloon(context, winLoseScene);
						else
							Casual.getBalloon(context, winLoseScene);
					}
				}));

	}

}
