/*
 * RecyclerView adapter listing GroupItemEntity values in CloudGroupListViewHolder rows. The
 * framework callbacks forward to createGroupViewHolder and bindGroupViewHolder. Binding hands each
 * holder its entity, the shared selectable flag and the row position, and getItemCount reads the
 * same groups list. Each of these three methods defers to a Robust patch when it supports the
 * call.
 */
package com.belrilin.modules.cloud.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.cloud.entity.GroupItemEntity;
import com.belrilin.modules.cloud.view.viewholder.CloudGroupListViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<GroupItemEntity> groups;
    /**
     * Starts true and reaches each row only when that row is bound. Changing it leaves rows
     * already shown as they are until they are rebound.
     */
    private boolean selectable = true;
    private Context context;

    public GroupListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, and getGroups returns that same list.
     */
    public void setGroups(List<GroupItemEntity> groups) {
        this.groups = groups;
    }

    public List<GroupItemEntity> getGroups() {
        return groups;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createGroupViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createGroupViewHolder is this adapter's only holder source.
        bindGroupViewHolder((CloudGroupListViewHolder) viewHolder, position);
    }

    @NonNull
    public CloudGroupListViewHolder createGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 1860, new Class[]{ViewGroup.class, Integer.TYPE}, CloudGroupListViewHolder.class);
        if (result.isSupported) {
            return (CloudGroupListViewHolder) result.result;
        }
        return new CloudGroupListViewHolder(context, viewGroup);
    }

    public void bindGroupViewHolder(@NonNull CloudGroupListViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 1861, new Class[]{CloudGroupListViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position must be within groups. A null groups list gives zero items, so bind is never reached.
        viewHolder.bindItem(groups.get(position), selectable, position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1862, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as zero rows.
        if (groups != null) {
            return groups.size();
        }
        return 0;
    }
}
