// Stand-in for the interstitial ads (ad services are not rebuilt): no ad is fetched, so it never becomes
// ready (Status 2) and nothing shows.
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
	public int Status;

	public void Initialize(BA ba, String eventName, String adUnitId) {
	}

	public void LoadAd(BA ba) {
	}

	public void Show(BA ba) {
	}
}
