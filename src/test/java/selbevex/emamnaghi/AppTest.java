package selbevex.emamnaghi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Opens screens as the app does and drives them with taps, swipes and keys. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static <T extends Activity> T open(Class<T> module, Intent intent) {
		T a = Robolectric.buildActivity(module, intent).setup().get();
		idle(100);
		return a;
	}

	/** Opens the activity that a started last; fails when it started none. */
	static Activity follow(Activity a) throws Exception {
		Intent i = shadowOf(a).getNextStartedActivity();
		return open(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
	}

	static View view(Activity a, String name) {
		return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
	}

	static void tap(View v) {
		v.performClick();
		idle(300);
	}

	static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(300);
	}

	/** A horizontal movement from x1 to x2 at height y of v, in v's own coordinates, through its window. */
	static void swipe(View v, float x1, float x2, float y) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		Activity a = (Activity) v.getContext();
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x1, at[1] + y, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x2, at[1] + y, 0));
		idle(300);
	}

	static ViewGroup rows(anywheresoftware.b4a.objects.ScrollViewWrapper list) {
		return list.getPanel().getObject();
	}

	/** Chapter i opened as a reader does: its row tapped in fasl's list. */
	static html chapter(int i) throws Exception {
		fasl f = open(fasl.class, null);
		tap(rows(f._scvmain).getChildAt(i));
		return (html) follow(f);
	}

	static Sheet sheet() throws Exception {
		return Workbook.getWorkbook(RuntimeEnvironment.getApplication().getAssets().open("fasl.xls")).getSheet(0);
	}

	static android.graphics.Bitmap asset(String name) throws Exception {
		return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(name));
	}
}
