/*
 * Checks the path from the menu to the play screen: the hand previews show their asset pictures,
 * choosing hand 2 fills both type buttons with that hand's two pictures, and choosing the first
 * type moves the frame onto the activity layout with that picture as background, 74 tools in the
 * bar and save, reset and logo hidden.
 */
package com.renririo.handart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	static Bitmap shown(String view) throws Exception {
		return ((BitmapDrawable) App.view(view).getBackground()).getBitmap();
	}

	/**
	 * Decodes straight from the assets, so a true sameAs means the view's bitmap has the asset's
	 * size and pixels.
	 */
	static Bitmap asset(String name) throws Exception {
		return Common.LoadBitmap(Common.File.getDirAssets(), name).getObject();
	}

	@Test
	public void handThenShapeOpensPlayScreen() throws Exception {
		main activity = App.start("playbutton");
		assertTrue(shown("hand3").sameAs(asset("h3.png")));
		App.tap("hand2");
		assertTrue(shown("handtype1").sameAs(asset("hand_2_1.png")));
		assertTrue(shown("handtype2").sameAs(asset("hand_2_2.png")));
		App.tap("handtype1");
		assertSame(activity.layout, App.view("frame").getParent());
		assertTrue(shown("background").sameAs(asset("hand_2_1.png")));
		// Counts the children of the panel inside paneltools, one per tool.
		assertEquals(74, App.tools().getChildCount());
		for (String hidden : new String[] { "save", "reset", "logo" })
			assertFalse(hidden, App.view(hidden).getVisibility() == View.VISIBLE);
	}
}
