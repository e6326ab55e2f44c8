/*
 * Walks the app page by page. Each step taps a button found by its label, checks which activity
 * was started, then builds that activity from the captured intent and inspects its text views,
 * slider and ads. The stub full-screen ads show a Toast naming their kind, unit and host activity,
 * which is how interstitialOver detects an ad. assertDataAndInfoPages chains click, next and
 * assertText through a data page, its Info page and that page's external link.
 */
package com.zaltalin.furnicraftaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

  /** Taps the button that shows the word. */
  private static void click(Activity page, int word) {
    // findViewsWithText matches case-insensitively on a substring, so every Button whose label
    // contains the word is clicked; matching non-button views are skipped.
    ArrayList<View> views = new ArrayList<>();
    page.getWindow().getDecorView()
        .findViewsWithText(views, page.getString(word), View.FIND_VIEWS_WITH_TEXT);
    for (View view : views) {
      if (view instanceof Button) {
        view.performClick();
      }
    }
  }

  /** Checks that the page started the given page, and opens it. */
  private static <T extends Activity> T next(Activity from, Class<T> page) {
    // Takes one recorded started intent off the page; if the page started nothing this is null and
    // the next line throws.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(page.getName(), intent.getComponent().getClassName());
    // Builds the page with the very intent that was started, so it reads the extras its caller
    // set; setup runs create through resume.
    return Robolectric.buildActivity(page, intent).setup().get();
  }

  private static void assertText(Activity page, int text, int view) {
    assertEquals(page.getString(text), ((TextView) page.findViewById(view)).getText().toString());
  }

  private static boolean interstitialOver(Class<? extends Activity> page) {
    // Matches the Toast that the stub's show makes: kind, unit id from resources, and the simple
    // name of the activity shown over.
    return ShadowToast.showedToast("InterstitialAd "
        + RuntimeEnvironment.getApplication().getString(R.string.interstitial_ad_unit_id)
        + " over " + page.getSimpleName());
  }

  /** Opens the data page from the button, then its Info page, whose button opens the link. */
  private static DataActivity assertDataAndInfoPages(Activity from, int word, int pictures, int text,
      int infoText, int infoUrl) {
    click(from, word);
    DataActivity data = next(from, DataActivity.class);
    SliderLayout slider = data.findViewById(R.id.activity_7_slider_1);
    // The pager indicator holds one child per slide, so this counts the slider's pictures.
    assertEquals(pictures, slider.getPagerIndicator().getChildCount());
    assertText(data, text, R.id.activity_7_text_1);
    click(data, R.string.button_info);
    InfoActivity info = next(data, InfoActivity.class);
    assertText(info, infoText, R.id.activity_5_text_1);
    click(info, R.string.button_link);
    // The Info page's link button must start an external VIEW intent carrying the info URL as its
    // data.
    Intent view = shadowOf(info).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(info.getString(infoUrl), view.getDataString());
    return data;
  }

  @Test
  public void launcherOpensModAndSkinPages() throws Exception {
    Activity main = Start.launch().get();
    click(main, R.string.button_mod);
    next(main, ModActivity.class);
    // Clicks again on the same main page; the intent from the first click was already taken by
    // next.
    click(main, R.string.button_skins);
    next(main, SkinActivity.class);
  }

  @Test
  public void modPageOpensItsDataAndInfoPagesThenAnInterstitial() throws Exception {
    ModActivity mod = Robolectric.buildActivity(ModActivity.class).setup().get();
    assertText(mod, R.string.activity_2_text, R.id.activity_2_text_1);
    // The stub banner shows "Ad" only after loadAd runs, so this checks that the mod page
    // requested a banner.
    assertEquals("Ad", ((TextView) mod.findViewById(R.id.activity_2_ad_view)).getText());
    DataActivity data = assertDataAndInfoPages(mod, R.string.button_open, 3, R.string.activity_4_text,
        R.string.activity_5_text, R.string.activity_5_url);
    assertTrue(interstitialOver(ModActivity.class));
    ImageView picture = data.findViewById(R.id.daimajia_slider_image);
    // Picasso decodes on its own threads, and delivers only while the clock moves.
    for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    assertNotNull(picture.getDrawable());
  }

  @Test
  public void noInterstitialBeforeItLoads() {
    // Only create runs, unlike the setup used elsewhere, so the click comes before the ad has
    // loaded.
    ModActivity mod = Robolectric.buildActivity(ModActivity.class).create().get();
    click(mod, R.string.button_open);
    assertFalse(interstitialOver(ModActivity.class));
  }

  @Test
  public void aboutButtonsOpenAboutPagesWithTheirText() {
    ModActivity mod = Robolectric.buildActivity(ModActivity.class).setup().get();
    click(mod, R.string.button_about);
    // Both pages reuse AboutActivity and its one view; only the text they pass differs.
    assertText(next(mod, AboutActivity.class), R.string.activity_6_text, R.id.activity_6_text_1);
    SkinActivity skin = Robolectric.buildActivity(SkinActivity.class).setup().get();
    click(skin, R.string.button_about);
    assertText(next(skin, AboutActivity.class), R.string.activity_11_text, R.id.activity_6_text_1);
  }

  @Test
  public void skinPageOpensSkinsListThenAnInterstitial() {
    SkinActivity skin = Robolectric.buildActivity(SkinActivity.class).setup().get();
    assertText(skin, R.string.activity_10_text, R.id.activity_10_text_1);
    click(skin, R.string.button_skins);
    assertTrue(interstitialOver(SkinActivity.class));
    next(skin, SkinsActivity.class);
  }

  @Test
  public void skinsOpenTheirDataAndInfoPages() {
    SkinsActivity skins = Robolectric.buildActivity(SkinsActivity.class).setup().get();
    assertDataAndInfoPages(skins, R.string.button_skin_1, 1, R.string.skin_1_text, R.string.skin_1_info_text,
        R.string.skin_1_info_url);
    assertTrue(interstitialOver(SkinsActivity.class));
    ShadowToast.reset();
    assertDataAndInfoPages(skins, R.string.button_skin_2, 1, R.string.skin_2_text, R.string.skin_2_info_text,
        R.string.skin_2_info_url);
    // The reset forgot the earlier Toasts, so this sees only the second skin's walk: the
    // interstitial came once and not again.
    assertFalse(interstitialOver(SkinsActivity.class));
  }

  @Test
  public void stoppingTheDataPageStopsItsSlider() throws Exception {
    Intent intent = new Intent().putExtra("type", "skin").putExtra("text", "")
        .putExtra("image_1", R.drawable.skin_image_1);
    ActivityController<DataActivity> data = Robolectric.buildActivity(DataActivity.class, intent).setup();
    SliderLayout slider = data.get().findViewById(R.id.activity_7_slider_1);
    // mCycling is private to SliderLayout, so it is read through reflection.
    Field cycling = SliderLayout.class.getDeclaredField("mCycling");
    cycling.setAccessible(true);
    assertTrue(cycling.getBoolean(slider));
    // Stopping the activity must turn cycling off, or the slider keeps changing pages while
    // hidden.
    data.stop();
    assertFalse(cycling.getBoolean(slider));
  }
}
