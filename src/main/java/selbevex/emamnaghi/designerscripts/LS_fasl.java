/*
 * Sizes and places the views of one layout from width, height and unit, looking each up by name
 * and truncating the computed doubles to int. imageview2 and panel4 fill the screen, and panel1
 * and panel2 split it into halves. A band 0.2*width tall sits at the top, with labels and icons
 * just below it. panel5 and panel6 lie just past the right and left edges. Every name must be in
 * the map, or views.get yields null and the call throws.
 */
package selbevex.emamnaghi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_fasl {
public static void LS_general (HashMap<String, ViewWrapper<?>> views, int width, int height, float unit) {
double scale = 0.3;

LayoutBuilder.setScaleRate(scale);
views.get("imageview2").setLeft(0);
views.get("imageview2").setWidth((int)(1*width-0));
views.get("imageview2").setTop(0);
views.get("imageview2").setHeight((int)(1*height-0));
views.get("panel3").setLeft(0);
views.get("panel3").setWidth((int)(1*width-0));
views.get("panel3").setTop(0);
views.get("panel3").setHeight((int)((0.2*width)-0));
views.get("panel1").setLeft(0);
views.get("panel1").setWidth((int)(1*width-0));
views.get("panel1").setTop(0);
views.get("panel1").setHeight((int)(0.5*height-0));
views.get("panel2").setLeft(0);
views.get("panel2").setWidth((int)(1*width-0));
views.get("panel2").setTop((int)(0.5*height));
views.get("panel2").setHeight((int)(1*height-0.5*height));
views.get("label1").setLeft(0);
views.get("label1").setWidth((int)(1*width-0));
views.get("label1").setTop((int)(0.2*width));
views.get("label1").setHeight((int)((0.2*width+41*unit)-(0.2*width)));
views.get("label2").setLeft(0);
views.get("label2").setWidth((int)(1*width-0));
views.get("label2").setTop((int)(0.2*width+1*unit));
views.get("label2").setHeight((int)((0.2*width+40*unit)-(0.2*width+1*unit)));
// imageview3 spans width-48*unit to width-10*unit and imageview4 spans 10*unit to 48*unit, so they
// mirror each other. Each is 38*unit wide and 38*unit tall, starting at 0.2*width+1*unit.
views.get("imageview3").setLeft((int)(1*width-48*unit));
views.get("imageview3").setWidth((int)((1*width-10*unit)-(1*width-48*unit)));
views.get("imageview3").setTop((int)(0.2*width+1*unit));
views.get("imageview3").setHeight((int)(0.2*width+39*unit-(0.2*width+1*unit)));
views.get("imageview4").setLeft((int)(10*unit));
views.get("imageview4").setWidth((int)((48*unit)-10*unit));
views.get("imageview4").setTop((int)(0.2*width+1*unit));
views.get("imageview4").setHeight((int)((0.2*width+39*unit)-(0.2*width+1*unit)));
views.get("panel4").setLeft(0);
views.get("panel4").setWidth((int)(1*width-0));
views.get("panel4").setTop(0);
views.get("panel4").setHeight((int)(1*height-0));
// panel5 starts at x = width, so it lies wholly right of the screen and is 0.6*width wide; with
// width 1080 it runs from 1080 to 1728.
views.get("panel5").setLeft((int)(1*width));
views.get("panel5").setWidth((int)((1.6*width)-1*width));
views.get("panel5").setTop(0);
views.get("panel5").setHeight((int)(1*height-0));
views.get("imageview5").setLeft(0);
views.get("imageview5").setWidth((int)((0.6*width)-0));
views.get("imageview5").setTop((int)(0.26*width));
views.get("imageview5").setHeight((int)((0.39*width)-0.26*width));
views.get("imageview6").setLeft(0);
views.get("imageview6").setWidth((int)((0.2*width)-0));
views.get("imageview6").setTop(0);
views.get("imageview6").setHeight((int)(0.2*width-0));
// The earlier left and top zeros are overwritten here: the icon is centred on (0.3*width,
// 0.13*width) by subtracting half its read-back size, so the size must be set first. With width
// 1080 it is 216 square, at left 324-108=216 and top (int)(140.4-108)=32.
views.get("imageview6").setLeft((int)((0.3*width)-(views.get("imageview6").getWidth()/2)));
views.get("imageview6").setTop((int)((0.13*width)-(views.get("imageview6").getHeight()/2)));
views.get("imageview7").setLeft(0);
views.get("imageview7").setWidth((int)((0.6*width)-0));
views.get("imageview7").setTop((int)(0.26*width));
views.get("imageview7").setHeight((int)((0.39*width)-0.26*width));
views.get("imageview8").setLeft(0);
views.get("imageview8").setWidth((int)((0.2*width)-0));
views.get("imageview8").setTop(0);
views.get("imageview8").setHeight((int)(0.2*width-0));
views.get("imageview8").setLeft((int)((0.3*width)-(views.get("imageview8").getWidth()/2)));
views.get("imageview8").setTop((int)((0.13*width)-(views.get("imageview8").getHeight()/2)));
// panel6 mirrors panel5 on the left, with left -0.6*width and width 0.6*width, so its right edge
// sits at x = 0; width 1080 gives left -648.
views.get("panel6").setLeft((int)(0-0.6*width));
views.get("panel6").setWidth((int)(0-(0-0.6*width)));
views.get("panel6").setTop(0);
views.get("panel6").setHeight((int)(height*1-0));
}
}
