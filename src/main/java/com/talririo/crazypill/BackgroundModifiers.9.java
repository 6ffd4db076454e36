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
 * Static helpers that attach a move path and a spawn timer to balloon sprites. Every builder locks
 * on this class, so two balloons are never set up at once. The context passed in must be a
 * BaseGameActivity, because it is cast to one to reach the current scene.
 */
public class BackgroundModifiers extends BaseGameActivity {

	// ===========================================================
	// Balloon modifiers
	// ===========================================================
	// Each method builds a looping chain of move steps for a balloon sprite,
	// resets the sprite when a loop ends and fetches the next balloon after a delay.
	// parameter start xLeft
	protected final static synchronized void zigzag2bottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6;

		// Y runs from CANVAS_HEIGHT + OriginY + sprite height down to -OriginY - sprite height, so
		// the path starts and ends with the sprite fully past the canvas edges. The inner stops
		// split CANVAS_HEIGHT into equal sixths. With CANVAS_HEIGHT 480 and time 6 each leg lasts
		// 1 second, the inner legs cover 80 px of y each, and x swings 150 px.
		balloonMove1 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				BaseFunctions.CANVAS_HEIGHT * 5 / 6f,
				EaseLinear.getInstance());
		balloonMove2 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 5 / 6f, BaseFunctions.CANVAS_HEIGHT * 4 / 6f,
				EaseLinear.getInstance());
		balloonMove3 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT * 4 / 6f, BaseFunctions.CANVAS_HEIGHT * 3 / 6f,
				EaseLinear.getInstance());
		balloonMove4 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 3 / 6f, BaseFunctions.CANVAS_HEIGHT * 2 / 6f,
				EaseLinear.getInstance());
		balloonMove5 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT * 2 / 6f, BaseFunctions.CANVAS_HEIGHT * 1 / 6f,
				EaseLinear.getInstance());
		// The last leg returns x to xLeft, so each pass ends at the same x it started from.
		balloonMove6 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 6f, -BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());

		// The loop count passed is 0, and the listener is attached to the loop modifier. Its
		// callbacks therefore report the whole chain, not the single move steps.
		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4, balloonMove5,
						balloonMove6), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					// This method is synchronized on this anonymous listener object only. It does
					// not serialize against listeners of other balloons, nor against the
					// class-level lock of the static methods.
					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							// A sprite still visible when its whole path has run resets that
							// mode's combo counter. Sprites already hidden by then leave the
							// counter unchanged, and both kinds are reset below.
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            // SpriteSheet.isCampaign is read when the path finishes, not when it
                            // is built, so a mode switch in between sends the sprite to the other
                            // mode's list and counter.
                            if (SpriteSheet.isCampaign) {
                                // The slot index is looked up by identity in the mode's list.
                                // List.indexOf gives -1 when this sprite is not in it, and
                                // resetSprite then receives that -1.
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		// This timer is independent of the path above. The next balloon is requested after
		// getBaloonTime seconds whether or not this one has finished, so spawn pacing comes from
		// getBaloonTime and path length comes from time.
		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
						new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
									TimerHandler pTimerHandler) {
                                // The mode is read when the timer fires, so the next balloon comes
                                // from whichever mode is active then, not the one this balloon was
                                // spawned in.
                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }
							}
						
			}));
	}
	
	/**
	 * Same path as zigzag2bottomBalloonModifiers, but with quintic ease-out on each leg.
	 */
	protected final static synchronized void Quintzigzag2bottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6;

		// The ease applies per leg, not to the whole path. Each of the six legs starts fast and
		// slows near its own stop, so the balloon visibly pauses at every turn.
		balloonMove1 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				BaseFunctions.CANVAS_HEIGHT * 5 / 6f,
				EaseQuintOut.getInstance());
		balloonMove2 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 5 / 6f, BaseFunctions.CANVAS_HEIGHT * 4 / 6f,
				EaseQuintOut.getInstance());
		balloonMove3 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT * 4 / 6f, BaseFunctions.CANVAS_HEIGHT * 3 / 6f,
				EaseQuintOut.getInstance());
		balloonMove4 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 3 / 6f, BaseFunctions.CANVAS_HEIGHT * 2 / 6f,
				EaseQuintOut.getInstance());
		balloonMove5 = new MoveModifier(time / 6, xLeft, xLeft + 150,
				BaseFunctions.CANVAS_HEIGHT * 2 / 6f, BaseFunctions.CANVAS_HEIGHT * 1 / 6f,
				EaseQuintOut.getInstance());
		balloonMove6 = new MoveModifier(time / 6, xLeft + 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 6f, -BaseFunctions.OriginY - sprite.getHeight(),
				EaseQuintOut.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4, balloonMove5,
						balloonMove6), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
						new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
									TimerHandler pTimerHandler) {

                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }
								
							}
						}));
	}

	/**
	 * Four-leg zigzag with a 200 px swing. Each leg takes time / 4 and covers a quarter of
	 * CANVAS_HEIGHT.
	 */
	protected static final synchronized void zigzag3bottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4;

		// With CANVAS_HEIGHT 480 and time 8, each leg lasts 2 seconds. The inner stops fall at
		// 360, 240 and 120, and x alternates between xLeft and xLeft + 200.
		balloonMove1 = new MoveModifier(time / 4, xLeft, xLeft + 200,
				BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
				BaseFunctions.CANVAS_HEIGHT * 3 / 4f,
				EaseLinear.getInstance());
		balloonMove2 = new MoveModifier(time / 4, xLeft + 200, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 3 / 4f, BaseFunctions.CANVAS_HEIGHT * 2 / 4f,
				EaseLinear.getInstance());
		balloonMove3 = new MoveModifier(time / 4, xLeft, xLeft + 200,
				BaseFunctions.CANVAS_HEIGHT * 2 / 4f, BaseFunctions.CANVAS_HEIGHT * 1 / 4f,
				EaseLinear.getInstance());
		balloonMove4 = new MoveModifier(time / 4, xLeft + 200, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 4f, -BaseFunctions.OriginY - sprite.getHeight(),
						EaseLinear.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
                        new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
                                    TimerHandler pTimerHandler) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }
							}
						}));
	}
	
	/**
	 * Same four-leg path as zigzag3bottomBalloonModifiers, with quintic ease-out on every leg.
	 */
	protected static final synchronized void Quintzigzag3bottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4;

		balloonMove1 = new MoveModifier(time / 4, xLeft, xLeft + 200,
                BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
                BaseFunctions.CANVAS_HEIGHT * 3 / 4f,
				EaseQuintOut.getInstance());
		balloonMove2 = new MoveModifier(time / 4, xLeft + 200, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 3 / 4f, BaseFunctions.CANVAS_HEIGHT * 2 / 4f,
				EaseQuintOut.getInstance());
		balloonMove3 = new MoveModifier(time / 4, xLeft, xLeft + 200,
				BaseFunctions.CANVAS_HEIGHT * 2 / 4f, BaseFunctions.CANVAS_HEIGHT * 1 / 4f,
				EaseQuintOut.getInstance());
		balloonMove4 = new MoveModifier(time / 4, xLeft + 200, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 4f, -BaseFunctions.OriginY - sprite.getHeight(),
                EaseQuintOut.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						}

						catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,new ITimerCallback() {
                    @Override
                    public synchronized void onTimePassed(
                            TimerHandler pTimerHandler) {

                        if (SpriteSheet.isCampaign) {
                            Campaign.getBalloon(context, winLoseScene);
                        } else {
                            Casual.getBalloon(context, winLoseScene);
                        }
                    }
			}));
	}

	/**
	 * Eight-leg curve that bends left of xLeft and comes back. The x offsets run 0, -150, -180,
	 * -230, -250, then mirror back to 0, so the widest point is 250 px left at half height.
	 */
	protected final static synchronized void curveleftbottomBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6, balloonMove7, balloonMove8;

		// The first leg takes 150 px of the 250 px bend while later legs move 20 to 50 px each.
		// The curve therefore swings out fast near the start edge and flattens toward the middle.
		balloonMove1 = new MoveModifier(time / 8, xLeft, xLeft - 150,
                BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
                BaseFunctions.CANVAS_HEIGHT * 7 / 8f,
				EaseLinear.getInstance());
		balloonMove2 = new MoveModifier(time / 8, xLeft - 150, xLeft - 180,
				BaseFunctions.CANVAS_HEIGHT * 7 / 8f, BaseFunctions.CANVAS_HEIGHT * 6 / 8f,
				EaseLinear.getInstance());
		balloonMove3 = new MoveModifier(time / 8, xLeft - 180, xLeft - 230,
				BaseFunctions.CANVAS_HEIGHT * 6 / 8f, BaseFunctions.CANVAS_HEIGHT * 5 / 8f,
				EaseLinear.getInstance());
		balloonMove4 = new MoveModifier(time / 8, xLeft - 230, xLeft - 250,
				BaseFunctions.CANVAS_HEIGHT * 5 / 8f, BaseFunctions.CANVAS_HEIGHT * 4 / 8f,
				EaseLinear.getInstance());
		// From here the offsets mirror the first four legs. Keep both halves matched if the bend
		// changes, or the path stops ending at xLeft.
		balloonMove5 = new MoveModifier(time / 8, xLeft - 250, xLeft - 230,
				BaseFunctions.CANVAS_HEIGHT * 4 / 8f, BaseFunctions.CANVAS_HEIGHT * 3 / 8f,
				EaseLinear.getInstance());
		balloonMove6 = new MoveModifier(time / 8, xLeft - 230, xLeft - 180,
				BaseFunctions.CANVAS_HEIGHT * 3 / 8f, BaseFunctions.CANVAS_HEIGHT * 2 / 8f,
				EaseLinear.getInstance());
		balloonMove7 = new MoveModifier(time / 8, xLeft - 180, xLeft - 150,
				BaseFunctions.CANVAS_HEIGHT * 2 / 8f, BaseFunctions.CANVAS_HEIGHT * 1 / 8f,
				EaseLinear.getInstance());
		// Each of the eight legs lasts time / 8, e.g. 1 second when time is 8, and covers an
		// eighth of CANVAS_HEIGHT.
		balloonMove8 = new MoveModifier(time / 8, xLeft - 150, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 8f, -BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4, balloonMove5, balloonMove6,
						balloonMove7, balloonMove8), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
                        new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
                                    TimerHandler pTimerHandler) {

                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }
								
							}
						}));

	}
	
	/**
	 * Same eight-leg curve as curveleftbottomBalloonModifiers, but narrower. The offsets are 0,
	 * -50, -80, -120, -150 and back, so the widest point is 150 px left of xLeft.
	 */
	protected final static synchronized void curveleftbottomshortBalloonModifiers(
			final Context context, Sprite sprite, float time, int xLeft, int i,
			float getBaloonTime, final MenuScene winLoseScene) {
		MoveModifier balloonMove1, balloonMove2, balloonMove3, balloonMove4, balloonMove5, balloonMove6, balloonMove7, balloonMove8;

		// Callers must keep xLeft at least 150 px from the left edge if the balloon is to stay
		// fully on the canvas at the bend.
		balloonMove1 = new MoveModifier(time / 8, xLeft, xLeft - 50,
                BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()),
                BaseFunctions.CANVAS_HEIGHT * 7 / 8f,
				EaseLinear.getInstance());
		balloonMove2 = new MoveModifier(time / 8, xLeft - 50, xLeft - 80,
				BaseFunctions.CANVAS_HEIGHT * 7 / 8f, BaseFunctions.CANVAS_HEIGHT * 6 / 8f,
				EaseLinear.getInstance());
		balloonMove3 = new MoveModifier(time / 8, xLeft - 80, xLeft - 120,
				BaseFunctions.CANVAS_HEIGHT * 6 / 8f, BaseFunctions.CANVAS_HEIGHT * 5 / 8f,
				EaseLinear.getInstance());
		balloonMove4 = new MoveModifier(time / 8, xLeft - 120, xLeft - 150,
				BaseFunctions.CANVAS_HEIGHT * 5 / 8f, BaseFunctions.CANVAS_HEIGHT * 4 / 8f,
				EaseLinear.getInstance());
		balloonMove5 = new MoveModifier(time / 8, xLeft - 150, xLeft - 120,
				BaseFunctions.CANVAS_HEIGHT * 4 / 8f, BaseFunctions.CANVAS_HEIGHT * 3 / 8f,
				EaseLinear.getInstance());
		balloonMove6 = new MoveModifier(time / 8, xLeft - 120, xLeft - 80,
				BaseFunctions.CANVAS_HEIGHT * 3 / 8f, BaseFunctions.CANVAS_HEIGHT * 2 / 8f,
				EaseLinear.getInstance());
		balloonMove7 = new MoveModifier(time / 8, xLeft - 80, xLeft - 50,
				BaseFunctions.CANVAS_HEIGHT * 2 / 8f, BaseFunctions.CANVAS_HEIGHT * 1 / 8f,
				EaseLinear.getInstance());
		balloonMove8 = new MoveModifier(time / 8, xLeft - 50, xLeft,
				BaseFunctions.CANVAS_HEIGHT * 1 / 8f, -BaseFunctions.OriginY - sprite.getHeight(),
				EaseLinear.getInstance());

		final LoopEntityModifier balloonFall = new LoopEntityModifier(
				new SequenceEntityModifier(balloonMove1, balloonMove2,
						balloonMove3, balloonMove4, balloonMove5, balloonMove6,
						balloonMove7, balloonMove8), 0,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public synchronized void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						// Do nothing
					}

					@Override
					public synchronized void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
                                if (SpriteSheet.isCampaign) {
                                    Campaign.gBalloonComboCounter = 0;
                                } else {
                                    Casual.gBalloonComboCounter = 0;
                                }
							}
                            if (SpriteSheet.isCampaign) {
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            } else {
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
                            }
						} catch (Exception e) {

						}
					}
				});

		sprite.registerEntityModifier(balloonFall);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(
				new TimerHandler(getBaloonTime,
                        new ITimerCallback() {
							@Override
							public synchronized void onTimePassed(
                                    TimerHandler pTimerHandler) {

                                if (SpriteSheet.isCampaign) {
                                    Campaign.getBalloon(context, winLoseScene);
                                } else {
                                    Casual.getBalloon(context, winLoseScene);
                                }

							}
						}));

	}

}
