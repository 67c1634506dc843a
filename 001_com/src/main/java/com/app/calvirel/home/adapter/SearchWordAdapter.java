/*
 * Feeds a list view with search keywords. The adapter keeps its own copy of the caller's list and
 * reuses row views through a holder stored in each view's tag. Each keyword is rendered as HTML in
 * a title of at most two lines that ends in an ellipsis.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.old.SearchWordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 搜索词
 */
public class SearchWordAdapter extends BaseAdapter {
    public Context context;
    /**
     * Owned copy, so later changes to the caller's list do not show here.
     */
    public List<SearchWordBean> searchWords = new ArrayList<>();

    /**
     * The list passed in must not be null, because addAll is called on it directly.
     */
    public SearchWordAdapter(Context context, List<SearchWordBean> searchWords) {
        this.context = context;
        this.searchWords.clear();
        this.searchWords.addAll(searchWords);
    }

    /**
     * Replaces the contents and treats null as empty; the caller must still call
     * notifyDataSetChanged for the list to redraw.
     */
    public void setData(List<SearchWordBean> searchWords) {
        this.searchWords.clear();
        if (searchWords != null) {
            this.searchWords.addAll(searchWords);
        }
    }

    @Override
    public int getCount() {
        if (searchWords != null) {
            return searchWords.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return searchWords.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // The line limit and ellipsis are set once, when the row is inflated, because recycled
        // rows keep them.
        if (view == null) {
            view = View.inflate(context, R.layout.item_search_word, null);
            viewHolder = new ViewHolder();
            viewHolder.titleView = view.findViewById(R.id.name);
            viewHolder.titleView.setMaxLines(2);
            viewHolder.titleView.setEllipsize(TextUtils.TruncateAt.END);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // An empty keyword skips setText, so a recycled row keeps the text it showed before.
        if (!TextUtils.isEmpty(searchWords.get(i).getKw())) {
            viewHolder.titleView.setText(Html.fromHtml(searchWords.get(i).getKw()));
        }
        return view;
    }

    public static class ViewHolder {
        public TextView titleView;
    }
}
