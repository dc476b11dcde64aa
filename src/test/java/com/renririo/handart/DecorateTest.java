/*
 * Checks the play screen's editing through main, started by App with taps down to the first hand
 * type. Tools add icons as children of the drawing view, frame touches move the last or the picked
 * icon, and plus, minus, clock, oclok and trash act on that icon. The helpers icon, place and
 * picture read child N of drawing, its AbsoluteLayout params and its background bitmap; the tests
 * expect the children in the order the tools added them.
 */
package com.renririo.handart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class DecorateTest {
	/**
	 * getChildAt gives null past the last icon, so a missing icon shows up as a
	 * NullPointerException in place or picture.
	 */
	static View icon(int index) throws Exception {
		return ((android.view.ViewGroup) App.view("drawing")).getChildAt(index);
	}

	/**
	 * x and y are the icon's left and top inside drawing, and width and height its size, all in
	 * pixels.
	 */
	static AbsoluteLayout.LayoutParams place(int index) throws Exception {
		return (AbsoluteLayout.LayoutParams) icon(index).getLayoutParams();
	}

	/**
	 * Works only while main gives each icon a BitmapDrawable background; the tests compare this
	 * bitmap's size and pixels with the icon's place.
	 */
	static Bitmap picture(int index) throws Exception {
		return ((BitmapDrawable) icon(index).getBackground()).getBitmap();
	}

	@Test
	public void toolPlacesIconAndTouchMovesTheLast() throws Exception {
		// playbutton, hand1 and handtype1 reach the play screen; tool5 then tool7 add two icons,
		// each tagged with its tool number.
		App.start("playbutton", "hand1", "handtype1", "tool5", "tool7");
		assertEquals(5, icon(0).getTag());
		assertEquals(7, icon(1).getTag());
		// A new icon lands at a quarter of each side plus half of what is left of the half side
		// once the bar height is taken off: with a bar 80 high, x is 120 + (240 - 80) / 2 = 200
		// and y is 200 + (400 - 80) / 2 = 360.
		int bar = App.view("paneltools").getHeight();
		assertEquals(480 / 4 + (480 / 2 - bar) / 2, place(0).x);
		assertEquals(800 / 4 + (800 / 2 - bar) / 2, place(0).y);
		int firstX = place(0).x;
		// A touch centres only the most recent icon (index 1) on the point: with a 60 wide icon, x
		// becomes 150 - 30 = 120, while icon 0 keeps its x.
		App.tap("frame@150,200");
		assertEquals(150 - place(1).width / 2, place(1).x);
		assertEquals(200 - place(1).height / 2, place(1).y);
		assertEquals(firstX, place(0).x);
	}

	@Test
	public void pickWithToolZeroThenMoveAndSizeThePicked() throws Exception {
		// frame@100,600 centres icon 1 at that point before tool0 switches to picking.
		App.start("playbutton", "hand1", "handtype1", "tool5", "tool7", "frame@100,600", "tool0");
		AbsoluteLayout.LayoutParams first = place(0);
		// A touch away from both icons comes first; the next touch, at icon 0's centre, picks it,
		// and the third moves it.
		App.tap("frame@10,10");
		App.tap("frame@" + (first.x + first.width / 2) + "," + (first.y + first.height / 2));
		App.tap("frame@300,250");
		assertEquals(300 - first.width / 2, place(0).x);
		// Icon 1 stays where frame@100,600 put it, so only the picked icon moves.
		assertEquals(100 - place(1).width / 2, place(1).x);
		int width = place(0).width;
		// plus acts on the picked icon, not the last one added, and rebuilds its bitmap at the new
		// width.
		App.tap("plus");
		assertEquals((int) (width * 1.2), place(0).width);
		assertEquals(place(0).width, picture(0).getWidth());
	}

	@Test
	public void plusAndMinusResizeTheIcon() throws Exception {
		App.start("playbutton", "hand1", "handtype1", "tool5");
		// Each step scales and truncates: a 60 wide icon grows to 72 and then shrinks to (int)
		// 57.6 = 57, with width, height and bitmap kept equal.
		int width = place(0).width;
		App.tap("plus");
		int larger = (int) (width * 1.2);
		assertEquals(larger, place(0).width);
		assertEquals(larger, place(0).height);
		assertEquals(larger, picture(0).getWidth());
		App.tap("minus");
		assertEquals((int) (larger * 0.8), place(0).width);
		assertEquals((int) (larger * 0.8), picture(0).getHeight());
	}

	/**
	 * Builds the expected result of a turn: a bitmap of the same size with old drawn rotated about
	 * its centre, so corners turned past the edges are cut off and uncovered ones stay
	 * transparent; sameAs then demands that main's turn match pixel for pixel.
	 */
	static Bitmap turned(Bitmap old, float degrees) {
		Bitmap expected = Bitmap.createBitmap(old.getWidth(), old.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(expected);
		canvas.rotate(degrees, old.getWidth() / 2f, old.getHeight() / 2f);
		canvas.drawBitmap(old, null, new Rect(0, 0, old.getWidth(), old.getHeight()), null);
		return expected;
	}

	@Test
	public void clockAndOclokTurnThePictureInPlace() throws Exception {
		App.start("playbutton", "hand1", "handtype1", "tool5");
		Bitmap old = picture(0);
		// On Android's canvas a positive angle turns clockwise, so clock is checked as +45 degrees
		// and oclok, applied to the already turned picture, as -45.
		App.tap("clock");
		assertFalse(picture(0).sameAs(old));
		assertTrue(picture(0).sameAs(turned(old, 45)));
		old = picture(0);
		App.tap("oclok");
		assertTrue(picture(0).sameAs(turned(old, -45)));
	}

	@Test
	public void errorInASubIsLoggedAndTheAppGoesOn() throws Exception {
		// clock comes before any icon exists; its failure is only logged under the B4A tag, naming
		// _clock_click, and tool5 still adds its icon.
		App.start("playbutton", "hand1", "handtype1", "clock", "tool5");
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.type == Log.ERROR && l.msg.contains("_clock_click")));
		assertEquals(5, icon(0).getTag());
	}

	@Test
	public void trashHidesTheCurrentIcon() throws Exception {
		App.start("playbutton", "hand1", "handtype1");
		// Called directly, with no event logging around it, so trash with no icon must return
		// without throwing.
		main._trash_click();
		App.tap("tool5");
		App.tap("tool7");
		// trash hides only the last icon added; icon 0 stays visible, and the check on icon 1
		// accepts either INVISIBLE or GONE.
		App.tap("trash");
		assertEquals(View.VISIBLE, icon(0).getVisibility());
		assertFalse(icon(1).getVisibility() == View.VISIBLE);
	}
}
