// Stand-in for the ad banner (ad services are not rebuilt): a plain grey view; no ad is fetched.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	public final Object SIZE_BANNER = "BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		setObject(new View(ba.context));
		getObject().setBackgroundColor(Color.LTGRAY);
	}

	public void LoadAd() {
	}
}
