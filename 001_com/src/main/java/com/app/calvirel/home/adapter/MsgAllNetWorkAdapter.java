/*
 * Binds each MessageInfo into a row inflated from item_list_msg_all_network, showing its text, and
 * opens the gift bag shop screen when the row is tapped. The SimpleAdapter base creates the rows:
 * this class supplies the inflated view, and its onCreateViewHolder just calls the base.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.adapter.SimpleAdapter;
import com.app.huataolife.base.holder.SimpleViewHolder;
import com.app.huataolife.home.giftbag.GiftBagShopActivity2;
import com.app.huataolife.pojo.ht.MessageInfo;
import com.app.huataolife.utils.ClickDebouncer;

//全网消息
public class MsgAllNetWorkAdapter extends SimpleAdapter<MessageInfo, SimpleViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;

    public MsgAllNetWorkAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_list_msg_all_network, parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // A null item is skipped, so the row's views keep whatever they showed before.
        final MessageInfo item = getItem(position);
        if (item == null) {
            return;
        }

        TextView content = (TextView) holder.viewFinder().findView(R.id.tv_content);
        TextView title = (TextView) holder.viewFinder().findView(R.id.tv_title);
        LinearLayout llRoot = (LinearLayout) holder.viewFinder().findView(R.id.ll_root);

        // The content may hold a backslash followed by n as plain text. Each such pair becomes a
        // real line break, so content written literally as A\nB shows A and B on two lines. The
        // tv_title view receives the content and tv_content receives the title.
        if (item.getContent().contains("\\n")) {
            title.setText(item.getContent().replace("\\n", "\n"));
        } else {
            title.setText(item.getContent());
        }
        content.setText(item.getTitle());
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap for which ClickDebouncer reports a fast click on this view's id is
                // dropped, and the shop screen is not started for it.
                if (new ClickDebouncer().isFastClick(view.getId())) {
                    return;
                }
                // No item data goes into the intent, so every row opens the same screen.
                Intent intent = new Intent(mContext, GiftBagShopActivity2.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}
