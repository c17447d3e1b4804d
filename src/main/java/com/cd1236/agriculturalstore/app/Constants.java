/*
 * Key names for the app's SharedPreferences file plus two settable app credentials; stored values
 * are found only by these exact key strings, so renaming a key orphans data saved under the old
 * one.
 */
package com.cd1236.agriculturalstore.app;

/**
 * 主要存放常量的类*/
public class Constants {

    /**
     * Not final, so any code can reassign these at run time.
     */
    public static String WX_APP_ID = "";//微信的APP_ID
    public static String WX_APP_SECRET = "";//微信的app_secret

    //--------------------SharedPreferences 相关--------------------
    public static final String MY_SHARED_PREFERENCE = "my_shared_preference";
    public static final String IS_GUIDE = "guide";//是否是新用户的标志

    public static final String INIT_GLOBAL_URL = "init_Global_Url";

    public static final String ID = "user_id";//用户的ID
    public static final String LOGIN = "login";//用户登陆的标志
    public static final String USER = "userdata";//用户的信息
    public static final String USER_PWD = "user_pwd";//用户的密码
    public static final String USER_NAME = "user_name";//用户的用户名
}
