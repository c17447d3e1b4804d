/*
 * Stand-in for BasePopup (no registry serves it): a dialog that shows the content view made by
 * onCreateContentView(), at the given gravity over a dimmed screen. Written from the app's
 * callers.
 */
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public abstract class BasePopupWindow {

    private final Context context;
    private final Dialog dialog;
    private final View contentView;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView, contentView.getLayoutParams());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireActivity());
    }

    /** Called by the constructor; returns the popup's content. */
    public abstract View onCreateContentView();

    /** Inflates a layout, keeping the size its root asks for. */
    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    public void setAllowDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        dialog.setCanceledOnTouchOutside(dismissWhenTouchOutside);
    }

    public void setBackPressEnable(boolean backPressEnable) {
        dialog.setCancelable(backPressEnable);
    }

    public void setClipChildren(boolean clipChildren) {
        if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).setClipChildren(clipChildren);
        }
    }

    public void setPopupGravity(int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public void showPopupWindow() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
