// Stand-in for the ZJ ad SDK, which isn't served: the privacy controller; update() has no device data to re-read here.
package com.zj.zjsdk;

public class ZjCustomController {
    private static final ZjCustomController INSTANCE = new ZjCustomController();

    public static ZjCustomController getInstance() {
        return INSTANCE;
    }

    public void update() {
    }
}
