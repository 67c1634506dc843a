/*
 * Lists lottery entries, each showing a name, a participant count, the largest red packet and
 * yesterday's red packet. The row's bottom area opens the lottery's web page. A tap must first
 * pass the login-and-invite check and then TradeVerifier's identity check; an unverified user is
 * sent into verification instead of the page. setData replaces the whole list.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.WebViewActivity;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.LotteryInfo;
import com.app.huataolife.utils.AppHolder;

import java.util.ArrayList;
import java.util.List;

import app.action.TradeVerifier;

public class LotteryDrawAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private List<LotteryInfo> mDatas = new ArrayList<>();
    private Context mContext;

    public LotteryDrawAdapter(Context cxt) {
        mInflater = LayoutInflater.from(cxt);
        mContext = cxt;
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LotteryInfo bean = mDatas.get(position);
        if (bean == null) {
            return;
        }

        LotteryViewHolder lotteryViewHolder = (LotteryViewHolder) holder;
        lotteryViewHolder.titleText.setText(bean.getName());
        // joinNum goes through String.valueOf because an int passed to setText would be read as a
        // string resource id.
        lotteryViewHolder.joinNumText.setText(String.valueOf(bean.getJoinNum()));
        // Red-packet amounts are shown raw after the currency sign, with no formatting.
        lotteryViewHolder.maxRedPacketText.setText("¥" + bean.getMaxRedPacket());
        lotteryViewHolder.yesterdayRedPacketText.setText("¥" + bean.getYesterdayRedPacket());

        // Only bottomLayout is clickable, not the whole row. The listener captures this bean, so
        // the id it passes matches the row being shown.
        lotteryViewHolder.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                    return ;
                }
                // Identity is checked only after login passes, so a logged-out user never reaches
                // verification.
                if (!TradeVerifier.getInstance().isIdentityVerified()) {
                    // Unverified users start verification here, and the page is not opened on this
                    // tap.
                    TradeVerifier.getInstance().startVerification(false, 1);
                } else {
                    //我要去抽奖
                    WebViewActivity.start(AppHolder.getTopActivity(), "https://h5.mall.example/turntable.html", "", String.valueOf(bean.getId()));
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_lottery_draw_list, parent, false);
        return new LotteryViewHolder(view);
    }

    public class LotteryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView joinNumText;
        public TextView maxRedPacketText;
        public TextView yesterdayRedPacketText;
        public LinearLayout bottomLayout;

        public LotteryViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            joinNumText = itemView.findViewById(R.id.tv_man);
            maxRedPacketText = itemView.findViewById(R.id.tv_big);
            yesterdayRedPacketText = itemView.findViewById(R.id.tv_total);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
        }
    }

    /**
     * Null is ignored; any other list replaces the rows and redraws them all.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<LotteryInfo> databeans) {
        if (databeans != null) {
            mDatas.clear();
            mDatas.addAll(databeans);
            notifyDataSetChanged();
        }
    }


}
