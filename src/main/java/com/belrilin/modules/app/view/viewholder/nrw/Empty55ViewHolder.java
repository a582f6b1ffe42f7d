package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 55dp blank row closing the red packet list, so the last card is not hidden by the bottom bar.
 */
public class Empty55ViewHolder extends BaseViewHolder {

    public Empty55ViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_empty_55);
    }
}
