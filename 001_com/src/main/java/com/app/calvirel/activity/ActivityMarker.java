/*
 * Empty final class with no fields or methods, placed in the activity package.
 */
package com.app.huataolife.activity;

public final class ActivityMarker {
}
