/*
 * Lists robots below a header row that holds an input field and an add button. getCustomItemCount
 * fills viewTypeCache and robotItems for each position and caches the row count in itemCount, and
 * each setter resets the cache to -1. When the header's button is tapped, the trimmed text of its
 * input field goes to RobotAddListener. Robot rows are bound from robotItems and get no click
 * handling here.
 */
package com.lorridor.adapter.cloud;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.cloud.WXRobotBean;
import com.lorridor.viewholder.cloud.GetRobotHeadViewHolder;
import com.lorridor.viewholder.cloud.GetRobotViewHolder;
import com.lorridor.viewholder.cloud.IndexItemEmptyViewHolder;

import java.util.List;

public class GetRobotAdapter extends BaseRecyclerViewAdapter {

    private List<WXRobotBean> robots;

    private RobotAddListener addListener;

    /**
     * Maps adapter position to robot; position 0 is the header, so robots start at position 1.
     */
    private SparseArray<WXRobotBean> robotItems = new SparseArray<>();

    private int itemCount = -1;
    private boolean emptyShown;

    public GetRobotAdapter(Context context) {
        super(context);
    }

    public void setRobots(List<WXRobotBean> robots) {
        itemCount = -1;
        // A null or empty list keeps the robots already held and only marks the layout stale.
        if (robots != null && robots.size() > 0) {
            this.robots = robots;
        }
    }

    public void appendRobots(List<WXRobotBean> appends) {
        itemCount = -1;
        if (appends != null && appends.size() > 0) {
            this.robots.addAll(appends);
        }
    }

    public void setEmptyShown(boolean shown) {
        this.itemCount = -1;
        this.emptyShown = shown;
    }

    // View types: 65538 robot item, 65539 header, 65540 empty hint
    @Override
    public int getCustomItemCount() {
        // Example: two robots yield types 65539, 65538 and 65538 at positions 0 to 2, a count of
        // 3. With no robots, emptyShown adds the 65540 hint at position 1 for a count of 2.
        if (itemCount < 0) {
            itemCount = 0;
            robotItems.clear();
            viewTypeCache.clear();

            viewTypeCache.put(itemCount, 65539);
            itemCount++;

            if (robots != null && robots.size() > 0) {
                for (WXRobotBean item : robots) {
                    viewTypeCache.put(itemCount, 65538);
                    robotItems.put(itemCount, item);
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

    public void setAddListener(RobotAddListener addListener) {
        this.addListener = addListener;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        final int type = viewTypeCache.get(position);
        switch (type) {
            case 65538:
                GetRobotViewHolder robotViewHolder = (GetRobotViewHolder) holder;
                robotViewHolder.bindRobot(robotItems.get(position));
                break;

            case 65539: {
                GetRobotHeadViewHolder headViewHolder = (GetRobotHeadViewHolder) holder;
                // The text is read when the button is tapped, not at bind time. trim removes
                // surrounding spaces before the text reaches the listener, so an input of only
                // spaces arrives as an empty string.
                headViewHolder.tvGetRobot.setOnClickListener((view) -> {
                    addListener.onAddRobot(headViewHolder.etWechat.getText().toString().trim());
                });
                break;
            }

            case 65540: {
                IndexItemEmptyViewHolder emptyViewHolder = (IndexItemEmptyViewHolder) holder;
                emptyViewHolder.emptyText.setText("你还没有添加机器人");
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
                holder = new GetRobotViewHolder(context, parent);
                break;
            }

            case 65539: {
                holder = new GetRobotHeadViewHolder(context, parent);
                break;
            }

            case 65540:
                holder = new IndexItemEmptyViewHolder(context, parent);
                break;
        }
        return holder;
    }

    public interface RobotAddListener {
        void onAddRobot(String wxNo);
    }
}
