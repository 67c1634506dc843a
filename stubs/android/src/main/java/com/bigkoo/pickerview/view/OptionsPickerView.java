// Stand-in for Android-PickerView, which isn't served: the options picker fills the options1-3 wheels of its layout from up to three linked levels; picking a higher level refills the lower ones.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private List<?> level1 = Collections.emptyList();
    private List<? extends List<?>> level2;
    private List<? extends List<? extends List<?>>> level3;

    public OptionsPickerView(PickerOptions options, OnOptionsSelectListener listener) {
        super(options);
        this.listener = listener;
        for (int i = 0; i < 3; i++) {
            wheels[i] = wheel("options" + (i + 1));
        }
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(index -> fill(1));
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(index -> fill(2));
        ready();
    }

    /** The items' texts: getPickerViewText() when they have one, else toString(). */
    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items == null) return texts;
        for (Object item : items) {
            String text = String.valueOf(item);
            try {
                Method method = item.getClass().getMethod("getPickerViewText");
                text = String.valueOf(method.invoke(item));
            } catch (Exception ignored) {
            }
            texts.add(text);
        }
        return texts;
    }

    private static <E> E at(List<E> list, WheelView wheel) {
        int index = wheel == null ? 0 : wheel.getCurrentItem();
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /** Refills the wheels from the given level down, starting each at its first item. */
    private void fill(int level) {
        List<?> items = level1;
        if (level == 1) items = at(level2, wheels[0]);
        if (level == 2) {
            List<? extends List<?>> third = at(level3, wheels[0]);
            items = at(third, wheels[1]);
        }
        if (wheels[level] != null) {
            wheels[level].setItems(texts(items));
            wheels[level].setCurrentItem(0);
        }
        if (level < 2) fill(level + 1);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        level1 = options1 != null ? options1 : Collections.emptyList();
        level2 = options2;
        level3 = options3;
        fill(0);
    }
}
