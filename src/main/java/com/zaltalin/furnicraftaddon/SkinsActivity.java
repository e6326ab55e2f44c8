/*
 * Lists six skins, each behind its own click handler, and opens DataActivity for the chosen one.
 * Every handler looks up that skin's text, info text, info URL and picture id from resources and
 * passes them to goActivity, which packs them with the "skin" type. Handlers 1, 3 and 5 also show
 * the interstitial loaded in onCreate when it is ready; handlers 2, 4 and 6 never show it.
 */
package com.zaltalin.furnicraftaddon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Class that implements window with different skins
 */
public class SkinsActivity extends AppCompatActivity {

  /**
   * Filled asynchronously by the load callback in onCreate; null means no ad is ready to show.
   */
  private InterstitialAd mInterstitialAd;

  /**
   * Builds the intent DataActivity expects. The "skin" type makes it read only "image_1", so one
   * picture id is enough, and DataActivity forwards info_text and info_url to InfoActivity.
   */
  private void goActivity(String str_text, String str_info_text, String str_url, int pic_id) {
    Intent ourIntent = new Intent(this, DataActivity.class);
    ourIntent.putExtra("type", "skin");
    ourIntent.putExtra("text", str_text);
    ourIntent.putExtra("image_1", pic_id);
    ourIntent.putExtra("info_text", str_info_text);
    ourIntent.putExtra("info_url", str_url);
    // Any ad is shown by the calling handler after this returns, so the new activity is started
    // first.
    startActivity(ourIntent);
  }

  public void onClick1(View view) {
    // Resource names follow the skin number; for example, onClick3 reads skin_3_text,
    // skin_3_info_text, skin_3_info_url and skin_image_3. A new skin needs a new handler with
    // matching names.
    String str_text = getResources().getString(R.string.skin_1_text);
    String str_info_text = getResources().getString(R.string.skin_1_info_text);
    String str_url = getResources().getString(R.string.skin_1_info_url);
    int pic_id = R.drawable.skin_image_1;
    goActivity(str_text, str_info_text, str_url, pic_id);
    if (mInterstitialAd != null) {
      mInterstitialAd.show(this);
    }
  }

  /**
   * Unlike onClick1, this handler shows no interstitial.
   */
  public void onClick2(View view) {
    String str_text = getResources().getString(R.string.skin_2_text);
    String str_info_text = getResources().getString(R.string.skin_2_info_text);
    String str_url = getResources().getString(R.string.skin_2_info_url);
    int pic_id = R.drawable.skin_image_2;
    goActivity(str_text, str_info_text, str_url, pic_id);
  }

  public void onClick3(View view) {
    String str_text = getResources().getString(R.string.skin_3_text);
    String str_info_text = getResources().getString(R.string.skin_3_info_text);
    String str_url = getResources().getString(R.string.skin_3_info_url);
    int pic_id = R.drawable.skin_image_3;
    goActivity(str_text, str_info_text, str_url, pic_id);
    if (mInterstitialAd != null) {
      mInterstitialAd.show(this);
    }
  }

  public void onClick4(View view) {
    String str_text = getResources().getString(R.string.skin_4_text);
    String str_info_text = getResources().getString(R.string.skin_4_info_text);
    String str_url = getResources().getString(R.string.skin_4_info_url);
    int pic_id = R.drawable.skin_image_4;
    goActivity(str_text, str_info_text, str_url, pic_id);
  }

  public void onClick5(View view) {
    String str_text = getResources().getString(R.string.skin_5_text);
    String str_info_text = getResources().getString(R.string.skin_5_info_text);
    String str_url = getResources().getString(R.string.skin_5_info_url);
    int pic_id = R.drawable.skin_image_5;
    goActivity(str_text, str_info_text, str_url, pic_id);
    if (mInterstitialAd != null) {
      mInterstitialAd.show(this);
    }
  }

  public void onClick6(View view) {
    String str_text = getResources().getString(R.string.skin_6_text);
    String str_info_text = getResources().getString(R.string.skin_6_info_text);
    String str_url = getResources().getString(R.string.skin_6_info_url);
    int pic_id = R.drawable.skin_image_6;
    goActivity(str_text, str_info_text, str_url, pic_id);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_skins);

    // A single request serves both the interstitial load and the banner.
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), adRequest,
        new InterstitialAdLoadCallback() {
          @Override
          public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
          }

          @Override
          public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // On failure the ad stays absent, and the odd-numbered handlers navigate without it.
            mInterstitialAd = null;
          }
        });

    AdView mAdView = findViewById(R.id.activity_12_ad_view);
    mAdView.loadAd(adRequest);
  }
}
