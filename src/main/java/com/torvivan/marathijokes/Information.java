/*
 * Shows the content_information layout under an action bar that uses the detail screen's colour
 * and a transparent stacked background.
 */
package com.torvivan.marathijokes;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Information extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.content_information);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // Uses the same colour resource and stacked background as DetailActivity, so both screens look
    // alike.
    getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.detailactionbar1));
    getSupportActionBar().setStackedBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));



  }


}
