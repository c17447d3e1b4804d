/*
 * Declares saving the current User and reading it back.
 */
package com.cd1236.agriculturalstore.core.prefs;

import com.cd1236.agriculturalstore.model.store.User;

public interface PreferenceHelper {

    void setUser(User user);

    User getUser();
}
