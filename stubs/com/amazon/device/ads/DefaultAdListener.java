/* Stand-in for the Amazon mobile ads SDK: not the real SDK, there is no ad network here. */
package com.amazon.device.ads;

/** Listener whose callbacks do nothing until overridden. */
public class DefaultAdListener {

	public void onAdLoaded(Ad ad, AdProperties adProperties) {
	}

	public void onAdFailedToLoad(Ad ad, AdError error) {
	}

	public void onAdExpanded(Ad ad) {
	}

	public void onAdCollapsed(Ad ad) {
	}
}
