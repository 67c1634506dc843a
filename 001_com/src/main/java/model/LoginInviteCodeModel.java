package model;

import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.request.user.UserBindingRequest;

import io.reactivex.Observable;
import network.ApiManager;
import network.RxSchedulers;

/**
 * The invite-code screen's call: binds an invite code to the logged-in user.
 */
public class LoginInviteCodeModel {
    public Observable<BaseResponse<Object>> bindInviteCode(String inviteCode) {
        UserBindingRequest request = new UserBindingRequest();
        request.setInviteCode(inviteCode);
        return ApiManager.getInstance().getApi().bindInviteCode(request).compose(RxSchedulers.applySchedulers());
    }
}
