/*
 * Collects written feedback with up to three images. initData sets up the image grid, the text
 * watcher that enables the submit button, and a title-bar link to the customer-service screen.
 * Adding an image asks for storage permission and opens the picture selector. onActivityResult
 * then replaces the selection and uploads every chosen image in one request. The reply's URLs go
 * into paths, which onDelClick keeps aligned with the grid and the submit click joins into
 * picture. imageUrls holds local paths for preview, and paths holds the server URLs.
 */
package com.app.huataolife.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.common.utils.StringUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.GridImageAdapter;
import com.app.huataolife.pojo.old.PhotoBean;
import com.app.huataolife.utils.PageTracker;
import com.app.huataolife.view.FullyGridLayoutManager;
import com.app.huataolife.view.TopBarView;
import com.app.calvirel.view.messagebox.MessageBox;
import com.app.calvirel.view.messagebox.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 意见反馈
 */
public class SetFeedbackActivity extends BaseActivity implements GridImageAdapter.OnDelClickListener {
    /**
     * Created in initData, which also builds the adapter whose add-image click uses it.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Sent as the plain-text type part of every upload request.
     */
    public static final String UPLOAD_TYPE = "feedback";
    /**
     * The watcher keeps the trimmed feedback text here, and the submit click checks this value
     * instead of reading the EditText.
     */
    private String mEdtText = "";
    public String picture = "";

    /**
     * The selector's latest result. It is replaced wholesale on each pick and handed back to the
     * selector so that earlier choices start preselected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Caps both the selector's pick count and the adapter's slots at 3.
     */
    private int maxImgCount = 3;
    /**
     * Server URLs tagged with their grid position. Only a reply that matches the newest upload
     * fills this list.
     */
    private ArrayList<PhotoBean> paths = new ArrayList<>();
    /**
     * A scratch list rebuilt from paths on each submit click.
     */
    private ArrayList<String> pathUrls = new ArrayList<>();
    /**
     * Local original paths of the selection, in grid order, passed to the image preview.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Counts uploads. Each reply compares the number it captured with this field and drops itself
     * if they differ. For example, two picks in a row give seq 1 and 2; if reply 1 arrives last,
     * it sees uploadSeq 2 and is ignored.
     */
    private int uploadSeq = 0;


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SetFeedbackActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        topBarView.setTitle(getString(R.string.set_feedback));
        // The right-hand title text opens the customer-service screen with no extras.
        topBarView.setRightText(getString(R.string.set_complaints), v -> {
            openActivity(SetCustomerServiceActivity.class, null);
        });

        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // Three columns, matching imageSpanCount(3) in the selector.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // The adapter gets selectList here and again in onActivityResult, where a new list
        // replaces it.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxImgCount);
        adapter.setmOnDelClickListener(this);
        recyclerView.setAdapter(adapter);
        //图片预览
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The tapped position indexes imageUrls, which uploadImg fills in the same order
                // as selectList.
                if (selectList != null && selectList.size() > 0) {
                    ImagePagerActivity.startActivity(SetFeedbackActivity.this, imageUrls, position);
                }
            }
        });

        // Until the first edit, the submit button keeps whatever state the layout gives it.
        etFeedback.addTextChangedListener(new ContentTextWatcher());
    }

    //意见反馈编辑内容监听
    public class ContentTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is trimmed here, so whitespace-only input keeps submit disabled. The
            // counter below uses the untrimmed length, so "  a " enables submit and shows 4/100.
            mEdtText = s.toString().trim();
            if (!TextUtils.isEmpty(mEdtText)) {
                tvSubmit.setEnabled(true);
                tvSubmit.setBackground(ContextCompat.getDrawable(SetFeedbackActivity.this, R.drawable.shape_main_color_round_bg));
            } else {
                tvSubmit.setEnabled(false);
                tvSubmit.setBackground(ContextCompat.getDrawable(SetFeedbackActivity.this, R.drawable.shape_login_gray_round_bg));
            }
            int textLength = s.length();
            // The /100 is display text only; this method does not cut the input.
            tvContentNum.setText(textLength + "/100");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    //申请存储权限后选择图片
    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // The single permission request emits one boolean. True opens the gallery; false shows
            // a short toast saying storage access was refused.
            permissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean) {
                        // The request code at the end of this chain is the one that
                        // onActivityResult matches, so change both together.
                        PictureSelector.create(SetFeedbackActivity.this)
                                .openGallery(PictureMimeType.ofImage())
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
                                .selectionMedia(selectList)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        Toast.makeText(SetFeedbackActivity.this, "读取内存卡权限被拒绝", Toast.LENGTH_SHORT).show();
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

    private void showMessageBox(String message) {
        MessageBox.Builder builder = new MessageBox.Builder(this);
        builder.setMessage(message);
        builder.setNegativeButton(getString(R.string.cancel), new MessageDialog.ButtonClickListener() {
            @Override
            public void onClick(MessageDialog dialog) {
                dialog.dismiss();
            }
        });
        //跳转到应用详情设置页
        builder.setPositiveButton(getString(R.string.confirm), new MessageDialog.ButtonClickListener() {
            @Override
            public void onClick(MessageDialog dialog) {
                try {
                    Uri uri = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection and uploaded paths as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    uploadImg();
                    break;
            }
        }
    }

    private void uploadImg() {
        // The counter is bumped before any other work so that every later reply can tell whether
        // it still belongs to the newest upload.
        final int seq = ++uploadSeq;
        // Both lists restart empty. imageUrls is refilled right away in the loop, but paths is
        // refilled only when the matching reply arrives, so a submit before then sends no
        // pictures.
        imageUrls.clear();
        paths.clear();
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            // The compressed file is what gets uploaded, while the preview list gets the original
            // path.
            String path = media.getCompressPath();
            imageUrls.add(media.getPath());
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // Equal file names give equal keys, so the HashMap keeps only the last of them. For
            // example, two picks both named a.png upload a single file.
            String key = "file\";filename=\"" + file.getName();
            requestBodyMap.put(key, requestFile);
        }
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), UPLOAD_TYPE);

        // The subscription runs on the schedulers that applySchedulers sets and is tied to this
        // activity's lifecycle through AutoDispose.
        ApiManager.getInstance().getApi("http://203.0.113.30:8088/user/upload/")
                .uploadUserPartMapWithType(type, requestBodyMap)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(SetFeedbackActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast("图片上传失败，请重新上传");
                    }

                    @Override
                    public void onData(Object data) {
                        // A stale reply returns here, so it cannot add URLs for an older selection
                        // to paths.
                        if (seq != uploadSeq) {
                            return;
                        }
                        if (data != null) {

                            // data is read through toString, so this relies on the reply printing
                            // as a bracketed, comma-separated list.
                            String path = data.toString();
                            // Strips the brackets from the reply: "[u1, u2]" becomes "u1, u2", and
                            // the split gives "u1" and " u2", which are trimmed below. "[]"
                            // gives one entry with an empty URL.
                            path = path.substring(1, path.lastIndexOf("]"));
                            // Without a comma there is one URL, which is stored untrimmed at
                            // position 0.
                            if (path.contains(",")) {
                                String[] pathIndex = path.split(",");
                                for (int i = 0; i < pathIndex.length; i++) {
                                    PhotoBean photoBean = new PhotoBean();
                                    photoBean.setImageUrl(pathIndex[i].trim());
                                    // Position i pairs the i-th returned URL with the i-th grid
                                    // slot, the same order that imageUrls holds.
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
                    }
                });
    }

    /**
     * Keeps imageUrls and the uploaded paths aligned when the adapter reports a grid slot as
     * deleted.
     */
    @Override
    public void onDelClick(int position) {
        // A position outside imageUrls leaves that list untouched.
        if (position >= 0 && position < imageUrls.size()) {
            imageUrls.remove(position);
        }
        if (paths != null && paths.size() > 0) {
            // Walking backwards keeps indices valid while removing. Entries after the deleted slot
            // shift down by one, so positions 0, 1, 2 with 1 deleted become 0 and 1.
            for (int i = paths.size() - 1; i >= 0; i--) {
                if (paths.get(i).getPosition() == position) {
                    paths.remove(i);
                } else if (paths.get(i).getPosition() > position) {
                    paths.get(i).setPosition(paths.get(i).getPosition() - 1);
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
        // PageTracker also records this resume, alongside the analytics agent.
        PageTracker.onPageResume(this);
        MobclickAgent.onResume(this);
    }


    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (antiShakeUtil.isInvalidClick(id)) {
            return;
        }
        if (id == R.id.tv_submit) {
            // The check uses the watcher's trimmed copy, so whitespace-only input is refused with
            // a prompt to enter feedback.
            if (TextUtils.isEmpty(mEdtText)) {
                showToast("请输入反馈意见！");
            } else {
                // pathUrls is rebuilt on each click so that repeated taps do not duplicate URLs.
                pathUrls.clear();
                if (paths != null && paths.size() > 0) {
                    for (int i = 0; i < paths.size(); i++) {
                        pathUrls.add(paths.get(i).getImageUrl());
                    }
                    // picture is set from the uploaded paths; otherwise it is cleared.
                    picture = StringUtils.listToString(pathUrls);
                } else {
                    picture = "";
                }
                submit();
            }
        }

    }

    @android.annotation.SuppressLint("AutoDispose")
    private void submit() {

    }


}
