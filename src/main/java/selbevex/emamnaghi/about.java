/*
 * Shows the about text, from about.txt, on a dark grey background. The first create in the process
 * builds the process-wide BA and records the display density. Every create then installs a fresh
 * BALayout and polls it every 5 ms until it has a width. Once it does, afterFirstLayout builds the
 * activity BA, runs the shared process globals and raises activity_create. That handler hands the
 * activity panel to pesh._showtext, which fills it.
 */
package selbevex.emamnaghi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

/** The about screen. */
public class about extends Activity {
	/**
	 * Set on every onCreate; the static runnable and the static _activity_create reach the live
	 * instance only through this field.
	 */
	public static about mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It gates creation of processBA
	 * and is passed on as the firsttime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.emamnaghi", "selbevex.emamnaghi.about");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // Drops the previous instance's activity BA. The new one is published only once
        // afterFirstLayout has built it.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means the first layout pass has not happened yet, so the runnable
			// re-posts itself and checks again 5 ms later.
			if (mostCurrent.layout.getWidth()==0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so the size the views are built
			// against stays put once created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "selbevex.emamnaghi", "selbevex.emamnaghi.about");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();

        Common.Log("** Activity (about) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// If a newer instance replaced this one while activity_create ran, the paused state
		// belongs to that instance and is left alone.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return about.class;
	}
public selbevex.emamnaghi.pesh _pesh = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(38,50,56));
// _showtext is static, so this call goes through the pesh class and does not depend on the _pesh
// field's value.
mostCurrent._pesh._showtext(mostCurrent.activityBA,mostCurrent._activity,"about.txt");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
