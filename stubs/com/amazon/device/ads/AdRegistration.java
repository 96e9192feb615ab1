/* Stand-in for the Amazon mobile ads SDK: not the real SDK, there is no ad network here. */
package com.amazon.device.ads;

/** Registration with the ad network; there is none here, so these calls do nothing. */
public final class AdRegistration {

	private AdRegistration() {
	}

	public static void enableLogging(boolean enable) {
	}

	public static void enableTesting(boolean enable) {
	}

	public static void setAppKey(String appKey) {
	}
}
