/*
 * Shows the outcome of a roulette spin. It reads the number from the roulette_number intent extra,
 * displays it, picks one of twenty quote strings for it, and applies asset fonts to the text
 * views. Try again starts a new RouletteActivity and finishes this one; the other-apps link opens
 * the market URI. Banners work as on the opening screen: Amazon first, then a StartApp 3D banner
 * if Amazon fails. A loaded banner moves the other-apps link above it. Resume and pause are
 * forwarded to the StartAppAd field, and onDestroy frees the Amazon banner.
 */
package com.lanmetor.sexyroulettegame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.startapp.android.publish.banner.BannerListener;
import com.startapp.android.publish.banner.banner3d.Banner3D;

public class ResultActivity extends Activity {

	private RelativeLayout resultLayout;
	private TextView otherAppsTextView;
	private TextView tryAgainTextView;
	/**
	 * Created when the field is initialised, bound to this activity; onResume and onPause forward
	 * to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Assigned only in loadAmazonBannerAd, which onCreate always calls, so onDestroy finds it set.
	 */
	private AdLayout amazonBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		
		tryAgainTextView = (TextView) findViewById(R.id.try_again_text_view);
		resultLayout = (RelativeLayout)  findViewById(R.id.result_layout);
		otherAppsTextView = (TextView) findViewById(R.id.other_apps_text_view);
		// Kept local because only onCreate writes to these two views.
		TextView quoteTextView = (TextView) findViewById(R.id.quote_text_view);
		TextView rouletteNumberTextView = (TextView) findViewById(R.id.roulette_number_text_view);
				
		Typeface otherAppsFont = Typeface.createFromAsset(getAssets(), "fonts/other_apps.ttf");
		Typeface tryAgainFont = Typeface.createFromAsset(getAssets(), "fonts/try_again.ttf");
		Typeface quoteFont = Typeface.createFromAsset(getAssets(), "fonts/quote.ttf");
		Typeface numberFont = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");

		// Needs only resultLayout, which is looked up above, so it can run before the quote is
		// chosen.
		loadAmazonBannerAd();
		
		// The extra is a decimal number in String form, for example "7". It is shown as-is and
		// also parsed for the switch. Integer.parseInt throws NumberFormatException on null or
		// non-numeric text.
		String rouletteNumber = getIntent().getStringExtra("roulette_number");
		rouletteNumberTextView.setText(rouletteNumber);
		// Each number from 1 to 20 maps to quote_N, so "7" gives quote_7. Any other number matches
		// no case and leaves the quote view's text unchanged.
		switch(Integer.parseInt(rouletteNumber)){
		
		case 1:
			quoteTextView.setText(getString(R.string.quote_1));
			break;
		case 2:
			quoteTextView.setText(getString(R.string.quote_2));
			break;
		case 3:
			quoteTextView.setText(getString(R.string.quote_3));
			break;
		case 4:
			quoteTextView.setText(getString(R.string.quote_4));
			break;
		case 5:
			quoteTextView.setText(getString(R.string.quote_5));
			break;
		case 6:
			quoteTextView.setText(getString(R.string.quote_6));
			break;
		case 7:
			quoteTextView.setText(getString(R.string.quote_7));
			break;
		case 8:
			quoteTextView.setText(getString(R.string.quote_8));
			break;
		case 9:
			quoteTextView.setText(getString(R.string.quote_9));
			break;
		case 10:
			quoteTextView.setText(getString(R.string.quote_10));
			break;
		case 11:
			quoteTextView.setText(getString(R.string.quote_11));
			break;
		case 12:
			quoteTextView.setText(getString(R.string.quote_12));
			break;
		case 13:
			quoteTextView.setText(getString(R.string.quote_13));
			break;
		case 14:
			quoteTextView.setText(getString(R.string.quote_14));
			break;
		case 15:
			quoteTextView.setText(getString(R.string.quote_15));
			break;
		case 16:
			quoteTextView.setText(getString(R.string.quote_16));
			break;
		case 17:
			quoteTextView.setText(getString(R.string.quote_17));
			break;
		case 18:
			quoteTextView.setText(getString(R.string.quote_18));
			break;
		case 19:
			quoteTextView.setText(getString(R.string.quote_19));
			break;
		case 20:
			quoteTextView.setText(getString(R.string.quote_20));
			break;
		}
		
		quoteTextView.setTypeface(quoteFont);
		rouletteNumberTextView.setTypeface(numberFont);
		tryAgainTextView.setTypeface(tryAgainFont);
		tryAgainTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 // A fresh RouletteActivity is started and this screen is finished, so this result
				 // is not left on the back stack.
				 Intent i = new Intent(ResultActivity.this, RouletteActivity.class);
				 startActivity(i);
				 finish();
			}
		});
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
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Forwards the pause to the StartApp SDK after the platform's own handling.
		startAppAd.onPause();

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
		// This fixed id is what AmazonBannerListener uses to anchor the other-apps link ABOVE the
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
		
		// Full width, pinned to the bottom centre of the result layout.
		resultLayout.addView(amazonBanner, parameters);
		
		AdTargetingOptions adOptions = new AdTargetingOptions();
		adOptions.enableGeoLocation(true);
		// Loading is asynchronous; AmazonBannerListener either moves the other-apps link or falls
		// back to StartApp.
		amazonBanner.loadAd(adOptions);
	}
	
	/**
	 * Reached only from AmazonBannerListener.onAdFailedToLoad. Adds a StartApp 3D banner at the
	 * same bottom position, with id startapp_banner so StartAppBannerListener can anchor to it.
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
		
		resultLayout.addView(startAppBanner, parameters);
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
			parameters.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
			// On this screen the other-apps link moves rather than a button. Its layout params are
			// replaced whole, so only the ABOVE rule, the centring and the bottom margin remain.
			otherAppsTextView.setLayoutParams(parameters);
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
			// Unlike the StartApp path, no bottom margin is set here, so the link sits directly
			// above the Amazon banner.
			otherAppsTextView.setLayoutParams(parameters);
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
