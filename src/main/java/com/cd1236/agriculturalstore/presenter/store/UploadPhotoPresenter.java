/*
 * Uploads either a single image part or a map of multipart parts through the DataManager and
 * reports the server's reply to the view. After each successful upload it clears the photo cache
 * held by GlideUtil, so later loads fetch fresh images.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.UploadPhotoContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.tool.GlideUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPhotoPresenter extends BasePresenter<UploadPhotoContract.View> implements UploadPhotoContract.Presenter {


  // 数据data
  private DataManager mDataManager;

  @Inject
  UploadPhotoPresenter(DataManager dataManager) {
    super(dataManager);

    this.mDataManager = dataManager;

  }


  /**
   * id is not sent with the request; it is only returned to the view alongside the reply data in
   * uploadImgSucc.
   */
  public void uploadImg(MultipartBody.Part img, int id, Context mContext) {

    mDataManager.uploadImg(img, new BaseCallBack<String>(mContext) {
      @Override
      protected void onSuccess(String data, String message, int code) {
        mView.uploadImgSucc(data, id);

        //清除Glide的缓存
        GlideUtil.clearPhotoCache(mContext);
      }

      @Override
      protected void onFailure(String result, int code) {
        super.onFailure(result, code);
      }
    });
  }

  public void uploadImgs(Map<String, RequestBody> images, Context mContext) {

    // Each map key is a multipart part name and each value is its body; one success callback
    // covers the whole batch.
    mDataManager.uploadImgs(images, new BaseCallBack<String>(mContext) {
      @Override
      protected void onSuccess(String data, String message, int code) {
        mView.uploadImgsSucc(data);

        //清除Glide的缓存
        GlideUtil.clearPhotoCache(mContext);
      }

      @Override
      protected void onFailure(String result, int code) {
        super.onFailure(result, code);
      }
    });
  }
}
