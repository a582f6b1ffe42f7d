/*
 * Turns two separate lists, top entries and bottom entries, into one run of adapter positions. The
 * top entries come first, then the bottom entries. itemCount caches the total, and -1 means stale.
 * Each setter or append resets it, so the next getCustomItemCount rebuilds the shared viewTypes
 * map and the position-to-bean maps that binding reads. Binding picks the holder by view type. It
 * styles the first bottom row apart from the rest to mark where the bottom section begins. The
 * load-more footer can also be given a background colour.
 */
package com.belrilin.modules.app.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.app.entity.LiveChannelBean;
import com.belrilin.modules.app.view.viewholder.LiveChannelTopViewHolder;
import com.belrilin.modules.app.view.viewholder.LiveChannelViewHolder;
import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import com.lorridor.common.utils.DisplayUtils;

import java.util.List;

public class LiveChannelAdapter extends BaseAdapter {

    public static final int TYPE_TOP = 65536 + 2;
    public static final int TYPE_BOTTOM = 65536 + 3;
    /**
     * -1 forces a rebuild of the counts and maps on the next getCustomItemCount call; a value of 0
     * or more is served from cache.
     */
    public int itemCount = -1;
    public List<LiveChannelBean.TopListBean> topList;
    public List<LiveChannelBean.TopListBean> bottomList;
    /**
     * This flag is recomputed on every bottom-row bind from whether any top entries exist, and it
     * is passed on to the holder.
     */
    public boolean topEmpty = false;

    /**
     * These are keyed by the flattened adapter position, not by the index within the source list.
     */
    public SparseArray<LiveChannelBean.TopListBean> topItems = new SparseArray<>();
    public SparseArray<LiveChannelBean.TopListBean> bottomItems = new SparseArray<>();

    public LiveChannelAdapter(Context context) {
        super(context);
        this.setUseFooterBackground(R.color.color_F8F8F8);
    }

    /**
     * setBottomList must have stored a non-null list first. The new items are added into that same
     * list object, so the caller's list grows too.
     */
    public void appendBottomList(List<LiveChannelBean.TopListBean> list) {
        if (list != null) {
            itemCount = -1;
            this.bottomList.addAll(list);
        }
    }

    public void setBottomList(List<LiveChannelBean.TopListBean> list) {
        itemCount = -1;
        this.bottomList = list;
    }

    public void setTopList(List<LiveChannelBean.TopListBean> list) {
        itemCount = -1;
        this.topList = list;
    }

    @Override
    public int getCustomItemCount() {
        // The count and maps are rebuilt only when a setter has marked the cache stale.
        if (itemCount < 0) {
            itemCount = 0;

            // Clearing first removes entries left over from an earlier, longer list, which would
            // otherwise map positions past the new end.
            viewTypes.clear();
            topItems.clear();
            bottomItems.clear();

            if (topList != null && topList.size() > 0) {
                for (LiveChannelBean.TopListBean bean : topList) {
                    // With 3 top and 4 bottom entries, positions 0 to 2 are TYPE_TOP, 3 to 6 are
                    // TYPE_BOTTOM, and the count is 7.
                    viewTypes.put(itemCount, TYPE_TOP);
                    topItems.put(itemCount, bean);
                    itemCount++;
                }
            }
            if (bottomList != null && bottomList.size() > 0) {
                for (LiveChannelBean.TopListBean bean : bottomList) {
                    viewTypes.put(itemCount, TYPE_BOTTOM);
                    bottomItems.put(itemCount, bean);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int customPosition) {
        // This lookup depends on getCustomItemCount having built viewTypes for the current lists.
        switch (viewTypes.get(customPosition)) {
            case TYPE_TOP:
                LiveChannelBean.TopListBean bean0 = topItems.get(customPosition);
                LiveChannelTopViewHolder liveChannelTopViewHolder = (LiveChannelTopViewHolder) holder;
                liveChannelTopViewHolder.bind(bean0, customPosition);
                break;
            case TYPE_BOTTOM:
                LiveChannelBean.TopListBean bean1 = bottomItems.get(customPosition);
                LiveChannelViewHolder liveChannelViewHolder = (LiveChannelViewHolder) holder;
                if (topItems.size() > 0) {
                    topEmpty = false;
                } else {
                    topEmpty = true;
                }
                liveChannelViewHolder.bindData(bean1, customPosition, topEmpty);
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) liveChannelViewHolder.mLlMain.getLayoutParams();
                // topItems.size() is the position of the first bottom row: 3 when there are 3 top
                // entries, 0 when there are none. Only that row gets the rounded-top background
                // and a 15dp top margin.
                if (customPosition == topItems.size()) {
                    liveChannelViewHolder.itemView.setBackgroundResource(R.drawable.radius_f8f8f8_top_lr_16);
                    layoutParams.setMargins(0, DisplayUtils.getInstance(context).dpToPx(15), 0, 0);
                } else {
                    // Holders are recycled, so every other row must reset the background and
                    // margins. Otherwise a holder that once showed the first bottom row would keep
                    // its styling.
                    liveChannelViewHolder.itemView.setBackgroundResource(R.color.color_F8F8F8);
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                liveChannelViewHolder.mLlMain.setLayoutParams(layoutParams);

                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the two handled here returns null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TOP:
                holder = new LiveChannelTopViewHolder(context, parent);
                break;
            case TYPE_BOTTOM:
                holder = new LiveChannelViewHolder(context, parent);
                break;
        }
        return holder;
    }

    /**
     * Color resource painted behind the load-more footer (0: none).
     */
    private int footerBackground;

    /**
     * The constructor calls this with a light grey colour resource.
     */
    public void setUseFooterBackground(int colorRes) {
        this.footerBackground = colorRes;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This runs after the base binding so that the colour is applied on top of whatever the
        // base class set on the footer. A value of 0 skips it.
        if (footerBackground != 0 && holder instanceof FooterViewHolder) {
            holder.itemView.setBackgroundResource(footerBackground);
        }
    }
}
