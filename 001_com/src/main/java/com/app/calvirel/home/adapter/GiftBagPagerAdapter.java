/*
 * Builds pager pages of gift-bag covers that repeat as the user swipes. The adapter claims a fixed
 * large page count and maps each position onto the gift-bag list with a modulo. Each page gets a
 * freshly inflated view, a cover chosen by the bag's type, and a click handler that hands the bag
 * to the listener. Because that listener field is read only when a tap happens,
 * setOnItemClickListener may be called before or after pages are built.
 */
package com.app.huataolife.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.GiftBagInfo;
import com.app.huataolife.view.linkpager.LinkPagerAdapter;

import java.util.List;

public class GiftBagPagerAdapter extends LinkPagerAdapter {

    public GiftBagClickListener itemClickListener;
    public List<GiftBagInfo> giftBags;

    public GiftBagPagerAdapter(List<GiftBagInfo> giftBags) {
        this.giftBags = giftBags;
    }

    @Override
    public int getCount() {
        // Constant count for endless paging; with four bags, position 10 shows bag 10 % 4 = 2.
        return 10000;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_share_partners_pic, null);
        ImageView imgCover = view.findViewById(R.id.img_cover);
        // A null or empty list still yields a page, but it has no cover change and no click
        // handler.
        if (giftBags != null && giftBags.size() > 0) {
            final GiftBagInfo giftBagInfo = giftBags.get(position % giftBags.size());
            // Types outside 1 to 3 keep the cover image from the layout.
            if (giftBagInfo.getType() == 1) {
                imgCover.setImageResource(R.mipmap.icon_ht_banner_tp);
            } else if (giftBagInfo.getType() == 2) {
                imgCover.setImageResource(R.mipmap.icon_ht_banner_yp);
            } else if (giftBagInfo.getType() == 3) {
                imgCover.setImageResource(R.mipmap.icon_ht_banner_jp);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(giftBagInfo);
                    }
                }
            });
        }
        container.addView(view);
        return view;
    }

    public interface GiftBagClickListener {
        void onItemClick(GiftBagInfo giftBagInfo);
    }

    public void setOnItemClickListener(GiftBagClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
