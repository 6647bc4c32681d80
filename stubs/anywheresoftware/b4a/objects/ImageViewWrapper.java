package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's ImageView. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new ImageView(ba.context));
		innerInitialize(ba, eventName);
	}

	public void setBitmap(Bitmap bitmap) {
		object.setImageBitmap(bitmap);
	}

	/** FILL stretches the picture over the view; any other gravity keeps its proportions. */
	public void setGravity(int gravity) {
		object.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
	}
}
