/*
 * Stretches ten panels and hint_lbl across the same horizontal band, from 2% to 98% of the screen
 * width, and leaves their top and height as they are. The views are not passed to scaleAll here,
 * so left and width are the only values this method changes.
 */
package com.fenrevex.maa.designerscripts;

public class LS_play{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Width is computed in double before the int cast, so with width 1080 left is (int)21.6 = 21 and
// width is (int)(1058.4 - 21.6) = 1036, one pixel less than subtracting the truncated edges.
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
// hint_lbl gets the same band as the panels, so its left and right edges line up with theirs.
views.get("hint_lbl").vw.setLeft((int)((width * (double)0.020000d)));
views.get("hint_lbl").vw.setWidth((int)((width * (double)0.980000d) - (width * (double)0.020000d)));
}
}

//Design Name: play
