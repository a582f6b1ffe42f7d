/*
 * Lists team agents as cards in a RecyclerView, each showing identity, registration time,
 * progress, an optional tutor WeChat line, a group tag and a nested grid of earnings. The
 * constructor fixes layoutType, which sets the grid's column count, and displayMode, which either
 * forces one card layout (modes 2 and 3) or lets each agent's showType choose it. Each bind wires
 * click, option-click and long-click listeners to that card's agent. A WeChat editing flow shares
 * agentUserId and showWechat across showWechatDialog, the switch and save handlers, saveWechat's
 * request and onWechatSaved, which writes the result back into agents and refreshes that one row.
 */
package com.belrilin.modules.fx.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.belrilin.modules.fx.entity.AgentDetialEntity.AgentsEntity;
import com.belrilin.modules.fx.entity.AgentDetialEntity.AgentsEntity.EarningsEntity;
import com.belrilin.modules.fx.view.viewholder.TeamDetialViewHolder;
import com.belrilin.ui.dialog.PartnerDetailDialog;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class TeamDetialAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Agent id sent with the WeChat save request; taken from the agent when the dialog opens.
     */
    private String agentUserId;
    private List<AgentsEntity> agents;
    /**
     * 2 or 3 forces the fixed card layout in onBindCustomItemView; any other value lets each
     * agent's showType pick the layout.
     */
    private int displayMode;
    /**
     * 2 gives the earnings grid three columns; any other value gives four.
     */
    private int layoutType;
    /**
     * One decoration instance shared by every card's earnings grid, so it can be removed and
     * re-added by identity on each bind.
     */
    CouponItemDecoration itemDecoration;
    /**
     * 1 when the tutor WeChat should be shown and 0 otherwise; set when the dialog opens, changed
     * by the switch, and sent as the isShowWechat parameter.
     */
    private int showWechat;

    /**
     * Adds a bottom gap of the space_14px dimension under each earnings cell and leaves the other
     * offsets as the superclass set them.
     */
    class CouponItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (!PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 3833, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = TeamDetialAdapter.this.context.getResources().getDimensionPixelOffset(R.dimen.space_14px);
            }
        }
    }

    public TeamDetialAdapter(Context context, int layoutType, int displayMode) {
        super(context);
        this.layoutType = layoutType;
        this.displayMode = displayMode;
        this.itemDecoration = new CouponItemDecoration();
    }

    /**
     * Keeps the given list itself; addAgents later appends into it, so it has to be non-null and
     * mutable before addAgents runs.
     */
    public void setAgents(List<AgentsEntity> agents) {
        this.agents = agents;
    }

    public void addAgents(List<AgentsEntity> agents) {
        // Null or empty input is ignored, and neither this method nor setAgents notifies the
        // adapter.
        if (!PatchProxy.proxy(new Object[]{agents}, this, changeQuickRedirect, false, 3820, new Class[]{List.class}, Void.TYPE).isSupported && agents != null && agents.size() > 0) {
            this.agents.addAll(agents);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3821, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Clears the inherited view type map on every count; no types are recorded, and
        // onCreateCustomItemViewHolder ignores the type anyway.
        this.viewTypeCache.clear();
        int count = 0;
        if (this.agents != null) {
            count = this.agents.size();
        }
        return count;
    }

    @Override
    public void onBindCustomItemView(ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3822, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            TeamDetialViewHolder holder2 = (TeamDetialViewHolder) holder;
            // With a null or empty list nothing is bound. A null entry skips the data fields but
            // still reaches the layout branch below.
            if (this.agents != null && this.agents.size() > 0) {
                AgentsEntity item = this.agents.get(position);
                if (item != null) {
                    // Name, phone and inviter text are written only when the agent has them; the
                    // phone gets a fixed label prefix.
                    if (!TextUtils.isEmpty(item.getName())) {
                        holder2.tvName.setText(item.getName());
                    }
                    if (!TextUtils.isEmpty(item.getPhone())) {
                        holder2.tvPhone.setText("手机号：" + item.getPhone());
                    }
                    FrescoUtils.loadImage(holder2.sdvAvatar, item.getHeadImage());
                    TextView textView = holder2.tvRegTime;
                    // A missing registration time is written as an empty string rather than left
                    // untouched.
                    String regTime = !TextUtils.isEmpty(item.getRegTime()) ? item.getRegTime() : "";
                    textView.setText(regTime);
                    holder2.progressBar.setProgress(item.getProgress());
                    // The WeChat line gets text in dark colour only when the agent's flag is 1 and
                    // a value exists; a set flag with no value leaves the view as it was, and a
                    // flag other than 1 clears and greys it.
                    if (item.getIsShowWechat() == 1) {
                        if (!TextUtils.isEmpty(item.getWechat())) {
                            holder2.tvTutorWechat.setText("导师微信：" + item.getWechat());
                            holder2.tvTutorWechat.setTextColor(ContextCompat.getColor(this.context, R.color.color_141414));
                        }
                    } else {
                        holder2.tvTutorWechat.setText("");
                        holder2.tvTutorWechat.setTextColor(ContextCompat.getColor(this.context, R.color.color_BEBEBE));
                    }
                    if (!TextUtils.isEmpty(item.getSuperiorName())) {
                        // The inviter line is capped at 185dp wide and filled from the
                        // inviter_text format with the superior's name.
                        holder2.tvInviter.setMaxWidth(DisplayUtils.getInstance(this.context).dp2px(185));
                        holder2.tvInviter.setText(String.format(this.context.getString(R.string.inviter_text), new Object[]{item.getSuperiorName()}));
                    }
                    // Created with 4 columns and then set to 3 when layoutType is 2; a new manager
                    // is built on every bind.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 4);
                    if (this.layoutType == 2) {
                        gridLayoutManager.setSpanCount(3);
                    } else {
                        gridLayoutManager.setSpanCount(4);
                    }
                    // The tag is written only for group agents: an excellent one gets one label in
                    // the color_FFE592 colour, and any other group agent gets another label in
                    // color_FFFFFF.
                    if ("1".equals(item.getIsGroup())) {
                        if ("1".equals(item.getIsExcellent())) {
                            holder2.tvGroupTag.setText("高团");
                            holder2.tvGroupTag.setTextColor(ContextCompat.getColor(this.context, R.color.color_FFE592));
                        } else {
                            holder2.tvGroupTag.setText("团长");
                            holder2.tvGroupTag.setTextColor(ContextCompat.getColor(this.context, R.color.color_FFFFFF));
                        }
                    }
                    List<EarningsEntity> earnings = item.getEarnings();
                    // The earnings grid gets a fresh TeamDetialItemAdapter carrying the agent's
                    // user id. Removing the shared decoration before adding it keeps exactly one
                    // copy on a recycled grid; adding alone would stack the bottom gap on each
                    // bind.
                    if (earnings != null && earnings.size() > 0) {
                        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        holder2.rvEarnings.setLayoutManager(gridLayoutManager);
                        holder2.rvEarnings.setAdapter(new TeamDetialItemAdapter(this.context, earnings, item.getUserId()));
                        holder2.rvEarnings.removeItemDecoration(this.itemDecoration);
                        holder2.rvEarnings.addItemDecoration(this.itemDecoration);
                    }
                    // New listeners are made on every bind so each one holds the agent now shown,
                    // not the one the recycled holder showed before.
                    holder2.teamDetailView.setOnClickListener(new TeamDetialClickListener(this, item));
                    holder2.partnerDetailView.setOnClickListener(new TeamDetialOptionClickListener(this, item));
                    holder2.contentLayout.setOnLongClickListener(new TeamDetialLongClickListener(this, item));
                }
                // Modes 2 and 3 ignore showType: group tag, teamDetailView, inviter and header
                // name are hidden, while partnerDetailView, progress title, progress bar and
                // earnings grid are shown.
                if (this.displayMode == 2 || this.displayMode == 3) {
                    holder2.tvGroupTag.setVisibility(View.GONE);
                    holder2.partnerDetailView.setVisibility(View.VISIBLE);
                    holder2.tvProgressTitle.setVisibility(View.VISIBLE);
                    holder2.progressBar.setVisibility(View.VISIBLE);
                    holder2.teamDetailView.setVisibility(View.GONE);
                    holder2.tvInviter.setVisibility(View.GONE);
                    holder2.tvHeaderName.setVisibility(View.GONE);
                    holder2.rvEarnings.setVisibility(View.VISIBLE);
                    holder2.tvProgressTitle.setText("团长进度");
                } else {
                    // A null item maps to -1 and falls to default, which changes no visibility;
                    // this also guarantees item is non-null in cases 1, 2 and 4, where it is
                    // dereferenced.
                    switch (item != null ? item.getShowType() : -1) {
                        // Case 0 matches the fixed-mode layout except that the inviter line stays
                        // visible.
                        case 0:
                            holder2.tvGroupTag.setVisibility(View.GONE);
                            holder2.partnerDetailView.setVisibility(View.VISIBLE);
                            holder2.tvProgressTitle.setVisibility(View.VISIBLE);
                            holder2.progressBar.setVisibility(View.VISIBLE);
                            holder2.teamDetailView.setVisibility(View.GONE);
                            holder2.tvInviter.setVisibility(View.VISIBLE);
                            holder2.tvHeaderName.setVisibility(View.GONE);
                            holder2.rvEarnings.setVisibility(View.VISIBLE);
                            holder2.tvProgressTitle.setText("团长进度");
                            return;
                        // Case 1 is case 0 plus a header-name line, capped at 185dp and formatted
                        // with header_name, shown only when the agent has a header name.
                        case 1:
                            holder2.tvGroupTag.setVisibility(View.GONE);
                            holder2.partnerDetailView.setVisibility(View.VISIBLE);
                            holder2.tvProgressTitle.setVisibility(View.VISIBLE);
                            holder2.progressBar.setVisibility(View.VISIBLE);
                            holder2.teamDetailView.setVisibility(View.GONE);
                            holder2.tvInviter.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(item.getHeaderName())) {
                                holder2.tvHeaderName.setVisibility(View.GONE);
                            } else {
                                holder2.tvHeaderName.setVisibility(View.VISIBLE);
                                holder2.tvHeaderName.setMaxWidth(DisplayUtils.getInstance(this.context).dp2px(185));
                                holder2.tvHeaderName.setText(String.format(this.context.getString(R.string.header_name), new Object[]{item.getHeaderName()}));
                            }
                            holder2.rvEarnings.setVisibility(View.VISIBLE);
                            holder2.tvProgressTitle.setText("团长进度");
                            return;
                        // Case 2 shows the group tag, hides the progress bar and reuses the
                        // progress title for the superior's name via subordinate_to_the_head,
                        // hiding it when there is none. It is the only case that sets the tutor
                        // WeChat line's visibility, based on whether the app reports a general
                        // agent.
                        case 2:
                            holder2.tvGroupTag.setVisibility(View.VISIBLE);
                            holder2.partnerDetailView.setVisibility(View.VISIBLE);
                            holder2.progressBar.setVisibility(View.GONE);
                            holder2.teamDetailView.setVisibility(View.GONE);
                            holder2.tvInviter.setVisibility(View.GONE);
                            holder2.tvHeaderName.setVisibility(View.GONE);
                            holder2.rvEarnings.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(item.getSuperiorName())) {
                                holder2.tvProgressTitle.setVisibility(View.GONE);
                            } else {
                                holder2.tvProgressTitle.setVisibility(View.VISIBLE);
                                holder2.tvProgressTitle.setText(String.format(this.context.getString(R.string.subordinate_to_the_head), new Object[]{item.getSuperiorName()}));
                            }
                            if (XsjApp.getInstance().isGeneralAgent()) {
                                holder2.tvTutorWechat.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                holder2.tvTutorWechat.setVisibility(View.GONE);
                                return;
                            }
                        // Case 3 is case 0 with teamDetailView shown and the inviter hidden.
                        case 3:
                            holder2.tvGroupTag.setVisibility(View.GONE);
                            holder2.partnerDetailView.setVisibility(View.VISIBLE);
                            holder2.tvProgressTitle.setVisibility(View.VISIBLE);
                            holder2.progressBar.setVisibility(View.VISIBLE);
                            holder2.teamDetailView.setVisibility(View.VISIBLE);
                            holder2.tvInviter.setVisibility(View.GONE);
                            holder2.tvHeaderName.setVisibility(View.GONE);
                            holder2.rvEarnings.setVisibility(View.VISIBLE);
                            holder2.tvProgressTitle.setText("团长进度");
                            return;
                        // Case 4 hides the tag, both detail views, progress bar, inviter, header
                        // name and earnings grid; the progress title shows the excellent header
                        // name via excellent_header_name, or is hidden when that name is empty.
                        case 4:
                            holder2.tvGroupTag.setVisibility(View.GONE);
                            holder2.partnerDetailView.setVisibility(View.GONE);
                            holder2.progressBar.setVisibility(View.GONE);
                            holder2.teamDetailView.setVisibility(View.GONE);
                            holder2.tvInviter.setVisibility(View.GONE);
                            holder2.tvHeaderName.setVisibility(View.GONE);
                            holder2.rvEarnings.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(item.getExcellentHeaderName())) {
                                holder2.tvProgressTitle.setVisibility(View.GONE);
                                return;
                            } else {
                                holder2.tvProgressTitle.setVisibility(View.VISIBLE);
                                holder2.tvProgressTitle.setText(String.format(this.context.getString(R.string.excellent_header_name), new Object[]{item.getExcellentHeaderName()}));
                                return;
                            }
                        default:
                            return;
                    }
                }
            }
        }
    }

    /**
     * Opens the team-detail screen through UiHelper with the agent's userId and entryMode 2 in the
     * bundle.
     */
    final void openDetail(AgentsEntity info, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", info.getUserId());
        bundle.putInt("entryMode", 2);
        UiHelper.openUrlWithBundle(this.context, "xsj://fx_team_detial", bundle);
    }

    /**
     * A null agent opens no dialog.
     */
    final void showDetailDialog(AgentsEntity info, View view) {
        if (info != null) {
            new PartnerDetailDialog(this.context, info).show();
        }
    }

    /**
     * Copies the phone number with a confirmation message and returns true, which for a long-click
     * listener marks the event as consumed.
     */
    final boolean copyPhone(AgentsEntity info, View view) {
        AppHelper.copyTextWithMessage(this.context, info.getPhone(), "手机号复制成功");
        return true;
    }

    /**
     * Builds a centred dialog from dialog_set_tutor_wechat, preloaded from the agent: the switch
     * mirrors isShowWechat, the edit field is visible with the current WeChat (cursor at the end)
     * only when shown, and showWechat is set to match. agentUserId is replaced only when the agent
     * has a non-empty id; otherwise the previous value is kept for the save. position is passed to
     * the save listener so the result updates the right row.
     */
    private void showWechatDialog(Context context, AgentsEntity info, int position) {
        if (!PatchProxy.proxy(new Object[]{context, info, new Integer(position)}, this, changeQuickRedirect, false, 3823, new Class[]{Context.class, AgentsEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Dialog dialog = new Dialog(context, R.style.pop_style_01);
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_set_tutor_wechat, null);
            EditText tutorWechatView = (EditText) contentView.findViewById(R.id.tv_set_wechat);
            TextView saveView = (TextView) contentView.findViewById(R.id.tv_save);
            TextView cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);
            SwitchCompat switchCompat = (SwitchCompat) contentView.findViewById(R.id.cb_tutor_wechat);
            String tutorWechat = info.getWechat();
            if (!TextUtils.isEmpty(info.getUserId())) {
                this.agentUserId = info.getUserId();
            }
            if (info.getIsShowWechat() == 1) {
                switchCompat.setChecked(true);
                tutorWechatView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(tutorWechat)) {
                    tutorWechatView.setText(tutorWechat);
                    tutorWechatView.setSelection(tutorWechat.length());
                }
                this.showWechat = 1;
            } else {
                switchCompat.setChecked(false);
                tutorWechatView.setVisibility(View.INVISIBLE);
                this.showWechat = 0;
            }
            switchCompat.setOnCheckedChangeListener(new TeamDetialCheckedChangeListener(this, tutorWechatView, tutorWechat));
            cancelView.setOnClickListener(new TeamDetialDismissClickListener(dialog));
            saveView.setOnClickListener(new TeamDetialSwitchClickListener(this, switchCompat, tutorWechatView, dialog, position, context));
            dialog.setContentView(contentView);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        }
    }

    /**
     * Switching on sets showWechat to 1, shows the field and, when the agent had a WeChat,
     * restores that original text over anything typed. Switching off sets 0 and makes the field
     * INVISIBLE, which keeps its layout space.
     */
    final void onWechatSwitchChanged(EditText tutorWechatView, String tutorWechat, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.showWechat = 1;
            tutorWechatView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tutorWechat)) {
                tutorWechatView.setText(tutorWechat);
                tutorWechatView.setSelection(tutorWechat.length());
                return;
            }
            return;
        }
        this.showWechat = 0;
        tutorWechatView.setVisibility(View.INVISIBLE);
    }

    /**
     * Closes the dialog without sending anything.
     */
    static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * With the switch on, empty input shows a prompt toast (only when the context is a
     * BaseActivity) and keeps the dialog open with no request; any other text is saved. With the
     * switch off, an empty WeChat is sent.
     */
    final void onWechatSaveClick(SwitchCompat switchCompat, EditText tutorWechatView, Dialog dialog, int position, Context context, View view) {
        if (switchCompat.isChecked()) {
            String tutorWechat = tutorWechatView.getText().toString();
            if (TextUtils.isEmpty(tutorWechat)) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showToast("请输入微信号");
                }
                return;
            }
            saveWechat(tutorWechat, dialog, position);
            return;
        }
        saveWechat("", dialog, position);
    }

    /**
     * Issues a NetworkClient request with agentUserId, isShowWechat as 1 or 0 from showWechat, and
     * the wechat text; the callback carries the dialog, row position and text on to onWechatSaved.
     */
    private void saveWechat(String tutorWechat, Dialog dialog, int position) {
        if (!PatchProxy.proxy(new Object[]{tutorWechat, dialog, new Integer(position)}, this, changeQuickRedirect, false, 3824, new Class[]{String.class, Dialog.class, Integer.TYPE}, Void.TYPE).isSupported) {
            NetworkClient.getInstance().get(625, BaseResp.class, new TeamDetialNetworkCallback(this, dialog, position, tutorWechat), new NameValue("agentUserId", this.agentUserId), new NameValue("isShowWechat", "" + this.showWechat), new NameValue("wechat", tutorWechat));
        }
    }

    /**
     * On success the dialog closes, the row's agent takes the current showWechat flag, and its
     * WeChat is replaced only when that flag is 1, so switching off keeps the old value in the
     * model; notifyItemChanged then rebinds just that row, so position must still index agents. On
     * failure the result's text is shown as a toast when the context is a BaseActivity, and the
     * dialog stays open.
     */
    final void onWechatSaved(Dialog dialog, int position, String tutorWechat, boolean isSuc, Object result) {
        if (isSuc) {
            dialog.dismiss();
            this.agents.get(position).setIsShowWechat(this.showWechat);
            if (this.agents.get(position).getIsShowWechat() == 1) {
                this.agents.get(position).setWechat(tutorWechat);
            }
            notifyItemChanged(position);
        } else if (this.context instanceof BaseActivity) {
            ((BaseActivity) this.context).showToast(result.toString());
        }
    }

    @Override
    public ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses TeamDetialViewHolder whatever the view type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3825, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        return new TeamDetialViewHolder(this.context, parent);
    }
}
