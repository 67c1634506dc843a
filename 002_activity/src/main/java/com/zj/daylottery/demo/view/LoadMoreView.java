package com.zj.daylottery.demo.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The footer row of a load-more list: "loading" until the list has no more data.
 */
public class LoadMoreView extends AppCompatTextView {

    public LoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setText("正在加载…");
    }

    public void showNoMoreData() {
        setText("没有更多了");
    }
}
