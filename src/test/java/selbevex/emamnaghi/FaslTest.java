/*
 * Checks the chapter list against the workbook's sheet: the sheet name as title, one row per sheet
 * row below the title bar, and a tap on a row that records that chapter in fasl's statics and
 * opens html.
 */
package selbevex.emamnaghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jxl.Sheet;

import org.junit.Test;

public class FaslTest extends AppTest {
	@Test
	public void listsEveryChapterUnderTheTitleAndOpensTheTappedOne() throws Exception {
		Sheet s = sheet();
		fasl f = open(fasl.class, null);
		assertEquals(s.getName(), ((TextView) view(f, "label2")).getText().toString());
		ViewGroup rows = rows(f._scvmain);
		assertEquals(s.getRows(), rows.getChildCount());
		View bar = view(f, "label1");
		assertTrue(f._scvmain.getObject().getTop() >= bar.getBottom());
		for (int i = 0; i < s.getRows(); i++)
			assertEquals(s.getCell(0, i).getContents(), ((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString());
		tap(rows.getChildAt(4));
		assertEquals(4, fasl._selected);
		// _rowcount holds the last row index, not the row count: a 20-row sheet gives 19.
		assertEquals(s.getRows() - 1, fasl._rowcount);
		assertEquals(s.getCell(0, 4).getContents(), fasl._titr1);
		assertEquals(s.getCell(1, 4).getContents().replace("^", "\n"), fasl._matn);
		assertTrue(follow(f) instanceof html);
	}
}
