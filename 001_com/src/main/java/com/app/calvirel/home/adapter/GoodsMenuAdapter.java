/*
 * Shows a grid of plates, each a name above an icon, in a RecyclerView. setData copies in a
 * non-null list and redraws every row, and clearData empties the grid. If a nonzero width is given
 * to the constructor, each bind makes the icon a square of that side and the item that wide. A tap
 * runs the login-and-invite check and opens the shop list for the plate's id and name only when
 * the check passes; that call needs the context to be an Activity.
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
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.home.giftbag.HtGoodsShopListActivity;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodsMenuAdapter extends RecyclerView.Adapter<GoodsMenuAdapter.GoodsMenuViewHolder> {

    private Context mContext;

    /**
     * The adapter's own list: setData copies the caller's items into it, so later changes to the
     * caller's list do not show here until setData is called again.
     */
    private List<PlateBean> mDatas = new ArrayList<>();

    private LayoutInflater mInflater;

    private int columnsNum;


    /**
     * Size in pixels used for the icon's side and the item's width; zero keeps the sizes from the
     * item layout.
     */
    private int mItmeWidth;

    /**
     * The same context builds the inflater and is later cast to Activity when a row is tapped, so
     * passing a non-Activity context makes taps throw ClassCastException.
     */
    public GoodsMenuAdapter(Context context, int width) {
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
    public void onBindViewHolder(@NonNull GoodsMenuViewHolder holder, int position) {
        PlateBean plate = mDatas.get(position);
        // A null entry still takes a row but binds nothing, so a recycled holder keeps the text,
        // icon and click listener of the plate it showed before.
        if (plate != null){
            if (GoodsMenuViewHolder.getName(holder) != null){
                GoodsMenuViewHolder.getName(holder).setText(plate.getName());
            }

            if (GoodsMenuViewHolder.getIcon(holder) != null){
                // Example: width 180 gives a 180x180 icon and a 180-wide item whose height follows
                // its content. The params are set on every bind because holders are reused across
                // positions.
                if (mItmeWidth != 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItmeWidth, mItmeWidth);
                    GoodsMenuViewHolder.getIcon(holder).setLayoutParams(params);
                    LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(mItmeWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    GoodsMenuViewHolder.getLayout(holder).setLayoutParams(llparams );
                }


                // The icon_default drawable is passed with the image, so a row still has an icon
                // when the plate's image is missing or fails to load.
                ImageLoader.loadImageWithDefault(mContext, GoodsMenuViewHolder.getIcon(holder), plate.getImage(), R.drawable.icon_default);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check runs with the application context at tap time; when it returns
                    // false the tap does nothing.
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;
                    HtGoodsShopListActivity.start((Activity) mContext, plate.getId(), plate.getName());

                }
            });
        }
    }

    @NonNull
    @Override
    public GoodsMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the root of the XML item are not
        // applied.
        View view = mInflater.inflate(R.layout.item_goods_view, null, false);
        if (view != null){
            return new GoodsMenuViewHolder(view);
        }
        return null;
    }

    /**
     * Looks up the icon, name and layout views once per inflated view, so binding does no view
     * searches; binding checks the name and icon for null before using them.
     */
    public static class GoodsMenuViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView name;
        public LinearLayout layout;
        public GoodsMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            icon =  itemView.findViewById(R.id.im_item_icon);
            name =  itemView.findViewById(R.id.tv_item_name);
            layout =  itemView.findViewById(R.id.itemLayout);
        }

        public static TextView getName(GoodsMenuViewHolder holder){
            return holder.name;
        }

        public static ImageView getIcon(GoodsMenuViewHolder holder){
            return holder.icon;
        }

        public static LinearLayout getLayout(GoodsMenuViewHolder holder) {
            return holder.layout;
        }
    }
}
