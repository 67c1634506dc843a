/*
 * Shows a no-title dialog that hosts an AddressSelector view. The region the user picks becomes an
 * AddressBean, which is posted on the default EventBus before the dialog closes itself. Two
 * constructor values decide whether the selector offers a street level and which fixed title text,
 * if any, replaces the layout's title. The back key and outside taps cannot close the dialog; only
 * the root view, the close icon or a completed pick dismisses it.
 */
package com.app.huataolife.dialog;

import addresslistener.OnAddressSelectedListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.huataolife.R;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.view.address.AddressSelector;

import app.model.AddressPick;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import region.City;
import region.County;
import region.Province;
import region.Street;

/**
 * 地址弹框
 */
public class MallJDAddressDialogFragment extends BaseDialogFragment {

    @BindView(R.id.view)
    View rootView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;



    /**
     * Passed unchanged to AddressSelector.setShowStreet. It stays 1 when the no-argument
     * constructor is used.
     */
    private int haveStreet = 1;
    /**
     * Selects the title: 1 and 2 each set one fixed text. Any other value, including the default
     * 0, keeps the layout's title.
     */
    private int haveTitle = 0;

    public MallJDAddressDialogFragment(){
    }

    /**
     * These values are held only in fields, not in the arguments bundle. A fragment the system
     * recreates through the no-argument constructor therefore gets the defaults 1 and 0.
     */
    public MallJDAddressDialogFragment(int street,int haveTitle){
        this.haveStreet = street;
        this.haveTitle = haveTitle;
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_select_jd_address_list, container, false);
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
            Objects.requireNonNull(dialog.getWindow()).setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // The title text is applied here, after binding, because tvTitle is null until
        // ButterKnife.bind has run in onCreateView.
        if(this.haveTitle == 1){
            tvTitle.setText("身份证证件地址");
        }else if(this.haveTitle == 2){
            tvTitle.setText("开户行所在地区");
        }



        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The selector is built against the activity. Its view is added to frameLayout below, and
        // no field keeps a reference to the selector.
        AddressSelector addressSelector = new AddressSelector(requireActivity());
        addressSelector.setShowStreet(this.haveStreet);

        addressSelector.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(Province province, City city,
                                          County county, Street street) {
                AddressBean bean = new AddressBean();
                // Province, city and county are read with no null checks. Street may be null, and
                // then the bean gets no street name.
                bean.setProvince(province.name);
                bean.setProvinceCode(province.code);
                bean.setCity(city.name);
                bean.setCityCode(city.code);
                bean.setArea(county.name);
                bean.setAreaCode(county.code);
                if (street != null) {
                    bean.setStreet(street.name);
                }

                // Posted before dismiss, so subscribers get the address even though the dialog
                // closes straight after.
                EventBus.getDefault().post(new AddressPick(1,bean));
                dismiss();
            }
        });

        frameLayout.addView(addressSelector.getView());


    }


}
