/*
 * Positions the three views of the best-players screen after scaleAll has resized them: a toolbar
 * across the top, a centred label, and a list that fills the rest of the screen. Each bound is a
 * percentage of the screen size, except the toolbar height, which is fixed in scaled units.
 */
package com.fenrevex.maa.designerscripts;

public class LS_bestplayers{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("toolbar").vw.setLeft((int)((0d / 100 * width) - (0d / 100 * width)));
    views.get("toolbar").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
    views.get("toolbar").vw.setTop((int)((0d / 100 * height) - (0d / 100 * height)));
    // The toolbar height is 56 units times scale, not a share of the screen, so with scale 2 it is
    // 112 pixels.
    views.get("toolbar").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("label1").vw.setLeft((int)((25d / 100 * width)));
views.get("label1").vw.setWidth((int)((75d / 100 * width) - (25d / 100 * width)));
views.get("label1").vw.setTop((int)((15d / 100 * height)));
views.get("label1").vw.setHeight((int)((20d / 100 * height) - (15d / 100 * height)));
views.get("bestplayers_lv").vw.setLeft((int)((5d / 100 * width)));
views.get("bestplayers_lv").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));
views.get("bestplayers_lv").vw.setTop((int)((23d / 100 * height)));
views.get("bestplayers_lv").vw.setHeight((int)((100d / 100 * height) - (23d / 100 * height)));
}
}

//Design Name: bestplayers
