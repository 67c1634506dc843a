// Stand-in for Aliyun one-tap phone auth, which isn't served (it needs the operator network): the outcome of a token request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
