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
 * Builds the balloon flight paths. Each method registers a path on the given sprite, and the path
 * resets the sprite when it ends. It also registers a timer on the current scene that asks the
 * active mode for the next balloon.
 */
public class BackgroundModifiers extends BaseGameActivity {
	/**
	 * Flies a balloon right to left in a narrow zigzag, swinging 25 px between y and y+25, and
	 * schedules the next balloon after delay seconds. SpriteSheet.isCampaign is read when each
	 * callback runs, not when this method is called, so the mode whose lists and counters are used
	 * can differ from the one active at launch.
	 */
	protected static final synchronized void zigzagnarrowrtlBalloonModifiers(final Context context, final Sprite s, float speed, final int i, final int y, float delay, final MenuScene gameOverScene){
		// There are twelve legs of equal duration speed/12, so the whole crossing takes speed
		// seconds. The cast applies before *11/12, so each fraction is computed in float. Example
		// with width 480 and speed 6: the path starts at 480+OriginX+width, then steps through
		// 440, 400 … 40, each leg lasts 0.5 s, and y alternates between y and y+25. The first and
		// last legs cover more ground in the same time, so they are faster.
		MoveModifier modifier = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginX+s.getWidth()), (float)BaseFunctions.CANVAS_WIDTH*11/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier2 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*11/12, (float)BaseFunctions.CANVAS_WIDTH*10/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier3 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*10/12, (float)BaseFunctions.CANVAS_WIDTH*9/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier4 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*9/12, (float)BaseFunctions.CANVAS_WIDTH*8/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier5 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*8/12, (float)BaseFunctions.CANVAS_WIDTH*7/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier6 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*7/12, (float)BaseFunctions.CANVAS_WIDTH*6/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier7 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*6/12, (float)BaseFunctions.CANVAS_WIDTH*5/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier8 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*5/12, (float)BaseFunctions.CANVAS_WIDTH*4/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier9 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*4/12, (float)BaseFunctions.CANVAS_WIDTH*3/12, y, y+25, EaseLinear.getInstance());
		MoveModifier modifier10 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*3/12, (float)BaseFunctions.CANVAS_WIDTH*2/12, y+25, y, EaseLinear.getInstance());
		MoveModifier modifier11 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*2/12, (float)BaseFunctions.CANVAS_WIDTH*1/12, y, y+25, EaseLinear.getInstance());
		// The path ends OriginX plus the sprite width past the left edge, mirroring the start
		// beyond the right edge.
		MoveModifier modifier12 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*1/12, (float)-BaseFunctions.OriginX-s.getWidth(), y+25, y, EaseLinear.getInstance());
		// The whole zigzag is a single sequence. Once it ends, the listener below resets the
		// sprite, so what happens to the balloon after it leaves the screen is decided there.
		LoopEntityModifier balloonModifier = new LoopEntityModifier(new SequenceEntityModifier(modifier, modifier2, modifier3, modifier4, modifier5, modifier6, modifier7, modifier8, modifier9, modifier10, modifier11, modifier12), 0,
	            new IEntityModifier.IEntityModifierListener() {
	                    @Override
	                    public synchronized void onModifierStarted(
	                                    IModifier<IEntity> pModifier, IEntity pItem) {
	                    		
	                    }
	
	                    @Override
	                    public synchronized void onModifierFinished(
	                                    IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	                    	try {
		                    	// The else pairs with the inner if. An invisible balloon therefore
		                    	// leaves both combo counters untouched. Only a balloon that is
		                    	// still visible when its path ends resets the counter of the
		                    	// active mode.
		                    	if(pEntity.isVisible()) if(SpriteSheet.isCampaign) Campaign.gBalloonComboCounter = 0; else Casual.gBalloonComboCounter = 0;
		                    	// The sprite's position in that mode's SpriteList is passed along,
		                    	// and indexOf gives -1 for a sprite not in the list. Any exception
		                    	// thrown in this block is swallowed, so a failed reset never
		                    	// reaches the engine's update loop.
		                    	if(SpriteSheet.isCampaign) Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity); else Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
	                    	} catch(Exception e) {
	                    	}
	                    }
	            });
		// The context passed in must be a BaseGameActivity, because the timer registration below
		// casts it.
		s.registerEntityModifier(balloonModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {                     
	        // Fires delay seconds after it is registered on the current scene, independent of this
	        // balloon's flight. The next balloon is requested whether or not this one gets popped.
	        public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 
	        	if(SpriteSheet.isCampaign) Campaign.getBalloon(context, gameOverScene); else Casual.getBalloon(context, gameOverScene);
	        }
		}));
	}
	/**
	 * Same path, durations and callbacks as zigzagnarrowrtlBalloonModifiers, but every leg uses
	 * EaseQuintOut. The balloon rushes at the start of each leg and slows into each turn, while
	 * the total crossing time is still speed.
	 */
	protected static final synchronized void QuintzigzagnarrowrtlBalloonModifiers(final Context context, final Sprite s, float speed, final int i, final int y, float delay, final MenuScene gameOverScene){
		MoveModifier modifier = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginX+s.getWidth()), (float)BaseFunctions.CANVAS_WIDTH*11/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier2 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*11/12, (float)BaseFunctions.CANVAS_WIDTH*10/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier3 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*10/12, (float)BaseFunctions.CANVAS_WIDTH*9/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier4 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*9/12, (float)BaseFunctions.CANVAS_WIDTH*8/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier5 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*8/12, (float)BaseFunctions.CANVAS_WIDTH*7/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier6 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*7/12, (float)BaseFunctions.CANVAS_WIDTH*6/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier7 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*6/12, (float)BaseFunctions.CANVAS_WIDTH*5/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier8 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*5/12, (float)BaseFunctions.CANVAS_WIDTH*4/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier9 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*4/12, (float)BaseFunctions.CANVAS_WIDTH*3/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier10 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*3/12, (float)BaseFunctions.CANVAS_WIDTH*2/12, y+25, y, EaseQuintOut.getInstance());
		MoveModifier modifier11 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*2/12, (float)BaseFunctions.CANVAS_WIDTH*1/12, y, y+25, EaseQuintOut.getInstance());
		MoveModifier modifier12 = new MoveModifier(speed/12, (float)BaseFunctions.CANVAS_WIDTH*1/12, (float)-BaseFunctions.OriginX-s.getWidth(), y+25, y, EaseQuintOut.getInstance());
		LoopEntityModifier balloonModifier = new LoopEntityModifier(new SequenceEntityModifier(modifier, modifier2, modifier3, modifier4, modifier5, modifier6, modifier7, modifier8, modifier9, modifier10, modifier11, modifier12), 0,
	            new IEntityModifier.IEntityModifierListener() {
	                    @Override
	                    public synchronized void onModifierStarted(
	                                    IModifier<IEntity> pModifier, IEntity pItem) {
	                    		
	                    }
	
	                    @Override
	                    public synchronized void onModifierFinished(
	                                    IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	                    	try{
	                    		if(pEntity.isVisible()) if(SpriteSheet.isCampaign) Campaign.gBalloonComboCounter = 0; else Casual.gBalloonComboCounter = 0;
		                    	if(SpriteSheet.isCampaign) Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity); else Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
	                    	} catch(Exception e) {
	                    	}
	                    }
	            });
		s.registerEntityModifier(balloonModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {                     
	        public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 
	        	if(SpriteSheet.isCampaign) Campaign.getBalloon(context, gameOverScene); else Casual.getBalloon(context, gameOverScene);
	        }
		}));
	}
	/**
	 * A wider zigzag: eight legs of speed/8 each, swinging 100 px between y and y+100. Example
	 * with width 480 and speed 4: after the entry leg, x steps through 420, 360 … 60, and each leg
	 * lasts 0.5 s. The callbacks match zigzagnarrowrtlBalloonModifiers.
	 */
	protected static final synchronized void zigzagrtl1BalloonModifiers(final Context context, final Sprite s, float speed, final int i, final int y, float delay, final MenuScene gameOverScene){
		MoveModifier modifier = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginX+s.getWidth()), (float)BaseFunctions.CANVAS_WIDTH*7/8, y, y+100, EaseLinear.getInstance());
		MoveModifier modifier2 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*7/8, (float)BaseFunctions.CANVAS_WIDTH*6/8, y+100, y, EaseLinear.getInstance());
		MoveModifier modifier3 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*6/8, (float)BaseFunctions.CANVAS_WIDTH*5/8, y, y+100, EaseLinear.getInstance());
		MoveModifier modifier4 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*5/8, (float)BaseFunctions.CANVAS_WIDTH*4/8, y+100, y, EaseLinear.getInstance());
		MoveModifier modifier5 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*4/8, (float)BaseFunctions.CANVAS_WIDTH*3/8, y, y+100, EaseLinear.getInstance());
		MoveModifier modifier6 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*3/8, (float)BaseFunctions.CANVAS_WIDTH*2/8, y+100, y, EaseLinear.getInstance());
		MoveModifier modifier7 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*2/8, (float)BaseFunctions.CANVAS_WIDTH*1/8, y, y+100, EaseLinear.getInstance());
		MoveModifier modifier8 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*1/8, (float)-BaseFunctions.OriginX-s.getWidth(), y+100, y, EaseLinear.getInstance());
		LoopEntityModifier balloonModifier = new LoopEntityModifier(new SequenceEntityModifier(modifier, modifier2, modifier3, modifier4, modifier5, modifier6, modifier7, modifier8), 0,
	            new IEntityModifier.IEntityModifierListener() {
	                    @Override
	                    public synchronized void onModifierStarted(
	                                    IModifier<IEntity> pModifier, IEntity pItem) {
	                    		
	                    }
	
	                    @Override
	                    public synchronized void onModifierFinished(
	                                    IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	                    	try{
		                    	if(pEntity.isVisible()) if(SpriteSheet.isCampaign) Campaign.gBalloonComboCounter = 0; else Casual.gBalloonComboCounter = 0;
		                    	if(SpriteSheet.isCampaign) Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity); else Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
	                    	} catch(Exception e) {
	                    	}
	                    }
	            });
		s.registerEntityModifier(balloonModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {                     
	        public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 
	        	if(SpriteSheet.isCampaign) Campaign.getBalloon(context, gameOverScene); else Casual.getBalloon(context, gameOverScene);
	        }
		}));
	}
	/**
	 * Same eight-leg, 100 px path as zigzagrtl1BalloonModifiers, with EaseQuintOut on every leg,
	 * so each leg decelerates into its turn. The total time is still speed.
	 */
	protected static final synchronized void Quintzigzagrtl1BalloonModifiers(final Context context, final Sprite s, float speed, final int i, final int y, float delay, final MenuScene gameOverScene){
		MoveModifier modifier = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH+(BaseFunctions.OriginX+s.getWidth()), (float)BaseFunctions.CANVAS_WIDTH*7/8, y, y+100, EaseQuintOut.getInstance());
		MoveModifier modifier2 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*7/8, (float)BaseFunctions.CANVAS_WIDTH*6/8, y+100, y, EaseQuintOut.getInstance());
		MoveModifier modifier3 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*6/8, (float)BaseFunctions.CANVAS_WIDTH*5/8, y, y+100, EaseQuintOut.getInstance());
		MoveModifier modifier4 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*5/8, (float)BaseFunctions.CANVAS_WIDTH*4/8, y+100, y, EaseQuintOut.getInstance());
		MoveModifier modifier5 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*4/8, (float)BaseFunctions.CANVAS_WIDTH*3/8, y, y+100, EaseQuintOut.getInstance());
		MoveModifier modifier6 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*3/8, (float)BaseFunctions.CANVAS_WIDTH*2/8, y+100, y, EaseQuintOut.getInstance());
		MoveModifier modifier7 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*2/8, (float)BaseFunctions.CANVAS_WIDTH*1/8, y, y+100, EaseQuintOut.getInstance());
		MoveModifier modifier8 = new MoveModifier(speed/8, (float)BaseFunctions.CANVAS_WIDTH*1/8, (float)-BaseFunctions.OriginX-s.getWidth(), y+100, y, EaseQuintOut.getInstance());
		LoopEntityModifier balloonModifier = new LoopEntityModifier(new SequenceEntityModifier(modifier, modifier2, modifier3, modifier4, modifier5, modifier6, modifier7, modifier8), 0,
	            new IEntityModifier.IEntityModifierListener() {
	                    @Override
	                    public synchronized void onModifierStarted(
	                                    IModifier<IEntity> pModifier, IEntity pItem) {
	                    		
	                    }
	
	                    @Override
	                    public synchronized void onModifierFinished(
	                                    IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	                    	try{
		                    	if(pEntity.isVisible()) if(SpriteSheet.isCampaign) Campaign.gBalloonComboCounter = 0; else Casual.gBalloonComboCounter = 0;
		                    	if(SpriteSheet.isCampaign) Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity); else Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pEntity), (Sprite) pEntity);
	                    	} catch(Exception e) {
	                    	}
	                    }
	            });
		s.registerEntityModifier(balloonModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {                     
	        public synchronized void onTimePassed(final TimerHandler pTimerHandler) { 
	        	if(SpriteSheet.isCampaign) Campaign.getBalloon(context, gameOverScene); else Casual.getBalloon(context, gameOverScene);
	        }
		}));
	}
}
