/*
 * Loads the region tree once from a JSON asset into Region objects, then walks it one level at a
 * time. showLevel chooses the list for a level from the pick one level up, then refreshes the tabs
 * and the list. pick records a choice and either goes one level down or reports the whole path.
 * The picked array, the level and the shown list are shared by these methods and the adapter,
 * which redraws from them on each notify.
 */
package com.app.huataolife.view.address;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.huataolife.databinding.AddressItemAreaBinding;
import com.app.huataolife.databinding.AddressSelectorBinding;
import com.app.huataolife.utils.AssetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import addresslistener.OnAddressSelectedListener;
import region.City;
import region.County;
import region.Province;
import region.Street;

/**
 * The region picker: province, city, county and (when shown) street, one list at a time, from
 * assets/regions.json. The tabs above the list show the picks so far; a tab goes back to its level.
 */
public class AddressSelector {

    /** A region of the data file and the regions inside it. */
    static class Region {
        /**
         * Gson fills these three fields by their names from the JSON; children is null or empty at
         * a leaf, and pick treats both the same.
         */
        String name;
        String code;
        List<Region> children;
    }

    private final AddressSelectorBinding binding;
    private final TextView[] tabs;
    private final List<Region> provinces;
    /**
     * Picks by level: 0 province, 1 city, 2 county, 3 street. Going back to a tab keeps the deeper
     * picks until a final pick clears them.
     */
    private final Region[] picked = new Region[4];
    private List<Region> shown = new ArrayList<>();
    private int level;
    private int showStreet = 1;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        binding = AddressSelectorBinding.inflate(LayoutInflater.from(context));
        tabs = new TextView[]{binding.textViewProvince, binding.textViewCity, binding.textViewCounty, binding.textViewStreet};
        String json = AssetUtils.readAssetFile("regions.json", context);
        // A missing asset or a null parse leaves the picker with an empty province list rather
        // than a null one.
        List<Region> all = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Region>>() {
        }.getType());
        provinces = all == null ? new ArrayList<>() : all;
        binding.progressBar.setVisibility(View.GONE);
        // The adapter field is set by its initializer before this constructor body runs, so it is
        // already non-null here.
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> pick(shown.get(position)));
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            // Tabs past the current level are hidden, so a tab can only reach a level whose parent
            // has already been picked.
            tabs[i].setOnClickListener(v -> showLevel(tabLevel));
        }
        showLevel(0);
    }

    /** 1 lets the user pick a street after the county; any other value stops at the county. */
    public void setShowStreet(int showStreet) {
        this.showStreet = showStreet;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public View getView() {
        return binding.getRoot();
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        // For level 2, for example, the counties come from picked[1], the chosen city.
        List<Region> list = newLevel == 0 ? provinces : picked[newLevel - 1].children;
        shown = list == null ? new ArrayList<>() : list;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i <= newLevel ? View.VISIBLE : View.GONE);
            // Example at level 2: tabs 0 and 1 show the province and city names, tab 2 shows the
            // prompt and tab 3 is hidden.
            tabs[i].setText(i < newLevel ? picked[i].name : "请选择");
        }
        adapter.notifyDataSetChanged();
    }

    private void pick(Region region) {
        picked[level] = region;
        // The walk ends at the street level when streets are shown, at the county level otherwise,
        // or at any region without children; with showStreet 0, a county picked at level 2 is
        // last.
        boolean last = level == (showStreet == 1 ? 3 : 2) || region.children == null || region.children.isEmpty();
        if (!last) {
            showLevel(level + 1);
            return;
        }
        // Deeper picks left over from going back to an earlier tab would otherwise be reported
        // with the new path.
        for (int i = level + 1; i < picked.length; i++) picked[i] = null;
        if (listener != null) {
            // The province is never null here, since every walk passes through level 0 first.
            listener.onAddressSelected(new Province(picked[0].name, picked[0].code),
                    picked[1] == null ? null : new City(picked[1].name, picked[1].code),
                    picked[2] == null ? null : new County(picked[2].name, picked[2].code),
                    picked[3] == null ? null : new Street(picked[3].name, picked[3].code));
        }
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AddressItemAreaBinding item = convertView == null
                    ? AddressItemAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : AddressItemAreaBinding.bind(convertView);
            Region region = shown.get(position);
            item.textView.setText(region.name);
            // Matching by code marks the row picked earlier at this level, also after going back
            // to it from a deeper tab.
            boolean checked = picked[level] != null && region.code.equals(picked[level].code);
            item.textView.setTextColor(checked ? Color.RED : Color.BLACK);
            item.imageViewCheckMark.setVisibility(checked ? View.VISIBLE : View.GONE);
            return item.getRoot();
        }
    };
}
