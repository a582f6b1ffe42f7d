package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.utils.UiHelper;

public class ZyRedListViewHolder extends BaseNrwViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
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
    @BindView(R.id.rl_zy_read_main)
    RelativeLayout rlZyReadMain;

    public ZyRedListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_zy_red_list_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindEntity(ZyRedItemEntity entity) {
        // When the Robust redirect takes the call, or the entity is null, the views keep the
        // previous item's content.
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1518,
                new Class[]{ZyRedItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        // Traced: status 1 sets invalid (used background, button "已使用", expiry hidden); status 2
        // sets got (button hidden, disabled colours, zyNorDrawable); status 0 or any other value
        // sets neither (red "立即使用" button, active colours).
        updateState(entity.getStatus() == 1, entity.getStatus() == 2);
        tvAmount.setText(entity.getAmount());
        tvContent.setText(entity.getName());
        tvDesc.setText(entity.getDescription());
        // A non-empty period wins; when the period is null or "", the duration text is shown
        // instead.
        tvOverTime.setText(TextUtils.isEmpty(entity.getPeriod()) ? entity.getTimeDurationText() : entity.getPeriod());
        tvGet.setOnClickListener(new ZyRedListClickListener(this, entity));
    }

    final void onGetClick(ZyRedItemEntity entity,View view) {
        // Both checks must pass; status 0 without an activity id, or any other status with one,
        // falls through to the fixed link.
        if (entity.getStatus() == 0 && !TextUtils.isEmpty(entity.getActivityId())) {
            Bundle bundle = new Bundle();
            // The bundle carries only the activity id, under the key "activity_id".
            bundle.putString("activity_id", entity.getActivityId());
            UiHelper.openBlankBundle(context, bundle);
        } else {
            UiHelper.openUrlFromContext(context, "xsj://action_ziying");
        }
    }


    /**
     * Since bindEntity derives the flags from status 1 and status 2, it never sets both at once.
     */
    private void updateState(boolean invalid, boolean got) {
        if (PatchProxy.proxy(new Object[]{new Byte(invalid ? (byte) 1 : (byte) 0), new Byte(got ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 1519, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // invalid is checked first, so it decides the background whenever it is set.
        if (invalid) {
            rlZyReadMain.setBackground(zyUsedBgDrawable);
        } else {
            if (got) {
                rlZyReadMain.setBackground(zyNorDrawable);
            } else {
                rlZyReadMain.setBackground(zyProDrawable);
            }
        }
        tvRmb.setTextColor(got ? textColorDisabled : textColorRed);
        tvAmount.setTextColor(got ? textColorDisabled : textColorRed);
        tvContent.setTextColor(got ? textColorDisabled : textColorPrimary);
        tvOverTime.setTextColor(got ? textColorDisabled : textColorPrimary);
        tvDesc.setTextColor(got ? textColorDisabled : textColorPrimary);
        // got hides the button, but the label below is still set for it.
        tvGet.setVisibility(got ? View.GONE : View.VISIBLE);
        tvGet.setBackground(invalid ? getGrayBgDrawable : getRedBgDrawable);
        tvOverTime.setVisibility(invalid ? View.GONE : View.VISIBLE);
        // "立即使用" appears only when neither flag is set; either flag gives "已使用".
        if (!invalid && !got) {
            tvGet.setText("立即使用");
        } else {
            tvGet.setText("已使用");
        }
    }
}
