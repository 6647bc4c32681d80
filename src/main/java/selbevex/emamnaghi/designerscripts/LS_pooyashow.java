/*
 * Sizes and places the views of one layout from width, height and unit, looking each up by name
 * and truncating the computed doubles to int. It builds top and bottom bars about 50*unit tall, a
 * small icon centred near the bottom and square icons in the top corners. panel2 and panel3 are
 * placed just off the left and right edges, each with its own icons. A name missing from the map
 * makes views.get return null, and the next call then throws.
 */
package selbevex.emamnaghi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_pooyashow {
public static void LS_general (HashMap<String, ViewWrapper<?>> views, int width, int height, float unit) {
double scale = 0.3;

LayoutBuilder.setScaleRate(scale);
// Top comes from height-48*unit and height is 41*unit, so the bottom edge sits 7*unit above the
// screen edge. Width is set before the centring line reads it back.
views.get("imageview2").setTop((int)(1*height-48*unit));
views.get("imageview2").setHeight((int)(1*height-7*unit-(1*height-48*unit)));
views.get("imageview2").setLeft(0);
views.get("imageview2").setWidth((int)(41*unit-0));
views.get("imageview2").setLeft((int)((0.5*width)-(views.get("imageview2").getWidth()/2)));
// imageview1 and imageview3 are 40*unit squares inset 5*unit from the top-right and top-left
// corners.
views.get("imageview1").setTop((int)(5*unit));
views.get("imageview1").setHeight((int)(45*unit-5*unit));
views.get("imageview1").setLeft((int)(1*width-45*unit));
views.get("imageview1").setWidth((int)((1*width-5*unit)-(1*width-45*unit)));
views.get("imageview3").setTop((int)(5*unit));
views.get("imageview3").setHeight((int)(45*unit-5*unit));
views.get("imageview3").setLeft((int)(5*unit));
views.get("imageview3").setWidth((int)(45*unit-5*unit));
views.get("label1").setLeft(0);
views.get("label1").setWidth((int)(1*width-0));
views.get("label1").setTop(0);
views.get("label1").setHeight((int)(51*unit-0));
views.get("label2").setLeft(0);
views.get("label2").setWidth((int)(1*width-0));
views.get("label2").setTop(0);
views.get("label2").setHeight((int)(50*unit-0));
// label3 and label4 split the bottom 50*unit strip into right and left halves, while label5 covers
// all of it; with width 1080, label3 starts at 540 and is 540 wide.
views.get("label3").setLeft((int)(0.5*width));
views.get("label3").setWidth((int)(1*width-0.5*width));
views.get("label3").setTop((int)(1*height-50*unit));
views.get("label3").setHeight((int)(1*height-(1*height-50*unit)));
views.get("label4").setLeft(0);
views.get("label4").setWidth((int)(0.5*width-0));
views.get("label4").setTop((int)(1*height-50*unit));
views.get("label4").setHeight((int)(1*height-(1*height-50*unit)));
views.get("label5").setLeft(0);
views.get("label5").setWidth((int)(1*width-0));
views.get("label5").setTop((int)(1*height-50*unit));
views.get("label5").setHeight((int)(1*height-(1*height-50*unit)));
views.get("label8").setLeft(0);
views.get("label8").setWidth((int)(1*width-0));
views.get("label8").setTop((int)(1*height-51*unit));
views.get("label8").setHeight((int)(1*height-(1*height-51*unit)));
views.get("panel1").setLeft(0);
views.get("panel1").setWidth((int)(1*width-0));
views.get("panel1").setTop(0);
views.get("panel1").setHeight((int)(1*height-0));
// panel2 runs from -0.6*width to 0 and panel3 from width to 1.75*width, so both start outside the
// screen. With width 1080 they start at -648 and 1080, with widths 648 and 810.
views.get("panel2").setLeft((int)(0-0.6*width));
views.get("panel2").setWidth((int)(0-(0-0.6*width)));
views.get("panel2").setTop(0);
views.get("panel2").setHeight((int)(1*height-0));
views.get("panel3").setLeft((int)(1*width));
views.get("panel3").setWidth((int)((1.75*width)-1*width));
views.get("panel3").setTop(0);
views.get("panel3").setHeight((int)(1*height-0));
views.get("imageview5").setLeft(0);
views.get("imageview5").setWidth((int)((0.6*width)-0));
views.get("imageview5").setTop((int)(0.26*width));
views.get("imageview5").setHeight((int)((0.39*width)-0.26*width));
views.get("imageview4").setLeft(0);
views.get("imageview4").setWidth((int)((0.2*width)-0));
views.get("imageview4").setTop(0);
views.get("imageview4").setHeight((int)(0.2*width-0));
views.get("imageview4").setLeft((int)((0.3*width)-(views.get("imageview4").getWidth()/2)));
views.get("imageview4").setTop((int)((0.13*width)-(views.get("imageview4").getHeight()/2)));
views.get("imageview7").setLeft(0);
views.get("imageview7").setWidth((int)((0.75*width)-0));
views.get("imageview7").setTop((int)(0.26*width));
views.get("imageview7").setHeight((int)((0.43*width)-0.26*width));
views.get("imageview6").setLeft(0);
views.get("imageview6").setWidth((int)((0.2*width)-0));
views.get("imageview6").setTop(0);
views.get("imageview6").setHeight((int)(0.2*width-0));
// This icon is centred on x = 0.37*width, not 0.3*width as imageview4 is; with width 1080 it is
// 216 wide, so left is (int)(399.6-108)=291.
views.get("imageview6").setLeft((int)((0.37*width)-(views.get("imageview6").getWidth()/2)));
views.get("imageview6").setTop((int)((0.13*width)-(views.get("imageview6").getHeight()/2)));
views.get("imageview8").setLeft(0);
views.get("imageview8").setWidth((int)(1*width-0));
views.get("imageview8").setTop(0);
views.get("imageview8").setHeight((int)(height*1-0));
}
}
