package com.cd1236.agriculturalstore.core.net.api.main;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface MainService {

    /**
     * 登陆接口
     *
     * @param mobile 手机号
     * @param pwd    密码
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ResponseBody> loginAdmin(@Field("req[mobile]") String mobile,
                                        @Field("req[password]") String pwd);

    /**
     * 安全验证接口
     *
     * @param id 手机号
     */
    @GET("code")
    Observable<ResponseBody> getPhoneCode(@Query("req[mobile]") String id);

    /**
     * 验证码验证密码
     *
     * @param mobile 手机号
     * @param pwd    密码
     * @param code   短信验证码，由服务器校验
     */
    @FormUrlEncoded
    @POST("account_change")
    Observable<ResponseBody> updatePwd(@Field("req[mobile]") String mobile,
                                       @Field("req[password]") String pwd,
                                       @Field("req[code]") String code);

    /**
     * 注销登陆接口
     */
    @GET("loginOut")
    Observable<ResponseBody> loginOut();

    /**
     * 查询会员等级时限接口
     */
    @GET("members_data")
    Observable<ResponseBody> getMembers();

    /**
     * 修改会员类型接口
     *
     * @param uid    会员ID
     * @param type   会员类型
     * @param name   联系人姓名
     * @param mobile 手机号码
     * @param pwd    密码
     * @param shop   店铺名称
     * @param carea  供货区域
     * @param media  自媒体链接
     * @param goods  类别多选
     * @param sid    推荐人ID
     * @return JSON
     */
    @FormUrlEncoded
    @POST("members")
    Observable<ResponseBody> setMembers(@Field("req[id]") String uid,
                                        @Field("req[type]") String type,
                                        @Field("req[mobile]") String mobile,
                                        @Field("req[secret_key]") String pwd,
                                        @Field("req[nickname]") String name,
                                        @Field("req[company]") String shop,
                                        @Field("req[carea]") String carea,
                                        @Field("req[caddress]") String media,
                                        @Field("req[judgment]") String goods,
                                        @Field("req[pid]") String sid);

    /**
     * 支付完成后通知接口
     *
     * @param id 用户ID
     */
    @GET("app_pay_enter")
    Observable<ResponseBody> payMembers(@Query("req[id]") String id);

    /**
     * 查询会员剩余锁定时间接口
     *
     * @param id 登陆状态
     */
    @GET("members_times")
    Observable<ResponseBody> getMembersTime(@Query("req[status]") String id);

    /**
     * 设置履约保证金本月抵消接口
     *
     * @param id     店铺ID
     * @param choose 履约保证金抵消金额
     * @param payway 1:支付宝/2:微信/3:余额
     */
    @GET("pay_enter_s")
    Observable<ResponseBody> setMembersTime(@Query("req[id]") String id,
                                            @Query("req[choose]") String choose,
                                            @Query("req[payways]") String payway);

    /**
     * 店铺会员时限支付宝支付
     *
     * @param id 店铺所属者ID
     */
    @GET("app_pay_base")
    Observable<ResponseBody> payBaseZfb(@Query("req[id]") String id);

    /**
     * 保证金支付成功后，通知后台接口
     *
     * @param orderId 平台订单号
     * @return JSON
     */
    @GET("alinotify_enter")
    Observable<ResponseBody> payStoreInSuccess(@Query("req[order_id]") String orderId);

    /**
     * 获取店铺保证金订单详情
     *
     * @param orderId 平台订单号
     * @return JSON
     */
    @GET("base_pay")
    Observable<ResponseBody> getStoreBaseOrderById(@Query("req[orderid]") String orderId);

    /**
     * 保证金单独微信支付
     *
     * @param orderId 订单号
     * @return JSON
     */
    @GET("weiXinPay_pc")
    Observable<ResponseBody> payWx(@Query("req[orderid]") String orderId);

    /**
     * 查询农产品店铺订单信息
     *
     * @param orderId 订单号
     * @return JSON
     */
    @GET("order_details")
    Observable<ResponseBody> getOrder(@Query("req[id]") String orderId);

    /**
     * 用户订单支付宝支付成功通知
     *
     * @param orderId 订单号
     * @return JSON
     */
    @GET("order_pay_new")
    Observable<ResponseBody> sendPaySuccess(@Query("req[order_id]") String orderId);

    /**
     * 用户订单支付宝支付接口
     *
     * @param orderId   订单号
     * @return JSON
     */
    @GET("app_pay")
    Observable<ResponseBody> payZfb(@Query("req[id]") String orderId);

    /**
     * 店铺列表接口
     *
     * @param city        城市名称
     * @param db          0由近到远/1由远到近
     * @param class_sub   筛选条件搜索
     * @param lng         当前经度
     * @param lat         当前纬度
     * @return JSON
     */
    @GET("category_data")
    Observable<ResponseBody> getCategoryShopList(@Query("req[city]") String city,
                                                 @Query("req[db]") int db,
                                                 @Query("req[class_sub]") String class_sub,
                                                 @Query("req[lng]") String lng,
                                                 @Query("req[lat]") String lat);

    /**
     * 店铺列表联动查询接口
     *
     * @param type      分类名称
     * @param city      城市名称
     * @param sortId    筛选条件Id
     * @param db        0由近到远/1由远到近
     * @return JSON
     */
    @GET("category_data_android")
    Observable<ResponseBody> getSortCategoryShopList(@Query("req[type]") String type,
                                                     @Query("req[city]") String city,
                                                     @Query("req[db]") int db,
                                                     @Query("req[class_sub]") String sortId);


    /**
     * 农产品店铺查看详情接口
     *
     * @param shopId 店铺ID
     * @param uid    用户id,未登陆的用户只需要传入id
     * @return JSON
     */
    @GET("shop_goods")
    Observable<ResponseBody> getShopClassGoods(@Query("req[id]") String shopId,
                                               @Query("req[uid]") String uid);

    /**
     * 农产品店铺查看详情全部商品
     *
     * @param db     0由近到远1由远到近(默认0)
     * @param shopId 店铺ID
     * @param uid    用户id,未登陆的用户只需要传入id
     * @return JSON
     */
    @GET("shop_goods_new")
    Observable<ResponseBody> getShopClassGoods(@Query("req[db]") int db,
                                               @Query("req[id]") String shopId,
                                               @Query("req[uid]") String uid);

    /**
     * 获取店铺信息
     *
     * @param shopId 店铺ID
     * @return JSON
     */
    @GET("The_android_store")
    Observable<ResponseBody> getStoreInfo(@Query("req[shopid]") String shopId);

    /**
     * 上传文件
     *
     * @param file 图片
     */
    @Multipart
    @POST("upload")
    Observable<ResponseBody> uploadImg(@Part MultipartBody.Part file);

    /**
     * 多图上传
     *
     * @param files 图片map
     */
    @Multipart
    @POST("upload_s")
    Observable<ResponseBody> uploadImgs(@PartMap Map<String, RequestBody> files);

    /**
     * 设置用户头像
     *
     * @param file 图片
     */
    @GET("information")
    Observable<ResponseBody> setUserHead(@Query("req[img]") String file);

    /**
     * 获取最新App版本
     */
    @GET("appupdate_android")
    Observable<ResponseBody> checkUpdate();
}
