/*
 * An empty final marker class with no members and no behavior.
 */
package com.app.huataolife.app;

public final class AppMarker {}
