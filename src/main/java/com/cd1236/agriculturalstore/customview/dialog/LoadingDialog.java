/*
 * Shows a full-screen loading dialog that loops a Lottie animation, in one of two looks chosen at
 * construction. The constructor inflates the layout and styles the window. show starts the
 * animation only while the owning Activity is not finishing. dismiss stops the animation and, when
 * a callback is held, routes the dismiss event to it. The static instance is cleared on those two
 * paths.
 */
package com.cd1236.agriculturalstore.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cd1236.agriculturalstore.R;

public class LoadingDialog extends Dialog {

    /**
     * Set to null when show finds the Activity finishing, or after the callback runs on dismiss.
     */
    static LoadingDialog instance;

    public OnDialogDismiss getOnDialogDismiss() {
        return onDialogDismiss;
    }

    OnDialogDismiss onDialogDismiss;

    View view;
    Context context;

    private LottieAnimationView mLoadingAnimation;
    private TextView tv_loading_msg;

    public LoadingDialog(Context context, int type) {
        super(context, R.style.Dialog_Fullscreen);
        setCanceledOnTouchOutside(false);
        // Clearing the dim flag and setting the amount to zero leaves the screen behind undimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setDimAmount(0);
        this.context = context;
        view = getLayoutInflater().inflate(R.layout.layout_loading2, null);
        tv_loading_msg = view.findViewById(R.id.tv_loading_msg);
        mLoadingAnimation = view.findViewById(R.id.loading_animation);
        // Type 1 is a bare centered animation at full display width; type 2 shows the message on
        // white; any other value keeps the style's defaults.
        if (type == 1) {
            tv_loading_msg.setVisibility(View.GONE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            getWindow().setGravity(Gravity.CENTER);
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            getWindow().setAttributes(params);
        } else if (type == 2) {
            tv_loading_msg.setVisibility(View.VISIBLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        setContentView(view);
    }


    @Override
    public void show() {
        // The cast requires the context to be an Activity; showing over a finishing Activity is
        // skipped.
        if(!((Activity)context).isFinishing())
        {
            mLoadingAnimation.setAnimation("loading.json");
            mLoadingAnimation.loop(true);
            mLoadingAnimation.playAnimation();
            super.show();
        }else{
            instance = null;
        }
    }

    @Override
    public void dismiss() {
        if (mLoadingAnimation != null) {
            mLoadingAnimation.cancelAnimation();
        }
        if (onDialogDismiss != null) {
            // The listener is added only when a callback exists, so without one dismiss does not
            // clear the static instance.
            this.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    onDialogDismiss.onDismiss();
                    instance = null;
                }
            });
        }
        // After the listener is set, so the dismiss message that this sends carries it.
        super.dismiss();
    }


    public interface OnDialogDismiss {
        void onDismiss();
    }

}
