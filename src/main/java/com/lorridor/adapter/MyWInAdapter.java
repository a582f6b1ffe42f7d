/*
 * Lists prize records in two row styles: items whose status is 1 get a holder with a live
 * countdown, all others an open-style holder. Data changes reset cachedCount. The next
 * getCustomItemCount cancels every running timer and rebuilds the position-to-type and
 * position-to-bean maps that binding then reads. Countdown timers live in timers, keyed by the
 * end-time view, and cancelTimers stops them all without removing them.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.MyWInItemBean;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.viewholder.MyWinOpenViewHolder;
import com.lorridor.viewholder.MyWiningViewHolder;

import java.util.List;

public class MyWInAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;

    public static final int TYPE_WINNING = 65538;

    public static final int TYPE_OPEN = 65539;

    private List<MyWInItemBean> items;

    /**
     * Filled alongside viewTypeCache; each position below cachedCount has an entry.
     */
    private SparseArray<MyWInItemBean> itemBeans = new SparseArray<>();

    /**
     * Running countdowns keyed by the hash code of a holder's end-time view, so each view has at
     * most one timer.
     */
    private SparseArray<CountDownTimer> timers = new SparseArray<>();

    /**
     * Row count of the built layout, or -1 when items changed and the maps need a rebuild.
     */
    int cachedCount = -1;

    public MyWInAdapter(Context context) {
        super(context);
    }

    public void setItems(List<MyWInItemBean> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, patchRedirect, false, 7768, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Null or empty input is ignored, so this cannot clear the list; the previous items and
        // layout stay.
        if (items == null || items.size() <= 0) {
            return;
        }
        cachedCount = -1;
        this.items = items;
    }

    /**
     * Returns the held list itself, the same one addItems appends to.
     */
    public List<MyWInItemBean> getItems() {
        return this.items;
    }

    public void addItems(List<MyWInItemBean> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, patchRedirect, false, 7769, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Appends into the current list in place, which setItems must have set; null or empty
        // input leaves the cached layout as it is.
        if (items != null) {
            if (items.size() > 0) {
                cachedCount = -1;
                this.items.addAll(items);
            }
        }

    }

    /**
     * Cancels each timer but keeps the map entries; getCustomItemCount clears them after calling
     * this.
     */
    public void cancelTimers() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7770, new Class[0], void.class).isSupported) {
            return;
        }
        if (timers != null) {
            int size = timers.size();
            for (int i = 0; i < size; i++) {
                CountDownTimer countDownTimer = timers.get(timers.keyAt(i));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7771, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        if (viewTypeCache.get(position) == TYPE_WINNING) {
            final MyWiningViewHolder winingHolder = (MyWiningViewHolder) holder;
            // Timers are keyed by the recycled view so a rebound holder stops its old countdown
            CountDownTimer countDownTimer = timers.get(winingHolder.tvEndTime.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // getTime is in seconds: 90 gives a 90000 ms countdown ticking every 1000 ms, showing
            // the prefix plus formatSeconds of the remaining whole seconds, then 00:00 at the end.
            // Zero or less shows 00:00 at once and starts no timer.
            if (itemBeans.get(position).getTime() > 0) {
                CountDownTimer countDownTimer2 = new CountDownTimer(itemBeans.get(position).getTime() * 1000, 1000L) {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (!PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, patchRedirect, false, 7774, new Class[]{long.class}, void.class).isSupported) {
                            winingHolder.tvEndTime.setText("仅剩" + TimeUtils.formatSeconds(millisUntilFinished / 1000L));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7775, new Class[0], void.class).isSupported) {
                            winingHolder.tvEndTime.setText("00:00");
                        }
                    }
                }.start();
                // Stored under the key it was looked up by, so the next bind of this view cancels
                // it.
                timers.put(winingHolder.tvEndTime.hashCode(), countDownTimer2);
            } else {
                winingHolder.tvEndTime.setText("00:00");
            }

            winingHolder.bind(itemBeans.get(position));
        } else if (viewTypeCache.get(position) == TYPE_OPEN) {
            ((MyWinOpenViewHolder) holder).bind(itemBeans.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7772, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else if (viewType == TYPE_OPEN) {
            return new MyWinOpenViewHolder(context, parent);
        } else {
            // Any other view type yields null; the layout only produces these two.
            return viewType == TYPE_WINNING ? new MyWiningViewHolder(context, parent) : null;
        }
    }


    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7773, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (cachedCount >= 0) {
            return cachedCount;
        } else {
            // Rebuilding cancels and drops every countdown, so rows restart from their item's time
            // when rebound.
            cachedCount = 0;
            itemBeans.clear();
            viewTypeCache.clear();
            cancelTimers();
            timers.clear();

            // With no items the count stays 0 and is cached, so later calls return 0 until a
            // setter resets it.
            if (items == null || items.size() <= 0) {
                return 0;
            }

            for (MyWInItemBean bean : items) {

                // Status 1 selects the countdown row and any other value the open row; statuses
                // [1, 0, 1] give WINNING, OPEN, WINNING and a count of 3.
                if (bean.getStatus() == 1) {
                    viewTypeCache.put(cachedCount, TYPE_WINNING);
                } else {
                    viewTypeCache.put(cachedCount, TYPE_OPEN);
                }
                itemBeans.put(cachedCount, bean);
                cachedCount++;
            }
            return cachedCount;
        }
    }
}
