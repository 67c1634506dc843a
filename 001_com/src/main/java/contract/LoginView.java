package contract;

/**
 * What the invite-code screen shows while its code is checked.
 */
public interface LoginView {

    interface Callback {
        void showLoading();

        void hideLoading();

        void showError(String errorMsg);

        /** The code is bound to the user. */
        void onBindingSuccess();

        /** The server refused the code, with its message. */
        void getInviteFail(String msg);
    }
}
