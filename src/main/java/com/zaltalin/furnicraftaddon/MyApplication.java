/*
 * Sets up the ad manager once per process, before any activity exists.
 */
package com.zaltalin.furnicraftaddon;

import android.app.Application;

/**
 * The app's Application: creates the one AppOpenManager
 */
public class MyApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    new AppOpenManager(this);
  }
}
