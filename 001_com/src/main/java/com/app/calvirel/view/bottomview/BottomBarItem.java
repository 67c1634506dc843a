package com.app.huataolife.view.bottomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.app.huataolife.R;

/**
 * One tab of the home screen's bottom bar: its label, in the main colour while selected and grey
 * otherwise.
 */
public class BottomBarItem extends AppCompatTextView {

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.main_color : R.color.color_999999));
    }
}
