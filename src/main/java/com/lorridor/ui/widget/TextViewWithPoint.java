/*
 * Shows a tab title with a dot marker, inflated from layout_select_tab_view. setSelect and reset
 * differ only in typeface, bold or normal, and keep 17sp and the same color. setNewPoint shows or
 * removes the dot and records the flag that isNewPoint returns. initViews runs in each constructor
 * and must precede the other calls.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TextViewWithPoint extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private TextView titleView;
    private View dotView;
    private Typeface boldTypeface, normalTypeface;
    public void setSelect() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10194, new Class[0], Void.TYPE).isSupported) {
            titleView.setTypeface(boldTypeface);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(getResources().getColor(R.color.color_141414));
        }
    }

    public void reset() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10195, new Class[0], Void.TYPE).isSupported) {
            titleView.setTypeface(normalTypeface);
            // Size and color match setSelect, so only the typeface changes between the two states.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(getResources().getColor(R.color.color_141414));
        }
    }


    public void setOnViewClick(OnTabViewSelect l) {
        viewSelectListener = l;
    }
    private TextPaint textPaint;
    private String title;


    /**
     * When built from XML, title stays null, so the view has no text and getTitle returns null.
     */
    public TextViewWithPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TextViewWithPoint(Context context, String title) {
        super(context);
        this.context = context;
        // Stored before initViews, which copies it into the title view.
        this.title = title;
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10196, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_select_tab_view, this);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(title);
        dotView = findViewById(R.id.dot_view);
        boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
    }


    public interface OnTabViewSelect {
        void onSelected();
    }

    private boolean newPoint;

    public String getTitle() {
        return title;
    }

    private OnTabViewSelect viewSelectListener;

    public void setNewPoint(boolean newPoint) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array handed to the patch
        // redirect.
        if (PatchProxy.proxy(new Object[]{new Byte(newPoint ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10197, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is stored before the view changes, so isNewPoint matches what is shown. GONE
        // rather than INVISIBLE lets the layout reclaim the dot's space.
        this.newPoint = newPoint;
        if (newPoint){
            dotView.setVisibility(VISIBLE);
        }else {
            dotView.setVisibility(GONE);
        }
    }

    public boolean isNewPoint() {
        return newPoint;
    }
}
