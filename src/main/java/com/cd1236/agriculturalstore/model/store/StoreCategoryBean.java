/*
 * A store category row with id, name, display order and content. It is Parcelable so it can be
 * passed between screens.
 */
package com.cd1236.agriculturalstore.model.store;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 门店分类管理商品（查看分类）
 */

public class StoreCategoryBean implements Parcelable {

    public String id;
    public String name;
    public String displayorder;
    public String content;

    /**
     * 拖拽
     */
    public boolean isDrag;

    /**
     * This is the only constructor, and it reads the four strings in the order writeToParcel wrote
     * them.
     */
    protected StoreCategoryBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.displayorder = in.readString();
        this.content = in.readString();
    }

    /**
     * Writes id, name, displayorder and content in that order. isDrag is not written, so a copy
     * restored from a Parcel always has isDrag false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.displayorder);
        dest.writeString(this.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreCategoryBean> CREATOR = new Creator<StoreCategoryBean>() {
        @Override
        public StoreCategoryBean createFromParcel(Parcel in) {
            return new StoreCategoryBean(in);
        }

        @Override
        public StoreCategoryBean[] newArray(int size) {
            return new StoreCategoryBean[size];
        }
    };
}
