/*
 * Checks the roulette screen: a touch spins the SpinningDrawableView, its stop callback shows the
 * result button, and that button sends the number of the sector where the arrow stopped to
 * ResultActivity. The tests either run real spins on the main looper or call the view's listener
 * field directly with chosen angles. They then read the number back from the next started intent.
 */
package com.lanmetor.sexyroulettegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class RouletteActivityTest {

	/**
	 * Counts stop callbacks; JUnit makes a new instance for each test method, so the count starts
	 * at zero in each test.
	 */
	private int stops;

	@Test
	public void touchSpinsTheArrowToTheNumberItPointsAt() {
		RouletteActivity activity = Robolectric.buildActivity(RouletteActivity.class).setup().get();
		final SpinningDrawableView wheel = (SpinningDrawableView) activity.findViewById(R.id.spinning_drawable_view);
		View resultButton = activity.findViewById(R.id.result_button);
		assertEquals(View.INVISIBLE, resultButton.getVisibility());
		// Keeps the activity's own listener so that the wrapper below can count stops and still
		// forward them, which is what makes the result button appear.
		final SpinningDrawableView.OnStopRotatingListener rouletteListener = wheel.onStopRotatingListener;
		wheel.setOnStopRotatingListener(new SpinningDrawableView.OnStopRotatingListener() {
			@Override
			public void onStop(float rotation_degrees) {
				stops++;
				// Must match exactly, because onAnimationEnd passes the rotationDegrees field
				// itself.
				assertEquals(wheel.rotationDegrees, rotation_degrees, 0f);
				rouletteListener.onStop(rotation_degrees);
			}
		});

		touch(wheel);
		// This touch lands while the first spin is still running, so it must start no second spin;
		// the single stop counted below proves that.
		touch(wheel);
		// Ten seconds covers the 4000 ms spin.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(1, stops);
		assertEquals(View.VISIBLE, resultButton.getVisibility());
		float first = wheel.rotationDegrees;
		assertTrue(first >= 0f && first < 360f);
		// Sector i covers angles above 18(i-1) up to 18i. For example, 100 degrees gives
		// ceil(5.56) = 6, and max turns 0 degrees into 1.
		assertEquals(String.valueOf(Math.max(1, (int) Math.ceil(first / 18))), numberSent(activity));

		touch(wheel);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(2, stops);
		// Each spin adds a random extra angle, so the arrow is not expected to land on exactly the
		// same float again.
		assertNotEquals(first, wheel.rotationDegrees, 0f);
	}

	@Test
	public void resultButtonOpensTheResultAndFinishes() {
		RouletteActivity activity = Robolectric.buildActivity(RouletteActivity.class).setup().get();
		SpinningDrawableView wheel = (SpinningDrawableView) activity.findViewById(R.id.spinning_drawable_view);
		wheel.onStopRotatingListener.onStop(100f);
		activity.findViewById(R.id.result_button).performClick();
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals("6", result.getStringExtra("roulette_number"));
		assertTrue(activity.isFinishing());
		// The interstitial answers "no ad" later; the StartApp fallback then runs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sectorTableAtItsEdges() {
		RouletteActivity activity = Robolectric.buildActivity(RouletteActivity.class).setup().get();
		SpinningDrawableView.OnStopRotatingListener listener =
				((SpinningDrawableView) activity.findViewById(R.id.spinning_drawable_view)).onStopRotatingListener;
		// At the edges, 18.0 is still sector 1 and 18.1 is sector 2, while 342.5 gives ceil(19.03)
		// = 20; 400, past a full turn, is expected as "2".
		listener.onStop(18.0f);
		assertEquals("1", numberSent(activity));
		listener.onStop(18.1f);
		assertEquals("2", numberSent(activity));
		listener.onStop(400f);
		assertEquals("2", numberSent(activity));
		listener.onStop(342.5f);
		assertEquals("20", numberSent(activity));
	}

	private static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
	}

	/**
	 * Each click starts a new intent, and getNextStartedActivity removes it, so later calls never
	 * see an earlier number.
	 */
	private static String numberSent(RouletteActivity activity) {
		activity.findViewById(R.id.result_button).performClick();
		return shadowOf(activity).getNextStartedActivity().getStringExtra("roulette_number");
	}
}
