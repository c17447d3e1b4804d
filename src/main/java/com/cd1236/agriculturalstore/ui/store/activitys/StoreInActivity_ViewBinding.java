/*
 * Binds StoreInActivity's views with Butter Knife. The constructor looks up each id under a root
 * view, which defaults to the window's decor view, and assigns the views to the activity's fields.
 * It also attaches debounced click listeners to five of those views, each forwarding to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may be called only once.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

/**
 * Holds the activity plus the five clickable views, so that unbind can detach their listeners
 * later.
 */
public class StoreInActivity_ViewBinding implements Unbinder {
  private StoreInActivity target;

  /**
   * These references exist only so that unbind can reach the same views it attached listeners to.
   */
  private View etEnterTypeView;
  private View etEnterTimeView;
  private View etManageAddressView;
  private View btnSubmitView;
  private View etJoinTypeView;

  public StoreInActivity_ViewBinding(StoreInActivity target) {
    // Uses the decor view as the search root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public StoreInActivity_ViewBinding(final StoreInActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the message names the field that
    // failed.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etContactsNum = Utils.findRequiredViewAsType(source, R.id.et_contacts_num, "field 'etContactsNum'", EditText.class);
    // Finds the view first and casts it separately, so the uncast view can be kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.et_enter_type, "field 'etEnterType' and method 'onViewClicked'");
    target.etEnterType = Utils.castView(view, R.id.et_enter_type, "field 'etEnterType'", EditText.class);
    etEnterTypeView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one has been
    // handled, then forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_enter_time, "field 'etEnterTime' and method 'onViewClicked'");
    target.etEnterTime = Utils.castView(view, R.id.et_enter_time, "field 'etEnterTime'", EditText.class);
    etEnterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_manage_address, "field 'etManageAddress' and method 'onViewClicked'");
    target.etManageAddress = Utils.castView(view, R.id.et_manage_address, "field 'etManageAddress'", EditText.class);
    etManageAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.et_pid = Utils.findRequiredViewAsType(source, R.id.et_pid, "field 'et_pid'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.tvEnterAgreement = Utils.findRequiredViewAsType(source, R.id.tv_enter_agreement, "field 'tvEnterAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_staff_id = Utils.findRequiredViewAsType(source, R.id.lin_staff_id, "field 'lin_staff_id'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_join_type, "field 'et_join_type' and method 'onViewClicked'");
    target.et_join_type = Utils.castView(view, R.id.et_join_type, "field 'et_join_type'", EditText.class);
    etJoinTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_secret_key = Utils.findRequiredViewAsType(source, R.id.et_secret_key, "field 'et_secret_key'", EditText.class);
  }

  @Override
  public void unbind() {
    StoreInActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of hitting null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees that the bindings are gone.
    this.target = null;

    target.mToolbar = null;
    target.mTitleTv = null;
    target.etBusinessName = null;
    target.etRealName = null;
    target.etContactsNum = null;
    target.etEnterType = null;
    target.etEnterTime = null;
    target.etManageAddress = null;
    target.etDetailAddress = null;
    target.et_pid = null;
    target.checkBox = null;
    target.tvEnterAgreement = null;
    target.btnSubmit = null;
    target.lin_staff_id = null;
    target.et_join_type = null;
    target.et_secret_key = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it alive.
    etEnterTypeView.setOnClickListener(null);
    etEnterTypeView = null;
    etEnterTimeView.setOnClickListener(null);
    etEnterTimeView = null;
    etManageAddressView.setOnClickListener(null);
    etManageAddressView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    etJoinTypeView.setOnClickListener(null);
    etJoinTypeView = null;
  }
}
