/*
 * Shows red-packet entries in a RecyclerView and gives each row one of two states: a countdown
 * state or a usable state. The framework callbacks pass straight to createRedpackHolder and
 * bindRedpackItem, which read the shared items list by position. A row with a positive countdown
 * gets a CountDownTimer that rewrites its remaining-time text every second. That timer is also
 * kept in countdownTimers so that cancelAllTimers can stop every timer started so far. A row
 * without a countdown gets a click that opens a page for the item's activity id, or a fixed deep
 * link.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.belrilin.modules.zy.view.viewhoder.ZyAllRedpackViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.utils.UiHelper;
import com.lorridor.uicomoponent.button.HsButton;

import java.util.List;

public class ZyAllRedpackAdapter extends RecyclerView.Adapter {
    /**
     * Robust patch hook used by each method here: when an installed patch claims a method,
     * PatchProxy.proxy reports isSupported and the method returns the patch's result instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createRedpackHolder is the only place this adapter makes holders.
        bindRedpackItem((ZyAllRedpackViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createRedpackHolder(viewGroup, viewType);
    }

    /**
     * Kept by reference, so changes the caller makes to this list show up at the next bind.
     */
    private List<ZyRedItemEntity> items;
    /**
     * Keyed by the hashCode of the holder's tvLessTime view, so binding the same recycled holder
     * again overwrites its entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countdownTimers = new SparseArray<>();
    private Context context;

    public ZyAllRedpackAdapter(Context context, List<ZyRedItemEntity> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    public ZyAllRedpackViewHolder createRedpackHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 4642,
                new Class[]{ViewGroup.class, Integer.TYPE}, ZyAllRedpackViewHolder.class);
        if (result.isSupported) {
            return (ZyAllRedpackViewHolder) result.result;
        }
        return new ZyAllRedpackViewHolder(context, viewGroup);
    }

    public void bindRedpackItem(@NonNull final ZyAllRedpackViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4643,
                new Class[]{ZyAllRedpackViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Captured as final so the "立即使用" click lambda below keeps this row's item.
        final ZyRedItemEntity item = items.get(position);
        holder.bindRedpack(items.get(position));
        // A recycled holder may still run the timer of its earlier item; cancelling it first stops
        // that timer from writing stale time into this row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // The countdown is taken as seconds: a value of 90 gives a 90 000 ms timer that ticks
        // every 1000 ms.
        if (items.get(position).getCountdown() > 0) {
            holder.tvLessTime.setVisibility(View.VISIBLE);
            holder.tvButton.setButtonStyle(HsButton.STYLE_PINK);
            holder.tvButton.setText("即将开启");
            //即将开启点击没用
            holder.tvButton.setOnClickListener(ZyAllRedpackAdapter::onNoopClick);
            long countDown= items.get(position).getCountdown();
            holder.countDownTimer= new CountDownTimer(countDown*1000, 1000) {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onTick(long millisUntilFinished) {
                    if (PatchProxy.proxy(new Object[]{millisUntilFinished}, this, changeQuickRedirect, false, 4648,
                            new Class[]{long.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Integer division drops the sub-second part, e.g. 3 723 500 ms becomes 3723
                    // seconds, before the day, hour and minute fill the red_to_use_time format.
                    TimeBean timeBean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000);
                    holder.tvLessTime.setText(String.format(context.getString(R.string.red_to_use_time),
                            timeBean.getDay(), timeBean.getHour(), timeBean.getMin()));
                }

                // Leaves the row as it is; the switch to the usable state happens only when the
                // row is bound again with a countdown of zero or less.
                @Override
                public void onFinish() {

                }
            }.start();

            // Registers the timer so cancelAllTimers can reach it even after the holder has
            // scrolled away.
            countdownTimers.put(holder.tvLessTime.hashCode(), holder.countDownTimer);

        } else {
            holder.tvLessTime.setVisibility(View.GONE);
            holder.tvButton.setButtonStyle(HsButton.STYLE_RED);
            holder.tvButton.setText("立即使用");
            holder.tvButton.setOnClickListener(v -> onUseRedpackClick(item, v));
        }

    }


    static final void onNoopClick(View v) {

    }

    final void onUseRedpackClick(ZyRedItemEntity item, View v) {

        // A non-empty activity id is passed under "activity_id" to a blank page; an empty or null
        // one opens a fixed deep-link URI instead.
        if (!TextUtils.isEmpty(item.getActivityId())) {
            Bundle bundle = new Bundle();
            bundle.putString("activity_id", item.getActivityId());
            UiHelper.openBlankBundle(context, bundle);
        } else {
            //去自营
            UiHelper.openUrlFromContext(context, "xsj://action_ziying");
        }


    }


    public void cancelAllTimers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4644, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        // Entries are only cancelled, never removed, so a timer cancelled here keeps its slot in
        // the array.
        if (countdownTimers == null) {
            return;
        }
        int size = countdownTimers.size();
        for (int i = 0; i < size; i++) {
            int key = countdownTimers.keyAt(i);
            CountDownTimer countDownTimer = countdownTimers.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4645, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }


        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }




}
