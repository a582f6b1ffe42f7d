package com.lorridor.activity.cloud;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

/**
 * Sets and clears the view fields of ChargeActivity (activity_cloud_charge); a missing id throws.
 */
public class ChargeActivity_ViewBinding implements Unbinder {
    private ChargeActivity target;

    @UiThread
    public ChargeActivity_ViewBinding(ChargeActivity target, View source) {
        this.target = target;

        target.llDoCharge = Utils.findRequiredViewAsType(source, R.id.ll_do_charge, "field 'llDoCharge'", LinearLayout.class);
        target.tvCheckMoney = Utils.findRequiredViewAsType(source, R.id.tv_check_money, "field 'tvCheckMoney'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDoCharge = null;
        target.tvCheckMoney = null;
        target.tvRemark = null;
        target.recyclerView = null;
    }
}
