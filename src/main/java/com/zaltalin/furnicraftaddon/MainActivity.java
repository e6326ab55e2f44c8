/*
 * Launcher page that only inflates its layout; its two click handlers start ModActivity or
 * SkinActivity with explicit intents, leaving this page underneath on the back stack.
 */
package com.zaltalin.furnicraftaddon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Class that implements the start page, which leads to the mod and skins pages
 */
public class MainActivity extends AppCompatActivity {

  /**
   * Public with a View parameter, the form that a layout's android:onClick needs.
   */
  public void onClick1(View view) {
    Intent ourIntent = new Intent(this, ModActivity.class);
    startActivity(ourIntent);
  }

  public void onClick2(View view) {
    Intent ourIntent = new Intent(this, SkinActivity.class);
    startActivity(ourIntent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
  }
}
