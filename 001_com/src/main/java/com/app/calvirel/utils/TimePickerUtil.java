/*
 * Shows a year-month or year-month-day picker built with the pickerview TimePickerBuilder and a
 * custom layout whose confirm and cancel rows drive it. The chosen date is broadcast as a
 * DateTimeEvent on the default EventBus rather than passed through a callback. The click handlers
 * reach the static picker field through getPicker(), and each call replaces that field without it
 * being cleared on dismiss. No date range is set here, so only the library's own limits apply.
 */
package com.app.huataolife.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.app.huataolife.R;
import com.app.huataolife.event.DateTimeEvent;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class TimePickerUtil {
    public static com.bigkoo.pickerview.view.TimePickerView picker;
    /**
     * Wheel visibility flags in year, month, day, hour, minute, second order, rewritten by every
     * showTimePicker call.
     */
    public static boolean[] fieldFlags;

    public static com.bigkoo.pickerview.view.TimePickerView getPicker() {
        return picker;
    }

    public static void showTimePicker(Context context, int type) {

        Calendar mcalendar = Calendar.getInstance();
        // Type 1 shows year and month only, and any other value also shows the day.
        if (type == 1) {
            fieldFlags = new boolean[]{true, true, false, false, false, false};
        } else {
            fieldFlags = new boolean[]{true, true, true, false, false, false};
        }

        picker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only subscribers registered for DateTimeEvent on the default bus receive the
                // selection.
                EventBus.getDefault().post(new DateTimeEvent(date));
            }
        }).setDate(mcalendar).setLayoutRes(R.layout.picker_custom_time_circle, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                WheelView year = v.findViewById(R.id.year);
                WheelView month = v.findViewById(R.id.month);
                WheelView day = v.findViewById(R.id.day);
                WheelView hour = v.findViewById(R.id.hour);
                WheelView min = v.findViewById(R.id.min);
                WheelView second = v.findViewById(R.id.second);
                // If reflection fails, the exception is only printed and the wheels keep the
                // library's default visible count.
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
                        // returnData passes the wheels' current date to onTimeSelect, which posts
                        // the event before the picker closes.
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
        }).setCancelable(true).setContentTextSize(18).setDividerType(WheelView.DividerType.FILL).setType(fieldFlags)
                .setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(3.0f).setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false).setDividerColor(context.getResources().getColor(R.color.color_EEEEEE)).build();
        picker.show();
    }
}
