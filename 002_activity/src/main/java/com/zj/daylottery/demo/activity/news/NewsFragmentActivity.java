package com.zj.daylottery.demo.activity.news;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts NewsFragment, which loads and shows the news ad itself.
 */
public class NewsFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsFragment()).commit();
        }
    }
}
