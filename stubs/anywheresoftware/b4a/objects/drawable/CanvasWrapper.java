// Replacement of the app compiler's runtime library (served by no registry), written from main's calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Draws on a bitmap. */
public class CanvasWrapper {
	/** The Android canvas (main reads it by reflection). */
	public Canvas canvas;

	/** Draws on a new mutable copy of the view's background, which becomes its background. */
	public void Initialize(View view) {
		Bitmap bitmap = ((BitmapDrawable) view.getBackground()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
		canvas = new Canvas(bitmap);
	}

	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	/** A transparent colour clears the rectangle. */
	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		Paint paint = new Paint();
		paint.setColor(color);
		paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		if (Color.alpha(color) == 0)
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawRect(rect, paint);
	}

	public void DrawBitmap(Bitmap bitmap, Rect source, Rect target) {
		canvas.drawBitmap(bitmap, source, target, null);
	}

	/** Turned about the target's centre. */
	public void DrawBitmapRotated(Bitmap bitmap, Rect source, Rect target, float degrees) {
		canvas.save();
		canvas.rotate(degrees, target.exactCenterX(), target.exactCenterY());
		canvas.drawBitmap(bitmap, source, target, null);
		canvas.restore();
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}
