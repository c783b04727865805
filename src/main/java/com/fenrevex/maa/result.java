/*
 * Shows the outcome of a finished two-player round. On creation it asks the server to compare both
 * players' answers. It then fills ten category label pairs and a summary label from the JSON
 * reply, and tells the server the player is no longer playing. The lifecycle methods pass Android
 * callbacks to the event subs through processBA and activityBA, and mostCurrent marks the live
 * instance. State is shared through _result_map, which the compare reply fills and the switch
 * handler reads again, and through play.txt and user.txt in the internal directory. The back
 * button or back key asks the server to drop the pairing, deletes play.txt and moves on to main2.
 */
package com.fenrevex.maa;

import aghajari.retromin.Amir_CallBack;
import aghajari.retromin.Amir_ResponseBody;
import aghajari.retromin.Amir_RetroMin;
import aghajari.retromin.Amir_RetrofitResponse;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.valdesekamdem.library.mdtoast.MaterialToast;

import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ketab.pejman.aval;
import ketab.pejman.changefontbylabelsize;
import ketab.pejman.dovom;
import ketab.pejman.tanzim;

/**
 * Activity whose static fields carry state across instances. At most one instance is mostCurrent
 * at a time, and the static event subs below always reach views and the client through it.
 */
public class result extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause of the current instance. The runnables
	 * and every static sub read it, so they only make sense while an instance is being created or
	 * is resumed.
	 */
	public static result mostCurrent;
	/**
	 * False until WaitForLayout sees a non-zero layout width. It keeps afterFirstLayout from
	 * running twice for one onCreate, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process. It is passed to that event as the
	 * first-time flag and cleared right after it, so later instances pass false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and kept across activity instances. It holds the sub
	 * table and receives the network callbacks raised by Enqueue.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It is null until then, and onResume uses that to
	 * tell creation apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused but not finishing, so the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists, filled on the first key event. Null means it has not been looked
     * up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
public ButtonWrapper _back_btn = null;
public LabelWrapper _gol_lbl = null;
public LabelWrapper _gol_score_lbl = null;
public LabelWrapper _heyvan_lbl = null;
public LabelWrapper _heyvan_score_lbl = null;
public LabelWrapper _keshvar_lbl = null;
public LabelWrapper _keshvar_score_lbl = null;
public LabelWrapper _mashin_lbl = null;
public LabelWrapper _mashin_score_lbl = null;
public LabelWrapper _mive_lbl = null;
public LabelWrapper _mive_score_lbl = null;
public LabelWrapper _name_lbl = null;
public LabelWrapper _name_score_lbl = null;
public LabelWrapper _qaza_lbl = null;
public LabelWrapper _qaza_score_lbl = null;
public LabelWrapper _rang_lbl = null;
public LabelWrapper _rang_score_lbl = null;
public LabelWrapper _result_lbl = null;
public LabelWrapper _shahr_lbl = null;
public LabelWrapper _shahr_score_lbl = null;
public LabelWrapper _shohrat_lbl = null;
public LabelWrapper _shohrat_score_lbl = null;
/**
 * Its checked-change event is handled by _switch1_checkedchange, which flips the category labels
 * between the two players.
 */
public ACSwitchCompatWrapper _switch1 = null;
/**
 * HTTP client whose base path is set in _activity_create. The compare, delplaywith and setplaying
 * requests all go through it, and each gets its own event prefix.
 */
public Amir_RetroMin _retromin = null;
/**
 * Parsed reply of compareanswers.php, keyed by user name. _compare_onresponse fills it and
 * _switch1_checkedchange reads it again on every toggle.
 */
public Map _result_map = null;
/**
 * Own user name, read from user.txt in _activity_create and sent with the compare and delplaywith
 * requests.
 */
public static String _myusername = "";
public aval _aval = null;
public dovom _dovom = null;
public tanzim _tanzim = null;
public changefontbylabelsize _changefontbylabelsize = null;
public main _main = null;
public main2 _main2 = null;
public play _play = null;
public play2 _play2 = null;
public bestplayers _bestplayers = null;
public shop _shop = null;
public starter _starter = null;

/**
 * Returns the class so other modules can start this activity, the same way main2.getObject() is
 * passed to StartActivity below.
 */
public static Class<?> getObject() {
		return result.class;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Looked up once; later key events reuse the cached answer.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// on API 18+ the back key is handled after the current event has finished
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
				// The posted runnable raises the event later and its result is ignored there.
				// Returning true here always stops the system's own back handling for this press.
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.keyCode = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys run the sub at once. Only a true result from runDirectly swallows the
				// key; otherwise the superclass handles it.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either later through run (back key on API 18+) or at once through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled. A false result on the back key finishes the
			// outer activity; on any other key it returns false so the system handles it.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same hook-then-sub order as onKeyDown but without the back-key delay; whether the sub
		// exists is cached in onKeyUpSubExist.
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
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is reported if the activity never reached afterFirstLayout, or if a newer
        // instance has already taken over.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (result) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause receives isFinishing, which tells the sub whether the activity is being
        // closed rather than only paused.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on mostCurrent stays null until the next onResume or onCreate, so subs must
        // not run against it in between.
        mostCurrent = null;

        // Kept only when pausing rather than finishing, so a later onCreate can finish this
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared even when it points to a different instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Made current before the resume event so that subs see this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so that activity_resume runs after onResume returns. During creation
        	// activityBA is still null, and afterFirstLayout raises the resume instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending message does not keep a destroyed instance
     * reachable.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			result mc = mostCurrent;
			// Dropped if another instance, or none, became current between posting and running.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (result) Resume **");
		    // Checked again just before activity_resume is raised.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwarded to processBA before the hook runs. The hook gets only the two codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals sub, which creates new view wrappers, the network client and the map
        // for mostCurrent, and resets _myusername.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one permissionresult event per permission. grantResults[i] == 0 is
        // PERMISSION_GRANTED, so the flag is true when the permission was granted; both arrays are
        // expected to have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        // process globals are initialized by the main module
        try {
            // Calls main.initializeProcessGlobals by reflection, built from the package name. Any
            // failure, such as a missing class or method, is rethrown as an unchecked
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public void addMenuItem(B4AMenuItem item) {
	// Created lazily. Items added here become menu entries in onCreateOptionsMenu.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when a sub handles its
            // click. Errors are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    this.getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no added items no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // On API 11+ an item flagged addToBar is placed on the action bar through
                    // reflection. Failures are printed, and the item is still added.
                    if (bmi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises <eventName>_click, lower-cased with BA.cul; for example, an event
            // name Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	} 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed. Other items go to the
    // superclass, because their clicks are already raised by B4AMenuItemsClickListener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Hooks may change the menu first; returning true always keeps it visible.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that the static runnables and subs find this instance.
        mostCurrent = this;
        // First creation in this process: builds the shared processBA, loads the sub table and
        // records the display density for BALayout.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.fenrevex.maa", "com.fenrevex.maa.result");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (result).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must run before setContentView, which follows below.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Cleared until afterFirstLayout stores this instance's BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs afterFirstLayout again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted only when startFromActivity returns true; wl is also handed to
        // that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then copies the measured size into
	 * the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not happened yet, so it tries again in
            // 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
	}
    
    /**
     * Builds the per-instance BA and activity wrapper, then raises globals, activity_create and
     * activity_resume in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fenrevex.maa", "com.fenrevex.maa.result");
        
        // Stored as a weak reference, which does not keep this activity reachable.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only: SHELL is raised once per process and CREATE every time, then the
        // wrapper is reattached.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fenrevex.maa.result", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before module globals, and both come before activity_create, which
        // needs the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (result) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity, so this one is no longer current; in
		// that case no resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (result) Resume **");
        processBA.raiseEvent(null, "activity_resume", (Object[])null);
        // Rebuilds the options menu, so items added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Loads the layout, sets the client's base path, reads the user name and starts the compare
 * request. The progress dialog shown here stays up through the compare reply. It is hidden only by
 * the setPlaying2 callbacks or by a failure or error branch.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("result",mostCurrent.activityBA);
mostCurrent._retromin.Initialize2(result.processBA,"https://quizgame.example/gameEsm/");
// user.txt must exist in the internal directory.
_myusername = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt");
mostCurrent._result_map.Initialize();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"));
// The event prefix compare routes the reply to _compare_onresponse or _compare_onfailure.
mostCurrent._retromin.Get("compareanswers.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(_myusername)}).getObject())).Enqueue(processBA,"compare",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt gives the index of the matching key: back gives 0, home gives 1, and anything
// else falls to default. For example, KEYCODE_BACK takes case 0 and runs _back_btn_click.
switch (BA.switchObjectToInt((Object)(_keycode),anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME)) {
case 0: case 1: {
_back_btn_click();
 break; }
default: {
// False lets runDirectly hand the key back to the system.
return anywheresoftware.b4a.keywords.Common.False;
 }
}
;
// True consumes back and home, so the back key never finishes the activity directly. Leaving
// always goes through _back_btn_click and the server's reply.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Asks the server to remove the pairing with the opponent named under playwith in play.txt. Both
 * requests send the own name as username1 and the opponent as username2, and both replies go to
 * the delplaywith handlers.
 */
public static String  _back_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."));
if (anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").ContainsKey((Object)("android"))) { 
mostCurrent._retromin.Get("delplaywith2.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username1"),(Object)(_myusername),(Object)("username2"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("playwith")))}).getObject())).Enqueue(processBA,"delplaywith",anywheresoftware.b4a.keywords.Common.Null);
 }else {
mostCurrent._retromin.Get("delplaywith.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username1"),(Object)(_myusername),(Object)("username2"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("playwith")))}).getObject())).Enqueue(processBA,"delplaywith",anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Transport failure: hides the dialog and builds a MaterialToast carrying the message.
 */
public static String  _compare_onfailure(Amir_CallBack _call,String _message) throws Exception{
MaterialToast _toast = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_toast = new MaterialToast();
_toast.Initialize(mostCurrent.activityBA,"خطا: "+_message,MaterialToast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
return "";
}
/**
 * Parses the JSON reply into _result_map. It fills the ten category and score label pairs from the
 * player's own answers, writes the summary line, and then reports that the player has stopped
 * playing.
 */
public static String  _compare_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _retrofitresponse,Amir_ResponseBody _responsebody) throws Exception{
MaterialToast _toast = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.Map _playwith = null;
anywheresoftware.b4a.objects.collections.Map _username = null;
anywheresoftware.b4a.objects.collections.Map _answers = null;
anywheresoftware.b4a.objects.collections.List _noe_list = null;
int _q = 0;
Object _o = null;
anywheresoftware.b4a.objects.collections.Map _p = null;
String _animalname = "";
String _cityname = "";
String _countryname = "";
String _foodname = "";
String _fruitname = "";
String _nametext = "";
String _resulttext = "";
String _flowername = "";
String _famename = "";
String _carname = "";
String _colorname = "";
_toast = new MaterialToast();
if (_retrofitresponse.isSuccessful()) { 
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparser.Initialize(_responsebody.getString());
// The top level must be a JSON object. Its keys are user names, and each entry holds answers and
// total_score.
mostCurrent._result_map = _jsonparser.NextObject();
// opponent's entry
_playwith = new anywheresoftware.b4a.objects.collections.Map();
_playwith.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._result_map.Get(anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("playwith")))));
// own entry
_username = new anywheresoftware.b4a.objects.collections.Map();
_username.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._result_map.Get((Object)(_myusername))));
// own answers
_answers = new anywheresoftware.b4a.objects.collections.Map();
// answers maps each category key to an entry with text and score.
_answers.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_username.Get((Object)("answers"))));
_noe_list = new anywheresoftware.b4a.objects.collections.List();
_noe_list.Initialize();
// The ten category keys in display order; each one is expected to be present in answers.
_noe_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"name","shohrat","qaza","mive","heyvan","shahr","keshvar","gol","mashin","rang"}));
{
final int step33 = 1;
// With ten keys the limit is 9, so _q runs from 0 to 9 and each key is visited once.
final int limit33 = (int) (_noe_list.getSize()-1);
_q = (int) (0) ;
for (;_q <= limit33 ;_q = _q + step33 ) {
_o = _noe_list.Get(_q);
_p = new anywheresoftware.b4a.objects.collections.Map();
_p.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_answers.Get(_o)));
// Each key selects its own label pair. The caption prefix differs per category, while the score
// label format is shared by all ten.
if (_o.equals((Object)("name"))) { 
_nametext = BA.ObjectToString(_p.Get((Object)("text")));
// A text equal to the string form of Null is replaced by a Persian placeholder before display; the
// nine branches below do the same.
if (_nametext.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_nametext = "خالی";
 };
mostCurrent._name_lbl.setText(BA.ObjectToCharSequence("نام: "+_nametext));
mostCurrent._name_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("shohrat"))) { 
_famename = BA.ObjectToString(_p.Get((Object)("text")));
if (_famename.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_famename = "خالی";
 };
mostCurrent._shohrat_lbl.setText(BA.ObjectToCharSequence("شهرت: "+_famename));
mostCurrent._shohrat_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("qaza"))) { 
_foodname = BA.ObjectToString(_p.Get((Object)("text")));
if (_foodname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_foodname = "خالی";
 };
mostCurrent._qaza_lbl.setText(BA.ObjectToCharSequence("غذا: "+_foodname));
mostCurrent._qaza_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("mive"))) { 
_fruitname = BA.ObjectToString(_p.Get((Object)("text")));
if (_fruitname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_fruitname = "خالی";
 };
mostCurrent._mive_lbl.setText(BA.ObjectToCharSequence("میوه: "+_fruitname));
mostCurrent._mive_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("heyvan"))) { 
_animalname = BA.ObjectToString(_p.Get((Object)("text")));
if (_animalname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_animalname = "خالی";
 };
mostCurrent._heyvan_lbl.setText(BA.ObjectToCharSequence("حیوان: "+_animalname));
mostCurrent._heyvan_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("shahr"))) { 
_cityname = BA.ObjectToString(_p.Get((Object)("text")));
if (_cityname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_cityname = "خالی";
 };
mostCurrent._shahr_lbl.setText(BA.ObjectToCharSequence("شهر: "+_cityname));
mostCurrent._shahr_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("keshvar"))) { 
_countryname = BA.ObjectToString(_p.Get((Object)("text")));
if (_countryname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_countryname = "خالی";
 };
mostCurrent._keshvar_lbl.setText(BA.ObjectToCharSequence("کشور: "+_countryname));
mostCurrent._keshvar_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("gol"))) { 
_flowername = BA.ObjectToString(_p.Get((Object)("text")));
if (_flowername.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_flowername = "خالی";
 };
mostCurrent._gol_lbl.setText(BA.ObjectToCharSequence("گل: "+_flowername));
mostCurrent._gol_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("mashin"))) { 
_carname = BA.ObjectToString(_p.Get((Object)("text")));
if (_carname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_carname = "خالی";
 };
mostCurrent._mashin_lbl.setText(BA.ObjectToCharSequence("ماشین: "+_carname));
mostCurrent._mashin_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("rang"))) { 
_colorname = BA.ObjectToString(_p.Get((Object)("text")));
if (_colorname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_colorname = "خالی";
 };
mostCurrent._rang_lbl.setText(BA.ObjectToCharSequence("رنگ: "+_colorname));
mostCurrent._rang_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 };
 }
};
// Starts empty, so if the totals match none of the three branches the summary label is cleared.
_resulttext = "";
// Greater-than and less-than compare the totals as numbers, while the middle branch compares the
// raw JSON values with equals. For example, own 40 against opponent 35 takes the first branch, and
// 35 against 35 takes the second.
if (BA.ObjectToNumber(_username.Get((Object)("total_score")))>BA.ObjectToNumber(_playwith.Get((Object)("total_score")))) { 
// The summary puts both totals on one line and the outcome with its coin change on the next.
_resulttext = "امتیاز کل شما: "+BA.ObjectToString(_username.Get((Object)("total_score")))+" - امتیاز کل حریف: "+BA.ObjectToString(_playwith.Get((Object)("total_score")))+"\n"+"نتیجه: شما برنده شدید و 5 سکه گرفتید و از حریف 5 سکه کم شد";
 }else if(_username.Get((Object)("total_score")).equals(_playwith.Get((Object)("total_score")))) { 
_resulttext = "امتیاز کل شما: "+BA.ObjectToString(_username.Get((Object)("total_score")))+" - امتیاز کل حریف: "+BA.ObjectToString(_playwith.Get((Object)("total_score")))+"\n"+"نتیجه: هر دو مساوی شدید و به هر دو 2 سکه تعلق یافت";
 }else if(BA.ObjectToNumber(_username.Get((Object)("total_score")))<BA.ObjectToNumber(_playwith.Get((Object)("total_score")))) { 
_resulttext = "امتیاز کل شما: "+BA.ObjectToString(_username.Get((Object)("total_score")))+" - امتیاز کل حریف: "+BA.ObjectToString(_playwith.Get((Object)("total_score")))+"\n"+"نتیجه: شما باختید و از شما 5 سکه کم شد و به حریف 5 سکه داده شد";
 };
mostCurrent._result_lbl.setText(BA.ObjectToCharSequence(_resulttext));
// Marks the player as not playing (playing = 0), reading user.txt again. The progress dialog is
// hidden in the setPlaying2 callbacks, not here.
mostCurrent._retromin.Get("setplaying.php",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("playing"),(Object)(0)}).getObject())).Enqueue(processBA,"setPlaying2",anywheresoftware.b4a.keywords.Common.Null);
 }else {
// An unsuccessful response hides the dialog and shows the status message both as a plain toast and
// in a MaterialToast.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_retrofitresponse.getMessage()),anywheresoftware.b4a.keywords.Common.True);
_toast.Initialize(mostCurrent.activityBA,"خطا: "+_retrofitresponse.getMessage(),MaterialToast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 };
return "";
}
public static String  _delplaywith_onfailure(Amir_CallBack _call,String _message) throws Exception{
MaterialToast _toast = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_toast = new MaterialToast();
_toast.Initialize(mostCurrent.activityBA,"خطا: "+_message,MaterialToast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
return "";
}
/**
 * Only a successful reply whose body is exactly Done. leads to deleting play.txt and replacing
 * this activity with main2. Any other successful body does nothing here.
 */
public static String  _delplaywith_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _retrofitresponse,Amir_ResponseBody _responsebody) throws Exception{
MaterialToast _toast = null;
_toast = new MaterialToast();
if (_retrofitresponse.isSuccessful()) { 
if (_responsebody.getString().equals("Done.")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// play.txt is removed only after the server has confirmed, so a failed request leaves the pairing
// file in place for another try.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main2.getObject()));
mostCurrent._activity.Finish();
 };
 }else {
// An unsuccessful response hides the dialog and reports the status message in two toasts.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_retrofitresponse.getMessage()),anywheresoftware.b4a.keywords.Common.True);
_toast.Initialize(mostCurrent.activityBA,"خطا: "+_retrofitresponse.getMessage(),MaterialToast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 };
return "";
}
/**
 * Creates new wrappers, the client and the map on mostCurrent, and is raised from
 * initializeGlobals before activity_create. _myusername is static, so it is reset for the whole
 * process, not per instance.
 */
public static String  _globals() throws Exception{
mostCurrent._back_btn = new ButtonWrapper();
mostCurrent._gol_lbl = new LabelWrapper();
mostCurrent._gol_score_lbl = new LabelWrapper();
mostCurrent._heyvan_lbl = new LabelWrapper();
mostCurrent._heyvan_score_lbl = new LabelWrapper();
mostCurrent._keshvar_lbl = new LabelWrapper();
mostCurrent._keshvar_score_lbl = new LabelWrapper();
mostCurrent._mashin_lbl = new LabelWrapper();
mostCurrent._mashin_score_lbl = new LabelWrapper();
mostCurrent._mive_lbl = new LabelWrapper();
mostCurrent._mive_score_lbl = new LabelWrapper();
mostCurrent._name_lbl = new LabelWrapper();
mostCurrent._name_score_lbl = new LabelWrapper();
mostCurrent._qaza_lbl = new LabelWrapper();
mostCurrent._qaza_score_lbl = new LabelWrapper();
mostCurrent._rang_lbl = new LabelWrapper();
mostCurrent._rang_score_lbl = new LabelWrapper();
mostCurrent._result_lbl = new LabelWrapper();
mostCurrent._shahr_lbl = new LabelWrapper();
mostCurrent._shahr_score_lbl = new LabelWrapper();
mostCurrent._shohrat_lbl = new LabelWrapper();
mostCurrent._shohrat_score_lbl = new LabelWrapper();
mostCurrent._switch1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._retromin = new Amir_RetroMin();
_myusername = "";
mostCurrent._result_map = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Same failure handling as the other requests: hide the dialog and build a toast with the message.
 */
public static String  _setplaying2_onfailure(Amir_CallBack _call,String _message) throws Exception{
MaterialToast _toast = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_toast = new MaterialToast();
_toast.Initialize(mostCurrent.activityBA,"خطا: "+_message,MaterialToast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
return "";
}
/**
 * Ends the flow started in _activity_create. A successful body other than Done. builds a generic
 * error toast instead.
 */
public static String  _setplaying2_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _retrofitresponse,Amir_ResponseBody _responsebody) throws Exception{
MaterialToast _toast = null;
// Hidden first, so every outcome of this call closes the dialog.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_toast = new MaterialToast();
if (_retrofitresponse.isSuccessful()) { 
if (_responsebody.getString().equals("Done.")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
_toast.Initialize(mostCurrent.activityBA,"خطایی رخ داد",MaterialToast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_retrofitresponse.getMessage()),anywheresoftware.b4a.keywords.Common.True);
_toast.Initialize(mostCurrent.activityBA,"خطا: "+_retrofitresponse.getMessage(),MaterialToast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 };
return "";
}
/**
 * Redraws the category labels from _result_map for the side chosen by the switch, and rebuilds the
 * summary. It expects _compare_onresponse to have filled _result_map already, and play.txt to
 * still name the opponent.
 */
public static String  _switch1_checkedchange(boolean _ischecked) throws Exception{
anywheresoftware.b4a.objects.collections.Map _playwith = null;
anywheresoftware.b4a.objects.collections.Map _username = null;
anywheresoftware.b4a.objects.collections.Map _answers = null;
anywheresoftware.b4a.objects.collections.List _noe_list = null;
int _q = 0;
Object _o = null;
anywheresoftware.b4a.objects.collections.Map _p = null;
String _nametext = "";
String _foodname = "";
String _fruitname = "";
String _animalname = "";
String _cityname = "";
String _countryname = "";
String _flowername = "";
String _famename = "";
String _carname = "";
String _colorname = "";
String _resulttext = "";
_playwith = new anywheresoftware.b4a.objects.collections.Map();
// Both entries are read on every toggle, because the summary always needs both totals.
_playwith.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._result_map.Get(anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("playwith")))));
_username = new anywheresoftware.b4a.objects.collections.Map();
_username.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._result_map.Get((Object)(_myusername))));
// checked shows the own answers, unchecked the opponent's
if (_ischecked) { 
_answers = new anywheresoftware.b4a.objects.collections.Map();
_answers.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_username.Get((Object)("answers"))));
_noe_list = new anywheresoftware.b4a.objects.collections.List();
_noe_list.Initialize();
_noe_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"name","shohrat","qaza","mive","heyvan","shahr","keshvar","gol","mashin","rang"}));
{
final int step9 = 1;
// Same walk from 0 to 9 over the ten category keys as the compare handler.
final int limit9 = (int) (_noe_list.getSize()-1);
_q = (int) (0) ;
for (;_q <= limit9 ;_q = _q + step9 ) {
_o = _noe_list.Get(_q);
_p = new anywheresoftware.b4a.objects.collections.Map();
_p.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_answers.Get(_o)));
if (_o.equals((Object)("name"))) { 
_nametext = BA.ObjectToString(_p.Get((Object)("text")));
if (_nametext.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_nametext = "خالی";
 };
mostCurrent._name_lbl.setText(BA.ObjectToCharSequence("نام: "+_nametext));
mostCurrent._name_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("shohrat"))) { 
_famename = BA.ObjectToString(_p.Get((Object)("text")));
if (_famename.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_famename = "خالی";
 };
mostCurrent._shohrat_lbl.setText(BA.ObjectToCharSequence("شهرت: "+_famename));
mostCurrent._shohrat_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("qaza"))) { 
_foodname = BA.ObjectToString(_p.Get((Object)("text")));
if (_foodname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_foodname = "خالی";
 };
mostCurrent._qaza_lbl.setText(BA.ObjectToCharSequence("غذا: "+_foodname));
mostCurrent._qaza_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("mive"))) { 
_fruitname = BA.ObjectToString(_p.Get((Object)("text")));
if (_fruitname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_fruitname = "خالی";
 };
mostCurrent._mive_lbl.setText(BA.ObjectToCharSequence("میوه: "+_fruitname));
mostCurrent._mive_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("heyvan"))) { 
_animalname = BA.ObjectToString(_p.Get((Object)("text")));
if (_animalname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_animalname = "خالی";
 };
mostCurrent._heyvan_lbl.setText(BA.ObjectToCharSequence("حیوان: "+_animalname));
mostCurrent._heyvan_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("shahr"))) { 
_cityname = BA.ObjectToString(_p.Get((Object)("text")));
if (_cityname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_cityname = "خالی";
 };
mostCurrent._shahr_lbl.setText(BA.ObjectToCharSequence("شهر: "+_cityname));
mostCurrent._shahr_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("keshvar"))) { 
_countryname = BA.ObjectToString(_p.Get((Object)("text")));
if (_countryname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_countryname = "خالی";
 };
mostCurrent._keshvar_lbl.setText(BA.ObjectToCharSequence("کشور: "+_countryname));
mostCurrent._keshvar_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("gol"))) { 
_flowername = BA.ObjectToString(_p.Get((Object)("text")));
if (_flowername.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_flowername = "خالی";
 };
mostCurrent._gol_lbl.setText(BA.ObjectToCharSequence("گل: "+_flowername));
mostCurrent._gol_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("mashin"))) { 
_carname = BA.ObjectToString(_p.Get((Object)("text")));
if (_carname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_carname = "خالی";
 };
mostCurrent._mashin_lbl.setText(BA.ObjectToCharSequence("ماشین: "+_carname));
mostCurrent._mashin_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("rang"))) { 
_colorname = BA.ObjectToString(_p.Get((Object)("text")));
if (_colorname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_colorname = "خالی";
 };
mostCurrent._rang_lbl.setText(BA.ObjectToCharSequence("رنگ: "+_colorname));
mostCurrent._rang_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 };
 }
};
 }else {
_answers = new anywheresoftware.b4a.objects.collections.Map();
// Opponent side: the same loop, but over the opponent's answers map, writing into the same labels.
_answers.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_playwith.Get((Object)("answers"))));
_noe_list = new anywheresoftware.b4a.objects.collections.List();
_noe_list.Initialize();
_noe_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"name","shohrat","qaza","mive","heyvan","shahr","keshvar","gol","mashin","rang"}));
{
final int step65 = 1;
// The limit is again 9 for the ten keys.
final int limit65 = (int) (_noe_list.getSize()-1);
_q = (int) (0) ;
for (;_q <= limit65 ;_q = _q + step65 ) {
_o = _noe_list.Get(_q);
_p = new anywheresoftware.b4a.objects.collections.Map();
_p.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_answers.Get(_o)));
if (_o.equals((Object)("name"))) { 
_nametext = BA.ObjectToString(_p.Get((Object)("text")));
if (_nametext.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_nametext = "خالی";
 };
mostCurrent._name_lbl.setText(BA.ObjectToCharSequence("نام: "+_nametext));
mostCurrent._name_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("shohrat"))) { 
_famename = BA.ObjectToString(_p.Get((Object)("text")));
if (_famename.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_famename = "خالی";
 };
mostCurrent._shohrat_lbl.setText(BA.ObjectToCharSequence("شهرت: "+_famename));
mostCurrent._shohrat_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("qaza"))) { 
_foodname = BA.ObjectToString(_p.Get((Object)("text")));
if (_foodname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_foodname = "خالی";
 };
mostCurrent._qaza_lbl.setText(BA.ObjectToCharSequence("غذا: "+_foodname));
mostCurrent._qaza_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("mive"))) { 
_fruitname = BA.ObjectToString(_p.Get((Object)("text")));
if (_fruitname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_fruitname = "خالی";
 };
mostCurrent._mive_lbl.setText(BA.ObjectToCharSequence("میوه: "+_fruitname));
mostCurrent._mive_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("heyvan"))) { 
_animalname = BA.ObjectToString(_p.Get((Object)("text")));
if (_animalname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_animalname = "خالی";
 };
mostCurrent._heyvan_lbl.setText(BA.ObjectToCharSequence("حیوان: "+_animalname));
mostCurrent._heyvan_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("shahr"))) { 
_cityname = BA.ObjectToString(_p.Get((Object)("text")));
if (_cityname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_cityname = "خالی";
 };
mostCurrent._shahr_lbl.setText(BA.ObjectToCharSequence("شهر: "+_cityname));
mostCurrent._shahr_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("keshvar"))) { 
_countryname = BA.ObjectToString(_p.Get((Object)("text")));
if (_countryname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_countryname = "خالی";
 };
mostCurrent._keshvar_lbl.setText(BA.ObjectToCharSequence("کشور: "+_countryname));
mostCurrent._keshvar_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("gol"))) { 
_flowername = BA.ObjectToString(_p.Get((Object)("text")));
if (_flowername.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_flowername = "خالی";
 };
mostCurrent._gol_lbl.setText(BA.ObjectToCharSequence("گل: "+_flowername));
mostCurrent._gol_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("mashin"))) { 
_carname = BA.ObjectToString(_p.Get((Object)("text")));
if (_carname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_carname = "خالی";
 };
mostCurrent._mashin_lbl.setText(BA.ObjectToCharSequence("ماشین: "+_carname));
mostCurrent._mashin_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 }else if(_o.equals((Object)("rang"))) { 
_colorname = BA.ObjectToString(_p.Get((Object)("text")));
if (_colorname.equalsIgnoreCase(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_colorname = "خالی";
 };
mostCurrent._rang_lbl.setText(BA.ObjectToCharSequence("رنگ: "+_colorname));
mostCurrent._rang_score_lbl.setText(BA.ObjectToCharSequence("امتیاز: "+BA.ObjectToString(_p.Get((Object)("score")))));
 };
 }
};
 };
// The summary is rebuilt exactly as in _compare_onresponse, so it stays the same whichever side is
// shown; only the category labels change.
_resulttext = "";
if (BA.ObjectToNumber(_username.Get((Object)("total_score")))>BA.ObjectToNumber(_playwith.Get((Object)("total_score")))) { 
_resulttext = "امتیاز کل شما: "+BA.ObjectToString(_username.Get((Object)("total_score")))+" - امتیاز کل حریف: "+BA.ObjectToString(_playwith.Get((Object)("total_score")))+"\n"+"نتیجه: شما برنده شدید و 5 سکه گرفتید و از حریف 5 سکه کم شد";
 }else if(_username.Get((Object)("total_score")).equals(_playwith.Get((Object)("total_score")))) { 
_resulttext = "امتیاز کل شما: "+BA.ObjectToString(_username.Get((Object)("total_score")))+" - امتیاز کل حریف: "+BA.ObjectToString(_playwith.Get((Object)("total_score")))+"\n"+"نتیجه: هر دو مساوی شدید و به هر دو 2 سکه تعلق یافت";
 }else if(BA.ObjectToNumber(_username.Get((Object)("total_score")))<BA.ObjectToNumber(_playwith.Get((Object)("total_score")))) { 
_resulttext = "امتیاز کل شما: "+BA.ObjectToString(_username.Get((Object)("total_score")))+" - امتیاز کل حریف: "+BA.ObjectToString(_playwith.Get((Object)("total_score")))+"\n"+"نتیجه: شما باختید و از شما 5 سکه کم شد و به حریف 5 سکه داده شد";
 };
mostCurrent._result_lbl.setText(BA.ObjectToCharSequence(_resulttext));
return "";
}
}
