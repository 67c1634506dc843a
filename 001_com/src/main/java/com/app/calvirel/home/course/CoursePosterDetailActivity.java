/*
 * Shows one course as a poster-style detail screen. initData reads the course id and type from the
 * launching intent, and getDetailData fetches the course detail. initViewInitData then fills the
 * banner, text fields and the collect, download and share buttons from the result. mCourseInfo
 * holds the fetched course and stays null until a non-null response arrives, so the share,
 * download and collect clicks do nothing before then. A collect toggle sends a request whose
 * success updates mCourseInfo and the button and posts a CollectEvent on the default EventBus.
 * Both network calls are tied to the activity lifecycle through AutoDispose.
 */
package com.app.huataolife.home.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.adapter.CommonPosterBannerAdapter;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.share.ShareGroupActivity;
import com.app.huataolife.event.CollectEvent;
import com.app.huataolife.pojo.ht.CourseDetailInfo;
import com.app.huataolife.pojo.ht.request.CourseDetailRequest;
import com.app.huataolife.pojo.ht.request.CourseIdListRequest;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import android.annotation.SuppressLint;

import org.greenrobot.eventbus.EventBus;

public class CoursePosterDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.roll_view_pager)
    Banner mRollViewPager;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.course_title)
    TextView courseTitle;
    @BindView(R.id.course_content)
    TextView courseContent;
    @BindView(R.id.course_time)
    TextView courseTime;
    @BindView(R.id.course_play_num)
    TextView coursePlayNum;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Course id from the "itemId" extra, sent as productId in the detail request.
     */
    private long itemId;
    /**
     * From the "courseType" extra, defaulting to 0 when absent, and sent as productClassifyFirst
     * in the detail request.
     */
    private int courseType;

    /**
     * Urls shown by the banner. setGoodsAdImg fills it, and the banner click and page listeners
     * read it later, so the indicator and the image viewer both follow its final, de-duplicated
     * contents.
     */
    private List<CommonBannerEntity> mBannerDatas = new ArrayList<>();
    private CommonPosterBannerAdapter commonBannerAdapter;
    /**
     * Assigned only in initViewInitData for a non-null response, and mutated by collectCourse
     * after a successful toggle.
     */
    private CourseDetailInfo mCourseInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_poster_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getExtras() is dereferenced directly, so the activity expects to be launched with an
        // extras bundle, as start provides.
        itemId = getIntent().getExtras().getLong("itemId");
        courseType = getIntent().getExtras().getInt("courseType",0);
        getDetailData();
    }

    @OnClick({R.id.iv_back, R.id.ll_buy, R.id.ll_download, R.id.ll_share, R.id.ll_collect})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // A repeated fast tap on the same view id is dropped before any branch runs.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_buy) {
            CourseOrderConfirmActivity.start(this, mCourseInfo);
        } else if (id == R.id.ll_download) {
            // An isDownload of 1 is the same value that initViewInitData shows with the greyed
            // download icon.
            if (mCourseInfo != null && mCourseInfo.getIsDownload() == 1) {
                showToast("无法下载");
            }
        } else if (id == R.id.ll_share) {
            if (mCourseInfo != null) {
                if (mCourseInfo.getIsShare() == 1) {
                    showToast("无法分享");
                } else {
                    // Passes 5 together with the loaded course to the share screen.
                    ShareGroupActivity.start(this, 5, mCourseInfo);
                }
            }

        } else if (id == R.id.ll_collect) {
            if (mCourseInfo != null) {
                // A store value of 1 means the course is collected, so a tap sends 0 to remove it;
                // any other value sends 1.
                if (mCourseInfo.getStore() == 1) {
                    collectCourse(0);
                } else {
                    collectCourse(1);
                }
            }
        }
    }

    /**
     * Returns early on a null response, leaving mCourseInfo and the bottom bar as they were;
     * otherwise it shows the bottom bar and stores the course for the click handlers.
     */
    private void initViewInitData(CourseDetailInfo courseInfo) {
        if (courseInfo == null) {
            return;
        }
        llBottom.setVisibility(View.VISIBLE);
        mCourseInfo = courseInfo;
        // The poster list takes priority, and the product image is used only when that list is
        // null or empty.
        setGoodsAdImg(mCourseInfo.getProductImage(), mCourseInfo.getPosterList());
        if (mCourseInfo.getStore() == 1) {
            ivCollect.setImageResource(R.mipmap.icon_course_collected);
            tvCollect.setText("已收藏");
        } else {
            ivCollect.setImageResource(R.mipmap.icon_course_collect);
            tvCollect.setText("收藏");
        }
        // A value of 1 selects the greyed icon and grey text; every other value gets the normal
        // look. The share block below follows the same rule.
        if (courseInfo.getIsDownload() == 1) {
            ivDownload.setImageResource(R.mipmap.icon_course_download2);
            tvDownload.setTextColor(ContextCompat.getColor(this, R.color.color_A6A6A6));
        } else {
            ivDownload.setImageResource(R.mipmap.icon_course_download);
            tvDownload.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
        }

        if (courseInfo.getIsShare() == 1) {
            ivShare.setImageResource(R.mipmap.icon_course_share2);
            tvShare.setTextColor(ContextCompat.getColor(this, R.color.color_A6A6A6));
        } else {
            ivShare.setImageResource(R.mipmap.icon_course_share);
            tvShare.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
        }

        courseTitle.setText(courseInfo.getProductTitle());
        // Turns the two-character sequence backslash-n into real line breaks, so text sent as
        // "a\nb" with a literal backslash displays as two lines.
        if (courseInfo.getProductText().contains("\\n")) {
            courseContent.setText(courseInfo.getProductText().replace("\\n", "\n"));
        } else {
            courseContent.setText(courseInfo.getProductText());
        }
        courseTime.setText(courseInfo.getCreateTime());
        coursePlayNum.setText(courseInfo.getPlayTimes() + "浏览量");

    }

    /**
     * Appends each non-empty url from imgs in order. If imgs is null or empty, it adds only
     * firstImg, and only when that is non-empty. It then de-duplicates the list, sets the
     * indicator and attaches the adapter and listeners to the banner before starting it.
     */
    private void setGoodsAdImg(String firstImg, List<String> imgs) {
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                String url = imgs.get(i);
                if (!TextUtils.isEmpty(url)) {
                    mBannerDatas.add(new CommonBannerEntity(0, url));
                }
            }
        } else {
            if (!TextUtils.isEmpty(firstImg)) {
                mBannerDatas.add(new CommonBannerEntity(0, firstImg));
            }
        }
        // De-duplication runs only when there are at least two entries, because a single entry
        // cannot repeat.
        if (mBannerDatas != null && mBannerDatas.size() > 1) {
            // drop banner entries whose url already appeared
            List<CommonBannerEntity> entities = new ArrayList<>(mBannerDatas.size());
            List<String> urls = new ArrayList<>(mBannerDatas.size());
            for (CommonBannerEntity entity : mBannerDatas) {
                // Keeps the first occurrence and the original order, e.g. urls [a, b, a, c] become
                // [a, b, c] and the indicator reads "1/3".
                if (!urls.contains(entity.getUrl())) {
                    urls.add(entity.getUrl());
                    entities.add(entity);
                }
            }
            mBannerDatas.clear();
            mBannerDatas.addAll(entities);
        }

        // With no images the indicator text is left as the layout set it, rather than showing
        // "1/0".
        if (mBannerDatas.size() != 0) {
            tvIndicator.setText("1/" + mBannerDatas.size());
        }
        commonBannerAdapter = new CommonPosterBannerAdapter(CoursePosterDetailActivity.this, mBannerDatas);
        mRollViewPager.addBannerLifecycleObserver(CoursePosterDetailActivity.this)
                .setAdapter(commonBannerAdapter).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The image viewer receives every banner url and opens at the tapped position.
                ArrayList<String> imgs = new ArrayList<>();
                for (int i = 0; i < mBannerDatas.size(); i++) {
                    imgs.add(mBannerDatas.get(i).getUrl());
                }
                ImagePagerActivity.startActivity(CoursePosterDetailActivity.this, imgs, position);
            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions are zero-based, so the third of four pages shows "3/4".
                tvIndicator.setText((position + 1) + "/" + mBannerDatas.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        }).start();

    }

    public static void start(Context context, long itemId,int courseType) {
        // The context is cast to Activity, so callers must pass an Activity or the cast throws
        // ClassCastException.
        Intent intent = new Intent((Activity) context, CoursePosterDetailActivity.class);
        Bundle data = new Bundle();
        data.putLong("itemId", itemId);
        data.putInt("courseType", courseType);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * On failure it logs the message and code and shows the message as a toast. On success it
     * hands the course to initViewInitData.
     */
    public void getDetailData() {
        CourseDetailRequest request = new CourseDetailRequest();
        request.productId = itemId;
        request.productClassifyFirst = courseType;
        ApiManager.getInstance().getService().getSlideDetails(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CourseDetailInfo>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(CourseDetailInfo courseInfo) {
                        initViewInitData(courseInfo);
                    }


                });
    }

    /**
     * type is the requested store state, 1 to collect and 0 to remove. It reads mCourseInfo
     * without a null check, which onViewClicked guards before calling.
     */
    private void collectCourse(int type) {
        CourseIdListRequest request = new CourseIdListRequest();
        request.goodsId = String.valueOf(mCourseInfo.getId());
        request.store = type;
        ApiManager.getInstance().getService().collectCourse(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object bean) {
                        // The local state changes only after the server succeeds, so the next tap
                        // toggles in the right direction; a failure leaves both the state and the
                        // button unchanged.
                        mCourseInfo.setStore(type);

                        if (type == 1) {
                            ivCollect.setImageResource(R.mipmap.icon_course_collected);
                            tvCollect.setText("已收藏");
                        } else {
                            ivCollect.setImageResource(R.mipmap.icon_course_collect);
                            tvCollect.setText("收藏");
                        }

                        // Notifies EventBus subscribers that a collect state changed.
                        EventBus.getDefault().post(new CollectEvent());
                    }


                });


    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the analytics onResume call below so each visible period of this screen is
        // recorded.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: dark status-bar icons, no system-window fitting, and the
        // statusBar view used as the bar's placeholder.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }
}
