package com.belrilin.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.lorridor.XsjApp;

import com.lorridor.common.utils.DisplayUtils;

public class TextViewUtils {

    /**
     * 修改文字局部样式
     *
     * @param tv             修改的控件
     * @param text           完整字符串
     * @param match          要变色的文字
     * @param onClickListner 点击事件
     * @param color 颜色
     * @param underLine 是否有下划线
     * @param size 字体大小，0为不执行
     */
    public static void setSpan(final TextView tv, String text, String match, final boolean underLine, @ColorRes final int color, final int size, final View.OnClickListener onClickListner) {
        if (tv == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(match) || !text.contains(match)) {
            return;
        }
        final Context context = XsjApp.getAppContext();
        // A transparent highlight hides the background flash when the span is tapped.
        tv.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        SpannableString spanable = new SpannableString(text);
        // The span runs from the first occurrence of match to the end of text, not just over match.
        // A match that text doesn't contain returns above, like an empty one.
        int start = text.indexOf(match);
        int end = text.length();
        // size is in dp and is converted to px; 0 or less leaves the text size unchanged.
        if (size > 0) {
            spanable.setSpan(new AbsoluteSizeSpan(DisplayUtils.getInstance(context).dpToPx(size)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View arg0) {
                if (onClickListner != null) {
                    onClickListner.onClick(arg0);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置颜色
                int targetColor= color;
                // -1 means no color resource, and the span falls back to blue.
                if(targetColor==-1){
                    ds.setColor(Color.BLUE);
                }else{
                    ds.setColor(ContextCompat.getColor(context, targetColor));
                }
                ds.setUnderlineText(underLine);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanable);
        // Needed for the ClickableSpan to receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
