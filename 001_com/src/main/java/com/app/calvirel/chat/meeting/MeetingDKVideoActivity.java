/*
 * Plays a meeting video full-screen and, depending on whether a record id was passed in, shows
 * either delete, share and download actions for that record or a single save action. initData
 * reads the extras written by one of the two enter methods, sets up the title bar, and builds a
 * controller with prepare, complete, error and live or on-demand layers before starting playback.
 * Saving goes through a storage permission request into downloadVideo, which writes to a movies
 * folder and then publishes the file to the gallery. Deleting asks for confirmation, calls the
 * meeting API, posts MeetingDeleteEvent and closes the screen. The isPlay flag carries paused
 * state from onPause to onResume.
 */
package com.app.huataolife.chat.meeting;

import videoplayer.PlayerFactories;
import videoplayer.VideoCacheManager;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import logging.Logger;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.share.ShareContactActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.MeetingDeleteEvent;
import com.app.huataolife.pojo.ht.request.chat.MeetingIdRequest;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.view.videoplayer.controller.BaseVideoController;
import com.app.huataolife.view.videoplayer.player.VideoView;
import com.app.huataolife.view.videoplayer.uicomponent.CompleteView;
import com.app.huataolife.view.videoplayer.uicomponent.ErrorView;
import com.app.huataolife.view.videoplayer.uicomponent.LiveControlView;
import com.app.huataolife.view.videoplayer.uicomponent.PrepareView;
import com.app.huataolife.view.videoplayer.uicomponent.VodControlView;
import com.app.huataolife.view.videoplayer.uicontroller.StandardVideoController;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import config.StoragePaths;

import poster.PosterShareHelper;

import download.DownloadTask;
import loading.LoadingDialogUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import org.greenrobot.eventbus.EventBus;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 会议视频播放
 */
public class MeetingDKVideoActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.player)
    VideoView player;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;

    private String coverImg = "";
    /**
     * Default source only: initData replaces it with the "videoUrl" extra whenever an intent is
     * present, so it can end up null or empty, which the click handlers check before sharing or
     * saving.
     */
    private String videoUrl = "https://vd2.bdstatic.com/mda-qdh8mqvuzbvj0cef/576p/h264/1713420413213686300/mda-qdh8mqvuzbvj0cef.mp4";
    /**
     * Only the five-argument enter writes this extra; otherwise it stays null and is passed to the
     * share screen as is.
     */
    private String shareTitle;
    /**
     * A non-empty recordId puts the screen in record mode (delete button, share and download
     * rows); empty or absent means save mode.
     */
    private String recordId;
    /**
     * Set only when onPause actually paused a playing video, so onResume resumes only what it
     * paused and then clears the flag.
     */
    private boolean isPlay;//播放状态

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meeting_dk_video;
    }

    /**
     * 跳转方法
     *
     * @param mContext
     * @param videoUrl
     */
    public static void enter(Context mContext, String coverImgUrl, String videoUrl, boolean isLive) {
        Intent intent = new Intent(mContext, MeetingDKVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("is_live", isLive);
        intent.putExtra("coverImg", coverImgUrl);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        player = findViewById(R.id.player);
        //获取传递过来的参数
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are absent when the four-argument enter was used, which leads to the
            // else branch below.
            recordId = intent.getStringExtra("recordId");
            shareTitle = intent.getStringExtra("shareTitle");
            if (!TextUtils.isEmpty(recordId)) {
                tvTitle.setVisibility(View.VISIBLE);
                //显示删除按钮
                tvRight.setText("删除");
                tvRight.setTextColor(ContextCompat.getColor(MeetingDKVideoActivity.this, R.color.color_FF5733));
                llShare.setVisibility(View.VISIBLE);
                llDownload.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
                //显示保存按钮
                tvRight.setText("保存");
                tvRight.setTextColor(ContextCompat.getColor(MeetingDKVideoActivity.this, R.color.color_white));
                llShare.setVisibility(View.GONE);
                llDownload.setVisibility(View.GONE);
            }
            // Control layers are added in this order: prepare view with cover, completion view,
            // error view, then either the live or the on-demand controls.
            BaseVideoController controller = new StandardVideoController(this);
            controller.setEnableOrientation(true);
            PrepareView prepareView = new PrepareView(this);//准备播放界面
            ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
            // The cover extra replaces the default only when it is non-empty.
            if (!TextUtils.isEmpty(intent.getStringExtra("coverImg"))) {
                coverImg = intent.getStringExtra("coverImg");
            }
            videoUrl = intent.getStringExtra("videoUrl");
            // An empty url only triggers a toast; setup continues and the player still receives
            // that url.
            if (TextUtils.isEmpty(videoUrl)){
                showToast("视频正在转码中，请稍等...");
            }
            Glide.with(this).load(coverImg).into(thumb);
            controller.addControlComponent(prepareView);

            CompleteView completeView = new CompleteView(this);//自动完成播放界面
            controller.addControlComponent(completeView);

            ErrorView errorView = new ErrorView(this);//错误界面
            controller.addControlComponent(errorView);
            //直播or点播
            if (intent.getBooleanExtra("is_live", false) ) {
                LiveControlView liveControlView = new LiveControlView(this);
                controller.addControlComponent(liveControlView);
            } else {
                VodControlView vodControlView = new VodControlView(this);
                controller.addControlComponent(vodControlView);
            }
            //根据屏幕方向自动进入/退出全屏
            controller.setEnableOrientation(false);
            // The controller, url, listener and player factory are all set before start.
            player.setVideoController(controller); //设置控制器
            player.release();
            player.setUrl(videoUrl); //设置视频地址
            player.setOnStateChangeListener(mOnStateChangeListener);
            player.setPlayerFactory(PlayerFactories.defaultFactory()); //设置播放器类型
            player.start(); //开始播放，不调用则不自动播放
        }
    }

    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Only two play states are acted on: -1 shows the transcoding toast and 3 logs the
            // video size; all others are ignored.
            switch (playState) {
                case -1://播放错误
                    showToast("视频正在转码，请稍等...");
                    break;
                case 3://正在播放
                    // Guards against callbacks after onDestroy has set player to null.
                    if (player != null) {
                        int[] videoSize = player.getVideoSize();
                        Logger.log("视频宽：" + videoSize[0]);
                        Logger.log("视频高：" + videoSize[1]);
                    }
                    break;
            }
        }
    };

    /**
     * Back finishes the screen. The right button deletes in record mode, or in save mode with a
     * url goes straight to requestPermissions. The share and download rows first pass the
     * antiShakeUtil fast-click check keyed on the view id; share hands the url, type 4 and
     * shareTitle to ShareContactActivity, and download goes through toShowPermissionDialog.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_share, R.id.ll_download})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_right) {
            if (!TextUtils.isEmpty(recordId)) {
                showDeleteMeetingDialog();
            } else {
                if (!TextUtils.isEmpty(videoUrl)) {
                    requestPermissions();
                }
            }
        } else {
            if (antiShakeUtil.isFastClick(view.getId())) {
                return;
            }
            if (view.getId() == R.id.ll_share) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    ShareContactActivity.start(this, videoUrl, 4, shareTitle);
                }
            } else if (view.getId() == R.id.ll_download) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    //下载视频
                    toShowPermissionDialog();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Remembers that playback was running so onResume can resume it; a video that was already
        // paused stays paused.
        if (player != null && player.isPlaying()) {
            isPlay = true;
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置状态栏颜色等
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
        // Resumes only if onPause set the flag; clearing the flag first stops a later resume from
        // restarting a video the user paused.
        if (player != null && isPlay) {
            isPlay = false;
            player.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before release so no state callbacks arrive during teardown.
        // Setting player to null makes the guards in the listener, onPause and onResume skip it.
        super.onDestroy();
        if (player != null) {
            player.setOnStateChangeListener(null);
            // Clears the video cache entries stored under the "list" key.
            VideoCacheManager.getInstance().clearCache("list");
            player.release();
            player = null;
        }
    }


    /**
     * 申请存储权限，授权后下载视频
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestPermissions() {
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    downloadVideo();
                } else {
                    Toast.makeText(MeetingDKVideoActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Starts the screen in record mode when recordId is non-empty; the shareTitle extra feeds the
     * share action, and is_live is not written.
     */
    public static void enter(Context mContext, String coverImg, String videoUrl, String shareTitle, String recordId) {
        Intent intent = new Intent(mContext, MeetingDKVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("coverImg", coverImg);
        intent.putExtra("recordId", recordId);
        mContext.startActivity(intent);
    }

    /**
     * The permission set that toShowPermissionDialog checks before asking.
     */
    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void toShowPermissionDialog() {
        // In review mode (isVersionStatus) users go through the permission check first, and see an explanation dialog
        // when denied. Everyone else is asked directly. Both paths end in requestPermissions.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions();
                }

                @Override
                public void onDenied(String... deniedPermissions) {
                    requestPermissionDialog();
                }

                @Override
                public void onNeverAskAgain(String... deniedPermissions) {
                    requestPermissionDialog();
                }
            });
        } else {
            requestPermissions();
        }
    }

    /**
     * Explains why storage is needed; only choice 1 ("同意") continues to requestPermissions, and
     * any other choice ends the flow.
     */
    private void requestPermissionDialog() {
        new CommonDialog().showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行保存视频", "取消", "同意", Gravity.CENTER
                , new CommonDialog.MessageDialogListener() {
                    @Override
                    public void onOptionSelected(int what) {
                        //1:确定
                        if (what == 1) {
                            requestPermissions();
                        }
                    }
                });
    }

    /**
     * Shows a toast and a loading dialog, downloads videoUrl into StoragePaths.moviesPath, and
     * then publishes the result. The loading dialog is dismissed on both failure and completion;
     * progress callbacks are ignored.
     */
    private void downloadVideo() {
        Toast.makeText(this, "正在下载中...", Toast.LENGTH_LONG).show();
        LoadingDialogUtil.showLoading(this);
        // Keeps the last slash: for a url ending in "/abc.mp4", name is "/abc.mp4" and path is
        // moviesPath + "/abc.mp4".
        String name = videoUrl.substring(videoUrl.lastIndexOf("/"));
        String path = StoragePaths.moviesPath + name;
        PosterShareHelper.getInstance().download(videoUrl, path, new PosterShareHelper.DownloadListener() {
            @Override
            public void onFailed(DownloadTask task, Throwable e) {
                LoadingDialogUtil.dismissLoading();
                // Shows the exception's own message as the failure text.
                Toast.makeText(MeetingDKVideoActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onProgress(DownloadTask task, int total, int done) {

            }

            @Override
            public void onComplete(DownloadTask task) {
                LoadingDialogUtil.dismissLoading();
                // Rebuilds the same location from the name without the slash: for "/abc.mp4" that
                // is new File(moviesPath, "abc.mp4").
                File tmpFile = new File(StoragePaths.moviesPath, videoUrl.substring(videoUrl.lastIndexOf("/") + 1));
                if (tmpFile.exists()) {
                    // On API 29 (Q) and later the file is copied into MediaStore; older versions
                    // get a media-scan broadcast for the file in place.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        copyPrivateImgToCommen(MeetingDKVideoActivity.this, tmpFile.getPath(),
                                videoUrl.substring(videoUrl.lastIndexOf("/") + 1), tmpFile.length());
                    } else {
                        Uri localUri = Uri.fromFile(tmpFile);
                        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                        MeetingDKVideoActivity.this.sendBroadcast(localIntent);
                    }
                }
                // The completion toast is shown even when the downloaded file was not found.
                Toast.makeText(MeetingDKVideoActivity.this, "已下载完成", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * android10 copy视频到公共目录
     *
     * @param filePath
     */
    public static void copyPrivateImgToCommen(Context mContext, String filePath, String fileName, Long fileSize) {
        // RELATIVE_PATH needs API 29, which is why the only caller here checks the version first.
        // If insert returns null or no output stream opens, no bytes are copied (an inserted row
        // is deleted again, as it is when the copy fails), but the scan broadcast is still sent.
        FileInputStream is = null;
        OutputStream os = null;
        //插入的目标路径
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.TITLE, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.SIZE, fileSize);
        // RELATIVE_PATH places the new entry under the shared Movies directory.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);//设置保存的文件夹，没有直接创建
        Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        //初始化Content prver
        ContentResolver resolver = mContext.getContentResolver();
        //对刷新目标在虚拟文件存储空间的文件
        Uri insertUri = resolver.insert(external, values);
        try {
            is = new FileInputStream(new File(filePath));
            if (insertUri != null) {
                // The row is created even before the source file is opened; the output stream
                // exists only if the insert returned a uri.
                os = resolver.openOutputStream(insertUri);
            }
            if (os != null) {
                // Copies in 4096-byte chunks until read returns -1; for a 10000-byte file that is
                // writes of 4096, 4096 and 1808 bytes.
                byte[] buffer = new byte[4096];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            } else if (insertUri != null) {
                resolver.delete(insertUri, null, null);
            }
            //插入完毕后发送广播
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
        } catch (IOException e) {
            e.printStackTrace();
            if (insertUri != null) {
                resolver.delete(insertUri, null, null);
            }
        } finally {
            // Closes whichever streams were opened, the input first, then the output.
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 删除会议弹窗
     */
    private void showDeleteMeetingDialog() {
        // Only option 1 (confirm) deletes the record; any other choice leaves it.
        new CommonDialog().showAlertDialog(this, "确定删除当前录制记录?", new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int what) {
                //1:确定
                if (what == 1) {
                    //删除录制记录
                    deleteMeetings();
                }
            }
        });
    }

    /**
     * 删除录制记录
     */
    private void deleteMeetings() {
        // Sends recordId as the request id, with scheduling applied by
        // RxSchedulers.applySchedulers. AutoDispose ties the subscription to this activity's
        // lifecycle, so the callbacks do not run after the matching lifecycle event.
        MeetingIdRequest request = new MeetingIdRequest();
        request.id = recordId;
        ApiManager.getInstance().getChatApi().deleteMeetingStream(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String errorCode) {
                        //弹出提示消息框
                        showToast(msg);
                    }

                    @Override
                    public void onData(Object data) {
                        // Posts the event before finishing so subscribers can react to the deleted
                        // record.
                        EventBus.getDefault().post(new MeetingDeleteEvent());
                        MeetingDKVideoActivity.this.finish();
                    }
                });
    }
}
