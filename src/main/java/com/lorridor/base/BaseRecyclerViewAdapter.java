/*
 * Supplies a list adapter that adds one footer row after the subclass's items and leaves item
 * counting, creation and binding to subclasses. viewTypeCache drives getItemViewType and the
 * choice between footer and item binding. The footer shows a loading label and asks the listener
 * for more data until isEnd is set. After that it shows a blank, a custom text or a default
 * end-of-list text.
 */
package com.lorridor.base;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.listener.OnLoadMoreListener;
import com.lorridor.viewholder.FooterViewHolder;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * This maps adapter position to view type. Positions missing from the map read as 0. The
     * footer entry is moved to the current footer position on each getItemCount call.
     */
    protected SparseIntArray viewTypeCache = new SparseIntArray();
    /**
     * Any position whose cached type equals this value is created and bound as the footer, even if
     * a subclass stored it.
     */
    public static final int TYPE_FOOTER = 0x10001;
    protected Context                context;                   //依赖传过来的context
    private boolean                 useFooter = true;
    /**
     * While false, each footer bind shows the loading label and calls onLoadMoreListener.
     */
    private boolean                 isEnd;
    /**
     * When false, the end-of-list footer shows blank text instead of a custom or default text.
     */
    private boolean                 isTip = true;
    private String                  mCustomText = "";

    private OnLoadMoreListener onLoadMoreListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType ==TYPE_FOOTER){
            return onCreateFooterViewHolder(parent,viewType);
        }
        //解析自定义的类型，控制
        return onCreateCustomItemViewHolder(parent,viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routing uses the same cache as getItemViewType, so the footer position comes from the
        // last getItemCount call.
        if (viewTypeCache.get(position) == TYPE_FOOTER) {
            onBindFooterView(holder, position);
        } else {
            onBindCustomItemView(holder,position);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 for positions that were never put in the cache.
        return viewTypeCache.get(position);
    }


    @Override
    public final int getItemCount() {
        int count = 0;
        int customItemCount = getCustomItemCount();
        // indexOfValue finds one match at a time, so the loop removes every old footer entry
        // before the new one is placed. With 5 items the footer goes to position 5 and the count
        // is 6; if the list later shrinks to 3, the entry at 5 is removed, the footer moves to 3
        // and the count becomes 4.
        int stale = viewTypeCache.indexOfValue(TYPE_FOOTER);
        while (stale >= 0) {
            viewTypeCache.removeAt(stale);
            stale = viewTypeCache.indexOfValue(TYPE_FOOTER);
        }
        // With no items there is no footer and the count is 0.
        if (customItemCount > 0) {
            if (isUseFooter()) {
                viewTypeCache.put(customItemCount, TYPE_FOOTER);
                customItemCount++;
            }
        }
        // A negative subclass count gives 0.
        if (customItemCount >= 0) {
            count = customItemCount;
        }
        return count;
    }

    /**
     * 返回自定义item的个数
     */
    public abstract int getCustomItemCount();

    /**
     * 返回对应type的itemview
     */
    public abstract RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定viewholder
     */
    public abstract void onBindCustomItemView(RecyclerView.ViewHolder holder, int position);

    /**
     * 返回footerholder
     */
    private RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(context, parent);
    }
    /**
     * 绑定footer
     */
    private void onBindFooterView(RecyclerView.ViewHolder holder, int position) {
        //瀑布流布局中footer占满一整行
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid the footer spans all columns so it sits on its own row below the
        // items.
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder holder1 = (FooterViewHolder)holder;
            // Hides the footer content if the items have gone away since the last count.
            if (getCustomItemCount() < 1) {
                holder1.footerContent.setVisibility(View.GONE);
                return;
            }
            holder1.footerContent.setVisibility(View.VISIBLE);
            if (!isEnd) {
                holder1.progressView.setVisibility(View.VISIBLE);
                holder1.tvTip.setText(context.getResources()
                        .getString(R.string.load_more));
                // Called on every footer bind while isEnd is false, including rebinds, so the
                // listener can be called again before the next page arrives.
                if (onLoadMoreListener != null) {
                    this.onLoadMoreListener.onLoadMore();
                }
            } else {
                holder1.progressView.setVisibility(View.GONE);
                if (!isTip) {
                    holder1.tvTip.setText("");

                } else if(!TextUtils.isEmpty(mCustomText)){
                    holder1.tvTip.setText(mCustomText);
                }else {
                    holder1.tvTip.setText(context.getResources()
                            .getString(R.string.no_more_tip));
                }
            }
        }
    }

    public void isShowTip(boolean isShowTip) {
        this.isTip = isShowTip;
    }

    public boolean isUseFooter() {
        return useFooter;
    }

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * Nothing is refreshed here; the footer changes on its next bind.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setmCustomText(String mCustomText) {
        this.mCustomText = mCustomText;
    }

    /**
     * Takes effect on the next getItemCount call, which adds or drops the footer entry.
     */
    public void setUseFooter(boolean useFooter) {
        this.useFooter = useFooter;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
