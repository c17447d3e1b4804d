/*
 * Butter Knife binding for MapActivity. The constructors look up the toolbar, the title text and
 * the rl_map container under the given root, which is the window's decor view by default, and
 * assign them to the activity's fields. unbind sets those fields back to null.
 * findRequiredViewAsType throws if an id is missing or has the wrong type.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;

    @UiThread
    public MapActivity_ViewBinding(MapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapActivity_ViewBinding(MapActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.rl_map = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rl_map'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTitleTv = null;
        target.rl_map = null;
    }
}
