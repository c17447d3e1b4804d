package com.cd1236.agriculturalstore.core.net.api.main;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoreService {

    /**
     * 检查登录状态
     */
    @GET("ajaxChkLogin")
    Observable<ResponseBody> getIsLogin();

    /**
     * 旧密码校验密码
     *
     * @param pwd 旧密码
     */
    @FormUrlEncoded
    @POST("pwd_jud")
    Observable<ResponseBody> checkPwd(@Field("req[password]") String pwd);

    /**
     * 设置店铺的状态
     *
     * @param status 店铺状态 0 关门 1 营业 2 打烊
     */
    @GET("switch_s")
    Observable<ResponseBody> setStoreState(@Query("req[var_id]") String status);

    /**
     * 切换到新界面时获取对应当前商户的商品top
     */
    @GET("all_goods")
    Observable<ResponseBody> getDetailsGoods();

    /**
     * 切换分类请求到新数据
     *
     * @param id 商品id
     */
    @GET("all_goods")
    Observable<ResponseBody> getDetailsGoods(@Query("req[id]") String id);

    /**
     * 切换到新界面时获取对应当前商户的商品代码
     *
     * @param status 商品分类状态
     */
    @GET("goods")
    Observable<ResponseBody> getAllGoods(@Query("req[status]") String status);

    /**
     * 商品设置接口
     *
     * @param id           商品id
     * @param name         商品名称
     * @param cover        封面
     * @param topClass     顶级分类id
     * @param twoClass     二级分类id
     * @param unit         商品单位
     * @param isWeigh      是否称重商品
     * @param price        批发价
     * @param marketPrice  零售价
     * @param total        总库存量
     * @param carousel     轮播图，以“,”隔开
     */
    @GET("add_goods")
    Observable<ResponseBody> addGoods(@Query("req[id]") String id,
                                      @Query("req[title]") String name,
                                      @Query("req[thumb]") String cover,
                                      @Query("req[pcate]") String topClass,
                                      @Query("req[ccate]") String twoClass,
                                      @Query("req[unit]") String unit,
                                      @Query("req[weight]") String isWeigh,
                                      @Query("req[productprice]") String price,
                                      @Query("req[marketprice]") String marketPrice,
                                      @Query("req[total]") String total,
                                      @Query("req[thumbs]") String carousel);

    /**
     * 获取商品单位列表
     */
    @GET("unit")
    Observable<ResponseBody> getGoodUnit();

    /**
     * 删除商品类型
     *
     * @param id 商品id
     */
    @GET("goods_delete")
    Observable<ResponseBody> deleteGoods(@Query("req[id]") String id);

    /**
     * 编辑商品的快捷参数，修改上下架
     *
     * @param gid    商品id
     * @param type   操作类型
     * @param status invidual 单个 all 全部
     */
    @GET("good_quick")
    Observable<ResponseBody> StoreGoodsQuickStatus(@Query("req[id]") String gid,
                                                   @Query("req[type]") String type,
                                                   @Query("req[status]") String status);

    /**
     * 编辑商品的快捷参数，修改零售价
     *
     * @param gid    商品id
     * @param type   操作类型
     * @param marketPrice 价格内容
     */
    @GET("good_quick")
    Observable<ResponseBody> StoreGoodsQuickPrice(@Query("req[id]") String gid,
                                                  @Query("req[type]") String type,
                                                  @Query("req[marketprice]") String marketPrice);

    /**
     * 编辑商品的快捷参数，修改总库存量
     *
     * @param gid    商品id
     * @param type   操作类型
     * @param total  库存内容
     */
    @GET("good_quick")
    Observable<ResponseBody> StoreGoodsQuickTotal(@Query("req[id]") String gid,
                                                  @Query("req[type]") String type,
                                                  @Query("req[total]") String total);

    /** -----------------------------------订单接口---------------------------------------- */

    /**
     * 订单信息接口
     *
     * @param db     1:最新的90天 0:小于90天的
     * @param time   按天查询，YYYY
     * @param status 查询状态
     */
    @GET("order")
    Observable<ResponseBody> getStoreOrders(@Query("req[db]") int db,
                                            @Query("req[time]") String time,
                                            @Query("req[status]") String status);

    /**
     * 订单查询
     *
     * @param db       1:最新的90天 0:小于90天的
     * @param type     按条件查询：1：未付款，2：已付款，3：已收货，4：已评论
     * @param orderSn  订单号
     * @return 数据
     */
    @GET("order_search")
    Observable<ResponseBody> getSearchOrdersBySn(@Query("req[db]") int db,
                                                 @Query("req[type]") String type,
                                                 @Query("req[ordersn]") String orderSn);

    /**
     * 订单查询
     *
     * @param db       1:最新的90天 0:小于90天的
     * @param type     按条件查询：1：未付款，2：已付款，3：已收货，4：已评论
     * @param time     按天查询，YYYY-mm-dd
     * @return 数据
     */
    @GET("order_search")
    Observable<ResponseBody> getSearchOrdersByTime(@Query("req[db]") int db,
                                                   @Query("req[type]") String type,
                                                   @Query("req[time]") String time);

    /**
     * 修改订单状态
     * @param id 订单id
     * @param status 订单状态 0 未付款 1 已付款、待发货 2 待收货 3已收货 4 申请退货中 5已退货 6已关闭 7已评价
     * @return 数据
     */
    @GET("order_change")
    Observable<ResponseBody> setStoreOrder(@Query("req[id]") String id,
                                           @Query("req[status]") String status);

    /** -----------------------------------账单接口----------------------------------------- */

    /**
     * 查询余额接口
     */
    @GET("lines")
    Observable<ResponseBody> getRemainingMoney();

    /**
     * 绑定支付宝账号
     *
     * @param name    支付宝姓名
     * @param account 支付宝账号
     */
    @GET("alipay_tie")
    Observable<ResponseBody> bindAlipay(@Query("req[treasure_name]") String name,
                                        @Query("req[pay_treasure]") String account);

    /**
     * 支付宝提现接口
     *
     * @param id    店铺id
     * @param money 提现金额
     */
    @GET("withdrawal")
    Observable<ResponseBody> alipayWithdrawal(@Query("req[id]") String id,
                                              @Query("req[price]") String money);

    /** -----------------------------------保证金接口------------------------------------- */

    /**
     * 获取账单
     * @param status 状态 0:全部 1:当月
     * @param db 类型 1：保证金，2：平台服务费
     * @param time 账单时间，根据db查询当月对应记录
     */
    @GET("order_base")
    Observable<ResponseBody> getBaseOrders(@Query("req[status]") String status,
                                           @Query("req[db]") int db,
                                           @Query("req[time]") String time);

    /**
     * 编辑退款订单
     * @param id 订单id
     * @param status 状态 收到：收到，已入账：已入账
     */
    @GET("complete_base")
    Observable<ResponseBody> editBaseOrder(@Query("req[id]") String id,
                                           @Query("req[status]") String status);

    /**
     * 删除记录
     * @param id 订单id
     */
    @GET("delete_order_base")
    Observable<ResponseBody> delBaseOrder(@Query("req[id]") String id);



    /** --------------------------------统计数据接口------------------------------- */

    /**
     * 统计一些数据
     */
    @GET("statistical")
    Observable<ResponseBody> getStatisticalData();

    /** -----------------------------------店铺设置接口------------------------------------- */

    /**
     * 获取店铺信息
     */
    @GET("shop")
    Observable<ResponseBody> getStoreInfo();

    /**
     * 获取店铺分类
     */
    @GET("category_new")
    Observable<ResponseBody> getStoreCategory();

    /**
     * 获取店铺商家协议
     */
    @GET("agreement")
    Observable<ResponseBody> getStoreAgreement();

    /**
     * 意见反馈
     *
     * @param content 反馈内容
     */
    @GET("feedback")
    Observable<ResponseBody> setFeedBack(@Query("req[content]") String content);

    /**
     * 设置店铺信息
     *
     * @param name   店铺名称
     * @param topId  顶级分类id
     * @param twoId  二级分类id
     * @param cover  封面
     * @param advert 广告图
     * @param prov   省
     * @param city   市
     * @param area   区域
     * @param addr   详细地址
     * @param lng    所在经度
     * @param lat    所在纬度
     * @param telephone 店铺电话
     * @param start  营业开始时间
     * @param start2 第二段营业开始时间
     * @param end    营业结束时间
     * @param end2   第二段营业结束时间
     * @param day    营业日期
     * @param code   统一社会信用代码
     * @param goods  类别多选
     */
    @GET("store_setup_one")
    Observable<ResponseBody> setStoreInfo(@Query("req[business_name]") String name,
                                          @Query("req[class_cate]") String topId,
                                          @Query("req[class_sub]") String twoId,
                                          @Query("req[logo]") String cover,
                                          @Query("req[recommend]") String advert,
                                          @Query("req[province]") String prov,
                                          @Query("req[city]") String city,
                                          @Query("req[district]") String area,
                                          @Query("req[address]") String addr,
                                          @Query("req[map_lng]") String lng,
                                          @Query("req[map_lat]") String lat,
                                          @Query("req[telephone]") String telephone,
                                          @Query("req[open_time]") String start,
                                          @Query("req[open_time1]") String start2,
                                          @Query("req[close_time]") String end,
                                          @Query("req[close_time1]") String end2,
                                          @Query("req[day]") String day,
                                          @Query("req[license2]") String code,
                                          @Query("req[foods]") String goods);

    /**
     * 单独更改店铺名称
     * @param type 自定义
     * @param id 店铺id
     * @param name 店铺名称
     */
    @GET("store_setup")
    Observable<ResponseBody> setStoreName(@Query("req[type]") String type,
                                          @Query("req[id]") String id,
                                          @Query("req[business_name]") String name);

    /**
     * 单独更改店铺分类
     * @param type 自定义
     * @param id 店铺id
     * @param topId 顶级分类id
     * @param twoId 二级分类id
     */
    @GET("store_setup")
    Observable<ResponseBody> setStoreClass(@Query("req[type]") String type,
                                          @Query("req[id]") String id,
                                          @Query("req[class_cate]") String topId,
                                          @Query("req[class_sub]") String twoId);

    /**
     * 单独更改店铺地址
     * @param type 自定义
     * @param id 店铺id
     * @param prov 省
     * @param city 市
     * @param area 区域
     * @param addr 详细地址
     * @param lat 所在纬度
     * @param lng 所在经度
     */
    @GET("store_setup")
    Observable<ResponseBody> setStoreAddress(@Query("req[type]") String type,
                                             @Query("req[id]") String id,
                                             @Query("req[province]") String prov,
                                             @Query("req[city]") String city,
                                             @Query("req[district]") String area,
                                             @Query("req[address]") String addr,
                                             @Query("req[map_lat]") String lat,
                                             @Query("req[map_lng]") String lng);

    /**
     * 单独更改店铺营业时间
     * @param type 自定义
     * @param id 店铺id
     * @param start 营业开始时间
     * @param end 营业结束时间
     * @param start2 营业开始时间
     * @param end2 营业结束时间
     */
    @GET("store_setup")
    Observable<ResponseBody> setStoreTime(@Query("req[type]") String type,
                                           @Query("req[id]") String id,
                                           @Query("req[open_time]") String start,
                                           @Query("req[close_time]") String end,
                                           @Query("req[open_time1]") String start2,
                                           @Query("req[close_time1]") String end2);

    /**
     * 单独更改店铺公告
     * @param type 自定义
     * @param id 店铺id
     * @param notice 店铺公告
     */
    @GET("store_setup")
    Observable<ResponseBody> setStoreNotice(@Query("req[type]") String type,
                                           @Query("req[id]") String id,
                                           @Query("req[notice]") String notice);

    /**
     * 单独更改店铺广告图
     * @param type 自定义
     * @param id 店铺id
     * @param advert 店铺广告图
     */
    @GET("store_setup")
    Observable<ResponseBody> setStoreRecommend(@Query("req[type]") String type,
                                            @Query("req[id]") String id,
                                            @Query("req[recommend]") String advert);

    /**
     * 单独更改店铺LOGO
     * @param type 自定义
     * @param id 店铺id
     * @param logo 店铺logo
     */
    @GET("store_setup")
    Observable<ResponseBody> setStoreLogo(@Query("req[type]") String type,
                                               @Query("req[id]") String id,
                                               @Query("req[logo]") String logo);

    /**
     * 获取资质证书：营业资质、个人身份认证、其他资质
     */
    @GET("certificate")
    Observable<ResponseBody> getCertificate();

    /**
     * 上传营业资质
     * @param type 自定义
     * @param id 店铺id
     * @param license 营业执照
     * @param licenseS 商品经营许可证
     */
    @GET("set_license")
    Observable<ResponseBody> setLicense(@Query("req[type]") String type,
                                        @Query("req[id]") String id,
                                        @Query("req[license]") String license,
                                        @Query("req[license_s]") String licenseS);

    /**
     * 上传个人身份认证
     * @param type 自定义
     * @param id 店铺id
     * @param identity 身份证正面
     * @param identityS 身份证反面
     */
    @GET("set_identity")
    Observable<ResponseBody> setIdentity(@Query("req[type]") String type,
                                         @Query("req[id]") String id,
                                         @Query("req[identity]") String identity,
                                         @Query("req[identity_s]") String identityS);

    /**
     * 上传其他资质
     * @param type 自定义
     * @param id 店铺id
     * @param qualification 食品经营许可证
     * @param qualificationS 健康证
     * @param qualificationT 其他证明
     */
    @GET("set_qualification")
    Observable<ResponseBody> setQualification(@Query("req[type]") String type,
                                              @Query("req[id]") String id,
                                              @Query("req[qualification]") String qualification,
                                              @Query("req[qualification_s]") String qualificationS,
                                              @Query("req[qualification_t]") String qualificationT);

    /**
     * 单独更改店铺营业电话
     * @param type 自定义
     * @param id 店铺id
     * @param phone 店铺电话
     */
    @GET("store_setup")
    Observable<ResponseBody> addTelephone(@Query("req[type]") String type,
                                          @Query("req[id]") String id,
                                          @Query("req[telephone]") String phone);

}
