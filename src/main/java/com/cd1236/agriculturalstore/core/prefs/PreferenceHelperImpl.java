/*
 * Stores the User as a JSON string under one key in a private preferences file and rebuilds it on
 * read. A null User clears the record.
 */
package com.cd1236.agriculturalstore.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.cd1236.agriculturalstore.app.MainApp;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.tool.JsonHelper;

import javax.inject.Inject;

public class PreferenceHelperImpl implements PreferenceHelper {

    private SharedPreferences mPreferences;

    @Inject
    public PreferenceHelperImpl() {
        mPreferences = MainApp.getInstance().getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE);
    }

    @Override
    public void setUser(User user) {
        // A null User writes an empty string instead of removing the key, so getUser finds no
        // brace and returns null.
        if (user == null) {
            mPreferences.edit().putString("userdata", "").apply();
        } else {
            mPreferences.edit().putString("userdata", JsonHelper.convertObjectToJsonStr(user)).apply();
        }
    }

    @Override
    public User getUser() {
        String userdata = mPreferences.getString("userdata", "");
        // Only text containing a brace is parsed, so the empty default or a cleared value yields
        // null.
        if (userdata!= null && userdata.contains("{")) {
            return JsonHelper.jsonStrToJava(userdata, User.class);
        }
        return null;
    }
}
