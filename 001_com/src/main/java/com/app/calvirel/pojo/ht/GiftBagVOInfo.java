/*
 * One selectable entry with a name and PicDetailInfo images; only the select flag is mutable, and
 * it starts false until setSelect changes it.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;
import java.util.List;

public class GiftBagVOInfo implements Serializable {
    private List<PicDetailInfo> imageList;
    private String name;
    private boolean select;

    public List<PicDetailInfo> getImageList() {
        return imageList;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
