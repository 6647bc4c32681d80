/*
 * Sizes and places the views of one layout from width and height, looking each up by name and
 * truncating to int. Most views span the full width, panel1 and panel2 split the height in half,
 * and imageview1 and imageview2 are bands 0.29*width tall at the top and bottom.
 */
package selbevex.emamnaghi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_list {
public static void LS_general (HashMap<String, ViewWrapper<?>> views, int width, int height, float unit) {
double scale = 0.3;

LayoutBuilder.setScaleRate(scale);
views.get("imageview2").setLeft(0);
views.get("imageview2").setWidth((int)(1*width-0));
// This band is anchored to the bottom edge: with 1080x1920, top is (int)1606.8 = 1606 and height
// is (int)313.2 = 313.
views.get("imageview2").setTop((int)(1*height-0.29*width));
views.get("imageview2").setHeight((int)(1*height-(1*height-0.29*width)));
views.get("panel1").setLeft(0);
views.get("panel1").setWidth((int)(1*width-0));
views.get("panel1").setTop(0);
views.get("panel1").setHeight((int)(0.5*height-0));
views.get("panel2").setLeft(0);
views.get("panel2").setWidth((int)(1*width-0));
views.get("panel2").setTop((int)(0.5*height));
views.get("panel2").setHeight((int)(1*height-0.5*height));
views.get("imageview1").setLeft(0);
views.get("imageview1").setWidth((int)(1*width-0));
views.get("imageview1").setTop(0);
views.get("imageview1").setHeight((int)(0.29*width-0));
views.get("panel3").setLeft(0);
views.get("panel3").setWidth((int)(1*width-0));
views.get("panel3").setTop(0);
views.get("panel3").setHeight((int)(1*height-0));
views.get("imageview3").setLeft(0);
views.get("imageview3").setWidth((int)(1*width-0));
views.get("imageview3").setTop(0);
views.get("imageview3").setHeight((int)(height*1-0));
}
}
