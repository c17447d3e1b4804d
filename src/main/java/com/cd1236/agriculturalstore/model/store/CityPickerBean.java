/*
 * Response carrying BaseBean's code and msg plus a data wrapper holding the AreasBean list.
 */
package com.cd1236.agriculturalstore.model.store;

import java.util.List;

public class CityPickerBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public List<AreasBean> areas;
    }
}
