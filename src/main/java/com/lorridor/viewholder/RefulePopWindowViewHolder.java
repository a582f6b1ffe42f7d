/*
 * Binds a gasoline option into the single title row of vh_refule_popwindow, coloring it red when
 * selected and dark otherwise.
 */
package com.lorridor.viewholder;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.refuel.DiscountsRefuleBean;

public class RefulePopWindowViewHolder extends BaseViewHolder {
    private Context context;
    private TextView titleView;

    public RefulePopWindowViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_refule_popwindow);
        this.context = context;
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
    }

    /**
     * A null bean returns early, so the row keeps the color and text from its last bind; a null or
     * empty title is shown as blank text.
     */
    public void bindGasoline(DiscountsRefuleBean.GasolineBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.isSeleted()) {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
        } else {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        }
        titleView.setText(!TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : "");
    }
}
