/*
 * Empty Serializable class with no fields or methods.
 */
package com.app.huataolife.pojo.old.pt;

import java.io.Serializable;

public class AmountEntity implements Serializable {
}
