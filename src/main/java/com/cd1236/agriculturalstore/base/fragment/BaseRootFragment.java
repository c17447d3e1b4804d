/*
 * Base for fragments that switch their content among four states: normal, loading, error and
 * login. initEventAndData inflates loading, error and login overlays next to the layout's
 * normal_view. Each show method records the new state in currentState, calls hideCurrentView to
 * hide everything but the target, then reveals it. The error and login overlays wire their buttons
 * to reload and to LoginActivity. testLogin asks the presenter for a user and reveals the login
 * overlay when there is none, and onDestroyView stops the dialog, the animation and any EventBus
 * registration.
 */
package com.cd1236.agriculturalstore.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.customview.dialog.LoadingDialog;
import com.cd1236.agriculturalstore.ui.store.activitys.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseRootFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * Codes held in currentState; hideCurrentView switches on exactly these four, so a new state
     * needs its own case there.
     */
    private static final int NORMAL_STATE = 0;//正常的状态
    public static final int LOGIN_STATE = 3;//登录的状态
    private static final int LOADING_STATE = 1;//加载的状态
    public static final int ERROR_STATE = 2;//错误的状态

    /**
     * Opened only by showLoading style 1; dismissed on any change away from loading and in
     * onDestroyView.
     */
    LoadingDialog loadingDialog;
    private ViewGroup mNormalView;
    public View mLoadingView;
    private View mErrorView,mLoginView;
    private LottieAnimationView mLoadingAnimation;//加载动画

    private int currentState = NORMAL_STATE;//默认为正常的状态

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to its host activity's options menu.
        setHasOptionsMenu(true);

    }

    /**
     * stuff to do after view created
     */
    @Override
    protected void initEventAndData() {

        // Without a root view or normal_view no overlays exist, so showNormal, showError and
        // showLoginView later return early, while showLoading can still open its dialog.
        if (getView() == null) {
            return;
        }

        //--------------------对不同布局进行显示和隐藏的显示逻辑--------------------

        mNormalView = getView().findViewById(R.id.normal_view);
        if (mNormalView == null) {
            return;
        }

        // The overlays are added to normal_view's parent, which must therefore be a ViewGroup to
        // receive them.
        if (!(mNormalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }

        ViewGroup parent = (ViewGroup) mNormalView.getParent();
        // Each inflate appends its layout to parent, stacking loading, error and login over
        // normal_view in that order; a second call would add a second copy of each.
        View.inflate(_mActivity, R.layout.layout_loading, parent);
        View.inflate(_mActivity, R.layout.error_view, parent);
        mErrorView = parent.findViewById(R.id.error_group);//直接添加一个空的错误点击界面
        //错误界面中点击重新加载的点击响应
        mErrorView.findViewById(R.id.error_reload_tv).setOnClickListener((v -> reload()));

        //--------------------显示登陆页面的相关逻辑--------------------
        View.inflate(_mActivity, R.layout.layout_login, parent);
        mLoginView = parent.findViewById(R.id.login_group);
        //点击事件跳转到登陆界面
        mLoginView.findViewById(R.id.login_reload_tv).setOnClickListener(v -> {
            startActivity(new Intent(_mActivity, LoginActivity.class));
        });

        //初始化加载动画
        mLoadingView = parent.findViewById(R.id.loading_group);
        mLoadingAnimation = mLoadingView.findViewById(R.id.loading_animation);
        //开始逻辑操作
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mLoginView.setVisibility(View.GONE);
        mNormalView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Stopping the dialog and the looping animation here keeps neither running once this view
        // hierarchy is discarded.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        if (mLoadingAnimation!=null){
            mLoadingAnimation.cancelAnimation();
        }
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        super.onDestroyView();
    }

    //--------------------显示登陆页面的相关逻辑--------------------

    /**
     * 显示登陆界面
     */
    @Override
    public void showLoginView() {
        if (mLoginView == null) {
            return;
        }
        // Set before hideCurrentView, because that method chooses what to hide from currentState.
        currentState = LOGIN_STATE;
        hideCurrentView();
        mLoginView.setVisibility(View.VISIBLE);
    }

    /**
     * @param style 动画的风格
     * 开启动画
     */
    @Override
    public void showLoading(int style) {
        // Repeat calls while loading are ignored, so no second dialog opens and the animation
        // doesn't restart; only the other show methods and testLogin write a new state.
        if (currentState == LOADING_STATE) {
            return;
        }
        currentState = LOADING_STATE;
        hideCurrentView();
        // Style 1 opens a dialog over the now hidden normal_view; any other value plays the inline
        // animation, which needs the overlays built by initEventAndData.
        if (style == 1){
            loadingDialog = new LoadingDialog(_mActivity,1);
            loadingDialog.show();
        }else {
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.VISIBLE);
                mLoadingAnimation.setAnimation("loading.json");
                mLoadingAnimation.loop(true);
                mLoadingAnimation.playAnimation();
            }
        }

    }

    @Override
    public void showError() {
        if (mErrorView == null) {
            return;
        }
        currentState = ERROR_STATE;
        hideCurrentView();
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNormal() {
        if (mNormalView == null) {
            return;
        }
        currentState = NORMAL_STATE;
        hideCurrentView();
        mNormalView.setVisibility(View.VISIBLE);
    }

    /**
     * 根据当前状态隐藏不属于该状态的视图
     */
    private void hideCurrentView() {
        // currentState already holds the new state. Each case hides every view except the one the
        // caller shows next. Dialog and animation are stopped in every case but LOADING_STATE.
        // Without normal_view no overlay was inflated, so there is nothing to hide.
        if (mNormalView == null) {
            return;
        }
        // Example: showError sets ERROR_STATE, so this hides the normal, loading and login views
        // and stops the dialog and animation, then showError reveals the error view.
        switch (currentState) {
            case LOGIN_STATE:
                if (mNormalView != null) {
                    mNormalView.setVisibility(View.GONE);
                }
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                if (mLoadingAnimation!=null){
                    mLoadingAnimation.cancelAnimation();
                }
                mLoadingView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
            break;
            case NORMAL_STATE:
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                if (mLoadingAnimation!=null){
                    mLoadingAnimation.cancelAnimation();
                }
                mLoadingView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mLoginView.setVisibility(View.GONE);
                break;
            // The dialog and animation are left alone because showLoading starts them right after
            // this returns.
            case LOADING_STATE:
                if (mNormalView != null) {
                    mNormalView.setVisibility(View.GONE);
                }
                mErrorView.setVisibility(View.GONE);
                mLoginView.setVisibility(View.GONE);
                break;
            case ERROR_STATE:
                if (mNormalView != null) {
                    mNormalView.setVisibility(View.GONE);
                }
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                if (mLoadingAnimation!=null){
                    mLoadingAnimation.cancelAnimation();
                }
                mLoadingView.setVisibility(View.GONE);
                mLoginView.setVisibility(View.GONE);
                break;


        }
    }

    public boolean testLogin() {
        // Needs an injected presenter. When there is no user, the login overlay is shown without
        // hideCurrentView, so the other views keep their visibility beneath it, and false is
        // returned.
        if (mPresenter.getUser()==null){
            if (mLoginView != null) {
                currentState = LOGIN_STATE;
                mLoginView.setVisibility(View.VISIBLE);
            }
            return false;
        }
        return true;

    }
}
