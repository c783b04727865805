/*
 * Runs one play screen: the lifecycle methods turn Android callbacks into BA events, which the BA
 * runtime dispatches to the static underscore subs further down. onCreate posts a WaitForLayout
 * poll that waits until the root layout has a measured width. It then calls afterFirstLayout,
 * which builds the activity BA, runs process and activity globals, and raises activity_create and
 * activity_resume. activity_create loads the "play" layout into a scroll view, points _retromin at
 * the server base and starts timer t1; each tick asks isplaying.php and leaves for the result
 * screen when the reply is "no". Each answer box's text change goes to setanswer.php one request
 * at a time, with later edits parked in _answers and drained by _sendanswer from the setanswer
 * callbacks, while hint buttons call hint.php and hint_onresponse writes the returned answer into
 * the matching box.
 */
package com.fenrevex.maa;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that also implements B4AActivity so the BA runtime can drive it. Most state is
 * static, so the timer, pending answers and the process BA survive when an instance is destroyed
 * and recreated.
 */
public class play extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause.
	 * Every static sub below reaches its views through it, so it must be non-null whenever those
	 * subs run.
	 */
	public static play mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero width. Once true, any further WaitForLayout
	 * runs return at once, so afterFirstLayout is entered only once per layout cycle.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed as the firstTime
	 * argument and cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and then kept for every later instance.
	 * Events raised through it reach the static subs of this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity's layout. It is null until afterFirstLayout runs,
	 * which is why onResume checks it before posting a resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem. The list is created lazily and read once in
     * onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so that the next onCreate
     * can finish it and only one play screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Poll timer. _process_globals creates it and activity_create initializes it with prefix "t1"
     * and a 1000 ms interval, so _t1_tick fires about once a second while it is enabled.
     */
    public static Timer _t1 = null;
    /**
     * Pending answers keyed by field name (the noe value), filled while a request is in flight.
     * Put replaces an existing key, so each field keeps only its latest text.
     */
    public static anywheresoftware.b4a.objects.collections.Map _answers = null;
    /**
     * True while a setanswer request is outstanding. The textchanged handlers read it to decide
     * between sending now and parking the text in _answers.
     */
    public static boolean _answerbusy = false;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and registers the subs of this class
		// with loadHtSubs. Later creations reuse processBA and instead finish a stale instance
		// left in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fenrevex.maa", "com.fenrevex.maa.play");
			processBA.loadHtSubs(this.getClass());
	        // Display density is the pixel count per density-independent unit; on a density 2.0
	        // screen BALayout gets a scale of 2.0 for its dip conversions.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance from finishing itself when the weak reference
			// still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (play).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag,
        // after the layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts requestFeature only before content is set, so this call has to come
        // before setContentView below.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared link to the old activity BA until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The same WaitForLayout runnable is given to startFromActivity. Only a true result
        // schedules it here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Sends a key code to the activity_keypress sub. run is used when the back key is posted to the
 * handler, and runDirectly when the key is handled inline.
 */
private class HandleKeyDelayed implements Runnable {
	int keyCode;
	public void run() {
		runDirectly(keyCode);
	}
	/**
	 * A null or true result from the sub means the key was consumed. A false result for back
	 * finishes the activity, and false for any other key returns false so onKeyDown falls back to
	 * the default handling. For back, _activity_keypress returns True, so this path never finishes
	 * the screen.
	 */
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
			return true;
		}
		else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
}
    
/**
 * Cached results of subExists, looked up on the first key event of each instance. null means not
 * checked yet.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Ten answer boxes, one per noe key: name, shohrat, qaza, mive, heyvan, shahr, keshvar, gol,
 * mashin and rang. Each one's TextChanged event routes to the matching _..._et_textchanged sub.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _name_et = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _shohrat_et = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _qaza_et = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _mive_et = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _heyvan_et = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _shahr_et = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _keshvar_et = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _gol_et = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _mashin_et = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _rang_et = null;
/**
 * Two hint buttons per box. The hint1 subs send type 1 and the hint2 subs send type 2 to hint.php.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _name_hint1_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _name_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _shohrat_hint1_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _shohrat_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _qaza_hint1_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _qaza_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mive_hint1_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mive_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _heyvan_hint1_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _heyvan_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _shahr_hint1_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _shahr_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _keshvar_hint1_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _keshvar_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _gol_hint1_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _gol_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rang_hint1_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rang_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mashin_hint2_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mashin_hint1_btn = null;
/**
 * Leaves the game for the result screen through _stop_btn_click.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _stop_btn = null;
/**
 * HTTP client. activity_create sets its base address, and each request is enqueued with an event
 * prefix (setanswer, hint, isplaying) that selects the _onresponse and _onfailure subs.
 */
public aghajari.retromin.Amir_RetroMin _retromin = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
/**
 * References to other modules. _result is the one used here, as the StartActivity target when play
 * ends.
 */
public ketab.pejman.aval _aval = null;
public ketab.pejman.dovom _dovom = null;
public ketab.pejman.tanzim _tanzim = null;
public ketab.pejman.changefontbylabelsize _changefontbylabelsize = null;
public com.fenrevex.maa.main _main = null;
public com.fenrevex.maa.main2 _main2 = null;
public com.fenrevex.maa.play2 _play2 = null;
public com.fenrevex.maa.result _result = null;
public com.fenrevex.maa.bestplayers _bestplayers = null;
public com.fenrevex.maa.shop _shop = null;
public com.fenrevex.maa.starter _starter = null;

/**
 * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
 * measured size and calls afterFirstLayout. For example, if measuring finishes 12 ms after
 * onCreate, the runs at 5 and 10 ms repost and the run at 15 ms proceeds.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
		// A zero width means no layout pass has happened yet, so building views now would give
		// percentage sizes of zero.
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
 * Builds everything that needs a measured layout, in order: activity BA, view wrapper, globals,
 * activity_create and finally resume. A stale instance that is no longer mostCurrent returns
 * before doing any of it.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
        return;
	activityBA = new BA(this, layout, processBA, "com.fenrevex.maa", "com.fenrevex.maa.play");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this instance creates.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Only in shell mode are the SHELL and CREATE events raised and _activity reinitialized for
    // the shell.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.fenrevex.maa.play", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before the subs run, because _activity_create and the textchanged
    // handlers use _t1, _answers and _answerbusy.
    initializeProcessGlobals();		
    // Raises "globals", which runs _globals and gives this instance fresh view wrappers. It has to
    // come before activity_create, which initializes _panel and _scrollview1.
    initializeGlobals();
    
    BA.LogInfo("** Activity (play) Create, isFirst = " + isFirst + " **");
    // Raises activity_create with the isFirst value. The flag is cleared right after, so only the
    // first creation in the process sees true.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, so mostCurrent is checked
		// again before raising resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (play) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so items added during
        // activity_create appear. A reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Queues a menu item for onCreateOptionsMenu and creates the list on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. A
	 * hook returning true takes over the whole menu. Otherwise each queued item is added and wired
	 * to the event "<eventName lowercased>_click"; an item with eventName "Mnu" raises
	 * "mnu_click". Returns false when no items were queued, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so addToBar items go in the action bar
				        // when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection. Other items go
  * to the superclass; the queued items already have their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu stays visible, after giving the hook a chance to change it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Focus changes are forwarded only when an activity_windowfocuschanged sub exists, with
     * hasFocus as the argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread with the item title as sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class token for this activity, for code that needs the class rather than an
     * instance.
     */
    public static Class<?> getObject() {
		return play.class;
	}
    /**
     * A hook that returns true handles the key first. If activity_keypress exists, back on API 18+
     * is posted to the handler and reported as consumed at once, and other keys run the sub inline
     * and fall through to the superclass only when it returns false.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

    /**
     * Same pattern as onKeyDown for activity_keyup, except it is always synchronous. A null or
     * true result consumes the key.
     */
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent, not the one that first
		// started this instance.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for an instance that never reached afterFirstLayout or is no longer
     * mostCurrent. Otherwise it closes open message boxes and raises activity_pause with
     * isFinishing as UserClosed. It then clears mostCurrent, so static subs that run later find no
     * current activity.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (play) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared on every destroy, so a later onCreate finds no instance to
		// finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Resume is posted only after the first layout. Before that, activityBA is null and
     * afterFirstLayout raises activity_resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if it is no longer mostCurrent by the time the
     * handler runs, for example when onPause ran in between. Otherwise it clears the paused flag
     * and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (play) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the full result, including data. The hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and replaces every view wrapper on the
	 * current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, with the permission name and whether
 * grantResults holds 0 (PackageManager.PERMISSION_GRANTED). The event is raised through
 * raiseEventFromDifferentThread.
 */
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
Object[] o;
if (grantResults[i] == 0)
o = new Object[] {permissions[i], true};
else
o = new Object[] {permissions[i], false};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}

}
/**
 * Finds the main module's initializeProcessGlobals by reflection from the package name and runs
 * it. Any failure, including a missing class or method, is rethrown as a RuntimeException.
 */
public static void  initializeProcessGlobals() {
    
            try {
                java.lang.Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Loads the "play" layout into _panel and puts it in a scroll view that fills the screen. The
 * scroll content is 188% of the screen height, so on a 1000 px tall screen the panel area is 1880
 * px and scrolls. The panel is 98% wide, and a height of -1 is MATCH_PARENT. It then sets the
 * client base and starts polling every 1000 ms.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._panel.Initialize(mostCurrent.activityBA,"panel");
mostCurrent._panel.LoadLayout("play",mostCurrent.activityBA);
mostCurrent._scrollview1.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (188),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (188),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._panel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),(int) (-1));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The relative paths used later (setanswer.php, hint.php, isplaying.php) resolve against the base
// set here.
mostCurrent._retromin.Initialize2(processBA,"https://game-api.example/gameEsm/");
_t1.Initialize(processBA,"t1",(long) (1000));
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt gives 0 for back, 1 for home and -1 for anything else. Back and home both show
// the same long toast and return True, so they are consumed; other keys return False and keep
// default handling.
switch (BA.switchObjectToInt((Object)(_keycode),(Object)(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK),(Object)(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME))) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u0647\u0646\u06af\u0627\u0645 \u0628\u0627\u0632\u06cc \u0642\u0627\u062f\u0631 \u0628\u0647 \u062e\u0631\u0648\u062c \u0646\u062e\u0648\u0627\u0647\u06cc\u062f \u0628\u0648\u062f."),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u0647\u0646\u06af\u0627\u0645 \u0628\u0627\u0632\u06cc \u0642\u0627\u062f\u0631 \u0628\u0647 \u062e\u0631\u0648\u062c \u0646\u062e\u0648\u0627\u0647\u06cc\u062f \u0628\u0648\u062f."),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
break; }
default: {
if (true) return anywheresoftware.b4a.keywords.Common.False;
break; }
}
;
return false;
}
/**
 * Calls _sendanswer until the map is empty. Each call removes one entry and enqueues one request,
 * so 3 parked entries give 3 requests and the loop ends. Clearing the flag lets the next text
 * change send directly; callbacks that arrive later call _sendanswer, which finds the map empty
 * and clears the flag again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
while (_answers.getSize()>0) { _sendanswer(); };
_answerbusy = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs once per activity instance through initializeGlobals and creates empty wrappers. They are
 * bound to real views only when activity_create loads the "play" layout.
 */
public static String  _globals() throws Exception{
mostCurrent._name_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._shohrat_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._qaza_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._mive_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._heyvan_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._shahr_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._keshvar_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._gol_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._mashin_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._rang_et = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._name_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._name_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._shohrat_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._shohrat_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._qaza_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._qaza_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mive_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mive_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._heyvan_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._heyvan_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._shahr_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._shahr_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._keshvar_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._keshvar_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._gol_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._gol_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rang_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rang_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mashin_hint2_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mashin_hint1_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._stop_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._retromin = new aghajari.retromin.Amir_RetroMin();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Sends the gol box text, or parks it while another setanswer request is pending. Typing "a",
 * "ab", "abc" quickly sends "a", parks "ab", then replaces it with "abc", and _sendanswer sends
 * "abc" when the first reply arrives. The username value is the whole content of user.txt in
 * internal storage, read on every change.
 */
public static String  _gol_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("gol"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("gol"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Asks hint.php for a type 1 hint on gol. The harf value comes from the map stored in play.txt,
 * and the "hint" prefix routes the reply to _hint_onresponse or _hint_onfailure.
 */
public static String  _gol_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("gol")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Same request as the hint1 button but with type 2.
 */
public static String  _gol_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("gol")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Same send-or-park logic as the gol handler, under the key "heyvan".
 */
public static String  _heyvan_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("heyvan"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("heyvan"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 1 hint request for heyvan, with harf read from play.txt.
 */
public static String  _heyvan_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("heyvan")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 2 hint request for heyvan.
 */
public static String  _heyvan_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("heyvan")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Hides any progress dialog and builds a long MaterialToast with the error text appended to a
 * fixed prefix, in the vazir.ttf asset font.
 */
public static String  _hint_onfailure(aghajari.retromin.Amir_CallBack _call,String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
com.valdesekamdem.library.mdtoast.MaterialToast _toast = new com.valdesekamdem.library.mdtoast.MaterialToast();
_toast.Initialize(mostCurrent.activityBA,"\u062e\u0637\u0627: "+_error,_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
return "";
}
/**
 * On HTTP success, three exact error bodies each map to their own toast; comparisons are exact, so
 * any other wording falls through to JSON parsing. Any other body is read as a JSON object whose
 * noe value picks the box that gets its answer text. A noe outside the ten keys changes nothing.
 * An unsuccessful response shows both a plain toast and a MaterialToast with the HTTP message.
 */
public static String  _hint_onresponse(aghajari.retromin.Amir_CallBack _call,aghajari.retromin.Amir_RetrofitResponse _response,aghajari.retromin.Amir_ResponseBody _body) throws Exception{
com.valdesekamdem.library.mdtoast.MaterialToast _toast = new com.valdesekamdem.library.mdtoast.MaterialToast();
if (_response.isSuccessful()) { 
if (_body.getString().equals("E: User don't have at least 10 coins.")) { 
_toast.Initialize(mostCurrent.activityBA,"\u0634\u0645\u0627 \u0646\u06cc\u0627\u0632 \u0628\u0647 10 \u0633\u06a9\u0647 \u062f\u0627\u0631\u06cc\u062f",_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 }else if(_body.getString().equals("E: User don't answer to this question.")) { 
_toast.Initialize(mostCurrent.activityBA,"\u062d\u0631\u06cc\u0641 \u0628\u0647 \u0627\u06cc\u0646 \u0633\u0648\u0627\u0644 \u067e\u0627\u0633\u062e \u0646\u062f\u0627\u062f\u0647 \u0627\u0633\u062a",_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 }else if(_body.getString().equals("E: User don't have at least 5 coins.")) { 
_toast.Initialize(mostCurrent.activityBA,"\u0634\u0645\u0627 \u0646\u06cc\u0627\u0632 \u0628\u0647 5 \u0633\u06a9\u0647 \u062f\u0627\u0631\u06cc\u062f",_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 }else {
// NextObject reads the body as one JSON object with noe and answer fields.
anywheresoftware.b4a.objects.collections.JSONParser _pars = new anywheresoftware.b4a.objects.collections.JSONParser();
_pars.Initialize(_body.getString());
anywheresoftware.b4a.objects.collections.Map _answer = new anywheresoftware.b4a.objects.collections.Map();
_answer = _pars.NextObject();
if (_answer.Get((Object)("noe")).equals((Object)("name"))) { 
// setText fires the box's text-change listener, so an answer filled in by a hint also goes through
// the setanswer send-or-park path.
mostCurrent._name_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 }else if(_answer.Get((Object)("noe")).equals((Object)("shohrat"))) { 
mostCurrent._shohrat_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 }else if(_answer.Get((Object)("noe")).equals((Object)("qaza"))) { 
mostCurrent._qaza_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 }else if(_answer.Get((Object)("noe")).equals((Object)("mive"))) { 
mostCurrent._mive_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 }else if(_answer.Get((Object)("noe")).equals((Object)("heyvan"))) { 
mostCurrent._heyvan_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 }else if(_answer.Get((Object)("noe")).equals((Object)("shahr"))) { 
mostCurrent._shahr_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 }else if(_answer.Get((Object)("noe")).equals((Object)("keshvar"))) { 
mostCurrent._keshvar_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 }else if(_answer.Get((Object)("noe")).equals((Object)("gol"))) { 
mostCurrent._gol_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 }else if(_answer.Get((Object)("noe")).equals((Object)("mashin"))) { 
mostCurrent._mashin_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 }else if(_answer.Get((Object)("noe")).equals((Object)("rang"))) { 
mostCurrent._rang_et.setText(BA.ObjectToCharSequence(_answer.Get((Object)("answer"))));
 };
 }}else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_response.getMessage()),anywheresoftware.b4a.keywords.Common.True);
_toast.Initialize(mostCurrent.activityBA,"\u062e\u0637\u0627: "+_response.getMessage(),_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 };
return "";
}
/**
 * Same failure handling as _hint_onfailure, for the isplaying poll.
 */
public static String  _isplaying_onfailure(aghajari.retromin.Amir_CallBack _call,String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
com.valdesekamdem.library.mdtoast.MaterialToast _toast = new com.valdesekamdem.library.mdtoast.MaterialToast();
_toast.Initialize(mostCurrent.activityBA,"\u062e\u0637\u0627: "+_error,_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
return "";
}
/**
 * Only the exact body "no" ends the game: the result screen starts and this activity finishes. Any
 * other successful body keeps play going until the next tick asks again.
 */
public static String  _isplaying_onresponse(aghajari.retromin.Amir_CallBack _call,aghajari.retromin.Amir_RetrofitResponse _response,aghajari.retromin.Amir_ResponseBody _body) throws Exception{
com.valdesekamdem.library.mdtoast.MaterialToast _toast = new com.valdesekamdem.library.mdtoast.MaterialToast();
if (_response.isSuccessful()) { 
if (_body.getString().equals("no")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._result.getObject()));
mostCurrent._activity.Finish();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_response.getMessage()),anywheresoftware.b4a.keywords.Common.True);
_toast.Initialize(mostCurrent.activityBA,"\u062e\u0637\u0627: "+_response.getMessage(),_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 };
return "";
}
/**
 * Send-or-park for the keshvar box.
 */
public static String  _keshvar_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("keshvar"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("keshvar"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 1 hint request for keshvar.
 */
public static String  _keshvar_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("keshvar")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 2 hint request for keshvar.
 */
public static String  _keshvar_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("keshvar")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Send-or-park for the mashin box.
 */
public static String  _mashin_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("mashin"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("mashin"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 1 hint request for mashin.
 */
public static String  _mashin_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("mashin")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 2 hint request for mashin.
 */
public static String  _mashin_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("mashin")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Send-or-park for the mive box.
 */
public static String  _mive_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("mive"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("mive"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 1 hint request for mive.
 */
public static String  _mive_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("mive")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 2 hint request for mive.
 */
public static String  _mive_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("mive")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Send-or-park for the name box.
 */
public static String  _name_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("name"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("name"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 1 hint request for name.
 */
public static String  _name_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("name")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 2 hint request for name.
 */
public static String  _name_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("name")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Runs once per process, before any activity instance uses these. It creates the timer object, the
 * empty pending-answer map and a cleared busy flag.
 */
public static String  _process_globals() throws Exception{
_t1 = new anywheresoftware.b4a.objects.Timer();
_answers = new anywheresoftware.b4a.objects.collections.Map();
_answers.Initialize();
_answerbusy = false;
return "";
}
/**
 * Send-or-park for the qaza box.
 */
public static String  _qaza_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("qaza"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("qaza"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 1 hint request for qaza.
 */
public static String  _qaza_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("qaza")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 2 hint request for qaza.
 */
public static String  _qaza_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("qaza")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Send-or-park for the rang box.
 */
public static String  _rang_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("rang"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("rang"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 1 hint request for rang.
 */
public static String  _rang_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("rang")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 2 hint request for rang.
 */
public static String  _rang_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("rang")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Sends the entry at index 0 of _answers and removes it, so at most one setanswer request is in
 * flight. The busy flag is set from whether anything was pending. With {name:"x", gol:"y"} one
 * call sends name and leaves busy true, the next sends gol, and the third finds the map empty,
 * sets busy false and returns. That reopens the direct path in the textchanged handlers.
 */
public static String  _sendanswer() throws Exception{
String _noe = "";
_answerbusy = _answers.getSize()>0;
if (_answerbusy==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
// The key is read before the request is built, so the request sends the value stored under that
// same key.
_noe = BA.ObjectToString(_answers.GetKeyAt((int) (0)));
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)(_noe),(Object)("answer"),_answers.Get((Object)(_noe))})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
_answers.Remove((Object)(_noe));
return "";
}
/**
 * A failed send also advances the queue. The failed answer is not resent unless its box changes
 * again.
 */
public static String  _setanswer_onfailure(aghajari.retromin.Amir_CallBack _call,String _error) throws Exception{
_sendanswer();
return "";
}
/**
 * Each reply triggers the next parked answer, chaining the sends one after another.
 */
public static String  _setanswer_onresponse(aghajari.retromin.Amir_CallBack _call,aghajari.retromin.Amir_RetrofitResponse _response,aghajari.retromin.Amir_ResponseBody _body) throws Exception{
_sendanswer();
return "";
}
/**
 * Send-or-park for the shahr box.
 */
public static String  _shahr_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("shahr"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("shahr"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 1 hint request for shahr.
 */
public static String  _shahr_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("shahr")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 2 hint request for shahr.
 */
public static String  _shahr_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("shahr")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Send-or-park for the shohrat box.
 */
public static String  _shohrat_et_textchanged(String _old,String _new) throws Exception{
if (_answerbusy) { _answers.Put((Object)("shohrat"),(Object)(_new)); return ""; };
_answerbusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._retromin.Get("setanswer.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("noe"),(Object)("shohrat"),(Object)("answer"),(Object)(_new)})).getObject()).Enqueue(processBA,"setanswer",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 1 hint request for shohrat.
 */
public static String  _shohrat_hint1_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(1),(Object)("noe"),(Object)("shohrat")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Type 2 hint request for shohrat.
 */
public static String  _shohrat_hint2_btn_click() throws Exception{
mostCurrent._retromin.Get("hint.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("harf"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("harf")),(Object)("type"),(Object)(2),(Object)("noe"),(Object)("shohrat")})).getObject()).Enqueue(processBA,"hint",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Opens the result screen and finishes this one without waiting for any server reply.
 */
public static String  _stop_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._result.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Each tick reads play.txt again and sends its playwith entry as the username to isplaying.php.
 * This is a different source from the user.txt value the answer and hint requests use.
 */
public static String  _t1_tick() throws Exception{
mostCurrent._retromin.Get("isplaying.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("playwith"))})).getObject()).Enqueue(processBA,"isplaying",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
}
