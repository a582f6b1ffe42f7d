/*
 * Binds one shop group in the cart: its checkbox, end time, name, an optional coupon strip and a
 * nested list of the shop's goods. The goods list is driven by a ZyCartGoodsAdapter created once
 * per holder. Each bind gives the adapter the group position and the shop's goods, then refreshes
 * it. The shop checkbox reports user changes as CartEventEntity events on the default EventBus. As
 * in the goods rows, a suppressCheckEvent flag keeps the state restored during binding from being
 * posted.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.zy.entity.CartEventEntity;
import com.belrilin.modules.zy.entity.CartShopItemEntity;
import com.belrilin.modules.zy.view.adapter.ZyCartGoodsAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class ZyCartShopItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_coupons)
    LinearLayout mLlCoupons;
    @BindView(R.id.tv_coupons)
    TextView mTvCoupons;

    /**
     * Owned by this holder for its whole life; rebinding to another shop swaps the adapter's data,
     * not the adapter.
     */
    private ZyCartGoodsAdapter goodsAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Set only around setChecked in bindShop, so the listener still attached from an earlier bind
     * ignores that change.
     */
    private boolean suppressCheckEvent;

    public ZyCartShopItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.zy_cart_vh_shop_item);
        ButterKnife.bind(this, itemView);
        // The layout manager and adapter are attached after ButterKnife.bind, because recyclerView
        // is null until then.
        layoutManager = new LinearLayoutManager(context);
        goodsAdapter = new ZyCartGoodsAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(goodsAdapter);
    }

    public void bindShop(final CartShopItemEntity shopItemEntity, final int groupPosition) {
        // A patch in changeQuickRedirect that supports this method replaces the body. A null
        // entity leaves the group as previously bound.
        if (PatchProxy.proxy(new Object[]{shopItemEntity, groupPosition}, this, changeQuickRedirect, false, 4893, new Class[]{CartShopItemEntity.class, Integer.TYPE}, Void.TYPE).isSupported || shopItemEntity == null) {
            return;
        }
        suppressCheckEvent = true;
        checkBox.setChecked(shopItemEntity.isCheck());
        suppressCheckEvent = false;
        tvEndTime.setText(shopItemEntity.getEndTime());
        tvShopName.setText(shopItemEntity.getShopName());
        // A null or empty coupon string hides the strip with GONE so it takes no space; otherwise
        // the coupon text is shown.
        if (!TextUtils.isEmpty(shopItemEntity.getCoupons())) {
            mLlCoupons.setVisibility(View.VISIBLE);
            mTvCoupons.setText(shopItemEntity.getCoupons());
        } else {
            mLlCoupons.setVisibility(View.GONE);
        }
        // Set on every bind, because a recycled holder may now show a different group.
        goodsAdapter.setSelectedIndex(groupPosition);
        goodsAdapter.setGoods(shopItemEntity.getList());
        // Refreshes all of the shop's goods rows after the list is replaced.
        goodsAdapter.notifyDataSetChanged();
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ZyCartShopItemViewHolder.this.onCheckedChanged(groupPosition, buttonView, isChecked);
            }
        });
    }

    /**
     * Posts type 2 with only the checked state and the group position. Unlike the goods rows,
     * there is no validity check.
     */
    final void onCheckedChanged(int groupPosition, CompoundButton buttonView, boolean isChecked) {
        if (!suppressCheckEvent)
            EventBus.getDefault().post(new CartEventEntity(2, isChecked, groupPosition));
    }

}
