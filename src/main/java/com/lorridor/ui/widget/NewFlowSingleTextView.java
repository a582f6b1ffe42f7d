/*
 * Shows a text split over two TextViews next to several image slots: two regular icons, two long
 * icons, a resource logo and a tag view. Each text setter fills its own slot, stores the text,
 * sizes textWidths to it and calls requestLayout. onMeasure then splits the text at line1's
 * measured width using line1's Paint and measures again. Setters change only their own slot, so
 * images from earlier calls stay visible unless setZyText or a setter for that slot hides them.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

import java.util.List;

public class NewFlowSingleTextView extends LinearLayout {

    public SimpleDraweeView icon;
    public SimpleDraweeView secondIcon;
    public SimpleDraweeView longIcon;
    public SimpleDraweeView longIcon28;
    public String iconUrl;

    public String text;
    public float[] textWidths;
    public TextView line1, line2;
    public Paint paint;
    /**
     * Checked only in onMeasure. setMaxLine does not request layout, so a new value applies from
     * the next measure pass.
     */
    public int maxLine = 2;
    public TextView zyTag;
    public ImageView logoView;

    public NewFlowSingleTextView(Context context) {
        this(context, null);
    }

    public NewFlowSingleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFlowSingleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.flow_single_text_new_layout, this, true);
        line1 = (TextView) findViewById(R.id.tv_line1);
        line2 = (TextView) findViewById(R.id.tv_line2);
        // No text size is set here, unlike in the sibling views, so sizes come from the inflated
        // layout until setTextSize is called.
        line1.setTextColor(context.getResources().getColor(R.color.color_141414));
        line2.setTextColor(context.getResources().getColor(R.color.color_141414));

        icon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon);
        secondIcon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon2);
        longIcon = (SimpleDraweeView) findViewById(R.id.sdv_long_icon);
        longIcon28 = (SimpleDraweeView) findViewById(R.id.sdv_long_icon_28);
        zyTag = (TextView) findViewById(R.id.tv_zy_tag);
        logoView = (ImageView) findViewById(R.id.iv_zy_logo);
        // This is line1's own Paint, so measuring follows any later setTextSize call.
        paint = line1.getPaint();
    }

    // Puts as many characters as fit line1's width on line1 and the rest on line2.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass gives line1 its width. The second pass at the end measures again once
        // line2's text and visibility match the split.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = line1.getMeasuredWidth();
        if (!TextUtils.isEmpty(text) && textWidths != null) {
            paint.getTextWidths(text, textWidths);
            int t = 0;
            int lineCount = 0;
            for (int i = 0; i < textWidths.length; i++) {
                // Example: width 80 and widths 20.5, 20.5, 20.5, 20.5 round to 21 each, giving
                // totals 21, 42, 63, 84. Three characters fit, so line1 gets three and line2 gets
                // the last one when maxLine is above 1.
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

            // lineCount is 0 both when everything fits and when not even one character fits;
            // either way the whole text is set on line1.
            if (lineCount > 0) {
                line1.setText(text.substring(0, lineCount));
                // When maxLine is 1 or less, line2 is hidden and cleared.
                if (maxLine > 1) {
                    line2.setVisibility(View.VISIBLE);
                    line2.setText(text.substring(lineCount, text.length()));
                } else {
                    line2.setVisibility(View.GONE);
                    line2.setText("");
                }
            } else {
                line1.setText(text);
                line2.setVisibility(View.GONE);
                line2.setText("");
            }
            line1.setVisibility(View.VISIBLE);
        } else {
            // Null or empty text clears both lines and hides line2, even when textWidths is still
            // sized for an older text.
            line1.setText("");
            line2.setVisibility(View.GONE);
            line2.setText("");
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Expects a non-null list; with more than two URLs neither icon changes.
     */
    public void setIcon2AndText(List<String> iconUrl, String text) {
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
    }

    public void setIconAndText(String iconUrl, String text) {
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

    /**
     * Like setLongIconAndText but for the longIcon28 slot; both overwrite iconUrl, as
     * setIconAndText does.
     */
    public void setLongIcon28AndText(String iconUrl, String text) {
        if (TextUtils.isEmpty(iconUrl)) {
            longIcon28.setVisibility(View.GONE);
            longIcon28.setImageURI("");
        } else {
            longIcon28.setVisibility(View.VISIBLE);
            this.iconUrl = iconUrl;
            longIcon28.setImageURI(Uri.parse(this.iconUrl));
        }

        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    public void setLongIconAndText(String iconUrl, String text) {
        if (TextUtils.isEmpty(iconUrl)) {
            longIcon.setVisibility(View.GONE);
            longIcon.setImageURI("");
        } else {
            longIcon.setVisibility(View.VISIBLE);
            this.iconUrl = iconUrl;
            longIcon.setImageURI(Uri.parse(this.iconUrl));
        }

        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * A resource id of 0, which Android never assigns, hides the logo; any other id is shown.
     */
    public void setPhalIconAndText(int logoResId, String text) {
        if (logoResId == 0) {
            logoView.setVisibility(View.GONE);
        } else {
            logoView.setVisibility(View.VISIBLE);
            logoView.setImageResource(logoResId);
        }
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * Always shows the fixed logo drawable and hides zyTag and both regular icons; the long icons
     * keep their state.
     */
    public void setZyText(String text) {
        zyTag.setVisibility(View.GONE);
        icon.setVisibility(View.GONE);
        secondIcon.setVisibility(View.GONE);
        logoView.setVisibility(View.VISIBLE);
        logoView.setImageResource(R.drawable.ic_zy_yellow_logo);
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
     * The size is in scaled pixels, the unit of TextView.setTextSize(float).
     */
    public void setTextSize(float textSize) {
        line1.setTextSize(textSize);
        line2.setTextSize(textSize);
    }


}
