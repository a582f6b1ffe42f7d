/*
 * Adapter for the horizontal college menu. Each cell shows an icon and a title, sized so that five
 * cells span the screen width less 28dp. A click first requires a login when the item's isLogin is
 * 1. It then opens the item's link or, if there is none, posts its linkParams with a
 * MenuResponseCallback that holds this adapter. MenuViewHolder reads textColor and itemSize from
 * the adapter when it is created, so changing those fields later affects only new holders.
 */
package com.lorridor.module.college.view.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.ResourceTransInfoBean;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;


import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import app.common.router.LinkRouter;

import java.util.List;

public class CollegeMenuAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<HotMenuBean> items;
    public int textColor;
    /**
     * Icon edge length in dp; the constructor always assigns this field over the default.
     */
    public int itemSize = 36;

    public CollegeMenuAdapter(Context context, List<HotMenuBean> items, int textColor, int itemSize) {
        this.context = context;
        this.items = items;
        this.textColor = textColor;
        this.itemSize = itemSize;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(context, parent);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder holderDetail = (MenuViewHolder) holder;
        // The lambda captures this item, so a click acts on the item bound at that moment, even if
        // items is replaced later, until the cell is rebound.
        HotMenuBean item = this.items.get(position);
        holderDetail.titleView.setText(item.getTitle());
        FrescoUtils.loadImage(holderDetail.icon, item.getImage());
        holderDetail.container.setOnClickListener(v -> {
            // Only an isLogin of 1 gates the click; when checkLogin returns false, the click stops
            // there.
            if (item.getIsLogin() == 1) {
                if (!LinkRouter.checkLogin(context)) {
                    return;
                }
            }
            // A link takes precedence over linkParams, and an item with neither does nothing on
            // click.
            if (!TextUtils.isEmpty(item.getLink())) {
                LinkRouter.openLink(context, item.getLink());
            } else if (!TextUtils.isEmpty(item.getLinkParams())) {
                RequestParams params = new RequestParams();
                params.put("linkParams", item.getLinkParams());
                NetworkClient.getInstance().request(
                        649,
                        HttpType.POST,
                        ResourceTransInfoBean.class,
                        new MenuResponseCallback(this) ,
                        params.toNameValuePairs());
            }
        });
    }

    /**
     * Replaces the list reference and rebinds every cell.
     */
    public void setItems(List<HotMenuBean> menuItems) {
        this.items = menuItems;
        notifyDataSetChanged();
    }

    /**
     * A null context counts as dead, and any context that is not an Activity counts as alive.
     */
    public static boolean activityIsDead(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        } else {
            return false;
        }
    }

    /**
     * An inner class, so it can read the adapter's textColor and itemSize while building the cell.
     */
    public class MenuViewHolder extends BaseViewHolder {
        public LinearLayout container;
        public SimpleDraweeView icon;
        public TextView titleView;

        public MenuViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.college_vh_hot_menu_item);
            container = itemView.findViewById(R.id.ll_main);
            icon = itemView.findViewById(R.id.hot_sdv);
            titleView = itemView.findViewById(R.id.hot_tv_title);
            titleView.setTextColor(textColor);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
            // The icon is square: at 3px per dp, an itemSize of 52 gives 156px.
            layoutParams.width = layoutParams.height = DisplayUtils.getInstance(context).dp2px(itemSize);
            icon.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams containerParams = container.getLayoutParams();
            // For example, a 1080px screen with 28dp as 84px gives (1080 - 84) / 5 = 199px per
            // cell. This matches the 28dp inset the header banner subtracts.
            containerParams.width = (DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dp2px(28)) / 5;
        }
    }
}
