// Stand-in for RongCloud's push SDK (no push service runs here): push error codes.
package io.rong.push;

public enum PushErrorCode {
    PARAMETER_ERROR(1);

    private final int code;

    PushErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
