/*
 * Serializable summary of a shop: a string id, a name and four picture fields (cashier, head,
 * logo, site). Because it is Serializable it can be put into an Intent or Bundle; all its fields
 * are read-only.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class BizShopInfo implements Serializable {
    private String cashierPic;
    private String headPic;
    private String id;
    private String logoPic;
    private String name;
    private String sitePic;

    public String getCashierPic() {
        return cashierPic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getId() {
        return id;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public String getName() {
        return name;
    }

    public String getSitePic() {
        return sitePic;
    }
}
