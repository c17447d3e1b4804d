/*
 * Builds a SpannableString with one clickable, coloured range and shows it in a TextView.
 */
package com.cd1236.agriculturalstore.tool;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class SpannableStringUtils {

    /**
     * text 中 [start, end) 一段用 colorHex 着色并可点击
     */
    public static void textColorAndClickable(TextView textView, String text, int start, int end,
                                             String colorHex, ClickableSpan clickableSpan) {
        SpannableString spannable = new SpannableString(text);
        // start and end must lie within text with start not after end, or setSpan throws. colorHex
        // must be a form Color.parseColor accepts, such as "#RRGGBB".
        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 放在点击 span 之后，颜色才不被链接色盖住
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(colorHex)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // Without LinkMovementMethod the ClickableSpan receives no clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
