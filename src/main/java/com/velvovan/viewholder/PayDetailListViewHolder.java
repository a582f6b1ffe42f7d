/*
 * Shows one key/value line. The constructor inflates vh_zy_pay_detail, and bindKeyValue copies a
 * KeyValueBean's key and value into two text views. A null bean leaves them as they were.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.bean.KeyValueBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class PayDetailListViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Field initializers run only after super(...) returns, so these lookups see the itemView that
     * constructor left in place.
     */
    private TextView tvKey = ((TextView) this.itemView.findViewById(R.id.tv_key));
    private TextView tvValue = ((TextView) this.itemView.findViewById(R.id.tv_value));

    public PayDetailListViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.vh_zy_pay_detail);
    }

    public void bindKeyValue(KeyValueBean bean) {
        if (!PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 5968, new Class[]{KeyValueBean.class}, Void.TYPE).isSupported && bean != null) {
            this.tvKey.setText(bean.getKey());
            this.tvValue.setText(bean.getValue());
        }
    }
}
