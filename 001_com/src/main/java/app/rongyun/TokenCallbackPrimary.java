/*
 * Token-provider callback that puts a fetched token into RongYunUtils.imToken and connects through
 * connectWithToken, passing on the invokeListenerInDbOk flag given at construction. A failed fetch
 * does nothing.
 */
package app.rongyun;

import android.util.Log;

import app.token.TokenProvider;

/**
 * 获取 token 成功后保存并重新连接融云
 */
public class TokenCallbackPrimary implements TokenProvider.TokenCallback {

    public final RongYunUtils utils;

    public final boolean invokeListenerInDbOk;

    public TokenCallbackPrimary(RongYunUtils rongYunUtils, boolean invokeListenerInDbOk) {
        this.utils = rongYunUtils;
        this.invokeListenerInDbOk = invokeListenerInDbOk;
    }

    @Override
    public void onGetTokenSuccess(String token) {

        Log.d(RongYunUtils.TAG, "onGetTokenSuccess()");
        // Set before connecting because connectWithToken reads the static field, not an argument.
        RongYunUtils.imToken = token;
        this.utils.connectWithToken(this.invokeListenerInDbOk);
    }

    @Override
    public void onGetTokenFail(String reason) {

    }
}
