/*
 * Feeds an ExpandableListView with team members. Each group row is one TeamGroupBean, and each
 * group has a single child row of order and income figures for that member. setData replaces the
 * rows and records their agent ids, and appendData adds only rows whose agent id is not yet
 * recorded. getGroupView and getChildView reuse recycled views through holders kept as view tags,
 * and pick the fields to show from expandMode and from whether the app user is an agent. Most
 * overridden and public methods first call Robust's PatchProxy with the static
 * changeQuickRedirect, and return its result instead when it reports the call as supported.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.TeamGroupBean;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Used to inflate both row layouts and to read the format strings used while binding.
     */
    Context context;

    /**
     * Values for setExpandMode; getGroupView switches on them to decide which secondary fields of
     * a group row appear.
     */
    public static final int TYPE_PARTNER = 1;
    public static final int TYPE_CONSUMER = 2;
    public static final int TYPE_LEADER = 3;
    public static final int TYPE_INVITER = 4;
    /**
     * Rows in display order; every group position the list view passes in indexes straight into
     * this list.
     */
    private List<TeamGroupBean> teamGroups = new ArrayList<>();
    /**
     * Agent ids already present, kept in step with teamGroups so appendData can skip repeats; null
     * until setData receives a non-empty list.
     */
    private List<String> agentIds;

    /**
     * Holds one of the TYPE_ constants once setExpandMode is called, and 0 before that.
     */
    private int expandMode;

    /**
     * The listener set here is called by onArrowClicked with the group position, so it must be set
     * before any arrow click.
     */
    public void setClickExpandListener(OnExpanListener expandListener) {
        this.expandListener = expandListener;
    }

    public OnExpanListener expandListener;


    public ExpandAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows and rebuilds agentIds from the new list without removing repeats inside
     * it, so two entries with the same id both appear. On null or empty input the rows are
     * cleared, but agentIds keeps its earlier contents. Nothing here calls notifyDataSetChanged.
     */
    public void setData(List<TeamGroupBean> teamItems) {
        // When PatchProxy reports isSupported, the whole body is skipped.
        if (!PatchProxy.proxy(new Object[]{teamItems}, this, changeQuickRedirect, false, 7692, new Class[]{List.class}, Void.TYPE).isSupported) {
            this.teamGroups.clear();
            if (teamItems != null && teamItems.size() > 0) {
                agentIds = new ArrayList<>();
                for (TeamGroupBean item : teamItems) {
                    agentIds.add(item.getAgentId());
                }
                this.teamGroups.addAll(teamItems);
            }
        }
    }

    /**
     * Adds a further page in order, skipping and logging at verbose level any row whose agent id
     * is already recorded. For example, with ids [a, b] recorded, input [b, c] adds only c.
     * agentIds must already exist, which needs an earlier setData call with a non-empty list.
     */
    public void appendData(List<TeamGroupBean> teamItems) {
        if (!PatchProxy.proxy(new Object[]{teamItems}, this, changeQuickRedirect, false, 7693, new Class[]{List.class}, Void.TYPE).isSupported && teamItems != null && teamItems.size() > 0) {
            for (TeamGroupBean item : teamItems) {
                if (agentIds.contains(item.getAgentId())) {
                    LogUtils.logVerbose("重复ItemId", item.getAgentId() + "");
                } else {
                    // The id is recorded as each row is added, so a repeat within the same page is
                    // also skipped.
                    agentIds.add(item.getAgentId());
                    this.teamGroups.add(item);
                }

            }
        }
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets child rows take click events in the ExpandableListView.
        return true;
    }

    public interface OnExpanListener {
        boolean onGroupToggle(int position);
    }

    @Override
    public int getGroupCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7694, new Class[0], Integer.TYPE);
        // The group count is the row count, so an empty adapter shows no groups.
        return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : this.teamGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every member has exactly one child, the detail row built in getChildView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 7695, new Class[]{Integer.TYPE}, Object.class);
        return proxyResult.isSupported ? proxyResult.result : this.teamGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition), new Integer(childPosition)}, this, changeQuickRedirect, false, 7696, new Class[]{Integer.TYPE, Integer.TYPE}, Object.class);
        // The child object is the member's detail, while getChildView reads its figures from the
        // group bean itself.
        return proxyResult.isSupported ? proxyResult.result : this.teamGroups.get(groupPosition).getDetail();
    }

    /**
     * The id comes from the member's agent id, so a member keeps its id when rows are replaced
     * or added, which is what hasStableIds promises.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return String.valueOf(teamGroups.get(groupPosition).getAgentId()).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A group's only child is at position 0, so this id is always 0 and is unique only within
        // its group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Promises the list view that getGroupId and getChildId stay with the same data across
        // changes.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The boolean is handed to PatchProxy boxed as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition), new Byte(isExpanded ? (byte) 1 : (byte) 0), convertView, parent}, this, changeQuickRedirect, false, 7697, new Class[]{Integer.TYPE, Boolean.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        ExpandGroupViewHolder holder;
        // A row is inflated only when there is no view to reuse; the looked-up views are stored in
        // a holder tag, so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_expand_group, parent, false);
            holder = new ExpandGroupViewHolder();
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_up_down);
            holder.agentNameView = (TextView) convertView.findViewById(R.id.tv_agent_name);
            holder.identityView = (TextView) convertView.findViewById(R.id.tv_identity);
            holder.showAgentView = (TextView) convertView.findViewById(R.id.tv_show_agent);
            holder.incomeNumView = (TextView) convertView.findViewById(R.id.tv_income_num);
            holder.incomeTipView = (TextView) convertView.findViewById(R.id.tv_income_tip);
            convertView.setTag(holder);
        } else {
            holder = (ExpandGroupViewHolder) convertView.getTag();
        }
        TeamGroupBean item = teamGroups.get(groupPosition);
        // The identity label shows only for agents; setting GONE here also hides it on a reused
        // row that showed it before.
        if (!XsjApp.getInstance().isAgent()) {
            holder.identityView.setVisibility(View.GONE);
        } else {
            holder.identityView.setVisibility(View.VISIBLE);
            holder.identityView.setText(item.getIdentity());
        }
        holder.agentNameView.setText(item.getAgentName());
        // The arrow follows the state the list view passes in: up when expanded, down when
        // collapsed.
        holder.arrowIcon.setImageResource(isExpanded ? R.drawable.up_gray : R.drawable.down_gray);
        // A new listener is attached on every bind, so it carries this row's position, expanded
        // flag and holder, not those of the row the view last showed.
        holder.arrowIcon.setOnClickListener(new ExpandItemClickListener(this, groupPosition, isExpanded, holder));

        // An expandMode outside 1 to 4, including the default 0, matches no case, so the views
        // below keep their layout or reused state.
        switch (expandMode) {
            case TYPE_PARTNER:
                holder.showAgentView.setVisibility(View.VISIBLE);
                holder.incomeTipView.setVisibility(View.VISIBLE);
                holder.incomeNumView.setVisibility(View.VISIBLE);

                holder.arrowIcon.setVisibility(View.VISIBLE);
                // Partner mode underlines this view's existing text and attaches a listener built
                // from the row's bean; its text is not set here.
                holder.showAgentView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                holder.incomeNumView.setText(String.format(context.getString(R.string.rmb_num), item.getFee()));
                holder.showAgentView.setOnClickListener(new TeamGroupClickListener(this, item));
                break;
            case TYPE_CONSUMER:
                holder.showAgentView.setVisibility(View.VISIBLE);
                holder.incomeTipView.setVisibility(View.VISIBLE);
                holder.incomeNumView.setVisibility(View.VISIBLE);

                holder.arrowIcon.setVisibility(View.VISIBLE);
                // Consumer mode fills this view with the parent agent's name through the pre_agent
                // format string.
                holder.showAgentView.setText(String.format(context.getString(R.string.pre_agent), item.getParentName()));
                holder.incomeNumView.setText(String.format(context.getString(R.string.rmb_num), item.getFee()));
                break;
            case TYPE_LEADER:
                holder.showAgentView.setVisibility(View.VISIBLE);
                holder.incomeTipView.setVisibility(View.GONE);
                holder.incomeNumView.setVisibility(View.GONE);
                // INVISIBLE keeps the arrow's space, so the row layout does not shift against rows
                // in other modes.
                holder.arrowIcon.setVisibility(View.INVISIBLE);
                holder.showAgentView.setText(String.format(context.getString(R.string.belong_agent), item.getParentName()));
                break;
            case TYPE_INVITER:
                holder.showAgentView.setVisibility(View.INVISIBLE);
                holder.incomeTipView.setVisibility(View.VISIBLE);
                holder.incomeNumView.setVisibility(View.VISIBLE);
                holder.arrowIcon.setVisibility(View.VISIBLE);

                holder.incomeTipView.setVisibility(View.INVISIBLE);
                holder.incomeNumView.setVisibility(View.INVISIBLE);
                holder.arrowIcon.setVisibility(View.INVISIBLE);
                holder.incomeNumView.setText(String.format(context.getString(R.string.rmb_num), item.getFee()));
                // The line with the inviting leader's name and the fan count appears only when the
                // parent name is non-empty; otherwise it stays invisible but keeps its space.
                if (!TextUtils.isEmpty(item.getParentName())) {
                    holder.showAgentView.setVisibility(View.VISIBLE);
                    holder.showAgentView.setText("邀请团长：" + item.getParentName() + "   粉丝人数：" + item.getMemberCount());
                }
                break;
        }

        return convertView;
    }


    /**
     * Views of one group row, kept as that row view's tag.
     */
    static class ExpandGroupViewHolder {
        ImageView arrowIcon;
        TextView identityView;
        TextView agentNameView;
        TextView showAgentView;
        TextView incomeNumView;
        TextView incomeTipView;
    }

    /**
     * Calls the listener, then flips the arrow image right away from the isExpanded value captured
     * at bind time: a row bound as expanded now shows the down arrow. The next getGroupView call
     * sets the arrow again from the list's real state.
     */
    final void onArrowClicked(int groupPosition, boolean isExpanded, ExpandGroupViewHolder holder, View v) {
        expandListener.onGroupToggle(groupPosition);
        if (isExpanded) {
            holder.arrowIcon.setImageResource(R.drawable.down_gray);
        } else {
            holder.arrowIcon.setImageResource(R.drawable.up_gray);
        }

    }

    final void openJunior(TeamGroupBean item, View view) {
        // Builds an in-app link from the agent id and the URL-encoded agent name, then passes it
        // to UiHelper to open; a name "A B" is sent as "A%20B".
        String url = "xsj://junior?agentId=" + item.getAgentId() + "&parentName=" + Uri.encode(item.getAgentName());
        UiHelper.openUrlFromContext(context, url);
    }


    /**
     * Only stores the mode; rows already on screen change on their next getGroupView call.
     */
    public void setExpandMode(int mode) {
        this.expandMode = mode;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition), new Integer(childPosition), new Byte(isLastChild ? (byte) 1 : (byte)0), convertView, parent}, this, changeQuickRedirect, false, 7698, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        ExpandChildViewHolder holder;
        // Reuses recycled views in the same way as getGroupView, with its own layout and holder
        // class.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_expand_child, parent, false);
            holder = new ExpandChildViewHolder();
            holder.todayOrder = (TextView) convertView.findViewById(R.id.tv_today_order);
            holder.todayIncome = (TextView) convertView.findViewById(R.id.tv_today_income);
            holder.monthOrder = (TextView) convertView.findViewById(R.id.tv_month_order);
            holder.monthIncome = (TextView) convertView.findViewById(R.id.tv_month_income);
            holder.lastMonthOrder = (TextView) convertView.findViewById(R.id.tv_last_order);
            holder.lastMonthIncome = (TextView) convertView.findViewById(R.id.tv_last_income);
            holder.lastSettleOrder = (TextView) convertView.findViewById(R.id.tv_last_settler_order);
            holder.lastSettleIncome = (TextView) convertView.findViewById(R.id.tv_last_settler_income);
            holder.todaySelfOrder = (TextView) convertView.findViewById(R.id.tv_today_self_order);
            holder.todaySelfIncome = (TextView) convertView.findViewById(R.id.tv_today_self_income);
            holder.monthSelfOrder = (TextView) convertView.findViewById(R.id.tv_month_self_order);
            holder.monthSelfIncome = (TextView) convertView.findViewById(R.id.tv_month_self_income);
            holder.lastSelfOrder = (TextView) convertView.findViewById(R.id.tv_last_self_order);
            holder.lastSelfIncome = (TextView) convertView.findViewById(R.id.tv_last_self_income);
            holder.lastSettleSelfOrder = (TextView) convertView.findViewById(R.id.tv_last_settler_self_order);
            holder.lastSettleSelfIncome = (TextView) convertView.findViewById(R.id.tv_last_settler_self_income);
            holder.settleMiaoLayout = (LinearLayout) convertView.findViewById(R.id.ll_settle_miao);
            holder.lastSelfOrderLayout = (LinearLayout) convertView.findViewById(R.id.ll_last_self_order);
            holder.monthMiaoLayout = (LinearLayout) convertView.findViewById(R.id.ll_month_miao);
            holder.todayMiaoLayout = (LinearLayout) convertView.findViewById(R.id.ll_today_miao);
            holder.agentDetail = (TextView) convertView.findViewById(R.id.tv_agent_detail);
            holder.day = (TextView) convertView.findViewById(R.id.tv_day);
            holder.minute = (TextView) convertView.findViewById(R.id.tv_min);
            holder.infoLayout = (RelativeLayout) convertView.findViewById(R.id.rl_lit_info);
            convertView.setTag(holder);
        } else {
            holder = (ExpandChildViewHolder) convertView.getTag();
        }
        TeamGroupBean item = teamGroups.get(groupPosition);
        // Counts are joined with an empty string to make text; if passed as a number, setText
        // would treat it as a string resource id.
        holder.todayOrder.setText(item.getToday().getOrder() + "");
        holder.todayIncome.setText(String.format(context.getString(R.string.rmb_num), item.getToday().getIncome()));
        holder.monthOrder.setText(item.getMonth().getOrder() + "");
        holder.monthIncome.setText(String.format(context.getString(R.string.rmb_num), item.getMonth().getIncome()));
        holder.lastMonthOrder.setText(item.getLastMonth().getOrder() + "");
        holder.lastMonthIncome.setText(String.format(context.getString(R.string.rmb_num), item.getLastMonth().getIncome()));
        holder.lastSettleOrder.setText(item.getLastMonthSettle().getOrder() + "");
        holder.lastSettleIncome.setText(String.format(context.getString(R.string.rmb_num), item.getLastMonthSettle().getIncome()));
        // The four layouts are made visible on every bind, so a reused row always shows the self
        // figures.
        holder.todayMiaoLayout.setVisibility(View.VISIBLE);
        holder.monthMiaoLayout.setVisibility(View.VISIBLE);
        holder.lastSelfOrderLayout.setVisibility(View.VISIBLE);
        holder.settleMiaoLayout.setVisibility(View.VISIBLE);


        holder.todaySelfOrder.setText(item.getToday().getSelfOrder() + "");
        // A null self income is replaced by "0.00" before formatting, while the other incomes are
        // formatted as they come.
        holder.todaySelfIncome.setText(String.format(context.getString(R.string.rmb_num), item.getToday().getSelfIncome() != null ? item.getToday().getSelfIncome() : "0.00"));
        holder.monthSelfOrder.setText(item.getMonth().getSelfOrder() + "");
        holder.monthSelfIncome.setText(String.format(context.getString(R.string.rmb_num), item.getMonth().getSelfIncome() != null ? item.getMonth().getSelfIncome() : "0.00"));
        holder.lastSelfOrder.setText(item.getLastMonth().getSelfOrder() + "");
        holder.lastSelfIncome.setText(String.format(context.getString(R.string.rmb_num), item.getLastMonth().getSelfIncome() != null ? item.getLastMonth().getSelfIncome() : "0.00"));
        holder.lastSettleSelfOrder.setText(item.getLastMonthSettle().getSelfOrder() + "");
        holder.lastSettleSelfIncome.setText(String.format(context.getString(R.string.rmb_num), item.getLastMonthSettle().getSelfIncome() != null ? item.getLastMonthSettle().getSelfIncome() : "0.00"));
        // Non-agents get no summary block. For agents, the counts are coloured with inline font
        // tags that Html.fromHtml turns into spans, and %d needs both counts to be integer types.
        if (!XsjApp.getInstance().isAgent()) {
            holder.infoLayout.setVisibility(View.GONE);
        } else {
            holder.infoLayout.setVisibility(View.VISIBLE);
            String html = String.format("共邀请<font color=\"#FF332C\">%d</font>个合伙人，<font color=\"#FF332C\">%d</font>个消费者", item.getAgentNum(), item.getCustomerNum());
            holder.agentDetail.setText(Html.fromHtml(html));
            holder.day.setText(item.getJoinTime());
            holder.minute.setText(item.getJoinTime());
        }
        return convertView;
    }

    /**
     * Views of the detail row: order count and income for today, this month, last month and last
     * month's settlement, each in a plain and a self variant, plus the agent summary block.
     */
    static class ExpandChildViewHolder {
        TextView todayOrder;
        TextView monthOrder;
        TextView lastMonthOrder;
        TextView lastSettleOrder;

        TextView todayIncome;
        TextView monthIncome;
        TextView lastMonthIncome;
        TextView lastSettleIncome;

        TextView todaySelfOrder;
        TextView monthSelfOrder;
        TextView lastSelfOrder;
        TextView lastSettleSelfOrder;

        TextView todaySelfIncome;
        TextView monthSelfIncome;
        TextView lastSelfIncome;
        TextView lastSettleSelfIncome;

        TextView agentDetail;
        TextView day;
        TextView minute;

        LinearLayout todayMiaoLayout;
        LinearLayout monthMiaoLayout;
        LinearLayout lastSelfOrderLayout;
        LinearLayout settleMiaoLayout;

        RelativeLayout infoLayout;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 7699, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Hands the call to the base adapter only after PatchProxy declines it.
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 7700, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onGroupExpanded(groupPosition);
    }

    /**
     * Maps family type 1, 2 and 3 to the partner, consumer and leader labels, which match the
     * values of TYPE_PARTNER to TYPE_LEADER; any other value gives an empty string.
     */
    private String getTypeName(int familyType) {
        String typeName = "";
        switch (familyType) {
            case 1: {
                typeName = "合伙人";
                break;
            }
            case 2: {
                typeName = "消费者";
                break;
            }
            case 3: {
                typeName = "团长";
                break;
            }
            default: {
                typeName = "";
                break;
            }
        }
        return typeName;
    }

    /**
     * The static redirect passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
