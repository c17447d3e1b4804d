/*
 * Injects only the presenter into BaseFragment: create wraps the provider, and injectMembers
 * fetches a presenter on each call and passes it to injectMPresenter for a direct field write.
 */
package com.cd1236.agriculturalstore.base.fragment;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends AbstractPresenter>  implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;


  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider
      ) {
    this.mPresenterProvider = mPresenterProvider;

  }

  public static <T extends AbstractPresenter>  MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider
      ) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public  static <T extends AbstractPresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    // The field must be reachable from this package; the write replaces any presenter already set.
    instance.mPresenter = mPresenter;
  }
}
