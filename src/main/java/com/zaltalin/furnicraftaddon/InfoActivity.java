/*
 * Shows a text and offers one external link, both read from the intent that started it; onClick1
 * hands the link to any app that can view it.
 */
package com.zaltalin.furnicraftaddon;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Class that implements the Info page: the "info_text" extra, and a button that opens "info_url"
 */
public class InfoActivity extends AppCompatActivity {

  public void onClick1(View view) {
    Intent ourIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("info_url")));
    // With no app able to view the URI, startActivity throws ActivityNotFoundException.
    startActivity(ourIntent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info);

    TextView textView = findViewById(R.id.activity_5_text_1);
    textView.setText(getIntent().getStringExtra("info_text"));
    textView.setMovementMethod(new ScrollingMovementMethod());
  }
}
