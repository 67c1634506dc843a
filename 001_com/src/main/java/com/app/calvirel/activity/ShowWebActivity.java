/*
 * Hosts a web page fragment inside an activity with its own toolbar, and routes the back, close
 * and refresh buttons to the fragment's WebView. Callers launch it through one of the start
 * methods, which put url, title and open into the extras; onCreate reads them with initBundle
 * before it creates the fragment. EventBus events update the title, recolor the toolbar, finish
 * the page or start image picking. A SelectPicEvent asks for storage permission, opens the picker,
 * and onActivityResult uploads each chosen image, passing the returned url to the fragment's
 * reloadImg. onDestroy tears down the WebView and EventBus registration and clears the
 * "qutao_shareActivity" preference that onResume handles.
 */
package com.app.huataolife.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;

import app.model.StringHolder;
import app.model.TextValue;
import model.ThemeColorEvent;
import model.SelectPicEvent;

import com.app.common.utils.StringUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.SwipeBaseActivity;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.fragment.ShowWebFragment;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import toolbar.ToolbarWebHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.ui.util.FragmentTransactions;

import http.ApiObserver;

import com.tbruyelle.rxpermissions2.RxPermissions;

import engine.AndroidSchedulers2;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowWebActivity extends SwipeBaseActivity {

    /**
     * Request code given to the picker in selectCoverImage and matched in onActivityResult to
     * recognise its result.
     */
    public static final int CHOOSE_COVER_IMAGE_REQUEST = 101;
    public static final int REQUEST_COLLEGE_FEEDBACK = 100;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ll_toolbar)
    RelativeLayout mRlToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.iv_off)
    ImageView mIvOff;
    /**
     * url, title and open are filled by initBundle from the launch extras before the fragment is
     * built.
     */
    private String url = "";
    private String title = "";
    private Bundle bundle;
    private ShowWebFragment mFragment;
    private ToolbarWebHelper mToolbarWebHelper;
    /**
     * Mode flag from the launcher: 6 makes initBundle ignore the title extra, and 99 makes the
     * close button finish instead of stepping back; 0 when not supplied.
     */
    private int open = 0;
    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();

    /**
     * With no extras at all, url and title keep their empty defaults and open stays 0; a missing
     * key makes getString return null, replacing the empty default.
     */
    private void initBundle() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            open = bundle.getInt("open", 0);
            if (open != 6)
                title = bundle.getString("title");
        }
    }

    /**
     * Opens the gallery for a single image, without camera or crop, with compression on; the
     * choice comes back through onActivityResult under CHOOSE_COVER_IMAGE_REQUEST.
     */
    private void selectCoverImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(AndroidSchedulers2.create())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(1)
                .imageSpanCount(3)
                .circleDimmedLayer(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)
                .isCamera(false)
                .isPreviewImage(true)
                .imageFormat(".png")
                .isEnableCrop(false)
                .isChangeStatusBarFontColor(true)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .isCompress(true)
                .forResult(CHOOSE_COVER_IMAGE_REQUEST);
    }


    /**
     * Launches without an open value, so initBundle reads the default 0; an empty or null url
     * starts nothing.
     */
    public static void start(Activity activity, String url, String title) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(activity, ShowWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void uploadImg(String filePath, int index) {
        if (TextUtils.isEmpty(filePath)) return;
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        RequestBody des = RequestBody.create(MediaType.parse("text/plain"), "chat");

        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:9023/api/user/base/upload/")
                .uploadUserPartWithType(part, des)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errMessage, String errCode) {
                        // On failure the server's message is shown as a short toast; nothing is
                        // retried.
                        ToastUtils.showToastShort(ShowWebActivity.this, errMessage);
                    }

                    @Override
                    public void onData(Object uploadResult) {
                        // A null result is ignored; anything else is turned into text with
                        // toString before being trimmed.
                        if (uploadResult != null) {
                            String img = uploadResult.toString();
                            // A list of urls comes as "[a.png]" and becomes "a.png"; a single url
                            // is taken as it is.
                            img = img.replaceAll("^\\[|]$", "");
                            mFragment.reloadImg(img);

                        }
                    }
                });

    }

    //暂无处理
    @SuppressLint("AutoDispose")
    public void getMallPayResult(String content) {
    }

    /**
     * Runs on the main thread; holder and content must both be non-empty before getMallPayResult
     * is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder holder) {
        if (holder != null) {
            String content = holder.content;
            if (!TextUtils.isEmpty(content)) {
                getMallPayResult(content);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the picker request is handled; other request codes or a
        // cancelled pick do nothing here.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_COVER_IMAGE_REQUEST) {
            selectPhotoImageList = PictureSelector.obtainMultipleResult(data);
            // Each picked item's compressed path is uploaded separately; an item with an empty
            // compressed path is skipped by uploadImg's check.
            for (int i = 0; i < selectPhotoImageList.size(); i++) {
                uploadImg(selectPhotoImageList.get(i).getCompressPath(), i);
            }
        }
    }

    /**
     * Hardware back walks the WebView history first and finishes only when there is no earlier
     * page, or when the WebView has already been nulled in onDestroy.
     */
    @Override
    public void onBackPressed() {
        if (mFragment.webview != null) {
            if (mFragment.webview.canGoBack()) {
                mFragment.webview.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds the toolbar views, and initBundle must
        // run before the fragment is created because newInstance takes url, title and open.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showweb);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_white)
                .keyboardEnable(true)
                .init();
        initBundle();
        if (mFragment == null) {
            mFragment = ShowWebFragment.newInstance(url, title, open);
            FragmentTransactions.replaceFragment(getSupportFragmentManager(), mFragment, R.id.fl_course);
            // With an empty or ordinary title, the close button shows only while the page can go
            // back.
            mFragment.setOnCanGoBackListener(new ShowWebFragment.OnCanGoBackListener() {
                @Override
                public void onCanGoBackChanged(boolean isGoBack) {
                    if (TextUtils.isEmpty(title)) {
                        mToolbarWebHelper.setCloseVisibility(isGoBack ? View.VISIBLE : View.GONE);
                    } else {
                        if (title.equals("常见问题")) {//常见问题页面的关闭按钮显示规则相反
                            mToolbarWebHelper.setCloseVisibility(!isGoBack ? View.VISIBLE : View.GONE);
                        } else {
                            mToolbarWebHelper.setCloseVisibility(isGoBack ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            });
        }
        // The toolbar's back button finishes at once, unlike hardware back, which steps through
        // the web history.
        mToolbarWebHelper = new ToolbarWebHelper(this)
                .setTitle(title)
                .setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFragment != null && mFragment.webview != null) {
                            WebView webView = mFragment.webview;
                            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                            // A current index above 0 means there is an earlier entry to return
                            // to; the first entry or an empty list finishes the activity.
                            if (webBackForwardList.getCurrentIndex() > 0) {
                                // In mode 99 close always leaves the activity, even when there are
                                // earlier pages.
                                if (open == 99)
                                    finish();
                                else {
                                    webView.goBack();
                                    // showOffButton checks canGoBack 300 ms later, giving goBack
                                    // time to take effect, and reveals the close icon only if
                                    // history still remains.
                                    webView.postDelayed(() -> showOffButton(webView), 300);
                                }
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }

                    private void showOffButton(WebView webView) {//页面仍可后退时显示关闭按钮
                        if (webView.isShown() && webView.canGoBack()) {
                            if (null != mIvOff) {
                                mIvOff.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refresh is ignored until the fragment exists.
                        if (mFragment != null) {
                            mFragment.refreshWeb();
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and the field nulled, so later back or close handling falls
        // through to finish.
        if (null != mFragment) {
            if (null != mFragment.webview) {
                mFragment.webview.destroy();
                mFragment.webview = null;
            }
        }
        ImmersionBar.destroy(this, null);
        // Unregisters the subscriber that onCreate registered.
        EventBus.getDefault().unregister(this);
        //清空 qutao_shareActivity
        SpUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_shareActivity", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        // Any non-null FinishActivityEvent closes this page.
        if (event != null) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics pause here pairs with the resume call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Share content stored under "qutao_shareActivity" is handled once on resume, then cleared
        // so the next resume does not handle it again.
        String shareActivityContent = SpUtils.getInstance(BaseApplication.Companion.getApplicationContext()).getString("qutao_shareActivity");
        if (!TextUtils.isEmpty(shareActivityContent)) {
            KeyboardUtils.handleShare(this, shareActivityContent);
            //清空 qutao_shareActivity
            SpUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_shareActivity", "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Empty titles and titles starting with "http" are ignored, so a page that reports its url as
     * its title leaves the toolbar title unchanged; for example "https..." is skipped, while
     * "Help" is shown.
     */
    public void setWebTitle(@Nullable String title) {
        if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
            mToolbarWebHelper.setTitle(title);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//申请存储权限后选择图片
    @SuppressLint("AutoDispose")
    public void updateSelectPic(SelectPicEvent cd) {
        if (null != cd) {
            // The picker opens only when the permission emits true; a denial or an error does
            // nothing.
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // The picker opens only once the permission is granted.
                            if (aBoolean) selectCoverImage();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//更新标题
    public void updateTitle(TextValue cd) {
        // Non-empty text goes through setWebTitle, so url-like text is still filtered out.
        if (!TextUtils.isEmpty(cd.text)) {
            setWebTitle(cd.text);
        }
    }

    @Subscribe
    public void onEventMainThread(ThemeColorEvent e) {
        // Nothing happens until all three bound toolbar views exist.
        if (null == mRlToolbar || null == mViewLine || null == mViewBar) return;
        // The trimmed color must pass checkColor before parseColor is called on it.
        if (null != e && !TextUtils.isEmpty(e.getColor()) && StringUtils.checkColor(e.getColor().trim())) {
            int color = Color.parseColor(e.getColor().trim());
            // The same color is applied to the toolbar, the status bar view and the divider line.
            mRlToolbar.setBackgroundColor(color);
            mViewBar.setBackgroundColor(color);
            mViewLine.setBackgroundColor(color);
            if (null != mIvOff && null != mIvRefresh && null != mIvBack && null != mToolbarTitle) {
                // Mode 0 switches the title and icons to their white variants; any other mode
                // switches them to the dark variants.
                if (e.getMode() == 0) {//白色
                    mToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                    mIvBack.setImageResource(R.drawable.btn_title_return_icon_white);
                    mIvRefresh.setImageResource(R.drawable.web_refresh_icon_white);
                    mIvOff.setImageResource(R.drawable.icon_guanbi_off_white);
                } else {
                    mToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    mIvBack.setImageResource(R.drawable.btn_title_return_icon);
                    mIvRefresh.setImageResource(R.drawable.web_refresh_icon);
                    mIvOff.setImageResource(R.drawable.icon_guanbi_off);
                }
            }

        }
    }

    /**
     * Same as the other start method, but also stores open, which chooses the title and
     * close-button behaviour.
     */
    public static void start(Activity activity, int open, String url, String title) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(activity, ShowWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putInt("open", open);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
