/*
 * Sets the window title from the launching intent's "title" extra and shows TubeFragment in the
 * content view.
 */
package com.zj.daylottery.demo.activity.tube;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts TubeFragment, which loads and shows the short-drama ad itself.
 */
public class TubeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // Only on a fresh start, since after recreation the fragment manager restores the fragment
        // it already holds.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TubeFragment()).commit();
        }
    }
}
