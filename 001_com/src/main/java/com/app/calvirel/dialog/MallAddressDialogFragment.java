/*
 * Shows a no-title dialog that lists the user's saved addresses and offers a three-level province,
 * city and area wheel picker for choosing a new one. When the view is created, it parses a bundled
 * JSON file into three parallel lists, attaches the list adapter and requests the address list
 * from the API. A non-empty reply replaces listData and refreshes the rows. Tapping the address
 * text builds and shows the picker, then dismisses this dialog; confirming the picker posts the
 * chosen names as an AddressPick on the default EventBus. The back key and outside taps are
 * blocked, so the root view or the close icon dismisses the dialog.
 */
package com.app.huataolife.dialog;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.databinding.AddressItemAreaBinding;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.pojo.old.AddressInfo;
import com.app.huataolife.pojo.old.ProvinceBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AssetUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.AddressPick;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 地址弹框
 */
public class MallAddressDialogFragment extends BaseDialogFragment {
    @BindView(R.id.view)
    View rootView;
    @BindView(R.id.rl_sign)
    RecyclerView rlSign;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Rows shown by adapter. getAddressList replaces all of them at once, and they stay as they
     * are when a reply has no addresses.
     */
    private  List<AddressBean> listData = new ArrayList<>();


    /**
     * Names of the last picked region. onOptionsSelect joins the three names with no separator,
     * and the confirm button joins them with line breaks.
     */
    private String mCity;

    /**
     * The three lists are parallel, as initCityBean fills them: index i of options2Items holds the
     * cities of province i, and options3Items.get(i).get(j) holds the areas of city j in province
     * i. The picker's linked wheels depend on that alignment.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>(); //省列表
    private List<List<ProvinceBean.CityBean>> options2Items = new ArrayList<>();//市列表
    private List<List<List<ProvinceBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();//县（区）列表
    /**
     * Names the confirm button reads from the wheels. Each one falls back to an empty string when
     * its level has no entries.
     */
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;


    /**
     * A new picker is built on every showPickerView call. The cancel and confirm listeners dismiss
     * whichever instance is stored here.
     */
    private OptionsPickerView cityPicker;

    /**
     * Builds a wheel picker with a custom layout over the three region lists, wires that layout's
     * own cancel and confirm buttons, then shows the picker. It reads options1Items to
     * options3Items as they are, so initCityBean must have filled them first.
     */
    private void showPickerView() {
        //条件选择器
        cityPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String tx2 = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getRegion_name() : "";
                String tx3 = options2Items.size() > 0 && options3Items.get(options1).size() > 0 &&
                        options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3).getRegion_name() : "";

                mCity = tx + tx2 + tx3;

            }
        })
                .setLayoutRes(R.layout.picker_city_circle, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        // The buttons come from the custom layout, and the picker is built with
                        // setCancelable(false) below. These two click listeners are therefore what
                        // closes it.
                        final TextView cancel = v.findViewById(R.id.tv_cancel);
                        final TextView confirm = v.findViewById(R.id.tv_confirm);
                        final WheelView options1 = v.findViewById(R.id.options1);
                        final WheelView options2 = v.findViewById(R.id.options2);
                        final WheelView options3 = v.findViewById(R.id.options3);

                        // Sets WheelView's private field "itemsVisible" to 7 on all three wheels by
                        // reflection. Any failure, such as the field being absent, is caught and
                        // printed, so the picker still opens.
                        try {
                            Class<?> wheelviewClass = WheelView.class;
                            Field field = wheelviewClass.getDeclaredField("itemsVisible");
                            field.setAccessible(true);

                            field.set(options1, 7);
                            field.set(options2, 7);
                            field.set(options3, 7);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cityPicker.dismiss();
                            }
                        });


                        // Reads the wheels' current positions directly rather than the values from
                        // onOptionsSelect. It builds an AddressBean from the three names, posts
                        // it, then closes the picker.
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                opt1tx = options1Items.size() > 0 ?
                                        options1Items.get(options1.getCurrentItem()).getPickerViewText() : "";

                                opt2tx = options2Items.size() > 0
                                        && options2Items.get(options1.getCurrentItem()).size() > 0 ?
                                        options2Items.get(options1.getCurrentItem()).get(options2.getCurrentItem()).getRegion_name() : "";

                                // The area is found through the province and city wheels together.
                                // For example, province 2, city 0 and area 3 read
                                // options3Items.get(2).get(0).get(3).
                                opt3tx = options2Items.size() > 0
                                        && options3Items.get(options1.getCurrentItem()).size() > 0
                                        && options3Items.get(options1.getCurrentItem()).get(options2.getCurrentItem()).size() > 0 ?
                                        options3Items.get(options1.getCurrentItem())
                                                .get(options2.getCurrentItem()).get(options3.getCurrentItem()).getRegion_name() : "";


                                mCity = opt1tx + "\n" + opt2tx + "\n" + opt3tx;

                                final AddressBean bean =  new AddressBean();
                                bean.setProvince(opt1tx);
                                bean.setCity(opt2tx);
                                bean.setArea(opt3tx);
                                bean.setType(3);
                                // This dialog was already dismissed when the address tap opened
                                // the picker, so the choice reaches other code only through this
                                // event.
                                EventBus.getDefault().post(new AddressPick(1, bean));
                                if(cityPicker != null){
                                    cityPicker.dismiss();
                                }
                            }
                        });

                    }
                })
                .setCancelable(false)
                .setDividerColor(getResources().getColor(R.color.color_EEEEEE)) // 分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.main_color))//设置选中项的颜色
                .setContentTextSize(16)
                .setTextColorOut(getResources().getColor(R.color.color_303133))
                .setDividerType(WheelView.DividerType.FILL) // 设置分割线的类型
                .setBgColor(getResources().getColor(R.color.color_white))
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setLineSpacingMultiplier(2.2f)
                .build()
        ;

        //三级联动效果
        cityPicker
                .setPicker(options1Items, options2Items, options3Items);
        cityPicker.show();
    }


    /**
     * Requests the saved addresses with an empty RequestBaseBean. A failure shows the server
     * message as a short toast, and success goes to onData below.
     */
    @SuppressLint(value = {"CheckResult", "AutoDispose"})
    public void getAddressList(){

        ApiManager.getInstance().getApi().getAddressList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new ApiObserver<AddressInfo>(false) {
                    @Override
                    public void onSubscribed(Disposable d) {
                        super.onSubscribed(d);
                    }

                    @Override
                    public void onFailure(String msg, String errorCode) {
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(),msg);
                    }

                    @Override
                    public void onData(AddressInfo address) {
                        // A null or empty list leaves the previous rows in place rather than
                        // clearing them.
                        if(address != null && address.getList() != null && address.getList().size()>0){
                            List<AddressBean> list = address.getList();
                            listData.clear();
                            listData.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }


    //    解析三级联动数据
    public void initCityBean() {
        //获取assets目录下的json文件数据
        String city_list_json = AssetUtils.readAssetFile("city_list.json", getActivity());
        // Gson needs a TypeToken to keep the List<ProvinceBean> element type, which erasure would
        // otherwise drop.
        Type listType = new TypeToken<List<ProvinceBean>>() {
        }.getType();

        List<ProvinceBean> oData = new Gson().fromJson(city_list_json, listType);
        // If the file yields null or no provinces, all three lists keep their previous contents.
        // If they are still empty, the address tap shows no picker.
        if (oData != null && oData.size() > 0) {
            // options1Items takes the parsed list itself. options2Items and options3Items are
            // appended to, one entry per province, which keeps them aligned with it.
            options1Items = oData;

            for (int i = 0; i < oData.size(); i++) {
                List<ProvinceBean.CityBean> cityBeans = oData.get(i).getCity();

                List<List<ProvinceBean.CityBean.AreaBean>> dict = new ArrayList<>();

                // Area lists go into dict in city order, so index i1 here matches index i1 in
                // cityBeans.
                for (int i1 = 0; i1 < cityBeans.size(); i1++) {
                    dict.add(cityBeans.get(i1).getDict());
                }
                options2Items.add(cityBeans);
                options3Items.add(dict);
            }
        }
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
        // The transparent window background lets the layout's own shape show through.
        // requireNonNull throws if the fragment has no dialog.
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_select_address_list, container, false);
        // Fills the @BindView fields through the generated binding class. Every later step in
        // onViewCreated uses these fields.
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
            // Runs in onStart, when the dialog window exists, and sets it to the full screen width
            // with a height that fits its content.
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
        // Consuming the back key means the dialog closes only through the root view, the close
        // icon or the address tap.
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


        // The region lists must be parsed here, because the address tap checks options1Items
        // before opening the picker.
        initCityBean();
        rlSign.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlSign.setAdapter(adapter);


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

        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no parsed provinces the tap does nothing. Otherwise the picker is built and
                // shown first, and only then does this dialog dismiss itself.
                if(options1Items != null && options1Items.size() >0){
                    showPickerView();
                    dismiss();
                }
            }
        });
        getAddressList();


    }

    /**
     * One saved address of listData a row: its receiver, phone and address.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a new AddressItemAreaBinding root wrapped in an anonymous subclass,
            // because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(AddressItemAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binds the row's views again on every call instead of keeping the binding in the
            // holder.
            AddressItemAreaBinding item = AddressItemAreaBinding.bind(holder.itemView);
            AddressBean bean = listData.get(position);
            // The row has two lines: name and phone, then province, city, area, street and detail
            // joined with no separators. A null field prints as "null".
            item.textView.setText(bean.getName() + " " + bean.getPhone() + "\n" + bean.getProvince() + bean.getCity() + bean.getArea() + bean.getStreet() + bean.getDetailAddress());
            // The check mark is hidden on every row.
            item.imageViewCheckMark.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }
    };
}
