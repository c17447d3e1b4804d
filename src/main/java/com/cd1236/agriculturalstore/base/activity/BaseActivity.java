/*
 * Base for presenter-driven activities. onCreate injects the presenter and fragment injector
 * before the superclass runs. onViewCreated places a loading overlay beside activity_normal_view
 * and attaches the presenter, and onDestroy detaches it and releases the dialog and EventBus
 * registration. In between, showLoading and closeLoading switch between a LoadingDialog and the
 * inline animation, the message methods route to CommonUtils, and dispatchTouchEvent hides the
 * soft keyboard on taps away from the focused view. Hosted fragments get injected through
 * androidInjector.
 */
package com.cd1236.agriculturalstore.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.airbnb.lottie.LottieAnimationView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.customview.dialog.LoadingDialog;
import com.cd1236.agriculturalstore.tool.CommonUtils;
import com.cd1236.agriculturalstore.tool.SoftKeyboardUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends AbstractPresenter> extends AbstractSimpleActivity
        implements AbstractView,HasAndroidInjector {

    @Inject
    protected T mPresenter;
    @Inject
    DispatchingAndroidInjector<Object> mFragmentDispatchingAndroidInjector;

    private ViewGroup mNormalView;
    private View mLoadingView;
    private LottieAnimationView mLoadingAnimation;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means mPresenter and the fragment injector are already
        // set when fragments restored during superclass setup ask androidInjector for injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewCreated() {


        // The loading layout is inflated into normal view's own parent so the two can be toggled
        // in place; without activity_normal_view the inline loading style in showLoading has
        // nothing to show.
        mNormalView = findViewById(R.id.activity_normal_view);
        if (mNormalView != null) {
            ViewGroup parent = (ViewGroup) mNormalView.getParent();
            View.inflate(this, R.layout.layout_loading, parent);
            mLoadingView = parent.findViewById(R.id.loading_group);
            mLoadingAnimation = mLoadingView.findViewById(R.id.loading_animation);
        }

        if (mPresenter != null){
            // Attached only after the overlay views are looked up, so the presenter can call
            // showLoading right away.
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null){
            // Detaching stops the presenter from calling back into a destroyed activity, and
            // nulling drops this activity's reference to it.
            mPresenter.detachView();
            mPresenter = null;
        }

        // Only subclasses that registered with EventBus are unregistered, so no event reaches a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // A dialog still showing when its activity is destroyed would leak its window.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    @Override
    public void showErrorMsg(String msg) {
        CommonUtils.showSnackMessage(this,msg);
    }


    @Override
    public void showToast(String msg) {
        CommonUtils.showMessage(this,msg);
    }

    @Override
    public void showSnackBar(String msg) {
        CommonUtils.showSnackMessage(this, msg);
    }


    @Override
    public void showLoading(int style) {
        // Styles 1 and 3 show a LoadingDialog in modes 1 and 2, in place of one still showing.
        // Style 2 swaps in the inline animation. Any other value does nothing.
        if ((style == 1 || style == 3) && loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        if (style == 1){
            loadingDialog = new LoadingDialog(this,1);
            loadingDialog.show();
        }else if (style == 2){
            //直接进入控件的内部布局中的加载动画
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.VISIBLE);
                // Normal content is hidden while the animation plays; closeLoading brings it back.
                mNormalView.setVisibility(View.GONE);
                mLoadingAnimation.setAnimation("loading.json");
                mLoadingAnimation.loop(true);
                mLoadingAnimation.playAnimation();
            }
        }else if (style == 3){
            loadingDialog = new LoadingDialog(this,2);
            loadingDialog.show();
        }
    }


    /**
     * Undoes every showLoading style at once, so callers need not track which style they used;
     * each step is null-guarded, so calling it when nothing is showing does nothing.
     */
    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        if (mLoadingAnimation!=null){
            mLoadingAnimation.cancelAnimation();
        }

        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mNormalView != null) {
            mNormalView.setVisibility(View.VISIBLE);
        }
    }

    //默认点击空白处隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Checked only on ACTION_DOWN, once per gesture; SoftKeyboardUtils decides from the
            // focused view and touch point whether the keyboard should close.
            if (SoftKeyboardUtils.isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so closing the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

}
