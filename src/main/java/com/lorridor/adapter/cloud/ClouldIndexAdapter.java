/*
 * Builds a list with one overview header at position 0. After it comes one row per group or, when
 * there are no groups and the empty flag is set, a single hint row. getCustomItemCount lays out
 * the rows lazily: it fills viewTypeCache with a type for each position and groupItems with the
 * group for each row. It caches the total in itemCount until a setter resets it to -1. The bind
 * method reads both maps by position, binds the header to userInfo, and sends cash and power taps
 * to the two listener interfaces.
 */
package com.lorridor.adapter.cloud;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.cloud.UserInfoBean;
import com.lorridor.bean.cloud.WXGroupBean;
import com.lorridor.viewholder.cloud.IndexItemEmptyViewHolder;
import com.lorridor.viewholder.cloud.WXGroupOverviewViewHolder;
import com.lorridor.viewholder.cloud.WXIndexListViewHolder;

import java.util.List;

public class ClouldIndexAdapter extends BaseRecyclerViewAdapter {

    /**
     * Keyed by adapter position, not by index in groups: the group at groups index 0 sits at
     * position 1 because the header takes position 0.
     */
    public SparseArray<WXGroupBean> groupItems = new SparseArray<>();
    private List<WXGroupBean> groups;
    private UserInfoBean userInfo;

    /**
     * -1 marks the layout as stale; any value of 0 or more is the cached row count.
     */
    private int itemCount = -1;

    private CashJumpListener jumpListener;
    private PowerClickListener powerClickListener;
    private boolean emptyShown;

    public ClouldIndexAdapter(Context context) {
        super(context);
    }

    public void setGroups(List<WXGroupBean> groups) {
        itemCount = -1;
        // A null or empty list keeps the previous groups; only the cached layout is marked stale.
        if (groups != null && groups.size() > 0) {
            this.groups = groups;
        }
    }

    public void setUserInfo(UserInfoBean userInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
        }
    }

    public void setEmptyShown(boolean shown) {
        this.itemCount = -1;
        this.emptyShown = shown;
    }

    public void setJumpListener(CashJumpListener listener) {
        this.jumpListener = listener;
    }

    public void setPowerClickListener(PowerClickListener listener) {
        this.powerClickListener = listener;
    }

    public void appendGroups(List<WXGroupBean> appends) {
        itemCount = -1;
        if (appends != null && appends.size() > 0) {
            this.groups.addAll(appends);
        }
    }

    // View types: 65538 group item, 65539 overview header, 65540 empty hint
    @Override
    public int getCustomItemCount() {
        // Example: three groups give the header at 0 and groups at 1 to 3, a count of 4. No groups
        // with emptyShown give the header plus the hint, a count of 2. No groups without it give
        // the header alone, a count of 1.
        if (itemCount < 0) {
            itemCount = 0;
            groupItems.clear();
            viewTypeCache.clear();

            // 集团概况
            viewTypeCache.put(itemCount, 65539);
            itemCount++;

            if (groups != null && groups.size() > 0) {
                for (WXGroupBean item : groups) {
                    viewTypeCache.put(itemCount, 65538);
                    groupItems.put(itemCount, item);
                    itemCount++;
                }

            } else if (emptyShown) {
                // 空页面
                viewTypeCache.put(itemCount, 65540);
                itemCount++;
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        final int type = viewTypeCache.get(position);
        switch (type) {
            case 65538: {
                WXIndexListViewHolder viewHolder = (WXIndexListViewHolder) holder;
                viewHolder.bindGroup(groupItems.get(position));

                // The lambda reads groupItems at click time, so it passes whatever group the map
                // holds for this position at that moment.
                viewHolder.tvSendPower.setOnClickListener((view) -> powerClickListener.onPowerClick(groupItems.get(position)));
                break;
            }
            case 65539: {
                WXGroupOverviewViewHolder viewHolder = (WXGroupOverviewViewHolder) holder;
                viewHolder.bindUserInfo(userInfo);

                viewHolder.tvCash.setOnClickListener((view) -> jumpListener.onCashClick());
                break;
            }

            case 65540: {
                IndexItemEmptyViewHolder emptyViewHolder = (IndexItemEmptyViewHolder) holder;
                emptyViewHolder.emptyText.setText("你还没有添加微信群");
                break;
            }

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case 65538: {
                holder = new WXIndexListViewHolder(context, parent);
                break;
            }
            case 65539:
                holder = new WXGroupOverviewViewHolder(context, parent);
                break;
            case 65540:
                holder = new IndexItemEmptyViewHolder(context, parent);
                break;
        }
        return holder;
    }

    public interface CashJumpListener {
        void onCashClick();
    }

    public interface PowerClickListener {
        void onPowerClick(WXGroupBean groupBean);
    }
}
