// Stand-in for Android-PickerView, which isn't served: the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

public class PickerOptions {
    public final Context context;
    public int layoutRes;
    public CustomListener customListener;
    public boolean cancelable = true;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public Integer dividerColor, textColorCenter, textColorOut, bgColor;
    public boolean centerLabel = true;

    public PickerOptions(Context context) {
        this.context = context;
    }

    /** Styles a wheel with these settings. */
    public void style(WheelView wheel) {
        wheel.setTextSize(textSizeContent);
        wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheel.setDividerType(dividerType);
        wheel.isCenterLabel(centerLabel);
        // A null colour leaves the wheel's own colour. In the library, the pickers style their
        // wheels themselves, and PickerOptions only holds the settings.
        if (dividerColor != null) wheel.setDividerColor(dividerColor);
        if (textColorCenter != null) wheel.setTextColorCenter(textColorCenter);
        if (textColorOut != null) wheel.setTextColorOut(textColorOut);
    }
}
