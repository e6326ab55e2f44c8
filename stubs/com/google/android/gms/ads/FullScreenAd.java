// A plain stand-in for Google's ad SDK (not served here): a full-screen ad is a Toast naming its kind,
// its unit and the activity it is shown over. No network, no ad content.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public abstract class FullScreenAd {
  final String adUnitId;

  protected FullScreenAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Answers later on the main thread, as the real SDK does after its network round trip. */
  protected static <AdT extends FullScreenAd> void answer(AdT ad, AdLoadCallback<AdT> callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (ad.adUnitId.isEmpty()) {
        callback.onAdFailedToLoad(new LoadAdError());
      } else {
        callback.onAdLoaded(ad);
      }
    });
  }

  /**
   * Only posts a Toast naming the ad, where the SDK shows full-screen ad content.
   */
  public void show(Activity activity) {
    Toast.makeText(activity, getClass().getSimpleName() + " " + adUnitId + " over "
        + activity.getClass().getSimpleName(), Toast.LENGTH_LONG).show();
  }
}
