/*
 * Row holder for a promotion channel list. BaseViewHolder inflates vh_channels_promote_item, and
 * ButterKnife fills three TextViews. bindPidInfo then copies a PidInfoBean's title, pid and
 * account into them, one field per view.
 */
package com.belrilin.modules.app.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.PlatformOauthListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class ChannelsPromoteViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_channel_id)
    TextView tvChannelId;
    @BindView(R.id.tv_name)
    TextView tvName;

    public ChannelsPromoteViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_channels_promote_item);
        // Must come after super, which supplies itemView; bind resolves
        // ChannelsPromoteViewHolder_ViewBinding and throws at construction if any of the three ids
        // is missing.
        ButterKnife.bind(this, itemView);
    }

    public void bindPidInfo(PlatformOauthListEntity.PidInfoBean pidInfoBean) {
        // Returns early for a null bean or when a Robust patch handles the call, so the steps
        // below always see a non-null bean.
        if (PatchProxy.proxy(new Object[]{pidInfoBean}, this, changeQuickRedirect, false, 1476, new Class[]{PlatformOauthListEntity.PidInfoBean.class}, Void.TYPE).isSupported || pidInfoBean == null) {
            return;
        }

        // Each value is written only when non-empty. A null or empty value leaves the TextView
        // with its current text: a holder reused for a bean with an empty pid keeps showing the
        // previous pid.
        if (!TextUtils.isEmpty(pidInfoBean.getTitle())) {
            tvChannel.setText(pidInfoBean.getTitle());
        }
        if (!TextUtils.isEmpty(pidInfoBean.getPid())) {
            tvChannelId.setText(pidInfoBean.getPid());
        }
        if (!TextUtils.isEmpty(pidInfoBean.getAccount())) {
            tvName.setText(pidInfoBean.getAccount());
        }
    }
}
