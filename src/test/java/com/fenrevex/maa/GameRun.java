/*
 * Drives the app step by step under Robolectric and prints what a user would see. A Host writes
 * the player files from the system properties user, opponent, harf and android, then launches
 * main. Steps come from a file or from a property split on semicolons. Each step acts on the top
 * activity by view tag, then the looper runs in 100 ms slices with print after each. print
 * compares every screen with lastScreen, so only new or changed lines appear.
 */
package com.fenrevex.maa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command, not a test: launches main as the host would, prints each screen when it
 * changes and takes a user's steps (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {
    private Host host;
    /**
     * The previous printout; it starts empty, so the first print shows every line.
     */
    private String lastScreen = "";
    /**
     * How many toasts have already been printed.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        // Boolean.getBoolean is true only when the property "android" equals "true", ignoring
        // case.
        host = new Host().player(System.getProperty("user", "ali"), System.getProperty("opponent", "reza"),
                System.getProperty("harf", "ب"), Boolean.getBoolean("android"));
        host.launch(main.class);
        String steps = System.getProperty("steps", "");
        // A path to an existing file is read line by line; any other value is split on ';'. The
        // empty default gives one empty line, which is skipped.
        List<String> lines = new File(steps).isFile()
                ? Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)
                : Arrays.asList(steps.split(";"));
        print();
        for (String line : lines) {
            // Splitting into at most three parts keeps spaces in the text of "type tag text"; a
            // bare "type tag" sets the field to empty.
            String[] step = line.trim().split(" ", 3);
            if (step[0].isEmpty() || step[0].startsWith("#"))
                continue;
            System.out.println("> " + line.trim());
            Activity top = host.top();
            switch (step[0]) {
                case "type":
                    ((TextView) top.getWindow().getDecorView().findViewWithTag(step[1])).setText(step.length > 2 ? step[2] : "");
                    break;
                case "click":
                case "check":
                    // click and check both call performClick, so a switch is toggled the same way
                    // a button is pressed.
                    top.getWindow().getDecorView().findViewWithTag(step[1]).performClick();
                    break;
                case "back":
                    top.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    break;
                case "swipe":
                    // Imitates removing the task: the starter gets onTaskRemoved, then every
                    // activity the host has built is finished, and settle destroys them on the
                    // next slice.
                    host.starterService.get().onTaskRemoved(new Intent());
                    for (ActivityController<? extends Activity> c : host.activities)
                        c.get().finish();
                    break;
                case "wait":
                    break;
                default:
                    System.out.println("unknown step: " + line);
            }
            // wait takes seconds, so "wait 1.5" runs 1500 ms; every other step runs 500 ms.
            // Because the slices are 100 ms, "wait 0.05" still runs one slice and "wait 0" runs
            // none.
            long ms = step[0].equals("wait") ? (long) (Double.parseDouble(step[1]) * 1000) : 500;
            for (long t = 0; t < ms; t += 100) {
                host.run(100);
                print();
            }
        }
    }

    /** New toasts, the open dialog, and the top screen's named views with their text: all of them
     * when the screen changes, else those that changed. */
    private void print() {
        // Prints one line per new toast, but always with the latest text, so two toasts within one
        // slice print the later text twice.
        for (; toasts < ShadowToast.shownToastCount(); toasts++)
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        Activity top = host.top();
        StringBuilder screen = new StringBuilder("== " + (top == null ? "(no screen)" : top.getClass().getSimpleName()) + " ==\n");
        if (top != null)
            describe(top.getWindow().getDecorView(), screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a ProgressDialog that is showing is listed.
        if (dialog instanceof ProgressDialog && dialog.isShowing())
            screen.append("  [dialog] ").append(shadowOf((ProgressDialog) dialog).getMessage()).append('\n');
        List<String> before = Arrays.asList(lastScreen.split("\n"));
        String[] lines = screen.toString().split("\n");
        for (String line : lines) {
            // The first line is the screen header. When it differs from the last header every line
            // prints; otherwise only lines absent from the last printout print, so a changed text
            // shows just its own line.
            if (!before.get(0).equals(lines[0]) || !before.contains(line))
                System.out.println(line);
        }
        lastScreen = screen.toString();
    }

    /**
     * Walks the tree depth-first and skips invisible views together with their children. Only
     * views with a String tag are listed, with on or off for compound buttons and text whose
     * newlines become " / ".
     */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view.getTag() instanceof String) {
            out.append("  ").append(view.getTag());
            if (view instanceof CompoundButton)
                out.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
            if (view instanceof TextView)
                out.append(": ").append(((TextView) view).getText().toString().replace("\n", " / "));
            out.append('\n');
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                describe(((ViewGroup) view).getChildAt(i), out);
    }
}
