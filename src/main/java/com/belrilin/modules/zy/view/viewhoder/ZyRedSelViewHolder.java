/*
 * Renders one ZyRedItemEntity in a selection list and posts the entity on the default EventBus
 * when a usable entry is tapped. bindEntry treats an entry as usable only when getUsable() returns
 * 1. Otherwise it swaps the inherited red and primary text colors for the secondary color. It
 * shows the check icon only when isForlimt is true, and the limit line only when a limit string is
 * present.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.view.viewholder.nrw.BaseNrwViewHolder;
import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.lorridor.R;
import com.lorridor.ui.widget.RmbLayout;

import org.greenrobot.eventbus.EventBus;

public class ZyRedSelViewHolder extends BaseNrwViewHolder {
    @BindView(R.id.tv_rmb_text)
    RmbLayout tvRmbText;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date_limit)
    TextView tvDateLimit;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    public ZyRedSelViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.nrw_vh_zy_red_use_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null entity returns before any view is touched, so the row keeps its previous content.
     */
    public void bindEntry(final ZyRedItemEntity entity, boolean isForlimt){
        if (entity == null){
            return;
        }
        boolean enable = entity.getUsable() == 1;
        if (isForlimt){
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }

        // Visibility of the limit line is decided by getLimit(), but the text shown on it comes
        // from getDescExtend().
        if (!TextUtils.isEmpty(entity.getLimit())){
            tvLimit.setVisibility(View.VISIBLE);
            tvLimit.setText(entity.getDescExtend());
        } else {
            tvLimit.setVisibility(View.GONE);
        }

        tvRmbText.setRmbAndNumColor(enable ? textColorRed : textColorSecondary);
        tvDesc.setTextColor(enable ? textColorRed : textColorSecondary);
        tvTitle.setTextColor(enable ? textColorPrimary: textColorSecondary);
        // Usable entries show the date in the color_121212 resource, and others in the inherited
        // secondary color.
        tvDateLimit.setTextColor(enable ? ContextCompat.getColor(context, R.color.color_121212) : textColorSecondary);
        try {
            // Shows the amount as a whole number, truncated toward zero: "12.80" becomes "12" and
            // "-3.5" becomes "-3". Text that fails to parse is shown unchanged by the catch.
            tvRmbText.setNumText(((int)Double.parseDouble(entity.getAmount()))+"");
        }catch (Exception e){
            tvRmbText.setNumText(entity.getAmount());
        }

        tvDateLimit.setText(entity.getPeriod());
        tvTitle.setText(entity.getName());
        tvDesc.setText(entity.getDesc());
        // Every entry gets a listener, including unusable ones; onEntryClick does the filtering.
        itemView.setOnClickListener(view -> onEntryClick(entity, view));
    }

    // Only usable entries are posted as the selection.
    static final void onEntryClick(ZyRedItemEntity entity, View clickItem){
        if (entity.getUsable() == 1){
            EventBus.getDefault().post(entity);
        }
    }
}
