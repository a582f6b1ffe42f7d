/*
 * Builds the main list from paged index items, inserting extra rows between them and running a
 * countdown on each item row. Setters store banners, items, inserts, bottom tags and a time-limit
 * entity. Only setData and addItems reset cachedItemCount, so only they make the next
 * getCustomItemCount rebuild viewTypeCache and the item and insert position maps. Binding reads
 * those maps to choose a holder and its data. Item rows start a CountDownTimer that is stored in
 * timersByKey under the hash code of the row's day TextView, and that timer is cancelled when the
 * view is bound again.
 */
package com.velvovan.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.SevenReturnEntity;
import com.velvovan.bean.BotTagItem;
import com.velvovan.bean.BotTagResp;
import com.velvovan.bean.IndexItemBean;
import com.velvovan.bean.InsertItemBean;
import com.velvovan.viewholder.BotTagViewHolder;
import com.velvovan.viewholder.IndexHeadViewHolder;
import com.velvovan.viewholder.IndexItemViewHolder;
import com.velvovan.viewholder.VelvovanLessTimeVIewHolder;
import com.velvovan.viewholder.ZyInsertTopViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class IndexAdapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect redirect;
    /**
     * View type codes run consecutively from headerViewType; they are non-final statics, so every
     * instance shares them.
     */
    public static int headerViewType = 0x10002;
    public static int itemViewType = headerViewType + 1;
    public static int botTagViewType = itemViewType + 1;
    public static int lessTimeViewType = botTagViewType + 1;
    public static int insertViewType = lessTimeViewType + 1;

    private List<IndexItemBean> items;
    private List<InsertItemBean> insertItems;
    private List<BannerInfo> banners;
    private List<BotTagItem> botTags;
    private String botTagUrl;
    private SevenReturnEntity lessTimeEntity;

    /**
     * Position maps filled by getCustomItemCount; each position is in at most one of the two.
     */
    private SparseArray<IndexItemBean> itemsByPosition = new SparseArray();
    /**
     * Item-row timers keyed by the hash code of the row's day TextView, so a recycled view maps to
     * the same entry.
     */
    private SparseArray<CountDownTimer> timersByKey = new SparseArray();
    private SparseArray<InsertItemBean> insertsByPosition = new SparseArray();
    private int cachedItemCount = -1;
    /**
     * Passed with each item to the item holder's bindItem.
     */
    private int layoutMode;

    public IndexAdapter(Context _context, int _layoutMode) {
        super(_context);
        layoutMode = _layoutMode;
    }

    public void setData(List<BannerInfo> banList, List<IndexItemBean> itemList) {
        if(!PatchProxy.proxy(new Object[]{banList, itemList}, this, redirect, false, 5724, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            // Reset before the checks, so a call with empty lists still forces a rebuild while the
            // old banners and items are kept.
            cachedItemCount = -1;
            if (banList != null && banList.size() > 0) {
                banners = banList;
            }

            if (itemList != null && itemList.size() > 0) {
                items = itemList;
            }
        }
    }

    public void setInsertItems(List<InsertItemBean> list) {
        // Does not reset cachedItemCount, so new inserts show up only after the next setData or
        // addItems.
        insertItems = list;
    }

    public void setLessTimeEntity(SevenReturnEntity _lessTimeEntity) {
        // Read by the time-limit row binding and by onHelpClicked.
        lessTimeEntity = _lessTimeEntity;
    }

    /**
     * 设置足部入口信息
     */
    public void setBotTagResp(BotTagResp resp) {
        if(!PatchProxy.proxy(new Object[]{resp}, this, redirect, false, 5725, new Class[]{BotTagResp.class}, Void.TYPE).isSupported) {
            // A null response leaves the earlier tags and link in place.
            if(resp != null) {
                botTags = resp.getList();
                botTagUrl = resp.getUrl();
            }
        }
    }

    public void addItems(List<IndexItemBean> list) {
        if(!PatchProxy.proxy(new Object[]{list}, this, redirect, false, 5726, new Class[]{List.class}, Void.TYPE).isSupported) {
            cachedItemCount = -1;
            if (list != null && list.size() > 0) {
                // Appends to the list held in items, which is the list passed to setData, so
                // setData must have supplied one first.
                items.addAll(list);
            }
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 5727, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        }

        if(cachedItemCount < 0) {
            cachedItemCount = 0;
            itemsByPosition.clear();
            insertsByPosition.clear();
            // Cancels the running timers before dropping their references. Rows start their
            // countdowns again when they are bound after this rebuild.
            cancelTimers();
            timersByKey.clear();
            viewTypeCache.clear();
            if (items != null && items.size() > 0) {
                for(int i = 0; i < items.size(); ++i) {
                    // an insert row goes before items 2, 7, 12, ... while inserts remain
                    if (!(insertItems == null || insertItems.size() <= 0 || (i - 2) % 5 != 0
                            || (i - 2) / 5 < 0 || (i - 2) / 5 >= insertItems.size())) {
                        // Example: 13 items and 2 inserts put insert 0 at position 2 and insert 1
                        // at position 8, before item 7. Item 12 lands at position 14, and the
                        // count is 15.
                        viewTypeCache.put(cachedItemCount, insertViewType);
                        insertsByPosition.put(cachedItemCount, insertItems.get((i - 2) / 5));
                        ++ cachedItemCount;
                    }

                    viewTypeCache.put(cachedItemCount, itemViewType);
                    itemsByPosition.put(cachedItemCount, items.get(i));
                    ++ cachedItemCount;
                }
            }
        }

        return cachedItemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if(!PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, redirect, false, 5728, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Types are read from viewTypeCache as last built, so positions must match the current
            // layout.
            if(viewTypeCache.get(position) == headerViewType) {
                ((IndexHeadViewHolder)holder).bindBanners(banners);
            }else if(viewTypeCache.get(position) == botTagViewType) {
                ((BotTagViewHolder)holder).bindTags(botTags, botTagUrl);
            }else if(viewTypeCache.get(position) == lessTimeViewType) {
                VelvovanLessTimeVIewHolder lessTimeVIewHolder = (VelvovanLessTimeVIewHolder) holder;
                // lessTimeEntity must be set before this row binds, since its fields are read
                // without a null check.
                lessTimeVIewHolder.tipView.setText(lessTimeEntity.getTip());
                FrescoUtils.loadImage(lessTimeVIewHolder.iconView,lessTimeEntity.getIcon());
                lessTimeVIewHolder.helpView.setOnClickListener(new IndexHelpClickListener(IndexAdapter.this));
            }else if(viewTypeCache.get(position) == itemViewType) {
                final IndexItemViewHolder item = (IndexItemViewHolder)holder;
                item.bindItem(itemsByPosition.get(position), layoutMode);
                // A timer left from an earlier bind of this view is cancelled first, so one view
                // never drives two countdowns.
                CountDownTimer timer = timersByKey.get(item.tvDay.hashCode());
                if(timer != null) {
                    timer.cancel();
                }

                // The start time is used as seconds; for example 3600 gives a 3600000 ms timer
                // ticking once a second.
                if(itemsByPosition.get(position).getStanStartTime() > 0) {
                    long ms = 1000L * itemsByPosition.get(position).getStanStartTime();
                    timer = new CountDownTimer(ms, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if(!PatchProxy.proxy(new Object[]{Long.valueOf(millisUntilFinished)}, this, redirect, false, 5732, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                                // Only the day, hour and minute parts are shown in this row.
                                TimeBean timeBean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000L);
                                item.tvDay.setText(timeBean.getDay());
                                item.tvHour.setText(timeBean.getHour());
                                item.tvMin.setText(timeBean.getMin());
                            }
                        }

                        @Override
                        public void onFinish() {
                            if(!PatchProxy.proxy(new Object[0], this, redirect, false, 5733, new Class[0], Void.TYPE).isSupported) {
                                item.tvDay.setText("00");
                                item.tvHour.setText("00");
                                item.tvMin.setText("00");
                            }
                        }
                    }.start();
                    // Replaces any earlier entry for this view, so the array holds at most one
                    // timer per view.
                    timersByKey.put(item.tvDay.hashCode(), timer);
                } else {
                    // With no start time the row shows zeros, and the timer cancelled above stays
                    // stopped.
                    item.tvDay.setText("00");
                    item.tvHour.setText("00");
                    item.tvMin.setText("00");
                }
            }else if(viewTypeCache.get(position) == insertViewType) {
                ZyInsertTopViewHolder insertTopViewHolder = (ZyInsertTopViewHolder) holder;
                insertTopViewHolder.bind(insertsByPosition.get(position));
            }
        }
    }

    /**
     * Opens the time-limit entity's help link through UiHelper; lessTimeEntity must be set.
     */
    final void onHelpClicked(View view) {
        UiHelper.openUrlFromContext(IndexAdapter.this.context,lessTimeEntity.getHelpLink());
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, redirect, false, 5729, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(result.isSupported) {
            return (RecyclerView.ViewHolder)result.result;
        }

        // Picks the holder by comparing against each type in turn; an unmatched type yields null.
        return viewType == itemViewType ? new IndexItemViewHolder(IndexAdapter.this.context, parent):(viewType == headerViewType ? new IndexHeadViewHolder(IndexAdapter.this.context, parent):(viewType == botTagViewType ? new BotTagViewHolder(IndexAdapter.this.context, parent):(
                viewType == lessTimeViewType ? new VelvovanLessTimeVIewHolder(IndexAdapter.this.context, parent):(viewType == insertViewType ? new ZyInsertTopViewHolder(IndexAdapter.this.context, parent) : null)
          )));
    }

    /**
     * Cancels every stored timer without emptying the array; getCustomItemCount clears the array
     * right after calling this.
     */
    public void cancelTimers() {
        if(!PatchProxy.proxy(new Object[0], this, redirect, false, 5730, new Class[0], Void.TYPE).isSupported) {
            if(timersByKey != null) {
                int count = timersByKey.size();

                for(int i = 0; i < count; ++i) {
                    CountDownTimer timer = timersByKey.get(timersByKey.keyAt(i));
                    if(timer != null) {
                        timer.cancel();
                    }
                }
            }
        }
    }
}
