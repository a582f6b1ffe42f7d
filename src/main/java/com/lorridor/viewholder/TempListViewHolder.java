/*
 * Shows one template row from layout_temp_item: a name label plus edit and delete labels, with the
 * views injected by ButterKnife in the constructor. bindData fills the name and attaches new click
 * listeners each time it runs, so a recycled holder replaces the listeners from its earlier row.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.TempListItemBean;

public class TempListViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.tv_temp_name)
    TextView tvTempName;
    @BindView(R.id.tv_edit_temp)
    TextView tvEditTemp;
    @BindView(R.id.tv_del_temp)
    TextView tvDelTemp;

    public TempListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_temp_item);
        // itemView comes from the super call, so the @BindView fields can only be looked up after
        // it; until this line they are null.
        ButterKnife.bind(this, itemView);
    }


    public void bindData(TempListItemBean bean) {
        // When a Robust patch handles this call, isSupported is true and the body below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{bean}, this, patchRedirect, false, 11107, new Class[]{TempListItemBean.class}, Void.TYPE).isSupported) {
            return;
        }
        tvTempName.setText(bean.getName());
        // Edit and delete actions are not handled here yet
        tvEditTemp.setOnClickListener(view -> {
        });
        tvDelTemp.setOnClickListener(view -> {
        });
    }
}
