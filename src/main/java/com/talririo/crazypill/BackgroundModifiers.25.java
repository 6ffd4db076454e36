package com.talririo.crazypill;

import android.content.Context;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;
import org.anddev.andengine.util.modifier.ease.EaseQuintOut;

/**
 * Static helpers build the balloon flight paths and the pill-collect animation. They route results
 * to Campaign or Casual by SpriteSheet.isCampaign. All methods are static synchronized and share
 * the class lock.
 */
public class BackgroundModifiers extends BaseGameActivity {

	// Moves the balloon right to left along a wave path split into fourteen equal steps.
	protected final static synchronized void QuintwaveclockwisertlBalloonModifiers(final Context context, final Sprite thisSprite, float thisSpeed, final int spriteLocation, final int y, final float spriteDelay, final MenuScene winLoseScene) {

		// Each of the fourteen steps lasts thisSpeed / 14, so the whole flight takes thisSpeed
		// seconds; with thisSpeed 7 each step is 0.5 s. Every step must start where the previous
		// one ended, or the balloon jumps.
		MoveModifier mod1 = new MoveModifier(thisSpeed / 14f, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + (thisSprite.getHeight()))), BaseFunctions.CANVAS_WIDTH * 7f/8, y, y + 100, EaseQuintOut.getInstance());
		// With CANVAS_WIDTH 800 the x stops run 700, 500, 600, 700, 500, 300, 400, 500, 300, 100,
		// 200, 300, 100. Each four-step group nets 2/8 of the width leftwards while y swings
		// between y + 100 and y - 50.
		MoveModifier mod2 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 7f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y + 100, y,  EaseQuintOut.getInstance());
		MoveModifier mod3 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 6f/8, y, y -50, EaseQuintOut.getInstance());
		MoveModifier mod4 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 6f/8, BaseFunctions.CANVAS_WIDTH * 7f/8, y - 50, y, EaseQuintOut.getInstance());
		MoveModifier mod5 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 7f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y, y +100, EaseQuintOut.getInstance());
		
		MoveModifier mod6 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y + 100, y, EaseQuintOut.getInstance());
		MoveModifier mod7 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH * 4f/8, y, y -50, EaseQuintOut.getInstance());
		MoveModifier mod8 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 4f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y - 50, y, EaseQuintOut.getInstance());
		MoveModifier mod9 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y, y +100, EaseQuintOut.getInstance());
		
		MoveModifier mod10 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH * 1f/8, y + 100, y, EaseQuintOut.getInstance());
		MoveModifier mod11 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 1f/8, BaseFunctions.CANVAS_WIDTH * 2f/8, y, y -50, EaseQuintOut.getInstance());
		MoveModifier mod12 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 2f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y - 50, y, EaseQuintOut.getInstance());
		MoveModifier mod13 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH* 1f/8, y, y +100, EaseQuintOut.getInstance());
		// The last step ends at -OriginX minus the sprite width, a full sprite width past
		// -OriginX.
		MoveModifier mod14 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 1f/8, (-BaseFunctions.OriginX - thisSprite.getWidth()), y + 100, y, EaseQuintOut.getInstance());
		
		// The listener sits on the loop around the sequence, so it runs only after all fourteen
		// steps.
		LoopEntityModifier loop = new LoopEntityModifier(
				new SequenceEntityModifier
				(mod1, mod2, mod3, mod4, mod5, mod6, mod7, mod8, mod9, mod10, mod11, mod12, mod13, mod14),
				0,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// Any exception here, including a failed cast or an error inside
						// resetSprite, is swallowed, so a balloon can silently stay unrecycled.
						try {
							// A balloon still visible when its path ends resets the active mode's
							// combo counter.
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign) {
									Campaign.gBalloonComboCounter = 0;
								}else {
									Casual.gBalloonComboCounter = 0;
								}
							}
							// The mode is read when the path ends, not when it was built. indexOf
							// gives -1 for a sprite missing from the list, and that value is
							// passed on as is.
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}else {
								Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}
						}catch (Exception e) {
						}
					}
				});

		// context must be a BaseGameActivity, because the next statement casts it to reach the
		// engine's current scene.
		thisSprite.registerEntityModifier(loop);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spriteDelay, new ITimerCallback() {
			// Fires spriteDelay seconds after registration whether or not this balloon has
			// finished, so the next spawn is paced by spriteDelay alone.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				}else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}

	/**
	 * This is the same fourteen-step path as above, but with linear easing and twice the vertical
	 * swing, from y + 200 to y - 100.
	 */
	protected final static synchronized void waveclockwisebigrtlBalloonModifiers(final Context context,final Sprite thisSprite, float thisSpeed, final int spriteLocation, final int y, final float spriteDelay, final MenuScene winLoseScene) {

		MoveModifier mod1 = new MoveModifier(thisSpeed / 14f, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + (thisSprite.getHeight()))), BaseFunctions.CANVAS_WIDTH *7f/8, y, y + 200, EaseLinear.getInstance());
		MoveModifier mod2 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 7f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y + 200, y, EaseLinear.getInstance());
		MoveModifier mod3 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 6f/8, y, y -100, EaseLinear.getInstance());
		MoveModifier mod4 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 6f/8, BaseFunctions.CANVAS_WIDTH * 7f/8, y - 100, y, EaseLinear.getInstance());
		MoveModifier mod5 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 7f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y, y +200, EaseLinear.getInstance());
		
		MoveModifier mod6 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y + 200, y, EaseLinear.getInstance());
		MoveModifier mod7 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH * 4f/8, y, y -100, EaseLinear.getInstance());
		MoveModifier mod8 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 4f/8, BaseFunctions.CANVAS_WIDTH * 5f/8, y - 100, y, EaseLinear.getInstance());
		MoveModifier mod9 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 5f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y, y +200, EaseLinear.getInstance());
		
		MoveModifier mod10 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH * 1f/8, y + 200, y, EaseLinear.getInstance());
		MoveModifier mod11 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 1f/8, BaseFunctions.CANVAS_WIDTH * 2f/8, y, y -100, EaseLinear.getInstance());
		MoveModifier mod12 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 2f/8, BaseFunctions.CANVAS_WIDTH * 3f/8, y - 100, y, EaseLinear.getInstance());
		MoveModifier mod13 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 3f/8, BaseFunctions.CANVAS_WIDTH* 1f/8, y, y +200, EaseLinear.getInstance());
		MoveModifier mod14 = new MoveModifier(thisSpeed / 14f, BaseFunctions.CANVAS_WIDTH * 1f/8, (-BaseFunctions.OriginX - thisSprite.getWidth()), y + 200, y, EaseLinear.getInstance());

		LoopEntityModifier loop = new LoopEntityModifier(
				new SequenceEntityModifier
				(mod1, mod2, mod3, mod4, mod5, mod6, mod7, mod8, mod9, mod10, mod11, mod12, mod13, mod14),
				0,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign) {
									Campaign.gBalloonComboCounter = 0;
								}else {
									Casual.gBalloonComboCounter = 0;
								}
							}
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}else {
								Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}
						}catch (Exception e) {
						}
					}
				});
		

		thisSprite.registerEntityModifier(loop);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spriteDelay, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				}else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}

	/**
	 * This has the same path and swing as waveclockwisebigrtl, but with EaseQuintOut, so each step
	 * covers most of its distance early and slows into its end point.
	 */
	protected final static synchronized void QuintwaveclockwisebigrtlBalloonModifiers(final Context context,final Sprite thisSprite, float thisSpeed, final int spriteLocation, final int y, final float spriteDelay, final MenuScene winLoseScene) {

		MoveModifier mod1 = new MoveModifier(thisSpeed / 14f, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + (thisSprite.getHeight()))), (BaseFunctions.CANVAS_WIDTH *7f)/8, y, y + 200, EaseQuintOut.getInstance());
		MoveModifier mod2 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 7f)/8), ((BaseFunctions.CANVAS_WIDTH * 5f)/8), y + 200, y,  EaseQuintOut.getInstance());
		MoveModifier mod3 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 5f)/8), ((BaseFunctions.CANVAS_WIDTH * 6f)/8), y, y -100, EaseQuintOut.getInstance());
		MoveModifier mod4 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 6f)/8), ((BaseFunctions.CANVAS_WIDTH * 7f)/8), y - 100, y, EaseQuintOut.getInstance());
		MoveModifier mod5 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 7f)/8), ((BaseFunctions.CANVAS_WIDTH * 5f)/8), y, y +200, EaseQuintOut.getInstance());
		
		MoveModifier mod6 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 5f)/8), ((BaseFunctions.CANVAS_WIDTH * 3f)/8), y + 200, y, EaseQuintOut.getInstance());
		MoveModifier mod7 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 3f)/8), ((BaseFunctions.CANVAS_WIDTH * 4f)/8), y, y -100, EaseQuintOut.getInstance());
		MoveModifier mod8 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 4f)/8), ((BaseFunctions.CANVAS_WIDTH * 5f)/8), y - 100, y, EaseQuintOut.getInstance());
		MoveModifier mod9 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 5f)/8), ((BaseFunctions.CANVAS_WIDTH * 3f)/8), y, y +200, EaseQuintOut.getInstance());
		
		MoveModifier mod10 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 3f)/8), ((BaseFunctions.CANVAS_WIDTH * 1f)/8), y + 200, y, EaseQuintOut.getInstance());
		MoveModifier mod11 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 1f)/8), ((BaseFunctions.CANVAS_WIDTH * 2f)/8), y, y -100, EaseQuintOut.getInstance());
		MoveModifier mod12 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 2f)/8), ((BaseFunctions.CANVAS_WIDTH * 3f)/8), y - 100, y, EaseQuintOut.getInstance());
		MoveModifier mod13 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 3f)/8), ((BaseFunctions.CANVAS_WIDTH * 1f)/8), y, y +200, EaseQuintOut.getInstance());
		MoveModifier mod14 = new MoveModifier(thisSpeed / 14f, ((BaseFunctions.CANVAS_WIDTH * 1f)/8), (-BaseFunctions.OriginX - thisSprite.getWidth()), y + 200, y, EaseQuintOut.getInstance());

		LoopEntityModifier loop = new LoopEntityModifier(
				new SequenceEntityModifier
				(mod1, mod2, mod3, mod4, mod5, mod6, mod7, mod8, mod9, mod10, mod11, mod12, mod13, mod14),
				0,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						try {
							if (pEntity.isVisible()) {
								if (SpriteSheet.isCampaign) {
									Campaign.gBalloonComboCounter = 0;
								}else {
									Casual.gBalloonComboCounter = 0;
								}
							}
							if (SpriteSheet.isCampaign) {
								Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}else {
								Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite)pEntity);
							}
						}catch (Exception e) {
						}
					}
				});

		thisSprite.registerEntityModifier(loop);

		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spriteDelay, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				}else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	
	


	/**
	 * Plays the collect animation on a pill and applies its effect when the animation ends. colour
	 * must not be null, since it is compared with equals throughout.
	 */
	protected final static synchronized void pillsFloatModifiers(final Context context,final Sprite thisSprite, final String colour, final MenuScene winLoseScene) {
		
		// Player collected point Modifier
		if (!colour.equals("poison")) {
			// Poison never counts toward the combo. The check runs immediately, before the 0.8 s
			// animation.
			if (SpriteSheet.isCampaign) {
				Campaign.checkPillCombo(context);
			}else {
				Casual.checkPillCombo(context);
			}
		}
		// Two quick 0.1 s pulses to 1.35 are followed by a slower 0.2 s one that shrinks to 0, for
		// 0.8 s in total.
		SequenceEntityModifier seq1 = new SequenceEntityModifier
		(
				new ScaleModifier(0.1f, 1f, 1.35f),
				new ScaleModifier(0.1f, 1.35f, 1f),
				new ScaleModifier(0.1f, 1f, 1.35f),
				new ScaleModifier(0.1f, 1.35f, 1f),
				new ScaleModifier(0.2f, 1f, 1.35f),
				new ScaleModifier(0.2f, 1.35f, 0f)
				

				);
		// The pill's effect is applied only in this finish listener, so it lands after the
		// animation rather than at collection.
		LoopEntityModifier pillCollected = new LoopEntityModifier(seq1, 0,
			new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				if (SpriteSheet.isCampaign) {
					if (colour.equals("orange")) {
						Campaign.orangePill(context);
					}else if (colour.equals("green")) {
						Campaign.greenPill(context);
					}else if (colour.equals("purple")) {
						Campaign.purplePill(context);
					}else if (colour.equals("poison")) {
						Campaign.poisonPill(context, pEntity.getX(), pEntity.getY(), winLoseScene);
					}else if (colour.equals("red")) {
						Campaign.redPill(context, pEntity.getX(), pEntity.getY(), winLoseScene);
					}else if (colour.equals("blue")) {
						Campaign.bluePill(context);
					}else {
						// An unknown colour only logs; the sound, parking and reset steps below
						// still run.
						Debug.i("Colour not defined in pill");
					}
				}else {
					if (colour.equals("orange")) {
						Casual.orangePill(context);
					}else if (colour.equals("green")) {
						Casual.greenPill(context);
					}else if (colour.equals("purple")) {
						Casual.purplePill(context);
					}else if (colour.equals("poison")) {
						Casual.poisonPill(context, pEntity.getX(), pEntity.getY(), winLoseScene);
					}else if (colour.equals("red")) {
						Casual.redPill(context, pEntity.getX(), pEntity.getY(), winLoseScene);
					}else if (colour.equals("blue")) {
						Casual.bluePill(context);
					}else {
						Debug.i("Colour not defined in pill");
					}
				}
				MusicClass.SFXStatus("swallow");
				// The poison and red handlers above read the pill's x and y, so they must run
				// before the pill is parked at (0, -200).
				pEntity.setPosition(0, -200);
				// Scale goes back to 1 because the last pulse left the pill at 0.
				pEntity.setScale(1f);
				pEntity.unregisterEntityModifier(seq1);
				
				((BaseGameActivity) context).getEngine().getScene().registerTouchArea((Scene.ITouchArea)pEntity);
			}
		});
		
		thisSprite.registerEntityModifier(pillCollected);
    }
}
