/*
 * Province entry for a picker. getPickerViewText supplies the province name, and getCityList gives
 * its cities. Each city has a name and its district names as plain strings.
 */
package com.cd1236.agriculturalstore.model.store;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区数据，对应 assets/province.json 的一个省
 */
public class AddressBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Does not implement IPickerViewData, so callers read getName and getArea directly.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
