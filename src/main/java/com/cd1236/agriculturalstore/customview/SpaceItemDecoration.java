package com.cd1236.agriculturalstore.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：BOTTOM 每项下方留 space；GRID 每项四周各留 space 的一半，相邻两项相隔 space。
 * leftRight 是每项左右另外留的边距。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public enum TYPE {
        BOTTOM, GRID
    }

    private final int leftRight;
    private final int space;
    private final TYPE type;

    public SpaceItemDecoration(int leftRight, int space, TYPE type) {
        this.leftRight = leftRight;
        this.space = space;
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (type == TYPE.BOTTOM) {
            outRect.set(leftRight, 0, leftRight, space);
        } else {
            int half = space / 2;
            outRect.set(leftRight + half, half, leftRight + half, half);
        }
    }
}
