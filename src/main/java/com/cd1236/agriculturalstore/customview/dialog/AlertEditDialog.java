package com.cd1236.agriculturalstore.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.cd1236.agriculturalstore.R;

/**
 * 修改一个数值的输入框，创建即显示，输入框里是当前值。
 * 点确定把 item、type、position 和输入的文字交给 listener。
 */
public class AlertEditDialog<T> {

    public AlertEditDialog(Context context, String value, T item, String type, int position, OnPosClickListener listener) {
        View view = View.inflate(context, R.layout.dialog_alert_edit, null);
        EditText et_edit = view.findViewById(R.id.et_alert_edit);
        et_edit.setText(value);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.btn_alert_edit_neg).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_alert_edit_pos).setOnClickListener(v -> {
            listener.onPosClick(item, type, position, et_edit.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }

    public interface OnPosClickListener {
        void onPosClick(Object object, String type, int position, String content);
    }
}
