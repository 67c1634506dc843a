/*
 * Startup screen that gates the app on the agreement-and-policy consent, then fetches review info
 * and routes to one of two home screens. On first launch the consent dialog must be accepted
 * before initData runs. Later launches go straight to the fetch. The fetch callback sets the
 * shared review status, initialises app modules and calls intentTo, which picks HomeActivity2 or
 * HomeActivity from that status and finishes this screen. The class also has helpers for a cached
 * launch banner, a splash ad that routes through intentTo once it finishes or fails, and
 * permission dialogs.
 */
package com.app.huataolife.launcher.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.AgreementAndPolicyDialog;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.pojo.ht.ShenHeInfo;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.sql.GroMoreADBeen;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.zjad.zjAdSingleton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvaren.rxtools.gsls.GT;
import com.zj.zjsdk.api.v2.splash.ZJSplashAd;

import com.gyf.immersionbar.ImmersionBar;

import app.calvirel.core.ChatDataRepository;

import callback.ApiCallbacks;

import java.lang.reflect.Type;

/**
 * @description 启动界面
 */

public class StartUpActivity extends BaseActivity {

    /**
     * Shared store taken from the application. It is used to record when a splash ad was shown.
     */
    GT.Hibernate hibernate = BaseApplication.Companion.getHibernate();

    @BindView(R.id.iv_launch_bg)
    ImageView ivLaunchBg;

    private AgreementAndPolicyDialog dialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_launcher;
    }

    @Override
    public void onCreate(@Nullable Bundle override) {
        // The launcher theme must be set before super.onCreate so that it applies to the window
        // being created.
        setTheme(R.style.AppTheme_Launcher);
        super.onCreate(override);
        // When the app's task already exists and the launcher icon is tapped again, this extra
        // startup copy closes. The user returns to the existing task instead of restarting the
        // flow.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the consent dialog from outliving its window when the activity is
        // destroyed while it is showing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the key's presence is checked, not its value. Any stored consent, from either
        // confirm path, skips the dialog.
        if (!PreferenceUtils.getInstance(this).contains(AgreementAndPolicyDialog.KEY_AGREEMENT_POLICY)) {
            showAgreePolicyDialog();
        } else {
            initData();
        }
        // Tracks the first-start flag through three states. On the first launch an empty value
        // becomes "true", on the second launch "true" becomes "false", and from then on it stays
        // "false". This runs even while the consent dialog is still pending.
        String isFirst_Start = PreferenceUtils.getInstance(this).getString("qutao_isFirstStart");
        if (TextUtils.isEmpty(isFirst_Start)) {
            PreferenceUtils.getInstance(this).putString("qutao_isFirstStart", "true");
        } else {
            if (isFirst_Start.equals("true")) {
                PreferenceUtils.getInstance(this).putString("qutao_isFirstStart", "false");
            }
        }
    }

    private void initData() {
        // A failed fetch answers null and keeps the default review status.
        ChatDataRepository.fetchAuditInfo(new ApiCallbacks.ResultCallback<ShenHeInfo>() {
            @Override
            public void onResult(ShenHeInfo responseInfo) {
                BaseApplication.Companion companion = BaseApplication.Companion;
                // A null response leaves the application's existing version status unchanged.
                if (responseInfo != null) companion.setVersionStatus(responseInfo.isAndroidVersionReviewStatus());
                // Modules are initialised after the status is set, so they can read the updated
                // value.
                companion.initAppModules();
                // Both paths end in intentTo. Every answer from the fetch, including null, leads
                // to exactly one navigation.
                if (responseInfo != null && responseInfo.isAndroidVersionReviewStatus()) {
                    intentTo();
                    return;
                }
                intentTo();
            }
        });
    }

    /**
     * Chooses the home screen from the shared version status. true opens HomeActivity2 and false
     * opens HomeActivity. finish removes this screen from the back stack.
     */
    private void intentTo() {
        if (BaseApplication.Companion.isVersionStatus()) {
            startActivity(new Intent(StartUpActivity.this, HomeActivity2.class));
        } else {
            startActivity(new Intent(StartUpActivity.this, HomeActivity.class));
        }
        finish();
    }

    /**
     * Rebuilds a PlateBean from the JSON stored under "bannerBeans". It returns null when nothing
     * is stored, and Gson throws on malformed JSON.
     */
    private PlateBean getCashBanner() {
        String banners = PreferenceUtils.getInstance(this).getString("bannerBeans");
        PlateBean bean = null;
        if (!TextUtils.isEmpty(banners)) {
            Gson gson = new Gson();
            Type type = new TypeToken<PlateBean>() {
            }.getType();
            bean = gson.fromJson(banners, type);
        }
        return bean;
    }

    private void loadLocalData() {
        PlateBean bean = getCashBanner();

        // A cached banner is used only when it has a non-empty image URL. Otherwise the bundled
        // launch background is shown.
        if (bean != null && !TextUtils.isEmpty(bean.getImage())) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.icon_launcher_bg);

            Glide.with(BaseApplication.Companion.getInstance()).load(bean.getImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide place the loaded drawable into ivLaunchBg
                            // itself.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the view also gets the bundled image as its background.
                            // Returning false still lets Glide apply the error drawable from the
                            // options.
                            if (ivLaunchBg != null) {
                                ivLaunchBg.setBackgroundResource(R.mipmap.icon_launcher_bg);
                            }
                            return false;
                        }
                    })
                    .apply(options)
                    .into(ivLaunchBg);

            ivLaunchBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            if (ivLaunchBg != null) {
                ivLaunchBg.setBackgroundResource(R.mipmap.icon_launcher_bg);
            }
        }
    }


    /**
     * Loads a splash ad into the apv_splash_one container. Both an error and the ad finishing call
     * intentTo, so the user reaches a home screen either way.
     */
    private void loadSplashAd() {
        ViewGroup container = findViewById(R.id.apv_splash_one);
        zjAdSingleton.Companion.getInstance().loadSplashAd(StartUpActivity.this, new zjAdSingleton.SplashAdListener() {
            @Override
            public void onError(int code, @NonNull String msg) {
                intentTo();
            }

            @Override
            public void onAdLoaded(@NonNull ZJSplashAd zjSplashAd) {
                // Hides the static launch image so it does not cover the ad.
                if (ivLaunchBg != null) {
                    ivLaunchBg.setVisibility(View.GONE);
                }
                zjSplashAd.show(container);
                // Deleting all rows before saving keeps exactly one GroMoreADBeen record, stamped
                // with the current time.
                hibernate.deleteAll(GroMoreADBeen.class);
                hibernate.save(new GroMoreADBeen(0, System.currentTimeMillis(), 1));
            }

            @Override
            public void onAdFinished() {
                intentTo();
            }
        });
    }

    /**
     * @description 显示同意政策的弹窗
     */
    private void showAgreePolicyDialog() {
        dialog = new AgreementAndPolicyDialog(this);
        // The dialog cannot be dismissed with Back, so the user has to choose confirm or cancel.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new AgreementAndPolicyDialog.AgreementListener() {
            @Override
            public void onCancel() {
                CommonDialogs dialogs = new CommonDialogs();
                // Declining opens a second prompt rather than exiting at once. Option 0 there
                // quits and option 1 accepts.
                dialogs.showTipsDialogFull(
                        StartUpActivity.this,
                        getString(R.string.warm_prompt),
                        getString(R.string.app_agree_content_tip),
                        "不同意退出",
                        getString(R.string.agree),
                        Gravity.CENTER,
                        new CommonDialogs.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(int position) {
                                switch (position) {
                                    case 0:
                                        // Finishes every tracked activity and then kills the
                                        // process, so nothing of the app keeps running after the
                                        // user declines.
                                        BaseApplication.Companion.finishAllActivities();
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                        System.exit(0);
                                        break;
                                    case 1:
                                        // Stores the same key that initData(Bundle) checks, so the
                                        // next launch skips the consent dialog.
                                        PreferenceUtils.getInstance(StartUpActivity.this).putBoolean(AgreementAndPolicyDialog.KEY_AGREEMENT_POLICY, true);
                                        initData();
                                        break;
                                }
                            }
                        }
                );
            }

            @Override
            public void onConfirm() {
                PreferenceUtils.getInstance(StartUpActivity.this).putBoolean(AgreementAndPolicyDialog.KEY_AGREEMENT_POLICY, true);
                initData();
            }
        });
    }

    /**
     * Shows a single, non-cancelable confirm button whose click handling belongs entirely to the
     * caller's listener.
     */
    private void showExplainDialog(String[] params, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setCancelable(false)
                .setMessage("APP需要相关的权限才能正常运行")
                .setPositiveButton("确定", onClickListener)
                .show();
    }

    private void showToAppSettingDialog() {
        new AlertDialog.Builder(this)
                .setTitle("需要权限")
                .setCancelable(false)
                .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openAppSettings(StartUpActivity.this);
                        // Finishes 2000 ms after the app settings screen has been launched.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

}
