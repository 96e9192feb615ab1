/* Stand-in for the Amazon mobile ads SDK: not the real SDK, there is no ad network here. */
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Banner view. Every load answers "no ad" later on the main looper, as the real SDK does when it
 * gets none, unless a test has set {@link #deliverBlankAd}.
 */
public class AdLayout extends View implements Ad {

	/** Set by a test's own call only: loads then deliver a blank ad instead of "no ad". */
	public static boolean deliverBlankAd = false;

	private DefaultAdListener listener;

	public AdLayout(Context context) {
		super(context);
	}

	/** There is no request to time out here. */
	public void setTimeout(int timeout) {
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	public boolean loadAd(AdTargetingOptions options) {
		final boolean blank = deliverBlankAd;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null)
					return;
				if (blank)
					listener.onAdLoaded(AdLayout.this, new AdProperties());
				else
					listener.onAdFailedToLoad(AdLayout.this, new AdError("No ad network is reachable"));
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}
}
