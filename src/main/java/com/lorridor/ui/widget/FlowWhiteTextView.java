/*
 * Shows a text split by hand across two TextViews in the text_color_5 colour, with one or two
 * optional URL icons, inflating the same layout as FlowTextView. Setters store the text, size the
 * width buffer and call requestLayout, and onMeasure splits the text at the first character whose
 * cumulative rounded-up width passes line1's measured width. Unlike FlowTextView, line2 is never
 * set GONE here: it is made VISIBLE when used, and otherwise only emptied.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

import java.util.List;

@SuppressWarnings("unused")
public class FlowWhiteTextView extends LinearLayout {
    private SimpleDraweeView icon, icon2;
    private TextView line1;
    private TextView line2;
    /**
     * One entry per character of text, refilled by paint.getTextWidths in every onMeasure call
     * that has text.
     */
    private float[] textWidths;
    private String text, iconUrl;
    private Paint paint;
    /**
     * Only tested as maxLine > 1 in onMeasure.
     */
    private int maxLine = 2;

    public FlowWhiteTextView(Context context) {
        this(context, null);
    }

    public FlowWhiteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowWhiteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.flow_text_view_layout, this);
        line1 = (TextView) findViewById(R.id.tv_line1);
        line2 = (TextView) findViewById(R.id.tv_line2);
        line1.setTextColor(context.getResources().getColor(R.color.text_color_5));
        line2.setTextColor(context.getResources().getColor(R.color.text_color_5));
        icon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon);
        icon2 = (SimpleDraweeView) findViewById(R.id.sdv_text_icon2);
        paint = line1.getPaint();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Taken after super.onMeasure so it is this pass's width for line1.
        int widthSize = line1.getMeasuredWidth();
        if (!TextUtils.isEmpty(text) && null != textWidths) {
            paint.getTextWidths(text, textWidths);
            // index of the first character that overflows the first line, 0 if the whole text fits
            int splitIndex = 0;
            int measuredWidth = 0;
            for (int i = 0; i < textWidths.length; i++) {
                // Example: width 60 and widths of 14.1 rounding to 15 give 15, 30, 45, 60, 75; the
                // loop breaks at i = 4, leaving four characters on line1.
                measuredWidth += Math.ceil(textWidths[i]);
                if (measuredWidth > widthSize) {
                    splitIndex = i;
                    break;
                }
            }
            if (splitIndex > 0) {
                line1.setText(text.substring(0, splitIndex));
                // At maxLine 1 or less the overflow is discarded and line2 is emptied but keeps
                // its visibility.
                if (maxLine > 1) {
                    line2.setVisibility(VISIBLE);
                    line2.setText(text.substring(splitIndex, text.length()));
                } else {
                    line2.setText("");
                }
            } else {
                // Reached when nothing overflows or the first character alone is too wide; line2
                // stays VISIBLE with empty text.
                line1.setText(text);
                line2.setVisibility(VISIBLE);
                line2.setText("");
            }
            line1.setVisibility(VISIBLE);
        } else {
            // Only the texts are cleared; both lines keep their current visibility.
            line1.setText("");
            line2.setText("");
        }
    }

    public void setTextSize(float size) {
        line1.setTextSize(size);
        line2.setTextSize(size);
    }

    /**
     * An empty or null URL hides and clears icon; otherwise it is loaded from the parsed URL.
     * icon2 keeps its state.
     */
    public void setIconAndText(String iconUrl, String text) {
        if (TextUtils.isEmpty(iconUrl)) {
            this.icon.setVisibility(GONE);
            this.icon.setImageURI("");
        } else {
            this.icon.setVisibility(VISIBLE);
            this.iconUrl = iconUrl;
            icon.setImageURI(Uri.parse(iconUrl));
        }
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * Icons follow list size 0, 1 or 2; other sizes leave them unchanged, and a null list throws
     * NullPointerException.
     */
    public void setIcon2AndText(List<String> stringList, String text) {
        if (stringList.size() < 1) {
            this.icon.setVisibility(GONE);
            this.icon2.setVisibility(GONE);
            this.icon.setImageURI("");
            this.icon2.setImageURI("");
        }
        if (stringList.size() == 1) {
            this.icon.setVisibility(VISIBLE);
            icon.setImageURI(Uri.parse(stringList.get(0)));
            this.icon2.setVisibility(GONE);
            this.icon2.setImageURI("");
        }
        if (stringList.size() == 2) {
            this.icon.setVisibility(VISIBLE);
            icon.setImageURI(Uri.parse(stringList.get(0)));
            this.icon2.setVisibility(VISIBLE);
            icon2.setImageURI(Uri.parse(stringList.get(1)));
        }
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * Takes effect at the next onMeasure, as no layout is requested here.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }
}
