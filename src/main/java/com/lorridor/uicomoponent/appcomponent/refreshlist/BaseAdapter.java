/*
 * Turns a data list into RecyclerView rows and adds one load-more footer row after the last data
 * row. getItemCount rebuilds the footer's entry in the shared viewTypes map on every call, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read that entry to send the footer
 * position to FooterViewHolder and every other position to the data methods. Binding the footer
 * calls the load-more listener unless loadingMore is set, and the caller drives the footer through
 * setLoadingMore and setHasMore.
 */
package com.lorridor.uicomoponent.appcomponent.refreshlist;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.uicomoponent.R;
import com.lorridor.base.BaseViewHolder;

public abstract class BaseAdapter extends RecyclerView.Adapter {
    /**
     * Data view types must never equal this value, because both onCreateViewHolder and
     * onBindViewHolder route it to the footer.
     */
    public static final int FOOTER_TYPE = 0x00010001;

    protected Context context;

    /**
     * While this is false, every footer bind calls the listener again; nothing in this class sets
     * it, so only setLoadingMore changes it.
     */
    private boolean loadingMore = false;

    private OnLoadMoreListener loadMoreListener;

    /**
     * When false, getItemCount adds no footer row, and a footer bound earlier hides its container.
     */
    private boolean hasMore = true;

    private String noMoreTip;

    /**
     * Maps adapter position to view type; SparseIntArray.get returns 0 for an absent position, so
     * data rows report type 0 unless a subclass stores its own types here.
     */
    protected SparseIntArray viewTypes = new SparseIntArray();

    /**
     * The same map under the name the "custom item" subclasses use.
     */
    protected SparseIntArray itemTypes = viewTypes;

    private boolean useFooter = true;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == FOOTER_TYPE){
            return new FooterViewHolder(context, parent);
        }else{
            return createDataViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Relies on the entry written by the latest getItemCount, which sits at the position equal
        // to the data count.
        if (viewTypes.get(position) == FOOTER_TYPE) {
            bindFooter(holder, position);
        } else {
            bindDataViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        int count = getDataCount();
        // Removes every old footer entry first, so a stale one can't linger: with 10 items the
        // footer sits at 10, and when data grows to 20 that entry is cleared and a new one is put
        // at 20.
        int stale = viewTypes.indexOfValue(FOOTER_TYPE);
        while (stale >= 0) {
            viewTypes.removeAt(stale);
            stale = viewTypes.indexOfValue(FOOTER_TYPE);
        }
        // the footer takes the position right after the last data item
        if(count > 0 && useFooter && getHasMore()) {
            viewTypes.put(count, FOOTER_TYPE);
            count++;
        }
        // Keeps a negative count from getDataCount from reaching RecyclerView.
        return count >= 0 ? count : 0;
    }

    private void bindFooter(RecyclerView.ViewHolder holder, int position) {
        if(!loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }

        if(!getHasMore()) {
            if(holder instanceof FooterViewHolder) {
                ((FooterViewHolder)holder).container.setVisibility(View.GONE);
            }
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid the footer spans all columns instead of filling one cell.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }

        if(holder instanceof FooterViewHolder) {
            FooterViewHolder h = (FooterViewHolder) holder;
            if(getDataCount()<1){
                h.container.setVisibility(View.GONE);
            } else {
                h.container.setVisibility(View.VISIBLE);
                // Without loadingMore, the spinner and load_more text show; with it, the spinner
                // hides and noMoreTip shows, or no_more_tip when noMoreTip is null or empty.
                if (!loadingMore) {
                    h.progressBar.setVisibility(View.VISIBLE);
                    h.loadMoreText.setText(context.getResources().getString(R.string.load_more));
                } else {
                    h.progressBar.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(noMoreTip)) {
                        h.loadMoreText.setText(noMoreTip);
                    } else {
                        h.loadMoreText.setText(context.getResources().getString(R.string.no_more_tip));
                    }
                }
            }
        }
    }

    public boolean getLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setNoMoreTip(String noMoreStr) {
        this.noMoreTip = noMoreStr;
    }

    public String getNoMoreTip() {
        return noMoreTip;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    /**
     * By default all three data methods forward to the matching custom item methods, whose
     * defaults give zero rows.
     */
    public int getDataCount() {
        return getCustomItemCount();
    }

    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return onCreateCustomItemViewHolder(parent, viewType);
    }

    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindCustomItemView(holder, position);
    }

    /**
     * Subclasses override either these three "custom item" methods or the three data methods above.
     */
    public int getCustomItemCount() {
        return 0;
    }

    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Without the footer no load-more row is added after the data rows.
     */
    public void setUseFooter(boolean useFooter) {
        this.useFooter = useFooter;
    }

    /**
     * Java runs these field initializers after the super constructor returns, so itemView is
     * already inflated from recycler_view_footer when findViewById runs.
     */
    public class FooterViewHolder extends BaseViewHolder {

        LinearLayout container = (LinearLayout) itemView.findViewById(R.id.rl_footer);
        ImageView progressBar = (ImageView) itemView.findViewById(R.id.pb_footer);
        TextView loadMoreText = (TextView) itemView.findViewById(R.id.tv_load_more);

        public FooterViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.recycler_view_footer);
            // The animation uses a linear interpolator, so the progress image turns at a constant
            // speed.
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.anim_sqb_dialog);
            operatingAnim.setInterpolator(new LinearInterpolator());
            operatingAnim.start();
            progressBar.setAnimation(operatingAnim);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
