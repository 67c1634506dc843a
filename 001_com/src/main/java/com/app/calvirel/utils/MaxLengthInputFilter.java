package com.app.huataolife.utils;

import android.text.InputFilter;

/**
 * Lets at most the given number of characters be typed.
 */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {

    public MaxLengthInputFilter(int max) {
        super(max);
    }
}
