/*
 * Shows a red-packet send detail layout whose header views and list are bound by field. Status-bar
 * styling is applied on each resume, and Umeng session tracking is paired across pause and resume.
 * The back button closes the screen, and the right-hand button opens the record screen.
 */
package com.app.huataolife.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.view.FixRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

public class RedPacketSendDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.mListView)
    FixRecyclerView mListView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet_send_detail;
    }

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
        // fitsSystemWindows(false) lets content draw under the status bar, with the statusBar view
        // covering that area.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Fast repeat clicks on the same id return here without acting.
        if (antiShakeUtil.isFastClick(id)) return;
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            // Passes a null bundle. With no extras, RedPacketRecordActivity reads select and
            // source as -1 and opens on its first tab.
            openActivity(RedPacketRecordActivity.class, null);
        }
    }
}
