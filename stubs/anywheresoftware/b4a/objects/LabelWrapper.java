/*
 * Label over a TextView; setText converts any object with String.valueOf.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's Label: a TextView. */
public class LabelWrapper extends ViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		innerInitialize(ba, eventName);
	}

	public void setText(Object text) {
		object.setText(String.valueOf(text));
	}

	public void setTextColor(int color) {
		object.setTextColor(color);
	}

	public void setTextSize(float size) {
		object.setTextSize(size);
	}

	public void setGravity(int gravity) {
		object.setGravity(gravity);
	}

	public Typeface getTypeface() {
		return object.getTypeface();
	}

	public void setTypeface(Typeface typeface) {
		object.setTypeface(typeface);
	}
}
