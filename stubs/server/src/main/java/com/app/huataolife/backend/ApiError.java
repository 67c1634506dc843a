package com.app.huataolife.backend;

/**
 * Stand-in for the app's backend (the real backend can't be had): a refusal, answered as the
 * envelope's code and msg.
 */
public class ApiError extends RuntimeException {
    public final String code;

    public ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
