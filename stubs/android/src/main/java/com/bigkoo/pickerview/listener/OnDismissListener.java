// Stand-in for Android-PickerView, which isn't served: told when a picker's dialog goes away, with that picker.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
