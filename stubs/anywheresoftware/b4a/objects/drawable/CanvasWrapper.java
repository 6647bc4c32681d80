package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the B4A runtime's Canvas; only its Bitmap type is used. */
public class CanvasWrapper {
	public static class BitmapWrapper {
		private Bitmap bitmap;

		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				bitmap = BitmapFactory.decodeStream(in);
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}
}
