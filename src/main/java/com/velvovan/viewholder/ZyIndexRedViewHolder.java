/*
 * View holder for a list row that shows an amount, type, limit and validity date from a ZyRedBean.
 * bind fills the four text views and sets a ZyIndexRedClickListener built from this holder, the
 * clickable flag and the bean. openActivityOnClick takes that same flag and bean and, when
 * allowed, opens a page with the bean's activity id in a Bundle.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.ui.DemiTextView;
import com.velvovan.bean.ZyRedBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

public class ZyIndexRedViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_amount)
    DemiTextView tvAmount;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_valid_data)
    TextView tvValidData;

    public ZyIndexRedViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_vh_zy_index_red);
        ButterKnife.bind(this, this.itemView);
    }

    public void bind(ZyRedBean bean, boolean clickable) {
        // For the patch hook, the boolean is boxed as a Byte of 1 or 0, with Boolean.TYPE in the
        // signature. A null bean leaves the row's earlier texts and listener unchanged.
        if(!PatchProxy.proxy(new Object[]{bean, new Byte(clickable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5987, new Class[]{ZyRedBean.class, Boolean.TYPE}, Void.TYPE).isSupported && bean != null) {
            this.tvAmount.setText(bean.getAmount());
            this.tvLimit.setText(bean.getLimit());
            this.tvType.setText(bean.getType());
            this.tvValidData.setText(bean.getValidDate());
            this.itemView.setOnClickListener(new ZyIndexRedClickListener(this,clickable,bean));
        }
    }

    /**
     * For example, with clickable true and activity id "12", a Bundle holding activity_id "12"
     * goes to UiHelper.openBlankBundle. An id of "" or "0", or clickable false, does nothing.
     */
    final void openActivityOnClick(boolean clickable, ZyRedBean bean, View view) {
        // Only open when clickable and a real activity id ("0" means none) is set
        if(clickable && !TextUtils.isEmpty(bean.getActivityId()) && !"0".equals(bean.getActivityId())) {
            Bundle bundle = new Bundle();
            bundle.putString("activity_id", bean.getActivityId());
            UiHelper.openBlankBundle(this.context, bundle);
        }

    }

}
