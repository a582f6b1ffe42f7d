/*
 * Row holder for an authorized-account list. bindListBean fills the name, member id and valid-days
 * text, colours the days by status and wires the auth button. A tap goes through
 * TaoBaoUnionClickListener to onAuthClick, which wraps the bean's oauth URL as an encoded query
 * value of an in-app route and opens it through UiHelper with the holder's context.
 */
package com.belrilin.modules.app.view.viewholder;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.PlatformOauthListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

import java.net.URLEncoder;

public class TaoBaoUnionViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_member_id)
    TextView tvMemberId;
    @BindView(R.id.tv_number_day)
    TextView tvNumberDay;
    @BindView(R.id.tv_auth)
    TextView tvAuth;

    public TaoBaoUnionViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_taobao_union_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindListBean(PlatformOauthListEntity.ListBean listBean) {
        // Stops for a null bean or a patched call; every later step, including the listener,
        // assumes a non-null bean.
        if (PatchProxy.proxy(new Object[]{listBean}, this, changeQuickRedirect, false, 1478, new Class[]{PlatformOauthListEntity.ListBean.class}, Void.TYPE).isSupported || listBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(listBean.getAccountName())) {
            tvName.setText(listBean.getAccountName());
        }
        if (!TextUtils.isEmpty(listBean.getMemberId())) {
            tvMemberId.setText(listBean.getMemberId());
        }
        // Status 1 selects color_969696 and any other value selects color_FF0000. The colour is
        // set even when the days text below is skipped, so old text can appear in the new colour.
        if (listBean.getStatus() == 1) {
            tvNumberDay.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
        } else {
            tvNumberDay.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
        }
        if (!TextUtils.isEmpty(listBean.getValidDays())) {
            tvNumberDay.setText(listBean.getValidDays());
        }
        // Attaching a fresh listener on each bind replaces the previous one, so a recycled row
        // always authorizes the bean it last displayed.
        tvAuth.setOnClickListener(new TaoBaoUnionClickListener(this, listBean));
    }

    final void onAuthClick(PlatformOauthListEntity.ListBean listBean, View view) {
        // An empty or null oauth URL makes the tap do nothing.
        if (!TextUtils.isEmpty(listBean.getOauthUrl())) {
            // Encoding keeps the whole URL as one query value: 'a b&c' becomes 'a+b%26c', so its
            // own '&' and '=' cannot split the outer query.
            String url = "xsj://app/taobaounion/auth?url=" + URLEncoder.encode(listBean.getOauthUrl());
            UiHelper.openUrlFromContext(context, url);
        }
    }
}
