/*
 * Renders one inserted item tile: a cover image, a price in an RmbLayout, an optional discount
 * label and, only for type 1, a click that opens item detail. The constructor inflates the layout
 * and binds the annotated fields with ButterKnife, which bindItem relies on.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.ItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.RmbLayout;
import com.lorridor.utils.UiHelper;

public class IndexInsertViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_price)
    RmbLayout tvPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.sdv_view)
    SimpleDraweeView sdvView;

    /**
     * itemBean must not be null, since its cover image is read with no check.
     */
    public void bindItem(ItemBean itemBean, int type) {
        if (!PatchProxy.proxy(new Object[]{itemBean, Integer.valueOf(type)}, this, quickRedirect, false, 5942, new Class[]{ItemBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
            FrescoUtils.loadSimpleDraweeView(itemBean.getCoverImage(), this.sdvView);
            // An empty or null discount hides the label; otherwise the discount is placed into the
            // str_discount format string.
            if (TextUtils.isEmpty(itemBean.getDiscount())) {
                this.tvDiscount.setVisibility(View.GONE);
            } else {
                this.tvDiscount.setVisibility(View.VISIBLE);
                this.tvDiscount.setText(String.format(context.getString(R.string.str_discount), new Object[]{itemBean.getDiscount()}));
            }
            this.tvPrice.setNumText(itemBean.getPrice());
            // Only type 1 gets a click action; its bundle carries both activity_id and goods_id to
            // item detail.
            if (type == 1) {
                final Bundle extras = new Bundle();
                extras.putString("activity_id", itemBean.getActivityId());
                extras.putString("goods_id", itemBean.getGoodsId());
                // The listener is set on the whole item view, not just the image.
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onGoodsClick(extras, v);

                    }
                });
            }
        }
    }

    /**
     * Opens item detail from this holder's context with the given ids; v is not used.
     */
    final void onGoodsClick(Bundle bundle, View v) {
        UiHelper.openSqbItemDetail(context, bundle);
    }

    public IndexInsertViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.velvovan_vh_index_insert_item_child);
        ButterKnife.bind(this, this.itemView);
    }
}
