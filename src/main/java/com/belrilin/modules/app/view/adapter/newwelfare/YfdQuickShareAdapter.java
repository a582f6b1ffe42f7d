/*
 * Lists share groups that the user can tick on or off, with no footer row. Tapping a row flips
 * that group's checked flag in the shared bean list and then rebinds every row. Each row shows a
 * divider below it, except the last.
 */
package com.belrilin.modules.app.view.adapter.newwelfare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.app.view.viewholder.newwelfare.YfdQuickShareViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.cloud.ShareDialogBean;

import java.util.List;

public class YfdQuickShareAdapter extends BaseRecyclerViewAdapter{

	public List<ShareDialogBean.GroupsBean> groups;

	public YfdQuickShareAdapter(Context context, List<ShareDialogBean.GroupsBean> groups) {
		super(context);
		this.groups = groups;
		// With the footer turned off, the item count is just the number of groups.
		setUseFooter(false);
	}

	@Override
	public int getCustomItemCount() {
		return groups.size();
	}

	@Override
	public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
		YfdQuickShareViewHolder onlyImageAndTitleVH = (YfdQuickShareViewHolder) holder;
		if(groups != null && groups.size() > 0){
			// With 4 groups, only position 3 hides its divider.
			if(position == groups.size()-1){
				onlyImageAndTitleVH.dividerView.setVisibility(View.GONE);
			}else{
				onlyImageAndTitleVH.dividerView.setVisibility(View.VISIBLE);
			}
			onlyImageAndTitleVH.bind(groups.get(position));
			onlyImageAndTitleVH.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// This changes the bean inside the list the caller passed in, so the caller
					// sees the new state. The full rebind then redraws the checked state.
					groups.get(position).setChecked(!groups.get(position).isChecked());
					notifyDataSetChanged();
				}
			});
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
		return new YfdQuickShareViewHolder(context, parent);
	}
}
