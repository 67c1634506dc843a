/*
 * Lets the user create a chat group from friends passed in the launching intent. The friends
 * appear in an avatar grid with the current user prepended as owner. The user can type a name and
 * pick a cover image, which is uploaded and shown before submitting. Clicks go either to the
 * gallery picker, then through onActivityResult to uploadImg, or to toCreateGroup. The shared
 * isSubmit flag blocks creation while an upload runs, and uploadPic carries the uploaded URL into
 * the request. On success it refreshes the local group cache, opens the group conversation, posts
 * a GroupCreateEvent and finishes.
 */
package com.app.huataolife.chat.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupCreateAdapter;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.event.GroupCreateEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupCreateInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupCreateRequest;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.ResourceUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.XGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.annotation.SuppressLint;
import app.collage.FixedCollageRenderer;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.ConversationIdentifier;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import config.StoragePaths;

import engine.AndroidSchedulers2;
import listener.ImageLoadListener;
import gridimage.GridImageBuilder;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.rongyun.RongYunUtils;

/**
 * @description 新建群组
 */

public class GroupCreateActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rv_my_friend)
    RecyclerView rvMyFriend;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_name)
    ClearEditText etName;


    /**
     * Filled from the "selectList" extra in initData; after that, index 0 is the current user as
     * owner and the remaining entries are the selected friends.
     */
    private ArrayList<FriendsBean> friendsDataList = new ArrayList<>();
    /**
     * Member ids sent in the create request; the owner at index 0 is excluded, so three selected
     * friends give three ids.
     */
    private ArrayList<String> userIdList = new ArrayList<>();
    /**
     * Head images of at most the first four entries of friendsDataList, owner included.
     */
    private ArrayList<GroupMemberInfo> groupMemberList = new ArrayList<>();
    private GroupCreateAdapter avatarAdapter;

    @BindView(R.id.groupIcon)
    RoundedImageView groupIcon;
    /**
     * Request code passed to the picker's forResult and matched again in onActivityResult.
     */
    public static final int CHOOSE_COVER_IMAGE_REQUEST = 0x65;
    private String groupName;
    /**
     * URL returned by a successful upload, null until then; sent as groupImage and used for the
     * cached group avatar.
     */
    private String uploadPic;
    /**
     * True from the start of uploadImg until its observer reports success or failure; while set,
     * the create button only shows a toast.
     */
    private boolean isSubmit = false;

    /**
     * Storage write is the only permission requested before opening the gallery.
     */
    private String[] locPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();
    private String compressedFilePath;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_create;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects a non-null list under "selectList", as start puts there.
        friendsDataList = (ArrayList<FriendsBean>) getIntent().getSerializableExtra("selectList");
        // The adapter must be attached before setFriendData hands it the list below.
        initListener();
        groupMemberList.clear();

        // With an empty selection nothing is added, the member count label stays unset and the
        // adapter receives no data.
        if (friendsDataList.size() > 0) {
            UserInfo userInfo = UserSessionManager.getUserInfo(GroupCreateActivity.this);
            FriendsBean friendsBean = new FriendsBean();
            friendsBean.setNickname(userInfo.getNickname());
            friendsBean.setHeadImage(userInfo.getHeadImage());
            friendsBean.setContactsHtUserId(userInfo.getId() + "");
            friendsBean.setGroupOwner(true);
            // Inserting the owner first makes the count include the current user: two selected
            // friends show "3名成员".
            friendsDataList.add(0, friendsBean);

            tvNum.setText(friendsDataList.size() + "名成员");

            for (int i = 0; i < friendsDataList.size(); i++) {
                FriendsBean option = friendsDataList.get(i);
                // Skips the owner, whose id the request does not carry.
                if (i != 0) {
                    userIdList.add(option.getContactsHtUserId());
                }

                // Caps the collected avatars at four, the same cap setRoundedCorners applies.
                if (i < 4) {
                    GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
                    groupMemberInfo.setHeadImage(option.getHeadImage());
                    groupMemberList.add(groupMemberInfo);
                }
            }

            setFriendData();
        }
    }

    private void initListener() {
        // Five avatars per row.
        XGridLayoutManager linearLayoutManager = new XGridLayoutManager(GroupCreateActivity.this, 5);
        rvMyFriend.setLayoutManager(linearLayoutManager);

        avatarAdapter = new GroupCreateAdapter(this);
        rvMyFriend.setAdapter(avatarAdapter);
    }


    @OnClick({R.id.iv_back, R.id.tv_create, R.id.groupIcon})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the debounce window are ignored.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_create) {
            // Creation waits for a pending upload so the request is not sent before uploadPic is
            // set.
            if (!isSubmit) {
                toCreateGroup();
            } else {
                showToast("正在上传群组头像...");
            }
        } else if (view.getId() == R.id.groupIcon) {
            toShowPermissionDialog();
        }
    }

    private void toShowPermissionDialog() {
        // When the version flag is off, the gallery opens directly without any permission request.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.requestPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onPermissionGranted() {

                    selectCoverImage();
                }

                @Override
                public void onPermissionDenied(String... permissions) {
                    // Both denial paths show the explanation dialog instead of ending silently.
                    requestPermissionDialog();
                }

                @Override
                public void onPermissionNeverAsk(String... permissions) {
                    requestPermissionDialog();
                }
            });
        } else {
            selectCoverImage();
        }
    }

    /**
     * 申请存储权限弹窗
     */
    private void requestPermissionDialog() {
        CommonDialogs dialogs = new CommonDialogs();
        dialogs.showTipsDialogFull(
                GroupCreateActivity.this,
                "权限申请说明",
                "是否同意开启存储权限，使用该功能进行访问相册",
                "取消",
                "同意",
                Gravity.CENTER,
                new CommonDialogs.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int option) {
                        // Option 1 is the agree button; it opens the gallery directly without
                        // asking the system for the permission again.
                        if (option == 1) {
                            // 去允许存储权限
                            selectCoverImage();
                        }
                    }
                }
        );
    }

    private void selectCoverImage() {
        // One image, no camera and no crop; the compressed result comes back through
        // onActivityResult under CHOOSE_COVER_IMAGE_REQUEST, and that compressed path is what gets
        // uploaded.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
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

    private void setFriendData() {
        avatarAdapter.setData(friendsDataList);
    }

    /**
     * initData reads the list back under the same "selectList" key.
     */
    public static void start(Activity activity, ArrayList<FriendsBean> selectList) {
        Intent intent = new Intent(activity, GroupCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectList", selectList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void toCreateGroup() {
        // An empty name is sent as is; the fallback "群聊" is applied only locally after success,
        // for the cache and the conversation title.
        groupName = etName.getText().toString().trim();
        GroupCreateRequest request = new GroupCreateRequest();
        request.groupName = groupName;
        request.userIdList = userIdList;
        // Without an uploaded image, groupImage is left unset in the request.
        if (!TextUtils.isEmpty(uploadPic)) {
            request.groupImage = uploadPic;
        }

        ApiManager.getInstance().getChatApi().createGroup(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GroupCreateInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(GroupCreateInfo data) {
                        // The response can arrive after the activity started finishing; then
                        // nothing further happens.
                        if (isFinishing()) {
                            return;
                        }
                        if (data == null) {
                            return;
                        }

                        showToast("正在创建群组...");

                        if (TextUtils.isEmpty(groupName)) {
                            groupName = "群聊";
                        }

                        // The cache gets the uploaded URL, or the bundled default round icon's
                        // resource URI when none was uploaded, so the conversation screen shows a
                        // name and avatar straight away.
                        if (!TextUtils.isEmpty(uploadPic)) {
                            RongYunUtils.getInstance().refreshGroupCache(data.getChatGroupId() + "", groupName, Uri.parse(uploadPic));
                        } else {
                            String path = ResourceUtils.getResourceUri(BaseApplication.Companion.getApplicationContext(), R.mipmap.icon_group_default_round);
                            RongYunUtils.getInstance().refreshGroupCache(data.getChatGroupId() + "", groupName, Uri.parse(path));
                        }

                        // 创建成功则直接进入群聊天页面
                        Bundle mBundle = new Bundle();
                        mBundle.putString("title", groupName);
                        RouteUtils.routeToConversationActivity(
                                GroupCreateActivity.this,
                                ConversationIdentifier.obtainGroup(String.valueOf(data.getChatGroupId())),
                                mBundle);

                        // Tells subscribers a group was created; the activity then closes, leaving
                        // the conversation on top.
                        EventBus.getDefault().post(new GroupCreateEvent());

                        finish();
                    }
                });

    }

    /**
     * 上传图片
     */
    private void uploadImg(String filePath, int position) {
        // A null or empty path skips the upload and leaves isSubmit unchanged.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        isSubmit = true;
        final File file = new File(filePath);
        // Sent as a multipart part named "file" carrying the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part uploadPhoto = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        ApiManager.getInstance().getUploadApi().uploadUserPart(uploadPhoto)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        isSubmit = false;
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object data) {
                        if (data != null) {
                            String uploadPhotoUrl = data.toString();
                            // Takes the text between the first character and the last "]": a
                            // response string "[abc.png]" gives "abc.png". A string without "]"
                            // makes substring throw.
                            uploadPic = uploadPhotoUrl.substring(1, uploadPhotoUrl.lastIndexOf("]"));
                            ImageLoader.loadImage(GroupCreateActivity.this, groupIcon, uploadPic);
                        }

                        // Reset after success or null data so the create button works again.
                        isSubmit = false;
                    }
                });
    }

    /**
     * Last file written by saveBitmap; replaced by the fallback path when that branch runs.
     */
    private File file;
    private String fileName;
    /**
     * Writes the bitmap as a full-quality JPEG named by the current time in milliseconds under the
     * download path; returns without writing when external storage is not mounted.
     */
    public void saveBitmap(Bitmap b) {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)){
            return;
        }
        try {
            FileOutputStream fout = null;
            fileName = System.currentTimeMillis() + ".jpg";
            String path = StoragePaths.downloadPath + fileName;

            file = new File(path);
            if (!file.exists()) {
                // Parent directories are created before the empty file so the stream below can
                // open it.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            try {
                fout = new FileOutputStream(file);
                b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
                closeQuietly(fout);
                fout = null;
                // Below API 29 a failed write is retried once under the external root path with
                // the same file name; from API 29 on, the failure is only printed.
                if (Build.VERSION.SDK_INT < 29) {
                    String localStorageRootPath = StoragePaths.externalRootPath + fileName;
                    file = new File(localStorageRootPath);
                    fout = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                    fout.close();
                }
            } finally {
                // Runs on every path; closing an already-closed stream goes through closeQuietly,
                // which swallows any exception.
                closeQuietly(fout);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts null and ignores any exception from close.
     */
    private static void closeQuietly(FileOutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (Exception ignored) {
        }
    }
    /**
     * Builds a collage of size 120 with spacing 2 on a light gray background from at most the
     * first four head images, then saves the loaded bitmap through saveBitmap; six members give
     * four images, an empty list does nothing.
     */
    public void setRoundedCorners(Context context, List<GroupMemberInfo> groupMemberList) {
        List<String> pathList = new ArrayList<String>();
        if (groupMemberList.size() > 0) {
            if (groupMemberList.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    pathList.add(groupMemberList.get(i).getHeadImage());
                }
            } else {
                for (int i = 0; i < groupMemberList.size(); i++) {
                    pathList.add(groupMemberList.get(i).getHeadImage());
                }
            }

            GridImageBuilder.with(context)
                    .setRenderer(new FixedCollageRenderer())
                    .setSize(120)
                    .setSpacing(2)
                    .setBackgroundColor(Color.parseColor("#E8E8E8"))
                    .setImageUrls(pathList.toArray(new String[0]))
                    .setImageLoadListener(new ImageLoadListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onLoadComplete(Bitmap bitmap) {
                            saveBitmap(bitmap);
                        }
                    })
                    .build();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
        // Dark status-bar icons, with the statusBar view reserving the bar's space.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case CHOOSE_COVER_IMAGE_REQUEST:
                    selectPhotoImageList = PictureSelector.obtainMultipleResult(data);
                    // With maxSelectNum(1) this normally runs once; the compressed path, not the
                    // original file, is uploaded.
                    for (int i = 0; i < selectPhotoImageList.size(); i++) {
                        compressedFilePath = selectPhotoImageList.get(i).getCompressPath();
                        uploadImg(compressedFilePath, i);
                    }
                    break;
            }
        }
    }
}
