package com.talririo.crazypill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part under Robolectric: starts the manifest's launcher activity as Android would, starts each
 * activity the game asks for, keeps the back stack, lets the engine run on the main Looper, and plays taps
 * (in scene coordinates), keys and waits on the activity in front. Intents for other apps (links, store page)
 * are kept in {@link #external} instead of being started.
 */
public class GameHost {

	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	final List<Intent> external = new ArrayList<>();

	/** Starts the launcher activity, then runs the engine for the given seconds. */
	public static GameHost launch(float seconds) {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		GameHost host = new GameHost();
		host.start(BaseFunctions.class, intent);
		host.waitSeconds(seconds);
		return host;
	}

	void start(Class<? extends Activity> cls, Intent intent) {
		if (!stack.isEmpty()) {
			front().pause().stop();
		}
		ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
		stack.add(c);
		c.setup();
	}

	ActivityController<? extends Activity> front() {
		return stack.get(stack.size() - 1);
	}

	/** The activity in front, or null once the last one has finished. */
	public BaseGameActivity activity() {
		return stack.isEmpty() ? null : (BaseGameActivity) front().get();
	}

	/** Follows what the front activity did: starts what it asked for, drops it when it finished. */
	@SuppressWarnings("unchecked")
	void follow() {
		boolean changed = true;
		while (changed && !stack.isEmpty()) {
			changed = false;
			Activity a = front().get();
			Intent next = shadowOf(a).getNextStartedActivity();
			if (next != null) {
				changed = true;
				if (next.getComponent() == null) {
					external.add(next);
				} else {
					try {
						start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
					} catch (ClassNotFoundException e) {
						throw new IllegalStateException(e);
					}
				}
			} else if (a.isFinishing()) {
				changed = true;
				stack.remove(stack.size() - 1).pause().stop().destroy();
				if (!stack.isEmpty()) {
					front().restart().resume();
				}
			}
		}
	}

	/** Lets the engine run for the given seconds of the main Looper's clock. */
	public GameHost waitSeconds(float seconds) {
		follow();
		long left = (long) (seconds * 1000);
		while (left > 0) {
			long step = Math.min(50, left);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			left -= step;
			follow();
		}
		shadowOf(Looper.getMainLooper()).idle();
		follow();
		return this;
	}

	/** Taps (down, then up) the given scene point on the front activity's render surface. */
	public GameHost tap(float sceneX, float sceneY) {
		touch(MotionEvent.ACTION_DOWN, sceneX, sceneY);
		waitSeconds(0.1f);
		touch(MotionEvent.ACTION_UP, sceneX, sceneY);
		return waitSeconds(0.1f);
	}

	/** Sends one touch action at the given scene point through the render surface view. */
	public GameHost touch(int action, float sceneX, float sceneY) {
		BaseGameActivity a = activity();
		View view = a.getRenderSurfaceView();
		Camera camera = a.getEngine().getCamera();
		float x = (sceneX - camera.getMinX()) * view.getWidth() / camera.getWidth();
		float y = (sceneY - camera.getMinY()) * view.getHeight() / camera.getHeight();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		return this;
	}

	/** Presses and releases a key on the front activity, as Android delivers it. */
	public GameHost key(int keyCode) {
		Activity a = activity();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return waitSeconds(0.1f);
	}

	/** What the front activity's scene shows: its visible sprites (asset, position) and texts, child scenes last. */
	public String describe() {
		StringBuilder out = new StringBuilder();
		BaseGameActivity a = activity();
		if (a == null) {
			return "(no activity)\n";
		}
		out.append("== ").append(a.getClass().getSimpleName()).append('\n');
		Scene scene = a.getEngine().getScene();
		while (scene != null) {
			describe(scene, out);
			scene = scene.getChildScene();
			if (scene != null) {
				out.append("-- child scene\n");
			}
		}
		return out.toString();
	}

	static void describe(IEntity entity, StringBuilder out) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			IEntity child = entity.getChild(i);
			if (!child.isVisible() || child.getAlpha() == 0) {
				continue;
			}
			if (child instanceof Sprite) {
				line(out, ((Sprite) child).getTextureRegion().getAssetPath(), child);
			} else if (child instanceof AnimatedSprite) {
				line(out, ((AnimatedSprite) child).getTextureRegion().getAssetPath(), child);
			} else if (child instanceof Text) {
				line(out, "text \"" + ((Text) child).getText().replace("\n", "\\n") + "\"", child);
			}
			describe(child, out);
		}
	}

	static void line(StringBuilder out, String what, IEntity e) {
		out.append(String.format("  %s at (%.0f, %.0f)%n", what, e.getX(), e.getY()));
	}

	/** Finds the visible sprite showing the given asset, or null. */
	public IEntity find(String assetPath) {
		Scene scene = activity().getEngine().getScene();
		IEntity found = null;
		while (scene != null && found == null) {
			found = find(scene, assetPath);
			scene = scene.getChildScene();
		}
		return found;
	}

	static IEntity find(IEntity entity, String assetPath) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			IEntity child = entity.getChild(i);
			if (!child.isVisible() || child.getAlpha() == 0) {
				continue;
			}
			String path = child instanceof Sprite ? ((Sprite) child).getTextureRegion().getAssetPath()
					: child instanceof AnimatedSprite ? ((AnimatedSprite) child).getTextureRegion().getAssetPath() : null;
			if (assetPath.equals(path)) {
				return child;
			}
			IEntity inner = find(child, assetPath);
			if (inner != null) {
				return inner;
			}
		}
		return null;
	}
}
