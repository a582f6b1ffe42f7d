package com.belrilin.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示金额、数字的TextView，使用assets里的demi_pro.otf字体；没有该字体时用默认字体加粗。
 */
public class DemiTextView extends AppCompatTextView {

    private static Typeface demiTypeface;
    private static boolean loaded;

    public DemiTextView(Context context) {
        this(context, null);
    }

    public DemiTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DemiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = getDemiTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        } else {
            setTypeface(getTypeface(), Typeface.BOLD);
        }
    }

    private static synchronized Typeface getDemiTypeface(Context context) {
        if (!loaded) {
            loaded = true;
            try {
                demiTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "demi_pro.otf");
            } catch (RuntimeException e) {
                demiTypeface = null;
            }
        }
        return demiTypeface;
    }
}
