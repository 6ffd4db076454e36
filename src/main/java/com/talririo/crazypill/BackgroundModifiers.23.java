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
 * Holds only static path builders that use no instance state. Each one moves one balloon from
 * beyond the right edge to beyond the left edge and schedules the next spawn.
 */
public class BackgroundModifiers extends BaseGameActivity {

	/**
	 * Eight segments of duration / 8 each, so one full crossing takes exactly duration seconds.
	 * With CANVAS_WIDTH 800 the x waypoints are 700, 600, 500, 400, 300, 200, 100. With yCoord 400
	 * the y waypoints are 250, 220, 170, 150, 170, 220, 250, and the path ends back at 400.
	 */
	protected static final synchronized void curveuprtlBalloonModifiers(final Context context /* reference to the caller's context */, Sprite Balloon /* reference to the Balloon 
			sprite being operated on */ , float duration /* avg duration of a path */, final int resource /* index of balloon appearance */,
			final int yCoord /* Balloon appearance vertical position */, float spawnDelayTime /* duration before another balloon appears */, final MenuScene gamePopUpMenu /* reference to active menu 
			window which is displayed */) {
		/* Define the modifiers paths of MoveModifiers and then attach them a mLoopEntityModifier */
		MoveModifier l1FrogFrogRight = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + Balloon
				.getWidth())), (BaseFunctions.CANVAS_WIDTH) * 7f / 8, yCoord, yCoord - 150, EaseLinear.getInstance());
		// Each segment must start at the x and y where the previous one ended. A mismatch makes
		// the balloon jump between segments.
		MoveModifier l1FrogFrogRightUp = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 7f / 8,
				(BaseFunctions.CANVAS_WIDTH) * 6f / 8, yCoord - 150, yCoord - 180, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold2 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 6f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord - 180, yCoord - 230, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold3 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 4f / 8, yCoord - 230, yCoord - 250, EaseLinear.getInstance());
		// The middle waypoint at CANVAS_WIDTH * 4 / 8 with yCoord - 250 is the extreme of the arc.
		// The y offsets mirror around it: 150, 180, 230, 250, 230, 180, 150.
		MoveModifier l1FrogFrogold4 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 4f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord - 250, yCoord - 230, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold5 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 2f / 8, yCoord - 230, yCoord - 180, EaseLinear.getInstance());
		MoveModifier l1FrogFrogLeftDown = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 2f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord - 180, yCoord - 150, EaseLinear.getInstance());
		// The end x is the start x mirrored around zero. The balloon leaves the screen at the same
		// distance it entered from, and returns to its spawn height yCoord.
		MoveModifier l1FrogLeftAppearDown = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, -(BaseFunctions.OriginX + Balloon
				.getWidth()), yCoord - 150, yCoord, EaseLinear.getInstance());

		// The onModifierFinished listener is where the balloon is recycled. Any change to how this
		// modifier ends changes when recycling happens.
		final LoopEntityModifier curveuprtlmLoopEntityModifiersLoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(
				l1FrogFrogRight, l1FrogFrogRightUp, l1FrogFrogold2, l1FrogFrogold3, l1FrogFrogold4, l1FrogFrogold5, l1FrogFrogLeftDown,
				l1FrogLeftAppearDown), 0, new IEntityModifier.IEntityModifierListener() {
			/* Chain the paths into a LoopEntityModifier */
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			// This runs once the whole sequence is done, not after each segment.
			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
				// Any exception from the cast, the list lookup or resetSprite is dropped here. The
				// balloon is then neither recycled nor reported.
				try {
					/* Recycle the balloon and remove combo when the balloons reach the end of the path */
					if (pItem.isVisible()) {
						// Only a balloon still visible at the end of its path clears the combo
						// counter. An invisible one is recycled without touching the combo.
						if (SpriteSheet.isCampaign)
							Campaign.gBalloonComboCounter = 0;
						else
							Casual.gBalloonComboCounter = 0;
					}
					// SpriteSheet.isCampaign picks which list and resetSprite are used. If pItem
					// is not in that list, indexOf passes -1 through to resetSprite.
					if (SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
				} catch (Exception e) {
				}
			}
		});

		// The context must be a BaseGameActivity with a current scene, or the cast or getScene
		// call below fails.
		Balloon.registerEntityModifier(curveuprtlmLoopEntityModifiersLoopEntityModifier);
		/* Attach the mLoopEntityModifier to the balloon */

		/* Spawn a new balloon after spawnDelayTime seconds */
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spawnDelayTime, new ITimerCallback() {
			// This TimerHandler is built without auto-reset, so it fires once after
			// spawnDelayTime. That timing is independent of this balloon's path. The next balloon
			// appears even while this one is still crossing.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				// Reads SpriteSheet.isCampaign when the timer fires, not when it was scheduled.
				if (SpriteSheet.isCampaign)
					Campaign.getBalloon(context, gamePopUpMenu);
				else
					Casual.getBalloon(context, gamePopUpMenu);
			}
		}));
	}

	/**
	 * Same eight-segment shape and timing as curveuprtlBalloonModifiers, but a flatter arc. With
	 * yCoord 400 the y waypoints are 350, 320, 280, 250, 280, 320, 350, and the path ends at 400.
	 * The extreme is 150 above the spawn height instead of 250.
	 */
	protected static final synchronized void curveupnarrowrtlBalloonModifiers(final Context Context /* reference to the caller's context */, Sprite Balloon /* reference to the Balloon 
			sprite being operated on */ , float duration /* avg duration of a path */, final int resource /* index of balloon appearance */,
			final int yCoord /* Balloon appearance vertical position */, float spawnDelayTime /* duration before another balloon appears */, final MenuScene gamePopUpMenu /* reference to active menu 
			window which is displayed */) {
		/* Define the modifiers paths of MoveModifiers and then attach them a mLoopEntityModifier */

		MoveModifier l1FrogFrogRight = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginX + Balloon
				.getWidth())), (BaseFunctions.CANVAS_WIDTH) * 7f / 8, yCoord, yCoord - 50, EaseLinear.getInstance());
		MoveModifier l1FrogFrogRightUp = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 7f / 8,
				(BaseFunctions.CANVAS_WIDTH) * 6f / 8, yCoord - 50, yCoord - 80, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold2 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 6f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord - 80, yCoord - 120, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold3 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 4f / 8, yCoord - 120, yCoord - 150, EaseLinear.getInstance());
		// Middle waypoint of the arc; the offsets 50, 80, 120, 150 mirror around it.
		MoveModifier l1FrogFrogold4 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 4f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord - 150, yCoord - 120, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold5 = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 2f / 8, yCoord - 120, yCoord - 80, EaseLinear.getInstance());
		MoveModifier l1FrogFrogLeftDown = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 2f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord - 80, yCoord - 50, EaseLinear.getInstance());
		// The exit mirrors the entry x and returns to yCoord, as in the wider curve.
		MoveModifier l1FrogLeftAppearDown = new MoveModifier(duration / 8, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, -(BaseFunctions.OriginX + Balloon
				.getWidth()), yCoord - 50, yCoord, EaseLinear.getInstance());

		// Recycling happens in the listener exactly as in curveuprtlBalloonModifiers.
		final LoopEntityModifier curveupnarrowrtlmLoopEntityModifiersLoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(
				l1FrogFrogRight, l1FrogFrogRightUp, l1FrogFrogold2, l1FrogFrogold3, l1FrogFrogold4, l1FrogFrogold5, l1FrogFrogLeftDown,
				l1FrogLeftAppearDown), 0, new IEntityModifier.IEntityModifierListener() {
			/* Chain the paths into a LoopEntityModifier */
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
				try {
					/* Recycle the balloon and remove combo when the balloons reach the end of the path */
					if (pItem.isVisible()) {
						if (SpriteSheet.isCampaign)
							Campaign.gBalloonComboCounter = 0;
						else
							Casual.gBalloonComboCounter = 0;
					}
					// If pItem is not in the selected list, indexOf gives -1, which is passed to
					// resetSprite.
					if (SpriteSheet.isCampaign)
						Campaign.resetSprite(Context, Campaign.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
					else
						Casual.resetSprite(Context, Casual.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
				} catch (Exception e) {
				}
			}
		});

		Balloon.registerEntityModifier(curveupnarrowrtlmLoopEntityModifiersLoopEntityModifier);
		/* Attach the mLoopEntityModifier to the balloon */

		/* Spawn a new balloon after spawnDelayTime seconds */
		((BaseGameActivity) Context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spawnDelayTime, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign)
					Campaign.getBalloon(Context, gamePopUpMenu);
				else
					Casual.getBalloon(Context, gamePopUpMenu);
			}
		}));
	}

	/**
	 * Fourteen segments of duration / 14 each, so the total crossing time is still duration. The x
	 * waypoints in eighths of CANVAS_WIDTH run 7, 5, 6, 7, 5, 3, 4, 5, 3, 1, 2, 3, 1, then off
	 * screen. The segments that move right form three loops. y swings between yCoord - 100 and
	 * yCoord + 50. With yCoord 400 that is 300 to 450.
	 */
	protected static final synchronized void wavecounterclockwisertlBalloonModifiers(final Context Context /* reference to the caller's context */,
			Sprite Balloon /* reference to the Balloon sprite being
															 * operated on */, float duration /* avg duration of a path */
			, final int resource /* index of balloon appearance */, final int yCoord /* Balloon appearance vertical position */,
			float spawnDelayTime /* duration before another balloon appears */, final MenuScene gamePopUpMenu /* reference to active menu window
			 * which is displayed */) {
		/* Define the modifiers paths of MoveModifiers and then attach them a mLoopEntityModifier */

		MoveModifier l1FrogFrogRight = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + Balloon
				.getHeight())), (BaseFunctions.CANVAS_WIDTH) * 7f / 8, yCoord, yCoord - 100, EaseLinear.getInstance());
		MoveModifier l1FrogFrogRightUp = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 7f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord - 100, yCoord, EaseLinear.getInstance());
		// Here x moves right again (5/8 to 6/8) while y goes below the spawn height. This forms
		// the first backward loop.
		MoveModifier l1FrogFrogold2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH) * 6f
				/ 8, yCoord, yCoord + 50, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold3 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 6f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 7f / 8, yCoord + 50, yCoord, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold4 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 7f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord, yCoord - 100, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold5 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord - 100, yCoord, EaseLinear.getInstance());
		// Second backward loop, from 3/8 to 5/8 through yCoord + 50.
		MoveModifier l1FrogFrogLeftDown = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 4f / 8, yCoord, yCoord + 50, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold6 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 4f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord + 50, yCoord, EaseLinear.getInstance());
		MoveModifier l1FrogLeftAppearDown = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord, yCoord - 100, EaseLinear.getInstance());
		MoveModifier l1FrogFrogold7 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord - 100, yCoord, EaseLinear.getInstance());
		// Third backward loop, from 1/8 to 3/8 through yCoord + 50.
		MoveModifier l1FrogFrogold8 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 2f / 8, yCoord, yCoord + 50, EaseLinear.getInstance());
		MoveModifier l1FrogFrogLeftDown2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 2f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord + 50, yCoord, EaseLinear.getInstance());
		MoveModifier l1FrogLeftAppearDown2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord, yCoord - 100, EaseLinear.getInstance());
		// Only the final segment leaves the screen, so the balloon is on screen for all 14
		// segments except the first and last.
		MoveModifier l1FrogLeftAppearDown3 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, -(BaseFunctions.OriginX + Balloon
				.getWidth()), yCoord - 100, yCoord, EaseLinear.getInstance());

		// The argument order here defines the path. Reordering segments breaks the chain of
		// matching endpoints.
		final LoopEntityModifier wavecounterclockwisemLoopEntityModifiersLoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(
				l1FrogFrogRight, l1FrogFrogRightUp, l1FrogFrogold2, l1FrogFrogold3, l1FrogFrogold4, l1FrogFrogold5, l1FrogFrogLeftDown,
				l1FrogFrogold6, l1FrogLeftAppearDown, l1FrogFrogold7, l1FrogFrogold8, l1FrogFrogLeftDown2, l1FrogLeftAppearDown2,
				l1FrogLeftAppearDown3), 0, new IEntityModifier.IEntityModifierListener() {
			/* Chain the paths into a LoopEntityModifier */
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
				try {
					/* Recycle the balloon and remove combo when the balloons reach the end of the path */
					if (pItem.isVisible()) {
						if (SpriteSheet.isCampaign)
							Campaign.gBalloonComboCounter = 0;
						else
							Casual.gBalloonComboCounter = 0;
					}
					// Recycling and the -1 case from indexOf behave as in the other paths.
					if (SpriteSheet.isCampaign)
						Campaign.resetSprite(Context, Campaign.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
					else
						Casual.resetSprite(Context, Casual.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
				} catch (Exception e) {
				}
			}
		});

		Balloon.registerEntityModifier(wavecounterclockwisemLoopEntityModifiersLoopEntityModifier);
		/* Attach the mLoopEntityModifier to the balloon */

		/* Spawn a new balloon after spawnDelayTime seconds */
		((BaseGameActivity) Context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spawnDelayTime, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign)
					Campaign.getBalloon(Context, gamePopUpMenu);
				else
					Casual.getBalloon(Context, gamePopUpMenu);
			}
		}));
	}

	/**
	 * Same 14 waypoints and timing as wavecounterclockwisertlBalloonModifiers. Each segment uses
	 * EaseQuintOut instead of EaseLinear. The balloon moves fast at the start of every segment and
	 * slows almost to a stop at each waypoint.
	 */
	protected static final synchronized void QuintwavecounterclockwisertlBalloonModifiers(final Context Context /* reference to the caller's context */,
			Sprite Balloon /* reference to the Balloon sprite being
															 * operated on */, float duration /* avg duration of a path */
			, final int resource /* index of Balloon appearance */,
			final int yCoord /* Balloon appearance vertical position */, float spawnDelayTime /* duration before another Balloon appears */,
			final MenuScene gamePopUpMenu /* reference to active menu window which is displayed */) {
		/* Define the modifiers paths of MoveModifiers and then attach them a mLoopEntityModifier */

		MoveModifier l1FrogFrogRight = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH + (BaseFunctions.OriginY + Balloon
				.getHeight())), (BaseFunctions.CANVAS_WIDTH) * 7f / 8, yCoord, yCoord - 100, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogRightUp = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 7f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord - 100, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH) * 6f
				/ 8, yCoord, yCoord + 50, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold3 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 6f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 7f / 8, yCoord + 50, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold4 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 7f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord, yCoord - 100, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold5 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord - 100, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogLeftDown = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 4f / 8, yCoord, yCoord + 50, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold6 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 4f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 5f / 8, yCoord + 50, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogLeftAppearDown = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 5f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord, yCoord - 100, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold7 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord - 100, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogold8 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 2f / 8, yCoord, yCoord + 50, EaseQuintOut.getInstance());
		MoveModifier l1FrogFrogLeftDown2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 2f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 3f / 8, yCoord + 50, yCoord, EaseQuintOut.getInstance());
		MoveModifier l1FrogLeftAppearDown2 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 3f / 8, (BaseFunctions.CANVAS_WIDTH)
				* 1f / 8, yCoord, yCoord - 100, EaseQuintOut.getInstance());
		MoveModifier l1FrogLeftAppearDown3 = new MoveModifier(duration / 14, (BaseFunctions.CANVAS_WIDTH) * 1f / 8, -(BaseFunctions.OriginX + Balloon
				.getWidth()), yCoord - 100, yCoord, EaseQuintOut.getInstance());

		// Recycling happens in the listener, as in the other three paths.
		final LoopEntityModifier QuintwavecounterclockwisertlmLoopEntityModifiersLoopEntityModifier = new LoopEntityModifier(
				new SequenceEntityModifier(l1FrogFrogRight, l1FrogFrogRightUp, l1FrogFrogold2, l1FrogFrogold3, l1FrogFrogold4,
						l1FrogFrogold5, l1FrogFrogLeftDown, l1FrogFrogold6, l1FrogLeftAppearDown, l1FrogFrogold7, l1FrogFrogold8,
						l1FrogFrogLeftDown2, l1FrogLeftAppearDown2, l1FrogLeftAppearDown3), 0, new IEntityModifier.IEntityModifierListener() {
			/* Chain the paths into a LoopEntityModifier */
			@Override
			public synchronized void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			// The listener's synchronized methods lock on this anonymous listener only. Listeners
			// of different balloons do not exclude each other when they write the shared combo
			// counters.
			@Override
			public synchronized void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem) {
				try {
					/* Recycle the balloon and remove combo when the balloons reach the end of the path */
					if (pItem.isVisible()) {
						if (SpriteSheet.isCampaign)
							Campaign.gBalloonComboCounter = 0;
						else
							Casual.gBalloonComboCounter = 0;
					}
					if (SpriteSheet.isCampaign)
						Campaign.resetSprite(Context, Campaign.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
					else
						Casual.resetSprite(Context, Casual.SpriteList.indexOf((Sprite) pItem), (Sprite) pItem);
				} catch (Exception e) {
				}
			}
		});

		Balloon.registerEntityModifier(QuintwavecounterclockwisertlmLoopEntityModifiersLoopEntityModifier);
		/* Attach the mLoopEntityModifier to the balloon */

		/* Spawn a new balloon after spawnDelayTime seconds */
		((BaseGameActivity) Context).getEngine().getScene().registerUpdateHandler(new TimerHandler(spawnDelayTime, new ITimerCallback() {
			// Fires once after spawnDelayTime, regardless of how far this balloon has travelled.
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign)
					Campaign.getBalloon(Context, gamePopUpMenu);
				else
					Casual.getBalloon(Context, gamePopUpMenu);
			}
		}));
	}
}
