/*
 * Builds and shows a date picker through the pickerview TimePickerBuilder, using a custom layout
 * with its own confirm and cancel rows, and forwards the chosen Date to the caller's listener. The
 * built picker is kept in the static field picker, which the layout's click handlers read through
 * getPicker() and which the dismiss listener clears. Selection is limited to run from selectedDate
 * up to the fixed end held in endDate.
 */
package com.app.huataolife.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.app.huataolife.R;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class DateRangePickerUtil {

    /**
     * Holds the most recently shown picker and is set to null when that same picker is dismissed.
     */
    public static com.bigkoo.pickerview.view.TimePickerView picker;

    public static com.bigkoo.pickerview.view.TimePickerView getPicker() {
        return picker;
    }

    public static void showDateRangePicker(Context context, Calendar selectedDate, boolean[] type, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {

        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 is the second month, and hour, minute and
        // second keep the current time of day.
        endDate.set(2100, 1, 1);
        // type is passed through unchanged, with no length check. selectedDate is used in both setDate()
        // and setRangDate().
        picker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setDate(selectedDate).setRangDate(selectedDate, endDate).setLayoutRes(R.layout.picker_custom_time_circle, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                WheelView year = v.findViewById(R.id.year);
                WheelView month = v.findViewById(R.id.month);
                WheelView day = v.findViewById(R.id.day);
                WheelView hour = v.findViewById(R.id.hour);
                WheelView min = v.findViewById(R.id.min);
                WheelView second = v.findViewById(R.id.second);
                // This runs while the library inflates the custom layout, and if the field is
                // missing or inaccessible the exception is only printed and the wheels keep their
                // default visible count.
                try {
                    // set the library's private WheelView field "itemsVisible" to 5 on every wheel
                    Field wheelViewField = WheelView.class.getDeclaredField("itemsVisible");
                    wheelViewField.setAccessible(true);
                    wheelViewField.set(year, 5);
                    wheelViewField.set(month, 5);
                    wheelViewField.set(day, 5);
                    wheelViewField.set(hour, 5);
                    wheelViewField.set(min, 5);
                    wheelViewField.set(second, 5);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                LinearLayout ll_confirm = v.findViewById(R.id.ll_confirm);
                LinearLayout ll_cancel = v.findViewById(R.id.ll_cancel);
                ll_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the wheels' current date to the select listener, so it
                        // runs before dismiss, because dismissing can clear picker and getPicker()
                        // would then return null.
                        getPicker().returnData();
                        getPicker().dismiss();

                    }
                });
                ll_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPicker().dismiss();
                    }
                });

            }
        }).setCancelable(true).setContentTextSize(18).setDividerType(WheelView.DividerType.FILL).setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(3.0f).setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false).setDividerColor(context.getResources().getColor(R.color.color_EEEEEE)).build();
        picker.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // The identity check keeps a newer picker, built by a later call before this one
                // finished dismissing, from being cleared.
                if (picker == o) {
                    picker = null;
                }
            }
        });
        picker.show();
    }
}
