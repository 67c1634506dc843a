/*
 * Shows a goods card with its image, title and price, and the count of picked recipients. On send,
 * it hands everything to RongYunUtils with a detail url built from the goods id and mallType,
 * posts a GiftGoodsEvent and closes. The goods, recipients and mallType arrive only through the
 * three-argument constructor and are not kept in arguments. A recreated instance has no goods and
 * dismisses itself before building any view.
 */
package com.app.huataolife.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.huataolife.R;
import com.app.huataolife.event.GiftGoodsEvent;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.rongyun.RongYunUtils;
import network.UrlConfig;

/**
 * Shares a gift-bag goods card (its url the goods page, goodId and mallType) with the picked friends, with an optional message sent after it.
 */
public class GiftGoodsShareFriendDialogFragment extends DialogFragment {
    private final GiftBagGoodsInfo goodsInfo;
    private final List<FriendsBean> selectList;
    /**
     * Goes both into the detail url and as its own argument to sendGiftBagNext. It is 0 only with
     * the no-argument constructor, which never reaches a send.
     */
    private final int mallType;

    /** The system makes the dialog again this way (phone turned), without its goods or friends: it then closes itself. */
    public GiftGoodsShareFriendDialogFragment() {
        goodsInfo = null;
        selectList = null;
        mallType = 0;
    }

    public GiftGoodsShareFriendDialogFragment(GiftBagGoodsInfo goodsInfo, List<FriendsBean> selectList, int mallType) {
        this.goodsInfo = goodsInfo;
        // A defensive copy: later changes to the caller's list don't alter the recipients. A null
        // list throws here.
        this.selectList = new ArrayList<>(selectList);
        this.mallType = mallType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null after the no-argument constructor. Returning no view avoids touching the goods'
        // fields.
        if (goodsInfo == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_share_friend_card, container, false);
        ((TextView) view.findViewById(R.id.tv_share_to)).setText(getString(R.string.chat_share_to, selectList.size()));
        ImageView icon = view.findViewById(R.id.iv_icon);
        TextView title = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.tv_content);
        ImageLoader.load(requireContext(), icon, goodsInfo.getGoodsImage(), 8);
        title.setText(goodsInfo.getTitle());
        // The card's second line shows the price as given by getPrice, with no formatting here.
        content.setText(goodsInfo.getPrice());
        EditText message = view.findViewById(R.id.et_message);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_send).setOnClickListener(v -> {
            // Trimmed, so a message of only spaces becomes empty before it is passed on.
            String text = message.getText().toString().trim();
            // getImage and getGoodsImage are passed as separate arguments; the preview above shows
            // only getGoodsImage. The url is GOOD_DETAIL_URL followed by the id and the mall type:
            // id 42 with mallType 1 appends "42&mallType=1".
            RongYunUtils.getInstance().sendGiftBagNext(selectList, goodsInfo.getImage(), goodsInfo.getTitle(),
                    goodsInfo.getGoodsImage(), goodsInfo.getPrice(), UrlConfig.GOOD_DETAIL_URL + goodsInfo.getId() + "&mallType=" + mallType, text, mallType);
            // The toast is shown right after the call returns, without checking a result.
            ToastUtils.showToastShort(requireContext(), "正在分享...");
            // An empty notice, the same one the course share posts.
            EventBus.getDefault().post(new GiftGoodsEvent());
            dismiss();
        });
        return view;
    }
}
