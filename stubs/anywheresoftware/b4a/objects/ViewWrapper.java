package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Stand-in for the B4A runtime's view wrapper. A view initialised with event name E raises E_click,
 * and E_touch (action, x, y), which consumes the touch when the sub returns true, on the module's
 * subs; a listener is set only where the sub exists.
 */
public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public void innerInitialize(final BA ba, String eventName) {
		final String e = eventName.toLowerCase(BA.cul);
		if (ba.subExists(e + "_click"))
			object.setOnClickListener(v -> ba.raiseEvent(v, e + "_click"));
		if (ba.subExists(e + "_touch"))
			object.setOnTouchListener((v, m) -> {
				Object r = ba.raiseEvent(v, e + "_touch", m.getAction(), m.getX(), m.getY());
				return Boolean.TRUE.equals(r) || "true".equals(r);
			});
	}

	private BALayout.LayoutParams lp() {
		return (BALayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return lp().left;
	}

	public void setLeft(int left) {
		lp().left = left;
		object.requestLayout();
	}

	public int getTop() {
		return lp().top;
	}

	public void setTop(int top) {
		lp().top = top;
		object.requestLayout();
	}

	public int getWidth() {
		return object.getLayoutParams().width;
	}

	public void setWidth(int width) {
		object.getLayoutParams().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return object.getLayoutParams().height;
	}

	public void setHeight(int height) {
		object.getLayoutParams().height = height;
		object.requestLayout();
	}

	public Object getTag() {
		return object.getTag();
	}

	public void setTag(Object tag) {
		object.setTag(tag);
	}

	public void setBackground(Drawable drawable) {
		object.setBackground(drawable);
	}

	public void setColor(int color) {
		object.setBackgroundColor(color);
	}
}
