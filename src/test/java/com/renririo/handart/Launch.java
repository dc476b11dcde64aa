package com.renririo.handart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import registration.RegistrationServer;

/**
 * The start: mvn -q test -Dtest=Launch -Dtaps="playbutton hand1 handtype1 tool5 frame@150,200"
 * starts the registration server's stand-in and main, lets the splash run out, performs the taps,
 * prints each toast and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void run() throws Exception {
		RegistrationServer server = App.server();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		try {
			main activity = App.start(new String[0]);
			int toasts = 0;
			for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
				if (tap.isEmpty())
					continue;
				App.tap(tap);
				if (ShadowToast.shownToastCount() > toasts) {
					toasts = ShadowToast.shownToastCount();
					System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
				}
			}
			View screen = activity.getWindow().getDecorView();
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(picture));
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen: target/screen.png");
		} finally {
			server.stop();
		}
	}
}
