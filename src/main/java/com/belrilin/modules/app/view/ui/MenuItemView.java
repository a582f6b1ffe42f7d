/*
 * A single icon cell for a HotMenuBean, inflated from its own layout. setData loads the bean's
 * image into the icon and points the cell's click at ShareUtils.share with that bean's link and
 * share fields. IndexTopView's adapter creates these cells and calls setData on each bind.
 */
package com.belrilin.modules.app.view.ui;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.ShareUtils;

public class MenuItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SimpleDraweeView iconView;

    public MenuItemView(Context context) {
        this(context, null);
    }

    public MenuItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.app_view_menu_item, this);
        iconView = view.findViewById(R.id.sdv_icon);
    }

    public void setData(HotMenuBean item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 1461, new Class[]{HotMenuBean.class}, void.class).isSupported) {
            return;
        }
        FrescoUtils.loadImage(iconView, item.getImage());
        // The listener is replaced on every call, so a recycled cell always acts on its latest
        // item and never on an earlier one.
        setOnClickListener(v -> handleClick(item, v));
    }

    void handleClick(HotMenuBean item, View v) {
        // The arguments are passed straight through from the bean in this order, with the view's
        // context last; this cell does no checks of its own.
        ShareUtils.share(item.getNeedAuth(), item.getIsLogin(), item.getCpsId(), item.getLinkParams(), item.getShareImage(), item.getShareText(), item.getShareRequest(), item.getLink(), item.getIsAddParamrter(), getContext());
    }
}
