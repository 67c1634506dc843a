/*
 * Empty Serializable class, so an instance can travel in an Intent or Bundle.
 */
package com.app.huataolife.pojo.old;

import java.io.Serializable;

public class PushBean implements Serializable {
}
