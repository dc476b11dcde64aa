/*
 * Checks the start: right after main starts, its layout holds two children, the logo among them,
 * and after three more seconds of looper time it holds three, playbutton and title among them.
 */
package com.renririo.handart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashThenMenu() throws Exception {
		main activity = App.start();
		assertSame(activity.layout, App.view("logo").getParent());
		assertEquals(2, activity.layout.getChildCount());
		// App.start has already idled 100 ms; 3000 more lets the splash run out.
		App.idle(3000);
		assertEquals(3, activity.layout.getChildCount());
		assertSame(activity.layout, App.view("playbutton").getParent());
		assertSame(activity.layout, App.view("title").getParent());
	}
}
