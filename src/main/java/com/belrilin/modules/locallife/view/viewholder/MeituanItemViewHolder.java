/*
 * Binds one small discount line (discount text, icon and description) inside a listing row's
 * nested list. The constructor caches the three views from vh_local_life_meituan_childen_item, and
 * bindItem fills them from a DiscountInfoBean, blanking or hiding each part when its value is
 * empty.
 */
package com.belrilin.modules.locallife.view.viewholder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

public class MeituanItemViewHolder extends BaseViewHolder {

    public TextView discountText;
    public TextView descText;
    public SimpleDraweeView iconImage;

    public MeituanItemViewHolder(Context context, ViewGroup parent) {
        super(context,parent,R.layout.vh_local_life_meituan_childen_item);
        this.discountText = (TextView) itemView.findViewById(R.id.tv_discount);
        this.descText = (TextView) itemView.findViewById(R.id.tv_desc);
        this.iconImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_icon);
    }

    /**
     * A null item returns without changing the views, so they keep the previous bind's content.
     */
    public void bindItem(ItemListEntity.ListBean.DiscountInfoBean item){
        if(item == null){
            return;
        }
        if(!TextUtils.isEmpty(item.getDiscount())){
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(item.getDiscount());
        }else{
            // INVISIBLE rather than GONE keeps the space the discount text takes, so the row's
            // layout does not shift between items.
            discountText.setVisibility(View.INVISIBLE);
        }
        if(!TextUtils.isEmpty(item.getIcon())){
            FrescoUtils.loadImage(iconImage, item.getIcon());
        }else{
            // Clearing the image with a null Uri keeps a recycled row from showing the previous
            // entry's icon.
            iconImage.setImageURI((Uri) null);
        }
        if(!TextUtils.isEmpty(item.getDesc())){
            descText.setText(item.getDesc());
        }else{
            descText.setText("");
        }
    }
}
