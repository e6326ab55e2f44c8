/*
 * One test drives the whole app through launch, background and return, and looks for the stub
 * app-open ad's Toast. The other feeds lifecycle adapter calls in directly to check which of them
 * reach onStart.
 */
package com.zaltalin.furnicraftaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

  @Test
  public void appOpenAdShowsWhenTheAppComesBack() throws Exception {
    // The stub's show writes kind, unit id and host activity, so this is the exact Toast text
    // expected.
    String ad = "AppOpenAd " + RuntimeEnvironment.getApplication().getString(R.string.app_open_ad_unit_id)
        + " over MainActivity";
    ActivityController<? extends Activity> main = Start.launch();
    assertFalse(ShadowToast.showedToast(ad));
    main.pause().stop();
    // ProcessLifecycleOwner sends ON_STOP some 700 ms after the last activity stops.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // Restarting brings the process back through ON_START, now with a loaded ad and MainActivity
    // as the current activity.
    main.restart();
    assertTrue(ShadowToast.showedToast(ad));
  }

  @Test
  public void adapterSkipsTheOnAnyPassAndCallsThatTheLoggerRefuses() {
    int[] starts = {0};
    AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication()) {
      @Override
      public void onStart() {
        starts[0]++;
      }
    };
    // The constructor's addObserver can already deliver onStart while the process is started, so
    // the count is reset before the real checks.
    starts[0] = 0;
    AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
    MethodCallsLogger logger = new MethodCallsLogger();
    adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, null);
    adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
    // The logger refuses the same call a second time, so only the first logged call counts and the
    // total is 1.
    adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
    assertEquals(1, starts[0]);
  }
}
