/*
 * Lays out the main screen in two steps: scaleAll first resizes every view, then the bounds of
 * each named view are overwritten with percentages of the screen width and height. Left and top
 * come from a view's start percentage, and width or height from the gap between its start and end
 * percentages, so a 10% to 90% span on a 1080-pixel screen gives left 108 and width 864. Two views
 * use fixed scaled units instead. The setters run in order, so a view that is set twice keeps its
 * last values.
 */
package com.fenrevex.maa.designerscripts;

public class LS_main{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll runs so that scaleAll uses it; the explicit bounds below then
// replace the scaled positions and sizes.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlshop1").vw.setLeft((int)((7d / 100 * width)));
views.get("pnlshop1").vw.setWidth((int)((93d / 100 * width) - (7d / 100 * width)));
views.get("pnlshop1").vw.setTop((int)((18d / 100 * height)));
views.get("pnlshop1").vw.setHeight((int)((75d / 100 * height) - (18d / 100 * height)));
// pnlshop covers the whole screen, from 0% to 100% on both axes.
views.get("pnlshop").vw.setLeft((int)((0d / 100 * width) - (0d / 100 * width)));
views.get("pnlshop").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("pnlshop").vw.setTop((int)((0d / 100 * height) - (0d / 100 * height)));
views.get("pnlshop").vw.setHeight((int)((100d / 100 * height) - (0d / 100 * height)));
// shareimg, shop_btn and imgstar share the band from 79% to 89.8% of height and sit side by side
// at 25 to 40.5%, 41.5 to 58.3% and 59.3 to 76.3% of width, with about one percent between each.
views.get("shareimg").vw.setLeft((int)((25d / 100 * width)));
views.get("shareimg").vw.setWidth((int)((40.5d / 100 * width) - (25d / 100 * width)));
views.get("shareimg").vw.setTop((int)((79d / 100 * height)));
views.get("shareimg").vw.setHeight((int)((89.8d / 100 * height) - (79d / 100 * height)));
views.get("imgstar").vw.setLeft((int)((59.3d / 100 * width)));
views.get("imgstar").vw.setWidth((int)((76.3d / 100 * width) - (59.3d / 100 * width)));
views.get("imgstar").vw.setTop((int)((79d / 100 * height)));
views.get("imgstar").vw.setHeight((int)((89.8d / 100 * height) - (79d / 100 * height)));
views.get("username_lbl").vw.setLeft((int)((40d / 100 * width)));
views.get("username_lbl").vw.setWidth((int)((80d / 100 * width) - (40d / 100 * width)));
views.get("username_lbl").vw.setTop((int)((1d / 100 * height)));
views.get("username_lbl").vw.setHeight((int)((8d / 100 * height) - (1d / 100 * height)));
views.get("pnlshowcoin").vw.setLeft((int)((3d / 100 * width)));
views.get("pnlshowcoin").vw.setWidth((int)((35d / 100 * width) - (3d / 100 * width)));
views.get("pnlshowcoin").vw.setTop((int)((1d / 100 * height)));
views.get("pnlshowcoin").vw.setHeight((int)((9d / 100 * height) - (1d / 100 * height)));
// usercoins_lbl spans 12.5% to 32% of width, which lies inside the 3% to 35% span given to
// pnlshowcoin, and runs from the top down to 8% of height.
views.get("usercoins_lbl").vw.setLeft((int)((12.5d / 100 * width)));
views.get("usercoins_lbl").vw.setWidth((int)((32d / 100 * width) - (12.5d / 100 * width)));
views.get("usercoins_lbl").vw.setTop((int)((0d / 100 * height) - (0d / 100 * height)));
views.get("usercoins_lbl").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
views.get("startgame_btn").vw.setLeft((int)((10d / 100 * width)));
views.get("startgame_btn").vw.setWidth((int)((90d / 100 * width) - (10d / 100 * width)));
views.get("startgame_btn").vw.setTop((int)((50d / 100 * height)));
views.get("startgame_btn").vw.setHeight((int)((65d / 100 * height) - (50d / 100 * height)));
views.get("shop_btn").vw.setLeft((int)((41.5d / 100 * width)));
views.get("shop_btn").vw.setWidth((int)((58.3d / 100 * width) - (41.5d / 100 * width)));
views.get("shop_btn").vw.setTop((int)((79d / 100 * height)));
views.get("shop_btn").vw.setHeight((int)((89.8d / 100 * height) - (79d / 100 * height)));
// These bounds for bestplayers_btn do not last: the same view is set again further down to 72 to
// 90% of width and 67 to 77% of height, and only those later values remain.
views.get("bestplayers_btn").vw.setLeft((int)((35d / 100 * width)));
views.get("bestplayers_btn").vw.setWidth((int)((65d / 100 * width) - (35d / 100 * width)));
views.get("bestplayers_btn").vw.setTop((int)((62d / 100 * height)));
views.get("bestplayers_btn").vw.setHeight((int)((70d / 100 * height) - (62d / 100 * height)));
views.get("startgame_pnl").vw.setLeft((int)((0d / 100 * width) - (0d / 100 * width)));
views.get("startgame_pnl").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
// startgame_pnl starts 60 scaled units below the top and takes the rest of the screen; with height
// 1920 and scale 3, top is 180 and height is 1920 - 180 = 1740.
views.get("startgame_pnl").vw.setTop((int)((60d * scale)));
views.get("startgame_pnl").vw.setHeight((int)((100d / 100 * height) - (60d * scale)));
views.get("label2").vw.setLeft((int)((10d / 100 * width)));
views.get("label2").vw.setWidth((int)((90d / 100 * width) - (10d / 100 * width)));
views.get("label2").vw.setTop((int)((0d / 100 * height) - (0d / 100 * height)));
views.get("label2").vw.setHeight((int)((11.5d / 100 * height) - (0d / 100 * height)));
// harflist_lv and hariflist_lv get identical bounds, 10 to 90% of width and 12 to 78% of height,
// so both occupy the same rectangle.
views.get("harflist_lv").vw.setLeft((int)((10d / 100 * width)));
views.get("harflist_lv").vw.setWidth((int)((90d / 100 * width) - (10d / 100 * width)));
views.get("harflist_lv").vw.setTop((int)((12d / 100 * height)));
views.get("harflist_lv").vw.setHeight((int)((78d / 100 * height) - (12d / 100 * height)));
views.get("hariflist_lv").vw.setLeft((int)((10d / 100 * width)));
views.get("hariflist_lv").vw.setWidth((int)((90d / 100 * width) - (10d / 100 * width)));
views.get("hariflist_lv").vw.setTop((int)((12d / 100 * height)));
views.get("hariflist_lv").vw.setHeight((int)((78d / 100 * height) - (12d / 100 * height)));
views.get("imglogo").vw.setLeft((int)((18d / 100 * width)));
views.get("imglogo").vw.setWidth((int)((82d / 100 * width) - (18d / 100 * width)));
views.get("imglogo").vw.setTop((int)((16d / 100 * height)));
views.get("imglogo").vw.setHeight((int)((45d / 100 * height) - (16d / 100 * height)));
views.get("pnguid").vw.setLeft((int)((82d / 100 * width)));
views.get("pnguid").vw.setWidth((int)((95d / 100 * width) - (82d / 100 * width)));
views.get("pnguid").vw.setTop((int)((1d / 100 * height)));
views.get("pnguid").vw.setHeight((int)((9d / 100 * height) - (1d / 100 * height)));
// lblsekkeraiegan, imageview2 and the final bestplayers_btn share the 67 to 77% height band;
// imageview2, at 54 to 70% of width and slightly inset vertically, overlaps the right part of
// lblsekkeraiegan, which runs from 10% to 65%.
views.get("lblsekkeraiegan").vw.setLeft((int)((10d / 100 * width)));
views.get("lblsekkeraiegan").vw.setWidth((int)((65d / 100 * width) - (10d / 100 * width)));
views.get("lblsekkeraiegan").vw.setTop((int)((67d / 100 * height)));
views.get("lblsekkeraiegan").vw.setHeight((int)((77d / 100 * height) - (67d / 100 * height)));
// This is the last assignment for bestplayers_btn, so these values decide its final position and
// size.
views.get("bestplayers_btn").vw.setLeft((int)((72d / 100 * width)));
views.get("bestplayers_btn").vw.setWidth((int)((90d / 100 * width) - (72d / 100 * width)));
views.get("bestplayers_btn").vw.setTop((int)((67d / 100 * height)));
views.get("bestplayers_btn").vw.setHeight((int)((77d / 100 * height) - (67d / 100 * height)));
views.get("imageview2").vw.setLeft((int)((54d / 100 * width)));
views.get("imageview2").vw.setWidth((int)((70d / 100 * width) - (54d / 100 * width)));
views.get("imageview2").vw.setTop((int)((67.5d / 100 * height)));
views.get("imageview2").vw.setHeight((int)((76.5d / 100 * height) - (67.5d / 100 * height)));
views.get("closeharflist_btn").vw.setLeft((int)((40d / 100 * width)));
views.get("closeharflist_btn").vw.setWidth((int)((60d / 100 * width) - (40d / 100 * width)));
views.get("closeharflist_btn").vw.setTop((int)((79d / 100 * height)));
views.get("closeharflist_btn").vw.setHeight((int)((87d / 100 * height) - (79d / 100 * height)));
}
}

//Design Name: main
