/*
 * Shows one row of the invite-user list. The constructor inflates nrw_vh_invite_user and binds
 * three views with ButterKnife. bindEntry loads the entity's image through FrescoUtils and fills
 * the content and amount text.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.nrw.InviteUserItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

/**
 * <pre>
 * 类描述：邀请用户
 * </pre>
 */
public class InviteUserViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.sdv_float_img)
    SimpleDraweeView sdvFloatImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_get_amount)
    TextView tvGetAmount;

    public InviteUserViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_invite_user);
        // Binding needs the itemView that super has just inflated.
        ButterKnife.bind(this, itemView);
    }

    public void bindEntry(InviteUserItemEntity entity) {
        // A null entity returns early, so a recycled row keeps the image and text from its
        // previous bind.
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1498, new Class[]{InviteUserItemEntity.class}, Void.TYPE).isSupported || entity == null)
            return;
        // The image is loaded into a Fresco SimpleDraweeView rather than being set directly.
        FrescoUtils.loadImage(sdvFloatImg, entity.getImg());
        tvContent.setText(entity.getContent());
        tvGetAmount.setText(entity.getAmount());
    }
}
