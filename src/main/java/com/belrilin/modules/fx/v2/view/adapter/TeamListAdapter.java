/*
 * Team list adapter on the shared refresh-list BaseAdapter, with an optional HTML title row above
 * the team item rows. setItems and appendItems only mark the row layout stale. getDataCount then
 * rebuilds the inherited viewTypes map and itemMap, and binding and view creation look rows up in
 * them by position.
 */
package com.belrilin.modules.fx.v2.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.fx.v2.bean.TeamListItemBean;
import com.belrilin.modules.fx.v2.view.viewholder.TeamItemViewHolder;
import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.List;

public class TeamListAdapter extends BaseAdapter {

    public static final int TYPE_TITLE = 0x10002;

    public static final int TYPE_ITEM = 0x10003;


    private String title;

    private List<TeamListItemBean> items;

    /**
     * Maps a row position to its bean, offset by one when a title row is present.
     */
    private SparseArray<TeamListItemBean> itemMap = new SparseArray<>();

    /**
     * -1 means the layout is stale and will be rebuilt on the next count.
     */
    private int rowCount = -1;

    public TeamListAdapter(Context context) {
        super(context);
    }

    /**
     * Does not mark the layout stale, so the title row appears or disappears only after the next
     * setItems or appendItems.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<TeamListItemBean> items) {
        rowCount = -1;
        this.items = items;
    }

    /**
     * Requires items to be set already. Null or empty input leaves the layout as it was.
     */
    public void appendItems(List<TeamListItemBean> list) {
        if (list != null && list.size() > 0) {
            rowCount = -1;
            items.addAll(list);
        }
    }


    @Override
    public int getDataCount() {
        // The row layout is rebuilt lazily after the data has been reset
        if (rowCount < 0) {
            rowCount = 0;
            viewTypes.clear();
            itemMap.clear();
            // Example: a non-empty title and three items give rowCount 4, with the title at row 0
            // and the items at rows 1 to 3.
            if (!TextUtils.isEmpty(title)) {
                viewTypes.put(rowCount, TYPE_TITLE);
                rowCount++;
            }
            if (items != null && items.size() > 0) {
                for (TeamListItemBean bean : items) {
                    viewTypes.put(rowCount, TYPE_ITEM);
                    itemMap.put(rowCount, bean);
                    rowCount++;
                }
            }
        }
        return rowCount;
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title rows are parsed as HTML, so markup in the title is rendered.
        if (viewTypes.get(position) == TYPE_ITEM) {
            TeamItemViewHolder teamItemViewHolder = (TeamItemViewHolder) holder;
            teamItemViewHolder.bindTeamItem(itemMap.get(position));
        } else if (viewTypes.get(position) == TYPE_TITLE) {
            ((TextView) holder.itemView).setText(Html.fromHtml(title));
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new TeamItemViewHolder(context, parent);
        } else if (viewType == TYPE_TITLE) {
            TextView title = new TextView(context);
            int padding = context.getResources().getDimensionPixelSize(R.dimen.space_30px);
            title.setPadding(padding, context.getResources().getDimensionPixelSize(R.dimen.space_30px),
                    padding, context.getResources().getDimensionPixelSize(R.dimen.space_16px));
            return new RecyclerView.ViewHolder(title) {
            };
        }
        // Any other view type gets no holder here.
        return null;
    }
}
