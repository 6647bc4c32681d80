package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Stand-in for the B4A runtime's layout loader. A layout is res/layout/NAME.xml: its views are
 * inflated into the activity, each named view is wrapped (the module's field _NAME when it has one)
 * with events named after it, and designerscripts.LS_NAME then places them.
 */
public class LayoutBuilder {
	/** No designer script here scales views automatically, so the rate is not needed. */
	public static void setScaleRate(double rate) {
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void LoadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		int first = parent.getChildCount();
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName()), parent, true);
		HashMap<String, ViewWrapper<?>> views = new HashMap<String, ViewWrapper<?>>();
		for (int i = first; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), ba, views);
		Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", HashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parent.getWidth(), parent.getHeight(), BALayout.getDeviceScale());
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void collect(View v, BA ba, HashMap<String, ViewWrapper<?>> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = ba.context.getResources().getResourceEntryName(v.getId());
			Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
			}
			ViewWrapper w = f == null ? null : (ViewWrapper) f.get(ba.activity);
			if (w == null)
				w = f != null ? (ViewWrapper) f.getType().newInstance()
						: v instanceof ViewGroup ? new PanelWrapper() : v instanceof ImageView ? new ImageViewWrapper() : new LabelWrapper();
			if (f != null)
				f.set(ba.activity, w);
			w.setObject(v);
			w.innerInitialize(ba, name);
			views.put(name, w);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), ba, views);
	}
}
