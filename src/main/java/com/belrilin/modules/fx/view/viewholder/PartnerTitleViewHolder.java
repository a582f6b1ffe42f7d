/*
 * Shows one name and value pair from a HorizontalAlignmentEntity in the vh_partner_title row. It
 * uses the same tv_name and tv_value ids as the detail holder, looked up by id in the constructor,
 * and bindHorizontalAlignment writes their texts.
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

public class PartnerTitleViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView nameView;
    private TextView valueView;

    public PartnerTitleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_partner_title);

        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        valueView = (TextView) itemView.findViewById(R.id.tv_value);
    }

    /**
     * Maps a null or empty name or value to an empty string, so a reused row never shows a
     * previous entity's text. A null entity returns early and leaves the old texts.
     */
    public void bindHorizontalAlignment(AgentDetialEntity.AgentsEntity.DetailEntity.HorizontalAlignmentEntity horizontalAlignment) {
        // When changeQuickRedirect supplies a replacement that reports this call as supported,
        // that replacement runs and the body below is skipped.
        if (PatchProxy.proxy(new Object[]{horizontalAlignment}, this, changeQuickRedirect, false, 3905,
                new Class[]{AgentDetialEntity.AgentsEntity.DetailEntity.HorizontalAlignmentEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (horizontalAlignment == null) return;
        nameView.setText(!TextUtils.isEmpty(horizontalAlignment.getName()) ? horizontalAlignment.getName() : "");
        valueView.setText(!TextUtils.isEmpty(horizontalAlignment.getValue()) ? horizontalAlignment.getValue() : "");
    }
}
