// Stand-in for the Alipay face check, which isn't served (it needs the camera and Alipay's service): the answer to a check.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
