/*
 * Tests the splash screen main and the cover list: the logo's size and centring, the two-second
 * wait before list starts and main finishes, a pause during that wait that still leads to list
 * after resume, and the full-height cover that opens fasl when tapped.
 */
package selbevex.emamnaghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainTest extends AppTest {
	@Test
	public void splashShowsDemoThenStartsTheCoverAfterTwoSeconds() throws Exception {
		main m = open(main.class, null);
		View logo = view(m, "imageview5"), root = m._activity.getObject();
		assertEquals((int) (0.7 * root.getWidth()), logo.getWidth());
		assertEquals(logo.getWidth(), logo.getHeight());
		// The logo is square, 70% of the root width and centred: on a 720 px root it is 504 px
		// wide at left 108.
		assertEquals(root.getWidth() / 2 - logo.getWidth() / 2, logo.getLeft());
		// 1800 ms then 200 ms brackets the two-second mark: nothing is started before it, and list
		// is started at it.
		idle(1800);
		assertNull(shadowOf(m).getNextStartedActivity());
		assertFalse(m.isFinishing());
		idle(200);
		assertTrue(follow(m) instanceof list);
		assertTrue(m.isFinishing());
	}

	@Test
	public void splashLeftBeforeItsTimeStillOpensTheCoverOnceBack() throws Exception {
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle(100);
		// Pausing at 100 ms and idling 3 s lets the deadline pass while paused; list must still
		// follow once the activity resumes.
		c.pause();
		idle(3000);
		c.resume();
		idle(2000);
		assertTrue(follow(c.get()) instanceof list);
	}

	@Test
	public void tappingTheCoverOpensTheChapterList() throws Exception {
		list l = open(list.class, null);
		View panel3 = view(l, "panel3");
		assertEquals(l._activity.getObject().getHeight(), panel3.getHeight());
		tap(panel3);
		assertTrue(follow(l) instanceof fasl);
	}
}
