/*
 * Shows start places as selectable chips. A selected place gets the main colour and a highlighted
 * background, and tapping a chip passes its position and place name to an OnFlowClickListener. The
 * adapter keeps the caller's list reference rather than copying it, so edits the caller makes to
 * that list show up at the next rebind. Item views bind their fields through ButterKnife, and the
 * nested item decoration adds a fixed gap to the right of and below each chip.
 */
package com.app.huataolife.mine.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.TourDetailInfo;

import java.util.List;

import android.annotation.SuppressLint;

public class TourFlowAdapter extends RecyclerView.Adapter<TourFlowAdapter.ViewHolder>{

    /**
     * The caller's own list, or null; a null list shows no chips.
     */
    List<TourDetailInfo.StartPlaceListDTO> mLists;
    Context mContext;
    OnFlowClickListener keyListener;

    public TourFlowAdapter(Context context, List<TourDetailInfo.StartPlaceListDTO> lists){
        mLists = lists;
        mContext = context;
    }

    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }

    public void setKeyListener(OnFlowClickListener keyListener) {
        this.keyListener = keyListener;
    }

    @SuppressLint(value= "NotifyDataSetChanged")
    public void setList(List<TourDetailInfo.StartPlaceListDTO> lists){
        // Stores the reference without copying it and redraws every chip; passing null empties the
        // view.
        mLists = lists;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint(value= "RecyclerView")  final int position) {

        // A missing list or a null entry leaves the holder showing whatever it last bound.
        if (mLists== null || mLists.get(position) == null) {
            return;
        }
        TourDetailInfo.StartPlaceListDTO bean =mLists.get(position);

        holder.tv_content.setText(bean.getPlace());
        // Both branches set the colour and the background, so recycled chips do not keep an old
        // highlight.
        if(bean.isSelect()){
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            holder.tv_content.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ff8c1a_round_6dp_line_1dp));
        }else{
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.color_303133));
            holder.tv_content.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_e1e1e1_round_6dp_line_1dp));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(keyListener != null) {
                    // The place name is passed as the listener's second argument, which is named
                    // type there.
                    keyListener.onFlowClick(position, bean.getPlace());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tour_flow_tab,viewGroup,false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.tv_content)
        TextView tv_content;
         @BindView(R.id.cl_root)
         RelativeLayout cl_root;
        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields through the generated binding class, which is
            // why these fields are not private.
            ButterKnife.bind(this, itemView);
        }

    }


    public static class SpaceItemDecorationLoveTo extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecorationLoveTo(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds space pixels only on the right and bottom of each item and nothing on the left
            // or top. For example, space 10 leaves a 10-pixel gap after each chip and below each
            // row.
            outRect.right = space;
            outRect.bottom=space;
        }
    }

    public interface OnFlowClickListener {
    void onFlowClick(int pos, String type);
   }

}
