package com.cd1236.agriculturalstore.model.store;

/**
 * Named int codes for location states; compare against these names, not raw numbers.
 */
public class LocateState {
    public static final int SUCCESS = 888;
    public static final int FAILED = 666;
    public static final int LOCATING = 111;
    public static final int INIT = 999;
}
