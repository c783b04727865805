/*
 * Acts for the process and the system under Robolectric. The constructor resets the modules'
 * statics so each Host starts as a new process, and player writes the files the app reads. launch
 * builds an activity, then settle repeats a pass: idle the main looper, destroy activities that
 * are finishing, deliver started services to one starter controller and build started activities.
 * It stops once a pass changes nothing. run and await call settle as time passes, and top reads
 * the shared activities list.
 */
package com.fenrevex.maa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.objects.ServiceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part for the app under Robolectric: a fresh process, the files the login and
 * lobby screens would write, and the services and activities that the app starts.
 */
class Host {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity controller in creation order, finished ones included; top scans it from the
     * end.
     */
    final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * Built from the first started service intent and reused for every later start.
     */
    ServiceController<starter> starterService;

    /** A new process: the modules' statics as the class loader first set them. */
    Host() throws Exception {
        // Statics outlive a Host within one run, as ResultTest shows when it builds a second Host
        // in one test, so each module's fields are set back to their initial values.
        for (Class<?> module : new Class<?>[] {main.class, main2.class, play.class, result.class}) {
            set(module, "processBA", null);
            set(module, "mostCurrent", null);
            set(module, "previousOne", null);
            set(module, "isFirst", true);
            set(module, "afterFirstLayout", false);
        }
        set(main.class, "processGlobalsRun", false);
        set(starter.class, "processBA", null);
        set(starter.class, "mostCurrent", null);
        // The starter helper's created flag and its waitForLayouts list are reset, so no
        // WaitForLayout from an earlier Host stays queued.
        ServiceHelper.StarterHelper.starterCreated = false;
        java.lang.reflect.Field queue = ServiceHelper.StarterHelper.class.getDeclaredField("waitForLayouts");
        queue.setAccessible(true);
        ((List<?>) queue.get(null)).clear();
    }

    /**
     * Sets a static field even when it is private; the null target works only because every field
     * set here is static.
     */
    private static void set(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** user.txt and play.txt, as the login and lobby screens write them. */
    Host player(String user, String opponent, String harf, boolean robot) throws Exception {
        File dir = app.getFilesDir();
        java.nio.file.Files.write(new File(dir, "user.txt").toPath(), user.getBytes(StandardCharsets.UTF_8));
        Properties play = new Properties();
        play.setProperty("playwith", opponent);
        play.setProperty("harf", harf);
        // The android key is written only for a robot game and is otherwise absent.
        if (robot)
            play.setProperty("android", "true");
        try (FileOutputStream out = new FileOutputStream(new File(dir, "play.txt"))) {
            // store writes a comment line with the time, then the keys; it flushes the writer, so
            // closing only the FileOutputStream loses nothing.
            play.store(new java.io.OutputStreamWriter(out, StandardCharsets.UTF_8), null);
        }
        return this;
    }

    Host launch(Class<? extends Activity> activity) {
        // setup takes the activity through create, start, resume and visible; settle then does
        // whatever the app asked for during those steps.
        activities.add(Robolectric.buildActivity(activity).setup());
        settle();
        return this;
    }

    /** Runs what is due on the main looper and does what the app asked of the system. */
    void settle() {
        // At most 20 passes; it returns as soon as a pass changes nothing, and after the 20th it
        // returns anyway.
        for (int pass = 0; pass < 20; pass++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            for (ActivityController<? extends Activity> c : activities) {
                // finish only marks the activity, so the controller takes it through pause, stop
                // and destroy as the system would.
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                    changed = true;
                }
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                if (starterService == null)
                    starterService = Robolectric.buildService(starter.class, service).create();
                // Each start goes through the same controller with the new intent; flags are 0 and
                // startId is 1.
                starterService.withIntent(service).startCommand(0, 1);
                changed = true;
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                ComponentName component = next.getComponent();
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
                    // The activity class is found from the intent's component and built with that
                    // intent, so the app sees its extras.
                    activities.add(Robolectric.buildActivity(type, next).setup());
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                changed = true;
            }
            if (!changed)
                return;
        }
    }

    /** Lets the main looper's clock run for ms, in real time. */
    void run(long ms) throws InterruptedException {
        // Advances the looper clock 10 ms at a time, sleeping for real as well, so work on other
        // threads gets matching wall time; settle runs after every step.
        for (long t = 0; t < ms; t += 10) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
        }
    }

    /** Runs until the condition holds; false after 10 s. */
    boolean await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 1000 times with 10 ms sleeps, about 10 s plus settle time. The looper clock
        // does not advance here; only tasks already due run.
        for (int t = 0; t < 1000; t++) {
            settle();
            if (condition.getAsBoolean())
                return true;
            Thread.sleep(10);
        }
        return false;
    }

    /** The resumed activity on top. */
    Activity top() {
        // Returns the newest activity that is not finishing, or null when the list is empty or
        // every activity is finishing.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (!a.isFinishing())
                return a;
        }
        return null;
    }
}
