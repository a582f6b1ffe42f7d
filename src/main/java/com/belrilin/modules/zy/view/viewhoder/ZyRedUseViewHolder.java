/*
 * Shows one ZyRedItemEntity row. bind fills the text views from the entity, shows the check mark
 * from the caller's selection flag, and attaches a click listener built around the same entity.
 * ButterKnife.bind in the constructor fills the annotated view fields through
 * ZyRedUseViewHolder_ViewBinding before any bind call.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.view.viewholder.nrw.BaseNrwViewHolder;
import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import org.greenrobot.eventbus.EventBus;

public class ZyRedUseViewHolder extends BaseNrwViewHolder {

    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.tv_rmb)
    DemiTextView tvRmb;
    @BindView(R.id.tv_amount)
    DemiTextView tvAmount;
    @BindView(R.id.tv_got_status)
    TextView tvGotStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_over_time)
    TextView tvOverTime;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_limit)
    TextView tvLimit;


    public ZyRedUseViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_zy_red_use_item);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ZyRedItemEntity entity, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{entity,new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 4909, new Class[]{ZyRedItemEntity.class,boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity returns before anything is set, so a recycled row keeps whatever the
        // previous bind showed.
        if (entity == null) {
            return;
        }
        ivCheck.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The get label is hidden on every bind, whatever the entity holds.
        tvGet.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getLimit())){
            tvLimit.setVisibility(View.VISIBLE);
            tvLimit.setText(entity.getLimit());
        } else {
            tvLimit.setVisibility(View.GONE);
        }
        try {
            // Shows only the whole-number part: "12.5" parses to 12.5 and casts to 12, and "-3.7"
            // becomes -3 because the int cast truncates toward zero. Text that does not parse,
            // such as "abc", lands in the catch and is shown unchanged.
            tvAmount.setText((int) (Double.parseDouble(entity.getAmount())) + "");
        } catch (Exception e) {
            tvAmount.setText(entity.getAmount());
        }
        tvContent.setText(entity.getName());
        tvDesc.setText(entity.getDesc());
        tvOverTime.setText(entity.getPeriod());
        // A new listener is made on every bind, so a recycled view clicks through to the entity it
        // was bound to last.
        itemView.setOnClickListener(new RedUseClickListener(entity));
    }

    /**
     * Only entries with getUsable() == 1 go to EventBus.getDefault().post. Any other value makes the click a
     * no-op.
     */
    final static void handleItemClick(ZyRedItemEntity entity, View view) {
        if (entity.getUsable() == 1) {
            EventBus.getDefault().post(entity);
        }
    }
}
