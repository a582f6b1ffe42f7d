/*
 * Shows a text split by hand across two TextViews, with one or two optional URL icons and an
 * optional one-line row of coloured tags. Each setter loads its icons, stores the text, sizes the
 * per-character width buffer to it, calls requestLayout and rebuilds the tag row, while the split
 * itself waits for onMeasure. onMeasure sums line1's character widths until they pass line1's
 * measured width, keeps that prefix in line1 and moves the rest to line2 when maxLine is above
 * one. setMaxLine requests no layout, so a new value only shows at the next measure pass.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.bean.ShapeBean;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.common.utils.ShapeDrawableUtils;

import java.util.List;

@SuppressWarnings("unused")
public class FlowDoubleTextView extends LinearLayout {
    private SimpleDraweeView icon, icon2;
    private FlowLayout flowLayout;
    private TextView line1;
    private TextView line2;
    /**
     * Filled by paint.getTextWidths with one advance per character, so each setter reallocates it
     * to text.length() along with the text.
     */
    private float[] textWidths;
    private String text, iconUrl;
    /**
     * line1's own TextPaint, so sizes set through setTextSize are the ones measured.
     */
    private Paint paint;
    /**
     * Only compared with 1: above 1 the overflow goes to line2, otherwise it is dropped.
     */
    private int maxLine = 2;
    private Context context;

    public FlowDoubleTextView(Context context) {
        this(context, null);
    }

    public FlowDoubleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowDoubleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.flow_double_text_view_layout, this);
        line1 = (TextView) findViewById(R.id.tv_line1);
        line2 = (TextView) findViewById(R.id.tv_line2);
        line1.setTextColor(context.getResources().getColor(R.color.color_141414));
        line2.setTextColor(context.getResources().getColor(R.color.color_141414));
        icon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon);
        icon2= (SimpleDraweeView) findViewById(R.id.sdv_text_icon2);
        flowLayout = (FlowLayout) findViewById(R.id.flow_view);
        paint = line1.getPaint();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure so it reflects this pass's width, not the previous one.
        int widthSize = line1.getMeasuredWidth();
        // Empty or null text skips the split and clears both lines.
        if (!TextUtils.isEmpty(text) && null != textWidths) {
            paint.getTextWidths(text, textWidths);
            // index of the first character that overflows the first line, 0 if the whole text fits
            int splitIndex = 0;
            int measuredWidth = 0;
            for (int i = 0; i < textWidths.length; i++) {
                // Widths are rounded up before summing, so the split errs early. Example: width
                // 100 and widths of 30.4 give totals 31, 62, 93, 124; the loop stops at i = 3 and
                // line1 gets three characters.
                measuredWidth += Math.ceil(textWidths[i]);
                if (measuredWidth > widthSize) {
                    splitIndex = i;
                    break;
                }
            }
            if (splitIndex > 0) {
                line1.setText(text.substring(0, splitIndex));
                // With maxLine 1 or less the overflow is dropped, and line2 keeps whatever
                // visibility it had.
                if (maxLine > 1) {
                    line2.setVisibility(VISIBLE);
                    line2.setText(text.substring(splitIndex, text.length()));
                } else {
                    line2.setText("");
                }
            } else {
                // Also reached when the first character alone is wider than line1, since
                // splitIndex stays 0; line2 is made VISIBLE but empty.
                line1.setText(text);
                line2.setVisibility(VISIBLE);
                line2.setText("");
            }
            line1.setVisibility(VISIBLE);
        } else {
            line1.setText("");
            line2.setText("");
        }
    }

    public void setTextSize(float size) {
        line1.setTextSize(size);
        line2.setTextSize(size);
    }

    /**
     * Empty or null iconUrl hides the icon and clears its image, otherwise the URL is parsed and
     * loaded; icon2 is left untouched.
     */
    public void setIconAndText(String iconUrl, String text, List<ShapeBean> shapeBeans) {
        if (TextUtils.isEmpty(iconUrl)) {
            this.icon.setVisibility(GONE);
            this.icon.setImageURI("");
        } else {
            this.icon.setVisibility(VISIBLE);
            this.iconUrl = iconUrl;
            icon.setImageURI(Uri.parse(iconUrl));
        }
        // Empty text keeps the old buffer, which onMeasure ignores because it tests the text
        // first.
        if (!TextUtils.isEmpty(text)) {
            textWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
        setFlowLayout(shapeBeans);
    }
    /**
     * Picks icons by list size: 0 hides both, 1 shows only the first, 2 shows both. A null list
     * throws NullPointerException, and three or more entries leave both icons as they were.
     */
    public void setIcon2AndText(List<String> stringList, String text, List<ShapeBean> shapeBeans) {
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
        setFlowLayout(shapeBeans);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    /**
     * A null or empty list only hides the row. Otherwise the row is reset and capped at one line
     * before one tag view per bean is added in list order.
     */
    private void setFlowLayout(List<ShapeBean> shapeBeans) {
        if (shapeBeans == null || shapeBeans.size() < 1) {
            flowLayout.setVisibility(GONE);
            return;
        }
        flowLayout.setVisibility(VISIBLE);
        flowLayout.reset();
        flowLayout.setMaxLine(1);
        for (ShapeBean bean : shapeBeans) {
            // attachToRoot is false so the view gets FlowLayout layout params but is attached only
            // by the addView call below.
            View view = LayoutInflater.from(context).inflate(R.layout.view_atag_view, flowLayout,false);
            TextView tvText = (TextView) view.findViewById(R.id.tv_text);
            // Color.parseColor throws IllegalArgumentException on an unknown colour string,
            // stopping the loop with earlier tags already added.
            tvText.setTextColor(Color.parseColor(bean.getTextColor()));
            tvText.setText(bean.getText());
            tvText.setBackground(ShapeDrawableUtils.getInstance(context).createRoundDrawable(Color.parseColor(bean.getBaseColor()),bean.getCorner()));
            flowLayout.addView(view);
        }
        flowLayout.invalidate();
    }
}
