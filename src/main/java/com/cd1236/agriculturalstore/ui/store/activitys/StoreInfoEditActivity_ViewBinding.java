/*
 * Looks up every view that the store-info editing screen uses inside a given root view and stores
 * each one in a field of the target activity. It also routes clicks from the save buttons, the two
 * address fields and the four time fields to the activity's single onViewClicked method. The
 * constructor does all of the lookups at once. unbind later clears the target's view fields and
 * detaches every listener, and it may run only once for each binding. Each view that gets a
 * listener is also kept in a field of this class, so that unbind can still reach it after the
 * target's own references have been cleared.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

/**
 * Description: 编辑门店信息界面的视图绑定
 */
public class StoreInfoEditActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the activity's fields. It becomes null after the first unbind,
     * and that null is how a second unbind call is detected.
     */
    private StoreInfoEditActivity target;

    /**
     * Each of these fields holds a view that got a click listener in the constructor, so unbind
     * can remove that listener later. This list must stay in step with the listeners the
     * constructor registers, or a listener will be left attached.
     */
    private View saveNoticeView;
    private View saveIntroductionView;
    private View saveTelView;
    private View saveNameView;
    private View etManageAddressView;
    private View etAddressView;
    private View saveAddressView;
    private View openTimeView;
    private View closeTimeView;
    private View openTime1View;
    private View closeTime1View;
    private View saveTimeView;
    private View saveBindAlipayView;

    /**
     * Binds against the activity window's decor view, so the activity's content layout must
     * already be set before this runs. Otherwise the required lookups cannot find their ids and
     * binding fails.
     */
    public StoreInfoEditActivity_ViewBinding(StoreInfoEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id or a view of the wrong class throws at bind
     * time, and the exception message names the field, instead of leaving a null field to fail
     * later.
     */
    public StoreInfoEditActivity_ViewBinding(final StoreInfoEditActivity target,
            View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.et_notice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'et_notice'", EditText.class);
        // findRequiredView is used, then castView, rather than one findRequiredViewAsType call.
        // The raw View is also needed to attach the listener and to keep for unbind.
        View saveNoticeAV = Utils.findRequiredView(source, R.id.tv_save_notice, "field 'tv_save_notice' and method 'onViewClicked'");
        target.tv_save_notice = Utils.castView(saveNoticeAV, R.id.tv_save_notice, "field 'tv_save_notice'", TextView.class);
        saveNoticeView = saveNoticeAV;
        // The debouncing listener drops a click that arrives while an earlier click is still
        // pending. Because that gate is shared by all debouncing listeners, two quick taps on
        // different views on this screen also collapse into one call.
        saveNoticeAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All listeners in this binding call the same onViewClicked with the clicked view,
                // so the activity must tell the buttons apart by view id.
                target.onViewClicked(clickedView);
            }
        });
        // Each editable section has an EditText, a save TextView and a wrapping LinearLayout. The
        // layouts are bound here, and any showing or hiding of them is left to the activity.
        target.ll_edit_notice = Utils.findRequiredViewAsType(source, R.id.ll_edit_notice, "field 'll_edit_notice'", LinearLayout.class);

        target.et_introduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'et_introduction'", EditText.class);
        View saveIntroductionAV = Utils.findRequiredView(source, R.id.tv_save_introduction, "field 'tv_save_introduction' and method 'onViewClicked'");
        target.tv_save_introduction = Utils.castView(saveIntroductionAV, R.id.tv_save_introduction, "field 'tv_save_introduction'", TextView.class);
        saveIntroductionView = saveIntroductionAV;
        saveIntroductionAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_edit_introduction = Utils.findRequiredViewAsType(source, R.id.ll_edit_introduction, "field 'll_edit_introduction'", LinearLayout.class);
        target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
        View saveTelAV = Utils.findRequiredView(source, R.id.tv_save_tel, "field 'tv_save_tel' and method 'onViewClicked'");
        target.tv_save_tel = Utils.castView(saveTelAV, R.id.tv_save_tel, "field 'tv_save_tel'", TextView.class);
        saveTelView = saveTelAV;
        saveTelAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_edit_tel = Utils.findRequiredViewAsType(source, R.id.ll_edit_tel, "field 'll_edit_tel'", LinearLayout.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        View saveNameAV = Utils.findRequiredView(source, R.id.tv_save_name, "field 'tv_save_name' and method 'onViewClicked'");
        target.tv_save_name = Utils.castView(saveNameAV, R.id.tv_save_name, "field 'tv_save_name'", TextView.class);
        saveNameView = saveNameAV;
        saveNameAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_edit_name = Utils.findRequiredViewAsType(source, R.id.ll_edit_name, "field 'll_edit_name'", LinearLayout.class);
        // The two address EditTexts are bound for clicks as well as text. A tap on either field
        // goes to onViewClicked just as a button tap does.
        View etManageAddressAV = Utils.findRequiredView(source, R.id.et_manage_address, "field 'et_manage_address' and method 'onViewClicked'");
        target.et_manage_address = Utils.castView(etManageAddressAV, R.id.et_manage_address, "field 'et_manage_address'", EditText.class);
        etManageAddressView = etManageAddressAV;
        etManageAddressAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View etAddressAV = Utils.findRequiredView(source, R.id.et_address, "field 'et_address' and method 'onViewClicked'");
        target.et_address = Utils.castView(etAddressAV, R.id.et_address, "field 'et_address'", EditText.class);
        etAddressView = etAddressAV;
        etAddressAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View saveAddressAV = Utils.findRequiredView(source, R.id.tv_save_address, "field 'tv_save_address' and method 'onViewClicked'");
        target.tv_save_address = Utils.castView(saveAddressAV, R.id.tv_save_address, "field 'tv_save_address'", TextView.class);
        saveAddressView = saveAddressAV;
        saveAddressAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_edit_address = Utils.findRequiredViewAsType(source, R.id.ll_edit_address, "field 'll_edit_address'", LinearLayout.class);
        // The detailed-address field gets no listener, unlike the two address fields above it. It
        // is only read and written through the activity's field.
        target.et_detailed_address = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'et_detailed_address'", EditText.class);

        // The switch is bound without any listener. Reacting to its checked state is left entirely
        // to the activity.
        target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);

        // Four time text views, tvOpenTime, tvCloseTime, tvOpenTime1 and tvCloseTime1, each
        // forward their clicks to onViewClicked. The activity has to check the view id to know
        // which open or close time was tapped.
        View openTimeAV = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'onViewClicked'");
        target.tvOpenTime = Utils.castView(openTimeAV, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        openTimeView = openTimeAV;
        openTimeAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View closeTimeAV = Utils.findRequiredView(source, R.id.tv_close_time, "field 'tvCloseTime' and method 'onViewClicked'");
        target.tvCloseTime = Utils.castView(closeTimeAV, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
        closeTimeView = closeTimeAV;
        closeTimeAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View openTime1AV = Utils.findRequiredView(source, R.id.tv_open_time1, "field 'tvOpenTime1' and method 'onViewClicked'");
        target.tvOpenTime1 = Utils.castView(openTime1AV, R.id.tv_open_time1, "field 'tvOpenTime1'", TextView.class);
        openTime1View = openTime1AV;
        openTime1AV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View closeTime1AV = Utils.findRequiredView(source, R.id.tv_close_time1, "field 'tvCloseTime1' and method 'onViewClicked'");
        target.tvCloseTime1 = Utils.castView(closeTime1AV, R.id.tv_close_time1, "field 'tvCloseTime1'", TextView.class);
        closeTime1View = closeTime1AV;
        closeTime1AV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The time save button shares the same handler. Saving therefore runs through the id check
        // in onViewClicked too, like the other save buttons.
        View saveTimeAV = Utils.findRequiredView(source, R.id.tv_save_time, "field 'tvSaveTime' and method 'onViewClicked'");
        target.tvSaveTime = Utils.castView(saveTimeAV, R.id.tv_save_time, "field 'tvSaveTime'", TextView.class);
        saveTimeView = saveTimeAV;
        saveTimeAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_store_time = Utils.findRequiredViewAsType(source, R.id.ll_store_time, "field 'll_store_time'", LinearLayout.class);
        // The payment-account section binds its container and its two EditTexts without listeners.
        // Only its save button below forwards clicks.
        target.ll_bind_alipay = Utils.findRequiredViewAsType(source, R.id.ll_bind_alipay, "field 'll_bind_alipay'", LinearLayout.class);
        target.et_alipay_name = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'et_alipay_name'", EditText.class);
        target.et_alipay_account = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'et_alipay_account'", EditText.class);
        View saveBindAlipayAV = Utils.findRequiredView(source, R.id.tv_save_bind_alipay, "field 'tv_save_bind_alipay' and method 'onViewClicked'");
        target.tv_save_bind_alipay = Utils.castView(saveBindAlipayAV, R.id.tv_save_bind_alipay, "field 'tv_save_bind_alipay'", TextView.class);
        saveBindAlipayView = saveBindAlipayAV;
        saveBindAlipayAV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Can be called only once. It throws IllegalStateException if the bindings were already
     * cleared.
     */
    @Override
    public void unbind() {
        StoreInfoEditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a repeated call fails at the null check
        // above and does not run a second time.
        this.target = null;

        // Clearing the activity's view fields lets the views be released while the activity object
        // still exists. Any later use of these fields will hit a null reference.
        target.mToolbar = null;
        target.mTitleTv = null;
        target.et_notice = null;
        target.tv_save_notice = null;
        target.ll_edit_notice = null;
        target.et_introduction = null;
        target.tv_save_introduction = null;
        target.ll_edit_introduction = null;
        target.et_tel = null;
        target.tv_save_tel = null;
        target.ll_edit_tel = null;
        target.et_name = null;
        target.tv_save_name = null;
        target.ll_edit_name = null;
        target.et_manage_address = null;
        target.et_address = null;
        target.tv_save_address = null;
        target.ll_edit_address = null;
        target.et_detailed_address = null;
        target.btnSwitch = null;
        target.tvOpenTime = null;
        target.tvCloseTime = null;
        target.tvOpenTime1 = null;
        target.tvCloseTime1 = null;
        target.tvSaveTime = null;
        target.ll_store_time = null;
        target.ll_bind_alipay = null;
        target.et_alipay_name = null;
        target.et_alipay_account = null;
        target.tv_save_bind_alipay = null;

        // Each anonymous listener keeps a reference to the target activity. Removing the listeners
        // stops views that outlive the binding from keeping the activity reachable, and then the
        // kept references are dropped too.
        saveNoticeView.setOnClickListener(null);
        saveNoticeView = null;
        saveIntroductionView.setOnClickListener(null);
        saveIntroductionView = null;
        saveTelView.setOnClickListener(null);
        saveTelView = null;
        saveNameView.setOnClickListener(null);
        saveNameView = null;
        etManageAddressView.setOnClickListener(null);
        etManageAddressView = null;
        etAddressView.setOnClickListener(null);
        etAddressView = null;
        saveAddressView.setOnClickListener(null);
        saveAddressView = null;
        openTimeView.setOnClickListener(null);
        openTimeView = null;
        closeTimeView.setOnClickListener(null);
        closeTimeView = null;
        openTime1View.setOnClickListener(null);
        openTime1View = null;
        closeTime1View.setOnClickListener(null);
        closeTime1View = null;
        saveTimeView.setOnClickListener(null);
        saveTimeView = null;
        saveBindAlipayView.setOnClickListener(null);
        saveBindAlipayView = null;
    }
}
