/*
 * Shows a swipeable poster banner with copy text and lets the user share a poster to WeChat
 * friends or the timeline, or save it, for either the new-user task (type 1) or inviting friends
 * (other types). Setup runs initData, then isShenHe, getPosterData and getTxtData, which fill
 * cardItems, plateList and mData; the banner page decides which copy text shows. A share tap goes
 * through login and, outside review mode (BaseApplication.Companion.isVersionStatus() true),
 * identity checks, then the share dialog and the storage permission step.
 * StoragePermissionConsumer then composes poster and QR code, and shareImg or saveBitmap finishes
 * through mHandler. EventBus Pair events drive the task-complete dialog.
 */
package com.app.huataolife.home.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.ShareChoiceDialog;
import com.app.huataolife.home.adapter.NewTaskBannerAdapter;
import com.app.huataolife.home.adapter.NewTaskTxtAdapter;
import com.app.huataolife.pojo.ht.PostersTitle;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AppUtils;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.XLinearLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import task.PosterShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import callback.ApiCallbacks;
import config.StoragePaths;
import app.calvirel.core.ChatDataRepository;
import app.model.Pair;
import android.annotation.SuppressLint;
import network.ApiManager;
import network.RxSchedulers;
import http.ApiObserver;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.poster2.PosterShare;
import toast.ToastHelper;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.action.TradeVerifier;

/**
 * 新手任务  || 海报分享
 */
public class NewTaskActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.imgBtn_back)
    ImageView imgBtnBack;
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * Package-visible because StoragePermissionConsumer reads its current item to choose which
     * poster to compose.
     */
    @BindView(R.id.banner1)
    Banner banner;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.iv_bot)
    ImageView ivBot;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.mListView)
    RecyclerView mReUseListView;
    /**
     * Image URLs of the banner posters, index for index with plateList, though review mode trims
     * it to three; StoragePermissionConsumer takes the share image from it.
     */
    List<String> cardItems = new ArrayList<>();
    /**
     * 1 selects the new-user task screen; any other value, including the default 0 when the extra
     * is missing, selects the invite screen.
     */
    private int type;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    private NewTaskTxtAdapter mAdapter;
    /**
     * Copy-text rows shown by mAdapter; at most one row is marked selected, and its title is held
     * in mText.
     */
    private List<PostersTitle> mData = new ArrayList<>();
    /**
     * Set to 1 when a Pair event reports the task finished; onResume reads it to show the
     * completion dialog later.
     */
    private int isFinish = 0;
    private List<PlateBean> plateList = new ArrayList<>();
    /**
     * All poster titles from the server; setPosterText filters them by the current poster's id.
     */
    private List<PostersTitle> mPostersData = new ArrayList<>();
    /**
     * Registration link encoded into the QR code; StoragePermissionConsumer passes it on when
     * composing the shared poster.
     */
    String registerUrl;

    /**
     * True while a completion dialog is still owed, that is, an event arrived but the dialog has
     * not been shown yet.
     */
    private boolean isShare;
    private Bitmap qrBitmap;
    /**
     * Composed poster decoded by ShareImageObserver; shareImg and the gallery and file share
     * handlers read it, so it must be set before they run.
     */
    Bitmap mBitmap;
    /**
     * mCardAdapter
     */
    NewTaskBannerAdapter mCardAdapter;
    /**
     * Last written image file and its name; saveBitmap and the share handlers set them, and code 2
     * in mHandler reads them for the media scan.
     */
    private File file;
    private String fileName;

    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Currently selected copy text, copied to the clipboard when chosen and passed as the caption
     * by the timeline share handlers.
     */
    private String mText;
    /**
     * Created with the activity on the main thread, so handleMessage runs there and may show
     * toasts. Codes: 0 shares to friends, 1 and 3 share to the timeline, 2 reports a saved file,
     * 99 a failed save; any other code is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // 微信好友
                shareImg(1);
            } else if (msg.what == 1) {
                // 微信朋友圈
                shareImg(2);
            } else if (msg.what == 2) {
                // 保存到手机
                PosterShare.notifyMediaScanner(NewTaskActivity.this, file, fileName);
                ToastHelper.makeText(NewTaskActivity.this, "图片保存成功", Toast.LENGTH_LONG).show();
            } else if (msg.what == 99) {  // 无论哪种type都弹toast
                ToastHelper.makeText(NewTaskActivity.this, "图片保存失败", Toast.LENGTH_LONG).show();
            } else if (msg.what == 3) { // 微信朋友圈
                shareImg(2);
            }
        }
    };

    /**
     * Puts the type into the extras; initData reads it back with a default of 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, NewTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_task;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewUtils2.setViewSize(imgBtnBack, ViewUtils2.dp2px(NewTaskActivity.this, 44), ViewUtils2.dp2px(this, 50));
        // Example: start(ctx, 2) gives type 2, which takes the invite branch below and later shows
        // rlInvite in isShenHe; type 0 takes the same branch but isShenHe leaves rlInvite
        // unchanged.
        type = getIntent().getIntExtra("type", 0);
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (type == 1) { // 新手任务
            txtTitle.setText("新手任务");
            tvShare.setText("一键分享朋友圈");
            rlInvite.setVisibility(View.GONE);
            llTop.setVisibility(View.VISIBLE);
            ivBot.setImageResource(R.mipmap.icon_ht_new_task_tip);
        } else { // 邀请好友
            txtTitle.setText("邀请好友");
            tvShare.setText("一键分享");
            llTop.setVisibility(View.VISIBLE);
            ivBot.setImageResource(R.mipmap.icon_ht_invite_vip_tip);
            if (userInfo != null) {
                tvInvite.setText(userInfo.getInviteCode());
            }
        }

        // 邀请二维码
        if (userInfo != null) { // 有登陆用户
            // The QR code has to exist before isShenHe runs, because that leads to initListener,
            // which hands qrBitmap to the banner adapter only once, when creating it.
            AppDataResponse appDataResponse = ChatDataRepository.getAppData();
            //服务接口不为空就说明已经调取过
            if (appDataResponse != null && !TextUtils.isEmpty(appDataResponse.registerUrl)) {
                registerUrl = appDataResponse.registerUrl;
                qrBitmap = createQrcodeView(registerUrl);
                isShenHe();
            } else {
                //拿不到二维码地址
                ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
                    @Override
                    public void onResult(AppDataResponse response) {
                        // Posters load only after a non-empty registerUrl arrives; any other
                        // response leaves the banner and text list empty.
                        if (response != null && !TextUtils.isEmpty(response.registerUrl)) {
                            registerUrl = response.registerUrl;
                            qrBitmap = createQrcodeView(registerUrl);
                            isShenHe();
                        }
                    }
                });
            }
        } else { // 未登录用户
            // With no logged-in user no QR code is built, so qrBitmap is still null when the
            // banner adapter is created.
            isShenHe();
        }
        // Sizing does not depend on poster data, so it runs now while the poster requests are
        // still pending.
        setPicWH();
    }

    /**
     * The poster pager spans the screen width; the gallery effect (setBannerGalleryEffect(80, 10))
     * keeps 80 + 10 dp of it on each side for the neighbours, and the poster in front keeps the
     * posters' 9:16 shape.
     */
    private void setPicWH() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int front = width - 2 * com.youth.banner.util.BannerUtils.dp2px(80 + 10);
        android.view.ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = width;
        params.height = front * 16 / 9;
        banner.setLayoutParams(params);
    }

    /**
     * Only onStart acts: for type 1 it calls PosterShareHelper.updateTaskStatus(0) and, in review
     * mode, sets newTaskStatus to 1 on the cached app data. Success, failure and cancel are only
     * logged.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            if (type == 1) { // 新手任务
                if (BaseApplication.Companion.isVersionStatus()) {
                    ChatDataRepository.getAppData().newTaskStatus = 1;
                }
                PosterShareHelper.updateTaskStatus(0);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");
        }
    };

    /**
     * Acts only on Pair events with x == 0 and refreshes the cached app data. When y is 1 the
     * completion dialog shows now if the screen is in the foreground and not finishing; in the
     * background isShare stays true so onResume shows it. Any other y resets isFinish to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Pair pair) {
        if (pair != null && pair.x == 0) {

            ChatDataRepository.fetchAppData(null);
            isShare = true;
            if (1 == pair.y) { //表示当前分享的 完结状态
                if (AppUtils.isForeground(NewTaskActivity.this)) {
                    if (!this.isFinishing()) {
                        toShowNewTaskDialog();
                    }
                    isShare = false;
                }
                isFinish = 1;
            } else {  //便是正常状态
                isFinish = 0;
            }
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
        ImmersionBar.with(NewTaskActivity.this).statusBarDarkFont(true, 0.20f).statusBarView(statusBar).init();// 解决状态栏和布局重叠问题
        MobclickAgent.onResume(this);
        // Shows the dialog that onEventMainThread deferred, and clears isShare so it appears only
        // once.
        if (isFinish == 1 && AppUtils.isForeground(this) && isShare) {
            toShowNewTaskDialog();
            isShare = false;
        }
    }

    @OnClick({R.id.imgBtn_back, R.id.tv_share, R.id.tv_copy})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A repeated tap on the same id that antiShakeUtil.isFastClick flags is dropped.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.imgBtn_back) {
            finish();
        } else if (id == R.id.tv_copy) { // 复制邀请码
            UserInfo userInfo = UserSessionManager.getUserInfo(this);
            if (userInfo != null) {
                AppUtils2.copyText(this, userInfo.getInviteCode());
                KeyboardUtils.showToast(this, "已复制到粘贴版");
            }
        } else if (id == R.id.tv_share) { // 分享按钮
            // Login and invite state are checked first; a false result stops the share here.
            Context ctx = BaseApplication.Companion.getApplicationContext();
            if (!UserSessionManager.checkLoginAndInvite(ctx)) {
                return;
            }
            // Review mode skips identity verification; otherwise an unverified user is sent to
            // TradeVerifier.startVerification instead of the dialog. type 1 opens the dialog
            // without the invite option, other types with it.
            if (BaseApplication.Companion.isVersionStatus()) {
                if (type == 1) { // 分享朋友圈
                    toShowShareDialog(false);
                } else { // 邀请朋友
                    toShowShareDialog(true);
                }
            } else {
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (type == 1) { // 分享朋友圈
                        toShowShareDialog(false);
                    } else { // 邀请朋友
                        toShowShareDialog(true);
                    }
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
            }
        }
    }

    private void toShowNewTaskDialog() {
        CommonDialog messageDialog = new CommonDialog();
        messageDialog.showCompleteNewTaskDialog(this, new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int position) {

            }
        });
    }

    /**
     * Maps the chosen option to a request code for the permission step: 2 saves, 0 shares to
     * friends, 1 shares to the timeline as code 3 for type 1 and code 1 otherwise. Both share
     * options first require WeChat to be present; saving does not.
     */
    private void toShowShareDialog(boolean isShowInvite) {
        ShareChoiceDialog shareChoiceDialog = new ShareChoiceDialog();
        shareChoiceDialog.showShareOptionsDialog(this, isShowInvite, true, new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int position) {

                if (position == 2) { // 保存到手机
                    toShowPermissionDialog(2);
                } else {
                    // Above Android Q the check uses AppUtils2.isWeChatAvailable; on Q and below
                    // it looks the package up by name and shows a second, longer toast when
                    // absent.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (!AppUtils2.isWeChatAvailable(NewTaskActivity.this)) {
                            ToastUtils.showToastShort(NewTaskActivity.this, getString(R.string.ht_open_applist1));
                            return;
                        }
                    } else {
                        if (!AppUtils2.isAppInstalled(NewTaskActivity.this, "com.tencent.mm")) {
                            ToastUtils.showToastShort(NewTaskActivity.this, getString(R.string.ht_open_applist1));
                            ToastUtils.showToastLong(NewTaskActivity.this, getString(R.string.ht_open_applist));
                            return;
                        }
                    }

                    if (position == 0) { // 0:分享微信好友
                        toShowPermissionDialog(0);
                    } else if (position == 1) { // 1:分享朋友圈
                        if (type == 1) { // 新手任务
                            toShowPermissionDialog(3);
                        } else { // 邀请好友
                            toShowPermissionDialog(1);
                        }
                    }
                }
            }
        });
    }

    private Bitmap createQrcodeView(String content) {
        return QrCodeUtils.createQrCode(content, 500);
    }

    /**
     * Sets the bottom image and invite row for the current mode, then loads posters with the same
     * mode flag, which later caps the banner and picks fixed or server copy text.
     */
    private void isShenHe() {
        if (BaseApplication.Companion.isVersionStatus()) {
            ivBot.setVisibility(View.GONE);
        } else { // 非审核版
            ivBot.setVisibility(View.VISIBLE);
            // Only type 2 reveals the invite-code row here; type 1 already hid it in initData.
            if (type == 2) {
                rlInvite.setVisibility(View.VISIBLE);
            }
        }
        getPosterData(BaseApplication.Companion.isVersionStatus());
    }

    /**
     * Requests the poster list with the subscription tied to this activity's lifecycle through
     * AutoDispose. A failure or an empty list leaves the current banner and text as they are.
     */
    @SuppressLint("AutoDispose")
    private void getPosterData(Boolean isReview) {
        TypeRequest request = new TypeRequest();
        request.setType(2);
        ApiManager.getInstance().getCommonApi().listPosters(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<PlateBean>>(false) {
                    @Override
                    public void onFailure(String message, String code) {
                    }

                    @Override
                    public void onData(List<PlateBean> result) {
                        // Each image's index in cardItems matches its PlateBean in plateList,
                        // which setPosterText relies on to find a page's id.
                        if (result != null && result.size() > 0) {
                            plateList = result;
                            cardItems.clear();
                            for (int i = 0; i < result.size(); i++) {
                                String images = result.get(i).getImage();
                                cardItems.add(images);
                            }
                            // Example: five posters in review mode keep plateList at five but show
                            // only the first three images.
                            if (isReview) { // 审核版最多显示三张图
                                if (cardItems.size() > 3) {
                                    cardItems = cardItems.subList(0, 3);
                                }
                            }
                            initListener(isReview);
                            getTxtData(isReview);
                        }
                    }
                });
    }


    /**
     * Creates a fresh adapter and layout manager on each call, then fills the copy text: three
     * fixed titles in review mode, or server titles matched to the first poster otherwise. Either
     * way the first title starts selected and copied.
     */
    @SuppressLint("AutoDispose")
    private void getTxtData(Boolean isReview) {
        mAdapter = new NewTaskTxtAdapter(this);
        XLinearLayoutManager manager = new XLinearLayoutManager(this);
        mReUseListView.setLayoutManager(manager);
        mReUseListView.setAdapter(mAdapter);

        mAdapter.setOnAdapterClickListener(new NewTaskTxtAdapter.OnAdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a row clears every selection, selects that row and copies its title; the
                // size check keeps an empty list from being indexed.
                if (mData != null && mData.size() > 0) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setSelect(false);
                    }
                    mData.get(position).setSelect(true);
                    mAdapter.setData(mData);
                    mText = mData.get(position).getTitle();
                    AppUtils2.copyText(NewTaskActivity.this, mText);
                    KeyboardUtils.showToast(NewTaskActivity.this, "文案已复制");
                }
            }
        });
        if (isReview) { // 审核版
            List<PostersTitle> titleList = new ArrayList<>();

            PostersTitle title = new PostersTitle();
            title.setTitle("星禾优选，轻创业平台，让生活更有品质，现在加入开启你的多彩人生吧!");
            title.setSelect(true);

            PostersTitle title1 = new PostersTitle();
            title1.setTitle("加入星禾优选，追逐梦想，成就未来，让每一天都充满可能!");
            title1.setSelect(false);

            PostersTitle title2 = new PostersTitle();
            title2.setTitle("想要免费旅游，就来这里! 一定要下载星禾优选App，真心推荐!");
            title2.setSelect(false);

            titleList.add(title);
            titleList.add(title1);
            titleList.add(title2);
            // The first fixed title is copied right away, as setPosterText does on the server
            // path.
            mText = titleList.get(0).getTitle();
            AppUtils2.copyText(this, mText);
            KeyboardUtils.showToast(NewTaskActivity.this, "文案已复制");

            mData.clear();
            mData.addAll(titleList);
            mAdapter.setData(mData);
        } else { // 非审核版
            ApiManager.getInstance().getCommonApi().listPosterTitles(new RequestBaseBean())
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<List<PostersTitle>>(false) {
                        @Override
                        public void onFailure(String message, String code) {

                        }

                        @Override
                        public void onData(List<PostersTitle> result) {
                            // Titles are kept whole and filtered per poster, so later page changes
                            // reuse them without another request; the first poster's text shows
                            // now.
                            if (result != null && result.size() > 0) {
                                mPostersData = result;
                                setPosterText(0);
                            }
                        }
                    });
        }

    }

    /**
     * position is a banner index and must be below plateList.size(). Each matching entry's copies
     * field is a JSON string array, and empty strings are skipped. Example: ["a","","b"] gives two
     * items, "a" selected. With ["","b"] one item is added, selected, and it is copied.
     * Every matching entry is appended.
     */
    private void setPosterText(int position) {
        mData.clear();
        // Objects.equals compares the boxed Long ids by value and accepts a null id, where ==
        // would compare references.
        Long id = plateList.get(position).getId();
        for (int i = 0; i < mPostersData.size(); i++) {
            if (Objects.equals(id, mPostersData.get(i).getId())) {
                String copies = mPostersData.get(i).getCopies();
                Gson gson = new Gson();
                List<String> textList = gson.fromJson(copies, new TypeToken<List<String>>() {
                }.getType());
                for (int j = 0; j < textList.size(); j++) {
                    if (!TextUtils.isEmpty(textList.get(j))) {
                        PostersTitle titleBen = new PostersTitle();
                        titleBen.setTitle(textList.get(j));
                        // Only the first kept string is selected, even when several entries match
                        // the id.
                        if (mData.isEmpty()) {
                            titleBen.setSelect(true);
                        } else {
                            titleBen.setSelect(false);
                        }
                        mData.add(titleBen);
                    }
                }
            }
        }
        if (mData.size() > 0) {
            mText = mData.get(0).getTitle();
            AppUtils2.copyText(this, mText);
            KeyboardUtils.showToast(NewTaskActivity.this, "文案已复制");
        }
        // The adapter is refreshed even when nothing matched, so the list then shows empty.
        mAdapter.setData(mData);
    }

    /**
     * Below Android Q the poster is written to a file and shared as a file; from Q on it is
     * inserted into the gallery and shared by content Uri. Both paths read mBitmap and mText.
     */
    private void shareWxCircleImg(int wxType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            androidQBelowHandler(wxType);
        } else {
            androidQAboveHandler(wxType);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener(Boolean isReview) {
        // The adapter is built only on the first poster load, so later loads keep its original
        // images and QR bitmap.
        if (mCardAdapter == null) {
            mCardAdapter = new NewTaskBannerAdapter(this, cardItems, qrBitmap);
            if (banner != null) {
                banner.setAdapter(mCardAdapter);
                // 设置画廊效果
                banner.setBannerGalleryEffect(80, 10);
            }
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Hands over an ArrayList copy, since cardItems may be a subList view after the
                // review cap.
                ArrayList<String> cardItems1 = new ArrayList<>(cardItems);
                ImagePagerActivity.startActivity(NewTaskActivity.this, cardItems1, position, type);
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Review mode keeps the fixed texts; otherwise each page change reloads the list
                // for poster i once titles have arrived.
                if (!isReview) { // 非审核版
                    if (mPostersData.size() > 0) {
                        setPosterText(i);
                    }
                }


            }
        });
    }


    /**
     * In review mode the permission is checked first, and a denial, temporary or permanent, shows
     * an explanation dialog before asking again; otherwise the system request is made directly.
     */
    private void toShowPermissionDialog(final int requestCode) {
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(NewTaskActivity.this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions(requestCode);
                }

                @Override
                public void onDenied(String... permissions) {
                    requestPermissionDialog(requestCode);
                }

                @Override
                public void onDeniedForever(String... permissions) {
                    requestPermissionDialog(requestCode);
                }
            });
        } else {
            requestPermissions(requestCode);
        }
    }

    /**
     * Each request builds a new StoragePermissionConsumer carrying requestCode, which travels
     * through composition to ShareImageObserver and decides between sharing and saving.
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestPermissions(int requestCode) {
        RxPermissions rxPermission = new RxPermissions(NewTaskActivity.this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new StoragePermissionConsumer(this, requestCode));
    }

    /**
     * 存储权限申请说明弹窗
     */
    private void requestPermissionDialog(final int requestCode) {
        CommonDialog messageDialog = new CommonDialog();
        messageDialog.showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行保存和分享图片",
                "取消", "同意", Gravity.CENTER, new CommonDialog.MessageDialogListener() {
                    @Override
                    public void onOptionSelected(int position) {  //点击后的值
                        // Position 1 is the agree button; cancel closes without requesting.
                        if (position == 1) {
                            requestPermissions(requestCode);
                        }
                    }
                });
    }

    /**
     * Writes bm as a quality-100 JPEG named after the current time in milliseconds and posts code
     * to mHandler on success. When external storage is not mounted nothing is written and no
     * message is posted.
     */
    public void saveBitmap(Bitmap bm, int code) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                fileName = System.currentTimeMillis() + ".jpg";
                String filePath = StoragePaths.downloadPath + fileName;
                file = new File(filePath);
                // Creates missing parent folders and the file; an error here skips to the outer
                // catch, which posts 99.
                if (!file.exists()) {
                    File tempFile = file.getParentFile();
                    tempFile.mkdirs();
                    file.createNewFile();
                }
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // A false return from compress becomes an exception so it takes the same
                    // fallback path as an I/O error.
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("compress failed");
                    fos.flush();
                    fos.close();
                    mHandler.sendEmptyMessage(code);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Below Android Q the write is retried in the documents folder under the same
                    // name; a failure there reaches the outer catch and posts 99.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        String filePathq = StoragePaths.documentsPath + fileName;
                        // file now points at the fallback copy, so the media scan for code 2 uses
                        // it.
                        file = new File(filePathq);
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("compress failed");
                            fos.flush();
                            fos.close();
                            mHandler.sendEmptyMessage(code);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any other failure shows the failure toast.
                mHandler.sendEmptyMessage(99);
            }
        }
    }

    /**
     * 分享图片
     */
    public void shareImg(int type) {
        //将bitmap转为封面的缩率图
        if (mBitmap != null) {
            //分享图片
            UMImage image = new UMImage(this, mBitmap);
            // type 1 targets friends and 2 the timeline; any other value builds the action but
            // shares nothing. The same bitmap serves as image and thumbnail, scaled when
            // compressed.
            ShareAction shareAction = new ShareAction(this);
            UMImage thumb = new UMImage(this, mBitmap);
            image.setThumb(thumb);
            //压缩格式设置
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            if (type == 1) { // 微信好友
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
            } else if (type == 2) { // 朋友圈
                shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();

            }
        } else {
            Toast.makeText(this, "图片不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only MODE_ALLOWED counts as granted, so MODE_DEFAULT and MODE_IGNORED both return false.
     */
    private boolean hasUsageStatsPermission() {
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Opens the usage access settings screen only when access is missing; the outcome is not read
     * back here.
     */
    private void requestUsageStatsPermission() {
        // 未授权时跳转到使用情况访问设置页
        if (!hasUsageStatsPermission()) {
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
    }

    private void androidQAboveHandler(int wxType) {
        try {
            fileName = System.currentTimeMillis() + ".jpg";
            Uri imgPathUri = PosterShare.insertBitmapToGallery(this, mBitmap, fileName);
            // A null Uri from the gallery insert ends the share without a message; exceptions are
            // only printed.
            if (imgPathUri == null) return;
            ArrayList<Uri> shareUriList = new ArrayList<>();
            shareUriList.add(imgPathUri);
            PosterShare.shareUrisToWeChatTimeline(this, shareUriList, wxType, mText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void androidQBelowHandler(int wxType) {
        try {
            fileName = System.currentTimeMillis() + ".jpg";
            // The one saved file becomes the share list; exceptions are only printed.
            file = PosterShare.saveBitmapToFile(this, mBitmap, fileName);
            ArrayList<File> shareFileList = new ArrayList<>();
            shareFileList.add(file);
            PosterShare.shareImagesToWeChatTimeline(this, shareFileList, wxType, mText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享朋友圈
     *
     * @param context     上下文
     * @param description 分享内容
     * @param file        分享图片文件
     */
    public void shareWechatMoment(Context context, String description, File file) {
        // Sends the image straight to the timeline share screen through an explicit component. The
        // stream is attached only when file is an existing regular file; otherwise the intent goes
        // without an image. From Android N a FileProvider content Uri is used, and the grant flags
        // let the receiver open it.
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (file != null) {
            Uri uri;
            if (file.isFile() && file.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
                    uri = FileProvider.getUriForFile(context, "com.app.huataolife.fileprovider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }
        }
        // A null or empty description is sent as an empty string.
        intent.putExtra("Kdescription", TextUtils.isEmpty(description) ? "" : description);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.startActivity(intent);
    }
}
