/*
 * Lays out a RecyclerView list of an optional overview row followed by one row per WinIndexItem,
 * and gives each item row a one-second countdown. Setters reset customItemCount to -1.
 * getCustomItemCount then rebuilds the position-to-type and position-to-item maps that the bind
 * callback reads. Countdown timers started on bind are collected in a map so cancelTimers can stop
 * them together. A web row type is handled on create and bind, but getCustomItemCount assigns only
 * overview and item types.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.WinIndexItem;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.network.bean.WinIndexResp;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.viewholder.WInWebViewHolder;
import com.lorridor.viewholder.WinIndexItemViewHolder;
import com.lorridor.viewholder.WinOverviewViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WinIndexAdapter  extends BaseRecyclerViewAdapter {
    private static final int VIEW_TYPE_OVERVIEW = 0x00010002;
    private static final int VIEW_TYPE_ITEM = 0x00010003;
    private static final int VIEW_TYPE_WEB = 0x00010004;
    private SparseArray<WinIndexItem> itemsByPosition = new SparseArray<>();
    /**
     * Keyed by the hash code of the end-time TextView a timer writes to, so rebinding the same
     * holder replaces its entry rather than adding another.
     */
    private SparseArray<CountDownTimer> mTimers = new SparseArray<>();
    private List<WinIndexItem> items;
    private WinIndexResp indexResp;
    /**
     * -1 marks the row layout as stale; getCustomItemCount rebuilds the maps and caches the count
     * until a setter resets it.
     */
    private int customItemCount = -1;
    WInWebViewHolder webViewHolder;
    public X5WebView webView;
    private String barrageText;
    private boolean flagVisible;
    public WinIndexAdapter(Context context) {
        super(context);
    }

    /**
     * A null response is ignored. A response with a null or empty list keeps the previous items,
     * so old item rows stay after such a refresh.
     */
    public void setIndexResp(WinIndexResp indexResp) {
        if (indexResp != null) {
            this.customItemCount = -1;
            this.indexResp = indexResp;
            if (indexResp.getList() != null && indexResp.getList().size() > 0) {
                items= indexResp.getList();
            }
        }
    }
    /**
     * Null or empty lists are ignored, leaving the current items and the cached count untouched.
     */
    public void setItems(List<WinIndexItem> items){
        if(items!=null&&items.size()>0){
            this.customItemCount = -1;
            this.items= items;
        }
    }
    public void setFlagVisible(boolean flagVisible) {
        this.flagVisible = flagVisible;
    }
    /**
     * Adds to the current list in place; when that list came from setItems or the response, the
     * caller's own list is the one extended.
     */
    public void appendItems(List<WinIndexItem> items){
        if( items!=null&&items.size()>0){
            this.customItemCount = -1;
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            this.items.addAll(items);
        }
    }

    @Override
    public void onBindCustomItemView(final RecyclerView.ViewHolder holder, int position) {
        // Dispatches by the type recorded for this position in getCustomItemCount, so the count
        // must have been built first.
        if (viewTypeCache.get(position) == VIEW_TYPE_WEB) {
            WInWebViewHolder vh = (WInWebViewHolder) holder;
            this.webView=vh.webView;
            vh.loadUrl(indexResp.getBarrageUrl());
        } else if (viewTypeCache.get(position) == VIEW_TYPE_OVERVIEW) {
            WinOverviewViewHolder vh = (WinOverviewViewHolder) holder;
            vh.bindOverview(indexResp);
        } else if (viewTypeCache.get(position) == VIEW_TYPE_ITEM) {
            final WinIndexItemViewHolder vh = (WinIndexItemViewHolder) holder;
            vh.bindItem(itemsByPosition.get(position));
            vh.setCloseOnResult(flagVisible);
            // A recycled holder may still run the timer from its previous item; cancelling it
            // first keeps two timers from writing the same TextView.
            if (vh.countDownTimer != null) {
                vh.countDownTimer.cancel();
            }
            if (itemsByPosition.get(position).getCountdown() > 0) {
                // getCountdown is taken as seconds: 90 gives a 90000 ms timer ticking each second,
                // passing the whole remaining seconds to formatCountdown until onFinish writes
                // 00:00.
                vh.countDownTimer = new CountDownTimer(itemsByPosition.get(position).getCountdown() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                            vh.tvEndTime.setText("仅剩" + TimeUtils.formatCountdown(millisUntilFinished / 1000));
                        }

                    @Override
                    public void onFinish() {
                            vh.tvEndTime.setText("00:00");
                        }
                    }.start();
                mTimers.put(vh.tvEndTime.hashCode(), vh.countDownTimer);
            } else {
                vh.tvEndTime.setText("00:00");
            }
        }
    }

    /**
     * Cancels every collected timer but leaves the entries in place; getCustomItemCount clears the
     * map after calling this.
     */
    public void cancelTimers() {
        if (mTimers != null) {
            int timerSize = mTimers.size();
            for (int i = 0; i < timerSize; i++) {
                int key = mTimers.keyAt(i);
                CountDownTimer timer = mTimers.get(key, null);
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    @Override
    public int getCustomItemCount() {
        // Rebuilds only when marked stale, dropping old item mappings and timers first. Example: a
        // response with three items gives the overview at 0, items at 1 to 3, and a count of 4.
        if (customItemCount < 0) {
            customItemCount = 0;
            itemsByPosition.clear();
            cancelTimers();
            mTimers.clear();
            if (indexResp != null) {
                viewTypeCache.put(customItemCount, VIEW_TYPE_OVERVIEW);
                customItemCount = customItemCount + 1;
            }
            if (items != null && items.size() > 0) {
                for (WinIndexItem item :
                        items) {
                    this.itemsByPosition.put(customItemCount, item);
                    viewTypeCache.put(customItemCount, VIEW_TYPE_ITEM);
                    customItemCount = customItemCount + 1;
                }
            }
        }
        return customItemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not listed here.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_OVERVIEW) {
            viewHolder = new WinOverviewViewHolder(context, parent);
        } else if (viewType == VIEW_TYPE_ITEM) {
            viewHolder = new WinIndexItemViewHolder(context, parent);
        } else if (viewType == VIEW_TYPE_WEB) {
            // The web holder is kept and returned for every web row unless its view is still
            // attached.
            if (webViewHolder == null || webViewHolder.itemView.getParent() != null) {
                webViewHolder = new WInWebViewHolder(context, parent);
            }
            viewHolder = webViewHolder;
        }
        return viewHolder;
    }
}
