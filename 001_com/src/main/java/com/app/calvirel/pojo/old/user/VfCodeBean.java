/*
 * Empty class with no fields, usable only as a type.
 */
package com.app.huataolife.pojo.old.user;

public class VfCodeBean {
}
