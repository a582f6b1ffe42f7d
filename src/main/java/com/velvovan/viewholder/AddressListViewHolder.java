package com.velvovan.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Holder for one row of the address list; AddressListAdapter binds the texts and clicks.
 */
public class AddressListViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.iv_edit_address)
    public ImageView ivEditAddress;
    @BindView(R.id.rl_btn)
    public RelativeLayout rlBtn;

    public AddressListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_vh_address_item);
        ButterKnife.bind(this, itemView);
    }
}
