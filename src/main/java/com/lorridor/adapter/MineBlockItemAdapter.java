/*
 * Fills one nested grid with a block's items. Each cell shows text, a remark, either a local image
 * or a remote icon, and an optional message badge. A tap runs login, authorization and upgrade
 * checks in order before opening the item's link. The item list comes from the constructor and is
 * read directly, so the count is its size.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.MineBlockItemBean;
import com.lorridor.common.CommonModule;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;
import com.lorridor.viewholder.MineBlockItemViewHolder;
import com.belrilin.utils.AppHelper;

import java.util.List;

public class MineBlockItemAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;

    private List<MineBlockItemBean> items;

    private String cachedTitle;

    /**
     * Remark colors of the first bound cell, used to reset recycled cells whose item has no remark
     * color.
     */
    private ColorStateList defaultRemarkColors;

    public MineBlockItemAdapter(Context context, List<MineBlockItemBean> items) {
        super(context);
        setUseFooter(false);
        this.items = items;
    }


    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7760, new Class[0], int.class);
        return result.isSupported ? ((Integer) result.result).intValue() : items.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7761, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        MineBlockItemViewHolder viewHolder = (MineBlockItemViewHolder) holder;
        final MineBlockItemBean item = items.get(position);
        viewHolder.tvRemark.setText(items.get(position).getRemark());
        viewHolder.tvText.setText(items.get(position).getText());
        // An empty icon URL means the item carries a local drawable id in getImage; otherwise the
        // remote icon is loaded. Each branch hides the other view, so only one of the two is
        // visible.
        if (TextUtils.isEmpty(item.getIcon())) {
            viewHolder.ivIcon.setVisibility(View.GONE);
            viewHolder.ivImage.setVisibility(View.VISIBLE);
            viewHolder.ivImage.setImageResource(item.getImage());
        } else {
            viewHolder.ivImage.setVisibility(View.GONE);
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(viewHolder.ivIcon, item.getIcon());
        }
        viewHolder.tvText.setText(item.getText());
        viewHolder.tvRemark.setText(item.getRemark());
        if (defaultRemarkColors == null) {
            defaultRemarkColors = viewHolder.tvRemark.getTextColors();
        }
        // A custom color string goes through Color.parseColor, e.g. "#FF6600"; without one the
        // saved defaults are applied again, since a recycled view would otherwise keep the last
        // custom color.
        if (!TextUtils.isEmpty(item.getRemarkColor())) {
            viewHolder.tvRemark.setTextColor(Color.parseColor(item.getRemarkColor()));
        } else {
            viewHolder.tvRemark.setTextColor(defaultRemarkColors);
        }
        // The listener captures this item and position as bound.
        viewHolder.itemLayout.setOnClickListener(view -> onItemClick(item, position, view));
        // The badge shows the count text as given and is hidden when it is empty or null.
        if (TextUtils.isEmpty(item.getNewMsgNum())) {
            viewHolder.tvMsgNum.setVisibility(View.GONE);
        } else {
            viewHolder.tvMsgNum.setVisibility(View.VISIBLE);
            viewHolder.tvMsgNum.setText(item.getNewMsgNum());
        }
    }

    /**
     * Order of checks: a login-only item while authorized, in a BaseActivity, shows the limit
     * toast and stops. Otherwise a login-only item needs ensureLoggedIn to return true, else
     * nothing happens. Then an item needing OAuth while needsAuth is true shows AuthVerifyDialog;
     * otherwise an upgrade item opens the fixed upgrade link, and any other item opens its own
     * link. Example: isLogin 1, not authorized, logged in, isOauth 0, isUpgrade 0 opens the item
     * link.
     */
    final void onItemClick(MineBlockItemBean item, int position, View view) {
        if (item.getIsLogin() == 1 && CommonModule.getInstance().isAuthorized() && context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(context.getString(R.string.limit_show_alert));
            return;
        } else if (item.getIsLogin() != 1 || AppHelper.ensureLoggedIn(context)) {
            if (item.getIsOauth() != 1 || !XsjApp.getInstance().needsAuth()) {
                if (item.getIsUpgrade() == 1) {
                    UiHelper.openUrlFromContext(context, "xsj://hs_scheme/hs_fx/update_role");
                    return;
                }
                // The click event, tagged with the item text, is logged only on this path, not for
                // upgrade items or the dialog.
                UiHelper.openUrlFromContext(context, items.get(position).getLink());
                EventTracker.reportSingleValueEvent(context, "vip_center_click", "link_title", items.get(position).getText());
                return;
            }
            AuthVerifyDialog.getInstance(context).show();
        }
    }

    /**
     * There is one view type, so every cell uses the same holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7762, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new MineBlockItemViewHolder(context, parent);
    }
}
