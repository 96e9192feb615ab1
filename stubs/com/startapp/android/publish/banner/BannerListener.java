/* Stand-in for the StartApp SDK: not the real SDK, there is no ad network here. */
package com.startapp.android.publish.banner;

import android.view.View;

/** Told what became of a banner. */
public interface BannerListener {

	void onReceiveAd(View banner);

	void onFailedToReceiveAd(View banner);

	void onClick(View banner);
}
