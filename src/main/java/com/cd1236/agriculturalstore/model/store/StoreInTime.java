/*
 * Holds one time option, with payment amounts as strings and with time and time_s as ints.
 */
package com.cd1236.agriculturalstore.model.store;

public class StoreInTime {
    public int time;
    public String payfee;
    public String money;
    public String timecount;
    public String id;
    public int time_s;
}
