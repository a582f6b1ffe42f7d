/*
 * Shows the header of the welfare view: an avatar image loaded through Fresco and a title line.
 * The constructor inflates vh_welfare_head_item and binds both views; bindData fills them from a
 * WelfareBean.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.WelfareBean;
import com.lorridor.common.utils.FrescoUtils;

public class WelfareHeadViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.img_head)
    SimpleDraweeView mImageHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    public WelfareHeadViewHolder(Context context, ViewGroup parent) {
        super(context, parent,R.layout.vh_welfare_head_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null bean returns without changes. The avatar is loaded with FrescoUtils only when
     * getWxHead is non-empty, and the title is set only when non-empty, so absent values keep what
     * the views already show.
     */
    public void bindData(WelfareBean welfareBean){
        if (PatchProxy.proxy(new Object[]{welfareBean}, this, changeQuickRedirect, false, 1491,
                new Class[]{WelfareBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if(welfareBean==null ){
            return;
        }
        if (!TextUtils.isEmpty(welfareBean.getWxHead())) {
            FrescoUtils.loadImage(mImageHead, welfareBean.getWxHead());
        }
        if (!TextUtils.isEmpty(welfareBean.getTitle())) {
            mTvName.setText(welfareBean.getTitle());
        }
    }


}
