/*
 * A TextView that always reports itself focused and ignores window focus changes, so text set to
 * scroll as a marquee keeps scrolling without real focus.
 */
package com.lorridor.ui.widget.divider;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

public class MarqueeTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        // TextView runs a marquee only while focused or selected, so answering true keeps it
        // running.
        return true;
    }

    @Override
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        // Callers always get null, whatever listener was set.
        return null;
    }

    /**
     * Not calling super skips TextView's own window-focus handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {

    }

}
