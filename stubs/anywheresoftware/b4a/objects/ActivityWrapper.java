/*
 * Wraps the BA's root layout, loads layouts into it, finishes the activity.
 */
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** Stand-in for the B4A runtime's Activity object: the activity's root panel. */
public class ActivityWrapper extends PanelWrapper {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.LoadLayout(layoutFile, ba, object);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
