/*
 * Runs the start screen. It initialises the StartApp SDK, shows its splash and slider, then sets
 * up a start button and an other-apps link in a RelativeLayout. A bottom banner is requested from
 * Amazon first. If Amazon fails, the listener falls back to a StartApp 3D banner. Whichever banner
 * loads moves the start button just above it by pointing the button's ABOVE rule at that banner's
 * view id. The activity forwards resume, pause and back presses to the StartAppAd field, and
 * onDestroy frees the Amazon banner created in onCreate.
 */
package com.lanmetor.sexyroulettegame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.BannerListener;
import com.startapp.android.publish.banner.banner3d.Banner3D;
import com.startapp.android.publish.splash.SplashConfig;

public class OpeningActivity extends Activity {

	private RelativeLayout openingLayout;
	private Button startButton;
	private TextView otherAppsTextView;
	/**
	 * Created when the field is initialised, bound to this activity; the lifecycle overrides below
	 * forward resume, pause and back presses to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Assigned only in loadAmazonBannerAd, which onCreate always calls, so onDestroy finds it set.
	 */
	private AdLayout amazonBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialised with the developer id and app id before the splash and the slider
		// are shown.
		StartAppSDK.init(this, getResources().getString(R.string.developer_id), getResources().getString(R.string.app_id), false);
		// The splash gets the saved instance state along with its config and is requested before
		// setContentView, so the activity's own layout is set after it.
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig()
		        .setTheme(SplashConfig.Theme.OCEAN )
		        .setAppName(getString(R.string.app_name))
		        .setLogo(R.drawable.logo)
		        .setOrientation(SplashConfig.Orientation.PORTRAIT)
		        );
		setContentView(R.layout.activity_opening);
		
		openingLayout = (RelativeLayout) findViewById(R.id.opening_layout);
		startButton = (Button) findViewById(R.id.start_button);
		otherAppsTextView = (TextView) findViewById(R.id.other_apps_text_view);
		// Read from the app's assets folder by relative path.
		Typeface otherAppsFont = Typeface.createFromAsset(getAssets(), "fonts/other_apps.ttf");
		
		StartAppAd.showSlider(this);
		// Must come after openingLayout is looked up, because the banner is added as a child of
		// that layout.
		loadAmazonBannerAd();
		
		otherAppsTextView.setTypeface(otherAppsFont);
		otherAppsTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Opens whatever URI the market_uri string resource holds, through ACTION_VIEW.
				intent.setData(Uri.parse(getString(R.string.market_uri)));
				startActivity(intent);
				
			}
		});

		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 // The opening activity is not finished here, so going back from the roulette
				 // screen returns to it.
				 Intent i = new Intent(OpeningActivity.this, RouletteActivity.class);
				 startActivity(i);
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
	public void onBackPressed() {
		// Forwarded before super, so the SDK handles the back press while the activity is still
		// running.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the banner built in loadAmazonBannerAd.
		amazonBanner.destroy();
	}
	
	public void loadAmazonBannerAd() {
		AdRegistration.enableLogging(false);
		AdRegistration.enableTesting(false);
		
        // The app key is registered before the AdLayout is created and asked to load.
        AdRegistration.setAppKey(getResources().getString(R.string.app_key));
		
		amazonBanner = new AdLayout(this);
		// This fixed id is what AmazonBannerListener uses to anchor the start button ABOVE the
		// banner.
		amazonBanner.setId(R.id.amazon_banner);
		// Twenty seconds, given in milliseconds.
		amazonBanner.setTimeout(20000);
		amazonBanner.setListener(new AmazonBannerListener());
		RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		parameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		// Full width, pinned to the bottom centre of the opening layout.
		openingLayout.addView(amazonBanner, parameters);
		
		AdTargetingOptions adOptions = new AdTargetingOptions();
		adOptions.enableGeoLocation(true);
		// Loading is asynchronous; the result arrives in AmazonBannerListener, which either moves
		// the start button or falls back to StartApp.
		amazonBanner.loadAd(adOptions);
	}
	
	/**
	 * Reached only from AmazonBannerListener.onAdFailedToLoad. Adds a StartApp 3D banner at the
	 * same bottom position, with id startapp_banner so StartAppBannerListener can anchor the
	 * button to it.
	 */
	public void loadStartAppBannerAd() {
		Banner3D startAppBanner = new Banner3D(this);
		startAppBanner.setId(R.id.startapp_banner);
		startAppBanner.setBannerListener(new StartAppBannerListener());
		RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		parameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		openingLayout.addView(startAppBanner, parameters);
	}
	
	class StartAppBannerListener implements BannerListener {

		@Override
		public void onReceiveAd(View view) {
			Log.i(getResources().getString(R.string.startapp_success), getResources().getString(R.string.startapp_success_message));
			RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			parameters.addRule(RelativeLayout.ABOVE, R.id.startapp_banner);
			parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// The button's layout params are replaced whole, so only the ABOVE rule, the centring
			// and this bottom margin remain.
			parameters.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
			startButton.setLayoutParams(parameters);
		}

		@Override
		public void onFailedToReceiveAd(View view) {
			// Logs the banner view's toString as the message; no further fallback follows.
			Log.e(getResources().getString(R.string.startapp_error), view.toString());
			
		}

		@Override
		public void onClick(View view) {
			
		}
		
	}
	
	class AmazonBannerListener extends DefaultAdListener {
		
		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {
			Log.i(getResources().getString(R.string.amazon_success), getResources().getString(R.string.amazon_success_message));
			RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			parameters.addRule(RelativeLayout.ABOVE, R.id.amazon_banner);
			parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			parameters.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
			startButton.setLayoutParams(parameters);
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError error) {
			Log.e(getResources().getString(R.string.amazon_error), error.getMessage());
			// An Amazon failure is the only path to the StartApp banner.
			loadStartAppBannerAd();
		}

		@Override
		public void onAdExpanded(Ad ad) {

		}

		@Override
		public void onAdCollapsed(Ad ad) {

		}
		
	}
}
