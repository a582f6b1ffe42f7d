/*
 * Builds a RecyclerView list of an optional search row, an optional banner row and one row per
 * goods bean; time-limited goods show a day/hour/minute countdown. Setters reset customItemCount
 * to -1, and getCustomItemCount then rebuilds the position-to-type and position-to-goods maps that
 * the bind callback reads. A single ZoneActivityBannerViewHolder is kept in a field and shared by
 * create and bind. Countdown timers are tracked by a view hash key so cancelTimers can stop them
 * together.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.network.bean.YouxuanBean;
import com.lorridor.utils.UiHelper;
import com.lorridor.viewholder.YouxuanViewHolder;
import com.lorridor.viewholder.ZoneActivityBannerViewHolder;
import com.lorridor.viewholder.ZoneSearchViewHolder;

import java.util.List;

public class YouxuanAdapter extends BaseRecyclerViewAdapter {
    private static final int VIEW_TYPE_SEARCH = 0x00010002;
    private static final int VIEW_TYPE_GOODS = 0x00010003;
    private static final int VIEW_TYPE_BANNER = 0x00010004;

    private SparseArray<YouxuanBean> goodsByPosition = new SparseArray<>();
    /**
     * Keyed by the hash code of each holder's day TextView, so rebinding a holder overwrites its
     * earlier timer entry.
     */
    private SparseArray<CountDownTimer> timersByPosition = new SparseArray<>();
    private List<YouxuanBean> goods;
    private List<MiddleDetialResp> banners;
    /**
     * -1 marks the row layout as stale until getCustomItemCount rebuilds it.
     */
    private int customItemCount = -1;
    /**
     * Set once by whichever of create or bind reaches it first; after that, both use this same
     * instance.
     */
    private ZoneActivityBannerViewHolder bannerHolder;

    /**
     * Toggles the banner's blockView, and only takes effect the next time the banner row is bound.
     */
    private boolean bannerVisible = false;

    /**
     * Passed to goods binding and turned into the search page's selectType: true sends 0, false
     * sends 1.
     */
    private boolean searchSelectable;
    private boolean hideSearchRow; //是否隐藏搜索行 false: 显示 true: 不显示
    private Context appContext;

    public YouxuanAdapter(Context context, boolean searchSelectable, boolean hideSearchRow) {
        super(context);
        this.searchSelectable = searchSelectable;
        this.hideSearchRow = hideSearchRow;
        this.appContext = context;
    }

    /**
     * Accepts null; the layout then drops both the search row and the goods rows.
     */
    public void setGoods(List<YouxuanBean> goods) {
        customItemCount = -1;
        this.goods = goods;
    }

    public void setBanners(List<MiddleDetialResp> banners) {
        customItemCount = -1;
        this.banners = banners;
    }

    public void setBannerVisible(boolean bannerVisible) {
        this.bannerVisible = bannerVisible;
    }


    public List<YouxuanBean> getGoods() {
        return goods;
    }

    /**
     * Extends the current goods list in place, so setGoods must first have supplied a non-null
     * list that can grow. The layout is marked stale even when gs is empty.
     */
    public void appendGoods(List<YouxuanBean> gs) {
        customItemCount = -1;
        if (gs != null && gs.size() > 0) {
            this.goods.addAll(gs);
        }
    }

    @Override
    public int getCustomItemCount() {
        // Example: two goods and a banner list, with the search row shown, give search at 0,
        // banner at 1, goods at 2 and 3, and a count of 4. With hideSearchRow set, the goods start
        // at 1.
        if (customItemCount < 0) {
            customItemCount = 0;
            viewTypeCache.clear();
            // Only the bookkeeping is dropped here; the timers themselves stop through
            // cancelTimers or when their holder is rebound.
            timersByPosition.clear();
            // The search row needs at least one goods bean and hideSearchRow false.
            if (goods != null && goods.size() > 0 && !hideSearchRow) {
                viewTypeCache.put(customItemCount, VIEW_TYPE_SEARCH);
                customItemCount = customItemCount + 1;
            }
            if (banners != null && banners.size() > 0) {
                viewTypeCache.put(customItemCount, VIEW_TYPE_BANNER);
                customItemCount = customItemCount + 1;
            }
            if (goods != null && goods.size() > 0) {
                // Cleared only when goods exist; otherwise stale entries remain, but the cleared
                // type cache maps no position to them.
                goodsByPosition.clear();
                for (YouxuanBean tempBean : goods) {
                    goodsByPosition.put(customItemCount, tempBean);
                    viewTypeCache.put(customItemCount, VIEW_TYPE_GOODS);
                    customItemCount = customItemCount + 1;
                }
            }
        }
        return customItemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        switch (viewTypeCache.get(position)) {
            case VIEW_TYPE_SEARCH: {
                ZoneSearchViewHolder searchVh = (ZoneSearchViewHolder) holder;
                // A fresh listener on each bind opens the zone search route with a bundle holding
                // the selectType.
                searchVh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectType", searchSelectable ? 0 : 1);
                        UiHelper.openUrlWithBundle(appContext, "xsj://app/zone/search", bundle);
                    }
                });
                break;
            }
            case VIEW_TYPE_GOODS: {
                YouxuanViewHolder youxuanHolder = (YouxuanViewHolder) holder;
                YouxuanBean bean = goodsByPosition.get(position);
                youxuanHolder.bind(bean, searchSelectable, hideSearchRow);
                // Both status views are hidden first so a recycled holder drops the previous
                // bean's state. Goods types 2 and 3 then show the countdown block when time
                // remains, or the status label when it doesn't.
                youxuanHolder.tvZiyingStatus.setVisibility(View.GONE);
                youxuanHolder.llLeastTime.setVisibility(View.GONE);//默认不显示
                int goodsType = goodsByPosition.get(position).getGoodsType();
                if (goodsType == 2 || goodsType == 3) {
                    if(goodsByPosition.get(position).getLeastTime()>0){
                        youxuanHolder.llLeastTime.setVisibility(View.VISIBLE);
                    }else{
                        youxuanHolder.tvZiyingStatus.setVisibility(View.VISIBLE);
                    }
                }
                // Stops the timer a recycled holder may still run for its previous bean before
                // another one is started.
                if (youxuanHolder.countDownTimer != null) {
                    youxuanHolder.countDownTimer.cancel();
                }
                if (bean.getLeastTime() > 0 && (goodsType == 2 || goodsType == 3)) {
                    long leastTime=bean.getLeastTime();
                    // leastTime is in seconds: 3700 gives a 3700000 ms timer whose ticks pass the
                    // whole remaining seconds to toTimeBean. On finish, the block is swapped for
                    // the status label, matching what a leastTime of 0 shows.
                    youxuanHolder.countDownTimer = new CountDownTimer(leastTime * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            TimeBean timeBean = TimeUtils.toTimeBean(millisUntilFinished / 1000);
                            youxuanHolder.tvDay.setText(timeBean.getDay());
                            youxuanHolder.tvHour.setText(timeBean.getHour());
                            youxuanHolder.tvMin.setText(timeBean.getMin());
                        }

                        @Override
                        public void onFinish() {
                            youxuanHolder.llLeastTime.setVisibility(View.GONE);
                            youxuanHolder.tvZiyingStatus.setVisibility(View.VISIBLE);
                        }
                    }.start();
                    timersByPosition.put(youxuanHolder.tvDay.hashCode(), youxuanHolder.countDownTimer);
                }

                break;
            }

            case VIEW_TYPE_BANNER: {
                // The first holder seen is stored; later binds update that stored holder, not
                // necessarily the one passed in.
                if (bannerHolder == null) {
                    bannerHolder = (ZoneActivityBannerViewHolder) holder;
                }
                if (bannerVisible) {
                    bannerHolder.blockView.setVisibility(View.VISIBLE);
                } else {
                    bannerHolder.blockView.setVisibility(View.GONE);
                }
                bannerHolder.bindBanners(banners);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Cancels each tracked timer but leaves the entries in the map.
     */
    public void cancelTimers() {
        if (timersByPosition != null) {
            int timerSize = timersByPosition.size();
            for (int i = 0; i < timerSize; i++) {
                int key = timersByPosition.keyAt(i);
                CountDownTimer timer = timersByPosition.get(key, null);
                if (timer != null) {
                    timer.cancel();
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_SEARCH: {
                viewHolder = new ZoneSearchViewHolder(appContext, parent);
                break;
            }
            case VIEW_TYPE_GOODS: {
                viewHolder = new YouxuanViewHolder(appContext, parent);
                break;
            }
            case VIEW_TYPE_BANNER: {
                // Only one banner holder is created; every later banner request returns that same
                // instance.
                if (bannerHolder == null) {
                    bannerHolder = new ZoneActivityBannerViewHolder(appContext, parent);
                }
                viewHolder = bannerHolder;
                break;
            }
            default:
                break;
        }
        // Null when the view type matches no case.
        return viewHolder;
    }
}
