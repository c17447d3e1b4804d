/*
 * Holds the server base addresses: the payment, merchant and admin API roots and the image
 * attachment root. Each ends in a slash, so a relative path appended to it stays under that
 * directory.
 */
package com.cd1236.agriculturalstore.core.net.api.main;

public interface MainApi {

    String PAY_DOMAIN = "https://app.agristore.example/index.php/AppaliPay/";        //支付接口
    String APP_DOMAIN = "https://app.agristore.example/index.php/index/";            //商家接口
    String APP_ADMIN = "https://app.agristore.example/index.php/admin/";             //后台接口
    String IMG_PATH = "https://img.agristore.example/attachment/";                   //图片路径
}
