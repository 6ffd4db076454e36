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

// Static helpers that build looping balloon fall paths out of fourteen move segments, attach them
// to a sprite, and schedule the next balloon through a timer.
public class BackgroundModifiers extends BaseGameActivity {

	/**
	 * Builds a looping fall path of fourteen equal segments, attaches it to the sprite and
	 * schedules the next balloon. Each segment lasts Duration/14, so a Duration of 7 gives 0.5 s
	 * per segment. Every second segment returns x to direction, so direction is the path's resting
	 * x. Segments 0, 1, 4, 5, 8, 9, 12 and 13 swing 200 to the right and the rest swing 100 to the
	 * left. EaseQuintOut makes each segment slow down toward its end point.
	 */
	protected final static synchronized void QuintwaveclockwisebigBalloonModifiers(final Context context, final Sprite sprite,  final float Duration, final int direction, final int Xright, final float mBalloonDelay, final MenuScene winLoseScene) {
/*0*/	MoveModifier onVertex0Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 200, (-BaseFunctions.OriginY - sprite.getHeight()), (BaseFunctions.CANVAS_HEIGHT/8.0f), EaseQuintOut.getInstance());
/*1*/	MoveModifier onVertex1Up    = new MoveModifier(Duration/14, (0 + direction) + 200, (0 + direction), (BaseFunctions.CANVAS_HEIGHT/8.0f), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*2*/	MoveModifier onVertex2Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), EaseQuintOut.getInstance());
/*3*/	MoveModifier onVertex3Extra = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), (BaseFunctions.CANVAS_HEIGHT*1.0f/8), EaseQuintOut.getInstance());
/*4*/	MoveModifier onVertex4Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 200, (BaseFunctions.CANVAS_HEIGHT*1.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*5*/	MoveModifier onVertex5Up    = new MoveModifier(Duration/14, (0 + direction) + 200, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*6*/	MoveModifier onVertex6Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), EaseQuintOut.getInstance());
/*7*/	MoveModifier onVertex7Extra = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*8*/	MoveModifier onVertex8Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 200, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*9*/	MoveModifier onVertex9Up    = new MoveModifier(Duration/14, (0 + direction) + 200, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseQuintOut.getInstance());
/*10*/	MoveModifier onVertex10Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), EaseQuintOut.getInstance());
/*11*/	MoveModifier onVertex11Extra = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*12*/	MoveModifier onVertex12Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 200, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseQuintOut.getInstance());
/*13*/	MoveModifier onVertex13Up    = new MoveModifier(Duration/14, (0 + direction) + 200, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight())), EaseQuintOut.getInstance());
		// The y values step down in eighths of CANVAS_HEIGHT, with each pair of Extra segments
		// climbing back. For a height of 800 the stops are 100, 300, 200, 100, 300, 500, 400, 300,
		// 500, 700, 600, 500 and 700. The path starts at -OriginY minus the sprite height and ends
		// at CANVAS_HEIGHT plus OriginY plus the sprite height, so the balloon enters and leaves
		// fully off screen.
		LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(onVertex0Down, onVertex1Up, onVertex2Extra, onVertex3Extra, onVertex4Down, onVertex5Up, onVertex6Extra, onVertex7Extra, onVertex8Down, onVertex9Up, onVertex10Extra, onVertex11Extra, onVertex12Down, onVertex13Up), 0, new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pItem) {
			}
			@Override
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				// Any exception in this block is dropped, including a failed cast of pEntity to
				// Sprite. If the reset throws, a combo reset already made above still stands.
				try {
					// Only a balloon still visible when its path ends clears the combo counter. A
					// balloon already hidden leaves the counter unchanged.
					boolean wasBalloonVisible = pEntity.isVisible();
					if (wasBalloonVisible) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					// SpriteSheet.isCampaign is read when the path finishes, not when it was
					// built. If the mode flips mid-fall, the other mode's list and reset are used.
					// indexOf gives -1 for a sprite that is not in that list.
					if(SpriteSheet.isCampaign) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					}
				} catch(Exception e) { }
			}
		});
		// The path is attached before the timer is added. The cast needs context to be a
		// BaseGameActivity. Each call adds one timer to the engine's current scene, and that timer
		// calls getBalloon once after mBalloonDelay seconds. The new balloon's start time
		// therefore does not depend on when this balloon finishes its path.
		sprite.registerEntityModifier(balloonFall);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(mBalloonDelay, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				// The mode is checked when the timer fires, so a mode switch during the delay
				// sends the request to the other mode.
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * Same path shape and timing as the other builders, but with EaseLinear, so x and y move at a
	 * constant rate within each segment. The swings are mirrored: 100 to the left on segments 0,
	 * 1, 4, 5, 8, 9, 12 and 13, and 50 to the right on the Extra segments. Each segment still
	 * lasts Duration/14.
	 */
	protected final static synchronized void wavecounterclockwiseBalloonModifiers(final Context context, final Sprite sprite,  final float Duration, final int direction, final int Xright, final float mBalloonDelay, final MenuScene winLoseScene) {
/*0*/	MoveModifier onVertex0Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (-BaseFunctions.OriginY - sprite.getHeight()), (BaseFunctions.CANVAS_HEIGHT/8.0f), EaseLinear.getInstance());
/*1*/	MoveModifier onVertex1Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT/8.0f), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseLinear.getInstance());
/*2*/	MoveModifier onVertex2Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), EaseLinear.getInstance());
/*3*/	MoveModifier onVertex3Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), (BaseFunctions.CANVAS_HEIGHT*1.0f/8), EaseLinear.getInstance());
/*4*/	MoveModifier onVertex4Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*1.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseLinear.getInstance());
/*5*/	MoveModifier onVertex5Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseLinear.getInstance());
/*6*/	MoveModifier onVertex6Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), EaseLinear.getInstance());
/*7*/	MoveModifier onVertex7Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseLinear.getInstance());
/*8*/	MoveModifier onVertex8Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseLinear.getInstance());
/*9*/	MoveModifier onVertex9Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseLinear.getInstance());
/*10*/	MoveModifier onVertex10Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), EaseLinear.getInstance());
/*11*/	MoveModifier onVertex11Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseLinear.getInstance());
/*12*/	MoveModifier onVertex12Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseLinear.getInstance());
/*13*/	MoveModifier onVertex13Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight())), EaseLinear.getInstance());
		// The y stops match the other paths, for example 100, 300, 200, 100 for a height of 800.
		// The balloon starts above the screen and ends below it, so the finished listener fires
		// after the sprite is out of view.
		LoopEntityModifier	balloonFall = new LoopEntityModifier(new SequenceEntityModifier(onVertex0Down, onVertex1Up, onVertex2Extra, onVertex3Extra, onVertex4Down, onVertex5Up, onVertex6Extra, onVertex7Extra, onVertex8Down, onVertex9Up, onVertex10Extra, onVertex11Extra, onVertex12Down, onVertex13Up), 0, new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pItem) {
			}
			@Override
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				// Exceptions are dropped here as in the other builders, so a failed reset gives no
				// sign.
				try {
					// A still-visible balloon at path end clears the combo counter of the active
					// mode.
					boolean wasBalloonVisible = pEntity.isVisible();
					if (wasBalloonVisible) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if(SpriteSheet.isCampaign) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					}
				} catch(Exception e) { }
			}
		});
		// context must be a BaseGameActivity for the timer registration below. The timer fires
		// once after mBalloonDelay and requests the next balloon.
		sprite.registerEntityModifier(balloonFall);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(mBalloonDelay, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign) {
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
	
	/**
	 * This builder uses the counterclockwise offsets (100 left, then 50 right) with EaseQuintOut
	 * easing. Each of the fourteen segments decelerates into its stop, and each lasts Duration/14.
	 */
	protected final static synchronized void QuintwavecounterclockwiseBalloonModifiers(final Context context, final Sprite sprite,  final float Duration, final int direction, final int Xright, final float mBalloonDelay, final MenuScene winLoseScene) {
/*0*/	MoveModifier onVertex0Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (-BaseFunctions.OriginY - sprite.getHeight()), (BaseFunctions.CANVAS_HEIGHT/8.0f), EaseQuintOut.getInstance());
/*1*/	MoveModifier onVertex1Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT/8.0f), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*2*/	MoveModifier onVertex2Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), EaseQuintOut.getInstance());
/*3*/	MoveModifier onVertex3Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*2.0f/8), (BaseFunctions.CANVAS_HEIGHT*1.0f/8), EaseQuintOut.getInstance());
/*4*/	MoveModifier onVertex4Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*1.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*5*/	MoveModifier onVertex5Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*6*/	MoveModifier onVertex6Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), EaseQuintOut.getInstance());
/*7*/	MoveModifier onVertex7Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*4.0f/8), (BaseFunctions.CANVAS_HEIGHT*3.0f/8), EaseQuintOut.getInstance());
/*8*/	MoveModifier onVertex8Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*3.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*9*/	MoveModifier onVertex9Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseQuintOut.getInstance());
/*10*/	MoveModifier onVertex10Extra = new MoveModifier(Duration/14, (0 + direction), (0 + direction) + 50, (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), EaseQuintOut.getInstance());
/*11*/	MoveModifier onVertex11Extra = new MoveModifier(Duration/14, (0 + direction) + 50, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*6.0f/8), (BaseFunctions.CANVAS_HEIGHT*5.0f/8), EaseQuintOut.getInstance());
/*12*/	MoveModifier onVertex12Down  = new MoveModifier(Duration/14, (0 + direction), (0 + direction) - 100, (BaseFunctions.CANVAS_HEIGHT*5.0f/8), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), EaseQuintOut.getInstance());
/*13*/	MoveModifier onVertex13Up    = new MoveModifier(Duration/14, (0 + direction) - 100, (0 + direction), (BaseFunctions.CANVAS_HEIGHT*7.0f/8), (BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+sprite.getHeight())), EaseQuintOut.getInstance());
		LoopEntityModifier balloonFall = new LoopEntityModifier(new SequenceEntityModifier(onVertex0Down, onVertex1Up, onVertex2Extra, onVertex3Extra, onVertex4Down, onVertex5Up, onVertex6Extra, onVertex7Extra, onVertex8Down, onVertex9Up, onVertex10Extra, onVertex11Extra, onVertex12Down, onVertex13Up), 0, new IEntityModifier.IEntityModifierListener() {
			@Override
			public synchronized void onModifierStarted(IModifier<IEntity> pEntityModifier, IEntity pItem) {
			}
			@Override
			public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				try {
					// Only a balloon still visible at the end of the path resets the combo.
					boolean wasBalloonVisible = pEntity.isVisible();
					if (wasBalloonVisible) {
						if (SpriteSheet.isCampaign) {
							Campaign.gBalloonComboCounter = 0;
						} else {
							Casual.gBalloonComboCounter = 0;
						}
					}
					if(SpriteSheet.isCampaign) {
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					} else {
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), ((Sprite)pEntity));
					}
				} catch(Exception e) { }
			}
		});
		// As in the other builders, one timer per call is added to the current scene, so the
		// balloon delay is counted from this call.
		sprite.registerEntityModifier(balloonFall);
		((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(mBalloonDelay, new ITimerCallback() {
			@Override
			public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
				if (SpriteSheet.isCampaign){
					Campaign.getBalloon(context, winLoseScene);
				} else {
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));
	}
}
