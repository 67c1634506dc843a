/*
 * No constructor, so isUpdate is false until the poster sets it.
 */
package com.app.huataolife.event;

public class RefreshEvent {
    public boolean isUpdate;
}
