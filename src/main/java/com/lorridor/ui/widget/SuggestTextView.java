package com.lorridor.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 搜索联想词：整行显示text，其中与关键词相同的部分用指定颜色显示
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

    public void setSpecifiedTextsColor(String text, String specifiedTexts, int color) {
        if (text == null) {
            text = "";
        }
        SpannableString spannable = new SpannableString(text);
        if (!TextUtils.isEmpty(specifiedTexts)) {
            int start = text.indexOf(specifiedTexts);
            while (start >= 0) {
                int end = start + specifiedTexts.length();
                spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(specifiedTexts, end);
            }
        }
        setText(spannable);
    }
}
