/*
 * Builds a shareable poster image from up to three goods items. The constructor inflates a poster
 * layout off-screen, lays out its top, content and bottom sections at screen width, and fills in
 * the invitation code and a 500 px QR code. setData fills the item slots, fixes the content height
 * and starts a background thread; after 500 ms that thread draws the three sections one below
 * another onto one bitmap and writes it out as a JPEG. The saved path, or a failure, goes to the
 * LongPictureListener that is set when the save finishes. The section size fields are written by
 * the layout pass and read by the drawing pass.
 */
package com.app.huataolife.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.common.utils.StringUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.GoodsBean;
import config.StoragePaths;
import app.calvirel.core.ChatDataRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Extends LinearLayout so it can serve as the inflation parent; rootView is inflated with this as
 * its parent but is not attached, so its sections are measured and drawn by hand.
 */
public class DrawLongPictureUtil extends LinearLayout {
    public final String TAG = "DrawLongPictureUtil";
    public Context context;
    public View rootView;

    public LinearLayout topView, contentView, bottomView;
    /*获取topView*/
    public ImageView userIconView, qrCodeView;
    public TextView invitationCodeView;

    /*获取llContent*/
    public TextView titleView, priceView, couponView, commissionView;
    public ImageView iconView;

    public LinearLayout returnCashLayout;

    public TextView titleView1, priceView1, couponView1, commissionView1;
    public ImageView iconView1;
    public RelativeLayout goodsLayout1;

    public TextView titleView2, priceView2, couponView2, commissionView2;
    public ImageView iconView2;
    public RelativeLayout goodsLayout2;

    /**
     * Screen width of the hosting Activity, used as the width of the final poster bitmap.
     */
    public int bitmapWidth;

    /**
     * Read once per save, after the file is written; a listener set after the save thread finishes
     * is never called for that save.
     */
    public LongPictureListener listener;
    public List<String> imagePaths;

    public LinkedHashMap<String, String> extras;
    public int columnCount = 3;
    public int pageCount;

    public DrawLongPictureUtil(Context context) {
        super(context);
        init(context);
    }

    public DrawLongPictureUtil(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawLongPictureUtil(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // The context must be an Activity, because it is cast to one here and in layoutView; any
        // other Context throws ClassCastException.
        bitmapWidth = ViewUtils2.getScreenWidth((Activity) context);

        // attachToRoot is false, so the inflated tree gets layout params from this parent but is
        // not added to it.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_make_new_free_poster, this, false);
        bindViews();
    }

    public final void bindViews() {
        topView = rootView.findViewById(R.id.llTopView);
        contentView = rootView.findViewById(R.id.llContent);
        bottomView = rootView.findViewById(R.id.llBottomView);

        userIconView = rootView.findViewById(R.id.userIcon);
        qrCodeView = rootView.findViewById(R.id.qrcode_img);
        invitationCodeView = rootView.findViewById(R.id.invitation_code);

        titleView = rootView.findViewById(R.id.title);
        iconView = rootView.findViewById(R.id.iv_icon);
        priceView = rootView.findViewById(R.id.tv_price);
        couponView = rootView.findViewById(R.id.coupon);
        commissionView = rootView.findViewById(R.id.commission);

        titleView1 = rootView.findViewById(R.id.title1);
        iconView1 = rootView.findViewById(R.id.iv_icon1);
        priceView1 = rootView.findViewById(R.id.tv_price1);
        couponView1 = rootView.findViewById(R.id.coupon1);
        commissionView1 = rootView.findViewById(R.id.commission1);
        goodsLayout1 = rootView.findViewById(R.id.rl_goods1);

        titleView2 = rootView.findViewById(R.id.title2);
        iconView2 = rootView.findViewById(R.id.iv_icon2);
        priceView2 = rootView.findViewById(R.id.tv_price2);
        couponView2 = rootView.findViewById(R.id.coupon2);
        commissionView2 = rootView.findViewById(R.id.commission2);
        goodsLayout2 = rootView.findViewById(R.id.rl_goods2);

        // The sections are not in a window, so nothing else measures them; each must be laid out
        // here before its measured size is read below.
        layoutView(topView);
        layoutView(contentView);
        layoutView(bottomView);

        topWidth = topView.getMeasuredWidth();
        topHeight = topView.getMeasuredHeight();

        contentWidth = contentView.getMeasuredWidth();
        contentHeight = contentView.getMeasuredHeight();

        bottomWidth = bottomView.getMeasuredWidth();
        bottomHeight = bottomView.getMeasuredHeight();

        // Without a logged-in user the invitation code view keeps its layout text.
        UserInfo userInfo = UserSessionManager.getUserInfo(context);
        if (userInfo != null) {
            invitationCodeView.setText(("邀请码 " + userInfo.getInviteCode()));
        }

        // The QR code encodes the share URL built from the app data's share link, or from a fixed
        // fallback download URL when the app data or its link is missing or empty.
        AppDataResponse appData = ChatDataRepository.getAppData();
        if (appData == null || TextUtils.isEmpty(appData.appShareUrl)) {
            String url = ShareLinkUtils.buildShareUrl(context, "https://download.example/app/app.apk");
            Bitmap bitmap = QrCodeUtils.createQrCode(url, 500);
            qrCodeView.setImageBitmap(bitmap);
        } else {
            String url = ShareLinkUtils.buildShareUrl(context, appData.appShareUrl);
            Bitmap bitmap = QrCodeUtils.createQrCode(url, 500);
            qrCodeView.setImageBitmap(bitmap);
        }
        Log.d(TAG, "drawLongPicture layout top view = " + topWidth + " × " + topHeight);
        Log.d(TAG, "drawLongPicture layout llContent view = " + contentWidth + " × " + contentHeight);
        Log.d(TAG, "drawLongPicture layout bottom view = " + bottomWidth + " × " + bottomHeight);

    }

    /**
     * Measures a section at exactly the screen width and lets its height grow up to
     * Integer.MAX_VALUE >> 2, so the section takes its natural height; shifting by 2 keeps the
     * size inside the 30-bit size field of a MeasureSpec.
     */
    public final void layoutView(View view) {
        int width = ViewUtils2.getScreenWidth((Activity) context);
        int height = ViewUtils2.getScreenHeight((Activity) context);

        view.layout(0, 0, width, height);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        // The final layout uses the measured size, so getMeasuredWidth and getMeasuredHeight match
        // the bounds that draw() will use.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Filled by bindViews from the measured sections; setData later overwrites contentHeight with
     * a computed value.
     */
    public int topWidth = 0;
    public int topHeight = 0;
    public int contentWidth = 0;
    public int contentHeight = 0;
    public int bottomWidth = 0;
    public int bottomHeight = 0;

    public void clearListener() {
        listener = null;
    }


    /**
     * Inflates a separate item view with no parent and fills it the same way as the fixed slots.
     * The one difference is that the return-cash row is hidden with GONE when couponMoney is empty
     * or exactly "0".
     */
    public final View createGoodsItemView(GoodsBean goodsBean) {
        View goodsItemView = LayoutInflater.from(context).inflate(R.layout.item_new_free_shopping, null);
        TextView tvTitle = goodsItemView.findViewById(R.id.title);
        ImageView ivIcon = goodsItemView.findViewById(R.id.iv_icon);
        TextView tvPrice = goodsItemView.findViewById(R.id.tv_price);
        TextView coupon = goodsItemView.findViewById(R.id.coupon);
        TextView commission = goodsItemView.findViewById(R.id.commission);
        LinearLayout llReturnCash = goodsItemView.findViewById(R.id.ll_return_cash);

        //到手价
        ImageLoader.display(context, ivIcon, goodsBean.itemPic, 9);
        tvPrice.setText(context.getString(R.string.goods_new_price, goodsBean.itemEndPrice));

        try {
            tvTitle.setText(goodsBean.itemTitle);
            //返现佣金
            if (StringUtils.isEmpty(goodsBean.couponMoney) || "0".equals(goodsBean.couponMoney)) {
                llReturnCash.setVisibility(View.GONE);
            } else {
                llReturnCash.setVisibility(View.VISIBLE);
            }
            coupon.setText(context.getString(R.string.yuan, PriceUtils.formatAmount(goodsBean.couponMoney)));
            // A null or non-numeric commission throws here; the catch logs it and the item view is
            // still returned, with commission visibility left as inflated.
            if (Double.parseDouble(goodsBean.commission) == 0.0) {
                commission.setVisibility(GONE);
            } else {
                commission.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goodsItemView;
    }

    /**
     * 拼接布局图片
     */
    public void startSave() {
        scheduleSave();
    }

    /**
     * Schedule a long picture save with a delay of 0.5 seconds
     */
    public final void scheduleSave() {
        // The save runs on a plain background thread after a 500 ms pause, so the listener
        // callbacks also arrive on that thread and not on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runSave(DrawLongPictureUtil.this);
            }
        }).start();

    }

    /**
     * Execute the long picture save operation
     *
     * @param drawLongPictureUtil The DrawLongPictureUtil instance
     */
    public static void runSave(DrawLongPictureUtil drawLongPictureUtil) {
        drawLongPictureUtil.saveLongPicture();
    }

    public final void saveLongPicture() {
        // Total poster height is the sum of the three sections; for example, top 400, content 972
        // and bottom 300 give a 1672 px tall bitmap.
        int myHeight = topHeight + contentHeight + bottomHeight;
        Bitmap bitmap;
        // If the ARGB_8888 allocation throws an Exception or runs out of memory, this retries with
        // RGB_565, which uses 2 bytes per pixel instead of 4. A zero width or height throws
        // IllegalArgumentException in both attempts.
        try {
            bitmap = Bitmap.createBitmap(bitmapWidth, myHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            bitmap = Bitmap.createBitmap(bitmapWidth, myHeight, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        // The white fill shows through wherever a section bitmap is transparent.
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        // Sections are stacked at y = 0, topHeight and topHeight + contentHeight; with the numbers
        // above, content starts at 400 and the bottom section at 1372.
        canvas.drawBitmap(drawLayoutToBitmap(topView, topWidth, topHeight), 0, 0, paint);
        canvas.save();

        canvas.drawBitmap(drawLayoutToBitmap(contentView, contentWidth, contentHeight), 0, topHeight, paint);
        canvas.save();

        canvas.drawBitmap(drawLayoutToBitmap(bottomView, bottomWidth, bottomHeight), 0, topHeight + contentHeight, paint);
        try {
            // Each save writes a new file named with the current millisecond time, so repeated
            // saves do not overwrite each other.
            String path = StoragePaths.downloadPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
            File file = new File(path);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // JPEG at quality 90; the try-with-resources closes the stream before the bitmap
                // is recycled and the path is reported.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            }
            bitmap.recycle();
            Log.d(TAG, "最终生成的长图路径为：" + path);
            // Copying the field to a local means a clearListener call between the null check and
            // the callback cannot turn the call into a null dereference.
            LongPictureListener current = listener;
            if (current != null) {
                current.onSuccess(path);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            LongPictureListener current = listener;
            if (current != null) {
                current.onFail();
            }
        }
    }

    /**
     * Renders a laid-out section into a new ARGB_8888 bitmap of the given size, then passes it to
     * BitmapScaler.scale with the poster width and the same height. Content below the given height
     * is not captured; for the content section that height is the one computed in setData.
     */
    public final Bitmap drawLayoutToBitmap(LinearLayout layout, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return BitmapScaler.scale(bitmap, bitmapWidth, height);
    }

    /**
     * Measures the view with no limits, lays it out at the stored content size and returns its
     * drawing cache.
     */
    public Bitmap buildViewBitmap(View w) {
        int size = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        w.measure(size, size);//经过这一步孩子才知道自己多宽多高
        w.layout(0, 0, contentWidth, contentHeight);//告诉孩子你应该站在哪个位置
        w.buildDrawingCache();
        return w.getDrawingCache();//把画出来的结果回传给我
    }

    /**
     * 绑定监听
     */
    public void setListener(LongPictureListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the goods items and starts saving the long picture
     */
    public void setData(ArrayList<GoodsBean> goodsBeanList) {
        if (goodsBeanList != null && goodsBeanList.size() > 0) {
            for (int i = 0; i < goodsBeanList.size(); i++) {
                // Index 0 fills the unsuffixed views, index 1 the views suffixed 1 and index 2 the
                // views suffixed 2.
                if (i == 1) {
                    setItemLayoutView2(goodsBeanList.get(i));
                } else if (i == 2) {
                    setItemLayoutView3(goodsBeanList.get(i));
                } else if (i == 0) {
                    setItemLayoutView1(goodsBeanList.get(i));
                }
            }
            // Slots with no item are hidden with GONE; one item hides both extra slots, and two
            // items hide only the third.
            if (goodsBeanList.size() == 1) {
                goodsLayout1.setVisibility(View.GONE);
                goodsLayout2.setVisibility(View.GONE);
            } else if (goodsBeanList.size() == 2) {
                goodsLayout2.setVisibility(View.GONE);
            }

            // Content height is set to 162 dp per shown item (at most 3) instead of being
            // re-measured. For example, 3 items at density 2.0 give 972 px.
            contentHeight = ViewUtils2.dpToPx(context, 162) * Math.min(goodsBeanList.size(), 3);
            startSave();
        }
    }

    /**
     * 长图回调
     */
    public interface LongPictureListener {
        void onSuccess(String str);

        void onFail();
    }

    /**
     * 设置Item的View
     *
     * @param goodsBean
     */
    private void setItemLayoutView1(final GoodsBean goodsBean) {
        try {
            ImageLoader.display(context, iconView, goodsBean.itemPic, 9);
            priceView.setText(context.getString(R.string.goods_new_price, goodsBean.itemEndPrice));
            titleView.setText(goodsBean.itemTitle);

            if (StringUtils.isEmpty(goodsBean.couponMoney) || "0".equals(goodsBean.couponMoney)) {
                couponView.setVisibility(View.INVISIBLE);
            } else {
                couponView.setVisibility(View.VISIBLE);
            }
            couponView.setText(context.getString(R.string.yuan, PriceUtils.formatAmount(goodsBean.couponMoney)));

            // If commission is null or not a number, parseDouble throws and the catch below logs
            // it, so the commission text is never set for this slot.
            if (Double.parseDouble(goodsBean.commission) == 0.0) {
                commissionView.setVisibility(GONE);
            } else {
                commissionView.setVisibility(VISIBLE);
            }

            // Logged-in users see the commission amount; otherwise the slot shows the upgrade
            // prompt string instead.
            if (UserSessionManager.getUserInfo(context) != null) {
                commissionView.setText(context.getString(R.string.goods_commission, goodsBean.commission));
            } else {
                commissionView.setText(context.getString(R.string.upgrade_commission));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Item的View
     *
     * @param goodsBean
     */
    private void setItemLayoutView2(final GoodsBean goodsBean) {
        try {
            ImageLoader.display(context, iconView1, goodsBean.itemPic, 9);
            priceView1.setText(context.getString(R.string.goods_new_price, goodsBean.itemEndPrice));
            titleView1.setText(goodsBean.itemTitle);

            if (StringUtils.isEmpty(goodsBean.couponMoney) || "0".equals(goodsBean.couponMoney)) {
                couponView1.setVisibility(View.INVISIBLE);
            } else {
                couponView1.setVisibility(View.VISIBLE);
            }
            couponView1.setText(context.getString(R.string.yuan, PriceUtils.formatAmount(goodsBean.couponMoney)));

            if (Double.parseDouble(goodsBean.commission) == 0.0) {
                commissionView1.setVisibility(GONE);
            } else {
                commissionView1.setVisibility(VISIBLE);
            }

            if (UserSessionManager.getUserInfo(context) != null) {
                commissionView1.setText(context.getString(R.string.goods_commission, goodsBean.commission));
            } else {
                commissionView1.setText(context.getString(R.string.upgrade_commission));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Item的View
     *
     * @param goodsBean
     */
    private void setItemLayoutView3(final GoodsBean goodsBean) {
        try {
            ImageLoader.display(context, iconView2, goodsBean.itemPic, 9);
            priceView2.setText(context.getString(R.string.goods_new_price, goodsBean.itemEndPrice));
            titleView2.setText(goodsBean.itemTitle);

            if (StringUtils.isEmpty(goodsBean.couponMoney) || "0".equals(goodsBean.couponMoney)) {
                couponView2.setVisibility(View.INVISIBLE);
            } else {
                couponView2.setVisibility(View.VISIBLE);
            }
            couponView2.setText(context.getString(R.string.yuan, PriceUtils.formatAmount(goodsBean.couponMoney)));

            if (Double.parseDouble(goodsBean.commission) == 0.0) {
                commissionView2.setVisibility(GONE);
            } else {
                commissionView2.setVisibility(VISIBLE);
            }

            if (UserSessionManager.getUserInfo(context) != null) {
                commissionView2.setText(context.getString(R.string.goods_commission, goodsBean.commission));
            } else {
                commissionView2.setText(context.getString(R.string.upgrade_commission));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
