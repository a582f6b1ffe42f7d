/*
 * Shows the text of one rule. The constructor inflates nrw_vh_active_rule, and setRule writes the
 * given string into the tv_rule view unless PatchProxy takes over the call.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * description: 活动规则
 */

public class ActiveRuleViewHolder extends BaseViewHolder{
    public static ChangeQuickRedirect changeQuickRedirect;

    public ActiveRuleViewHolder(Context context, ViewGroup parent) {
        super(context,parent, R.layout.nrw_vh_active_rule);
    }

    public void setRule(String text){
        if(PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 1496, new Class[]{String.class}, Void.TYPE).isSupported)
            return;

        // The view is looked up again on every call instead of being kept in a field, and the cast
        // requires tv_rule to be a TextView.
        TextView rule = (TextView) itemView.findViewById(R.id.tv_rule);
        rule.setText(text);
    }
}
