package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.nrw.NewUserOverViewEntity;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

/**
 * <pre>
 * 类描述：新手红包概览列表项
 * </pre>
 */
public class NewUserOverviewViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_have_amount)
    DemiTextView tvHaveAmount;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_wait_amount)
    DemiTextView tvWaitAmount;
    @BindView(R.id.tv_ing_amount)
    DemiTextView tvIngAmount;
    @BindView(R.id.tv_back_main)
    TextView tvBackMain;
    @BindView(R.id.tv_have_red_text)
    TextView tvHaveRedText;
    @BindView(R.id.tv_wait_red_text)
    TextView tvWaitRedText;
    @BindView(R.id.tv_ing_red_text)
    TextView tvIngRedText;

    /**
     * Created on the first tip and reused after that; only its title and message change between
     * tips.
     */
    private AlertDialog tipDialog;

    public NewUserOverviewViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_new_overoview);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null entity or a handled redirect returns before any listener is attached, so the row
     * stays unclickable until a bind succeeds.
     */
    public void bindEntry(NewUserOverViewEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1500, new Class[]{NewUserOverViewEntity.class}, Void.TYPE).isSupported || entity == null)
            return;
        // Only the amount already received is shown as given. The other two amounts are inserted
        // into the rmb_num string resource with String.format.
        tvHaveAmount.setText(entity.getHaveAmount());
        tvWaitAmount.setText(String.format(context.getString(R.string.rmb_num), entity.getWaitAmount()));
        tvIngAmount.setText(String.format(context.getString(R.string.rmb_num), entity.getIngAmount()));
        // Each bind replaces the earlier listener on the same view, so repeated binds do not stack
        // click handlers.
        tvCash.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NewUserOverviewViewHolder.this.onCashDetailClick(view);
            }
        });
        // The underline flag is ORed into the existing flags, which keeps any other flags and can
        // be applied again on every bind without side effects.
        tvBackMain.setPaintFlags(tvBackMain.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvBackMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NewUserOverviewViewHolder.this.onBackMainClick(view);
            }
        });

        tvHaveRedText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NewUserOverviewViewHolder.this.onHaveRedTextClick(view);
            }
        });
        tvWaitRedText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NewUserOverviewViewHolder.this.onWaitRedTextClick(view);
            }
        });
        tvIngRedText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NewUserOverviewViewHolder.this.onIngRedTextClick(view);
            }
        });
    }

    /**
     * Opens the cash-detail deep link through UiHelper, using the holder's context.
     */
    final void onCashDetailClick(View v) {
        UiHelper.openUrlFromContext(context, "xsj://cash_detail");
    }

    final void onBackMainClick(View v) {
        UiHelper.openUrlFromContext(context, "xsj://action_main");
    }

    /**
     * Each of the three label handlers only picks the title and message text for the shared
     * dialog.
     */
    final void onHaveRedTextClick(View v) {
        showTipDialog("已入账红包", "指已结算入账至可提现金额的总红包收益");
    }

    final void onWaitRedTextClick(View v) {
        showTipDialog("待使用红包", "指已领取但未使用的红包，自购下单即可使用红包");
    }

    final void onIngRedTextClick(View v) {
        showTipDialog("入账中红包", "指未结算至可提现金额的红包收益；\n订单确认收货后，与订单关联的红包收益会自动结算至可提现金额；若可预支额度为0，红包收益需25号月结入账");
    }

    /**
     * The dialog is built with the holder's context. Its only button is the i_know string, which
     * dismisses it.
     */
    private void showTipDialog(String title, String message) {
        if (PatchProxy.proxy(new Object[]{title, message}, this, changeQuickRedirect, false, 1501, new Class[]{String.class, String.class}, Void.TYPE).isSupported)
            return;

        if (tipDialog == null) {
            tipDialog = new AlertDialog.Builder(context)
                    .setPositiveButton(context.getString(R.string.i_know), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is dismissed through the field, which is already set by
                            // the time the button can be pressed.
                            tipDialog.dismiss();
                        }
                    }).create();
        }
        // Setting the title and message before show lets one dialog serve all three tips.
        tipDialog.setTitle(title);
        tipDialog.setMessage(message);
        tipDialog.show();
    }
}
