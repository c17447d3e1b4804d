/*
 * Requests runtime permissions for one activity, which is cast to FragmentActivity when a request
 * is needed. Filtering happens synchronously, and only the remaining permissions go through
 * RxPermissions.
 */
package com.cd1236.agriculturalstore.tool;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请运行时权限。传入的权限里只申请还没授予的危险权限，其余（普通权限、系统不认识的）视为已授予；
 * 结果由 RxPermissions 取得，全部授予时回调 onAgreePermission，否则 onDeniedPermission。
 */
public class PermissionHelper {

    public interface OnPermissionListener {
        void onAgreePermission();

        void onDeniedPermission();
    }

    private final Activity mActivity;

    public PermissionHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * When nothing needs asking, the listener is called before this method returns; otherwise it
     * is called later from the RxPermissions result.
     */
    public void checkPermisson(final OnPermissionListener listener, String... permissions) {
        List<String> request = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED
                    && isDangerous(permission)) {
                request.add(permission);
            }
        }
        if (request.isEmpty()) {
            // With no permissions passed at all, this path also reports agreement.
            listener.onAgreePermission();
            return;
        }
        // request emits one boolean, true only if every requested permission was granted.
        new RxPermissions((FragmentActivity) mActivity)
                .request(request.toArray(new String[0]))
                .subscribe(granted -> {
                    if (granted) {
                        listener.onAgreePermission();
                    } else {
                        listener.onDeniedPermission();
                    }
                });
    }

    private boolean isDangerous(String permission) {
        try {
            PermissionInfo info = mActivity.getPackageManager().getPermissionInfo(permission, 0);
            // PROTECTION_MASK_BASE strips the flag bits, so a dangerous permission with extra
            // flags still matches.
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
