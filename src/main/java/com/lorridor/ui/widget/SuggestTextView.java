package com.lorridor.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 搜索联想词：文字中与关键词相同的部分保持原色，其余部分用指定颜色。
 */
public class SuggestTextView extends AppCompatTextView {

    public SuggestTextView(Context context) {
        super(context);
    }

    public SuggestTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpecifiedTextsColor(String text, String keyword, int color) {
        if (text == null) {
            setText("");
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int start = 0;
        int index = TextUtils.isEmpty(keyword) ? -1 : text.indexOf(keyword);
        while (index >= 0) {
            if (index > start) {
                spannable.setSpan(new ForegroundColorSpan(color), start, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = index + keyword.length();
            index = text.indexOf(keyword, start);
        }
        if (start < text.length()) {
            spannable.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }
}
