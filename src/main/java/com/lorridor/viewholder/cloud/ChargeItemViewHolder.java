/*
 * Inflates the charge item layout through the base holder and keeps a direct reference to its
 * radio button, which callers use to set the label and checked state.
 */
package com.lorridor.viewholder.cloud;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class ChargeItemViewHolder extends BaseViewHolder {

    public RadioButton textView;

    public ChargeItemViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.vh_charge_item);

        this.textView = (RadioButton) this.itemView.findViewById(R.id.text_view);
    }
}
