package com.cd1236.agriculturalstore.model.store;

/**
 * Two string values, money and lines, kept unparsed as text.
 */
public class RemainingMoney {

    public String money;
    public String lines;
}
