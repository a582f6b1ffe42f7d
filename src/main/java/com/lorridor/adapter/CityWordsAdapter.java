/*
 * Backs a list widget with city entries: setCities copies a caller's list into an owned list,
 * getCount and getItem read that copy, and getView inflates or reuses a row and shows the city
 * name at the row's position. Each method with a PatchProxy.proxy call first lets a Robust patch
 * installed in patchRedirect take over, and the local body runs only when the returned result is
 * not supported.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrilin.modules.coupon.entity.meituan.CityInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;

import java.util.ArrayList;
import java.util.List;

public class CityWordsAdapter extends BaseAdapter {

	/**
	 * Patch hook consulted by every PatchProxy.proxy call in this class.
	 */
	public static ChangeQuickRedirect patchRedirect;
    private List<CityInfoEntity> cities = new ArrayList<>();
    private Context context;
    private String keyword;

    public void setCities(List<CityInfoEntity> cities) {
        if (!PatchProxy.proxy(new Object[]{cities}, this, patchRedirect, false, 7796, new Class[]{List.class}, Void.TYPE).isSupported) {
	        // A null or empty list is ignored, so the rows shown before stay in place; a non-empty
	        // list replaces them wholesale rather than appending.
	        if (cities != null && cities.size() > 0) {
	            this.cities.clear();
	            this.cities.addAll(cities);
	        }
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public CityWordsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7797, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.cities.size();
    }

    @Override
    public Object getItem(int position) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 7798, new Class[]{Integer.TYPE}, Object.class);
        return proxy.isSupported ? proxy.result : this.cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), view, parent}, this, patchRedirect, false, 7799, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        return proxy.isSupported ? (View) proxy.result : setItemView(position, view, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    private View setItemView(int position, View view, ViewGroup parent) {

        // Inflates a fresh row when there is nothing to recycle or the recycled view has no tv
        // view, so a view built from another layout is not reused.
        if (view == null || view.findViewById(R.id.tv) == null) {

            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.search_city_words_item, parent, false);
        }



        TextView tv = (TextView) view.findViewById(R.id.tv);
        // Guards against a position past the copied list; such a row keeps whatever text the
        // recycled view already held.
        if (position < cities.size()) {
            tv.setText(cities.get(position).getCityName());
        }


        return view;
    }
}
