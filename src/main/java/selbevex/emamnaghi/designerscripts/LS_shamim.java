/*
 * Sizes and places the views of one layout from width, height and unit, looking each up by name
 * and truncating to int. imageview2 fills the screen, panel1 and panel2 are full-width bands
 * starting below 0.26*width, and label1 and label2 are top strips 31 and 30 units tall.
 */
package selbevex.emamnaghi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_shamim {
public static void LS_general (HashMap<String, ViewWrapper<?>> views, int width, int height, float unit) {
double scale = 0.3;

LayoutBuilder.setScaleRate(scale);
views.get("imageview2").setLeft(0);
views.get("imageview2").setWidth((int)(1*width-0));
views.get("imageview2").setTop(0);
views.get("imageview2").setHeight((int)(1*height-0));
views.get("panel1").setLeft(0);
views.get("panel1").setWidth((int)(1*width-0));
// Each edge is computed from unrounded doubles before the cast: with 1080x1920, panel1 gets top
// 280 and height 928, and panel2 gets top 1190 and height 729.
views.get("panel1").setTop((int)(0.26*width));
views.get("panel1").setHeight((int)(0.63*height-0.26*width));
views.get("panel2").setLeft(0);
views.get("panel2").setWidth((int)(1*width-0));
views.get("panel2").setTop((int)(0.62*height));
views.get("panel2").setHeight((int)(1*height-0.62*height));
views.get("label2").setLeft(0);
views.get("label2").setWidth((int)(1*width-0));
views.get("label2").setTop(0);
views.get("label2").setHeight((int)(30*unit-0));
views.get("label1").setLeft(0);
views.get("label1").setWidth((int)(1*width-0));
views.get("label1").setTop(0);
views.get("label1").setHeight((int)(31*unit-0));
}
}
