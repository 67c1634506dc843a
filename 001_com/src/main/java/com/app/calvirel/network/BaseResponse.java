/*
 * Generic wrapper around every server reply; callers should read data only after getSuccess
 * returns true.
 */
package com.app.huataolife.network;

/**
 * 描述：服务器返回的统一结构 {"code","msg","data"}，code 为 "00000" 表示成功
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * A null or missing code gives false, not an exception.
     */
    public boolean getSuccess() {
        return "00000".equals(code);
    }
}
