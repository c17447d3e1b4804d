/*
 * Record of one search history entry. The Long id may be null and can be set after construction,
 * while text and type have no setters.
 */
package com.cd1236.agriculturalstore.model.store;

/**
 * 搜索历史，保存在本机数据库（GreenDaoUtils）；type 是搜索的种类，如 "7" 订单
 */
public class SearchHistoryBean {
    private Long id;
    private String text;
    private String type;

    public SearchHistoryBean(Long id, String text, String type) {
        this.id = id;
        this.text = text;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
