/*
 * Lets the user pick a place on a map and hands it back to the calling screen as a SelMapAddress
 * with result code 101. The starting city comes from the CITY intent extra. A one-shot location
 * fix either centres the map there, when it lies in that city, or falls back to geocoding the city
 * name. Geocoding, the city picker, camera drags and tapped search tips all end in doSearchQuery,
 * whose nearby places fill the main list. Typed text separately fills a second list of input tips.
 * The shared state is mLocationBean (the search centre), isMove (whether the camera should follow
 * results) and city.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.AddresContract;
import com.cd1236.agriculturalstore.customview.SpaceItemDecoration;
import com.cd1236.agriculturalstore.model.store.AddressBean;
import com.cd1236.agriculturalstore.model.store.LocationBean;
import com.cd1236.agriculturalstore.model.store.SelMapAddress;
import com.cd1236.agriculturalstore.presenter.store.AddressPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SizeUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.SelMapAddressAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址
 */
public class SelAreaActivity extends BaseActivity<AddressPresenter> implements AddresContract.View, OnItemChildClickListener,
        PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener, LocationSource, Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_area;
    }
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.ll_search_data)
    LinearLayout ll_search_data;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.rv_search_address)
    RecyclerView rv_search_address;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.map_view)
    MapView map_view;

    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * City name that geocoding and the place searches are scoped to; it starts empty, is set from
     * the intent extra, and is replaced when the picker confirms a new city.
     */
    private String city = "";
    private SelMapAddressAdapter selMapAddressAdapter;
    private SelMapAddressAdapter selSearchAddressAdapter;
    /**
     * Rebuilt on every showMarker call, so it only ever describes the marker currently on the map.
     */
    MarkerOptions markerOptions;
    private AMap aMap;
    /**
     * getAddressByName calls this, so it must be assigned before any location or picker callback
     * reaches that method.
     */
    private GeocodeSearch geocoderSearch;

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        mTitleTv.setText("选择地址");
    }
    /**
     * Intent extra key; its value must hold at least two parts joined by "-", the second being the
     * city, e.g. "A-B-C" gives city "B".
     */
    public static String CITY = "CITY";
    private String address = "";
    @Override
    protected void initEventAndData() {
        // Built first so the city picker exists before tv_city can be tapped.
        initAddress();

        address = getIntent().getStringExtra(CITY);

        // A value without "-" has no index 1 and throws, and a missing extra throws on split.
        city = address.split("-")[1];

        tv_city.setText(city);

        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        // Main list of nearby places; tapping a row returns that place, and child-view clicks go
        // to onItemChildClick.
        selMapAddressAdapter = new SelMapAddressAdapter(R.layout.item_sel_map_address);
        selMapAddressAdapter.setOnItemClickListener((adapter, view, position) ->
                selectAddress(view, position));
        selMapAddressAdapter.setOnItemChildClickListener(this);
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        rv_address.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(mActivity, 5), SpaceItemDecoration.TYPE.GRID));
        rv_address.setAdapter(selMapAddressAdapter);

        // Each edit, including clearing the field, sends a new input-tip request limited to the
        // city shown in tv_city.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s!=null){
                    doSearchQueryInput(s.toString(), tv_city.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Second list for input tips; tapping one re-centres the search instead of returning a
        // result.
        selSearchAddressAdapter = new SelMapAddressAdapter(R.layout.item_sel_map_address);
        selSearchAddressAdapter.setOnItemClickListener((adapter, view, position) ->
                selectSearchAddress(view, position));

        rv_search_address.setLayoutManager(new LinearLayoutManager(this));
        rv_search_address.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(mActivity, 5), SpaceItemDecoration.TYPE.GRID));
        rv_search_address.setAdapter(selSearchAddressAdapter);
    }

    /**
     * Current search centre. It is null until the location or geocode callback sets it, and while
     * null, camera moves are ignored and only the first location fix triggers a nearby search.
     */
    LocationBean mLocationBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locationClient = new AMapLocationClient(this);
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(mLocationListener);
        //启动定位
        locationClient.startLocation();
        //创建地图
        map_view.onCreate(savedInstanceState);
        // Guards the one-time map setup so listeners are attached only once per map instance.
        if (aMap == null) {
            aMap = map_view.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            aMap.setLocationSource(this);
            aMap.setOnCameraChangeListener(this);
            mUiSettings.setMyLocationButtonEnabled(true);
            // activate below is empty, so this source feeds no positions to the map; the camera is
            // moved by the location listener instead.
            aMap.setMyLocationEnabled(true);
        }
    }
    /**
     * Parses province.json into parallel lists indexed the same way: options2Items[i] holds the
     * city names of province i, and options3Items[i][j] holds the areas of city j. Only the first
     * two levels go to the picker, so its third index stays at its default.
     */
    private void initAddress() {
        //解析地址json数据
        ArrayList<AddressBean> addressBeans = GsonUtils.parseJsonArrayWithGson(GsonUtils.getJson(mActivity, "province.json"), AddressBean.class);
        //添加一级数据
        for (int i = 0; i < addressBeans.size(); i++) {
            //添加二级分类
            ArrayList<String> cityList = new ArrayList<>();
            //添加三级分类
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            //添加数据
            for (int j = 0; j < addressBeans.get(i).getCityList().size(); j++) {
                String cityName = addressBeans.get(i).getCityList().get(j).getName();
                cityList.add(cityName);
                //对地区的处理
                ArrayList<String> city_AreaList = new ArrayList<>();
                city_AreaList.addAll(addressBeans.get(i).getCityList().get(j).getArea());
                province_AreaList.add(city_AreaList);
            }
            /*
             * 添加数据到分类里
             */
            options1Items = addressBeans;
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        //条件选择器的构建
        opvAddress = new OptionsPickerBuilder(this, (options1, options2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            String province = "";
            // Each level falls back to "" when its list is empty. For example, options1 2 and
            // options2 0 read province 2 and its first city name.
            if (options1Items.size() > 0) {
                province = options1Items.get(options1).getPickerViewText();
            }
            String city = "";
            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                city = options2Items.get(options1).get(options2);
            }

            String area = "";
            if (options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0) {
                area = options3Items.get(options1).get(options2).get(option3);
            } else {
                area = "";
            }
            this.city = city;
            tv_city.setText(city);
            // Cleared so that when the geocode-driven search returns, its first result moves the
            // marker and camera.
            isMove = false;
            // 点击确定时创建marker;
            getAddressByName(city);
        })
                .setLayoutRes(R.layout.dialog_business_enter, v -> {
                    // 自定义布局中的事件
                    final TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                    TextView tv_title = v.findViewById(R.id.tv_dialog_title);
                    tv_title.setText("城市选择");
                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                    // returnData runs the selection callback above before the dialog closes.
                    tv_confirm.setOnClickListener(view -> {
                        opvAddress.returnData();
                        opvAddress.dismiss();
                    });
                    tv_cancel.setOnClickListener(view -> opvAddress.dismiss());

                })
                .build();
        opvAddress.setPicker(options1Items, options2Items);//二级选择器

    }
    /**
     * Asynchronous; the coordinates arrive in onGeocodeSearched, which then starts a nearby
     * search.
     */
    private void getAddressByName(String addressName) {

        // name表示地址，第二个参数表示查找范围
        GeocodeQuery query = new GeocodeQuery(addressName, "0086");
        //异步查询
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Receives the single fix requested by getDefaultOption. state first copies the error code,
     * then becomes 1 on success or 0 on failure. The address has every occurrence of province,
     * city and district removed, e.g. "P C D Road 5" becomes " Road 5" with only the street part
     * left.
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                LocationBean locationBean = new LocationBean();
                locationBean.state = aMapLocation.getErrorCode();
                if (aMapLocation.getErrorCode() == 0) {
                    locationBean.state = 1;
                    locationBean.lng = aMapLocation.getLongitude();//获取经度
                    locationBean.lat = aMapLocation.getLatitude();//获取纬度

                    locationBean.province = aMapLocation.getProvince();
                    locationBean.city = aMapLocation.getCity();
                    locationBean.district = aMapLocation.getDistrict();
                    locationBean.address = aMapLocation.getAddress()
                            .replace(locationBean.province, "")
                            .replace(locationBean.city, "")
                            .replace(locationBean.district, "");

                    // When the fix lies in the chosen city, the camera jumps to it at zoom 19;
                    // otherwise the chosen city's name is geocoded so the list still shows places
                    // there.
                    if(city.equals(locationBean.city)){
                        tv_city.setText(locationBean.city);
                        isMove = false;
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.lat, locationBean.lng), 19));
                        // Only the first fix, before any centre exists, starts a nearby search.
                        if(mLocationBean==null)
                        doSearchQuery(StringUtils.getEditText(et_search), tv_city.getText().toString(), locationBean.lng, locationBean.lat);
                    }else{
                        getAddressByName(city);
                    }
                } else {
                    showToast("定位异常，请检查手机是否打开定位！");
                    locationBean.state = 0;
                    getAddressByName(city);
                }
                // Stored even after a failed fix, with state 0 and zero coordinates.
                mLocationBean = locationBean;
            }else{
                getAddressByName(city);
            }
        }
    };
    /**
     * True after the user drags the map. While false, the next place results move the marker and
     * camera to their first entry; while true, the camera stays where the user left it.
     */
    boolean isMove = false;

    /**
     * Searches places of the listed types near a point in cityStr, asking for the first page of up
     * to 30 items inside a 2000 m circle. Note the parameter order is lng, lat, but LatLonPoint
     * takes lat first. Results arrive in onPoiSearched.
     */
    protected void doSearchQuery(String keyStr, String cityStr, double lng, double lat) {
        // 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        PoiSearch.Query query = new PoiSearch.Query(keyStr, "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施", cityStr);
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        // A new PoiSearch replaces the field on every call, with this activity as listener each
        // time.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 2000, true));
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    PoiSearch poiSearch;
    /**
     * Backing list of the main adapter; selectAddress indexes into it, so it must stay the same
     * list passed to setList.
     */
    List<SelMapAddress> selMapAddresses = new ArrayList<>();

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // Only CODE_AMAP_SUCCESS is handled; any other code leaves the shown list unchanged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                List<PoiItem> poiItems = result.getPois();// 取得poiitem数据
                selMapAddresses = new ArrayList<>();
                if (poiItems != null && poiItems.size() > 0) {
                    for (int j = 0; j < poiItems.size(); j++) {
                        PoiItem poiItem = poiItems.get(j);
                        SelMapAddress selMapAddress = new SelMapAddress();
                        selMapAddress.title = poiItem.getTitle();
                        selMapAddress.province = poiItem.getProvinceName();
                        selMapAddress.city = poiItem.getCityName();
                        selMapAddress.area = poiItem.getAdName();
                        selMapAddress.address = poiItem.getSnippet();
                        selMapAddress.lng = poiItem.getLatLonPoint().getLongitude();
                        selMapAddress.lat = poiItem.getLatLonPoint().getLatitude();
                        if (poiItem.getPhotos() != null && poiItem.getPhotos().size() > 0) {
                            selMapAddress.photo = poiItem.getPhotos().get(0).getUrl();
                        }
                        selMapAddresses.add(selMapAddress);
                    }
                    // Results from a drag keep the user's camera; other searches snap centre,
                    // marker and camera to the closest listed place.
                    if (!isMove) {
                        if (selMapAddresses.size() > 0) {
                            mLocationBean.lng = selMapAddresses.get(0).lng;
                            mLocationBean.lat = selMapAddresses.get(0).lat;
                            showMarker(selMapAddresses.get(0).lat, selMapAddresses.get(0).lng);
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(selMapAddresses.get(0).lat, selMapAddresses.get(0).lng), 19));
                        }
                    }
                }
                selMapAddressAdapter.setList(selMapAddresses);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * clear removes every overlay, so at most one marker is shown; the icon bitmap is decoded
     * again on each call.
     */
    private void showMarker(double lat, double lng) {
        aMap.clear();
        markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.visible(true);

        Bitmap bitmap = BitmapFactory
                .decodeResource(this.getResources(),
                        R.mipmap.location_marker);
        BitmapDescriptor navBitmap = BitmapDescriptorFactory
                .fromBitmap(bitmap);

        markerOptions.icon(navBitmap);
        aMap.addMarker(markerOptions);
    }

    /**
     * setCityLimit restricts tips to cityStr; answers arrive in onGetInputtips.
     */
    protected void doSearchQueryInput(String keyStr, String cityStr) {
        InputtipsQuery inputquery = new InputtipsQuery(keyStr, cityStr);
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * One-shot high-accuracy fix with address lookup; with once-location on, the 1000 ms interval
     * does not produce repeated fixes. The 30000 ms timeout is 30 s. setLocationProtocol is
     * static, so HTTPS applies to every location client in the process.
     */
    private static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(1000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    /**
     * Left empty; locating is driven by locationClient, not by the map.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /**
     * These view-contract callbacks are left empty.
     */
    @Override
    public void showLoginView() {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            // A move counts when longitude or latitude differs from the last accepted centre by
            // more than 1e-5 degrees, about 1.1 m of latitude. oldLat and oldLng start at 0.0, so
            // the first centre away from (0,0) passes. Moves before the location or geocode
            // callback has set mLocationBean are ignored.
            if (mLocationBean != null && (Math.abs(cameraPosition.target.longitude - oldLng) > 1e-5 || Math.abs(cameraPosition.target.latitude - oldLat) > 1e-5)) {
                isMove = true;
                mLocationBean.lng = cameraPosition.target.longitude;
                mLocationBean.lat = cameraPosition.target.latitude;
                // Remembering the accepted centre makes later tiny shifts below the threshold fall
                // through.
                oldLng = mLocationBean.lng;
                oldLat = mLocationBean.lat;
                showMarker(cameraPosition.target.latitude, cameraPosition.target.longitude);
                doSearchQuery(StringUtils.getEditText(et_search), tv_city.getText().toString(), cameraPosition.target.longitude, cameraPosition.target.latitude);
            }
        }
    }

    /**
     * Last accepted camera centre in degrees; both start at 0.0.
     */
    double oldLat;
    double oldLng;

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    /**
     * Hides the search panel, marks the tip and searches places around it with the current search
     * text. isMove is cleared so the results re-centre the camera. Double taps are dropped by the
     * click guard.
     */
    private void selectSearchAddress(View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        ll_search_data.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        SelMapAddress selMapAddress = selSearchAddresses.get(position);
        showMarker(selMapAddress.lat, selMapAddress.lng);
        doSearchQuery(StringUtils.getEditText(et_search), tv_city.getText().toString(), selMapAddress.lng, selMapAddress.lat);
        isMove = false;

        closeKeyboard();
    }

    /**
     * Returns the tapped place under the "selMapAddress" extra with result code 101, then closes
     * the screen.
     */
    private void selectAddress(View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        SelMapAddress selMapAddress = selMapAddresses.get(position);
        Intent i = new Intent();
        i.putExtra("selMapAddress", selMapAddress);
        setResult(101, i);
        onBackPressedSupport();
    }

    /**
     * Only the double-click guard runs; no child view ids are handled.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {

        }
    }

    @OnClick({R.id.tv_cancel, R.id.et_search, R.id.tv_city})
    public void onClick(View view) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                et_search.setFocusableInTouchMode(false);
                ll_search_data.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                closeKeyboard();
                break;
            case R.id.et_search://搜索位置
                et_search.setFocusableInTouchMode(true);
                ll_search_data.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_city:
                if (opvAddress != null) opvAddress.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards lifecycle events so the MapView can resume and pause its rendering.
        if (map_view != null)
            map_view.onResume();
    }

    /**
     * Three-level city data shared between initAddress and the picker callback.
     */
    private OptionsPickerView opvAddress;

    private List<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onPause() {
        super.onPause();
        if (map_view != null)
            map_view.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nothing shown restarts location, so coming back to this screen does not request a new
        // fix.
        locationClient.stopLocation();//停止定位
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its state into the same bundle that onCreate later passes to
        // map_view.onCreate.
        if (map_view != null)
            map_view.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (map_view != null)
            map_view.onDestroy();
        // Releases the location client after the map view.
        locationClient.onDestroy();
    }

    @Override
    public void showLoading(int status) {
        super.showLoading(status);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // The list is rebuilt on every answer; selectSearchAddress indexes into it, so it must
        // match what the adapter shows.
        selSearchAddresses = new ArrayList<>();
        // A failed request may bring no list, and a tip without coordinates is skipped.
        for (Tip tip : list != null ? list : new ArrayList<Tip>()) {
            if (tip.getPoint() == null) continue;
            SelMapAddress selMapAddress = new SelMapAddress();
            selMapAddress.address = tip.getAddress();
            selMapAddress.title = tip.getName();
            selMapAddress.district = tip.getDistrict();
            selMapAddress.lng = tip.getPoint().getLongitude();
            selMapAddress.lat = tip.getPoint().getLatitude();
            selSearchAddresses.add(selMapAddress);
        }
        selSearchAddressAdapter.setList(selSearchAddresses);
    }

    List<SelMapAddress> selSearchAddresses = new ArrayList<>();

    /**
     * peekDecorView is null before the window has a decor view, and then nothing is hidden;
     * otherwise the keyboard is hidden through the window token.
     */
    private void closeKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                mLocationBean = new LocationBean();
                if(address!=null){
                    LatLonPoint point = address.getLatLonPoint();
                    mLocationBean.lng = point.getLongitude();
                    mLocationBean.lat = point.getLatitude();
                }
                doSearchQuery("", city, mLocationBean.lng, mLocationBean.lat);
            }
        }
    }
}
