package anywheresoftware.b4a;

import android.app.AlertDialog;

/** Stand-in for the B4A runtime's Msgbox: the message box that is showing, closed when its activity pauses. */
public class Msgbox {
	public static boolean isDismissing;
	static AlertDialog visible;

	/**
	 * Returns at once, unlike B4A's modal Msgbox.
	 */
	public static void show(BA ba, String message, String title) {
		visible = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public static void dismiss(boolean closing) {
		if (visible != null && visible.isShowing()) {
			isDismissing = closing;
			visible.dismiss();
		}
		visible = null;
	}
}
