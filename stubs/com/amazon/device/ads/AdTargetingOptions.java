/* Stand-in for the Amazon mobile ads SDK: not the real SDK, there is no ad network here. */
package com.amazon.device.ads;

/** Targeting for a request; with no ad network here nothing is sent, so nothing is kept. */
public class AdTargetingOptions {

	public AdTargetingOptions enableGeoLocation(boolean enable) {
		return this;
	}
}
