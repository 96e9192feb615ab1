/*
 * Runs the same checks over each screen in SCREENS. Each screen is opened with a "roulette_number"
 * extra of "5", and the main looper is drained so that the banners' posted answers arrive. The
 * static deliverBlankAd switches on AdLayout and Banner3D choose between a loaded banner and "no
 * ad". The noAds method resets them after every test, because static values outlive a test.
 */
package com.lanmetor.sexyroulettegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.amazon.device.ads.AdLayout;
import com.startapp.android.publish.banner.banner3d.Banner3D;

/** What the three screens share: the bottom banner with its fallback, and the lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Each screen, and the view it moves above a loaded banner. */
	private static final Object[][] SCREENS = {
			{ OpeningActivity.class, R.id.start_button },
			{ RouletteActivity.class, R.id.result_button },
			{ ResultActivity.class, R.id.other_apps_text_view } };

	@After
	public void noAds() {
		AdLayout.deliverBlankAd = false;
		Banner3D.deliverBlankAd = false;
	}

	@SuppressWarnings("unchecked")
	private static ActivityController<? extends Activity> open(Object[] screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) screen[0])
				.putExtra("roulette_number", "5");
		ActivityController<? extends Activity> controller =
				Robolectric.buildActivity((Class<? extends Activity>) screen[0], intent).setup();
		// Without this drain, the answers that AdLayout.loadAd and Banner3D.onAttachedToWindow
		// post would not have run when the layout is checked.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/**
	 * Returns the anchor id of the view's ABOVE rule, or 0 when that rule is unset.
	 */
	private static int above(Activity activity, int id) {
		return ((RelativeLayout.LayoutParams) activity.findViewById(id).getLayoutParams())
				.getRules()[RelativeLayout.ABOVE];
	}

	@Test
	public void failedAmazonBannerFallsBackToStartApp() {
		for (Object[] screen : SCREENS) {
			Activity activity = open(screen).get();
			View fallback = activity.findViewById(R.id.startapp_banner);
			assertTrue(fallback instanceof Banner3D);
			assertEquals(RelativeLayout.TRUE,
					((RelativeLayout.LayoutParams) fallback.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
			// With both banners failing, the bottom control is not expected to sit above anything.
			assertEquals(0, above(activity, (Integer) screen[1]));
		}
	}

	@Test
	public void loadedBannerLiftsTheBottomControl() {
		AdLayout.deliverBlankAd = true;
		for (Object[] screen : SCREENS) {
			Activity activity = open(screen).get();
			assertEquals(R.id.amazon_banner, above(activity, (Integer) screen[1]));
			// A loaded AdLayout must leave no fallback banner in the layout.
			assertEquals(null, activity.findViewById(R.id.startapp_banner));
		}
		AdLayout.deliverBlankAd = false;
		// With AdLayout failing and Banner3D loading, the control must sit above the fallback
		// banner instead.
		Banner3D.deliverBlankAd = true;
		for (Object[] screen : SCREENS) {
			assertEquals(R.id.startapp_banner, above(open(screen).get(), (Integer) screen[1]));
		}
	}

	@Test
	public void lifecycleRunsThroughEachScreen() {
		for (Object[] screen : SCREENS) {
			ActivityController<? extends Activity> controller = open(screen);
			// Pauses and resumes once more before teardown, then drains the looper so that
			// callbacks posted earlier run after destroy.
			controller.pause().resume().pause().stop().destroy();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(controller.get().isDestroyed());
		}
	}
}
