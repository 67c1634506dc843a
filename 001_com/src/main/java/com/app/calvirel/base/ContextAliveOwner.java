/*
 * Contract for an owner that exposes its bound Context and reports whether it is alive.
 */
package com.app.huataolife.base;

import android.content.Context;

public interface ContextAliveOwner {

  Context getBoundContext();

  boolean isAlive();
}
