/*
 * Shows a red packet dialog that names its sender and shows a title, with a back icon that closes
 * it. The packet id, title and sender id come from the three-argument constructor. In
 * onViewCreated the sender is looked up through RongYunUtils, and the alias or name and the
 * portrait fill the header, while the title goes into tvMoney. The dialog can also be closed by a
 * touch outside it.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imlib.model.UserInfo;

import java.util.Objects;

import app.rongyun.RongYunUtils;

public class RedPacketOpenDialogFragment extends BaseDialogFragment {


    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private OnRedPacketOpenListener onClickListener;
    private String title;
    /**
     * The key for the sender lookup in onViewCreated.
     */
    private String senderId;
    private String id;

    public RedPacketOpenDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Clears the window background so only the inflated layout is drawn; requireNonNull throws
        // when getDialog() returns null.
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_red_packet_open, container, false);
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

            // Full screen width, with the height wrapping the content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the back icon and a tap outside the window close the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // When the lookup returns null, the sender label and icon keep the values from the layout.
        UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(senderId);
        if (userInfo != null) {
            String alias = userInfo.getAlias();
            // An empty or null alias falls back to the name: an empty alias and the name X give
            // X的红包, and the alias Y gives Y的红包.
            tvUser.setText((TextUtils.isEmpty(alias) ? userInfo.getName() : alias) + "的红包");
            Uri portraitUri = userInfo.getPortraitUri();
            // Without a portrait URI the icon is left as it is.
            if (portraitUri != null) {
                ImageLoader.load(requireActivity(), userIcon, portraitUri.toString());
            }
        }

        // The title field is shown as the amount text.
        tvMoney.setText(title);
        ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void setOnClickListener(OnRedPacketOpenListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Leaves the listener null; call setOnClickListener as well when a callback is needed.
     */
    public RedPacketOpenDialogFragment(String id, String title, String senderId) {
        this.id = id;
        this.title = title;
        this.senderId = senderId;
    }
    /**
     * Leaves id, title and senderId null, so onViewCreated passes a null sender id to the lookup
     * and sets null text on tvMoney.
     */
    public RedPacketOpenDialogFragment(OnRedPacketOpenListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnRedPacketOpenListener {
        void onRedPacketOpened(String id);
    }

}
