// Stand-in for the B4A runtime's BA (the module context that raises events by name), written
// from the app's calls: only what the generated modules use.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.objects.B4AException;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;

    public final Context context;
    public final BALayout vg;
    public final String packageName;
    public final String className;
    public Activity activity;
    public Service service;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    private final BA processBA;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean paused;
    }

    /** With no processBA this is the process BA of a module; with one, an activity's BA. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.packageName = packageName;
        this.className = className;
        applicationContext = context.getApplicationContext();
        if (context instanceof Activity)
            activity = (Activity) context;
        if (processBA == null)
            sharedProcessBA = new SharedProcessBA();
        else
            sharedProcessBA = processBA.sharedProcessBA;
    }

    private BA process() {
        return processBA == null ? this : processBA;
    }

    /** Every static method _xxx of the module is the sub xxx. */
    public void loadHtSubs(Class<?> module) {
        htSubs = new HashMap<String, Method>();
        for (Method m : module.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return process().htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.paused = paused;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        BA p = process();
        Method sub = p.htSubs.get(event.toLowerCase(cul));
        // A missing sub gives null here even when throwErrorIfMissing is true, whereas B4A throws
        // an exception that names the missing sub.
        if (sub == null)
            return null;
        if (!allowDuringPause && sharedProcessBA.paused) {
            LogInfo("ignoring event: " + event + " (paused)");
            return null;
        }
        try {
            return sub.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (p.applicationError(t))
                throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The starter's Application_Error sees the exception; true lets the crash go on. */
    private boolean applicationError(Throwable t) {
        try {
            BA starter = (BA) Class.forName(packageName + ".starter").getField("processBA").get(null);
            if (starter == null || !starter.subExists("application_error"))
                return true;
            Object crash = starter.htSubs.get("application_error").invoke(null, new B4AException(t), Log.getStackTraceString(t));
            return Boolean.TRUE.equals(crash);
        } catch (Exception e) {
            return true;
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(null, false, event, throwErrorIfMissing, params);
            }
        });
    }

    /** No library hooks here. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** Nothing is waiting for a result. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    /**
     * This stub always answers false, whereas B4A answers whether the module runs in its
     * debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test))
                return i;
        }
        return -1;
    }
}
