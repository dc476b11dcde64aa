// Stand-in for the analytics service (sign-in and tracking services are not rebuilt): it logs each event, sends nothing.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class AnalyticsTracker {
	public void Start(BA ba) {
		Log.i("AnalyticsTracker", "start");
	}

	public void TrackEvent(BA ba, String category, String action, String label, long value) {
		Log.i("AnalyticsTracker", category + "/" + action + "/" + label + "/" + value);
	}

	public void Dispatch(BA ba) {
		Log.i("AnalyticsTracker", "dispatch: nothing is sent");
	}
}
