/*
 * Wrapper holding a list of addresses, read through a getter only.
 */
package com.app.huataolife.pojo.old;

import java.util.List;

public class AddressInfo {
    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }
}
