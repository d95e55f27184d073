/*
 * Hosts the game view with a bottom banner and ties three ad objects to the game's callbacks.
 * onCreate sets them up in a fixed order: SDK initialization, the banner request, interstitial
 * creation with its listener, then the rewarded object and its first load, and last the layout.
 * The game reaches ads through onShowAd. That call tries the interstitial and otherwise falls back
 * to the rewarded video while requesting the interstitial again. onPause and onResume forward to
 * the rewarded object, so they rely on onCreate having assigned it.
 */
package com.bravalix.bubbleshooter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.game.play.GameCallbacks;
import app.game.play.GameScreen;

import b.a.a.r.a.a_2;

import com.google.android.gms.ads.d0.b_2;
import com.google.android.gms.ads.d0.c;
import com.google.android.gms.ads.d0.d;
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.o;

public class AndroidLauncher extends a_2 implements GameCallbacks, d {
	/**
	 * Each loadInterstitial call replaces it; held per activity, so a finished activity is not kept.
	 */
	private l interstitialAd;
	e adRequest;
	c rewardedVideoAd;
	
	private void loadInterstitial() {
		// Each call builds a new l, so a listener set on an earlier instance does not carry over;
		// onCreate attaches its listener only after this call.
		interstitialAd = new l(this);
		interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
		e.a_2 builder = new e.a_2();
		adRequest = builder.a();
		interstitialAd.a(adRequest);
	}

	private void showInterstitial() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// If b() is false, the rewarded video is tried instead and a new request is sent
				// for the interstitial.
				if (interstitialAd != null && interstitialAd.b()) {
					interstitialAd.c();
				} else {
					showRewardedVideo();
					requestInterstitialAd();
				}
			}
		});
	}
	
	private void requestInterstitialAd() {
		// Reads interstitialAd directly, so it relies on loadInterstitial having assigned it
		// first.
		if (!interstitialAd.b()) {
			e.a_2 builder = new e.a_2();
			e adRequest = builder.a();
			interstitialAd.a(adRequest);
		}
	}
	
	@Override
	public void Q() {
		// When H() already reports true, loadRewardedVideoAd makes no request.
		loadRewardedVideoAd();
	}
	
	@Override
	public void S() {}
	
	@Override
	public void T() {}
	
	@Override
	public void Z() {}
	
	@Override
	public void a(b_2 item) {}
	
	@Override
	public void a(int i) {}
	
	@Override
	public void onShare() {
		// Opens a share chooser with the store link
		Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        // shareUrl is static and is filled in by onCreate from the application's package name.
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(txtIntent, "Share via"));
	}

	@Override
	public void h() {}

	@Override
	public void i() {}
	
	public static String shareUrl;
	
	@Override
	public void onShowAd() {
		showInterstitial();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		b.a.a.r.a.c config = new b.a.a.r.a.c();
		shareUrl="https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName();
		RelativeLayout layout = new RelativeLayout(this);
		// Placed ahead of setContentView at the end of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		o.a(this, new com.google.android.gms.ads.a0.c() {
				@Override
				public void a(com.google.android.gms.ads.a0.b_2 result) {}
		});
		
		//Banner Ads
		h adView = new h(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(f.g);
		e.a_2 builder = new e.a_2();
		e adRequest = builder.a();
		adView.a(adRequest);
		
		//Interstitial Ad
		loadInterstitial();
		// Attached after loadInterstitial has created the instance; its a() callback sends a new
		// request on that same instance.
		interstitialAd.a(new com.google.android.gms.ads.c() {
				@Override
				public void a() {
					e.a_2 builder = new e.a_2();
					e adRequest = builder.a();
					interstitialAd.a(adRequest);
				}
			});
		
		//Video Ad
		rewardedVideoAd = o.a(this);
		rewardedVideoAd.a(this);
		loadRewardedVideoAd();
		showRewardedVideo();
		
		// The game view is added first and the banner second, so the banner, anchored bottom-left,
		// is drawn over the game.
		layout.addView(a(new GameScreen(this), config));
    
		RelativeLayout.LayoutParams adlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layout.addView(adView,adlp);
		showInterstitial();
		setContentView(layout);
	}

	@Override
	protected void onPause() {
		super.onPause();
		rewardedVideoAd.a();
	}

	@Override
	protected void onResume() {
		super.onResume();
		rewardedVideoAd.b();
	}
    void loadRewardedVideoAd() {
		// Requests only while H() is false, so repeated calls do nothing once it turns true.
		if (!rewardedVideoAd.H()) {
			rewardedVideoAd.a("YOUR_REWARDED_AD_UNIT_ID",new e.a_2().a());
		}
	}


	void showRewardedVideo() {
		runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// When H() is true, l() is called; otherwise another load is requested with
					// the same unit ID.
					if (rewardedVideoAd != null && rewardedVideoAd.H()) {
						rewardedVideoAd.l();
					} else {
						rewardedVideoAd.a("YOUR_REWARDED_AD_UNIT_ID", new e.a_2().a());
					}
				}
			});
	}
}
