/*
 * Backs a city picker list in which each entry is either a letter header (viewType 1) or a city
 * row, and each kind inflates its own layout. getLetterPosition finds the index of a header so the
 * list can jump to a letter. The SectionIndexer methods treat the character code of an entry's
 * first sort letter as its section number. Tapping a city row passes its CityInfo and position to
 * the listener after a debounce check; header rows have no click handling.
 */
package com.app.huataolife.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.CityInfo;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

/**
 * 描述 选择城市adapter
 */
public class TourLocationAdapter extends RecyclerView.Adapter implements SectionIndexer {

    /**
     * Header and city entries in display order; the list is replaced only through setFriendDate.
     */
    List<CityInfo> friendsBodyList = new ArrayList<>();
    private Context context;

    /**
     * getItemViewType returns only TYPE_BODY_TOP for headers or TYPE_BODY for cities.
     */
    private int TYPE_TOP = 1;
    private int TYPE_BODY_TOP = 2;
    private int TYPE_BODY = 3;
    private OnLocationClickListener onAdapterClickListener;

    public TourLocationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return friendsBodyList == null ? 0 : friendsBodyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a CityInfo viewType of exactly 1 counts as a header; every other value is drawn as
        // a city row.
        if (friendsBodyList.get(position).getViewType() == 1) {
            return TYPE_BODY_TOP;
        }
        return TYPE_BODY;
    }

    /**
     * Checks header rows only and returns the first whose sortLetters equals letter exactly, with
     * case counting, or -1. For [header "A", a city, header "B"], "B" gives 2.
     */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < friendsBodyList.size(); i++) {
            if (friendsBodyList.get(i).getViewType() == 1) {
                if (friendsBodyList.get(i).getSortLetters().equals(letter)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < friendsBodyList.size(); i++) {
            // Compares the upper-cased first sort letter of every entry, header or city, with
            // sectionIndex as a character code. For example, 66 ('B') matches the first entry
            // starting with b or B.
            if (friendsBodyList.get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character's code as it stands, without upper-casing it.
        return friendsBodyList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered; callers work with character codes instead.
        return new Object[0];
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint(value = "RecyclerView") final int position) {

        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type.
        if (holder instanceof TourLocationAdapter.LetterViewHolder) {
            TourLocationAdapter.LetterViewHolder del = (TourLocationAdapter.LetterViewHolder) holder;
            CityInfo bean = friendsBodyList.get(position);
            if (bean == null) return;
            del.letterView.setText(bean.getSortLetters());
        } else if (holder instanceof TourLocationAdapter.CityViewHolder) {
            TourLocationAdapter.CityViewHolder del = (TourLocationAdapter.CityViewHolder) holder;
            CityInfo bean = friendsBodyList.get(position);
            if (bean == null) return;
            del.cityNameView.setText(bean.getName());
            del.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (new ClickDebouncer().isFastClick(v.getId())) {
                        return;
                    }
                    if (null != onAdapterClickListener) {
                        onAdapterClickListener.onItem(bean, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BODY_TOP) {
            // Header rows reuse the chat friends pinyin layout and show the letter in its tv_time
            // view.
            return new TourLocationAdapter.LetterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends_pinyin, parent, false));
        } else {
            return new TourLocationAdapter.CityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tour_location, parent, false));
        }
    }

    @SuppressLint(value = "NotifyDataSetChanged")
    public void setFriendDate(List<CityInfo> data) {
        // data must not be null, since addAll on null throws. The whole list is reported as
        // changed.
        friendsBodyList.clear();
        friendsBodyList.addAll(data);
        notifyDataSetChanged();
    }

    public class LetterViewHolder extends RecyclerView.ViewHolder {
        public TextView letterView;

        public LetterViewHolder(View view) {
            // The letter is written into the view with id tv_time.
            super(view);
            letterView = view.findViewById(R.id.tv_time);
        }
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView cityNameView;

        public CityViewHolder(View view) {
            super(view);
            cityNameView = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnLocationClickListener {
        void onItem(CityInfo info, int pos);
    }

    /**
     * Can stay null; taps on city rows are then ignored.
     */
    public void setOnAdapterClickListener(OnLocationClickListener listener) {
        this.onAdapterClickListener = listener;
    }
}
