// A plain stand-in for Google's ad SDK (not served here): see FullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
  private InterstitialAd(String adUnitId) {
    super(adUnitId);
  }

  /**
   * Ignores context and request, unlike the SDK's network load.
   */
  public static void load(Context context, String adUnitId, AdRequest adRequest,
      InterstitialAdLoadCallback callback) {
    answer(new InterstitialAd(adUnitId), callback);
  }
}
