/*
 * Binds each MessageInfo into a travel message row with a rounded image, the text and a creation
 * time. Tapping the row opens the travel detail screen for the item's jump id. Views are looked up
 * through the SimpleAdapter base's view finder, and this class's onCreateViewHolder just calls the
 * base.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.adapter.SimpleAdapter;
import com.app.huataolife.base.holder.SimpleViewHolder;
import com.app.huataolife.mine.tour.TourDetailActivity;
import com.app.huataolife.pojo.ht.MessageInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;

//旅行消息
public class MsgTravelAdapter extends SimpleAdapter<MessageInfo, SimpleViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;

    public MsgTravelAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_list_msg_travel, parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        final MessageInfo item = getItem(position);
        if (item == null) {
            return;
        }

        TextView content = (TextView) holder.viewFinder().findView(R.id.tv_content);
        TextView time = (TextView) holder.viewFinder().findView(R.id.tv_time);
        TextView title = (TextView) holder.viewFinder().findView(R.id.tv_title);
        ImageView imageView = (ImageView) holder.viewFinder().findView(R.id.iv_icon);
        LinearLayout llRoot = (LinearLayout) holder.viewFinder().findView(R.id.ll_root);
        // The image view's tag holds the last image address requested for it, so a recycled row
        // that already shows this item's image is not loaded again. The tag is cleared during the
        // load and set to the new address afterwards.
        if (!item.getImage().equals(imageView.getTag())) {
            imageView.setTag(null);
            ImageLoader.loadRoundImage(mContext, imageView, item.getImage(), 8);
            imageView.setTag(item.getImage());
        }
        // Literal backslash-n pairs in the content become line breaks. As in the other message
        // row, tv_title shows the content and tv_content shows the title.
        if (item.getContent().contains("\\n")) {
            title.setText(item.getContent().replace("\\n", "\n"));
        } else {
            title.setText(item.getContent());
        }
        content.setText(item.getTitle());
        time.setText(item.getCreateTime());
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new ClickDebouncer().isFastClick(view.getId())) {
                    return;
                }
                // The item is captured as final at bind time, so the tap opens the detail for the
                // message this row was last bound to. The last argument is an empty string.
                TourDetailActivity.start(mContext, TourDetailActivity.TO_TRAVEL_DETAIL, item.getJumpId(), "");
            }
        });
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}
