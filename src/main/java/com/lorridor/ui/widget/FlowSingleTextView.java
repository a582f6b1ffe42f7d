/*
 * Shows a text split by hand across two TextViews next to optional images: a pair of URL icons,
 * two long URL icons, or a local logo drawable. Each setter updates only the image it owns, stores
 * the text, resizes the per-character width buffer and calls requestLayout, leaving the split to
 * onMeasure. onMeasure sums line1's character widths until they pass line1's measured width and
 * moves the rest to line2 when maxLine allows; line2 is GONE whenever it has nothing to show.
 * Images set by one setter stay as they are when another is called, except that setZyText hides
 * icon, icon2 and zyTag.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

import java.util.List;

@SuppressWarnings("unused")
public class FlowSingleTextView extends LinearLayout {
    private SimpleDraweeView icon, icon2,longIcon,longIcon28;
    private TextView line1;
    private TextView line2;
    private TextView zyTag;
    private ImageView zyLogo;
    /**
     * Sized to text.length() by every setter given non-empty text, as paint.getTextWidths writes
     * one width per character.
     */
    private float[] textWidths;
    private String text;
    private String iconUrl;
    /**
     * Taken from line1, so setTextSize changes the widths measured in onMeasure.
     */
    private Paint paint;
    /**
     * Any value above 1 lets the overflow show on line2; 1 or less drops it.
     */
    private int maxLine = 2;

    public FlowSingleTextView(Context context) {
        this(context, null);
    }

    public FlowSingleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowSingleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.flow_single_text_view_layout, this);
        line1 = (TextView) findViewById(R.id.tv_line1);
        line2 = (TextView) findViewById(R.id.tv_line2);
        line1.setTextColor(context.getResources().getColor(R.color.color_141414));
        line2.setTextColor(context.getResources().getColor(R.color.color_141414));
        icon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon);
        icon2 = (SimpleDraweeView) findViewById(R.id.sdv_text_icon2);
        longIcon = (SimpleDraweeView) findViewById(R.id.sdv_long_icon);
        longIcon28 = (SimpleDraweeView) findViewById(R.id.sdv_long_icon_28);
        zyTag = (TextView) findViewById(R.id.tv_zy_tag);
        zyLogo = (ImageView) findViewById(R.id.iv_zy_logo);
        paint = line1.getPaint();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Valid only after super.onMeasure has measured the children in this pass.
        int widthSize = line1.getMeasuredWidth();
        // Empty or null text skips the split and clears both lines.
        if (!TextUtils.isEmpty(text) && null != textWidths) {
            paint.getTextWidths(text, textWidths);
            // index of the first character that overflows the first line, 0 if the whole text fits
            int splitIndex = 0;
            int measuredWidth = 0;
            for (int i = 0; i < textWidths.length; i++) {
                // Rounding each width up makes the running total an upper bound. Example: width 50
                // and widths of 12.2 give 13, 26, 39, 52, so splitIndex is 3.
                measuredWidth += Math.ceil(textWidths[i]);
                if (measuredWidth > widthSize) {
                    splitIndex = i;
                    break;
                }
            }
            if (splitIndex > 0) {
                line1.setText(text.substring(0, splitIndex));
                // With maxLine of 1 or less, line2 is hidden and the characters from splitIndex on
                // are not shown.
                if (maxLine > 1) {
                    line2.setVisibility(VISIBLE);
                    line2.setText(text.substring(splitIndex, text.length()));
                } else {
                    line2.setVisibility(GONE);
                    line2.setText("");
                }
            } else {
                // splitIndex 0 also covers a first character wider than line1, so the full text is
                // set and line2 hidden.
                line1.setText(text);
                line2.setVisibility(GONE);
                line2.setText("");
            }
            line1.setVisibility(VISIBLE);
        } else {
            line1.setText("");
            line2.setVisibility(GONE);
            line2.setText("");
        }
    }

    public void setTextSize(float size) {
        line1.setTextSize(size);
        line2.setTextSize(size);
    }

    /**
     * Switches to the bundled logo: hides zyTag, icon and icon2, shows zyLogo, then stores the
     * text like the other setters; the long icons are left as they were.
     */
    public void setZyText(String text) {
        zyTag.setVisibility(GONE);
        icon.setVisibility(GONE);
        icon2.setVisibility(GONE);
        zyLogo.setVisibility(VISIBLE);
        zyLogo.setImageResource(R.drawable.ic_zy_yellow_logo);
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * The int is a drawable resource id, not a URL: 0 hides zyLogo, any other value is loaded with
     * setImageResource. The URL icons are not touched.
     */
    public void setPhalIconAndText(int iconUrl, String text) {
        if (iconUrl == 0) {
            this.zyLogo.setVisibility(GONE);
        } else {
            this.zyLogo.setVisibility(VISIBLE);
            this.zyLogo.setImageResource(iconUrl);
        }
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * An empty or null URL hides icon and clears it; icon2, the long icons and zyLogo keep their
     * state.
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
        // Empty text keeps the previous buffer, which onMeasure skips because it tests the text
        // first.
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * Same pattern as setIconAndText but for longIcon, so a short icon shown earlier stays visible
     * too.
     */
    public void setLongIconAndText(String longIconUrl, String text) {
        if (TextUtils.isEmpty(longIconUrl)) {
            this.longIcon.setVisibility(GONE);
            this.longIcon.setImageURI("");
        } else {
            this.longIcon.setVisibility(VISIBLE);
            this.iconUrl = longIconUrl;
            longIcon.setImageURI(Uri.parse(longIconUrl));
        }
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * Drives longIcon28 only; longIcon and the short icons are left unchanged.
     */
    public void setLongIcon28AndText(String longIcon28Url, String text) {
        if (TextUtils.isEmpty(longIcon28Url)) {
            this.longIcon28.setVisibility(GONE);
            this.longIcon28.setImageURI("");
        } else {
            this.longIcon28.setVisibility(VISIBLE);
            this.iconUrl = longIcon28Url;
            longIcon28.setImageURI(Uri.parse(longIcon28Url));
        }
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * Icons are chosen by list size 0, 1 or 2; a null list throws NullPointerException and a
     * longer list changes no icon, though the text is still applied.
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
     * Stored without requestLayout, so it affects the split from the next measure pass on.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }
}
