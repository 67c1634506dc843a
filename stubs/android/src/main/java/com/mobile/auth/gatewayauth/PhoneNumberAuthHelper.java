// Stand-in for Aliyun one-tap phone auth, which isn't served (it needs the operator network): set-up only; there is no operator network here to ask for a token.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;
    private String authInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authInfo = info;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public static class Reporter {
        private boolean loggerEnabled = true;

        public void setLoggerEnable(boolean enable) {
            loggerEnabled = enable;
        }
    }
}
