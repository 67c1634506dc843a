/*
 * Shows an agreement step before the business information form: the user must tick a custom
 * checkbox before the submit row opens InputBizInfoActivity. The business type arrives as the
 * "type" extra and is passed on unchanged. This screen closes once the form is opened.
 */
package com.app.huataolife.home.biz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.utils.ViewUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

public class Biz1RegisterActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Defaults to 0 when the launching intent has no "type" extra.
     */
    private int bizType = 0;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, Biz1RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Forces the checkbox to a 30 dp square, converted to pixels for this screen's density.
        ViewUtils2.setViewSize(checkbox, ViewUtils2.dp2px(Biz1RegisterActivity.this, 30), ViewUtils2.dp2px(Biz1RegisterActivity.this, 30));
        bizType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_register;
    }

    @OnClick({R.id.iv_back, R.id.tv_protocol, R.id.checkbox, R.id.ll_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // the checkbox toggles without the repeated-click guard
        if (id != R.id.checkbox && antiShakeUtil.isInvalidClick(id)) {
            return;
        }
        switch (view.getId()) {
            case R.id.checkbox:
                // The tick state is kept in the view's selected flag, not its checked flag, so the
                // submit check below must read isSelected.
                checkbox.setSelected(!checkbox.isSelected());

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_submit:
                // Without the tick, a toast is shown and the screen stays open.
                if (checkbox.isSelected()) {
                    InputBizInfoActivity.start(Biz1RegisterActivity.this, bizType);
                    finish();
                } else {
                    showToast("请先勾选云杉优选开店说明");
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the status bar icons dark and uses the statusBar view to fill the status bar area.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

}
