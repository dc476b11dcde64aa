package com.renririo.handart;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;

import org.robolectric.Robolectric;

import anywheresoftware.b4a.AbsObjectWrapper;

import registration.RegistrationServer;

/** Drives main in Robolectric, the app's host: starts it and performs taps. */
public class App {
	/** Starts main as a new process does and lets it lay out its splash. */
	public static main start() throws Exception {
		main.isFirst = true;
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.setBoolean(null, false);
		Robolectric.buildActivity(main.class).setup();
		idle(100);
		return main.mostCurrent;
	}

	/** Starts main, lets the splash run out and performs the taps. */
	public static main start(String... taps) throws Exception {
		main activity = start();
		idle(3000);
		for (String tap : taps)
			tap(tap);
		return activity;
	}

	/** Starts the registration server's stand-in where pushservice sends to. */
	public static RegistrationServer server() throws Exception {
		pushservice._process_globals();
		return new RegistrationServer(new URL(pushservice._serverurl).getPort());
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** One of main's views by its field name (without the underscore). */
	public static View view(String name) throws Exception {
		return (View) ((AbsObjectWrapper<?>) main.class.getField("_" + name).get(main.mostCurrent)).getObject();
	}

	/** The tool bar's panel, which holds the tools. */
	public static ViewGroup tools() throws Exception {
		return (ViewGroup) ((ViewGroup) view("paneltools")).getChildAt(0);
	}

	/** "name" clicks main's view, "toolN" tool N of the tool bar, "frame@X,Y" touches the frame there. */
	public static void tap(String tap) throws Exception {
		if (tap.matches("tool\\d+")) {
			tools().getChildAt(Integer.parseInt(tap.substring(4))).performClick();
		} else if (tap.startsWith("frame@")) {
			String[] xy = tap.substring(6).split(",");
			long now = SystemClock.uptimeMillis();
			view("frame").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
					Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
		} else {
			view(tap).performClick();
		}
		idle(100);
	}
}
