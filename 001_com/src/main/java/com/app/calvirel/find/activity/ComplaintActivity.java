/*
 * Lets the user file a complaint against a business item and its user. Complaint types are fetched
 * into a three-column grid, and taps toggle them into selectType. Gallery images are picked, shown
 * in a second grid and uploaded at once, and the returned URLs are kept in paths. Confirm joins
 * the selected types and the URLs into comma lists and sends them, with the text and the intent's
 * ids, through submit(), which closes the screen on success. isUpload is set while an upload runs
 * and blocks confirm until the upload callback clears it.
 */
package com.app.huataolife.find.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import com.app.common.utils.LogUtils;
import com.app.common.utils.StringUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.find.adapter.ComplaintAdapter;
import com.app.huataolife.mine.adapter.GridImageAdapter;
import com.app.huataolife.pojo.ht.ComplaintInfo;
import com.app.huataolife.pojo.ht.request.ComplaintRequest;
import com.app.huataolife.pojo.old.PhotoBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FullyGridLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import engine.AndroidSchedulers2;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 功能描述:  投诉界面
 */
public class ComplaintActivity extends BaseActivity implements ComplaintAdapter.HotKeywordListener, GridImageAdapter.OnDelClickListener {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    /**
     * Adapter of the complaint-type grid; initListener creates it, and it is refilled from
     * typeList on each load and after each toggle.
     */
    ComplaintAdapter mFlowAdapter;

    private RxPermissions permissions;
    @BindView(R.id.et_content)
    ClearEditText etContent;

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Image grid adapter; it shows selectList and is capped at maxImgCount, the same cap the
     * gallery picker gets.
     */
    private GridImageAdapter adapter;
    /**
     * Read from the intent with a default of 0 and sent unchanged in the request.
     */
    private int businessType;
    /**
     * True from the start of uploadImg until its success or failure callback; while true, confirm
     * only shows a wait toast.
     */
    private boolean isUpload;
    /**
     * Every type the server returned; each item's select flag drives how the grid draws it.
     */
    private ArrayList<ComplaintInfo> typeList = new ArrayList<>();
    /**
     * Types toggled on, in tap order; confirm refuses to submit while this is empty.
     */
    private ArrayList<ComplaintInfo> selectType = new ArrayList<>();
    //最大图片数量
    private int maxImgCount = 3;
    private String mEdtText = "";
    /**
     * Comma list of uploaded image URLs sent as the request image. It is rebuilt on confirm and
     * stays empty when paths holds no entry.
     */
    private String picture = "";

    /**
     * Images picked in the gallery. Each picker result replaces the list, and it is passed back as
     * selectionData so the picker reopens with these already ticked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * One PhotoBean per URL returned by the last upload, with its index; cleared at the start of
     * every upload.
     */
    private ArrayList<PhotoBean> paths = new ArrayList<>();
    /**
     * Scratch list used only to build picture on confirm.
     */
    private ArrayList<String> pathUrls = new ArrayList<>();
    /**
     * Scratch list of local compressed paths handed to the image pager.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Selected type values joined with commas, rebuilt on every confirm.
     */
    private String typeStr = "";

    /**
     * businessId and toHtUserId come from the intent extras and go into the request as they are.
     */
    private String businessId = "";
    private String toHtUserId = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complaint;
    }

    /**
     * Loads the types with an empty base request. On data the result replaces typeList and is
     * pushed to the grid; on failure only the server message is toasted.
     */
    @SuppressLint("AutoDispose")
    private void getComplaintType() {
        ApiManager.getInstance().getComplaintService()
                .getComplaintTypes(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<ComplaintInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String statusCode) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(List<ComplaintInfo> list) {
                        // Clearing first keeps a repeated load from doubling the grid.
                        typeList.clear();
                        typeList.addAll(list);
                        mFlowAdapter.setList(typeList);
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keys match the ones start() writes into the bundle.
        businessType = getIntent().getIntExtra("businessType", 0);
        businessId = getIntent().getStringExtra("businessId");
        toHtUserId = getIntent().getStringExtra("toHtUserId");
        // Must run before getComplaintType, because the type response is handed to mFlowAdapter,
        // which initListener creates.
        initListener();
        getComplaintType();
    }

    /**
     * The add tile of the image grid starts the permission flow, which ends in the gallery picker.
     */
    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            toShowPermissionDialog();
        }
    };


    public void initListener() {
        mFlowAdapter = new ComplaintAdapter(this);
        mFlowAdapter.setKeyListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvType.setLayoutManager(layoutManager);
        rvType.setAdapter(mFlowAdapter);
        // Kept so requestPermissions can ask again each time the add tile is tapped.
        permissions = new RxPermissions(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter holds this list object until onActivityResult hands it the picker's new
        // list.
        adapter.setList(selectList);
        adapter.setSelectMax(maxImgCount);
        adapter.setmOnDelClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Rebuilt on every tap from the compressed paths of selectList, so position
                // indexes the same order the grid shows; nothing opens when no image is picked.
                imageUrls.clear();
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        imageUrls.add(selectList.get(i).getCompressPath());
                    }
                    ImagePagerActivity.startActivity(ComplaintActivity.this, imageUrls, position);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Returns at once when antiShakeUtil.isFastClick reports true for this view id.
        if (antiShakeUtil.isFastClick(viewId)) return;
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_confirm) {
            // Checks run in order: no upload in flight, then at least one type selected; each
            // failure only shows its toast.
            if (!isUpload){
                if (selectType.size() > 0) {
                    mEdtText = etContent.getText().toString().trim();
                    pathUrls.clear();
                    picture = "";
                    // Uses the server URLs in paths, not local files, so only finished uploads are
                    // sent.
                    if (paths != null && paths.size() > 0) {
                        for (int i2 = 0; i2 < paths.size(); i2++) {
                            pathUrls.add(paths.get(i2).getImageUrl());
                        }
                        picture = StringUtils.listToString(pathUrls);
                    }
                    typeStr = "";
                    // Joins types without a trailing comma, e.g. types 2 then 5 give "2,5".
                    for (int i2 = 0; i2 < selectType.size(); i2++) {
                        if (i2 == selectType.size() - 1) {
                            typeStr += selectType.get(i2).getType();
                        } else {
                            typeStr += selectType.get(i2).getType() + ",";
                        }
                    }
                    submit();
                } else {
                    showToast("请选择你想要投诉的类型");
                }
            } else {
                showToast("图片正在上传中, 请稍等...");
            }

        }
    }

    /**
     * Puts the three values under the keys initData reads, then starts the screen from the given
     * context.
     */
    public static void start(Context context, int businessType, String businessId, String toHtUserId) {
        Intent intent = new Intent(context, ComplaintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("businessType", businessType);
        bundle.putString("businessId", businessId);
        bundle.putString("toHtUserId", toHtUserId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 提交投诉
     */
    @SuppressLint("AutoDispose")
    private void submit() {
        // Every field comes from the values computed on confirm or read in initData; nothing here
        // reads the views.
        ComplaintRequest request = new ComplaintRequest();
        request.content = mEdtText;
        request.image = picture;
        request.businessId = businessId;
        request.businessType = businessType;
        request.type = typeStr;
        request.toHtUserId = toHtUserId;
        ApiManager.getInstance().getComplaintService()
                .saveComplaint(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String statusCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + statusCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object obj) {
                        // On success the screen closes; on failure it stays open so the user can
                        // retry.
                        showToast("投诉成功");
                        finish();
                    }
                });
    }

    private void toShowPermissionDialog() {
        // When isVersionStatus is true, the permission is checked first and a denial leads to the
        // explanation dialog; otherwise the request is made directly.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions();
                }

                @Override
                public void onDenied(String... strings) {
                    requestPermissionDialog();
                }

                @Override
                public void onNeverAskAgain(String... strings) {
                    requestPermissionDialog();
                }
            });
        } else {
            requestPermissions();
        }
    }

    @SuppressLint("AutoDispose")
    private void requestPermissions() {
        // Only storage write permission is requested. CHOOSE_REQUEST below is the same code
        // onActivityResult checks for the picker result, so keep the two equal.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean p) {
                // When granted, opens the gallery for images only: multiple choice up to
                // maxImgCount, no camera or crop, compression on. The result comes back through
                // onActivityResult.
                if (p) {
                    PictureSelector.create(ComplaintActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(AndroidSchedulers2.create())
                            .theme(R.style.picture_default_style)
                            .maxSelectNum(maxImgCount)
                            .imageSpanCount(3)
                            .circleDimmedLayer(true)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isCamera(false)
                            .isPreviewImage(true)
                            .imageFormat(".png")
                            .isEnableCrop(false)
                            .isChangeStatusBarFontColor(true)
                            .minimumCompressSize(100)
                            .rotateEnabled(false)
                            .isCompress(true)
                            .selectionData(selectList)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // On refusal only a toast is shown, and the picker does not open.
                    Toast.makeText(ComplaintActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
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
     * Holds the same single permission that requestPermissions asks for.
     */
    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void requestPermissionDialog() {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行访问相册", "取消", "同意",
            Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int resultType) {
                    // Only resultType 1 runs requestPermissions again; any other result does
                    // nothing.
                    if (resultType == 1) {
                        requestPermissions();
                    }
                }
            });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the picker keeps the current
        // images and uploads.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // setList is needed because selectList now points to a new list the adapter
                    // has not seen.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // Uploads the whole new selection, including images already uploaded before.
                    uploadImg();
                    break;

                default:
                    break;
            }
        }
    }

    private void uploadImg() {
        // Set before the request is built, so confirm is blocked for the whole round trip.
        isUpload = true;
        paths.clear();
        // 循环遍历所选图片文件，加入集合
        List<MultipartBody.Part> parts = new ArrayList<>();
        // One multipart part per image, each under the form name "file" with the compressed file's
        // name.
        for (int i = 0; i < selectList.size(); i++) {
            String picPath = selectList.get(i).getCompressPath();
            File file = new File(picPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        }
        ApiManager.getInstance().getUploadService().uploadUserParts(parts)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String errorMsg, String statusCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + statusCode);
                        showToast("图片上传失败，请重新上传");
                        isUpload = false;
                    }

                    @Override
                    public void onData(Object obj) {
                        // Strips the first character and the last ']' and splits on commas. For
                        // example, "[u1, u2]" gives "u1, u2", then "u1" and "u2" after trim, at
                        // positions 0 and 1. "[u1]" gives one entry at position 0. A null result
                        // adds nothing, but the flag is still cleared.
                        if (obj != null) {
                            // 去掉首尾的方括号后按逗号拆分
                            String path = obj.toString();
                            path = path.substring(1, path.lastIndexOf("]"));
                            if (path.contains(",")) {
                                String[] split = path.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    PhotoBean photoBean = new PhotoBean();
                                    photoBean.setImageUrl(split[i].trim());
                                    photoBean.setPosition(i);
                                    paths.add(photoBean);
                                }
                            } else {
                                PhotoBean photoBean = new PhotoBean();
                                photoBean.setImageUrl(path);
                                photoBean.setPosition(0);
                                paths.add(photoBean);
                            }
                        }
                        isUpload = false;
                    }
                });
    }

    @Override
    public void onDelClick(int position) {
        // Removes the uploaded URL at the tapped grid position so confirm does not send it; a
        // position past the end removes nothing.
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                if (i == position) {
                    paths.remove(i);
                    break;
                }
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
        // Dark status bar text on a white bar, with the window resizing for the keyboard so the
        // text box stays visible.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarView(statusBar)
                .barColor(R.color.color_white)
                .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void searchHotKeyword(ComplaintInfo info) {
        // Flips the item's flag and redraws the grid before selectType is updated.
        info.select = !info.select;
        mFlowAdapter.setList(typeList);
        if (info.select) {
            selectType.add(info);
        } else {
            // Drops every entry whose type equals the toggled item's type; i-- re-checks the
            // element that shifts into the removed slot.
            for (int i = 0; i < selectType.size(); i++) {
                if (selectType.get(i).getType() == info.getType()) {
                    selectType.remove(i);
                    i--;
                }
            }
        }
    }
}
