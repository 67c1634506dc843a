// Stand-in for the Alipay face check, which isn't served (it needs the camera and Alipay's service): makes the checker.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
