package com.belrilin.modules.app.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.event.CollectListEvent;
import com.belrilin.modules.app.entity.CollectListEntity;
import com.belrilin.modules.app.view.viewholder.CollectListViewHolder;
import com.velvovan.bean.ItemDetailBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectListAdapter extends BaseRecyclerViewAdapter {

    private static final int defaultViewType = 0;
    //是否处于编辑模式 1是0否
    int selectMode = 0;
    /**
     * Points at the holder most recently bound; every bind overwrites it.
     */
    CollectListViewHolder viewHolder;
    /**
     * Used as the type parameter of the removal request, in every CollectListEvent, and in the
     * similar-goods search.
     */
    private int sourceId;
    private Context activityContext;
    /**
     * The same list instance the caller passed in, so removals and selection toggles made here
     * also change it for the caller.
     */
    private List<CollectListEntity.ListBean> collectList;

    public CollectListAdapter(Context context, int source, List<CollectListEntity.ListBean> collectList) {
        super(context);
        activityContext = context;
        sourceId = source;
        this.collectList = collectList;
    }

    public void setSelectMode(int selectMode) {
        // Any nonzero value puts bind and click handling into select mode. notifyDataSetChanged
        // rebinds every row so the checkbox and the find-similar view swap visibility.
        if (!PatchProxy.proxy(new Object[]{selectMode}, this,
                patchRedirect, false, 1328, new Class[]{int.class},
                void.class).isSupported) {
            this.selectMode = selectMode;
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this,
                patchRedirect, false, 1329, new Class[]{},
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // viewTypeCache, from the base adapter, is cleared every time the count is queried.
        viewTypeCache.clear();

        if (collectList == null) {
            return 0;
        } else {
            return collectList.size();
        }

    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this,
                patchRedirect, false, 1330, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class).isSupported) {
            return;
        }

        viewHolder = (CollectListViewHolder) holder;

        final CollectListEntity.ListBean item = collectList.get(position);
        viewHolder.tvTitle.setTextSize(14f);
        if (item.getTitle() != null) {
            // When the item has at least one tab, the title is drawn after the tab icons;
            // otherwise it is drawn with an empty icon string.
            if (item.getTabs() != null && item.getTabs().size() > 0) {
                viewHolder.tvTitle.setIcon2AndText(item.getTabs(), item.getTitle(), null);
            } else {
                viewHolder.tvTitle.setIconAndText("", item.getTitle(), null);
            }

        }
        // An empty or null fee is skipped; otherwise it is shown with a ￥ prefix, so "9.9" becomes
        // "￥9.9".
        if (!TextUtils.isEmpty(item.getFee())) {
            viewHolder.tvFee.setText("￥" + item.getFee());
        }

        if (!TextUtils.isEmpty(item.getShopName())) {
            viewHolder.tvShopName.setText(item.getShopName());
        }

        // Only status 1 counts as in stock: the price is red and the in-stock view shows. Any
        // other status greys the price and shows the sold-out view.
        if (item.getStatus() == 1) {
            viewHolder.tvPriceLabel.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
            viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
            viewHolder.soldOutView.setVisibility(View.GONE);
            viewHolder.inStockView.setVisibility(View.VISIBLE);
            viewHolder.tvCoupon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvPriceLabel.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
            viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
            viewHolder.soldOutView.setVisibility(View.VISIBLE);
            viewHolder.inStockView.setVisibility(View.GONE);
            viewHolder.tvCoupon.setVisibility(View.GONE);
        }

        // This check runs after the status branch and decides coupon visibility in every case.
        // hasCoupon 0 makes the coupon INVISIBLE, keeping its space, and any other value makes it
        // VISIBLE, even when the status is not 1.
        if (item.getHasCoupon() == 0) {
            viewHolder.tvCoupon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvCoupon.setVisibility(View.VISIBLE);
        }

        // The label text is set even while the coupon is hidden; a couponPrice of 5 gives "5元券".
        viewHolder.tvCoupon.setText(item.getCouponPrice() + "元券");

        viewHolder.tvPrice.setText(item.getPrice());
        viewHolder.tvOriginalPrice.setText("原价 " + item.getOriginalPrice());

        FrescoUtils.loadImage(viewHolder.sdvCover, item.getCoverImage());

        // In browse mode the checkbox is hidden and find-similar is shown. In select mode this is
        // reversed, and the checkbox image follows the item's isSelect flag.
        if (selectMode == 0) {
            viewHolder.ivSelect.setVisibility(View.GONE);
            viewHolder.findSimilarView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
            viewHolder.findSimilarView.setVisibility(View.GONE);
            if (item.isSelect()) {
                viewHolder.ivSelect.setImageResource(R.drawable.ic_checked);
            } else {
                viewHolder.ivSelect.setImageResource(R.drawable.ic_uncheck);
            }
        }

        // Listeners are rebuilt on each bind, so each one carries the item and position now shown
        // rather than those of an earlier bind of a recycled holder.
        viewHolder.itemContainer.setOnClickListener(new CollectPositionClickListener(this,item,position));

        viewHolder.findSimilarView.setOnClickListener(new CollectClickListener(this, item));

        viewHolder.itemContainer.setOnLongClickListener(new CollectLongClickListener(this, item, position));
    }

    final void onItemClick(CollectListEntity.ListBean item, int position, View v) {
        if (selectMode == 0) {
            if (item.getStatus() == 1) {
                String url = "xsj://item_detail?itemId=" + item.getItemId()
                        + "&activityId=" + item.getActivityId() + "&prepage=collectcommoditylist";

                if (!TextUtils.isEmpty(item.getGoodSource())) {
                    url += "&goodSource=" + item.getGoodSource();
                    String pddSessionKey = XsjApp.getInstance().getSessionKey();
                    // The session key is added only for goodSource "2", and only when the app
                    // holds a non-empty key.
                    if ("2".equals(item.getGoodSource()) && !TextUtils.isEmpty(pddSessionKey)) {
                        url += "&pddSourceId=" + pddSessionKey;
                        Log.i("goods", "jumpToGoodDetail: " + pddSessionKey);
                    }
                }

                if (!TextUtils.isEmpty(item.getPositionId())) {
                    url += "&positionId=" + item.getPositionId();
                }

                if (!TextUtils.isEmpty(item.getPddSearchId())) {
                    url += "&pddSearchId=" + item.getPddSearchId();
                }

                UiHelper.openUrlFromContext(activityContext, url);

                EventTracker.reportEventWithParams(context,
                        "click_app_collectcommoditylist_commimf",
                        new NameValue("comID", item.getItemId()));
            } else {
                // The toast needs a BaseActivity context; with any other context, tapping an item
                // that is not in stock has no visible effect.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showToast("宝贝已抢光");
                }
            }
        } else {
            // In select mode, a tap toggles the selection instead of navigating, rebinds all rows,
            // and posts the full list with sourceId on EventBus.
            collectList.get(position).setSelect(!collectList.get(position).isSelect());
            notifyDataSetChanged();
            EventBus.getDefault().post(new CollectListEvent(collectList, sourceId));
        }
    }

    final void onSimilarClick(CollectListEntity.ListBean item, View v) {
        // Starts a search using the item's title as the query and passes sourceId along, then logs
        // the click with the item id.
        UiHelper.openSearchQuery(context, item.getTitle(), sourceId);

        EventTracker.reportEventWithParams(context,
                "click_app_collectcommoditylist_forsimilar",
                new NameValue("comID", item.getItemId()));
    }

    final boolean onItemLongClick(CollectListEntity.ListBean item, int position, View v) {
        // Returns true in both modes, which consumes the long press; the delete dialog appears
        // only in browse mode.
        if (selectMode == 0) {
            showDeleteDialog(item.getId(), position);
        }

        return true;
    }

    private void showDeleteDialog(final String id, final int position) {
        if (!PatchProxy.proxy(new Object[]{id, position}, this,
                patchRedirect, false, 1331, new Class[]{String.class, int.class},
                void.class).isSupported) {
            // The dialog has one entry, so any choice triggers removal of the id and position
            // captured when the long press happened.
            final String[] contentArray = {"删除"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setItems(contentArray, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Inside the anonymous dialog listener, the check uses the adapter's static
                    // patchRedirect with id 1338, and the listener itself is the target.
                    if (!PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this,
                            patchRedirect, false, 1338, new Class[]{DialogInterface.class, int.class},
                            void.class).isSupported) {
                        requestRemoveItem(id, sourceId, position);
                    }
                }
            });
            builder.show();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this,
                patchRedirect, false, 1332, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        // Every holder is built with the context given to the constructor.
        return new CollectListViewHolder(activityContext, parent);
    }

    private void requestRemoveItem(String id, int type, final int position) {
        if (!PatchProxy.proxy(new Object[]{id, type, position}, this,
                patchRedirect, false, 1333, new Class[]{String.class, int.class, int.class},
                void.class).isSupported) {
            // Sends the item id and sourceId, written as a string so that 2 becomes "2", through
            // NetworkClient.get. The reply is parsed as ItemDetailBean and delivered to
            // CollectNetworkCallback, which keeps the position and id that onRemoveResult needs.
            NetworkClient.getInstance().get(637,
                    ItemDetailBean.class,
                    new CollectNetworkCallback(this, position, id),
                    new NameValue("id", id),
                    new NameValue("type", "" + type));
        }

    }

    final void onRemoveResult(int position, String id, boolean success, Object data) {
        // When the request succeeds and the bean's result is true, the row at the captured
        // position is removed, every row is rebound, and the shortened list is posted. A false
        // result shows a failure toast, and a failed request shows data's text as the toast.
        if (success) {
            ItemDetailBean bean = (ItemDetailBean) data;
            if (bean.isResult()) {
                collectList.remove(position);
                notifyDataSetChanged();
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showToast("已取消收藏");
                }
                EventBus.getDefault().post(new CollectListEvent(collectList, sourceId));
                EventTracker.reportEventWithParams(context,
                        "click_app_collectcommoditylist_uncollection",
                        new NameValue("comID", id));
            } else {
                ((BaseActivity) context).showToast("删除失败");
            }
        } else {
            ((BaseActivity) context).showToast(data.toString());
        }
    }

    /**
     * Shared runtime redirect for every PatchProxy check in this adapter and its dialog listener;
     * while it is null, the code written here runs.
     */
    public static ChangeQuickRedirect patchRedirect;
}
