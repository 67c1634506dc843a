/*
 * Holds a single BankInfo from the constructor in a public field.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.BankInfo;

public class BankEvent {
    public BankInfo info;

    public BankEvent(BankInfo info) {
        this.info = info;
    }
}
