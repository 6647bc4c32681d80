/*
 * Tests the chapter screen html: a page of picture, title, body and share picture, a tiled
 * background, two off-screen panels built from the sheet and a six-row menu, previous and next
 * stepping one chapter and greying at the ends, sharing through a chooser, and back closing it.
 */
package selbevex.emamnaghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import jxl.Sheet;

import org.junit.Test;

public class ReadingTest extends AppTest {
	static Bitmap picture(View v) {
		return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
	}

	static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	/**
	 * The sheet's second column holds the body, with ^ standing for a line break.
	 */
	static String body(Sheet s, int i) {
		return s.getCell(1, i).getContents().replace("^", "\n");
	}

	@Test
	public void showsTheTappedChapterWithItsPicturesAndBuildsBothDrawersOffScreen() throws Exception {
		Sheet s = sheet();
		html h = chapter(1);
		// The page's children in order: 0 picture, 1 title, 2 body, 3 share picture.
		ViewGroup page = rows(h._scvmain);
		assertEquals(s.getName(), text(view(h, "label2")));
		assertTrue(picture(page.getChildAt(0)).sameAs(asset("2a.jpg")));
		assertEquals(s.getCell(0, 1).getContents(), text(page.getChildAt(1)));
		assertEquals(body(s, 1), text(page.getChildAt(2)));
		assertTrue(picture(page.getChildAt(3)).sameAs(asset("shamim2.png")));
		BitmapDrawable tile = (BitmapDrawable) view(h, "imageview8").getBackground();
		assertTrue(tile.getBitmap().sameAs(asset("pt.png")));
		assertEquals(Shader.TileMode.REPEAT, tile.getTileModeX());
		assertEquals(Shader.TileMode.REPEAT, tile.getTileModeY());
		assertEquals(s.getRows(), rows(h._scvmain2).getChildCount());
		ViewGroup menu = rows(h._scvmain3);
		assertEquals(6, menu.getChildCount());
		for (int i = 0; i < 6; i++)
			assertTrue(picture(((ViewGroup) menu.getChildAt(i)).getChildAt(2)).sameAs(asset(i + "x.png")));
		int w = h._activity.getObject().getWidth();
		// panel3 starts just past the right edge and panel2 sits 60% of the width left of zero:
		// for width 720, at 720 and -432.
		assertEquals(w, view(h, "panel3").getLeft());
		assertEquals(-(int) (0.6 * w), view(h, "panel2").getLeft());
		// The new instance after recreate, reached through html.mostCurrent, must rebuild the same
		// chapter's page.
		h.recreate();
		idle(300);
		assertEquals(s.getCell(0, 1).getContents(), text(rows(html.mostCurrent._scvmain).getChildAt(1)));
	}

	@Test
	public void previousAndNextMoveOneChapterAndStopGrayedAtTheEnds() throws Exception {
		Sheet s = sheet();
		int last = s.getRows() - 1;
		// Starts on the second-to-last chapter so the first tap on next reaches the end and the
		// second must leave it there.
		html h = chapter(last - 1);
		TextView previous = (TextView) view(h, "label3"), next = (TextView) view(h, "label4");
		assertEquals(Color.WHITE, next.getCurrentTextColor());
		for (int k = 0; k < 2; k++) {
			tap(next);
			assertEquals(last, fasl._selected);
			assertEquals(Color.GRAY, next.getCurrentTextColor());
			assertEquals(Color.WHITE, previous.getCurrentTextColor());
		}
		// Taps previous from last-1 down to -1, one tap more than there are chapters before, so
		// the final tap at chapter 0 must stay at 0: shown is max(i, 0).
		for (int i = last - 1; i >= -1; i--) {
			tap(previous);
			int shown = Math.max(i, 0);
			assertEquals(shown, fasl._selected);
			ViewGroup page = rows(h._scvmain);
			int pages = 0;
			// Exactly one ScrollView must remain in panel1, so each step replaces the page instead
			// of stacking another.
			for (int c = 0; c < h._panel1.getObject().getChildCount(); c++)
				pages += h._panel1.getObject().getChildAt(c) instanceof ScrollView ? 1 : 0;
			assertEquals(1, pages);
			assertEquals(s.getCell(0, shown).getContents(), text(page.getChildAt(1)));
			assertEquals(body(s, shown), text(page.getChildAt(2)));
			// Pictures cycle through four: chapter 0 uses 1a.jpg, 3 uses 4a.jpg, 4 uses 1a.jpg
			// again.
			assertTrue(picture(page.getChildAt(0)).sameAs(asset(shown % 4 + 1 + "a.jpg")));
		}
		assertEquals(Color.GRAY, previous.getCurrentTextColor());
		assertEquals(Color.WHITE, next.getCurrentTextColor());
	}

	@Test
	public void shareSendsTheChapterTextThroughAChooser() throws Exception {
		html h = chapter(2);
		// imageview2 and the share picture on the page must both send the same chooser.
		for (View button : new View[] { view(h, "imageview2"), rows(h._scvmain).getChildAt(3) }) {
			tap(button);
			Intent chooser = shadowOf(h).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("اشتراک بگذاريد", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(body(sheet(), 2), send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void backWithNoDrawerOpenClosesTheChapter() throws Exception {
		html h = chapter(0);
		back(h);
		assertTrue(h.isFinishing());
	}
}
