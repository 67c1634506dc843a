/*
 * Binds one NavInfo to a navigation menu item, showing its name and loading its image into the
 * icon. initView looks up the two views once. onBind then styles the text as selected or
 * unselected from isSelect. Colours, drawables and image loading use AppHolder.getTopActivity()
 * instead of the context passed in.
 */
package com.app.huataolife.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.view.transformers.holder.Holder;

import java.util.List;

public class NavAdapterViewHolder extends Holder<NavInfo> {
    private ImageView icon;
    private TextView tvText;

    public NavAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        icon = itemView.findViewById(R.id.iv_menu_icon);
        tvText = itemView.findViewById(R.id.tv_menu_text);
    }

    @Override
    public void onBind(Context context, List<NavInfo> data, @Nullable NavInfo item, int position) {
        // A null item returns early, so the recycled view keeps whatever it showed last.
        if (item==null){
            return;
        }
        //设置选中效果
        if (item.isSelect()){
            // Both branches set the background, the text colour and the bold flag, so a recycled
            // view never keeps the other state's look.
            tvText.setBackground(ContextCompat.getDrawable(AppHolder.getTopActivity(), R.drawable.bg_ff5d38_round_20dp));
            tvText.setTextColor(ContextCompat.getColor(AppHolder.getTopActivity(),R.color.color_white));
            tvText.getPaint().setFakeBoldText(true);
        }else{
            tvText.setBackground(null);
            tvText.setTextColor(ContextCompat.getColor(AppHolder.getTopActivity(),R.color.color_303133));
            tvText.getPaint().setFakeBoldText(false);
        }
        tvText.setText(item.getName());
        // The image is reloaded on every bind, even when only the selection changed.
        ImageLoader.loadImage(AppHolder.getTopActivity(),icon,item.getImage());
    }
}
