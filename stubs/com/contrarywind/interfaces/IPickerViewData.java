/*
 * Stand-in for Android-PickerView (no registry serves it): an item that a picker column shows by
 * its text. Written from the app's callers (AddressBean, StoreCategory, StoreGoodsDetailBean).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
