/*
 * Shows PayCodeInfo entries as rounded images, each with a marker whose selected state follows
 * getSelect(). setList swaps in the caller's list and redraws everything. onBindViewHolder reloads
 * an image only when the trimmed URL differs from the one stored in the view's tag, so rebinding
 * the same entry does not restart the load. Taps on the delete area are passed to
 * OnDelClickListener with the bound position.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.PayCodeInfo;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter2 extends RecyclerView.Adapter<GridImageAdapter2.ViewHolder> {
    private List<PayCodeInfo> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    protected OnItemClickListener mItemClickListener;
    protected OnDelClickListener mOnDelClickListener;

    public GridImageAdapter2(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing on size().
        if (list == null)
            return 0;
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<PayCodeInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setmOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.mOnDelClickListener = onDelClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        PayCodeInfo info = list.get(position);
        // A null entry returns early, so the holder keeps its previous image and marker.
        if (info == null) {
            return;
        }
        // The tag holds the last requested trimmed URL. For example, " a.png " trims to "a.png";
        // if the tag already equals "a.png", the load is skipped.
        if (!info.getPaymentImageUrl().trim().equals(viewHolder.mImg.getTag())) {
            viewHolder.mImg.setTag(null);
            ImageLoader.loadRoundedImage(context, viewHolder.mImg, info.getPaymentImageUrl().trim(), 8);
            // Recorded after the load call, so the next bind with the same URL takes the skip
            // branch.
            viewHolder.mImg.setTag(info.getPaymentImageUrl().trim());
        }
        // Both branches set the state, so a recycled holder never keeps the marker of another
        // entry.
        if (info.getSelect()) {
            viewHolder.ivDel.setSelected(true);
        } else {
            viewHolder.ivDel.setSelected(false);
        }

        // Replaced on each bind, so it always reports the position of the latest binding.
        viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDelClickListener != null) {
                    mOnDelClickListener.onDelClick(position);
                }
            }
        });
    }


    @Override
    public GridImageAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_gv_filter_image2, parent, false);
        return new GridImageAdapter2.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        ImageView ivDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

    }


    public interface OnDelClickListener {
        void onDelClick(int pos);

    }
}
