/*
 * Binds MessageInfo items into a row that holds two alternative layouts, a general message layout
 * and a bean-record layout, and shows exactly one of them per row. Only messages with type 2 and
 * jumpType 2 use the bean layout, and only they open MyGoldBeanRecordActivity when tapped. Every
 * other message uses the general layout, and tapping it does nothing. Item access and holder
 * creation come from SimpleAdapter, with onCreateView supplying the row layout.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.huataolife.R;
import com.app.huataolife.adapter.SimpleAdapter;
import com.app.huataolife.base.holder.SimpleViewHolder;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.pojo.ht.MessageInfo;
import com.app.huataolife.utils.ClickDebouncer;

public class MsgAdapter extends SimpleAdapter<MessageInfo, SimpleViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;

    public MsgAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_list_msg_setting, parent, false);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        MessageInfo info = getItem(position);
        // A null item returns before any view or listener is set, so the row keeps its recycled
        // content.
        if (info == null) return;

        //信息布局
        TextView msgContentText = holder.viewFinder().find(R.id.tv_content);
        TextView msgTimeText = holder.viewFinder().find(R.id.tv_time);
        TextView msgTitleText = holder.viewFinder().find(R.id.tv_title);
        LinearLayout llRoot = holder.viewFinder().find(R.id.ll_root);

        //银豆消息总布局
        LinearLayout llNoDou = holder.viewFinder().find(R.id.ll_no_dou);
        LinearLayout llDou = holder.viewFinder().find(R.id.ll_dou);

        // 银豆信息布局
        TextView msgContentText2 = holder.viewFinder().find(R.id.tv_content2);
        TextView msgTimeText2 = holder.viewFinder().find(R.id.tv_time2);
        TextView msgTitleText2 = holder.viewFinder().find(R.id.tv_title2);
        ImageView ivTypeImg = holder.viewFinder().find(R.id.iv_type);
        LinearLayout llDouDetail = holder.viewFinder().find(R.id.ll_dou_detail);

        // Both conditions are needed for the bean layout; type 2 with any other jumpType falls
        // back to the general layout, just like other types.
        if (info.getType() == 2) {//银豆类型的消息
            if (info.getJumpType() == 2) {//判断可不可以跳转(2：可跳转)
                //可以跳转的只显示银豆收入的消息布局
                llNoDou.setVisibility(View.GONE);
                llDou.setVisibility(View.VISIBLE);

                // Status 1 gets the normal bean icon and its background; any other status gets the
                // fail icon and the other background drawable.
                if (info.getStatus() == 1) {
                    ivTypeImg.setImageResource(R.mipmap.icon_ht_gold_bean);
                    llDouDetail.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fffaeb_round_10dp));
                } else {
                    ivTypeImg.setImageResource(R.mipmap.icon_ht_gold_bean_fail);
                    llDouDetail.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f6f6f8_round_10dp));
                }
                // In this layout the title view receives the content and the content view receives
                // the title, the reverse of the general layout.
                msgTitleText2.setText(info.getContent());
                msgContentText2.setText(info.getTitle());
                msgTimeText2.setText(info.getCreateTime());
            } else {
                llNoDou.setVisibility(View.VISIBLE);
                llDou.setVisibility(View.GONE);

                msgTitleText.setText(info.getTitle());
                msgContentText.setText(info.getContent());
                msgTimeText.setText(info.getCreateTime());
            }
        } else {
            //通用的消息布局
            llNoDou.setVisibility(View.VISIBLE);
            llDou.setVisibility(View.GONE);

            msgTitleText.setText(info.getTitle());
            msgContentText.setText(info.getContent());
            msgTimeText.setText(info.getCreateTime());
        }

        // The listener is replaced on each bind and captures this info, so it always acts on the
        // row's current message.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ClickDebouncer is created on each tap, and the tap is dropped whenever it
                // reports a fast click for the view's id.
                if (new ClickDebouncer().isFastClick(v.getId())) {
                    return;
                }

                // This is the same condition that selects the bean layout above, so only rows
                // showing that layout navigate; the record type goes along under the "type" extra.
                if (info.getType() == 2 && info.getJumpType() == 2) {
                    Intent intent = new Intent(mContext, MyGoldBeanRecordActivity.class);
                    intent.putExtra("type", info.getGoldenBeanRecordType());
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
