/* Stand-in for the Amazon mobile ads SDK: not the real SDK, there is no ad network here. */
package com.amazon.device.ads;

/** Why a load gave no ad. */
public class AdError {

	private final String message;

	AdError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
