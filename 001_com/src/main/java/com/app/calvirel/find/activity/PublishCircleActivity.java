/*
 * Lets the user write a post with either up to nine images or one video of at most 60 seconds, and
 * publishes it. The add tile in the grid opens a bottom popup that sets type to 1 (images) or 2
 * (video), then the storage permission flow opens the picker, whose result arrives in
 * onActivityResult. Images upload as soon as they are picked, via uploadImg, which fills paths
 * with the returned URLs; the submit button joins those URLs and calls submit. For video, the
 * submit button fetches STS credentials with getStsToken, uploadOSSvideo puts the file into object
 * storage on a worker thread, and the success callback calls submit with the object URL. The flags
 * isUpload, isSubmit and isVideoUpload keep uploads and publish requests from overlapping.
 */
package com.app.huataolife.find.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.app.common.utils.LogUtils;
import com.app.common.utils.StringUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.PublishEvent;
import com.app.huataolife.mine.adapter.GridImageAdapter;
import com.app.huataolife.pojo.ht.StsVideoInfo;
import com.app.huataolife.pojo.ht.request.find.PublishRequest;
import com.app.huataolife.pojo.old.PhotoBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.view.FullyGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.gsls.GT;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.utils.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import com.tbruyelle.rxpermissions2.RxPermissions;

import engine.AndroidSchedulers2;

/**
 * Implements the adapter's delete callback so that removing a tile in the grid also removes the
 * matching uploaded URL from paths.
 */
public class PublishCircleActivity extends BaseActivity implements GridImageAdapter.OnDelClickListener {
    public final static String UPLOAD_TYPE = "show";
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.status_bar)
    View statusBar;

    private PopupWindow pop;

    private GridImageAdapter adapter;

    /**
     * Cap on images, used both as the adapter's selection limit and as the picker's maxSelectNum
     * in image mode; video mode uses 1 in both places.
     */
    private int maxImgCount = 9;

    /**
     * Trimmed post text. TextLengthWatcher refreshes it on every edit, and the submit and
     * uploadvideo paths read it again from the field.
     */
    private String mEdtText = "";

    /**
     * Comma-joined image URLs built by StringUtils.listToString and sent as the image field. It is
     * reassigned only when paths holds at least one URL.
     */
    public String picture = "";

    /**
     * True from the start of uploadImg until the server answers. While it is true, tapping submit
     * in image mode shows a wait toast instead of publishing.
     */
    private boolean isUpload;

    /**
     * True while a publishMoment request is in flight, so neither the submit button nor
     * uploadvideo starts a second one.
     */
    private boolean isSubmit;

    /**
     * Set when submit is tapped in video mode. It is cleared only when the token fetch, the
     * storage upload or the publish fails, because on success the activity finishes.
     */
    private boolean isVideoUpload;

    /**
     * Media currently picked, shared with the adapter. Each picker result replaces it as a whole,
     * and it is passed back to the picker as selectionData so the picker reopens with these items
     * marked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * One PhotoBean per URL returned by the image upload, in server order. It is cleared at the
     * start of each uploadImg and trimmed by onDelClick.
     */
    private ArrayList<PhotoBean> paths = new ArrayList<>();

    /**
     * Scratch list rebuilt from paths on each image submit, only to be joined into picture.
     */
    private ArrayList<String> pathUrls = new ArrayList<>();

    /**
     * Compressed local paths handed to the image pager; rebuilt on each tap.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    private RxPermissions permissions;

    /**
     * VOD upload client created by videoOSS; UploadCallback reaches it to resume after the token
     * expires.
     */
    private VODUploadClient uploadClient;

    /**
     * Storage client assigned on the worker thread in uploadOSSvideo and dropped in onDestroy.
     */
    private OSSClient oss;

    // 1图片 2视频
    private int type;

    /**
     * Launches with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PublishCircleActivity.class));
    }

    private void initBundle() {

    }

    /**
     * Builds a three-column grid whose adapter shares selectList, wires the add, delete and
     * item-click callbacks, and attaches the text watcher.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initBundle();
        permissions = new RxPermissions(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxImgCount);
        adapter.setmOnDelClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Cleared first so that repeated taps do not pile up duplicate paths.
                imageUrls.clear();
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // 2 为视频
                    boolean isVideo = PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO;
                    // The tapped item's mime type picks the branch. Video items open in the
                    // picker's external player using the raw path. Anything else opens the pager
                    // over every item's compressed path, starting at the tapped position. For
                    // example, tapping the third of four images opens the pager at index 2.
                    switch (isVideo ? 2 : 1) {
                        case 1:
                            for (int i = 0; i < selectList.size(); i++) {
                                imageUrls.add(selectList.get(i).getCompressPath());
                            }
                            ImagePagerActivity.startActivity(PublishCircleActivity.this, imageUrls, position);
                            break;
                        case 2:
                            PictureSelector.create(PublishCircleActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
        etContent.addTextChangedListener(new TextLengthWatcher());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_circle;
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Taps that antiShakeUtil, inherited from the base class, reports as too fast for the same
        // view id are dropped.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        // Hides the keyboard before either finishing or submitting.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            // 返回
            case R.id.iv_back:
                finish();
                break;
            // 发布
            case R.id.tv_submit:
                // The video path fetches STS credentials and uploads on a tap while no video upload
                // is running. The image path instead publishes URLs that uploadImg already obtained
                // right after selection.
                if (type == 2) {
                    // In video mode only an empty selection is rejected; unlike image mode, the
                    // text is not checked here.
                    if (selectList == null || selectList.isEmpty()) {
                        showToast("请选择视频");
                    } else if (!isVideoUpload) {
                        // Set before the asynchronous call, so a second tap while credentials are
                        // loading does nothing.
                        isVideoUpload = true;
                        getStsToken();
                    }
                } else {
                    if (!isUpload) {
                        // 判空
                        mEdtText = etContent.getText().toString().trim();
                        // Needs either text or at least one uploaded URL. Blank text with two
                        // entries in paths passes, while blank text with picked images that have
                        // not come back yet fails. The check reads paths, not selectList.
                        if (TextUtils.isEmpty(mEdtText) && paths.size() <= 0) {
                            showToast("请记录这一刻的想法");
                        } else {
                            // pathUrls is rebuilt in paths order, so the joined picture keeps the
                            // server's order.
                            pathUrls.clear();
                            if (null != paths && paths.size() > 0) {
                                for (int i = 0; i < paths.size(); i++) {
                                    pathUrls.add(paths.get(i).getImageUrl());
                                }
                                picture = StringUtils.listToString(pathUrls);
                            }
                            // The argument is ignored in image mode; submit reads picture instead.
                            if (!isSubmit) {
                                submit("");
                            }
                        }
                    } else {
                        showToast("图片正在上传中, 请稍等...");
                    }
                }
                break;
            default:
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK, and the current selection
        // is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The same request code is passed to the picker in requestPermissions.
                case PictureConfig.CHOOSE_REQUEST:
                    // Holds the old selection so it can be restored when a video is rejected.
                    List<LocalMedia> previous = selectList;
                    selectList = new ArrayList<>();
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is checked, because the picker is limited to one item in
                    // video mode.
                    if (type == 2) {
                        // Integer division truncates before the comparison, so 60999 / 1000 = 60
                        // passes and 61000 / 1000 = 61 is rejected. On rejection the adapter and
                        // the upload are left untouched, and selectList is put back to the
                        // previous selection.
                        if (selectList.get(0).getDuration() / 1000 > 60) {
                            GT.toast(getBoundContext(), "上传视频不能超过60秒");
                            selectList = previous;
                            return;
                        }
                    }
                    // setList is needed because selectList now refers to a new list object that
                    // the adapter does not hold yet.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // Only images upload right away; a video waits for the submit tap.
                    if (type == 1) {
                        uploadImg();
                    }
                    break;
            }
        }
    }

    /**
     * 点击添加图片跳转
     */
    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = this::showPop;

    /**
     * 删除图片回调接口
     *
     * @param position
     */
    @Override
    public void onDelClick(int position) {
        // The loop stops at the index equal to position, so a position beyond the end of paths
        // leaves it unchanged instead of throwing.
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                if (i == position) {
                    paths.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * 动态申请SD卡权限
     */
    @SuppressLint("AutoDispose")
    private void requestPermissions() {
        // Subscribes without lifecycle binding. A grant opens the picker in the mode given by
        // type, and a refusal shows a toast.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // Image mode allows multiple selections up to maxImgCount, with compression
                    // on, because uploadImg and the pager both read getCompressPath. Video mode
                    // allows a single selection. Results come back to onActivityResult under
                    // CHOOSE_REQUEST.
                    PictureSelector.create(PublishCircleActivity.this)
                            .openGallery(type == 1 ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())
                            .imageEngine(AndroidSchedulers2.create())
                            .theme(R.style.picture_default_style)// 主题样式设置
                            .maxSelectNum(type == 1 ? maxImgCount : 1)// 最大图片或视频选择数量
                            .imageSpanCount(3)
                            .circleDimmedLayer(true)
                            .selectionMode(type == 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                            .isCamera(false)
                            .isPreviewImage(true)
                            .imageFormat(".png")
                            .isEnableCrop(false)
                            .isChangeStatusBarFontColor(true)
                            .minimumCompressSize(100)
                            .rotateEnabled(false)
                            .isCompress(true)
                            .selectionData(selectList)
                            .forResult(PictureConfig.CHOOSE_REQUEST); // 结果回调onActivityResult code
                } else {
                    // The picker is not opened on refusal; the user has to tap the add tile again.
                    Toast.makeText(PublishCircleActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 显示开启权限的弹窗
     */
    private void requestPermissionDialog() {
        // Shows a dialog that explains the storage request; only option key 1 goes on to the
        // system request.
        CommonDialog dialog = new CommonDialog();
        dialog.showTipsDialogFull(PublishCircleActivity.this, "权限申请说明", "是否同意开启存储权限，使用该功能进行访问相册", "取消", "同意", Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int key) {
                if (key == 1) {
                    requestPermissions();
                }
            }
        });
    }

    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private void toShowPermissionDialog() {
        // When BaseApplication reports the version status flag, the permission is checked first
        // and a denial shows the explanation dialog. Otherwise the request is made directly.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions();
                }

                @Override
                public void onDenied(String... permission) {
                    requestPermissionDialog();
                }

                @Override
                public void onDeniedForever(String... permission) {
                    requestPermissionDialog();
                }
            });
        } else {
            requestPermissions();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Set before the request is built, so a submit tap made during upload is held back.
        isUpload = true;
        // Each picker result replaces the whole selection, so every image is uploaded again and
        // the old URLs are dropped.
        paths.clear();
        // Each compressed file becomes a part named "file" with the multipart/form-data type, in
        // selection order.
        List<MultipartBody.Part> part = new ArrayList<MultipartBody.Part>();
        for (int i = 0; i < selectList.size(); i++) {
            String path = selectList.get(i).getCompressPath();
            final File file = new File(path);
            RequestBody fileBody = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), file);
            part.add(MultipartBody.Part.createFormData("file", file.getName(), fileBody));
        }
        // AutoDispose ends the subscription with the activity lifecycle, so a late reply cannot
        // touch a destroyed screen.
        ApiManager.getInstance()
                .getCommonApi()
                .uploadUserParts(part)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onData(Object data) {
                        if (data != null) {
                            // The reply's string form is treated as a bracketed list. The first
                            // character and everything from the last "]" are cut off, so "[a.png,
                            // b.png]" becomes "a.png, b.png", which splits into two trimmed URLs
                            // at positions 0 and 1, and "[a.png]" becomes "a.png".
                            String strUrl = data.toString();
                            strUrl = strUrl.substring(1, strUrl.lastIndexOf("]"));
                            if (strUrl.contains(",")) {
                                String[] split = strUrl.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    PhotoBean bean = new PhotoBean();
                                    bean.setImageUrl(split[i].trim());
                                    bean.setPosition(i);
                                    paths.add(bean);
                                }
                            } else {
                                PhotoBean bean = new PhotoBean();
                                bean.setImageUrl(strUrl);
                                bean.setPosition(0);
                                paths.add(bean);
                            }
                            // Cleared only after paths is filled, so submit never sees a
                            // half-built list.
                            isUpload = false;
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast("图片上传失败，请重新上传");
                        // Clearing the flag lets the user submit, but paths stays empty until a
                        // new pick uploads again.
                        isUpload = false;
                    }

                });
    }

    /**
     * app 获取 Stssecurity
     */
    public void getStsToken() {
        // Sends an empty base request. The returned credentials go straight to uploadOSSvideo, and
        // a failure clears isVideoUpload so that another submit tap retries.
        RequestBaseBean bean = new RequestBaseBean();
        ApiManager.getInstance()
                .getCommonApi()
                .getStsToken(bean)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<StsVideoInfo>(false) {
                    @Override
                    public void onData(StsVideoInfo data) {
                        uploadOSSvideo(data);
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        GT.toast(getContext(), "SecurityToken" + errorMsg);
                        isVideoUpload = false;
                    }

                });
    }

    /**
     * 视频阿里云  使用上传的SDK 上传到阿里云
     */
    public class UploadCallback extends VODUploadCallback {
        /**
         * UploadCallback only logs what the VOD client reports; it is registered by videoOSS.
         */
        @Override
        public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
            super.onUploadSucceed(info, result);
            ViseLog.i(JsonUtil.toJson(info));
            ViseLog.i(result);
        }

        /**
         * 上传失败
         *
         * @param info fileInfo  uploadFileInfo
         * @param code errorCode 错误码
         * @param msg  errorMsg  错误信息
         */
        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String msg) {
            super.onUploadFailed(info, code, msg);
            ViseLog.e(msg);
        }

        /**
         * 上传进度回调
         *
         * @param info       fileInfo  uploadFileInfo
         * @param uploadSize uploadSize 上传大小
         * @param totalSize  totalSize 总大小
         */
        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadSize, long totalSize) {
            super.onUploadProgress(info, uploadSize, totalSize);
            // The multiplication is done in long before the cast, so large files do not overflow
            // int; 512 bytes of 2048 gives 25.
            int progress = (int) (100 * uploadSize / totalSize);
            ViseLog.d(progress);
        }


        /**
         * token 过期 需要刷新 token
         */
        @Override
        public void onUploadTokenExpired() {
            super.onUploadTokenExpired();
            // Resumes with the same credentials that videoOSS saved in stsInfo; no new token is
            // requested.
            uploadClient.resumeWithToken(stsInfo.getAccessKeyId(), stsInfo.getAccessKeySecret(), stsInfo.getSecurityToken(), "");
        }

        @Override
        public void onUploadRetry(String code, String message) {
            super.onUploadRetry(code, message);
        }

        @Override
        public void onUploadRetryResume() {
            super.onUploadRetryResume();
        }

        /**
         * 开始上传事件
         *
         * @param info fileInfo  uploadFileInfo
         */
        @Override
        public void onUploadStarted(UploadFileInfo info) {
            super.onUploadStarted(info);
        }

        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            super.onUploadSucceed(info);
        }
    }

    /**
     * 视频上传阿里云
     */
    private StsVideoInfo stsInfo;
    /**
     * Saves the credentials, builds the VOD client with UploadCallback, then queues the first
     * selected item's path with no cover image.
     */
    private void videoOSS(StsVideoInfo stsInfo) {
        this.stsInfo = stsInfo;
        ViseLog.i(stsInfo.getAccessKeyId());
        uploadClient = new VODUploadClientImpl(this);
        uploadClient.init(stsInfo.getAccessKeyId(), stsInfo.getAccessKeySecret(), stsInfo.getSecurityToken(), "2025-9-30T15:30:45Z", new UploadCallback());
        // 视频
        String filePath = selectList.get(0).getPath();
        uploadVideoFile(filePath, "");
    }

    /**
     * 上传视频(使用阿里云sdk上传)
     *
     * @param uploadFilePath 本地视频路径
     * @param coverImagePath 封面图地址
     */
    private void uploadVideoFile(String uploadFilePath, String coverImagePath) {
        // Guards against being called before videoOSS has built the client.
        if (uploadClient == null) {
            Toast.makeText(this, "上传客户端未初始化", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> userData = new HashMap<>();

        File file = new File(uploadFilePath);
        String title = file.getName();

        userData.put("Title", title);
        userData.put("FileName", title);
        userData.put("Desc", "视频描述");

        // The title is the local file name, and the cover comes from the caller.
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(title);
        vodInfo.setCoverUrl(coverImagePath);

        uploadClient.setStorageLocation("vod-storage.example");
        // addFile only queues the file; start begins the transfer, and progress reaches
        // UploadCallback.
        uploadClient.addFile(uploadFilePath, vodInfo);
        uploadClient.start();// 开启上传
    }

    /**
     * Shows a bottom popup with album, video and cancel choices. It dims the activity window to
     * half opacity while the popup is open.
     */
    private void showPop() {
        KeyboardUtils.hideSoftInput(this);
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Setting a background, together with setOutsideTouchable and setFocusable, lets a tap
        // outside the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Opacity is restored in the dismiss listener, so it comes back whichever way the
                // popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // The album button selects image mode with the maxImgCount cap. The tv_camera button
        // selects video mode with a cap of 1 and still opens the gallery, because the picker sets
        // isCamera(false). Every branch ends in closePopupWindow; for cancel the second call does
        // nothing because pop is already null.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.tv_album:
                    type = 1;
                    adapter.setselectMax(maxImgCount);
                    toShowPermissionDialog();
                    break;
                case R.id.tv_camera:
                    type = 2;
                    adapter.setselectMax(1);
                    toShowPermissionDialog();
                    break;
                case R.id.tv_cancel:
                    closePopupWindow();
                    break;
                default:
            }
            closePopupWindow();
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭PopupWindow
     */
    public void closePopupWindow() {
        // The null check and the reset of pop make repeated calls harmless.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 发布
     *
     * @param url
     */
    @SuppressLint("AutoDispose")
    private void submit(String url) {
        // isSubmit is set before the request so that a repeat tap cannot send the post twice.
        // Image mode sends text and picture; video mode sends text and the given URL. The
        // subscription is disposed at ON_DESTROY.
        isSubmit = true;
        PublishRequest request = new PublishRequest();
        if (type == 1) {
            // 文字图片
            request.setContent(mEdtText);
            request.setImage(picture);
            ApiManager.getInstance()
                    .getFindApi()
                    .publishMoment(request)
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new ApiObserver<Object>(false) {
                        @Override
                        public void onData(Object obj) {
                            isSubmit = false;
                            // The PublishEvent lets other screens listening on the default
                            // EventBus refresh before this one finishes.
                            EventBus.getDefault().post(new PublishEvent());
                            showToast("发布成功");
                            finish();
                        }

                        @Override
                        public void onFailure(String errorMsg, String errCode) {
                            LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                            showToast(errorMsg);
                            isSubmit = false;
                        }

                    });
        } else {
            // 视频
            request.setContent(mEdtText);
            request.setVideoUrl(url);
            ApiManager.getInstance()
                    .getFindApi()
                    .publishMoment(request)
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new ApiObserver<Object>(false) {
                        @Override
                        public void onData(Object obj) {
                            isSubmit = false;
                            EventBus.getDefault().post(new PublishEvent());
                            showToast("发布成功");
                            finish();
                        }

                        @Override
                        public void onFailure(String errorMsg, String errCode) {
                            LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                            showToast(errorMsg);
                            isSubmit = false;
                            // A video publish failure also clears isVideoUpload, so the next tap
                            // fetches a token and uploads again.
                            isVideoUpload = false;
                        }

                    });
        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onResume() {
        // Reapplied on every resume: dark status-bar font, resize on keyboard, and statusBar as
        // the padding view.
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarView(statusBar)
                .init();
        // Analytics session tracking is paired with the onPause call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the client references after the base class teardown.
        if (null != uploadClient) {
            uploadClient = null;
        }
        if (null != oss) {
            oss = null;
        }
    }

    public class TextLengthWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Tracks every edit. Text longer than 500 characters only triggers a toast; the field
            // is not cut here.
            mEdtText = s.toString().trim();
            if (s.length() > 500) {
                showToast("最多可输入500字");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Needs text, then uploads each selected item's real path as a video/mp4 part with a loading
     * dialog. The reply's string form is used as the video URL for submit unless a publish is
     * already in flight. The dialog is closed on success and on failure.
     */
    private void uploadvideo() {
        // 判空
        mEdtText = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(mEdtText)) {
            showToast("请记录这一刻的想法");
            return;
        }

        PictureLoadingDialog dialog = new PictureLoadingDialog(PublishCircleActivity.this);
        dialog.show();
        List<MultipartBody.Part> part = new ArrayList<MultipartBody.Part>();
        for (int i = 0; i < selectList.size(); i++) {
            String path = selectList.get(i).getRealPath();
            final File file = new File(path);
            RequestBody fileBody = okhttp3.RequestBody.create(MediaType.parse("video/mp4"), file);
            part.add(MultipartBody.Part.createFormData("file", file.getName(), fileBody));
        }

        ApiManager.getInstance()
                .getCommonApi()
                .uploadVideo(part)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onData(Object obj) {
                        dialog.cancel();
                        if (obj != null && !isSubmit) {
                            submit(String.valueOf(obj));
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        ViseLog.e("errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast("视频上传失败，请重新上传");
                        dialog.cancel();
                    }

                });
    }

    private void uploadOSSvideo(StsVideoInfo stsInfo) {
        // The dialog cannot be cancelled and runs from 0 to 100, so it stays up until an upload
        // callback dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();

        ProgressBar progressBar = progressDialog.findViewById(android.R.id.progress);
        if (progressBar != null) {
            // 自定义进度条颜色
            LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            // mutate gives this bar its own drawable state, so tinting the layers does not
            // recolour other progress bars that share it.
            progressDrawable.mutate();
            progressDrawable.findDrawableByLayerId(android.R.id.background)
                    .setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
            progressDrawable.findDrawableByLayerId(android.R.id.secondaryProgress)
                    .setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
            progressDrawable.findDrawableByLayerId(android.R.id.progress)
                    .setColorFilter(getResources().getColor(R.color.color_FF6C00), PorterDuff.Mode.SRC_IN);
            progressBar.setProgressDrawable(progressDrawable);
        }

        try {
            // The client setup and the transfer run on a new thread so that file hashing and
            // network work stay off the main thread.
            new Thread(() -> {
                ClientConfiguration conf = new ClientConfiguration();
                // Uses V4 signing, which is why the region from the credentials is set on the
                // client.
                conf.setSignVersion(SignVersion.V4);
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsInfo.getAccessKeyId(), stsInfo.getAccessKeySecret(), stsInfo.getSecurityToken());
                String endpoint = ApiManager.baseUrl();
                oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
                oss.setRegion(stsInfo.getRegion());

                String path = selectList.get(0).getRealPath();
                // The object key is "video/app/" plus a hash-based name, so identical files
                // uploaded at different times still get distinct keys.
                String fileName = generateHashFileName(new File(path));
                String fileTypePath = "video/app/";
                String OSSFilePath = fileTypePath + fileName;
                PutObjectRequest put = new PutObjectRequest("media-bucket", OSSFilePath, path);

                // 使用runOnUiThread来运行UI代码
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // 计算进度
                        int progress = (int) (100 * currentSize / totalSize);

                        // 在UI线程中更新进度条
                        runOnUiThread(() -> {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.setProgress(progress);
                                progressDialog.setMessage("请稍候，视频上传中: " + progress + "%");
                            }
                        });
                    }
                });

                OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    private void onUploadSucceededUi(PutObjectRequest request, ProgressDialog dialog) {
                        // The published URL is baseUrl plus the bucket name, a slash and the
                        // object key. submit then runs in video mode, and the dialog is dismissed
                        // afterwards.
                        submit(ApiManager.baseUrl() + "media-bucket/" + request.getObjectKey());
                        // 关闭进度条对话框
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // 显示上传结果
                        GT.toast(PublishCircleActivity.this, "上传成功");
                    }
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        ViseLog.d("PutObject：UploadSuccess");
                        runOnUiThread(() -> onUploadSucceededUi(request, progressDialog));
                    }

                    private void onUploadFailedUi(ProgressDialog dialog) {
                        GT.toast(PublishCircleActivity.this, "视频上传失败，请重新上传");
                        // Clearing the flag lets the user tap submit again, which fetches new
                        // credentials and repeats the upload.
                        isVideoUpload = false;
                        // 关闭进度条对话框
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常，如网络异常等
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常。
                            ViseLog.e("ErrorCode：" + serviceException.getErrorCode());
                            ViseLog.e("RequestId：" + serviceException.getRequestId());
                            ViseLog.e("HostId：" + serviceException.getHostId());
                            ViseLog.e("RawMessage：" + serviceException.getRawMessage());
                        }
                        runOnUiThread(() -> onUploadFailedUi(progressDialog));
                    }
                });
                // Blocks the worker thread until the transfer has ended and its callback has run.
                task.waitUntilFinished();
            }).start();
        } catch (Exception e) {
            // Only exceptions thrown while the thread is being created or started land here;
            // errors inside the thread are not caught by this block.
            ViseLog.i(e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Streams the file through SHA-256 in 1 KB chunks and returns 64 lowercase hex characters, two
     * per byte. Read errors propagate to the caller.
     */
    private String calculateFileHash(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream fis = new FileInputStream(file);

        byte[] buffer = new byte[1024];
        int count;
        while ((count = fis.read(buffer)) != -1) {
            digest.update(buffer, 0, count);
        }
        // The stream is closed only after a full read; an exception thrown during the read skips
        // this line.
        fis.close();

        byte[] hash = digest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * The extension is taken from the last dot and includes it, followed by "video_", epoch millis
     * and a formatted timestamp. A name with no dot makes substring throw.
     */
    public String generateTimestampFileName(String originalName) {
        String extension = originalName.substring(originalName.lastIndexOf("."));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault());
        String timestamp = sdf.format(new Date());
        long millis = System.currentTimeMillis();
        return "video_" + millis + "_" + timestamp + extension;
    }

    /**
     * Returns the file hash, then the current millis, then the extension, for example 64 hex
     * characters plus 13 digits plus ".mp4". Any exception falls back to generateUniqueFileName.
     */
    public String generateHashFileName(File file) {
        try {
            String extension = file.getName().substring(file.getName().lastIndexOf("."));
            // 计算文件哈希值
            String fileHash = calculateFileHash(file);
            return fileHash + System.currentTimeMillis() + extension;
        } catch (Exception e) {
            // 失败时 fallback 到 UUID
            return generateUniqueFileName(file.getName());
        }
    }

    /**
     * Removing the dashes from a random UUID leaves 32 hex characters after "video_", and the
     * original extension is kept.
     */
    public String generateUniqueFileName(String originalName) {
        String extension = originalName.substring(originalName.lastIndexOf("."));
        return "video_" + java.util.UUID.randomUUID().toString().replace("-", "") + extension;
    }
}
