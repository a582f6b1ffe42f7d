/*
 * Shows an optional activity logo, up to two icons and a text split over two TextViews.
 * setIconAndText and setIcon2AndText set the images, store the text, size textWidths to its length
 * and call requestLayout. The split happens later in onMeasure, which finds how many characters
 * fit in line1's measured width using line1's own Paint. The setters and onMeasure share text,
 * textWidths, paint and maxLine, so changes to maxLine or to the text size show only after the
 * next measure pass.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.utils.FrescoUtils;

import java.util.List;

public class NewFlowDetailTextView extends LinearLayout {

    public SimpleDraweeView icon;
    public SimpleDraweeView secondIcon;
    public String iconUrl;

    public String text;
    public float[] textWidths;
    public TextView line1, line2;
    public Paint paint;
    /**
     * Read only in onMeasure, where 1 or less stops line2 from being filled. setMaxLine does not
     * request layout, so a new value applies from the next measure pass.
     */
    public int maxLine = 2;
    public SimpleDraweeView activityLogo;

    public NewFlowDetailTextView(Context context) {
        this(context, null);
    }

    public NewFlowDetailTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFlowDetailTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.flow_text_view_layout_1, this, true);
        line1 = (TextView) findViewById(R.id.tv_line1);
        line2 = (TextView) findViewById(R.id.tv_line2);
        line1.setTextColor(context.getResources().getColor(R.color.color_141414));
        line2.setTextColor(context.getResources().getColor(R.color.color_141414));
        line1.setTextSize(18);
        line2.setTextSize(18);

        icon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon);
        secondIcon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon2);
        activityLogo = findViewById(R.id.sdv_activity_logo);
        // This is line1's own Paint, not a copy, so onMeasure measures with line1's current text
        // size and typeface.
        paint = line1.getPaint();
    }

    // Puts as many characters as fit line1's width on line1 and the rest on line2.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass gives line1 a measured width to split against. The second pass at the end
        // measures again after the texts and line2's visibility have changed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = line1.getMeasuredWidth();
        if (!TextUtils.isEmpty(text) && textWidths != null) {
            paint.getTextWidths(text, textWidths);
            int t = 0;
            int lineCount = 0;
            for (int i = 0; i < textWidths.length; i++) {
                // Each character width is rounded up before it is added, so the running total is
                // never below the real width. Example: width 100 and widths 30, 30, 30, 30 give
                // totals 30, 60, 90, 120, so lineCount is 3; line1 gets three characters and line2
                // gets one.
                t += (int) Math.ceil(textWidths[i]);
                if (t <= width) {
                    lineCount++;
                } else {
                    break;
                }
            }
            // the whole text fits on the first line
            if (lineCount == textWidths.length) {
                lineCount = 0;
            }

            // lineCount is also 0 when even the first character is wider than line1, and then the
            // whole text goes on line1.
            if (lineCount > 0) {
                line1.setText(text.substring(0, lineCount));
                if (maxLine > 1) {
                    line2.setVisibility(View.VISIBLE);
                    line2.setText(text.substring(lineCount, text.length()));
                }
            } else {
                line1.setText(text);
                line2.setVisibility(GONE);
                line2.setText("");
            }
            line1.setVisibility(View.VISIBLE);
        } else {
            line1.setText("");
            line2.setVisibility(GONE);
            line2.setText("");
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A null list throws NullPointerException. A list of more than two URLs matches none of the
     * branches, so both icons stay as they were.
     */
    public void setIcon2AndText(List<String> iconUrl, String text, String activityLogo) {
        if (!TextUtils.isEmpty(activityLogo)) {
            this.activityLogo.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(this.activityLogo, activityLogo);
        } else {
            this.activityLogo.setVisibility(View.GONE);
        }
        if (iconUrl.size() < 1) {
            icon.setVisibility(View.GONE);
            secondIcon.setVisibility(View.GONE);
            icon.setImageURI("");
            secondIcon.setImageURI("");
        }
        if (iconUrl.size() == 1) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageURI(Uri.parse(iconUrl.get(0)));
            secondIcon.setVisibility(View.GONE);
            secondIcon.setImageURI("");
        }
        if (iconUrl.size() == 2) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageURI(Uri.parse(iconUrl.get(0)));
            secondIcon.setVisibility(View.VISIBLE);
            secondIcon.setImageURI(Uri.parse(iconUrl.get(1)));
        }
        // Paint.getTextWidths writes one width per character, so the array must match the text
        // length. For empty or null text the old array is kept, but onMeasure checks the text
        // first and does not use it.
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    public void setIconAndText(String iconUrl, String text, String activityLogo) {
        if (!TextUtils.isEmpty(activityLogo)) {
            this.activityLogo.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(this.activityLogo, activityLogo);
        } else {
            this.activityLogo.setVisibility(View.GONE);
        }
        // Only this method records iconUrl; the list variant leaves that field unchanged.
        if (TextUtils.isEmpty(iconUrl)) {
            icon.setVisibility(View.GONE);
            icon.setImageURI("");
        } else {
            icon.setVisibility(View.VISIBLE);
            this.iconUrl = iconUrl;
            icon.setImageURI(Uri.parse(this.iconUrl));
        }

        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    /**
     * The size is in scaled pixels, the unit TextView.setTextSize(float) uses; setTextSizePx takes
     * raw pixels.
     */
    public void setTextSize(float textSize) {
        line1.setTextSize(textSize);
        line2.setTextSize(textSize);
    }

    public void setTextSizeColor(int color) {
        try {
            // Treats color first as a color resource id. If that lookup throws, for example
            // because an ARGB value was passed, the value itself is applied as the color.
            Integer textColor = BaseApplication.appContext.getResources().getColor(color);
            if (textColor != null) {
                line1.setTextColor(textColor);
                line2.setTextColor(textColor);
            } else {
                line1.setTextColor(color);
                line2.setTextColor(color);
            }
        } catch (Exception e) {
            line1.setTextColor(color);
            line2.setTextColor(color);
        }

    }

    public void setTextSizePx(float textSize) {
        line1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        line2.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
    }

}
