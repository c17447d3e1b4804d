/*
 * Stand-in for Android-PickerView (no registry serves it): called by OptionsPickerView.returnData()
 * with the chosen position of each column. Written from the app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
