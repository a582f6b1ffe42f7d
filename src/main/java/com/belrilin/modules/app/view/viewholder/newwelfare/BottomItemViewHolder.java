/*
 * Shows a WelfareBean.FootItemEntity as a button plus a tip line in a dialog. A tap dismisses the
 * dialog and opens the entry's button link. The constructor inflates vh_welfare_bottom_item and
 * binds mTvRed and mTvTip. bindData fills them, optionally recolours both, and attaches a
 * BottomItemClickListener that routes back to onUseClick with the same dialog.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.view.viewholder.nrw.BaseNrwViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.bean.WelfareBean;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.utils.UiHelper;

public class BottomItemViewHolder extends BaseNrwViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_red)
    TextView mTvRed;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    public BottomItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_welfare_bottom_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each field is applied only when non-empty, so missing values keep the view's current text
     * and colour. A null entity returns before any view or listener is touched.
     */
    public void bindData(final WelfareBean.FootItemEntity entity, final Dialog dialog){
        if (PatchProxy.proxy(new Object[]{entity, dialog}, this, changeQuickRedirect, false, 1485,
                new Class[]{WelfareBean.FootItemEntity.class, Dialog.class}, Void.TYPE).isSupported) {
            return;
        }
        if(entity==null){
            return;
        }
        if (!TextUtils.isEmpty(entity.getButtonText())) {
            mTvRed.setText(entity.getButtonText());
        }
        // A single colour string sets three things: the tip text colour, the button text colour,
        // and a stroke background from createStrokeDrawable(1, color, 8). Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, such as one without a leading '#'
        // in hex form.
        if (!TextUtils.isEmpty(entity.getTextColor())) {
            int color = Color.parseColor(entity.getTextColor());
            mTvTip.setTextColor(color);
            Drawable drawable = ShapeDrawableUtils.getInstance(context).createStrokeDrawable(1, color, 8);
            mTvRed.setBackground(drawable);
            mTvRed.setTextColor(color);
        }
        if (!TextUtils.isEmpty(entity.getTips())) {
            mTvTip.setText(entity.getTips());
        }
        mTvRed.setOnClickListener(new BottomItemClickListener(this, dialog, entity));
    }

    /**
     * Dismisses the given dialog if there is one, then opens getButtonLink when it is non-empty.
     */
    final void onUseClick(Dialog dialog, WelfareBean.FootItemEntity entity, View v){
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!TextUtils.isEmpty(entity.getButtonLink())) {
            UiHelper.openUrlFromContext(context, entity.getButtonLink());
        }
    }
}
