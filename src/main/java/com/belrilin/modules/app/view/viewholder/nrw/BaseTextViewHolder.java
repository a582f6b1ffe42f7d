/*
 * Shows one styled line of text in a list. The whole item view is treated as a TextView. The
 * constructor inflates vh_base_text, and bindText sets the text, colour, size and weight in one
 * call.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class BaseTextViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public BaseTextViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_base_text);
    }

    /**
     * textColor is a colour int, not a resource id, and size is in sp. The boolean is packed as a
     * Byte of 1 or 0 for the PatchProxy argument array.
     */
    public void bindText(String text, int textColor, float size, boolean isBold) {
        if(PatchProxy.proxy(new Object[]{text, new Integer(textColor), new Float(size), new Byte(isBold ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1497, new Class[]{String.class, Integer.TYPE, Float.TYPE, Boolean.TYPE}, Void.TYPE).isSupported)
            return;

        // The root of vh_base_text must itself be a TextView, or this cast throws
        // ClassCastException.
        TextView textView = (TextView) itemView;
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        // The text is drawn bold through the paint rather than with a typeface, and a false value
        // turns that bold off again for a reused view.
        textView.getPaint().setFakeBoldText(isBold);
    }
}
