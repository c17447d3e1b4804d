/*
 * Binds SelGoodDetailsPhotoActivity's toolbar, title, photo grid, upload button and preview image
 * by id under a root view. Taps on the upload button are forwarded to the activity's onClick.
 * unbind() clears the fields and detaches that listener, and a second call throws.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class SelGoodDetailsPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null means the binding is already released.
   */
  private SelGoodDetailsPhotoActivity target;

  /**
   * Keeps the tv_upload view so unbind() can remove its click listener.
   */
  private View view7f0903b2;

  /**
   * Binds against the window's decor view, so ids are searched in the whole activity layout.
   */
  public SelGoodDetailsPhotoActivity_ViewBinding(SelGoodDetailsPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelGoodDetailsPhotoActivity_ViewBinding(final SelGoodDetailsPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The upload button is bound as a field and also wired to onClick, which checks for tv_upload.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onClick'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelGoodDetailsPhotoActivity target = this.target;
    // Fails on a second call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.tv_upload = null;
    target.iv_preview = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
  }
}
