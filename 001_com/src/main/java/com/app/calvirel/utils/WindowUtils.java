/*
 * Sets the display-cutout mode on the given window layout params.
 */
package com.app.huataolife.utils;

import android.view.WindowManager;

public final class WindowUtils {
  public static void setDisplayCutoutMode(WindowManager.LayoutParams lp, int mode) {
    lp.layoutInDisplayCutoutMode = mode;
  }
}
