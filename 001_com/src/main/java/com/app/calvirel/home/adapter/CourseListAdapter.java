/*
 * Renders course-product rows in a paging list, with an edit mode for selecting rows and tap
 * handling that opens a detail screen. `convert` binds a `CourseListInfo` into the shared course
 * row layout. It picks texts and visibility by the product's first classification and pay type,
 * and shows a purchased label when `getPurchased` is non-zero. Every tap first passes a
 * login-and-invite check. In edit mode the tap then toggles selection and notifies
 * `OnCourseListClickListener`. Otherwise it is debounced and opens the video, audio or poster
 * detail activity by classification.
 */
package com.app.huataolife.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.home.course.CourseAudioDetailActivity;
import com.app.huataolife.home.course.CoursePosterDetailActivity;
import com.app.huataolife.home.course.CourseVideoDetailActivity;
import com.app.huataolife.pojo.ht.CourseListInfo;
import com.app.huataolife.utils.ImageLoader;
import app.calvirel.core.Formatters;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseListInfo, BaseViewHolder> implements LoadMoreModule {
    private boolean isEditor;
    /**
     * Shared across all rows, so the one-second debounce applies to the list as a whole, not per
     * item.
     */
    private long lastClickTime = 0;
    private static final int CLICK_DELAY_TIME = 1000;

    public CourseListAdapter(List<CourseListInfo> data) {
        super(R.layout.item_goods_course_list, data);
    }


    /**
     * Edit mode changes the icon on every row, so all rows are rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setEditor(boolean editor) {
        isEditor = editor;
        notifyDataSetChanged();
    }


    /**
     * Takes no list. Callers that changed the backing list in place call this to redraw every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setNewData() {
        notifyDataSetChanged();
    }

    private OnCourseListClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(OnCourseListClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseListInfo item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivImgType = helper.getView(R.id.iv_img_type);
        TextView title = helper.getView(R.id.title);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvBuyNum = helper.getView(R.id.tv_buy_num);
        TextView tvTag = helper.getView(R.id.tv_tag);
        TextView discountPrice = helper.getView(R.id.discount_price);
        View line = helper.getView(R.id.line);

        ImageLoader.loadImage(getContext(), ivImg, item.getProductFile());
        title.setText(item.getProductTitle());
        // A purchased value of 0 hides the label. Any other value shows it.
        if (item.getPurchased() == 0) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
        }
        // Classification 3 rows have no price, tag or divider. Their count is labelled as views
        // rather than plays. The type icon is hidden only outside edit mode, leaving it for the
        // checkbox.
        if (item.getProductClassifyFirst() == 3) {
            tvTag.setVisibility(View.GONE);
            discountPrice.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            if (!isEditor) {
                ivImgType.setVisibility(View.GONE);
            }
            // `formatCount` receives the raw count and 2. The suffix differs between
            // classification 3 and the others.
            tvBuyNum.setText(Formatters.NumberFormatter.formatCount(item.getPlayTimes(), 2) + "浏览量");
        } else {

            tvBuyNum.setText(Formatters.NumberFormatter.formatCount(item.getPlayTimes(), 2) + "播放量");
            // Pay type 0 hides the price, divider and tag together. The free text is still set on
            // the hidden price view. Other pay types show all three, with `getPayAmount` as the
            // price text.
            if (item.getPayType() == 0) {
                discountPrice.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                tvTag.setVisibility(View.GONE);
                discountPrice.setText("免费");

            } else {
                discountPrice.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvTag.setVisibility(View.VISIBLE);
                discountPrice.setText(item.getPayAmount());
            }
            // Outside edit mode, classifications 1 and 2 get the video or audio badge.
            if (!isEditor) {
                ivImgType.setVisibility(View.VISIBLE);
                if (item.getProductClassifyFirst() == 1) {
                    ivImgType.setImageResource(R.mipmap.icon_course_video_img);
                } else if (item.getProductClassifyFirst() == 2) {
                    ivImgType.setImageResource(R.mipmap.icon_course_audio_img);
                }
            }
        }
        // Placed after the classification branches so that, in edit mode, the checkbox image
        // replaces any badge set above.
        if (isEditor) {
            ivImgType.setVisibility(View.VISIBLE);
            if (item.isSelect) {
                ivImgType.setImageResource(R.mipmap.icon_zf_sl);
            } else {
                ivImgType.setImageResource(R.mipmap.icon_zf_wsl);
            }
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Checked before the edit-mode branch, so a failed check blocks selection toggling
                // as well as navigation. The application context is passed rather than the
                // adapter's context.
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                    return;
                }
                if (isEditor) {
                    // Selection lives on the item. The icon is updated directly, and the listener
                    // sees the new state.
                    item.isSelect = !item.isSelect;
                    if (item.isSelect) {
                        ivImgType.setImageResource(R.mipmap.icon_zf_sl);
                    } else {
                        ivImgType.setImageResource(R.mipmap.icon_zf_wsl);
                    }
                    if (onAdapterClickListener != null) {
                        onAdapterClickListener.onSelectChanged(item);
                    }
                } else {
                    // Example: an accepted tap at 10000 ms blocks taps until 10999 ms. A tap at
                    // 11000 ms passes because 1000 is not less than `CLICK_DELAY_TIME`.
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY_TIME) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    //视频
                    if (item.getProductClassifyFirst() == 1) {
                        // The detail screen receives the product id and the classification that
                        // chose the screen.
                        CourseVideoDetailActivity.start(getContext(), item.getId(), item.getProductClassifyFirst());

                        //音频
                    } else if (item.getProductClassifyFirst() == 2) {
                        CourseAudioDetailActivity.start(getContext(), item.getId(), item.getProductClassifyFirst());
                        //海报
                    } else if (item.getProductClassifyFirst() == 3) {
                        CoursePosterDetailActivity.start(getContext(), item.getId(), item.getProductClassifyFirst());
                    }
                }
            }
        });
    }

    /**
     * Notified after each edit-mode toggle, with the item whose `isSelect` has already been
     * flipped.
     */
    public interface OnCourseListClickListener {
        void onSelectChanged(CourseListInfo item);
    }


}
