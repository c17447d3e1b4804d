package com.cd1236.agriculturalstore.di.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cd1236.agriculturalstore.app.MainApp;
import com.cd1236.agriculturalstore.model.store.SearchHistoryBean;
import com.cd1236.agriculturalstore.model.store.SettingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本机数据库：用户设置（一行）和搜索历史，用 Android 自带的 SQLite
 */
public class GreenDaoUtils extends SQLiteOpenHelper {

    private static final String SETTING = "setting";
    private static final String HISTORY = "search_history";

    private static GreenDaoUtils instance;

    private GreenDaoUtils() {
        super(MainApp.getInstance(), "agriculturalstore.db", null, 1);
    }

    public static synchronized GreenDaoUtils getInstance() {
        if (instance == null) {
            instance = new GreenDaoUtils();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SETTING + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_name TEXT,"
                + " is_vibration INTEGER, is_auto_get_order INTEGER, is_voice INTEGER, is_no_auto_lock_screen INTEGER)");
        db.execSQL("CREATE TABLE " + HISTORY + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 读取设置，没有时先存一行默认设置（开关都关）
     */
    public SettingBean getSetting() {
        try (Cursor c = getReadableDatabase().query(SETTING, null, null, null, null, null, "_id", "1")) {
            if (c.moveToFirst()) {
                return new SettingBean(c.getLong(0), c.getString(1), c.getInt(2) != 0,
                        c.getInt(3) != 0, c.getInt(4) != 0, c.getInt(5) != 0);
            }
        }
        SettingBean setting = new SettingBean();
        setSetting(setting);
        return setting;
    }

    public void setSetting(SettingBean setting) {
        ContentValues values = new ContentValues();
        if (setting.getId() != null) {
            values.put("_id", setting.getId());
        }
        values.put("user_name", setting.getUser_name());
        values.put("is_vibration", setting.getIs_vibration());
        values.put("is_auto_get_order", setting.getIs_auto_get_order());
        values.put("is_voice", setting.getIs_voice());
        values.put("is_no_auto_lock_screen", setting.getIs_no_auto_lock_screen());
        setting.setId(getWritableDatabase().replace(SETTING, null, values));
    }

    /**
     * 某类的搜索历史，先存的在前
     */
    public List<SearchHistoryBean> getSearchHistoryByType(int type) {
        List<SearchHistoryBean> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(HISTORY, null, "type = ?",
                new String[]{String.valueOf(type)}, null, null, "_id")) {
            while (c.moveToNext()) {
                list.add(new SearchHistoryBean(c.getLong(0), c.getString(1), c.getString(2)));
            }
        }
        return list;
    }

    public void insertSearchHistoryByBean(SearchHistoryBean bean) {
        ContentValues values = new ContentValues();
        values.put("text", bean.getText());
        values.put("type", bean.getType());
        bean.setId(getWritableDatabase().insert(HISTORY, null, values));
    }

    public void delSearchHistoryByBean(SearchHistoryBean bean) {
        getWritableDatabase().delete(HISTORY, "_id = ?", new String[]{String.valueOf(bean.getId())});
    }

    public void delSearchHistoryByType(int type) {
        getWritableDatabase().delete(HISTORY, "type = ?", new String[]{String.valueOf(type)});
    }
}
