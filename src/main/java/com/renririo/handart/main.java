/*
 * Runs a single Android activity that takes the user through a splash screen, a start menu, a hand
 * picker, a hand-type picker and a drawing screen. On the drawing screen, small icon images are
 * stamped onto a hand template, then moved, scaled, rotated, hidden and finally captured as a PNG.
 * The lifecycle half builds a process-wide BA once, waits for the first real layout, then raises
 * named events such as "globals", "activity_create", "activity_resume" and key or menu events,
 * which the BA runtime routes to the static underscore methods by name. Those methods share state
 * through static fields and through the instance fields of mostCurrent, so they work only while an
 * activity is current and after _globals has created the view wrappers.
 */
package com.renririo.handart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can treat this Activity as its host. Lifecycle
 * callbacks keep at most one live instance by finishing an earlier, still-unfinished one.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * and every static event method reaches the views through it.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so the setup in afterFirstLayout runs once
	 * per onCreate even if polling callbacks are still queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA and is passed on as the firsttime argument.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the process_globals subs once per process, even though
     * afterFirstLayout calls it on every new instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA, built from the application context so it outlives single activity
	 * instances. All named events are raised through it.
	 */
	public static BA processBA;
    /**
     * The per-instance BA bound to this activity's layout. It is null until afterFirstLayout,
     * which is how onResume tells whether setup has happened yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;

public Common __c = null;
/**
 * Created in _process_globals, then initialized and enabled by _start_splash. Its tick raises the
 * "Splash" event that leads to the menu.
 */
public static Timer _splashtimer = null;
public static String _encodedtext1 = "";
public static String _encodedtext2 = "";
public static String _encodedtext3 = "";
/**
 * Holds the device id: either read back from id.txt, or built as _fileprefix plus "_" plus 20
 * random characters and then sent for registration.
 */
public static String _deviceid = "";
public anywheresoftware.b4a.objects.AnalyticsTracker _analytics = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _background = null;
/**
 * Splash duration in seconds, set to 3 by _init_param and turned into milliseconds when the timer
 * is initialized.
 */
public static int _splashseconds = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _playbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _hand1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _hand2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _hand3 = null;
/**
 * Hand chosen on the hand screen: 1, 2 or 3 from the three hand click handlers. It forms the
 * middle of the asset names hand_<hand>_<type>.png.
 */
public static int _handindex = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _handtype1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _handtype2 = null;
/**
 * Variant chosen on the type screen: 1 or 2. It selects the template asset, the frame asset and
 * which set of background proportions _start_play uses.
 */
public static int _handtypeindex = 0;
public anywheresoftware.b4a.objects.PanelWrapper _drawing = null;
public anywheresoftware.b4a.objects.PanelWrapper _frame = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _extraimage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bannertitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _leftbutton = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _paneltools = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _rightbutton = null;
/**
 * ImageViews placed on the drawing panel, in placement order. Trashed icons are hidden but stay in
 * the list, so an index keeps pointing at the same icon.
 */
public anywheresoftware.b4a.objects.collections.List _placedicons = null;
/**
 * Number of icons added since _start_play reset it. It grows with each placement, so the most
 * recent icon sits at index _iconcount-1.
 */
public static int _iconcount = 0;
/**
 * Index into _placedicons of the icon picked in selection mode, used by the tool buttons whenever
 * _editmode is not 0.
 */
public static int _selectedindex = 0;
/**
 * Touch and tool mode. 0 means act on the last placed icon, 1 means the next touch picks an icon,
 * 2 means act on the picked icon, and -1 is set by preview, where no touch branch in _frame_touch
 * applies.
 */
public static int _editmode = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _clock = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _minus = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _oclok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _plus = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _show = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _save = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _reset = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _trash = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httpservice = null;
public static String _fileprefix = "";
public static String _albumname = "";
public static String _rootfolder = "";
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banneradview = null;
public static String _banneradunitidview = "";
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _interstitial_ads = null;
public static String _interstitialadid = "";
public com.renririo.handart.pushservice _pushservice = null;
/**
 * Counts icon placements; on reaching 5, _tool_click checks the interstitial and sets it back to
 * 0.
 */
public static int _toolusecount = 0;
public static String _websiteurl = "";

/**
 * Runs the process_globals subs of the HTTP service, this class and pushservice, guarded by
 * processGlobalsRun. Checked exceptions from them are rethrown unchecked, so a failure aborts
 * activity setup.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        httputils2service._process_globals();
main._process_globals();
pushservice._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Raises "globals", which the runtime maps to _globals. Because afterFirstLayout calls this for
 * each new instance, activity-level fields such as the icon list start fresh per instance while
 * static process globals keep their values.
 */
private static void  initializeGlobals() {
processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Builds the window and an empty BALayout. The real setup is deferred to afterFirstLayout, because
 * the views need measured sizes for the percentage-based positions used by the screen builders.
 */
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
// The first creation in a process makes processBA from the application context and registers this
// class's subs with loadHtSubs, so later raiseEvent calls find _activity_create, _globals and the
// click handlers by name.
if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.renririo.handart", "com.renririo.handart.main");
		processBA.loadHtSubs(this.getClass());
        // Stores the display density in BALayout, which dip-based sizes such as DipToCurrent rely
        // on.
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
// Window features must be requested before setContentView, which is why the title and fullscreen
// flags come ahead of the layout.
if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
if (fullScreen) {
   	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
   			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
}
mostCurrent = this;
// Drops the shared reference to the previous instance's BA until afterFirstLayout installs this
// instance's BA.
processBA.sharedProcessBA.activityBA = null;
layout = new BALayout(this);
setContentView(layout);
afterFirstLayout = false;
// Starts polling every 5 ms for the first layout pass instead of relying on a layout listener.
BA.handler.postDelayed(new WaitForLayout(), 5);

}
/**
 * Polls until the layout has a non-zero width, then fixes the layout params to the measured width
 * and height, so later percentage-of-screen calculations see stable dimensions. It stops if layout
 * already finished or if no instance is current, for example after onPause.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        // A width of 0 means the view has not been measured yet, so the check is posted again for
        // 5 ms later.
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
 * Completes creation in a fixed order: instance BA, shared weak reference, view id counter,
 * activity wrapper, process globals, activity globals, then activity_create and activity_resume.
 * _globals must run before activity_create because the create handler uses the wrappers it builds.
 * Returns early if another instance became current while this one waited for layout.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.renririo.handart", "com.renririo.handart.main");
     processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter so the views created for this instance are numbered from the
    // start again.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Shell mode is a runtime option of the BA library; when active it gets the SHELL event on
    // first start and a CREATE event carrying the BAs, and the activity wrapper is rebound for it.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.renririo.handart.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    // Becomes a call to _activity_create with isFirst as firsttime, which is why isFirst is
    // cleared only after this returns.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started or finished activities, so resume is raised only if
		// this instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection so items added
        // during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
/**
 * Collects items for onCreateOptionsMenu. The list is created lazily, so a null list means no
 * items were ever added.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // On API 11 and later, items flagged addToBar get setShowAsAction(1), which is
                // MenuItem.SHOW_AS_ACTION_IF_ROOM, called through reflection.
                if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Event names are lowercased with the runtime's locale so they match the lowercase sub
		// names registered by loadHtSubs.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
public void onWindowFocusChanged(boolean hasFocus) {
	 super.onWindowFocusChanged(hasFocus);
	 if (processBA.subExists("activity_windowfocuschanged"))
	    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Turns a menu click into the event <name>_click, with the item's title passed as the sender, and
 * always reports the click as handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
/**
 * Lets runtime code that takes a module object, such as CallSubDelayed or StartActivity, refer to
 * this activity by its class.
 */
public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Caches whether the key subs exist. They are looked up on the first key event, and each
     * lookup is done at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and treats a null or true result as consumed. A false result
		 * for Back finishes the activity itself; false for any other key returns false, so the
		 * system handles it.
		 */
		public boolean runDirectly(int keyCode) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false,
					"activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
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
        if (activityBA != null) { 
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Posted resume that re-checks on run that its activity is still mostCurrent, so a resume
     * queued before a quick pause is dropped.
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
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Forwards results to processBA, which matches the request code against the callback that
        // started the other activity.
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	@SuppressWarnings("unused")
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
/**
 * Called from _activity_create only on the first start in a process. Nothing is written to id.txt
 * here; _successregister writes it, so until that has run, each first start creates and registers
 * another fresh id.
 */
public static String  _loadorcreateid() throws Exception{
// reuse the stored id, otherwise create a new one and register it
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_fileprefix+"id.txt")) { 
// A stored id is reported to the tracker as a "start" event with value 100 and sent at once.
_deviceid = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_fileprefix+"id.txt");
mostCurrent._analytics.Start(mostCurrent.activityBA);
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"start","start",_deviceid,(long) (100));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
 }else {
// Example of the format: _fileprefix followed by "_" and then 20 characters from _randomid, which
// _registerdevice then stores and hands to pushservice.
_deviceid = _fileprefix+"_"+_randomid();
_registerdevice(_deviceid);
 };
return "";
}
/**
 * _init_param must run before _start_splash, because the splash reads _splashseconds for the timer
 * and _interstitialadid for the ad. The id check follows the splash setup, so it runs while the
 * splash is showing.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_init_param();
_start_splash();
mostCurrent._analytics.Start(mostCurrent.activityBA);
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_loadorcreateid();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the drawing screen directly with whatever _handindex and _handtypeindex hold at the time.
 */
public static String  _button1_click() throws Exception{
_start_play();
return "";
}
/**
 * Rotates one placed icon by 45 degrees in place: it draws over the view itself, first clearing
 * the full rectangle with a transparent fill, then painting the view's earlier bitmap rotated and
 * scaled into the same rectangle.
 */
public static String  _clock_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _drawingrect = null;
int _toupdate = 0;
_toupdate = 0;
// Target choice shared by the tool buttons: in mode 0 the newest icon, for example index 2 when
// three icons have been placed, otherwise the icon picked in selection mode.
if (_editmode==0) { 
_toupdate = (int) (_iconcount-1);
 }else {
_toupdate = _selectedindex;
 };
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1.setObject((android.widget.ImageView)(mostCurrent._placedicons.Get(_toupdate)));
_bitmap1.setObject((android.graphics.Bitmap)(_b1.getBitmap()));
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_drawingrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c1.Initialize((android.widget.ImageView)(_b1.getObject()));
_drawingrect.Initialize((int) (0),(int) (0),_b1.getWidth(),_b1.getHeight());
// clear the view, then draw its old bitmap rotated by 45 degrees
_c1.DrawRect((android.graphics.Rect)(_drawingrect.getObject()), anywheresoftware.b4a.keywords.Common.Colors.Transparent /*int*/ ,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_c1.DrawBitmapRotated((android.graphics.Bitmap)(_bitmap1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_drawingrect.getObject()),(float) (45));
// Invalidate forces a redraw so the rotated image appears without waiting for another change.
_b1.Invalidate();
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"tool","right-rotate","right-rotate",(long) (1));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
return "";
}
/**
 * Handles every touch action the same way, so down, move and up events all reposition. Nothing
 * happens while _iconcount is 0, and in mode -1 no branch applies, so preview ignores touches.
 */
public static String  _frame_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
int _i = 0;
if (_iconcount>0) { 
// editmode 0: move the last placed icon, 1: pick an icon, 2: move the picked icon
if (_editmode==0) { 
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_b1.setObject((android.widget.ImageView)(mostCurrent._placedicons.Get((int) (_iconcount-1))));
// Centers the icon on the finger. Example: an 80 px wide icon touched at x = 300 gets left 300 -
// 40 = 260, and height is handled the same way for top.
_b1.setLeft((int) (_x-_b1.getWidth()/(double)2));
_b1.setTop((int) (_y-_b1.getHeight()/(double)2));
 }else if(_editmode==1) { 
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
{
final int step = 1;
final int limit = mostCurrent._placedicons.getSize()-1;
_i = (int) (0) ;
// Walks indexes 0 to size-1. Step is fixed at 1, so only the first half of the loop condition ever
// applies.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_b1.setObject((android.widget.ImageView)(mostCurrent._placedicons.Get(_i)));
// The hit test requires a visible icon and strict bounds, so trashed icons are skipped and a touch
// exactly on an edge misses. The first match in list order wins, so where icons overlap, the
// earlier placed one is picked.
if (_b1.getVisible()==anywheresoftware.b4a.keywords.Common.True && _x>_b1.getLeft() && _x<_b1.getLeft()+_b1.getWidth() && _y>_b1.getTop() && _y<_b1.getTop()+_b1.getHeight()) { 
_selectedindex = _i;
_editmode = (int) (2);
return "";
 };
 }
};
 }else if(_editmode==2) { 
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_b1.setObject((android.widget.ImageView)(mostCurrent._placedicons.Get(_selectedindex)));
_b1.setLeft((int) (_x-_b1.getWidth()/(double)2));
_b1.setTop((int) (_y-_b1.getHeight()/(double)2));
 };
 };
return "";
}
/**
 * Raised through "globals" for every new instance. It gives mostCurrent a new wrapper for each
 * view field, a new, uninitialized icon list and zeroed mode and counters. The string settings it
 * blanks are filled in again by _init_param during activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._analytics = new anywheresoftware.b4a.objects.AnalyticsTracker();
mostCurrent._background = new anywheresoftware.b4a.objects.ImageViewWrapper();
_splashseconds = 0;
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._playbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._hand1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._hand2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._hand3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_handindex = 0;
mostCurrent._handtype1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._handtype2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_handtypeindex = 0;
mostCurrent._drawing = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._frame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._extraimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bannertitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._leftbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._paneltools = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._rightbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._placedicons = new anywheresoftware.b4a.objects.collections.List();
_iconcount = 0;
_selectedindex = 0;
_editmode = 0;
mostCurrent._clock = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._minus = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._oclok = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._plus = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._show = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._save = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._reset = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._trash = new anywheresoftware.b4a.objects.ImageViewWrapper();
// These are static fields written through the instance reference, so they are the same values
// _init_param later sets.
mostCurrent._fileprefix = "";
mostCurrent._albumname = "";
mostCurrent._rootfolder = "";
mostCurrent._banneradview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interstitial_ads = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
mostCurrent._banneradunitidview = "";
mostCurrent._interstitialadid = "";
mostCurrent._websiteurl = "";
_toolusecount = 0;
return "";
}
/**
 * Each hand button logs a "hand" event carrying its number before moving on to the type screen
 * through _selecthand.
 */
public static String  _hand1_click() throws Exception{
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"hand","hand","1",(long) (100));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
_selecthand((int) (1));
return "";
}
public static String  _hand2_click() throws Exception{
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"hand","hand","2",(long) (100));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
_selecthand((int) (2));
return "";
}
public static String  _hand3_click() throws Exception{
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"hand","hand","3",(long) (100));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
_selecthand((int) (3));
return "";
}
/**
 * The type buttons switch screens first and log afterwards, so the event is sent after the drawing
 * screen has been built.
 */
public static String  _handtype1_click() throws Exception{
_selecthandtype((int) (1));
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"handtype","handtype","1",(long) (100));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
return "";
}
public static String  _handtype2_click() throws Exception{
_selecthandtype((int) (2));
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"handtype","handtype","2",(long) (100));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
return "";
}
/**
 * Fixed settings for the app: a 3-second splash, which becomes a 3000 ms timer; the root folder
 * and album used to build the save path; and the page opened by the logo.
 */
public static String  _init_param() throws Exception{
_splashseconds = (int) (3);
mostCurrent._fileprefix = "";
mostCurrent._albumname = "RiasTangan";
mostCurrent._banneradunitidview = "";
mostCurrent._interstitialadid = "";
mostCurrent._rootfolder = "APPSTUDIO";
mostCurrent._websiteurl = "http://appstudio.example";
_toolusecount = (int) (0);
return "";
}
/**
 * Opens _websiteurl in a browser through an intent. The logo is visible on the splash and, on the
 * drawing screen, only after _show_click reveals it.
 */
public static String  _logo_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _openbrowser = null;
_openbrowser = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_openbrowser.OpenBrowser(_websiteurl)));
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"aboutus","aboutus","aboutus",(long) (1));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
return "";
}
/**
 * Shrinks the target icon to 80% using integer truncation, so 100x100 becomes 80x80 and then
 * 64x64. It then reloads the asset named by the icon's tag, for example tag 12 gives 12.png, and
 * resamples it to the new size, so repeated shrinking does not blur the image.
 */
public static String  _minus_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
int _toupdate = 0;
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_toupdate = 0;
if (_editmode==0) { 
_toupdate = (int) (_iconcount-1);
 }else {
_toupdate = _selectedindex;
 };
_b1.setObject((android.widget.ImageView)(mostCurrent._placedicons.Get(_toupdate)));
_b1.setWidth((int) (_b1.getWidth()*0.8));
_b1.setHeight((int) (_b1.getHeight()*0.8));
_b1.SetBackgroundImage((android.graphics.Bitmap)(_resizebitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_b1.getTag())+".png"),_b1.getWidth(),_b1.getHeight()).getObject()));
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"tool","minus","minus",(long) (1));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
return "";
}
/**
 * Same steps as _clock_click, but the earlier bitmap is drawn rotated by -45 degrees, the opposite
 * direction.
 */
public static String  _oclok_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _drawingrect = null;
int _toupdate = 0;
_toupdate = 0;
if (_editmode==0) { 
_toupdate = (int) (_iconcount-1);
 }else {
_toupdate = _selectedindex;
 };
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1.setObject((android.widget.ImageView)(mostCurrent._placedicons.Get(_toupdate)));
_bitmap1.setObject((android.graphics.Bitmap)(_b1.getBitmap()));
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_drawingrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c1.Initialize((android.widget.ImageView)(_b1.getObject()));
_drawingrect.Initialize((int) (0),(int) (0),_b1.getWidth(),_b1.getHeight());
// clear the view, then draw its old bitmap rotated by -45 degrees
_c1.DrawRect((android.graphics.Rect)(_drawingrect.getObject()), anywheresoftware.b4a.keywords.Common.Colors.Transparent /*int*/ ,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_c1.DrawBitmapRotated((android.graphics.Bitmap)(_bitmap1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_drawingrect.getObject()),(float) (-45));
_b1.Invalidate();
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"tool","left-rotate","left-rotate",(long) (1));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
return "";
}
/**
 * Leaves the start menu for the hand picker by clearing the current views and building the "hand"
 * layout.
 */
public static String  _playbutton_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_start_hand();
return "";
}
/**
 * Enlarges the target icon to 120% with truncation: 100 becomes 120 and then 144, while 83 becomes
 * 99 because 99.6 is cut down. The icon is redrawn from its original asset at the new size.
 */
public static String  _plus_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
int _toupdate = 0;
_toupdate = 0;
if (_editmode==0) { 
_toupdate = (int) (_iconcount-1);
 }else {
_toupdate = _selectedindex;
 };
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_b1.setObject((android.widget.ImageView)(mostCurrent._placedicons.Get(_toupdate)));
_b1.setWidth((int) (_b1.getWidth()*1.2));
_b1.setHeight((int) (_b1.getHeight()*1.2));
_b1.SetBackgroundImage((android.graphics.Bitmap)(_resizebitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_b1.getTag())+".png"),_b1.getWidth(),_b1.getHeight()).getObject()));
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"tool","plus","plus",(long) (1));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
return "";
}
/**
 * Runs once per process, through initializeProcessGlobals. It creates the splash timer object,
 * which _start_splash initializes later, and sets the process-level strings.
 */
public static String  _process_globals() throws Exception{
_splashtimer = new anywheresoftware.b4a.objects.Timer();
_encodedtext1 = "";
_encodedtext2 = "";
_encodedtext3 = "";
_deviceid = "";
_encodedtext1 = BA.__b(new byte[]{}, 470919);
_encodedtext2 = BA.__b(new byte[]{}, 922354);
_encodedtext3 = BA.__b(new byte[]{}, 980800);
return "";
}
/**
 * Builds an id of exactly 20 characters. Each pass takes a one-character substring at a random
 * index from the alphanumeric string, whose 26 + 26 + 10 = 62 characters run from a to 0.
 */
public static String  _randomid() throws Exception{
int _i = 0;
String _chars = "";
int _startint = 0;
int _endint = 0;
String _stringid = "";
int _k = 0;
_chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
_startint = (int) (0);
_endint = (int) (_chars.length()-1);
_stringid = "";
{
final int step = 1;
final int limit = (int) (20);
_k = (int) (1) ;
for (;(step > 0 && _k <= limit) || (step < 0 && _k >= limit) ;_k = ((int)(0 + _k + step))  ) {
_i = anywheresoftware.b4a.keywords.Common.Rnd(_startint,_endint);
_stringid = _stringid+_chars.substring(_i,(int) (_i+1));
 }
};
return _stringid;
}
/**
 * Stores the id, then queues pushservice's RegisterDevice sub with False through CallSubDelayed2.
 * The sub runs later rather than inside this call, so _deviceid must already be set when this
 * method returns.
 */
public static String  _registerdevice(String _deviceid1) throws Exception{
_deviceid = _deviceid1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,mostCurrent._pushservice.getObject(),"RegisterDevice",(Object)(anywheresoftware.b4a.keywords.Common.False));
return "";
}
/**
 * Goes back to the start menu. Icon state is not cleared here, because _start_play empties the
 * icon list whenever the drawing screen is rebuilt.
 */
public static String  _reset_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_start_menu();
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"restart","restart","restart",(long) (1));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
return "";
}
/**
 * Returns a new mutable bitmap of the requested size with the whole source stretched into it. A
 * null source rect means the full image; the aspect ratio is not kept, so a 200x100 image resized
 * to 60x60 comes out squashed.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _newwidth,int _newheight) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _target = null;
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp1.InitializeMutable(_newwidth,_newheight);
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_bmp1.getObject()));
_target = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_target.Initialize((int) (0),(int) (0),_newwidth,_newheight);
_c.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_target.getObject()));
return _bmp1;
}
/**
 * Captures the whole screen as a PNG under <external
 * root>/<rootfolder>/<albumname>/<timestamp>.png, or shows a toast when external storage is not
 * writable. Save and reset are hidden before drawing so they do not appear in the image; reset is
 * shown again afterwards, while save stays hidden.
 */
public static String  _save_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
mostCurrent._save.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._reset.setVisible(anywheresoftware.b4a.keywords.Common.False);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The date format is a process-wide setting of DateTime, so this also changes what any later
// DateTime.Date call returns. Two saves within the same second produce the same file name, and the
// second overwrites the first because append is False.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd_HHmmss");
_filename = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Reflection gets the activity's BA and reads its layout field, the root view that holds every
// view on screen.
_r.Target = (Object)(_r.GetActivityBA(processBA));
_r.Target = _r.GetField("layout");
_b.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// draw the screen into the bitmap through the wrapper's underlying android Canvas
_r1.Target = _c;
_r1.Target = _r1.GetField("canvas");
// Calling the root view's draw method with the canvas backing the mutable bitmap renders the
// current screen, sized to the activity, into that bitmap.
_r.RunMethod4("draw",new Object[]{_r1.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The root folder is created before the album folder nested inside it.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/"+mostCurrent._rootfolder);
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/"+mostCurrent._rootfolder+"/"+mostCurrent._albumname);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/"+mostCurrent._rootfolder+"/"+mostCurrent._albumname+"/"+_filename+".png",anywheresoftware.b4a.keywords.Common.False);
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
// Status codes 2 and 5 are as reported by the interstitial object: 2 leads to Show and 5 to a
// fresh LoadAd. The same check appears after type selection and after every fifth placed icon.
if (mostCurrent._interstitial_ads.Status==2) { 
mostCurrent._interstitial_ads.Show(mostCurrent.activityBA);
 };
if (mostCurrent._interstitial_ads.Status==5) { 
mostCurrent._interstitial_ads.LoadAd(mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Saved at Folder /"+mostCurrent._rootfolder+"/"+mostCurrent._albumname+"/"+_filename+".png",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._reset.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"save","save","save",(long) (1));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Unable to save image on External Memory",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Records the chosen hand, then replaces the hand picker with the type picker, which loads that
 * hand's two variants.
 */
public static String  _selecthand(int _index) throws Exception{
_handindex = _index;
mostCurrent._activity.RemoveAllViews();
_start_type();
return "";
}
/**
 * Checks the interstitial before switching screens, records the variant, then builds the drawing
 * screen for the chosen hand and variant.
 */
public static String  _selecthandtype(int _index) throws Exception{
if (mostCurrent._interstitial_ads.Status==2) { 
mostCurrent._interstitial_ads.Show(mostCurrent.activityBA);
 };
if (mostCurrent._interstitial_ads.Status==5) { 
mostCurrent._interstitial_ads.LoadAd(mostCurrent.activityBA);
 };
_handtypeindex = _index;
mostCurrent._activity.RemoveAllViews();
_start_play();
return "";
}
/**
 * Switches to preview: every editing control is hidden, and save, reset and the logo are shown.
 * _editmode becomes -1, which matches none of the branches in _frame_touch or the mode-0 target
 * rule, so icons no longer move on touch.
 */
public static String  _show_click() throws Exception{
mostCurrent._paneltools.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._leftbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rightbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._plus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._minus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._oclok.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clock.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bannertitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._show.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._trash.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._save.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._reset.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._logo.setVisible(anywheresoftware.b4a.keywords.Common.True);
_editmode = (int) (-1);
return "";
}
/**
 * Disabling the timer first makes the splash tick act once, then the splash views are replaced by
 * the menu.
 */
public static String  _splash_tick() throws Exception{
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
_start_menu();
return "";
}
/**
 * Lays out three hand buttons. Each is sized from its bitmap against a 480 px design width,
 * centred in a half-screen-wide column shifted by 0, 28 or 50 percent of the width, with tops in
 * 25%-tall bands starting at 10, 40 and 70 percent of the height.
 */
public static String  _start_hand() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b3 = null;
mostCurrent._activity.LoadLayout("hand",mostCurrent.activityBA);
mostCurrent._background.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background.png").getObject()));
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h1.png");
mostCurrent._hand1.SetBackgroundImage((android.graphics.Bitmap)(_b1.getObject()));
// Scaling example: a 120 px wide h1.png on a 1080 px wide screen gives 120 / 480 * 1080 = 270 px.
// The height uses the same width-based factor, so the aspect ratio is kept.
mostCurrent._hand1.setWidth((int) ((_b1.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._hand1.setHeight((int) ((_b1.getHeight()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._hand1.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._hand1.getWidth())/(double)2));
// Centres the hand in a 25%-tall band starting at 10% of the height. On an 1800 px tall screen
// with a 270 px hand, that gives (450 - 270) / 2 + 180 = 405.
mostCurrent._hand1.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-mostCurrent._hand1.getHeight())/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
_b2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h2.png");
mostCurrent._hand2.SetBackgroundImage((android.graphics.Bitmap)(_b2.getObject()));
mostCurrent._hand2.setWidth((int) ((_b2.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._hand2.setHeight((int) ((_b2.getHeight()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._hand2.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._hand2.getWidth())/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA)));
mostCurrent._hand2.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-mostCurrent._hand2.getHeight())/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA)));
_b3 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h3.png");
mostCurrent._hand3.SetBackgroundImage((android.graphics.Bitmap)(_b3.getObject()));
mostCurrent._hand3.setWidth((int) ((_b3.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._hand3.setHeight((int) ((_b3.getHeight()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._hand3.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._hand3.getWidth())/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)));
mostCurrent._hand3.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-mostCurrent._hand3.getHeight())/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)));
return "";
}
/**
 * Builds the start menu. The play button is centred in the right half of the bottom 30% band, and
 * the title is scaled against 80% of the width, centred horizontally and placed 5 dip from the
 * top.
 */
public static String  _start_menu() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
mostCurrent._activity.LoadLayout("menu",mostCurrent.activityBA);
mostCurrent._background.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"playground.png").getObject()));
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Play.png");
mostCurrent._playbutton.SetBackgroundImage((android.graphics.Bitmap)(_b1.getObject()));
mostCurrent._playbutton.setWidth((int) ((_b1.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._playbutton.setHeight((int) ((_b1.getHeight()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._playbutton.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._playbutton.getWidth())/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)));
mostCurrent._playbutton.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA)-mostCurrent._playbutton.getHeight())/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)));
_b2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title.png");
mostCurrent._title.SetBackgroundImage((android.graphics.Bitmap)(_b2.getObject()));
mostCurrent._title.setWidth((int) ((_b2.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)));
mostCurrent._title.setHeight((int) ((_b2.getHeight()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)));
mostCurrent._title.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._title.getWidth())/(double)2));
mostCurrent._title.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
return "";
}
/**
 * Builds the drawing screen. It loads the template for the chosen hand and variant (hand 2,
 * variant 1 gives hand_2_1.png), places it by fixed fractions of the screen, adds a scrolling bar
 * of tool icons and positions the edit, preview, save and reset buttons around it. It then empties
 * the icon list and adds a 50 dip banner at the bottom.
 */
public static String  _start_play() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _template = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _leftb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _rightb = null;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _tool = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnimg = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _minusbg = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _clockbg = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _oclockbg = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _resetbtn = null;
mostCurrent._activity.LoadLayout("play",mostCurrent.activityBA);
_template = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_template = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hand_"+BA.NumberToString(_handindex)+"_"+BA.NumberToString(_handtypeindex)+".png");
mostCurrent._background.SetBackgroundImage((android.graphics.Bitmap)(_template.getObject()));
// Variant 1 and every other value get different template rectangles. For variant 1 on a 1080 px
// wide screen, the template starts 0.1979 * 1080 = 213 px from the left and is 594 px wide.
if (_handtypeindex==1) { 
mostCurrent._background.setWidth((int) (0.550000*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._background.setHeight((int) (0.856250*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._background.setLeft((int) (0.19791666666666666*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._background.setTop((int) (0.152500*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
 }else {
mostCurrent._background.setWidth((int) (0.625*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._background.setHeight((int) (0.862500*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._background.setLeft((int) (0.26458333333333334*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._background.setTop((int) (0.146250*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
 };
mostCurrent._frame.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frame_"+BA.NumberToString(_handtypeindex)+".png").getObject()));
_btnimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btnimg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"toolbg.png");
mostCurrent._bannertitle.SetBackgroundImage((android.graphics.Bitmap)(_btnimg.getObject()));
mostCurrent._bannertitle.setWidth((int) ((_btnimg.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
// Toolbar parts use the 480x800 design size on both axes, so unlike the hand screens their aspect
// ratio follows the screen's.
mostCurrent._bannertitle.setHeight((int) ((_btnimg.getHeight()/(double)800)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._bannertitle.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bannertitle.getWidth())/(double)2));
mostCurrent._bannertitle.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The scroll view lies exactly over the banner image, so the tools appear on top of that
// background.
mostCurrent._paneltools.setWidth(mostCurrent._bannertitle.getWidth());
mostCurrent._paneltools.setHeight(mostCurrent._bannertitle.getHeight());
mostCurrent._paneltools.setLeft(mostCurrent._bannertitle.getLeft());
mostCurrent._paneltools.setTop(mostCurrent._bannertitle.getTop());
_leftb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_leftb = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"left.png");
mostCurrent._leftbutton.SetBackgroundImage((android.graphics.Bitmap)(_leftb.getObject()));
mostCurrent._leftbutton.setLeft((int) (0));
mostCurrent._leftbutton.setWidth((int) ((_leftb.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._leftbutton.setHeight((int) ((_leftb.getHeight()/(double)800)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._leftbutton.setTop((int) (mostCurrent._bannertitle.getTop()+(mostCurrent._bannertitle.getHeight()-mostCurrent._leftbutton.getHeight())/(double)2));
_rightb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rightb = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"right.png");
mostCurrent._rightbutton.SetBackgroundImage((android.graphics.Bitmap)(_rightb.getObject()));
mostCurrent._rightbutton.setWidth((int) ((_rightb.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._rightbutton.setHeight((int) ((_rightb.getHeight()/(double)800)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._rightbutton.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._rightbutton.getWidth()));
mostCurrent._rightbutton.setTop((int) (mostCurrent._bannertitle.getTop()+(mostCurrent._bannertitle.getHeight()-mostCurrent._rightbutton.getHeight())/(double)2));
// one tool icon per asset 0.png .. 73.png in the scrolling tool bar
_tool = new anywheresoftware.b4a.objects.ImageViewWrapper();
{
final int step = 1;
final int limit = (int) (73);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
// Initialize creates a new ImageView on each pass, so one wrapper variable is enough while every
// earlier view stays in the panel. The "Tool" event name routes clicks to _tool_click.
_tool.Initialize(mostCurrent.activityBA,"Tool");
// The tag is the Integer index. _tool_click uses it to find the asset and to treat tool 0 as the
// selection tool, and the size buttons reload the asset by this number.
_tool.setTag((Object)(_i));
_tool.SetBackgroundImage((android.graphics.Bitmap)(_resizebitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_i)+".png"),mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).getObject()));
mostCurrent._paneltools.getPanel().AddView((android.view.View)(_tool.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_tool.setWidth((int) (mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_tool.setHeight((int) (mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_tool.setLeft((int) ((mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))*_i));
_tool.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
mostCurrent._paneltools.getPanel().setWidth((int) (75*(mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)))));
_btnimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btnimg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"plus.png");
mostCurrent._plus.SetBackgroundImage((android.graphics.Bitmap)(_btnimg.getObject()));
mostCurrent._plus.setWidth((int) ((_btnimg.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._plus.setHeight((int) ((_btnimg.getHeight()/(double)800)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
// Plus sits at the right edge right under the banner with minus below it, while clockwise and
// anticlockwise sit at the left edge in the same stacked way.
mostCurrent._plus.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._plus.getWidth()));
mostCurrent._plus.setTop((int) (mostCurrent._bannertitle.getTop()+mostCurrent._bannertitle.getHeight()));
_minusbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_minusbg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"minus.png");
mostCurrent._minus.SetBackgroundImage((android.graphics.Bitmap)(_minusbg.getObject()));
mostCurrent._minus.setWidth((int) ((_minusbg.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._minus.setHeight((int) ((_minusbg.getHeight()/(double)800)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._minus.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._minus.getWidth()));
mostCurrent._minus.setTop((int) (mostCurrent._plus.getTop()+mostCurrent._plus.getHeight()));
_clockbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_clockbg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clock.png");
mostCurrent._clock.SetBackgroundImage((android.graphics.Bitmap)(_clockbg.getObject()));
mostCurrent._clock.setWidth((int) ((_clockbg.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._clock.setHeight((int) ((_clockbg.getHeight()/(double)800)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._clock.setLeft((int) (0));
mostCurrent._clock.setTop((int) (mostCurrent._bannertitle.getTop()+mostCurrent._bannertitle.getHeight()));
_oclockbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_oclockbg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oclock.png");
mostCurrent._oclok.SetBackgroundImage((android.graphics.Bitmap)(_oclockbg.getObject()));
mostCurrent._oclok.setWidth((int) ((_oclockbg.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._oclok.setHeight((int) ((_oclockbg.getHeight()/(double)800)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._oclok.setLeft((int) (0));
mostCurrent._oclok.setTop((int) (mostCurrent._clock.getTop()+mostCurrent._clock.getHeight()));
_btnimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btnimg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"show.png");
mostCurrent._show.SetBackgroundImage((android.graphics.Bitmap)(_btnimg.getObject()));
mostCurrent._show.setWidth((int) ((_btnimg.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._show.setHeight((int) ((_btnimg.getHeight()/(double)800)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._show.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._minus.getWidth()));
// Show and trash are placed above the 50 dip strip reserved at the bottom for the banner ad, at
// the right and left edges.
mostCurrent._show.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._minus.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_btnimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btnimg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trash.png");
mostCurrent._trash.SetBackgroundImage((android.graphics.Bitmap)(_btnimg.getObject()));
mostCurrent._trash.setWidth((int) ((_btnimg.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._trash.setHeight((int) ((_btnimg.getHeight()/(double)800)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._trash.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._trash.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._trash.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_btnimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btnimg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png");
mostCurrent._save.SetBackgroundImage((android.graphics.Bitmap)(_btnimg.getObject()));
mostCurrent._save.setWidth(mostCurrent._show.getWidth());
mostCurrent._save.setHeight(mostCurrent._show.getHeight());
mostCurrent._save.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._minus.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._save.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._minus.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Save and reset start hidden and appear only in preview mode, after _show_click.
mostCurrent._save.setVisible(anywheresoftware.b4a.keywords.Common.False);
_resetbtn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_resetbtn = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reset.png");
mostCurrent._reset.SetBackgroundImage((android.graphics.Bitmap)(_resetbtn.getObject()));
mostCurrent._reset.setWidth(mostCurrent._show.getWidth());
mostCurrent._reset.setHeight(mostCurrent._show.getHeight());
mostCurrent._reset.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._minus.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._reset.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._reset.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btnimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btnimg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title.png");
mostCurrent._logo.SetBackgroundImage((android.graphics.Bitmap)(_btnimg.getObject()));
// The logo is 50 dip tall and its width keeps the title image's aspect ratio. For a 400x100 image
// at density 1, that is 400 * 50 / 100 = 200 px.
mostCurrent._logo.setWidth((int) ((_btnimg.getWidth()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))/(double)_btnimg.getHeight()));
mostCurrent._logo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._logo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._logo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._logo.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A new drawing session starts with no icons. After Initialize the list is already empty, so the
// Clear that follows is a no-op.
_iconcount = (int) (0);
mostCurrent._placedicons.Initialize();
if (mostCurrent._placedicons.getSize()>0) { 
mostCurrent._placedicons.Clear();
 };
// The banner spans the full width in the bottom 50 dip, the same strip the lower buttons are
// placed above.
mostCurrent._banneradview.Initialize2(mostCurrent.activityBA,"",mostCurrent._banneradunitidview,mostCurrent._banneradview.SIZE_BANNER);
mostCurrent._banneradview.LoadAd();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banneradview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
/**
 * Starts the splash timer before loading the layout. With the "Splash" event name it fires
 * _splash_tick after _splashseconds * 1000 ms, 3000 ms with the default setting. The interstitial
 * starts loading here, so it may be ready by the time the later checks run.
 */
public static String  _start_splash() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
_splashtimer.Initialize(processBA,"Splash",(long) (_splashseconds*1000));
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
mostCurrent._background.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background.png").getObject()));
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png");
mostCurrent._logo.SetBackgroundImage((android.graphics.Bitmap)(_b1.getObject()));
mostCurrent._logo.setWidth((int) ((_b1.getWidth()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._logo.setHeight((int) ((_b1.getHeight()/(double)480)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._logo.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._logo.getWidth())/(double)2));
// Centres the logo horizontally and vertically in the lower half of the screen.
mostCurrent._logo.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._logo.getHeight())/(double)2));
mostCurrent._interstitial_ads.Initialize(mostCurrent.activityBA,"mwadi",_interstitialadid);
mostCurrent._interstitial_ads.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Shows the two variants of the chosen hand, for example hand_3_1.png and hand_3_2.png for hand 3.
 * Each is sized at its pixel size times one dip, starts at 10% or 50% of the width, and has its
 * top at 34.375% of the height, which is 275 px on an 800 px tall screen.
 */
public static String  _start_type() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
mostCurrent._activity.LoadLayout("handtype",mostCurrent.activityBA);
mostCurrent._background.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background.png").getObject()));
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hand_"+BA.NumberToString(_handindex)+"_1.png");
mostCurrent._handtype1.SetBackgroundImage((android.graphics.Bitmap)(_b1.getObject()));
mostCurrent._handtype1.setWidth((int) (_b1.getWidth()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._handtype1.setHeight((int) (_b1.getHeight()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._handtype1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._handtype1.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.34375)));
_b2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hand_"+BA.NumberToString(_handindex)+"_2.png");
mostCurrent._handtype2.SetBackgroundImage((android.graphics.Bitmap)(_b2.getObject()));
mostCurrent._handtype2.setWidth((int) (_b2.getWidth()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._handtype2.setHeight((int) (_b2.getHeight()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._handtype2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._handtype2.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.34375)));
return "";
}
/**
 * Writes the registered id to id.txt so later first starts reuse it through _loadorcreateid. It
 * also reports a "new" event to the tracker.
 */
public static String  _successregister() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._fileprefix+"id.txt",_deviceid);
mostCurrent._analytics.Start(mostCurrent.activityBA);
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"new","new",_deviceid,(long) (100));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
return "";
}
/**
 * Handles a tap on a tool in the bar. Tool 0 enters selection mode. Any other tool creates a new
 * icon from the same asset, sized like the bar icons and centred in the middle half of the screen.
 * The icon is added to _placedicons, and mode is set to 0 so touches drag it.
 */
public static String  _tool_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _b2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_b1.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// tool 0 switches to selecting an already placed icon
if ((_b1.getTag()).equals((Object)(0))) { 
_editmode = (int) (1);
 }else {
_b2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The new icon gets the "Select_Shape" event name and carries the tool's tag, which _minus_click
// and _plus_click later use to reload its asset.
_b2.Initialize(mostCurrent.activityBA,"Select_Shape");
_b2.setTag(_b1.getTag());
_bitmap1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_b1.getTag())+".png");
_b2.SetBackgroundImage((android.graphics.Bitmap)(_resizebitmap(_bitmap1,mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).getObject()));
// Placement example: on a 1080 px wide screen with a 60 px bar, left = 270 + (540 - 60) / 2 = 510.
// The offset uses the full bar height while the icon is 4 dip smaller, so it sits slightly right
// of and below exact centre.
mostCurrent._drawing.AddView((android.view.View)(_b2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._paneltools.getHeight())/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._paneltools.getHeight())/(double)2),mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),mostCurrent._paneltools.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
mostCurrent._placedicons.Add((Object)(_b2.getObject()));
_iconcount = (int) (_iconcount+1);
_editmode = (int) (0);
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"icon","icon",BA.ObjectToString(_b1.getTag()),(long) (1));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
_toolusecount = (int) (_toolusecount+1);
// Every fifth placement since the counter was last reset triggers the interstitial check, and the
// counter is then reset, so the check repeats every 5 icons.
if (_toolusecount==5) { 
if (mostCurrent._interstitial_ads.Status==2) { 
mostCurrent._interstitial_ads.Show(mostCurrent.activityBA);
 };
if (mostCurrent._interstitial_ads.Status==5) { 
mostCurrent._interstitial_ads.LoadAd(mostCurrent.activityBA);
 };
_toolusecount = (int) (0);
 };
 };
return "";
}
/**
 * Hides the target icon instead of removing it, so list indexes, _iconcount and _selectedindex
 * stay valid, and hidden icons are skipped by the hit test. Nothing happens when no icon has been
 * placed. In mode 0 the target stays the newest icon, so tapping again hides that same icon again.
 */
public static String  _trash_click() throws Exception{
int _toupdate = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
if (mostCurrent._placedicons.getSize()>0) { 
if (_editmode==0) { 
_toupdate = (int) (_iconcount-1);
 }else {
_toupdate = _selectedindex;
 };
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_b1.setObject((android.widget.ImageView)(mostCurrent._placedicons.Get(_toupdate)));
_b1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._analytics.TrackEvent(mostCurrent.activityBA,"delete","delete",BA.ObjectToString(_b1.getTag()),(long) (1));
mostCurrent._analytics.Dispatch(mostCurrent.activityBA);
 };
return "";
}
}
