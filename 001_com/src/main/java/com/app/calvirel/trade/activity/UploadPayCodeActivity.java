/*
 * Lets the user pick one payment proof image for a trade, upload it, and submit its server URL
 * with the trade id. start puts the id in the extras, and initData reads it back and sets up the
 * image grid. Tapping add asks for storage permission and opens the picker. Its result replaces
 * selectList and triggers uploadImg, which parses the upload response into paths. Submit
 * (updateCode) sends only what is in paths, so it works only after an upload has answered. A
 * deletion in the grid removes the matching entry from paths.
 */
package com.app.huataolife.trade.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.StringUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.GoldBeanEvent;
import com.app.huataolife.mine.adapter.GridImageAdapter;
import com.app.huataolife.pojo.ht.request.UploadCodeRequest;
import com.app.huataolife.pojo.old.PhotoBean;
import com.app.huataolife.view.FullyGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import com.tbruyelle.rxpermissions2.RxPermissions;

import http.ApiObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import engine.AndroidSchedulers2;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 上传交易凭证图片
 */
public class UploadPayCodeActivity extends BaseActivity implements GridImageAdapter.OnDelClickListener {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Trade id sent with the submit request. It is 0 when the intent carried no id.
     */
    private Long mId;
    private GridImageAdapter adapter;
    /**
     * Local picks, replaced on each picker result. Their compressed paths are both the uploaded
     * files and the preview sources.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The picker and the grid adapter both get this cap of one image.
     */
    private int maxImgCount = 1;//图片最大张数
    /**
     * Entries parsed from the upload response, each tagged with its index there. Submit reads
     * these, not selectList, and they stay empty until an upload succeeds.
     */
    private ArrayList<com.app.huataolife.pojo.old.PhotoBean> paths = new ArrayList<>();//已上传图片的地址
    private ArrayList<String> pathUrls = new ArrayList<>();//修改最终存的路径list
    private ArrayList<String> imageUrls = new ArrayList<>();//图片路径
    /**
     * Joined URL string last built by updateCode for the request.
     */
    public String picture = "";


    /**
     * The id goes under "id", the key initData reads back with getLongExtra.
     */
    public static void start(Activity context, Long id) {
        Intent intent = new Intent(context, UploadPayCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker opens only after the storage permission is granted. A refusal shows a
            // toast and leaves the current selection as it is.
            new RxPermissions(UploadPayCodeActivity.this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                // The result comes back in onActivityResult under request code
                                // PictureConfig.CHOOSE_REQUEST. selectList is passed in so earlier
                                // picks start out selected.
                                PictureSelector.create(UploadPayCodeActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(AndroidSchedulers2.create())
                                        .theme(R.style.picture_default_style)
                                        .maxSelectNum(maxImgCount)
                                        .imageSpanCount(3)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .isCamera(false)
                                        .previewImage(true)
                                        .imageFormat(".png")
                                        .enablePreviewAudio(false)
                                        .compress(true)
                                        .minimumCompressSize(100)
                                        .rotateEnabled(false)
                                        .isCompress(true)
                                        .selectionMedia(selectList)//保留上一次选择的照片
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            } else {
                                Toast.makeText(UploadPayCodeActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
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
    };


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_pay_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.ht_upload_pay_code));
        // Falls back to 0 when no "id" extra is present.
        mId = getIntent().getLongExtra("id", 0);
        // Three-column vertical grid for the picked image and the add tile.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(UploadPayCodeActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new GridImageAdapter(UploadPayCodeActivity.this, onAddPicClickListener);
        // Same cap as the picker's maxSelectNum, so the grid and the picker agree on one image.
        adapter.setSelectMax(maxImgCount);
        adapter.setmOnDelClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview list is rebuilt from selectList on each tap, so its order matches
                // the list given to the adapter. Nothing opens while no image is picked.
                imageUrls.clear();
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        imageUrls.add(selectList.get(i).getCompressPath());
                    }
                    ImagePagerActivity.startActivity(UploadPayCodeActivity.this, imageUrls, position);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Taps that antiShakeUtil flags as too fast for this view id are ignored, which keeps a
        // double tap from sending submit twice.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                updateCode();
                break;
        }
    }


    /**
     * Builds the request from paths. If paths is empty (nothing picked, upload failed or not yet
     * answered, or the image deleted), it only shows a toast asking for the proof. On success it
     * posts a GoldBeanEvent on the default EventBus and closes the screen.
     */
    private void updateCode() {
        pathUrls.clear();
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                pathUrls.add(paths.get(i).getImageUrl());
            }

            picture = StringUtils.listToString(pathUrls);

            UploadCodeRequest codeRequest = new UploadCodeRequest();
            codeRequest.setTradeImageUrl(picture);
            codeRequest.setId(mId);
            // The call is tied to this activity's lifecycle through AutoDispose, so the callbacks
            // below stop once the screen is destroyed.
            ApiManager.getInstance().getTradeApi().uploadPaymentImage(codeRequest).compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(UploadPayCodeActivity.this)))
                    .subscribe(new ApiObserver<Object>(false) {
                        @Override
                        public void onFailure(String errorMsg, String errCode) {
                            // Shows the server's message when there is one, otherwise a fixed
                            // retry text.
                            showToast(errorMsg != null && !errorMsg.isEmpty() ? errorMsg : "提交失败，请重试");
                        }

                        @Override
                        public void onData(Object o) {
                            EventBus.getDefault().post(new GoldBeanEvent());
                            finish();
                        }
                    });

        } else {
            showToast("请上传交易凭证");
        }
    }


    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK under PictureConfig.CHOOSE_REQUEST is handled. A
        // cancelled pick keeps the old selection and the old paths.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片、视频、音频选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                uploadImg();
            }
        }
    }

    /**
     * Clears paths first, so submit has nothing to send until this upload answers. Each picked
     * image's compressed file becomes one multipart part named "file" under its own file name.
     */
    private void uploadImg() {
        imageUrls.clear();
        paths.clear();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            String path = selectList.get(i).getCompressPath();
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(part);
        }
        ApiManager.getInstance().getUploadApi().uploadUserParts(parts).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(UploadPayCodeActivity.this))).subscribe(new ApiObserver<Object>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                // paths stays empty after a failure, so a later submit asks for the proof instead
                // of sending.
                showToast("图片上传失败，请重新上传");
            }

            @Override
            public void onData(Object o) {
                if (o != null) {
                    String res = o.toString();
                    // The reply is read through toString. The text between the first character and
                    // the last ']' is kept, so "[a,b]" gives "a,b".
                    String r = res.substring(1, res.lastIndexOf("]"));
                    // "a,b" splits into entries a at position 0 and b at position 1. Text without
                    // a comma becomes a single entry at position 0.
                    if (r.contains(",")) {
                        String[] ss = r.split(",");
                        for (int i = 0; i < ss.length; i++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setImageUrl(ss[i]);
                            photoBean.setPosition(i);
                            paths.add(photoBean);
                        }
                    } else {
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setImageUrl(r);
                        photoBean.setPosition(0);
                        paths.add(photoBean);
                    }

                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Dark status bar icons, and the statusBar view is used as the title bar so the layout
        // sits below the system bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .titleBar(statusBar)
                .init();
        // Paired with MobclickAgent.onPause in onPause so each visit to this page is opened and
        // closed in turn.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Removes the first paths entry whose position equals the grid position. Other entries keep
     * their old positions and are not renumbered. With a cap of one image, deleting position 0
     * empties paths, and submit then asks for the proof again.
     */
    @Override
    public void onDelClick(int position) {
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).getPosition() == position) {
                    paths.remove(i);
                    return;
                }
            }
        }

    }
}
