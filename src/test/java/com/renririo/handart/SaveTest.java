/*
 * Checks the end of an edit: show hides the tool bar and editing buttons, shows save, reset and
 * logo, and stops frame touches from moving icons. save writes the layout as a PNG into
 * APPSTUDIO/RiasTangan on external storage and toasts its path, or only toasts when storage is not
 * mounted. reset goes back to the menu, and logo starts a view intent for main's website address.
 */
package com.renririo.handart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.AbsoluteLayout;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class SaveTest {
	static File album() {
		return new File(Environment.getExternalStorageDirectory(), "APPSTUDIO/RiasTangan");
	}

	@Test
	public void showStopsEditingAndShowsSaveResetLogo() throws Exception {
		// tool3 adds one icon before show, so there is something a touch could move.
		App.start("playbutton", "hand1", "handtype1", "tool3", "show");
		for (String hidden : new String[] { "paneltools", "leftbutton", "rightbutton", "plus", "minus", "clock", "oclok",
				"bannertitle", "show", "trash" })
			assertFalse(hidden, App.view(hidden).getVisibility() == View.VISIBLE);
		for (String shown : new String[] { "save", "reset", "logo" })
			assertEquals(shown, View.VISIBLE, App.view(shown).getVisibility());
		int x = DecorateTest.place(0).x;
		// After show a frame touch leaves the icon where it was.
		App.tap("frame@100,100");
		assertEquals(x, DecorateTest.place(0).x);
	}

	@Test
	public void saveWritesThePictureAsPng() throws Exception {
		// save writes only when the state is mounted; the third test sets MEDIA_REMOVED for the
		// other case.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		App.start("playbutton", "hand1", "handtype1", "tool3", "show", "save");
		File[] saved = album().listFiles();
		assertEquals(1, saved.length);
		// The name is eight digits, an underscore, six digits and .png, and the toast gives the
		// folder path with it.
		assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.png"));
		assertEquals("Saved at Folder /APPSTUDIO/RiasTangan/" + saved[0].getName(), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, App.view("reset").getVisibility());
		Bitmap picture;
		try (FileInputStream in = new FileInputStream(saved[0])) {
			picture = BitmapFactory.decodeStream(in);
		}
		// The template is sampled at half its width and a quarter of its height, and the file at
		// the same point of the background's place, so the hand must be drawn at its position on
		// the layout.
		AbsoluteLayout.LayoutParams hand = (AbsoluteLayout.LayoutParams) App.view("background").getLayoutParams();
		Bitmap template = PlayTest.shown("background");
		assertEquals(template.getPixel(template.getWidth() / 2, template.getHeight() / 4),
				picture.getPixel(hand.x + hand.width / 2, hand.y + hand.height / 4));
		AbsoluteLayout.LayoutParams at = DecorateTest.place(0);
		// Eight pixels in from the icon's left at half its height must match in the file, offset
		// by the icon's x and y.
		assertEquals(DecorateTest.picture(0).getPixel(8, at.height / 2), picture.getPixel(at.x + 8, at.y + at.height / 2));
		// A second's pause lets the next name differ, so the second save adds a file instead of
		// replacing the first.
		Thread.sleep(1000);
		main._save_click();
		assertEquals(2, album().listFiles().length);
	}

	@Test
	public void saveWithoutExternalStorageWritesNothing() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		App.start("playbutton", "hand1", "handtype1", "tool3", "show", "save");
		// Without mounted storage the album folder is not even made.
		assertEquals("Unable to save image on External Memory", ShadowToast.getTextOfLatestToast());
		assertFalse(album().exists());
	}

	@Test
	public void resetGoesBackToTheMenu() throws Exception {
		// No tool was used before show; after reset the layout is back to the menu's three
		// children.
		main activity = App.start("playbutton", "hand1", "handtype1", "show", "reset");
		assertSame(activity.layout, App.view("playbutton").getParent());
		assertEquals(3, activity.layout.getChildCount());
	}

	@Test
	public void logoOpensTheWebsite() throws Exception {
		main activity = App.start("playbutton", "hand1", "handtype1", "show", "logo");
		// Robolectric records the started intent instead of opening a browser; it must be
		// ACTION_VIEW on main's _websiteurl.
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(main._websiteurl, browser.getDataString());
	}
}
