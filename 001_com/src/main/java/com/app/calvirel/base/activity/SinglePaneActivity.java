/*
 * start packs a fragment class name and an argument bundle into the intent. onCreate puts up a
 * frame with id R.id.container and, on first creation only, builds the named class through the
 * fragment factory and adds it there.
 */
package com.app.huataolife.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.huataolife.R;

/**
 * A screen that shows one fragment, named by its class, with its arguments.
 */
public class SinglePaneActivity extends AppCompatActivity {
    public static final String EXTRA_FRAGMENT = "fragment";
    public static final String EXTRA_ARGS = "args";

    public static void start(Context context, String fragmentClassName, Bundle args) {
        Intent intent = new Intent(context, SinglePaneActivity.class)
                .putExtra(EXTRA_FRAGMENT, fragmentClassName)
                .putExtra(EXTRA_ARGS, args);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout pane = new FrameLayout(this);
        pane.setId(R.id.container);
        setContentView(pane);
        // After recreation the fragment manager restores the fragment into the same container id,
        // so adding it again would show two copies.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
            getSupportFragmentManager().beginTransaction().add(pane.getId(), fragment).commit();
        }
    }
}
