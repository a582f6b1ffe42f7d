/*
 * Lays out child menu entries with name and image, each sized so five fit across the screen width.
 * Tapping an entry reports a tracking event and opens a coupon category link built from the
 * entry's cid, passing its name as the bundle title. onCreateViewHolder and onBindViewHolder
 * delegate to createMenuHolder and bindMenuHolder, and each method that calls PatchProxy defers to
 * a Robust patch result first.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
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
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.MoreMenu;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class ChildMenuAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Held by reference from the constructor with no setter; the adapter never notifies on changes
     * to it.
     */
    private List<MoreMenu> menuList;

    public ChildMenuAdapter(Context context, List<MoreMenu> list) {
        this.context = context;
        this.menuList = list;
    }

    @NonNull
    public MenuViewHolder createMenuHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2832, new Class[]{ViewGroup.class, Integer.TYPE}, MenuViewHolder.class);
        return result.isSupported ? (MenuViewHolder)result.result : new MenuViewHolder(this.context, parent);
    }

    public void bindMenuHolder(@NonNull MenuViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2833, new Class[]{MenuViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            holder.title.setText(this.menuList.get(position).getName());
            FrescoUtils.loadImage(holder.icon, this.menuList.get(position).getImage());
            // The listener captures the bind-time position and looks the entry up again in
            // menuList when clicked.
            holder.layout.setOnClickListener(view -> openCategory(position, view));
        }
    }

    final void openCategory(int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_title", this.menuList.get(position).getName());
        EventTracker.reportSingleValueEvent(this.context, "second_category_click", "second_category_title", this.menuList.get(position).getName());
        UiHelper.openUrlWithBundle(this.context, "xsj://coupon_gender?cid=" + this.menuList.get(position).getCid(), bundle);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2834, new Class[0], Integer.TYPE);
        return result.isSupported ? ((Integer)result.result).intValue() : (this.menuList != null ? this.menuList.size() : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindMenuHolder((MenuViewHolder)holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createMenuHolder(parent, viewType);
    }

    /**
     * Inner holder for vh_hot_menu_item, exposing the clickable container, icon and title.
     */
    class MenuViewHolder extends BaseViewHolder {
        LinearLayout layout;
        SimpleDraweeView icon;
        TextView title;

        /**
         * Width is fixed here, once per holder: screen width minus 28dp, divided by five with
         * integer division; e.g. 1080px wide at 3x density gives (1080 - 84) / 5 = 199px.
         */
        public MenuViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_hot_menu_item);
            this.layout = (LinearLayout)this.itemView.findViewById(R.id.ll_main);
            this.icon = (SimpleDraweeView)this.itemView.findViewById(R.id.hot_sdv);
            this.title = (TextView)this.itemView.findViewById(R.id.hot_tv_title);
            // Five items per row across the screen width minus margins
            this.layout.getLayoutParams().width = (DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dp2px(28)) / 5;
        }
    }
}
