/*
 * Lists gold records under one fixed header row. Position 0 is always the header, and each item in
 * items takes the next position. As in the other paged adapters, itemCount caches the total and -1
 * marks it stale; setItems and appendItems reset it. The header is bound with the item count and
 * the gold summary. Item rows map back to the list with an offset of one.
 */
package com.belrilin.modules.app.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldListBean;
import com.belrilin.modules.app.view.viewholder.MineGoldHeadViewHolder;
import com.belrilin.modules.app.view.viewholder.MineGoldListViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.List;

public class MineGoldAdapter extends BaseAdapter {

	public int itemCount = -1;

	public List<GoldListBean.ListBean> items;
	public GoldCountBean goldCount;

	public static final int TYPE_HEAD = 65536 + 2;
	public static final int TYPE_ITEM = 65536 + 3;


	/**
	 * This neither resets the count nor notifies the list, so the header shows the new summary
	 * only when it is next bound.
	 */
	public void setGoldCount(GoldCountBean goldCount) {
		this.goldCount = goldCount;
	}

	public MineGoldAdapter(Context context) {
		super(context);
		setNoMoreTip(" ");

	}

	/**
	 * setItems must have stored a non-null list first. The items are added into that same object.
	 */
	public void appendItems(List<GoldListBean.ListBean> list) {
		if (list != null) {
			itemCount = -1;
			this.items.addAll(list);
		}
	}

	public void setItems(List<GoldListBean.ListBean> list) {
		itemCount = -1;
		this.items = list;
	}


	@Override
	public int getCustomItemCount() {
		if (itemCount < 0) {
			itemCount = 0;
			viewTypes.clear();

			// The header is added even when items is null or empty, so the count is never below 1;
			// 5 items give 6 positions.
			viewTypes.put(itemCount, TYPE_HEAD);
			itemCount++;

			if (items != null && items.size() > 0) {
				for (GoldListBean.ListBean bean : items) {
					viewTypes.put(itemCount, TYPE_ITEM);
					itemCount++;
				}
			}
		}
		return itemCount;
	}

	@Override
	public void onBindCustomItemView(RecyclerView.ViewHolder holder, int customPosition) {
		switch (viewTypes.get(customPosition)) {
			case TYPE_HEAD:
				MineGoldHeadViewHolder mineInfoViewHolder = (MineGoldHeadViewHolder) holder;
				// A null list is reported to the header as zero items.
				if (null != items) {
					mineInfoViewHolder.bindData(items.size(),goldCount, customPosition);
				} else  {
					mineInfoViewHolder.bindData(0,goldCount, customPosition);

				}
				break;
			case TYPE_ITEM:
				// The header takes position 0, so position 1 maps to items[0].
				GoldListBean.ListBean bean = items.get(customPosition - 1);
				MineGoldListViewHolder mineGoldListViewHolder = (MineGoldListViewHolder) holder;
				mineGoldListViewHolder.bindData(bean, customPosition, items.size());
				break;

			default:
				break;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		switch (viewType) {
			case TYPE_ITEM:
				holder = new MineGoldListViewHolder(context, parent);
				break;
			case TYPE_HEAD:
				holder = new MineGoldHeadViewHolder(context, parent);
				break;
		}
		return holder;
	}
}
