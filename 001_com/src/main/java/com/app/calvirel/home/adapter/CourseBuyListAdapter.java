/*
 * Renders purchased-course rows in a paging list and routes taps on them. `convert` fills one row
 * from a `CourseBuyListInfo` and chooses price, tag and type-icon visibility by goods type and pay
 * type. In edit mode, the type icon becomes a selection checkbox. `setEditor` switches modes for
 * every row at once. A tap either toggles selection and reports it through
 * `OnBuyListClickListener`, or opens the video, audio or poster detail screen for the item's goods
 * type.
 */
package com.app.huataolife.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.home.course.CourseAudioDetailActivity;
import com.app.huataolife.home.course.CoursePosterDetailActivity;
import com.app.huataolife.home.course.CourseVideoDetailActivity;
import com.app.huataolife.pojo.ht.CourseBuyListInfo;
import com.app.huataolife.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CourseBuyListAdapter extends BaseQuickAdapter<CourseBuyListInfo, BaseViewHolder> implements LoadMoreModule {
    private boolean isEditor;
    /**
     * Time of the last accepted navigation tap. It is shared by all rows, so a tap on any row
     * within `CLICK_DELAY_TIME` ms of the last accepted tap is dropped.
     */
    private long lastClickTime = 0;
    private static final int CLICK_DELAY_TIME = 1000;
    private int courseType;

    public CourseBuyListAdapter(List<CourseBuyListInfo> data) {
        super(R.layout.item_goods_course_list, data);
    }


    /**
     * Every row's type icon depends on the mode, so the whole list is rebound rather than single
     * items.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setEditor(boolean editor) {
        isEditor = editor;
        notifyDataSetChanged();
    }


    /**
     * Optional. When it is null, selection still toggles in edit mode but nobody is told.
     */
    private OnBuyListClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(OnBuyListClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseBuyListInfo item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivImgType = helper.getView(R.id.iv_img_type);
        TextView title = helper.getView(R.id.title);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvBuyNum = helper.getView(R.id.tv_buy_num);
        TextView tvTag = helper.getView(R.id.tv_tag);
        TextView discountPrice = helper.getView(R.id.discount_price);
        View line = helper.getView(R.id.line);

        ImageLoader.loadImage(getContext(), ivImg, item.getImage());
        title.setText(item.getGoodsTitle());
        // This list always shows the type label, whatever the goods type.
        tvType.setVisibility(View.VISIBLE);
        tvBuyNum.setText(item.getPlayTimes() + "播放量");
        // Goods type 3 has no price, tag or divider. Its type icon is hidden only outside edit
        // mode, because the edit-mode block below needs it as the checkbox.
        if (item.getGoodsType() == 3) {
            tvTag.setVisibility(View.GONE);
            discountPrice.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            if (!isEditor) {
                ivImgType.setVisibility(View.GONE);
            }
        } else {
            discountPrice.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

            // Pay type 0 shows the free text with no tag. Any other pay type shows the tag and the
            // raw total price as text.
            if (item.getPayType() == 0) {
                tvTag.setVisibility(View.GONE);
                discountPrice.setText("免费");
            } else {
                tvTag.setVisibility(View.VISIBLE);
                discountPrice.setText(item.getTotalPrice() + "");
            }
            if (!isEditor) {
                ivImgType.setVisibility(View.VISIBLE);
                if (item.getGoodsType() == 1) {
                    ivImgType.setImageResource(R.mipmap.icon_course_video_img);
                } else if (item.getGoodsType() == 2) {
                    ivImgType.setImageResource(R.mipmap.icon_course_audio_img);
                }
            }
        }
        // Runs after the type branches so that, in edit mode, the checkbox image overrides any
        // type image set above.
        if (isEditor) {
            ivImgType.setVisibility(View.VISIBLE);
            if (item.isSelect) {
                ivImgType.setImageResource(R.mipmap.icon_zf_sl);
            } else {
                ivImgType.setImageResource(R.mipmap.icon_zf_wsl);
            }
        }
        // A new listener is attached on each bind and captures this row's item and icon view. The
        // click therefore acts on the item currently bound to the row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isEditor) {
                    // The flag is flipped on the data item itself and the icon is updated in
                    // place, so no rebind is needed. The listener then receives the
                    // already-changed item.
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
                    // Example: with an accepted tap at 5000 ms, a tap at 5600 ms (600 < 1000) is
                    // ignored, and one at 6100 ms passes and becomes the new reference time.
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY_TIME) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    //视频
                    if (item.getGoodsType() == 1) {
                        CourseVideoDetailActivity.start(getContext(), item.getGoodsId(), item.getGoodsType());

                        //音频
                    } else if (item.getGoodsType() == 2) {
                        CourseAudioDetailActivity.start(getContext(), item.getGoodsId(), item.getGoodsType());
                        //海报
                    } else if (item.getGoodsType() == 3) {
                        CoursePosterDetailActivity.start(getContext(), item.getGoodsId(), item.getGoodsType());
                    }
                }
            }
        });
    }

    /**
     * Callback for edit-mode selection changes. It fires once per toggle with the item whose
     * `isSelect` now holds the new state.
     */
    public interface OnBuyListClickListener {
        void onSelectChanged(CourseBuyListInfo item);
    }


}
