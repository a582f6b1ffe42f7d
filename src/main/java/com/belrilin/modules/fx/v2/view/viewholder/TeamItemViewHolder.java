/*
 * Binds one team member into a list row: avatar and icon images, a row of tag images, name,
 * display phone text, registration time, and an underlined copy control. bindTeamItem attaches
 * listener objects that carry this holder and the item. copyPhone and openTeamLink are the
 * package-private actions for copying the raw phone number and opening the member's link.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.fx.v2.bean.RateImageBean;
import com.belrilin.modules.fx.v2.bean.TeamListItemBean;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

/**
 * 团队成员列表ViewHolder
 */
public class TeamItemViewHolder extends BaseViewHolder {

    public static ChangeQuickRedirect redirect;

    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_reg_time)
    TextView tvRegTime;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;

    public TeamItemViewHolder(Context context, ViewGroup vg) {
        super(context, vg, R.layout.fx_vh_team_list_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindTeamItem(final TeamListItemBean item) {
        if(!PatchProxy.proxy(new Object[]{item},this,redirect,false,3604,new Class[]{TeamListItemBean.class},Void.TYPE).isSupported){
            // A null item leaves the row showing whatever the previous binding set.
            if (item == null) {
                return;
            }

            if (TextUtils.isEmpty(item.getHeadImage())) {
                sdvAvatar.setVisibility(View.GONE);
            } else {
                sdvAvatar.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(sdvAvatar, item.getHeadImage());
            }

            if (TextUtils.isEmpty(item.getIcon())) {
                sdvIcon.setVisibility(View.GONE);
            } else {
                FrescoUtils.loadImage(sdvIcon, item.getIcon());
                sdvIcon.setVisibility(View.VISIBLE);
            }

            // A null or empty tag list hides the whole tag container.
            if (item.getTags() != null && item.getTags().size() > 0) {
                llTags.setVisibility(View.VISIBLE);
                // Old tag views are removed before new ones are added, so rebinding a recycled row
                // does not pile up tags. For example, three tag beans always yield exactly three
                // 16dp-high images, each with a start margin from space_04px.
                llTags.removeAllViews();
                for (RateImageBean bean : item.getTags()) {
                    SimpleDraweeView tag = new SimpleDraweeView(context);
                    FrescoUtils.loadImage(tag, bean.getUrl());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.getInstance(context).dp2px(16));
                    lp.setMarginStart(context.getResources().getDimensionPixelOffset(R.dimen.space_04px));
                    tag.setLayoutParams(lp);
                    llTags.addView(tag);
                }
            } else {
                llTags.setVisibility(View.GONE);
            }

            tvName.setText(item.getName());

            // The shown text comes from getPhoneText, while the copy control depends on the raw
            // getPhone value, so the two can differ.
            tvPhone.setText(item.getPhoneText());
            tvRegTime.setText(item.getRegTime());

            if (TextUtils.isEmpty(item.getPhone())) {
                tvCopy.setVisibility(View.GONE);
            } else {
                tvCopy.setVisibility(View.VISIBLE);
                // OR-ing the underline flag into the existing paint flags keeps the other flags
                // intact.
                tvCopy.getPaint().setFlags(tvCopy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                tvCopy.setOnClickListener(new TeamItemOptionClickListener(this,item));
            }

            // The whole row gets a fresh listener on every bind, so a click always refers to the
            // current item.
            itemView.setOnClickListener(new TeamItemActionClickListener(this,item));
        }
    }

    /**
     * Copies the raw phone number, not the display text shown in tvPhone.
     */
    final void copyPhone(TeamListItemBean item, View v) {
        AppHelper.copyText(context, item.getPhone());
    }

    /**
     * Opens the item's link through UiHelper using this holder's context.
     */
    final void openTeamLink(TeamListItemBean item, View v) {
        UiHelper.openUrlFromContext(context, item.getLink());
    }
}
