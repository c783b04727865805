/*
 * Centers one image view on screen, keeping the size the preceding scaling step gave it.
 */
package com.fenrevex.maa.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_splash{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Halving uses integer division: height 800 and image height 101 give top 400 - 50 = 350.
views.get("imageview1").vw.setTop((int)(0.5d * height - views.get("imageview1").vw.getHeight() / 2));
views.get("imageview1").vw.setLeft((int)(0.5d * width - views.get("imageview1").vw.getWidth() / 2));
}
}
