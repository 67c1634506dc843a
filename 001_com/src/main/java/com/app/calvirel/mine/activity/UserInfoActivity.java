/*
 * Shows the signed-in user's profile (nickname, invite code, avatar and member grade) and lets the
 * user replace the avatar. Profile data is read from UserSessionManager on start. Tapping the head
 * row leads to a single-image gallery picker, sometimes through a permission request and an
 * explanation dialog. The picked, compressed image is uploaded as multipart, and the returned URL
 * updates the avatar view, the saved session, the server profile and the Rong IM user cache. A
 * successful server update posts an IndexHolder event that this same activity receives, which
 * reloads the session copy and the nickname.
 */
package com.app.huataolife.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.IndexHolder;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.home.activity.MyCertificateActivity;
import com.app.huataolife.home.activity.MyMedalActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.UpdateUserRequest;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.view.TopBarView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.gyf.immersionbar.ImmersionBar;

import android.annotation.SuppressLint;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import http.ApiObserver;

import io.rong.imkit.userinfo.RongUserInfoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import engine.AndroidSchedulers2;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.rl_grade)
    RelativeLayout rlGrade;
    /**
     * Session copy of the profile. It is replaced on each IndexHolder event and changed in place
     * when a new avatar is uploaded.
     */
    UserInfo userInfo;

    /**
     * Permissions requested before opening the gallery, but only when BaseApplication's version
     * status flag is set.
     */
    private String[] locPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();
    /**
     * Request code passed to the picker and matched again in onActivityResult.
     */
    public static final int CHOOSE_COVER_IMAGE_REQUEST = 101;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.set_user_info));
        // May be null, in which case the profile views keep their layout defaults and only the
        // grade row's visibility is set.
        userInfo = UserSessionManager.getUserInfo(this);
        isShenHe();
        if (null != userInfo) {
            tvName.setText(userInfo.getNickname());
            tvInvite.setText(userInfo.getInviteCode());
            ImageLoader.loadImage(this, userIcon, userInfo.getHeadImage());
            // Levels 3 and 4 get their own grade label and show the card row. Levels 0, 1 and 2
            // get their own labels and hide it. Any other level also hides the card but leaves
            // tvGrade unchanged.
            if (userInfo.getMemberLevel() == 3) {
                tvGrade.setText("金牌合伙人");
                rlCard.setVisibility(View.VISIBLE);
            } else if (userInfo.getMemberLevel() == 4) {
                tvGrade.setText("白金合伙人");
                rlCard.setVisibility(View.VISIBLE);
            } else {
                if (userInfo.getMemberLevel() == 0) {
                    tvGrade.setText("普通用户");
                } else if (userInfo.getMemberLevel() == 1) {
                    tvGrade.setText("铜牌合伙人");
                } else if (userInfo.getMemberLevel() == 2) {
                    tvGrade.setText("银牌合伙人");
                }
                rlCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the grade row when BaseApplication reports version status true and shows it otherwise.
     * The same flag decides whether the avatar flow asks for storage permission.
     */
    private void isShenHe() {
        if (BaseApplication.Companion.isVersionStatus()) {
            rlGrade.setVisibility(View.GONE);
        } else {
            rlGrade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @OnClick({R.id.rl_head, R.id.rl_name, R.id.rl_grade, R.id.rl_card, R.id.rl_invite})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Returns early when antiShakeUtil reports a fast repeat click on this view id.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_head:
                toShowPermissionDialog();
                break;
            case R.id.rl_name:
                openActivity(ModifyNickNameActivity.class, null);
                break;
            case R.id.rl_grade:
                openActivity(MyMedalActivity.class, null);
                break;
            case R.id.rl_card:
                openActivity(MyCertificateActivity.class, null);
                break;
        }
    }

    /**
     * Explains why storage access is needed. Only option index 1, the second button, opens the
     * gallery; any other index does nothing here.
     */
    private void requestPermissionDialog() {
        CommonDialog dialog = new CommonDialog();
        dialog.showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行访问相册", "取消", "同意",
                Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int selectIdx) {
                        switch (selectIdx) {
                            case 1:
                                selectCoverImage();
                                break;
                        }
                    }
                });
    }

    /**
     * Opens the gallery for images only: at most one pick with direct return, no camera and no
     * crop, with compression on so results carry a compressed path for uploadImg. The result comes
     * back through onActivityResult with CHOOSE_COVER_IMAGE_REQUEST.
     */
    private void selectCoverImage() {
        PictureSelector
                .create(this)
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

    private void toShowPermissionDialog() {
        // With the flag set, the picker opens only after a grant, and a denial (including
        // never-ask-again) shows the explanation dialog instead. With the flag clear, the picker
        // opens straight away.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.requestPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    //权限授权成功,开发业务
                    selectCoverImage();
                }

                @Override
                public void onDenied(String... getFailPermissions) {
                    requestPermissionDialog();
                }

                @Override
                public void onNeverAskAgain(String... getFailPermissions) {
                    requestPermissionDialog();
                }
            });
        } else {
            selectCoverImage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other request codes are ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case CHOOSE_COVER_IMAGE_REQUEST:
                    // 图片选择结果回调
                    selectPhotoImageList = PictureSelector.obtainMultipleResult(data);
                    // maxSelectNum(1) limits this to one upload per pick at most. Each entry is
                    // uploaded from its compressed path.
                    for (int i = 0; i < selectPhotoImageList.size(); i++) {
                        LocalMedia media = selectPhotoImageList.get(i);
                        uploadImg(media.getCompressPath(), i);
                    }

                    break;
            }
        }
    }

    private void uploadImg(String path,int position){
        // A null or empty path is skipped, and no request is sent.
        if (TextUtils.isEmpty(path)){
            return;
        }
        File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        // AutoDispose ties the subscription to this activity's lifecycle, so the callbacks stop
        // once the activity is torn down.
        ApiManager.getInstance().fileApi()
                .uploadUserPart(photo)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(@Nullable Object data) {
                        if (data!=null){
                            String str=data.toString();
                            // Takes the text from the second character up to the last ']'. For
                            // example, a response that prints as "[a.png]" yields "a.png".
                            String headImg = str.substring(1, str.lastIndexOf("]"));
                            ImageLoader.loadImage(UserInfoActivity.this, userIcon, headImg);
                            userInfo.setHeadImage(headImg);
                            // The session is saved before updateUserInfo, so the IndexHolder
                            // refresh that follows reads the profile that already has the new
                            // avatar.
                            UserSessionManager.saveUserInfo(UserInfoActivity.this, userInfo);
                            //更新数据
                            updateUserInfo(headImg);
                            //刷新融云头像
                            io.rong.imlib.model.UserInfo rongUserInfoObj = new io.rong.imlib.model.UserInfo(String.valueOf(userInfo.getId()), userInfo.getNickname(), Uri.parse(userInfo.getHeadImage()));
                            // Pushes the id, nickname and new avatar into the Rong IM cache so
                            // chat views show the new head image.
                            RongUserInfoManager.getInstance().refreshUserInfoCache(rongUserInfoObj);
                        }

                    }
                });
    }

    /**
     * Sends only the new head image to the server profile. A failure is logged but not shown to
     * the user, while success posts IndexHolder(1).
     */
    @SuppressLint("AutoDispose")
    private void updateUserInfo(String headImg) {
        UpdateUserRequest request = new UpdateUserRequest();
        request.setHeadImage(headImg);
        ApiManager.getInstance().userApi()
                .updateUserInfo(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG,"errorMsg="+errorMsg+"; errCode="+errCode );
                    }

                    @Override
                    public void onData(@Nullable Object data) {
                        // Delivered to onEventMainThread in this activity and to any other
                        // registered subscriber.
                        EventBus.getDefault().post(new IndexHolder(1));
                    }
                });
    }

    /**
     * Runs on the main thread for any non-null IndexHolder, whatever its value. It re-reads the
     * session and refreshes only the nickname text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder state) {
        if (null != state) {
            userInfo = UserSessionManager.getUserInfo(this);
            if (null != userInfo) {
                tvName.setText(userInfo.getNickname());
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Opts in to EventBus, which onEventMainThread needs in order to receive events.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page tracking is done in pairs: onPause here and onResume below.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Re-applied on each resume: dark status-bar text and no system-window fitting.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
    }

}
