/*
 * Lists MultiCheckListBean entries in a RecyclerView, each row showing a cover image, title, spec
 * text and formatted price. Every position uses the same ItemViewHolder. The list given to the
 * constructor is read directly whenever rows are counted and bound.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.MultiCheckListBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

import java.util.List;

public class DialogItemAdapter extends RecyclerView.Adapter{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stored as given, not copied; a null list makes getItemCount report 0.
     */
    private List<MultiCheckListBean> items;

    private Context context;

    public DialogItemAdapter(List<MultiCheckListBean> items, Context context){
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 5704, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // There is only one row type, so viewType is not examined.
        return new ItemViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5705,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ItemViewHolder viewHolder = (ItemViewHolder)holder;
        // position must be a valid index into items; getItemCount keeps it in range as long as the
        // list is unchanged between count and bind.
        MultiCheckListBean item = items.get(position);
        FrescoUtils.loadImage(viewHolder.coverImage, item.getCoverImage());
        viewHolder.titleText.setText(item.getTitle());
        viewHolder.specText.setText(item.getSpec());
        // The price is passed into the rmb_num format string, so that string's placeholder must
        // accept the type getPrice returns.
        viewHolder.priceText.setText( String.format(context.getString(R.string.rmb_num), item.getPrice()));
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5706,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list gives 0 rows instead of failing.
        if (items != null){
            return items.size();
        }
        return 0;
    }


    /**
     * Looks up its views once per created holder and reuses them on every bind.
     */
    class ItemViewHolder extends BaseViewHolder{
        SimpleDraweeView coverImage;
        TextView titleText;
        TextView specText;
        TextView priceText;
        ItemViewHolder(Context context, ViewGroup parent) {
            // Binds the cover, title, spec and price views from the velvovan_vh_goods_item_v2
            // layout.
            super(context, parent, R.layout.velvovan_vh_goods_item_v2);

            coverImage = itemView.findViewById(R.id.sdv_cover_image);
            titleText = itemView.findViewById(R.id.tv_title);
            specText = itemView.findViewById(R.id.tv_params);
            priceText = itemView.findViewById(R.id.tv_price);
        }
    }
}
