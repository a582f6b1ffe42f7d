/*
 * Renders a red-packet card from a RedItemEntity in the zy layout and reacts to its button
 * according to status. bindEntity passes two flags derived from status to updateState, fills
 * title, content, amount, expiry and description, and attaches a ZyRedClickListener built from
 * this holder and the entity. onGetClick posts a RedEventEntity for status 0, opens a page through
 * UiHelper.openBlankBundleFifth for status 1 or 2, and does nothing for any other status.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.nrw.RedEventEntity;
import com.belrilin.modules.app.entity.nrw.RedItemEntity;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.utils.UiHelper;

import org.greenrobot.eventbus.EventBus;

public class ZyRedViewHolder extends BaseNrwViewHolder {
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc_text)
    TextView tvDescText;

    public ZyRedViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_zy_red_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindEntity(RedItemEntity redItemEntity) {
        // The Robust redirect or a null entity leaves the previous item's content in place.
        if (PatchProxy.proxy(new Object[]{redItemEntity}, this, changeQuickRedirect, false, 1522,
                new Class[]{RedItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (redItemEntity == null) {
            return;
        }
        // Same mapping as in NormalRedViewHolder: 0 is valid and unclaimed, 1 or 2 valid and
        // claimed, 3 neither; here the item type plays no part in the label.
        updateState(
                redItemEntity.getStatus() != 3,
                redItemEntity.getStatus() == 1
                        || redItemEntity.getStatus() == 2
        );
        tvTitle.setText(redItemEntity.getTitle());
        tvContent.setText(redItemEntity.getContent());
        tvAmount.setText(redItemEntity.getAmount());
        tvOverTime.setText(redItemEntity.getOverTime());
        tvDesc.setText(redItemEntity.getDesc());
        tvGet.setOnClickListener(new ZyRedClickListener(this, redItemEntity));
    }

    /**
     * The posted event carries the type and the id as a string, e.g. id 7 becomes "7".
     */
    final void onGetClick(RedItemEntity redItemEntity, View view) {
        if (redItemEntity.getStatus() == 0) {
            EventBus.getDefault().post(new RedEventEntity(redItemEntity.getType(), "" + redItemEntity.getId()));
        } else if (redItemEntity.getStatus() == 1
                || redItemEntity.getStatus() == 2) {
            // Passes a null bundle, so the opened page receives no item data.
            UiHelper.openBlankBundleFifth(context, null);
        }
    }

    /**
     * got picks the label ("查看详情" or "立即领取") and swaps tvGotStatus with the expiry text; valid
     * picks button visibility, the card background and the colours. Status 3 thus gives a hidden
     * button, zyNorDrawable and disabled colours.
     */
    private void updateState(boolean valid, boolean got) {
        if (PatchProxy.proxy(new Object[]{new Byte(valid ? (byte) 1 : (byte) 0), new Byte(got ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 1523, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        tvGet.setText(got ? "查看详情" : "立即领取");
        tvGet.setVisibility(valid ? View.VISIBLE : View.GONE);
        // tvGotStatus and tvOverTime always take opposite visibility, so exactly one of them
        // shows.
        tvGotStatus.setVisibility(got ? View.VISIBLE : View.GONE);
        tvOverTime.setVisibility(got ? View.GONE : View.VISIBLE);
        rlZyReadMain.setBackground(valid ? zyProDrawable : zyNorDrawable);
        tvRmb.setTextColor(valid ? textColorRed : textColorDisabled);
        tvAmount.setTextColor(valid ? textColorRed : textColorDisabled);
        tvContent.setTextColor(valid ? textColorPrimary : textColorDisabled);
        tvDesc.setTextColor(valid ? textColorPrimary : textColorDisabled);
        tvOverTime.setTextColor(valid ? textColorPrimary : textColorDisabled);
    }
}
