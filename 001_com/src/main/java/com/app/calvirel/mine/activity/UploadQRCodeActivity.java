/*
 * Lets the user keep up to two images that are saved through savePaymentCode. initData sets up a
 * three-column grid and loads the stored images into uploadList. Tapping the add cell opens the
 * gallery for the remaining slots; onActivityResult shows stored images followed by the picks and
 * uploads the picks, and the upload response becomes PhotoBean entries in paths.
 * insertOrUpdateCode then sends stored paths and new URLs as one string, and onDelClick edits
 * these lists before sending again. selectList, uploadList, twoList and paths are shared by all of
 * these callbacks.
 */
package com.app.huataolife.mine.activity;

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

import com.app.common.utils.StringUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.GridImageAdapter;
import com.app.huataolife.pojo.ht.PayCodeInfo;
import com.app.huataolife.pojo.ht.request.PayCodeRequest;
import com.app.huataolife.pojo.old.PhotoBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.view.FullyGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.tbruyelle.rxpermissions2.RxPermissions;

import engine.AndroidSchedulers2;

public class UploadQRCodeActivity extends BaseActivity implements GridImageAdapter.OnDelClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GridImageAdapter adapter;

    private RxPermissions permissions;
    /**
     * Images picked in the latest gallery session; each result replaces this list, and it is
     * passed back to the picker as the preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Images already stored on the server, built from getPaymentCodes with both of their paths set
     * to the returned URL.
     */
    private List<LocalMedia> uploadList = new ArrayList<>();
    /**
     * Shown list of stored images followed by new picks; onDelClick reads it to decide how a
     * tapped position maps to the lists.
     */
    private List<LocalMedia> twoList = new ArrayList<>();
    /**
     * Total image limit, given to the adapter and reduced by the stored count when the picker
     * opens.
     */
    private int maxImgCount = 2;


    /**
     * URLs parsed from the latest upload response, each holding the index it had in that response.
     */
    private ArrayList<PhotoBean> paths = new ArrayList<>();

    private ArrayList<String> pathUrls = new ArrayList<String>();

    private ArrayList<String> imageUrls = new ArrayList<String>();

    /**
     * Starts the screen with no extras; the content comes from the server in initData.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, UploadQRCodeActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Must match the code passed to forResult(...) when the picker is launched.
                case PictureConfig.CHOOSE_REQUEST:

                    // obtainMultipleResult replaces selectList entirely, because the picker was
                    // opened with the previous picks preselected.
                    selectList = PictureSelector.obtainMultipleResult(data);

                    // Rebuilt from scratch each time with stored images first, so one stored and
                    // one picked image sit at positions 0 and 1.
                    twoList.clear();

                    if (uploadList != null && uploadList.size() > 0) {
                        twoList.addAll(0, uploadList);
                        twoList.addAll(selectList);
                        adapter.setList(twoList);
                    } else {
                        adapter.setList(selectList);
                    }

                    adapter.notifyDataSetChanged();

                    // The upload starts as soon as the grid shows the picks; the save follows only
                    // when the upload returns data.
                    uploadImg();
                    break;
            }
        }
    }

    /**
     * Last joined string that was sent to the server.
     */
    public String picture = "";

    /**
     * Sends the stored images' getCompressPath() values first, then the freshly uploaded URLs,
     * joined by StringUtils.listToString into one string. Success is silent; a failure shows its
     * message.
     */
    private void insertOrUpdateCode() {

        // Rebuilt on every call from the current lists, so an entry removed from uploadList or
        // paths is left out of the next save.
        pathUrls.clear();

        if (uploadList != null && uploadList.size() > 0) {
            for (int i = 0; i < uploadList.size(); i++) {
                pathUrls.add(uploadList.get(i).getCompressPath());
            }

        }

        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                pathUrls.add(paths.get(i).getImageUrl());
            }

        }

        picture = StringUtils.listToString(pathUrls);

        PayCodeRequest request = new PayCodeRequest();
        request.setPaymentImageUrl(picture);
        // AutoDispose ties the request to this activity's lifecycle, so the callback is dropped
        // after the matching lifecycle event.
        ApiManager.getInstance().getUserService().savePaymentCode(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onData(Object s) {

                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        showToast(msg);
                    }
                });


    }

    @Override
    public void onDelClick(int pos) {

        // When the grid shows a list, position 0 is treated as the stored image: if any exist, all
        // stored entries are cleared and the rest is saved at once. Any other position clears the
        // new picks and the uploaded URLs.
        if (twoList != null && twoList.size() > 0) {
            if (pos == 0) {
                if (uploadList.size() > 0) {
                    uploadList.clear();
                    insertOrUpdateCode();
                    return;
                }
            } else {
                selectList.clear();
                paths.clear();
            }
        }


        // If an uploaded URL still carries this position, it is removed; the rest are saved.
        if (paths != null && paths.size() > 0) {
            // Walks backwards so that a removal does not skip the next entry; entries after pos
            // shift down by one, so deleting 0 from positions 0 and 1 leaves one entry at 0.
            for (int i = paths.size() - 1; i >= 0; i--) {
                if (paths.get(i).getPosition() == pos) {
                    paths.remove(i);
                } else if (paths.get(i).getPosition() > pos) {
                    paths.get(i).setPosition(paths.get(i).getPosition() - 1);
                }
            }
        }

        // Sends whatever stored and uploaded URLs remain after the deletion.
        insertOrUpdateCode();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, with dark status-bar icons and statusBar used as the title-bar
        // view.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).titleBar(statusBar).init();

        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.ht_upload_qrcode));
        ivBack.setOnClickListener(view -> finish());

        permissions = new RxPermissions(this);
        // Three columns laid out vertically; setHasFixedSize tells RecyclerView that content
        // changes do not change its size.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

        // The adapter calls onAddPicClickListener for the add cell, which asks for storage
        // permission before opening the picker.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        //设置最大数量
        adapter.setSelectMax(maxImgCount);
        adapter.setmOnDelClickListener(this);
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {


                // The preview list uses the same order as the grid, stored images before picks, so
                // position points at the image that was tapped.
                imageUrls.clear();

                if (uploadList != null && uploadList.size() > 0) {
                    for (int i = 0; i < uploadList.size(); i++) {
                        imageUrls.add(uploadList.get(i).getCompressPath());
                    }

                }

                if (selectList != null && selectList.size() > 0) {

                    for (int i = 0; i < selectList.size(); i++) {
                        imageUrls.add(selectList.get(i).getCompressPath());
                    }

                }

                //预览图片

                ImagePagerActivity.startActivity(UploadQRCodeActivity.this, imageUrls, position);


            }
        });

        // Runs after the adapter is attached, because the response writes into it.
        isUploadCodePic();
    }

    /**
     * 查询已经上传的图片
     */
    @SuppressLint("AutoDispose")
    private void isUploadCodePic() {

        ApiManager.getInstance().getUserService().getPaymentCodes(new RequestBaseBean()).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<PayCodeInfo>>(false) {
                    @Override
                    public void onData(List<PayCodeInfo> codes) {

                        // A null or empty response leaves uploadList and the grid as they were.
                        if (codes != null && codes.size() > 0) {
                            uploadList.clear();
                            for (int i = 0; i < codes.size(); i++) {
                                LocalMedia imageBean = new LocalMedia();
                                // Both paths hold the trimmed URL, so preview and save treat
                                // stored images the same way as local picks; each gets a duration
                                // of 1.
                                imageBean.setCompressPath(codes.get(i).getPaymentImageUrl().trim());
                                imageBean.setPath(codes.get(i).getPaymentImageUrl().trim());
                                imageBean.setDuration(1L);
                                uploadList.add(imageBean);
                            }

                            // The grid is replaced by the stored images only.
                            adapter.setList(uploadList);

                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }
                });
    }


    /**
     * 上传图片集合
     */
    private void uploadImg() {


        imageUrls.clear();
        // Cleared before the request is built, so a save includes only URLs from this upload.
        paths.clear();
        // This local list hides the paths field; inside the callback the field is reached as
        // UploadQRCodeActivity.this.paths.
        List<MultipartBody.Part> paths = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            String filePath = selectList.get(i).getCompressPath();

            File file = new File(filePath);

            // Each part is named file, carries the file's own name and is sent as
            // multipart/form-data.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            paths.add(body);
        }


        ApiManager.getInstance().getUploadService().uploadUserParts(paths)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onData(Object s) {


                        if (s != null) {
                            // The response is read through its toString form: the first character
                            // and everything from the last ']' onward are cut off, and the rest is
                            // split on commas, so "[a,b]" gives a at position 0 and b at position
                            // 1.
                            String path = s.toString();
                            String sub = path.substring(1, path.lastIndexOf("]"));

                            if (sub.contains(",")) {


                                String[] parts = sub.split(",");

                                for (int i = 0; i < parts.length; i++) {
                                    PhotoBean bean = new PhotoBean();
                                    bean.setImageUrl(parts[i]);
                                    bean.setPosition(i);
                                    UploadQRCodeActivity.this.paths.add(bean);
                                }
                            } else {
                                PhotoBean bean = new PhotoBean();
                                bean.setImageUrl(sub);
                                bean.setPosition(0);
                                UploadQRCodeActivity.this.paths.add(bean);
                            }

                            // Runs only for a non-null response, so a null result sends nothing to
                            // the server.
                            insertOrUpdateCode();

                        }

                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                        // The picks remain in the grid, and the toast asks the user to upload
                        // again.
                        showToast("图片上传失败，请重新上传");

                    }
                });

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }


    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Storage permission is requested each time the add cell is tapped.
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean isSuccess) {
                            if (isSuccess) {

                                // The value given to maxSelectNum is maxImgCount minus the stored
                                // count, e.g. 2 - 1 = 1. selectionMedia receives the current picks,
                                // and the code given to forResult must match onActivityResult.
                                PictureSelector.create(UploadQRCodeActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(AndroidSchedulers2.create())
                                        .theme(R.style.picture_default_style)
                                        .maxSelectNum(maxImgCount - uploadList.size())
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
                                        .selectionMedia(selectList)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);


                            } else {
                                // A refusal shows the storage message and leaves the grid
                                // unchanged.
                                Toast.makeText(UploadQRCodeActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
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
        return R.layout.activity_upload_qrcode;
    }

}
