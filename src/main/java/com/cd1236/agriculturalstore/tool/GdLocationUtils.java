/*
 * Wraps the AMap location client in a lazily created singleton that holds only the application
 * context. startLocation builds the client once, with high-accuracy, one-shot, address-returning
 * options, and starts it. Each fix or failure goes through onLocationChanged, which builds a
 * LocationBean, saves successful ones through SaveDataUtils and hands the bean to the single
 * current listener. A result that arrives while no listener is set is dropped, so the listener
 * should be set before starting.
 */
package com.cd1236.agriculturalstore.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.cd1236.agriculturalstore.model.store.LocateState;
import com.cd1236.agriculturalstore.model.store.LocationBean;
import com.cd1236.agriculturalstore.ui.store.activitys.GdLocationListener;

/**
 * 高德单次定位。定位成功时 state 为 1（页面按 1 判断成功）并保存为当前位置；
 * 失败（含定位服务起不来）时 state 为 LocateState.FAILED。结果都交给监听。
 */
public class GdLocationUtils {

    /**
     * Created once and never cleared, so it keeps the last listener set until it is replaced.
     */
    private static GdLocationUtils instance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClient mLocationClient;
    private GdLocationListener mListener;

    private GdLocationUtils(Context context) {
        // The application context keeps the long-lived singleton from holding on to the calling
        // activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized GdLocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GdLocationUtils(context);
        }
        return instance;
    }

    public void setLocationListener(GdLocationListener listener) {
        // Only one listener is kept; each call replaces the previous one.
        mListener = listener;
    }

    public void startLocation() {
        try {
            // Options are fixed on the first successful call, and later calls restart the same
            // client.
            if (mLocationClient == null) {
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setNeedAddress(true);
                option.setOnceLocation(true);
                // setLocationProtocol is static, so it applies to the SDK as a whole, not just
                // this client.
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
                AMapLocationClient client = new AMapLocationClient(mContext);
                client.setLocationOption(option);
                client.setLocationListener(this::onLocationChanged);
                mLocationClient = client;
            }
            mLocationClient.startLocation();
        } catch (Throwable e) {
            // 定位 SDK 起不来时按定位失败回调；post 出去，让调用方先设好监听
            mHandler.post(() -> onLocationChanged(null));
        }
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Runs for SDK callbacks and for the posted failure from startLocation.
     */
    private void onLocationChanged(AMapLocation location) {
        LocationBean bean;
        // A null location comes from that failure path, and any nonzero error code also counts as
        // failure.
        if (location != null && location.getErrorCode() == 0) {
            bean = new LocationBean(1, location.getProvince(), location.getCity(), location.getDistrict(),
                    location.getAddress(), location.getLongitude(), location.getLatitude());
            SaveDataUtils.setNowLocation(bean);
        } else {
            bean = new LocationBean();
            bean.state = LocateState.FAILED;
        }
        if (mListener != null) {
            mListener.showNowLocation(bean);
        }
    }
}
