/*
 * Shows one RedDialogResp.ListEntity as a row inside a dialog. A tap on its use button closes that
 * dialog and opens the entry's link. The constructor inflates vh_big_kill_item and binds the
 * annotated views through ButterKnife. bindData then fills those views and attaches a
 * BigKillClickListener, which calls back into onUseClick. The listener holds the dialog passed to
 * bindData, so that same dialog is the one dismissed on click.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.view.viewholder.nrw.BaseNrwViewHolder;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.bean.RedDialogResp;
import com.lorridor.utils.UiHelper;

public class BigKillViewHolder extends BaseNrwViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_price)
    DemiTextView mTvPrice;
    @BindView(R.id.tv_full_reduction)
    TextView mTvFullReduction;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_use)
    TextView mUse;
    public BigKillViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_big_kill_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each text is set only when its string is non-empty. An empty or null value leaves whatever
     * the view already shows, including text left from an earlier bind of this holder. A null
     * entity returns before the listener is replaced.
     */
    public void bindData(final RedDialogResp.ListEntity entity, final Dialog dialog){
        if (PatchProxy.proxy(new Object[]{entity, dialog}, this, changeQuickRedirect, false, 1482,
                new Class[]{RedDialogResp.ListEntity.class, Dialog.class}, Void.TYPE).isSupported) {
            return;
        }
        if(entity==null){
            return;
        }
        if (!TextUtils.isEmpty(entity.getAmount())) {
            mTvPrice.setText(entity.getAmount());
        }
        if (!TextUtils.isEmpty(entity.getDescription())) {
            mTvFullReduction.setText(entity.getDescription());
        }
        if (!TextUtils.isEmpty(entity.getName())) {
            mTvTitle.setText(entity.getName());
        }
        if (!TextUtils.isEmpty(entity.getTimeText())) {
            mTvTime.setText(entity.getTimeText());
        }
        // A fresh listener replaces any earlier one on the view, so a rebound holder acts on the
        // latest entity and dialog.
        mUse.setOnClickListener(new BigKillClickListener(this, dialog, entity));
    }

    /**
     * Dismisses the dialog first, when one was given, then opens the link through UiHelper with
     * the holder's context. With an empty link, only the dismissal happens.
     */
    final void onUseClick(Dialog dialog, RedDialogResp.ListEntity entity, View v){
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!TextUtils.isEmpty(entity.getLink())) {
            UiHelper.openUrlFromContext(context, entity.getLink());
        }
    }
}
