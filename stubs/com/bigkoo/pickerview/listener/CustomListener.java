/*
 * Stand-in for Android-PickerView (no registry serves it): lets the app wire its own buttons in
 * the layout given to setLayoutRes. Written from the app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
