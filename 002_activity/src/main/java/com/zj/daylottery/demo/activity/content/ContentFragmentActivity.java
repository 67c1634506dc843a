/*
 * Puts one ContentFragment into the window's content area as the screen's only view.
 */
package com.zj.daylottery.demo.activity.content;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts ContentFragment, which loads and shows the content ad itself.
 */
public class ContentFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContentFragment()).commit();
        }
    }
}
