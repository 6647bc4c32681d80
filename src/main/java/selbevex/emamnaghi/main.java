/*
 * The splash screen shows the demo layout, arms a 2000 ms timer and, on the tick, starts list and
 * finishes itself. Its lifecycle code matches the other screens, with onPause and onResume
 * tracking the paused state. initializeProcessGlobals is static and guarded by processGlobalsRun.
 * Every screen's afterFirstLayout calls it, so the first screen to finish layout runs it and later
 * calls return at once.
 */
package selbevex.emamnaghi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The launcher: shows the splash layout, then starts the cover screen. It also runs every module's
 * process globals, once for the process.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guard for initializeProcessGlobals. Once set, it stays set for the life of the process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.emamnaghi", "selbevex.emamnaghi.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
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
		activityBA = new BA(this, layout, processBA, "selbevex.emamnaghi", "selbevex.emamnaghi.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals come before globals, and both before activity_create, because the
        // handlers read fields these steps set up.
        initializeProcessGlobals();
        initializeGlobals();

        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        if (activityBA != null)
        	BA.handler.post(new ResumeMessage(mostCurrent));
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            // The flag is set before the calls, so if one of them throws, the globals are not run
            // again on a later call.
            processGlobalsRun = true;
            try {
                // Each module's _process_globals runs once here, in this order. fasl's resets its
                // chapter statics to empty values.
                main._process_globals();
                html._process_globals();
                list._process_globals();
                about._process_globals();
                fasl._process_globals();
                shamim._process_globals();
                pesh._process_globals();
                hos._process_globals();
            } catch (Exception e) {
                // Wraps the checked exception, because this public method declares none.
                throw new RuntimeException(e);
            }
        }
    }
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("demo",mostCurrent.activityBA);
// the splash stays 2 seconds, then the cover screen follows
mostCurrent._timer1.Initialize(processBA,"timer1",2000);
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _timer1_tick() throws Exception{
// Stopping the timer first keeps it from ticking again and starting list a second time.
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._list.getObject());
// Finishing the splash takes it off the back stack, so going back from list does not return to it.
mostCurrent._activity.Finish();
return "";
}
/**
 * getObject is static, so the call in _timer1_tick gets list's class whatever this field holds.
 */
public selbevex.emamnaghi.list _list = null;
}
