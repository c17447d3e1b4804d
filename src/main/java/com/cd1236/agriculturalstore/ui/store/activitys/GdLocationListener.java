/*
 * Callback that receives the current location as a LocationBean.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import com.cd1236.agriculturalstore.model.store.LocationBean;

public interface GdLocationListener {
    void showNowLocation(LocationBean locationBean);
}
