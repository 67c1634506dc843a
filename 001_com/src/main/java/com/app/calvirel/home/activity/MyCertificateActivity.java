/*
 * Fills a certificate layout with the signed-in user from UserSessionManager, the app name as
 * issuer and the current date. On a tv_submit click, onViewClicked draws the activity's whole
 * content view into a bitmap and inserts it into the gallery, with a toast telling whether the
 * insert worked.
 */
package com.app.huataolife.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.view.TopBarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 我的证书: the member's certificate (avatar, name, invite code, issuer, date); "save" puts a
 * picture of it in the gallery.
 */
public class MyCertificateActivity extends BaseActivity {
    ImageView ivIcon;
    TextView userName;
    TextView tvInvite;
    TextView tvOrgan;
    TextView tvName;
    TextView tvTime;
    View statusBar;
    TopBarView topBarView;
    ImageView ivDescribe;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_certificate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.home_my_certificate));
        tvOrgan.setText(R.string.app_name);
        // The date is the device's current day when the screen opens, written as zero-padded
        // year-month-day.
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        UserInfo user = UserSessionManager.getUserInfo(this);
        // With no user, only the title, issuer and date are filled in.
        if (user != null) {
            ImageLoader.loadImage(this, ivIcon, user.getHeadImage());
            userName.setText(user.getNickname());
            // The real name falls back to the nickname when it is null or empty.
            tvName.setText(TextUtils.isEmpty(user.getRealName()) ? user.getNickname() : user.getRealName());
            tvInvite.setText(getString(R.string.home_invite_code, user.getInviteCode()));
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            // The picture is of android.R.id.content, so everything in the activity's content view
            // is saved, not only the certificate.
            View card = findViewById(android.R.id.content);
            // Math.max(1, ...) keeps a view not yet laid out from making a zero-sized bitmap,
            // which createBitmap rejects.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, card.getWidth()), Math.max(1, card.getHeight()), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "certificate", null);
            showToast(saved == null ? getString(R.string.home_save_failed) : getString(R.string.save_img_succeed));
        }
    }
}
