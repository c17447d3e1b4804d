package com.cd1236.agriculturalstore.model.store;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Photo entry; transient keeps imgLocalMedia out of Java and default Gson serialization.
 */
public class SelPhoto {
    public int id;
    public String imgUrl;
    public transient LocalMedia imgLocalMedia;
}
