/*
 * Builds the home list from up to three sources: a banner row when the banner list is non-empty, a
 * top row when hot-top data is set, a title row when either of those exists, then one row per
 * item. Each setter only stores data and sets itemCount to -1. The next getCustomItemCount call
 * then rebuilds the position-to-type and position-to-item maps and cancels the running timers.
 * Item rows start a per-holder CountDownTimer when bound. The timers are tracked so that a rebuild
 * or destroy can cancel them together.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.zy.entity.IndexHotTopResp;
import com.belrilin.modules.zy.view.ui.IndexTopView;
import com.belrilin.modules.zy.view.ui.ZyBannerTagView;
import com.belrilin.modules.zy.view.viewhoder.ZyIndexItemViewHolder;
import com.velvovan.bean.IndexItemBean;
import com.velvovan.bean.ZyBannerResp;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ZyIndexAdapter extends BaseRecyclerViewAdapter {

    /**
     * The four type values are 65538 to 65541 (65536 plus 2 to 5), so they stay distinct from one
     * another.
     */
    private static final int TYPE_BANNER = 1 << 16 | 2;

    private static final int TYPE_TOP_VIEW = 1 << 16 | 3;

    private static final int TYPE_ITEM = 1 << 16 | 4;

    private static final int TYPE_TITLE = 1 << 16 | 5;

    private ZyBannerResp bannerResp;

    private IndexHotTopResp hotTopResp;

    private List<IndexItemBean> itemList;

    private ZyBannerTagView bannerTagView;

    private IndexTopView topView;

    /**
     * A negative count marks the row layout as stale, and getCustomItemCount rebuilds it on the
     * next call.
     */
    private int itemCount = -1;

    /**
     * Filled only during a rebuild. Keys are list positions, and only item rows have an entry.
     */
    private SparseArray<IndexItemBean> itemsByPosition = new SparseArray<>();

    /**
     * Passed to every item holder's bindItem call. Changing it does not invalidate the layout, so
     * it only affects rows bound afterwards.
     */
    private boolean compact = false;

    /**
     * Keyed by the hash code of a holder's tvDay view, so rebinding the same holder overwrites
     * that holder's earlier entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countdownTimers = new SparseArray<>();

    public ZyIndexAdapter(Context context) {
        super(context);
    }

    /**
     * The banner view is created once and then reused. A null or empty banner list still
     * invalidates the layout but produces no banner row.
     */
    public void bindBanner(ZyBannerResp resp){
        itemCount = -1;
        if (bannerTagView == null){
            bannerTagView = new ZyBannerTagView(context);
        }
        this.bannerResp = resp;
        bannerTagView.bindData(bannerResp);
    }

    public void setCompact(boolean compact){
        this.compact = compact;
    }

    /**
     * Any non-null response adds the top row. The view is created lazily and refilled on every
     * call.
     */
    public void bindHotTop(IndexHotTopResp hotTopResp){
        itemCount = -1;
        if (topView == null){
            topView = new IndexTopView(context);
        }
        topView.setDataView(hotTopResp);
        this.hotTopResp = hotTopResp;
    }

    /**
     * Keeps the caller's list object, so a later appendItems adds into that same list.
     */
    public void setItems(List<IndexItemBean> itemList){
        itemCount = -1;
        this.itemList = itemList;
    }

    /**
     * Null or empty input returns early and leaves the cached layout valid.
     */
    public void appendItems(List<IndexItemBean> items){
        if (items == null || items.size() <= 0)
            return;

        itemCount = -1;

        if (itemList == null){
            itemList = new ArrayList<>();
        }
        itemList.addAll(items);
    }

    @Override
    public int getCustomItemCount() {
        // Example: a banner with 3 entries, hot-top data and 2 items give 0 banner, 1 top, 2
        // title, 3 and 4 items, so the count is 5. With neither header, no title is added and
        // items start at position 0.
        if (itemCount < 0){
            itemCount = 0;
            itemsByPosition.clear();
            viewTypeCache.clear();
            // Timers are cancelled before the map is cleared, so ticking timers are stopped and
            // not merely forgotten.
            cancelAllTimers();
            countdownTimers.clear();

            if (bannerResp != null && bannerResp.getBanner() != null && bannerResp.getBanner().size() > 0){
                viewTypeCache.put(itemCount++, TYPE_BANNER);
            }
            if (hotTopResp != null){
                viewTypeCache.put(itemCount++,TYPE_TOP_VIEW);
            }
            // At this point itemCount is above zero only if a banner or top row was added.
            if (itemCount > 0){
                viewTypeCache.put(itemCount++, TYPE_TITLE);
            }
            if (itemList != null && itemList.size() > 0){
                for (IndexItemBean item : itemList){
                    viewTypeCache.put(itemCount,TYPE_ITEM);
                    itemsByPosition.put(itemCount++,item);
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Only item rows need work here, because the banner and top views are filled in bindBanner
        // and bindHotTop.
        if (viewTypeCache.get(position) == TYPE_ITEM){
            ZyIndexItemViewHolder itemViewHolder = (ZyIndexItemViewHolder) holder;
            itemViewHolder.bindItem(itemsByPosition.get(position),compact);
            // A recycled holder may still own the timer from its previous row. Without this
            // cancel, two timers would write into the same TextViews.
            if (itemViewHolder.countDownTimer != null){
                itemViewHolder.countDownTimer.cancel();
            }
            // The value is used as seconds remaining. For example, 3600 becomes a 3,600,000 ms
            // countdown that ticks once per second.
            if (itemsByPosition.get(position).getStanStartTime() > 0){
                long endTime = itemsByPosition.get(position).getStanStartTime();
                itemViewHolder.countDownTimer = new CountDownTimer(endTime * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the partial second before it is converted into
                        // day, hour and minute text.
                        TimeBean timeBean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000);
                        itemViewHolder.tvDay.setText(timeBean.getDay());
                        itemViewHolder.tvHour.setText(timeBean.getHour());
                        itemViewHolder.tvMin.setText(timeBean.getMin());
                    }

                    public void onFinish() {
                        itemViewHolder.tvDay.setText("00");
                        itemViewHolder.tvHour.setText("00");
                        itemViewHolder.tvMin.setText("00");
                    }
                }.start();
                countdownTimers.put(itemViewHolder.tvDay.hashCode(),itemViewHolder.countDownTimer);
            }else{
                // Items with no positive time show all zeros and start no timer.
                itemViewHolder.tvDay.setText("00");
                itemViewHolder.tvHour.setText("00");
                itemViewHolder.tvMin.setText("00");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int type) {
        // Banner and top rows wrap the single shared views created by the bind methods. An empty
        // anonymous subclass is needed because RecyclerView.ViewHolder is abstract. Unknown types
        // return null.
        switch (type){
            case TYPE_BANNER:
                return new RecyclerView.ViewHolder(bannerTagView) {
                };
            case TYPE_TOP_VIEW:
                return new RecyclerView.ViewHolder(topView) {
                };
            case TYPE_ITEM:
                return new ZyIndexItemViewHolder(context,parent);
            case TYPE_TITLE:
                return new ItemTitleViewHolder(context,parent);
            default:
                return null;
        }
    }

    //取消所有定时器
    public void cancelAllTimers() {
        // Only stops the timers. The map entries stay until getCustomItemCount clears them.
        if (countdownTimers != null) {
            int size = countdownTimers.size();
            CountDownTimer timer;
            for (int i = 0; i < size; i++) {
                timer = countdownTimers.get(countdownTimers.keyAt(i));
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    /**
     * Drops the adapter's references to both header views. bindBanner and bindHotTop recreate them
     * if called again.
     */
    public void destroy(){
        cancelAllTimers();
        if (topView != null){
            topView.destroyView();
            topView = null;
        }
        if (bannerTagView != null){
            bannerTagView = null;
        }
    }


    /**
     * Title row with fixed text, inflated from its own layout.
     */
    class ItemTitleViewHolder extends BaseViewHolder{

        public ItemTitleViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.zy_vh_index_item_title);
            TextView textView = itemView.findViewById(R.id.tv_title);
            textView.setText("秒杀会场");
        }
    }
}
