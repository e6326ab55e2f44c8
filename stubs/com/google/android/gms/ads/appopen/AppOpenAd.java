// A plain stand-in for Google's ad SDK (not served here): see FullScreenAd.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
  private AppOpenAd(String adUnitId) {
    super(adUnitId);
  }

  /**
   * Ignores context and request; the SDK fetches the ad over the network.
   */
  public static void load(Context context, String adUnitId, AdRequest adRequest,
      AppOpenAdLoadCallback callback) {
    answer(new AppOpenAd(adUnitId), callback);
  }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
  }
}
