/*
 * Shows short messages, either as a toast or as a snackbar on the activity's screen.
 */
package com.cd1236.agriculturalstore.tool;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class CommonUtils {

    public static void showMessage(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showSnackMessage(Activity activity, String msg) {
        // android.R.id.content is the root holding the activity's layout, so the snackbar attaches
        // over whatever content was set.
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }
}
