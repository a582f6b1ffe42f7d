/*
 * Shows one cart item on a pay screen (image, title, spec, price, quantity) together with a remark
 * box. Every edit to the remark is posted on the default EventBus as a CartEventEntity carrying
 * the text and the item's cart id. bindGoods replaces the remark watcher on each bind, so a
 * recycled holder reports remarks only for the item it currently shows.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.CartEventEntity;
import com.belrilin.modules.zy.entity.CartGoodItemEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

import org.greenrobot.eventbus.EventBus;

public class ZyPayGoodsItemViewHolder extends BaseViewHolder{
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_invalid_cover)
    TextView tvInvalidCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ed_buy_remark)
    EditText edBuyRemark;
    /**
     * The watcher from the most recent bind, kept so the next bind can detach it before reusing
     * the EditText.
     */
    private TextWatcher remarkWatcher;
    public ZyPayGoodsItemViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.zy_vh_goods_item_with_remart);
        ButterKnife.bind(this, itemView);
    }

    public void bindGoods(final CartGoodItemEntity itemEntity){
        if (itemEntity == null)
            return;
        FrescoUtils.loadImage(sdvImage, itemEntity.getCoverImage());
        tvTitle.setText(itemEntity.getTitle());
        tvSpec.setText(itemEntity.getSpec());
        // The rmb_num and num_whit_x resources are format strings, and their specifiers must match
        // the types of getPrice and getNum, or String.format throws.
        tvPrice.setText(String.format(context.getString(R.string.rmb_num), itemEntity.getPrice()));
        tvNum.setText(String.format(context.getString(R.string.num_whit_x), itemEntity.getNum()));
        // The old watcher must come off before setText(""). Otherwise clearing the box would post
        // an empty remark under the previous item's cart id, and that watcher would keep firing on
        // later edits.
        if (remarkWatcher != null)
            edBuyRemark.removeTextChangedListener(remarkWatcher);
        // Every bind starts with an empty remark box; no remark is read back from the entity.
        edBuyRemark.setText("");
        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posts the whole current text on every change, so typing "ab" posts "a" and then
                // "ab"; the latest event for a cart id holds the current remark.
                EventBus.getDefault().post(new CartEventEntity(s.toString(), itemEntity.getCartId()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edBuyRemark.addTextChangedListener(remarkWatcher);

    }
}
