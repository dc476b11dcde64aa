// Replacement of the app compiler's runtime library (served by no registry), written from main's calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item that the activity adds. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
