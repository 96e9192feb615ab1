/* Stand-in for the Amazon mobile ads SDK: not the real SDK, there is no ad network here. */
package com.amazon.device.ads;

/** Describes a loaded ad; the blank ads of this stand-in have nothing to describe. */
public class AdProperties {
}
