/*
 * Boots the process and hands off at once to the play screen. onCreate builds the process-wide BA
 * once, finishes any stale instance and installs an empty BALayout. WaitForLayout then polls until
 * that layout has a width. After that, afterFirstLayout builds the activity BA, runs every
 * module's process globals once and raises activity_create, whose handler starts play and finishes
 * main. onPause, onResume and mostCurrent keep the paused flag in step, so callbacks that arrive
 * late for an older instance find it is no longer current and return.
 */
package com.fenrevex.maa;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/** The launcher: runs the process globals of every module, then opens the game screen. */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that lifecycle callbacks and posted runnables act on. It is set in onCreate and
	 * onResume and cleared in onPause, so callbacks from a stale instance compare unequal and
	 * return early.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the module globals only once per process, even when main
     * is created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Held weakly, so a paused instance that is not finishing can be finished when a new one is
     * created without being kept alive by this field.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so this branch runs only for the first main in the process; later
		// creations instead finish whatever instance previousOne still holds.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fenrevex.maa", "com.fenrevex.maa.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Cleared so that nothing reaches the previous activity BA until afterFirstLayout
        // publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; only when the call returns true does the layout poll
        // start here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Retries every 5 ms while the layout's width is still 0. Once measured, it pins the layout params
 * to that size and calls afterFirstLayout. The static flag stops a second run, and a null
 * mostCurrent ends the poll.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		} else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * Runs only for the current instance. The process globals are set up before activity_create is
 * raised, and isFirst is passed, which is true only for the first creation in the process.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
        return;
	activityBA = new BA(this, layout, processBA, "com.fenrevex.maa", "com.fenrevex.maa.main");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    initializeProcessGlobals();		
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while the event ran, this one is left paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
    }
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // does nothing here.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Before the first layout activityBA is null, and afterFirstLayout does the resume itself.
        // Otherwise the resume is posted to run after this callback, and ResumeMessage drops it if
        // another instance has become current by then.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		}
    }
/**
 * Runs the process globals of starter, play and result in that order and rethrows any checked
 * exception as a RuntimeException; main2 reaches this method by reflection.
 */
public static void initializeProcessGlobals() {
    
     if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so a failure part-way through still blocks a second
	    // attempt.
	    main.processGlobalsRun = true;
		try {
		starter._process_globals();
		play._process_globals();
		result._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Starts play and finishes main straight away, so main never loads a layout of its own.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(play.getObject()));
mostCurrent._activity.Finish();
return "";
}
}
