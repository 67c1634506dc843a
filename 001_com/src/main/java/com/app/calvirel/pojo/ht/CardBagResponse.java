/*
 * Wraps a list of CardBagInfo; unlike the paged responses it carries no total.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class CardBagResponse {
    private List<CardBagInfo> list;

    public List<CardBagInfo> getList() {
        return list;
    }
}
