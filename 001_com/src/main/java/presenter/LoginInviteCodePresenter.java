/*
 * Shows loading and asks the model to bind the invite code. On the reply it hides loading, then
 * tells the view either the failure message or success.
 */
package presenter;

import contract.LoginView;
import http.ApiObserver;
import model.LoginInviteCodeModel;

/**
 * Binds the invite code the user typed or scanned, through the model, and tells the screen how it
 * went.
 */
public class LoginInviteCodePresenter extends BasePresenter {
    private final LoginInviteCodeModel model;
    private final LoginView.Callback view;

    public LoginInviteCodePresenter(LoginInviteCodeModel model, LoginView.Callback view) {
        this.model = model;
        this.view = view;
    }

    /**
     * Both callbacks call hideLoading before reporting, pairing it with the showLoading here.
     */
    public void verifyInviteCode(String inviteCode) {
        view.showLoading();
        model.bindInviteCode(inviteCode).subscribe(new ApiObserver<Object>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                view.hideLoading();
                // errCode is dropped; only the message reaches the screen.
                view.getInviteFail(errorMsg);
            }

            @Override
            public void onData(Object data) {
                view.hideLoading();
                view.onBindingSuccess();
            }
        });
    }
}
