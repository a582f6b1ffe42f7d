/*
 * Binds one goods line in the shopping cart and turns the user's checkbox, plus and minus taps
 * into CartEventEntity events on the default EventBus. It changes neither the entity nor its own
 * views in response to those taps. An item whose isValid is not 1 gets a disabled checkbox
 * drawable and a visible invalid cover, and its check changes are not posted. The
 * suppressCheckEvent flag is raised around the programmatic setChecked, so restoring the saved
 * state during a bind is not reported as a user change. A quantity change is posted as the
 * requested new count, together with the group and child positions and the cart id.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.CartEventEntity;
import com.belrilin.modules.zy.entity.CartGoodItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

import org.greenrobot.eventbus.EventBus;

public class ZyCartGoodsItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_invalid_cover)
    TextView tvInvalidCover;

    /**
     * True only while bindGoods sets the checkbox from the entity; onCheckedChanged reads it to
     * drop that callback.
     */
    private boolean suppressCheckEvent;

    public ZyCartGoodsItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.zy_cart_vh_goods_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindGoods(final CartGoodItemEntity goodItemEntity, final int groupPosition, final int childPosition) {
        // A patch in changeQuickRedirect that supports this method runs instead. A null entity
        // leaves the row and its listeners unchanged.
        if (PatchProxy.proxy(new Object[]{goodItemEntity, groupPosition, childPosition}, this, changeQuickRedirect, false, 4888, new Class[]{CartGoodItemEntity.class, Integer.TYPE,
                Integer.TYPE}, Void.TYPE).isSupported || goodItemEntity == null) {
            return;
        }
        final boolean valid = goodItemEntity.getIsValid() == 1;
        checkBox.setButtonDrawable(valid?(R.drawable.cart_checkbox_style):R.drawable.disabled_cart);
        // The listener from the previous bind is still attached here. Without the flag, setChecked
        // would post a selection event carrying the old item's positions.
        suppressCheckEvent = true;
        checkBox.setChecked(goodItemEntity.isCheck());
        suppressCheckEvent = false;
        FrescoUtils.loadImage(sdvImage, goodItemEntity.getCoverImage());
        tvTitle.setText(goodItemEntity.getTitle());
        // Formats the price with the rmb_num string resource, so the format specifier in that
        // resource must match the type getPrice returns.
        tvPrice.setText(String.format(context.getString(R.string.rmb_num), goodItemEntity.getPrice()));
        tvNum.setText(String.valueOf(goodItemEntity.getNum()));
        tvSpec.setText(goodItemEntity.getSpec());
        tvInvalidCover.setVisibility(valid ? View.GONE : View.VISIBLE);
        // Set after setChecked so the flag guard above is the only thing shielding the restore.
        // The new listener captures this bind's entity and positions.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ZyCartGoodsItemViewHolder.this.onCheckedChanged(goodItemEntity, groupPosition, childPosition, buttonView, isChecked);
            }
        });
        // Greys the plus sign when num equals maxCount, for example num 5 with maxCount 5. Only
        // equality is tested here, while onAddClick refuses any num not below maxCount.
        tvAdd.setTextColor(ContextCompat.getColor(context, goodItemEntity.getNum() == goodItemEntity.getMaxCount() ? R.color.color_DCDCDC : R.color.color_949393));
        // Greys the minus sign at a count of exactly 1, the floor that onReduceClick enforces.
        tvReduce.setTextColor(ContextCompat.getColor(context, goodItemEntity.getNum() == 1 ? R.color.color_DCDCDC : R.color.color_949393));
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddClick(goodItemEntity, groupPosition, childPosition, v);
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReduceClick(goodItemEntity, groupPosition, childPosition, v);
            }
        });

    }

    /**
     * Drops the event for invalid items and while a bind is restoring state. Otherwise it posts
     * type 1 with the new checked state and the item's group and child positions.
     */
    final void onCheckedChanged(CartGoodItemEntity entity,int groupPosition,int childPosition, CompoundButton buttonView, boolean isChecked) {
        if (entity.getIsValid()==1&&!suppressCheckEvent)
            EventBus.getDefault().post(new CartEventEntity(1, isChecked, groupPosition, childPosition));
    }

    /**
     * Posts the requested count, not a change: with num 2 and maxCount 5 the event carries 3.
     * tvNum is not touched here; it shows the new count only after a later bindGoods.
     */
    final void onAddClick(CartGoodItemEntity entity,int groupPosition,int childPosition,View v) {
        if (entity.getNum() < entity.getMaxCount()) {
            EventBus.getDefault().post(new CartEventEntity(3, entity.getNum() + 1, groupPosition, childPosition,entity.getCartId()));
        } else {
            // The toast needs a BaseActivity context; with any other context a refused tap does
            // nothing visible.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(context.getString(R.string.hs_str_can_not_add));
            }
        }
    }

    /**
     * Mirrors onAddClick with a floor of 1. With num 3 it posts type 3 with a count of 2; with num
     * 1 it only shows the cannot-reduce toast.
     */
    final void onReduceClick(CartGoodItemEntity entity,int groupPosition,int childPosition,View v) {
        if (entity.getNum() > 1) {
            EventBus.getDefault().post(new CartEventEntity(3, entity.getNum() - 1, groupPosition, childPosition,entity.getCartId()));
        } else {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(context.getString(R.string.hs_str_can_not_reduce));
            }
        }
    }
}
