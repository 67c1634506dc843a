/*
 * Lets the user type a phone number, mirrors it into a tappable row, and on tapping that row
 * checks the number and asks the chat API for a matching user. A match whose friendStatus is 1
 * opens the user-info screen; any other match opens AddContactActivity; a failure or a missing
 * match shows the empty message instead. Text entry only updates the row; the network search runs
 * only from the row's click. Receiving an AddContactEvent over EventBus closes this screen.
 */
package com.app.huataolife.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.AddContactEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.PhoneRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.view.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchContactActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Holds the latest search text: afterTextChanged stores it untrimmed, and searchPhone
     * overwrites it with the trimmed value before the request.
     */
    private String mEdtPhoneText = "";


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any non-null AddContactEvent finishes this screen; it is delivered on the main thread, so
     * calling finish here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddContactEvent event) {
        if(event!=null){
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
    }

    private void initListener() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mEdtPhoneText = s.toString();
                if(!TextUtils.isEmpty(mEdtPhoneText)){
                    llContent.setVisibility(View.VISIBLE);
                    tvContent.setText(mEdtPhoneText);
                    emptyMsg.setVisibility(View.GONE);
                }else{
                    llContent.setVisibility(View.GONE);
                    tvContent.setText("");
                    emptyMsg.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void searchPhone() {
        // Trimmed before validation, so " 13800000000 " is checked and sent as "13800000000".
        mEdtPhoneText = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(mEdtPhoneText)) {
            showToast(getString(R.string.phone_print));
            return;
        }

        if (!PhoneUtils2.isValidPhone(mEdtPhoneText)) {
            showToast(R.string.error_phone_num);
            return;
        }

        // Blocks searching for the logged-in user's own number; the check is skipped when there is
        // no stored user.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if(userInfo!=null){
            if(userInfo.getPhone().equals(mEdtPhoneText)){
                showToast("不能添加自己为好友");
                return;
            }
        }
        PhoneRequest searchFriendRequest = new PhoneRequest();
        searchFriendRequest.setPhone(mEdtPhoneText);

        // The request runs through RxSchedulers.applySchedulers, and exactly one of onFailure or
        // onData handles the outcome.
        ApiManager.getInstance().getChatApi().searchUsers(searchFriendRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<UserInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // The isFinishing check keeps a late response from updating views of a
                        // screen that is closing.
                        if(!isFinishing()){
                            llContent.setVisibility(View.GONE);
                            emptyMsg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onData(UserInfo htUserDto) {
                        if(!isFinishing()){
                            // A null user or an id of 0 or less is treated the same as no match.
                            if(htUserDto!=null&&htUserDto.getId()>0){
                                // Only friendStatus 1 opens the profile screen, passing the id as
                                // a string with chatType 1; every other status goes to
                                // AddContactActivity with the full user.
                                if(htUserDto.getFriendStatus()==1){
                                    Intent intent = new Intent(SearchContactActivity.this, HtChatUserInfoActivity.class);
                                    intent.putExtra("targetId", String.valueOf(htUserDto.getId()));
                                    intent.putExtra("chatType", 1);
                                    startActivity(intent);
                                }else{
                                    AddContactActivity.start(SearchContactActivity.this, htUserDto);
                                }
                            }else{
                                llContent.setVisibility(View.GONE);
                                emptyMsg.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                });


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_contact;
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true,0.2f).statusBarView(statusBar).init();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_cancel, R.id.ll_content})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Repeat taps on the same view within the base class's click window are ignored, so one
        // tap sends at most one search.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }
        switch (viewId) {
            // The row that shows the typed number also acts as the search button.
            case R.id.ll_content:
                searchPhone();
                break;
            case R.id.tv_cancel:
                // Hides the soft keyboard before finishing so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideKeyboard(this);
                finish();
                break;
            default:
                break;
        }
    }
}
