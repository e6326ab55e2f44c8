/*
 * Skin info screen. onClick1 opens the skin list in SkinsActivity and shows the interstitial
 * loaded in onCreate if it is ready. onClick2 opens AboutActivity with this page's text and no ad,
 * and a banner ad is also loaded from the same request.
 */
package com.zaltalin.furnicraftaddon;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Class that implements page with skins info
 */
public class SkinActivity extends AppCompatActivity {

  /**
   * Stays null until the interstitial load succeeds, and is set back to null on failure.
   */
  private InterstitialAd mInterstitialAd;

  public void onClick1(View view) {
    Intent ourIntent = new Intent(this, SkinsActivity.class);
    startActivity(ourIntent);
    // The next screen is started whether or not an ad is available; the ad is shown only once it
    // has loaded.
    if (mInterstitialAd != null) {
      mInterstitialAd.show(this);
    }
  }

  public void onClick2(View view) {
    Intent ourIntent = new Intent(this, AboutActivity.class);
    ourIntent.putExtra("text", getResources().getString(R.string.activity_11_text));
    startActivity(ourIntent);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_skin);

    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), adRequest,
        new InterstitialAdLoadCallback() {
          @Override
          public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
          }

          @Override
          public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            mInterstitialAd = null;
          }
        });

    // The banner reuses the request built for the interstitial.
    AdView mAdView = findViewById(R.id.activity_10_ad_view);
    mAdView.loadAd(adRequest);

    TextView textView = findViewById(R.id.activity_10_text_1);
    // Lets the view scroll long text by touch.
    textView.setMovementMethod(new ScrollingMovementMethod());
  }
}
