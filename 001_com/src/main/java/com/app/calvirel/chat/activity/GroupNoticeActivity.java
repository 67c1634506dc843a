/*
 * Group-notice screen whose layout holds a content field, a switch, a checkbox and a tip field.
 * Its behavior is limited to the switch showing or hiding the llSign section and the back button
 * closing the screen. initData reads no extras and loads no data. Views and click handling are
 * wired through GroupNoticeActivity_ViewBinding.
 */
package com.app.huataolife.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

public class GroupNoticeActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.chat_switch)
    ImageView chatSwitch;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.et_tip)
    ClearEditText etTip;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_notice;
    }

    /**
     * Nothing is read from the intent or from savedInstanceState, so every view starts with its
     * layout defaults.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // keyboardEnable with ADJUST_RESIZE shrinks the window when the soft keyboard opens, which
        // keeps the text fields reachable.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarView(statusBar)
                .init();
    }

    @OnClick({R.id.iv_back, R.id.tv_record, R.id.chat_switch})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The switch toggles its selection and keeps llSign visible only while selected. For
        // example, the first tap selects it and shows llSign; the second hides it with GONE, so it
        // takes no space. This branch skips the fast-click check.
        if (view.getId() == R.id.chat_switch) {
            chatSwitch.setSelected(!chatSwitch.isSelected());
            if (chatSwitch.isSelected()) {
                llSign.setVisibility(View.VISIBLE);
            } else {
                llSign.setVisibility(View.GONE);
            }
        } else {
            // Clicks on tv_record also pass through this guard, but only iv_back has an action.
            if (antiShakeUtil.isFastClick(view.getId())) {
                return;
            }
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        }


    }

}
