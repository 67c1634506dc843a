/*
 * Empty class; an instance carries no data, only its type.
 */
package com.app.huataolife.pojo.old;

public class HeartEvent {
}
