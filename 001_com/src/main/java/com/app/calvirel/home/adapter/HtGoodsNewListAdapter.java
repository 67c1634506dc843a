/*
 * Binds each goods entry of a mixed feed into one shared row layout and routes taps to a matching
 * detail screen, both chosen by the entry's goodsBelong value (0 to 5). convert loads the image
 * and title for every row, then one switch branch sets visibilities, prices, bonus and stock. The
 * click listener set at the end repeats the same goodsBelong split for navigation. One time stamp
 * shared by all rows throttles taps, and a login-and-invite check must pass before any screen
 * opens. Rows are recycled, so any view a branch does not set keeps the state it had for the entry
 * it showed before.
 */
package com.app.huataolife.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.home.bean.BeanGoodsDetailActivity;
import com.app.huataolife.home.course.CourseAudioDetailActivity;
import com.app.huataolife.home.course.CoursePosterDetailActivity;
import com.app.huataolife.home.course.CourseVideoDetailActivity;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.mine.tour.TourDetailActivity;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.StringUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvaren.rxtools.utils.BigDecimalUtils;

import java.util.List;

/**
 * Quick-adapter over GiftBagGoodsInfo with the library's load-more module mixed in; it starts from
 * the list passed to the constructor and always inflates the single row layout given there.
 */
public class HtGoodsNewListAdapter extends BaseQuickAdapter<GiftBagGoodsInfo, BaseViewHolder> implements LoadMoreModule {

    /**
     * Time in ms of the last tap that passed the throttle. It is one field for the whole adapter,
     * so a tap on one row also blocks taps on every other row for the next CLICK_DELAY_TIME ms.
     */
    private long lastClickTime = 0l;
    private static final int CLICK_DELAY_TIME = 1000;

    public HtGoodsNewListAdapter(List<GiftBagGoodsInfo> data) {
        super(R.layout.item_goods_gift_bag3, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftBagGoodsInfo item) {
        // Every view is looked up on each bind whatever the goodsBelong branch, so each id must
        // exist in the one row layout set in the constructor.
        ImageView ivImg = holder.getView(R.id.iv_img);
        ImageView ivImgType = holder.getView(R.id.iv_img_type);

        TextView title = holder.getView(R.id.title);
        TextView subtitle = holder.getView(R.id.tv_type);
        TextView soldNum = holder.getView(R.id.tv_buy_num);
        TextView priceTA = holder.getView(R.id.price);

        TextView price = holder.getView(R.id.discount_price);

        View rlBean = holder.getView(R.id.rlBean);
        View llGiftBag = holder.getView(R.id.llGiftBag);
        TextView bean = holder.getView(R.id.tv_bean);

        View llCourse = holder.getView(R.id.llCourse);
        View courseType = holder.getView(R.id.course_type);
        View courseTags = holder.getView(R.id.course_tag);
        TextView coursePrice = holder.getView(R.id.course_price);
        TextView courseNum = holder.getView(R.id.course_num);
        View courseLine = holder.getView(R.id.course_line);
        View vTotal = holder.getView(R.id.v_totpe);

        ConstraintLayout clTotalType = holder.getView(R.id.cl_totaltype);
        AppCompatTextView aTvTotal = holder.getView(R.id.give_total);
        TextView inventory = holder.getView(R.id.atv_inventory);
        View clInventory = holder.getView(R.id.cl_inventory);
        AppCompatTextView memberPrice = holder.getView(R.id.atv_new_price);
        View clPrice = holder.getView(R.id.cl_discount_price);

        // Image and title are set for every goodsBelong value, including values the switch does
        // not handle.
        ImageLoader.loadImage(getContext(), ivImg, item.getGoodsImage());
        title.setText(item.getTitle());
        // goodsBelong picks the row style: 0 and 1 share the gift-bag price layout, 2 shows a bean
        // price, 3 a trimmed price layout without sales or stock, 4 only hides stock, and 5 the
        // course block; any other value leaves the switch without changing a view.
        switch (item.getGoodsBelong()) {
            case 0:
                rlBean.setVisibility(View.GONE);
                llGiftBag.setVisibility(View.VISIBLE);
                llCourse.setVisibility(View.GONE);
                clPrice.setVisibility(View.VISIBLE);
                soldNum.setVisibility(View.VISIBLE);
                clInventory.setVisibility(View.VISIBLE);
                ivImgType.setVisibility(View.GONE);
                //礼包
                if (!TextUtils.isEmpty(item.getSubtitle())) {
                    subtitle.setText(item.getSubtitle());
                    subtitle.setVisibility(View.VISIBLE);
                } else {
                    subtitle.setVisibility(View.INVISIBLE);
                }

                //会员价格和标签显示
                if (item.getMemberType() != null) {
                    if (item.getMemberType() == 1) {
                        memberPrice.setVisibility(View.VISIBLE);
                        price.setText(StringUtils2.formatPrice(item.getMemberPrice()));
                    } else {
                        memberPrice.setVisibility(View.GONE);
                        price.setText(StringUtils2.formatPrice(item.getPrice()));//普通价格
                    }
                } else {
                    memberPrice.setVisibility(View.GONE);
                    price.setText(StringUtils2.formatPrice(item.getPrice()));
                }
                // The original price is placed raw after the currency sign, while the sale price
                // above goes through formatPrice.
                priceTA.setText("¥" + item.getOriginalPrice());//原价

                // The sale count follows a fixed label and a tab character.
                soldNum.setText("已售\t" + item.getSaleNum());

                // The bonus views are only touched when giveTotal is non-null; a null value leaves
                // them as the recycled row had them.
                if (item.getGiveTotal() != null) {
                    // The same BigDecimalUtils.res(giveTotal, 2) result is both compared with "0"
                    // and displayed, so the value tested is exactly the text the user sees.
                    if (BigDecimalUtils.compare(BigDecimalUtils.res(item.getGiveTotal(), 2), "0")) {
                        vTotal.setVisibility(View.VISIBLE);
                        aTvTotal.setVisibility(View.VISIBLE);//查看赠送金额
                        aTvTotal.setText("赠银豆:" + BigDecimalUtils.res(item.getGiveTotal(), 2));
                        // Taken together with the else branch, vTotal ends up visible only when a
                        // bonus is shown and the subtitle is non-empty.
                        if (StringUtils2.isEmpty(item.getSubtitle())) {
                            vTotal.setVisibility(View.GONE);
                        }
                    } else {
                        vTotal.setVisibility(View.GONE);
                        aTvTotal.setVisibility(View.GONE);
                        // Without a bonus, the clTotalType container collapses only if the
                        // subtitle is empty too; otherwise it stays visible for the subtitle.
                        if (StringUtils2.isEmpty(item.getSubtitle())) {
                            clTotalType.setVisibility(View.GONE);
                        } else {
                            clTotalType.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Stock is shown through its toString. The text color is one of two color
                // resources, picked by BigDecimalUtils.compare of that string against "0".
                if (item.getStock() != null && !StringUtils2.isEmpty(item.getStock().toString())) {
                    inventory.setText(item.getStock().toString());
                    if (BigDecimalUtils.compare(item.getStock().toString(), "0")) {
                        inventory.setTextColor(BaseApplication.Companion.getInstance().getResources().getColor(R.color.color_999999));
                    } else {
                        inventory.setTextColor(BaseApplication.Companion.getInstance().getResources().getColor(R.color.color_E2231A));
                    }
                }
                break;
            // Case 1 renders exactly like case 0; only its click target differs.
            case 1:
                clPrice.setVisibility(View.VISIBLE);
                soldNum.setVisibility(View.VISIBLE);
                clInventory.setVisibility(View.VISIBLE);
                ivImgType.setVisibility(View.GONE);
                rlBean.setVisibility(View.GONE);
                llGiftBag.setVisibility(View.VISIBLE);
                llCourse.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getSubtitle())) {
                    subtitle.setText(item.getSubtitle());
                    subtitle.setVisibility(View.VISIBLE);
                } else {
                    subtitle.setVisibility(View.INVISIBLE);
                }
                //会员价格和标签显示
                if (item.getMemberType() != null) {
                    if (item.getMemberType() == 1) {
                        memberPrice.setVisibility(View.VISIBLE);
                        price.setText(StringUtils2.formatPrice(item.getMemberPrice()));
                    } else {
                        memberPrice.setVisibility(View.GONE);
                        price.setText(StringUtils2.formatPrice(item.getPrice()));//普通价格
                    }
                } else {
                    memberPrice.setVisibility(View.GONE);
                    price.setText(StringUtils2.formatPrice(item.getPrice()));
                }

                priceTA.setText("¥" + item.getOriginalPrice());//原价

                soldNum.setText("已售\t" + item.getSaleNum());

                if (item.getGiveTotal() != null) {
                    if (BigDecimalUtils.compare(BigDecimalUtils.res(item.getGiveTotal(), 2), "0")) {
                        vTotal.setVisibility(View.VISIBLE);
                        aTvTotal.setVisibility(View.VISIBLE);//查看赠送金额
                        aTvTotal.setText("赠银豆:" + BigDecimalUtils.res(item.getGiveTotal(), 2));
                        if (StringUtils2.isEmpty(item.getSubtitle())) {
                            vTotal.setVisibility(View.GONE);
                        }
                    } else {
                        vTotal.setVisibility(View.GONE);
                        aTvTotal.setVisibility(View.GONE);
                        if (StringUtils2.isEmpty(item.getSubtitle())) {
                            clTotalType.setVisibility(View.GONE);
                        } else {
                            clTotalType.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (item.getStock() != null && !StringUtils2.isEmpty(item.getStock().toString())) {
                    inventory.setText(item.getStock().toString());
                    if (BigDecimalUtils.compare(item.getStock().toString(), "0")) {
                        inventory.setTextColor(BaseApplication.Companion.getInstance().getResources().getColor(R.color.color_999999));
                    } else {
                        inventory.setTextColor(BaseApplication.Companion.getInstance().getResources().getColor(R.color.color_E2231A));
                    }
                }
                break;
            // Bean goods: the raw price string goes into the bean label, while the cash price
            // block and the bonus container are hidden.
            case 2:
                soldNum.setVisibility(View.VISIBLE);
                clInventory.setVisibility(View.VISIBLE);
                ivImgType.setVisibility(View.GONE);
                rlBean.setVisibility(View.VISIBLE);
                llCourse.setVisibility(View.GONE);
                bean.setText(item.getPrice());

                clPrice.setVisibility(View.GONE);
                clTotalType.setVisibility(View.GONE);
                soldNum.setText("已售\t" + item.getSaleNum());
                if (item.getStock() != null && !StringUtils2.isEmpty(item.getStock().toString())) {
                    inventory.setText(item.getStock().toString());
                    if (BigDecimalUtils.compare(item.getStock().toString(), "0")) {
                        inventory.setTextColor(BaseApplication.Companion.getInstance().getResources().getColor(R.color.color_999999));
                    } else {
                        inventory.setTextColor(BaseApplication.Companion.getInstance().getResources().getColor(R.color.color_E2231A));
                    }
                }
                break;
            // Tour entries hide subtitle, sales and stock and show only the formatted price and
            // the raw original price; member pricing is not applied here.
            case 3:
                rlBean.setVisibility(View.GONE);
                llGiftBag.setVisibility(View.VISIBLE);
                llCourse.setVisibility(View.GONE);
                //旅游
                clPrice.setVisibility(View.VISIBLE);
                ivImgType.setVisibility(View.GONE);
                subtitle.setVisibility(View.GONE);
                soldNum.setVisibility(View.GONE);
                clInventory.setVisibility(View.GONE);
                price.setText(StringUtils2.formatPrice(item.getPrice()));
                priceTA.setText("¥" + item.getOriginalPrice());//原价
                break;
            // Case 4 only hides the stock block, and a tap on such a row opens nothing.
            case 4:
                clInventory.setVisibility(View.GONE);
                break;
            // Course entries show llCourse in place of the goods blocks. The subtitle view shows
            // unless purchase is 0.
            case 5:
                llCourse.setVisibility(View.VISIBLE);
                rlBean.setVisibility(View.GONE);
                llGiftBag.setVisibility(View.GONE);
                clInventory.setVisibility(View.GONE);
                if (item.getPurchase() == 0) {
                    subtitle.setVisibility(View.GONE);
                } else {
                    subtitle.setVisibility(View.VISIBLE);
                }
                // productClassify 3 shows a view count with no price or badge. Any other value
                // shows a play count, a price and the badge view, but only 1 and 2 set a badge
                // image; other values keep whatever image the recycled view had.
                if (item.getProductClassify() == 3) {
                    coursePrice.setVisibility(View.GONE);
                    courseLine.setVisibility(View.GONE);
                    courseType.setVisibility(View.GONE);
                    ivImgType.setVisibility(View.GONE);
                    courseNum.setText(item.getSaleNum() + "浏览量");
                } else {
                    courseNum.setText(item.getSaleNum() + "播放量");
                    courseType.setVisibility(View.VISIBLE);
                    coursePrice.setVisibility(View.VISIBLE);
                    courseLine.setVisibility(View.VISIBLE);

                    // The price must parse as a double, or Double.valueOf throws
                    // NumberFormatException. For example, "0" and "0.00" both give 0.0 and show
                    // the free label without tags, while "9.9" is shown as is, with tags.
                    if ((Double.valueOf(item.getPrice()) == 0)) {
                        courseTags.setVisibility(View.GONE);
                        coursePrice.setText("免费");
                    } else {
                        courseTags.setVisibility(View.VISIBLE);
                        coursePrice.setText(item.getPrice());
                    }

                    ivImgType.setVisibility(View.VISIBLE);
                    if (item.getProductClassify() == 1) {
                        ivImgType.setImageResource(R.mipmap.icon_course_video_img);
                    } else if (item.getProductClassify() == 2) {
                        ivImgType.setImageResource(R.mipmap.icon_course_audio_img);
                    }
                }

                break;
            default:
                break;
        }
        // A new listener is set on each bind and captures this item, so a recycled row always acts
        // on the entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with the last accepted tap at 10 000 ms, a tap at 10 600 gives 600 <
                // 1000 and is dropped, while one at 11 200 passes and becomes the new reference.
                if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY_TIME) {
                    return;
                }
                // The time is stored before the login check, so a tap refused for login still
                // starts a new one-second window.
                lastClickTime = System.currentTimeMillis();
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                    return;
                }

                // Targets by goodsBelong: 0 gift detail, 2 bean detail, 1 generic goods detail, 3
                // tour detail, 4 nothing, 5 a course screen chosen by productClassify; any other
                // value does nothing.
                if (item.getGoodsBelong() == 0) { //礼包
                    GiftGoodsDetailActivity.start(getContext(),item.getGoodsId());
                } else if (item.getGoodsBelong() == 2) {
                    BeanGoodsDetailActivity.start(getContext(), item.getGoodsId());
                } else if (item.getGoodsBelong() == 1) {
                    HtGoodsDetailActivity.start(getContext(), item.getGoodsId());
                } else if (item.getGoodsBelong() == 3) {
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                        return;
                    }
                    // Opens the tour screen in its TO_SIGNUP_AND_SHARE mode, with an empty last
                    // argument.
                    TourDetailActivity.start(getContext(), TourDetailActivity.TO_SIGNUP_AND_SHARE, item.getGoodsId(), "");
                } else if (item.getGoodsBelong() == 4) {
                } else if (item.getGoodsBelong() == 5) {
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                        return;
                    }

                    // Only productClassify 1, 2 and 3 have a course screen, and the value is
                    // passed on to that screen as well.
                    if (item.getProductClassify() == 1) {
                        CourseVideoDetailActivity.start(getContext(), item.getGoodsId(),item.getProductClassify());
                    } else if (item.getProductClassify() == 2) {
                        CourseAudioDetailActivity.start(getContext(), item.getGoodsId(),item.getProductClassify());
                    }else if (item.getProductClassify() == 3) {
                        CoursePosterDetailActivity.start(getContext(), item.getGoodsId(),item.getProductClassify());
                    }
                }
            }
        });
    }
}
