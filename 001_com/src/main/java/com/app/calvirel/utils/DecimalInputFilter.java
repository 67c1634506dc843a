package com.app.huataolife.utils;

/**
 * An amount with at most two decimals (see {@link AmountInputFilter}).
 */
public class DecimalInputFilter extends AmountInputFilter {
}
