/*
 * Starts whichever activity the manifest names as launcher, using the package manager's launch
 * intent rather than a fixed class, so the test follows the manifest.
 */
package com.lanmetor.sexyroulettegame;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

/**
 * Starts the app in Robolectric, its host here: launches the manifest's launcher activity.
 * Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws ClassNotFoundException {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Throws ClassCastException if the launcher component is not an Activity subclass.
		Class<? extends Activity> opening = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(opening, launcher).setup().get();
		// Runs the tasks that startup posted to the main looper before the result is printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Started " + activity.getLocalClassName() + ": " + activity.getTitle());
	}
}
