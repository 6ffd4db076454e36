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

// Builds the movement sequences for balloons that travel in a wave path or in a
// straight line, attaches a looping listener that resets each balloon when its
// sequence ends, and schedules the next balloon with a timer.
public class BackgroundModifiers extends BaseGameActivity{

    /**
     * Sends a balloon along a 14-leg wave from left to right, resets it when the path ends, and
     * schedules the next balloon after updatetime seconds. The context must be a BaseGameActivity
     * whose engine already has a scene. lastX is not read.
     */
    protected final static synchronized void wavecounterclockwisebigltrBalloonModifiers(final Context context, Sprite btn, float movetime, int lastX, int lastY, float updatetime, final MenuScene m){
        // Every leg takes movetime/14, so the whole wave lasts movetime. For example, movetime 7
        // gives 0.5 s per leg. Y cycles lastY, lastY+200, lastY, lastY-100, lastY, so each group
        // of four legs is one up-and-down swing around lastY.
        final MoveModifier w0 = new MoveModifier(movetime/14, -(BaseFunctions.OriginX+btn.getWidth()), BaseFunctions.CANVAS_WIDTH/8, lastY, lastY+200, EaseLinear.getInstance());
        // X waypoints are fractions of CANVAS_WIDTH. With a width of 800 they run 100, 300, 200,
        // 100, 300, 500, 400, 300, 500, 700, 600, 500, 700. The backward steps make the path loop
        // back before it moves on. Each leg must start where the previous one ended, or the sprite
        // jumps.
        final MoveModifier w1 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY+200, lastY, EaseLinear.getInstance());
        final MoveModifier w2 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*2/8, lastY, lastY-100, EaseLinear.getInstance());
        final MoveModifier w3 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*2/8, BaseFunctions.CANVAS_WIDTH*1/8, lastY-100, lastY, EaseLinear.getInstance());
        final MoveModifier w4 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*1/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY, lastY+200, EaseLinear.getInstance());
        final MoveModifier w5 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY+200, lastY, EaseLinear.getInstance());
        final MoveModifier w6 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*4/8, lastY, lastY-100, EaseLinear.getInstance());
        final MoveModifier w7 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*4/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY-100, lastY, EaseLinear.getInstance());
        final MoveModifier w8 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY, lastY+200, EaseLinear.getInstance());
        final MoveModifier w9 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*7/8, lastY+200, lastY, EaseLinear.getInstance());
        final MoveModifier w10 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*7/8, BaseFunctions.CANVAS_WIDTH*6/8, lastY, lastY-100, EaseLinear.getInstance());
        final MoveModifier w11 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*6/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY-100, lastY, EaseLinear.getInstance());
        final MoveModifier w12 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*7/8, lastY, lastY+200, EaseLinear.getInstance());
        // The final leg carries the balloon past CANVAS_WIDTH and returns Y to lastY.
        final MoveModifier w13 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*7/8, BaseFunctions.OriginY+btn.getHeight()+BaseFunctions.CANVAS_WIDTH, lastY+200, lastY, EaseLinear.getInstance());

        // The legs run strictly in order, so reordering them breaks the continuity of the path.
        final SequenceEntityModifier moveMod = new SequenceEntityModifier(w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13);

        // This listener runs when the loop modifier finishes, once the balloon has completed its
        // path.
        final LoopEntityModifier m0 = new LoopEntityModifier(moveMod, 0,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        // Any exception here is discarded so it never escapes into the engine's
                        // update. This includes a failed cast to Sprite or a failure in
                        // resetSprite.
                        try{
                            // A balloon that is still visible when its path ends breaks the combo,
                            // so the counter of the active mode goes back to zero.
                            if(iEntity.isVisible())
                            {
                                if(SpriteSheet.isCampaign)
                                    Campaign.gBalloonComboCounter = 0;
                                else
                                    Casual.gBalloonComboCounter = 0;
                            }

                            // isCampaign selects which mode's sprite list and reset routine own
                            // this balloon. indexOf returns -1 if the sprite is not in that list.
                            if(SpriteSheet.isCampaign)
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                            else
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                        }catch (Exception e){}
                    }
                });

        // The path starts on the sprite's next update. The timer below runs on its own schedule,
        // independent of when the path ends.
        btn.registerEntityModifier(m0);

        ((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(updatetime, new ITimerCallback() {
            // Fires after updatetime seconds of scene updates and asks the active mode for the
            // next balloon. Spawning therefore overlaps balloons already in flight.
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
                if(SpriteSheet.isCampaign)
                    Campaign.getBalloon(context, m);
                else
                    Casual.getBalloon(context, m);
            }
        }));
    }

    /**
     * Same wave and reset as the linear version, but every leg uses EaseQuintOut. Each leg starts
     * fast and slows sharply into its waypoint, so the balloon seems to pause at every turn.
     */
    protected final static synchronized void QuintwavecounterclockwisebigltrBalloonModifiers(final Context context, Sprite btn, float movetime, int lastX, int lastY, float updatetime,final MenuScene m){
        final MoveModifier w0 = new MoveModifier(movetime/14, -(BaseFunctions.OriginX+btn.getWidth()), BaseFunctions.CANVAS_WIDTH/8, lastY, lastY+200, EaseQuintOut.getInstance());
        final MoveModifier w1 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY+200, lastY, EaseQuintOut.getInstance());
        final MoveModifier w2 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*2/8, lastY, lastY-100, EaseQuintOut.getInstance());
        final MoveModifier w3 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*2/8, BaseFunctions.CANVAS_WIDTH*1/8, lastY-100, lastY, EaseQuintOut.getInstance());
        final MoveModifier w4 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*1/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY, lastY+200, EaseQuintOut.getInstance());
        final MoveModifier w5 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY+200, lastY, EaseQuintOut.getInstance());
        final MoveModifier w6 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*4/8, lastY, lastY-100, EaseQuintOut.getInstance());
        final MoveModifier w7 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*4/8, BaseFunctions.CANVAS_WIDTH*3/8, lastY-100, lastY, EaseQuintOut.getInstance());
        final MoveModifier w8 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*3/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY, lastY+200, EaseQuintOut.getInstance());
        final MoveModifier w9 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*7/8, lastY+200, lastY, EaseQuintOut.getInstance());
        final MoveModifier w10 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*7/8, BaseFunctions.CANVAS_WIDTH*6/8, lastY, lastY-100, EaseQuintOut.getInstance());
        final MoveModifier w11 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*6/8, BaseFunctions.CANVAS_WIDTH*5/8, lastY-100, lastY, EaseQuintOut.getInstance());
        final MoveModifier w12 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*5/8, BaseFunctions.CANVAS_WIDTH*7/8, lastY, lastY+200, EaseQuintOut.getInstance());
        final MoveModifier w13 = new MoveModifier(movetime/14, BaseFunctions.CANVAS_WIDTH*7/8, BaseFunctions.OriginY+btn.getHeight()+BaseFunctions.CANVAS_WIDTH, lastY+200, lastY, EaseQuintOut.getInstance());

        final SequenceEntityModifier moveMod = new SequenceEntityModifier(w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13);

        final LoopEntityModifier m0 = new LoopEntityModifier(moveMod, 0,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        try{
                            if(iEntity.isVisible())
                            {
                                if(SpriteSheet.isCampaign)
                                    Campaign.gBalloonComboCounter = 0;
                                else
                                    Casual.gBalloonComboCounter = 0;
                            }

                            if(SpriteSheet.isCampaign)
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                            else
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                        }catch (Exception e){}
                    }
                });

        btn.registerEntityModifier(m0);

        ((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(updatetime, new ITimerCallback() {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
                if(SpriteSheet.isCampaign)
                    Campaign.getBalloon(context, m);
                else
                    Casual.getBalloon(context, m);
            }
        }));
    }

    /**
     * Sends a balloon straight from right to left at constant height lastY over movetime seconds.
     * Reset on finish and next-balloon scheduling work as in the wave variants.
     */
    protected final static synchronized void straightrtlBalloonModifiers(final Context context, Sprite btn, float movetime, int lastX, int lastY, float updatetime, final MenuScene m){
        // Starts one sprite width (plus OriginX) beyond the right edge and ends the same distance
        // left of zero, so the balloon enters and leaves fully off screen. For example, with a
        // width of 800, a sprite 64 wide and OriginX 0, X runs from 864 to -64.
        final MoveModifier w0 = new MoveModifier(movetime, BaseFunctions.OriginX+btn.getWidth()+BaseFunctions.CANVAS_WIDTH, -BaseFunctions.OriginX-btn.getWidth(), lastY, lastY, EaseLinear.getInstance());
        // A single-leg sequence keeps the same loop-and-listener structure as the wave paths.
        final SequenceEntityModifier moveMod = new SequenceEntityModifier(w0);

        final LoopEntityModifier m0 = new LoopEntityModifier(moveMod, 0,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        try{
                            if(iEntity.isVisible())
                            {
                                if(SpriteSheet.isCampaign)
                                    Campaign.gBalloonComboCounter = 0;
                                else
                                    Casual.gBalloonComboCounter = 0;
                            }

                            if(SpriteSheet.isCampaign)
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                            else
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                        }catch (Exception e){}
                    }
                });

        btn.registerEntityModifier(m0);

        ((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(updatetime, new ITimerCallback() {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
                if(SpriteSheet.isCampaign)
                    Campaign.getBalloon(context, m);
                else
                    Casual.getBalloon(context, m);
            }
        }));
    }

    /**
     * Straight right-to-left path with EaseQuintOut. The balloon crosses most of the screen early
     * and then slows steeply as it approaches the left edge.
     */
    protected final static synchronized void QuintstraightrtlBalloonModifiers(final Context context, Sprite btn, float movetime, int lastX, int lastY, float updatetime, final MenuScene m){
        final MoveModifier w0 = new MoveModifier(movetime, BaseFunctions.OriginX+btn.getWidth()+BaseFunctions.CANVAS_WIDTH, -BaseFunctions.OriginX-btn.getWidth(), lastY, lastY, EaseQuintOut.getInstance());
        final SequenceEntityModifier moveMod = new SequenceEntityModifier(w0);
        final LoopEntityModifier m0 = new LoopEntityModifier(moveMod, 0,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public synchronized void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public synchronized void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        try{
                            if(iEntity.isVisible())
                            {
                                if(SpriteSheet.isCampaign)
                                    Campaign.gBalloonComboCounter = 0;
                                else
                                    Casual.gBalloonComboCounter = 0;
                            }

                            if(SpriteSheet.isCampaign)
                                Campaign.resetSprite(context, Campaign.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                            else
                                Casual.resetSprite(context, Casual.SpriteList.indexOf((Sprite)iEntity), (Sprite)iEntity);
                        }catch (Exception e){}
                    }
                });


        btn.registerEntityModifier(m0);
        ((BaseGameActivity)context).getEngine().getScene().registerUpdateHandler(new TimerHandler(updatetime, new ITimerCallback() {
            @Override
            public synchronized void onTimePassed(final TimerHandler pTimerHandler) {
                if(SpriteSheet.isCampaign)
                    Campaign.getBalloon(context, m);
                else
                    Casual.getBalloon(context, m);
            }
        }));
    }
}
