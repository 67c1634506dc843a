/*
 * Shows a withdrawal confirmation dialog with the amount, a charge computed from the configured
 * withdrawal fee percentage, and a code-style input for the password. When the input reports a
 * complete password, the listener receives it once and the dialog closes 100 ms later. The cancel
 * icon notifies the listener and closes at once. totalAmount survives state saving, but the
 * listener has to be supplied again after recreation.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.inputview.VerificationCodeInputView;

import app.calvirel.core.ChatDataRepository;
import app.calvirel.core.MainThreadHandler;

import java.util.Objects;

public class TixianPasswordDialogFragment extends BaseDialogFragment {


	@BindView(R.id.tv_cancel)
	ImageView tvCancel;
	@BindView(R.id.splitEditText)
	VerificationCodeInputView splitEditText;
	@BindView(R.id.tv_balance)
	TextView tvBalance;
	@BindView(R.id.tv_charge)
	TextView tvCharge;
	@BindView(R.id.tv_fei)
	TextView tvFei;
	private OnPasswordListener onClickListener;
	private String totalAmount;
	/**
	 * Set on the first forwarded completion and never reset, so later completions in the same
	 * instance do not reach the listener.
	 */
	private boolean isComplete = false;

	public TixianPasswordDialogFragment() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The null check keeps a value set by the constructor, so only an instance rebuilt without
		// one takes the saved amount.
		if (savedInstanceState != null && totalAmount == null) {
			totalAmount = savedInstanceState.getString("totalAmount");
		}
		this.setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("totalAmount", totalAmount);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Requires the dialog and its window to exist; the transparent background leaves only the
		// inflated layout visible.
		Objects.requireNonNull(Objects.requireNonNull(this.getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = inflater.inflate(R.layout.dialog_tixian_password, container, false);
		ButterKnife.bind(this, view);
		return view;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	@SuppressLint("CheckResult")
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The amount is shown exactly as given, with no formatting.
		tvBalance.setText(totalAmount);
		// When the app data or its fee is missing, the charge and fee rows are left untouched.
		AppDataResponse appData = ChatDataRepository.getAppData();
		if (appData != null&&!TextUtils.isEmpty(appData.withdrawalFee)) {
			// withdrawalFee is a whole-number percentage: "5" gives feeRate = 0.05. A value such
			// as "0.5" makes Integer.parseInt throw NumberFormatException.
			double feeRate = Integer.parseInt(appData.withdrawalFee) / 100.;
			// totalAmount must parse as a double here; for example "200" at 5% multiplies to 10.0
			// before PriceUtils.roundToCent.
			double charge = PriceUtils.roundToCent(PriceUtils.multiply(Double.parseDouble(totalAmount), feeRate));
			// Any charge under 0.1 is shown as the minimum ¥0.1; "1" at 5% multiplies to 0.05 and
			// so displays ¥0.1. Only the text changes, and charge is not used again.
			if (0.1 > charge) {
				tvCharge.setText("\u00a50.1");
			} else {
				tvCharge.setText("\u00a5" + PriceUtils.formatPrice(charge));
			}
			// The fee line repeats the raw percentage string with the fixed minimum, for example
			// "5%（最低¥0.1）".
			tvFei.setText(appData.withdrawalFee + "%（最低\u00a50.1）");
		}

		tvCancel.setOnClickListener(v -> {
			if (onClickListener != null) {
				onClickListener.cancel();
			}
			dismiss();
		});
		splitEditText.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
			@Override
			public void onInputStart() {

			}

			@Override
			public void onComplete(String password) {
				// isComplete stays false while no listener is set, so the first completion that
				// has a listener is the one forwarded.
				if (onClickListener != null && !isComplete) {
					isComplete = true;
					onClickListener.onPasswordComplete(password);
				}
				// The delayed dismiss is posted on every completion, including repeated ones.
				MainThreadHandler.getInstance().postDelayed(new Runnable() {
					@Override
					public void run() {
						dismiss();
					}
				}, 100L);
			}
		});
	}

	public interface OnPasswordListener {
		void onPasswordComplete(String password);

		void cancel();
	}

	public void setOnClickListener(OnPasswordListener listener) {
		this.onClickListener = listener;
	}

	/**
	 * The listener lives only in a field, so an instance rebuilt through the no-argument
	 * constructor has none; totalAmount comes back from the saved state.
	 */
	public TixianPasswordDialogFragment(String totalAmount, OnPasswordListener listener) {
		this.onClickListener = listener;
		this.totalAmount = totalAmount;
	}

	@Override
	public void onStart() {

		super.onStart();
		Dialog dialog = getDialog();

		// getDialog() returns null when the fragment is not shown as a dialog, and then the window
		// layout step is skipped.
		if (dialog != null) {


			DisplayMetrics dm = new DisplayMetrics();

			requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

			// 设置窗口的宽度为屏幕的宽度
			Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

}
