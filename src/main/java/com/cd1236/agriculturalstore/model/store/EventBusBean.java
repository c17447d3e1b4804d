package com.cd1236.agriculturalstore.model.store;

/**
 * EventBus 消息：what 取 EventBusTags 里的值，message 带附加文字
 */
public class EventBusBean {
    public int what;
    public String message;

    public EventBusBean(int what) {
        this.what = what;
    }
}
