/*
 * Sizes and places the views of one layout for the given width and height. After setting the scale
 * rate, it looks up each view by name in the map and writes its left, top, width and height,
 * truncating each double to int. Every name must be present, because HashMap.get returns null for
 * a missing key and the next call would then throw.
 */
package selbevex.emamnaghi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_demo {
public static void LS_general (HashMap<String, ViewWrapper<?>> views, int width, int height, float unit) {
double scale = 0.3;

LayoutBuilder.setScaleRate(scale);
views.get("panel2").setLeft(0);
views.get("panel2").setWidth((int)(1*width-0));
views.get("panel2").setTop((int)(0.5*height));
views.get("panel2").setHeight((int)(1*height-0.5*height));
views.get("panel1").setLeft(0);
views.get("panel1").setWidth((int)(1*width-0));
views.get("panel1").setTop(0);
views.get("panel1").setHeight((int)(0.5*height-0));
views.get("label1").setLeft(0);
views.get("label1").setWidth((int)(1*width-0));
views.get("label1").setTop((int)(0.34*width+1*unit));
views.get("label1").setHeight((int)((0.34*width+1*unit)-(0.34*width+1*unit)));
views.get("imageview2").setLeft(0);
views.get("imageview2").setWidth((int)(1*width-0));
views.get("imageview2").setTop(0);
views.get("imageview2").setHeight((int)(1*height-0));
// Width is set before the next lines read it back. With width 1080 and height 1920 the view is 756
// wide and so 756 tall, with left 540-378=162 and top 960-378=582, which centres it.
views.get("imageview5").setWidth((int)(0.7*width));
views.get("imageview5").setHeight(views.get("imageview5").getWidth());
views.get("imageview5").setLeft((int)((0.5*width)-(views.get("imageview5").getWidth()/2)));
views.get("imageview5").setTop((int)(0.5*height-(views.get("imageview5").getHeight()/2)));
views.get("panel3").setLeft(0);
views.get("panel3").setWidth((int)(1*width-0));
views.get("panel3").setTop(0);
views.get("panel3").setHeight((int)(height*1-0));
}
}
