/* Stand-in for the Amazon mobile ads SDK: not the real SDK, there is no ad network here. */
package com.amazon.device.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Full-screen ad. Every load answers "no ad" later on the main looper; there is none to show. */
public class InterstitialAd implements Ad {

	private DefaultAdListener listener;

	public InterstitialAd(Activity activity) {
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	public boolean loadAd() {
		return loadAd(new AdTargetingOptions());
	}

	public boolean loadAd(AdTargetingOptions options) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailedToLoad(InterstitialAd.this, new AdError("No ad network is reachable"));
			}
		});
		return true;
	}

	public boolean showAd() {
		return false;
	}
}
