// Stand-in for the Alipay face check, which isn't served (it needs the camera and Alipay's service): the outcome of a check (1000 means the face was verified).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
