/*
 * Shows up to two icons, a text split over two TextViews and a row of tag views in a FlowLayout.
 * Each of the four icon-and-text setters sets the icons, stores the text, sizes textWidths to it
 * and calls requestLayout. It then rebuilds the tags, either from ShapeBean items with their own
 * colors and corners or from one plain string in a fixed color. onMeasure splits the stored text
 * at line1's measured width using line1's Paint, and shares text, textWidths, paint and maxLine
 * with the setters. The context passed at construction is kept so tag views can be inflated later.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.lorridor.bean.ShapeBean;

import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;

import java.util.List;

public class NewFlowDoubleTextView extends LinearLayout {

    public SimpleDraweeView icon;
    public SimpleDraweeView secondIcon;
    public String iconUrl;

    public String text;
    public float[] textWidths;
    public TextView line1, line2;
    public Paint paint;
    /**
     * Read only in onMeasure, where 1 or less stops line2 from receiving the rest of the text.
     * setMaxLine does not request layout.
     */
    public int maxLine = 2;
    public FlowLayout flowLayout;
    public Context context;

    public NewFlowDoubleTextView(Context context) {
        this(context, null);
    }

    public NewFlowDoubleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFlowDoubleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.flow_double_text_view_layout_1, this, true);
        line1 = (TextView) findViewById(R.id.tv_line1);
        line2 = (TextView) findViewById(R.id.tv_line2);
        line1.setTextColor(context.getResources().getColor(R.color.color_141414));
        line2.setTextColor(context.getResources().getColor(R.color.color_141414));
        line1.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        line2.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);

        icon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon);
        secondIcon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon2);
        flowLayout = findViewById(R.id.flow_view);
        paint = line1.getPaint();
    }

    // Puts as many characters as fit line1's width on line1 and the rest on line2.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This single super.onMeasure gives line1 the width used for the split; the texts set
        // below are not measured again within this call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = line1.getMeasuredWidth();
        if (!TextUtils.isEmpty(text) && textWidths != null) {
            paint.getTextWidths(text, textWidths);
            int t = 0;
            int lineCount = 0;
            for (int i = 0; i < textWidths.length; i++) {
                // Characters are counted while the rounded-up running sum stays within width.
                // Example: width 50 and widths 12.2, 12.2, 12.2, 12.2 become 13 each, with totals
                // 13, 26, 39, 52, so lineCount is 3.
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

            // A lineCount of 0 means either that the whole text fits or that not even the first
            // character does; both cases put the full text on line1.
            if (lineCount > 0) {
                line1.setText(text.substring(0, lineCount));
                if (maxLine > 1) {
                    line2.setVisibility(View.VISIBLE);
                    line2.setText(text.substring(lineCount, text.length()));
                }
            } else {
                line1.setText(text);
                // Here line2 stays visible with empty text, unlike NewFlowDetailTextView and
                // NewFlowSingleTextView, which hide it.
                line2.setVisibility(View.VISIBLE);
                line2.setText("");
            }
            line1.setVisibility(View.VISIBLE);
        } else {
            // With no text, line2 keeps its visibility and only both texts are cleared.
            line1.setText("");
            line2.setText("");
        }
    }

    /**
     * The list must be non-null, and a list of more than two URLs changes neither icon.
     * requestLayout only schedules measuring, so the split runs after setFlowLayout has rebuilt
     * the tags.
     */
    public void setIcon2AndText(List<String> iconUrl, String text, List<ShapeBean> shapeBeans) {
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
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
        setFlowLayout(shapeBeans);
    }

    /**
     * Same as setIcon2AndText, except that the tag row is built from one string instead of
     * ShapeBean items.
     */
    public void setIcon2AndText1(List<String> iconUrl, String text, String shapeBeans) {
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
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
        setFlowLayout(shapeBeans);
    }

    /**
     * Only the first icon changes; secondIcon keeps whatever an earlier setIcon2AndText call set.
     */
    public void setIconAndText(String iconUrl, String text, List<ShapeBean> shapeBeans) {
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

        setFlowLayout(shapeBeans);
    }

    /**
     * The counterpart of setIconAndText that takes its tag as a plain string.
     */
    public void setIconAndText1(String iconUrl, String text, String shapeBeans) {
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

        setFlowLayout(shapeBeans);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public void setTextSize(float textSize) {
        line1.setTextSize(textSize);
        line2.setTextSize(textSize);
    }

    /**
     * A null or empty list hides the tag row. Otherwise the row is reset, limited to one line and
     * given one inflated tag per item in list order. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, which ends the loop with the earlier
     * tags already added.
     */
    private void setFlowLayout(List<ShapeBean> shapeBeans) {
        if (shapeBeans == null || shapeBeans.size() < 1) {
            flowLayout.setVisibility(GONE);
        } else {
            flowLayout.setVisibility(VISIBLE);
            flowLayout.reset();
            flowLayout.setMaxLine(1);
            for (ShapeBean item : shapeBeans) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_atag_view, flowLayout,
                        false);
                TextView t = (TextView) view.findViewById(R.id.tv_text);
                t.setTextColor(Color.parseColor(item.getTextColor()));
                t.setText(item.getText());
                // ShapeDrawableUtils builds the background from the item's base color and its
                // corner value.
                Drawable drawable = ShapeDrawableUtils.getInstance(context).createRoundDrawable(Color.parseColor(item.getBaseColor()),
                        item.getCorner());
                t.setBackground(drawable);
                flowLayout.addView(view);
            }
            flowLayout.invalidate();
        }
    }

    /**
     * Builds a single tag from the string in a fixed text color. Unlike the list overload, it sets
     * no background drawable here.
     */
    private void setFlowLayout(String shapeBeans) {
        if (TextUtils.isEmpty(shapeBeans)) {
            flowLayout.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.reset();
            flowLayout.setMaxLine(1);
            View view = LayoutInflater.from(context).inflate(R.layout.view_atag_view, flowLayout,
                    false);
            TextView t = (TextView) view.findViewById(R.id.tv_text);
            t.setTextColor(Color.parseColor("#EF9C00"));
            t.setText(shapeBeans);
            flowLayout.addView(view);
            flowLayout.invalidate();
        }
    }


}
