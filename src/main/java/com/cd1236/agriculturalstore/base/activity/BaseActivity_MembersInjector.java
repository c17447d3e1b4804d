/*
 * Injects BaseActivity's presenter and fragment injector. create captures one provider per field.
 * injectMembers pulls a value from each and assigns it through the static inject methods, which do
 * the plain field writes and can also set a single field on their own.
 */
package com.cd1236.agriculturalstore.base.activity;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends AbstractPresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingAndroidInjectorProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static <T extends AbstractPresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingAndroidInjectorProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // The presenter is set before the injector, though neither write depends on the other; each
    // get may build a new object depending on the binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }

  public static <T extends AbstractPresenter> void injectMPresenter(BaseActivity<T> instance,
      T mPresenter) {
    // No null check: a null from the provider leaves mPresenter null, which onViewCreated and
    // onDestroy both tolerate.
    instance.mPresenter = mPresenter;
  }

  public static <T extends AbstractPresenter> void injectMFragmentDispatchingAndroidInjector(
      BaseActivity<T> instance,
      DispatchingAndroidInjector<Object> mFragmentDispatchingAndroidInjector) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
  }
}
