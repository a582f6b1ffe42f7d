/*
 * Shows the shops of one category as tappable tiles with icon, name and remark, each filled from a
 * ShopCategoryItem. A tap goes through a ShopCategoryClickListener built with this adapter and the
 * item. onItemClick gates navigation on app-wide state from XsjApp: login or code entry comes
 * first, then an auth dialog, and only after both does the item's link open.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.ShopCategoryItem;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class CategoryMenuAdapter extends RecyclerView.Adapter {
    /**
     * Static hook read by PatchProxy.proxy; when isSupported is true, patched code supplies the
     * result and the method body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<ShopCategoryItem> items;
    public CategoryMenuAdapter(Context context, List<ShopCategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7660, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new MenuViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7661, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        final ShopCategoryItem item = items.get(position);
        // A new listener on each bind ties the tile to the item now at this position, so a
        // recycled tile never acts on a previous item.
        menuViewHolder.mainLayout.setOnClickListener(new ShopCategoryClickListener(this, item));
        menuViewHolder.remarkView.setText(items.get(position).getRemark());
        menuViewHolder.shopNameView.setText(items.get(position).getShopName());
        FrescoUtils.loadImage(menuViewHolder.iconView, items.get(position).getShopIcon());
    }

    /**
     * The checks run in a fixed order. With no active response, a logged-out user goes to
     * openWechatLogin and a logged-in user goes to openSqbInputCode. With a response but needsAuth
     * true, the auth dialog shows. Only otherwise is the link opened.
     */
    final void onItemClick(ShopCategoryItem item, View view) {
        if (null == XsjApp.getInstance().getActiveResp()) {
            if (!XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openWechatLogin(context);
            } else {
                UiHelper.openSqbInputCode(context);
            }
        } else if (XsjApp.getInstance().needsAuth()) {
            AuthVerifyDialog.getInstance(context).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_title", item.getShopName());
            // An isJumpAli value of exactly 1 opens the link through openUrlFromContext; any other
            // value, such as 0, sends it to openWebUrlEncoded.
            if (item.getIsJumpAli() == 1) {
                UiHelper.openUrlFromContext(context, item.getLink());
            } else {
                UiHelper.openWebUrlEncoded(context, item.getLink());
            }
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7662, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null item list gives an empty grid.
        return items != null ? items.size() : 0;
    }

    /**
     * The lookups run once per holder, when it is created against the inflated vh_category_menu
     * layout.
     */
    class MenuViewHolder extends BaseViewHolder {

        LinearLayout mainLayout = itemView.findViewById(R.id.ll_main);
        SimpleDraweeView iconView = itemView.findViewById(R.id.hot_sdv);
        TextView shopNameView = itemView.findViewById(R.id.hot_tv_title);
        TextView remarkView = itemView.findViewById(R.id.tv_remark);

        public MenuViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_category_menu);
        }
    }
}
