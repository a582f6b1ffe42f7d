/*
 * Shows one name and value pair from a VerticalAlignmentEntity in the vh_partner_detail row. The
 * constructor finds both views by id without ButterKnife, and bindVerticalAlignment writes their
 * texts.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class PartnerDetailViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView nameView;
    private TextView valueView;

    public PartnerDetailViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_partner_detail);

        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        valueView = (TextView) itemView.findViewById(R.id.tv_value);
    }

    /**
     * Both a null and an empty name or value become an empty string, so a recycled row never keeps
     * an older entity's text. A null entity returns early and does leave the old texts.
     */
    public void bindVerticalAlignment(AgentDetialEntity.AgentsEntity.DetailEntity.VerticalAlignmentEntity verticalAlignment) {
        // A registered replacement that reports this call as supported handles it, and this body
        // is skipped.
        if (PatchProxy.proxy(new Object[]{verticalAlignment}, this, changeQuickRedirect, false, 3904,
                new Class[]{AgentDetialEntity.AgentsEntity.DetailEntity.VerticalAlignmentEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (verticalAlignment == null) return;
        nameView.setText(!TextUtils.isEmpty(verticalAlignment.getName()) ? verticalAlignment.getName() : "");
        valueView.setText(!TextUtils.isEmpty(verticalAlignment.getValue()) ? verticalAlignment.getValue() : "");
    }
}
