/*
 * Starts the app the way the system would, so tests and a manual run share one launch path. launch
 * creates the process lifecycle provider, resolves the launcher activity from the manifest and
 * sets it up. The start test prints every text view on the resulting screen, depth first, to
 * standard output.
 */
package com.zaltalin.furnicraftaddon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android would, with Robolectric as its host, and prints what the launcher's screen
 * shows: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  /** The host's part: installs the manifest's provider, then resolves and starts the launcher. */
  static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
    // Creates the lifecycle-process provider as the system would at process start; its onCreate
    // hooks ProcessLifecycleOwner into activity callbacks, which AppOpenManager needs for
    // ON_START.
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
        BuildConfig.APPLICATION_ID + ".lifecycle-process");
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(BuildConfig.APPLICATION_ID);
    // resolveActivity returns null when no activity matches, and then this line throws.
    String name = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, 0).activityInfo.name;
    return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
  }

  @Test
  public void start() throws Exception {
    print(launch().get().getWindow().getDecorView());
  }

  private static void print(View view) {
    // Only TextView leaves print, Buttons included since they are TextViews; other leaf views
    // print nothing.
    if (view instanceof TextView) {
      System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
