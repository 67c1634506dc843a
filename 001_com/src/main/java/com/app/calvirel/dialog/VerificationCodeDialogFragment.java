/*
 * Shows a dialog that asks the logged-in user for an SMS code and uses it to redeem a card
 * package. Views are bound in onCreateView, the masked phone is shown in onViewCreated, and
 * onViewClicked routes the three buttons. Send starts a 60-second countdown and requests a code;
 * confirm sends the typed code with the type given to the constructor. The redeem result is
 * broadcast on EventBus, and the dialog closes on success and on most failures. Apart from the
 * views, the only state kept is the countdown disposable, which onDestroy disposes.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.model.RefreshEvent2;

import android.annotation.SuppressLint;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.event.DuiKaBaoEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.card.DuiCardRequest;
import com.app.huataolife.pojo.ht.request.user.CodeRequest;
import com.app.huataolife.pojo.old.user.VfCodeBean;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PhoneUtils;
import com.app.huataolife.view.ClearEditText;

import http.ApiObserver;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import static com.uber.autodispose.AutoDispose.autoDisposable;
import static com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from;

public class VerificationCodeDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cancel)
    ImageView tvCancel;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private OnCodeClickListener onClickListener;
    /**
     * Handle of the countdown started by countDown, kept so onDestroy can stop the ticks, since
     * that subscription is not tied to the lifecycle the way the network calls are.
     */
    private Disposable mdDisposable;
    private UserInfo userInfo;
    /**
     * Card package type sent with the redeem request; together with name it stays 0 and null
     * unless the two-argument constructor is used.
     */
    private int type;
    private String name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);//设置样式
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made transparent so the layout's own shape shows;
        // requireNonNull makes a missing dialog or window fail here rather than later.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_fragment_verification_code, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // userInfo feeds both the phone label here and the phone in getVerification; with no
        // session user the label keeps its layout text and the request goes out with no phone set.
        userInfo = UserSessionManager.getUserInfo(getActivity());
        if (userInfo != null) {
            tvPhone.setText("当前手机号：" + PhoneUtils.maskPhone(userInfo.getPhone()));
        }

        // Send button starts in the orange, clickable style; countDown's completion restores these
        // same colours.
        tvSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_EF7E1A));
        tvSend.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ef7e1a_round_line_1dp));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is not lifecycle-bound, so it is stopped here; the field is null if send
        // was never pressed.
        if (mdDisposable != null)
            mdDisposable.dispose();
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Stretches the dialog to full screen width while its height follows the content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send, R.id.tv_confirm})
    public void onViewClicked(View view) {
        ClickDebouncer debouncer = new ClickDebouncer();
        // Returns early when isFastClick reports a too-quick repeat tap for this view id.
        if (debouncer.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.tv_cancel:
                KeyboardUtils.hideKeyboard(getActivity());
                dismiss();
                break;
            case R.id.tv_send:
                // The countdown starts and the button greys out before the request is sent, so the
                // button stays disabled for the full 60 seconds even if sending fails.
                countDown();
                tvSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_909399));
                tvSend.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_a6a6a6_round_line_20dp));
                getVerification();
                break;
            case R.id.tv_confirm:
                KeyboardUtils.hideKeyboard(getActivity());
                String code = etCode.getText().toString();
                // An empty code only shows a hint toast; no request is made and the dialog stays
                // open.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), getString(R.string.phone_code_print));
                    return;
                }
                buyCardPackage(type, name, code);

                break;
            default:
                break;
        }
    }

    public VerificationCodeDialogFragment() {
    }

    /**
     * Used for redeeming: type selects the card package, and name is carried into the success
     * event.
     */
    public VerificationCodeDialogFragment(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public VerificationCodeDialogFragment(OnCodeClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @SuppressLint("AutoDispose")
    private void getVerification() {
        CodeRequest request =new CodeRequest();
        if (userInfo!= null)
            request.setPhone(userInfo.getPhone());
        // autoDisposable(from(this)) drops the subscription when the fragment's lifecycle ends, so
        // callbacks do not reach a destroyed fragment; both outcomes only show a toast and leave
        // the countdown running.
        ApiManager.getInstance().getApi().sendSmsCode(request).compose(RxSchedulers.applySchedulers())
                .as(autoDisposable(from(this)))
                .subscribe(new ApiObserver<VfCodeBean>(false) {
                    @Override
                    public void onFailure(String msg, String statusCode) {
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), msg);
                    }

                    @Override
                    public void onData(VfCodeBean data) {
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), getString(R.string.phone_code_success));

                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void countDown() {
        // intervalRange(0, 61, 0, 1 s) emits 0 through 60, the first at once and then one per
        // second. The label therefore counts 60, 59 … 0 (aLong 0 shows 60, aLong 60 shows 0), and
        // completion follows right after the 0 tick, about 60 seconds in.
        mdDisposable = Flowable.intervalRange(
                0,
                61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int count = 60 - aLong.intValue();
                        // The null check skips updates if the bound view field has been cleared,
                        // for example by the binding's unbind.
                        if (tvSend != null) {
                            tvSend.setEnabled(false);
                            tvSend.setText(getString(R.string.count_down, String.valueOf(count)));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (tvSend != null) {
                            tvSend.setEnabled(true);
                            tvSend.setText("重新获取");
                            tvSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_EF7E1A));
                            tvSend.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ef7e1a_round_line_1dp));
                        }
                    }
                })
                .subscribe();
    }

    public interface OnCodeClickListener {
        void onCodeClick(String code);
    }

    public void setOnClickListener(OnCodeClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint("AutoDispose")
    private void buyCardPackage(int cardPackageType, String name, String code) {
        DuiCardRequest request = new DuiCardRequest();
        request.setCardPackageType(cardPackageType);
        request.setVerificationCode(code);
        ApiManager.getInstance().getApi().buyCardPackage(request).compose(RxSchedulers.applySchedulers())
                .as(autoDisposable(from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String statusCode) {
                        // Status code 11005 only shows the server message and keeps the dialog
                        // open; any other failure posts a DuiKaBaoEvent with 1 and the message,
                        // then closes the dialog.
                        if (statusCode.equals("11005")) {
                            ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), msg);
                        } else {

                            EventBus.getDefault().post(new DuiKaBaoEvent(1, msg));
                            dismiss();
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        // 兑换成功
                        EventBus.getDefault().post(new RefreshEvent2());
                        EventBus.getDefault().post(new DuiKaBaoEvent(2, name));
                        dismiss();
                    }
                });
    }
}
