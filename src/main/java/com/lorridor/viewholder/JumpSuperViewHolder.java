package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Last cell of the coupon wall: a fixed entry view with no data of its own.
 */
public class JumpSuperViewHolder extends BaseViewHolder {

    public JumpSuperViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_jump_super);
    }
}
