/*
 * Lists the chapters of the book held in the asset workbook fasl.xls and opens the tapped one in
 * html. Creation follows the same pattern as the other screens: one process BA, a 5 ms layout
 * poll, then afterFirstLayout. onPause and onResume keep the paused flag in step with mostCurrent.
 * Each activity_create loads the fasl layout and sets label2 to the sheet name. _buildchapters
 * then adds one tappable row per sheet row inside a scroll view in panel4. A tap stores that row's
 * index, title and body in static fields and then starts html.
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
 * The chapter list. The workbook is opened on the first create; its sheet, the selection and the
 * chapter that html shows stay in the process globals.
 */
public class fasl extends Activity {
	public static fasl mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.emamnaghi", "selbevex.emamnaghi.fasl");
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
		activityBA = new BA(this, layout, processBA, "selbevex.emamnaghi", "selbevex.emamnaghi.fasl");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // Raising globals here creates _label2, _panel4 and _scvmain. It must come before
        // activity_create, because LoadLayout and _buildchapters work on those wrappers.
        initializeGlobals();

        Common.Log("** Activity (fasl) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// A newer instance created during activity_create owns the paused state, so this one does
		// not clear it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static Class<?> getObject() {
		return fasl.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no _activity and nothing to mark paused.
        if (_activity == null)
            return;
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any ResumeMessage still queued for this instance do nothing.
        mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // A null activityBA means the first layout has not finished; afterFirstLayout will clear
        // the paused flag itself.
        if (activityBA != null)
        	BA.handler.post(new ResumeMessage(mostCurrent));
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message runs later on the handler. It is skipped if the activity paused again or
			// another instance became current in the meantime.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
		}
    }
/**
 * Static, so the sheet read on the first create survives later re-creations of this activity.
 * _process_globals sets it to an empty wrapper; the real sheet arrives only in activity_create.
 */
public static anywheresoftware.b4a.objects.JExcel.ReadableSheetWrapper _chapterssheet = null;
/**
 * Row index of the last tapped chapter. It is public and static, so code outside this class can
 * read it.
 */
public static int _selected = 0;
/**
 * Holds the last row index, not the number of rows. A 12-row sheet gives 11, and the loop in
 * _buildchapters runs from 0 to 11 inclusive.
 */
public static int _rowcount = 0;
public static String _titr = "";
public static String _titr1 = "";
public static String _matn = "";
public static String _link = "";
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public selbevex.emamnaghi.html _html = null;
/**
 * On the first create, sheet 0 of fasl.xls becomes the chapter list: _rowcount is its last row
 * index and _titr its name, the book's title.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.JExcel.ReadableWorkbookWrapper _book = null;
mostCurrent._activity.LoadLayout("fasl",mostCurrent.activityBA);
// Later creates, such as after a rotation, reuse the static sheet instead of opening the workbook
// again.
if (_firsttime) {
_book = new anywheresoftware.b4a.objects.JExcel.ReadableWorkbookWrapper();
_book.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fasl.xls");
_chapterssheet = _book.GetSheet(0);
_rowcount = _chapterssheet.getRowsCount()-1;
_titr = _chapterssheet.getName();
};
mostCurrent._label2.setText(_titr);
_buildchapters();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Opens the tapped chapter in html: its title from column 0 and its body from column 1, with each
 * caret as a line break.
 */
public static String  _pnltest2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the row panel that raised the click. Every pnlTest2 panel carries its row index as its
// tag.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_selected = (int) (BA.ObjectToNumber(_p.getTag()));
// GetCellValue takes column then row, so this reads column 0 of the tapped row.
_titr1 = _chapterssheet.GetCellValue(0,_selected);
_matn = _chapterssheet.GetCellValue(1,_selected).replace("^",anywheresoftware.b4a.keywords.Common.CRLF);
// The title and body are stored in static fields before the new activity starts, so they outlive
// this one.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._html.getObject());
return "";
}
public static String  _process_globals() throws Exception{
// Runs only once per process, through main.initializeProcessGlobals.
_chapterssheet = new anywheresoftware.b4a.objects.JExcel.ReadableSheetWrapper();
_selected = 0;
_rowcount = 0;
_titr = "";
_titr1 = "";
_matn = "";
_link = "";
return "";
}
/**
 * Builds one 80dip row per sheet row in panel4, below the title bar, each tagged with its row index.
 */
public static String  _buildchapters() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn3 = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltest3 = null;
int _top = 0;
int _i = 0;
// The list starts below a bar 20% of the width plus 41dip tall. For example, a 1080px-wide screen
// at density 3 gives 216 + 123 = 339px.
_top = anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(41);
// The 500 is only a starting height for the inner panel; the last line of this method replaces it.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,500);
// Fills the rest of the screen below the bar: the full height minus _top.
mostCurrent._panel4.AddView(mostCurrent._scvmain.getObject(),0,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_top);
for (_i = 0 ; _i <= _rowcount ; _i++) {
_pn3 = new anywheresoftware.b4a.objects.PanelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltest3 = new anywheresoftware.b4a.objects.LabelWrapper();
// The pnlTest2 event name routes each row's click to _pnltest2_click.
_pn3.Initialize(mostCurrent.activityBA,"pnlTest2");
// Row i sits at i times 80dip, so row 3 at density 3 starts at 720px.
mostCurrent._scvmain.getPanel().AddView(_pn3.getObject(),0,_i*anywheresoftware.b4a.keywords.Common.DipToCurrent(80),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
// The tag carries the row index that _pnltest2_click reads back.
_pn3.setTag(_i);
_label1.Initialize(mostCurrent.activityBA,"lblTest");
// The label takes 79dip of the 80dip row, leaving the bottom 1dip for the separator line added
// below.
_pn3.AddView(_label1.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(94,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(79));
_label1.setTextSize(18);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setText(_chapterssheet.GetCellValue(0,_i));
// Text sits on the right and is centred vertically.
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_lbltest3.Initialize(mostCurrent.activityBA,"lblTest3");
_pn3.AddView(_lbltest3.getObject(),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(79),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
// A translucent white 1dip line divides the rows.
_lbltest3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(100,255,255,255));
}
// Sizing the inner panel to every row lets the list scroll to the end. For example, _rowcount 9
// gives 10 rows, 800dip, which is 2400px at density 3.
mostCurrent._scvmain.getPanel().setHeight((_rowcount+1)*anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
return "";
}
}
