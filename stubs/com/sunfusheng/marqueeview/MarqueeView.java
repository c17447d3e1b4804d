/*
 * Stand-in for MarqueeView (no registry serves it): a single line of text that shows the given
 * lines in turn, one every three seconds, while it is attached to a window. Written from the
 * app's callers.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends TextView {

    private static final long INTERVAL = 3000;

    private final List<CharSequence> notices = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % notices.size();
            setText(notices.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void startWithList(List<? extends CharSequence> notices) {
        this.notices.clear();
        this.notices.addAll(notices);
        index = 0;
        setText(notices.isEmpty() ? "" : notices.get(0));
        schedule();
    }

    private void schedule() {
        removeCallbacks(next);
        if (notices.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
