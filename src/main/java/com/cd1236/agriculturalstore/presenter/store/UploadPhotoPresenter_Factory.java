/*
 * Dagger factory for UploadPhotoPresenter. get() pulls a DataManager from the provider on every
 * call and passes it to newInstance, which calls the package-private constructor, so each get()
 * yields a new presenter.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPhotoPresenter_Factory implements Factory<UploadPhotoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UploadPhotoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadPhotoPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static UploadPhotoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UploadPhotoPresenter_Factory(dataManagerProvider);
  }

  /**
   * Also lets callers build a presenter directly from a DataManager they already hold.
   */
  public static UploadPhotoPresenter newInstance(DataManager dataManager) {
    return new UploadPhotoPresenter(dataManager);
  }
}
