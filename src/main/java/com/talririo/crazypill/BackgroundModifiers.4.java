package com.talririo.crazypill;

import android.content.Context;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;
import org.anddev.andengine.util.modifier.ease.EaseQuintOut;

/**
 * Static helpers that give a balloon sprite its path down the screen and schedule the next
 * balloon. Each helper picks Campaign or Casual from SpriteSheet.isCampaign.
 */
public class BackgroundModifiers extends BaseGameActivity {

	// PROTECTED CROSS FUNCTIONS::
	protected static final synchronized void crossleftBalloonModifiers(
			final Context context, Sprite balloon, float aAnimationDuration,
			int originx, int originy, float delaystart,
			final MenuScene winLoseScene) {

		// Moves the balloon from just above the top edge to just below the bottom at constant
		// speed, drifting 700 to the left, then queues the next balloon after delaystart. The
		// context must be a BaseGameActivity because it is cast to one below. The start y always
		// comes from OriginY and the sprite height, not from originy.
		float checkTopLeft, checkBottomLeft;

		// Start and end lie a full sprite height beyond the canvas, so the balloon enters and
		// leaves wholly off screen. For example, OriginY 0, height 64 and CANVAS_HEIGHT 480 give y
		// from -64 to 544.
		checkTopLeft = (-BaseFunctions.OriginY - balloon.getHeight());
		checkBottomLeft = (BaseFunctions.OriginY + balloon.getHeight() + BaseFunctions.CANVAS_HEIGHT);

		MoveModifier balloonMove = new MoveModifier(aAnimationDuration, originx,
				originx - 700, checkTopLeft, checkBottomLeft, EaseLinear
						.getInstance());
		SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
				balloonMove);

		// When the balloon leaves the screen while still visible, the combo is broken
		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public synchronized void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {

				// Any exception from the lookup or the reset is caught and dropped, so the
				// callback always returns normally to the engine.
				try {

					// This is read before resetSprite runs, so it reflects the sprite at the end
					// of its path rather than whatever state the reset leaves.
					if ((pEntity.isVisible()) == true) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}

					// indexOf gives -1 if the sprite is not in the list, and resetSprite then
					// receives -1.
					if (SpriteSheet.isCampaign) {

						Campaign.resetSprite(context,
								Campaign.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					} else {

						Casual.resetSprite(context,
								Casual.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					}

				} catch (Exception e) {
				}
			}
		};
		// The listener is given to the loop rather than to the inner move, so it fires when the
		// loop itself finishes.
		LoopEntityModifier balloonFall = new LoopEntityModifier(
				sequenceModifier, 0, listener);

		balloon.registerEntityModifier(balloonFall);

		Scene scene;
		scene = ((BaseGameActivity) context).getEngine().getScene();
		final ITimerCallback myTimer = new ITimerCallback() {

			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {

				// isCampaign is read when the timer fires, not when it was scheduled, so the mode
				// at that moment decides whose getBalloon runs.
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}

			}
		};

		// This is registered on the scene, not on the balloon, so the next balloon comes after
		// delaystart seconds whether or not this one is still moving.
		TimerHandler balloonTimer = new TimerHandler(delaystart, myTimer);

		scene.registerUpdateHandler(balloonTimer);

	}

	// PROTECTED CROSS FUNCTIONS:: QUINT-OUT
	protected static final synchronized void QuintcrossleftBalloonModifiers(
			final Context context, Sprite balloon, float aAnimationDuration,
			int originx, int originy, float delaystart,
			final MenuScene winLoseScene) {

		// Same path as crossleftBalloonModifiers, but eased with EaseQuintOut: fast at first, then
		// slowing towards the bottom edge.
		float checkTopLeft, checkBottomLeft;

		checkTopLeft = (-BaseFunctions.OriginY - balloon.getHeight());
		checkBottomLeft = (BaseFunctions.OriginY + balloon.getHeight() + BaseFunctions.CANVAS_HEIGHT);

		MoveModifier balloonMove = new MoveModifier(aAnimationDuration, originx,
				originx - 700, checkTopLeft, checkBottomLeft, EaseQuintOut
						.getInstance());
		SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
				balloonMove);

		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public synchronized void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {

				try {

					// A balloon still visible when its path ends breaks the combo, as in the
					// linear version.
					if ((pEntity.isVisible()) == true) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}

					if (SpriteSheet.isCampaign) {

						Campaign.resetSprite(context,
								Campaign.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					} else {

						Casual.resetSprite(context,
								Casual.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					}

				} catch (Exception e) {
				}
			}
		};
		LoopEntityModifier balloonFall = new LoopEntityModifier(
				sequenceModifier, 0, listener);

		balloon.registerEntityModifier(balloonFall);

		Scene scene;
		scene = ((BaseGameActivity) context).getEngine().getScene();
		final ITimerCallback myTimer = new ITimerCallback() {

			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {

				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}

			}
		};

		TimerHandler balloonTimer = new TimerHandler(delaystart, myTimer);

		scene.registerUpdateHandler(balloonTimer);

	}

	// PROTECTED DIAGONAL FUNCTIONS:::::

	protected static final synchronized void diagonalrightBalloonModifiers(
			final Context context, Sprite balloon, float aAnimationDuration,
			int originx, int originy, float delaystart,
			final MenuScene winLoseScene) {
		// Zigzag in five legs. Each leg takes a fifth of aAnimationDuration and moves 100 to the
		// right, 500 in all. y goes from above the top to CANVAS_HEIGHT/3, /4, 3/5 and 2/5, then
		// below the bottom. With CANVAS_HEIGHT 480 the inner waypoints are 160, 120, 288 and 192.
		MoveModifier balloonMove = new MoveModifier(aAnimationDuration / 5.0F,
				originx, originx + 100, -BaseFunctions.OriginY - balloon.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 3.0F, EaseLinear.getInstance());
		// Each leg starts exactly where the previous one ended. Moving one endpoint means changing
		// the next leg's start too, or the balloon jumps.
		MoveModifier balloonMove2 = new MoveModifier(aAnimationDuration / 5.0F,
				originx + 100, originx + 200, BaseFunctions.CANVAS_HEIGHT / 3.0F,
				BaseFunctions.CANVAS_HEIGHT / 4.0F, EaseLinear.getInstance());
		MoveModifier balloonMove3 = new MoveModifier(aAnimationDuration / 5.0F,
				originx + 200, originx + 300, BaseFunctions.CANVAS_HEIGHT / 4.0F,
				(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F, EaseLinear
						.getInstance());
		MoveModifier balloonMove4 = new MoveModifier(aAnimationDuration / 5.0F,
				originx + 300, originx + 400,
				(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F,
				(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F, EaseLinear.getInstance());
		MoveModifier balloonMove5 = new MoveModifier(aAnimationDuration / 5.0F,
				originx + 400, originx + 500,
				(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()),
				EaseLinear.getInstance());

		// Legs run in the order given, and their durations add up to aAnimationDuration.
		SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
				balloonMove, balloonMove2, balloonMove3, balloonMove4,
				balloonMove5);

		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

			@Override
			public synchronized void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {

			}

			@Override
			public synchronized void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {

				try {
					// A balloon still visible when its path ends breaks the combo, as in
					// crossleftBalloonModifiers.
					if ((pEntity.isVisible()) == true) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}

					if (SpriteSheet.isCampaign) {

						Campaign.resetSprite(context,
								Campaign.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					} else {

						Casual.resetSprite(context,
								Casual.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					}
				} catch (Exception e) {
				}

			}
		};

		LoopEntityModifier balloonFall = new LoopEntityModifier(
				sequenceModifier, 0, listener);
		balloon.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene()
				.registerUpdateHandler(
						new TimerHandler(delaystart, new ITimerCallback() {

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
	
	// PROTECTED DIAGONAL FUNCTIONS:: QUINT-OUT
		protected static final synchronized void QuintdiagonalrightBalloonModifiers(
				final Context context, Sprite balloon, float aAnimationDuration,
				int originx, int originy, float delaystart,
				final MenuScene winLoseScene) {
			// Same waypoints as diagonalrightBalloonModifiers, but each leg is eased on its own.
			// The balloon slows into every waypoint rather than once over the whole path.
			MoveModifier balloonMove = new MoveModifier(aAnimationDuration / 5.0F,
					originx, originx + 100, -BaseFunctions.OriginY - balloon.getHeight(),
					BaseFunctions.CANVAS_HEIGHT / 3.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove2 = new MoveModifier(aAnimationDuration / 5.0F,
					originx + 100, originx + 200, BaseFunctions.CANVAS_HEIGHT / 3.0F,
					BaseFunctions.CANVAS_HEIGHT / 4.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove3 = new MoveModifier(aAnimationDuration / 5.0F,
					originx + 200, originx + 300, BaseFunctions.CANVAS_HEIGHT / 4.0F,
					(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F, EaseQuintOut
							.getInstance());
			MoveModifier balloonMove4 = new MoveModifier(aAnimationDuration / 5.0F,
					originx + 300, originx + 400,
					(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F,
					(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove5 = new MoveModifier(aAnimationDuration / 5.0F,
					originx + 400, originx + 500,
					(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F,
					BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()),
					EaseQuintOut.getInstance());

			SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
					balloonMove, balloonMove2, balloonMove3, balloonMove4,
					balloonMove5);

			IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

				@Override
				public synchronized void onModifierStarted(
						IModifier<IEntity> pModifier, IEntity pItem) {

				}

				@Override
				public synchronized void onModifierFinished(
						IModifier<IEntity> pEntityModifier, IEntity pEntity) {

					try {
						// A balloon still visible when its path ends breaks the combo, as in
						// crossleftBalloonModifiers.
						if ((pEntity.isVisible()) == true) {
							if (SpriteSheet.isCampaign) {
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}

						if (SpriteSheet.isCampaign) {

							Campaign.resetSprite(context,
									Campaign.SpriteList.indexOf((Sprite) pEntity),
									(Sprite) pEntity);

						} else {

							Casual.resetSprite(context,
									Casual.SpriteList.indexOf((Sprite) pEntity),
									(Sprite) pEntity);

						}
					} catch (Exception e) {
					}

				}
			};

			LoopEntityModifier balloonFall = new LoopEntityModifier(
					sequenceModifier, 0, listener);
			balloon.registerEntityModifier(balloonFall);

			((BaseGameActivity) context).getEngine().getScene()
					.registerUpdateHandler(
							new TimerHandler(delaystart, new ITimerCallback() {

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

	protected static final synchronized void diagonalleftBalloonModifiers(
			final Context context, Sprite balloon, float aAnimationDuration,
			int originx, int originy, float delaystart,
			final MenuScene winLoseScene) {
		// Mirror of diagonalrightBalloonModifiers: each leg moves 100 to the left, so the balloon
		// ends 500 left of originx.
		MoveModifier balloonMove = new MoveModifier(aAnimationDuration / 5.0F,
				originx, originx - 100, -BaseFunctions.OriginY - balloon.getHeight(),
				BaseFunctions.CANVAS_HEIGHT / 3.0F, EaseLinear.getInstance());
		// Each leg starts where the previous one ended. Keep these pairs in step when moving a
		// waypoint.
		MoveModifier balloonMove2 = new MoveModifier(aAnimationDuration / 5.0F,
				originx - 100, originx - 200, BaseFunctions.CANVAS_HEIGHT / 3.0F,
				BaseFunctions.CANVAS_HEIGHT / 4.0F, EaseLinear.getInstance());
		MoveModifier balloonMove3 = new MoveModifier(aAnimationDuration / 5.0F,
				originx - 200, originx - 300, BaseFunctions.CANVAS_HEIGHT / 4.0F,
				(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F, EaseLinear
						.getInstance());
		MoveModifier balloonMove4 = new MoveModifier(aAnimationDuration / 5.0F,
				originx - 300, originx - 400,
				(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F,
				(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F, EaseLinear.getInstance());
		MoveModifier balloonMove5 = new MoveModifier(aAnimationDuration / 5.0F,
				originx - 400, originx - 500,
				(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()),
				EaseLinear.getInstance());

		SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
				balloonMove, balloonMove2, balloonMove3, balloonMove4,
				balloonMove5);

		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

			@Override
			public synchronized void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {

			}

			@Override
			public synchronized void onModifierFinished(
					IModifier<IEntity> pEntityModifier, IEntity pEntity) {

				try {

					// A balloon still visible when its path ends breaks the combo, as in
					// crossleftBalloonModifiers.
					if ((pEntity.isVisible()) == true) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}

					if (SpriteSheet.isCampaign) {

						Campaign.resetSprite(context,
								Campaign.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					} else {

						Casual.resetSprite(context,
								Casual.SpriteList.indexOf((Sprite) pEntity),
								(Sprite) pEntity);

					}
				} catch (Exception e) {
				}

			}
		};

		LoopEntityModifier balloonFall = new LoopEntityModifier(
				sequenceModifier, 0, listener);
		balloon.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene()
				.registerUpdateHandler(
						new TimerHandler(delaystart, new ITimerCallback() {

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

	// PROTECTED DIAGONAL FUNCTIONS:: QUINT-OUT
		protected static final synchronized void QuintdiagonalleftBalloonModifiers(
				final Context context, Sprite balloon, float aAnimationDuration,
				int originx, int originy, float delaystart,
				final MenuScene winLoseScene) {
			// Mirror of QuintdiagonalrightBalloonModifiers, moving left, with each leg eased
			// separately.
			MoveModifier balloonMove = new MoveModifier(aAnimationDuration / 5.0F,
					originx, originx - 100, -BaseFunctions.OriginY - balloon.getHeight(),
					BaseFunctions.CANVAS_HEIGHT / 3.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove2 = new MoveModifier(aAnimationDuration / 5.0F,
					originx - 100, originx - 200, BaseFunctions.CANVAS_HEIGHT / 3.0F,
					BaseFunctions.CANVAS_HEIGHT / 4.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove3 = new MoveModifier(aAnimationDuration / 5.0F,
					originx - 200, originx - 300, BaseFunctions.CANVAS_HEIGHT / 4.0F,
					(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F, EaseQuintOut
							.getInstance());
			MoveModifier balloonMove4 = new MoveModifier(aAnimationDuration / 5.0F,
					originx - 300, originx - 400,
					(BaseFunctions.CANVAS_HEIGHT * 3.0F) / 5.0F,
					(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F, EaseQuintOut.getInstance());
			MoveModifier balloonMove5 = new MoveModifier(aAnimationDuration / 5.0F,
					originx - 400, originx - 500,
					(BaseFunctions.CANVAS_HEIGHT * 2.0F) / 5.0F,
					BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + balloon.getHeight()),
					EaseQuintOut.getInstance());

			SequenceEntityModifier sequenceModifier = new SequenceEntityModifier(
					balloonMove, balloonMove2, balloonMove3, balloonMove4,
					balloonMove5);

			IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

				@Override
				public synchronized void onModifierStarted(
						IModifier<IEntity> pModifier, IEntity pItem) {

				}

				@Override
				public synchronized void onModifierFinished(
						IModifier<IEntity> pEntityModifier, IEntity pEntity) {

					try {

						// A balloon still visible when its path ends breaks the combo, as in
						// crossleftBalloonModifiers.
						if ((pEntity.isVisible()) == true) {
							if (SpriteSheet.isCampaign) {
								Campaign.gBalloonComboCounter = 0;
							} else {
								Casual.gBalloonComboCounter = 0;
							}
						}

						if (SpriteSheet.isCampaign) {

							Campaign.resetSprite(context,
									Campaign.SpriteList.indexOf((Sprite) pEntity),
									(Sprite) pEntity);

						} else {

							Casual.resetSprite(context,
									Casual.SpriteList.indexOf((Sprite) pEntity),
									(Sprite) pEntity);

						}
					} catch (Exception e) {
					}

				}
			};

			LoopEntityModifier balloonFall = new LoopEntityModifier(
					sequenceModifier, 0, listener);
			balloon.registerEntityModifier(balloonFall);

			((BaseGameActivity) context).getEngine().getScene()
					.registerUpdateHandler(
							new TimerHandler(delaystart, new ITimerCallback() {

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
