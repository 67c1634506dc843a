/*
 * Shows home menu plates in a RecyclerView grid, each a title above an icon. setData copies in a
 * non-null list and redraws every row, and clearData empties the grid. Binding takes the plate's
 * classified title and classified picture. A nonzero width given to the constructor makes each
 * icon a square of that side and each item that wide. A tap passes the whole plate to
 * PlateJumpRouter.openByLinkType, which chooses where to go, with no login check in this adapter.
 */
package com.app.huataolife.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.calvirel.core.PlateJumpRouter;

public class HomeMenuAdapter  extends RecyclerView.Adapter<HomeMenuAdapter.HomeMenuViewHolder>{

    private Context mContext;

    /**
     * The adapter's own list: setData copies items into it, so changes to the caller's list do not
     * show until setData is called again.
     */
    private List<PlateBean> mDatas = new ArrayList<>();

    private LayoutInflater mInflater;

    private int columnsNum;


    /**
     * Size in pixels for the icon's side and the item's width; zero keeps the item layout's own
     * sizes.
     */
    private int mItmeWidth;

    /**
     * The context is kept for image loading and is cast to Activity on tap, so it must be an
     * Activity or taps throw ClassCastException.
     */
    public HomeMenuAdapter(Context context, int width) {
        super();
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mItmeWidth = width;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData(){
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<PlateBean> datas,int columnsNum) {
        if (datas != null){
            this.columnsNum = columnsNum;
            mDatas.clear();
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMenuViewHolder holder, int position) {
        PlateBean plate = mDatas.get(position);
        // A null plate binds nothing, so its row keeps whatever a recycled holder showed,
        // including the old click target.
        if (plate != null){
            if (HomeMenuViewHolder.getName(holder) != null){
                HomeMenuViewHolder.getName(holder).setText(plate.getClassifiedTitle());
            }

            if (HomeMenuViewHolder.getIcon(holder) != null){
                // Example: width 200 gives a 200x200 icon inside a 200-wide item with wrapped
                // height. The params are reapplied on every bind because holders are reused.
                if (mItmeWidth != 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItmeWidth, mItmeWidth);
                    HomeMenuViewHolder.getIcon(holder).setLayoutParams(params);
                    LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(mItmeWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    HomeMenuViewHolder.getLayout(holder).setLayoutParams(llparams );
                }


                ImageLoader.loadImageWithDefault(mContext, HomeMenuViewHolder.getIcon(holder), plate.getClassifiedPicture(), R.drawable.icon_default);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the plate bound at this position. Each bind of a
                    // non-null plate sets a new listener, so a reused row opens its current plate.
                    PlateJumpRouter.openByLinkType((Activity) mContext, plate);
                }
            });
        }
    }

    @NonNull
    @Override
    public HomeMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied.
        View view = mInflater.inflate(R.layout.item_view, null, false);
        if (view != null){
            return new HomeMenuViewHolder(view);
        }
        return null;
    }

    /**
     * Looks up the icon, name and layout views once per inflated view. Binding checks the name and
     * icon for null before using them.
     */
    public static class HomeMenuViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView name;
        public LinearLayout layout;
        public HomeMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            icon =  itemView.findViewById(R.id.im_item_icon);
            name =  itemView.findViewById(R.id.tv_item_name);
            layout =  itemView.findViewById(R.id.itemLayout);
        }

        public static TextView getName(HomeMenuViewHolder holder){
            return holder.name;
        }

        public static ImageView getIcon(HomeMenuViewHolder holder){
            return holder.icon;
        }

        public static LinearLayout getLayout(HomeMenuViewHolder holder) {
            return holder.layout;
        }
    }
}
