/*
 * Applies the same horizontal band as the play layout, 2% to 98% of width, to ten panels and
 * hint_lbl, but first lets scaleAll resize every view at rate 0.3. The setters then overwrite only
 * left and width, so tops and heights keep the values scaleAll produced.
 */
package com.fenrevex.maa.designerscripts;

public class LS_play2{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// scaleAll has to run before the setters, or it would rescale the left and width values written
// below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// For width 720, left is (int)14.4 = 14 and width is (int)(705.6 - 14.4) = 691, the same for every
// panel.
views.get("panel1").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel1").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
views.get("panel2").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel2").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
views.get("panel3").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel3").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
views.get("panel4").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel4").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
views.get("panel5").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel5").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
views.get("panel6").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel6").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
views.get("panel7").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel7").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
views.get("panel8").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel8").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
views.get("panel9").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel9").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
views.get("panel10").vw.setLeft((int)((width * (double)0.020000d)));
views.get("panel10").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
// hint_lbl shares the panels' left and right edges.
views.get("hint_lbl").vw.setLeft((int)((width * (double)0.020000d)));
views.get("hint_lbl").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
}
}

//Design Name: play2
