/*
 * Positions the views of one screen layout as fractions of the available width and height, after
 * first running the library's uniform scaling over the whole view map. The static method receives
 * the views keyed by name plus the current pixel width and height; the scale argument is not read.
 * Each view's left and top come from a start fraction, and its width and height from an end
 * fraction minus that start, so bounds are given as edges. A name missing from the map yields
 * null, and the call that follows throws.
 */
package com.fenrevex.maa.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_result{

/**
 * The screen has two columns: the right one runs from 55% to 98% of the width and holds the views
 * named without "score", and the left one runs from 2% to 45% and holds the matching _score_lbl
 * views.
 */
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs before the explicit bounds, so any left, top, width or height it gives a view named
// below is replaced by the fraction-based values.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// With width 1000 and height 2000, switch1 gets left 150, width 450 - 150 = 300, top 0 and height
// 140.
views.get("switch1").vw.setLeft((int)((0.15d * width)));
// The difference is cast to int after subtracting. At width 333 the edges are 149.85 and 49.95, so
// the width becomes 99 while the left edge truncates to 49.
views.get("switch1").vw.setWidth((int)((0.45d * width) - ((0.15d * width))));
views.get("switch1").vw.setTop((int)((0d * height)));
views.get("switch1").vw.setHeight((int)((7.0E-2d * height) - ((0d * height))));
// back_btn shares the top bar with switch1 in the first 7% of the height, leaving a gap of 10% of
// the width between them.
views.get("back_btn").vw.setLeft((int)((0.55d * width)));
views.get("back_btn").vw.setWidth((int)((0.85d * width) - ((0.55d * width))));
views.get("back_btn").vw.setTop((int)((0d * height)));
views.get("back_btn").vw.setHeight((int)((7.0E-2d * height) - ((0d * height))));
// The header row sits between 8% and 13% of the height, one percent below the top bar.
views.get("header1_lbl").vw.setLeft((int)((0.55d * width)));
views.get("header1_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("header1_lbl").vw.setTop((int)((8.0E-2d * height)));
views.get("header1_lbl").vw.setHeight((int)((0.13d * height) - ((8.0E-2d * height))));
views.get("header2_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("header2_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("header2_lbl").vw.setTop((int)((8.0E-2d * height)));
views.get("header2_lbl").vw.setHeight((int)((0.13d * height) - ((8.0E-2d * height))));
// Data rows start at 15% and repeat every 7% (0.15, 0.22 ... 0.78), each 5% tall with a 2% gap. At
// height 2000 each row is 100 pixels with 40 pixels between rows. Each right-column view shares
// its row top with one left-column _score_lbl view.
views.get("name_lbl").vw.setLeft((int)((0.55d * width)));
views.get("name_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("name_lbl").vw.setTop((int)((0.15d * height)));
views.get("name_lbl").vw.setHeight((int)((0.2d * height) - ((0.15d * height))));
views.get("name_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("name_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("name_score_lbl").vw.setTop((int)((0.15d * height)));
views.get("name_score_lbl").vw.setHeight((int)((0.2d * height) - ((0.15d * height))));
views.get("shohrat_lbl").vw.setLeft((int)((0.55d * width)));
views.get("shohrat_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("shohrat_lbl").vw.setTop((int)((0.22d * height)));
views.get("shohrat_lbl").vw.setHeight((int)((0.27d * height) - ((0.22d * height))));
views.get("shohrat_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("shohrat_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("shohrat_score_lbl").vw.setTop((int)((0.22d * height)));
views.get("shohrat_score_lbl").vw.setHeight((int)((0.27d * height) - ((0.22d * height))));
views.get("qaza_lbl").vw.setLeft((int)((0.55d * width)));
views.get("qaza_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("qaza_lbl").vw.setTop((int)((0.29d * height)));
views.get("qaza_lbl").vw.setHeight((int)((0.34d * height) - ((0.29d * height))));
views.get("qaza_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("qaza_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("qaza_score_lbl").vw.setTop((int)((0.29d * height)));
views.get("qaza_score_lbl").vw.setHeight((int)((0.34d * height) - ((0.29d * height))));
views.get("mive_lbl").vw.setLeft((int)((0.55d * width)));
views.get("mive_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("mive_lbl").vw.setTop((int)((0.36d * height)));
views.get("mive_lbl").vw.setHeight((int)((0.41d * height) - ((0.36d * height))));
views.get("mive_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("mive_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("mive_score_lbl").vw.setTop((int)((0.36d * height)));
views.get("mive_score_lbl").vw.setHeight((int)((0.41d * height) - ((0.36d * height))));
views.get("heyvan_lbl").vw.setLeft((int)((0.55d * width)));
views.get("heyvan_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("heyvan_lbl").vw.setTop((int)((0.43d * height)));
views.get("heyvan_lbl").vw.setHeight((int)((0.48d * height) - ((0.43d * height))));
views.get("heyvan_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("heyvan_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("heyvan_score_lbl").vw.setTop((int)((0.43d * height)));
views.get("heyvan_score_lbl").vw.setHeight((int)((0.48d * height) - ((0.43d * height))));
views.get("shahr_lbl").vw.setLeft((int)((0.55d * width)));
views.get("shahr_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("shahr_lbl").vw.setTop((int)((0.5d * height)));
views.get("shahr_lbl").vw.setHeight((int)((0.55d * height) - ((0.5d * height))));
views.get("shahr_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("shahr_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("shahr_score_lbl").vw.setTop((int)((0.5d * height)));
views.get("shahr_score_lbl").vw.setHeight((int)((0.55d * height) - ((0.5d * height))));
views.get("keshvar_lbl").vw.setLeft((int)((0.55d * width)));
views.get("keshvar_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("keshvar_lbl").vw.setTop((int)((0.57d * height)));
views.get("keshvar_lbl").vw.setHeight((int)((0.62d * height) - ((0.57d * height))));
views.get("keshvar_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("keshvar_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("keshvar_score_lbl").vw.setTop((int)((0.57d * height)));
views.get("keshvar_score_lbl").vw.setHeight((int)((0.62d * height) - ((0.57d * height))));
views.get("gol_lbl").vw.setLeft((int)((0.55d * width)));
views.get("gol_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("gol_lbl").vw.setTop((int)((0.64d * height)));
views.get("gol_lbl").vw.setHeight((int)((0.69d * height) - ((0.64d * height))));
views.get("gol_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("gol_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("gol_score_lbl").vw.setTop((int)((0.64d * height)));
views.get("gol_score_lbl").vw.setHeight((int)((0.69d * height) - ((0.64d * height))));
views.get("rang_lbl").vw.setLeft((int)((0.55d * width)));
views.get("rang_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("rang_lbl").vw.setTop((int)((0.71d * height)));
views.get("rang_lbl").vw.setHeight((int)((0.76d * height) - ((0.71d * height))));
views.get("rang_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("rang_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("rang_score_lbl").vw.setTop((int)((0.71d * height)));
views.get("rang_score_lbl").vw.setHeight((int)((0.76d * height) - ((0.71d * height))));
views.get("mashin_lbl").vw.setLeft((int)((0.55d * width)));
views.get("mashin_lbl").vw.setWidth((int)((0.98d * width) - ((0.55d * width))));
views.get("mashin_lbl").vw.setTop((int)((0.78d * height)));
views.get("mashin_lbl").vw.setHeight((int)((0.83d * height) - ((0.78d * height))));
views.get("mashin_score_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("mashin_score_lbl").vw.setWidth((int)((0.45d * width) - ((2.0E-2d * width))));
views.get("mashin_score_lbl").vw.setTop((int)((0.78d * height)));
views.get("mashin_score_lbl").vw.setHeight((int)((0.83d * height) - ((0.78d * height))));
// result_lbl spans both columns and fills the height from 85% to the bottom edge. At height 2000
// it is 300 pixels tall, just below the last row, which ends at 83%.
views.get("result_lbl").vw.setLeft((int)((2.0E-2d * width)));
views.get("result_lbl").vw.setWidth((int)((0.98d * width) - ((2.0E-2d * width))));
views.get("result_lbl").vw.setTop((int)((0.85d * height)));
views.get("result_lbl").vw.setHeight((int)((1d * height) - ((0.85d * height))));
}
}
