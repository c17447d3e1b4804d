/*
 * Integer tags identifying event kinds. Values must stay unique because a single int distinguishes
 * them; 13 is currently unused, between UPLOAD_IMAGES_SUCCESS and REFRESH_ORDER_TAB1.
 */
package com.cd1236.agriculturalstore.model.store;

public interface EventBusTags {
    int MY_INFO = 1;
    int GET_COUPON = 2;
    int LOGIN_SUCCESS = 3;
    int GO_HOME = 4;
    int REFRESH_CART = 5;
    int PAY_STORE_IN_SUCCESS = 6;
    int PAY_ORDER_SUCCESS = 7;
    int EDIT_GOOD = 8;
    int CHANGE_ORDER_TIME = 9;
    int SET_STORE_INFO_ADDRESS = 10;
    int SET_STORE_INFO_TIME = 11;
    int UPLOAD_IMAGES_SUCCESS = 12;
    int REFRESH_ORDER_TAB1 = 14;
    int REFRESH_ORDER_TAB2 = 15;
    int DEL_ORDER = 16;
    int CHANGE_BASE_ORDER_TIME = 17;
    int REFRESH_USER_TYPE = 18;
}
