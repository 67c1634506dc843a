package com.app.common.utils;

/**
 * Empty final class with no members; it defines no behaviour.
 */
public final class CommonUtilsThree {
}
