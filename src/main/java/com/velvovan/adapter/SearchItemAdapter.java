/*
 * Shows a RecyclerView list of search results, each row with a title and a logo image, and opens a
 * shop link when a row is tapped. The base adapter gets the row count from getCustomItemCount, one
 * row layout from onCreateCustomItemViewHolder, and the row contents from onBindCustomItemView,
 * which reads from the same list.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.SearchListItem;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class SearchItemAdapter extends BaseRecyclerViewAdapter {
    /**
     * Kept as given; a null list yields zero rows instead of failing.
     */
    private List<SearchListItem> searchItems;

    public SearchItemAdapter(Context context, List<SearchListItem> searchItems) {
        super(context);
        this.searchItems = searchItems;
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        if (searchItems != null) {
            return searchItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.title.setText(searchItems.get(position).getTitle());
        FrescoUtils.loadImage(itemViewHolder.image, searchItems.get(position).getLogo());
        // The listener captures the bound position, and openShop looks the item up again in the
        // list only when the row is tapped.
        itemViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShop(position,v);
            }
        });
    }

    final void openShop(int position, View view) {
        String url = "xsj://sqb_shop?activityId=" + searchItems.get(position).getActivityId();
        UiHelper.openUrlFromContext(context, url);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(context, parent);
    }

    /**
     * Each holder inflates the search-item layout once and keeps the image, title and clickable
     * container, so binding only sets values.
     */
    private class ItemViewHolder extends BaseViewHolder {
        public SimpleDraweeView image;
        public TextView title;
        public LinearLayout mainLayout;

        public ItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.velvovan_vh_search_item);
            image = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }
}
