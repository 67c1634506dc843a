/*
 * Connects MallEditAddressActivity to its layout in the ButterKnife style. The constructor looks
 * up each view by id under a source view and assigns it to the activity's fields. It also gives
 * the area, arrow, save and back views a debouncing click listener that forwards to onViewClicked.
 * unbind reverses this: it removes those listeners and nulls every reference, and it may run only
 * once.
 */
package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MallEditAddressActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled; unbind sets this to null, which marks the binding as
     * already cleared.
     */
    public MallEditAddressActivity target;

    /**
     * The views that got click listeners are kept here so that unbind can detach them.
     */
    public View areaClickView;
    public View chooseClickView;
    public View saveView;
    public View backView;

    @UiThread
    public MallEditAddressActivity_ViewBinding(MallEditAddressActivity target) {
        // Binds against the window's decor view, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallEditAddressActivity_ViewBinding(final MallEditAddressActivity activity, View source) {
        this.target = activity;

        // findRequiredView throws if the id is missing; the quoted text only names the member in
        // that error message.
        activity.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        activity.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        // etArea and ivChoose are both a field and a click target, so each is found once, cast to
        // its field type and also kept for unbinding.
        View etArea = Utils.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'onViewClicked'");
        activity.etArea = Utils.castView(etArea, R.id.et_area, "field 'etArea'", TextView.class);
        areaClickView = etArea;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run on the main thread. This comes on top of the isFastClick check in onViewClicked.
        etArea.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        View ivChoose = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
        activity.ivChoose = Utils.castView(ivChoose, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        chooseClickView = ivChoose;
        ivChoose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        activity.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);

        // Save and back have no field in the activity, only a listener.
        saveView = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MallEditAddressActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields leaves the activity with no references to the views after unbinding.
        target.statusBar = null;
        target.etName = null;
        target.etPhone = null;
        target.etArea = null;
        target.ivChoose = null;
        target.etAddress = null;

        areaClickView.setOnClickListener(null);
        areaClickView = null;
        chooseClickView.setOnClickListener(null);
        chooseClickView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
