/*
 * Backs the store's goods management: it loads sales units, store info, all goods grouped by
 * category and the details of one item, and it sends quick edits, add or edit requests, image
 * uploads and deletes. Each method makes one DataManager call with a BaseCallBack, parses the
 * string result with GsonUtils where needed and forwards it to the view. Every onFailure override
 * only calls super. Both image uploads clear Glide's photo cache after the view has been told of
 * the result.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.StoreGoodManagerContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.cd1236.agriculturalstore.model.store.Unit;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class StoreGoodManagerPresenter extends BasePresenter<StoreGoodManagerContract.View>
        implements StoreGoodManagerContract.Presenter {

    private DataManager mDataManager;

    private boolean isRefresh = true;
    private int page = 1;
    @Inject
    StoreGoodManagerPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 获取商品单位数组
     * @param context
     * @param isShowDialog
     */

    public void getGoodUnit(Context context,boolean isShowDialog) {

        // The result is a JSON array, parsed into an ArrayList of Unit and passed on unchanged.
        mDataManager.getGoodUnit(new BaseCallBack(context, isShowDialog){
            @Override
            protected void onSuccess(String str,String message,int code) {
                ArrayList<Unit> units =  GsonUtils.parseJsonArrayWithGson(str, Unit.class);
                //销售单位
                mView.showGoodUnit(units);
            }

            @Override
            protected void onFailure(String e,int code) {
                super.onFailure(e, code);
            }
        });
    }


    public void getStoreInfo(Context context, boolean isShowDialog){
        // Uses the store info endpoint, but parses the result here as a StoreGoodsManageBean.
        mDataManager.getStoreInfo(new BaseCallBack(context, isShowDialog) {
            @Override
            protected void onSuccess(String result,String message,int code) {
                StoreGoodsManageBean storeGoodsManageBean = GsonUtils.parseJsonWithGson(result, StoreGoodsManageBean.class);
                mView.showStoreInfo(storeGoodsManageBean);
            }

            @Override
            protected void onFailure(String result,int code) {
                super.onFailure(result, code);
            }
        });
    }




    public void getAllGoods(String status, Context context) {
        mDataManager.getAllGoods(status, new BaseCallBack(context, false){
            @Override
            protected void onSuccess(String result,String message,int code) {

                // The result is a JSON object whose keys are category names and whose values are
                // goods arrays. Each key becomes one StoreGoodsManageBean, in the order getJSONKey
                // returns the keys. For example, {"Fruit":[...],"Veg":[...]} yields two beans,
                // Fruit and Veg.
                List<StoreGoodsManageBean> allGoods = new ArrayList<>();
                // If parsing throws partway through, the beans built so far are kept, and the view
                // still receives the partial list, or an empty one.
                try {
                    for (String category : GsonUtils.getJSONKey(result)) {
                        StoreGoodsManageBean bean = new StoreGoodsManageBean();
                        bean.categoryName = category;
                        bean.goods = GsonUtils.jsonStrToJavaArr(GsonUtils.parseStringWithGson(result, category), StoreGoodsManageBean.Good.class);
                        allGoods.add(bean);
                    }
                }catch (Exception e){

                }
                mView.showAllGoods(allGoods);

            }

            @Override
            protected void onFailure(String result,int code) {
                super.onFailure(result, code);
            }
        });


    }

    public void getDetailsGoods(String id, Context context,boolean bShowProgress) {
        mDataManager.getDetailsGoods(id, new BaseCallBack(context, bShowProgress){
            @Override
            protected void onSuccess(String result,String message,int code) {
                StoreGoodsDetailBean storeGoodsDetailBean = GsonUtils.parseJsonWithGson(result, StoreGoodsDetailBean.class);
                mView.showDetailsGoods(storeGoodsDetailBean);
            }

            @Override
            protected void onFailure(String result,int code) {
                super.onFailure(result, code);
            }
        });
    }

    /**
     * goodsId is only sent to the server. The view gets flag, value and position back unchanged,
     * together with the server message.
     */
    public void StoreGoodsQuick(String goodsId, String flag, String value, int position, Context context) {
        mDataManager.StoreGoodsQuick(goodsId,flag,value,new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result,String message,int code) {
                mView.StoreGoodsQuickResult(flag,value,message,position);
            }

            @Override
            protected void onFailure(String e,int code) {
                super.onFailure(e, code);
            }
        });
    }

    public void addGoods(String id, String title, String thumb, String pcate, String ccate, String unit, String weight,
                         String productPrice, String marketPrice, String total, String thumbs, Context context) {
        mDataManager.addGoods(id,title,thumb,pcate,ccate,unit,weight,productPrice,marketPrice,
                total,thumbs,new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result, String  message,int code) {
                // The boolean passed is StringUtils.checkString(id), which lets the view tell a
                // call made with an id from one made without.
                mView.showSetGoodResult(message,StringUtils.checkString(id),code);

            }

            @Override
            protected void onFailure(String e,int code) {
                super.onFailure(e, code);
            }
        });
    }

    public void uploadImg(MultipartBody.Part file,Context context) {
        mDataManager.uploadImg(file,new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result,String message,int code) {
                // The view gets the raw result string. The Glide photo cache is cleared
                // afterwards, and only on success.
                mView.uploadImgSucc(result);
                GlideUtil.clearPhotoCache(context);
            }

            @Override
            protected void onFailure(String e,int code) {
                super.onFailure(e, code);
            }
        });
    }

    /**
     * Same upload as above. viewId is handed back unchanged with the result, to tell concurrent
     * uploads apart.
     */
    public void uploadImg(MultipartBody.Part file,int viewId,Context context) {
        mDataManager.uploadImg(file,new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result,String message,int code) {
                // The same cache clearing as the single-argument upload, with viewId passed back
                // next to the result.
                mView.uploadImgSucc(result,viewId);
                GlideUtil.clearPhotoCache(context);
            }

            @Override
            protected void onFailure(String e,int code) {
                super.onFailure(e, code);
            }
        });
    }

    public void deleteGoods(String id, Context context) {
        mDataManager.deleteGoods(id,new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result,String msg,int code) {
                // The server message and code are forwarded unchanged, so the view decides what
                // counts as a successful delete.
                mView.showDelGoodResult(msg,code);
            }
            @Override
            protected void onFailure(String e,int code) {
                super.onFailure(e, code);
            }
        });
    }
}
