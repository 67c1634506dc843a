// Stand-in for the GroMore (Pangle mediation) SDK, which isn't served: a load error with its code.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static String messageForCode(int code) {
        return code == 81004 ? "no ad fill" : "ad error " + code;
    }
}
