/*
 * Connects ZyRedUseViewHolder's annotated fields to views in its item layout and later clears
 * them. The constructor looks up each id in source and casts the view to the field's type. unbind
 * drops the holder reference and nulls the same fields, so both lists must stay in step with the
 * holder's @BindView fields.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZyRedUseViewHolder_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect patchRedirect;
    private ZyRedUseViewHolder holder;

    @UiThread
    public ZyRedUseViewHolder_ViewBinding(ZyRedUseViewHolder holder, View source) {
        this.holder = holder;
        holder.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", DemiTextView.class);
        holder.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DemiTextView.class);
        holder.tvGotStatus = Utils.findRequiredViewAsType(source, R.id.tv_got_status, "field 'tvGotStatus'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        holder.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
        holder.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
        holder.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        holder.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4911, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The holder is read into a local and the field is cleared before the views are nulled. A
        // second unbind then finds null and throws, so each binding can be unbound only once.
        ZyRedUseViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvRmb = null;
        holder.tvAmount = null;
        holder.tvGotStatus = null;
        holder.tvContent = null;
        holder.tvDesc = null;
        holder.tvOverTime = null;
        holder.tvGet = null;
        holder.ivCheck = null;
        holder.tvLimit = null;
    }
}
