/*
 * Loads a province, city and area hierarchy from the city_list.json asset and shows it in a linked
 * three-wheel options picker. loadAddressData parses the JSON with Gson into provinceList, builds
 * the matching cityList and areaList, and then calls showPicker. showPicker builds the dialog with
 * a custom layout and stores it in the static pickerView. Because all state lives in static
 * fields, the picker's listeners and the getters read and write the same province, city, area and
 * fullAddress values. The confirm button fills those fields from the wheels' current positions.
 */
package com.app.huataolife.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.pojo.old.ProvinceBean;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddressPickerUtils {

    /**
     * Holds the most recently built picker. The cancel and confirm handlers reach it through
     * getPickerView, which works because showPicker assigns it before calling show().
     */
    public static com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    /**
     * onOptionsSelect sets this to the three names run together with no separator. The confirm
     * button sets it to the same names joined by newlines.
     */
    public static String fullAddress;//完整地址
    /**
     * These three lists run in parallel: cityList.get(i) holds the cities of provinceList.get(i),
     * and areaList.get(i).get(j) holds the areas of city j in province i. setPicker needs this
     * shape to link the wheels.
     */
    public static List<ProvinceBean> provinceList = new ArrayList<>();
    public static List<List<ProvinceBean.CityBean>> cityList = new ArrayList<>();
    public static List<List<List<ProvinceBean.CityBean.AreaBean>>> areaList = new ArrayList<>();
    public static String province;
    public static String city;
    public static String area;

    public static com.bigkoo.pickerview.view.OptionsPickerView getPickerView() {
        return pickerView;
    }

    public static String getProvince() {
        return province;
    }

    /**
     * Each setter stores the value in its static field and returns that same value, so a call can
     * be used inline.
     */
    public static String setProvince(String province) {
        AddressPickerUtils.province = province;
        return province;
    }

    public static List getProvinceList() {
        return provinceList;
    }

    public static String getCity2() {
        return city;
    }

    public static String setCity(String city) {
        AddressPickerUtils.city = city;
        return city;
    }

    public static List getCityList() {
        return cityList;
    }

    public static String getArea() {
        return area;
    }

    public static String setArea(String area) {
        AddressPickerUtils.area = area;
        return area;
    }

    public static List getAreaList() {
        return areaList;
    }

    public static String setFullAddress(String str) {
        AddressPickerUtils.fullAddress = str;
        return str;
    }

    /**
     * If the asset parses to null or an empty list, nothing is stored here and no picker is shown
     * from this branch.
     */
    public static void loadAddressData(Context context) {
        StringBuilder init_json = new StringBuilder();
        init_json.append(AssetUtils.readAssetText("city_list.json", context));

        // The anonymous TypeToken subclass captures the generic List<ProvinceBean> type, so Gson
        // builds ProvinceBean elements rather than plain maps.
        Type type = new TypeToken<List<ProvinceBean>>() {
        }.getType();
        List<ProvinceBean> list_province_city = new Gson().fromJson(init_json.toString(), type);

        if (list_province_city != null && list_province_city.size() > 0) {
            provinceList = list_province_city;

            for (int i = 0; i < list_province_city.size(); i++) {

                List<ProvinceBean.CityBean> city = list_province_city.get(i).getCity();
                // Holds one inner list per city, taken from that city's getDict, so area indices
                // follow the same order as the cities.
                List<List<ProvinceBean.CityBean.AreaBean>> areas = new ArrayList<>();

                for (int j = 0; j < city.size(); j++) {
                    areas.add(city.get(j).getDict());
                }
                cityList.add(city);
                areaList.add(areas);
            }
        }

        // Checked separately because provinceList keeps whatever it held before when the parse
        // yields nothing. The picker opens only when some provinces exist.
        if (provinceList != null && provinceList.size() > 0) {
            showPicker(context);
        }
    }

    /**
     * Builds the dialog around the parallel lists filled by loadAddressData, so those lists must
     * be populated before this is called.
     */
    public static void showPicker(Context context) {
        //条件选择器初始化
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 to options3 are the selected indices of the three wheels. Each ternary
                // falls back to "" when a level has no entries, so a city with an empty area list
                // gives only province plus city.
                String tx_province = provinceList.size() > 0 ?
                        provinceList.get(options1).getPickerViewText() : "";
                String tx_city = cityList.size() > 0 && cityList.get(options1).size() > 0 ?
                        cityList.get(options1).get(options2).getRegion_name() : "";
                String tx_area = cityList.size() > 0 && areaList.get(options1).size() > 0
                        && areaList.get(options1).get(options2).size() > 0 ?
                        areaList.get(options1).get(options2).get(options3).getRegion_name() : "";
                setFullAddress(tx_province + tx_city + tx_area);
            }
        }).setLayoutRes(R.layout.picker_city_circle, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                // Declared final so the anonymous click listeners below can read the wheels'
                // current positions when the buttons are tapped.
                final WheelView options1 = v.findViewById(R.id.options1);
                final WheelView options2 = v.findViewById(R.id.options2);
                final WheelView options3 = v.findViewById(R.id.options3);


                // If the field cannot be found or set, the exception is only printed and the
                // wheels keep their default number of visible items.
                try {// 通过反射将 WheelView 的内部字段 itemsVisible 设为 7
                    Field f = WheelView.class.getDeclaredField("itemsVisible");
                    f.setAccessible(true);
                    f.set(options1, 7);
                    f.set(options2, 7);
                    f.set(options3, 7);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPickerView().dismiss();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the indices directly from the wheels at tap time, using the same
                        // empty-list fallbacks as onOptionsSelect.
                        province = provinceList.size() > 0
                                ? provinceList.get(options1.getCurrentItem()).getPickerViewText() : "";

                        city = cityList.size() > 0 && cityList.get(options1.getCurrentItem()).size() > 0
                                ? cityList.get(options1.getCurrentItem()).get(options2.getCurrentItem()).getRegion_name() : "";

                        area = cityList.size() > 0 && areaList.get(options1.getCurrentItem()).size() > 0
                                && areaList.get(options1.getCurrentItem()).get(options2.getCurrentItem()).size() > 0
                                ? areaList.get(options1.getCurrentItem()).get(options2.getCurrentItem()).
                                get(options3.getCurrentItem()).getRegion_name() : "";

                        fullAddress = getProvince() + "\n" + getCity2() + "\n" + getArea();
                        AddressBean addressBean = new AddressBean();
                        addressBean.setProvince(getProvince());
                        addressBean.setCity(getCity2());
                        addressBean.setArea(getArea());
                        addressBean.setType(3);


                        // The dialog is closed only after the static fields are updated, so code
                        // that reads getProvince, getCity2 or getArea after dismissal sees the
                        // confirmed choice.
                        if (getPickerView() != null) {
                            getPickerView().dismiss();
                        }

                    }
                });

            }
        }).setCancelable(false).setDividerColor(context.getResources().getColor(R.color.color_EEEEEE))
                .setTextColorCenter(context.getResources().getColor(R.color.main_color))
                .setContentTextSize(16)
                .setTextColorOut(context.getResources().getColor(R.color.color_303133))
                .setDividerType(WheelView.DividerType.FILL)
                .setBgColor(context.getResources().getColor(R.color.color_white))
                .setTitleBgColor(context.getResources().getColor(R.color.color_white))
                .setLineSpacingMultiplier(2.2f)
                .build();

        // setPicker is called on the built view with the three parallel lists, which lets changing
        // a province refresh the city wheel and changing a city refresh the area wheel.
        pickerView.setPicker(provinceList, cityList, areaList);
        pickerView.show();
    }
}
