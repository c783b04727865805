/*
 * After scaling, centres login_btn horizontally and panel1 vertically, using each view's own
 * scaled size; a 200-pixel button on a 720-pixel screen gets left 360 - 100 = 260.
 */
package com.fenrevex.maa.designerscripts;

public class LS_login{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("login_btn").vw.setLeft((int)((50d / 100 * width) - ((views.get("login_btn").vw.getWidth()/2))));
    views.get("panel1").vw.setTop((int)((50d / 100 * height) - ((views.get("panel1").vw.getHeight()/2))));
}
}

//Design Name: login
