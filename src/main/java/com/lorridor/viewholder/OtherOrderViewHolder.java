/*
 * Shows one option row: a title and a check mark that is visible only when the bean reports itself
 * selected. mLlMain is public, so code holding the row can reach its container directly.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.view.viewholder.nrw.BaseNrwViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.bean.OtherOrderBean;

public class OtherOrderViewHolder extends BaseNrwViewHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_correct)
    ImageView mIvCorrect;
    @BindView(R.id.ll_main)
    public LinearLayout mLlMain;

    public OtherOrderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_other_order_item);
        ButterKnife.bind(this,itemView);
    }

    public void bindData(OtherOrderBean bean) {
        // A null bean returns at once and leaves the row showing what it held before.
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 11070, new Class[]{OtherOrderBean.class}, Void.TYPE).isSupported || bean == null) {
            return;
        }
        // A null or empty title skips setText, so the view keeps its current text.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            mTvTitle.setText(bean.getTitle());
        }
        if(bean.isSeleted()){
            mIvCorrect.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the icon's space, unlike GONE, so the title sits in the same place
            // in selected and unselected rows.
            mIvCorrect.setVisibility(View.INVISIBLE);
        }
    }

}
