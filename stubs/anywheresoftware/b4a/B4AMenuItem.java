package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** Stand-in for the B4A runtime's menu item: what an activity's options menu shows and raises. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
