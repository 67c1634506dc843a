package password;

/**
 * Hears that every box of a password field has been filled.
 */
public interface PasswordInputFinishListener {
    void onInputFinish(String password);

    void onInputCleared();
}
