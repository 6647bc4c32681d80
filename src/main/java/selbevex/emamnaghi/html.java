/*
 * Runs a full-screen Android screen that shows one chapter from the sheet held by fasl, with a
 * chapter list panel that slides in from the right and a menu panel that slides in from the left.
 * onCreate sets up the layout and polls until it has a size. afterFirstLayout then builds the
 * per-instance BA, runs both globals routines and raises activity_create and activity_resume
 * through processBA, which loads this class's event methods with loadHtSubs. Those event methods
 * are static and reach views only through mostCurrent. They share the panel flags, the swipe start
 * and the running _panelheight. Chapter navigation reads and writes fasl._selected, and _refresh
 * rebuilds the page for it.
 */
package selbevex.emamnaghi;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can register menu items through addMenuItem before the
 * options menu is built.
 */
public class html extends Activity implements B4AActivity{
	/**
	 * Instance in front, set in onCreate and onResume and set to null in onPause; every static
	 * event method dereferences it without a null check, so they rely on being called while an
	 * instance is current.
	 */
	public static html mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a nonzero width; it stops the polling and
	 * keeps afterFirstLayout from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it decides whether onCreate builds
	 * processBA, and it is passed as the FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first creation only, from the application context, and reused
	 * by every later instance; all events below are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout; it stays null until afterFirstLayout, which onResume
	 * uses to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing, set in onPause and cleared in
     * onDestroy; a later onCreate finishes it, so at most one old instance lingers.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation builds processBA and sets the device scale that dip conversions use;
		// any later creation instead finishes the previous instance if it is still held.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.emamnaghi", "selbevex.emamnaghi.html");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips this instance itself, since onPause may have stored the same activity that is
			// now being recreated.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (html).");
				p.finish();
			}
		}
		// full screen, no title bar
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// requestFeature has to come before setContentView below, because Android rejects window
		// features once content is set.
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Set before the layout poll starts, because WaitForLayout and afterFirstLayout act on
		// mostCurrent rather than on a captured instance.
		mostCurrent = this;
        // Drops the shared pointer to an older activityBA; afterFirstLayout installs the new one
        // once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Starts a 5 ms poll instead of building views now, since PerX and PerY sizes need the
		// layout's real width and height.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	/**
	 * Reposts itself every 5 ms while the layout width is still 0, then does the one-time setup
	 * for whichever instance is mostCurrent at that moment.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// A second pending post finds the flag already set and does nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent.layout.getWidth()==0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, fixing the layout at the size
			// it first received.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here: activityBA must exist before the ActivityWrapper, and both globals
	 * routines must run before activity_create, which uses the wrappers they allocate.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "selbevex.emamnaghi", "selbevex.emamnaghi.html");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        // Raises the globals event, which lands in _globals and allocates fresh wrappers and
        // resets the panel flags for this instance.
        initializeGlobals();
        
        Common.Log("** Activity (html) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as FirstTime and cleared right after, so only the first instance in
        // the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// If another instance became current while activity_create ran, resume is not raised here
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (html) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection; any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}

	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	// Returning false when nothing was added tells Android not to show a menu.
	if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) 
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // The action-bar flag is set by reflection, again only from API 11, and only
                    // for items marked addToBar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lower-casing with BA.cul makes an item named, for example, Mnu1 raise mnu1_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender of the raised click event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class so other code can start the screen, the same way pn3_click starts other
     * screens through their getObject.
     */
    public static Class<?> getObject() {
		return html.class;
	}
    /**
     * Each is null until the first key event and then caches subExists, so the lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the handler consumed the key, so Android's default
			// handling is skipped.
			if (res == null || res)
				return true;
			// Back that the handler declined finishes the activity here instead of passing it on.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout ran, so there is nothing
        // to report yet.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (html) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is sent as UserClosed: true when the activity is going away, false when it
        // is only leaving the foreground.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until onResume the static handlers have no current instance to act on.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so onCreate can finish it later.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the reference gone, a later onCreate finds no previous instance to finish.
        previousOne = null;
    }
@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised inline, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the resumed instance weakly and raises activity_resume only if that same instance is
     * still mostCurrent when the post runs; a resume followed quickly by a pause is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
            Common.Log("** Activity (html) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA; super is not called.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection;
            // any failure, including a missing class, becomes a RuntimeException that stops the
            // create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static String _text = "";
/**
 * Running y offset in pixels while rows or page parts are stacked; _buildpage adds to it without
 * resetting, so callers zero it first, as _refresh and _globals do.
 */
public static int _panelheight = 0;
/**
 * 1 while the chapter panel is open and 0 otherwise; it is set at the start of each slide, not at
 * its end.
 */
public static int _chaptersopen = 0;
public static int _menuopen = 0;
/**
 * x of the last ACTION_DOWN, shared by the three touch handlers to measure a swipe on ACTION_UP.
 */
public static int _startx = 0;
public static int _listsize = 0;
public static String _matn3 = "";
public static String _rowtext = "";
/**
 * Line heights read before and after the line spacing change in _buildpage, used to scale measured
 * text heights.
 */
public static float _before = 0f;
public static float _after = 0f;
public static float _rowheight = 0f;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.collections.List _visitlist = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap9 = null;
/**
 * Each of these four animations is started with its own event prefix, so a different end handler
 * fires: anm after opening chapters, b after closing them, cc after opening the menu, d after
 * closing it.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _anm = null;
public anywheresoftware.b4a.objects.AnimationWrapper _b = null;
public anywheresoftware.b4a.objects.AnimationWrapper _cc = null;
public anywheresoftware.b4a.objects.AnimationWrapper _d = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public anywheresoftware.b4a.objects.collections.List _list3 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview8 = null;
public selbevex.emamnaghi.main _main = null;
public selbevex.emamnaghi.list _list = null;
public selbevex.emamnaghi.about _about = null;
/**
 * Supplies the selected chapter index, the row count, titles, body text, link and the sheet that
 * this screen reads and writes.
 */
public selbevex.emamnaghi.fasl _fasl = null;
public selbevex.emamnaghi.shamim _shamim = null;
public selbevex.emamnaghi.pesh _pesh = null;
public selbevex.emamnaghi.hos _hos = null;
/**
 * Builds the screen in a fixed order: layout and assets first, then the chapter page, the chapter
 * list and the menu, which all read lists and bitmaps loaded here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// After LoadLayout the view fields used below, such as _imageview8, _label2 and the panels, refer
// to the loaded views.
mostCurrent._activity.LoadLayout("pooyashow",mostCurrent.activityBA);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pt.png").getObject()));
// tile the background image in both directions
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reflection passes both Shader.TileMode values by enum name and class name, because the wrapper
// exposes no tile setter.
_r.Target = (Object)(_bd.getObject());
_r.RunMethod3("setTileModeXY","REPEAT","android.graphics.Shader$TileMode","REPEAT","android.graphics.Shader$TileMode");
mostCurrent._imageview8.setBackground(_bd.getObject());
// list1 holds the lines of list.txt and list3 the lines of mn.txt; each line of list3 becomes one
// menu row in _buildmenu.
mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list.txt");
mostCurrent._list3 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn.txt");
mostCurrent._visitlist.Initialize();
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
// The asset font is loaded once and the same typeface is shared by the title and both navigation
// labels.
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
mostCurrent._label3.setTypeface(mostCurrent._label2.getTypeface());
mostCurrent._label4.setTypeface(mostCurrent._label2.getTypeface());
// The previous label is gray at index 0 and the next label gray at _rowcount; with _rowcount 10
// and _selected 10, only next is gray.
if (mostCurrent._fasl._selected==0) { 
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);}
else {
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
if (mostCurrent._fasl._selected==mostCurrent._fasl._rowcount) { 
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);}
else {
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
mostCurrent._label2.setText((Object)(mostCurrent._fasl._titr));
// bitmap2 must be loaded before _buildpage, which only hands it to the bottom image of every page.
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shamim2.png");
// DoEvents lets pending UI messages run between the three builds.
anywheresoftware.b4a.keywords.Common.DoEvents();
_buildpage();
anywheresoftware.b4a.keywords.Common.DoEvents();
_buildchapters();
anywheresoftware.b4a.keywords.Common.DoEvents();
_buildmenu();
return "";
}
/**
 * Back closes whichever side panel is open (_chaptersopen for panel3, _menuopen for panel2) before
 * it finishes the activity. It always returns true for Back so the system does not also act on it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// close the open side panel first, finish only when none is open
if (_chaptersopen!=1 && _menuopen!=1) { 
mostCurrent._activity.Finish();
 }else {
if (_chaptersopen==1) { 
_closechapters();
 }else {
_closemenu();
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
// Other keys return false, so onKeyDown falls through to Android's default handling.
return false;
}
/**
 * Pause and resume need no work; the panel flags and the views stay as they are.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens panel3: _chaptersopen becomes 1 at once, before the 200ms slide ends, and panel1 and panel3
 * both move left by 75% of the width. The end positions are applied in anm_animationend, since a
 * translate animation does not move the view itself.
 */
public static String  _openchapters() throws Exception{
_chaptersopen = 1;
// Slides from dx 0 to minus 75% of the width with dy 0; on a 1080 px wide screen that is -810 px.
mostCurrent._anm.InitializeTranslate(mostCurrent.activityBA,"anm",0f,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)));
mostCurrent._anm.setDuration((long) (200));
// Both panels get the same offsets and the anm prefix, so whichever animation ends raises
// anm_animationend, which places both panels.
mostCurrent._anm.Start((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._anm.InitializeTranslate(mostCurrent.activityBA,"anm",0f,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)));
mostCurrent._anm.setDuration((long) (200));
mostCurrent._anm.Start((android.view.View)(mostCurrent._panel3.getObject()));
return "";
}
/**
 * Reverse of _openchapters: _chaptersopen becomes 0 and both panels slide 75% right.
 * b_animationend puts panel1 back at 0 and panel3 off screen at 100%.
 */
public static String  _closechapters() throws Exception{
_chaptersopen = 0;
// Same 75% offset as _openchapters but positive, so the panels return to where they were before it
// ran.
mostCurrent._b.InitializeTranslate(mostCurrent.activityBA,"b",0f,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)));
mostCurrent._b.setDuration((long) (200));
mostCurrent._b.Start((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._b.InitializeTranslate(mostCurrent.activityBA,"b",0f,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)));
mostCurrent._b.setDuration((long) (200));
mostCurrent._b.Start((android.view.View)(mostCurrent._panel3.getObject()));
return "";
}
/**
 * Opens panel2: _menuopen becomes 1, and panel1 and panel2 slide right by 60% of the width. panel2
 * must start at -60% for cc_animationend to leave it at 0.
 */
public static String  _openmenu() throws Exception{
_menuopen = 1;
// A positive 60% shift; on a 1080 px wide screen panel1 and panel2 move 648 px right.
mostCurrent._cc.InitializeTranslate(mostCurrent.activityBA,"cc",0f,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)));
mostCurrent._cc.setDuration((long) (200));
mostCurrent._cc.Start((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._cc.InitializeTranslate(mostCurrent.activityBA,"cc",0f,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)));
mostCurrent._cc.setDuration((long) (200));
mostCurrent._cc.Start((android.view.View)(mostCurrent._panel2.getObject()));
return "";
}
/**
 * Reverse of _openmenu: _menuopen becomes 0 and panel1 and panel2 slide 60% left; d_animationend
 * leaves panel1 at 0 and panel2 at minus 60%, off the left edge.
 */
public static String  _closemenu() throws Exception{
_menuopen = 0;
mostCurrent._d.InitializeTranslate(mostCurrent.activityBA,"d",0f,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)));
mostCurrent._d.setDuration((long) (200));
mostCurrent._d.Start((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._d.InitializeTranslate(mostCurrent.activityBA,"d",0f,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)));
mostCurrent._d.setDuration((long) (200));
mostCurrent._d.Start((android.view.View)(mostCurrent._panel2.getObject()));
return "";
}
/**
 * On a 1080 px screen this leaves panel1 at -810 and panel3 at 270, so panel3 covers the right 75%
 * of the screen.
 */
public static String  _anm_animationend() throws Exception{
mostCurrent._panel1.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)));
mostCurrent._panel3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
return "";
}
/**
 * Restores the closed layout: panel1 fills the screen and panel3 starts at the right edge, out of
 * view.
 */
public static String  _b_animationend() throws Exception{
mostCurrent._panel1.setLeft((int) (0));
mostCurrent._panel3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * With a 1080 px width, panel1 ends at 648 and panel2 at 0, showing the left 60% of panel2.
 */
public static String  _cc_animationend() throws Exception{
mostCurrent._panel1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._panel2.setLeft((int) (0));
return "";
}
/**
 * Restores the closed layout with panel2 hidden at minus 60% of the width.
 */
public static String  _d_animationend() throws Exception{
mostCurrent._panel1.setLeft((int) (0));
mostCurrent._panel2.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
return "";
}
/**
 * Runs on every new instance before activity_create; the static flags are reset too, so both side
 * panels count as closed, matching the fresh layout.
 */
public static String  _globals() throws Exception{
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._text = "";
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._visitlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap9 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_panelheight = (int) (0);
_chaptersopen = 0;
_menuopen = 0;
_startx = 0;
_listsize = 0;
mostCurrent._anm = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._b = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._cc = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._d = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list3 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._scvmain2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scvmain3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._matn3 = "";
mostCurrent._rowtext = "";
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_before = 0f;
_after = 0f;
_rowheight = 0f;
return "";
}
/**
 * Also raised by the image at the top of each page, which _buildpage creates with event name
 * Imageview1, so tapping it toggles the chapter panel.
 */
public static String  _imageview1_click() throws Exception{
if (_chaptersopen==0) { 
_openchapters();}
else {
_closechapters();};
return "";
}
public static String  _imageview17_click() throws Exception{
_closemenu();
return "";
}
/**
 * Also raised by the bottom image of each page, with event name Imageview2; it shares the current
 * fasl._matn as plain text through a chooser.
 */
public static String  _imageview2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._fasl._matn));
_i.WrapAsIntentChooser("اشتراک بگذاريد");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * Toggles the menu panel according to _menuopen.
 */
public static String  _imageview3_click() throws Exception{
if (_menuopen==0) { 
_openmenu();}
else {
_closemenu();};
return "";
}
public static String  _imageview4_click() throws Exception{
_closemenu();
return "";
}
public static String  _imageview6_click() throws Exception{
_closechapters();
return "";
}
/**
 * Steps back one chapter when above 0 and rebuilds the page; next is always set white because a
 * step back always leaves a later chapter. Example: _selected 1 becomes 0, and the previous label
 * turns gray.
 */
public static String  _label3_click() throws Exception{
if (mostCurrent._fasl._selected>0) { 
mostCurrent._fasl._selected = (int) (mostCurrent._fasl._selected-1);
_refresh();};
if (mostCurrent._fasl._selected==0) { 
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);}
else {
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _label4_click() throws Exception{
// Indices run from 0 to _rowcount inclusive; with _rowcount 5, a step from 4 to 5 reloads and then
// grays next, and further taps change nothing.
if (mostCurrent._fasl._selected<mostCurrent._fasl._rowcount) { 
mostCurrent._fasl._selected = (int) (mostCurrent._fasl._selected+1);
_refresh();};
if (mostCurrent._fasl._selected==mostCurrent._fasl._rowcount) { 
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);}
else {
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _lbltest2_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens fasl._link in a browser through a view intent.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser(mostCurrent._fasl._link)));
return "";
}
public static String  _panel1_touch(int _action,float _x,float _y) throws Exception{
// a horizontal swipe longer than 6dip opens or closes the side panels
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
_startx = (int) (_x);
 break; }
case 1: {
// Example at density 2: down at x 100 and up at x 200 moves 100 px, more than 12 px, so it counts
// as a swipe to the right.
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx) { 
// Since the open and close methods set their flags at once, the second test in each direction
// cannot also fire on the same swipe.
if (_menuopen==0 && _chaptersopen==0) { 
_openmenu();};
if (_chaptersopen==1 && _menuopen==0) { 
_closechapters();};
 };
if (_x<_startx) { 
if (_chaptersopen==0 && _menuopen==0) { 
_openchapters();};
if (_menuopen==1 && _chaptersopen==0) { 
_closemenu();};
 };
 };
 break; }
default: {
 break; }
}
;
// The result is the string form of True for every action, including ACTION_DOWN, so the gesture is
// handled here to its end.
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * On the open menu panel only a swipe to the left does something: it closes the menu.
 */
public static String  _panel2_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
_startx = (int) (_x);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx) { 
;
 };
if (_x<_startx) { 
_closemenu();
 };
 };
 break; }
default: {
 break; }
}
;
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * On the open chapter panel only a swipe to the right does something: it closes the chapter list.
 */
public static String  _panel3_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
_startx = (int) (_x);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx) { 
_closechapters();
 };
if (_x<_startx) { 
 };
 };
 break; }
default: {
 break; }
}
;
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * The sender is a menu row made in _buildmenu, whose tag is its row index; tags outside 0 to 5
 * match no case and nothing happens.
 */
public static String  _pn3_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone.Email _e = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// case index follows the order of the tag values listed here
switch (BA.switchObjectToInt(_pn.getTag(),(int) (0),(int) (1),(int) (3),(int) (2),(int) (4),(int) (5))) {
case 0: {
// Tag 0 shows the text of the manba.txt asset in a message box.
anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manba.txt"),"منبع",mostCurrent.activityBA);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._pesh.getObject()));
 break; }
case 2: {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Tag 3 lands here in case 2 and sends an edit intent for a details URI carrying this app's
// package id; tag 2 goes to case 3 and opens the shamim screen.
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id=selbevex.emamnaghi");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._shamim.getObject()));
 break; }
case 4: {
_e = new anywheresoftware.b4a.phone.Phone.Email();
// Tag 4 opens an email composer with one fixed recipient.
_e.To.Add("support@mail.example");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_e.GetIntent()));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
 break; }
}
;
return "";
}
/**
 * Closes the chapter panel, then loads the tapped row using the tag set in _buildchapters, and
 * grays previous and next as _activity_create does. _refresh also removes the scroll view, so the
 * first removal here repeats that.
 */
public static String  _pnltest2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_closechapters();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// RemoveView detaches the old scroll view before _buildpage adds a new one; without it the pages
// would stack.
mostCurrent._scvmain.RemoveView();
// The tag is the Integer row index from _buildchapters; tapping the fourth row gives 3, and
// _refresh then loads sheet row 3.
mostCurrent._fasl._selected = (int) (BA.ObjectToNumber(_p.getTag()));
_refresh();
if (mostCurrent._fasl._selected==0) { 
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);}
else {
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
if (mostCurrent._fasl._selected==mostCurrent._fasl._rowcount) { 
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);}
else {
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Loads the title from column 0 and the text from column 1 of the selected sheet row, turns each ^
 * into a line break, then discards the old page and builds a new one from height 0.
 */
public static String  _refresh() throws Exception{
mostCurrent._fasl._titr1 = mostCurrent._fasl._chapterssheet.GetCellValue(0,mostCurrent._fasl._selected);
mostCurrent._fasl._matn = "";
mostCurrent._fasl._matn = mostCurrent._fasl._chapterssheet.GetCellValue(1,mostCurrent._fasl._selected);
mostCurrent._fasl._matn = mostCurrent._fasl._matn.replace("^",anywheresoftware.b4a.keywords.Common.CRLF);
mostCurrent._scvmain.RemoveView();
_panelheight = (int) (0);
_buildpage();
return "";
}
/**
 * Stacks the page top to bottom in the scroll panel: an image, the title, the body and a bottom
 * image. Each part is placed at the running _panelheight, and the panel gets the final total
 * height.
 */
public static String  _buildpage() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _titleheight = 0f;
float _bodyheight = 0f;
mostCurrent._label2.setText((Object)(mostCurrent._fasl._titr));
// Four page images rotate by index: _selected 6 gives 6 mod 4 plus 1, so 3a.jpg is loaded.
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(mostCurrent._fasl._selected%4+1)+"a.jpg");
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
// The scroll view starts 51dip down and is 102dip shorter than the screen; at density 3 on a 1920
// px tall screen that is y 153 and height 1614.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (102)));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview1.Initialize(mostCurrent.activityBA,"Imageview1");
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_imageview1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
_imageview1.setBitmap(mostCurrent._bitmap1.getObject());
_imageview1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.FILL_HORIZONTAL));
// The image is 40% of the width tall, so on a 1080 px wide screen at density 2 the total becomes
// 50 plus 432, that is 482 px.
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
_label1.Initialize(mostCurrent.activityBA,"lblTest");
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_label1.setTextSize((float) (22));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (24),(int) (136)));
_label1.setText((Object)(mostCurrent._fasl._titr1));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label1.setLeft(_label1.getLeft());
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_titleheight = mostCurrent._strutil.MeasureMultilineTextHeight(_label1.getObject(),mostCurrent._fasl._titr1);
// scale the measured height to the line height after changing the line spacing
_r.Target = (Object)(_label1.getObject());
_before = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_label1.getObject());
// setLineSpacing takes an extra 0.1 px and a factor of 1.5; MeasureMultilineTextHeight measured
// with the old spacing, so the height is scaled by the ratio of line heights.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_label1.getObject());
_after = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
// Example: line height 40 before and 60 after turns a measured 80 px into 120 px.
_titleheight = (float) (_titleheight*_after/(double)_before);
// The label height is set to the running total plus text plus 20dip, and the total then advances
// by text plus 20dip.
_label1.setHeight((int) (_panelheight+_titleheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
_panelheight = (int) (_panelheight+_titleheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
// Initialize makes a new label for the body; the title label already added stays in the panel.
_label1.Initialize(mostCurrent.activityBA,"lblTest");
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_label1.setTextSize((float) (20));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._fasl._matn = mostCurrent._fasl._matn.replace("^",anywheresoftware.b4a.keywords.Common.CRLF);
_label1.setText((Object)(mostCurrent._fasl._matn));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label1.setLeft(_label1.getLeft());
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_bodyheight = mostCurrent._strutil.MeasureMultilineTextHeight(_label1.getObject(),mostCurrent._fasl._matn);
_r.Target = (Object)(_label1.getObject());
_before = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_label1.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_label1.getObject());
_after = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_bodyheight = (float) (_bodyheight*_after/(double)_before);
_label1.setHeight((int) (_panelheight+_bodyheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
_panelheight = (int) (_panelheight+_bodyheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
_imageview2.Initialize(mostCurrent.activityBA,"Imageview2");
// The bottom image sits 25dip below the body and is 15% of the width tall, centered by its 20%
// left margin and 60% width.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_imageview2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_imageview2.setBitmap(mostCurrent._bitmap2.getObject());
_imageview2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.FILL_HORIZONTAL));
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// Without this the scroll panel keeps its initial height and content beyond it cannot be scrolled
// to.
mostCurrent._scvmain.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Builds the chapter list in panel3: one 80dip row per sheet row, tagged with the row index so
 * pnlTest2 can select it. Each title passes through _rowtext, so fasl._titr1 keeps the shown
 * chapter's.
 */
public static String  _buildchapters() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn3 = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltest3 = null;
int _i = 0;
mostCurrent._scvmain2.Initialize(mostCurrent.activityBA,(int) (500));
// The list starts 43% of the width down panel3, measured in width units, and fills the rest of the
// screen height.
mostCurrent._panel3.AddView((android.view.View)(mostCurrent._scvmain2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA));
_panelheight = (int) (0);
// Stores the list.txt size in _listsize, but this loop is bounded by the sheet's row count. A sheet
// with zero rows gives no rows.
_listsize = mostCurrent._list1.getSize();
{
for (_i = 0 ; _i < mostCurrent._fasl._chapterssheet.getRowsCount() ; _i++) {
mostCurrent._rowtext = mostCurrent._fasl._chapterssheet.GetCellValue(0,_i);
_pn3 = new anywheresoftware.b4a.objects.PanelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltest3 = new anywheresoftware.b4a.objects.LabelWrapper();
// Rows use event name pnlTest2, so a tap on a row runs _pnltest2_click with that row as sender.
_pn3.Initialize(mostCurrent.activityBA,"pnlTest2");
mostCurrent._scvmain2.getPanel().AddView((android.view.View)(_pn3.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The row index is stored as the tag and read back as the chapter index on tap.
_pn3.setTag((Object)(_i));
_label1.Initialize(mostCurrent.activityBA,"lblTest");
_pn3.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_label1.setTag((Object)(_i));
_label1.setTextSize((float) (18));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setText(mostCurrent._rowtext);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label1.setLeft(_label1.getLeft());
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
// thin separator line under each row
_lbltest3.Initialize(mostCurrent.activityBA,"lblTest3");
_pn3.AddView((android.view.View)(_lbltest3.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (79)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Alpha 100 of 255 makes the white separator about 39% opaque.
_lbltest3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 }
};
// Example: 12 rows at density 2 give 12 times 160, that is 1920 px of scrollable height.
mostCurrent._scvmain2.getPanel().setHeight(_panelheight);
return "";
}
public static String  _buildmenu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn3 = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltest3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
int _i = 0;
// The menu list starts 42% of the width down panel2 and fills the rest of the screen height.
mostCurrent._scvmain3.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._scvmain3.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA));
_panelheight = (int) (0);
_listsize = mostCurrent._list3.getSize();
{
// An empty mn.txt gives no rows, and the panel height stays 0.
for (_i = 0 ; _i < _listsize ; _i++) {
mostCurrent._rowtext = BA.ObjectToString(mostCurrent._list3.Get(_i));
_pn3 = new anywheresoftware.b4a.objects.PanelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltest3 = new anywheresoftware.b4a.objects.LabelWrapper();
_imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Rows use event name pn3, so a tap on a row runs _pn3_click, which picks the action from the
// row's tag.
_pn3.Initialize(mostCurrent.activityBA,"pn3");
mostCurrent._scvmain3.getPanel().AddView((android.view.View)(_pn3.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_pn3.setTag((Object)(_i));
_label1.Initialize(mostCurrent.activityBA,"lblTest");
_pn3.AddView((android.view.View)(_label1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_label1.setTag((Object)(_i));
_label1.setTextSize((float) (18));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setText(mostCurrent._rowtext);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label1.setLeft(_label1.getLeft());
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_lbltest3.Initialize(mostCurrent.activityBA,"lblTest3");
_pn3.AddView((android.view.View)(_lbltest3.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lbltest3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
// menu icon named after the row index; it raises no event, so a tap on it is the row's pn3_click
_imageview6.Initialize(mostCurrent.activityBA,"");
_pn3.AddView((android.view.View)(_imageview6.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Each row's icon is the asset named after its index; row 2 loads 2x.png. bitmap9 is reloaded per
// row, and each image view keeps the bitmap handed to it.
mostCurrent._bitmap9.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_i)+"x.png");
_imageview6.setBitmap(mostCurrent._bitmap9.getObject());
_imageview6.setTag((Object)(_i));
_imageview6.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.FILL_HORIZONTAL));
// The advance is 60dip, not the 80dip row height used in _buildchapters.
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }
};
// Example: 6 menu rows at density 2 give 6 times 120, that is 720 px of scrollable height.
mostCurrent._scvmain3.getPanel().setHeight(_panelheight);
return "";
}
}
