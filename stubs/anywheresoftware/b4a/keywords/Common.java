/*
 * Maps the B4A keywords onto Android calls; file reads go to the app's assets when the folder is
 * DirAssets, else to the file system.
 */
package anywheresoftware.b4a.keywords;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Stand-in for the B4A runtime's keywords: the ones this app calls. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final String CRLF = "\n";

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	/** The subs here run on the main thread, which drains its own queue as soon as they return. */
	public static void DoEvents() {
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** Starts a module's activity given its class, or any Intent. */
	public static void StartActivity(BA ba, Object activity) {
		// A module name string, which B4A's StartActivity also takes, fails the cast to Class
		// here; B4A starts the activity once its message queue is free, this at once.
		ba.context.startActivity(activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity));
	}

	public static void Msgbox(String message, String title, BA ba) {
		anywheresoftware.b4a.Msgbox.show(ba, message, title);
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
		}

		public static List ReadList(String dir, String fileName) throws IOException {
			List list = new List();
			list.Initialize();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
				for (String line; (line = r.readLine()) != null;)
					list.Add(line);
			}
			return list;
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			try (InputStream in = OpenInput(dir, fileName)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}
	}

	public static class Colors {
		public static final int Gray = android.graphics.Color.GRAY;
		public static final int White = android.graphics.Color.WHITE;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	public static class Gravity {
		public static final int FILL_VERTICAL = android.view.Gravity.FILL_VERTICAL;
		public static final int FILL_HORIZONTAL = android.view.Gravity.FILL_HORIZONTAL;
		public static final int RIGHT = android.view.Gravity.RIGHT;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}
}
