/*
 * RecyclerView adapter for a list of AmountBean charge amounts, each row shown by a
 * ChargeAmountItemViewHolder. The framework callbacks forward to createChargeViewHolder and
 * bindChargeViewHolder. Binding fills the remark and the formatted amount and attaches a
 * ChargeAmountClickListener. That listener calls back onAmountClicked, which reports the chosen
 * bean to the OnChargeClick listener. The beans list is read by both binding and counting.
 */
package com.belrilin.modules.cloud.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.cloud.view.viewholder.ChargeAmountItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.bean.cloud.AmountBean;

import java.util.List;

public class ChareAmountAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<AmountBean> beans;
    /**
     * May be null, in which case amount clicks are ignored.
     */
    private OnChargeClick listener;
    public interface OnChargeClick {
        void onAmountSelected(AmountBean bean);
    }

    public ChareAmountAdapter(Context context, List<AmountBean> beans, OnChargeClick listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    /**
     * Only swaps the list reference. The RecyclerView shows the new data only after the adapter is
     * told its data changed.
     */
    public void setBeans(List<AmountBean> beans) {
        this.beans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createChargeViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createChargeViewHolder is this adapter's only holder source.
        bindChargeViewHolder((ChargeAmountItemViewHolder) viewHolder, position);
    }

    @NonNull
    public ChargeAmountItemViewHolder createChargeViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 1847, new Class[]{ViewGroup.class, Integer.TYPE}, ChargeAmountItemViewHolder.class);
        if (result.isSupported) {
            return (ChargeAmountItemViewHolder) result.result;
        }
        return new ChargeAmountItemViewHolder(context, viewGroup);
    }

    public void bindChargeViewHolder(@NonNull ChargeAmountItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1848, new Class[]{ChargeAmountItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final AmountBean bean = beans.get(position);
        // A null entry is skipped, so no text or click listener is set for that row.
        if (bean == null) {
            return;
        }
        // Visibility is set in both branches because holders are recycled. An empty or null remark
        // hides the view.
        if (TextUtils.isEmpty(bean.getRemark())) {
            holder.remarkView.setVisibility(View.GONE);
        } else {
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.remarkView.setText(bean.getRemark());
        }
        // The amount goes through the rmb_num string resource, with the bean's amount as the
        // format argument.
        holder.amountView.setText(String.format(context.getString(R.string.rmb_num), bean.getAmount()));
        // A new listener on each bind captures this row's bean, so a recycled holder reports the
        // bean it now shows.
        holder.itemView.setOnClickListener(new ChargeAmountClickListener(this, bean));
    }

    final void onAmountClicked(final AmountBean bean, final View v) {
        if (listener != null) {
            listener.onAmountSelected(bean);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1849, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as zero rows, so binding is not reached.
        if (beans != null) {
            return beans.size();
        }
        return 0;
    }
}
