/*
 * Stand-in for Android-PickerView (no registry serves it): called by TimePickerView.returnData()
 * with the chosen date. Written from the app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
