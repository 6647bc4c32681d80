/*
 * Shows the preface, from pesh.txt, on the same dark grey background as the about screen. It
 * follows the shared creation pattern of one process BA, a 5 ms layout poll and then
 * activity_create. _showtext is static and takes its BA, parent panel and file name as arguments,
 * so other screens call it with their own values. It reads the whole asset file into one string
 * and puts it in a right-aligned label on a new scroll view sized to the parent. It then measures
 * the text to size the label and the scrolling area.
 */
package selbevex.emamnaghi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

/** The preface screen. */
public class pesh extends Activity {
	/**
	 * The static _activity_create reaches this screen's activity BA and panel through this field.
	 */
	public static pesh mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first create in the process builds processBA and sets the device scale.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.emamnaghi", "selbevex.emamnaghi.pesh");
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
			// The runnable waits, re-posting every 5 ms, until the layout has a width.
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
		activityBA = new BA(this, layout, processBA, "selbevex.emamnaghi", "selbevex.emamnaghi.pesh");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();

        Common.Log("** Activity (pesh) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// A newer instance created meanwhile keeps the paused state for itself.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return pesh.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(38,50,56));
_showtext(mostCurrent.activityBA,mostCurrent._activity,"pesh.txt");
return "";
}
/**
 * Shows a text file from assets in a label on a scroll view that fills _parent, the label as tall
 * as its text. about and shamim show their texts through it too.
 */
public static String  _showtext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,String _file) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.StringUtils _strutil = null;
String _matn = "";
_scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
// The entire file is read into memory as one string.
_matn = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file);
_scvmain.Initialize(_ba,500);
// Uses the parent's current width and height. The parent must already be laid out, or the scroll
// view gets zero size.
_parent.AddView(_scvmain.getObject(),0,0,_parent.getWidth(),_parent.getHeight());
_label1.Initialize(_ba,"lblTest");
// The label sits 3% in from the left and is 94% wide, 20dip below the top. Its 60dip height is
// provisional.
_scvmain.getPanel().AddView(_label1.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,_ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(20),anywheresoftware.b4a.keywords.Common.PerXToCurrent(94,_ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
_label1.setTextSize(20);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setText(_matn);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
// The measurement depends on the text size, typeface and width set above, so it has to come after
// them.
_label1.setHeight(_strutil.MeasureMultilineTextHeight(_label1.getObject(),_matn));
// The extra 40dip is the 20dip top offset plus a matching 20dip at the bottom. For example, a
// 1500px label at density 3 gives a 1620px scrolling area.
_scvmain.getPanel().setHeight(_label1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
