/*
 * RecyclerView adapter that flattens one ShareMateriaListBean into a single list: all goods rows
 * come first, then all material rows. getCustomItemCount builds the position maps lazily and
 * caches the count. The create and bind methods then read those maps to pick the holder type and
 * the item for each position.
 */
package com.belrilin.modules.fx.v2.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.app.entity.zone.ZoneSlideItemEntity;
import com.belrilin.modules.fx.v2.bean.ShareMateriaListBean;
import com.belrilin.modules.fx.v2.view.viewholder.ShareMaterialSingleViewHolder;
import com.belrilin.modules.fx.v2.view.viewholder.ShareMaterialViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.List;

public class ShareMaterialAdapter extends BaseAdapter {
    public static final int TYPE_GOODS = 0x10002;
    public static final int TYPE_MATERIAL = 0x10003;
    /**
     * A value of -1 means the cache is stale, and the next count call rebuilds the position maps.
     */
    public int cachedItemCount = -1;
    public ShareMateriaListBean data;
    public SparseArray<ZoneSlideItemEntity> goodsItems = new SparseArray<>();
    public SparseArray<ShareMateriaListBean.MaterialListBean> materialItems = new SparseArray<>();

    public ShareMaterialAdapter(Context context) {
        super(context);
        setUseFooter(false);
    }

    /**
     * The maps are not rebuilt here. They are rebuilt only on the next getCustomItemCount call, so
     * that call must happen before any bind.
     */
    public void setData(ShareMateriaListBean data) {
        cachedItemCount = -1;
        this.data = data;
    }

    @Override
    public int getCustomItemCount() {
        // Example: with 2 goods and 3 materials, positions 0 and 1 become TYPE_GOODS, positions 2
        // to 4 become TYPE_MATERIAL, and the count is 5. When data is null the count is 0.
        if (cachedItemCount < 0) {
            cachedItemCount = 0;
            itemTypes.clear();
            goodsItems.clear();
            materialItems.clear();
            if (data != null) {
                List<ZoneSlideItemEntity> goodsInfos = data.getGoodsInfo();
                if (goodsInfos != null && goodsInfos.size() > 0) {
                    for (ZoneSlideItemEntity info : goodsInfos) {
                        itemTypes.put(cachedItemCount, TYPE_GOODS);
                        goodsItems.put(cachedItemCount, info);
                        cachedItemCount++;
                    }
                }
                List<ShareMateriaListBean.MaterialListBean> materials = data.getMaterialList();
                if (materials != null && materials.size() > 0) {
                    for (ShareMateriaListBean.MaterialListBean material : materials) {
                        itemTypes.put(cachedItemCount, TYPE_MATERIAL);
                        materialItems.put(cachedItemCount, material);
                        cachedItemCount++;
                    }
                }
            }
        }

        return cachedItemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // An unrecognised viewType falls through and returns a null holder.
        switch (viewType) {
            case TYPE_GOODS:
                holder = new ShareMaterialSingleViewHolder(context, parent);
                break;
            case TYPE_MATERIAL:
                holder = new ShareMaterialViewHolder(context, parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        switch (itemTypes.get(position)) {
            case TYPE_GOODS:
                ((ShareMaterialSingleViewHolder) holder).bind(goodsItems.get(position));
                break;
            case TYPE_MATERIAL:
                ((ShareMaterialViewHolder) holder).bindMaterial(materialItems.get(position), data);
                break;
        }
    }

}
