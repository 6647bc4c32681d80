/*
 * Tests the two drawers on the html screen, which opens by tapping the first row in fasl's list.
 * The chapter drawer moves panel1 left by 75% of its width and brings panel3 in at 25%. The menu
 * drawer moves panel1 right by 60% and brings panel2 from -60% to 0. The tests open and close each
 * drawer by icon, swipe and back key, and check that short moves leave them unchanged.
 */
package selbevex.emamnaghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class DrawerTest extends AppTest {
	html h;
	View panel1, panel2, panel3;
	int w;

	void open() throws Exception {
		h = chapter(0);
		panel1 = view(h, "panel1");
		panel2 = view(h, "panel2");
		panel3 = view(h, "panel3");
		// Captured before any drawer moves, so every expected position is a share of panel1's
		// resting width.
		w = panel1.getWidth();
	}

	void chapters(boolean open) {
		// For example, w = 1080 expects panel1 at -810 and panel3 at 270 when open, and 0 and 1080
		// when closed.
		assertEquals(open ? -(int) (w * 0.75) : 0, panel1.getLeft());
		assertEquals(open ? (int) (w * 0.25) : w, panel3.getLeft());
	}

	void menu(boolean open) {
		// For example, w = 1080 expects panel1 at 648 and panel2 at 0 when open, and panel2 at
		// -648 when closed.
		assertEquals(open ? (int) (w * 0.6) : 0, panel1.getLeft());
		assertEquals(open ? 0 : -(int) (w * 0.6), panel2.getLeft());
	}

	@Test
	public void chapterDrawerOpensAndClosesEveryWayAndPicksAChapter() throws Exception {
		open();
		tap(view(h, "imageview1"));
		chapters(true);
		tap(view(h, "imageview6"));
		chapters(false);
		tap(rows(h._scvmain).getChildAt(0));
		chapters(true);
		swipe(panel3, 10, 60, 2);
		chapters(false);
		swipe(panel1, w / 2, w / 2 - 50, 2);
		chapters(true);
		// Back closes the open drawer instead of finishing the activity.
		back(h);
		chapters(false);
		assertFalse(h.isFinishing());
		tap(view(h, "imageview1"));
		// Picking row 3 in the drawer's list closes the drawer and stores 3 in fasl._selected.
		tap(rows(h._scvmain2).getChildAt(3));
		chapters(false);
		assertEquals(3, fasl._selected);
		assertEquals(Color.WHITE, ((TextView) view(h, "label3")).getCurrentTextColor());
		// After the pick, row 1 of the main list shows the title from column 0 of sheet row 3.
		assertEquals(sheet().getCell(0, 3).getContents(), ((TextView) rows(h._scvmain).getChildAt(1)).getText().toString());
	}

	@Test
	public void menuDrawerOpensAndClosesEveryWayAndShortMovesAreTaps() throws Exception {
		open();
		tap(view(h, "imageview3"));
		menu(true);
		// A 5px move counts as a tap and leaves the open menu in place.
		swipe(panel2, 60, 55, 2);
		menu(true);
		tap(view(h, "imageview4"));
		menu(false);
		// A 5px rightward move does not open the menu, and it leaves the chapter drawer shut too.
		swipe(panel1, w / 2, w / 2 + 5, 2);
		menu(false);
		chapters(false);
		swipe(panel1, w / 2, w / 2 + 50, 2);
		menu(true);
		swipe(panel2, 60, 10, 2);
		menu(false);
		tap(view(h, "imageview3"));
		back(h);
		menu(false);
		assertFalse(h.isFinishing());
	}
}
