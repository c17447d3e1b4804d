/*
 * A QR-code scanner screen built on a capture-activity base, adding a title taken from the
 * KEY_TITLE intent extra, a back button and a torch toggle. onCreate finds the toolbar views in
 * the layout from getLayoutId, hides the torch button when the device reports no flash, and
 * configures the capture helper. The helper is set to beep and vibrate, decode only QR formats,
 * ignore vertical barcodes and stop after one scan. The torch button's selected state tracks the
 * torch. Leaving through onBackPressed turns the torch off and releases the capture helper.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.camera.CameraConfigurationUtils;

public class QrActivity extends CaptureActivity implements View.OnClickListener{
    /**
     * Intent extra key whose string becomes the toolbar title.
     */
    public static String KEY_TITLE = "KEY_TITLE";

    private RelativeLayout ll_toolbar;
    private ImageView iv_back;
    private TextView tvTitle;
    private ImageView ivFlash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        ll_toolbar = findViewById(R.id.ll_toolbar);
        iv_back = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tvTitle);
        // The toolbar padding is set after the immersive status-bar call, using the toolbar found
        // just above.
        StatusBarUtil.setPadding(this, ll_toolbar);

        tvTitle.setText(getIntent().getStringExtra(KEY_TITLE));

        ivFlash = findViewById(R.id.ivTorch);

        // 判断设备是否有闪光灯，如果没有，则不显示控制闪光灯部分布局
        if (!hasTorch()){
            ivFlash.setVisibility(View.GONE);
        }
        // The listener is attached even when the torch view is hidden, so the view stays wired if
        // it is shown again.
        ivFlash.setOnClickListener(this);
        iv_back.setOnClickListener(this);


        getCaptureHelper()
                .playBeep(true)//播放声音和震动
                .vibrate(true)
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)//设置只识别二维码
                .supportVerticalCode(false)//不识别竖向条形码
                .continuousScan(false);//不连扫
    }

    public void setTorch(boolean isOpen) {
        // Does nothing while no camera is open. The parameters are read, changed and written back
        // as a whole.
        if (getCameraManager().getOpenCamera() == null) {
            return;
        }
        Camera camera = getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        CameraConfigurationUtils.setTorch(parameters, isOpen);
        camera.setParameters(parameters);
    }

    /**
     * Checks the device's declared camera-flash feature, not the camera that is currently open.
     */
    public boolean hasTorch(){
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public boolean onResultCallback(String result) {
        return super.onResultCallback(result);
    }

    /**
     * 点击闪光灯
     */
    private void clickFlash(View view){
        // The selected flag is the only record of the torch state: when the view is not selected,
        // setTorch(true) runs and the view becomes selected, and the next tap reverses both.
        boolean isSelected = view.isSelected();
        setTorch(!isSelected);
        view.setSelected(!isSelected);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivTorch:
                clickFlash(v);//点击开关闪光灯
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The torch is switched off after the base back handling. If the camera is no longer open
        // at this point, setTorch returns without changing anything.
        setTorch(false);
        getCaptureHelper().onDestroy();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr;
    }
}
