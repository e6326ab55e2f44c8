// A plain stand-in for Google's ad SDK (not served here): a banner that shows a placeholder, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shows a fixed "Ad" label, unlike the SDK, which loads a banner.
   */
  public void loadAd(AdRequest adRequest) {
    setText("Ad");
    setGravity(Gravity.CENTER);
    setTextColor(Color.BLACK);
    setBackgroundColor(Color.YELLOW);
  }
}
