/*
 * Spins a drawable, turns the angle where it stops into a number from 1 to 20, and then shows a
 * button that passes that number on to ResultActivity. The stop listener stores the number in
 * rouletteNumber, and the click listener reads it. Banner ads run in a fallback chain: an Amazon
 * banner is tried first, and if it fails a StartApp 3D banner is added in the same bottom spot.
 * Whichever banner loads, the result button is moved above it. A click also starts an Amazon
 * interstitial, and if that fails the StartAppAd instance is used instead, which is also driven by
 * onResume and onPause.
 */
package com.lanmetor.sexyroulettegame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.BannerListener;
import com.startapp.android.publish.banner.banner3d.Banner3D;

public class RouletteActivity extends Activity {

	private Button resultButton;
	
	private RelativeLayout rouletteLayout;

	private SpinningDrawableView bottleView;

	/**
	 * Used for the activity's resume and pause calls and also for the fallback when the
	 * interstitial fails.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	private AdLayout amazonBanner;

	private InterstitialAd amazonInterstitial;

	/**
	 * Holds the last computed result, which the click listener later sends on.
	 */
	private int rouletteNumber;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_roulette);

		resultButton = (Button) findViewById(R.id.result_button);
		rouletteLayout = (RelativeLayout) findViewById(R.id.roulette_layout);

		bottleView = (SpinningDrawableView) findViewById(R.id.spinning_drawable_view);
		
		// Starts at 0 until the first stop assigns a value from 1 to 20.
		rouletteNumber = 0;

		// Must run after rouletteLayout is looked up, because the banner is added to that layout.
		loadAmazonBannerAd();

		bottleView.setOnStopRotatingListener(new SpinningDrawableView.OnStopRotatingListener() {

			@Override
			public void onStop(float rotation_degrees) {

				// The wheel has 20 sectors of 18 degrees each
				if (rotation_degrees <= 360.0f && rotation_degrees > 342.0f)
					rouletteNumber = 20;
				else if (rotation_degrees <= 342.0f && rotation_degrees > 324.0f)
					rouletteNumber = 19;
				else if (rotation_degrees <= 324.0f && rotation_degrees > 306.0f)
					rouletteNumber = 18;
				else if (rotation_degrees <= 306.0f && rotation_degrees > 288.0f)
					rouletteNumber = 17;
				else if (rotation_degrees <= 288.0f && rotation_degrees > 270.0f)
					rouletteNumber = 16;
				else if (rotation_degrees <= 270.0f && rotation_degrees > 252.0f)
					rouletteNumber = 15;
				else if (rotation_degrees <= 252.0f && rotation_degrees > 234.0f)
					rouletteNumber = 14;
				else if (rotation_degrees <= 234.0f && rotation_degrees > 216.0f)
					rouletteNumber = 13;
				else if (rotation_degrees <= 216.0f && rotation_degrees > 198.0f)
					rouletteNumber = 12;
				else if (rotation_degrees <= 198.0f && rotation_degrees > 180.0f)
					rouletteNumber = 11;
				else if (rotation_degrees <= 180.0f && rotation_degrees > 162.0f)
					rouletteNumber = 10;
				else if (rotation_degrees <= 162.0f && rotation_degrees > 144.0f)
					rouletteNumber = 9;
				else if (rotation_degrees <= 144.0f && rotation_degrees > 126.0f)
					rouletteNumber = 8;
				else if (rotation_degrees <= 126.0f && rotation_degrees > 108.0f)
					rouletteNumber = 7;
				else if (rotation_degrees <= 108.0f && rotation_degrees > 90.0f)
					rouletteNumber = 6;
				else if (rotation_degrees <= 90.0f && rotation_degrees > 72.0f)
					rouletteNumber = 5;
				else if (rotation_degrees <= 72.0f && rotation_degrees > 54.0f)
					rouletteNumber = 4;
				else if (rotation_degrees <= 54.0f && rotation_degrees > 36.0f)
					rouletteNumber = 3;
				else if (rotation_degrees <= 36.0f && rotation_degrees > 18.0f)
					rouletteNumber = 2;
				else if (rotation_degrees <= 18.0f)
					rouletteNumber = 1;
				
				// Shows the button once a spin has stopped, so the user can only move on after a
				// number has been set.
				if (resultButton.getVisibility() == View.INVISIBLE)
					resultButton.setVisibility(View.VISIBLE);
			}
		});

		resultButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Starts the interstitial load before leaving; its listener shows the ad when
				// loading finishes.
				loadAmazonInterstitialAd();

				Intent i = new Intent(RouletteActivity.this, ResultActivity.class);
				// Sent as a string, so a result of 6 travels as "6" under the key
				// "roulette_number".
				i.putExtra("roulette_number", String.valueOf(rouletteNumber));
				startActivity(i);
				finish();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// amazonBanner is always created in onCreate, so it is set by the time this runs.
		amazonBanner.destroy();
	}

	public void loadAmazonBannerAd() {
		
		amazonBanner = new AdLayout(RouletteActivity.this);
		// This id is what the banner listener uses to place the result button above the banner.
		amazonBanner.setId(R.id.amazon_banner);
		amazonBanner.setTimeout(20000);
		amazonBanner.setListener(new AmazonBannerListener());
		RelativeLayout.LayoutParams parameters =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Pins the banner to the bottom of the layout, where the StartApp banner also goes if this
		// one fails.
		parameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rouletteLayout.addView(amazonBanner, parameters);

		AdTargetingOptions adOptions = new AdTargetingOptions();
		adOptions.enableGeoLocation(true);
		amazonBanner.loadAd(adOptions);
	}

	public void loadAmazonInterstitialAd() {

		amazonInterstitial = new InterstitialAd(RouletteActivity.this);
		amazonInterstitial.setListener(new AmazonInterstitialAdListener());
		amazonInterstitial.loadAd();

		AdTargetingOptions adOptions = new AdTargetingOptions();
		adOptions.enableGeoLocation(true);

		amazonInterstitial.loadAd(adOptions);
	}

	/**
	 * Called by the interstitial listener only once the ad has loaded.
	 */
	private void showInterstitialAd() {
		amazonInterstitial.showAd();
	}

	/**
	 * Only called after the Amazon banner fails to load; it uses the same bottom-centre rules in
	 * its place.
	 */
	public void loadStartAppBannerAd() {
		Banner3D startAppBanner = new Banner3D(RouletteActivity.this);
		// Gives the banner an id so StartAppBannerListener can place the result button above it.
		startAppBanner.setId(R.id.startapp_banner);
		startAppBanner.setBannerListener(new StartAppBannerListener());
		RelativeLayout.LayoutParams parameters =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		parameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rouletteLayout.addView(startAppBanner, parameters);
	}

	/**
	 * Repositions the result button when the banner arrives and hands off to StartApp when loading
	 * fails.
	 */
	class AmazonBannerListener extends DefaultAdListener {

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {

			Log.i(getResources().getString(R.string.amazon_success), getResources().getString(R.string.amazon_success_message));

			RelativeLayout.LayoutParams parameters =
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Places the button above the banner with a bottom margin so the ad does not cover it.
			parameters.addRule(RelativeLayout.ABOVE, R.id.amazon_banner);
			parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			parameters.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
			resultButton.setLayoutParams(parameters);
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError error) {
			Log.e(getResources().getString(R.string.amazon_error), error.getMessage());
			// Falls back to the StartApp banner so the bottom spot still gets an ad.
			loadStartAppBannerAd();
		}

		@Override
		public void onAdExpanded(Ad ad) {}

		@Override
		public void onAdCollapsed(Ad ad) {}
	}

	class AmazonInterstitialAdListener extends DefaultAdListener {

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {
			// Shows the ad as soon as it is ready, so showAd is never reached before a successful
			// load.
			showInterstitialAd();
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError error) {
			// Shows StartApp's ad as the replacement, then requests another one from the same
			// instance.
			startAppAd.showAd();
			startAppAd.loadAd();
		}

		@Override
		public void onAdExpanded(Ad ad) {}

		@Override
		public void onAdCollapsed(Ad ad) {}
	}

	class StartAppBannerListener implements BannerListener {

		@Override
		public void onReceiveAd(View view) {

			Log.i(getResources().getString(R.string.startapp_success), getResources().getString(R.string.startapp_success_message));

			RelativeLayout.LayoutParams parameters =
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
			parameters.addRule(RelativeLayout.ABOVE, R.id.startapp_banner);
			parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			parameters.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
			resultButton.setLayoutParams(parameters);
		}

		@Override
		public void onFailedToReceiveAd(View view) {
			// This callback gives no error object, so only the view's string form is logged.
			Log.e(getResources().getString(R.string.startapp_error), view.toString());
		}

		@Override
		public void onClick(View view) {}
	}
}
