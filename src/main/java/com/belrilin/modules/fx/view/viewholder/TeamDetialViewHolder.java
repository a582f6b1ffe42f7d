package com.belrilin.modules.fx.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * One team member card: avatar, name, phone, registration time, inviter or leader, tutor WeChat,
 * leader progress, earnings grid and the detail / partner buttons. TeamDetialAdapter fills it.
 */
public class TeamDetialViewHolder extends BaseViewHolder {
    public View contentLayout;
    public SimpleDraweeView sdvAvatar;
    public TextView tvName;
    public TextView tvGroupTag;
    public TextView tvPhone;
    public TextView tvRegTime;
    public TextView tvInviter;
    public TextView tvHeaderName;
    public TextView tvTutorWechat;
    public TextView tvProgressTitle;
    public ProgressBar progressBar;
    public RecyclerView rvEarnings;
    public View teamDetailView;
    public View partnerDetailView;

    public TeamDetialViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_team_detial);
        contentLayout = itemView.findViewById(R.id.ll_content);
        sdvAvatar = (SimpleDraweeView) itemView.findViewById(R.id.sdv_avatar);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvGroupTag = (TextView) itemView.findViewById(R.id.tv_group_tag);
        tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
        tvRegTime = (TextView) itemView.findViewById(R.id.tv_reg_time);
        tvInviter = (TextView) itemView.findViewById(R.id.tv_inviter);
        tvHeaderName = (TextView) itemView.findViewById(R.id.tv_header_name);
        tvTutorWechat = (TextView) itemView.findViewById(R.id.tv_tutor_wechat);
        tvProgressTitle = (TextView) itemView.findViewById(R.id.tv_progress_title);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        rvEarnings = (RecyclerView) itemView.findViewById(R.id.rv_earnings);
        teamDetailView = itemView.findViewById(R.id.tv_team_detail);
        partnerDetailView = itemView.findViewById(R.id.tv_partner_detail);
    }
}
