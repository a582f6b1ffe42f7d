/*
 * Lists a shop row and its goods so the user can pick which goods to share, tracking the picked
 * goods ids and a shop-wide flag. getCustomItemCount rebuilds, after each data change, the maps
 * from position to view type and to goods bean, and binding reads both maps. Checkbox changes go
 * to onItemCheckChanged or onShopCheckChanged. These edit checkedGoodsIds or allChecked under a
 * size limit, then report the current list and flag to the OnCheckClickListener. The id lists and
 * the listener come from setters and are read during binding and on every check change.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velvovan.bean.ShareItemBean;
import com.velvovan.bean.ShareListResp;
import com.velvovan.viewholder.ShareItemViewHolder;
import com.velvovan.viewholder.ShareShopViewHolder;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.common.utils.FrescoUtils;

import java.util.List;

public class ShareItemsAdapter extends BaseRecyclerViewAdapter {
    private static final int TYPE_SHOP = 65536 + 2;
    private static final int TYPE_ITEM = 65536 + 3;
    private SparseArray<ShareItemBean> itemCache = new SparseArray<>();
    private ShareListResp shopInfo;
    private OnCheckClickListener checkClickListener;
    /**
     * The check handlers edit checkedGoodsIds in place, so the list the caller passed in holds the
     * picks. sharedGoodsIds is only read, to mark goods already shared.
     */
    private List<String> checkedGoodsIds, sharedGoodsIds;
    private boolean allChecked;
    private boolean selectable;
    private int checkedCount = 0;
    /**
     * Taken from the response in the constructor, so appendItems adds into the response's own
     * list.
     */
    private List<ShareItemBean> items;
    /**
     * -1 means the maps must be rebuilt; appendItems sets it back to -1.
     */
    private int itemCount = -1;

    public ShareItemsAdapter(Context context, ShareListResp goodsListBean) {
        super(context);
        items = goodsListBean.getList();
        this.shopInfo = goodsListBean;
    }

    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
    }

    public void appendItems(List<ShareItemBean> items) {
        itemCount = -1;
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    public void setCheckedGoodsIds(List<String> checkedGoodsIds) {
        this.checkedGoodsIds = checkedGoodsIds;
    }

    public void setSharedGoodsIds(List<String> sharedGoodsIds) {
        this.sharedGoodsIds = sharedGoodsIds;
    }


    @Override
    public int getCustomItemCount() {
        if (itemCount < 0) {
            itemCount = 0;
            viewTypeCache.clear();
            itemCache.clear();
            // Rows exist only with shop info and at least one item. For 2 items, 0 is the shop
            // row, 1 and 2 hold items 0 and 1, and the count is 3.
            if (shopInfo != null && items != null && items.size() > 0) {
                viewTypeCache.put(itemCount, TYPE_SHOP);
                itemCount++;
                for (int i = 0; i < items.size(); i++) {
                    itemCache.put(itemCount, items.get(i));
                    viewTypeCache.put(itemCount, TYPE_ITEM);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    public interface OnCheckClickListener {
        void onCheckChanged(List<String> list, boolean allChecked);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOnCheckClickListener(OnCheckClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    public List<ShareItemBean> getItems() {
        return items;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {

        if (viewTypeCache.get(position) == TYPE_ITEM) {
            final ShareItemBean bean = itemCache.get(position);
            ShareItemViewHolder itemViewHolder = (ShareItemViewHolder) holder;
            // The already-shared mark depends only on sharedGoodsIds, not on the check state.
            if (sharedGoodsIds != null && sharedGoodsIds.size() > 0 && sharedGoodsIds.contains(bean.getGoodsId())) {
                itemViewHolder.tvAlreadyShare.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.tvAlreadyShare.setVisibility(View.GONE);
            }
            // The listener is replaced before setChecked. On a recycled holder, the state change
            // is then handled for this row's bean rather than the bean the holder showed before.
            itemViewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    onItemCheckChanged(bean, button, isChecked);
                }
            });
            // Rebinding leaves the id list unchanged. Checking an id already listed, or unchecking
            // one not listed, finds nothing to add or remove, though the listener is still told.
            if (checkedGoodsIds.contains(bean.getGoodsId())) {
                itemViewHolder.checkbox.setChecked(true);
            } else {
                itemViewHolder.checkbox.setChecked(false);
            }
            FrescoUtils.loadImage(itemViewHolder.sdvView, bean.getCoverImage());
            itemViewHolder.tvTitle.setText(bean.getTitle());
            itemViewHolder.tvPrice.setText("¥" + bean.getPrice());
            //有佣金时显示佣金金额
            if (!TextUtils.isEmpty(bean.getCommission())) {
                itemViewHolder.tvFee.setVisibility(View.VISIBLE);
                itemViewHolder.tvFee.setText(String.format(context.getString(R.string.share_earn_with_money), bean.getCommission()));
            } else {
                // Without a commission the fee text still shows, using the general share text
                // instead of an amount.
                itemViewHolder.tvFee.setVisibility(View.VISIBLE);
                itemViewHolder.tvFee.setText(String.format(context.getString(R.string.share_to_earn)));
            }
            itemViewHolder.tvSpec.setText(bean.getSku());
        } else if (viewTypeCache.get(position) == TYPE_SHOP) {
            ShareShopViewHolder shopViewHolder = (ShareShopViewHolder) holder;
            shopViewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    onShopCheckChanged(button, isChecked);
                }
            });
            // Set after the listener, so a differing state runs onShopCheckChanged with the same
            // limit as a tap.
            shopViewHolder.checkbox.setChecked(allChecked);
            FrescoUtils.loadImage(shopViewHolder.sdvView, shopInfo.getLogo());
            shopViewHolder.tvTitle.setText(shopInfo.getTitle());

            // Old tag views are cleared first; otherwise a recycled holder would add new tags
            // after the previous ones.
            shopViewHolder.flowView.removeAllViews();
            shopViewHolder.flowView.setMaxLine(1);
            if (shopInfo.getTags() != null && shopInfo.getTags().size() > 0) {
                shopViewHolder.flowView.setVisibility(View.VISIBLE);
                for (String tag : shopInfo.getTags()) {
                    // Inflated without attaching, so the layout params come from the flow view,
                    // and then added explicitly.
                    View view = LayoutInflater.from(context).inflate(R.layout.tag_text_item, shopViewHolder.flowView, false);
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                    tvContent.setText(tag);
                    shopViewHolder.flowView.addView(view);
                }
                shopViewHolder.flowView.invalidate();
            } else {
                // INVISIBLE rather than GONE keeps the tag area's space when there are no tags.
                shopViewHolder.flowView.setVisibility(View.INVISIBLE);
            }
        }

    }

    final void onItemCheckChanged(ShareItemBean bean, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (checkedGoodsIds.contains(bean.getGoodsId())) {
                //nothing
            } else {
                // A new id is refused from 9 checked ids when the shop flag is off, and from 8
                // when it is on. For example, a tenth id is refused without the flag and a ninth
                // with it. Refusing unchecks the box, which re-enters here with false, removes
                // nothing and reports, and then this call reports again.
                if ((checkedGoodsIds.size() > 8 && !allChecked) || (checkedGoodsIds.size() > 7 && allChecked)) {
                    button.setChecked(false);
                } else {
                    checkedGoodsIds.add(bean.getGoodsId());
                }
            }
            // checkClickListener is called with no null check, so it must be set before any
            // checkbox can change.
            checkClickListener.onCheckChanged(checkedGoodsIds, allChecked);
        } else {
            if (checkedGoodsIds.contains(bean.getGoodsId())) {
                checkedGoodsIds.remove(bean.getGoodsId());
            }
            checkClickListener.onCheckChanged(checkedGoodsIds, allChecked);
        }
    }

    final void onShopCheckChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Uses the same count test on the current flag. For example, with the flag off and 8
            // ids checked the shop row is accepted and the flag turns on, while 9 ids make it
            // uncheck itself.
            if ((checkedGoodsIds.size() > 8 && !allChecked) || (checkedGoodsIds.size() > 7 && allChecked)) {
                button.setChecked(false);
            } else {
                allChecked = true;
                checkedCount++;
            }

            //这里用一个OnCheckClickListener来传递checkedGoodsIds
            checkClickListener.onCheckChanged(checkedGoodsIds, allChecked);
        } else {
            // Unchecking the shop row clears only the flag; the checked goods ids stay as they
            // are.
            allChecked = false;
            checkedCount--;
            checkClickListener.onCheckChanged(checkedGoodsIds, allChecked);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SHOP) {
            return new ShareShopViewHolder(context, parent);
        } else if (viewType == TYPE_ITEM) {
            return new ShareItemViewHolder(context, parent);
        }
        return null;
    }
}
