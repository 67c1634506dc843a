/*
 * Shows a single trade offer, built from a MateDouInfo as a trader's name, avatar, 金豆 count and
 * total price, and reports the offer's id through MateBuyCallback. The data and callback arrive
 * through the constructor and are not saved, so a system-recreated instance dismisses itself in
 * onViewCreated. Tapping the offer row calls the callback, if one is set, with the id and then
 * closes the dialog. The back icon, a back press or a tap outside close it without a callback.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.MateDouInfo;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Objects;

import android.annotation.SuppressLint;

public class DouMateBuyDialogFragment extends BaseDialogFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.ll_mate)
    LinearLayout llMate;

    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;


    private MateDouInfo douInfo;

    /**
     * Optional; when null, a tap on the offer only closes the dialog.
     */
    private MateBuyCallback onClickListener;

    // Setter for the listener
    public void setOnClickListener(MateBuyCallback listener) {
        this.onClickListener = listener;
    }

    public DouMateBuyDialogFragment() {
        // Empty constructor required for DialogFragment
    }

    /**
     * douInfo and the callback live only in this instance: a dialog the system makes again through
     * the empty constructor has neither and closes itself.
     */
    public DouMateBuyDialogFragment(MateDouInfo douInfo, MateBuyCallback onClickListener) {
        this.douInfo = douInfo;
        this.onClickListener = onClickListener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title-less dialog style, applied in onCreate so it takes effect before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window so only the layout's own background shows; this throws if the
        // fragment is not shown as a dialog.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_dou_mate_buy, container, false);
        // Binds the fields through DouMateBuyDialogFragment_ViewBinding before onViewCreated reads
        // them.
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

            int width = WindowManager.LayoutParams.MATCH_PARENT; // Match parent width
            int height = WindowManager.LayoutParams.WRAP_CONTENT; // Wrap content height
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (douInfo == null) {
            // Recreated by the system: the offer and its callback are gone.
            dismiss();
            return;
        }

        // getDialog() is not null here because onCreateView already required it; a back press and
        // an outside tap both close the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        ivBack.setOnClickListener(view1 -> dismiss());
        tvName.setText(douInfo.getNickname());
        ImageLoader.loadImage(getActivity(), userIcon, douInfo.getHeadImage());
        // The 金豆 count is shown with that suffix, so 100 becomes 100金豆.
        tvContent.setText(douInfo.getGoldenBean() + "金豆");
        tvMoney.setText(douInfo.getTotalTradePrice());
        llMate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The id is passed as text, and the dialog closes after the call whether or
                    // not a callback is set.
                    onClickListener.onSelect(String.valueOf(douInfo.getId()));
                }
                dismiss();
            }
        });

    }

    /**
     * onSelect receives the selected MateDouInfo id as a string.
     */
    public interface MateBuyCallback {
        public void onSelect(String dealId);
    }

}
