/* Stand-in for the StartApp SDK: not the real SDK, there is no ad network here. */
package com.startapp.android.publish;

import android.content.Context;

/** Registration with the ad network; there is none here, so this does nothing. */
public final class StartAppSDK {

	private StartAppSDK() {
	}

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
