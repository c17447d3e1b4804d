package com.cd1236.agriculturalstore.core.net;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.cd1236.agriculturalstore.customview.dialog.LoadingDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * 网络请求回调：解析 {"code":200,"msg":"…","data":…}，data 为字符串时原样交出，否则交出其 JSON 文本
 */
public abstract class BaseCallBack<T> implements Observer<ResponseBody> {

    public Context mContext;
    private final boolean showDialog;
    private LoadingDialog loadingDialog;

    public BaseCallBack(Context context) {
        this(context, true);
    }

    public BaseCallBack(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    protected abstract void onSuccess(String result, String msg, int code);

    protected void onFailure(String msg, int code) {
        if (mContext != null && msg != null && !msg.isEmpty()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog && mContext instanceof Activity) {
            loadingDialog = new LoadingDialog(mContext, 1);
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(ResponseBody body) {
        int code = -1;
        try {
            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
            code = json.has("code") ? json.get("code").getAsInt() : -1;
            String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
            JsonElement data = json.get("data");
            String result = data == null || data.isJsonNull() ? ""
                    : data.isJsonPrimitive() ? data.getAsString() : data.toString();
            onSuccess(result, msg, code);
        } catch (Exception e) {
            onFailure("数据异常", code);
        }
    }

    @Override
    public void onError(Throwable e) {
        closeDialog();
        if (e instanceof HttpException) {
            onFailure("网络异常：" + ((HttpException) e).code(), ((HttpException) e).code());
        } else {
            onFailure("网络连接失败", -1);
        }
    }

    @Override
    public void onComplete() {
        closeDialog();
    }

    private void closeDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
