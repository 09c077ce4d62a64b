/*
 * Shows the content_information layout as a plain screen, with no other setup.
 */
package com.torvivan.marathijokes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ContactUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_information);
    }
}
