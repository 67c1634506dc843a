/*
 * Request carrying one int state, which can only be written through its setter.
 */
package com.app.huataolife.pojo.ht.request;

public class AddressStateRequest {
    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
