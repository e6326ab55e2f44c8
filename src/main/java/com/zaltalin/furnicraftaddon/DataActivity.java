/*
 * Shows one detail page for a mod or skin, built entirely from the extras of the intent that
 * opened it: a scrollable text, a picture slider and two ads. onCreate starts an interstitial load
 * whose callback fills mInterstitialAd later. onClick1 forwards the info text and URL to
 * InfoActivity and shows that ad if it has arrived. onStop and onRestart pause and resume the
 * slider's automatic cycling, so sliderLayout must already have been set by onCreate.
 */
package com.zaltalin.furnicraftaddon;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Class that implements the page with data (mods and skins)
 */
public class DataActivity extends AppCompatActivity implements BaseSliderView.OnSliderClickListener,
    ViewPagerEx.OnPageChangeListener {

  /**
   * Null until the asynchronous load succeeds, and reset to null when it fails, so every show is
   * guarded by a null check.
   */
  private InterstitialAd mInterstitialAd;
  private SliderLayout sliderLayout;

  public void onClick1(View view) {
    // Expects "info_text" and "info_url" in the extras, and both calling pages put them. A missing
    // key would fail at toString.
    Bundle extras = getIntent().getExtras();
    Intent ourIntent = new Intent(this, InfoActivity.class);
    ourIntent.putExtra("info_text", extras.get("info_text").toString());
    ourIntent.putExtra("info_url", extras.get("info_url").toString());
    startActivity(ourIntent);
    if (mInterstitialAd != null) {
      mInterstitialAd.show(this);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onStop() {
    sliderLayout.stopAutoCycle();
    super.onStop();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Resumes the timed page changes when the user comes back to this page.
    sliderLayout.startAutoCycle();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_data);

    // One request object feeds both the interstitial load and the banner below.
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

    AdView mAdView = findViewById(R.id.activity_7_ad_view);
    mAdView.loadAd(adRequest);

    Bundle extras = getIntent().getExtras();

    TextView textView = findViewById(R.id.activity_7_text_1);
    textView.setText(extras.get("text").toString());
    textView.setMovementMethod(new ScrollingMovementMethod());

    sliderLayout = findViewById(R.id.activity_7_slider_1);

    // Mods come with three pictures, everything else with one
    int amount_of_pics = extras.get("type").toString().equals("mod") ? 3 : 1;

    // Example: ModActivity sends type "mod" with image_1 to image_3, so three slides are built.
    // SkinsActivity sends "skin" with only image_1, which gives one slide.
    for (int i = 1; i <= amount_of_pics; i++) {
      TextSliderView textSliderView = new TextSliderView(this);
      String pic_id = "image_" + i;
      // Each slide reads the drawable id stored under "image_" plus its index and registers this
      // activity for clicks.
      textSliderView.image(extras.getInt(pic_id))
          .setScaleType(BaseSliderView.ScaleType.Fit)
          .setOnSliderClickListener(this);
      sliderLayout.addSlider(textSliderView);
    }

    sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
    sliderLayout.setPresetTransformer(SliderLayout.Transformer.Stack);
    sliderLayout.setCustomAnimation(new DescriptionAnimation());
    sliderLayout.addOnPageChangeListener(this);
    sliderLayout.setDuration(8000);
  }

  /**
   * These page and click callbacks only satisfy the two listener interfaces and do nothing.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onSliderClick(BaseSliderView slider) {

  }
}
