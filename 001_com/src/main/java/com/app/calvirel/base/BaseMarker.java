/*
 * An empty final marker class with no members and no behavior.
 */
package com.app.huataolife.base;

public final class BaseMarker {
}
