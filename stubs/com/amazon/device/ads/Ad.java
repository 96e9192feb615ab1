/* Stand-in for the Amazon mobile ads SDK: not the real SDK, there is no ad network here. */
package com.amazon.device.ads;

/** What a listener is told about: the banner or interstitial that loaded or failed. */
public interface Ad {
}
