/*
 * Binds one red-packet row: the amount, name, validity text, description and an extra limit line.
 * ButterKnife injects the views from the row layout. tvDateLimit, tvButton, tvLessTime and
 * countDownTimer are public. bindRedpack never touches the button, the remaining-time text or the
 * timer, so any code that uses them has to set them itself.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.ui.widget.RmbLayout;
import com.lorridor.uicomoponent.button.HsButton;

public class ZyAllRedpackViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_rmb_text)
    RmbLayout tvRmb;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date_limit)
    public TextView tvDateLimit;
    @BindView(R.id.tv_button)
    public HsButton tvButton;
    @BindView(R.id.tv_less_time)
    public TextView tvLessTime;
    @BindView(R.id.tv_limit)
    TextView tvLimit;

    /**
     * This class never creates, starts or cancels this timer.
     */
    public CountDownTimer countDownTimer;


    public ZyAllRedpackViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.zy_vh_all_redpack_list);
        // Fills the @BindView fields through ZyAllRedpackViewHolder_ViewBinding; they stay null
        // until this call returns.
        ButterKnife.bind(this, itemView);
    }

    public void bindRedpack(ZyRedItemEntity entity) {
        // A patch in changeQuickRedirect that supports this method replaces the body. A null
        // entity leaves the previous values on screen.
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4886, new Class[]{ZyRedItemEntity.class}, Void.TYPE).isSupported || entity == null) {
            return;
        }

        tvRmb.setNumText(entity.getAmount());
        tvTitle.setText(entity.getName());
        tvDateLimit.setText(entity.getTimeDurationText());
        tvDesc.setText(entity.getDescription());
        // Unlike the other fields, the extended description goes through AppHelper.bindText
        // instead of setText.
        AppHelper.bindText(tvLimit, entity.getDescExtend());
    }


}
