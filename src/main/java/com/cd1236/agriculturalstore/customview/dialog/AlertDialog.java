package com.cd1236.agriculturalstore.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cd1236.agriculturalstore.R;

/**
 * 提示框：new AlertDialog(ctx).builder().setTitle(..).setMsg(..).setPositiveButton(..).show()。
 * 只显示设置过的按钮；点按钮先执行它的监听（可为 null），再关闭。
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tv_title;
    private TextView tv_msg;
    private Button btn_neg;
    private Button btn_pos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = View.inflate(context, R.layout.dialog_alert, null);
        tv_title = view.findViewById(R.id.tv_alert_title);
        tv_msg = view.findViewById(R.id.tv_alert_msg);
        btn_neg = view.findViewById(R.id.btn_alert_neg);
        btn_pos = view.findViewById(R.id.btn_alert_pos);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(btn_neg, text, listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(btn_pos, text, listener);
        return this;
    }

    private void setButton(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }
}
