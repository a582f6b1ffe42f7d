package com.velvovan.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * The empty-list row of the order list.
 */
public class EmptyVH extends BaseViewHolder {

    public EmptyVH(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_vh_empty);
    }
}
