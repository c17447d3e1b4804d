/*
 * A store category name that a picker lists by calling getPickerViewText, which here returns the
 * name itself.
 */
package com.cd1236.agriculturalstore.model.store;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 门店分类
 */

public class StoreCategory implements IPickerViewData{
    public String name;


    @Override
    public String getPickerViewText() {
        return name;
    }
}
