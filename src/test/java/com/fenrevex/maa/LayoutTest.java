/*
 * Checks that each designer layout loads and that its script places its views, by reading the
 * AbsoluteLayout params of tagged views. main2's own layout is checked after launch. The others
 * are loaded in turn into a fresh panel on main2's activity BA and compared with formulas built
 * from main2's width, height and device scale.
 */
package com.fenrevex.maa;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;

/** Each layout loads and its designer script places its views for the screen. */
public class LayoutTest extends ServerCase {
    /**
     * The view group that at searches; it is reassigned for each layout.
     */
    private ViewGroup root;

    /**
     * Fails with the tag as the message when no view carries it.
     */
    private AbsoluteLayout.LayoutParams at(String name) {
        View view = root.findViewWithTag(name);
        assertNotNull(name, view);
        return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
    }

    @Test
    public void eachLayoutLoadsAndItsScriptPlacesItsViews() throws Exception {
        host.launch(main2.class);
        main2 m = main2.mostCurrent;
        int w = m.layout.getWidth(), h = m.layout.getHeight();
        float scale = BALayout.deviceScale;
        root = m.layout;
        // Dips are multiplied by the device scale and truncated; a scale of 1.5 gives a y of 90.
        assertEquals((int) (60 * scale), at("startgame_pnl").y);
        assertEquals((int) (h - 60 * scale), at("startgame_pnl").height);
        assertEquals((int) (0.72 * w), at("bestplayers_btn").x);
        // Each edge is truncated on its own, so the width gets a tolerance of 1. For a width of
        // 480: 432 minus 345 gives 87.
        assertEquals((int) (0.9 * w) - (int) (0.72 * w), at("bestplayers_btn").width, 1);
        assertEquals(View.VISIBLE, root.findViewWithTag("startgame_btn").getVisibility());

        // Grows with screen size measured against 320 plus 430 dips. When w plus h equals 750
        // times the scale the factor is 1; twice that sum gives 1.3.
        double factor = 1 + 0.3 * ((w + h) / ((320 + 430) * scale) - 1);
        for (String layout : new String[] {"play", "play2", "result", "login", "splash", "bestplayers"}) {
            PanelWrapper panel = new PanelWrapper();
            // The panel has an empty event name and uses main2's BA, so the scripts see the same
            // screen size as main2's own layout.
            panel.Initialize(m.activityBA, "");
            panel.LoadLayout(layout, m.activityBA);
            root = panel.getObject();
            switch (layout) {
                case "play":
                    assertEquals((int) (w * 0.02), at("panel10").x);
                    assertEquals((int) (64 * 9 * scale + 64 * scale), at("panel10").y);
                    break;
                case "play2":
                    assertEquals((int) (w * 0.02), at("panel1").x);
                    assertEquals((int) ((int) (64 * scale) * factor), at("panel1").y);
                    assertEquals((int) ((int) (56 * scale) * factor), at("panel1").height);
                    break;
                case "result":
                    assertEquals((int) (0.85 * h), at("result_lbl").y);
                    assertEquals((int) (0.78 * h), at("mashin_score_lbl").y);
                    assertEquals((int) (0.15 * w), at("switch1").x);
                    break;
                case "login":
                    assertEquals((int) (w / 2.0 - at("login_btn").width / 2), at("login_btn").x);
                    assertEquals((int) (h / 2.0 - at("panel1").height / 2), at("panel1").y);
                    break;
                case "splash":
                    assertEquals((int) (h / 2.0 - at("imageview1").height / 2), at("imageview1").y);
                    assertEquals((int) (w / 2.0 - at("imageview1").width / 2), at("imageview1").x);
                    break;
                case "bestplayers":
                    assertEquals((int) (56 * scale), at("toolbar").height);
                    assertEquals(w, at("toolbar").width);
                    assertEquals((int) (0.23 * h), at("bestplayers_lv").y);
                    break;
            }
        }
    }
}
