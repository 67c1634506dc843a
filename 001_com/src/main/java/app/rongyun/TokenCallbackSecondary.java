/*
 * Same flow as TokenCallbackPrimary: on success the token goes into the static
 * RongYunUtils.imToken and connectWithToken runs with the stored flag. onGetTokenFail ignores the
 * reason.
 */
package app.rongyun;

import android.util.Log;

import app.token.TokenProvider;

public class TokenCallbackSecondary implements TokenProvider.TokenCallback {

    public final RongYunUtils utils;

    public final boolean invokeListenerInDbOk;

    public TokenCallbackSecondary(RongYunUtils rongYunUtils, boolean invokeListenerInDbOk) {
        this.utils = rongYunUtils;
        this.invokeListenerInDbOk = invokeListenerInDbOk;
    }

    @Override
    public void onGetTokenSuccess(String token) {

        Log.d(RongYunUtils.TAG, "onGetTokenSuccess()");
        // An empty token still reaches connectWithToken, which shows a failure toast instead of
        // connecting.
        RongYunUtils.imToken = token;
        this.utils.connectWithToken(this.invokeListenerInDbOk);
    }

    @Override
    public void onGetTokenFail(String reason) {

    }
}
