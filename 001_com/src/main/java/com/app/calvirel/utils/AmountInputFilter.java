package com.app.huataolife.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets only an amount be typed: digits with at most two decimals, no leading zeros ("01") and no
 * leading point.
 */
public class AmountInputFilter implements InputFilter {

    private static final Pattern AMOUNT = Pattern.compile("^(0|[1-9]\\d*)?(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.startsWith(".") || !AMOUNT.matcher(result).matches()) return "";
        return null;
    }
}
