package selbevex.emamnaghi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuTest extends AppTest {
	html h;

	/**
	 * Opens chapter 0 and its menu once per test and reuses that html for every later row; each
	 * row's tag must equal its position.
	 */
	View row(int tag) throws Exception {
		if (h == null) {
			h = chapter(0);
			tap(view(h, "imageview3"));
		}
		View r = rows(h._scvmain3).getChildAt(tag);
		assertEquals(tag, r.getTag());
		return r;
	}

	/**
	 * Taps a row and returns the Intent html started, or null if none; each call consumes that
	 * Intent from the shadow's queue.
	 */
	Intent started(int tag) throws Exception {
		tap(row(tag));
		return shadowOf(h).getNextStartedActivity();
	}

	@Test
	public void eachMenuRowDoesWhatItsTagSays() throws Exception {
		tap(row(0));
		ShadowAlertDialog box = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("منبع", box.getTitle().toString());
		assertEquals(Common.File.ReadString(Common.File.getDirAssets(), "manba.txt"), box.getMessage().toString());
		assertEquals(pesh.class.getName(), started(1).getComponent().getClassName());
		assertEquals(shamim.class.getName(), started(2).getComponent().getClassName());
		Intent rate = started(3);
		assertEquals(Intent.ACTION_EDIT, rate.getAction());
		assertEquals("bazaar://details?id=selbevex.emamnaghi", rate.getDataString());
		Intent mail = started(4);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "support@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(about.class.getName(), started(5).getComponent().getClassName());
		// A swipe on row 5's icon must still count as a tap and start about.
		swipe(((ViewGroup) row(5)).getChildAt(2), 20, 20, 20);
		assertEquals(about.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
		assertEquals(view(h, "panel2").getRight(), view(h, "panel1").getLeft());
	}

	/** The view that shows exactly text, under v. */
	static TextView find(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return (TextView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = find(((ViewGroup) v).getChildAt(i), text);
			if (t != null)
				return t;
		}
		return null;
	}

	@Test
	public void prefaceShamimAndAboutShowTheirTextReadablyInByekan() throws Exception {
		String[] files = { "pesh.txt", "shamim.txt", "about.txt" };
		int[] tags = { 1, 2, 5 };
		// files[k] is the asset shown by the row tagged tags[k]: row 1 pesh.txt, row 2 shamim.txt,
		// row 5 about.txt.
		for (int k = 0; k < 3; k++) {
			tap(row(tags[k]));
			Activity screen = follow(h);
			String text = Common.File.ReadString(Common.File.getDirAssets(), files[k]);
			TextView label = find(screen.getWindow().getDecorView(), text);
			if (screen instanceof shamim)
				assertEquals(view(screen, "panel1"), label.getParent().getParent().getParent());
			// The label's width for the text must match a paint that differs only in using
			// byekan.ttf, which shows the label draws with that font.
			Paint byekan = new Paint(label.getPaint());
			byekan.setTypeface(Typeface.createFromAsset(screen.getAssets(), "byekan.ttf"));
			assertEquals(byekan.measureText(text), label.getPaint().measureText(text), 0.01);
			assertTrue(label.getHeight() > label.getLineHeight() * 2);
			View under = label;
			// Climbs the parents to the nearest plain colour background, the one behind the text.
			while (!(under.getBackground() instanceof ColorDrawable))
				under = (View) under.getParent();
			int back = ((ColorDrawable) under.getBackground()).getColor();
			assertEquals(Color.WHITE, label.getCurrentTextColor());
			// White text reads only over a background whose luminance is below 0.2.
			assertTrue(Color.luminance(back) < 0.2);
		}
	}
}
