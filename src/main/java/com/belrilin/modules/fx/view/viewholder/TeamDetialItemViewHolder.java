/*
 * Holds one row of a team detail list inflated from vh_team_detial_item and fills its name and
 * price text from an earnings entry. The constructor looks up the three child views once;
 * bindEarnings only writes text, leaving imgArrows as inflated.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class TeamDetialItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView tvName;
    public TextView tvPrice;
    public ImageView imgArrows;


    public TeamDetialItemViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.vh_team_detial_item);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        imgArrows = (ImageView) itemView.findViewById(R.id.img_arrows);
    }


    public void bindEarnings(AgentDetialEntity.AgentsEntity.EarningsEntity earningsEntity){
        if (PatchProxy.proxy(new Object[]{earningsEntity}, this, changeQuickRedirect, false, 3906, new Class[]{AgentDetialEntity.AgentsEntity.EarningsEntity.class}, Void.TYPE).isSupported){
            return;
        }
        // A null entry returns before any text is written, so a recycled row keeps whatever it
        // last showed.
        if (earningsEntity == null) return;
        // Null or empty strings become "" so the field is cleared rather than left with old text;
        // for example a name of null shows a blank name.
        tvName.setText(TextUtils.isEmpty(earningsEntity.getName())?"":earningsEntity.getName());
        tvPrice.setText(TextUtils.isEmpty(earningsEntity.getValue())?"":earningsEntity.getValue());
    }


}
