/*
 * One message entry with time, content, name and id, all kept as strings.
 */
package com.cd1236.agriculturalstore.model.store;

public class StoreMsg {
    public String time;
    public String content;
    public String name;
    public String id;

}
