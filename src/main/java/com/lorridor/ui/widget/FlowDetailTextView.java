/*
 * Shows a bold title split across two TextViews, with optional icons before it and an optional
 * activity logo. The setters load the images, store the text, size a per-character width buffer
 * and request layout. The split itself happens in onMeasure, which adds up the measured character
 * widths until the first line's width is exceeded, then moves the remainder to the second line
 * when maxLine allows it. The second line is hidden whenever there is nothing to put on it.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;

import java.util.List;

public class FlowDetailTextView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView firstLine;

    private SimpleDraweeView iconView;
    private SimpleDraweeView icon2View;
    private SimpleDraweeView activityLogoView;
    private String iconUrl;
    private String text;

    private TextView secondLine;
    /**
     * The first line's own paint, so widths are measured with the size and bold setting that line
     * draws with, including later setTextSize changes.
     */
    private Paint paint;
    /**
     * Sized to the text length by the setters. Empty text leaves the previous buffer in place,
     * which onMeasure ignores because it checks the text first.
     */
    private float[] charWidths;

    /**
     * A value of one or less keeps only the first line and drops the rest of the text.
     */
    private int maxLine = 2;


    public FlowDetailTextView(Context context) {
        this(context, null);
    }

    public FlowDetailTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowDetailTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 9989, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.flow_text_view_layout, this);
        this.firstLine = (TextView) findViewById(R.id.tv_line1);
        this.secondLine = (TextView) findViewById(R.id.tv_line2);
        firstLine.setTextColor(context.getResources().getColor(R.color.color_141414));
        secondLine.setTextColor(context.getResources().getColor(R.color.color_141414));
        // Default size of 18 sp, which setTextSize can override for both lines.
        firstLine.setTextSize(18.0f);
        secondLine.setTextSize(18.0f);
        firstLine.getPaint().setFakeBoldText(true);
        secondLine.getPaint().setFakeBoldText(true);
        this.iconView = (SimpleDraweeView) findViewById(R.id.sdv_text_icon);
        this.icon2View = (SimpleDraweeView) findViewById(R.id.sdv_text_icon2);
        this.activityLogoView = (SimpleDraweeView) findViewById(R.id.sdv_activity_logo);
        paint = firstLine.getPaint();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 9990, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Runs first so firstLine has a measured width to split against.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = firstLine.getMeasuredWidth();
        // Empty text clears both lines.
        if (!TextUtils.isEmpty(this.text) && charWidths != null) {
            int index = 0;
            int textWidth = 0;
            paint.getTextWidths(this.text, charWidths);
            // find the first character that no longer fits on the first line
            int i = 0;
            while (i < charWidths.length) {
                // Each width is rounded up before it is added. Example: a line width of 100 and
                // four characters of 30.2 each give running totals of 31, 62, 93, then 124, which
                // overflows at i = 3, so characters 0 to 2 fill the first line.
                textWidth = (int) (textWidth + Math.ceil(charWidths[i]));
                if (textWidth <= modeWidth) {
                    i++;
                } else {
                    index = i;
                    break;
                }
            }
            // index stays 0 when everything fits, and also when the very first character is wider
            // than the line, so in both cases the whole text goes on the first line.
            if (index > 0) {
                firstLine.setText(text.substring(0, index));
                if (maxLine > 1) {
                    secondLine.setVisibility(VISIBLE);
                    secondLine.setText(text.substring(index, text.length()));
                } else {
                    secondLine.setVisibility(GONE);
                    secondLine.setText("");
                }

            } else {
                firstLine.setText(text);
                secondLine.setVisibility(GONE);
                secondLine.setText("");
            }
            firstLine.setVisibility(VISIBLE);
        } else {
            firstLine.setText("");
            secondLine.setVisibility(GONE);
            secondLine.setText("");
        }
    }

    public void setTextSize(float textSize) {
        if (PatchProxy.proxy(new Object[]{new Float(textSize)}, this, changeQuickRedirect, false, 9991, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        firstLine.setTextSize(textSize);
        secondLine.setTextSize(textSize);
    }

    public void setIconAndText(String iconUlr, String text, String logoUrl) {
        if (PatchProxy.proxy(new Object[]{iconUlr, text, logoUrl}, this, changeQuickRedirect, false, 9992, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The logo is loaded through FrescoUtils, while the icon is set by URI directly on its
        // drawee.
        if (!TextUtils.isEmpty(logoUrl)) {
            activityLogoView.setVisibility(VISIBLE);
            FrescoUtils.loadImage(activityLogoView, logoUrl);
        } else {
            activityLogoView.setVisibility(GONE);
        }
        // Only the first icon view is touched here; icon2View keeps whatever state it had.
        if (TextUtils.isEmpty(iconUlr)) {
            iconView.setVisibility(GONE);
            iconView.setImageURI("");
        } else {
            iconView.setVisibility(VISIBLE);
            this.iconUrl = iconUlr;
            iconView.setImageURI(Uri.parse(iconUrl));
        }
        if (!TextUtils.isEmpty(text)) {
            this.charWidths = new float[text.length()];
        }
        this.text = text;
        // Triggers onMeasure, where the text is actually divided between the two lines.
        requestLayout();
    }

    public void setIcon2AndText(List<String> iconUlr, String text, String logoUrl) {
        if (PatchProxy.proxy(new Object[]{iconUlr, text, logoUrl}, this, changeQuickRedirect, false, 9993, new Class[]{List.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(logoUrl)) {
            activityLogoView.setVisibility(VISIBLE);
            FrescoUtils.loadImage(activityLogoView, logoUrl);
        } else {
            activityLogoView.setVisibility(GONE);
        }
        // Expects a non-null list. The sizes 0, 1 and 2 are handled, and a longer list matches no
        // branch, which leaves both icon views as they were.
        if (iconUlr.size() < 1) {
            iconView.setVisibility(GONE);
            icon2View.setVisibility(GONE);
            iconView.setImageURI("");
            icon2View.setImageURI("");
        }
        if (iconUlr.size() == 1) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageURI(Uri.parse(iconUlr.get(0)));

            icon2View.setVisibility(GONE);
            icon2View.setImageURI("");
        }
        if (iconUlr.size() == 2) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageURI(Uri.parse(iconUlr.get(0)));

            icon2View.setVisibility(VISIBLE);
            icon2View.setImageURI(Uri.parse(iconUlr.get(1)));
        }
        if (!TextUtils.isEmpty(text)) {
            this.charWidths = new float[text.length()];
        }
        this.text = text;
        requestLayout();
    }

    /**
     * Does not request layout, so the new limit applies at the next measure pass.
     */
    public void setMaxLine(int lines){
        this.maxLine = lines;
    }
}
