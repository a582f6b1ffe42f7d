/*
 * Holds the title text and the Fresco image view of a hot-menu row. Both are looked up by id once
 * in the constructor and exposed as public fields, so the caller fills them directly.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class HotMenuViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;
    public TextView titleView;
    public SimpleDraweeView imageView;

    public HotMenuViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_hot_menu);
        this.titleView = (TextView) this.itemView.findViewById(R.id.tv_title);
        this.imageView = (SimpleDraweeView) this.itemView.findViewById(R.id.sdv);
    }

    public void bind() {
    }
}
