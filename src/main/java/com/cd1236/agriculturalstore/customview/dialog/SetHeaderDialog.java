package com.cd1236.agriculturalstore.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.customview.ImageLoader;
import com.lxj.xpopup.XPopup;

/**
 * 选图片的底部菜单，创建即显示：拍照 / 从相册选择 / 取消；
 * 传入当前图片地址且不为空时，多一项“查看大图”。
 */
public class SetHeaderDialog {

    public SetHeaderDialog(Context context, SelectPicListener listener) {
        this(context, listener, null, null);
    }

    public SetHeaderDialog(Context context, SelectPicListener listener, ImageView preview, String url) {
        View view = View.inflate(context, R.layout.dialog_set_header, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.tv_header_photo).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPhototaken();
        });
        view.findViewById(R.id.tv_header_album).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSelectPic();
        });
        if (!TextUtils.isEmpty(url)) {
            View tv_preview = view.findViewById(R.id.tv_header_preview);
            tv_preview.setVisibility(View.VISIBLE);
            tv_preview.setOnClickListener(v -> {
                dialog.dismiss();
                new XPopup.Builder(context)
                        .asImageViewer(preview, url, new ImageLoader()).isShowSaveButton(false).show();
            });
        }
        view.findViewById(R.id.tv_header_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public interface SelectPicListener {
        void onPhototaken();

        void onSelectPic();
    }
}
