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

//__________________________________________________________________________________________//

/**
 * Builds the falling-balloon movement for the background zigzag paths,
 * with linear and quint-out easing variants, and resets the balloon
 * when its fall ends.
 */
public class BackgroundModifiers extends BaseGameActivity
{
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void zigzag1BalloonModifiers( 
																		final Context context, 
																		final Sprite sprite, 
																		final float intendedTime, 
																		final int intendedX, 
																		final int spriteIndex, 
																		final float pDelay,
																		final MenuScene winLoseScene )
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 8.0F, 
		 							intendedX, intendedX + 100,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 8.0F, 
		 							EaseLinear.getInstance()
		 				);

		// Each leg starts at the x and y where the previous leg ended, so changing one endpoint
		// means changing the next leg's start as well. Eight legs of intendedTime / 8 add up to
		// intendedTime. For example, intendedTime 8 gives 1 second per leg, and CANVAS_HEIGHT 800
		// gives 100 pixels of drop per leg.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 8.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		// x swings between intendedX and intendedX + 100: odd legs move right and even legs move
		// left. With an even leg count the balloon ends at intendedX.
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad5 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad6 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad7 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, 
									EaseLinear.getInstance()
						);
		
		// The last leg ends at CANVAS_HEIGHT + OriginY + sprite height, mirroring the first leg's
		// start at -OriginY - sprite height above the top.
		final IEntityModifier pRoad8 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseLinear.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4,
												pRoad5,
												pRoad6,
												pRoad7,
												pRoad8
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
										{
											// Nothing happens when the path starts; all balloon
											// state is handled on finish.
											@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
											{
											}

											// This listener is attached to the loop modifier, not
											// to a single leg, so it runs once the whole path is
											// done rather than at every turn.
											@Override
											public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // A balloon that is still visible when its fall ends
														 // counts as a miss and clears the combo counter.
														 // Only the counter for the active mode is cleared.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	// indexOf gives -1 when the sprite is not in
													 	// SpriteList. The cast and the reset both sit inside
													 	// the try, so any exception ends the callback
													 	// silently and leaves the balloon where it stopped.
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														Casual.resetSprite
														(
																context, 
																Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									// The timer is registered on the scene the engine holds at the
									// time of this call, and context must be a BaseGameActivity
									// for the cast above it.
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The next balloon is requested pDelay seconds after this
										// method runs, not after this balloon lands. With pDelay
										// below intendedTime, several balloons fall at once. The
										// mode is read when the timer fires, not when it was set.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}
			
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void Quintzigzag1BalloonModifiers
	(
				final Context context, 
				final Sprite sprite, 
				final float intendedTime, 
				final int intendedX, 
				final int spriteIndex, 
				final float pDelay,
				final MenuScene winLoseScene 
	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 8.0F, 
		 							intendedX, intendedX + 100,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 8.0F, 
		 							EaseQuintOut.getInstance()
		 				);

		// These are the same legs as in zigzag1BalloonModifiers, but EaseQuintOut is applied to
		// each leg separately. Each leg covers most of its distance early and slows near its end,
		// so the balloon decelerates into every turn and speeds off again. The total time is still
		// intendedTime.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 8.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad5 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 4.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad6 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 5.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad7 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX, intendedX + 100,
									BaseFunctions.CANVAS_HEIGHT * 6.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, 
									EaseQuintOut.getInstance()
						);
		
		// The last leg ends below the bottom edge by the same margin the first leg started above
		// the top. It must stay in step with the zigzag1 version if both paths are to leave the
		// screen alike.
		final IEntityModifier pRoad8 = new MoveModifier
						(
									intendedTime / 8.0F, 
									intendedX + 100, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 7.0F / 8.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseQuintOut.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4,
												pRoad5,
												pRoad6,
												pRoad7,
												pRoad8
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
										{
											@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
											{
											}

											// On finish the combo and reset handling is the same
											// as on the linear path: a visible balloon clears the
											// active mode's counter, and any exception is dropped.
											@Override
											public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The spawn time is counted from this call, so the quint
										// easing changes only how the balloon moves, never when
										// the next one appears.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	
	
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void zigzag2BalloonModifiers( 
																		final Context context, 
																		final Sprite sprite, 
																		final float intendedTime, 
																		final int intendedX, 
																		final int spriteIndex, 
																		final float pDelay ,
																		final MenuScene winLoseScene
																	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 6.0F, 
		 							intendedX, intendedX + 150,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 6.0F, 
		 							EaseLinear.getInstance()
		 				);

		// Six legs of intendedTime / 6 with a 150-pixel swing. For example, intendedTime 6 with
		// CANVAS_HEIGHT 600 gives 1 second and 100 pixels of drop per leg. Each leg's start must
		// match the previous leg's end.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 6.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 6.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX, intendedX + 150,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 6.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 4.0F / 6.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad5 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX, intendedX + 150,
									BaseFunctions.CANVAS_HEIGHT * 4.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 5.0F / 6.0F, 
									EaseLinear.getInstance()
						);
		
		// The exit leg carries the sprite past the bottom by OriginY plus its height, matching the
		// entry offset above the top.
		final IEntityModifier pRoad6 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 5.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseLinear.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4,
												pRoad5,
												pRoad6
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
									 	{
									 		@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
									 		{
									 		}

									 		@Override
									 		public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // Only a balloon still visible at the end of its
														 // fall breaks the combo, and only the counter of the
														 // active mode is touched.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														// If the sprite is missing from SpriteList, the
														// index is -1. That value and any exception from the
														// reset are absorbed by the catch below.
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// This fires pDelay seconds after the call, independent of
										// how long this balloon takes to fall.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	
	
	
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void Quintzigzag2BalloonModifiers
	(
				final Context context, 
				final Sprite sprite, 
				final float intendedTime, 
				final int intendedX, 
				final int spriteIndex, 
				final float pDelay,
				final MenuScene winLoseScene
	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 6.0F, 
		 							intendedX, intendedX + 150,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 6.0F, 
		 							EaseQuintOut.getInstance()
		 				);

		// This is the quint-out version of the six-leg path. Each leg decelerates toward its own
		// end point, so the balloon pauses briefly at every 150-pixel turn. The total time stays
		// intendedTime.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 6.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 6.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX, intendedX + 150,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 6.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 4.0F / 6.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad5 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX, intendedX + 150,
									BaseFunctions.CANVAS_HEIGHT * 4.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT * 5.0F / 6.0F, 
									EaseQuintOut.getInstance()
						);
		
		// The end point must mirror the start offset so the balloon leaves the screen as fully as
		// it entered.
		final IEntityModifier pRoad6 = new MoveModifier
						(
									intendedTime / 6.0F, 
									intendedX + 150, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 5.0F / 6.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseQuintOut.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4,
												pRoad5,
												pRoad6
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
									 	{
									 		// Left empty because all work happens once the whole
									 		// path has finished.
									 		@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
									 		{
									 		}

									 		@Override
									 		public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // A balloon still visible at the end of its fall
														 // breaks the active mode's combo.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														// The index may be -1 if the sprite is not in
														// Casual.SpriteList, and any exception here just
														// ends the callback.
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The spawn request does not wait for this balloon, so
										// balloons overlap whenever pDelay is shorter than
										// intendedTime.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	
	
	
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void zigzag3BalloonModifiers
	(
				final Context context, 
				final Sprite sprite, 
				final float intendedTime, 
				final int intendedX, 
				final int spriteIndex, 
				final float pDelay,
				final MenuScene winLoseScene
	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 4.0F, 
		 							intendedX, intendedX + 200,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 4.0F, 
		 							EaseLinear.getInstance()
		 				);

		// Four legs of intendedTime / 4 with a 200-pixel swing give fewer, wider turns than the
		// other paths. For example, intendedTime 4 with CANVAS_HEIGHT 800 gives 1 second and 200
		// pixels of drop per leg.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX + 200, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 4.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 4.0F, 
									EaseLinear.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX, intendedX + 200,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 4.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 4.0F, 
									EaseLinear.getInstance()
						);
		
		// The fourth leg both returns to intendedX and exits below the bottom edge, mirroring the
		// first leg's start above the top.
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX + 200, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 4.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseLinear.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
									 	{
									 		@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
									 		{
									 		}

									 		// This runs once per full four-leg path, not per leg,
									 		// because it is attached to the loop modifier.
									 		@Override
									 		public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // A visible balloon at the end of its fall breaks
														 // the combo, and only the active mode's counter is
														 // cleared.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														// A missing sprite gives index -1. Any exception in
														// the reset ends the callback silently with the
														// balloon not reset.
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The mode flag is read when the timer fires, so a mode
										// change during pDelay decides which class spawns the next
										// balloon.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	
	
	
	
	//--------------------------------------------------------------------------------------//
	// Start zigzag path                                                                    //
	//--------------------------------------------------------------------------------------//

	protected static final synchronized void Quintzigzag3BalloonModifiers
	(
				final Context context, 
				final Sprite sprite, 
				final float intendedTime, 
				final int intendedX, 
				final int spriteIndex, 
				final float pDelay,
				final MenuScene winLoseScene
	)
	{	
		// Add a move modifier
		 final IEntityModifier pRoad = new MoveModifier
		 				(
		 							intendedTime / 4.0F, 
		 							intendedX, intendedX + 200,
		 							-BaseFunctions.OriginY - sprite.getHeight(), BaseFunctions.CANVAS_HEIGHT / 4.0F, 
		 							EaseQuintOut.getInstance()
		 				);

		// This is the quint-out version of the four-leg path. With only four legs the slow-down
		// before each 200-pixel turn is longer and more visible than on the eight-leg path.
		final IEntityModifier pRoad2 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX + 200, intendedX,
									BaseFunctions.CANVAS_HEIGHT / 4.0F, BaseFunctions.CANVAS_HEIGHT * 2.0F / 4.0F, 
									EaseQuintOut.getInstance()
						);
		
		final IEntityModifier pRoad3 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX, intendedX + 200,
									BaseFunctions.CANVAS_HEIGHT * 2.0F / 4.0F, BaseFunctions.CANVAS_HEIGHT * 3.0F / 4.0F, 
									EaseQuintOut.getInstance()
						);
		
		// The exit offset below the bottom must stay equal to the entry offset above the top.
		final IEntityModifier pRoad4 = new MoveModifier
						(
									intendedTime / 4.0F, 
									intendedX + 200, intendedX,
									BaseFunctions.CANVAS_HEIGHT * 3.0F / 4.0F, BaseFunctions.CANVAS_HEIGHT + (BaseFunctions.OriginY + sprite.getHeight()), 
									EaseQuintOut.getInstance()
						);
		
		 //register for reset when move modifier is finished.
		final LoopEntityModifier pRoad1FinalModifier = new LoopEntityModifier
						(
									new SequenceEntityModifier
									(
												pRoad,
												pRoad2,
												pRoad3,
												pRoad4
									),
									0,
		
									 new IEntityModifier.IEntityModifierListener() 
									 	{
									 		@Override
											public synchronized void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
									 		{
									 		}

									 		// This fires once the whole path has finished. The
									 		// combo and reset handling matches every other path
									 		// here.
									 		@Override
									 		public synchronized void onModifierFinished
											( 
														IModifier<IEntity> pEntityModifier, 
														IEntity pEntity 
											)
											{
												//When a modifier finishes, reset the balloon.
												try 
												{
													 //reset combo counter for balloons if user didn't hit it.
													 if ( pEntity.isVisible() ) 
													 {
														 // Only a balloon that is still visible when its fall
														 // ends clears the active mode's combo counter.
														 if ( SpriteSheet.isCampaign ) Campaign.gBalloonComboCounter = 0;
														 else							Casual.gBalloonComboCounter = 0;
													 }
												
													if( SpriteSheet.isCampaign )
													{
													 	Campaign.resetSprite
														(
																	context, 
																	Campaign.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
													else
													{
														// An index of -1 and any exception from the reset
														// are both swallowed by the catch below.
														Casual.resetSprite
														(
																	context, 
																	Casual.SpriteList.indexOf( (Sprite) pEntity ), 
																	(Sprite) pEntity
														);
													}
												}
												catch (Exception e) {return;}
											}
								    	}
						);

		//register the looping fall modifier
		sprite.registerEntityModifier( pRoad1FinalModifier );
				
		//register update to call a balloon to generate after the delay.

		((BaseGameActivity) context).getEngine().getScene ().registerUpdateHandler
       	( 
					new TimerHandler
					( 
								pDelay, 
								new ITimerCallback() 
								{
									@Override
									public synchronized void onTimePassed( TimerHandler pTimerHandler )
									{
										
										// The next balloon is requested pDelay seconds after this
										// method ran, whatever state this balloon is in by then.
										if( SpriteSheet.isCampaign  ) Campaign.getBalloon(context, winLoseScene);
										else 						  Casual.getBalloon(context, winLoseScene);
									}
				       			}
					)
		);			
				
	}	
}
