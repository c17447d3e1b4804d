/*
 * Result of an update check in which versionCode and isUpdate are strings, so they can only be
 * compared after parsing.
 */
package com.cd1236.agriculturalstore.model.store;

public class UpdateBean {
    public String downLoadUrl;
    public String versionCode;
    public String versionName;
    public String isUpdate;
}
