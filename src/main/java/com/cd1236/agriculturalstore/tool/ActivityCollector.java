/*
 * Registry of live activities in a plain list, held by one eagerly created instance. Callers add
 * and remove entries, and removeOtherAllActivity finishes the rest.
 */
package com.cd1236.agriculturalstore.tool;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的页面，便于一次关闭其余页面
 */
public class ActivityCollector {

    private static final ActivityCollector instance = new ActivityCollector();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollector getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicates are not checked; removeActivity drops only the first match.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除 keep 以外的所有页面
     */
    public void removeOtherAllActivity(Activity keep) {
        // Iterates over a copy so the list can change during the loop. Finished activities stay
        // listed until removeActivity is called.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
