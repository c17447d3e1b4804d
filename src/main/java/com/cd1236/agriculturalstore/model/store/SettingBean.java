/*
 * Holds one user's on/off preferences for vibration, automatic order taking, voice and screen
 * locking, keyed by id and user name. It can be built in one step through the full constructor, or
 * built empty and then filled through the setters.
 */
package com.cd1236.agriculturalstore.model.store;

/**
 * 用户设置实体类
 */

public class SettingBean {

    private Long id;
    private String user_name;
    private boolean is_vibration;
    private boolean is_auto_get_order;
    private boolean is_voice;
    private boolean is_no_auto_lock_screen;


    /**
     * Parameters are camelCase but map one to one, in the same order, onto the snake_case fields.
     */
    public SettingBean(Long id, String userName, boolean isVibration, boolean isAutoGetOrder, boolean isVoice, boolean isNoAutoLockScreen ) {
        this.id = id;
        this.user_name = userName;
        this.is_vibration = isVibration;
        this.is_auto_get_order = isAutoGetOrder;
        this.is_voice = isVoice;
        this.is_no_auto_lock_screen = isNoAutoLockScreen;
    }

    /**
     * Leaves id and user_name null and every flag false until the setters run.
     */
    public SettingBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Boolean getters use the getIs_ prefix instead of isX, so anything that finds properties by
     * accessor name sees them under that spelling.
     */
    public boolean getIs_vibration() {
        return is_vibration;
    }

    public void setIs_vibration(boolean is_vibration) {
        this.is_vibration = is_vibration;
    }

    public boolean getIs_auto_get_order() {
        return is_auto_get_order;
    }

    public void setIs_auto_get_order(boolean is_auto_get_order) {
        this.is_auto_get_order = is_auto_get_order;
    }

    public boolean getIs_voice() {
        return is_voice;
    }

    public void setIs_voice(boolean is_voice) {
        this.is_voice = is_voice;
    }

    public boolean getIs_no_auto_lock_screen() {
        return is_no_auto_lock_screen;
    }

    public void setIs_no_auto_lock_screen(boolean is_no_auto_lock_screen) {
        this.is_no_auto_lock_screen = is_no_auto_lock_screen;
    }
}
