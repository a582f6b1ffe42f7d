/*
 * LinearLayout that shows top-selling items in a three-column RecyclerView grid. The constructor
 * inflates zy_vh_top_sale and sets up the grid, so bindData works any time after construction;
 * each call builds a new ItemAdapter over the given list. ItemViewHolder loads each item's cover,
 * sale text and price and marks the first three positions with rank badges. On tap it calls
 * UiHelper.openSqbItemDetail with the activity and goods ids in a Bundle.
 */
package com.belrilin.modules.zy.view.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.HotTopSaleItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.RmbLayout;
import com.lorridor.utils.UiHelper;

import java.util.List;

/**
 * 商店 top sale view
 */

public class ZyShopTopView  extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView recyclerView;
    private Context context;
    private GridLayoutManager layoutManager;

    public ZyShopTopView(Context context) {
        this(context, null);
    }

    public ZyShopTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZyShopTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.zy_vh_top_sale, this);
        initView();

    }

    private void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4876, new Class[0], Void.TYPE).isSupported) {
            // The RecyclerView comes from the layout inflated just before, so initView has to run
            // after inflate in the constructor.
            recyclerView = findViewById(R.id.shop_top_recycler_view);
            // Three spans of default size one: items 0, 1 and 2 form the first row, and item 3
            // starts the second.
            layoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void bindData(List<HotTopSaleItemEntity> entities) {
        if (!PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 4877, new Class[]{List.class}, Void.TYPE).isSupported) {
            // A fresh adapter replaces the old one on every call, so the grid is rebuilt from
            // scratch. The adapter keeps the caller's list reference rather than a copy.
            ItemAdapter adapter = new ItemAdapter(context, entities);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Raw adapter: onCreateViewHolder and onBindViewHolder forward to the typed
     * createItemViewHolder and bindItemViewHolder. The cast on binding holds because this adapter
     * only ever creates ItemViewHolder.
     */
    class ItemAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<HotTopSaleItemEntity> entities;


        public ItemAdapter(Context context, List<HotTopSaleItemEntity> entities) {
            this.context = context;
            this.entities = entities;
        }


        @NonNull
        public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // These inner classes declare no changeQuickRedirect of their own, so this uses
            // ZyShopTopView's static field; a supported result supplies the holder instead of
            // creating one.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 4878, new Class[]{ViewGroup.class, Integer.TYPE}, ItemViewHolder.class);
            if (result.isSupported) {
                return (ItemViewHolder) result.result;
            }
            return new ItemViewHolder(context, parent);
        }

        public void bindItemViewHolder(@NonNull ItemViewHolder holder, int position) {
            if (!PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 4879, new Class[]{ItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                // The position is passed on so the holder can pick the rank badge from it.
                holder.bind(entities.get(position), position);
            }
        }


        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4880, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // A null list gives zero items, so bindData(null) shows an empty grid instead of
            // failing.
            return entities != null ? entities.size() : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return createItemViewHolder(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            bindItemViewHolder((ItemViewHolder) viewHolder, position);
        }

    }

    class ItemViewHolder extends BaseViewHolder {

        private SimpleDraweeView coverImage;
        ImageView tagImage;
        private TextView saleNumView;
        private RmbLayout priceView;

        public ItemViewHolder(Context context, ViewGroup root) {
            // The layout id goes to BaseViewHolder, and the lookups below read their children from
            // the resulting itemView.
            super(context, root, R.layout.zy_vh_top_item_with_tag);
            coverImage = itemView.findViewById(R.id.sdv_cover_image);
            tagImage = itemView.findViewById(R.id.sdv_tag);
            saleNumView = itemView.findViewById(R.id.tv_sale_num);
            priceView = itemView.findViewById(R.id.tv_price);

        }

        public void bind(HotTopSaleItemEntity entity, int position) {
            if (!PatchProxy.proxy(new Object[]{entity, position}, this, changeQuickRedirect, false, 4881, new Class[]{HotTopSaleItemEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                FrescoUtils.loadImage(coverImage, entity.getCoverImage());
                // Visibility is reset first because holders are recycled: a holder that hid its
                // badge at position 5 and is reused for position 1 must show it again.
                tagImage.setVisibility(VISIBLE);
                // Only positions 0, 1 and 2 get a badge (ic_top1 to ic_top3); every later position
                // hides it.
                switch (position) {
                    case 0:
                        tagImage.setImageResource(R.drawable.ic_top1);
                        break;
                    case 1:
                        tagImage.setImageResource(R.drawable.ic_top2);
                        break;
                    case 2:
                        tagImage.setImageResource(R.drawable.ic_top3);
                        break;
                    default:
                        tagImage.setVisibility(GONE);
                        break;
                }
                saleNumView.setText(entity.getSaleText());
                priceView.setNumText(entity.getPrice());
                // The Bundle is built at bind time, so a tap sends the ids of the entity most
                // recently bound to this holder.
                final Bundle bundle = new Bundle();
                bundle.putString("activity_id", entity.getActivityId());
                bundle.putString("goods_id", entity.getGoodsId());
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4882, new Class[]{View.class}, Void.TYPE).isSupported) {
                            openItem(bundle, view);
                        }
                    }
                });
            }
        }

        final void openItem(final Bundle bundle, View view) {
            UiHelper.openSqbItemDetail(context, bundle);
        }
    }
}
