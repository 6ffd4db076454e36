package com.talririo.crazypill;

import android.content.Context;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationByModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseLinear;

/**
 * Every helper is static synchronized, so calls from any thread take turns on the class lock.
 */
public class BackgroundModifiers extends BaseGameActivity {

	protected final static synchronized void pillsSpinModifiers(final Context context, final Sprite sprite) {
		
		// Clearing first and resetting scale to 1 keeps repeat calls from stacking loops or
		// starting from a mid-pulse scale.
		sprite.clearEntityModifiers();
		sprite.setScale(1);
		
		final LoopEntityModifier spinMod = new LoopEntityModifier(
					new ParallelEntityModifier(
					new SequenceEntityModifier(	
					new ScaleModifier(.1f,1,1.1f),
					new ScaleModifier(.1f,1.1f,1),
					new DelayModifier(1.5f),				
					new ScaleModifier(.1f,1,1.1f),
					new ScaleModifier(.1f,1.1f,1)),
					new RotationByModifier(3 + 2*BaseFunctions.randomSeed.nextFloat(), 360)));

		sprite.registerEntityModifier(spinMod);

	}
	
	protected final static synchronized void pillsSpinModifiers2(final Sprite sprite) {
		sprite.clearEntityModifiers();
		sprite.setScale(1);
		
		final LoopEntityModifier spinMod = new LoopEntityModifier(
					new ParallelEntityModifier(
					new SequenceEntityModifier(	
					new ScaleModifier(.1f,1,1.1f),
					new ScaleModifier(.1f,1.1f,1),
					new DelayModifier(1.5f),				
					new ScaleModifier(.1f,1,1.1f),
					new ScaleModifier(.1f,1.1f,1)),
					new RotationByModifier(3, 360)));

		sprite.registerEntityModifier(spinMod);

	}
	
	protected final static synchronized void pillClear(final Context context, final Sprite[] sprite) { 
		int i;
		for (i = 0; i < sprite.length; i++) {
			sprite[i].clearEntityModifiers();
			// Parks the pill at (0, -200), the same spot the float effects use for hidden text.
			sprite[i].setPosition(0, -200);
			sprite[i].setVisible(false);
			((BaseGameActivity) context).getEngine().getScene().unregisterTouchArea(sprite[i]);

		}
	}
	
	protected final static synchronized void pillSet(final Context context, final Sprite[] sprite) { 
		int i;
		for (i = 0; i < sprite.length; i++) {
			pillsSpinModifiers(context, sprite[i]);			
			((BaseGameActivity) context).getEngine().getScene().registerTouchArea(sprite[i]);
		}
	}

	protected final static synchronized void scoreFloatModifiers(Context context, IEntity pEntity) {
		
		pEntity.clearEntityModifiers(); 
		final SequenceEntityModifier scale = new SequenceEntityModifier(
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f));
		

		// A loop count of 0 plays the sequence once and then calls the listener, which puts the
		// entity back at its resting 0.8 scale.
		LoopEntityModifier scoreBounce = new LoopEntityModifier(new SequenceEntityModifier(scale),0,
				new IEntityModifier.IEntityModifierListener() { 

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						
						pEntity.setScale(.8f);

					}

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
			
				});

		pEntity.registerEntityModifier(scoreBounce);
	}
	
	protected final static synchronized void heartModifier(Context context, IEntity pEntity) {
				
		pEntity.clearEntityModifiers(); 
		
		ParallelEntityModifier scale;
		
		//set scale
		if(pEntity == (ChangeableText) SpriteSheet.heartText){
			scale = new ParallelEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(.1f,.6f,1f),
				new DelayModifier(.5f),
				new ScaleModifier(.1f,1f,.6f),
				new ScaleModifier(.1f,.6f,.9f),
				new ScaleModifier(.1f,.9f,.6f),
				new ScaleModifier(.1f,.6f,.9f),
				new ScaleModifier(.1f,.9f,.6f)),
				
				//set move
				new SequenceEntityModifier(
				new MoveModifier(.01f, pEntity.getX(), pEntity.getX(), 44,54,EaseLinear.getInstance()),
				new DelayModifier(.69f),
				new MoveModifier(.1f, pEntity.getX(), pEntity.getX(), 54,44,EaseLinear.getInstance()))
				);
		}else if(pEntity == (ChangeableText) SpriteSheet.heartText2){
			scale = new ParallelEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(.1f,.6f,1f),
				new DelayModifier(.5f),
				new ScaleModifier(.1f,1f,.6f),
				new ScaleModifier(.1f,.6f,.9f),
				new ScaleModifier(.1f,.9f,.6f),
				new ScaleModifier(.1f,.6f,.9f),
				new ScaleModifier(.1f,.9f,.6f)),
				
				//set move
				new SequenceEntityModifier(
				new MoveModifier(.01f, pEntity.getX(), pEntity.getX(), 46,56,EaseLinear.getInstance()),
				new DelayModifier(.69f),
				new MoveModifier(.1f, pEntity.getX(), pEntity.getX(), 56,46,EaseLinear.getInstance()))
				);			
		}else{
			scale = new ParallelEntityModifier(
				new SequenceEntityModifier(
				new ScaleModifier(.1f,1f,1.4f),
				new DelayModifier(.5f),
				new ScaleModifier(.1f,1.4f,1f),
				new ScaleModifier(.1f,1f,1.2f),
				new ScaleModifier(.1f,1.2f,1f),
				new ScaleModifier(.1f,1f,1.1f),
				new ScaleModifier(.1f,1.1f,1f)));
		}
		//set score bounce
		LoopEntityModifier heartBounce = new LoopEntityModifier(scale ,0,
				new IEntityModifier.IEntityModifierListener() { 

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// Must match the resting scales the branches above start from: 0.6 for the
						// two heart texts, 1 for anything else. A third heart text would need
						// adding both here and above.
						if(pEntity == (ChangeableText) SpriteSheet.heartText || pEntity == (ChangeableText) SpriteSheet.heartText2){
							pEntity.setScale(.6f);
						}else{
							pEntity.setScale(1);
						}
					}

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
					}

				});

		pEntity.registerEntityModifier(heartBounce);
		
	}
	
	protected final static synchronized void pointsFloatModifiers(Context context, Text text, final float originX, final float originY) {
		
		text.clearEntityModifiers(); 
		
		// Y decreasing moves the text up 25 units. The scale steps total 0.3 + 0.9 + 0.5 = 1.7 s,
		// matching the move.
		final MoveModifier pointsMove = new MoveModifier(1.7f, originX, originX, originY, originY - 25, EaseLinear.getInstance());
		final SequenceEntityModifier scale = new SequenceEntityModifier(
				new ScaleModifier(.3f,0,.8f),
				new DelayModifier(.9f),
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f),
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f),
				new ScaleModifier(.1f,.8f,0));

		//register to set text to invisible when done
		LoopEntityModifier pointsFloatUp = new LoopEntityModifier(
				new ParallelEntityModifier(scale, pointsMove)
						
				,0, 
				new IEntityModifier.IEntityModifierListener() { 

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// Hides the text and parks it off to (0, -200) once it has shrunk to 0.
						pEntity.setVisible(false);
						pEntity.setScale(.8f);
						pEntity.setPosition(0, -200);

					}

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
					}

				});

		text.registerEntityModifier(pointsFloatUp);
	}
	
protected final static synchronized void pointsFloatDownModifiers(Context context, Text text, final float originX, final float originY) {
		
		text.clearEntityModifiers();  
		
		final MoveModifier pointsMove = new MoveModifier(1.7f, originX, originX, originY, originY + 25, EaseLinear.getInstance());
		final SequenceEntityModifier scale = new SequenceEntityModifier(
				new ScaleModifier(.3f,0,.8f),
				new DelayModifier(.9f),
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f),
				new ScaleModifier(.1f,.8f,.7f),
				new ScaleModifier(.1f,.7f,.8f),
				new ScaleModifier(.1f,.8f,0));

		//register to set text to invisible when done
		LoopEntityModifier pointsFloatDown = new LoopEntityModifier(
				new ParallelEntityModifier(scale, pointsMove)
						
				,0, 
				new IEntityModifier.IEntityModifierListener() { 

					@Override
					public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						// Scale is not reset here and stays at 0. The next run's first step starts
						// from 0 anyway.
						pEntity.setVisible(false);
						pEntity.setPosition(0, -200);

					}

					@Override
					public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
					}

				});

		text.registerEntityModifier(pointsFloatDown);
	}	

protected final static synchronized void gainHeartFloatDownModifiers(Context context, Text text, final float originX, final float originY) {
	
	text.clearEntityModifiers();  
	
	// Travels 50 units up, from 25 below the origin to 25 above, in 1.1 s. The scale steps also
	// add up to 1.1 s.
	final MoveModifier pointsMove = new MoveModifier(1.1f, originX, originX, originY + 25, originY - 25, EaseLinear.getInstance());
	final SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.3f,0,1.2f),
			new DelayModifier(.2f),
			new ScaleModifier(.1f,1.2f,1f),
			new ScaleModifier(.1f,1f,1.1f),
			new ScaleModifier(.1f,1.1f,1f),
			new ScaleModifier(.1f,1f,1.1f),
			new ScaleModifier(.2f,1.1f,0));

	//register to set text to invisible when done
	LoopEntityModifier heartFloatDown = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(heartFloatDown);
}

protected final static synchronized void loseHeartFloatDownModifiers(Context context, Text text, final float originX, final float originY) {
	
	text.clearEntityModifiers();  
	
	// Travels 50 units down over 1.1 s.
	final MoveModifier pointsMove = new MoveModifier(1.1f, originX, originX, originY, originY +50, EaseLinear.getInstance());
	final SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.3f,0,1.2f),
			new DelayModifier(.2f),
			new ScaleModifier(.1f,1.2f,1f),
			new ScaleModifier(.1f,1f,1.1f),
			new ScaleModifier(.1f,1.1f,1f),
			new ScaleModifier(.1f,1f,1.1f),
			new ScaleModifier(.2f,1.1f,0));

	//register to set text to invisible when done
	LoopEntityModifier heartFloatDown = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(heartFloatDown);
}

protected final static synchronized void comboSuperPillFloatModifiers(Context context, Text text, int foreground) {
	
	text.clearEntityModifiers();  
	MoveModifier pointsMove;
	// Any value other than 1 takes the second branch. The foreground path sits 2 units left and
	// ends 2 units lower: 70 up instead of 72.
	if(foreground==1){
		pointsMove = new MoveModifier(1.7f, 130-BaseFunctions.OriginX-2, 130-BaseFunctions.OriginX-2,
				BaseFunctions.CANVAS_HEIGHT/3f + 2,
				BaseFunctions.CANVAS_HEIGHT/3f - 68, EaseLinear.getInstance());
	}else{
		pointsMove = new MoveModifier(1.7f, 130-BaseFunctions.OriginX, 130-BaseFunctions.OriginX,
				BaseFunctions.CANVAS_HEIGHT/3f + 2,
				BaseFunctions.CANVAS_HEIGHT/3f - 70, EaseLinear.getInstance());
	}
	// The scale sequence lasts 5.2 s against the 1.7 s move, so the text holds near its end point
	// for most of its life.
	final SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.4f,0,1f),
			new DelayModifier(4f),
			new ScaleModifier(.2f,1f,.7f),
			new ScaleModifier(.2f,.7f,.8f),
			new ScaleModifier(.2f,.8f,.7f),
			new ScaleModifier(.1f,.7f,.8f),
			new ScaleModifier(.1f,.8f,0));

	//register to set text to invisible when done
	LoopEntityModifier pointsFloatUp = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setScale(.8f);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(pointsFloatUp);
}

protected final static synchronized void comboBalloonFloatModifiers(Context context, Text text, int foreground) {
	
	text.clearEntityModifiers();  
	MoveModifier pointsMove;
	// Both branches rise 70 units. The foreground one is offset 2 left and 2 down.
	if(foreground==1){
		pointsMove = new MoveModifier(1.7f, 130-BaseFunctions.OriginX-2, 130-BaseFunctions.OriginX-2,
				BaseFunctions.CANVAS_HEIGHT/3f + 82,
				BaseFunctions.CANVAS_HEIGHT/3f + 12, EaseLinear.getInstance());
	}else{
		pointsMove = new MoveModifier(1.7f, 130-BaseFunctions.OriginX, 130-BaseFunctions.OriginX,
				BaseFunctions.CANVAS_HEIGHT/3f + 80,
				BaseFunctions.CANVAS_HEIGHT/3f + 10, EaseLinear.getInstance());
	}
	final SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.4f,0,.9f),
			new DelayModifier(4f),
			new ScaleModifier(.2f,.9f,.7f),
			new ScaleModifier(.2f,.7f,.8f),
			new ScaleModifier(.2f,.8f,.7f),
			new ScaleModifier(.1f,.7f,.8f),
			new ScaleModifier(.1f,.8f,0));

	//register to set text to invisible when done
	LoopEntityModifier pointsFloatUp = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setScale(.8f);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(pointsFloatUp);
}

protected final static synchronized void goalFloatModifiers(Context context, Text text, int foreground) {
	
	text.clearEntityModifiers();  
	MoveModifier pointsMove;
	// Both branches rise 50 units, a fifth of the canvas height down. The foreground one is offset
	// 2 left and 2 down.
	if(foreground==1){
		pointsMove = new MoveModifier(1.7f, 75-BaseFunctions.OriginX-2, 75-BaseFunctions.OriginX-2,
				BaseFunctions.CANVAS_HEIGHT/5f + 52,
				BaseFunctions.CANVAS_HEIGHT/5f +2, EaseLinear.getInstance());
	}else{
		pointsMove = new MoveModifier(1.7f, 75-BaseFunctions.OriginX, 75-BaseFunctions.OriginX,
				BaseFunctions.CANVAS_HEIGHT/5f + 50,
				BaseFunctions.CANVAS_HEIGHT/5f + 0, EaseLinear.getInstance());
	}
	SequenceEntityModifier scale = new SequenceEntityModifier(
			new ScaleModifier(.4f,0,.9f),
			new DelayModifier(4f),
			new ScaleModifier(.2f,.9f,.7f),
			new ScaleModifier(.2f,.7f,.8f),
			new ScaleModifier(.2f,.8f,.7f),
			new ScaleModifier(.1f,.7f,.8f),
			new ScaleModifier(.1f,.8f,0));

	//register to set text to invisible when done
	LoopEntityModifier pointsFloatUp = new LoopEntityModifier(
			new ParallelEntityModifier(scale, pointsMove)
					
			,0, 
			new IEntityModifier.IEntityModifierListener() { 

				@Override
				public synchronized void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					pEntity.setVisible(false);
					pEntity.setScale(.8f);
					pEntity.setPosition(0, -200);

				}

				@Override
				public synchronized void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
				}

			});

	text.registerEntityModifier(pointsFloatUp);
}

protected final static synchronized void flashSpinModifiers(Context context, AnimatedSprite animatedsprite) {
	
	// Nothing is cleared first, so calling this again on the same sprite adds a second rotation
	// and pulse on top of the running ones. The 5 s turn and 4 s pulse loop on their own, so they
	// drift apart.
	LoopEntityModifier spinMod = new LoopEntityModifier(
			new RotationByModifier(5f, 360));
	LoopEntityModifier expansion = new LoopEntityModifier(
			new SequenceEntityModifier (
			new ScaleModifier(2f,.7f,1.1f),
			new ScaleModifier(2f,1.1f,.7f)));
	animatedsprite.registerEntityModifier(spinMod);
	animatedsprite.registerEntityModifier(expansion);

}

protected final static synchronized void flashSpin2Modifiers(Context context, AnimatedSprite sprite) {
	
	LoopEntityModifier spinMod = new LoopEntityModifier(
			new RotationByModifier(5f + 3*BaseFunctions.randomSeed.nextFloat(), -360)); 
	LoopEntityModifier moveMod = new LoopEntityModifier(
			new SequenceEntityModifier (
					new MoveModifier(3 + 2*BaseFunctions.randomSeed.nextFloat() , sprite.getX(), sprite.getX(), sprite.getY(),
							sprite.getY() + 100, EaseLinear.getInstance()),
					new MoveModifier(3 + 2*BaseFunctions.randomSeed.nextFloat() , sprite.getX(), sprite.getX(),
							sprite.getY() + 100, sprite.getY(), EaseLinear.getInstance())
					));
	sprite.registerEntityModifier(spinMod);
	sprite.registerEntityModifier(moveMod);

}


}
