/*
 * Keeps the signed-in user as JSON in app preferences and wraps each remote endpoint in one
 * method. Each wrapper takes a Retrofit service interface (MainService or StoreService) from one
 * of three RetrofitUtils factories (getService, getAdminService or getPayService). It calls one
 * endpoint with the caller's arguments, applies the RxHelper transformer built from the callback's
 * context, and subscribes the BaseCallBack. Every wrapper returns void at once, and results or
 * errors reach only that callback. The network calls share no state with one another. The only
 * stored state is the user JSON, which getUser can read back only after setUser has written it.
 */
package com.cd1236.agriculturalstore.core;

import com.cd1236.agriculturalstore.app.MainApp;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.core.net.RetrofitUtils;
import com.cd1236.agriculturalstore.core.net.RxHelper;
import com.cd1236.agriculturalstore.core.net.api.main.MainService;
import com.cd1236.agriculturalstore.core.net.api.main.StoreService;
import com.cd1236.agriculturalstore.core.prefs.PreferenceHelper;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SPUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements PreferenceHelper so it can be passed wherever that type is expected. The only members
 * overridden here are setUser and getUser, and both go straight to SPUtils with the application
 * instance.
 */
public class DataManager implements PreferenceHelper {
    private PreferenceHelper mPreferenceHelper;

    /**
     * Dependency injection builds this with a PreferenceHelper; DataManager_Factory.newInstance is
     * the path that calls it.
     */
    @Inject
    public DataManager(PreferenceHelper preferenceHelper) {
        mPreferenceHelper = preferenceHelper;
    }

/*********************************prefs******************************************/


    @Override
    public void setUser(User user) {
        // Serializes the whole user to one JSON string under the key "userdata", replacing any
        // earlier value. getUser reads the same key, so the two literals must stay equal.
        SPUtils.put(MainApp.getInstance(),"userdata", GsonUtils.convertObjectToJsonStr(user));
    }

    /**
     * Reads the stored JSON back into a User, then parses the nested store info, which travels as
     * a JSON string inside the user JSON.
     */
    @Override
    public User getUser() {
      // The "" default covers the case where nothing has been stored yet. The String cast holds
      // because setUser only ever writes a String under this key.
      String   json = (String) SPUtils.get(MainApp.getInstance(), "userdata", "");
      User user = GsonUtils.jsonStrToJava(json, User.class);
      // Guards against a parse that yields no object, so the field accesses below do not throw.
      if(user!=null){
          if(user.strStoreInfoBean!=null){
              // Only a value containing "{" is parsed into storeInfoBean. A value such as "{...}"
              // is parsed, while an empty string or plain text without a brace is skipped, and
              // storeInfoBean keeps whatever the outer parse gave it.
              if(user.strStoreInfoBean.contains("{")) {
                  user.storeInfoBean = GsonUtils.jsonStrToJava(user.strStoreInfoBean, StoreInfoBean.class);
              }
          }
      }

        return user;
    }
/*****************************网络请求******************************************/

    public void checkUpdate(BaseCallBack callBack) {
        // Same chain as every wrapper below: proxy, endpoint call, compose, subscribe. callBack
        // must not be null, because its mContext is read before subscribing. This call uses the
        // admin factory.
        RetrofitUtils.getAdminService(MainService.class)
                .checkUpdate()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Sends no page number; the overload below adds page before shopId.
     */
    public void getShopClassGoods(BaseCallBack callBack,
                                  String shopId,String uid) {
        RetrofitUtils.getService(MainService.class)
                .getShopClassGoods(shopId,uid)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
    /**
     * Same request as above, with page placed first for paged loading.
     */
    public void getShopClassGoods(BaseCallBack callBack,
                                  int page, String shopId,String uid) {
        RetrofitUtils.getService(MainService.class)
                .getShopClassGoods(page, shopId,uid)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Calls MainService.getStoreInfo with a store id on the plain factory. The store-side
     * getStoreInfo further down takes no id and uses StoreService on the admin factory.
     */
    public void getShopInfo(BaseCallBack callBack,
                            String id) {
        RetrofitUtils.getService(MainService.class)
                .getStoreInfo(id)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }






    public void getPhoneCode(String phoneNum,BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getPhoneCode(phoneNum)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }


    /**
     * Sends a single multipart part through the admin factory. uploadImgs sends a map of request
     * bodies keyed by form name instead.
     */
    public void uploadImg(MultipartBody.Part file, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(MainService.class)
                .uploadImg(file)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void uploadImgs(Map<String, RequestBody> params, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(MainService.class)
                .uploadImgs(params)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void setUserHead(String url, BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .setUserHead(url)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Nothing is stored here. Keeping the logged-in user is left to the callback, for example by
     * calling setUser with the result.
     */
    public void loginAdmin(String username,String password,BaseCallBack callBack) {
        RetrofitUtils.getAdminService(MainService.class)
                .loginAdmin(username,password)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Arguments go to the service in the order mobile, new password, verification code.
     */
    public void updatePwd(String mobile, String pwd, String code, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(MainService.class)
                .updatePwd(mobile, pwd, code)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Only the server request is made. The "userdata" preference written by setUser is not cleared
     * here.
     */
    public void loginOut(BaseCallBack callBack) {
        RetrofitUtils.getAdminService(MainService.class)
                .loginOut()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Coordinates travel as strings, with longitude before latitude. page follows city.
     */
    public void getCategoryShopList(String city, int page, String class_sub
            , String s_lng, String s_lat, BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getCategoryShopList(city, page,  class_sub
                , s_lng, s_lat)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }


    /**
     * The sort's id goes last, and no position is sent.
     */
    public void getSortCategoryShopList(String type, String city, int page, String sortId
            , BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getSortCategoryShopList(type, city, page,sortId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Sends only the order number; the server's reply arrives at the callback.
     */
    public void sendPaySuccess(String orderBn, BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .sendPaySuccess(orderBn)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void getOrder(String orderId, BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getOrder(orderId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void getStoreBaseOrderById(String orderId, BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getStoreBaseOrderById(orderId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Goes through getPayService, whereas payWx below uses getService. Each wrapper binds its
     * endpoint to that factory.
     */
    public void payZfb(String orderId, BaseCallBack callBack) {
        RetrofitUtils.getPayService(MainService.class)
                .payZfb(orderId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void payWx(String orderId, BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .payWx(orderId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }



    public void getMembers(BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getMembers()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * The ten fields are passed in parameter order. Keep this list and the service signature
     * aligned when adding a field.
     */
    public void setMembers(String id, String type,String mobile, String secret_key, String nickname,
                           String company, String carea, String caddress, String judgment,
                           String pid, BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .setMembers(id, type,mobile, secret_key, nickname, company, carea, caddress, judgment, pid)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void getMembersTime(String status,BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getMembersTime(status)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
    /**
     * Sends the chosen entry and the payment way after the id, on the plain factory.
     */
    public void setMembersTime(String id,String choose,String payway,
                               BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .setMembersTime(id, choose, payway)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Reports a completed payment by order id through the pay factory.
     */
    public void payStoreInSuccess(String orderId,BaseCallBack callBack) {
        RetrofitUtils.getPayService(MainService.class)
                .payStoreInSuccess(orderId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }


    /********************************商家端点接口*************************************/
    public void getStatisticalData(BaseCallBack callBack){
        // From here on, wrappers use StoreService and mostly the admin factory. The exceptions are
        // alipayWithdrawal on the pay factory and editBaseOrder on the plain factory.
        RetrofitUtils.getAdminService(StoreService.class)
                .getStatisticalData()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * Takes no id, unlike getShopInfo above, which sends one to MainService.
     */
    public void getStoreInfo(BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .getStoreInfo()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void getStoreAgreement(BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .getStoreAgreement()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setFeedBack(String content, BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setFeedBack(content)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void getGoodUnit(BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .getGoodUnit()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void getStoreCategory(BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .getStoreCategory()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * Like the single-field store setters below, it sends type and id first, then the value being
     * changed.
     */
    public void addTelephone(String type,String id,String telephone, BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .addTelephone(type,id,telephone)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * The first opening span goes as open_time and close_time, the second as open_time1 and close_time1.
     */
    public void setStoreTime(String type, String id, String open_time ,String close_time,String open_time1,
                        String close_time1,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreTime(type, id, open_time , close_time,open_time1, close_time1)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * The address parts are sent as separate fields, after the type and the store id: province,
     * city, district and address, then latitude before longitude.
     */
    public void setStoreAddress(String type,String id,String province, String city, String district,
                                String address, String map_lat , String map_lng, BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreAddress(type,id,province, city, district, address, map_lat , map_lng)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * Sends type, id and the new name. setStoreRecommend, setStoreNotice and setStoreLogo follow
     * the same three-field shape.
     */
    public void setStoreName(String type,String id,String business_name ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreName(type, id, business_name)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * Sends only the state value, with no type or id.
     */
    public void setStoreState(String state , BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreState(state)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setStoreRecommend(String type,String id,String recommend ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreRecommend(type, id, recommend)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setStoreNotice(String type,String id,String notice ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreNotice(type, id, notice)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setStoreLogo(String type,String id,String logo ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreLogo(type, id, logo)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void getCertificate(BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .getCertificate()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * Sends two values after type and id; setIdentity matches this shape, and setQualification
     * sends three.
     */
    public void setLicense(String type,String id,String license,String licenseS ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setLicense(type, id, license, licenseS)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setIdentity(String type,String id,String identity,String identityS ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setIdentity(type, id, identity, identityS)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setQualification(String type,String id,String qualification,String qualificationS,String qualificationT ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setQualification(type, id, qualification, qualificationS, qualificationT)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void getAllGoods(String status,BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .getAllGoods(status)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * The label selects one of three endpoints and is also sent as a field. For example, "money"
     * calls StoreGoodsQuickPrice(good_id, "money", value).
     */
    public void StoreGoodsQuick(String good_id, String label, String value,BaseCallBack callBack) {
        // A null label throws NullPointerException here. Any label other than money, total or
        // status sends no request, and the callback then receives nothing.
        if(label.equals("money")){
            RetrofitUtils.getAdminService(StoreService.class)
                    .StoreGoodsQuickPrice(good_id,label,value)
                    .compose(RxHelper.observableIO2Main(callBack.mContext))
                    .subscribe(callBack);
        }else if(label.equals("total")){
            RetrofitUtils.getAdminService(StoreService.class)
                    .StoreGoodsQuickTotal(good_id,label,value)
                    .compose(RxHelper.observableIO2Main(callBack.mContext))
                    .subscribe(callBack);
        }else if(label.equals("status")){
            RetrofitUtils.getAdminService(StoreService.class)
                    .StoreGoodsQuickStatus(good_id,label,value)
                    .compose(RxHelper.observableIO2Main(callBack.mContext))
                    .subscribe(callBack);
        }


    }

    /**
     * page stays first and is passed as an int.
     */
    public void getStoreOrders(int page, String status, String time ,BaseCallBack callBack) {

            // The service takes page, time, status in that order, which is not this method's
            // parameter order. Keep the swap if either signature changes.
            RetrofitUtils.getAdminService(StoreService.class)
                    .getStoreOrders(page,time,status)
                    .compose(RxHelper.observableIO2Main(callBack.mContext))
                    .subscribe(callBack);

    }

    public void setStoreOrder(String order_bn, String status, BaseCallBack callBack) {

        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreOrder(order_bn,status)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * The eleven fields are passed in parameter order, with id first. Keep both lists aligned when
     * adding a field.
     */
    public void addGoods(String id, String title, String thumb
            , String pcate, String ccate, String unit, String weight, String productprice ,
                         String marketprice, String total, String thumbs, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .addGoods(id, title, thumb
                        , pcate, ccate, unit, weight, productprice, marketprice, total, thumbs)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Deletes by goods id; getDetailsGoods below fetches by the same id.
     */
    public void deleteGoods(String goodid, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .deleteGoods(goodid)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void getDetailsGoods(String goodid, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .getDetailsGoods(goodid)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Only "time" and "ordersn" send a request, and the label itself is passed through as the
     * second field. Any other label does nothing, so the callback gets no result.
     */
    public void getSearchOrders(int page, String label, String value ,BaseCallBack callBack) {
        if(StringUtils.equals(label,"time")) {
            RetrofitUtils.getAdminService(StoreService.class)
                    .getSearchOrdersByTime(page,label,value)
                    .compose(RxHelper.observableIO2Main(callBack.mContext))
                    .subscribe(callBack);
        }else if(StringUtils.equals(label,"ordersn")){
            RetrofitUtils.getAdminService(StoreService.class)
                    .getSearchOrdersBySn(page,label,value)
                    .compose(RxHelper.observableIO2Main(callBack.mContext))
                    .subscribe(callBack);
        }

    }

    /**
     * Sends type and id, then category and sub-category.
     */
    public void setStoreClass(String type, String id, String class_cate, String class_sub,BaseCallBack callBack ) {
            RetrofitUtils.getAdminService(StoreService.class)
                    .setStoreClass(type,id,class_cate, class_sub)
                    .compose(RxHelper.observableIO2Main(callBack.mContext))
                    .subscribe(callBack);


    }

    /**
     * The nineteen fields go to the service in parameter order, each named by the key it is sent
     * under. Keep both lists aligned when adding a field.
     */
    public void setStoreInfo(String  business_name,
                             String     class_cate,
                             String     class_sub,
                             String     logo,
                             String     recommend,
                             String     province,
                             String     city,
                             String     district,
                             String     address,
                             String     map_lng,
                             String     map_lat,
                             String     telephone,
                             String     open_time,
                             String     open_time1,
                             String     close_time,
                             String     close_time1,
                             String     day,
                             String     license2,
                             String     foods, BaseCallBack callBack) {

        // Longitude goes before latitude here, the reverse of setStoreAddress. The time fields go
        // open_time, open_time1, close_time, close_time1, unlike setStoreTime's open, close,
        // open1, close1.
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreInfo(        business_name,
                        class_cate,
                        class_sub,
                        logo,
                        recommend,
                        province,
                        city,
                        district,
                        address,
                        map_lng,
                        map_lat,
                        telephone,
                        open_time,
                        open_time1,
                        close_time,
                        close_time1,
                        day,
                        license2,
                        foods)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * The service takes name before account, which is the reverse of this method's parameter
     * order. Keep the swap if either signature changes.
     */
    public void bindAlipay(String account,String name, BaseCallBack callBack)  {
        RetrofitUtils.getAdminService(StoreService.class)
                .bindAlipay(name,account)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void getRemainingMoney( BaseCallBack callBack)  {
        RetrofitUtils.getAdminService(StoreService.class)
                .getRemainingMoney()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
    /**
     * Uses the pay factory with the StoreService interface, sending the id and the amount as a
     * string.
     */
    public void alipayWithdrawal(String id,String money, BaseCallBack callBack) {
        RetrofitUtils.getPayService(StoreService.class)
                .alipayWithdrawal(id, money)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
    /**
     * Sends the password for the server to check; the outcome arrives only at the callback.
     */
    public void checkPwd(String password, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .checkPwd(password)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
    public void getIsLogin(BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .getIsLogin()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
    public void delBaseOrder(String orderId, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .delBaseOrder(orderId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
    /**
     * Uses the plain factory, unlike the other StoreService order calls around it.
     */
    public void editBaseOrder(String orderId, String state, BaseCallBack callBack) {
        RetrofitUtils.getService(StoreService.class)
                .editBaseOrder(orderId, state)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Arguments go in this method's own order (status, page, time), unlike getStoreOrders, which
     * reorders them.
     */
    public void getBaseOrders(String status, int page, String time ,BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .getBaseOrders(status, page, time)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

}
