/*
 * Title row with a colored tag bar; its text and tag gradient come from XML attributes or from
 * setters. The constructor reads the title (index 0) and the tag style (index 1, default
 * TAG_STYLE_DEFAULT) from the DetailTitleQuoteView styleable, then recycles the array. setTvText
 * and setTagViewColor apply the same rules later.
 */
package com.belrilin.modules.app.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class DetailTitleQuoteView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Tag styles: 0 uses the gradient_fb366e_r1 background and 1 uses gradient_fe2ca1_r1; any
     * other value leaves the tag's background unchanged.
     */
    public final static int TAG_STYLE_DEFAULT = 0;
    public final static int TAG_STYLE_PINK = 1;

    private TextView titleView;
    private View tagView;

    public DetailTitleQuoteView(Context context) {
        this(context, null);
    }

    public DetailTitleQuoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailTitleQuoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.app_layout_quote_title, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DetailTitleQuoteView);
        String titleText = array.getString(0);
        int tagStyle = array.getInt(1, TAG_STYLE_DEFAULT);
        titleView = findViewById(R.id.tv_quote_title);
        tagView = findViewById(R.id.tag_view);
        if (tagStyle == TAG_STYLE_DEFAULT) {
            tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_fb366e_r1));
        } else if (tagStyle == TAG_STYLE_PINK) {
            tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_fe2ca1_r1));
        }
        // An empty or missing title keeps the text set in the inflated layout.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        array.recycle();
    }

    public void setTvText(String titleText) {
        if (PatchProxy.proxy(new Object[]{titleText}, this, changeQuickRedirect, false, 1443, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty or null text is ignored, so this cannot clear the title.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }

    public void setTagViewColor(int tagStyle) {
        if (PatchProxy.proxy(new Object[]{new Integer(tagStyle)}, this, changeQuickRedirect, false, 1444, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (tagStyle == TAG_STYLE_DEFAULT) {
            tagView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gradient_fb366e_r1));
        } else if (tagStyle == TAG_STYLE_PINK) {
            tagView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gradient_fe2ca1_r1));
        }
    }
}
