/*
 * Shows a full-width dialog that lists the first page of golden bean sale entries from the API and
 * hands the tapped entry to an OnMateSelectListener before closing. onCreate sets the dialog
 * style, onCreateView inflates the layout and binds the views, and onViewCreated wires the back
 * button, builds the list with initGoodsRv and then starts the request in getUserMateList. That
 * order matters because the data callback pushes results into the adapter that initGoodsRv
 * creates. infoList is shared between the response callback, which refills it, and the item click
 * handler, which checks it before forwarding a selection.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.MateDouInfo;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.trade.adapter.DouMateListAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiManager;
import network.RxSchedulers;

public class DouMateOrderListDialogFragment extends BaseDialogFragment {
    @BindView(R.id.rv_mate)
    RecyclerView rvMate;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    private DouMateListAdapter adapter;
    /**
     * Holds the latest non-empty page and is replaced as a whole on each such response.
     */
    private List<MateDouInfo> infoList = new ArrayList<>();
    /**
     * May be null: it is set only through the listener constructor or setOnClickListener and is
     * not stored in the arguments, so a fragment recreated through the no-argument constructor has
     * none.
     */
    private OnMateSelectListener onClickListener;

    @SuppressLint(value = "AutoDispose")
    private void getUserMateList() {
        CommonRequest request = new CommonRequest();
        request.pageSize = 10;
        request.pageNum = 1;
        ApiManager.getInstance().getApiService().getGoldenBeanSaleList(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MateDouInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(List<MateDouInfo> list) {
                        // A null or empty response leaves the current list and the visibility of
                        // tvAll unchanged.
                        if (list != null && list.size() > 0) {
                            if (!isDetached()) {
                                // A full page means there may be more entries to show
                                if (list.size() < 10) {
                                    // With 10 requested per page, 7 entries hide tvAll, while
                                    // exactly 10 entries show it.
                                    tvAll.setVisibility(View.GONE);
                                } else {
                                    tvAll.setVisibility(View.VISIBLE);
                                }
                            }
                            // Clearing before adding makes the adapter show only the newest page
                            // and not append it to the old one.
                            infoList.clear();
                            infoList.addAll(list);
                            adapter.setData(infoList);
                        }
                    }
                });
    }

    /**
     * Without an attached activity this returns before the layout manager and adapter are created.
     */
    private void initGoodsRv() {
        if (getActivity() == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMate.setLayoutManager(linearLayoutManager);
        adapter = new DouMateListAdapter(getActivity());
        rvMate.setAdapter(adapter);
        adapter.setOnAdapterClickListener(new DouMateListAdapter.OnAdapterClickListener() {
            @Override
            public void onItemClick(int position, MateDouInfo info) {
                // A selection is forwarded only when a listener is set, but the dialog closes on
                // every item tap either way.
                if (infoList != null && infoList.size() > 0 && onClickListener != null) {
                    onClickListener.onSelect(info);
                }
                dismiss();
            }
        });
    }

    /**
     * Android recreates fragments through this constructor, so any listener passed earlier is lost
     * on recreation.
     */
    public DouMateOrderListDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and uses the Holo light minimum-width dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show; requireNonNull throws
        // if the fragment has no dialog.
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_dou_mate_order_list, container, false);
        // Fills the three @BindView fields, so no view field may be touched before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Makes the window span the full screen width, with its height following the list
            // content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    @SuppressLint(value = "CheckResult")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog can be closed with the back key or a tap outside, as well as with ivBack.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        ivBack.setOnClickListener(v -> dismiss());
        // Must run before getUserMateList, because the response handler calls adapter.setData.
        initGoodsRv();
        getUserMateList();
    }

    public void setOnClickListener(OnMateSelectListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DouMateOrderListDialogFragment(OnMateSelectListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the entry the user tapped, which may differ from what infoList holds if the list
     * changed.
     */
    public interface OnMateSelectListener {
        void onSelect(MateDouInfo info);
    }
}
