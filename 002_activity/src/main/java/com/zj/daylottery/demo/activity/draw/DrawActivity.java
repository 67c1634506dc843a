/*
 * Hosts a vertical, one-page-at-a-time RecyclerView that starts with a single local video item and
 * appends draw ads as they load. onCreate inflates the layout, wires the list to DrawAdAdapter
 * through the shared items list, registers the paging listener, then posts loadAds. Paging
 * callbacks act on the item type: a video page (type 1) is started through playVisibleVideo and
 * shows the top and bottom overlays, an ad page (type 2) hides them, and a video page being left
 * is stopped by showThumbAt. Scaling the video to fill the screen height happens in onVideoInfo
 * once the player reports info.
 */
package com.zj.daylottery.demo.activity.draw;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.zj.zjsdk.api.v2.draw.ZJDrawAd;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdLoadListener;

import java.util.ArrayList;
import java.util.List;

import org.zzh.relax.R;

import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;

import model.DrawItem;

import util.DisplayUtils;

public class DrawActivity extends AppCompatActivity {

    private static final String TAG = "DrawActivity";

    /**
     * Same list instance the adapter reads; adding here and then notifying the adapter is how new
     * pages appear.
     */
    private final ArrayList<DrawItem> items = new ArrayList<>();
    private DrawAdAdapter adapter;
    private RecyclerView recyclerView;
    private ViewPagerLayoutManager layoutManager;
    private ViewGroup bottomView;
    private ViewGroup topView;

    /**
     * Must run after setContentView so the lookups resolve. The video item is added before the
     * adapter exists, so index 0 is always present when checkFirstPage reads it.
     */
    private void initViews() {
        items.add(DrawItem.createVideoItem());
        recyclerView = findViewById(R.id.recycler);
        bottomView = findViewById(R.id.bottom);
        topView = findViewById(R.id.top);
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        adapter = new DrawAdAdapter(this, items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void setupPageListener() {
        //页面切换
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(TAG,"\u91ca\u653e\u4f4d\u7f6e:"+position+" \u4e0b\u4e00\u9875:"+isNext);
                //上一页则释放自己的
                int release = isNext ? 0 : 1;
                // Only video pages hold a VideoView to stop; ad pages are left alone.
                if (items.get(position).type==1){
                    showThumbAt(release);
                }
            }

            @Override
            public void onInitComplete() {
                checkFirstPage();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e(TAG,"\u9009\u4e2d\u4f4d\u7f6e:"+position+"  \u662f\u5426\u662f\u6ed1\u52a8\u5230\u5e95\u90e8:"+isBottom);
                //当前位置，是否是滑动到底部了？--自己的
                if (items.get(position).type==1 ){
                    playVisibleVideo();
                    setControlsVisible(true);
                }else if (items.get(position).type==2){
                    setControlsVisible(false);
                }
            }

            private void checkFirstPage() {
                //检查第一页播放
                if (items.get(0).type==1){
                    playVisibleVideo();
                    setControlsVisible(true);
                }else if (items.get(0).type==2){
                    setControlsVisible(false);
                }
            }
        });
    }

    /**
     * Both overlays change together; GONE rather than INVISIBLE, so they take no layout space
     * while an ad is shown.
     */
    private void setControlsVisible(boolean visible) {
        bottomView.setVisibility(visible ? View.VISIBLE : View.GONE);
        topView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.activity_draw_ad);
        initViews();
        setupPageListener();
        // Posted so loading starts after the current setup pass, giving the RecyclerView a chance
        // to be measured before its width goes into the ad request.
        recyclerView.post(this::loadAds);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops paging callbacks from reaching this activity after it is
        // destroyed.
        if (layoutManager != null) {
            layoutManager.setOnViewPagerListener(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // The up arrow is routed to the back dispatcher, and the item still falls through to
        // super.
        if (menuItem.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Takes the first attached child as the page on screen. Returns early when the activity is
     * finishing, no child is attached, or the video slot holds no VideoView, as on ad pages.
     */
    private void playVisibleVideo() {
        if (isFinishing()) {
            return;
        }
        View child = recyclerView.getChildAt(0);
        if (child == null) {
            return;
        }
        FrameLayout videoLayout = child.findViewById(R.id.video_layout);
        View childView = videoLayout.getChildAt(0);
        if (!(childView instanceof VideoView)) {
            return;
        }
        VideoView videoView = (VideoView) childView;
        ImageView playView = child.findViewById(R.id.img_play);
        ImageView thumbView = child.findViewById(R.id.img_thumb);
        videoView.start();
        videoView.setOnInfoListener((mediaPlayer, i, i1) -> onVideoInfo(thumbView, videoView, mediaPlayer, i, i1));
        videoView.setOnPreparedListener(DrawActivity::onVideoPrepared);
        // Reads the VideoView's own state: a tap while playing pauses and fades the play icon in;
        // otherwise it resumes and fades the icon out.
        playView.setOnClickListener(new View.OnClickListener() {
            boolean playing = true;
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()){
                    Log.e(TAG, "isPlaying:" + videoView.isPlaying());
                    playView.animate().alpha(1f).start();
                    videoView.pause();
                    playing = false;
                }else {
                    Log.e(TAG, "isPlaying:" + videoView.isPlaying());
                    playView.animate().alpha(0f).start();
                    videoView.start();
                    playing = true;
                }
            }
        });
    }

    private static void onVideoPrepared(MediaPlayer mediaPlayer) {
        Log.e(TAG, "onPrepared");
    }

    /**
     * On each info event, turns on looping, fades the thumbnail out over 200 ms and resizes the
     * view to the screen height at the video's aspect ratio. Returns false, telling MediaPlayer
     * the event was not consumed.
     */
    private boolean onVideoInfo(ImageView thumbView, VideoView videoView, MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onInfo");
        mp.setLooping(true);
        thumbView.animate().alpha(0f).setDuration(200).start();
        //根据视频尺寸，放大视频宽高 以充满视频全屏
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        FrameLayout.LayoutParams videoParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        // Skipped while the player reports no video size (0) or the view has no layout params.
        if (videoWidth > 0 && videoHeight > 0 && videoParams != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int targetHeight = displayMetrics.heightPixels;
            // Example: a 720x1280 video on a 1080x2340 screen gives width 2340*720/1280 = 1316 by
            // integer division. The left margin -(1316-1080)/2 = -118 centres the overflow, so
            // equal amounts are cropped on each side.
            int targetWidth = targetHeight * videoWidth / videoHeight;
            videoParams.width = targetWidth;
            videoParams.height = targetHeight;
            videoParams.leftMargin = -(targetWidth - displayMetrics.widthPixels) / 2;
            videoView.setLayoutParams(videoParams);
        }
        return false;
    }

    /**
     * Stops the VideoView in the attached child at the given index, shows its thumbnail again and
     * hides the play icon. Does nothing when that child, its video slot or a VideoView in it is
     * missing.
     */
    private void showThumbAt(int position) {
        if (isFinishing()) {
            return;
        }
        View child = recyclerView.getChildAt(position);
        if (child != null) {
            FrameLayout videoLayout = child.findViewById(R.id.video_layout);
            if (videoLayout == null) {
                return;
            }
            if (videoLayout.getChildAt(0) instanceof VideoView) {
                VideoView videoView = (VideoView) videoLayout.getChildAt(0);
                ImageView thumbView = child.findViewById(R.id.img_thumb);
                ImageView playView = child.findViewById(R.id.img_play);
                videoView.stopPlayback();
                thumbView.animate().alpha(1f).start();
                playView.animate().alpha(0f).start();
            }
        }
    }

    private void loadAds() {
        ZJDrawAd.loadAd("YOUR_DRAW_AD_POS_ID", 3, DisplayUtils.getViewWidth(recyclerView), 0, new ZJDrawAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull List<ZJDrawAd> ads) {
                Toast.makeText(DrawActivity.this, "\u5e7f\u544a\u52a0\u8f7d\u6210\u529f\uff0c\u8fd4\u56de\u6570\u91cf:" + ads.size(), Toast.LENGTH_SHORT).show();
                // Each ad becomes its own page after the existing ones and is notified as one
                // insertion at index items.size() - 1. An empty list adds nothing.
                for (ZJDrawAd ad : ads) {
                    items.add(DrawItem.createAdItem(ad));
                    adapter.notifyItemInserted(items.size() - 1);
                }
            }

            @Override
            public void onError(int code, @NonNull String message) {
                Toast.makeText(DrawActivity.this, "\u52a0\u8f7d\u51fa\u9519: " + code + "-" + message, Toast.LENGTH_SHORT).show();
            }
        });
    }



}
