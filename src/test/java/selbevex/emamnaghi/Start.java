/*
 * The walk carries two pieces of state, the next Intent and its class, and stops when an activity
 * starts nothing within its wait; screenshots are numbered by the round.
 */
package selbevex.emamnaghi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start, not a test: launches main as the launcher would, lets its timers run, follows
 * each activity that the app starts and writes a PNG of every screen it reaches under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
	@Test
	public void start() throws Exception {
		Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Class<?> module = main.class;
		for (int n = 1; module != null; n++) {
			Activity a = Robolectric.buildActivity(module.asSubclass(Activity.class), next).setup().get();
			// 100 ms lets posted layout work settle before the screenshot.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			System.out.println("screen " + n + " (" + module.getSimpleName() + "): " + screenshot(a, n));
			// Three seconds covers main's two-second timer, so it has started list before the
			// check.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			next = shadowOf(a).getNextStartedActivity();
			// An activity that starts nothing makes module null and ends the loop.
			module = next == null ? null : Class.forName(next.getComponent().getClassName());
		}
	}

	private static String screenshot(Activity a, int n) throws Exception {
		View root = a.getWindow().getDecorView();
		// The qualifiers give a 720 by 1280 px screen, 360 by 640 dp at twice density, which the
		// decor view fills.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		File f = new File("target/screens/" + n + "-" + a.getClass().getSimpleName() + ".png");
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f.getAbsolutePath();
	}
}
