// Plain stand-in for the AndEngine render surface (a plain View, nothing drawn), written from the game's calls.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The game's surface. Touches on it go to the engine of the BaseGameActivity it belongs to.
 * Touch mapping: the view's whole width shows the camera's width and its height the camera's height, so
 *   sceneX = camera.getMinX() + viewX * camera.getWidth() / getWidth()
 *   sceneY = camera.getMinY() + viewY * camera.getHeight() / getHeight()
 * (before the view is laid out, at 0x0, view coordinates are taken as camera offsets: scale 1).
 * Only the first pointer is used; DOWN, MOVE, UP and CANCEL keep MotionEvent's action codes. The
 * TouchEvent is handed to Engine.onTouch, which (as the game sets TouchOptions run-on-update-thread)
 * queues it for the next engine update, about 16 ms later on the main Looper: after a tap, let the
 * looper run before looking at the result.
 */
public class RenderSurfaceView extends View {
	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		final int action = pEvent.getActionMasked();
		final Engine engine = findEngine();
		if (engine == null || action > MotionEvent.ACTION_CANCEL) {
			return engine != null;
		}
		final Camera camera = engine.getCamera();
		final float scaleX = getWidth() > 0 ? camera.getWidth() / getWidth() : 1;
		final float scaleY = getHeight() > 0 ? camera.getHeight() / getHeight() : 1;
		engine.onTouch(new TouchEvent(action, camera.getMinX() + pEvent.getX() * scaleX, camera.getMinY() + pEvent.getY() * scaleY));
		return true;
	}

	private Engine findEngine() {
		Context context = getContext();
		while (context instanceof ContextWrapper && !(context instanceof BaseGameActivity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context instanceof BaseGameActivity ? ((BaseGameActivity) context).getEngine() : null;
	}
}
