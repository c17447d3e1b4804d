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
 * This is the single entry point for the stored user and for every network call. Each request
 * method builds its service from RetrofitUtils, composes observableIO2Main with callBack.mContext,
 * and subscribes the callback. callBack must therefore be non-null, or a NullPointerException is
 * thrown before any request starts.
 */
public class DataManager implements PreferenceHelper {
    private PreferenceHelper mPreferenceHelper;

    /**
     * Dagger builds this through DataManager_Factory, which supplies the PreferenceHelper.
     */
    @Inject
    public DataManager(PreferenceHelper preferenceHelper) {
        mPreferenceHelper = preferenceHelper;
    }

/*********************************prefs******************************************/


    @Override
    public void setUser(User user) {
        // This stores the whole User as one JSON string under "userdata", replacing whatever was
        // there. It goes through the application instance, not mPreferenceHelper.
        SPUtils.put(MainApp.getInstance(),"userdata", GsonUtils.convertObjectToJsonStr(user));
    }

    @Override
    public User getUser() {
      // An absent "userdata" entry reads back as the empty-string default. Each call parses the
      // stored JSON again and returns a new object, so any edits must be written back through
      // setUser to persist.
      String   json = (String) SPUtils.get(MainApp.getInstance(), "userdata", "");
      User user = GsonUtils.jsonStrToJava(json, User.class);
      if(user!=null){
          if(user.strStoreInfoBean!=null){
              // The nested store info is stored as a JSON string and parsed here on every read. It
              // is only parsed when the string contains '{', so a plain non-JSON value leaves
              // storeInfoBean as the outer parse produced it.
              if(user.strStoreInfoBean.contains("{")) {
                  user.storeInfoBean = GsonUtils.jsonStrToJava(user.strStoreInfoBean, StoreInfoBean.class);
              }
          }
      }

        return user;
    }
/*****************************网络请求******************************************/

    public void checkUpdate(BaseCallBack callBack) {
        // The update check uses the admin service, while the other MainService lookups below
        // mostly use getService.
        RetrofitUtils.getAdminService(MainService.class)
                .checkUpdate()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * This overload has no page argument. Use the one below for paged loading.
     */
    public void getShopClassGoods(BaseCallBack callBack,
                                  String type,String sort) {
        RetrofitUtils.getService(MainService.class)
                .getShopClassGoods(type,sort)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
    /**
     * This is the paged variant of getShopClassGoods. The page number is passed through unchanged.
     */
    public void getShopClassGoods(BaseCallBack callBack,
                                  int page, String type,String sort) {
        RetrofitUtils.getService(MainService.class)
                .getShopClassGoods(page, type,sort)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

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

    public void loginAdmin(String username,String password,BaseCallBack callBack) {
        RetrofitUtils.getAdminService(MainService.class)
                .loginAdmin(username,password)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void updatePwd(String newPwd, String again, String code, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(MainService.class)
                .updatePwd(newPwd, again, code)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void loginOut(BaseCallBack callBack) {
        RetrofitUtils.getAdminService(MainService.class)
                .loginOut()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    /**
     * Longitude is passed before latitude, both as strings, matching the service signature.
     */
    public void getCategoryShopList(String id, int page, String sort
            , String s_lng, String s_lat, BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getCategoryShopList(id, page,  sort
                , s_lng, s_lat)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }


    /**
     * Only longitude is sent here, with no latitude.
     */
    public void getSortCategoryShopList(String categoryId, String sort, int page, String s_lng
            , BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getSortCategoryShopList(categoryId, sort, page,s_lng)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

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

    public void payZfb(String orderId, BaseCallBack callBack) {
        // The Alipay payment is built on the pay service, while payWx below uses the regular
        // service.
        RetrofitUtils.getPayService(MainService.class)
                .payZfb(orderId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void payWx(String orderId, BaseCallBack callBack) {
        // The WeChat payment uses getService, not the pay service that payZfb uses.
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
     * The ten string fields are forwarded in the same order as the parameters. The service binds
     * them by position, so reordering them here changes what the server receives.
     */
    public void setMembers(String memberId, String memberType,String enableCount, String address, String telphone,
                           String orgName, String starttime, String endtime, String latitude,
                           String longitude, BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .setMembers(memberId, memberType,enableCount, address, telphone, orgName, starttime, endtime, latitude, longitude)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void getMembersTime(String memberId,BaseCallBack callBack) {
        RetrofitUtils.getService(MainService.class)
                .getMembersTime(memberId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
    public void setMembersTime(String memberId,String starttime,String endtime,
                               BaseCallBack callBack) {
        // The service method this calls is named setMembersTimeTime.
        RetrofitUtils.getService(MainService.class)
                .setMembersTimeTime(memberId, starttime, endtime)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void payStoreInSuccess(String orderId,BaseCallBack callBack) {
        // This uses the pay service, unlike the other member calls around it.
        RetrofitUtils.getPayService(MainService.class)
                .payStoreInSuccess(orderId)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }


    /********************************商家端点接口*************************************/
    public void getStatisticalData(BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .getStatisticalData()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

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

    public void addTelephone(String cate,String name,String phone, BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .addTelephone(cate,name,phone)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * Latitude comes before longitude in this call, the opposite of getCategoryShopList.
     */
    public void setStoreTime(String open_time, String close_time, String lat ,String lng,String address,
                        String consignee,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreTime(open_time, close_time, lat , lng,address, consignee)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    /**
     * The address parts are sent as separate fields, with province, city and county first, then
     * the detail fields.
     */
    public void setStoreAddress(String province,String city,String county, String address, String store_male,
                                String store_female, String house_number , String consignee, BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreAddress(province,city,county, address, store_male, store_female, house_number , consignee)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setStoreName(String cate,String name,String phone ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreName(cate, name, phone)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setStoreState(String state , BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreState(state)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setStoreRecommend(String store_name,String store_phone,String store_reservation ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreRecommend(store_name, store_phone, store_reservation)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setStoreNotice(String type,String id,String notice ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreNotice(type, id, notice)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void setStoreLogo(String store_name,String store_phone,String store_logo ,BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreLogo(store_name, store_phone, store_logo)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

    public void getCertificate(BaseCallBack callBack){
        RetrofitUtils.getAdminService(StoreService.class)
                .getCertificate()
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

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

    public void getAllGoods(String objectLabel,BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .getAllGoods(objectLabel)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void StoreGoodsQuick(String good_id, String label, String value,BaseCallBack callBack) {
        // Only the labels "money", "total" and "status" send a request, each to its own endpoint
        // with the same three arguments. Any other label sends nothing, so the callback is never
        // called. A null label throws NullPointerException here, before any request is made.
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

    public void getStoreOrders(int page, String label, String status ,BaseCallBack callBack) {

            // The service takes page, status, label in that order, which is not this method's
            // parameter order. Keep the swap if either signature changes.
            RetrofitUtils.getAdminService(StoreService.class)
                    .getStoreOrders(page,status,label)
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
     * The arguments are forwarded positionally, so adding or moving a field means editing both
     * this list and the service call below.
     */
    public void addGoods(String store_cate, String goods_name, String specip
            , String promotion_price, String goods_logo, String unit, String sort, String details ,
                         String goods_type, String starttime, String endtime, BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .addGoods(store_cate, goods_name, specip
                        , promotion_price, goods_logo, unit, sort, details, goods_type, starttime, endtime)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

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

    public void getSearchOrders(int page, String label, String value ,BaseCallBack callBack) {
        // Only "time" and "ordersn" send a search request. Any other label returns without a
        // request, and the callback never hears back.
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

    public void setStoreClass(String store_cate, String category_id, String like, String default_category,BaseCallBack callBack ) {
            RetrofitUtils.getAdminService(StoreService.class)
                    .setStoreClass(store_cate,category_id,like, default_category)
                    .compose(RxHelper.observableIO2Main(callBack.mContext))
                    .subscribe(callBack);


    }

    /**
     * The nineteen fields go to the service in parameter order, with open_time before close_time.
     * Keep both lists aligned when adding a field.
     */
    public void setStoreInfo(String  address,
                             String     card_cert,
                             String     city,
                             String     consignee,
                             String     cost_freight,
                             String     county,
                             String     description,
                             String     disabled,
                             String     image_url,
                             String     intro,
                             String     lat,
                             String     lng,
                             String     open_time,
                             String     close_time,
                             String     p_month,
                             String     p_year,
                             String     pmtime,
                             String     province,
                             String     store_cate, BaseCallBack callBack) {

        RetrofitUtils.getAdminService(StoreService.class)
                .setStoreInfo(        address,
                        card_cert,
                        city,
                        consignee,
                        cost_freight,
                        county,
                        description,
                        disabled,
                        image_url,
                        intro,
                        lat,
                        lng,
                        open_time,
                        close_time,
                        p_month,
                        p_year,
                        pmtime,
                        province,
                        store_cate)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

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
    public void alipayWithdrawal(String money,String password, BaseCallBack callBack) {
        // The withdrawal goes through the pay service. The checkPwd and balance calls nearby use
        // the admin service.
        RetrofitUtils.getPayService(StoreService.class)
                .alipayWithdrawal(money, password)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }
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
    public void editBaseOrder(String orderId, String state, BaseCallBack callBack) {
        // Unlike the other StoreService calls in this class, this one goes through getService, not
        // getAdminService.
        RetrofitUtils.getService(StoreService.class)
                .editBaseOrder(orderId, state)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);
    }

    public void getBaseOrders(String label, int page, String status ,BaseCallBack callBack) {
        RetrofitUtils.getAdminService(StoreService.class)
                .getBaseOrders(label, page, status)
                .compose(RxHelper.observableIO2Main(callBack.mContext))
                .subscribe(callBack);

    }

}
