/*
 * Draggable poison pill. A press or move centres the pill under the finger and enlarges the trash
 * sprite while the two overlap. Releasing over the trash hides and parks the pill, adds 500 points
 * to SpriteSheet.scoreNumber and shows a floating points label in the slot given by the mode's
 * scoreCounter. Releasing anywhere else starts the poison float modifiers and queues
 * PoisonPillTask to remove its touch area. The Campaign and Casual branches differ only in which
 * counter and score-update method they use.
 */
package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

class PoisonPillSprite extends Sprite {
    private final Context context;
    private final MenuScene winLoseScene;
    PoisonPillSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, Context context, MenuScene winLoseScene) {
        super(pX, pY, pWidth, pHeight, pTextureRegion);
        this.context = context;
        this.winLoseScene = winLoseScene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        switch(pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                MusicClass.SFXStatus("pickup");
                BaseFunctions.vibrateStatus("vibrateCharge", context);
                this.setScale(1.25f);
                // Subtracting half the width and height puts the sprite's centre on the touch
                // point; for example, a 64x64 pill touched at (200, 300) moves to (168, 268).
                this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
                // This only grows the trash; it goes back to 1.0 only in the drop branch below.
                if (PoisonPillSprite.this.collidesWith(SpriteSheet.gTrash)) {
                    SpriteSheet.gTrash.setScale(1.5f);
                }
                break;
            // Same as a press except for the pickup sound, so the pill stays centred under the
            // finger while dragging.
            case TouchEvent.ACTION_MOVE:
                BaseFunctions.vibrateStatus("vibrateCharge", context);
                this.setScale(1.25f);
                this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
                if (PoisonPillSprite.this.collidesWith(SpriteSheet.gTrash)) {
                    SpriteSheet.gTrash.setScale(1.5f);
                }
                break;
            case TouchEvent.ACTION_UP:
                // Dropping the pill on the trash discards it and awards points
                if (PoisonPillSprite.this.collidesWith(SpriteSheet.gTrash)) {
                    MusicClass.SFXStatus("garbage");
                    BaseFunctions.vibrateStatus("vibrateCharge", context);
                    SpriteSheet.gTrash.setScale(1.0f);
                    // Parking the pill at (0, -200) keeps it clear of the trash, and hiding it
                    // removes it from view; its touch area is not unregistered in this branch.
                    PoisonPillSprite.this.setPosition(0, -200);
                    PoisonPillSprite.this.setVisible(false);
                    if (SpriteSheet.isCampaign == true) {
                        // The counter wraps back to 0 when it reaches the balloon array's length;
                        // for example, with 10 balloons, 9 becomes 10 and then wraps to 0. It
                        // indexes pointsNumber, pointsText and both score-text arrays, so each of
                        // them needs at least that many entries.
                        Campaign.scoreCounter++;
                        if (Campaign.scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length) {
                            Campaign.scoreCounter = Campaign.scoreCounter % SpriteSheet.gBallonPopBalloonsSprites.length;
                        }
                        // The slot is set to a fixed 500 before it is added, so each drop adds
                        // exactly 500 to the total.
                        SpriteSheet.pointsNumber[Campaign.scoreCounter] = 500;
                        SpriteSheet.scoreNumber += SpriteSheet.pointsNumber[Campaign.scoreCounter];
                        Campaign.updateScore(context);
                        // %n appends the platform line separator after the number.
                        SpriteSheet.pointsText[Campaign.scoreCounter] = String.format("%d%n", SpriteSheet.pointsNumber[Campaign.scoreCounter]);
                        ((ChangeableText) SpriteSheet.displayScoreText[Campaign.scoreCounter]).setText(SpriteSheet.pointsText[Campaign.scoreCounter]);
                        ((ChangeableText) SpriteSheet.displayScoreText2[Campaign.scoreCounter]).setText(SpriteSheet.pointsText[Campaign.scoreCounter]);
                        // Two copies of the label are animated one pixel apart, at (41, 380) and
                        // (40, 381), and both are shown below.
                        BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText[Campaign.scoreCounter], 41f, 380f);
                        BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText2[Campaign.scoreCounter], 40f, 381f);
                        SpriteSheet.displayScoreText[Campaign.scoreCounter].setVisible(true);
                        SpriteSheet.displayScoreText2[Campaign.scoreCounter].setVisible(true);
                    } else {
                        // Casual mode repeats the campaign steps using Casual's counter and score
                        // update.
                        Casual.scoreCounter++;
                        if (Casual.scoreCounter >= SpriteSheet.gBallonPopBalloonsSprites.length) {
                            Casual.scoreCounter = Casual.scoreCounter % SpriteSheet.gBallonPopBalloonsSprites.length;
                        }
                        SpriteSheet.pointsNumber[Casual.scoreCounter] = 500;
                        SpriteSheet.scoreNumber += SpriteSheet.pointsNumber[Casual.scoreCounter];
                        Casual.updateScore(context);
                        SpriteSheet.pointsText[Casual.scoreCounter] = String.format("%d%n", SpriteSheet.pointsNumber[Casual.scoreCounter]);
                        ((ChangeableText) SpriteSheet.displayScoreText[Casual.scoreCounter]).setText(SpriteSheet.pointsText[Casual.scoreCounter]);
                        ((ChangeableText) SpriteSheet.displayScoreText2[Casual.scoreCounter]).setText(SpriteSheet.pointsText[Casual.scoreCounter]);
                        BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText[Casual.scoreCounter], 41f, 380f);
                        BackgroundModifiers.pointsFloatModifiers(context, SpriteSheet.displayScoreText2[Casual.scoreCounter], 40f, 381f);
                        SpriteSheet.displayScoreText[Casual.scoreCounter].setVisible(true);
                        SpriteSheet.displayScoreText2[Casual.scoreCounter].setVisible(true);
                    }
                } else {
                    // On a missed drop the pill returns to normal size and its touch area is
                    // queued for removal, so it no longer receives drags.
                    this.setScale(1.0f);
                    BackgroundModifiers.pillsFloatModifiers(context, this, "poison", winLoseScene);
                    Object poisonPillData = this.getUserData();
                    ((BaseGameActivity) context).runOnUpdateThread(new PoisonPillTask(PoisonPillSprite.this, context, poisonPillData));
                }
                break;
        }
        return true;
    }
}
