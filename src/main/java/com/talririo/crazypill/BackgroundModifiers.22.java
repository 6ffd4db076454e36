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
 * Static path builders that move a balloon sprite from right to left across the canvas. After a
 * delay, each one asks the active mode, Campaign or Casual, for the next balloon.
 */
public class BackgroundModifiers extends BaseGameActivity {
	
	
	/**
	 * Six legs of speed/6 seconds each, so the whole crossing takes speed seconds; with speed 3,
	 * each leg lasts 0.5 s. The context must be a BaseGameActivity, or the cast below throws
	 * ClassCastException. A static synchronized method locks on the BackgroundModifiers class,
	 * while the listener and timer callbacks lock on their own instances.
	 */
	protected static final synchronized void zigzagrtl2BalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Zigzag from right to left in six legs, swinging between y and y + 150
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 5.0f/6.0f, (y), (y + 150), EaseLinear.getInstance());
		
		// Each leg starts at the x and y where the previous leg ended; moving one endpoint without
		// the next makes the balloon jump. With CANVAS_WIDTH 480, the waypoints are x = 400, 320,
		// 240, 160, 80.
		MoveModifier move10 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/6.0f, (y + 150), (y), EaseLinear.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/6.0f, (y), (y + 150), EaseLinear.getInstance());
		
		MoveModifier move30 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/6.0f, (y + 150), (y), EaseLinear.getInstance());
		
		MoveModifier move40 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/6.0f, (y), (y + 150), EaseLinear.getInstance());
		
		// The path runs from CANVAS_WIDTH + OriginX + width to -OriginX - width, so the sprite is
		// fully off screen at both ends. It finishes back at y, the height it started from.
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/6.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 150), (y), EaseLinear.getInstance());
		
		
		LoopEntityModifier fallingStar;
		// The listener runs when the whole loop modifier finishes, not at the end of each leg. The
		// same listener and timer appear in all five methods, so a change to one belongs in every
		// copy.
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, move30, move40, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				// Any exception from the casts, the list lookup or resetSprite is dropped here. If
				// resetSprite throws, the combo counter may already be zero.
				try {
					// A balloon that is still visible when its path ends has crossed the screen
					// without being hidden, so the active mode's combo counter drops to zero.
					if (pEntity.isVisible() == true) {
						// The mode flag is read when the path ends, not when it was built. A mode
						// switch in between sends the sprite to the other mode's counter and list.
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					// resetSprite runs whether or not the balloon was visible. SpriteList.indexOf
					// returns -1 when the sprite is not in the list, and that -1 is passed on as
					// is.
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		// The path and the spawn timer start together. The next balloon is requested after
		// Interval seconds, whether or not this one has finished its path.
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Quint-out eases each leg separately, so the balloon slows almost to a stop at every waypoint
	 * instead of gliding through. Leg timing and endpoints match the linear version, at speed/6
	 * seconds per leg.
	 */
	protected static final synchronized void Quintzigzagrtl2BalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Same path as zigzagrtl2BalloonModifiers, eased with quint-out on each leg
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 5.0f/6.0f, (y), (y + 150), EaseQuintOut.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/6.0f, (y + 150), (y), EaseQuintOut.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/6.0f, (y), (y + 150), EaseQuintOut.getInstance());
		
		MoveModifier move30 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/6.0f, (y + 150), (y), EaseQuintOut.getInstance());
		
		MoveModifier move40 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/6.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/6.0f, (y), (y + 150), EaseQuintOut.getInstance());
		
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/6.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/6.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 150), (y), EaseQuintOut.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, move30, move40, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Four legs of speed/4 seconds each keep the total crossing at speed seconds. With
	 * CANVAS_WIDTH 480, the waypoints are x = 360, 240, 120, and each swing covers 200 px of
	 * height.
	 */
	protected static final synchronized void zigzagrtl3BalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Zigzag from right to left in four legs, swinging between y and y + 200
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 3.0f/4.0f, (y), (y + 200), EaseLinear.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/4.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/4.0f, (y + 200), (y), EaseLinear.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/4.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/4.0f, (y), (y + 200), EaseLinear.getInstance());
		
		// The last leg climbs from y + 200 back to y, so the vertical swing alternates on every
		// leg and ends where it began.
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/4.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 200), (y), EaseLinear.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Leg timing is speed/4 seconds, as in the linear version; only the easing differs, with a
	 * pause near each of the three waypoints.
	 */
	protected static final synchronized void Quintzigzagrtl3BalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Same path as zigzagrtl3BalloonModifiers, eased with quint-out on each leg
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 3.0f/4.0f, (y), (y + 200), EaseQuintOut.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/4.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/4.0f, (y + 200), (y), EaseQuintOut.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/4.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/4.0f, (y), (y + 200), EaseQuintOut.getInstance());
		
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/4.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/4.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 200), (y), EaseQuintOut.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Eight legs of speed/8 seconds each. The y offsets 0, 150, 180, 230, 250, 230, 180, 150, 0
	 * mirror around the middle waypoint, so the dip is symmetric. The first and last legs change
	 * height by 150 while the inner legs change by 20 to 50, so the balloon drops and climbs
	 * steeply at the edges and flattens near the bottom.
	 */
	protected static final synchronized void curvedownrtlBalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Curve down to y + 250 and back up to y, from right to left in eight legs
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 7.0f/8.0f, (y), (y + 150), EaseLinear.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 7.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 6.0f/8.0f, (y + 150), (y + 180), EaseLinear.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 6.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/8.0f, (y + 180), (y + 230), EaseLinear.getInstance());
		
		MoveModifier move30 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/8.0f, (y + 230), (y + 250), EaseLinear.getInstance());
		
		// This leg turns the balloon back upward; each offset from here on must match its partner
		// in the first half to keep the curve symmetric.
		MoveModifier move40 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/8.0f, (y + 250), (y + 230), EaseLinear.getInstance());
		
		MoveModifier move50 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/8.0f, (y + 230), (y + 180), EaseLinear.getInstance());
		
		MoveModifier move60 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/8.0f, (y + 180), (y + 150), EaseLinear.getInstance());
		
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/8.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 150), (y), EaseLinear.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, move30, move40, move50, move60, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Same eight-leg shape as curvedownrtlBalloonModifiers, with offsets 0, 50, 80, 120, 150, 120,
	 * 80, 50, 0. With CANVAS_WIDTH 480, each leg spans 60 px of x.
	 */
	protected static final synchronized void curvedownnarrowrtlBalloonModifiers(final Context context, final Sprite texture, float speed, int id, int y, final float Interval, final MenuScene winLoseScene) {

		// Curve down to y + 150 and back up to y, from right to left in eight legs
		
		MoveModifier enterScreenRTL = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + texture.getWidth()), BaseFunctions.CANVAS_WIDTH * 7.0f/8.0f, (y), (y + 50), EaseLinear.getInstance());
		
		MoveModifier move10 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 7.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 6.0f/8.0f, (y + 50), (y + 80), EaseLinear.getInstance());
		
		MoveModifier move20 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 6.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/8.0f, (y + 80), (y + 120), EaseLinear.getInstance());
		
		MoveModifier move30 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 5.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/8.0f, (y + 120), (y + 150), EaseLinear.getInstance());
		
		// The lowest point, y + 150, is reached at CANVAS_WIDTH * 4/8, the middle of the canvas.
		MoveModifier move40 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 4.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/8.0f, (y + 150), (y + 120), EaseLinear.getInstance());
		
		MoveModifier move50 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 3.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/8.0f, (y + 120), (y + 80), EaseLinear.getInstance());
		
		MoveModifier move60 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 2.0f/8.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/8.0f, (y + 80), (y + 50), EaseLinear.getInstance());
		
		MoveModifier leaveScreenRTL50 = new MoveModifier(speed/8.0f, BaseFunctions.CANVAS_WIDTH * 1.0f/8.0f, ((- BaseFunctions.OriginX) - texture.getWidth()), (y + 50), (y), EaseLinear.getInstance());
		
		
		LoopEntityModifier fallingStar;
		fallingStar = new LoopEntityModifier(new SequenceEntityModifier(enterScreenRTL, move10, move20, move30, move40, move50, move60, leaveScreenRTL50), 0, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public synchronized void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {}
			
			@Override
			public synchronized void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
				
				try {
					if (pEntity.isVisible() == true) {
						if (SpriteSheet.isCampaign == true) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if (SpriteSheet.isCampaign == true) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pEntity), (Sprite) pEntity);
					}
				} catch (Exception e) {}
				
			}
		});
		
		texture.registerEntityModifier(fallingStar);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(Interval, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign == true) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
}
