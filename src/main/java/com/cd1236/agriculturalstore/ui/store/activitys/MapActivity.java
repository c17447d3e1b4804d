/*
 * Shows a 2D AMap centered on the user's coordinates, with one custom marker for the store and one
 * for the user. Both positions and both icon URLs come from a MapMarkPoint parsed from the JSON
 * intent extra under LOCATION. onCreate reads that object right after super.onCreate, so
 * initEventAndData must have filled it by then. Marker icons are loaded with Glide into an
 * inflated layout, turned into a bitmap, and added only when each load ends, so the markers appear
 * asynchronously. A single AMap location request runs alongside and stores its result in
 * mLocationBean, while the MapView and the location client follow the activity lifecycle.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.model.store.LocationBean;
import com.cd1236.agriculturalstore.model.store.MapMarkPoint;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.GdLocationUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;

public class MapActivity extends BaseActivity<NoPresenter> implements NoContract.View {
    /**
     * Created in onCreate rather than bound, so every lifecycle method checks it for null before
     * forwarding to it.
     */
    MapView map_view;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_map)
    RelativeLayout rl_map;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    private AMap aMap;
    /**
     * Intent extra key whose value is the MapMarkPoint JSON parsed in initEventAndData.
     */
    public static String LOCATION = "LOCATION";
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Starts as an empty bean and is replaced by mLocationListener: state 1 with coordinates and
     * address on success, state 0 on failure.
     */
    LocationBean mLocationBean;
    /**
     * Source of both marker positions, both icon URLs and the camera center.
     */
    private MapMarkPoint mapMarkPoint;
    /**
     * The marker options are kept in fields because the Glide callbacks that set their icons run
     * after showMarker has returned.
     */
    MarkerOptions markerOptions;
    /**
     * Shared by both icon callbacks and by customizeMarkerIcon; each writer sets it immediately
     * before the read that uses it.
     */
    BitmapDescriptor bitmapDescriptor;

    MarkerOptions markerOptions2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1);
        StatusBarUtil.setStatusDarkColor(getWindow());
        // The toolbar's navigation icon acts as the back action.
        mToolbar.setNavigationOnClickListener(view -> {
            onBackPressedSupport();
        });
        mTitleTv.setText("订单地图");
    }

    @Override
    protected void initEventAndData() {
        GdLocationUtils.getInstance(this).startLocation();
        mLocationBean = new LocationBean();
        // onCreate and showMarker read this object's fields without a null check, so a usable
        // MapMarkPoint must come out of this parse.
        mapMarkPoint = GsonUtils.parseJsonWithGson(getIntent().getStringExtra(LOCATION),MapMarkPoint.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //得到定位坐标
        //初始化client
        locationClient = new AMapLocationClient(this);
        // The location client is configured and started before the map is built, and its result
        // arrives later through mLocationListener.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(mLocationListener);
        //开始定位
        locationClient.startLocation();


        // 地图中心点为用户位置；
        LatLng MY_LOCATION = new LatLng(mapMarkPoint.user_lat, mapMarkPoint.user_lng);
        // 地图设置选项；
        AMapOptions mapOptions = new AMapOptions();
        // 设置中心点；
        mapOptions.camera(new CameraPosition(MY_LOCATION, 13, 0, 0));
        //实例化地图视图；
        map_view = new MapView(this, mapOptions);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        map_view.onCreate(savedInstanceState);

        // The MapView is built in code with its camera options and placed into the bound rl_map
        // container, so rl_map must already be bound here. The camera is set with zoom 13, no tilt
        // and no rotation.
        rl_map.addView(map_view);
        //没有地图的适合：
        if (aMap == null) {
            //获得一个地图管理实例：
            aMap = map_view.getMap();
            // Both the my-location button and the my-location layer are off, so the user's
            // position is shown only by the custom user marker.
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(false);
        }

        // Runs after aMap has been obtained, because showMarker calls clear and addMarker on it.
        showMarker();
    }

    /**
     * Clears the map, then starts two independent icon loads and adds each marker from its own
     * callback. The store and user markers can therefore appear in either order, and a load that
     * never reports back leaves its marker off the map.
     */
    private void showMarker() {
        aMap.clear();
        markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(mapMarkPoint.store_lat,mapMarkPoint.store_lng));
        markerOptions.visible(true);
        customizeMarkerIcon(mapMarkPoint.store_img_url, new OnMarkerIconLoadListener() {
            @Override
            public void markerIconLoadingFinished(View view) {
                // Overwrites the descriptor that customizeMarkerIcon just made from the bitmap
                // with one made directly from the finished view.
                bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
                markerOptions.icon(bitmapDescriptor);
                aMap.addMarker(markerOptions);
            }
        });

        markerOptions2 = new MarkerOptions();
        markerOptions2.position(new LatLng(mapMarkPoint.user_lat,mapMarkPoint.user_lng));
        markerOptions2.visible(true);
        customizeMarkerIcon(mapMarkPoint.user_img_url, new OnMarkerIconLoadListener() {
            @Override
            public void markerIconLoadingFinished(View view) {
                bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
                markerOptions2.icon(bitmapDescriptor);
                aMap.addMarker(markerOptions2);
            }
        });
    }

    /**
     * Called once per icon load with the inflated marker view, after its image has been set from
     * the loaded bitmap or from the fallback.
     */
    public interface OnMarkerIconLoadListener {
        public void markerIconLoadingFinished(View view);
    }

    /**
     * 使用Glide自定义地图marker图标
     */
    private void customizeMarkerIcon(String url, OnMarkerIconLoadListener listener) {
        // Inflated with a null parent, so the view is not attached anywhere and
        // convertViewToBitmap has to measure and lay it out itself.
        View markerView = LayoutInflater.from(this).inflate(R.layout.map_marker_bg, null);
        ImageView icon = markerView.findViewById(R.id.marker_item_icon);

        // Tied to this activity, so a load still running is cleared when it is destroyed.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .centerCrop()
                .into(new ImageViewTarget<Bitmap>(icon) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure the R.mipmap.nodata image is shown instead, so the marker is
                        // still added.
                        icon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.nodata));
                        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(markerView));
                        listener.markerIconLoadingFinished(markerView);
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        // A null bitmap triggers no callback, so that marker is never added.
                        if (resource != null) {
                            icon.setImageBitmap(resource);
                            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(markerView));
                            listener.markerIconLoadingFinished(markerView);
                        }
                    }
                });
    }

    /**
     * 将view转换成bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED with size 0 lets the view take its natural size. For example, a layout that
        // wants 60 by 80 pixels measures to 60 by 80, and layout then places it at 0,0 at exactly
        // that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Without the measure and layout above, the detached view would be 0 by 0 when its drawing
        // cache is built.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }


    /**
     * 默认的定位参数
     */
    private static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(1000);//可选，设置定位间隔。默认为1秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This is a static setter, so it applies to every location client in the process and not
        // only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全靠历史定位包
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }


    /**
     * Forwarded to the MapView only after onCreate has created it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (map_view != null)
            map_view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (map_view != null)
            map_view.onPause();
    }

    /**
     * onResume does not restart the request, so a fix that has not arrived before onStop is not
     * requested again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //停止定位
        locationClient.stopLocation();
    }

    /**
     * Lets the MapView store its own state in the same bundle that onCreate passes back to
     * map_view.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map_view != null)
            map_view.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (map_view != null)
            map_view.onDestroy();
        // locationClient is always created in onCreate, so it is destroyed here without a null
        // check.
        locationClient.onDestroy();
    }

    @Override
    public void reload() {

    }

    @Override
    public void showLoading(int type) {
        super.showLoading(type);
    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoginView() {

    }

    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location leaves mLocationBean unchanged.
            if (aMapLocation != null) {
                LocationBean locationBean = new LocationBean();
                locationBean.state = aMapLocation.getErrorCode();
                // state first holds the raw error code but is always overwritten: 1 when the code
                // is 0, and 0 otherwise.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    locationBean.state = 1;
                    locationBean.lng = aMapLocation.getLongitude();//获取经度
                    locationBean.lat = aMapLocation.getLatitude();//获取纬度
                    locationBean.province = aMapLocation.getProvince();
                    locationBean.city = aMapLocation.getCity();
                    locationBean.district = aMapLocation.getDistrict();
                    // Removes the province, city and district text from the full address. For
                    // example, "ProvCityDistMain Rd 1" becomes "Main Rd 1".
                    locationBean.address = aMapLocation.getAddress().replace(locationBean.province, "").replace(locationBean.city, "").replace(locationBean.district, "");//获取详细地址信息；
                } else {
                    locationBean.state = 0;
                }
                // The previous bean is replaced whole rather than edited.
                mLocationBean = locationBean;
            }
        }
    };
}
