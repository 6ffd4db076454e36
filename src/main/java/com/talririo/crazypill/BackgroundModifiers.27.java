package com.talririo.crazypill;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationByModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBounceIn;
import org.anddev.andengine.util.modifier.ease.EaseBounceOut;
import org.anddev.andengine.util.modifier.ease.EaseElasticOut;
import org.anddev.andengine.util.modifier.ease.EaseLinear;
import org.anddev.andengine.util.modifier.ease.EaseQuintIn;
import org.anddev.andengine.util.modifier.ease.EaseQuintOut;

/**
 * Static helpers that attach looping AndEngine modifiers to arrays of background sprites. Each
 * pattern's finish listener calls its own method again, which clears the sprite's modifiers and
 * registers fresh ones, so every pass uses new random values. All methods are static synchronized,
 * so they lock the same class object.
 */
public class BackgroundModifiers extends BaseGameActivity {

	// set once the last celebration star is registered, so the fade starts only once
	protected static boolean fadeflag = false;

	// initiate balloon modifier
	/**
	 * zigzag falling balloons
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void BalloonModifier(final Context context,
			final AnimatedSprite sprite) {

		// xPos lies in [0, 720). The zigzag swings to xPos + 100, so a balloon can reach x = 820.
		float xPos = 720.0f * BaseFunctions.randomSeed.nextFloat();
		// This is a duration in seconds, from 5 to 11. Each of the eight legs below takes speed/8,
		// so a whole fall lasts speed seconds.
		float speed = 5.0f + 6.0f * BaseFunctions.randomSeed.nextFloat();

		// Needed because this method is re-entered from the loop's own finish listener. Without
		// clearing, modifiers from every pass would pile up on the sprite.
		sprite.clearEntityModifiers();
	
		// component moves, chained and looped by the modifier below
		MoveModifier balloon0 = new MoveModifier(speed/8, xPos, xPos + 100, -BaseFunctions.OriginY-sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT/8.0f, EaseLinear.getInstance());
		// Each leg covers one eighth of CANVAS_HEIGHT and reverses direction in x. The first leg
		// starts OriginY + height above the top and the last ends the same distance below the
		// bottom, so the balloon enters and leaves off screen.
		MoveModifier balloon1 = new MoveModifier(speed/8, xPos + 100, xPos, BaseFunctions.CANVAS_HEIGHT/8.0f, BaseFunctions.CANVAS_HEIGHT*2/8.0f, EaseLinear.getInstance());
		MoveModifier balloon2 = new MoveModifier(speed/8, xPos, xPos + 100, BaseFunctions.CANVAS_HEIGHT*2/8.0f, BaseFunctions.CANVAS_HEIGHT*3/8.0f, EaseLinear.getInstance());
		MoveModifier balloon3 = new MoveModifier(speed/8, xPos + 100, xPos, BaseFunctions.CANVAS_HEIGHT*3/8.0f, BaseFunctions.CANVAS_HEIGHT*4/8.0f, EaseLinear.getInstance());
		MoveModifier balloon4 = new MoveModifier(speed/8, xPos, xPos + 100, BaseFunctions.CANVAS_HEIGHT*4/8.0f, BaseFunctions.CANVAS_HEIGHT*5/8.0f, EaseLinear.getInstance());
		MoveModifier balloon5 = new MoveModifier(speed/8, xPos + 100, xPos, BaseFunctions.CANVAS_HEIGHT*5/8.0f, BaseFunctions.CANVAS_HEIGHT*6/8.0f, EaseLinear.getInstance());
		MoveModifier balloon6 = new MoveModifier(speed/8, xPos, xPos + 100, BaseFunctions.CANVAS_HEIGHT*6/8.0f, BaseFunctions.CANVAS_HEIGHT*7/8.0f, EaseLinear.getInstance());
		MoveModifier balloon7 = new MoveModifier(speed/8, xPos +100, xPos, BaseFunctions.CANVAS_HEIGHT*7/8.0f,  BaseFunctions.CANVAS_HEIGHT +(BaseFunctions.OriginY + sprite.getHeight()),EaseLinear.getInstance());

		// adds above modifiers into a sequential chain and loop to repopulate on
		// modifier completion
		IEntityModifier balloonloop = new SequenceEntityModifier(balloon0, balloon1, balloon2, balloon3, balloon4, balloon5, balloon6, balloon7);
		LoopEntityModifier balloonfall = new LoopEntityModifier(balloonloop, 0, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				// restarts the fall with new random values
				BalloonModifier(context, (AnimatedSprite) pEntity);
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
		});

		// registers modifier
		sprite.registerEntityModifier(balloonfall);
		
	}

	// initiate pill modifier
	/**
	 * pills fall from the top while spinning and pulsing
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void PillTripModifier(final Context context,
			final AnimatedSprite sprite) {

		float xPos = 720.0f * BaseFunctions.randomSeed.nextFloat();
		// A duration in seconds, from 5 to 11, so a larger value makes the pill fall more slowly.
		float yVelocity = 5.0f + 6.0f * BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();


		// One 360 degree turn every 2 to 6 seconds.
		LoopEntityModifier pillrotate = new LoopEntityModifier(new RotationByModifier(2 + 4 * BaseFunctions.randomSeed.nextFloat(), 360));
		// One cycle lasts 1.9 s: two 0.2 s pulses to 1.1x, separated by a 1.5 s pause.
		LoopEntityModifier pillExpansion = new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(.1f, 1, 1.1f), 
				new ScaleModifier(.1f, 1.1f, 1), 
				new DelayModifier(1.5f), 
				new ScaleModifier(.1f, 1, 1.1f), 
				new ScaleModifier(.1f, 1.1f, 1)));
		
			// End x is between xPos/2 and xPos, so pills drift left. EaseQuintIn lingers near the
			// top and then accelerates. Only this loop has the listener, so the restart happens
			// when the fall ends, and it also clears the spin and pulse loops.
			LoopEntityModifier pillMove = new LoopEntityModifier(
								new MoveModifier(yVelocity, xPos,  xPos/2+xPos/2*BaseFunctions.randomSeed.nextFloat(), (float) -BaseFunctions.OriginY,BaseFunctions.CANVAS_HEIGHT +(BaseFunctions.OriginY + sprite.getHeight()),EaseQuintIn.getInstance()),
									0, new IEntityModifier.IEntityModifierListener(){

										@Override
										public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
											// restarts the fall with new random values
											PillTripModifier(context, (AnimatedSprite) pEntity);
										}

										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
										}
									});
			sprite.registerEntityModifier(pillrotate);
			sprite.registerEntityModifier(pillExpansion);
			sprite.registerEntityModifier(pillMove);

	}

	// initiate poke modifier
	/**
	 * rolling pokemon
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void PokeTripModifier(final Context context,
			final AnimatedSprite sprite) {

		// Computed before the new scale is set below, so it uses the width scale left from the
		// previous pass. Range is [width/2, 720).
		float xPos =(720.0f-sprite.getWidthScaled()/2)* BaseFunctions.randomSeed.nextFloat()+sprite.getWidthScaled()/2;
		// Duration of the roll, from 4 to 7 seconds.
		float yVelocity = 4.0f +3* BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));


		LoopEntityModifier pokerotate = new LoopEntityModifier(new RotationByModifier(1+3*BaseFunctions.randomSeed.nextFloat(), -360));
		// Enters from x = -width/2 below the bottom edge and rolls up to a random height in [0,
		// CANVAS_HEIGHT - 250).
		LoopEntityModifier pokeMove = new LoopEntityModifier(
				new MoveModifier(yVelocity, 0-sprite.getWidthScaled()/2,  xPos, (float) BaseFunctions.CANVAS_HEIGHT +(BaseFunctions.OriginY + sprite.getHeight()),(BaseFunctions.CANVAS_HEIGHT-250)*BaseFunctions.randomSeed.nextFloat(),EaseLinear.getInstance()),
				0, new IEntityModifier.IEntityModifierListener(){

					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// restarts the roll with new random values
						PokeTripModifier(context, (AnimatedSprite) pEntity);
					}

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
				});
			
			// registers modifier
			sprite.registerEntityModifier(pokerotate);
			sprite.registerEntityModifier(pokeMove);
	}

	// initiate star modifier
	/**
	 * stars bounce in from the left, then bounce off to the right
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void StarTripModifier(final Context context,
			final AnimatedSprite sprite) {

		// Computed before the new scale is set below, so it uses the width scale left from the
		// previous pass.
		float xPos = sprite.getWidthScaled()/2 + 720.0f * BaseFunctions.randomSeed.nextFloat();
		float yPos = 440.0f * BaseFunctions.randomSeed.nextFloat();
		float yVelocity = 5.0f + 6.0f * BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();

		// randomizes picture scaling
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));
		// Each half takes yVelocity/2 seconds, from 2.5 to 5.5. The star bounces in from past the
		// left edge to xPos, then bounces out beyond CANVAS_WIDTH + OriginX, staying at height
		// yPos in [0, 440).
		IEntityModifier starmovement = new SequenceEntityModifier (
				new MoveModifier(yVelocity/2, 0-sprite.getWidthScaled(), xPos, yPos, yPos,EaseBounceOut.getInstance()),
				new MoveModifier(yVelocity/2, xPos, BaseFunctions.CANVAS_WIDTH+BaseFunctions.OriginX, yPos, yPos, EaseBounceIn.getInstance()));

				LoopEntityModifier starMove = new LoopEntityModifier(
										starmovement, 
										0, new IEntityModifier.IEntityModifierListener(){

											@Override
											public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
												// restarts the run with new random values
												StarTripModifier(context, (AnimatedSprite) pEntity);
											}

											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
											}
										});
			
		// registers modifier
		sprite.registerEntityModifier(starMove);
	}

	// initiate mushroom modifier
	/**
	 * mushrooms drop in and bounce to a random height
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void  MushroomTripModifier(final Context context,
			final AnimatedSprite sprite) {
		float xPos =(720.0f-sprite.getWidthScaled()/2)* BaseFunctions.randomSeed.nextFloat()+sprite.getWidthScaled()/2;
		// Landing height in [80, 380).
		float yTopPos = 80+ 300*BaseFunctions.randomSeed.nextFloat();
		float yVelocity = 5.0f +3* BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();

		// randomizes picture scaling
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));

		LoopEntityModifier mushroomrotate = new LoopEntityModifier(new RotationByModifier(1+3*BaseFunctions.randomSeed.nextFloat(), -360));
		// A straight vertical drop ending in a bounce, then a 1 s rest. The restart then picks a
		// new x, so the mushroom reappears elsewhere.
		LoopEntityModifier mushroomMove = new LoopEntityModifier(new SequenceEntityModifier(
				new MoveModifier(yVelocity, xPos , xPos,  -(sprite.getHeightScaled() + BaseFunctions.OriginY), yTopPos, EaseBounceOut.getInstance()),
				new DelayModifier(1f)),
				0, new IEntityModifier.IEntityModifierListener(){

					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// restarts the drop with new random values
						MushroomTripModifier(context, (AnimatedSprite) pEntity);
					}

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
				});
			
			// registers modifier
			sprite.registerEntityModifier(mushroomrotate);
			sprite.registerEntityModifier(mushroomMove);
	}

	// initiate face modifier
	/**
	 *  faces move across the screen
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void FaceTripModifier(final Context context,
			final AnimatedSprite sprite) {

		float yPos =  440.0f * BaseFunctions.randomSeed.nextFloat();
		float xVelocity = 3.0f + 4.0f * BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();

		// randomizes picture scaling
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));

		LoopEntityModifier rotate = new LoopEntityModifier(new RotationByModifier(1+3*BaseFunctions.randomSeed.nextFloat(), -360));
		// Moves right to left, from past the right edge to past the left edge, at a fixed y in [0,
		// 440), taking 3 to 7 seconds.
		IEntityModifier facemovement = new LoopEntityModifier(new SequenceEntityModifier(
				new MoveModifier(xVelocity, BaseFunctions.CANVAS_WIDTH+BaseFunctions.OriginX,  0-(sprite.getWidthScaled()+BaseFunctions.OriginX), yPos ,yPos,EaseLinear.getInstance())),
				0, new IEntityModifier.IEntityModifierListener(){

					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// restarts the pass with new random values
						FaceTripModifier(context, (AnimatedSprite) pEntity);
					}

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
				});
		
			// registers modifier
			sprite.registerEntityModifier(rotate);
			sprite.registerEntityModifier(facemovement);
	}

	// initiate flower modifier
	/**
	 * flowers bloom on the grass within a certain y range
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void FlowerTripModifier(final Context context,
			final AnimatedSprite sprite) {

		// Range is [0, 720 - width/2), without the width/2 offset used by the other patterns.
		float xPos =  (720.0f-sprite.getWidthScaled()/2)* BaseFunctions.randomSeed.nextFloat();
		float Velocity = 5.0f  +3*BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();
		// Placed directly rather than moved in. y falls in [250, 350).
		sprite.setPosition(xPos, 250 + 100*BaseFunctions.randomSeed.nextFloat());
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));

		// The start scale is read back after setScale, so growth begins at the new scale of 0.5 to
		// 1. X and Y grow independently by up to 2 each, so a flower can stretch unevenly. Growth
		// takes 5 to 8 s, then holds for 3 s. The restart then snaps it back to a fresh smaller
		// scale.
		LoopEntityModifier flowerExpand = new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(Velocity, sprite.getScaleX(), sprite.getScaleX()+ 2*BaseFunctions.randomSeed.nextFloat(), sprite.getScaleY(), sprite.getScaleY()+2*BaseFunctions.randomSeed.nextFloat()), new DelayModifier(3f)), 0, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
				// restarts the bloom with new random values
				FlowerTripModifier(context, (AnimatedSprite) pEntity);
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
		});
		
			// registers modifier
			sprite.registerEntityModifier(flowerExpand);
		
	}

	// initiate rupee modifier
	/**
	 * rupees drop in and bounce elastically to a random height
	 * param context	
	 * param sprite
	 */
	protected static final synchronized void RupeeTripModifier(final Context context,
			final AnimatedSprite sprite) {

		// Range is [width/2, 720), computed with the previous pass's scale, since the new scale is
		// set below.
		float xPos =(720.0f-sprite.getWidthScaled()/2)* BaseFunctions.randomSeed.nextFloat()+sprite.getWidthScaled()/2;
		float yVelocity = 4.0f + 3.0f * BaseFunctions.randomSeed.nextFloat();

		sprite.clearEntityModifiers();
		sprite.setScale((float) (.5f + .5*BaseFunctions.randomSeed.nextFloat()));


		LoopEntityModifier rupeerotate = new LoopEntityModifier(new RotationByModifier(2 + 2 * BaseFunctions.randomSeed.nextFloat(), 360));
		
			// Falls from above the top to a height in [0, CANVAS_HEIGHT - 250). EaseElasticOut
			// overshoots and wobbles before settling.
			LoopEntityModifier rupeeMove = new LoopEntityModifier(
								new MoveModifier(yVelocity, xPos,  xPos, (float) -BaseFunctions.OriginY - sprite.getHeight(),(BaseFunctions.CANVAS_HEIGHT-250)*BaseFunctions.randomSeed.nextFloat(),EaseElasticOut.getInstance()),
									0, new IEntityModifier.IEntityModifierListener(){

										@Override
										public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
											// restarts the drop with new random values
											RupeeTripModifier(context, (AnimatedSprite) pEntity);
										}

										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
										}
									});
			// registers modifier
			sprite.registerEntityModifier(rupeerotate);
			sprite.registerEntityModifier(rupeeMove);
	}
	
	/**
	 * Stops and hides every sprite in the array. Position and scale are left as they are. A null
	 * element throws.
	 */
	protected static final synchronized void clearTripModifiers(final AnimatedSprite[] sprites){
		for (int i = 0; i < sprites.length; i++){
			sprites[i].clearEntityModifiers();
			sprites[i].setVisible(false);
		}
	}
	
	// initiate trip modifiers; fewer sprites are started the further the world is from the number of backgrounds
		protected static final synchronized void enableTripModifiers(Context context, final AnimatedSprite[] sprites) {
			// Only the first length - |numBackgrounds - world| sprites are started. For example,
			// 10 sprites with numBackgrounds 8 and world 5 gives 7. When the gap reaches the array
			// length, the count is zero or negative and none start. The world comes from Campaign
			// or Casual, depending on isCampaign.
			if (SpriteSheet.isCampaign) {
				// Arrays are matched by reference, so only the exact arrays held by SpriteSheet
				// select a pattern. Any other array starts nothing.
				if (sprites ==  SpriteSheet.dBalloonSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++) {
							BalloonModifier(context, sprites[i]);
						}
				}else if (sprites == SpriteSheet.dPokeSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++) {
								PokeTripModifier(context, sprites[i]);
							}
						}else if (sprites == SpriteSheet.dFaceSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									FaceTripModifier(context, sprites[i]);	
								}
						}else if (sprites == SpriteSheet.dFlowerSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									FlowerTripModifier(context, sprites[i]);
								}
								
						}else if (sprites == SpriteSheet.dMushroomSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									MushroomTripModifier(context, sprites[i]);
								}
						} else if (sprites == SpriteSheet.dPillsSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									PillTripModifier(context, sprites[i]);
								}
								
						} else if (sprites== SpriteSheet.dRupeeSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									RupeeTripModifier(context, sprites[i]);
								}
								
						} else if (sprites == SpriteSheet.dStarSprites){
								for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Campaign.world); i++){
									StarTripModifier(context, sprites[i]);
								}	
					}	
			} else {
				if (sprites ==  SpriteSheet.dBalloonSprites){
					for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++) {
						BalloonModifier(context, sprites[i]);
					}
				}else if (sprites == SpriteSheet.dPokeSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++) {
						PokeTripModifier(context, sprites[i]);
					}
				}else if (sprites == SpriteSheet.dFaceSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							FaceTripModifier(context, sprites[i]);	
						}
				}else if (sprites == SpriteSheet.dFlowerSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							FlowerTripModifier(context, sprites[i]);
						}
				}else if (sprites == SpriteSheet.dMushroomSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							MushroomTripModifier(context, sprites[i]);
						}
				} else if (sprites == SpriteSheet.dPillsSprites){
						for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							PillTripModifier(context, sprites[i]);
						}
			} else if (sprites == SpriteSheet.dRupeeSprites){
					for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++){
							RupeeTripModifier(context, sprites[i]);
					}			
			} else if (sprites == SpriteSheet.dStarSprites) {
					for (int i = 0; i < sprites.length - Math.abs(LevelSelect.numBackgrounds-Casual.world); i++) {
						StarTripModifier(context, sprites[i]);
					}
			}
		}
}	
		
		
	
		/**
		 * Disperse star modifier
		 * param x
		 * param y
		 * param sprites
		 * param context
		 */
		protected static synchronized void celebrate(int x, int y, final AnimatedSprite[] sprites, final Context context){
			// Overwritten for every index by the quadrant choice below.
			int posNegX =1;
			int posNegY =1;
			for (int i = 0; i < sprites.length; i++){
				// Set before any modifier is registered. All stars are registered in this same
				// call, so the flag is already true when the first star finishes. An empty array
				// never sets it, so no fade runs, but the sound below still plays.
				if (i == sprites.length -1)
						fadeflag =true;	
					float xPos = x;
					float yPos = y;
					float Velocity = (float) (1.0f+ .75f * BaseFunctions.randomSeed.nextFloat());
					float flipPartial = (.5f +.5f*BaseFunctions.randomSeed.nextFloat()) ;
					float flipPartialTwo = (.5f +.5f*BaseFunctions.randomSeed.nextFloat()) ;
					// each star of four flies into a different quadrant
					if (i% 4 == 0){
						posNegX = 1;
						posNegY = 1;
					} else if (i%4 ==1){
						posNegX =1 ;
						posNegY = -1;
					} else if (i%4 == 2){
						posNegX =-1;
						posNegY =-1;
					} else if (i%4==3){
						posNegX=-1;
						posNegY= 1;
					}
					// Each star travels up to 350 along each axis within its quadrant over 1 to
					// 1.75 s. Meanwhile it rotates from a start of 90 to 180 degrees to an end of
					// 270 to 540 degrees.
					LoopEntityModifier celebrateLoop = new LoopEntityModifier(new ParallelEntityModifier(
							new MoveModifier(Velocity,
							xPos, xPos +posNegX* (350*BaseFunctions.randomSeed.nextFloat()), yPos, yPos+posNegY* (350*BaseFunctions.randomSeed.nextFloat()),EaseQuintOut.getInstance()),
							       new RotationModifier(Velocity, 180*flipPartial, 540*flipPartialTwo)), 0, new IEntityModifier.IEntityModifierListener(){

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pEntityModifier, IEntity pEntity) {
												// Whichever star finishes first starts the fade for
												// the whole array and clears the flag, so the fade
												// is set up once per celebrate call.
												if (fadeflag){
													fadeStarCelebrate(sprites, context);
													fadeflag = false;
												}
											}

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												
											}
										});				
					sprites[i].registerEntityModifier(celebrateLoop);
					sprites[i].setVisible(true);	
					}
			     			       
				// The win or lose sound is chosen from the completion percentage of the current
				// mode.
				if (SpriteSheet.isCampaign){ 			     
						if (Worldlevelmonitor.getWin(Campaign.completionPercentage)){
							MusicClass.SFXStatus("wingame");
						}	else{
							MusicClass.SFXStatus("losegame");
						}	
				} else {
					if (Worldlevelmonitor.getWin(Casual.completionPercentage)){
								MusicClass.SFXStatus("wingame");
						}	else{
								MusicClass.SFXStatus("losegame");
						}	
				}
		}
		
		/**
		 * fades celebratory stars
		 * param sprites
		 * param context
		 */
		protected static synchronized void fadeStarCelebrate(final AnimatedSprite[] sprites, final Context context){
			//fade star aftermodifier
			for (int i = 0; i < sprites.length; i++){
				// The scale pulses grow from 1.1 to 1.35, and the last step shrinks to 0. Eight
				// 0.3 s steps take 2.4 s, while the alpha fade runs in parallel for 3 s, so each
				// star's loop lasts 3 s.
				LoopEntityModifier celebrateLoop2 = new LoopEntityModifier(new ParallelEntityModifier(
						new SequenceEntityModifier(
							new ScaleModifier(.3f, 1.0f, 1.1f), 
							new ScaleModifier(.3f, 1.1f, 1.0f), 
							new ScaleModifier(.3f, 1.0f, 1.2f), 
							new ScaleModifier(.3f, 1.2f, 1.0f), 
							new ScaleModifier(.3f, 1.0f, 1.3f), 
							new ScaleModifier(.3f, 1.3f, 1.0f),
							new ScaleModifier(.3f, 1.0f, 1.35f), 
							new ScaleModifier(.3f, 1.35f, 0.0f)),
							new AlphaModifier(3, 1, 0)),0, 
						new IEntityModifier.IEntityModifierListener(){

									@Override
									public void onModifierFinished(IModifier<IEntity> pEntityModifier,
											IEntity pEntity) {
										// Runs once per star, since every star in the array has
										// its own listener.
										SpriteSheet.hideCelebrateStars(context);
									}

									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
									} 
								});				
					
					// Registered without clearing, so it runs alongside the star's earlier burst
					// loop.
					sprites[i].registerEntityModifier(celebrateLoop2);
			}
		}
		
		@Override
	    public Engine onLoadEngine() {
	        return null;
	    }

	    @Override
	    public void onLoadResources() {
	    }

	    @Override
	    public Scene onLoadScene() {
	        return null;
	    }

	    @Override
	    public void onLoadComplete() {
	    }


}
