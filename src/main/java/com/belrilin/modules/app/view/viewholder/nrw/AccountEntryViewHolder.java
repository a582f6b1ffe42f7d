/*
 * Shows one account-ledger row in a list. The constructor inflates nrw_vh_account_entry and lets
 * ButterKnife fill the five view fields. bindEntry copies the entity's text into those views and
 * then hands the integer status to applyStatus, which picks the status label and the colours of
 * both the amount and the status views. Every public and private method first offers its call to
 * PatchProxy and skips its own body when that call is handled through changeQuickRedirect.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.nrw.AccountEntryItemEntity;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * <pre>
 * 类描述：账户列表Item
 * </pre>
 */
public class AccountEntryViewHolder extends BaseViewHolder {
    /**
     * Set from outside to redirect method calls; while it is null, PatchProxy.proxy reports calls
     * as unsupported and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 待入账
     */
    public static final int STATUS_PENDING = 1;
    /**
     * 已入账
     */
    public static final int STATUS_SETTLED = 2;
    /**
     * 已退还
     */
    public static final int STATUS_REFUNDED = 3;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    DemiTextView tvAmount;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * ButterKnife.bind must run after super has inflated itemView, because it looks the bound
     * views up inside that view.
     */
    public AccountEntryViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_account_entry);
        ButterKnife.bind(this, itemView);
    }

    public void bindEntry(AccountEntryItemEntity entity) {
        // A handled redirect and a null entity both return before any view is touched, so the row
        // keeps whatever an earlier bind left in it.
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1493, new Class[]{AccountEntryItemEntity.class}, Void.TYPE).isSupported || entity == null)
            return;
        tvTitle.setText(entity.getTitle());
        tvAmount.setText(entity.getAmount());
        // The entity's subtitle, not a fee field, is what fills tvFee.
        tvFee.setText(entity.getSubtitle());
        tvTime.setText(entity.getBillTime());
        applyStatus(entity.getStatus());
    }

    private void applyStatus(int status) {
        if (PatchProxy.proxy(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 1494, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // These defaults apply to any status outside 1 to 3, for example 0. The label then becomes
        // empty and both colours fall back to color_141414, which also clears a colour left by a
        // recycled row.
        String statusText = "";
        int amountTextColor = R.color.color_141414;
        int statusTextColor = R.color.color_141414;
        // Only the refunded case greys the amount; the pending and settled cases change only the
        // status colour.
        switch (status) {
            case STATUS_PENDING:
                statusText = "即将入账";
                statusTextColor = R.color.color_FF0000;
                break;
            case STATUS_SETTLED:
                statusText = "已入账";
                statusTextColor = R.color.color_00D22B;
                break;
            case STATUS_REFUNDED:
                statusText = "已退还";
                amountTextColor = R.color.color_BEBEBE;
                statusTextColor = R.color.color_BEBEBE;
                break;
        }
        // The values chosen above are resource ids, so they are resolved to colour ints against
        // the holder's context before being applied.
        tvAmount.setTextColor(ContextCompat.getColor(context, amountTextColor));
        tvStatus.setTextColor(ContextCompat.getColor(context, statusTextColor));
        tvStatus.setText(statusText);
    }
}
