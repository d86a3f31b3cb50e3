package com.me.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.me.juji2_Me_MM.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Stream;

import javax.microedition.khronos.opengles.GL10;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone's launcher, GL thread and finger: starts the app from the manifest in a new process
 * (the game's statics as first loaded), gives it an 800x480 surface, runs frames, touches the view and answers dialogs.
 */
public class Phone {
	/** One image the screen drew: its file and the rectangle it covered (virtual 800x480, y down). */
	public static class Drawn {
		public final String file;
		public final float x, y, w, h;

		Drawn(String file, float x, float y, float w, float h) {
			this.file = file;
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
		}

		@Override
		public String toString() {
			return file + "@" + (int) x + "," + (int) y + "," + (int) w + "x" + (int) h;
		}
	}

	static List<Drawn> frame = new ArrayList<Drawn>(), last = new ArrayList<Drawn>();

	public final MainActivity activity;
	final AndroidGraphics graphics;
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, m, args) -> m.getReturnType() == String.class ? "OpenGL ES 2.0" : null);

	Phone() {
		newProcess();
		// the phone's media player knows every sound file
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 800, 480);
	}

	static Map<Field, Object> fresh;

	/** A new process: every static of the game's classes back to the value it had when first loaded. */
	static void newProcess() {
		try {
			if (fresh == null) {
				Map<Field, Object> all = new HashMap<Field, Object>();
				Path root = Paths.get(ClassLoader.getSystemResource("com/me/juji2_Me_MM/MainActivity.class").toURI()).getParent().getParent().getParent().getParent();
				try (Stream<Path> files = Files.walk(root.resolve("com/me"))) {
					for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(f).toString().replace('/', '.').replaceAll("\\.class$", "");
						for (Field fd : Class.forName(name, true, Phone.class.getClassLoader()).getDeclaredFields())
							if (Modifier.isStatic(fd.getModifiers()) && !Modifier.isFinal(fd.getModifiers())) {
								fd.setAccessible(true);
								all.put(fd, copy(fd.get(null)));
							}
					}
				}
				fresh = all;
			} else {
				for (Map.Entry<Field, Object> e : fresh.entrySet())
					e.getKey().set(null, copy(e.getValue()));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static Object copy(Object o) {
		if (o instanceof Vector)
			return new Vector<Object>((Vector<?>) o);
		if (o == null || !o.getClass().isArray())
			return o;
		int n = Array.getLength(o);
		Object c = Array.newInstance(o.getClass().getComponentType(), n);
		for (int i = 0; i < n; i++)
			Array.set(c, i, copy(Array.get(o, i)));
		return c;
	}

	/** The app started as the launcher starts it, with its first frame drawn. */
	public static Phone start() {
		Phone p = new Phone();
		p.frames(1);
		return p;
	}

	/** What the last frame drew. */
	public static List<Drawn> drawn() {
		return last;
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame = new ArrayList<Drawn>();
			graphics.onDrawFrame(gl);
			last = frame;
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The finger goes down, moves or goes up, as one MotionEvent on the game's view. */
	public void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		View v = graphics.getView();
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= 4; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	/** Presses yes or no on the dialog on screen; false when none is shown. */
	public boolean dialog(boolean yes) {
		Dialog d = ShadowDialog.getLatestDialog();
		if (d == null || !d.isShowing())
			return false;
		((AlertDialog) d).getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return true;
	}

	/** Whether the app asked libGDX to close. */
	public boolean exited() {
		return Gdx.app == null || activity.isFinishing();
	}
}
