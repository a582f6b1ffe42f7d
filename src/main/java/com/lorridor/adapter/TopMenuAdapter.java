/*
 * Shows one page of a shared menu list. The adapter is built for a fixed page index and page size,
 * and every position it receives is offset by page * pageSize into the full list. getCount gives
 * the size of that page, and getView fills a cached holder with the menu's name and image. A tap
 * reports an event and opens an in-app link carrying the menu's cid, with the name passed in a
 * Bundle.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.bean.MoreMenu;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class TopMenuAdapter extends BaseAdapter {

	public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<MoreMenu> menus;
    /**
     * page is zero-based: page 0 starts at index 0 of menus.
     */
    private int page, pageSize;

    /**
     * Stores the list by reference and does not notify; callers refresh the view themselves.
     */
    public void setMenus(List<MoreMenu> menus) {
        this.menus = menus;
    }

    public TopMenuAdapter(Context context, int page, int pageSize) {
        this.context = context;
        this.page = page;
        this.pageSize = pageSize;

    }

    @Override
    public int getCount() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7823, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (menus != null) {
            // Returns a full page when more items exist beyond it, else the remainder. Example
            // with 10 menus and pageSize 8: page 0 gives 8 because 10 > 8, and page 1 gives 10 - 8
            // = 2.
            return menus.size() > (page + 1) * pageSize ? pageSize : menus.size() - page * pageSize;
        }
        return 0;
    }

    public MoreMenu getMenu(int position) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 7824, new Class[]{Integer.TYPE}, MoreMenu.class);
        return proxy.isSupported ? (MoreMenu) proxy.result : menus.get(page * pageSize + position);
    }

    @Override
    public Object getItem(int position) {
        return getMenu(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute index in menus, so it stays distinct across pages that share the
        // same list.
        return page * pageSize + position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, patchRedirect, false, 7825, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        MenuViewHolder holder;
        // Views are looked up once per inflated row and kept in the tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            holder = new MenuViewHolder();
            convertView = View.inflate(context, R.layout.top_menu_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.item_name);
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }
        // Absolute index into menus, final so the click listener below reads the same entry this
        // row shows.
        final int location = position + page * pageSize;
        holder.name.setText(menus.get(location).getName());
        FrescoUtils.loadImage(holder.image, menus.get(location).getImage());
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View view) {
				if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7826, new Class[]{View.class}, Void.TYPE).isSupported) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_title", menus.get(location).getName());
                    // the event reports the name at the absolute location
                    EventTracker.reportSingleValueEvent(context, "second_category_click", "second_category_title", menus.get(location).getName());
                    // The link is built from the menu's cid, and the Bundle carries the name as
                    // bundle_title for the screen it opens.
                    String url = "xsj://coupon_gender?cid=" + menus.get(location).getCid();
                    UiHelper.openUrlWithBundle(context,
                            url, bundle);
                }
            }
        });

        return convertView;
    }

    static class MenuViewHolder {
    	public static ChangeQuickRedirect patchRedirect;
        private SimpleDraweeView image;
        private TextView name;
    }
}
