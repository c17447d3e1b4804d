/*
 * Persists app-wide session data as JSON strings in SPUtils under fixed keys, using the MainApp
 * instance as the context. The setting toggles are instead routed to a settings record held
 * through GreenDaoUtils. The user is stored whole, so partial updates read the current user,
 * change one field and write it all back. The order-time getters fall back to the start of the
 * current day in epoch seconds when nothing usable is stored.
 */
package com.cd1236.agriculturalstore.tool;

import com.cd1236.agriculturalstore.app.MainApp;
import com.cd1236.agriculturalstore.di.db.GreenDaoUtils;
import com.cd1236.agriculturalstore.model.store.LocationBean;
import com.cd1236.agriculturalstore.model.store.SettingBean;
import com.cd1236.agriculturalstore.model.store.StatisticalData;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.model.store.UserWallet;

import java.util.Date;

public class SaveDataUtils {

    //存储当前检测到的定位信息
    public static void setNowLocation(LocationBean mLocationBean){
        // A null location is ignored, which leaves the last stored location in place.
        if (mLocationBean != null)
        SPUtils.put(MainApp.getInstance(),  "NowLocation", GsonUtils.convertObjectToJsonStr(mLocationBean));
    }

    public static LocationBean getNowLocation(){
        String mLocationJSON = (String) SPUtils.get(MainApp.getInstance(), "NowLocation", "");
        // An absent key yields the empty-string default rather than null, so the empty string is
        // handed to GsonUtils. There is no length check here, unlike getStatisticalData.
        if (mLocationJSON != null) {
            return GsonUtils.parseJsonWithGson(mLocationJSON, LocationBean.class);
        }
        return null;
    }



    public static void setSelOrderTime(String time){
        if (time != null){
            SPUtils.put(MainApp.getInstance(), "SelOrderTime", time);
        }
    }

    public static String getSelOrderTime(){
        String time = (String) SPUtils.get(MainApp.getInstance(), "SelOrderTime", "");
        // When StringUtils.checkString rejects the stored value, the current date is formatted as
        // yyyy-MM-dd and parsed back. This drops the time of day, giving midnight, which is then
        // converted from milliseconds to seconds.
        if (!StringUtils.checkString(time)){
            time = "" + TimeUtils.date2Millis(TimeUtils.string2Date( TimeUtils.date2String( new Date(), "yyyy-MM-dd"), "yyyy-MM-dd")) / 1000L ;
        }
        return time;
    }

    public static void setSelBaseOrderTime(String time){
        if (time != null){
            SPUtils.put(MainApp.getInstance(), "SelBaseOrderTime", time);
        }
    }

    public static String getSelBaseOrderTime(){
        String time = (String) SPUtils.get(MainApp.getInstance(), "SelBaseOrderTime", "");
        // This is the same midnight fallback as getSelOrderTime, stored under its own key.
        if (!StringUtils.checkString(time)){
            time = "" + TimeUtils.date2Millis(TimeUtils.string2Date( TimeUtils.date2String( new Date(), "yyyy-MM-dd"), "yyyy-MM-dd")) / 1000L ;
        }
        return time;
    }

    public static User getUser(){
        User user = (GsonUtils.jsonStrToJava((String) SPUtils.get(MainApp.getInstance(), "userdata", ""), User.class));
        if (user != null) {
            // A stored user whose name is empty is treated as absent and returned as null.
            if (user.name.equals("")) {
                user = null;
            }
        }
        // Store info travels as a JSON string inside the user. It is parsed into storeInfoBean
        // only when the string contains an opening brace.
        if (user != null && user.strStoreInfoBean != null && user.strStoreInfoBean.contains("{")){
            user.storeInfoBean = GsonUtils.jsonStrToJava(user.strStoreInfoBean, StoreInfoBean.class);
        }
        return user;
    }

    public static void setUser(User user){
        SPUtils.put(MainApp.getInstance(), "userdata", GsonUtils.convertObjectToJsonStr(user));
    }







    /**
     * 商家类别
     */
    public static int getUserType(){
        User user = getUser();
        // Parses the store's judgment field as an int. A missing user, missing store info, or a
        // value that fails to parse all give 0.
        int result = 0;
        if (user != null && user.storeInfoBean != null){
            try {
                result = Integer.valueOf(user.storeInfoBean.judgment);
            } catch (Exception ignored){}
        }
        return result;
    }

    public static void setStatisticalData(StatisticalData data){
        SPUtils.put(MainApp.getInstance(), "StatisticalData", GsonUtils.convertObjectToJsonStr(data));
    }

    public static StatisticalData getStatisticalData(){
        String mDataJSON = (String) SPUtils.get(MainApp.getInstance(), "StatisticalData", "");
        // A missing or empty entry returns a new default object instead of null, so callers can
        // use the result directly.
        if (mDataJSON != null && mDataJSON.length()>0) {
            return GsonUtils.parseJsonWithGson(mDataJSON, StatisticalData.class);
        }
        return new StatisticalData();
    }

    public static void setUserWallet(UserWallet data){
        SPUtils.put(MainApp.getInstance(), "UserWallet", GsonUtils.convertObjectToJsonStr(data));
    }

    public static UserWallet getUserWallet(){
        String mDataJSON = (String) SPUtils.get(MainApp.getInstance(), "UserWallet", "");
        if (mDataJSON != null && mDataJSON.length()>0) {
            return GsonUtils.parseJsonWithGson(mDataJSON, UserWallet.class);
        }
        return new UserWallet();
    }

    public static void setUserStoreInfo(StoreInfoBean mInfo) {
        // The store info is saved only as part of the whole user. With no stored user, nothing is
        // attached and setUser receives null.
        User user = getUser();
        if (user != null) {
            user.storeInfoBean = mInfo;
        }
        setUser(user);
    }

    public static void setIsVibration(boolean isVibration) {
        // Each toggle setter reads the current settings record, changes one flag and writes the
        // whole record back, so the other flags keep their stored values.
        SettingBean settingBean = GreenDaoUtils.getInstance().getSetting();
        settingBean.setIs_vibration(isVibration);
        GreenDaoUtils.getInstance().setSetting(settingBean);
    }

    public static void setIsAutoGetOrder(boolean isAutoGetOrder) {
        SettingBean settingBean = GreenDaoUtils.getInstance().getSetting();
        settingBean.setIs_auto_get_order(isAutoGetOrder);
        GreenDaoUtils.getInstance().setSetting(settingBean);
    }

    public static void setIsVoice(boolean isVoice) {
        SettingBean settingBean = GreenDaoUtils.getInstance().getSetting();
        settingBean.setIs_voice(isVoice);
        GreenDaoUtils.getInstance().setSetting(settingBean);
    }

    public static void setIsNoAutoLockScreen(boolean isNoAutoLockScreen) {
        SettingBean settingBean = GreenDaoUtils.getInstance().getSetting();
        settingBean.setIs_no_auto_lock_screen(isNoAutoLockScreen);
        GreenDaoUtils.getInstance().setSetting(settingBean);
    }
}
