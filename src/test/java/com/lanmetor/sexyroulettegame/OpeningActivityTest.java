/*
 * Checks the opening screen in Robolectric. The launcher intent must resolve to OpeningActivity,
 * which lays out its button, a link text in its asset font and a banner pinned to the bottom. The
 * start button and the link must start the next screens, and back must finish the screen. The link
 * test reuses ResultActivityTest.showResult, so both screens are held to the same market intent.
 */
package com.lanmetor.sexyroulettegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.AdLayout;

@RunWith(RobolectricTestRunner.class)
public class OpeningActivityTest {

	@Test
	public void launcherOpensTheOpeningScreen() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lanmetor.sexyroulettegame");
		// Pins the manifest's launcher to this class; if there is no launch intent, this line
		// fails with a NullPointerException.
		assertEquals(OpeningActivity.class.getName(), launcher.getComponent().getClassName());
		OpeningActivity activity = Robolectric.buildActivity(OpeningActivity.class, launcher).setup().get();

		assertEquals("Start", ((Button) activity.findViewById(R.id.start_button)).getText().toString());
		TextView otherApps = (TextView) activity.findViewById(R.id.other_apps_text_view);
		assertEquals("More apps", otherApps.getText().toString());
		// Compares the asset path that the shadow typeface records as its family name.
		assertEquals("fonts/other_apps.ttf", shadowOf(otherApps.getTypeface()).getFontDescription().getFamilyName());
		View banner = activity.findViewById(R.id.amazon_banner);
		assertTrue(banner instanceof AdLayout);
		// The banner must be a direct child of the opening layout, aligned to its bottom;
		// RelativeLayout.TRUE is what getRules holds for a rule set without an anchor.
		assertEquals(activity.findViewById(R.id.opening_layout), banner.getParent());
		assertEquals(RelativeLayout.TRUE,
				((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
	}

	@Test
	public void startButtonOpensTheRoulette() {
		OpeningActivity activity = Robolectric.buildActivity(OpeningActivity.class).setup().get();
		activity.findViewById(R.id.start_button).performClick();
		assertEquals(RouletteActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void otherAppsOpensTheMarketOnBothScreens() {
		OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
		// The result screen is built with number "3" only so that there is a second screen that
		// carries the same link.
		for (Activity activity : new Activity[] { opening, ResultActivityTest.showResult("3") }) {
			activity.findViewById(R.id.other_apps_text_view).performClick();
			Intent market = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, market.getAction());
			assertEquals(Uri.parse(activity.getString(R.string.market_uri)), market.getData());
		}
	}

	@Test
	public void backFinishesTheOpeningScreen() {
		OpeningActivity activity = Robolectric.buildActivity(OpeningActivity.class).setup().get();
		// Drains the work posted during startup before back is pressed.
		shadowOf(Looper.getMainLooper()).idle();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
