/*
 * Keeps at most one loaded app-open ad and shows it each time the whole process returns to the
 * foreground. The constructor subscribes to two sources: per-activity callbacks, which record the
 * latest started activity, and the process lifecycle, whose ON_START calls onStart. The load
 * answers later through a callback, so an ON_START that comes before the answer shows nothing.
 * Each shown ad is dropped and a fresh load starts at once.
 */
package com.zaltalin.furnicraftaddon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad over the activity in front each time the app comes to the foreground
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  private final Application application;
  /**
   * Null before a load answers, after a failed load and right after a show, so a non-null value is
   * always an ad not yet shown.
   */
  private AppOpenAd appOpenAd;
  private Activity currentActivity;

  public AppOpenManager(Application application) {
    this.application = application;
    application.registerActivityLifecycleCallbacks(this);
    // ProcessLifecycleOwner sends ON_START once when the first activity starts after all were
    // stopped, not on every page change.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    fetchAd();
  }

  private void fetchAd() {
    AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit_id),
        new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAdLoaded(@NonNull AppOpenAd ad) {
            appOpenAd = ad;
          }

          @Override
          public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            appOpenAd = null;
          }
        });
  }

  /**
   * Reached through AppOpenManager_LifecycleAdapter when the app comes to the foreground.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    if (appOpenAd != null && currentActivity != null) {
      appOpenAd.show(currentActivity);
      // Clearing before refetching means one ad is never shown twice.
      appOpenAd = null;
      fetchAd();
    }
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    // Compared by identity, so destroying an older activity keeps a newer tracked one.
    if (currentActivity == activity) {
      currentActivity = null;
    }
  }
}
