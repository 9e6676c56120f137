package com.evdabex.happy_apps.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. Its one button opens the number screen.
 */
public class FMStart extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmstart);
    }

    /**
     * Called by the start button's click in the layout, so it must stay public and take one View.
     */
    public void start(View view) {
        startActivity(new Intent(this, NumberPhone.class));
    }
}
