/*
 * Runs as the app's starter service: it creates the process-wide BA context, raises
 * service_create, service_start and service_taskremoved into the static handlers at the bottom,
 * and keeps one HTTP client and one timer in static fields. When the task is removed, it reports
 * the stored user as not playing. A "Done." reply enables a 3-second timer whose tick sends a
 * delete request for the stored opponent and then disables itself. The user name and opponent are
 * read from user.txt and play.txt in internal storage, and request errors are shown as toasts.
 */
package com.fenrevex.maa;

import aghajari.retromin.Amir_CallBack;
import aghajari.retromin.Amir_RetroMin;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;

import com.valdesekamdem.library.mdtoast.MaterialToast;

import java.util.Map;

import ketab.pejman.aval;
import ketab.pejman.changefontbylabelsize;
import ketab.pejman.dovom;
import ketab.pejman.tanzim;

public class starter extends android.app.Service {
    // Forwards received broadcasts to the starter service.
    public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            // The original broadcast is attached as an extra so the service can recover it; a null
            // intent starts the service without one.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }
    /**
     * Set in onCreate; _service_start reaches the instance's ServiceHelper through it.
     */
    static starter mostCurrent;
	/**
	 * Created once per process in onCreate; later service instances reuse it, so the setup inside
	 * the null check runs only the first time.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
	
/**
 * Both are created in _process_globals and configured in _service_create; the timer handler and
 * the callbacks use them statically.
 */
public static Amir_RetroMin _retromin = null;
public static Timer _pause_timer = null;
public aval _aval = null;
public dovom _dovom = null;
public tanzim _tanzim = null;
public changefontbylabelsize _changefontbylabelsize = null;
public com.fenrevex.maa.main _main = null;
public com.fenrevex.maa.main2 _main2 = null;
public com.fenrevex.maa.play _play = null;
public com.fenrevex.maa.play2 _play2 = null;
public com.fenrevex.maa.result _result = null;
public com.fenrevex.maa.bestplayers _bestplayers = null;
public com.fenrevex.maa.shop _shop = null;

 public static Class<?> getObject() {
		return starter.class;
	}

        @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.fenrevex.maa", "com.fenrevex.maa.starter");
         if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // main's initializeProcessGlobals is found by reflection and invoked statically;
                // any exception is rethrown unchecked, so creation stops instead of going on
                // without those globals.
                Class<?> jo = Class.forName(BA.applicationContext.getPackageName() + ".main");
                jo.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's handler methods in htSubs, which handleStart looks up for
            // service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fenrevex.maa.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raising service_create runs _service_create, which sets up the client and the timer
        // before any start command is handled.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If StarterHelper does not run the start right away, the start is queued as a
        // wait-for-layout task that raises service_create again and then handles the start.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        }))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, Android does not recreate the service after killing it unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Routed to _service_taskremoved, which sends the not-playing report.
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The handler's signature decides the call: with a parameter, the intent is wrapped
            // and passed in; without one, the event is raised bare. If no service_start handler is
            // registered, nothing is raised.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no service_destroy event is raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}
/**
 * Called when the delplaywith request cannot complete: hides any progress dialog and shows the
 * error text in a long toast using the vazir.ttf asset font.
 */
public static String  _delplaywith_onfailure(Amir_CallBack _call,String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
MaterialToast _toast = new MaterialToast();
_toast.Initialize(processBA,"خطا: "+_error,_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
return "";
}
public static String  _delplaywith_onresponse(Amir_CallBack _call,aghajari.retromin.Amir_RetrofitResponse _response,aghajari.retromin.Amir_ResponseBody _body) throws Exception{
MaterialToast _toast = new MaterialToast();
if (_response.isSuccessful()) { 
if ((_body.getString()).equals("Done.")) { 
 };
 }else {
// A non-successful HTTP reply is shown twice, once as a plain toast and once through MaterialToast
// with the same prefix the failure handler uses.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_response.getMessage()),anywheresoftware.b4a.keywords.Common.True);
_toast.Initialize(processBA,"خطا: "+_response.getMessage(),_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 };
return "";
}
public static String  _pause_timer_tick() throws Exception{
// The android key in play.txt selects delplaywith2.php over delplaywith.php. Both send username1
// from user.txt and username2 from play.txt's playwith entry, and both report back under the
// delplaywith event.
if (anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").ContainsKey((Object)("android"))) { 
_retromin.Get("delplaywith2.php",(Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("username1"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("username2"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("playwith")))}).getObject())).Enqueue(processBA,"delplaywith",anywheresoftware.b4a.keywords.Common.Null);
 }else {
_retromin.Get("delplaywith.php",(Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("username1"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("username2"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"play.txt").Get((Object)("playwith")))}).getObject())).Enqueue(processBA,"delplaywith",anywheresoftware.b4a.keywords.Common.Null);
 };
// Disabling the timer means each enabling yields one tick, three seconds later, and a single
// delete request.
_pause_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
// Creates the client and timer objects; they are not usable until _service_create initializes
// them.
_retromin = new Amir_RetroMin();
_pause_timer = new Timer();
return "";
}
public static String  _service_create() throws Exception{
_retromin.Initialize2(processBA,"https://game-server.example/api/");
// The interval is 3000 ms; the timer starts disabled and is enabled only by a "Done." reply to
// setplaying.
_pause_timer.Initialize(processBA,"pause_timer",(long)(3000));
_pause_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Leaves automatic foreground mode as soon as the service starts.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
// Sends playing = 0 for the stored user name; the reply arrives under the setPlaying2 event.
_retromin.Get("setplaying.php",(Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("username"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")),(Object)("playing"),(Object)(0)}).getObject())).Enqueue(processBA,"setPlaying2",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _setplaying2_onfailure(Amir_CallBack _call,String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
MaterialToast _toast = new MaterialToast();
_toast.Initialize(processBA,"خطا: "+_error,_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
return "";
}
public static String  _setplaying2_onresponse(Amir_CallBack _call,aghajari.retromin.Amir_RetrofitResponse _response,aghajari.retromin.Amir_ResponseBody _body) throws Exception{
MaterialToast _toast = new MaterialToast();
if (_response.isSuccessful()) { 
if ((_body.getString()).equals("Done.")) { 
// Three seconds after this, _pause_timer_tick fires and sends the delplaywith request.
_pause_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_response.getMessage()),anywheresoftware.b4a.keywords.Common.True);
_toast.Initialize(processBA,"خطا: "+_response.getMessage(),_toast.LENGTH_LONG,3,anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 };
return "";
}
}
