package com.cd1236.agriculturalstore.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.GlideUtil;

/**
 * 设置项的一行：标题取布局里的 android:text，右侧显示副标题或图片
 */
public class ItemView extends LinearLayout {

    private TextView tv_subtitle;
    private ImageView iv_image;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_item, this);
        tv_subtitle = findViewById(R.id.item_subtitle);
        iv_image = findViewById(R.id.item_image);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(R.id.item_title)).setText(a.getText(0));
        a.recycle();
    }

    public void setSubTitleText(String text) {
        tv_subtitle.setText(text);
    }

    public void setImageView(String url) {
        iv_image.setVisibility(VISIBLE);
        GlideUtil.loadImg(url, iv_image);
    }
}
