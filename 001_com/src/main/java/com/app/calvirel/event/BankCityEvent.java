/*
 * Wraps one BankInfo, given to the constructor, in a public field.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.BankInfo;

public class BankCityEvent {
    public BankInfo info;

    public BankCityEvent(BankInfo info) {
        this.info = info;
    }
}
