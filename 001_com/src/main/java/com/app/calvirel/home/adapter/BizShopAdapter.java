/*
 * Lists BizShopInfo shops, with each row showing a logo, a name and a three-column grid of up to
 * three shop photos. initGoodsPicList builds that grid with a nested BizShopPicAdapter. Tapping a
 * row first requires UserSessionManager.checkLoginAndInvite to pass, then a one-second throttle,
 * and only then opens BizShopDetailActivity for that shop. setData copies the given shops into the
 * adapter's own list and redraws every row.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.home.biz.BizShopDetailActivity;
import com.app.huataolife.pojo.ht.BizShopInfo;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BizShopAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private Context mContext;

    private List<BizShopInfo> mDatas = new ArrayList<>();
    private BizShopClickListener onAdapterClickListener;

    public BizShopAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_biz_shop_list, parent, false);
        return new BizShopViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<BizShopInfo> BizShopInfoList) {
        // Null input is ignored, and the existing rows are kept.
        if (BizShopInfoList != null) {
            mDatas.clear();
            mDatas.addAll(BizShopInfoList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BizShopViewHolder mHolder = (BizShopViewHolder) holder;
        final BizShopInfo itemData = mDatas.get(position);
        if (itemData == null) return;

        // The view's tag remembers the URL last requested for it, so rebinding a recycled row to
        // the same logo skips the reload. A null logo URL always goes to the loader. The tag is
        // cleared before the load and set after it.
        if (itemData.getLogoPic() == null || !itemData.getLogoPic().equals(mHolder.logoView.getTag())) {
            mHolder.logoView.setTag(null);
            ImageLoader.loadImage(mContext, mHolder.logoView, itemData.getLogoPic());
            mHolder.logoView.setTag(itemData.getLogoPic());
        }

        mHolder.nameView.setText(itemData.getName());

        // Photos are gathered in head, site, cashier order, and empty strings are skipped, so a
        // shop with only a site photo gets a one-item list.
        List<String> shopPicInfos = new ArrayList<>();
        if (!TextUtils.isEmpty(itemData.getHeadPic())) {
            shopPicInfos.add(itemData.getHeadPic());
        }
        if (!TextUtils.isEmpty(itemData.getSitePic())) {
            shopPicInfos.add(itemData.getSitePic());
        }
        if (!TextUtils.isEmpty(itemData.getCashierPic())) {
            shopPicInfos.add(itemData.getCashierPic());
        }
        if (shopPicInfos.size() > 0) {
            initGoodsPicList(shopPicInfos, mHolder.picListView);
            mHolder.picListView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the grid when there are no photos stops a recycled row from showing another
            // shop's pictures, since the old nested adapter stays attached.
            mHolder.picListView.setVisibility(View.GONE);
        }

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {//点击
            @Override
            public void onClick(View view) {

                if(!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())){
                    return;
                }
                // lastClickTime is one field for the whole adapter, so the throttle spans all
                // rows. After a tap at time t, any row tapped before t plus 1000 ms is ignored.
                // Taps refused by the login check leave the timer unchanged.
                long timeDiff = System.currentTimeMillis() - lastClickTime;
                if (timeDiff >= CLICK_DELAY_TIME) {
                    lastClickTime = System.currentTimeMillis(); // 更新上一次点击时间
                } else {
                    return;
                }
                BizShopDetailActivity.start(mContext, itemData);
            }
        });
    }

    private static final int CLICK_DELAY_TIME = 1000; // 点击间隔时间，单位ms
    private long lastClickTime = 0; // 上一次点击时间

    /**
     * 初始化配图
     */
    private void initGoodsPicList(List<String> shopPicList, RecyclerView recyclerView) {
        if (shopPicList != null && shopPicList.size() > 0) {
            // A new GridLayoutManager and a new adapter are set on every bind. The cast holds
            // because onBindViewHolder passes an ArrayList.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            BizShopPicAdapter commodityPicAdapter = new BizShopPicAdapter(mContext, (ArrayList<String>) shopPicList);
            recyclerView.setAdapter(commodityPicAdapter);
        }

    }

    public void setOnAdapterClickListener(BizShopClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface BizShopClickListener {
        void onItemClick(int position, BizShopInfo item);
    }

    public class BizShopViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView logoView;
        public TextView nameView;

        //商家配图列表
        public RecyclerView picListView;

        public BizShopViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.userIcon);
            nameView = itemView.findViewById(R.id.tv_name);
            picListView = itemView.findViewById(R.id.mListView);
        }
    }
}
