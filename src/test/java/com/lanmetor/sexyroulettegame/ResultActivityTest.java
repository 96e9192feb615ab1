/*
 * Drives ResultActivity through an intent that carries the roulette number as a string extra, then
 * reads back its text views. showResult is shared with OpeningActivityTest. Number 7 has a quote,
 * 21 lies outside the wheel, and 20 is used where any wheel number works.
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

import android.content.Intent;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	/**
	 * The extra key must be "roulette_number", the same key RouletteActivityTest reads from the
	 * intent that the result button starts.
	 */
	static ResultActivity showResult(String number) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
				.putExtra("roulette_number", number);
		return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
	}

	private static String text(ResultActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheNumberWithItsQuote() {
		ResultActivity activity = showResult("7");
		assertEquals("7", text(activity, R.id.roulette_number_text_view));
		assertEquals("Tell the story of your most embarrassing moment.", text(activity, R.id.quote_text_view));
	}

	@Test
	public void numberOutsideTheWheelKeepsTheLayoutQuote() {
		ResultActivity activity = showResult("21");
		assertEquals("21", text(activity, R.id.roulette_number_text_view));
		// The empty string expected here is the layout's own text, which is kept when no quote
		// matches the number.
		assertEquals("", text(activity, R.id.quote_text_view));
	}

	@Test
	public void tryAgainOpensANewRouletteAndFinishes() {
		ResultActivity activity = showResult("20");
		// A single click must both start a new roulette and finish this screen.
		activity.findViewById(R.id.try_again_text_view).performClick();
		assertEquals(RouletteActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
