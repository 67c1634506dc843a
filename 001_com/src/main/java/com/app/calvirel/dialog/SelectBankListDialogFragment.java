/*
 * Shows a dialog listing the user's bank cards so one can be chosen, for a top-up or a withdrawal
 * depending on the type given to the constructor. onViewCreated sets the title, wires the back and
 * add-card views, builds the list adapter and then fetches the cards. The response replaces
 * infoList, marks the first card as selected when none is, and goes to the adapter. Tapping a card
 * reports it through OnBankSelectedListener and closes the dialog. The fragment listens for
 * BankCardEvent between onCreate and onDestroy, and each such event fetches the list again.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.event.BankCardEvent;
import com.app.huataolife.mine.adapter.BankSelectListAdapter;
import com.app.huataolife.mine.bank.BankCardPasswordActivity;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.EventBusUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectBankListDialogFragment extends BaseDialogFragment {


	@BindView(R.id.rv_mate)
	RecyclerView rvMate;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.ll_add_bank)
	LinearLayout llAddBank;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	private OnBankSelectedListener onClickListener;
	private BankSelectListAdapter adapter;
	/**
	 * Filled only from a non-empty server response, and its emptiness decides whether a tap is
	 * reported.
	 */
	private List<BankInfo> infoList = new ArrayList<>();
	/**
	 * The value 1 selects the top-up title; any other value, including the default 0 left by the
	 * no-argument constructor, shows the withdrawal title.
	 */
	private int type;

	public SelectBankListDialogFragment() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
		// Paired with the unregister in onDestroy, so the bus holds this fragment only while it
		// exists.
		EventBusUtils.getInstance().register(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Requires the dialog and its window to exist at this point; the transparent window
		// background leaves only the inflated layout visible.
		Objects.requireNonNull(Objects.requireNonNull(this.getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = inflater.inflate(R.layout.dialog_select_bank_list, container, false);
		ButterKnife.bind(this, view);
		return view;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBusUtils.getInstance().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BankCardEvent event) {
		// The event's content is not read; any non-null event refetches the whole card list.
		if (event != null) {
			getBankCardList();
		}
	}

	@Override
	@SuppressLint("CheckResult")
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Both the back key and a touch outside the dialog close it.
		this.getDialog().setCancelable(true);
		this.getDialog().setCanceledOnTouchOutside(true);
		if (type == 1) {
			tvTitle.setText("选择充值银行卡");
		} else {
			tvTitle.setText("选择提现银行卡");
		}

		ivBack.setOnClickListener(v -> {
			dismiss();
		});
		llAddBank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view1) {

				// Opens BankCardPasswordActivity with the arguments 1 and null while this dialog
				// stays open; the list here is refreshed only when a BankCardEvent arrives.
				BankCardPasswordActivity.start(getActivity(), 1, null);
			}
		});
		// The adapter has to exist before the fetch, because onData hands its results straight to
		// it.
		initBankRv();
		getBankCardList();
	}

	public interface OnBankSelectedListener {
		void onBankSelected(BankInfo info);
	}

	@Override
	public void onStart() {

		super.onStart();
		Dialog dialog = getDialog();

		if (dialog != null) {


			DisplayMetrics dm = new DisplayMetrics();

			requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

			// 设置窗口的宽度为屏幕的宽度
			Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	public void setOnClickListener(OnBankSelectedListener listener) {
		this.onClickListener = listener;
	}

	/**
	 * The fragment framework rebuilds instances through the no-argument constructor, which leaves
	 * type at 0 and no listener.
	 */
	public SelectBankListDialogFragment(int type, OnBankSelectedListener listener) {
		this.onClickListener = listener;
		this.type = type;
	}


	private void initBankRv() {
		// Without an attached activity, no layout manager or adapter is set and adapter stays
		// null.
		if (getActivity() != null) {
			LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
			layoutManager.setOrientation(RecyclerView.VERTICAL);
			rvMate.setLayoutManager(layoutManager);
			adapter = new BankSelectListAdapter(getActivity());

			rvMate.setAdapter(adapter);
			adapter.setOnAdapterClickListener(new BankSelectListAdapter.OnBankSelectClickListener() {
				@Override
				public void onItem(BankInfo info, int position) {
					// The listener hears about a tap only once a list has been loaded, while the
					// dialog is dismissed on every tap.
					if (infoList != null && infoList.size() > 0) {

						if (onClickListener != null) {
							onClickListener.onBankSelected(info);
						}
					}
					dismiss();
				}
			});

		}

	}

	@SuppressLint("AutoDispose")
	private void getBankCardList() {
		RequestBaseBean queryDto = new RequestBaseBean();
		// Sends an empty RequestBaseBean; the composed schedulers set the threads, and AutoDispose
		// ends the subscription with this fragment's lifecycle so a late response is dropped.
		ApiManager.getInstance().getService()
				.getBankCardList(queryDto)
				.compose(RxSchedulers.applySchedulers())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
				.subscribe(new ApiObserver<List<BankInfo>>(false) {

					@Override
					public void onFailure(String errorMsg, String errCode) {

					}

					@Override
					public void onData(List<BankInfo> bankInfos) {
						// A null or empty result leaves infoList and the adapter as they were.
						if (bankInfos != null && bankInfos.size() > 0) {
							infoList.clear();
							infoList.addAll(bankInfos);
							// 没有默认卡时选中第一张
							boolean hasDefault = false;
							// The loop checks every card; flags [0, 1, 0] set hasDefault and
							// change nothing, while [0, 0] have the first card marked below.
							for (int i = 0; i < infoList.size(); i++) {
								if (infoList.get(i).getDefaultSelect() == 1) {
									hasDefault = true;
								}
							}
							if (!hasDefault) {
								infoList.get(0).setDefaultSelect(1);
							}
							// Runs only for a non-empty result, after the default flag is settled.
							adapter.setData(infoList);

						}
					}
				});
	}
}
