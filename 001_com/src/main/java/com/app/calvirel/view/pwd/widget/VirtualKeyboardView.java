/*
 * Builds a three-column number pad inside a vertical LinearLayout: the constructor fills valueList
 * with twelve key maps and hands them to a GridView whose private adapter renders each map as a
 * TextView. The list and the grid are both exposed, so the screen can read a pressed key's "name"
 * from valueList by the position its item-click listener receives, with backspace at position 11
 * carrying an empty name.
 */
package com.app.huataolife.view.pwd.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A number pad in the app's own window: keys 1-9, then ".", "0" and backspace (positions 9, 10
 * and 11). Each key's text is the "name" entry of its map in {@link #getValueList()}; the screen
 * listens to {@link #getGridView()}.
 */
public class VirtualKeyboardView extends LinearLayout {

    private final GridView gridView;
    private final ArrayList<Map<String, String>> valueList = new ArrayList<>();

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        // i runs 1..12 and maps to positions 0..11: i 1-9 give "1"-"9", i 10 gives ".", i 11 gives
        // "0" and i 12 gives the empty name of the backspace key.
        for (int i = 1; i <= 12; i++) {
            Map<String, String> key = new HashMap<>();
            key.put("name", i < 10 ? String.valueOf(i) : i == 10 ? "." : i == 11 ? "0" : "");
            valueList.add(key);
        }
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        // One dp converted to pixels for the current density, e.g. 3 px at a density of 3.0; the
        // grey background of this layout shows through these gaps as the dividers between keys.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        gridView.setHorizontalSpacing(gap);
        gridView.setVerticalSpacing(gap);
        gridView.setAdapter(new KeyAdapter());
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public GridView getGridView() {
        return gridView;
    }

    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }

    private class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view keeps its old text and colour, so every property is set again below
            // on both new and reused keys.
            TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            key.setTextColor(Color.BLACK);
            key.setBackgroundColor(position == 9 || position == 11 ? Color.parseColor("#E0E0E0") : Color.WHITE);
            key.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, parent.getResources().getDisplayMetrics()));
            // Backspace has no printable name, so it shows the erase symbol while its map keeps
            // the empty string.
            key.setText(position == 11 ? "\u232B" : valueList.get(position).get("name"));
            return key;
        }
    }
}
