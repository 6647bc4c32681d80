package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Stand-in for the B4A runtime's ScrollView: a vertical scroll view around one panel of a set height. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	public void Initialize(BA ba, int height) {
		setObject(new ScrollView(ba.context));
		panel.setObject(new BALayout(ba.context));
		object.addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	public PanelWrapper getPanel() {
		return panel;
	}

	public void RemoveView() {
		if (object.getParent() != null)
			((ViewGroup) object.getParent()).removeView(object);
	}
}
