/*
 * Renders one income row. bindItem picks a leading marker from the entry's id, then writes the
 * account and the yuan-prefixed amount. Ids 2 and 3 get drawable badges, and every other id is
 * printed as text. Because of this, the image marker and the text marker are switched in opposite
 * directions on each bind.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.InComeBean;

public class IncomeItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.iv_pre_img)
    ImageView ivPreImg;
    @BindView(R.id.tv_pre_text)
    TextView tvPreText;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.item)
    LinearLayout ll;

    public IncomeItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_income);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(InComeBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, quickRedirect, false, 11037, new Class[]{InComeBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) {
            return;
        }
        // Each branch sets the visibility of both markers. A holder rebound from id 2 to id 7
        // therefore hides the badge and shows "7", instead of keeping both visible.
        if (data.getId() == 2) {
            ivPreImg.setVisibility(View.VISIBLE);
            tvPreText.setVisibility(View.GONE);
            ivPreImg.setImageResource(R.drawable.icon_two);
        } else if (data.getId() == 3) {
            ivPreImg.setVisibility(View.VISIBLE);
            tvPreText.setVisibility(View.GONE);
            ivPreImg.setImageResource(R.drawable.ic_three);
        } else {
            // Id 1 and any id other than 2 or 3 land here.
            ivPreImg.setVisibility(View.GONE);
            tvPreText.setVisibility(View.VISIBLE);
            // Concatenating with the empty string turns the id into text; a bare int passed to
            // setText would be taken as a string resource id.
            tvPreText.setText("" + data.getId());
        }
        tvAccount.setText(data.getAccount());
        // An amount of 20 shows as ¥20; a null bean returned earlier, before any marker changed.
        tvMoney.setText("¥" + data.getMoney());
    }
}
