/*
 * Feeds a RecyclerView with goods rows and, for a header view type, a day/hour/minute/second
 * countdown. setItems and addItems replace or extend the backing list and set cachedItemCount to
 * -1. The next getCustomItemCount call then rebuilds the position-to-type and position-to-item
 * maps that binding reads. Header timers are kept in timersByKey, keyed by the hash code of the
 * header's day TextView, so a header view that is bound again does not start a second timer. Most
 * methods first offer the call to a Robust patch through PatchProxy and skip their own body when a
 * patch handles it.
 */
package com.velvovan.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.velvovan.bean.ItemBean;
import com.velvovan.viewholder.GoodsItemHorViewHodler;
import com.velvovan.viewholder.TimeHeadViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoodsHorAdapter extends BaseRecyclerViewAdapter {

    /**
     * Robust hot-patch hook; while a patch is installed, PatchProxy.proxy can route a method's
     * call to it instead of the body below.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * View type codes stored in viewTypeCache and passed to onCreateCustomItemViewHolder; the two
     * must differ so binding can tell header and goods rows apart.
     */
    public static final int timeHeadViewType = 0x10002;
    public static final int goodsItemViewType = 0x10003;

    private List<ItemBean> items;

    private TimeHeadViewHolder timeHeadViewHolder;

    /**
     * Position-to-item map filled by getCustomItemCount; onBindCustomItemView reads rows from
     * here, not from items directly.
     */
    private SparseArray<ItemBean> itemsByPosition = new SparseArray();
    /**
     * Running header timers keyed by a TextView hash code; entries are added on bind, and
     * cancelTimers cancels them but does not remove them.
     */
    private SparseArray<CountDownTimer> timersByKey = new SparseArray();
    /**
     * -1 marks the maps as stale; any value of 0 or more is the row count built from the current
     * list.
     */
    private int cachedItemCount = -1;

    /**
     * Header countdown length in seconds; 0 or less makes the header show zeros instead of
     * counting.
     */
    private long countdownSeconds = 0l;

    public GoodsHorAdapter(Context _context, long _countdownSeconds) {
        super(_context);
        countdownSeconds = _countdownSeconds;
    }

    public void setItems(List<ItemBean> list) {
        // When a Robust patch reports the call as supported, the original body is skipped.
        if(PatchProxy.proxy(new Object[]{list}, this, redirect, false, 5711, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cache is reset before the check below, so a null or empty list still forces a
        // rebuild while the earlier items stay in place.
        cachedItemCount = -1;
        if(list != null && list.size() > 0) {
            items = list;
        }
    }

    public void addItems(List<ItemBean> list) {
        if(PatchProxy.proxy(new Object[]{list}, this, redirect, false, 5712, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        cachedItemCount = -1;
        if(list != null && list.size() > 0) {
            // Appends to the list object passed to setItems, so the caller's list grows as well.
            // Without such a list, a copy of this first added list is kept.
            if(items == null) {
                items = new ArrayList<ItemBean>(list);
            } else {
                items.addAll(list);
            }
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 5713, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        }

        // Rebuild only when a setter has marked the cache stale. Example: three items give
        // positions 0, 1 and 2, each mapped to goodsItemViewType, and a count of 3; a null or
        // empty list gives 0.
        if(cachedItemCount < 0) {
            int position = 0;
            // Clearing first drops entries left from an earlier, longer list, which would
            // otherwise keep positions past the new count.
            viewTypeCache.clear();
            itemsByPosition.clear();
            if(items != null && items.size() > 0) {
                Iterator iterator = items.iterator();
                while(iterator.hasNext()) {
                    ItemBean item = (ItemBean)iterator.next();
                    viewTypeCache.put(position, goodsItemViewType);
                    itemsByPosition.put(position, item);
                    position++;
                }
            }
            cachedItemCount = position;
        }
        return cachedItemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if(!PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, redirect, false, 5714, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The type comes from the cache built in getCustomItemCount, so that method must run
            // after the last data change for positions to line up.
            if(viewTypeCache.get(position) == goodsItemViewType) {
                ((GoodsItemHorViewHodler)holder).bindItem(itemsByPosition.get(position));
            }else if(viewTypeCache.get(position) == timeHeadViewType) {
                final TimeHeadViewHolder tm = (TimeHeadViewHolder) holder;
                // Looks up a timer already started for this header view; the day TextView's hash
                // code identifies the view across rebinds.
                CountDownTimer timer = this.timersByKey.get(tm.tvDay.hashCode());
                // the header countdown is started only once per view
                if(timer == null) {
                    if(this.countdownSeconds > 0) {
                        // Counts down from countdownSeconds in one-second steps; for example 90
                        // seconds gives a 90000 ms timer whose ticks pass the whole seconds left
                        // to TimeUtils.
                        timer = new CountDownTimer(1000L * this.countdownSeconds, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if(!PatchProxy.proxy(new Object[]{Long.valueOf(millisUntilFinished)}, this, redirect, false, 5717, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                                    // Whole seconds left are turned into a TimeBean whose four
                                    // parts fill the day, hour, minute and second fields.
                                    TimeBean timeBean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000L);
                                    tm.tvDay.setText(timeBean.getDay());
                                    tm.tvHour.setText(timeBean.getHour());
                                    tm.tvMin.setText(timeBean.getMin());
                                    tm.tvSec.setText(timeBean.getSec());
                                }
                            }

                            @Override
                            public void onFinish() {
                                if(!PatchProxy.proxy(new Object[0], this, redirect, false, 5718, new Class[0], Void.TYPE).isSupported) {
                                    tm.tvDay.setText("00");
                                    tm.tvHour.setText("00");
                                    tm.tvMin.setText("00");
                                    tm.tvSec.setText("00");
                                }
                            }
                        }.start();
                        // Stored so that a later bind of the same view finds it and skips creating
                        // one, and so cancelTimers can stop it.
                        this.timersByKey.put(tm.tvDay.hashCode(), timer);
                    } else {
                        // With no countdown length, the header shows zeros and no timer is stored,
                        // so this branch runs again on every bind.
                        tm.tvDay.setText("00");
                        tm.tvHour.setText("00");
                        tm.tvMin.setText("00");
                        tm.tvSec.setText("00");
                    }
                }
            }
        }
    }

    /**
     * Stops every timer in timersByKey. The entries stay in the array, so a header bound again
     * afterwards finds its cancelled timer and does not start a new one.
     */
    public void cancelTimers() {
        if(!PatchProxy.proxy(new Object[0], this, redirect, false, 5715, new Class[0], Void.TYPE).isSupported) {
            if(this.timersByKey != null) {
                int count = this.timersByKey.size();

                for(int i = 0; i < count; ++i) {
                    CountDownTimer timer = this.timersByKey.get(this.timersByKey.keyAt(i));
                    if(timer != null) {
                        timer.cancel();
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, redirect, false, 5716, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(result.isSupported) {
            return (RecyclerView.ViewHolder)result.result;
        }

        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == timeHeadViewType) {
            // One header holder is created and then returned for every later header request.
            if(this.timeHeadViewHolder == null) {
                this.timeHeadViewHolder = new TimeHeadViewHolder(this.context, parent);
            }

            viewHolder = this.timeHeadViewHolder;
        }else if(viewType == goodsItemViewType) {
            // Goods rows get a new holder on each call; any other view type returns null.
            viewHolder = new GoodsItemHorViewHodler(this.context, parent);
        }

        return viewHolder;
    }
}
