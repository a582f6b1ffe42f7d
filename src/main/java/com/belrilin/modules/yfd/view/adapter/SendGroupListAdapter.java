/*
 * Lists groups by name, each with a switch that mirrors the item's status, and reports user
 * toggles to an OnSwitchChangeCallBack along with the group id. Binding sets the switch while
 * listenerEnabled is off, so these programmatic changes are not reported. A SwitchCheckedListener
 * made on each bind carries the row position back to onItemCheckedChanged. The adapter keeps the
 * caller's list by reference and only reads it. Each overridden method first offers its call to
 * PatchProxy, whose supported result replaces the normal body.
 */
package com.belrilin.modules.yfd.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.belrilin.modules.yfd.bean.YfdGroupItem;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class SendGroupListAdapter extends RecyclerView.Adapter<SendGroupListAdapter.SendItemViewHolder>{
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<YfdGroupItem> groupList;
    /**
     * May be null; toggles are then dropped in onItemCheckedChanged.
     */
    private OnSwitchChangeCallBack callBack;
    /**
     * One flag shared by all rows, false only while setChecked runs inside onBindViewHolder.
     */
    private boolean listenerEnabled = true;

    public SendGroupListAdapter(Context context, List<YfdGroupItem> groupList, OnSwitchChangeCallBack callBack) {
        this.context = context;
        this.groupList = groupList;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public SendItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 4112, new Class[]{ViewGroup.class, Integer.TYPE}, SendItemViewHolder.class);
        if (result.isSupported) {
            return (SendItemViewHolder) result.result;
        } else {
            // The holder inflates yfd_vh_group_list and looks up its name text and switch once,
            // for reuse on every bind.
            return new SendItemViewHolder(context, viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SendItemViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4113, new Class[]{SendItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            holder.nameText.setText(groupList.get(position).getGroupName());
            // A recycled holder still has the listener from its previous bind, so setChecked would
            // fire it with the old position; clearing the flag first keeps that from reaching the
            // callback.
            listenerEnabled = false;
            // Only status 1 means on; any other value, such as 0 or 2, leaves the switch off.
            holder.switchView.setChecked((groupList.get(position).getStauts()) == 1);
            // Set back before the new listener is attached, so later taps by the user are
            // reported.
            listenerEnabled = true;
            // Each bind attaches a fresh listener, which ties the switch to the current
            // position.
            holder.switchView.setOnCheckedChangeListener(new SwitchCheckedListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4114, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            // A null list gives 0 rows.
            return groupList != null ? groupList.size() : 0;
        }
    }

    /**
     * 开关监听
     */
    final void onItemCheckedChanged(int adapterPosition, CompoundButton compoundButton, boolean isChecked) {
        // Called by SwitchCheckedListener with the position captured at bind time; while the flag
        // is off, the change is ignored.
        if (listenerEnabled) {
            if (callBack != null) {
                // Sends the new checked state and that item's group id. The item's status is not
                // updated here, so the list keeps its old value until the caller changes it.
                callBack.onSwitchChanged(isChecked, groupList.get(adapterPosition).getGroupId());
            }
       }
   }

    /**
     * Fields are package-private so onBindViewHolder reads them directly.
     */
    static class SendItemViewHolder extends BaseViewHolder {
        TextView nameText;
        Switch switchView;
        public SendItemViewHolder(Context context, ViewGroup parent) {
            // If either id is missing from yfd_vh_group_list, findViewById leaves that field null.
            super(context, parent, R.layout.yfd_vh_group_list);
            nameText = itemView.findViewById(R.id.tv_group_name);
            switchView = itemView.findViewById(R.id.switch_view);
        }
    }

    /**
     * isSwitchOn is the switch's new checked state, and groupId is getGroupId of the toggled item.
     */
    public interface OnSwitchChangeCallBack{
       void onSwitchChanged(boolean isSwitchOn, String groupId);
    }
}
