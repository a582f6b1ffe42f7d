/*
 * Fills a keyboard grid from a list of maps, showing each map's name entry as a key label.
 * Positions 9 and 11 are drawn differently: 9 gets a flat grey background, while 11 hides the
 * label and shows the delete layout with a backspace background. Because cells are recycled, each
 * branch sets visibility and background again so a reused cell does not keep another position's
 * look.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;

import java.util.ArrayList;
import java.util.Map;

public class VirtualKeyboardAdapter extends BaseAdapter {

    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    /**
     * Each map supplies its label under the key name; the list is held by reference, not copied.
     */
    private ArrayList<Map<String, String>> items;

    public VirtualKeyboardAdapter(Context context, ArrayList<Map<String, String>> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7753, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer)proxy.result).intValue() : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, patchRedirect, false, 7754, new Class[]{int.class}, Object.class);
        return proxy.isSupported ? proxy.result : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(position), convertView, parent}, this, patchRedirect, false, 7755, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View)proxy.result;
        } else {
            KeyboardViewHolder holder;
            if (convertView == null)
            {
                convertView = View.inflate(context, R.layout.grid_item_virtual_keyboard, null);
                holder = new KeyboardViewHolder();
                holder.label = (TextView) convertView.findViewById(R.id.btn_keys);
                // Saves the layout's original background as a ConstantState, so later binds can
                // make a fresh copy after position 9 or 11 has replaced it on a recycled cell.
                Drawable defaultBg = holder.label.getBackground();
                holder.defaultBackground = defaultBg == null ? null : defaultBg.getConstantState();
                holder.deleteLayout = (RelativeLayout) convertView.findViewById(R.id.imgDelete);
                convertView.setTag(holder);
            }
            else
            {
                holder = (KeyboardViewHolder) convertView.getTag();
            }

            // Position 9 still shows its name but swaps in a solid color, replacing the default
            // background until a later bind at another position restores it.
            if(position == 9)
            {
                holder.deleteLayout.setVisibility(View.INVISIBLE);
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(items.get(position).get("name"));
                holder.label.setBackgroundColor(Color.parseColor("#e0e0e0"));
            }
            else if (position == 11)
            {

                // The label is hidden, yet its background is set to the backspace drawable; the
                // part that shows is the delete layout.
                holder.label.setBackgroundResource(R.drawable.keyboard_backspace);
                holder.deleteLayout.setVisibility(View.VISIBLE);
                holder.label.setVisibility(View.INVISIBLE);
            }
            else
            {
                holder.deleteLayout.setVisibility(View.INVISIBLE);
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(items.get(position).get("name"));
                // newDrawable gives this label its own instance, so drawable state is not shared
                // between keys; a null saved state leaves the label without a background.
                holder.label.setBackgroundDrawable(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
            }

            return convertView;
        }
    }

    /**
     * Cached views of one cell, plus the default background captured when the cell was first
     * inflated.
     */
    public final class KeyboardViewHolder
    {
        public TextView label;
        public RelativeLayout deleteLayout;
        public Drawable.ConstantState defaultBackground;
    }



}
