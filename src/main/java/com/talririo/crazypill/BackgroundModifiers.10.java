package com.talririo.crazypill;

import android.content.Context;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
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
 * This class holds only static helpers. Each method starts one balloon on its path and schedules
 * the request for the next balloon. The methods are static synchronized, so they lock on this
 * class and never run two at once. Each listener and timer callback locks only on its own
 * anonymous object, so those callbacks do not wait on each other.
 */
public class BackgroundModifiers extends BaseGameActivity {


	//----------------------------------------------------------------
	//                     EIGHT-STEP FLOAT ANIMATION
	//----------------------------------------------------------------
	/**
	 * Moves the balloon from below the screen to above it in eight equal steps,
	 * curving out to the right (up to x+250) and back to x.
	 * When a pass ends the sprite is reset; after the delay the next balloon is requested.
	 */
	protected static synchronized final void curverightbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		// Each of the eight steps lasts pDuration/8, e.g. 1 second for a pDuration of 8. The first
		// and last steps also cover the OriginY and sprite-height margin beyond the edges, so the
		// balloon moves faster there. With a canvas height of 800 the y targets are 700, 600 and
		// so on down to 100. x goes x, x+150, x+180, x+230, x+250 and back the same way.
		final MoveModifier mMoveModifier1 = new MoveModifier(pDuration/8, x, x+150, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()),BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F ,EaseLinear.getInstance());
		final MoveModifier mMoveModifier2 = new MoveModifier(pDuration/8, x+150, x+180, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier3 = new MoveModifier(pDuration/8, x+180, x+230,BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier4 = new MoveModifier(pDuration/8, x+230, x+250,BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier5 = new MoveModifier(pDuration/8, x+250, x+230, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F , BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier6 = new MoveModifier(pDuration/8, x+230, x+180, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier7 = new MoveModifier(pDuration/8, x+180, x+150,BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F,BaseFunctions.CANVAS_HEIGHT/8.0F,EaseLinear.getInstance());
		final MoveModifier mMoveModifier8 = new MoveModifier(pDuration/8, x+150, x, BaseFunctions.CANVAS_HEIGHT/8.0F ,-BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		// The sprite's height is read when the steps are built, so a later size change does not
		// move the start or end points. This listener belongs to the loop, so it sees the end of
		// the whole sequence rather than of each step.
		final LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier (new SequenceEntityModifier(mMoveModifier1,mMoveModifier2,mMoveModifier3,mMoveModifier4,mMoveModifier5,mMoveModifier6,mMoveModifier7,mMoveModifier8),0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				// The mode flag is read when the pass ends, not when the path was built, so a mode
				// change in between sends the reset to the other mode's counter and sprite list.
				// Only a sprite still visible at the end counts as missed. A hidden one is reset
				// without touching the combo counter.
				try{
					// a balloon that got away breaks the combo
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					// The sprite's position in that mode's SpriteList is looked up here and handed
					// to resetSprite together with the sprite itself.
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		// This timer does not wait for the movement. The next balloon is requested once delay has
		// passed, whether or not this one has finished its path. context must be a
		// BaseGameActivity, and the timer goes on whatever scene the engine shows at the time of
		// this call.
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			// Like the listener, this callback picks Campaign or Casual from the mode flag at the
			// moment it fires, not when it was scheduled.
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Like curverightbottomBalloonModifiers, but with a narrower curve (up to x+150).
	 */
	protected static synchronized final void curverightbottomshortBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		// This uses the same eight steps as the wide curve, but x goes x, x+50, x+80, x+120, x+150
		// and back, giving side steps of 50, 30, 40 and 30.
		final MoveModifier mMoveModifier1 = new MoveModifier(pDuration/8, x, x+50, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()),BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F ,EaseLinear.getInstance());
		final MoveModifier mMoveModifier2 = new MoveModifier(pDuration/8, x+50, x+80, BaseFunctions.CANVAS_HEIGHT*7.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier3 = new MoveModifier(pDuration/8, x+80, x+120,BaseFunctions.CANVAS_HEIGHT*6.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier4 = new MoveModifier(pDuration/8, x+120, x+150,BaseFunctions.CANVAS_HEIGHT*5.0F/8.0F ,BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier5 = new MoveModifier(pDuration/8, x+150, x+120, BaseFunctions.CANVAS_HEIGHT*4.0F/8.0F , BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier6 = new MoveModifier(pDuration/8, x+120, x+80, BaseFunctions.CANVAS_HEIGHT*3.0F/8.0F, BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F, EaseLinear.getInstance());
		final MoveModifier mMoveModifier7 = new MoveModifier(pDuration/8, x+80, x+50,BaseFunctions.CANVAS_HEIGHT*2.0F/8.0F,BaseFunctions.CANVAS_HEIGHT/8.0F,EaseLinear.getInstance());
		final MoveModifier mMoveModifier8 = new MoveModifier(pDuration/8, x+50, x, BaseFunctions.CANVAS_HEIGHT/8.0F ,-BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		final LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier (new SequenceEntityModifier(mMoveModifier1,mMoveModifier2,mMoveModifier3,mMoveModifier4,mMoveModifier5,mMoveModifier6,mMoveModifier7,mMoveModifier8),0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	//----------------------------------------------------------------
	//                     STRAIGHT CROSS ANIMATION
	//----------------------------------------------------------------
	/**
	 * Moves the balloon in one straight line from below the screen to above it,
	 * ending 700 to the right of x.
	 */
	protected static synchronized final void crossrightbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		MoveModifier 		mMoveModifier;
		SequenceEntityModifier	mSequenceEntityModifier;
		LoopEntityModifier 	mLoopEntityModifier;
		
		// A single straight segment. Over pDuration the balloon drifts 700 to the right while
		// crossing the full height plus the margin at both edges; for a pDuration of 7 that is 100
		// per second sideways.
		mMoveModifier = new MoveModifier(pDuration, ((int)x),((int)x)+700,BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()) ,-BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		mSequenceEntityModifier = new SequenceEntityModifier(new IEntityModifier[]{mMoveModifier});
		mLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier,0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Like crossrightbottomBalloonModifiers, with a quint-out ease.
	 */
	protected static synchronized final void QuintcrossrightbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		MoveModifier 		mMoveModifier;
		SequenceEntityModifier	mSequenceEntityModifier;
		LoopEntityModifier	mLoopEntityModifier;
		
		// EaseQuintOut covers most of the distance early and slows toward the end, so the balloon
		// spends the latter part of pDuration near the top exit.
		mMoveModifier = new MoveModifier(pDuration, ((int)x),((int)x)+700,BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()), -BaseFunctions.OriginY-mSprite.getHeight(), EaseQuintOut.getInstance());
		mSequenceEntityModifier = new SequenceEntityModifier(new IEntityModifier[]{mMoveModifier});
		mLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier,0,new IEntityModifierListener() {

			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Moves the balloon in one straight line from below the screen to above it,
	 * ending 700 to the left of x.
	 */
	protected static synchronized final void crossleftbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		MoveModifier 		mMoveModifier;
		SequenceEntityModifier	mSequenceEntityModifier;
		LoopEntityModifier	mLoopEntityModifier;
		
		// This mirrors the right-hand cross, with x ending at x-700. A start x under 700 puts the
		// end point left of zero.
		mMoveModifier = new MoveModifier(pDuration, ((int)x),((int)x)-700,BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()), -BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		mSequenceEntityModifier = new SequenceEntityModifier(new IEntityModifier[]{mMoveModifier});
		mLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier,0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Like crossleftbottomBalloonModifiers, with a quint-out ease.
	 */
	protected static synchronized final void QuintcrossleftbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		MoveModifier 		mMoveModifier;
		SequenceEntityModifier	mSequenceEntityModifier;
		LoopEntityModifier	mLoopEntityModifier;
		
		// This mirrors the quint right cross, with the same fast-early, slow-late timing toward
		// x-700.
		mMoveModifier = new MoveModifier(pDuration, ((int)x),((int)x)-700, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()),-BaseFunctions.OriginY-mSprite.getHeight() , EaseQuintOut.getInstance());
		mSequenceEntityModifier = new SequenceEntityModifier(new IEntityModifier[]{mMoveModifier});
		mLoopEntityModifier = new LoopEntityModifier(mSequenceEntityModifier,0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
	/**
	 * Moves the balloon in five equal steps of +100 on x, zigzagging up and down
	 * on y before leaving above the screen.
	 */
	protected static synchronized final void diagonalrightbottomBalloonModifiers(final Context context, final Sprite mSprite,final float pDuration,final int x,final int index,final float delay, final MenuScene winLoseScene) {

		// Each step lasts pDuration/5, but y does not fall steadily. With a canvas height of 600
		// the targets are 240, 360, 150 and 200, then off the top, so the second and fourth steps
		// move the balloon back down.
		final MoveModifier 			mMoveModifier1 = new MoveModifier(pDuration/5, x, x+100, BaseFunctions.CANVAS_HEIGHT+(BaseFunctions.OriginY+mSprite.getHeight()),BaseFunctions.CANVAS_HEIGHT*2.0F/5.0F ,EaseLinear.getInstance());
		final MoveModifier 			mMoveModifier2 = new MoveModifier(pDuration/5, x+100, x+200, BaseFunctions.CANVAS_HEIGHT*2.0F/5.0F ,BaseFunctions.CANVAS_HEIGHT*3.0F/5.0F, EaseLinear.getInstance());
		final MoveModifier 			mMoveModifier3 = new MoveModifier(pDuration/5, x+200, x+300, BaseFunctions.CANVAS_HEIGHT*3.0F/5.0F ,BaseFunctions.CANVAS_HEIGHT/4.0F, EaseLinear.getInstance());
		final MoveModifier 			mMoveModifier4 = new MoveModifier(pDuration/5, x+300, x+400, BaseFunctions.CANVAS_HEIGHT/4.0F ,BaseFunctions.CANVAS_HEIGHT/3.0F,EaseLinear.getInstance());
		final MoveModifier 			mMoveModifier5 = new MoveModifier(pDuration/5, x+400, x+500, BaseFunctions.CANVAS_HEIGHT/3.0F, -BaseFunctions.OriginY-mSprite.getHeight(), EaseLinear.getInstance());
		final LoopEntityModifier 	mLoopEntityModifier = new LoopEntityModifier (new SequenceEntityModifier(mMoveModifier1,mMoveModifier2,mMoveModifier3,mMoveModifier4,mMoveModifier5) ,0,new IEntityModifierListener() {
			
			@Override
			synchronized public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			synchronized public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				try{
					if(pItem.isVisible()){
						if(SpriteSheet.isCampaign){
							Campaign.gBalloonComboCounter=0;
						}else{
							Casual.gBalloonComboCounter=0;
						}

					}
					if(SpriteSheet.isCampaign)
						Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
					else
						Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)pItem),(Sprite)pItem);
				}catch(Exception e){

				}
			}
		});
		mSprite.registerEntityModifier(mLoopEntityModifier);
		((BaseGameActivity) context).getEngine().getScene().registerUpdateHandler(new TimerHandler(delay, new ITimerCallback(){
			@Override
			synchronized public void onTimePassed(TimerHandler pTimerHandler) {
				if(SpriteSheet.isCampaign){
					Campaign.getBalloon(context,winLoseScene);
				}else{
					Casual.getBalloon(context, winLoseScene);
				}
			}
		}));

	}
}
