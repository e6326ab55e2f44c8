/*
 * Displays text supplied by whichever page starts it, read once in onCreate from the launching
 * intent.
 */
package com.zaltalin.furnicraftaddon;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Class that implements the About page, which shows the "text" extra
 */
public class AboutActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);

    TextView textView = findViewById(R.id.activity_6_text_1);
    // A missing extra gives null, and TextView shows null as empty text.
    textView.setText(getIntent().getStringExtra("text"));
    textView.setMovementMethod(new ScrollingMovementMethod());
  }
}
