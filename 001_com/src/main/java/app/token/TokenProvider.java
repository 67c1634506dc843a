package app.token;

/**
 * Fetches a fresh IM token; the callback hears the token or why there is none.
 */
public interface TokenProvider {

    interface TokenCallback {

        void onGetTokenSuccess(String token);

        void onGetTokenFail(String reason);
    }
}
