package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

/** Stand-in for the B4A runtime's StringUtils. */
public class StringUtils {
	/** The height that text takes in the label's width, with the label's paint and spacing. */
	public int MeasureMultilineTextHeight(TextView label, String text) {
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), label.getLayoutParams().width)
				.setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier()).build().getHeight();
	}
}
