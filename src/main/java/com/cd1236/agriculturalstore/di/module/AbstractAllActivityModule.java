/*
 * Registers the store activities with Dagger's Android injection. Each @ContributesAndroidInjector
 * method below makes Dagger create a subcomponent for the returned activity type. It also adds a
 * map entry from that activity class to the subcomponent's factory, the same shape written out in
 * the companion AbstractAllActivityModule_Contributes modules. At runtime an activity is injected
 * by looking up its class in that map, creating its subcomponent and injecting its members.
 * Nothing here takes effect until a component includes this module, and every subcomponent draws
 * its bindings from that parent component.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.di.component.BaseActivityComponent;
import com.cd1236.agriculturalstore.ui.store.activitys.AboutWeActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.BaseOrderDetailActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.ContactWeActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.EditMyInfoActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.FeedBackActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.LoginActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.MapActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.MyInfoActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.PayActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.PayStoreInActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SearchActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SearchOrderActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SelAreaActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SelGoodDetailsPhotoActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SettingMsgActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SettingOrderActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SettingPrintActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.ShopDescriptionActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreAddGoodsActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreAddInfoActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreAlipayWithdrawalActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreCenterActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreGoodManagerActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreGoodSortActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreInActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreInfoActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreInfoEditActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreOrderDetailActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreQualificationsActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreWalletActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.WebActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.WelcomeActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Listing BaseActivityComponent here makes it a child of whichever component installs this module,
 * so that component can create it; nothing else in this class refers to it.
 */
@Module(subcomponents = {
        BaseActivityComponent.class})
public abstract class AbstractAllActivityModule {

    // The abstract method is never called; Dagger reads only its return type, which becomes the
    // map key, so each activity type may appear in one such method only, and a second method
    // returning the same type fails the build with a duplicate key.
    @ContributesAndroidInjector
    abstract MapActivity contributesMapActivityInjector();

    @ContributesAndroidInjector
    abstract LoginActivity contributesLoginActivityInjector();

    @ContributesAndroidInjector
    abstract StoreCenterActivity contributesStoreCenterActivity2Injector();

    @ContributesAndroidInjector
    abstract ContactWeActivity contributesContactWeActivityInjector();

    @ContributesAndroidInjector
    abstract FeedBackActivity contributesFeedBackActivityInjector();

    @ContributesAndroidInjector
    abstract StoreQualificationsActivity contributesStoreQualificationsActivityInjector();

    @ContributesAndroidInjector
    abstract ShopDescriptionActivity contributesShopDescriptionActivityInjector();

    @ContributesAndroidInjector
    abstract SelAreaActivity contributesSelAreaActivityInjector();

    @ContributesAndroidInjector
    abstract WebActivity contributesWebActivityInjector();

    @ContributesAndroidInjector
    abstract StoreInfoEditActivity contributesStoreInfoEditActivityInjector();

    @ContributesAndroidInjector
    abstract StoreAddGoodsActivity contributesStoreAddGoodsActivityInjector();

    @ContributesAndroidInjector
    abstract StoreAddInfoActivity contributesStoreAddInfoActivityInjector();

    // The method name, not the SelGoodDetailsPhotoActivity return type, gives the companion module
    // AbstractAllActivityModule_ContributesSelPhotoActivityInjector its name; renaming the method
    // renames that module, while the class-keyed binding stays the same.
    @ContributesAndroidInjector
    abstract SelGoodDetailsPhotoActivity contributesSelPhotoActivityInjector();

    @ContributesAndroidInjector
    abstract PayStoreInActivity contributesPayStoreInActivityInjector();

    @ContributesAndroidInjector
    abstract StoreOrderDetailActivity contributesStoreOrderDetailActivityInjector();

    @ContributesAndroidInjector
    abstract StoreWalletActivity contributesStoreWalletActivityInjector();

    @ContributesAndroidInjector
    abstract StoreAlipayWithdrawalActivity contributesStoreAlipayWithdrawalActivityInjector();

    @ContributesAndroidInjector
    abstract AboutWeActivity contributesAboutWeActivityInjector();

    // MyInfoActivity and EditMyInfoActivity each get their own subcomponent, so only bindings from
    // the parent component can be common to both.
    @ContributesAndroidInjector
    abstract MyInfoActivity contributesMyInfoActivityInjector();

    @ContributesAndroidInjector
    abstract EditMyInfoActivity contributesEditMyInfoActivityInjector();

    @ContributesAndroidInjector
    abstract SettingOrderActivity contributesSettingOrderActivityInjector();

    @ContributesAndroidInjector
    abstract SettingPrintActivity contributesSettingPrintActivityInjector();

    @ContributesAndroidInjector
    abstract SettingMsgActivity contributesSettingMsgActivityInjector();

    @ContributesAndroidInjector
    abstract StoreInActivity contributesStoreInActivityInjector();

    @ContributesAndroidInjector
    abstract PayActivity contributesPayActivityInjector();

    @ContributesAndroidInjector
    abstract StoreGoodSortActivity contributesStoreGoodSortActivityInjector();

    @ContributesAndroidInjector
    abstract SearchActivity contributesSearchActivityInjector();

    @ContributesAndroidInjector
    abstract WelcomeActivity contributesWelcomeActivityInjector();

    // An activity that requests injection but has no method here gets no map entry, and its lookup
    // fails at runtime rather than at build time.
    @ContributesAndroidInjector
    abstract StoreGoodManagerActivity contributesStoreGoodManagerActivityInjector();

    @ContributesAndroidInjector
    abstract StoreInfoActivity contributesStoreInfoActivityInjector();

    @ContributesAndroidInjector
    abstract SearchOrderActivity contributesSearchOrderActivityInjector();

    // Keys match an activity's exact runtime class, so this entry and the StoreOrderDetailActivity
    // one are independent, and a subclass of either is served only by an entry of its own, never
    // by its parent's.
    @ContributesAndroidInjector
    abstract BaseOrderDetailActivity contributesBaseOrderDetailActivityInjector();
}
