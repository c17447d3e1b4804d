/*
 * Builds the app's object graph with the Dagger library. A Builder supplies an AppModule, and the
 * component caches two objects from it: the MainApp and a PreferenceHelper. Everything else is
 * made on demand. MainApp receives a DispatchingAndroidInjector whose table links each of 32
 * activity classes and 6 fragment classes to a provider of that screen's subcomponent factory.
 * Injecting a screen makes its factory create a subcomponent, whose inject call writes a presenter
 * built around a new DataManager, plus, for activities only, a further dispatching injector for
 * their fragments. Builder.appModule must be called before build.
 */
package com.cd1236.agriculturalstore.di.component;

import com.cd1236.agriculturalstore.app.MainApp;
import com.cd1236.agriculturalstore.app.MainApp_MembersInjector;
import com.cd1236.agriculturalstore.base.activity.BaseActivity_MembersInjector;
import com.cd1236.agriculturalstore.base.fragment.BaseFragment_MembersInjector;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.prefs.PreferenceHelper;
import com.cd1236.agriculturalstore.core.prefs.PreferenceHelperImpl_Factory;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesAboutWeActivityInjector.AboutWeActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesBaseOrderDetailActivityInjector.BaseOrderDetailActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesContactWeActivityInjector.ContactWeActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesEditMyInfoActivityInjector.EditMyInfoActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesFeedBackActivityInjector.FeedBackActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesMapActivityInjector.MapActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesMyInfoActivityInjector.MyInfoActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesPayActivityInjector.PayActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesPayStoreInActivityInjector.PayStoreInActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesSearchActivityInjector.SearchActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesSearchOrderActivityInjector.SearchOrderActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesSelAreaActivityInjector.SelAreaActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesSelPhotoActivityInjector.SelGoodDetailsPhotoActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesSettingMsgActivityInjector.SettingMsgActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesSettingOrderActivityInjector.SettingOrderActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesSettingPrintActivityInjector.SettingPrintActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesShopDescriptionActivityInjector.ShopDescriptionActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreAddGoodsActivityInjector.StoreAddGoodsActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreAddInfoActivityInjector.StoreAddInfoActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreAlipayWithdrawalActivityInjector.StoreAlipayWithdrawalActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreCenterActivity2Injector.StoreCenterActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreGoodManagerActivityInjector.StoreGoodManagerActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreGoodSortActivityInjector.StoreGoodSortActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreInActivityInjector.StoreInActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreInfoActivityInjector.StoreInfoActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreInfoEditActivityInjector.StoreInfoEditActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreOrderDetailActivityInjector.StoreOrderDetailActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreQualificationsActivityInjector.StoreQualificationsActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesStoreWalletActivityInjector.StoreWalletActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesWebActivityInjector.WebActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllFragmentModule_ContributesStoreMeFragmentFragmentInjector.StoreMeFragmentSubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllFragmentModule_ContributesStoreMsgFragmentInjector.StoreMsgFragmentSubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllFragmentModule_ContributesStoreMsgListFragmentInjector.StoreMsgListFragmentSubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllFragmentModule_ContributesStoreOrderFragmentInjector.StoreOrderFragmentSubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllFragmentModule_ContributesStoreOrderListFragmentInjector.StoreOrderListFragmentSubcomponent;
import com.cd1236.agriculturalstore.di.module.AbstractAllFragmentModule_ContributesStoreSettingFragmentInjector.StoreSettingFragmentSubcomponent;
import com.cd1236.agriculturalstore.di.module.AppModule;
import com.cd1236.agriculturalstore.di.module.AppModule_ProvideApplicationContextFactory;
import com.cd1236.agriculturalstore.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.cd1236.agriculturalstore.presenter.store.AddressPresenter;
import com.cd1236.agriculturalstore.presenter.store.AddressPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.FeedBackPresenter;
import com.cd1236.agriculturalstore.presenter.store.FeedBackPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.LoginPresenter;
import com.cd1236.agriculturalstore.presenter.store.LoginPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.PayPresenter;
import com.cd1236.agriculturalstore.presenter.store.PayPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.SearchOrderPresenter;
import com.cd1236.agriculturalstore.presenter.store.SearchOrderPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.ShopDescriptionPresenter;
import com.cd1236.agriculturalstore.presenter.store.ShopDescriptionPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.StoreCenterPresenter;
import com.cd1236.agriculturalstore.presenter.store.StoreCenterPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.StoreGoodManagerPresenter;
import com.cd1236.agriculturalstore.presenter.store.StoreGoodManagerPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.StoreInPresenter;
import com.cd1236.agriculturalstore.presenter.store.StoreInPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.StoreInfoPresenter;
import com.cd1236.agriculturalstore.presenter.store.StoreInfoPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.StoreMePresenter;
import com.cd1236.agriculturalstore.presenter.store.StoreMePresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.StoreOrderPresenter;
import com.cd1236.agriculturalstore.presenter.store.StoreOrderPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.StoreWalletPresenter;
import com.cd1236.agriculturalstore.presenter.store.StoreWalletPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.UploadPhotoPresenter;
import com.cd1236.agriculturalstore.presenter.store.UploadPhotoPresenter_Factory;
import com.cd1236.agriculturalstore.presenter.store.WelcomePresenter;
import com.cd1236.agriculturalstore.presenter.store.WelcomePresenter_Factory;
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
import com.cd1236.agriculturalstore.ui.store.fragments.StoreMeFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreMsgFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreMsgListFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreOrderFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreOrderListFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreSettingFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent and can be created only through Builder, because the constructor is
 * private. The per-screen factory and subcomponent classes below are non-static inner classes so
 * they can call getDataManager and getDispatchingAndroidInjectorOfObject on this component. As a
 * result every factory and subcomponent keeps a reference to the component that made it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned in initialize as a DoubleCheck wrapper around the AppModule provision. The module is
   * asked for the MainApp at most once, and every later getContext call gets that same object
   * back.
   */
  private Provider<MainApp> provideApplicationContextProvider;

  /**
   * Each field of this kind, one per screen class, holds an anonymous provider whose get returns a
   * brand-new subcomponent factory. Nothing in these providers is cached. They are assigned in
   * initialize and read only by getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf, which puts
   * each under its screen's class key.
   */
  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<PayActivitySubcomponent.Factory> payActivitySubcomponentFactoryProvider;

  private Provider<AboutWeActivitySubcomponent.Factory> aboutWeActivitySubcomponentFactoryProvider;

  private Provider<WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

  private Provider<FeedBackActivitySubcomponent.Factory> feedBackActivitySubcomponentFactoryProvider;

  private Provider<SelAreaActivitySubcomponent.Factory> selAreaActivitySubcomponentFactoryProvider;

  private Provider<PayStoreInActivitySubcomponent.Factory> payStoreInActivitySubcomponentFactoryProvider;

  private Provider<StoreInActivitySubcomponent.Factory> storeInActivitySubcomponentFactoryProvider;

  private Provider<WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<StoreInfoActivitySubcomponent.Factory> storeInfoActivitySubcomponentFactoryProvider;

  private Provider<StoreInfoEditActivitySubcomponent.Factory> storeInfoEditActivitySubcomponentFactoryProvider;

  private Provider<StoreQualificationsActivitySubcomponent.Factory> storeQualificationsActivitySubcomponentFactoryProvider;

  private Provider<StoreCenterActivitySubcomponent.Factory> storeCenterActivitySubcomponentFactoryProvider;

  private Provider<StoreOrderDetailActivitySubcomponent.Factory> storeOrderDetailActivitySubcomponentFactoryProvider;

  private Provider<StoreGoodSortActivitySubcomponent.Factory> storeGoodSortActivitySubcomponentFactoryProvider;

  private Provider<StoreGoodManagerActivitySubcomponent.Factory> storeGoodManagerActivitySubcomponentFactoryProvider;

  private Provider<StoreAddGoodsActivitySubcomponent.Factory> storeAddGoodsActivitySubcomponentFactoryProvider;

  private Provider<StoreAddInfoActivitySubcomponent.Factory> storeAddInfoActivitySubcomponentFactoryProvider;

  private Provider<ContactWeActivitySubcomponent.Factory> contactWeActivitySubcomponentFactoryProvider;

  private Provider<SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<SearchOrderActivitySubcomponent.Factory> searchOrderActivitySubcomponentFactoryProvider;

  private Provider<MyInfoActivitySubcomponent.Factory> myInfoActivitySubcomponentFactoryProvider;

  private Provider<EditMyInfoActivitySubcomponent.Factory> editMyInfoActivitySubcomponentFactoryProvider;

  private Provider<SelGoodDetailsPhotoActivitySubcomponent.Factory> selGoodDetailsPhotoActivitySubcomponentFactoryProvider;

  private Provider<SettingMsgActivitySubcomponent.Factory> settingMsgActivitySubcomponentFactoryProvider;

  private Provider<SettingPrintActivitySubcomponent.Factory> settingPrintActivitySubcomponentFactoryProvider;

  private Provider<SettingOrderActivitySubcomponent.Factory> settingOrderActivitySubcomponentFactoryProvider;

  private Provider<ShopDescriptionActivitySubcomponent.Factory> shopDescriptionActivitySubcomponentFactoryProvider;

  private Provider<MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  private Provider<StoreWalletActivitySubcomponent.Factory> storeWalletActivitySubcomponentFactoryProvider;

  private Provider<StoreAlipayWithdrawalActivitySubcomponent.Factory> storeAlipayWithdrawalActivitySubcomponentFactoryProvider;

  private Provider<BaseOrderDetailActivitySubcomponent.Factory> baseOrderDetailActivitySubcomponentFactoryProvider;

  /**
   * The six fragment providers start here. Their subcomponents write only a presenter. The
   * activity subcomponents above also write a dispatching injector for fragments, so this
   * difference matters when moving a screen between the two groups.
   */
  private Provider<StoreOrderFragmentSubcomponent.Factory> storeOrderFragmentSubcomponentFactoryProvider;

  private Provider<StoreOrderListFragmentSubcomponent.Factory> storeOrderListFragmentSubcomponentFactoryProvider;

  private Provider<StoreMsgFragmentSubcomponent.Factory> storeMsgFragmentSubcomponentFactoryProvider;

  private Provider<StoreMsgListFragmentSubcomponent.Factory> storeMsgListFragmentSubcomponentFactoryProvider;

  private Provider<StoreSettingFragmentSubcomponent.Factory> storeSettingFragmentSubcomponentFactoryProvider;

  private Provider<StoreMeFragmentSubcomponent.Factory> storeMeFragmentSubcomponentFactoryProvider;

  /**
   * Memoised through DoubleCheck, so one PreferenceHelper lives as long as this component.
   * getDataManager builds a new DataManager on every call, yet all of them wrap this one cached
   * helper, so every presenter reads and writes the same preference store.
   */
  private Provider<PreferenceHelper> providePreferencesHelperProvider;

  /**
   * Reached only from Builder.build, which has already thrown if no AppModule was supplied, so
   * appModuleParam is never null here.
   */
  private DaggerAppComponent(AppModule appModuleParam) {

    // Every provider field is assigned inside this call, before the constructor returns. No public
    // method can therefore run against a null provider.
    initialize(appModuleParam);
  }

  /**
   * Callers chain builder().appModule(module).build(). Leaving out appModule makes build throw
   * instead of returning a half-configured component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the Class-keyed table that DispatchingAndroidInjector uses to find a screen's
   * subcomponent factory from the screen's own class. Each call builds a new map, but the values
   * are the same provider fields, so all tables built here resolve a class identically. A screen
   * class with no entry cannot be injected this way, and dagger.android then throws
   * IllegalArgumentException for it. A subclass of a listed screen therefore needs an entry of its
   * own.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size 38 matches the put calls that follow: 32 activity classes, then 6 fragment classes.
    // Each field is cast to the raw Provider type because the fields name specific subcomponent
    // factory types, while the map's value type is the general AndroidInjector.Factory provider.
    // Adding a screen means adding a field, an assignment in initialize, a put here and a factory
    // and subcomponent pair below, and raising this count.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(38)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(PayActivity.class, (Provider) payActivitySubcomponentFactoryProvider)
        .put(AboutWeActivity.class, (Provider) aboutWeActivitySubcomponentFactoryProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
        .put(FeedBackActivity.class, (Provider) feedBackActivitySubcomponentFactoryProvider)
        .put(SelAreaActivity.class, (Provider) selAreaActivitySubcomponentFactoryProvider)
        .put(PayStoreInActivity.class, (Provider) payStoreInActivitySubcomponentFactoryProvider)
        .put(StoreInActivity.class, (Provider) storeInActivitySubcomponentFactoryProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
        .put(StoreInfoActivity.class, (Provider) storeInfoActivitySubcomponentFactoryProvider)
        .put(StoreInfoEditActivity.class, (Provider) storeInfoEditActivitySubcomponentFactoryProvider)
        .put(
            StoreQualificationsActivity.class,
            (Provider) storeQualificationsActivitySubcomponentFactoryProvider)
        .put(StoreCenterActivity.class, (Provider) storeCenterActivitySubcomponentFactoryProvider)
        .put(
            StoreOrderDetailActivity.class,
            (Provider) storeOrderDetailActivitySubcomponentFactoryProvider)
        .put(
            StoreGoodSortActivity.class,
            (Provider) storeGoodSortActivitySubcomponentFactoryProvider)
        .put(
            StoreGoodManagerActivity.class,
            (Provider) storeGoodManagerActivitySubcomponentFactoryProvider)
        .put(
            StoreAddGoodsActivity.class,
            (Provider) storeAddGoodsActivitySubcomponentFactoryProvider)
        .put(
            StoreAddInfoActivity.class, (Provider) storeAddInfoActivitySubcomponentFactoryProvider)
        .put(ContactWeActivity.class, (Provider) contactWeActivitySubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(
            SearchOrderActivity.class,
            (Provider) searchOrderActivitySubcomponentFactoryProvider)
        .put(MyInfoActivity.class, (Provider) myInfoActivitySubcomponentFactoryProvider)
        .put(
            EditMyInfoActivity.class, (Provider) editMyInfoActivitySubcomponentFactoryProvider)
        .put(
            SelGoodDetailsPhotoActivity.class,
            (Provider) selGoodDetailsPhotoActivitySubcomponentFactoryProvider)
        .put(
            SettingMsgActivity.class, (Provider) settingMsgActivitySubcomponentFactoryProvider)
        .put(
            SettingPrintActivity.class,
            (Provider) settingPrintActivitySubcomponentFactoryProvider)
        .put(
            SettingOrderActivity.class,
            (Provider) settingOrderActivitySubcomponentFactoryProvider)
        .put(
            ShopDescriptionActivity.class,
            (Provider) shopDescriptionActivitySubcomponentFactoryProvider)
        .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
        .put(
            StoreWalletActivity.class,
            (Provider) storeWalletActivitySubcomponentFactoryProvider)
        .put(
            StoreAlipayWithdrawalActivity.class,
            (Provider) storeAlipayWithdrawalActivitySubcomponentFactoryProvider)
        .put(
            BaseOrderDetailActivity.class,
            (Provider) baseOrderDetailActivitySubcomponentFactoryProvider)
        .put(
            StoreOrderFragment.class, (Provider) storeOrderFragmentSubcomponentFactoryProvider)
        .put(
            StoreOrderListFragment.class,
            (Provider) storeOrderListFragmentSubcomponentFactoryProvider)
        .put(StoreMsgFragment.class, (Provider) storeMsgFragmentSubcomponentFactoryProvider)
        .put(
            StoreMsgListFragment.class,
            (Provider) storeMsgListFragmentSubcomponentFactoryProvider)
        .put(
            StoreSettingFragment.class,
            (Provider) storeSettingFragmentSubcomponentFactoryProvider)
        .put(StoreMeFragment.class, (Provider) storeMeFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Returns a new DispatchingAndroidInjector built from a freshly made class table on every call.
   * It is called once for MainApp in injectMainApp and once for each activity injection. The
   * resulting injectors are different objects, but any of them routes a given class to the same
   * factory provider.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The String-keyed map is empty, so resolution rests entirely on the Class-keyed table above.
    // The dispatching injector combines both maps into one lookup keyed by class name, which makes
    // this empty map contribute nothing.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assigns all 40 provider fields. The 38 screen providers come first. Each is an anonymous
   * Provider whose get constructs a fresh factory, so two injections of the same screen class use
   * two factories and two subcomponents. The two module-backed providers come last and are the
   * only memoised ones. Order does not matter here, because none of the screen providers reads the
   * module-backed fields while initialize runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // Keyed under LoginActivity.class in the table. Its factory leads to a subcomponent that gives
    // the activity a LoginPresenter.
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<LoginActivitySubcomponent.Factory>() {
          @Override
          public LoginActivitySubcomponent.Factory get() {
            // A new factory object is returned on every get. The factory class declares no fields,
            // so nothing from an earlier injection survives into a later one.
            return new LoginActivitySubcomponentFactory();
          }
        };
    this.payActivitySubcomponentFactoryProvider =
        new Provider<PayActivitySubcomponent.Factory>() {
          @Override
          public PayActivitySubcomponent.Factory get() {
            return new PayActivitySubcomponentFactory();
          }
        };
    this.aboutWeActivitySubcomponentFactoryProvider =
        new Provider<AboutWeActivitySubcomponent.Factory>() {
          @Override
          public AboutWeActivitySubcomponent.Factory get() {
            return new AboutWeActivitySubcomponentFactory();
          }
        };
    this.webActivitySubcomponentFactoryProvider =
        new Provider<WebActivitySubcomponent.Factory>() {
          @Override
          public WebActivitySubcomponent.Factory get() {
            return new WebActivitySubcomponentFactory();
          }
        };
    this.feedBackActivitySubcomponentFactoryProvider =
        new Provider<FeedBackActivitySubcomponent.Factory>() {
          @Override
          public FeedBackActivitySubcomponent.Factory get() {
            return new FeedBackActivitySubcomponentFactory();
          }
        };
    this.selAreaActivitySubcomponentFactoryProvider =
        new Provider<SelAreaActivitySubcomponent.Factory>() {
          @Override
          public SelAreaActivitySubcomponent.Factory get() {
            return new SelAreaActivitySubcomponentFactory();
          }
        };
    this.payStoreInActivitySubcomponentFactoryProvider =
        new Provider<PayStoreInActivitySubcomponent.Factory>() {
          @Override
          public PayStoreInActivitySubcomponent.Factory get() {
            return new PayStoreInActivitySubcomponentFactory();
          }
        };
    this.storeInActivitySubcomponentFactoryProvider =
        new Provider<StoreInActivitySubcomponent.Factory>() {
          @Override
          public StoreInActivitySubcomponent.Factory get() {
            return new StoreInActivitySubcomponentFactory();
          }
        };
    this.welcomeActivitySubcomponentFactoryProvider =
        new Provider<WelcomeActivitySubcomponent.Factory>() {
          @Override
          public WelcomeActivitySubcomponent.Factory get() {
            return new WelcomeActivitySubcomponentFactory();
          }
        };
    this.storeInfoActivitySubcomponentFactoryProvider =
        new Provider<StoreInfoActivitySubcomponent.Factory>() {
          @Override
          public StoreInfoActivitySubcomponent.Factory get() {
            return new StoreInfoActivitySubcomponentFactory();
          }
        };
    this.storeInfoEditActivitySubcomponentFactoryProvider =
        new Provider<StoreInfoEditActivitySubcomponent.Factory>() {
          @Override
          public StoreInfoEditActivitySubcomponent.Factory get() {
            return new StoreInfoEditActivitySubcomponentFactory();
          }
        };
    // Serves StoreQualificationsActivity, which is one of four activities, alongside
    // StoreSettingFragment, that end up with a StoreInfoPresenter.
    this.storeQualificationsActivitySubcomponentFactoryProvider =
        new Provider<StoreQualificationsActivitySubcomponent.Factory>() {
          @Override
          public StoreQualificationsActivitySubcomponent.Factory get() {
            return new StoreQualificationsActivitySubcomponentFactory();
          }
        };
    // Serves StoreCenterActivity. It is the only provider whose factory yields a
    // StoreCenterPresenter.
    this.storeCenterActivitySubcomponentFactoryProvider =
        new Provider<StoreCenterActivitySubcomponent.Factory>() {
          @Override
          public StoreCenterActivitySubcomponent.Factory get() {
            return new StoreCenterActivitySubcomponentFactory();
          }
        };
    this.storeOrderDetailActivitySubcomponentFactoryProvider =
        new Provider<StoreOrderDetailActivitySubcomponent.Factory>() {
          @Override
          public StoreOrderDetailActivitySubcomponent.Factory get() {
            return new StoreOrderDetailActivitySubcomponentFactory();
          }
        };
    this.storeGoodSortActivitySubcomponentFactoryProvider =
        new Provider<StoreGoodSortActivitySubcomponent.Factory>() {
          @Override
          public StoreGoodSortActivitySubcomponent.Factory get() {
            return new StoreGoodSortActivitySubcomponentFactory();
          }
        };
    this.storeGoodManagerActivitySubcomponentFactoryProvider =
        new Provider<StoreGoodManagerActivitySubcomponent.Factory>() {
          @Override
          public StoreGoodManagerActivitySubcomponent.Factory get() {
            return new StoreGoodManagerActivitySubcomponentFactory();
          }
        };
    this.storeAddGoodsActivitySubcomponentFactoryProvider =
        new Provider<StoreAddGoodsActivitySubcomponent.Factory>() {
          @Override
          public StoreAddGoodsActivitySubcomponent.Factory get() {
            return new StoreAddGoodsActivitySubcomponentFactory();
          }
        };
    this.storeAddInfoActivitySubcomponentFactoryProvider =
        new Provider<StoreAddInfoActivitySubcomponent.Factory>() {
          @Override
          public StoreAddInfoActivitySubcomponent.Factory get() {
            return new StoreAddInfoActivitySubcomponentFactory();
          }
        };
    this.contactWeActivitySubcomponentFactoryProvider =
        new Provider<ContactWeActivitySubcomponent.Factory>() {
          @Override
          public ContactWeActivitySubcomponent.Factory get() {
            return new ContactWeActivitySubcomponentFactory();
          }
        };
    this.searchActivitySubcomponentFactoryProvider =
        new Provider<SearchActivitySubcomponent.Factory>() {
          @Override
          public SearchActivitySubcomponent.Factory get() {
            return new SearchActivitySubcomponentFactory();
          }
        };
    this.searchOrderActivitySubcomponentFactoryProvider =
        new Provider<SearchOrderActivitySubcomponent.Factory>() {
          @Override
          public SearchOrderActivitySubcomponent.Factory get() {
            return new SearchOrderActivitySubcomponentFactory();
          }
        };
    this.myInfoActivitySubcomponentFactoryProvider =
        new Provider<MyInfoActivitySubcomponent.Factory>() {
          @Override
          public MyInfoActivitySubcomponent.Factory get() {
            return new MyInfoActivitySubcomponentFactory();
          }
        };
    this.editMyInfoActivitySubcomponentFactoryProvider =
        new Provider<EditMyInfoActivitySubcomponent.Factory>() {
          @Override
          public EditMyInfoActivitySubcomponent.Factory get() {
            return new EditMyInfoActivitySubcomponentFactory();
          }
        };
    // Serves SelGoodDetailsPhotoActivity, whose subcomponent type is named
    // SelGoodDetailsPhotoActivitySubcomponent while its import comes from the SelPhoto injector
    // module. The name used in the table key and the factory is the activity class.
    this.selGoodDetailsPhotoActivitySubcomponentFactoryProvider =
        new Provider<SelGoodDetailsPhotoActivitySubcomponent.Factory>() {
          @Override
          public SelGoodDetailsPhotoActivitySubcomponent.Factory get() {
            return new SelGoodDetailsPhotoActivitySubcomponentFactory();
          }
        };
    this.settingMsgActivitySubcomponentFactoryProvider =
        new Provider<SettingMsgActivitySubcomponent.Factory>() {
          @Override
          public SettingMsgActivitySubcomponent.Factory get() {
            return new SettingMsgActivitySubcomponentFactory();
          }
        };
    this.settingPrintActivitySubcomponentFactoryProvider =
        new Provider<SettingPrintActivitySubcomponent.Factory>() {
          @Override
          public SettingPrintActivitySubcomponent.Factory get() {
            return new SettingPrintActivitySubcomponentFactory();
          }
        };
    this.settingOrderActivitySubcomponentFactoryProvider =
        new Provider<SettingOrderActivitySubcomponent.Factory>() {
          @Override
          public SettingOrderActivitySubcomponent.Factory get() {
            return new SettingOrderActivitySubcomponentFactory();
          }
        };
    this.shopDescriptionActivitySubcomponentFactoryProvider =
        new Provider<ShopDescriptionActivitySubcomponent.Factory>() {
          @Override
          public ShopDescriptionActivitySubcomponent.Factory get() {
            return new ShopDescriptionActivitySubcomponentFactory();
          }
        };
    this.mapActivitySubcomponentFactoryProvider =
        new Provider<MapActivitySubcomponent.Factory>() {
          @Override
          public MapActivitySubcomponent.Factory get() {
            return new MapActivitySubcomponentFactory();
          }
        };
    this.storeWalletActivitySubcomponentFactoryProvider =
        new Provider<StoreWalletActivitySubcomponent.Factory>() {
          @Override
          public StoreWalletActivitySubcomponent.Factory get() {
            return new StoreWalletActivitySubcomponentFactory();
          }
        };
    this.storeAlipayWithdrawalActivitySubcomponentFactoryProvider =
        new Provider<StoreAlipayWithdrawalActivitySubcomponent.Factory>() {
          @Override
          public StoreAlipayWithdrawalActivitySubcomponent.Factory get() {
            return new StoreAlipayWithdrawalActivitySubcomponentFactory();
          }
        };
    this.baseOrderDetailActivitySubcomponentFactoryProvider =
        new Provider<BaseOrderDetailActivitySubcomponent.Factory>() {
          @Override
          public BaseOrderDetailActivitySubcomponent.Factory get() {
            return new BaseOrderDetailActivitySubcomponentFactory();
          }
        };
    // The remaining six providers serve fragment classes. They are built exactly like the activity
    // providers, and the difference lies only in what their subcomponents inject.
    this.storeOrderFragmentSubcomponentFactoryProvider =
        new Provider<StoreOrderFragmentSubcomponent.Factory>() {
          @Override
          public StoreOrderFragmentSubcomponent.Factory get() {
            return new StoreOrderFragmentSubcomponentFactory();
          }
        };
    this.storeOrderListFragmentSubcomponentFactoryProvider =
        new Provider<StoreOrderListFragmentSubcomponent.Factory>() {
          @Override
          public StoreOrderListFragmentSubcomponent.Factory get() {
            return new StoreOrderListFragmentSubcomponentFactory();
          }
        };
    this.storeMsgFragmentSubcomponentFactoryProvider =
        new Provider<StoreMsgFragmentSubcomponent.Factory>() {
          @Override
          public StoreMsgFragmentSubcomponent.Factory get() {
            return new StoreMsgFragmentSubcomponentFactory();
          }
        };
    this.storeMsgListFragmentSubcomponentFactoryProvider =
        new Provider<StoreMsgListFragmentSubcomponent.Factory>() {
          @Override
          public StoreMsgListFragmentSubcomponent.Factory get() {
            return new StoreMsgListFragmentSubcomponentFactory();
          }
        };
    this.storeSettingFragmentSubcomponentFactoryProvider =
        new Provider<StoreSettingFragmentSubcomponent.Factory>() {
          @Override
          public StoreSettingFragmentSubcomponent.Factory get() {
            return new StoreSettingFragmentSubcomponentFactory();
          }
        };
    this.storeMeFragmentSubcomponentFactoryProvider =
        new Provider<StoreMeFragmentSubcomponent.Factory>() {
          @Override
          public StoreMeFragmentSubcomponent.Factory get() {
            return new StoreMeFragmentSubcomponentFactory();
          }
        };
    // DoubleCheck memoises the AppModule provision. The first get asks the module for the MainApp
    // and stores it, and later gets return the stored value. The library's locking means
    // concurrent first calls still produce only one result.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    // The PreferenceHelperImpl factory is handed to the AppModule provision, which decides what
    // PreferenceHelper to return. DoubleCheck then keeps that result, so one helper is shared by
    // every DataManager this component creates.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(
                appModuleParam, PreferenceHelperImpl_Factory.create()));
  }

  /**
   * Entry point for the application object. It hands MainApp the dispatching injector that later
   * routes each activity and fragment class to its subcomponent. The work is delegated to
   * injectMainApp.
   */
  @Override
  public void inject(MainApp app) {
    injectMainApp(app);
  }

  /**
   * Returns the memoised MainApp. The first call triggers the AppModule provision, and every later
   * call returns that same object.
   */
  @Override
  public MainApp getContext() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Builds a new DataManager on each call, each wrapping the same cached PreferenceHelper. Every
   * presenter getter in the subcomponents below calls this. For example, injecting LoginActivity
   * and then PayActivity creates two DataManager objects that share one helper.
   */
  @Override
  public DataManager getDataManager() {
    return new DataManager(providePreferencesHelperProvider.get());
  }

  /**
   * Writes MainApp's mAndroidInjector field with a dispatching injector that covers all 38 screen
   * classes. It then returns the same instance, which inject ignores.
   */
  private MainApp injectMainApp(MainApp instance) {
    MainApp_MembersInjector.injectMAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Factory stored under LoginActivity.class. dagger.android calls create with the activity being
   * injected and then calls inject on the returned subcomponent with that same activity.
   */
  private final class LoginActivitySubcomponentFactory
      implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity instance) {
      // A null activity fails here with NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Keeps no state. The activity passed to the constructor is dropped, and the object exists only
   * for the one inject call that follows create.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity instance) {}

    /**
     * LoginPresenter is shared as a type with MyInfoActivity and EditMyInfoActivity. Each
     * injection calls newInstance with its own new DataManager.
     */
    private LoginPresenter getLoginPresenter() {
      return LoginPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    /**
     * Writes the two BaseActivity fields in order: the presenter first, then a dispatching
     * injector for fragments hosted by this activity. Both come from new calls on every injection,
     * so a recreated LoginActivity gets a presenter with a different DataManager from the one it
     * had before.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under PayActivity.class. PayActivity is the only screen whose subcomponent uses
   * PayPresenter.
   */
  private final class PayActivitySubcomponentFactory
      implements PayActivitySubcomponent.Factory {
    @Override
    public PayActivitySubcomponent create(PayActivity instance) {
      // Rejects a null PayActivity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PayActivitySubcomponentImpl(instance);
    }
  }

  private final class PayActivitySubcomponentImpl implements PayActivitySubcomponent {
    private PayActivitySubcomponentImpl(PayActivity instance) {}

    /**
     * The DataManager passed here is new, so this presenter shares only the cached
     * PreferenceHelper with presenters on other screens.
     */
    private PayPresenter getPayPresenter() {
      return PayPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(PayActivity instance) {
      injectPayActivity(instance);
    }

    /**
     * The fragment injector written here is built from a fresh class table. A fragment inside
     * PayActivity is therefore resolved through the same factory providers as everywhere else.
     */
    private PayActivity injectPayActivity(PayActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under AboutWeActivity.class. AboutWeActivity is one of the ten activities whose
   * presenter is NoPresenter.
   */
  private final class AboutWeActivitySubcomponentFactory
      implements AboutWeActivitySubcomponent.Factory {
    @Override
    public AboutWeActivitySubcomponent create(AboutWeActivity instance) {
      // Null check before construction. The subcomponent never uses the activity beyond this
      // point.
      Preconditions.checkNotNull(instance);
      return new AboutWeActivitySubcomponentImpl(instance);
    }
  }

  private final class AboutWeActivitySubcomponentImpl implements AboutWeActivitySubcomponent {
    private AboutWeActivitySubcomponentImpl(AboutWeActivity instance) {}

    /**
     * NoPresenter still receives a DataManager, like every presenter in this component. Ten
     * activities and three fragments here use it: AboutWe, Web, StoreOrderDetail, ContactWe,
     * Search, SettingMsg, SettingPrint, SettingOrder, Map, BaseOrderDetail, StoreOrder, StoreMsg
     * and StoreMsgList.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(AboutWeActivity instance) {
      injectAboutWeActivity(instance);
    }

    /**
     * mPresenter is declared on BaseActivity, so BaseActivity_MembersInjector writes the same
     * field whichever subclass is passed in. Its static type determines which presenters any
     * activity may receive.
     */
    private AboutWeActivity injectAboutWeActivity(AboutWeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under WebActivity.class. Its subcomponent has the same shape as
   * AboutWeActivity's: NoPresenter plus a fragment injector.
   */
  private final class WebActivitySubcomponentFactory
      implements WebActivitySubcomponent.Factory {
    @Override
    public WebActivitySubcomponent create(WebActivity instance) {
      // A null WebActivity throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new WebActivitySubcomponentImpl(instance);
    }
  }

  private final class WebActivitySubcomponentImpl implements WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivity instance) {}

    /**
     * Called once per inject, so every injection of a WebActivity creates another DataManager
     * wrapped by its NoPresenter.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(WebActivity instance) {
      injectWebActivity(instance);
    }

    /**
     * Returns the instance only so the helper can be chained. The public inject above discards the
     * value.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under FeedBackActivity.class. FeedBackActivity is the only screen whose
   * subcomponent supplies FeedBackPresenter.
   */
  private final class FeedBackActivitySubcomponentFactory
      implements FeedBackActivitySubcomponent.Factory {
    @Override
    public FeedBackActivitySubcomponent create(FeedBackActivity instance) {
      // Null activities are refused before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new FeedBackActivitySubcomponentImpl(instance);
    }
  }

  private final class FeedBackActivitySubcomponentImpl
      implements FeedBackActivitySubcomponent {
    private FeedBackActivitySubcomponentImpl(FeedBackActivity instance) {}

    /**
     * Built with a new DataManager whose PreferenceHelper is the component-wide cached one.
     */
    private FeedBackPresenter getFeedBackPresenter() {
      return FeedBackPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(FeedBackActivity instance) {
      injectFeedBackActivity(instance);
    }

    /**
     * The presenter step runs first. If building the presenter throws, the fragment injector field
     * on the activity is never written.
     */
    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getFeedBackPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under SelAreaActivity.class. Its subcomponent supplies AddressPresenter, which
   * no other screen in this component receives.
   */
  private final class SelAreaActivitySubcomponentFactory
      implements SelAreaActivitySubcomponent.Factory {
    @Override
    public SelAreaActivitySubcomponent create(SelAreaActivity instance) {
      // NullPointerException on a null SelAreaActivity.
      Preconditions.checkNotNull(instance);
      return new SelAreaActivitySubcomponentImpl(instance);
    }
  }

  private final class SelAreaActivitySubcomponentImpl
      implements SelAreaActivitySubcomponent {
    private SelAreaActivitySubcomponentImpl(SelAreaActivity instance) {}

    /**
     * AddressPresenter gets the same kind of DataManager as every other presenter, namely one
     * wrapping the shared PreferenceHelper.
     */
    private AddressPresenter getAddressPresenter() {
      return AddressPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(SelAreaActivity instance) {
      injectSelAreaActivity(instance);
    }

    /**
     * Writes the AddressPresenter into BaseActivity's mPresenter, then a fragment injector
     * covering all 38 screen classes.
     */
    private SelAreaActivity injectSelAreaActivity(SelAreaActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under PayStoreInActivity.class. Both this activity and StoreInActivity get a
   * StoreInPresenter. Each injection calls newInstance with a separate DataManager, so nothing in
   * this component passes presenter state from one of these screens to the other.
   */
  private final class PayStoreInActivitySubcomponentFactory
      implements PayStoreInActivitySubcomponent.Factory {
    @Override
    public PayStoreInActivitySubcomponent create(PayStoreInActivity instance) {
      // Null check identical in effect to the others: NullPointerException before creation.
      Preconditions.checkNotNull(instance);
      return new PayStoreInActivitySubcomponentImpl(instance);
    }
  }

  private final class PayStoreInActivitySubcomponentImpl
      implements PayStoreInActivitySubcomponent {
    private PayStoreInActivitySubcomponentImpl(PayStoreInActivity instance) {}

    /**
     * Same getter body as in StoreInActivitySubcomponentImpl. Changing the presenter for one of
     * the two screens means editing both subcomponents.
     */
    private StoreInPresenter getStoreInPresenter() {
      return StoreInPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(PayStoreInActivity instance) {
      injectPayStoreInActivity(instance);
    }

    /**
     * Presenter first, fragment injector second, matching every other activity subcomponent.
     */
    private PayStoreInActivity injectPayStoreInActivity(PayStoreInActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getStoreInPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreInActivity.class. It pairs with PayStoreInActivity in using
   * StoreInPresenter.
   */
  private final class StoreInActivitySubcomponentFactory
      implements StoreInActivitySubcomponent.Factory {
    @Override
    public StoreInActivitySubcomponent create(StoreInActivity instance) {
      // Refuses a null StoreInActivity.
      Preconditions.checkNotNull(instance);
      return new StoreInActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreInActivitySubcomponentImpl
      implements StoreInActivitySubcomponent {
    private StoreInActivitySubcomponentImpl(StoreInActivity instance) {}

    /**
     * A new DataManager is passed on each inject, wrapping the one cached PreferenceHelper.
     */
    private StoreInPresenter getStoreInPresenter() {
      return StoreInPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreInActivity instance) {
      injectStoreInActivity(instance);
    }

    /**
     * Both BaseActivity fields are overwritten each time this runs, so injecting the same activity
     * object twice leaves only the second presenter in place.
     */
    private StoreInActivity injectStoreInActivity(StoreInActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getStoreInPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under WelcomeActivity.class. Its subcomponent supplies WelcomePresenter, which
   * is used by this screen alone.
   */
  private final class WelcomeActivitySubcomponentFactory
      implements WelcomeActivitySubcomponent.Factory {
    @Override
    public WelcomeActivitySubcomponent create(WelcomeActivity instance) {
      // Throws NullPointerException for a null WelcomeActivity.
      Preconditions.checkNotNull(instance);
      return new WelcomeActivitySubcomponentImpl(instance);
    }
  }

  private final class WelcomeActivitySubcomponentImpl
      implements WelcomeActivitySubcomponent {
    private WelcomeActivitySubcomponentImpl(WelcomeActivity instance) {}

    /**
     * The DataManager given to WelcomePresenter shares its PreferenceHelper with the DataManager
     * returned by getDataManager on the component.
     */
    private WelcomePresenter getWelcomePresenter() {
      return WelcomePresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(WelcomeActivity instance) {
      injectWelcomeActivity(instance);
    }

    /**
     * Presenter, then a dispatching injector whose table includes the six fragment classes this
     * activity may host.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getWelcomePresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreInfoActivity.class. It is the first of five screens sharing
   * StoreInfoPresenter: StoreInfo, StoreInfoEdit, StoreQualifications, StoreAddInfo and
   * StoreSettingFragment.
   */
  private final class StoreInfoActivitySubcomponentFactory
      implements StoreInfoActivitySubcomponent.Factory {
    @Override
    public StoreInfoActivitySubcomponent create(StoreInfoActivity instance) {
      // Null activities throw here.
      Preconditions.checkNotNull(instance);
      return new StoreInfoActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreInfoActivitySubcomponentImpl
      implements StoreInfoActivitySubcomponent {
    private StoreInfoActivitySubcomponentImpl(StoreInfoActivity instance) {}

    /**
     * Each of the five screens builds its own StoreInfoPresenter through this same call with a
     * fresh DataManager.
     */
    private StoreInfoPresenter getStoreInfoPresenter() {
      return StoreInfoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreInfoActivity instance) {
      injectStoreInfoActivity(instance);
    }

    /**
     * Writes a StoreInfoPresenter into mPresenter and then a fragment injector.
     */
    private StoreInfoActivity injectStoreInfoActivity(StoreInfoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getStoreInfoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreInfoEditActivity.class. It yields a StoreInfoPresenter, like
   * StoreInfoActivity.
   */
  private final class StoreInfoEditActivitySubcomponentFactory
      implements StoreInfoEditActivitySubcomponent.Factory {
    @Override
    public StoreInfoEditActivitySubcomponent create(StoreInfoEditActivity instance) {
      // Rejects a null StoreInfoEditActivity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new StoreInfoEditActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreInfoEditActivitySubcomponentImpl
      implements StoreInfoEditActivitySubcomponent {
    private StoreInfoEditActivitySubcomponentImpl(StoreInfoEditActivity instance) {}

    /**
     * Same body as the other StoreInfoPresenter getters. Its result is not the object held by an
     * open StoreInfoActivity.
     */
    private StoreInfoPresenter getStoreInfoPresenter() {
      return StoreInfoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreInfoEditActivity instance) {
      injectStoreInfoEditActivity(instance);
    }

    /**
     * Both fields are set on the edit activity each time it is injected.
     */
    private StoreInfoEditActivity injectStoreInfoEditActivity(
        StoreInfoEditActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getStoreInfoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreQualificationsActivity.class, which is also served by
   * StoreInfoPresenter.
   */
  private final class StoreQualificationsActivitySubcomponentFactory
      implements StoreQualificationsActivitySubcomponent.Factory {
    @Override
    public StoreQualificationsActivitySubcomponent create(
        StoreQualificationsActivity instance) {
      // NullPointerException for a null activity, before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new StoreQualificationsActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreQualificationsActivitySubcomponentImpl
      implements StoreQualificationsActivitySubcomponent {
    /**
     * The constructor's only parameter is unused, so the subcomponent holds no reference to the
     * activity.
     */
    private StoreQualificationsActivitySubcomponentImpl(
        StoreQualificationsActivity instance) {}

    /**
     * Third screen built around StoreInfoPresenter.
     */
    private StoreInfoPresenter getStoreInfoPresenter() {
      return StoreInfoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreQualificationsActivity instance) {
      injectStoreQualificationsActivity(instance);
    }

    /**
     * Presenter first, then fragment injector, as in StoreInfoActivity's subcomponent.
     */
    private StoreQualificationsActivity injectStoreQualificationsActivity(
        StoreQualificationsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getStoreInfoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreCenterActivity.class. It is the only screen given
   * StoreCenterPresenter.
   */
  private final class StoreCenterActivitySubcomponentFactory
      implements StoreCenterActivitySubcomponent.Factory {
    @Override
    public StoreCenterActivitySubcomponent create(StoreCenterActivity instance) {
      // A null StoreCenterActivity fails with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new StoreCenterActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreCenterActivitySubcomponentImpl
      implements StoreCenterActivitySubcomponent {
    private StoreCenterActivitySubcomponentImpl(StoreCenterActivity instance) {}

    /**
     * StoreCenterPresenter is built around a new DataManager. The preference data it sees is the
     * same cached helper that every other presenter sees.
     */
    private StoreCenterPresenter getStoreCenterPresenter() {
      return StoreCenterPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreCenterActivity instance) {
      injectStoreCenterActivity(instance);
    }

    /**
     * The fragment injector written here lets fragments shown by StoreCenterActivity, such as
     * StoreOrderFragment or StoreMeFragment, be routed to their subcomponents by class.
     */
    private StoreCenterActivity injectStoreCenterActivity(StoreCenterActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getStoreCenterPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreOrderDetailActivity.class. It supplies NoPresenter.
   */
  private final class StoreOrderDetailActivitySubcomponentFactory
      implements StoreOrderDetailActivitySubcomponent.Factory {
    @Override
    public StoreOrderDetailActivitySubcomponent create(StoreOrderDetailActivity instance) {
      // Null check preceding creation.
      Preconditions.checkNotNull(instance);
      return new StoreOrderDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreOrderDetailActivitySubcomponentImpl
      implements StoreOrderDetailActivitySubcomponent {
    private StoreOrderDetailActivitySubcomponentImpl(StoreOrderDetailActivity instance) {}

    /**
     * Another NoPresenter with its own DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreOrderDetailActivity instance) {
      injectStoreOrderDetailActivity(instance);
    }

    /**
     * Writes NoPresenter and the fragment injector onto the order detail activity.
     */
    private StoreOrderDetailActivity injectStoreOrderDetailActivity(
        StoreOrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreGoodSortActivity.class. It is the first of three activities sharing
   * StoreGoodManagerPresenter: StoreGoodSort, StoreGoodManager and StoreAddGoods.
   */
  private final class StoreGoodSortActivitySubcomponentFactory
      implements StoreGoodSortActivitySubcomponent.Factory {
    @Override
    public StoreGoodSortActivitySubcomponent create(StoreGoodSortActivity instance) {
      // Throws NullPointerException for a null StoreGoodSortActivity.
      Preconditions.checkNotNull(instance);
      return new StoreGoodSortActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreGoodSortActivitySubcomponentImpl
      implements StoreGoodSortActivitySubcomponent {
    private StoreGoodSortActivitySubcomponentImpl(StoreGoodSortActivity instance) {}

    /**
     * Worked path: the dispatching injector finds StoreGoodSortActivity.class, gets a new factory
     * from storeGoodSortActivitySubcomponentFactoryProvider, and create returns this subcomponent.
     * inject then calls this getter, which makes one new DataManager for the presenter.
     */
    private StoreGoodManagerPresenter getStoreGoodManagerPresenter() {
      return StoreGoodManagerPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreGoodSortActivity instance) {
      injectStoreGoodSortActivity(instance);
    }

    /**
     * Writes the StoreGoodManagerPresenter and then the fragment injector.
     */
    private StoreGoodSortActivity injectStoreGoodSortActivity(
        StoreGoodSortActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getStoreGoodManagerPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreGoodManagerActivity.class. It shares the StoreGoodManagerPresenter
   * type with the sort and add-goods screens.
   */
  private final class StoreGoodManagerActivitySubcomponentFactory
      implements StoreGoodManagerActivitySubcomponent.Factory {
    @Override
    public StoreGoodManagerActivitySubcomponent create(StoreGoodManagerActivity instance) {
      // NullPointerException on null input.
      Preconditions.checkNotNull(instance);
      return new StoreGoodManagerActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreGoodManagerActivitySubcomponentImpl
      implements StoreGoodManagerActivitySubcomponent {
    private StoreGoodManagerActivitySubcomponentImpl(StoreGoodManagerActivity instance) {}

    /**
     * Each injection here yields a presenter separate from the one held by a StoreGoodSortActivity
     * or StoreAddGoodsActivity.
     */
    private StoreGoodManagerPresenter getStoreGoodManagerPresenter() {
      return StoreGoodManagerPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreGoodManagerActivity instance) {
      injectStoreGoodManagerActivity(instance);
    }

    /**
     * Presenter, then fragment injector.
     */
    private StoreGoodManagerActivity injectStoreGoodManagerActivity(
        StoreGoodManagerActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getStoreGoodManagerPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreAddGoodsActivity.class, the third StoreGoodManagerPresenter screen.
   */
  private final class StoreAddGoodsActivitySubcomponentFactory
      implements StoreAddGoodsActivitySubcomponent.Factory {
    @Override
    public StoreAddGoodsActivitySubcomponent create(StoreAddGoodsActivity instance) {
      // Null activities are rejected before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new StoreAddGoodsActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreAddGoodsActivitySubcomponentImpl
      implements StoreAddGoodsActivitySubcomponent {
    private StoreAddGoodsActivitySubcomponentImpl(StoreAddGoodsActivity instance) {}

    /**
     * Identical getter body to the other two StoreGoodManagerPresenter subcomponents.
     */
    private StoreGoodManagerPresenter getStoreGoodManagerPresenter() {
      return StoreGoodManagerPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreAddGoodsActivity instance) {
      injectStoreAddGoodsActivity(instance);
    }

    /**
     * Writes both BaseActivity fields. The presenter comes first, so a failure building it leaves
     * the fragment injector unset.
     */
    private StoreAddGoodsActivity injectStoreAddGoodsActivity(
        StoreAddGoodsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getStoreGoodManagerPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreAddInfoActivity.class, the fourth screen using StoreInfoPresenter.
   */
  private final class StoreAddInfoActivitySubcomponentFactory
      implements StoreAddInfoActivitySubcomponent.Factory {
    @Override
    public StoreAddInfoActivitySubcomponent create(StoreAddInfoActivity instance) {
      // NullPointerException for a null StoreAddInfoActivity.
      Preconditions.checkNotNull(instance);
      return new StoreAddInfoActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreAddInfoActivitySubcomponentImpl
      implements StoreAddInfoActivitySubcomponent {
    private StoreAddInfoActivitySubcomponentImpl(StoreAddInfoActivity instance) {}

    /**
     * A fresh DataManager for each injection, sharing the component's one PreferenceHelper.
     */
    private StoreInfoPresenter getStoreInfoPresenter() {
      return StoreInfoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreAddInfoActivity instance) {
      injectStoreAddInfoActivity(instance);
    }

    /**
     * Presenter, then fragment injector for fragments hosted by this activity.
     */
    private StoreAddInfoActivity injectStoreAddInfoActivity(StoreAddInfoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getStoreInfoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under ContactWeActivity.class, with NoPresenter.
   */
  private final class ContactWeActivitySubcomponentFactory
      implements ContactWeActivitySubcomponent.Factory {
    @Override
    public ContactWeActivitySubcomponent create(ContactWeActivity instance) {
      // Null check; the activity is not kept afterwards.
      Preconditions.checkNotNull(instance);
      return new ContactWeActivitySubcomponentImpl(instance);
    }
  }

  private final class ContactWeActivitySubcomponentImpl
      implements ContactWeActivitySubcomponent {
    private ContactWeActivitySubcomponentImpl(ContactWeActivity instance) {}

    /**
     * NoPresenter again, built around its own DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(ContactWeActivity instance) {
      injectContactWeActivity(instance);
    }

    /**
     * Writes NoPresenter and a fragment injector built from a new class table.
     */
    private ContactWeActivity injectContactWeActivity(ContactWeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under SearchActivity.class. Despite its name, this screen receives NoPresenter,
   * while SearchOrderActivity gets SearchOrderPresenter.
   */
  private final class SearchActivitySubcomponentFactory
      implements SearchActivitySubcomponent.Factory {
    @Override
    public SearchActivitySubcomponent create(SearchActivity instance) {
      // A null SearchActivity throws NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SearchActivitySubcomponentImpl(instance);
    }
  }

  private final class SearchActivitySubcomponentImpl implements SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity instance) {}

    /**
     * Creates a NoPresenter with a fresh DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(SearchActivity instance) {
      injectSearchActivity(instance);
    }

    /**
     * Presenter first, then the fragment injector.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under SearchOrderActivity.class. It is the only screen given
   * SearchOrderPresenter.
   */
  private final class SearchOrderActivitySubcomponentFactory
          implements SearchOrderActivitySubcomponent.Factory {
    @Override
    public SearchOrderActivitySubcomponent create(SearchOrderActivity instance) {
      // Refuses null with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SearchOrderActivitySubcomponentImpl(instance);
    }
  }

  private final class SearchOrderActivitySubcomponentImpl implements SearchOrderActivitySubcomponent {
    private SearchOrderActivitySubcomponentImpl(SearchOrderActivity instance) {}

    /**
     * SearchOrderPresenter receives a DataManager wrapping the shared PreferenceHelper.
     */
    private SearchOrderPresenter getSearchOrderPresenter() {
      return SearchOrderPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(SearchOrderActivity instance) {
      injectSearchOrderActivity(instance);
    }

    /**
     * Writes SearchOrderPresenter and the fragment injector onto the activity.
     */
    private SearchOrderActivity injectSearchOrderActivity(SearchOrderActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getSearchOrderPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under MyInfoActivity.class. It reuses the LoginPresenter type, as
   * EditMyInfoActivity does.
   */
  private final class MyInfoActivitySubcomponentFactory
          implements MyInfoActivitySubcomponent.Factory {
    @Override
    public MyInfoActivitySubcomponent create(MyInfoActivity instance) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(instance);
      return new MyInfoActivitySubcomponentImpl(instance);
    }
  }

  private final class MyInfoActivitySubcomponentImpl implements MyInfoActivitySubcomponent {
    private MyInfoActivitySubcomponentImpl(MyInfoActivity instance) {}

    /**
     * A LoginPresenter distinct from any held by LoginActivity, since each injection calls
     * newInstance with its own DataManager.
     */
    private LoginPresenter getLoginPresenter() {
      return LoginPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(MyInfoActivity instance) {
      injectMyInfoActivity(instance);
    }

    /**
     * Presenter, then fragment injector, onto MyInfoActivity.
     */
    private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under EditMyInfoActivity.class, the third LoginPresenter screen.
   */
  private final class EditMyInfoActivitySubcomponentFactory
          implements EditMyInfoActivitySubcomponent.Factory {
    @Override
    public EditMyInfoActivitySubcomponent create(EditMyInfoActivity instance) {
      // Null check before creation.
      Preconditions.checkNotNull(instance);
      return new EditMyInfoActivitySubcomponentImpl(instance);
    }
  }

  private final class EditMyInfoActivitySubcomponentImpl implements EditMyInfoActivitySubcomponent {
    private EditMyInfoActivitySubcomponentImpl(EditMyInfoActivity instance) {}

    /**
     * Same getter body as in the Login and MyInfo subcomponents.
     */
    private LoginPresenter getLoginPresenter() {
      return LoginPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(EditMyInfoActivity instance) {
      injectEditMyInfoActivity(instance);
    }

    /**
     * Writes both BaseActivity fields onto the edit screen.
     */
    private EditMyInfoActivity injectEditMyInfoActivity(EditMyInfoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under SelGoodDetailsPhotoActivity.class. It is the only screen given
   * UploadPhotoPresenter.
   */
  private final class SelGoodDetailsPhotoActivitySubcomponentFactory
          implements SelGoodDetailsPhotoActivitySubcomponent.Factory {
    @Override
    public SelGoodDetailsPhotoActivitySubcomponent create(SelGoodDetailsPhotoActivity instance) {
      // NullPointerException for a null SelGoodDetailsPhotoActivity.
      Preconditions.checkNotNull(instance);
      return new SelGoodDetailsPhotoActivitySubcomponentImpl(instance);
    }
  }

  private final class SelGoodDetailsPhotoActivitySubcomponentImpl implements SelGoodDetailsPhotoActivitySubcomponent {
    private SelGoodDetailsPhotoActivitySubcomponentImpl(SelGoodDetailsPhotoActivity instance) {}

    /**
     * UploadPhotoPresenter is built around a fresh DataManager.
     */
    private UploadPhotoPresenter getUploadPhotoPresenter() {
      return UploadPhotoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(SelGoodDetailsPhotoActivity instance) {
      injectSelGoodDetailsPhotoActivity(instance);
    }

    /**
     * Presenter first, then the fragment injector.
     */
    private SelGoodDetailsPhotoActivity injectSelGoodDetailsPhotoActivity(SelGoodDetailsPhotoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getUploadPhotoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under SettingMsgActivity.class. It is one of three settings activities, with
   * SettingPrint and SettingOrder, all on NoPresenter.
   */
  private final class SettingMsgActivitySubcomponentFactory
          implements SettingMsgActivitySubcomponent.Factory {
    @Override
    public SettingMsgActivitySubcomponent create(SettingMsgActivity instance) {
      // Null check; the activity is discarded after it.
      Preconditions.checkNotNull(instance);
      return new SettingMsgActivitySubcomponentImpl(instance);
    }
  }

  private final class SettingMsgActivitySubcomponentImpl
          implements SettingMsgActivitySubcomponent {
    private SettingMsgActivitySubcomponentImpl(SettingMsgActivity instance) {}

    /**
     * NoPresenter with its own DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(SettingMsgActivity instance) {
      injectSettingMsgActivity(instance);
    }

    /**
     * Writes NoPresenter and the fragment injector.
     */
    private SettingMsgActivity injectSettingMsgActivity(SettingMsgActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under SettingPrintActivity.class, with NoPresenter.
   */
  private final class SettingPrintActivitySubcomponentFactory
          implements SettingPrintActivitySubcomponent.Factory {
    @Override
    public SettingPrintActivitySubcomponent create(SettingPrintActivity instance) {
      // NullPointerException for null input.
      Preconditions.checkNotNull(instance);
      return new SettingPrintActivitySubcomponentImpl(instance);
    }
  }

  private final class SettingPrintActivitySubcomponentImpl
          implements SettingPrintActivitySubcomponent {
    private SettingPrintActivitySubcomponentImpl(SettingPrintActivity instance) {}

    /**
     * Creates NoPresenter with a fresh DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(SettingPrintActivity instance) {
      injectSettingPrintActivity(instance);
    }

    /**
     * Both BaseActivity fields are set, presenter first.
     */
    private SettingPrintActivity injectSettingPrintActivity(SettingPrintActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under SettingOrderActivity.class, the last of the three NoPresenter settings
   * screens.
   */
  private final class SettingOrderActivitySubcomponentFactory
          implements SettingOrderActivitySubcomponent.Factory {
    @Override
    public SettingOrderActivitySubcomponent create(SettingOrderActivity instance) {
      // Rejects a null SettingOrderActivity.
      Preconditions.checkNotNull(instance);
      return new SettingOrderActivitySubcomponentImpl(instance);
    }
  }

  private final class SettingOrderActivitySubcomponentImpl
          implements SettingOrderActivitySubcomponent {
    private SettingOrderActivitySubcomponentImpl(SettingOrderActivity instance) {}

    /**
     * Same NoPresenter construction as in the other settings subcomponents.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(SettingOrderActivity instance) {
      injectSettingOrderActivity(instance);
    }

    /**
     * Presenter, then fragment injector.
     */
    private SettingOrderActivity injectSettingOrderActivity(SettingOrderActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under ShopDescriptionActivity.class. It is the only screen given
   * ShopDescriptionPresenter.
   */
  private final class ShopDescriptionActivitySubcomponentFactory
          implements ShopDescriptionActivitySubcomponent.Factory {
    @Override
    public ShopDescriptionActivitySubcomponent create(ShopDescriptionActivity instance) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(instance);
      return new ShopDescriptionActivitySubcomponentImpl(instance);
    }
  }

  private final class ShopDescriptionActivitySubcomponentImpl
          implements ShopDescriptionActivitySubcomponent {
    private ShopDescriptionActivitySubcomponentImpl(ShopDescriptionActivity instance) {}

    /**
     * ShopDescriptionPresenter is built around a new DataManager sharing the cached helper.
     */
    private ShopDescriptionPresenter getShopDescriptionPresenter() {
      return ShopDescriptionPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(ShopDescriptionActivity instance) {
      injectShopDescriptionActivity(instance);
    }

    /**
     * Writes ShopDescriptionPresenter and the fragment injector.
     */
    private ShopDescriptionActivity injectShopDescriptionActivity(ShopDescriptionActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getShopDescriptionPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under MapActivity.class, with NoPresenter.
   */
  private final class MapActivitySubcomponentFactory
          implements MapActivitySubcomponent.Factory {
    @Override
    public MapActivitySubcomponent create(MapActivity instance) {
      // Null check before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new MapActivitySubcomponentImpl(instance);
    }
  }

  private final class MapActivitySubcomponentImpl implements MapActivitySubcomponent {
    private MapActivitySubcomponentImpl(MapActivity instance) {}

    /**
     * NoPresenter created with its own DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(MapActivity instance) {
      injectMapActivity(instance);
    }

    /**
     * Presenter, then fragment injector, onto MapActivity.
     */
    private MapActivity injectMapActivity(MapActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreWalletActivity.class. This activity and
   * StoreAlipayWithdrawalActivity both use StoreWalletPresenter.
   */
  private final class StoreWalletActivitySubcomponentFactory
          implements StoreWalletActivitySubcomponent.Factory {
    @Override
    public StoreWalletActivitySubcomponent create(StoreWalletActivity instance) {
      // NullPointerException for a null StoreWalletActivity.
      Preconditions.checkNotNull(instance);
      return new StoreWalletActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreWalletActivitySubcomponentImpl implements StoreWalletActivitySubcomponent {
    private StoreWalletActivitySubcomponentImpl(StoreWalletActivity instance) {}

    /**
     * A StoreWalletPresenter separate from the withdrawal screen's, each built with its own
     * DataManager.
     */
    private StoreWalletPresenter getStoreWalletPresenter() {
      return StoreWalletPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreWalletActivity instance) {
      injectStoreWalletActivity(instance);
    }

    /**
     * Writes StoreWalletPresenter and the fragment injector.
     */
    private StoreWalletActivity injectStoreWalletActivity(StoreWalletActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getStoreWalletPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreAlipayWithdrawalActivity.class. It shares the StoreWalletPresenter
   * type with StoreWalletActivity.
   */
  private final class StoreAlipayWithdrawalActivitySubcomponentFactory implements StoreAlipayWithdrawalActivitySubcomponent.Factory {
    @Override
    public StoreAlipayWithdrawalActivitySubcomponent create(StoreAlipayWithdrawalActivity instance) {
      // Null check; throws NullPointerException before creation.
      Preconditions.checkNotNull(instance);
      return new StoreAlipayWithdrawalActivitySubcomponentImpl(instance);
    }
  }

  private final class StoreAlipayWithdrawalActivitySubcomponentImpl implements StoreAlipayWithdrawalActivitySubcomponent {
    private StoreAlipayWithdrawalActivitySubcomponentImpl(StoreAlipayWithdrawalActivity instance) {}

    /**
     * Same getter body as StoreWalletActivity's subcomponent, so changing the presenter of one of
     * these screens means editing both.
     */
    private StoreWalletPresenter getStoreWalletPresenter() {
      return StoreWalletPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreAlipayWithdrawalActivity instance) {
      injectStoreAlipayWithdrawalActivity(instance);
    }

    /**
     * Presenter first, then the fragment injector.
     */
    private StoreAlipayWithdrawalActivity injectStoreAlipayWithdrawalActivity(StoreAlipayWithdrawalActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getStoreWalletPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under BaseOrderDetailActivity.class, with NoPresenter. The class is listed in
   * the table itself, so instances of exactly this class can be injected.
   */
  private final class BaseOrderDetailActivitySubcomponentFactory
          implements BaseOrderDetailActivitySubcomponent.Factory {
    @Override
    public BaseOrderDetailActivitySubcomponent create(BaseOrderDetailActivity instance) {
      // NullPointerException for a null BaseOrderDetailActivity.
      Preconditions.checkNotNull(instance);
      return new BaseOrderDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class BaseOrderDetailActivitySubcomponentImpl implements BaseOrderDetailActivitySubcomponent {
    private BaseOrderDetailActivitySubcomponentImpl(BaseOrderDetailActivity instance) {}

    /**
     * NoPresenter built around a fresh DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(BaseOrderDetailActivity instance) {
      injectBaseOrderDetailActivity(instance);
    }

    /**
     * Writes NoPresenter and the fragment injector.
     */
    private BaseOrderDetailActivity injectBaseOrderDetailActivity(BaseOrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNoPresenter());
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory stored under StoreOrderFragment.class, the first fragment entry. Fragments reach these
   * factories through the dispatching injector that their host activity received.
   */
  private final class StoreOrderFragmentSubcomponentFactory
          implements StoreOrderFragmentSubcomponent.Factory {
    @Override
    public StoreOrderFragmentSubcomponent create(StoreOrderFragment instance) {
      // A null fragment throws NullPointerException before a subcomponent is made.
      Preconditions.checkNotNull(instance);
      return new StoreOrderFragmentSubcomponentImpl(instance);
    }
  }

  private final class StoreOrderFragmentSubcomponentImpl
          implements StoreOrderFragmentSubcomponent {
    private StoreOrderFragmentSubcomponentImpl(StoreOrderFragment instance) {}

    /**
     * NoPresenter for the order fragment, with its own DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreOrderFragment instance) {
      injectStoreOrderFragment(instance);
    }

    /**
     * Only BaseFragment's mPresenter is written. Unlike the activity subcomponents, no dispatching
     * injector is set on the fragment.
     */
    private StoreOrderFragment injectStoreOrderFragment(StoreOrderFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getNoPresenter());
      return instance;
    }
  }

  /**
   * Factory stored under StoreOrderListFragment.class. It is the only screen given
   * StoreOrderPresenter.
   */
  private final class StoreOrderListFragmentSubcomponentFactory
          implements StoreOrderListFragmentSubcomponent.Factory {
    @Override
    public StoreOrderListFragmentSubcomponent create(StoreOrderListFragment instance) {
      // NullPointerException for null input.
      Preconditions.checkNotNull(instance);
      return new StoreOrderListFragmentSubcomponentImpl(instance);
    }
  }

  private final class StoreOrderListFragmentSubcomponentImpl
          implements StoreOrderListFragmentSubcomponent {
    private StoreOrderListFragmentSubcomponentImpl(StoreOrderListFragment instance) {}

    /**
     * StoreOrderPresenter is built with a fresh DataManager. Each list fragment instance injected
     * gets its own.
     */
    private StoreOrderPresenter getStoreOrderPresenter() {
      return StoreOrderPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreOrderListFragment instance) {
      injectStoreOrderListFragment(instance);
    }

    /**
     * Sets the fragment's presenter and nothing else.
     */
    private StoreOrderListFragment injectStoreOrderListFragment(StoreOrderListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getStoreOrderPresenter());
      return instance;
    }
  }

  /**
   * Factory stored under StoreMsgFragment.class, with NoPresenter.
   */
  private final class StoreMsgFragmentSubcomponentFactory
          implements StoreMsgFragmentSubcomponent.Factory {
    @Override
    public StoreMsgFragmentSubcomponent create(StoreMsgFragment instance) {
      // Null check before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new StoreMsgFragmentSubcomponentImpl(instance);
    }
  }

  private final class StoreMsgFragmentSubcomponentImpl
          implements StoreMsgFragmentSubcomponent {
    private StoreMsgFragmentSubcomponentImpl(StoreMsgFragment instance) {}

    /**
     * NoPresenter with its own DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreMsgFragment instance) {
      injectStoreMsgFragment(instance);
    }

    /**
     * Writes only the presenter field declared on BaseFragment.
     */
    private StoreMsgFragment injectStoreMsgFragment(StoreMsgFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getNoPresenter());
      return instance;
    }
  }

  /**
   * Factory stored under StoreMsgListFragment.class, also with NoPresenter.
   */
  private final class StoreMsgListFragmentSubcomponentFactory
          implements StoreMsgListFragmentSubcomponent.Factory {
    @Override
    public StoreMsgListFragmentSubcomponent create(StoreMsgListFragment instance) {
      // Rejects a null StoreMsgListFragment.
      Preconditions.checkNotNull(instance);
      return new StoreMsgListFragmentSubcomponentImpl(instance);
    }
  }

  private final class StoreMsgListFragmentSubcomponentImpl
          implements StoreMsgListFragmentSubcomponent {
    private StoreMsgListFragmentSubcomponentImpl(StoreMsgListFragment instance) {}

    /**
     * Creates NoPresenter around a fresh DataManager.
     */
    private NoPresenter getNoPresenter() {
      return NoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreMsgListFragment instance) {
      injectStoreMsgListFragment(instance);
    }

    /**
     * Presenter only; the fragment gets no injector from this subcomponent.
     */
    private StoreMsgListFragment injectStoreMsgListFragment(StoreMsgListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getNoPresenter());
      return instance;
    }
  }

  /**
   * Factory stored under StoreSettingFragment.class. It is the only fragment given
   * StoreInfoPresenter, which four activities also use.
   */
  private final class StoreSettingFragmentSubcomponentFactory
          implements StoreSettingFragmentSubcomponent.Factory {
    @Override
    public StoreSettingFragmentSubcomponent create(StoreSettingFragment instance) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new StoreSettingFragmentSubcomponentImpl(instance);
    }
  }

  private final class StoreSettingFragmentSubcomponentImpl
          implements StoreSettingFragmentSubcomponent {
    private StoreSettingFragmentSubcomponentImpl(StoreSettingFragment instance) {}

    /**
     * Builds a StoreInfoPresenter separate from those held by the StoreInfo activities.
     */
    private StoreInfoPresenter getStoreInfoPresenter() {
      return StoreInfoPresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreSettingFragment instance) {
      injectStoreSettingFragment(instance);
    }

    /**
     * Writes the presenter through BaseFragment_MembersInjector and returns the fragment.
     */
    private StoreSettingFragment injectStoreSettingFragment(StoreSettingFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getStoreInfoPresenter());
      return instance;
    }
  }

  /**
   * Factory stored under StoreMeFragment.class, the last table entry. It is the only screen given
   * StoreMePresenter.
   */
  private final class StoreMeFragmentSubcomponentFactory
          implements StoreMeFragmentSubcomponent.Factory {
    @Override
    public StoreMeFragmentSubcomponent create(StoreMeFragment instance) {
      // Null check before creation.
      Preconditions.checkNotNull(instance);
      return new StoreMeFragmentSubcomponentImpl(instance);
    }
  }

  private final class StoreMeFragmentSubcomponentImpl
          implements StoreMeFragmentSubcomponent {
    private StoreMeFragmentSubcomponentImpl(StoreMeFragment instance) {}

    /**
     * StoreMePresenter is built with a new DataManager that shares the cached PreferenceHelper.
     */
    private StoreMePresenter getStoreMePresenter() {
      return StoreMePresenter_Factory.newInstance(getDataManager());
    }

    @Override
    public void inject(StoreMeFragment instance) {
      injectStoreMeFragment(instance);
    }

    /**
     * Sets only the fragment's presenter.
     */
    private StoreMeFragment injectStoreMeFragment(StoreMeFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getStoreMePresenter());
      return instance;
    }
  }

  /**
   * Collects the one required module. Each build call creates a separate component with its own
   * DoubleCheck caches, so two components built from one Builder hold separate cached MainApp and
   * PreferenceHelper values even though they share the module.
   */
  public static final class Builder {
    /**
     * Null until appModule is called; build checks it.
     */
    private AppModule appModule;

    private Builder() {}

    /**
     * A null module throws NullPointerException right away. A second call replaces the module
     * stored by the first.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException naming AppModule if appModule was never called, so the
      // constructor always receives a module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
