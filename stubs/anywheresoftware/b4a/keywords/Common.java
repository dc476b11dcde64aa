// Replacement of the app compiler's runtime library (served by no registry), written from main's calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** The language's keywords. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The device's scale: one dip in pixels. */
	public static float Density = 1;
	public static final File File = new File();
	private static final Random random = new Random();

	public static class Colors {
		public static final int Transparent = 0;
	}

	public static class DateTime {
		private static String format = "MM/dd/yyyy";

		public static void setDateFormat(String pattern) {
			format = pattern;
		}

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String Date(long ticks) {
			return new SimpleDateFormat(format, BA.cul).format(new java.util.Date(ticks));
		}
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName))) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.layout.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.layout.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** From min inclusive to max exclusive. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** Calls the sub of a module (its getObject()) later, on the main thread. */
	public static void CallSubDelayed(BA ba, Object component, String sub) {
		// This stub only posts a call of the module's static sub onto the main looper; B4A's own
		// CallSubDelayed also starts or resumes the target activity or service when it is not
		// running.
		BA.handler.post(() -> BA.callSub((Class<?>) component, sub));
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		BA.handler.post(() -> BA.callSub((Class<?>) component, sub, argument));
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
