// A plain stand-in for Google's ad SDK (not served here): what a load of a full-screen ad answers.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(AdT ad) {
  }

  public void onAdFailedToLoad(LoadAdError loadAdError) {
  }
}
