/*
 * Shows a tab header made of a title and a count badge, inflated from layout_self_top_ind_item.
 * setSelect and reset switch between two looks: a bold 22sp dark title with a red badge, and a
 * normal 16sp grey title with a grey badge. setNewNum makes the badge visible with a number.
 * initViews runs from each constructor and must finish before the other methods are called, since
 * they use the views it looks up.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class SelfTopInd extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private TextView titleView, numView;
    private Typeface boldTypeface, normalTypeface;
    public void setSelect() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10187, new Class[0], Void.TYPE).isSupported) {
            // The bold and normal typefaces are built once in initViews and reused on every
            // toggle.
            titleView.setTypeface(boldTypeface);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            titleView.setTextColor(getResources().getColor(R.color.color_141414));
            numView.setTextColor(ContextCompat.getColor(context,R.color.color_FF0000));
            numView.setBackgroundResource(R.drawable.r8_ffeeee);
        }
    }

    public void reset() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10188, new Class[0], Void.TYPE).isSupported) {
            titleView.setTypeface(normalTypeface);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setTextColor(getResources().getColor(R.color.color_969696));
            numView.setTextColor(ContextCompat.getColor(context,R.color.color_969696));
            numView.setBackgroundResource(R.drawable.r8_f0f0f0);
        }
    }



    public void setOnViewClick(OnTabViewSelect l) {
        viewSelectListener = l;
    }
    private TextPaint textPaint;
    private String title;


    /**
     * When built from XML, title stays null, so the title view gets no text and getTitle returns
     * null.
     */
    public SelfTopInd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public SelfTopInd(Context context, String title) {
        super(context);
        this.context = context;
        // title must be stored before initViews, which copies it into the title view.
        this.title = title;
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10189, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below find them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_self_top_ind_item, this);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(title);
        numView = (TextView) findViewById(R.id.tv_num);
        boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
    }


    public interface OnTabViewSelect {
        void onSelected();
    }

    private boolean selected;

    public String getTitle() {
        return title;
    }

    private OnTabViewSelect viewSelectListener;

    public void setNewNum(int num) {
        if (PatchProxy.proxy(new Object[]{new Integer(num)}, this, changeQuickRedirect, false, 10190, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The badge is made visible on each call, including for 0 or negative counts, and nothing
        // in this class hides it again.
        numView.setVisibility(VISIBLE);
        numView.setText(String.valueOf(num));
    }
}
