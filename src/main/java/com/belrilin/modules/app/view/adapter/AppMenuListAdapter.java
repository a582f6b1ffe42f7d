/*
 * RecyclerView adapter that shows HotMenuBean entries as icon-and-title cells; tapping a cell runs
 * the share flow for that entry and logs a tracking event. The constructor converts two icon sizes
 * and two row heights from dp to pixels once, and every bind reuses them, with the cell's position
 * choosing which pair applies. Each bind attaches a new AppMenuClickListener holding this adapter
 * and the item, and onMenuItemClick does the tap work. Holder creation, binding and the item count
 * first consult PatchProxy through the shared patchRedirect and return its result when it handles
 * the call.
 */
package com.belrilin.modules.app.view.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.ShareUtils;

import java.util.List;

public class AppMenuListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HotMenuBean> menus;
    private boolean compact = false;

    /**
     * Icon edge lengths in pixels: 48dp for the first five positions and 36dp for later ones. They
     * are converted once per adapter so binding does no conversion.
     */
    private final int firstIconSize;
    private final int laterIconSize;

    /**
     * Cell heights in pixels that pair with the icon sizes above: 72dp for positions 0 to 4 and
     * 60dp after.
     */
    private final int firstRowHeight;
    private final int laterRowHeight;

    public AppMenuListAdapter(Context context, List<HotMenuBean> menus) {
        this(context, menus, false);
    }

    public AppMenuListAdapter(Context context, List<HotMenuBean> menus, boolean compact) {
        this.context = context;
        this.menus = menus;
        this.compact = compact;

        firstIconSize = DisplayUtils.getInstance(context).dp2px(48);
        laterIconSize = DisplayUtils.getInstance(context).dp2px(36);

        firstRowHeight = DisplayUtils.getInstance(context).dp2px(72);
        laterRowHeight = DisplayUtils.getInstance(context).dp2px(60);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell uses the same layout; viewType is passed on only to the PatchProxy check.
        return createMenuViewHolder(parent, viewType);
    }

    @NonNull
    public MenuViewHolder createMenuViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this,
                patchRedirect, false, 1324, new Class[]{ViewGroup.class, int.class},
                MenuViewHolder.class);
        if (result.isSupported) {
            return (MenuViewHolder) result.result;
        }
        return new MenuViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid while holders come from createMenuViewHolder, which builds
        // MenuViewHolder.
        bindMenuViewHolder((MenuViewHolder) holder, position);
    }

    public void bindMenuViewHolder(@NonNull MenuViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this,
                patchRedirect, false, 1325, new Class[]{MenuViewHolder.class, int.class},
                void.class).isSupported) {
            return;
        }

        // The icon's params are cast to LinearLayout.LayoutParams, so the icon must sit directly
        // inside a LinearLayout in the item layout. If the icon has no params yet, sizing is
        // skipped for this bind, but the text, image and click handler are still set.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
        ViewGroup.LayoutParams containerLayoutParams = holder.container.getLayoutParams();

        if (null != layoutParams) {
            // the first five entries get a larger icon and a taller cell
            if (position < 5) {
                // Sizes are reassigned on every bind, not only when the holder is created, because
                // a recycled holder can move between ranges. For example, a holder first bound at
                // position 2 and later at position 7 must shrink from the 48dp icon and 72dp row
                // to 36dp and 60dp.
                layoutParams.width = firstIconSize;
                layoutParams.height = firstIconSize;
                containerLayoutParams.height = firstRowHeight;

            } else {
                layoutParams.width = laterIconSize;
                layoutParams.height = laterIconSize;
                containerLayoutParams.height = laterRowHeight;
            }

            holder.icon.setLayoutParams(layoutParams);
            holder.container.setLayoutParams(containerLayoutParams);

        }

        // getItemCount reports menus.size(), so RecyclerView only binds positions inside the list.
        final HotMenuBean item = menus.get(position);

        holder.title.setText(item.getTitle());

        FrescoUtils.loadImage(holder.icon, item.getImage());

        // A new listener is created on each bind so the tap refers to the item now shown, not to
        // the item a recycled holder showed before.
        holder.container.setOnClickListener(new AppMenuClickListener(this,item));
    }

    final void onMenuItemClick(HotMenuBean item, View view) {
        // Passes the item's auth, login, link and share fields to ShareUtils.share together with
        // the adapter's context, then reports the click with the item title as the link_title
        // value.
        ShareUtils.share(item.getNeedAuth(),
                item.getIsLogin(),
                item.getCpsId(),
                item.getLinkParams(),
                item.getShareImage(),
                item.getShareText(),
                item.getShareRequest(),
                item.getLink(),
                item.getIsAddParamrter(),context);
        EventTracker.reportSingleValueEvent(context, "kongkim_page_click", "link_title", item.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null menus list counts as zero items, so the adapter can be built before its data
        // arrives.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this,
                patchRedirect, false, 1326, new Class[]{},
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        if (null != this.menus) {
            return menus.size();
        }

        return 0;
    }

    /**
     * Inner holder whose child views are looked up from itemView in field initializers. Those run
     * after the BaseViewHolder constructor returns, so itemView is already set when they run.
     */
    class MenuViewHolder extends BaseViewHolder {
        TextView title = itemView.findViewById(R.id.hot_tv_title);
        SimpleDraweeView icon = itemView.findViewById(R.id.hot_sdv);
        LinearLayout container = itemView.findViewById(R.id.ll_main);

        public MenuViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.app_vh_hot_menu_item);
            boolean prettyStyle = XsjApp.getInstance().isPreStyle();
            // The title color defaults to color_141414. When the app is in pre-style mode and that
            // style supplies a non-empty channel text color, Color.parseColor replaces the
            // default, so "#FF0000" gives opaque red. A string that cannot be parsed throws
            // IllegalArgumentException.
            int titleColor = ContextCompat.getColor(context,R.color.color_141414);
            if (prettyStyle){
                String color = XsjApp.getInstance().getPreStyle().getChannelTextColor();
                if (!TextUtils.isEmpty(color)){
                    titleColor = Color.parseColor(color);
                }
            }
            title.setTextColor(titleColor);
        }
    }

    /**
     * Shared runtime redirect for every PatchProxy check in this adapter; while it is null, the
     * code written here runs.
     */
    public static ChangeQuickRedirect patchRedirect;
}
