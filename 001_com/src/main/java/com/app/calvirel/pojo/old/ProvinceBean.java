/*
 * Three-level region tree for a picker: each province holds its picker text and its cities, and
 * each city holds its region_name and a list of areas in dict. Both nested levels return
 * region_name from toString, so a null region_name gives a null label.
 */
package com.app.huataolife.pojo.old;

import java.util.List;

public class ProvinceBean {
    private List<CityBean> city;
    private String pickerViewText;

    public List<CityBean> getCity() {
        return city;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    /**
     * Static nested, so a city can be built or read without an enclosing province.
     */
    public static class CityBean {
        private List<AreaBean> dict;
        private String region_name;

        public List<AreaBean> getDict() {
            return dict;
        }

        public String getRegion_name() {
            return region_name;
        }

        /** What the picker's wheel shows. */
        @Override
        public String toString() {
            return region_name;
        }

        public static class AreaBean {
            private String region_name;

            public String getRegion_name() {
                return region_name;
            }

            /** What the picker's wheel shows. */
            @Override
            public String toString() {
                return region_name;
            }
        }
    }
}
