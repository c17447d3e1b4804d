package com.cd1236.agriculturalstore.model.store;

/**
 * Common response fields, defaulting code to 0 and msg to empty text.
 */
public class BaseBean {
    public int code = 0;
    public String msg = "";

}
