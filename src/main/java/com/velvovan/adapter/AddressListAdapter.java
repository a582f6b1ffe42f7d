/*
 * Shows saved addresses, one row each, with the name, the phone and a province-city-area-street
 * line. Each row offers edit, delete and set-as-default actions, and these are handed back through
 * an AddressItemListener. The host supplies data with setAddressList and may append more with
 * addAddressList. Both calls mark the cached row count as stale, so getCustomItemCount recounts on
 * its next call. The row drawn as default comes either from each address's own flag or from a
 * position forced with setDefaultPosition, and the binder checks both together.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velvovan.bean.AddressBean;
import com.velvovan.viewholder.AddressListViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class AddressListAdapter extends BaseRecyclerViewAdapter{
    /**
     * When a Robust patch is loaded into this field, each PatchProxy.proxy call below runs the
     * patched code instead and the original method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<AddressBean> addressList;
    private AddressItemListener itemListener;
    /**
     * Row count from the last recount; -1 means stale and makes getCustomItemCount walk the list
     * again.
     */
    private int cachedCount = -1;
    /**
     * Position forced to show as default; -1 means none is forced, so each address's own isDefault
     * flag decides.
     */
    private int defaultPosition = -1;

    public AddressListAdapter(Context context) {
        super(context);
    }

    public void setAddressList(List<AddressBean> addressList) {
        if (PatchProxy.proxy(new Object[]{addressList}, this, changeQuickRedirect, false, 5683,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Marking the count stale first makes the next getCustomItemCount recount even when the
        // list below is left unchanged.
        cachedCount = -1;
        // A null or empty list is ignored, so the rows from the previous list stay in place rather
        // than being cleared.
        if (addressList != null && addressList.size() > 0){
            this.addressList = addressList;
        }
    }

    /**
     * 追加地址数据
     * @param addressList 传进来的地址list
     */
    public void addAddressList(List<AddressBean> addressList){
        if (PatchProxy.proxy(new Object[]{addressList}, this, changeQuickRedirect, false, 5684,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        cachedCount = -1;
        if (addressList != null && addressList.size() > 0){
            // Appends onto the list stored by setAddressList, so that method must already have
            // received a non-empty list; until then addressList is still null.
            this.addressList.addAll(addressList);
        }
    }

    /**
     * Does not refresh any rows by itself; the new highlight appears only when the affected rows
     * are next bound.
     */
    public void setDefaultPosition(int position){
        defaultPosition = position;
    }

    public void setItemListener(AddressItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5685,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The loop adds one per address, so the result equals the list size: 3 addresses give 3,
        // and null or empty gives 0. viewTypeCache is cleared on each recount and nothing is put
        // back into it here.
        if (cachedCount < 0){
            cachedCount = 0;
            viewTypeCache.clear();
            if (addressList != null && addressList.size() > 0){
                for(AddressBean model : addressList){
                    cachedCount++;
                }
            }
        }

        return cachedCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5686,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        AddressListViewHolder viewHolder = (AddressListViewHolder)holder;
        // A row shows as default in two cases: no position is forced and the address has isDefault
        // 1, or its position is the forced one. E.g. with defaultPosition 2, row 0 flagged
        // isDefault 1 draws as normal and row 2 draws as default.
        if ((addressList.get(position).getIsDefault() == 1 && defaultPosition < 0) || defaultPosition == position) {
            //刷新状态等信息

            viewHolder.ivStatus.setImageResource(R.drawable.ic_default_address_pro);
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_FA263C));
            viewHolder.tvStatus.setText("已设为默认");
            // Clearing the listeners keeps the current default row from firing onSetDefault again.
            // It also drops listeners that a recycled holder may still carry from an earlier bind.
            viewHolder.ivStatus.setOnClickListener(null);
            viewHolder.tvStatus.setOnClickListener(null);
        } else {
            viewHolder.ivStatus.setImageResource(R.drawable.ic_default_address_nor);
            viewHolder.tvStatus.setText("设为默认");
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_color_22));
            // The lambdas capture the position at bind time, and the handlers look up the address
            // by that index when tapped.
            viewHolder.ivStatus.setOnClickListener(v -> onDefaultClick(position, v));
            viewHolder.tvStatus.setOnClickListener(v -> onDefaultTextClick(position, v));
        }
        viewHolder.tvName.setText(addressList.get(position).getName());
        viewHolder.tvPhone.setText(addressList.get(position).getPhone());
        // The four address parts are joined with no separator between them.
        viewHolder.tvAddress.setText(addressList.get(position).getProvince() + addressList.get(position).getCity()
                + addressList.get(position).getArea() + addressList.get(position).getAddress());
        viewHolder.ivEditAddress.setOnClickListener(v -> onEditClick(position, v));
        viewHolder.rlBtn.setOnClickListener(v -> onDeleteClick(position, v));
    }

    /**
     * All four click handlers use itemListener without a null check, so setItemListener must be
     * called before rows can be tapped. Both default handlers report the address id together with
     * the row position.
     */
    final void onDefaultClick(int position, View v){
        itemListener.onSetDefault(addressList.get(position).getAddressId(), position);
    }

    final void onDefaultTextClick(int position, View v){

        itemListener.onSetDefault(addressList.get(position).getAddressId(), position);
    }

    final void onEditClick(int position, View v){
        itemListener.onEdit(addressList.get(position));
    }

    final void onDeleteClick(int position, View v){
        itemListener.onDelete(addressList.get(position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 5687, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every row uses the same holder type, so viewType is not examined.
        return new AddressListViewHolder(context, parent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 接口类
    ///////////////////////////////////////////////////////////////////////////
    public interface AddressItemListener{
        void onEdit(AddressBean addressBean);
        void onSetDefault(String addressId, int position);
        void onDelete(AddressBean addressBean);
    }
}
