/*
 * Inflates six layouts through their generated binding classes against a bare AppCompatActivity
 * given the app's theme, covering the home, chat and find areas, a trading hall, consumption and a
 * goods list item. A binding throws when a view it looks up is missing from its layout, so each
 * inflate that returns shows its layout still holds those views.
 */
package com.app.huataolife.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.huataolife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens' layouts hold every view their binding classes look up (a missing one throws). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsBindTest {

    @Test
    public void layoutsOfEachAreaBind() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before inflating so that theme attributes the layouts use can resolve;
        // without it inflation can fail for reasons unrelated to the bindings.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        assertNotNull(FragmentHtHomeBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(FragmentHtChatBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(FragmentHtFindBinding.inflate(inflater, parent, false).getRoot());
        // Checking a named field rather than the root shows that this particular view was found by
        // its id.
        assertNotNull(ActivityMyTradingHallBinding.inflate(inflater, parent, false).scrollView);
        assertNotNull(ActivityMyConsumptionBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(HomeRecyclerviewItemGoodsBinding.inflate(inflater, parent, false).getRoot());
    }
}
