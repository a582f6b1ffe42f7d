/*
 * Text view for a filter option whose look follows its selected state. Selected items get the red
 * text color and the selected background, and the others get the dark text and the unselected
 * background.
 */
package com.belrilin.modules.fx.v2.view;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class FilterItemTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FilterItemTextView(Context context) {
        this(context, null);
    }

    public FilterItemTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterItemTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        // PatchProxy lets an installed hot patch replace this method. When the result isSupported,
        // the patch has already run and the body is skipped.
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3484, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The base state is set before restyling, so isSelected() already matches the colors
        // applied below.
        super.setSelected(selected);
        if (selected) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF0000));
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.fx_filter_item_sel));
        } else {
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_141414));
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.fx_filter_item_unsel));
        }
    }
}
