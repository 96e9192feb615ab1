/* Stand-in for the StartApp SDK: not the real SDK, there is no ad network here. */
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.view.View;

import com.startapp.android.publish.banner.BannerListener;

/**
 * Banner view. Once attached it answers "no ad" later on the main looper, unless a test has set
 * {@link #deliverBlankAd}.
 */
public class Banner3D extends View {

	/** Set by a test's own call only: the banner then receives a blank ad instead of none. */
	public static boolean deliverBlankAd = false;

	private BannerListener listener;

	public Banner3D(Context context) {
		super(context);
	}

	public void setBannerListener(BannerListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		final boolean blank = deliverBlankAd;
		post(new Runnable() {
			@Override
			public void run() {
				if (blank)
					listener.onReceiveAd(Banner3D.this);
				else
					listener.onFailedToReceiveAd(Banner3D.this);
			}
		});
	}
}
