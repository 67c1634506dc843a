/*
 * Holds a list of PlateBean items from the old package with an int num, which defaults to 0.
 */
package com.app.huataolife.pojo.ht;

import com.app.huataolife.pojo.old.PlateBean;

import java.util.List;

public class NavigationInfo {
    private List<PlateBean> listVOS;
    private int num;

    public List<PlateBean> getListVOS() {
        return listVOS;
    }

    public int getNum() {
        return num;
    }
}
