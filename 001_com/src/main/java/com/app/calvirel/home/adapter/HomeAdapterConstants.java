/*
 * Declares an empty final class with no fields, methods or constants.
 */
package com.app.huataolife.home.adapter;

public final class HomeAdapterConstants {
}
