/*
 * Mod info screen with two ads that opens the shared detail and about pages. onClick1 packs the
 * "mod" type, three picture ids and the texts and URL for DataActivity, then shows the
 * interstitial if its load from onCreate has finished. onClick2 opens AboutActivity with its own
 * text and shows no ad.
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
 * Class that implements page with mods info
 */
public class ModActivity extends AppCompatActivity {

  /**
   * Set only by the load callback in onCreate, and null when no ad is ready.
   */
  private InterstitialAd mInterstitialAd;

  public void onClick1(View view) {
    Intent ourIntent = new Intent(this, DataActivity.class);
    // The "mod" type makes DataActivity read all three image keys, so these three puts must stay
    // in step with it.
    ourIntent.putExtra("type", "mod");
    ourIntent.putExtra("image_1", R.drawable.mod_image_1);
    ourIntent.putExtra("image_2", R.drawable.mod_image_2);
    ourIntent.putExtra("image_3", R.drawable.mod_image_3);
    ourIntent.putExtra("text", getResources().getString(R.string.activity_4_text));
    // DataActivity does not show info_text and info_url itself; its onClick1 passes them on to
    // InfoActivity.
    ourIntent.putExtra("info_text", getResources().getString(R.string.activity_5_text));
    ourIntent.putExtra("info_url", getResources().getString(R.string.activity_5_url));
    startActivity(ourIntent);
    if (mInterstitialAd != null) {
      mInterstitialAd.show(this);
    }
  }

  public void onClick2(View view) {
    Intent ourIntent = new Intent(this, AboutActivity.class);
    ourIntent.putExtra("text", getResources().getString(R.string.activity_6_text));
    startActivity(ourIntent);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mod);

    AdRequest adRequest = new AdRequest.Builder().build();
    // The load is asynchronous, so until a callback fires, onClick1 simply navigates without an
    // ad.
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

    AdView mAdView = findViewById(R.id.activity_2_ad_view);
    mAdView.loadAd(adRequest);

    TextView textView = findViewById(R.id.activity_2_text_1);
    // Lets the text view scroll its own long content by touch.
    textView.setMovementMethod(new ScrollingMovementMethod());
  }
}
