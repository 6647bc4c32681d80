/*
 * Shows the cover layout named list and responds to its panel3 click. Creation follows the shared
 * pattern: the first create builds the process BA, and each create installs a BALayout and polls
 * every 5 ms until it has a width. afterFirstLayout then builds the activity BA, runs the process
 * globals and raises activity_create. onPause clears mostCurrent and marks the process paused.
 * onResume sets mostCurrent again and posts a ResumeMessage that clears the paused flag only if
 * the same instance is still current.
 */
package selbevex.emamnaghi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/** The cover screen: a tap anywhere on it opens the chapter list. */
public class list extends Activity {
	/**
	 * The static handlers reach the live screen through this field; it is null while paused.
	 */
	public static list mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create is raised; it is passed on as firsttime.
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
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.emamnaghi", "selbevex.emamnaghi.list");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // The old activity BA is dropped until afterFirstLayout publishes a new one.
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
			// A zero width means no layout pass yet, so the check is retried 5 ms later.
			if (mostCurrent.layout.getWidth()==0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "selbevex.emamnaghi", "selbevex.emamnaghi.list");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Does nothing if another screen already ran the process globals.
        main.initializeProcessGlobals();

        Common.Log("** Activity (list) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// When a newer instance took over during activity_create, the paused state is left to it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return list.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Pausing before afterFirstLayout ran leaves nothing to mark.
        if (_activity == null)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Without an activity BA, afterFirstLayout has yet to run and will clear the paused flag
        // itself.
        if (activityBA != null)
        	BA.handler.post(new ResumeMessage(mostCurrent));
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips stale messages whose activity paused again or was replaced.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
		}
    }
/**
 * getObject is static, so StartActivity gets fasl's class whatever this field holds.
 */
public selbevex.emamnaghi.fasl _fasl = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("list",mostCurrent.activityBA);
return "";
}
/**
 * The panel3 prefix binds this handler to the panel3 view in the list layout.
 */
public static String  _panel3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._fasl.getObject());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
