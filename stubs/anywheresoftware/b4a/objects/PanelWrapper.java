package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Stand-in for the B4A runtime's Panel: a BALayout that its views are added to at a position. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		object.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
