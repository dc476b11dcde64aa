// Replacement of the app compiler's runtime library (served by no registry), written from main's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new ImageView(ba.context));
		hook(ba, eventName);
	}

	/** The picture that the view shows (main shows its pictures as backgrounds). */
	public Bitmap getBitmap() {
		return ((BitmapDrawable) getObject().getBackground()).getBitmap();
	}
}
