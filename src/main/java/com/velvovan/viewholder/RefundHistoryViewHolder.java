package com.velvovan.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * One node of the after-sale history: who, when, what, and its images; RefundListAdapter binds it.
 */
public class RefundHistoryViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public RefundHistoryViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_vh_refund_history);
        ButterKnife.bind(this, itemView);
    }
}
